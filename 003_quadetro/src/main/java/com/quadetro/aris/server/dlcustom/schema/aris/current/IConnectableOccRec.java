/*
 * Connectable occurrence record that adds nothing beyond its own table ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IConnectableOccRec extends IAttrOccObjectRec
{
	int TABLE_ID 		= 61;
}
