/*
 * Typed access to a connection occurrence record of schema 23: one occurrence placed in a model,
 * tied to its connection definition and to the source and target object occurrences it joins.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Cxn occ extension interface
 */
public interface ICxnOccRec extends IConnectableOccRec {

   /**
    * Same value, 34, as TABLE_CXN_OCC in IConstants.
    */
   int TABLE_ID = 34;

   IOID getModelID();

   void setModelID(IOID value);

   int getZOrder();

   void setZOrder(int value);

   IOID getDefinitionID();

   void setDefinitionID(IOID value);

   APen getPen();

   void setPen(APen value);

   int getFlags();

   void setFlags(int value);

   IOID getFromObjOccID();

   void setFromObjOccID(IOID value);

   IOID getToObjOccID();

   void setToObjOccID(IOID value);

   /**
    * All points of the drawn line are held together in the single array column COL_CXN_OCC_POINTS.
    */
   APosition[] getPoints();

   void setPoints(APosition[] value);

   int getHints();

   void setHints(int value);

}
