/*
 * One SKU line stored in Realm: shelf counts, price and flags for a SKU, plus a list of custom
 * values. cascadeDelete removes the linked custom values and the SKU but leaves this row, which
 * the owner deletes with its list. customValues, specialPrice, prevFace and sku have getters only.
 */
package talvanor.kanonier_v2.model.dbmodel;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One SKU line of a report (or of an improvement). No primary key; every value is boxed and may
 * be null.
 */
public class ReportItem extends RealmObject {
    /**
     * Null when the item has none, which cascadeDelete checks.
     */
    private RealmList<CustomValues> customValues;
    private String zone;
    private Integer face;
    private Double price;
    /**
     * Under JsonCustomNameStrategy the JSON key is this field name unchanged, so renaming the
     * field renames the key.
     */
    private Integer stockAvaliability;
    private String hotline;
    private Boolean specialPrice;
    private Integer ordered;
    private Integer warehouse;
    /**
     * Boxed, so null when the server sent nothing.
     */
    private Boolean prevFace;
    private SKU sku;

    /**
     * Deletes the custom values and the SKU but not this item; the owner deletes its item list
     * afterwards.
     */
    public void cascadeDelete() {
        // deleteAllFromRealm deletes the custom value rows themselves, not just the links to them.
        if (customValues != null) customValues.deleteAllFromRealm();
        // The SKU row itself is deleted, not only unlinked from this item.
        if (sku != null) sku.deleteFromRealm();
    }

    public RealmList<CustomValues> getCustomValues() {
        return customValues;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public Integer getFace() {
        return face;
    }

    public void setFace(Integer face) {
        this.face = face;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getStockAvaliability() {
        return stockAvaliability;
    }

    public void setStockAvaliability(Integer stockAvaliability) {
        this.stockAvaliability = stockAvaliability;
    }

    public String getHotline() {
        return hotline;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public Boolean getSpecialPrice() {
        return specialPrice;
    }

    public Integer getOrdered() {
        return ordered;
    }

    public void setOrdered(Integer ordered) {
        this.ordered = ordered;
    }

    public Integer getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Integer warehouse) {
        this.warehouse = warehouse;
    }

    public Boolean getPrevFace() {
        return prevFace;
    }

    public SKU getSku() {
        return sku;
    }
}
