/*
 * Body of the products/search call, Search in ApiInterface, sent as JSON with keys page, limit and
 * q.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class UpdateRecord_Search implements Serializable {
    /**
     * All three are strings, so page and limit go out quoted, and a null one is dropped from the
     * JSON.
     */
    private String page;
    private String limit;
    private String q;
    public UpdateRecord_Search() {}
    public UpdateRecord_Search(String page, String limit, String q) { this.page = page; this.limit = limit; this.q = q; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
    public String getLimit() { return limit; }
    public void setLimit(String limit) { this.limit = limit; }
    public String getQ() { return q; }
    public void setQ(String q) { this.q = q; }
}
