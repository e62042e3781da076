/*
 * Lists the store formats, with Other as the first constant.
 */
package talvanor.kanonier_v2.model.enums;

public enum MarketFormat {
    Other, Hypermarket, Supermarket, Discounter, Minimarket, Counter, SpecialRetail
}
