/*
 * Small bean for a variant entry: a code, a name and an integer position.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class VariantPrice implements Serializable {
    private String code;
    /**
     * Primitive int, so it reads as 0 when the JSON key is absent and can never be null.
     */
    private int position;
    private String name;
    public VariantPrice() {}
    public VariantPrice(String code, int position, String name) { this.code = code; this.position = position; this.name = name; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
