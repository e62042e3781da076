package talvanor.kanonier_v2.ui.adapters;

import java.util.ArrayList;
import java.util.List;

import talvanor.kanonier_v2.model.dbmodel.POS;

/**
 * One point of sale group of the route list. The item list starts empty rather than null, so
 * callers can add children straight away.
 */
public class RouteParent {

    private List<RouteChild> itemList = new ArrayList<>();
    private POS pos;

    public RouteParent(POS pos) {
        this.pos = pos;
    }

    public POS getPos() {
        return pos;
    }

    public void setPos(POS pos) {
        this.pos = pos;
    }

    public List<RouteChild> getItemList() {
        return itemList;
    }

    public void setItemList(List<RouteChild> itemList) {
        this.itemList = itemList;
    }
}
