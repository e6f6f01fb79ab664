/*
 * Read-side visitor for the ARIS-specific column maps. For each map it visits, it adds the map's
 * physical columns to the projection of the wrapped allset iterator builder. It then registers one
 * field setter that uses the returned positions to fill the named Java field of the record class.
 * All projection and setter state lives in the wrapped builder, and this class only forwards to
 * it. Within each visit the columns are added first and the setter is built after, with positions
 * passed in the order the columns were added.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IFieldSetter;
import com.quadetro.dl.mapping.common.IAllsetIteratorBuilder;

/**
 * Creates the default field setters for the DL records.
 */
class AARISDefaultAllsetIteratorBuilder implements IARISAllsetIteratorBuilder
{
   /**
    * The DL builder being extended. It owns the projection, the registered field setters and the
    * record class, and every protected helper below delegates to it.
    */
   private final IAllsetIteratorBuilder m_baseAllsetIteratorBuilder;

   public AARISDefaultAllsetIteratorBuilder(IAllsetIteratorBuilder baseAllsetIteratorBuilder)
   {
      m_baseAllsetIteratorBuilder = baseAllsetIteratorBuilder;
   }

   /**
    * Every visit method treats the returned int as that column's position in the projection and
    * hands it to the field setter it builds.
    */
   protected int addProjColumnSQL(String colName)
   {
      return m_baseAllsetIteratorBuilder.addProjColumnSQL(colName);
   }

   protected void addFieldSetter(IFieldSetter newFieldSetter)
   {
      m_baseAllsetIteratorBuilder.addFieldSetter(newFieldSetter);
   }

   /**
    * Each field setter receives this class together with the Java field name of the map's virtual
    * column, which names the record field the setter fills.
    */
   protected Class getRecordClass()
   {
      return m_baseAllsetIteratorBuilder.getRecordClass();
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitFontColumnMap(com.quadetro.aris.server.dlcustom.extension.AFontColumnMap)
    ***********************************************/
   public void visitFontColumnMap(AFontColumnMap cmap)
   {
      // One font value spans fifteen physical columns. They are projected in this order, and
      // ALogfontFieldSetter takes their positions in the same order. Adding, removing or
      // reordering a column here needs the same change in the argument list below, and in the
      // insert builder's font visit.
      int pColumnIndexHeight = addProjColumnSQL(cmap.getPColumnHeight().getName());
      int pColumnIndexWidth = addProjColumnSQL(cmap.getPColumnWidth().getName());
      int pColumnIndexEscapement = addProjColumnSQL(cmap.getPColumnEscapement().getName());
      int pColumnIndexOrientation = addProjColumnSQL(cmap.getPColumnOrientation().getName());
      int pColumnIndexWeight = addProjColumnSQL(cmap.getPColumnWeight().getName());
      int pColumnIndexItalic = addProjColumnSQL(cmap.getPColumnItalic().getName());
      int pColumnIndexUnderline = addProjColumnSQL(cmap.getPColumnUnderline().getName());
      int pColumnIndexStrikeOut = addProjColumnSQL(cmap.getPColumnStrikeOut().getName());
      int pColumnIndexCharSet = addProjColumnSQL(cmap.getPColumnCharSet().getName());
      int pColumnIndexOutPrec = addProjColumnSQL(cmap.getPColumnOutPrec().getName());
      int pColumnIndexClipPrec = addProjColumnSQL(cmap.getPColumnClipPrec().getName());
      int pColumnIndexQuality = addProjColumnSQL(cmap.getPColumnQuality().getName());
      int pColumnIndexPitchAndFam = addProjColumnSQL(cmap.getPColumnPitchAndFam().getName());
      int pColumnIndexColor = addProjColumnSQL(cmap.getPColumnColor().getName());
      int pColumnIndexFaceName = addProjColumnSQL(cmap.getPColumnFaceName().getName());

      // A single setter covers all fifteen positions and fills the one Java field named by the
      // virtual column.
      addFieldSetter(new ALogfontFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndexHeight, pColumnIndexWidth, pColumnIndexEscapement, pColumnIndexOrientation, pColumnIndexWeight,
            pColumnIndexItalic, pColumnIndexUnderline, pColumnIndexStrikeOut, pColumnIndexCharSet, pColumnIndexOutPrec,
            pColumnIndexClipPrec, pColumnIndexQuality, pColumnIndexPitchAndFam, pColumnIndexColor, pColumnIndexFaceName));
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitGUIDColumnMap(com.quadetro.aris.server.dlcustom.extension.AGUIDColumnMap)
    ***********************************************/
   public void visitGUIDColumnMap(AGUIDColumnMap cmap)
   {
      // One physical column gives one position and one setter. The BLOB, date, time, timestamp,
      // period, position-array and GUID-array visits follow the same shape and differ only in the
      // setter class.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new AGUIDFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndex));
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPenColumnMap(com.quadetro.aris.server.dlcustom.extension.APenColumnMap)
    ***********************************************/
   public void visitPenColumnMap(APenColumnMap cmap)
   {
      // Width, style and color are projected in that order, and APenFieldSetter receives the three
      // positions in that same order.
      int pColumnIndexWidth = addProjColumnSQL(cmap.getPColumnWidth().getName());
      int pColumnIndexStyle = addProjColumnSQL(cmap.getPColumnStyle().getName());
      int pColumnIndexColor = addProjColumnSQL(cmap.getPColumnColor().getName());

      addFieldSetter(new APenFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndexWidth, pColumnIndexStyle, pColumnIndexColor));
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitBrushColumnMap(com.quadetro.aris.server.dlcustom.extension.ABrushColumnMap)
    ***********************************************/
   public void visitBrushColumnMap(ABrushColumnMap cmap)
   {
      // Color2 is projected before Color, and the setter takes the positions in the same brush
      // type, color2, color order. Swapping the two color calls without swapping the arguments
      // would fill each color from the other's column.
      int pColumnIndexBrushType = addProjColumnSQL(cmap.getPColumnBrushType().getName());
      int pColumnIndexColor2 = addProjColumnSQL(cmap.getPColumnColor2().getName());
      int pColumnIndexColor = addProjColumnSQL(cmap.getPColumnColor().getName());

      addFieldSetter(new ABrushFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndexBrushType, pColumnIndexColor2, pColumnIndexColor));
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPositionColumnMap(com.quadetro.aris.server.dlcustom.extension.APositionColumnMap)
    ***********************************************/
   public void visitPositionColumnMap(APositionColumnMap cmap)
   {
      // X is projected before Y, and the positions reach APositionFieldSetter in that order.
      // Reversing only one side would swap the coordinates on read.
      int pColumnIndexX = addProjColumnSQL(cmap.getPColumnX().getName());
      int pColumnIndexY = addProjColumnSQL(cmap.getPColumnY().getName());

      addFieldSetter(new APositionFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndexX, pColumnIndexY));
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitBLOBColumnMap(com.quadetro.aris.server.dlcustom.extension.ABLOBColumnMap)
    ***********************************************/
   public void visitBLOBColumnMap(ABLOBColumnMap cmap)
   {
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      // This side reads with a getBytes-based setter, while the insert builder writes the same map
      // with a setBinaryStream-based one.
      addFieldSetter(new AGetBytesBasedBLOBFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndex));
   }
   
   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitDateColumnMap(com.quadetro.aris.server.dlcustom.extension.ADateColumnMap)
    ***********************************************/
   @Override
   public void visitDateColumnMap(ADateColumnMap cmap) {
      // Single-column date map, built the same way as the GUID visit.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new ADateFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndex));      
      
   }
   
   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitTimeColumnMap(com.quadetro.aris.server.dlcustom.extension.ATimeColumnMap)
    ***********************************************/
   @Override
   public void visitTimeColumnMap(ATimeColumnMap cmap) {
      // Single-column time map, built the same way as the date visit.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new ATimeFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndex));       
   }
   
   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitTimeStampColumnMap(com.quadetro.aris.server.dlcustom.extension.ATimeStampColumnMap)
    ***********************************************/
   @Override
   public void visitTimeStampColumnMap(ATimeStampColumnMap cmap) {
      // Single-column timestamp map. Only the setter type differs from the date and time visits.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new ATimeStampFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndex));      
   }
   
   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPeriodColumnMap(com.quadetro.aris.server.dlcustom.extension.APeriodColumnMap)
    ***********************************************/
   @Override
   public void visitPeriodColumnMap(APeriodColumnMap cmap) {
      // Single-column period map. The whole period value is read from one projected column.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new APeriodFieldSetter(
            getRecordClass(),
            cmap.getVColumn().getJavaFieldName(),
            pColumnIndex));      
   }

   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitPositionArrayColumnMap(com.quadetro.aris.server.dlcustom.extension.APositionArrayColumnMap)
    ***********************************************/
   public void visitPositionArrayColumnMap(APositionArrayColumnMap cmap) {
      // The whole position array is read from one projected column, not from one column per
      // coordinate as in the single-position visit.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new APositionArrayFieldSetter(
                     getRecordClass(),
                     cmap.getVColumn().getJavaFieldName(), pColumnIndex));            
   }
   
   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitGUIDArrayColumnMap(com.quadetro.aris.server.dlcustom.extension.AGUIDArrayColumnMap)
    ***********************************************/
   public void visitGUIDArrayColumnMap(AGUIDArrayColumnMap cmap) {
      // The whole GUID array is likewise read from a single projected column.
      int pColumnIndex = addProjColumnSQL(cmap.getPColumn().getName());
      addFieldSetter(new AGUIDArrayFieldSetter(
                     getRecordClass(),
                     cmap.getVColumn().getJavaFieldName(), pColumnIndex));                  
   }
   
   /***********************************************
    * @see com.quadetro.aris.server.dlcustom.extension.IARISColumnMapVisitor#visitStyledDocumentColumnMap(com.quadetro.aris.server.dlcustom.extension.ABaseStyledDocumentColumnMap)
    ***********************************************/
   public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap columnMap) {
      // Only fragment-based styled-document maps are handled. Any other
      // ABaseStyledDocumentColumnMap subtype makes this cast throw ClassCastException.
      AFragmentBasedStyledDocumentColumnMap cmap = (AFragmentBasedStyledDocumentColumnMap) columnMap;
      // Only the styled-text fragment and CLOB columns are projected, whereas the insert builder
      // writes six columns that also include the plain-text and plain-TNF ones. The setter
      // receives the fragment position first and the CLOB position second.
      int pColumnIndexFrag = addProjColumnSQL(cmap.getPStyledTextFragmentColumn().getName());
      int pColumnIndexClob = addProjColumnSQL(cmap.getPStyledTextClobColumn().getName());
      addFieldSetter(new AFragmentBasedStyledDocumentFieldSetter(
                     getRecordClass(),
                     cmap.getVColumn().getJavaFieldName(), pColumnIndexFrag, pColumnIndexClob));         
   } 

}
