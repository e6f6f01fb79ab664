/*
 * Represents a table 13 record with a name, an order number, a link to another record held as an
 * identifier, and an enabled flag. Its public fields are resolved once into a reflected array, so
 * the superclass can read and write them by one-based number. Each setter calls onSetValue() after
 * storing its value. The link is held as an IDLOID and converted to and from IOID through
 * ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISubCategoryRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubCategoryRec extends AArisRecord implements ISubCategoryRec {

   public String m_Name;

   public short m_OrderNum;

   /**
    * Stored in DL form; getStructuralCategoryID converts it to the IOID form on each call.
    */
   public IDLOID m_StructuralCategoryID;

   public boolean m_IsEnabled;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, Name 2, OrderNum 3, StructuralCategoryID 4, IsEnabled 5.
         String[] arrayFieldName = {
            "ID",
            "Name",
            "OrderNum",
            "StructuralCategoryID",
            "IsEnabled"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = ASubCategoryRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // Number 4 returns m_StructuralCategoryID. A value of 0, or 6 and above, throws
      // ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 13;
   }

   @Override
   public void initializeIfNew()
   {
      super.initializeIfNew();
   }

   @Override
   public String getName() {
      return m_Name;
   }

   @Override
   public void setName(String value) {
      m_Name = value;
      onSetValue();
   }

   @Override
   public short getOrderNum() {
      return m_OrderNum;
   }

   @Override
   public void setOrderNum(short value) {
      m_OrderNum = value;
      onSetValue();
   }

   @Override
   public IOID getStructuralCategoryID() {
      return ADLOIDConversion.toARIS( m_StructuralCategoryID );
   }

   @Override
   public void setStructuralCategoryID(IOID oid) {
      // The conversion finishes and its DL form is stored before onSetValue() is called, so the
      // change is signalled only after the field holds it.
      m_StructuralCategoryID = ADLOIDConversion.toDL( oid );
      onSetValue();
   }

   @Override
   public boolean isIsEnabled() {
      return m_IsEnabled;
   }

   @Override
   public void setIsEnabled(boolean value) {
      m_IsEnabled = value;
      onSetValue();
   }

}
