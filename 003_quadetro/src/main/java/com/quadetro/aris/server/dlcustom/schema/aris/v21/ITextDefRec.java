/*
 * Declares one added accessor pair, an IGUID, for the record kept under table ID 28.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;

public interface ITextDefRec extends IAttrDefObjectRec
{
	int TABLE_ID = 28;
	
	/**@UICaption aris.table.General.attribute.ITextDefRec:GlobalID*/
	IGUID getGlobalID() ;
	
	/**@UICaption aris.table.General.attribute.ITextDefRec:GlobalID*/
	void setGlobalID(IGUID globalID) ;
}
