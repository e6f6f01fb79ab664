/*
 * Builds query plan nodes for ASA. A root builder comes from the public constructor; each child
 * node gets a builder from createNewChildPlanNodeBuilder that is handed the parent's list of
 * processed build nodes and its build-node-to-plan-node map, so the whole tree records nodes in
 * one place. Children are of this class too, so the text-search builder and the "asa" token apply
 * at every depth.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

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

public class AASAPlanNodeBuilder extends APlanNodeBuilder {

    public AASAPlanNodeBuilder(IMappingContext mappingCtx, APlanParamInfo paramInfo,
            IJDBCStaticQueryContext staticCtx, IDLSystem system) {
        super(mappingCtx, paramInfo, staticCtx, system);
    }
    
    
    /**
     * Child constructor, called by createNewChildPlanNodeBuilder with the parent's list, map and
     * current plan node.
     */
    protected AASAPlanNodeBuilder(IMappingContext mappingCtx,
            APlanParamInfo paramInfo, LinkedList<APlanBuildNode> alreadyProcessedBuildNodes, 
            HashMap<APlanBuildNode, ANodeDef> mapBuildNodesToPlanNodes, ANodeDef parentPlanNode,
            IJDBCStaticQueryContext staticCtx, IDLSystem system) 
    {
        super(mappingCtx, paramInfo, alreadyProcessedBuildNodes, mapBuildNodesToPlanNodes, 
                parentPlanNode, staticCtx, system);
    }
    
    
    

    protected APlanNodeBuilder createNewChildPlanNodeBuilder(ANodeDef currentPlanNode) {
        // Reuses the parameter info from this builder's working-area condition data, so the child
        // binds against the same plan parameters as its parent.
        return new AASAPlanNodeBuilder(m_MappingContext, 
                m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo, m_listAlreadyProcessedBuildNodes,  
                m_mapBuildNodesToPlanNodes, currentPlanNode, m_staticCtx, m_system);
    }

    
    public ITextSearchWhereClauseColumnRefBuilder createBuilder(IJDBCBasedMapping mapping, ATextSearchParamInfo textSearchParamInfo, String tableAlias, List<ISQLParamSetter> paramSetters) {
        // Text-search conditions for this DBMS are written by
        // AASATextSearchWhereClauseColumnRefBuilder.
        return new AASATextSearchWhereClauseColumnRefBuilder(mapping, textSearchParamInfo, tableAlias, paramSetters);
    }
    
    
    
    
    protected String getDBMSToken(){
        return "asa";
    }
    

}
