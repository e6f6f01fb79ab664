/*
 * DB2 text-search column reference builder that adds nothing to the default fragment-based
 * builder. Its package-private constructor lets only classes in this package, such as
 * ADB2PlanNodeBuilder, create it.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADefaultFragmentTextSearchWhereClauseColumnRefBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;

import java.util.List;

public class ADB2TextSearchWhereClauseColumnRefBuilder extends ADefaultFragmentTextSearchWhereClauseColumnRefBuilder {
    ADB2TextSearchWhereClauseColumnRefBuilder(IJDBCBasedMapping mapping,
            ATextSearchParamInfo paramInfo, String _tableAlias, List<ISQLParamSetter> paramSetters) {
        super(mapping, paramInfo, _tableAlias, paramSetters);
    }

}
