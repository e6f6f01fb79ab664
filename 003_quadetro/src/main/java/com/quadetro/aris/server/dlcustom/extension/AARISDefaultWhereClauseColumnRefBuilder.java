/*
 * Reduces ARIS column mappings to a single physical column name for a WHERE clause and hands it to
 * a wrapped base builder through addColumn. Font, pen, brush, position, BLOB, position-array and
 * GUID-array maps are rejected with an IllegalStateException. GUID, date, time, timestamp and
 * period maps add their one column, and a styled document adds only its styled-text fragment
 * column.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.IWhereClauseColumnRefBuilder;

/**
 * The class and its constructor are package-private, so only code in this package can create it.
 */
class AARISDefaultWhereClauseColumnRefBuilder implements
      IARISWhereClauseColumnRefBuilder {
   private final IWhereClauseColumnRefBuilder m_baseWhereClauseColumnRefBuilder;

   AARISDefaultWhereClauseColumnRefBuilder(
         final IWhereClauseColumnRefBuilder baseWhereClauseColumnRefBuilder) {
      m_baseWhereClauseColumnRefBuilder = baseWhereClauseColumnRefBuilder;
   }

   /**
    * Throws IllegalStateException rather than the UnsupportedOperationException used by the
    * text-search builder, so a caller that catches one type will not catch the other.
    */
   protected static void throwNotSupportedException() {
      throw new IllegalStateException();
   }

   /**
    * Passes the physical column name unchanged to the base builder; every supported visit adds
    * exactly one name.
    */
   protected void addColumn(final String columnName){
      m_baseWhereClauseColumnRefBuilder.addColumn(columnName);      
   }

   public void visitFontColumnMap(final AFontColumnMap fontColumnMap) {
      throwNotSupportedException();
   }

   public void visitPenColumnMap(final APenColumnMap penColumnMap) {
      throwNotSupportedException();
   }

   public void visitBrushColumnMap(final ABrushColumnMap brushColumnMap) {
      throwNotSupportedException();
   }

   public void visitPositionColumnMap(final APositionColumnMap positionColumnMap) {
      throwNotSupportedException();
   }

   public void visitBLOBColumnMap(final ABLOBColumnMap bLOBColumnMap) {
      throwNotSupportedException();
   }

   public void visitPositionArrayColumnMap(
         final APositionArrayColumnMap positionArrayColumnMap) {
      throwNotSupportedException();
   }

   public void visitGUIDArrayColumnMap(
         final AGUIDArrayColumnMap gUIDArrayColumnMap) {
      throwNotSupportedException();
   }

   public void visitGUIDColumnMap(final AGUIDColumnMap gUIDColumnMap) {
      addColumn(gUIDColumnMap.getPColumn().getName());
   }

   public void visitDateColumnMap(final ADateColumnMap dateColumnMap) {
      addColumn(dateColumnMap.getPColumn().getName());
   }

   public void visitTimeColumnMap(final ATimeColumnMap timeColumnMap) {
      addColumn(timeColumnMap.getPColumn().getName());
   }

   public void visitTimeStampColumnMap(
         final ATimeStampColumnMap timeStampColumnMap) {
      addColumn(timeStampColumnMap.getPColumn().getName());
   }

   public void visitPeriodColumnMap(final APeriodColumnMap periodColumnMap) {
      addColumn(periodColumnMap.getPColumn().getName());
   }

   /**
    * The cast throws ClassCastException for maps that are not fragment-based. The CLOB and
    * plain-text columns are never referenced, so only the fragment column takes part in the
    * condition.
    */
   public void visitStyledDocumentColumnMap(final ABaseStyledDocumentColumnMap baseStyledDocumentColumnMap) {
      final AFragmentBasedStyledDocumentColumnMap styledDocumentColumnMap = (AFragmentBasedStyledDocumentColumnMap)baseStyledDocumentColumnMap;
      addColumn(styledDocumentColumnMap.getPStyledTextFragmentColumn().getName());
   } 
}
