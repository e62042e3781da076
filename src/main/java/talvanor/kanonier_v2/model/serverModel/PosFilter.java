/*
 * Holds optional filter settings, each readable and writable on its own: areadId, regionId,
 * chaindId, marketFormat, limit, offset, withCheckLists and posId. Every field is null until its
 * setter is called. Only setMarketFormat changes its input on the way in.
 */
package talvanor.kanonier_v2.model.serverModel;

public class PosFilter {
    private Long areadId;
    private Long regionId;
    private Long chaindId;
    private String marketFormat;
    private Integer limit;
    private Integer offset;
    private Boolean withCheckLists;
    private Long posId;

    public Long getAreadId() {
        return areadId;
    }

    public void setAreadId(Long areadId) {
        this.areadId = areadId;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    public Long getChaindId() {
        return chaindId;
    }

    public void setChaindId(Long chaindId) {
        this.chaindId = chaindId;
    }

    public String getMarketFormat() {
        return marketFormat;
    }

    public void setMarketFormat(String marketFormat) {
        // An empty string is stored as null, so "" and an unset format look the same. The argument
        // must not be null, because length() is called on it.
        this.marketFormat = marketFormat.length() == 0 ? null : marketFormat;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Boolean getWithCheckLists() {
        return withCheckLists;
    }

    public void setWithCheckLists(Boolean withCheckLists) {
        this.withCheckLists = withCheckLists;
    }

    public Long getPosId() {
        return posId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }
}
