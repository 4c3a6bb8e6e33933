/*
 * Holds three independent strings, txtChinese, txtPinyin and txtMeaning, each read back through
 * its matching getter after its setter stores it unchanged.
 */
package com.cytefen.learnchinesethai.model;

public class WordsItemDetails {

    private String txtChinese;
    private String txtPinyin;
    private String txtMeaning;

    /**
     * All three fields start null, and no setter checks its argument.
     */
    public WordsItemDetails() {

    }


    public String getTxtChinese() {
        return txtChinese;
    }

    public void setTxtChinese(String txtChinese) {
        this.txtChinese = txtChinese;
    }

    public String getTxtPinyin() {
        return txtPinyin;
    }

    public void setTxtPinyin(String txtPinyin) {
        this.txtPinyin = txtPinyin;
    }

    public String getTxtMeaning() {
        return txtMeaning;
    }

    public void setTxtMeaning(String txtMeaning) {
        this.txtMeaning = txtMeaning;
    }

}
