/*
 * Declares the lane record of TABLE_LANE: its model, pen and brush, start and end borders, type
 * number, orientation and a global id, in column order.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

// ATTR_DEF_OBJECT
public interface ILaneRec extends IAttrDefObjectRec {
	int TABLE_ID = IConstants.TABLE_LANE;

	IOID getModelID();

	void setModelID( IOID modelId );
	
	APen getPen();

	void setPen( APen pen );

	ABrush getBrush();

	void setBrush( ABrush brush );

	int getStartBorder();

	void setStartBorder( int startBorder );

	int getEndBorder();

	void setEndBorder( int endBorder );

	int getTypeNum();

	void setTypeNum( int typeNum );

	/**
	 * Orientation is a short, unlike the int borders and type number.
	 */
	short getOrientation();

	void setOrientation( short orientation );

	IGUID getGlobalID();

	void setGlobalID( IGUID globalId );

}
