/*
 * Attribute-definition record for table id 109 that holds styled text, plain text and a 32-bit
 * int. The styled and plain forms are set through separate accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextAndLongDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 109;
    
    AStyledDocument getStyledTextValue();
    void setStyledTextValue(AStyledDocument value);

    int getLongValue();
    void setLongValue(int value);

    String getTextValue();
    void setTextValue(String value);
}
