/*
 * Holds one placed occurrence of a definition inside a model, read from AML; position, size,
 * z-order and union id are filled in after construction. canDraw reports whether a position has
 * been set. The AML z-order accessors delegate to the plain z-order ones, so both interfaces read
 * and write one field. The occurrence, definition and model ids are fixed by the constructor.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IDrawable;
import com.quadetro.aris.server.bl.logic.aml.reader.util.IZOrder;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjOccRec;

public class AComObjOccRecord extends ARecordBase implements IComObjOccRec, IDrawable, IZOrder {
   private final IOID m_IOID;
   private final IOID m_ModelOID;
   private final IOID m_DefID;
   private APosition m_Pos;
   /**
    * Shared by getZOrder/setZOrder and getAMLZOrder/setAMLZOrder; starts at 0.
    */
   private int m_nZOrder;
   private APosition m_Size;
   private IOID m_UnionID;

   public AComObjOccRecord(IOID ioid, IOID defOID, IOID modelOID) {
      this.m_IOID = ioid;
      this.m_DefID = defOID;
      this.m_ModelOID = modelOID;
   }

   public boolean canDraw() {
      // Only the position counts, so a record with a position but no size is still drawable.
      return this.m_Pos != null;
   }

   public int getAMLZOrder() {
      // Delegates to getZOrder instead of reading the field, so a subclass override of getZOrder
      // also changes this value.
      return this.getZOrder();
   }

   public IOID getDefinitionID() {
      return this.m_DefID;
   }

   public IOID getID() {
      return this.m_IOID;
   }

   public IOID getModelID() {
      return this.m_ModelOID;
   }

   public APosition getPosition() {
      return this.m_Pos;
   }

   public APosition getSize() {
      return this.m_Size;
   }

   /**
    * Fixed table id that every occurrence record of this type reports.
    */
   public int getTableID() {
      return 35;
   }

   public IOID getUnionID() {
      return this.m_UnionID;
   }

   public int getZOrder() {
      return this.m_nZOrder;
   }

   public void setAMLZOrder(int nZOrder) {
      // Goes through setZOrder, so the AML and plain z-order always hold the same value.
      this.setZOrder(nZOrder);
   }

   public void setDefinitionID(IOID definitionID) {
   }

   public void setModelID(IOID modelID) {
   }

   public void setPosition(APosition position) {
      this.m_Pos = position;
   }

   public void setSize(APosition size) {
      this.m_Size = size;
   }

   public void setUnionID(IOID unionID) {
      this.m_UnionID = unionID;
   }

   public void setZOrder(int zOrder) {
      this.m_nZOrder = zOrder;
   }
}
