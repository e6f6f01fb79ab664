/*
 * Declares the typed accessors of the record kept under table ID 51: an int type number and an
 * IGUID, added to both parent interfaces.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IRowRec extends IAttrDefObjectRec, ICellTargetRec
{
	int TABLE_ID = 51;
	
	/**@UICaption aris.table.General.attribute.IRowRec:TypeNum*/
	int getTypeNum();
	
	/**@UICaption aris.table.General.attribute.IRowRec:TypeNum*/
	void setTypeNum(int typeNum);

	/**@UICaption aris.table.General.attribute.IRowRec:GlobalID*/
	IGUID getGlobalID();
	
	/**@UICaption aris.table.General.attribute.IRowRec:GlobalID*/
	void setGlobalID(IGUID globalID);

}
