/*
 * Declares the typed accessors of the record kept under table ID 50: an IOID group reference, an
 * int type number and an IGUID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Extends the same two interfaces as IRowRec, so code written against ICellTargetRec accepts
 * either record.
 */
public interface ITableRec extends IAttrDefObjectRec, ICellTargetRec
{
	int TABLE_ID = 50;
	
	/**@UICaption aris.table.General.attribute.ITableRec:GroupID*/
	IOID getGroupID();

	/**@UICaption aris.table.General.attribute.ITableRec:GroupID*/
	void setGroupID(IOID id);

	/**@UICaption aris.table.General.attribute.ITableRec:TypeNum*/
	int getTypeNum();
	
	/**@UICaption aris.table.General.attribute.ITableRec:TypeNum*/
	void setTypeNum(int typeNum);

	/**@UICaption aris.table.General.attribute.ITableRec:GlobalID*/
	IGUID getGlobalID();
	
	/**@UICaption aris.table.General.attribute.ITableRec:GlobalID*/
	void setGlobalID(IGUID globalID);

}
