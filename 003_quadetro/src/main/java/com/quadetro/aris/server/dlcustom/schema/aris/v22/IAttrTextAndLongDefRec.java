/*
 * Extends the attribute-definition record for table 109, holding text both as a styled document
 * and as a plain string, plus an int value.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextAndLongDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 109;


    AStyledDocument getStyledTextValue();
    void setStyledTextValue(AStyledDocument value);

    int getLongValue();
    void setLongValue(int value);

    String getTextValue();
    void setTextValue(String value);

}
