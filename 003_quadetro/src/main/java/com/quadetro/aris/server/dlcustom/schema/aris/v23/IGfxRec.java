/*
 * Typed access to a graphic record of schema 23 placed in a model and a union, with its drawing
 * data as a blob, a type number, position, size and pen.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

/**
 * Gfx extension interface
 */
public interface IGfxRec extends IRecord, IArisRecordExtension {

   /**
    * Same value, 37, as TABLE_GFX in IConstants.
    */
   int TABLE_ID = 37;

   IOID getModelID();

   void setModelID(IOID value);

   int getZOrder();

   void setZOrder(int value);

   IOID getUnionID();

   void setUnionID(IOID value);

   ABLOB getData();

   void setData(ABLOB value);

   int getTypeNum();

   void setTypeNum(int value);

   APosition getPosition();

   void setPosition(APosition value);

   /**
    * Size is typed as APosition, the same type as the position.
    */
   APosition getSize();

   void setSize(APosition value);

   APen getPen();

   void setPen(APen value);

}
