/*
 * Holds one quiz question: its text, its answer, the identifiers of its classification, level and
 * type, and a list of answer options, all set and read through plain getters and setters.
 */
package com.norlera.hitthenumbers.model;

import java.util.List;

public class Questions {

    private String Answer;

    private String classificationId;

    private String levelId;

    private String typeId;

    /**
     * A raw List, so option elements are untyped; getOption returns this same list, so changes
     * made through it alter the question.
     */
    private List Option;

    private String AskQus;

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public List getOption() {
        return Option;
    }

    public void setOption(List option) {
        Option = option;
    }

    public String getAskQus() {
        return AskQus;
    }

    public void setAskQus(String askQus) {
        AskQus = askQus;
    }



}
