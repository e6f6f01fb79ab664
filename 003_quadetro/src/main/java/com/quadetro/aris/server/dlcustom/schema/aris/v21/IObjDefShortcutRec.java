/*
 * Declares the typed accessors for the record kept under table ID 44, adding two IOID references
 * and an IGUID to what IAttrDefObjectRec supplies. Each getter and its setter carry the same
 * UICaption key, so both show one caption.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

public interface IObjDefShortcutRec extends IAttrDefObjectRec
{
	/**
	 * Implicitly public static final, as every interface field is.
	 */
	int TABLE_ID = 44;
	
	/**@UICaption aris.table.General.attribute.IObjDefShortcutRec:GroupID*/
	IOID getGroupID();
	
	/**@UICaption aris.table.General.attribute.IObjDefShortcutRec:GroupID*/
	void setGroupID(IOID groupID);
	
	/**@UICaption aris.table.General.attribute.IObjDefShortcutRec:GlobalID*/
	IGUID getGlobalID();
	
	/**@UICaption aris.table.General.attribute.IObjDefShortcutRec:GlobalID*/
	void setGlobalID(IGUID globalID);
	
	/**@UICaption aris.table.General.attribute.IObjDefShortcutRec:ShortcutForID*/
	IOID getShortcutForID();
	
	/**@UICaption aris.table.General.attribute.IObjDefShortcutRec:ShortcutForID*/
	void setShortcutForID(IOID shortcutForID);
}
