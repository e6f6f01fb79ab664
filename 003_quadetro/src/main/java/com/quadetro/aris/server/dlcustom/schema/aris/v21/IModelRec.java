/*
 * Declares the model record of TABLE_MODEL for columns 2 to 13: identity (global id, type, group),
 * display settings (flags, scale, print scale, grid size, background color, attribute handling)
 * and three ids that point to other rows.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_DEF_OBJECT, CELL_TARGET
@SuppressWarnings( "deprecation" )
public interface IModelRec extends IAttrDefObjectRec, ICellTargetRec {
	int TABLE_ID = IConstants.TABLE_MODEL;

	IGUID getGlobalID();

	void setGlobalID( IGUID globalId );

	int getTypeNum();

	void setTypeNum( int typeNum );

	IOID getGroupID();

	void setGroupID( IOID groupId );

	int getFlags();

	void setFlags( int flags );	
	
	short getScale();

	void setScale( short scale );	
	
	short getPrintScale();

	void setPrintScale( short printScale );

	short getGridSize();

	void setGridSize( short gridSize );

	int getBackgroundColor();

	void setBackgroundColor( int backgroundColor );

	short getAttrHandling();

	void setAttrHandling( short attrHandling );

	/**
	 * The reference is held twice, as on IObjDefRec: once as a GUID and once as a row id.
	 */
	IGUID getRefGlobalID();

	void setRefGlobalID( IGUID globalId );
	
	IOID getRefID();

	void setRefID( IOID refId );
	
	IOID getBizModelID();

	void setBizModelID( IOID bizModelId );
}
