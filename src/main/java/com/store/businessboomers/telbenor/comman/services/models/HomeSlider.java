/*
 * Holds an ordered list of slides, each with a single picture string, through plain accessors.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class HomeSlider implements Serializable {
    private List<SlidersBean> sliders;
    public List<SlidersBean> getSliders() { return sliders; }
    public void setSliders(List<SlidersBean> sliders) { this.sliders = sliders; }
    public static class SlidersBean implements Serializable {
        /**
         * Stored as given; the bean neither loads nor checks the picture.
         */
        private String picture;
        public String getPicture() { return picture; }
        public void setPicture(String picture) { this.picture = picture; }
    }
}
