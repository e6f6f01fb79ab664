/*
 * Declares the model shortcut record: the group that holds the shortcut, its global id and the id
 * of the row it is a shortcut for.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_DEF_OBJECT
public interface IModelShortcutRec extends IAttrDefObjectRec {
	int TABLE_ID = IConstants.TABLE_MODEL_SHORTCUT;

	IOID getGroupID();

	void setGroupID( IOID groupId );

	IGUID getGlobalID();

	void setGlobalID( IGUID globalId );

	IOID getShortcutForID();

	void setShortcutForID( IOID shortcutForId );
	
}
