/*
 * Declares the accessors shared by IUserRec and IUserGroupRec: an IGUID, an IOID prefix reference
 * and an IGUID array of filters. Both subinterfaces redeclare TABLE_ID and hide this 17, so
 * IUserRec.TABLE_ID yields 14.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IUserBaseRec extends IAttrDefObjectRec
{
	int TABLE_ID = 17;
	
	/**@UICaption aris.table.General.attribute.IUserBaseRec:GlobalID*/
	IGUID getGlobalID();
	
	/**@UICaption aris.table.General.attribute.IUserBaseRec:GlobalID*/
	void setGlobalID(IGUID globalID);

	/**@UICaption aris.table.General.attribute.IUserBaseRec:PrefixID*/
	IOID getPrefixID() ;
	
	/**@UICaption aris.table.General.attribute.IUserBaseRec:PrefixID*/
	void setPrefixID(IOID prefixID);
	
	/**@UICaption aris.table.General.attribute.IUserBaseRec:Filters*/
	IGUID[] getFilters();

	/**@UICaption aris.table.General.attribute.IUserBaseRec:Filters*/
	void setFilters(IGUID[] filters);
}
