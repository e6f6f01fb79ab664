/*
 * Write-side counterpart of the allset builder. For each ARIS column map it visits, it adds the
 * map's physical columns as column/value pairs to the wrapped insert query builder. It then
 * registers a parameter field setter that, at the returned positions, supplies the values from the
 * named Java field of the record. Each setter also receives the virtual column's mandatory flag.
 * As on the read side, all state sits in the wrapped builder, and within each visit the pairs are
 * added before the setter is built, with positions passed in the order the columns were added.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IAfterOperation;
import com.quadetro.dl.logic.jdbcbased.updeng.IInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateParamFieldSetter;

/**
 * Creates the default field setters for the DL records.
 */
class AARISDefaultInsertUpdateQueryBuilder implements IARISInsertUpdateQueryBuilder
{
   /**
    * The DL insert builder being extended. It holds the column/value pairs, the parameter setters
    * and the after-operations, and this class keeps no copies of its own.
    */
   private final IInsertUpdateQueryBuilder m_baseInsertQueryBuilder;

   /**
    * Protected, so instances come from this package or from a subclass. Every helper below
    * dereferences the stored builder.
    */
   protected AARISDefaultInsertUpdateQueryBuilder(IInsertUpdateQueryBuilder baseInsertQueryBuilder)
   {
      m_baseInsertQueryBuilder = baseInsertQueryBuilder;
   }

   /**
    * Every visit method uses the returned int as the parameter position for that column and passes
    * it to the setter it builds.
    */
   protected int addColumnValuePairSQL(String column)
   {
      return m_baseInsertQueryBuilder.addColumnValuePairSQL(column);
   }

   protected void addParamFieldSetter(IUpdateParamFieldSetter newFieldSetter)
   {
      m_baseInsertQueryBuilder.addParamFieldSetter(newFieldSetter);
   }

   protected Class getRecordClass()
   {
      return m_baseInsertQueryBuilder.getRecordClass();
   }

   /**
    * Protected delegations for subclasses. The wrapped builder's field is private, so its
    * after-operations, physical table name and archive flag are reachable only through these
    * methods.
    */
   protected void addAfterOperation(IAfterOperation afterOperation)
   {
      m_baseInsertQueryBuilder.addAfterOperation(afterOperation);
   }

   protected int getAfterOperationCount()
   {
      return m_baseInsertQueryBuilder.getAfterOperationCount();
   }

   protected String getPhysTableName()
   {
      return m_baseInsertQueryBuilder.getPhysTableName();
   }

   protected boolean isForArchive()
   {
      return m_baseInsertQueryBuilder.isForArchive();
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitFontColumnMap(com.quadetro.aris.server.dlcustom.extension.AFontColumnMap)
    *****************************************/
   public void visitFontColumnMap(AFontColumnMap cmap)
   {
      // Uses the same fifteen font columns, in the same order, as the read side projects. The
      // AUpdateFontParamFieldSetter arguments follow that order, so a change to the column list
      // has to be made in both builders and in both setters' argument lists.
      int pColumnIndexHeight = addColumnValuePairSQL(cmap.getPColumnHeight().getName());
      int pColumnIndexWidth = addColumnValuePairSQL(cmap.getPColumnWidth().getName());
      int pColumnIndexEscapement = addColumnValuePairSQL(cmap.getPColumnEscapement().getName());
      int pColumnIndexOrientation = addColumnValuePairSQL(cmap.getPColumnOrientation().getName());
      int pColumnIndexWeight = addColumnValuePairSQL(cmap.getPColumnWeight().getName());
      int pColumnIndexItalic = addColumnValuePairSQL(cmap.getPColumnItalic().getName());
      int pColumnIndexUnderline = addColumnValuePairSQL(cmap.getPColumnUnderline().getName());
      int pColumnIndexStrikeOut = addColumnValuePairSQL(cmap.getPColumnStrikeOut().getName());
      int pColumnIndexCharSet = addColumnValuePairSQL(cmap.getPColumnCharSet().getName());
      int pColumnIndexOutPrec = addColumnValuePairSQL(cmap.getPColumnOutPrec().getName());
      int pColumnIndexClipPrec = addColumnValuePairSQL(cmap.getPColumnClipPrec().getName());
      int pColumnIndexQuality = addColumnValuePairSQL(cmap.getPColumnQuality().getName());
      int pColumnIndexPitchAndFam = addColumnValuePairSQL(cmap.getPColumnPitchAndFam().getName());
      int pColumnIndexColor = addColumnValuePairSQL(cmap.getPColumnColor().getName());
      int pColumnIndexFaceName = addColumnValuePairSQL(cmap.getPColumnFaceName().getName());

      // In every setter built here the mandatory flag comes right after the field name and ahead
      // of the positions.
      addParamFieldSetter(new AUpdateFontParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndexHeight, pColumnIndexWidth, pColumnIndexEscapement, pColumnIndexOrientation, pColumnIndexWeight,
            pColumnIndexItalic, pColumnIndexUnderline, pColumnIndexStrikeOut, pColumnIndexCharSet, pColumnIndexOutPrec,
            pColumnIndexClipPrec, pColumnIndexQuality, pColumnIndexPitchAndFam, pColumnIndexColor, pColumnIndexFaceName));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitGUIDColumnMap(com.quadetro.aris.server.dlcustom.extension.AGUIDColumnMap)
    *****************************************/
   public void visitGUIDColumnMap(AGUIDColumnMap cmap)
   {
      // One pair gives one position and one setter. The date, time, timestamp, period,
      // position-array, GUID-array and BLOB visits below follow the same shape with their own
      // setter types.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdateGUIDParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPenColumnMap(com.quadetro.aris.server.dlcustom.extension.APenColumnMap)
    *****************************************/
   public void visitPenColumnMap(APenColumnMap cmap)
   {
      // Width, style and color are added in that order, matching both the read side and the
      // setter's argument order.
      int pColumnIndexWidth = addColumnValuePairSQL(cmap.getPColumnWidth().getName());
      int pColumnIndexStyle = addColumnValuePairSQL(cmap.getPColumnStyle().getName());
      int pColumnIndexColor = addColumnValuePairSQL(cmap.getPColumnColor().getName());

      addParamFieldSetter(new AUpdatePenParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndexWidth, pColumnIndexStyle, pColumnIndexColor));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitBrushColumnMap(com.quadetro.aris.server.dlcustom.extension.ABrushColumnMap)
    *****************************************/
   public void visitBrushColumnMap(ABrushColumnMap cmap)
   {
      // Color2 is added before Color, as in the read-side brush visit. The setter takes the
      // positions in the same brush type, color2, color order, so the two colors stay in their own
      // columns.
      int pColumnIndexBrushType = addColumnValuePairSQL(cmap.getPColumnBrushType().getName());
      int pColumnIndexColor2 = addColumnValuePairSQL(cmap.getPColumnColor2().getName());
      int pColumnIndexColor = addColumnValuePairSQL(cmap.getPColumnColor().getName());

      addParamFieldSetter(new AUpdateBrushParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndexBrushType, pColumnIndexColor2, pColumnIndexColor));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPositionColumnMap(com.quadetro.aris.server.dlcustom.extension.APositionColumnMap)
    *****************************************/
   public void visitPositionColumnMap(APositionColumnMap cmap)
   {
      // X is added before Y, and the positions are passed in that order, mirroring the read-side
      // position visit.
      int pColumnIndexX = addColumnValuePairSQL(cmap.getPColumnX().getName());
      int pColumnIndexY = addColumnValuePairSQL(cmap.getPColumnY().getName());

      addParamFieldSetter(new AUpdatePositionParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndexX, pColumnIndexY));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitDateColumnMap(com.quadetro.aris.server.dlcustom.extension.ADateColumnMap)
    *****************************************/
   public void visitDateColumnMap(ADateColumnMap cmap)
   {
      // Single-column date map that also carries the mandatory flag of the virtual column.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdateDateParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitTimeColumnMap(com.quadetro.aris.server.dlcustom.extension.ATimeColumnMap)
    *****************************************/
   public void visitTimeColumnMap(ATimeColumnMap cmap)
   {
      // Single-column time map, shaped like the date visit.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdateTimeParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitTimeStampColumnMap(com.quadetro.aris.server.dlcustom.extension.ATimeStampColumnMap)
    *****************************************/
   public void visitTimeStampColumnMap(ATimeStampColumnMap cmap)
   {
      // Single-column timestamp map. Only the setter type differs from the date and time visits.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdateTimeStampParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPeriodColumnMap(com.quadetro.aris.server.dlcustom.extension.APeriodColumnMap)
    *****************************************/
   public void visitPeriodColumnMap(APeriodColumnMap cmap)
   {
      // Single-column period map. The whole period is written into one column.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdatePeriodParamFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPositionArrayColumnMap(com.quadetro.aris.server.dlcustom.extension.APositionArrayColumnMap)
    *****************************************/
   public void visitPositionArrayColumnMap(APositionArrayColumnMap cmap) {
      // The whole position array is written into one column, unlike the two-column single
      // position.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdatePositionArrayFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitGUIDArrayColumnMap(com.quadetro.aris.server.dlcustom.extension.AGUIDArrayColumnMap)
    *****************************************/
   public void visitGUIDArrayColumnMap(AGUIDArrayColumnMap cmap) {
      // The whole GUID array is written into one column, matching the single column the read side
      // projects for it.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());

      addParamFieldSetter(new AUpdateGUIDArrayFieldSetter
         (getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            cmap.getVColumn().isMandatory(),
            pColumnIndex));            
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitBLOBColumnMap(com.quadetro.aris.server.dlcustom.extension.ABLOBColumnMap)
    *****************************************/
   public void visitBLOBColumnMap(ABLOBColumnMap cmap)
   {
      // Written with a setBinaryStream-based setter, while the read side reads the same column
      // through a getBytes-based one.
      int pColumnIndex = addColumnValuePairSQL(cmap.getPColumn().getName());
      addParamFieldSetter(new AUpdateSetBinaryStreamBasedBLOBParamFieldSetter(
                     getRecordClass(),
                     cmap.getVColumn().getJavaFieldName(),
                     cmap.getVColumn().isMandatory(),
                     pColumnIndex));
   }

   /*****************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitStyledDocumentColumnMap(com.quadetro.aris.server.dlcustom.extension.ABaseStyledDocumentColumnMap)
    *****************************************/
   public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap columnMap)
   {
      // As on the read side, only fragment-based styled-document maps are handled, and any other
      // subtype makes this cast throw ClassCastException.
      AFragmentBasedStyledDocumentColumnMap cmap = (AFragmentBasedStyledDocumentColumnMap) columnMap;
      // Six pairs are added: plain text, plain TNF and styled text, each as a fragment column and
      // as a CLOB column. The setter takes the three fragment positions followed by the three CLOB
      // positions, the same order the pairs are added in. The read side projects only the styled
      // fragment and the styled CLOB.
      int pColumnIndexPlainFrag = addColumnValuePairSQL(cmap.getPPlainTextFragmentColumn().getName());
      int pColumnIndexPlainTNFFrag = addColumnValuePairSQL(cmap.getPPlainTNFFragmentColumn().getName());
      int pColumnIndexStyledFrag = addColumnValuePairSQL(cmap.getPStyledTextFragmentColumn().getName());
      int pColumnIndexPlainClob = addColumnValuePairSQL(cmap.getPPlainTextClobColumn().getName());
      int pColumnIndexPlainTNFClob = addColumnValuePairSQL(cmap.getPPlainTNFClobColumn().getName());
      int pColumnIndexStyledClob = addColumnValuePairSQL(cmap.getPStyledTextClobColumn().getName());
      addParamFieldSetter(new AFragmentBasedUpdateStyledDocumentParamFieldSetter(
                     getRecordClass(),
                     cmap.getVColumn().getJavaFieldName(),
                     cmap.getVColumn().isMandatory(),
                     pColumnIndexPlainFrag, pColumnIndexPlainTNFFrag, pColumnIndexStyledFrag,
                     pColumnIndexPlainClob, pColumnIndexPlainTNFClob, pColumnIndexStyledClob
                  ));
   }
}
