package com.quadetro.dl.mapimpl.derby.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.updeng.AInsertUpdateQueryBuilder;
import com.quadetro.dl.logic.jdbcbased.updeng.AUpdateStringParamFieldSetter;
import com.quadetro.dl.logic.jdbcbased.updeng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ABaseClobStringWithFormatColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ACLOBColumnMap;
import com.quadetro.dl.logic.metadata.mapping.AClobStringWithFormatColumnMap;

/**
 * Insert statements for Derby. Derby takes a CLOB parameter as a string.
 */
public class ADerbyInsertUpdateQueryBuilder extends AInsertUpdateQueryBuilder {

	public ADerbyInsertUpdateQueryBuilder(IJDBCBasedMapping p_mapping, IMappingContext p_mappingContext) {
		super(p_mapping, p_mappingContext);
	}

	public void visitCLOBColumnMap(ACLOBColumnMap p_columnMap) {
		int nPosition = addColumnValuePairSQL(p_columnMap.getPColumn().getName());
		addParamFieldSetter(new AUpdateStringParamFieldSetter(getRecordClass(), p_columnMap.getVColumn().getJavaFieldName(),
				p_columnMap.getVColumn().isMandatory(), nPosition));
	}

	public void visitClobStringWithFormatColumnMap(ABaseClobStringWithFormatColumnMap p_columnMap) {
		AClobStringWithFormatColumnMap map = (AClobStringWithFormatColumnMap) p_columnMap;
		int nPosTextFragment = addColumnValuePairSQL(map.getPTextFragmentColumn().getName());
		int nPosTNFFragment = addColumnValuePairSQL(map.getPTNFFragmentColumn().getName());
		int nPosTextVarchar = addColumnValuePairSQL(map.getPTextVarcharColumn().getName());
		int nPosTNFVarchar = addColumnValuePairSQL(map.getPTNFVarcharColumn().getName());
		int nPosTextClob = addColumnValuePairSQL(map.getPTextClobColumn().getName());
		int nPosTNFClob = addColumnValuePairSQL(map.getPTNFClobColumn().getName());
		addParamFieldSetter(new AUpdateClobStringWithFormatParamFieldSetter(getRecordClass(), p_columnMap.getVColumn().getJavaFieldName(),
				p_columnMap.getVColumn().isMandatory(), map.getPTextFragmentColumn().getLength(), map.getPTextVarcharColumn().getLength(),
				nPosTextFragment, nPosTNFFragment, nPosTextVarchar, nPosTNFVarchar, nPosTextClob, nPosTNFClob));
	}
}
