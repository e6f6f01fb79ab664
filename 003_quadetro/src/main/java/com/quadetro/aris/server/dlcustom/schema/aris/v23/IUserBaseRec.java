/*
 * Declares the shared base that the user and user-group contracts extend, bound to table 17. It
 * holds an IGUID identity, an IOID prefix link and an array of IGUID filters.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IUserBaseRec extends IAttrDefObjectRec
{
	int TABLE_ID = 17;

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	IOID getPrefixID();
	void setPrefixID(IOID m_PrefixID);

	IGUID[] getFilters();
	void setFilters(IGUID[] m_Filters);

}
