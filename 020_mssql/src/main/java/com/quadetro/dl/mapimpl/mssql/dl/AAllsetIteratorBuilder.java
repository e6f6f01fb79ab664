/*
 * Extends the default all-set iterator builder for two column kinds that need special reading on
 * SQL Server: CLOB columns and formatted text stored as a varchar and clob pair. Each visit method
 * appends the physical columns to the projection through addProjColumnSQL, which returns their
 * positions. It then registers a field setter that later copies the value at those positions into
 * the named Java field of m_RecordClass.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapimpl.mssql.dl.fieldsetter.ACLOBFieldSetter;
import com.quadetro.dl.mapimpl.mssql.dl.fieldsetter.AClobStringWithFormatFieldSetter;
import com.quadetro.dl.mapping.common.ADefaultSimpleAllsetIteratorBuilder;
import com.quadetro.dl.shared.IInternalDatabase;

public class AAllsetIteratorBuilder extends ADefaultSimpleAllsetIteratorBuilder 
{

	public AAllsetIteratorBuilder(IInternalDatabase p_database,
			IJDBCBasedMapping p_dbmsContext, 
			ISchemaMap p_schemaMap) {
		super(p_database, p_dbmsContext, p_schemaMap);
	}

	public void visitCLOBColumnMap(ACLOBColumnMap p_columnMap) {
		// The returned index is the column's position in the projection and must be handed to the
		// setter unchanged.
		int index = addProjColumnSQL(p_columnMap.getPColumn().getName());
		m_listFieldSetter.add(new ACLOBFieldSetter(m_RecordClass, p_columnMap.getVColumn().getJavaFieldName(), index));
	}
	
	public void visitClobStringWithFormatColumnMap(
			ABaseClobStringWithFormatColumnMap p_columnMap) {
		// The cast requires the concrete AClobStringWithFormatColumnMap; any other subclass fails
		// with ClassCastException.
		AClobStringWithFormatColumnMap columnMap = (AClobStringWithFormatColumnMap) p_columnMap;
		// The varchar column is added before the clob column, and the setter receives both
		// positions in that order.
		int indexVarchar = addProjColumnSQL(columnMap.getPTextVarcharColumn().getName());
		int indexClob = addProjColumnSQL(columnMap.getPTextClobColumn().getName());
		m_listFieldSetter.add(new AClobStringWithFormatFieldSetter(m_RecordClass, p_columnMap.getVColumn().getJavaFieldName(), indexVarchar, indexClob));
	}
}
