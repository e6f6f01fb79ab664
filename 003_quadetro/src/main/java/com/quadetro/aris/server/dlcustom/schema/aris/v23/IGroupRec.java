/*
 * Typed access to a group record of schema 23; groups nest through the parent group id and, via
 * ICellTargetRec, can be targets of table cells.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;

/**
 * Group extension interface
 */
public interface IGroupRec extends ICellTargetRec {

   int TABLE_ID = 20;

   IOID getParentGroupID();

   void setParentGroupID(IOID value);

   IGUID getGlobalID();

   void setGlobalID(IGUID value);

}
