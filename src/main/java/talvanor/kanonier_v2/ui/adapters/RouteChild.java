/*
 * Plain holder for a child row of an expandable route list: a name and a list of visit strings,
 * both replaceable through setters.
 */
package talvanor.kanonier_v2.ui.adapters;

import java.util.List;

/**
 * Model объект для дочернего объекта в expandable listview
 */
public class RouteChild {

    private String name;
    /**
     * The list is stored as given, not copied.
     */
    private List<String> vizits;

    public RouteChild(String name, List<String> vizits) {
        this.name = name;
        this.vizits = vizits;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getVizits() {
        return vizits;
    }

    public void setVizits(List<String> vizits) {
        this.vizits = vizits;
    }
}
