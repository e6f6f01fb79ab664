/*
 * Translates ARIS-specific column mappings into the projection part of a read query held by a
 * wrapped base plan-node builder. Each visit method registers one or more physical column names
 * with addProjColumnSQL and keeps the int returned for each. It then adds one field setter that
 * gets the record class, the virtual column's Java field name and those ints. Compound values such
 * as fonts, pens, brushes and positions span several physical columns and so pass several ints;
 * the other kinds pass one. All collected state lives in the base builder, and this class keeps
 * only the reference to it.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.IPlanNodeBuilderForProjClause;

/**
 * The constructor is protected, so instances can only be created from a subclass or from code in
 * the same package.
 */
public class AARISDefaultPlanNodeBuilderForProjClause implements IARISPlanNodeBuilderForProjClause {
   /**
    * Receives every projected column and field setter added by the visit methods; it is set once
    * in the constructor and never reassigned.
    */
   private final IPlanNodeBuilderForProjClause m_basePlanNodeBuilder;
   
   /**
    * The builder is stored as given. A null argument is not checked here and would only show up as
    * a NullPointerException on the first visit.
    */
   protected AARISDefaultPlanNodeBuilderForProjClause(
         final IPlanNodeBuilderForProjClause basePlanNodeBuilder) {
      m_basePlanNodeBuilder = basePlanNodeBuilder;
   }

   /**
    * Adds one physical column name to the base builder's projection and returns the base builder's
    * int for it. The visit methods pass that int to the matching setter as that column's index.
    */
   protected int addProjColumnSQL(final String sql) {
      return m_basePlanNodeBuilder.addProjColumnSQL(sql);
   }
   
   /**
    * Each visit method calls this last, after all the column ints its setter needs are already
    * known.
    */
   protected void addFieldSetter(final IFieldSetter fieldSetter){
      m_basePlanNodeBuilder.addFieldSetter(fieldSetter);
   }

   protected Class getRecordClass(){
      return m_basePlanNodeBuilder.getRecordClass();
   }

   /**
    * The column is registered inside the constructor argument list. Java evaluates arguments
    * before it constructs the setter, so the projection entry always exists before the setter that
    * refers to it is added.
    */
   public void visitBLOBColumnMap(final ABLOBColumnMap bLOBColumnMap) {
      addFieldSetter(
            new AGetBytesBasedBLOBFieldSetter(
                  getRecordClass(),
                  bLOBColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(
                        bLOBColumnMap.getPColumn().getName())));      
   }

   public void visitGUIDColumnMap(final AGUIDColumnMap gUIDColumnMap) {
      addFieldSetter(
            new AGUIDFieldSetter(
                  getRecordClass(),
                  gUIDColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(
                        gUIDColumnMap.getPColumn().getName())));
   }

   public void visitGUIDArrayColumnMap(final AGUIDArrayColumnMap gUIDArrayColumnMap) {
      addFieldSetter(
            new AGUIDArrayFieldSetter(
                  getRecordClass(),
                  gUIDArrayColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(
                        gUIDArrayColumnMap.getPColumn().getName())));            
   }

   /**
    * Fifteen physical columns back one font field. Each addProjColumnSQL result is held in its own
    * local, so the int for each column reaches the constructor slot of the same name. All slots
    * are ints, so swapping two arguments in the constructor call would still compile but would
    * bind a value to the wrong column.
    */
   public void visitFontColumnMap(final AFontColumnMap fontColumnMap) {
      final int pColumnSQLIndexHeight =
         addProjColumnSQL(fontColumnMap.getPColumnHeight().getName());
      final int pColumnSQLIndexWidth =
         addProjColumnSQL(fontColumnMap.getPColumnWidth().getName());
      final int pColumnSQLIndexEscapement =
         addProjColumnSQL(fontColumnMap.getPColumnEscapement().getName());
      final int pColumnSQLIndexOrientation =
         addProjColumnSQL(fontColumnMap.getPColumnOrientation().getName());
      final int pColumnSQLIndexWeight =
         addProjColumnSQL(fontColumnMap.getPColumnWeight().getName());
      final int pColumnSQLIndexItalic =
         addProjColumnSQL(fontColumnMap.getPColumnItalic().getName());
      final int pColumnSQLIndexUnderline =
         addProjColumnSQL(fontColumnMap.getPColumnUnderline().getName());
      final int pColumnSQLIndexStrikeOut =
         addProjColumnSQL(fontColumnMap.getPColumnStrikeOut().getName());
      final int pColumnSQLIndexCharSet =
         addProjColumnSQL(fontColumnMap.getPColumnCharSet().getName());
      final int pColumnSQLIndexOutPrec =
         addProjColumnSQL(fontColumnMap.getPColumnOutPrec().getName());
      final int pColumnSQLIndexClipPrec =
         addProjColumnSQL(fontColumnMap.getPColumnClipPrec().getName());
      final int pColumnSQLIndexQuality =
         addProjColumnSQL(fontColumnMap.getPColumnQuality().getName());
      final int pColumnSQLIndexPitchAndFam =
         addProjColumnSQL(fontColumnMap.getPColumnPitchAndFam().getName());
      final int pColumnSQLIndexColor =
         addProjColumnSQL(fontColumnMap.getPColumnColor().getName());
      final int pColumnSQLIndexFaceName =
         addProjColumnSQL(fontColumnMap.getPColumnFaceName().getName());
      addFieldSetter(
            new ALogfontFieldSetter(
                  getRecordClass(),
                  fontColumnMap.getVColumn().getJavaFieldName(),
                  pColumnSQLIndexHeight,
                  pColumnSQLIndexWidth,
                  pColumnSQLIndexEscapement,
                  pColumnSQLIndexOrientation,
                  pColumnSQLIndexWeight,
                  pColumnSQLIndexItalic,
                  pColumnSQLIndexUnderline,
                  pColumnSQLIndexStrikeOut,
                  pColumnSQLIndexCharSet,
                  pColumnSQLIndexOutPrec,
                  pColumnSQLIndexClipPrec,
                  pColumnSQLIndexQuality,
                  pColumnSQLIndexPitchAndFam,
                  pColumnSQLIndexColor,
                  pColumnSQLIndexFaceName));
   }

   /**
    * A pen uses three columns, registered as width, style and then color, and passed to the setter
    * in that same order.
    */
   public void visitPenColumnMap(final APenColumnMap penColumnMap) {
      final int pColumnSQLIndexWidth =
         addProjColumnSQL(penColumnMap.getPColumnWidth().getName());
      final int pColumnSQLIndexStyle =
         addProjColumnSQL(penColumnMap.getPColumnStyle().getName());
      final int pColumnSQLIndexColor =
         addProjColumnSQL(penColumnMap.getPColumnColor().getName());
      addFieldSetter(
            new APenFieldSetter(
                  getRecordClass(),
                  penColumnMap.getVColumn().getJavaFieldName(),
                  pColumnSQLIndexWidth,
                  pColumnSQLIndexStyle,
                  pColumnSQLIndexColor));
   }

   /**
    * Brush columns are registered as brush type, then second color, then color, and passed to the
    * setter in that same order.
    */
   public void visitBrushColumnMap(final ABrushColumnMap brushColumnMap) {
      final int pColumnSQLIndexBrushType =
         addProjColumnSQL(brushColumnMap.getPColumnBrushType().getName());
      final int pColumnSQLIndexColor2 =
         addProjColumnSQL(brushColumnMap.getPColumnColor2().getName());
      final int pColumnSQLIndexColor =
         addProjColumnSQL(brushColumnMap.getPColumnColor().getName());
      addFieldSetter(
            new ABrushFieldSetter(
                  getRecordClass(),
                  brushColumnMap.getVColumn().getJavaFieldName(),
                  pColumnSQLIndexBrushType,
                  pColumnSQLIndexColor2,
                  pColumnSQLIndexColor));
   }

   /**
    * A position spans an X and a Y column; the X column is registered first.
    */
   public void visitPositionColumnMap(final APositionColumnMap positionColumnMap) {
      final int pColumnSQLIndexX =
         addProjColumnSQL(positionColumnMap.getPColumnX().getName());
      final int pColumnSQLIndexY =
         addProjColumnSQL(positionColumnMap.getPColumnY().getName());
      addFieldSetter(
            new APositionFieldSetter(
                  getRecordClass(),
                  positionColumnMap.getVColumn().getJavaFieldName(),
                  pColumnSQLIndexX,
                  pColumnSQLIndexY));
   }
   
   /**
    * A position array maps to one physical column, unlike a single position, so only one int is
    * passed.
    */
   public void visitPositionArrayColumnMap(
         final APositionArrayColumnMap positionArrayColumnMap) {
      addFieldSetter(
            new APositionArrayFieldSetter(
                  getRecordClass(),
                  positionArrayColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(positionArrayColumnMap.getPColumn().getName())));      
   }

   /**
    * Date, time, timestamp and period each read one physical column into one field, following the
    * same single-column pattern as BLOB and GUID.
    */
   public void visitDateColumnMap(final ADateColumnMap dateColumnMap) {
      addFieldSetter(
            new ADateFieldSetter(
                  getRecordClass(),
                  dateColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(dateColumnMap.getPColumn().getName())));
   }

   public void visitTimeColumnMap(final ATimeColumnMap timeColumnMap) {
      addFieldSetter(
            new ATimeFieldSetter(
                  getRecordClass(),
                  timeColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(timeColumnMap.getPColumn().getName())));
   }

   public void visitTimeStampColumnMap(
         final ATimeStampColumnMap timeStampColumnMap) {
      addFieldSetter(
            new ATimeStampFieldSetter(
                  getRecordClass(),
                  timeStampColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(timeStampColumnMap.getPColumn().getName())));      
   }

   public void visitPeriodColumnMap(final APeriodColumnMap periodColumnMap) {
      addFieldSetter(
            new APeriodFieldSetter(
                  getRecordClass(),
                  periodColumnMap.getVColumn().getJavaFieldName(),
                  addProjColumnSQL(periodColumnMap.getPColumn().getName())));      
   }

   /**
    * Only the fragment-based variant is handled; the cast throws ClassCastException for any other
    * ABaseStyledDocumentColumnMap subtype. Of that map's columns, only the styled-text fragment
    * column and then the styled-text CLOB column are projected, and the setter receives both ints.
    * The plain-text and TNF columns that the update builder writes are not read here.
    */
   public void visitStyledDocumentColumnMap(final ABaseStyledDocumentColumnMap baseStyledDocumentColumnMap) {
      final AFragmentBasedStyledDocumentColumnMap fragBasedStyledDocumentColumnMap =
         (AFragmentBasedStyledDocumentColumnMap)baseStyledDocumentColumnMap;
      final int styledTextFragmentColumnSQLIndex =
         addProjColumnSQL(fragBasedStyledDocumentColumnMap.getPStyledTextFragmentColumn().getName());
      final int styledTextClobColumnSQLIndex =
         addProjColumnSQL(fragBasedStyledDocumentColumnMap.getPStyledTextClobColumn().getName());      
      addFieldSetter(
            new AFragmentBasedStyledDocumentFieldSetter(
                  getRecordClass(),
                  baseStyledDocumentColumnMap.getVColumn().getJavaFieldName(),
                  styledTextFragmentColumnSQLIndex,
                  styledTextClobColumnSQLIndex));
   }
}
