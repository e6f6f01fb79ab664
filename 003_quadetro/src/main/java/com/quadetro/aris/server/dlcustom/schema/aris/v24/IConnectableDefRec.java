/*
 * Marker record interface for table id 60 that extends IAttrDefObjectRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IConnectableDefRec extends IAttrDefObjectRec
{
    static final int TABLE_ID = 60;
}
