/*
 * Declares the record contract for table 45, extending IAttrDefObjectRec: a group link, a global
 * identifier and the IOID of the record this shortcut stands for.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IModelShortcutRec extends IAttrDefObjectRec
{
	int TABLE_ID = 45;

	IOID getGroupID();
	void setGroupID(IOID m_GroupID);

	IGUID getGlobalID();
	void setGlobalID(IGUID m_GlobalID);

	IOID getShortcutForID();
	void setShortcutForID(IOID m_ShortcutForID);
}
