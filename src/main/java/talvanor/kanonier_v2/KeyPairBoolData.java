package talvanor.kanonier_v2;

/**
 * One option of a multi-select filter: an id, the label shown to the user and whether it is
 * chosen.
 */
public class KeyPairBoolData {

    private final int id;
    private final String name;
    private boolean selected;

    public KeyPairBoolData(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
