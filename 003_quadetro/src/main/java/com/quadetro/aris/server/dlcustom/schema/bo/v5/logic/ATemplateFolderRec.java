/*
 * Keeps a table 80 record with a name and a parent identifier. A static block resolves the public
 * fields into a reflected array, and getField serves that array to the superclass by one-based
 * number. The parent identifier is stored as an IDLOID and exchanged as an IOID through
 * ADLOIDConversion. Each setter calls onSetValue() after the field is written.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ITemplateFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATemplateFolderRec extends AArisRecord implements ITemplateFolderRec {

   public String m_Name;

   /**
    * DL form of the parent identifier; getParentID converts it on each call.
    */
   public IDLOID m_ParentID;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, Name 2, ParentID 3.
         String[] arrayFieldName = {
            "ID",
            "Name",
            "ParentID"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = ATemplateFolderRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // Number 3 returns m_ParentID. Numbers outside 1 to 3 throw ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 80;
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
   public IOID getParentID() {
      return ADLOIDConversion.toARIS( m_ParentID );
   }

   @Override
   public void setParentID(IOID oid) {
      m_ParentID = ADLOIDConversion.toDL( oid );
      onSetValue();
   }

}
