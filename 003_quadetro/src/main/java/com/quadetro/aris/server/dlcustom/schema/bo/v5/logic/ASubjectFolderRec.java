/*
 * Holds a table 20 record: a user-type identifier, two int type numbers, a name, an FID string, a
 * visibility flag and an int folder kind. A static block maps the names "ID" through "FolderKind"
 * to reflected public fields. getField then serves them to the superclass by one-based number.
 * Setters store the value and then call onSetValue(). The user-type identifier is converted
 * between IDLOID and IOID on each access.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v5.ISubjectFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ASubjectFolderRec extends AArisRecord implements ISubjectFolderRec {

   /**
    * Kept in DL form; getUserTypeID and setUserTypeID convert through ADLOIDConversion instead of
    * storing an IOID.
    */
   public IDLOID m_UserTypeID;

   public int m_BOTypeNum;

   public int m_UserTypeNum;

   public String m_Name;

   public String m_FID;

   public boolean m_IsVisible;

   public int m_FolderKind;

   private static Field[]  g_arrayField    = null;
   static {
      try {
         // Numbering: ID 1, UserTypeID 2, BOTypeNum 3, UserTypeNum 4, Name 5, FID 6, IsVisible 7,
         // FolderKind 8.
         String[] arrayFieldName = {
            "ID",
            "UserTypeID",
            "BOTypeNum",
            "UserTypeNum",
            "Name",
            "FID",
            "IsVisible",
            "FolderKind"
         };
         g_arrayField = new Field[arrayFieldName.length];
         for ( int i = 0; i < arrayFieldName.length; i++ ) {
            // getField also searches supertypes for public fields, which is where "m_ID" must be
            // found.
            g_arrayField[i] = ASubjectFolderRec.class.getField( "m_" + arrayFieldName [ i ] );
         }
      } catch (NoSuchFieldException e) {
         e.printStackTrace();
      }
   }

   // field numbers start at 1
   @Override
   protected Field getField( int iFieldNum )
   {
      // For example, 6 returns m_FID. Valid numbers are 1 to 8, and others throw
      // ArrayIndexOutOfBoundsException.
      return g_arrayField[iFieldNum - 1];
   }

   @Override
   public int getTableID() {
      return 20;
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
      // Runs after the converted identifier is stored, as in every other setter here.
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
   public boolean isIsVisible() {
      return m_IsVisible;
   }

   @Override
   public void setIsVisible(boolean value) {
      m_IsVisible = value;
      onSetValue();
   }

   @Override
   public int getFolderKind() {
      return m_FolderKind;
   }

   @Override
   public void setFolderKind(int value) {
      m_FolderKind = value;
      onSetValue();
   }

}
