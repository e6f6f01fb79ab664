/*
 * Stores a table 25 record: a user-type identifier, two int type numbers, and name, FID and
 * description strings. The static block resolves these seven names to reflected public fields, and
 * getField hands them to the superclass by one-based number. Each setter writes its field and then
 * calls onSetValue(). The user-type identifier is kept as an IDLOID and converted to and from IOID
 * on each access through ADLOIDConversion.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ITreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATreeSubjectRec extends AArisRecord implements ITreeSubjectRec {

   /**
    * DL form; getUserTypeID and setUserTypeID convert through ADLOIDConversion instead of caching
    * the IOID.
    */
   public IDLOID m_UserTypeID;

   public int m_BOTypeNum;

   public int m_UserTypeNum;

   public String m_Name;

   public String m_FID;

   public String m_Description;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, UserTypeID 2, BOTypeNum 3, UserTypeNum 4, Name 5, FID 6, Description
         // 7. Moving a name renumbers every field after it.
         String[] arrayFieldName = {
            "ID",
            "UserTypeID",
            "BOTypeNum",
            "UserTypeNum",
            "Name",
            "FID",
            "Description"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            g_arrayField[i] = ATreeSubjectRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         // A missing name leaves its slot and every later slot null while the class still loads.
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // For example, 7 returns m_Description. Valid numbers are 1 to 7, and others throw
      // ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 25;
   }

   @Override
   public void initializeIfNew()
   {
      super.initializeIfNew();
   }

   @Override
   public IOID getUserTypeID() {
      return ADLOIDConversion.toARIS( m_UserTypeID );
   }

   @Override
   public void setUserTypeID(IOID oid) {
      m_UserTypeID = ADLOIDConversion.toDL( oid );
      // Runs after the converted value is stored, so that call sees the new identifier.
      onSetValue();
   }

   @Override
   public int getBOTypeNum() {
      return m_BOTypeNum;
   }

   @Override
   public void setBOTypeNum(int value) {
      m_BOTypeNum = value;
      onSetValue();
   }

   @Override
   public int getUserTypeNum() {
      return m_UserTypeNum;
   }

   @Override
   public void setUserTypeNum(int value) {
      m_UserTypeNum = value;
      onSetValue();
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
   public String getFID() {
      return m_FID;
   }

   @Override
   public void setFID(String value) {
      m_FID = value;
      onSetValue();
   }

   @Override
   public String getDescription() {
      return m_Description;
   }

   @Override
   public void setDescription(String value) {
      m_Description = value;
      onSetValue();
   }

}
