/*
 * Plugs a custom parameter kind into JDBC query building. It says which parameter definitions it
 * accepts, either as scalars or as arrays. For an accepted parameter it can rewrite the SQL query,
 * create a setter for array elements, or render a value as an SQL literal with an average length
 * estimate.
 */
package com.quadetro.dl;

import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.IGenericSQLQuery;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.INodeDefLargeArrayParamRewriter;
import com.quadetro.dl.logic.jdbcbased.qpleng.INodeParam;
import com.quadetro.dl.logic.jdbcbased.qpleng.ISQLParamSetter;

import java.util.List;

public interface IDLCustomNodeDef {
    public boolean acceptsParam(IParamDef paramDef);
    
    public boolean acceptsArrayParam(IParamDef paramDef);
    
    /**
     * Returns the query to use from here on, and takes the setter list it may add setters to.
     */
    public IGenericSQLQuery rewriteQueryAndAddParamSetter(INodeParam param, IJDBCExecutionContext context, IGenericSQLQuery query, List<ISQLParamSetter> paramSetters, INodeDefLargeArrayParamRewriter positionProvider) throws DLException;
    
    public IArrayElementSQLParamSetter createArrayElementSQLParamSetter(IParamDef paramDef) throws DLException;
    
    public String buildLiteralValue(Object value, INodeParam param) throws DLException;
    
    public int getAvgLiteralLength(INodeParam param) throws DLException;
}
