/*
 * Adds SQL for fragment-based styled document fields to update statements on OLite databases. It
 * registers each physical column and wires the resulting indices into a single param field setter.
 * Other column map kinds keep the superclass handling.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.logic.jdbcbased.updeng.IUpdateUpdateQueryBuilder;

/**
 * <code>IARISUpdateUpdateQueryBuilder</code> implementation for
 * ARIS OLite databases.
 */
class AOliteARISUpdateUpdateQueryBuilder extends AARISDefaultUpdateUpdateQueryBuilder
{
  /**
   * Constructor.
   *
   * @param outerVisitor object, to which call should be forwarded, which can
   *          not be handled by this object
   */
  protected AOliteARISUpdateUpdateQueryBuilder(IUpdateUpdateQueryBuilder outerVisitor)
  {
    super(outerVisitor);
  }

  /**
   * See super class implementation
   */
  public void visitStyledDocumentColumnMap(ABaseStyledDocumentColumnMap baseColumnMap)
  {
    // Only fragment-based maps are expected; a different styled document map class would fail this
    // cast with ClassCastException.
    AFragmentBasedStyledDocumentColumnMap columnMap =
      (AFragmentBasedStyledDocumentColumnMap)baseColumnMap;

    // Every column gets its own index from its registration call. Fragment columns are added
    // before CLOB columns, and reordering these calls changes which index each column receives.
    int nPlainTextFragmentIndex = addColumnValuePairSQL(
      columnMap.getPPlainTextFragmentColumn().getName());
    int nPlainTNFFragmentIndex = addColumnValuePairSQL(
      columnMap.getPPlainTNFFragmentColumn().getName());
    int nStyledTextFragmentIndex = addColumnValuePairSQL(
      columnMap.getPStyledTextFragmentColumn().getName());
    int nPlainTextClobIndex = addColumnValuePairSQL(
      columnMap.getPPlainTextClobColumn().getName());
    int nPlainTNFClobIndex = addColumnValuePairSQL(
      columnMap.getPPlainTNFClobColumn().getName());
    int nStyledTextClobIndex = addColumnValuePairSQL(
      columnMap.getPStyledTextClobColumn().getName());
    
    // The mandatory flag and all six indices are handed over in constructor order, so the setter
    // binds each part of the document to its own column.
    addParamFieldSetter(new AFragmentBasedByteSensitiveUpdateStyledDocumentParamFieldSetter(
      getRecordClass(), 
      columnMap.getVColumn().getJavaFieldName(),
      columnMap.getVColumn().isMandatory(),
      nPlainTextFragmentIndex,
      nPlainTNFFragmentIndex,
      nStyledTextFragmentIndex,
      nPlainTextClobIndex,
      nPlainTNFClobIndex,
      nStyledTextClobIndex));
  }
 
}
