package com.quadetro.dl.mapimpl.pg.dl;

import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.ADefaultFragmentTextSearchWhereClauseColumnRefBuilder;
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
 * Plan node builder for PostgreSQL; "pg" is the key of its plan node builder kludges.
 */
public class APGPlanNodeBuilder extends APlanNodeBuilder {

    public APGPlanNodeBuilder(IMappingContext p_mappingCtx, APlanParamInfo p_paramInfo, IJDBCStaticQueryContext p_staticCtx, IDLSystem p_system) {
        super(p_mappingCtx, p_paramInfo, p_staticCtx, p_system);
    }

    protected APGPlanNodeBuilder(IMappingContext p_mappingCtx, APlanParamInfo p_paramInfo,
            LinkedList<APlanBuildNode> p_listAlreadyProcessedBuildNodes, HashMap<APlanBuildNode, ANodeDef> p_mapBuildNodesToPlanNodes,
            ANodeDef p_parentNode, IJDBCStaticQueryContext p_staticCtx, IDLSystem p_system) {
        super(p_mappingCtx, p_paramInfo, p_listAlreadyProcessedBuildNodes, p_mapBuildNodesToPlanNodes, p_parentNode, p_staticCtx, p_system);
    }

    protected String getDBMSToken() {
        return "pg";
    }

    /**
     * The child shares this builder's processed build nodes and node map.
     */
    protected APlanNodeBuilder createNewChildPlanNodeBuilder(ANodeDef p_parentNode) {
        return new APGPlanNodeBuilder(m_MappingContext, m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo,
                m_listAlreadyProcessedBuildNodes, m_mapBuildNodesToPlanNodes, p_parentNode, m_staticCtx, m_system);
    }

    public ITextSearchWhereClauseColumnRefBuilder createBuilder(IJDBCBasedMapping p_mapping, ATextSearchParamInfo p_paramInfo,
            String p_sSql, List<ISQLParamSetter> p_listSetter) {
        return new ADefaultFragmentTextSearchWhereClauseColumnRefBuilder(p_mapping, p_paramInfo, p_sSql, p_listSetter) { };
    }
}
