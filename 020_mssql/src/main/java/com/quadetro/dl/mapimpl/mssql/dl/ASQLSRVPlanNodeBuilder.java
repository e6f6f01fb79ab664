/*
 * Builds query-plan nodes for SQL Server by giving the generic plan node builder three hooks: the
 * "mssql" token, child builders of this same class, and the SQL Server text-search column builder.
 * A top-level builder is made from a mapping context, plan parameter info, static query context
 * and system. Each child it spawns for a node receives the parent's context, parameter info,
 * processed-node list and node map. Parent and children therefore work through the same
 * plan-building objects.
 */
package com.quadetro.dl.mapimpl.mssql.dl;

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

public class ASQLSRVPlanNodeBuilder extends APlanNodeBuilder {

	protected String getDBMSToken() {
		// Fixed token naming the database dialect of this builder.
		return "mssql";
	}

	
    /**
     * Ctor for extended classes of planNodeBuilder
     * 
     * @param mappingContext    mapping context
     * @param planParamInfo     plan param info
     * @param nodeDefs          node definitions
     * @param toBeBuiltNode     to be built node
     */
    protected ASQLSRVPlanNodeBuilder(
        IMappingContext mappingContext,
        APlanParamInfo planParamInfo,
        LinkedList<APlanBuildNode> completeList,                                                            
        HashMap<APlanBuildNode,ANodeDef> nodeDefs,
        ANodeDef toBeBuiltNode,
        IJDBCStaticQueryContext staticCtx,
        IDLSystem dlSystem) {
        
            super(mappingContext, planParamInfo, completeList, nodeDefs, toBeBuiltNode,  staticCtx, dlSystem); 
            
    }
	
	public ASQLSRVPlanNodeBuilder(IMappingContext ctx, APlanParamInfo paramInfo, IJDBCStaticQueryContext staticQueryContext,IDLSystem dlSystem) {		
		super(ctx, paramInfo,staticQueryContext, dlSystem);				
	}

	
	//factory method
		@Override
		protected APlanNodeBuilder createNewChildPlanNodeBuilder(ANodeDef toBeBuiltNode) {
			// Hands the child this builder's own processed-node list, node map, context, parameter
			// info, static context and system, so the only thing that differs between parent and
			// child is the node to be built.
			return new ASQLSRVPlanNodeBuilder(
                        m_MappingContext, 
                        m_ConditionBuilderDataForWorkingArea.m_PlanParamInfo,
						m_listAlreadyProcessedBuildNodes,
						m_mapBuildNodesToPlanNodes,
						toBeBuiltNode,
                        m_staticCtx,
                        m_system);
		}

	@Override
	public ITextSearchWhereClauseColumnRefBuilder createBuilder(IJDBCBasedMapping mapping, ATextSearchParamInfo tsPInfo, 
			String alias,
			List<ISQLParamSetter> paramSetters) {
		// Every text search in a plan built here uses the fragment-based SQL Server builder, whose
		// constructor is package-private and so reachable only from this package.
		return new ASQLSRVTextSearchWhereClauseColumnRefBuilder(mapping,tsPInfo,alias,paramSetters);  
	}

}
