/*
 * Declares the record contract for table 44 with the same three columns as the model shortcut
 * contract: a group link, a global identifier and the IOID of the shortcut's target.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefShortcutRec extends IAttrDefObjectRec
{
	int TABLE_ID = 44;

	IOID getGroupID();
	void setGroupID(IOID m_GroupID);

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	IOID getShortcutForID();
	void setShortcutForID(IOID m_ShortcutForID);
}
