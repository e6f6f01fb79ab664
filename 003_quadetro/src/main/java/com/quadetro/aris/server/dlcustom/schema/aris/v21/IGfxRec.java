/*
 * Declares the gfx record of TABLE_GFX: model, z-order, union, an ABLOB payload, type number,
 * position, size and pen, in column order. It has no definition id, and size uses the same
 * APosition type as position.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

@SuppressWarnings( "deprecation" )
public interface IGfxRec extends IRecord, IArisRecordExtension {
	int TABLE_ID = IConstants.TABLE_GFX;

	IOID getModelID();

	void setModelID( IOID modelId );

	int getZOrder();

	void setZOrder( int zOrder );
	
	IOID getUnionID();

	void setUnionID( IOID unionId );

	ABLOB getData();

	void setData( ABLOB data );

	int getTypeNum();

	void setTypeNum( int typeNum );

	APosition getPosition();

	void setPosition( APosition position );

	APosition getSize();

	void setSize( APosition size );

	APen getPen();

	void setPen( APen pen );

}
