/*
 * Holds a table 94 record pointing to another record by identifier, together with Active and
 * Visible flags. Its public fields are resolved once into a reflected array, and getField serves
 * that array to the superclass by one-based number. The identifier is stored as an IDLOID and
 * converted to and from IOID through ADLOIDConversion. Each setter calls onSetValue() after
 * storing its value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ITopLevelTreeSubjectsRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATopLevelTreeSubjectsRec extends AArisRecord implements ITopLevelTreeSubjectsRec {

   /**
    * Stored in DL form; getTreeSubjectID converts it to IOID on every call.
    */
   public IDLOID m_TreeSubjectID;

   public boolean m_Active;

   public boolean m_Visible;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, TreeSubjectID 2, Active 3, Visible 4.
         String[] arrayFieldName = {
            "ID",
            "TreeSubjectID",
            "Active",
            "Visible"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = ATopLevelTreeSubjectsRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // For example, 4 returns m_Visible. Values outside 1 to 4 throw
      // ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 94;
   }

   @Override
   public void initializeIfNew()
   {
      super.initializeIfNew();
   }

   @Override
   public IOID getTreeSubjectID() {
      return ADLOIDConversion.toARIS( m_TreeSubjectID );
   }

   @Override
   public void setTreeSubjectID(IOID oid) {
      m_TreeSubjectID = ADLOIDConversion.toDL( oid );
      // Called only after the converted identifier has been assigned.
      onSetValue();
   }

   @Override
   public boolean isActive() {
      return m_Active;
   }

   @Override
   public void setActive(boolean value) {
      m_Active = value;
      onSetValue();
   }

   @Override
   public boolean isVisible() {
      return m_Visible;
   }

   @Override
   public void setVisible(boolean value) {
      m_Visible = value;
      onSetValue();
   }

}
