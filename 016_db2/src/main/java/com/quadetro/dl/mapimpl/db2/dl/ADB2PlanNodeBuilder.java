/*
 * Builds query plan nodes for DB2. It reports the DBMS token "db2", creates child builders of the
 * same DB2 type and supplies DB2 text-search column reference builders. The public constructor
 * starts a new plan; the protected one is used for child builders.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ANodeDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanBuildNode;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.ATextSearchParamInfo;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.IMappingContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.ITextSearchWhereClauseColumnRefBuilder;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * DB2-specific implementation of APlanNodeBuilder.
 *
 */
public class ADB2PlanNodeBuilder extends APlanNodeBuilder {
    protected String getDBMSToken() {
        return "db2";
    }

	public ADB2PlanNodeBuilder(IMappingContext mappingContext, APlanParamInfo planParamInfo, 
			IJDBCStaticQueryContext staticCtx, IDLSystem app) {
		super(mappingContext, planParamInfo, staticCtx, app);
	}
    
    /**
     * A child receives the parent's already-processed node list, build-node-to-plan-node map,
     * static context and system, together with its own outer main table.
     */
    protected ADB2PlanNodeBuilder(IMappingContext mappingContext,
            APlanParamInfo planParamInfo,
            LinkedList<APlanBuildNode> aliasedList,
            HashMap<APlanBuildNode, ANodeDef> buildNodeMap,
            ANodeDef outerMainTable,
            IJDBCStaticQueryContext staticCtx,
            final IDLSystem app) {
        super(mappingContext,planParamInfo, aliasedList, buildNodeMap, outerMainTable, staticCtx, app);
    }
    
    /**
     * Overriding this keeps nested plan nodes DB2-specific; the plan parameter info is taken from
     * the parent's working-area condition data.
     */
    protected APlanNodeBuilder createNewChildPlanNodeBuilder(ANodeDef outerMainTable) {
        return new ADB2PlanNodeBuilder(m_MappingContext,
                m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo,
                m_listAlreadyProcessedBuildNodes,
                m_mapBuildNodesToPlanNodes, 
                outerMainTable, 
                m_staticCtx,
                m_system);
    }

    public ITextSearchWhereClauseColumnRefBuilder createBuilder(
            IJDBCBasedMapping mapping, ATextSearchParamInfo paramInfo,
            String _tableAlias, List<ISQLParamSetter> paramSetters) {
        // The DB2 text-search builder adds nothing to the default fragment-based builder.
        return new ADB2TextSearchWhereClauseColumnRefBuilder(mapping, paramInfo, _tableAlias, paramSetters);
    }
    
}
