package talvanor.kanonier_v2.model.dbmodel.bearings;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.concurrent.atomic.AtomicLong;

import talvanor.kanonier_v2.model.enums.SyncStatus;
import talvanor.kanonier_v2.model.serverModel.RouteCommand;

/**
 * A route command waiting to be sent (BearingUpdaterService). No primary key; type holds a
 * BearingUpdateTypes name and syncStatus a SyncStatus name.
 */
public class BearingsUpdateHistory extends RealmObject {
    private static final AtomicLong LAST_ID = new AtomicLong();

    private Long id;
    private Long routeId;
    private Long date;
    private RouteCommand command;
    private String type;
    private String syncStatus;
    /**
     * Only for cameout: sent as a separate replacement command next to the came-out one.
     */
    private Boolean replacement;

    /**
     * Fills this managed row from the DTO's current values, inside the caller's write
     * transaction, and marks it Uploading. The command is created in realm: its value is the
     * DTO's flag for the type as "true"/"false" (null when the flag is unknown), with the type's
     * comment for hotline and cameout.
     */
    public void create(RouteBearingDTO dto, long date, BearingUpdateTypes type, Realm realm) {
        // Rows are deleted by id once the server answers, so commands made in the same millisecond need their own ids.
        this.id = LAST_ID.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        this.routeId = dto.getRouteId();
        this.date = date;
        this.type = type.name();
        this.syncStatus = SyncStatus.Uploading.name();

        RouteCommand routeCommand = realm.createObject(RouteCommand.class);
        switch (type) {
            case pda:
                routeCommand.create(toValue(dto.getPda()), null);
                break;
            case hotline:
                routeCommand.create(toValue(dto.getHotline()), dto.getHotlineComment());
                break;
            case cameout:
                routeCommand.create(toValue(dto.getCameOut()), dto.getCameOutComment());
                this.replacement = dto.getReplacement();
                break;
        }
        this.command = routeCommand;
    }

    private static String toValue(Boolean flag) {
        return flag == null ? null : flag.toString();
    }

    /**
     * Deletes the command but not this row; RouteBearingDTO deletes its history list afterwards.
     */
    public void cascadeDelete() {
        if (command != null) command.deleteFromRealm();
    }

    public Long getId() {
        return id;
    }

    public Long getRouteId() {
        return routeId;
    }

    public RouteCommand getCommand() {
        return command;
    }

    public String getType() {
        return type;
    }

    public Boolean getReplacement() {
        return replacement;
    }
}
