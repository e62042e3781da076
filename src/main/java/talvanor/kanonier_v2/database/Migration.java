/*
 * Upgrades an existing Realm database schema one version at a time, up to DB_VERSION. migrate runs
 * a chain of independent if blocks, each matching one old version, changing the schema and then
 * raising oldVersion by one so the next block matches in the same call; a database at version 12
 * runs the steps for 12 through 19 in order. Some steps rewrite existing rows with transform, and
 * three delete data: step 10 removes everything, step 15 removes all Sync rows and step 19 removes
 * the audit Sync rows. equals and hashCode make all Migration instances interchangeable.
 */
package talvanor.kanonier_v2.database;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import java.util.Date;

import java9.util.Optional;

import talvanor.kanonier_v2.model.dbmodel.Audit;
import talvanor.kanonier_v2.model.dbmodel.AuditCriteria;
import talvanor.kanonier_v2.model.dbmodel.Claim;
import talvanor.kanonier_v2.model.dbmodel.CustomValues;
import talvanor.kanonier_v2.model.dbmodel.Geolocation;
import talvanor.kanonier_v2.model.dbmodel.Media;
import talvanor.kanonier_v2.model.dbmodel.POS;
import talvanor.kanonier_v2.model.dbmodel.Report;
import talvanor.kanonier_v2.model.dbmodel.Review;
import talvanor.kanonier_v2.model.dbmodel.Sync;
import talvanor.kanonier_v2.model.dbmodel.filters.FilterEmployee;
import talvanor.kanonier_v2.model.enums.AuditPhotoRequirements;
import talvanor.kanonier_v2.model.enums.SyncType;

import org.apache.commons.lang3.BooleanUtils;

public class Migration implements RealmMigration {

    /**
     * Schema version the current model expects; the last step, for version 19, brings a database
     * up to this value.
     */
    public static final long DB_VERSION = 20;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.w("Realm Migration", "Start migration: " + oldVersion + " to " + newVersion);

        final RealmSchema schema = realm.getSchema();

        // The blocks are separate ifs rather than else-if so that one call can walk several
        // versions; a version with no matching block, such as 0, changes nothing.
        if (oldVersion == 1) {
            // Adds a nullable String field, so existing CustomValues rows start with no clientId.
            schema.get(CustomValues.class.getSimpleName())
                    .addField("clientId", String.class);

            oldVersion++;
        }

        if (oldVersion == 2) {
            // Drops the primary key but keeps an index on id, so duplicate ids become allowed
            // while lookups by id stay indexed; step 3 does the same for Audit.
            schema.get(FilterEmployee.class.getSimpleName())
                    .removePrimaryKey();
            schema.get(FilterEmployee.class.getSimpleName())
                    .addIndex("id");

            oldVersion++;
        }

        if (oldVersion == 3) {
            schema.get(Audit.class.getSimpleName())
                    .removePrimaryKey();
            schema.get(Audit.class.getSimpleName())
                    .addIndex("id");

            oldVersion++;
        }

        if (oldVersion == 4) {
            schema.get(Media.class.getSimpleName())
                    .addField("mediaData", byte[].class);

            oldVersion++;
        }

        if (oldVersion == 5) {
            // Claim has to be created before Report can get its link field, because that field
            // takes Claim's schema as its target.
            schema.create(Claim.class.getSimpleName())
                    .addField("id", Long.class)
                    .addField("expectedFixDate", Date.class)
                    .addField("notes", String.class);

            schema.get(Report.class.getSimpleName())
                    .addRealmObjectField("claim", schema.get(Claim.class.getSimpleName()));

            oldVersion++;
        }

        if (oldVersion == 6) {
            // Boxed Boolean, hence nullable; step 14 later converts this flag and four others to
            // primitive booleans.
            schema.get(Geolocation.class.getSimpleName())
                    .addField("cheated", Boolean.class);

            oldVersion++;
        }

        if (oldVersion == 7) {
            schema.get(Report.class.getSimpleName())
                    .addField("rateReasonStr", String.class);

            oldVersion++;
        }

        if (oldVersion == 8) {
            // AuditCriteria and Review must already exist in the schema, since these list fields
            // take their schemas as element types.
            schema.get(Report.class.getSimpleName())
                    .addRealmListField("auditCriterias", schema.get(AuditCriteria.class.getSimpleName()));
            schema.get(Report.class.getSimpleName())
                    .addRealmListField("reviews", schema.get(Review.class.getSimpleName()));
            schema.get(Review.class.getSimpleName())
                    .addField("cycle", String.class);
            schema.get(Review.class.getSimpleName())
                    .addField("comment", String.class);

            oldVersion++;
        }

        if (oldVersion == 9) {
            schema.get(Geolocation.class.getSimpleName())
                    .addField("photo", Boolean.class);

            oldVersion++;
        }

        if (oldVersion == 10) {
            // Wipes every stored object but keeps the schema, so the steps that follow run over
            // empty classes.
            realm.deleteAll();
            oldVersion++;
        }

        if (oldVersion == 11) {
            schema.get(AuditCriteria.class.getSimpleName())
                    .addField("photoRequirement", int.class)
                    .transform(obj -> {
                        // Maps the old boolean onto an enum stored by ordinal: true becomes ON_YES
                        // and false becomes NO, so reordering AuditPhotoRequirements would change
                        // what the stored numbers mean.
                        final boolean photo = obj.getBoolean("photoRequired");
                        final AuditPhotoRequirements requirement = (photo ? AuditPhotoRequirements.ON_YES : AuditPhotoRequirements.NO);
                        // photoRequired is removed only after this transform has read it for every
                        // object.
                        obj.setInt("photoRequirement", requirement.ordinal());
                    })
                    .removeField("photoRequired");

            oldVersion++;
        }

        if (oldVersion == 12) {
            schema.get(Media.class.getSimpleName())
                    .addField("etag", String.class);

            oldVersion++;
        }

        if (oldVersion == 13) {
            schema.get(POS.class.getSimpleName())
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .transform(obj -> {
                        // A missing coordinates link yields 0.0 instead of failing, so an object
                        // without coordinates ends up at latitude 0 and longitude 0.
                        final double latitude = Optional.ofNullable(obj.getObject("coordinates"))
                                .map(coordinatesObject -> coordinatesObject.getDouble("latitude"))
                                .orElse(0.0);
                        obj.setDouble("latitude", latitude);
                    })
                    .transform(obj -> {
                        final double longitude = Optional.ofNullable(obj.getObject("coordinates"))
                                .map(coordinatesObject -> coordinatesObject.getDouble("longitude"))
                                .orElse(0.0);
                        obj.setDouble("longitude", longitude);
                    })
                    .removeField("coordinates");

            schema.get(Geolocation.class.getSimpleName())
                    .addField("latitude", double.class)
                    .addField("longitude", double.class)
                    .transform(obj -> {
                        final double latitude = Optional.ofNullable(obj.getObject("coordinates"))
                                .map(coordinatesObject -> coordinatesObject.getDouble("latitude"))
                                .orElse(0.0);
                        obj.setDouble("latitude", latitude);
                    })
                    .transform(obj -> {
                        final double longitude = Optional.ofNullable(obj.getObject("coordinates"))
                                .map(coordinatesObject -> coordinatesObject.getDouble("longitude"))
                                .orElse(0.0);
                        obj.setDouble("longitude", longitude);
                    })
                    .removeField("coordinates");

            // The Coordinates class is dropped only after both POS and Geolocation have lost their
            // coordinates links.
            schema.remove("Coordinates");

            oldVersion++;
        }

        if (oldVersion == 14) {
            // Turns five nullable Boolean fields into non-null booleans: a temporary field is
            // added for each, filled from the old one, then the old field is removed and the
            // temporary one is renamed to the old name.
            schema.get(Geolocation.class.getSimpleName())
                    .addField("locCorrect_tmp", boolean.class)
                    .addField("createdGeolocation_tmp", boolean.class)
                    .addField("ignoreGeoCheck_tmp", boolean.class)
                    .addField("cheated_tmp", boolean.class)
                    .addField("photo_tmp", boolean.class)
                    .transform(obj -> {
                        // BooleanUtils.toBoolean maps null to false, so an unset flag becomes
                        // false and TRUE stays true.
                        obj.setBoolean("locCorrect_tmp", BooleanUtils.toBoolean(obj.<Boolean>get("locCorrect")));
                        obj.setBoolean("createdGeolocation_tmp", BooleanUtils.toBoolean(obj.<Boolean>get("createdGeolocation")));
                        obj.setBoolean("ignoreGeoCheck_tmp", BooleanUtils.toBoolean(obj.<Boolean>get("ignoreGeoCheck")));
                        obj.setBoolean("cheated_tmp", BooleanUtils.toBoolean(obj.<Boolean>get("cheated")));
                        obj.setBoolean("photo_tmp", BooleanUtils.toBoolean(obj.<Boolean>get("photo")));
                    })
                    .removeField("locCorrect")
                    .removeField("createdGeolocation")
                    .removeField("ignoreGeoCheck")
                    .removeField("cheated")
                    .removeField("photo")
                    .renameField("locCorrect_tmp", "locCorrect")
                    .renameField("createdGeolocation_tmp", "createdGeolocation")
                    .renameField("ignoreGeoCheck_tmp", "ignoreGeoCheck")
                    .renameField("cheated_tmp", "cheated")
                    .renameField("photo_tmp", "photo");

            oldVersion++;
        }

        if (oldVersion == 15) {
            // All Sync rows are deleted before the class is reshaped, so no old row is carried
            // over into the new field layout.
            realm.delete(Sync.class.getSimpleName());

            schema.get(Audit.class.getSimpleName()).removeField("rdyToUpload");

            // The old per-item counters and statuses give way to one row per sync with id,
            // syncType, syncStatus, errorMessage and errorType; syncType holds a SyncType ordinal,
            // which is what step 19 matches against.
            schema.get(Sync.class.getSimpleName())
                    .removeField("reviewErrCount")
                    .removeField("cvErrCount")
                    .removeField("auditErrCount")
                    .removeField("patchReportErrCount")
                    .removeField("mediaReportCount")
                    .removeField("mediaReportUploadCount")
                    .removeField("mediaAuditCount")
                    .removeField("mediaAuditUploadCount")
                    .removeField("mediaReportStatus")
                    .removeField("mediaAuditStatus")
                    .removeField("cvStatus")
                    .removeField("reportId")
                    .removeField("auditId")
                    .removeField("reviewStatus")
                    .removeField("auditStatus")
                    .removeField("patchReportStatus")
                    .removeField("auditPatch")
                    .addField("id", long.class)
                    .addField("syncType", int.class)
                    .addField("syncStatus", int.class)
                    .addField("errorMessage", String.class)
                    .addField("errorType", int.class);

            oldVersion++;
        }

        if (oldVersion == 16) {
            schema.get(Report.class.getSimpleName()).removeField("inRange");

            oldVersion++;
        }

        if (oldVersion == 17) {
            schema.get(Report.class.getSimpleName()).setNullable("reportUploaded", false);

            oldVersion++;
        }

        if (oldVersion == 18) {
            schema.get(Audit.class.getSimpleName()).setNullable("createdAudit", false);

            oldVersion++;
        }

        // Unlike the earlier blocks, this one leaves oldVersion unchanged, which makes no
        // difference while no block for a later version follows it.
        if (oldVersion == 19) {
            // Removes Audit's sync link, then deletes the Sync rows whose syncType equals
            // SyncType.Audit's ordinal.
            schema.get(Audit.class.getSimpleName()).removeField("sync");
            realm.where(Sync.class.getSimpleName())
                    .equalTo("syncType", SyncType.Audit.ordinal())
                    .findAll()
                    .deleteAllFromRealm();
        }

    }

    /**
     * Every Migration equals every other and all share one hashCode, so Realm configurations that
     * are each built with a new Migration instance compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Migration;
    }

    @Override
    public int hashCode() {
        return Migration.class.hashCode();
    }

}
