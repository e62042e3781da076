/*
 * Mutable, serializable event carrying a photo name and a criteria id; setters allow either value
 * to change after construction.
 */
package talvanor.kanonier_v2.events;

import java.io.Serializable;

public class MakeCriteriaPhotoEvent implements Serializable {
    private String photoName;
    private Long criteriaId;

    public MakeCriteriaPhotoEvent(String photoName, Long criteriaId) {
        this.photoName = photoName;
        this.criteriaId = criteriaId;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public Long getCriteriaId() {
        return criteriaId;
    }

    public void setCriteriaId(Long criteriaId) {
        this.criteriaId = criteriaId;
    }
}
