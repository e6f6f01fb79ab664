/*
 * Holds one row that ties a KPI definition to an analysis instance, together with a style ID and
 * an integer column width. The five public fields, counting the inherited ID, are resolved by name
 * into a static table, and getField looks them up by 1-based field ID. The three ID accessors
 * convert between IOID and IDLOID, the width is stored as a plain int, and every setter calls
 * onSetValue after storing its value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IAnalysisInstanceKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

public class AAnalysisInstanceKPIDefinitionRec extends AArisRecord implements IAnalysisInstanceKPIDefinitionRec {
  public IDLOID m_AnalysisInstanceID;
  public IDLOID m_KPIDefinitionID;
  /**
   * Public like the other fields, since Class.getField cannot see non-public fields.
   */
  public IDLOID m_StyleID;
  public int m_ColumnWidth;

  private static java.lang.reflect.Field[] g_arrayField = null;
  static {
    try {
      java.lang.String[] arrayFieldName = new java.lang.String[] { "ID",
          "AnalysisInstanceID", "KPIDefinitionID", "StyleID", "ColumnWidth" };
      g_arrayField = new java.lang.reflect.Field[arrayFieldName.length];
      for (int i = 0; i < arrayFieldName.length; i++) {
        g_arrayField[i] = AAnalysisInstanceKPIDefinitionRec.class
            .getField("m_" + arrayFieldName[i]);
      }
    } catch (NoSuchFieldException ex) {
      // Only the stack trace is reported. Any slot not reached by the loop keeps null.
      ex.printStackTrace();
    }
  }

  // field IDs start at 1
  @Override
  protected java.lang.reflect.Field getField(int fieldID) {
    // Field ID 5 gives index 4, which is m_ColumnWidth. An ID of 0 or 6 throws
    // ArrayIndexOutOfBoundsException.
    return g_arrayField[fieldID - 1];
  }

  @Override
  public int getTableID() {
    return 88;
  }

  @Override
  public void initializeIfNew() {
    super.initializeIfNew();
  }

  @Override
  public IOID getAnalysisInstanceID() {
    return ADLOIDConversion.toARIS(m_AnalysisInstanceID);
  }

  @Override
  public void setAnalysisInstanceID(IOID value) {
    this.m_AnalysisInstanceID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public IOID getKPIDefinitionID() {
    return ADLOIDConversion.toARIS(m_KPIDefinitionID);
  }

  @Override
  public void setKPIDefinitionID(IOID value) {
    this.m_KPIDefinitionID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public IOID getStyleID() {
    return ADLOIDConversion.toARIS(m_StyleID);
  }

  @Override
  public void setStyleID(IOID value) {
    this.m_StyleID = ADLOIDConversion.toDL(value);
    onSetValue();
  }

  @Override
  public int getColumnWidth() {
    return m_ColumnWidth;
  }

  @Override
  public void setColumnWidth(int columnWidth) {
    // The width is kept exactly as given, including zero or negative values, because no check is
    // made.
    this.m_ColumnWidth = columnWidth;
    onSetValue();
  }

}
