/*
 * Builds Oracle insert statements by overriding two column-map visitor callbacks, one for plain
 * CLOB columns and one for formatted CLOB string columns. Each callback adds column/value pairs to
 * the SQL through addColumnValuePairSQL, which returns the parameter index for that pair. It then
 * registers a parameter field setter that later fills those indexes from the named Java field of
 * the record class.
 */
package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.mapimpl.olite.dl.AUpdateCLOBParamFieldSetter;
import com.quadetro.dl.mapimpl.olite.dl.AUpdateClobStringWithFormatParamFieldSetter;

/*******************************************************************************
 * The insert/update builder for oracle. Overrides some relevant methods to do
 * CLOB handling.
 * 
 */
public class AORAInsertUpdateQueryBuilder extends AInsertUpdateQueryBuilder
{
   /***************************************************************************
    * Constructor
    * 
    * @param mapping mapping
    * @param mappingContext mapping context
    */
   public AORAInsertUpdateQueryBuilder(IJDBCBasedMapping mapping,
                                       IMappingContext mappingContext)
   {
      // All state and SQL assembly stay in the base builder.
      super(mapping, mappingContext);
   }

   /***************************************************************************
    * Handles CLOB separately by adding the column/value pair and an update
    * setter for the CLOB value.
    * 
    * @param col
    *           CLOB column map
    */
   @SuppressWarnings("unchecked")
   public void visitCLOBColumnMap(ACLOBColumnMap col)
   {
      // in case of oracle we handle CLOBs a little special
      int paramIndex = addColumnValuePairSQL(col.getPColumn().getName());
      // The setter binds the record field's CLOB value at the index returned for this column, and
      // is also given the field's mandatory flag.
      addParamFieldSetter(new AUpdateCLOBParamFieldSetter(
            getRecordClass(),
            col.getVColumn().getJavaFieldName(), 
            col.getVColumn().isMandatory(), 
            paramIndex));
   }

   /*
    * (non-Javadoc)
    * @see com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder@visitClobStringWithFormatColumnMap(com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap)
    */
   @SuppressWarnings("unchecked")
   @Override
   public void visitClobStringWithFormatColumnMap(
                                                  ABaseClobStringWithFormatColumnMap p_colMap)
   {
      // The cast assumes this concrete map type; any other subtype of the base map throws
      // ClassCastException here.
      final AClobStringWithFormatColumnMap colMap = (AClobStringWithFormatColumnMap) p_colMap;

      // The six pairs are added in a fixed order and their indexes are passed to the setter in the
      // same order, so reordering only one side would bind values to the wrong columns.
      final int textFragmentIdx = addColumnValuePairSQL(
            colMap.getPTextFragmentColumn().getName());

      final int tnfFragmentIdx = addColumnValuePairSQL(
            colMap.getPTNFFragmentColumn().getName());

      final int textVarcharIdx = addColumnValuePairSQL(
            colMap.getPTextVarcharColumn().getName());

      final int tnfVarcharIdx = addColumnValuePairSQL(
            colMap.getPTNFVarcharColumn().getName());

      final int textClobIdx = addColumnValuePairSQL(
            colMap.getPTextClobColumn().getName());

      final int tnfClobIdx = addColumnValuePairSQL(
            colMap.getPTNFClobColumn().getName());

      // Besides the field name, mandatory flag and six indexes, the setter receives the lengths of
      // the text fragment and text varchar columns.
      addParamFieldSetter(new AUpdateClobStringWithFormatParamFieldSetter(
            getRecordClass(),
            p_colMap.getVColumn().getJavaFieldName(),
            p_colMap.getVColumn().isMandatory(),
            colMap.getPTextFragmentColumn().getLength(),
            colMap.getPTextVarcharColumn().getLength(),
            textFragmentIdx, tnfFragmentIdx, textVarcharIdx,
            tnfVarcharIdx, textClobIdx, tnfClobIdx));
   }
}
