/*
 * Serializable body of a review: title, comment, rating and a nested author that holds only an
 * email. Both classes have an empty constructor plus one that takes every field. Nothing is
 * checked, so any field may stay null or 0.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class AddReviewPostBody implements Serializable {
    private String title;
    private String comment;
    private float rating;
    private AuthorBean author;
    public AddReviewPostBody() {}
    public AddReviewPostBody(String title, String comment, float rating, AuthorBean author) { this.title = title; this.comment = comment; this.rating = rating; this.author = author; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public float getRating() { return rating; }
    public void setRating(float rating) { this.rating = rating; }
    public AuthorBean getAuthor() { return author; }
    public void setAuthor(AuthorBean author) { this.author = author; }
    /**
     * A static nested class, so an author can be built without a post body.
     */
    public static class AuthorBean implements Serializable {
        private String email;
        public AuthorBean() {}
        public AuthorBean(String email) { this.email = email; }
        public String getEmail() { return email; }
        public void setEmail(String email) { this.email = email; }
    }
}
