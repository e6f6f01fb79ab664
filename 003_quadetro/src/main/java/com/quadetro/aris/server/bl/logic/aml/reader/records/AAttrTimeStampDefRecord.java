/*
 * Holds one timestamp attribute read from AML; its value is parsed once in the constructor by
 * AAMLHelper.string2TimeStamp. A parse failure comes out of the constructor as a ParseException,
 * so a record never holds unparsed text. The ids, the attribute type number and the timestamp are
 * fixed after construction; only the type GUID can be set later.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeStampDefRec;

import java.text.ParseException;

public final class AAttrTimeStampDefRecord extends ARecordBase implements IAttrTimeStampDefRec {
   private final IOID m_LocaleIOID;
   private final IOID m_ParentIOID;
   private final IOID m_IOID;
   private final ATimeStamp m_oTimeStamp;
   private final int m_nAttrTypeNum;
   /**
    * Null until setTypeGUID is called.
    */
   private IGUID m_TypeGUID;

   /**
    * A ParseException from string2TimeStamp passes through unchanged, so callers must handle it
    * for each attribute they build.
    */
   public AAttrTimeStampDefRecord(IOID parentIOID, IOID ioid, int nAttrTypeNum, IOID localeIOID, String sText) throws ParseException {
      this.m_ParentIOID = parentIOID;
      this.m_IOID = ioid;
      this.m_LocaleIOID = localeIOID;
      this.m_nAttrTypeNum = nAttrTypeNum;
      // getTimeStampValue returns this stored result; the text is never parsed again.
      this.m_oTimeStamp = AAMLHelper.string2TimeStamp(sText);
   }

   public ATimeStamp getTimeStampValue() {
      return this.m_oTimeStamp;
   }

   public void setTimeStampValue(ATimeStamp oValue) {
      throw new UnsupportedOperationException("Method setTimeStampValue() not yet implemented.");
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
    * Fixed table id that every timestamp attribute record reports.
    */
   public int getTableID() {
      return 104;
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
