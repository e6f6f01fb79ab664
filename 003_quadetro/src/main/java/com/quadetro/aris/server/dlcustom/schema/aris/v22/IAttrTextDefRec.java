/*
 * Extends the attribute-definition record for table 101, holding text in two forms, a styled
 * document and a plain string, each with its own accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextDefRec extends IAttrDefRec {
    public static final int TABLE_ID = 101;

    AStyledDocument getStyledTextValue();
    void setStyledTextValue(AStyledDocument value);

    String getTextValue();
    void setTextValue(String value);

}
