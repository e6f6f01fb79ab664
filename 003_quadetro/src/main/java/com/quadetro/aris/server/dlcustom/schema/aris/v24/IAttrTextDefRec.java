/*
 * Attribute-definition record for table id 101 that carries a value both as an AStyledDocument and
 * as a plain String.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IAttrTextDefRec extends IAttrDefRec
{
    static final int TABLE_ID = 101;
    
    AStyledDocument getStyledTextValue();
    void setStyledTextValue(AStyledDocument value);

    String getTextValue();
    void setTextValue(String value);
}
