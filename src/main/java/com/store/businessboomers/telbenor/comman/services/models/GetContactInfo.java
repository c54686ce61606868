/*
 * Holds a list of branches, each with an int id, a mobile number kept as text and a whatsApp flag,
 * through plain getters and setters.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class GetContactInfo implements Serializable {
    private List<BranchesBean> branches;
    public List<BranchesBean> getBranches() { return branches; }
    public void setBranches(List<BranchesBean> branches) { this.branches = branches; }
    public static class BranchesBean implements Serializable {
        private int id;
        private String mobile;
        /**
         * Primitive boolean, so a branch whose flag was never set reads false.
         */
        private boolean whatsApp;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public boolean isWhatsApp() { return whatsApp; }
        public void setWhatsApp(boolean whatsApp) { this.whatsApp = whatsApp; }
    }
}
