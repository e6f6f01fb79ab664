/*
 * Holds one time attribute read from AML; its value is parsed once in the constructor by
 * AAMLHelper.string2Time. If parsing fails, the ParseException leaves the constructor, so no
 * record exists with an unparsed time. The ids, the attribute type number and the time are fixed;
 * only the type GUID can be set later.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrTimeDefRec;

import java.text.ParseException;

public final class AAttrTimeDefRecord extends ARecordBase implements IAttrTimeDefRec {
   private final IOID m_LocaleIOID;
   private final IOID m_ParentIOID;
   private final IOID m_IOID;
   private final ATime m_oTime;
   private final int m_nAttrTypeNum;
   /**
    * Null until setTypeGUID is called.
    */
   private IGUID m_TypeGUID;

   /**
    * A ParseException from string2Time passes through unchanged, so callers must handle it for
    * each attribute they build.
    */
   public AAttrTimeDefRecord(IOID parentIOID, IOID ioid, int nAttrTypeNum, IOID localeIOID, String sText) throws ParseException {
      this.m_ParentIOID = parentIOID;
      this.m_IOID = ioid;
      this.m_LocaleIOID = localeIOID;
      this.m_nAttrTypeNum = nAttrTypeNum;
      // Parsing comes after the id fields are assigned, but if it throws, the whole object is
      // discarded.
      this.m_oTime = AAMLHelper.string2Time(sText);
   }

   public ATime getTimeValue() {
      return this.m_oTime;
   }

   public void setTimeValue(ATime oValue) {
      throw new UnsupportedOperationException("Method setTimeValue() not yet implemented.");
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
    * Fixed table id that every time attribute record reports.
    */
   public int getTableID() {
      return 103;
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
