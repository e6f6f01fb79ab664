/*
 * Holds one period-valued attribute read from AML as a record that is read-only apart from its
 * type GUID. The constructor parses the period text once with AAMLHelper.getPeriodFromText and
 * stores it with the parent item id, its own id, the attribute type number and the language id.
 * The getters return those stored values unchanged.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.reader.util.AAMLHelper;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrPeriodDefRec;

public final class AAttrPeriodDefRecord extends ARecordBase implements IAttrPeriodDefRec {
   private final IOID m_LocaleIOID;
   private final IOID m_ParentIOID;
   private final IOID m_IOID;
   private final APeriod m_oPeriod;
   private final int m_nAttrTypeNum;
   /**
    * Null until setTypeGUID is called; the constructor does not set it.
    */
   private IGUID m_TypeGUID;

   public AAttrPeriodDefRecord(IOID parentIOID, IOID ioid, int nAttrTypeNum, IOID localeIOID, String sText) {
      this.m_ParentIOID = parentIOID;
      this.m_IOID = ioid;
      this.m_LocaleIOID = localeIOID;
      this.m_nAttrTypeNum = nAttrTypeNum;
      // The text is parsed once here, and getPeriodValue later returns this stored result without
      // parsing again.
      this.m_oPeriod = AAMLHelper.getPeriodFromText(sText);
   }

   public APeriod getPeriodValue() {
      return this.m_oPeriod;
   }

   public void setPeriodValue(APeriod oValue) {
      throw new UnsupportedOperationException("Method setPeriodValue() not yet implemented.");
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
    * Fixed table id that every period attribute record reports, whatever the constructor received.
    */
   public int getTableID() {
      return 105;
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
