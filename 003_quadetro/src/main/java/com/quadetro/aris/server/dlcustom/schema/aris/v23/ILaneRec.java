/*
 * Typed access to a lane record of schema 23: a lane belongs to a model, carries attribute
 * definitions through IAttrDefObjectRec, and stores pen, brush, border values, type, orientation
 * and global id.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Lane extension interface
 */
public interface ILaneRec extends IAttrDefObjectRec {

   int TABLE_ID = 40;

   IOID getModelID();

   void setModelID(IOID value);

   APen getPen();

   void setPen(APen value);

   ABrush getBrush();

   void setBrush(ABrush value);

   int getStartBorder();

   void setStartBorder(int value);

   int getEndBorder();

   void setEndBorder(int value);

   int getTypeNum();

   void setTypeNum(int value);

   /**
    * Orientation is a short, unlike the int border and type columns.
    */
   short getOrientation();

   void setOrientation(short value);

   IGUID getGlobalID();

   void setGlobalID(IGUID value);

}
