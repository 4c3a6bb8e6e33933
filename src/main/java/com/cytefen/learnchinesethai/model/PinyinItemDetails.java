package com.cytefen.learnchinesethai.model;

/**
 * One pinyin cell: the same single text as a lesson row.
 */
public class PinyinItemDetails extends LessonItemDetails {
}
