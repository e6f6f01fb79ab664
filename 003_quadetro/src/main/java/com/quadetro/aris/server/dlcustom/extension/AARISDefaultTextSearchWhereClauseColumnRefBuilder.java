/*
 * Base for text-search column-reference builders that forward SQL text, parameter setters and
 * parameter lookups to a wrapped base builder. Subclasses use the protected helpers to emit SQL.
 * Every visit method defined here throws UnsupportedOperationException, so a column kind works in
 * a text search only where a subclass overrides its visit.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;

/**
 * The class is abstract, so the interface methods not defined here must come from concrete
 * subclasses.
 */
abstract class AARISDefaultTextSearchWhereClauseColumnRefBuilder implements
      IARISTextSearchWhereClauseColumnRefBuilder {
   /**
    * Target of all appended SQL and parameter setters; it is set once in the constructor.
    */
   private final ITextSearchWhereClauseColumnRefBuilder m_baseBuilder;

   protected AARISDefaultTextSearchWhereClauseColumnRefBuilder(
         final ITextSearchWhereClauseColumnRefBuilder baseBuilder) {
      m_baseBuilder = baseBuilder;
   }

   protected void appendSQL(final String sql) {
      m_baseBuilder.appendSQL(sql);
   }

   protected void appendSQLParamSetter(final ISQLParamSetter sqlParamSetter) {
      m_baseBuilder.appendSQLParamSetter(sqlParamSetter);
   }

   /**
    * This getter and the next read from the base builder on every call and cache nothing, so they
    * return whatever the base builder reports at call time.
    */
   protected ATextSearchParamInfo getTextSearchParamInfo() {
      return m_baseBuilder.getTextSearchParamInfo();
   }

   protected String getCurrentParamValue() {
      return m_baseBuilder.getCurrentParamValue();
   }

   // visit default implementations (throwing UnsupportedOperationException)

   public void visitBLOBColumnMap(ABLOBColumnMap bLOBColumnMap) {
      // UnsupportedOperationException is unchecked, so it reaches the caller of the visit without
      // needing a throws clause.
      throw new UnsupportedOperationException();
   }

   public void visitBrushColumnMap(ABrushColumnMap brushColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitDateColumnMap(final ADateColumnMap dateColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitFontColumnMap(AFontColumnMap fontColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitGUIDArrayColumnMap(AGUIDArrayColumnMap gUIDArrayColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitGUIDColumnMap(AGUIDColumnMap gUIDColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitPenColumnMap(APenColumnMap visitPenColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitPeriodColumnMap(APeriodColumnMap periodColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitPositionArrayColumnMap(
         APositionArrayColumnMap positionArrayColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitPositionColumnMap(APositionColumnMap positionColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitTimeColumnMap(ATimeColumnMap timeColumnMap) {
      throw new UnsupportedOperationException();
   }

   public void visitTimeStampColumnMap(ATimeStampColumnMap timeStampColumnMap) {
      throw new UnsupportedOperationException();
   }
}
