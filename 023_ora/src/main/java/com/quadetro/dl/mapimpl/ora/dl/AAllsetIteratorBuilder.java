/*
 * Builds the column list and field setters used to read whole tables, adding Oracle handling for
 * formatted string columns that are stored split across a varchar column and a clob column.
 * Everything else is inherited from the default simple builder.
 */
package com.quadetro.dl.mapimpl.ora.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultfieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder
{
  /**
   * Constructor.
   * 
   * @param db
   * @param mapping
   * @param schemaMap
   */
  public AAllsetIteratorBuilder(IInternalDatabase db, IJDBCBasedMapping mapping,
      ISchemaMap schemaMap)
  {
    super(db, mapping, schemaMap);
  }

  /**
   * The map must be the concrete AClobStringWithFormatColumnMap, or the cast throws
   * ClassCastException.
   */
  public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap map)
  {
    AClobStringWithFormatColumnMap clobMap = (AClobStringWithFormatColumnMap) map;

    // Both physical columns are added to the projection, and their returned positions are passed
    // to the setter. The setter can then fill the single Java field from whichever column holds
    // the text.
    int pTextVarcharColNo = addProjColumnSQL(clobMap.getPTextVarcharColumn().getName());
    int pTextClobColNo = addProjColumnSQL(clobMap.getPTextClobColumn().getName());

    m_listFieldSetter.add(new AClobStringWithFormatFieldSetter(m_RecordClass, map
        .getVColumn().getJavaFieldName(), pTextVarcharColNo, pTextClobColNo));
  }
}
