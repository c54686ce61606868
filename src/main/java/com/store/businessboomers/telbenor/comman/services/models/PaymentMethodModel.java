/*
 * Models a list of payment groups, where each group holds its own list of methods, and each method
 * carries a code, name, description and type as Strings. Reaching one method takes two list
 * lookups, as in getPayments().get(0).getMethods().get(1). Either list is null on a fresh
 * instance, so that call chain throws NullPointerException until both lists are set. Every nested
 * class implements Serializable, so the whole graph can pass through Java serialization as long as
 * the list objects assigned are themselves serializable.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodModel implements Serializable {
    private List<PaymentsBean> payments;
    public List<PaymentsBean> getPayments() { return payments; }
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through this getter.
     */
    public void setPayments(List<PaymentsBean> payments) { this.payments = payments; }
    public static class PaymentsBean implements Serializable {
        private List<MethodsBean> methods;
        public List<MethodsBean> getMethods() { return methods; }
        public void setMethods(List<MethodsBean> methods) { this.methods = methods; }
        public static class MethodsBean implements Serializable {
            private String code;
            private String name;
            private String description;
            private String type;
            public String getCode() { return code; }
            public void setCode(String code) { this.code = code; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getDescription() { return description; }
            public void setDescription(String description) { this.description = description; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
        }
    }
}
