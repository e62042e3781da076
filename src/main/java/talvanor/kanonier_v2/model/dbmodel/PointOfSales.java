package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmObject;

/**
 * A point of sale of a route (Routes.pointOfSales).
 */
public class PointOfSales extends RealmObject {
    private POS pos;

    public POS getPos() {
        return pos;
    }
}
