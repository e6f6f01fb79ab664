/*
 * Supplies the SQL Server column reference builder for text-search conditions. It adds nothing to
 * the fragment-based default, and its package-private constructor is called from
 * ASQLSRVPlanNodeBuilder.createBuilder.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADefaultFragmentTextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;

import java.util.List;

public class ASQLSRVTextSearchWhereClauseColumnRefBuilder 
    extends ADefaultFragmentTextSearchWhereClauseColumnRefBuilder {

	ASQLSRVTextSearchWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping, 
			ATextSearchParamInfo textSearchParamInfo,
			String selectResultRecordAlias,
			List<ISQLParamSetter> paramSettersList) {
		super(mapping,textSearchParamInfo, selectResultRecordAlias,paramSettersList);		
	}	
	

}
