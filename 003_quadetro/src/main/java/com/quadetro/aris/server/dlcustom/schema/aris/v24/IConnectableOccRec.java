/*
 * Marker record interface for table id 61 that extends IAttrOccObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IConnectableOccRec extends IAttrOccObjectRec
{
    static final int TABLE_ID = 61;

}
