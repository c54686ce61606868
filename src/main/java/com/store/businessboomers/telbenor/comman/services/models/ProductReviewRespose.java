/*
 * Wraps a list of reviews, where each carries a title, comment, float rating, email and a creation
 * time nested one level deeper as a CreatedAtBean holding a date String.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;
import java.util.List;

public class ProductReviewRespose implements Serializable {
    private List<ResponseBean> response;
    public List<ResponseBean> getResponse() { return response; }
    public void setResponse(List<ResponseBean> response) { this.response = response; }
    public static class ResponseBean implements Serializable {
        private String title;
        private String comment;
        /**
         * A primitive float, so a review whose rating is absent reads as 0.0, the same as a real
         * zero rating.
         */
        private float rating;
        private String email;
        /**
         * The date sits inside its own object, so reading it means getCreated_at().getDate(),
         * which throws NullPointerException when this field is null. The underscored name is also
         * the key that any name-based mapping uses.
         */
        private CreatedAtBean created_at;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getComment() { return comment; }
        public void setComment(String comment) { this.comment = comment; }
        public float getRating() { return rating; }
        public void setRating(float rating) { this.rating = rating; }
        public String getEmail() { return email; }
        public void setEmail(String email) { this.email = email; }
        public CreatedAtBean getCreated_at() { return created_at; }
        public void setCreated_at(CreatedAtBean created_at) { this.created_at = created_at; }
        public static class CreatedAtBean implements Serializable {
            private String date;
            public String getDate() { return date; }
            public void setDate(String date) { this.date = date; }
        }
    }
}
