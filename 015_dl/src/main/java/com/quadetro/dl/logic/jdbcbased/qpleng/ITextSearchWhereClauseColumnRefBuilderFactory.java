package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;

import java.util.List;

/**
 * Used to create instances for building a where clause for text search.
 */
public interface ITextSearchWhereClauseColumnRefBuilderFactory {

	/**
	 * Creates a new where clause builder.
	 *
	 * @param mapping The mapping to use.
	 * @param tsParamInfo The param info.
	 * @param sql The initial SQL fragment to use.
	 * @param sqlParamSetters The param setters.
	 */
	ITextSearchWhereClauseColumnRefBuilder createBuilder(final IJDBCBasedMapping mapping, final ATextSearchParamInfo tsParamInfo, final String sql, final List<ISQLParamSetter> sqlParamSetters);
}
