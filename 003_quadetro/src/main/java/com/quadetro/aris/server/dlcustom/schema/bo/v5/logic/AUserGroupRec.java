/*
 * Maps a table 104 record with a name and an int of function privileges onto public fields. The
 * superclass reads and writes these fields by one-based number through a reflected array that is
 * built once at class load. Each setter stores its value before calling onSetValue().
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.IUserGroupRec;

import java.lang.reflect.Field;

public class AUserGroupRec extends AArisRecord implements IUserGroupRec {

   public String m_Name;

   public int m_FunctionPrivileges;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, Name 2, FunctionPrivileges 3.
         String[] arrayFieldName = {
            "ID",
            "Name",
            "FunctionPrivileges"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = AUserGroupRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // Number 3 returns m_FunctionPrivileges. Values below 1 or above 3 throw
      // ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 104;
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
   public int getFunctionPrivileges() {
      return m_FunctionPrivileges;
   }

   @Override
   public void setFunctionPrivileges(int value) {
      m_FunctionPrivileges = value;
      onSetValue();
   }

}
