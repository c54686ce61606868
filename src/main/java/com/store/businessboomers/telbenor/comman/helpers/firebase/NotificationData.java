/*
 * Immutable holder: all five fields are final and set only by the constructor, so a built message
 * cannot change afterwards.
 */
package com.store.businessboomers.telbenor.comman.helpers.firebase;

/**
 * One push message as shown: its image, notification id, title, text and sound.
 */
public class NotificationData {

    private final String imageName;
    private final int id;
    private final String title;
    private final String textMessage;
    private final String sound;

    /**
     * Stores the values exactly as given, with no checks, so the string fields may be null and the
     * id may be any int.
     */
    public NotificationData(String imageName, int id, String title, String textMessage, String sound) {
        this.imageName = imageName;
        this.id = id;
        this.title = title;
        this.textMessage = textMessage;
        this.sound = sound;
    }

    public String getImageName() {
        return imageName;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public String getSound() {
        return sound;
    }
}
