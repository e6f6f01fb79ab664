/*
 * Connectable definition record that adds nothing but its own table ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.current;

public interface IConnectableDefRec extends IAttrDefObjectRec
{
	int TABLE_ID 		= 60;
}
