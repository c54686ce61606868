/*
 * Serializable pair of a rating and a checked flag, with plain getters and setters. The
 * no-argument constructor leaves them at 0 and false; the other constructor sets both.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class Ac_Filter_Rating_Model implements Serializable {
    private float rating;
    private boolean checked;
    public Ac_Filter_Rating_Model() {}
    public Ac_Filter_Rating_Model(float rating, boolean checked) { this.rating = rating; this.checked = checked; }
    public float getRating() { return rating; }
    public void setRating(float rating) { this.rating = rating; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
