/*
 * Describes shipping choices as a three-level tree: the root holds a list of shipments, each
 * shipment holds a list of methods, and each method carries a code, display texts, a time estimate
 * and a price. Every level is a plain Serializable bean whose lists start null until set, so code
 * walking the tree must check each list before iterating it.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class Shipping_Method_Model implements Serializable {
    private List<ShipmentsBean> shipments;
    public List<ShipmentsBean> getShipments() { return shipments; }
    public void setShipments(List<ShipmentsBean> shipments) { this.shipments = shipments; }
    /**
     * One shipment's group of methods; the methods list starts null rather than empty.
     */
    public static class ShipmentsBean implements Serializable {
        private List<MethodsBean> methods;
        public List<MethodsBean> getMethods() { return methods; }
        public void setMethods(List<MethodsBean> methods) { this.methods = methods; }
        public static class MethodsBean implements Serializable {
            private String code;
            private String name;
            private String description;
            private String estimated_time;
            /**
             * Whole-number price; as a primitive it reads 0 when never set, which cannot be told
             * apart from a method priced at 0.
             */
            private int price;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
            public String getEstimated_time() { return estimated_time; }
            public void setEstimated_time(String estimated_time) { this.estimated_time = estimated_time; }
            public int getPrice() { return price; }
            public void setPrice(int price) { this.price = price; }
        }
    }
}
