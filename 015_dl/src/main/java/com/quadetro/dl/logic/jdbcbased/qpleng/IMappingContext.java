/*
 * Gives query-plan building access to the mapping environment: the JDBC mapping, the database, the
 * plan engine, the condition-clause builder, the tree walker and the schema map. It also creates
 * plan-node builders.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.shared.IInternalDatabase;

public interface IMappingContext
{
    public IJDBCBasedMapping getDBMSMapping();
    
    public IInternalDatabase getDatabase(); 
                       
    public AQueryPlanEngine  getQueryPlanEngine();
    public IConditionClauseBuilder getConditionClauseBuilder();
    public APQLTreeParser getCommonTreeWalker();
    public ISchemaMap getSchemaMap();
    
    /**
     * Receives a mapping context as an argument, so the builder is bound to the context passed in,
     * which may differ from the receiver.
     */
    APlanNodeBuilder
    createPlanNodeBuilder(IMappingContext mappingContext,
        APlanParamInfo planParamInfo);

}
