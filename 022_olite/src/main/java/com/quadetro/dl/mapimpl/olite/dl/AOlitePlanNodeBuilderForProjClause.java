/*
 * Olite projection builder. For text-with-format columns it selects just the text varchar and text
 * CLOB columns and registers one field setter that reads them back into the record field; every
 * other column kind uses the inherited visit methods.
 */
package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ABuildProjInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilderForProjClause;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;

/**
 * Projection clause plan node builder for Olite.
 */
public class AOlitePlanNodeBuilderForProjClause
extends APlanNodeBuilderForProjClause
{

  public
  AOlitePlanNodeBuilderForProjClause (IJDBCBasedMapping mapping, ISchemaMap schemaMap,
                                      ABuildProjInfo pi,
                                      String strPrimaryTableAlias)
  {
    super (mapping, schemaMap, pi, strPrimaryTableAlias);
  }

  public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap pt)
  {
    // The cast assumes the concrete AClobStringWithFormatColumnMap; any other subclass passed in
    // would throw ClassCastException.
    AClobStringWithFormatColumnMap t = (AClobStringWithFormatColumnMap) pt;

    // Only two of the six physical columns written by the insert and update builders are
    // projected; the fragment and TNF columns are not read here, and the setter gets just these
    // two indices.
    int idxVC = addProjColumnSQL(t.getPTextVarcharColumn().getName());
    int idxCLOB = addProjColumnSQL(t.getPTextClobColumn().getName());

    AClobStringWithFormatFieldSetter setter = new AClobStringWithFormatFieldSetter
       (getRecordClass(), pt.getVColumn().getJavaFieldName(), idxVC, idxCLOB);

    addFieldSetter(setter);
  }
}
