/*
 * Holds one text attribute read from AML and keeps its value as a styled document so formatting is
 * retained. Plain text is derived from that document when it is read. Setting plain text runs
 * replaceByPlainText on the current document and stores the result, so both setters replace the
 * same field. The ids and the attribute type number are fixed at construction; the styled text and
 * the type GUID can change.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAttrValue;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTextDefRec;

public final class AAttrTextDefRecord extends ARecordBase implements IAttrTextDefRec {
   private final IOID m_LocaleIOID;
   private final IOID m_ParentIOID;
   private final IOID m_IOID;
   /**
    * Not final because setStyledTextValue and setTextValue replace it.
    */
   private AStyledDocument m_sText;
   private final int m_nAttrTypeNum;
   private IGUID m_TypeGUID;

   public AAttrTextDefRecord(IOID parentIOID, IOID ioid, int nAttrTypeNum, IOID localeIOID, AAttrValue attrValue) {
      this.m_ParentIOID = parentIOID;
      this.m_IOID = ioid;
      this.m_LocaleIOID = localeIOID;
      // A styled document supplied with the value takes precedence; only when there is none is the
      // plain string value wrapped in a new document.
      if (attrValue.getStyledDoc() != null) {
         this.m_sText = attrValue.getStyledDoc();
      } else {
         this.m_sText = new AStyledDocument(attrValue.getSValue());
      }

      this.m_nAttrTypeNum = nAttrTypeNum;
   }

   public String getTextValue() {
      // Needs a non-null document, so after setStyledTextValue(null) this throws
      // NullPointerException.
      return this.getStyledTextValue().getPlainText();
   }

   public void setTextValue(String sValue) {
      // The replacement is derived from the current document rather than from the string alone.
      // This also throws NullPointerException if the document was set to null.
      AStyledDocument styledDoc = this.getStyledTextValue().replaceByPlainText(sValue);
      this.setStyledTextValue(styledDoc);
   }

   public AStyledDocument getStyledTextValue() {
      return this.m_sText;
   }

   public void setStyledTextValue(AStyledDocument text) {
      this.m_sText = text;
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
    * Fixed table id that every text attribute record reports.
    */
   public int getTableID() {
      return 101;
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
