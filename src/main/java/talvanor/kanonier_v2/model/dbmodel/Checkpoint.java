package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * One question of a POS checklist with its answer. The server nests the question under
 * pk.checkQuestion; DownloadTools copies it up into the stored fields, and pk itself is not stored.
 */
public class Checkpoint extends RealmObject {
    private Long id;
    private String title;
    /**
     * A QuestionType name.
     */
    private String type;
    private String defaultValue;
    private Boolean assigned;
    private String value;

    @Ignore
    private Pk pk;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Unboxed by callers, so it must be set before it is read.
     */
    public Boolean getAssigned() {
        return assigned;
    }

    public void setAssigned(Boolean assigned) {
        this.assigned = assigned;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Pk getPk() {
        return pk;
    }

    /**
     * The server's key object of a checkpoint ("pk"), read from JSON only.
     */
    public static class Pk {
        private CheckQuestion checkQuestion;

        public CheckQuestion getCheckQuestion() {
            return checkQuestion;
        }
    }

    /**
     * The question as the server sends it inside pk.
     */
    public static class CheckQuestion {
        private Long id;
        private String title;
        private String type;
        private String defaultValue;
        private Boolean assigned;

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public Boolean getAssigned() {
            return assigned;
        }
    }
}
