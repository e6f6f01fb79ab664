/*
 * Turns ARIS-specific column mappings into column/value pairs of an UPDATE built by a wrapped base
 * update-query builder. Each visit method registers physical column names with
 * addColumnValuePairSQL and keeps the int returned for each. It then adds one parameter field
 * setter that gets the record class, the virtual column's Java field name, its mandatory flag and
 * those ints. Fonts, pens, brushes, positions and styled documents register several columns before
 * their single setter. The class holds only the base builder; the column list, setters and
 * after-operations all live there.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IAfterOperation;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

/**
 * The constructor is protected, so instances can only be created from a subclass or from code in
 * the same package.
 */
public class AARISDefaultUpdateUpdateQueryBuilder implements
      IARISUpdateUpdateQueryBuilder {
   /**
    * Shared sink for every column/value pair and setter that this class and its subclasses add; it
    * is set once in the constructor.
    */
   private final IUpdateUpdateQueryBuilder m_baseUpdateQueryBuilder;

   protected AARISDefaultUpdateUpdateQueryBuilder(
         final IUpdateUpdateQueryBuilder baseUpdateQueryBuilder) {
      m_baseUpdateQueryBuilder = baseUpdateQueryBuilder;
   }

   /**
    * Registers one column in the update and returns the base builder's int for it. Every visit
    * stores that int before it creates the setter that uses it, so the column is always in place
    * first.
    */
   protected int addColumnValuePairSQL(String sql) {
      return m_baseUpdateQueryBuilder.addColumnValuePairSQL(sql);
   }
   
   /**
    * Each setter added here carries its virtual column's mandatory flag, which the read-side
    * projection setters do not get.
    */
   protected void addParamFieldSetter(IUpdateParamFieldSetter paramFieldSetter) {
      m_baseUpdateQueryBuilder.addParamFieldSetter(paramFieldSetter);
   }

   protected Class getRecordClass() {
      return m_baseUpdateQueryBuilder.getRecordClass();
   }
   
   /**
    * This accessor and the three after it delegate directly to the base builder; none of the visit
    * methods in this class call them.
    */
   protected void addAfterOperation(IAfterOperation afterOperation) {
      m_baseUpdateQueryBuilder.addAfterOperation(afterOperation);
   }
   
   protected int getAfterOperationCount() {
      return m_baseUpdateQueryBuilder.getAfterOperationCount();
   }

   protected String getPhysTableName() {
      return m_baseUpdateQueryBuilder.getPhysTableName();
   }

   protected boolean isForArchive() {
      return m_baseUpdateQueryBuilder.isForArchive();
   }

   /**
    * Fifteen columns back one font field, registered in the same order as the read-side font
    * projection. Each local holds the int for its column so that it reaches the constructor slot
    * of the same name. All slots are ints, so swapping two arguments would compile but would bind
    * a value to the wrong column.
    */
   public void visitFontColumnMap(final AFontColumnMap fontColumnMap) {
      final int pColumnSQLIndexHeight =
         addColumnValuePairSQL(fontColumnMap.getPColumnHeight().getName());
      final int pColumnSQLIndexWidth =
         addColumnValuePairSQL(fontColumnMap.getPColumnWidth().getName());
      final int pColumnSQLIndexEscapement =
         addColumnValuePairSQL(fontColumnMap.getPColumnEscapement().getName());
      final int pColumnSQLIndexOrientation =
         addColumnValuePairSQL(fontColumnMap.getPColumnOrientation().getName());
      final int pColumnSQLIndexWeight =
         addColumnValuePairSQL(fontColumnMap.getPColumnWeight().getName());
      final int pColumnSQLIndexItalic =
         addColumnValuePairSQL(fontColumnMap.getPColumnItalic().getName());
      final int pColumnSQLIndexUnderline =
         addColumnValuePairSQL(fontColumnMap.getPColumnUnderline().getName());
      final int pColumnSQLIndexStrikeOut =
         addColumnValuePairSQL(fontColumnMap.getPColumnStrikeOut().getName());
      final int pColumnSQLIndexCharSet =
         addColumnValuePairSQL(fontColumnMap.getPColumnCharSet().getName());
      final int pColumnSQLIndexOutPrec =
         addColumnValuePairSQL(fontColumnMap.getPColumnOutPrec().getName());
      final int pColumnSQLIndexClipPrec =
         addColumnValuePairSQL(fontColumnMap.getPColumnClipPrec().getName());
      final int pColumnSQLIndexQuality =
         addColumnValuePairSQL(fontColumnMap.getPColumnQuality().getName());
      final int pColumnSQLIndexPitchAndFam =
         addColumnValuePairSQL(fontColumnMap.getPColumnPitchAndFam().getName());
      final int pColumnSQLIndexColor =
         addColumnValuePairSQL(fontColumnMap.getPColumnColor().getName());
      final int pColumnSQLIndexFaceName =
         addColumnValuePairSQL(fontColumnMap.getPColumnFaceName().getName());
      addParamFieldSetter(
            new AUpdateFontParamFieldSetter(
                  getRecordClass(),
                  fontColumnMap.getVColumn().getJavaFieldName(),
                  fontColumnMap.getVColumn().isMandatory(),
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
    * This is the single-column pattern shared by GUID, date, time, timestamp, period, position
    * array, GUID array and BLOB: one column, one int, and one setter that carries the mandatory
    * flag.
    */
   public void visitGUIDColumnMap(final AGUIDColumnMap gUIDColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(gUIDColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdateGUIDParamFieldSetter(
                  getRecordClass(),
                  gUIDColumnMap.getVColumn().getJavaFieldName(),
                  gUIDColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   /**
    * Pen width, style and color are registered in that order and passed to the setter in the same
    * order.
    */
   public void visitPenColumnMap(final APenColumnMap penColumnMap) {
      final int pColumnSQLIndexWidth =
         addColumnValuePairSQL(penColumnMap.getPColumnWidth().getName());
      final int pColumnSQLIndexStyle =
         addColumnValuePairSQL(penColumnMap.getPColumnStyle().getName());
      final int pColumnSQLIndexColor =
         addColumnValuePairSQL(penColumnMap.getPColumnColor().getName());
      addParamFieldSetter(
            new AUpdatePenParamFieldSetter(
                  getRecordClass(),
                  penColumnMap.getVColumn().getJavaFieldName(),
                  penColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndexWidth,
                  pColumnSQLIndexStyle,
                  pColumnSQLIndexColor));
   }

   /**
    * Brush type, second color and color are registered in this order, which matches the order used
    * on the read side.
    */
   public void visitBrushColumnMap(final ABrushColumnMap brushColumnMap) {
      final int pColumnSQLIndexBrushType =
         addColumnValuePairSQL(brushColumnMap.getPColumnBrushType().getName());
      final int pColumnSQLIndexColor2 =
         addColumnValuePairSQL(brushColumnMap.getPColumnColor2().getName());
      final int pColumnSQLIndexColor =
         addColumnValuePairSQL(brushColumnMap.getPColumnColor().getName());
      addParamFieldSetter(
            new AUpdateBrushParamFieldSetter(
                  getRecordClass(),
                  brushColumnMap.getVColumn().getJavaFieldName(),
                  brushColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndexBrushType,
                  pColumnSQLIndexColor2,
                  pColumnSQLIndexColor));
   }

   /**
    * A position takes two columns, X and then Y, for one field.
    */
   public void visitPositionColumnMap(
         final APositionColumnMap positionColumnMap) {
      final int pColumnSQLIndexX =
         addColumnValuePairSQL(positionColumnMap.getPColumnX().getName());
      final int pColumnSQLIndexY =
         addColumnValuePairSQL(positionColumnMap.getPColumnY().getName());
      addParamFieldSetter(
            new AUpdatePositionParamFieldSetter(
                  getRecordClass(),
                  positionColumnMap.getVColumn().getJavaFieldName(),
                  positionColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndexX,
                  pColumnSQLIndexY));
   }

   public void visitDateColumnMap(final ADateColumnMap dateColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(dateColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdateDateParamFieldSetter(
                  getRecordClass(),
                  dateColumnMap.getVColumn().getJavaFieldName(),
                  dateColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   public void visitTimeColumnMap(final ATimeColumnMap timeColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(timeColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdateTimeParamFieldSetter(
                  getRecordClass(),
                  timeColumnMap.getVColumn().getJavaFieldName(),
                  timeColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   public void visitTimeStampColumnMap(
         final ATimeStampColumnMap timeStampColumnMap) {
      final int pColumnSQLIndex =
         addColumnValuePairSQL(timeStampColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdateTimeStampParamFieldSetter(
                  getRecordClass(),
                  timeStampColumnMap.getVColumn().getJavaFieldName(),
                  timeStampColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   public void visitPeriodColumnMap(final APeriodColumnMap periodColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(periodColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdatePeriodParamFieldSetter(
                  getRecordClass(),
                  periodColumnMap.getVColumn().getJavaFieldName(),
                  periodColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   public void visitPositionArrayColumnMap(
         final APositionArrayColumnMap positionArrayColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(positionArrayColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdatePositionArrayFieldSetter(
                  getRecordClass(),
                  positionArrayColumnMap.getVColumn().getJavaFieldName(),
                  positionArrayColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   public void visitGUIDArrayColumnMap(
         final AGUIDArrayColumnMap gUIDArrayColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(gUIDArrayColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdateGUIDArrayFieldSetter(
                  getRecordClass(),
                  gUIDArrayColumnMap.getVColumn().getJavaFieldName(),
                  gUIDArrayColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   /**
    * BLOB values are written through AUpdateSetBinaryStreamBasedBLOBParamFieldSetter, a separate
    * class from the AGetBytesBasedBLOBFieldSetter used on the read side.
    */
   public void visitBLOBColumnMap(final ABLOBColumnMap bLOBColumnMap) {
      final int pColumnSQLIndex = addColumnValuePairSQL(bLOBColumnMap.getPColumn().getName());
      addParamFieldSetter(
            new AUpdateSetBinaryStreamBasedBLOBParamFieldSetter(
                  getRecordClass(),
                  bLOBColumnMap.getVColumn().getJavaFieldName(),
                  bLOBColumnMap.getVColumn().isMandatory(),
                  pColumnSQLIndex));
   }

   /**
    * Writes six columns where the read side projects two: plain text, TNF and styled text, each as
    * a fragment column and as a CLOB column. The cast throws ClassCastException for any map that
    * is not fragment-based.
    */
   public void visitStyledDocumentColumnMap(final ABaseStyledDocumentColumnMap baseStyledDocumentColumnMap) {
      final AFragmentBasedStyledDocumentColumnMap fragBasedStyleDocumentColumnMap =
         (AFragmentBasedStyledDocumentColumnMap)baseStyledDocumentColumnMap;
      // All three fragment columns are registered first, then the three CLOB columns. The
      // constructor arguments below follow that order exactly, so reordering only one of the two
      // lists would misbind the ints.
      final int plainTextFragmentColumnSQLIndex =
            addColumnValuePairSQL(fragBasedStyleDocumentColumnMap.getPPlainTextFragmentColumn().getName());
      final int plainTNFFragmentColumnSQLIndex =
            addColumnValuePairSQL(fragBasedStyleDocumentColumnMap.getPPlainTNFFragmentColumn().getName());
      final int styledTextFragmentColumnSQLIndex =
         addColumnValuePairSQL(fragBasedStyleDocumentColumnMap.getPStyledTextFragmentColumn().getName());
      final int plainTextClobColumnSQLIndex =
         addColumnValuePairSQL(fragBasedStyleDocumentColumnMap.getPPlainTextClobColumn().getName());
      final int plainTNFClobColumnSQLIndex =
         addColumnValuePairSQL(fragBasedStyleDocumentColumnMap.getPPlainTNFClobColumn().getName());
      final int styledTextClobColumnSQLIndex =
         addColumnValuePairSQL(fragBasedStyleDocumentColumnMap.getPStyledTextClobColumn().getName());
      
      addParamFieldSetter(           
            new AFragmentBasedUpdateStyledDocumentParamFieldSetter(
               getRecordClass(),
               baseStyledDocumentColumnMap.getVColumn().getJavaFieldName(),
               baseStyledDocumentColumnMap.getVColumn().isMandatory(),
               plainTextFragmentColumnSQLIndex,
               plainTNFFragmentColumnSQLIndex,
               styledTextFragmentColumnSQLIndex,
               plainTextClobColumnSQLIndex,
               plainTNFClobColumnSQLIndex,
               styledTextClobColumnSQLIndex));
   }
}
