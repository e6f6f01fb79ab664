/*
 * Attribute-definition record whose value is a blob, under table id 111.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

import com.quadetro.aris.common.datatypes.ABLOB;

public interface IAttrBlobDefRec extends IAttrDefRec
{
    /**
     * Hides IAttrDefRec.TABLE_ID, which is 100.
     */
    static final int TABLE_ID = 111;
    
    ABLOB getBlobValue();
    void setBlobValue( ABLOB value );
}
