package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;
import com.quadetro.dl.logic.base.qpleng.IParamDef;

/**
 * Specific <code>APlanParamInfo</code> implementation for the generation of JDBC-based
 * query plans.<br>
 * <br>
 * This class extends the default <code>APlanParamInfo</code> by also collecting the
 * <code>IArrayParamDef</code>s of the query definition.
 */
class ExtPlanParamInfo extends APlanParamInfo
{
    /**
     * the array parameter definitions contained in this query definition
     */
    private final QueryDefArrayParams queryDefArrayParams = new QueryDefArrayParams();

    /**
     * Returns the array parameter definitions of this query definition.
     * 
     * @return Never <code>null</code>.
     */
    QueryDefArrayParams getQueryDefArrayParams()
    {
        return queryDefArrayParams;
    }

    /**
     * Adds the parameter definition. If the parameter is of type
     * <code>IArrayParamDef</code>, it is also added to the array parameter
     * definitions.
     * 
     * @param thePar an object of type <code>IParamDef</code>
     */
    @Override
    protected void addParameter(IParamDef thePar)
    {
        // The base class registers every parameter first. Array parameters are additionally
        // collected so the returned QueryDefArrayParams holds all of them.
        super.addParameter(thePar);
        if (thePar instanceof IArrayParamDef) {
            queryDefArrayParams.addExternalArrayParamDef((IArrayParamDef)thePar);
        }
    }

}
