/*
 * Pairs a country code with a flag string, so one instance stands for one country.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CountriesList implements Serializable {
    private String code;
    private String flag;
    /**
     * The no-argument constructor leaves both fields null. The two-argument constructor sets them
     * in the order code, then flag.
     */
    public CountriesList() {}
    public CountriesList(String code, String flag) { this.code = code; this.flag = flag; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getFlag() { return flag; }
    public void setFlag(String flag) { this.flag = flag; }
}
