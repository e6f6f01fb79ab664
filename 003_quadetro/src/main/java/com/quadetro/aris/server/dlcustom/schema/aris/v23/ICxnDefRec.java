/*
 * Typed getter and setter pairs for a connection definition record of schema 23, one pair per
 * column.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Cxn def extension interface
 */
public interface ICxnDefRec extends IConnectableDefRec {

   /**
    * Same value, 26, as TABLE_CXN_DEF in IConstants.
    */
   int TABLE_ID = 26;

   IGUID getGlobalID();

   void setGlobalID(IGUID value);

   int getTypeNum();

   void setTypeNum(int value);

   /**
    * The from and to ids point at object definition records, the columns
    * COL_CXN_DEF_FROM_OBJ_DEF_ID and COL_CXN_DEF_TO_OBJ_DEF_ID in IConstants.
    */
   IOID getFromObjDefID();

   void setFromObjDefID(IOID value);

   IOID getToObjDefID();

   void setToObjDefID(IOID value);

   int getReorg();

   void setReorg(int value);

}
