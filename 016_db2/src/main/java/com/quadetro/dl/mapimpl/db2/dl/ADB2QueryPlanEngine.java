/*
 * Drives query planning for DB2 by plugging DB2 pieces into the common engine. Plan node builders
 * are ADB2PlanNodeBuilder instances, and each condition request creates a new ADB2PQLTreeParser.
 * Connection errors are classified by ADB2ConnectionExceptionIssueChecker. getMaxArrayLen reports
 * a fixed array length of 60.
 */
package com.quadetro.dl.mapimpl.db2.dl;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.AConditionBuilderData;
import com.quadetro.dl.logic.jdbcbased.qpleng.APlanNodeBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.AQueryPlanEngine;
import com.quadetro.dl.logic.jdbcbased.qpleng.IConditionClauseBuilder;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCStaticQueryContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.IMappingContext;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.mapimpl.db2.shared.ADB2ConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;

public class ADB2QueryPlanEngine extends AQueryPlanEngine {
	
	public ADB2QueryPlanEngine(IInternalDatabase database,
            ISchemaMap schemaMap, IJDBCStaticQueryContext staticQueryCtx, IJDBCBasedMapping mapping, IDLSystem system) {
        super(database, schemaMap, staticQueryCtx, mapping, system);
    }

    public APlanNodeBuilder createPlanNodeBuilder(IMappingContext mappingContext,
            APlanParamInfo planParamInfo) {
        return new ADB2PlanNodeBuilder(mappingContext, planParamInfo, m_staticCtx, m_system);
    }
    
    public int getMaxArrayLen() {
    	return 60;
    }
    
    /**
     * Returns a new anonymous builder on every call, and each of its methods creates its own
     * parser, so no parser state is shared between clauses.
     */
    protected IConditionClauseBuilder getConditionClauseBuilder() {
        return new  IConditionClauseBuilder() {
            public String buildConditionClause(APlanAST condition,
                    String tableAlias, AConditionBuilderData aDBC, boolean archivingMode) throws DLException {
                ADB2PQLTreeParser parser = null;
                try {
                    parser = new ADB2PQLTreeParser(getDatabase(), m_mapping, m_SchemaMap);
                    // The archiving mode is set before buildConditionClause because the parser's
                    // subquery building reads it.
                    parser.setArchivingMode(archivingMode);
                    return parser.buildConditionClause(condition, tableAlias, aDBC);
                } catch (RecognitionException ex) {
                    ex.printStackTrace();
                    throw new DLException(ex.getMessage(), ex);                    
                }                
            }
            // This parser is given no archiving mode; it only collects the array parameters of the
            // where clause as strings.
            public List<String> getArrayParameters(APlanAST whereClause) throws DLException {
                ADB2PQLTreeParser parser = null;
                try {
                    parser = new ADB2PQLTreeParser(getDatabase(), m_mapping, m_SchemaMap) ;
                    return parser.getArrayParameters(whereClause) ;
                } catch (RecognitionException ex) {
                    ex.printStackTrace();
                    throw new DLException(ex.getMessage(), ex);                    
                }                
            }
        };
    }

    protected IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
        // A new checker instance is created on each call.
        return new ADB2ConnectionExceptionIssueChecker();
    }

}
