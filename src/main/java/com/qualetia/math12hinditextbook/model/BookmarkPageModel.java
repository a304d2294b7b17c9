package com.qualetia.math12hinditextbook.model;

import java.io.Serializable;

/**
 * One bookmarked page of a card ("field") and chapter; it travels in the "all" extra.
 */
public class BookmarkPageModel implements Serializable {
    int id, field, chapterno, pageno;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setField(int field) {
        this.field = field;
    }

    public void setChapterno(int chapterno) {
        this.chapterno = chapterno;
    }

    public int getPageno() {
        return pageno;
    }

    public void setPageno(int pageno) {
        this.pageno = pageno;
    }
}
