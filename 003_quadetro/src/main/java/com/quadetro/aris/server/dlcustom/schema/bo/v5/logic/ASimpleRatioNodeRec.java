/*
 * Holds one record of table 79 as public fields, one per column, which the superclass AArisRecord
 * reaches by field number through getField. A static block turns the column names into reflected
 * Field objects once per class load, with array index i serving field number i+1. Typed getters
 * and setters wrap the fields, and each setter stores its value before calling onSetValue(). The
 * sheet reference is kept as an IDLOID but passed in and out as an IOID through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISimpleRatioNodeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASimpleRatioNodeRec extends AArisRecord implements ISimpleRatioNodeRec {

   /**
    * Stored in DL identifier form; getSheetID and setSheetID convert through ADLOIDConversion on
    * every call instead of keeping the IOID form.
    */
   public IDLOID m_SheetID;

   public String m_StringValue;

   public short m_TypeValue;

   public int m_OpCode;

   public short m_CalcAccuracy;

   public int m_RangeIndexFrom;

   public int m_RangeIndexTo;

   public boolean m_IsOutOfSync;

   public boolean m_IsSavePoint;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // This order fixes the field numbers: entry k is field k+1, so ID is 1, SheetID 2 and
         // IsSavePoint 10. Inserting or moving a name renumbers every later field.
         String[] arrayFieldName = {
            "ID",
            "SheetID",
            "StringValue",
            "TypeValue",
            "OpCode",
            "CalcAccuracy",
            "RangeIndexFrom",
            "RangeIndexTo",
            "IsOutOfSync",
            "IsSavePoint"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            // Class.getField finds only public fields but also searches supertypes, so "ID" is
            // looked up in the superclasses as well, since no m_ID is declared in this class.
            g_arrayField[i] = ASimpleRatioNodeRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         // The array is allocated before the loop, so a missing name leaves its slot and every
         // later slot null while the class still loads.
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // Converts the one-based number to an array index; for example 3 gives m_StringValue. A
      // value of 0, or anything above 10, throws ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 79;
   }

   @Override
   public void initializeIfNew()
   {
      super.initializeIfNew();
   }

   @Override
   public IOID getSheetID() {
      return ADLOIDConversion.toARIS( m_SheetID );
   }

   @Override
   public void setSheetID(IOID oid) {
      m_SheetID = ADLOIDConversion.toDL( oid );
      // The field is written before onSetValue() runs, so that call already sees the new value.
      // Every setter in this class keeps the same order.
      onSetValue();
   }

   @Override
   public String getStringValue() {
      return m_StringValue;
   }

   @Override
   public void setStringValue(String value) {
      m_StringValue = value;
      onSetValue();
   }

   @Override
   public short getTypeValue() {
      return m_TypeValue;
   }

   @Override
   public void setTypeValue(short value) {
      m_TypeValue = value;
      onSetValue();
   }

   @Override
   public int getOpCode() {
      return m_OpCode;
   }

   @Override
   public void setOpCode(int value) {
      m_OpCode = value;
      onSetValue();
   }

   @Override
   public short getCalcAccuracy() {
      return m_CalcAccuracy;
   }

   @Override
   public void setCalcAccuracy(short value) {
      m_CalcAccuracy = value;
      onSetValue();
   }

   @Override
   public int getRangeIndexFrom() {
      return m_RangeIndexFrom;
   }

   @Override
   public void setRangeIndexFrom(int value) {
      m_RangeIndexFrom = value;
      onSetValue();
   }

   @Override
   public int getRangeIndexTo() {
      return m_RangeIndexTo;
   }

   @Override
   public void setRangeIndexTo(int value) {
      m_RangeIndexTo = value;
      onSetValue();
   }

   @Override
   public boolean isIsOutOfSync() {
      return m_IsOutOfSync;
   }

   @Override
   public void setIsOutOfSync(boolean value) {
      m_IsOutOfSync = value;
      onSetValue();
   }

   @Override
   public boolean isIsSavePoint() {
      return m_IsSavePoint;
   }

   @Override
   public void setIsSavePoint(boolean value) {
      m_IsSavePoint = value;
      onSetValue();
   }

}
