/*
 * Builds the SET pairs of the Olite UPDATE statement for CLOB and text-with-format columns. Both
 * visit methods match those in AOliteInsertUpdateQueryBuilder: each registers its physical columns
 * one by one, keeps each parameter index, and hands all of them to a single field setter that
 * later fills those parameters from the record. Other column kinds use the inherited visit
 * methods.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * Update query builder for Olite.
 */
public class AOliteUpdateUpdateQueryBuilder
extends AUpdateUpdateQueryBuilder
{
  public
  AOliteUpdateUpdateQueryBuilder (IJDBCBasedMapping mapping, IMappingContext mctx)
  {
    super (mapping, mctx);
  }

  public
  void visitCLOBColumnMap (ACLOBColumnMap t)
  {
    // One physical column, so one parameter slot; its index, the Java field name and the mandatory
    // flag go to the setter.
    int idxParam = addColumnValuePairSQL(t.getPColumn().getName());
    AUpdateCLOBParamFieldSetter setter = new AUpdateCLOBParamFieldSetter
                                  (getRecordClass(), t.getVColumn().getJavaFieldName(),
                                   t.getVColumn().isMandatory(), idxParam);
    addParamFieldSetter (setter);
  }

  public
  void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap pt)
  {
    // The cast assumes the concrete AClobStringWithFormatColumnMap; any other subclass passed in
    // would throw ClassCastException.
    AClobStringWithFormatColumnMap t = (AClobStringWithFormatColumnMap) pt;

    // Registration order sets the six indices: text fragment, TNF fragment, text varchar, TNF
    // varchar, text CLOB, TNF CLOB. The setter's arguments follow that order, so the two must
    // change together.
    int idxTxtFragment = addColumnValuePairSQL(t.getPTextFragmentColumn().getName());
    int idxTNFFragment = addColumnValuePairSQL(t.getPTNFFragmentColumn().getName());
    int idxTxtVC = addColumnValuePairSQL(t.getPTextVarcharColumn().getName());
    int idxTNFVC = addColumnValuePairSQL(t.getPTNFVarcharColumn().getName());
    int idxTxtCLOB = addColumnValuePairSQL(t.getPTextClobColumn().getName());
    int idxTNFCLOB = addColumnValuePairSQL(t.getPTNFClobColumn().getName());

    // Only the text fragment and text varchar lengths reach the setter; the TNF column lengths are
    // not passed.
    AUpdateClobStringWithFormatParamFieldSetter setter = new AUpdateClobStringWithFormatParamFieldSetter(
                                  getRecordClass(),
                                  pt.getVColumn().getJavaFieldName(),
                                  pt.getVColumn().isMandatory(),
                                  t.getPTextFragmentColumn().getLength(),
                                  t.getPTextVarcharColumn().getLength(),
                                  idxTxtFragment, idxTNFFragment,
                                  idxTxtVC, idxTNFVC,
                                  idxTxtCLOB, idxTNFCLOB);

    addParamFieldSetter (setter);
  }
}
