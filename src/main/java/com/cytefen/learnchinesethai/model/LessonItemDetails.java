/*
 * Holds one string, null until set; getTextChoice and setTextChoice read and write the textChapter
 * field.
 */
package com.cytefen.learnchinesethai.model;

public class LessonItemDetails {

    private String textChapter;

    public LessonItemDetails() {

    }

    public String getTextChoice() {
        return textChapter;
    }

    public void setTextChoice(String textChoice) {
        this.textChapter = textChoice;
    }

}
