package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Claim on a report. expectedFixDate is stored as a Date, the column type Migration v5 created,
 * while callers read and write it as epoch milliseconds (null stays null).
 */
public class Claim extends RealmObject {
    private Long id;
    private Date expectedFixDate;
    private String notes;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getExpectedFixDate() {
        return expectedFixDate == null ? null : expectedFixDate.getTime();
    }

    public void setExpectedFixDate(Long expectedFixDate) {
        this.expectedFixDate = expectedFixDate == null ? null : new Date(expectedFixDate);
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
