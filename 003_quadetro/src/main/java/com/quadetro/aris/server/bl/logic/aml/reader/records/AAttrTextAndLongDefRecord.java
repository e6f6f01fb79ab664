/*
 * Holds one attribute read from AML that packs an integer and a text into one string of the form
 * number;text. The constructor splits that string at its first semicolon, parses the leading part
 * as an int and keeps the rest as text. The getters then return these fixed values, and
 * getStyledTextValue wraps the plain text in a new AStyledDocument on each call. Only the type
 * GUID can be changed after construction.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextAndLongDefRec;

public final class AAttrTextAndLongDefRecord extends ARecordBase implements IAttrTextAndLongDefRec {
   private final IOID m_LocaleIOID;
   private final IOID m_ParentIOID;
   private final IOID m_IOID;
   private final String m_sText;
   private final int m_LongValue;
   private final int m_nAttrTypeNum;
   private IGUID m_TypeGUID;

   public AAttrTextAndLongDefRecord(IOID parentIOID, IOID ioid, int nAttrTypeNum, IOID localeIOID, String sText) {
      this.m_ParentIOID = parentIOID;
      this.m_IOID = ioid;
      this.m_LocaleIOID = localeIOID;
      this.m_nAttrTypeNum = nAttrTypeNum;
      // 59 is the character code of ';'. Only the first semicolon splits, so "12;a;b" gives the
      // int 12 and the text "a;b". With no semicolon, indexOf returns -1 and substring(0, -1)
      // throws StringIndexOutOfBoundsException, so no record is built.
      int separator = sText.indexOf(59);
      String longText = sText.substring(0, separator);
      this.m_sText = sText.substring(separator + 1);
      // A prefix that is empty, as in ";abc", not numeric, as in "x;abc", or outside int range
      // throws NumberFormatException from the constructor.
      this.m_LongValue = Integer.parseInt(longText);
   }

   public String getTextValue() {
      return this.m_sText;
   }

   public void setTextValue(String sValue) {
      throw new UnsupportedOperationException("Method setTextValue() not yet implemented.");
   }

   public AStyledDocument getStyledTextValue() {
      // Builds a new document from the stored string on every call, so changes to the returned
      // document never reach this record.
      return new AStyledDocument(this.getTextValue());
   }

   public void setStyledTextValue(AStyledDocument oValue) {
      throw new UnsupportedOperationException("TODO for formatted attributes");
   }

   public int getLongValue() {
      return this.m_LongValue;
   }

   public void setLongValue(int longValue) {
      throw new UnsupportedOperationException("Method setLongValue() not yet implemented.");
   }

   public int getAttrTypeNum() {
      return this.m_nAttrTypeNum;
   }

   public void setAttrTypeNum(int attrTypeNum) {
      throw new UnsupportedOperationException("Method setAttrTypeNum() not yet implemented.");
   }

   public IOID getParentItemID() {
      return this.m_ParentIOID;
   }

   public void setParentItemID(IOID parentItemID) {
      throw new UnsupportedOperationException("Method setParentItemID() not yet implemented.");
   }

   public IOID getLanguageID() {
      return this.m_LocaleIOID;
   }

   public void setLanguageID(IOID languageID) {
      throw new UnsupportedOperationException("Method setLanguageID() not yet implemented.");
   }

   /**
    * Fixed table id that every text-and-long attribute record reports.
    */
   public int getTableID() {
      return 109;
   }

   public IOID getID() {
      return this.m_IOID;
   }

   public IGUID getTypeGUID() {
      return this.m_TypeGUID;
   }

   public void setTypeGUID(IGUID typeGUID) {
      this.m_TypeGUID = typeGUID;
   }
}
