/*
 * Maps a three-column record of table 12 (ID, Name, OrderNum) onto public fields. The superclass
 * reaches these fields by one-based number through a reflected array that is built once at class
 * load. Each setter stores its value and then calls onSetValue().
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IStructuralCategoryRec;

import java.lang.reflect.Field;

public class AStructuralCategoryRec extends AArisRecord implements IStructuralCategoryRec {

   public String m_Name;

   public short m_OrderNum;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Field numbers follow this order: ID 1, Name 2, OrderNum 3. Reordering the names changes
         // which field each number selects.
         String[] arrayFieldName = {
            "ID",
            "Name",
            "OrderNum"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = AStructuralCategoryRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // Number 2 returns m_Name. Numbers below 1 or above 3 throw ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 12;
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

}
