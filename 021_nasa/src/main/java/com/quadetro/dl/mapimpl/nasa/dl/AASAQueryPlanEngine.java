/*
 * Query plan engine for ASA: it plugs in AASAPlanNodeBuilder for plan nodes, an ASA connection
 * exception checker, and a condition clause builder that parses query trees with
 * AASAPQLTreeParser. The other planning steps come from AQueryPlanEngine.
 */
package com.quadetro.dl.mapimpl.nasa.dl;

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
import com.quadetro.dl.mapimpl.nasa.shared.AASA7ConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IConnectionExceptionIssueChecker;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.List;

public class AASAQueryPlanEngine extends AQueryPlanEngine {

    public AASAQueryPlanEngine(IInternalDatabase db, ISchemaMap schemaMap,
            IJDBCStaticQueryContext staticCtx, IJDBCBasedMapping mapping, IDLSystem system) {
        super(db, schemaMap, staticCtx, mapping, system);
    }
    
    
    /**
     * Root builder for a plan; its child builders are created by AASAPlanNodeBuilder itself.
     */
    public APlanNodeBuilder createPlanNodeBuilder(IMappingContext mappingCtx, APlanParamInfo planParamInfo) {
        return new AASAPlanNodeBuilder(mappingCtx, planParamInfo, m_staticCtx, m_system);
    }

    
    public int getMaxArrayLen() 
    {
        return 20;
    }



    protected IConnectionExceptionIssueChecker getConnectionExceptionIssueChecker() {
        // A new checker is created on each call.
        return new AASA7ConnectionExceptionIssueChecker();
    }   
    
    
    
    protected IConditionClauseBuilder getConditionClauseBuilder() {
        // The returned builder keeps no parser; each method makes a fresh AASAPQLTreeParser, so
        // the archiving mode set for one condition does not carry into another call.
        return new IConditionClauseBuilder() {
            
            public String buildConditionClause(APlanAST treeParser, String queryString, 
                    AConditionBuilderData data, boolean isArchivingMode) throws DLException 
            {
                try {
                    AASAPQLTreeParser parser = new AASAPQLTreeParser(
                            getDatabase(), m_mapping, m_SchemaMap);
                    // Must be set before buildConditionClause, since subquery building reads it
                    // while the clause is built.
                    parser.setArchivingMode( isArchivingMode );
                    return parser.buildConditionClause(treeParser, queryString, data);
                }
                catch (RecognitionException e) {
                    // Parse failures are printed and rethrown as DLException with the cause
                    // attached.
                    e.printStackTrace();
                    throw new DLException(e.getMessage(), e);
                }
            }

            
            public List<String> getArrayParameters(APlanAST treeParser) throws DLException {
                try {
                    // No archiving mode is set here; array parameters are collected with the
                    // parser's default setting.
                    AASAPQLTreeParser parser = new AASAPQLTreeParser(
                            getDatabase(), m_mapping, m_SchemaMap);
                    return parser.getArrayParameters(treeParser);
                }
                catch (RecognitionException e) {
                    e.printStackTrace();
                    throw new DLException(e.getMessage(), e);
                }   
            }                
        };
    }   
    

}
