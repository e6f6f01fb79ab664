/*
 * Custom node definition for query parameters of a few datatype codes. Scalar GUID, date, time,
 * timestamp and period parameters each get a dedicated SQL param setter, and the query text is
 * left unchanged. GUID arrays (code 102) are passed to the large-array rewriter instead.
 * createArrayElementSQLParamSetter, buildLiteralValue and getAvgLiteralLength serve only code 102
 * and throw DLException for any other code.
 */
package com.quadetro.aris.server.dlcustom.extension;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLCustomNodeDef;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.qpleng.IArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.IGenericSQLQuery;
import com.quadetro.dl.logic.jdbcbased.qpleng.IJDBCExecutionContext;
import com.quadetro.dl.logic.jdbcbased.qpleng.INodeDefLargeArrayParamRewriter;
import com.quadetro.dl.logic.jdbcbased.qpleng.INodeParam;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AGUIDArrayElementSQLParamSetter;

import java.util.List;

class AArisNodeDef implements IDLCustomNodeDef
{

    /**
     * The codes accepted here line up with the cases of rewriteQueryAndAddParamSetter, which
     * throws for any code it does not handle; adding a code here needs a matching case there.
     */
    public boolean acceptsParam(IParamDef paramDef)
    {
        switch (paramDef.getDatatype())
        {
            case 2:   // GUID
            case 7:   // date
            case 8:   // time
            case 9:   // timestamp
            case 10:  // period
            case 102: // GUID array
                return true;
        }
        
        return false;
    }
    
    /**
     * Only code 102 counts as an array; the other accepted codes are scalar.
     */
    public boolean acceptsArrayParam(IParamDef paramDef)
    {
        switch (paramDef.getDatatype())
        {
        	case 102: // GUID array
        		return true;
        }
        
        return false;
    }
    

    /**
     * Appends setters to paramSetterRegistrator and returns the query to use from then on. For
     * scalar codes that is genericSQLQuery itself.
     */
    public IGenericSQLQuery rewriteQueryAndAddParamSetter(
            INodeParam nodeParam,
            IJDBCExecutionContext context,
            IGenericSQLQuery genericSQLQuery, 
            List paramSetterRegistrator,
            INodeDefLargeArrayParamRewriter largeArrayParamRewriter) throws DLException
    {
    	
        IParamDef paramDef = nodeParam.getParamDef();
        
        // This switch tests the node param type, while acceptsParam tests the param def datatype.
        switch (nodeParam.getNodeParamType())
        {
            case 2:
                paramSetterRegistrator.add(new AGUIDSQLParamSetter(paramDef));
                return genericSQLQuery;
                
            case 7:
                paramSetterRegistrator.add(new ADateSQLParamSetter(paramDef));
                return genericSQLQuery;
                
            case 8:
                paramSetterRegistrator.add(new ATimeSQLParamSetter(paramDef));
                return genericSQLQuery;
                
            case 9:
                paramSetterRegistrator.add(new ATimeStampSQLParamSetter(paramDef));
                return genericSQLQuery;

            case 10:
                paramSetterRegistrator.add(new APeriodSQLParamSetter(paramDef));
                return genericSQLQuery;

            // GUID arrays are left entirely to the rewriter, which receives the same registrator
            // and whose returned query replaces the input.
            case 102:
            	return largeArrayParamRewriter.rewriteLargeArrayParam(nodeParam, context, genericSQLQuery, paramSetterRegistrator);
        }
        // Reached for any code outside the switch; this class passes error code 0 to every
        // DLException it throws.
        throw new DLException(0, "unexpected datatype: " + nodeParam.getNodeParamType());
    }

    /**
     * Only GUID arrays have an element setter, taken from the framework's default setters; any
     * other datatype throws.
     */
    public IArrayElementSQLParamSetter createArrayElementSQLParamSetter(IParamDef paramDef) throws DLException
    {
    	switch (paramDef.getDatatype())
        {
            case 102:
                return new AGUIDArrayElementSQLParamSetter();
        }
    	throw new DLException(0, "unexpected datatype: " + paramDef.getDatatype());
    }
    
    /**
     * Renders the value with toString, for example a GUID element becomes its string form; a null
     * value throws NullPointerException.
     */
    public String buildLiteralValue(Object value, INodeParam nodeParam) throws DLException
    {
        switch (nodeParam.getParamDef().getDatatype())
        {
            case 102:
                return value.toString();
        }
        
        throw new DLException(0, "unexpected datatype: " + nodeParam.getNodeParamType());
    }
    
    public int getAvgLiteralLength(INodeParam nodeParam) throws DLException
    {
        switch (nodeParam.getParamDef().getDatatype())
        {
            case 102:
                // Every GUID array parameter gets the same estimate, 32 + 2 = 34; any other
                // datatype throws.
                return 32 + 2;
        }
        
        throw new DLException(0, "unexpected datatype: " + nodeParam.getNodeParamType());
    }
}
