package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.ADLAdapterManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.ASNInfo;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.DatabaseType;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.base.ta.ITransactionExt;
import com.quadetro.dl.util.AMemory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A prepared query plan: binds parameter values to an {@link IQueryDef} within an
 * {@link IExecutionContext} and executes the query.
 *
 *
 */
public class APreparedQueryPlan implements ICustomizablePreparedQueryPlan {
	/**
	 * A map from parameter datatype to the class a value of that datatype must have
	 */
    private static final Map<Integer, Class<?>> g_mapParamDefType2Class;
    static {
        // Values for these datatypes must be instances of the mapped class, e.g. datatype 3 needs
        // an Integer. Datatypes without an entry accept any non-null value.
        g_mapParamDefType2Class = new HashMap<Integer, Class<?>>();
        g_mapParamDefType2Class.put(1,  IDLOID.class);
        g_mapParamDefType2Class.put(5,  Boolean.class);
        g_mapParamDefType2Class.put(3,  Integer.class);
        g_mapParamDefType2Class.put(4,  Short.class);
        g_mapParamDefType2Class.put(6,  Double.class);
        g_mapParamDefType2Class.put(11, String.class);
    }


    /**
	 * the {@link IQueryDef} of this query plan
	 */
	private IQueryDef queryPlan;

    /**
     * the {@link IExecutionContext} of this query plan
     */
	private IExecutionContext ctx;

    /**
     * Captured once at construction; a parameter's 1-based index is its position here plus one.
     */
    private IParamDef[] formalParameters;

    /**
     * Holds the number of times a query was executed by means of this prepared query plan.
     */
    private int executionCount;

	/**
	 * Constructs an {@link APreparedQueryPlan}.
	 *
	 * @param queryPlan
	 * 		the {@link IQueryDef} that is associated with this query plan
	 * @param transaction
	 * 		the {@link ITransaction}
	 */
	public APreparedQueryPlan(IQueryDef queryPlan, ITransaction transaction) throws DLException {
		this.queryPlan = queryPlan;
        // Index and name lookups below always use this snapshot of the formal parameters.
        this.formalParameters = this.queryPlan.getFormalQueryPlanParameters();
        // One context is reused for every execution, so bound values persist between runs.
        this.ctx = this.queryPlan.createExecutionContext(transaction);
		this.executionCount = 0;
	}

	public Map<Integer, Set<IRecord>> execute()  throws DLException {
        return execute2().getResultRecordsAsMap();
    }

    public IQueryResult execute2() throws DLException {
        // This must run first, because the result is built from the context's maps after
        // execution.
        executeQuery();
        return new AQueryResult(this.queryPlan, this.ctx.getTableIDToResultRecordMap(), this.ctx.getQueryNodeToResultRecordMap(), this.ctx.getLockedRecordInfos());
    }

    private void executeQuery() throws DLException {
        // Throws before the memory check and tracing if any formal parameter is still unbound.
        checkParamCompleteness(ctx);

        try {
            // A low-memory condition is reported as a DLException that keeps the original
            // exception as cause.
            AMemory.checkIfEnoughMemoryLeft(5);
        } catch (AMemory.ANotEnoughMemoryException e) {
            throw new DLException(30, "cannot execute query: " + e.getMessage(), e);
        }

        if (ctx.getQueryPlanDebugInfo() != null) {
            // The bound parameters are handed to the trace before the run.
            ctx.getQueryPlanDebugInfo().setParamList(ctx);
        }

        long startTime = System.currentTimeMillis();
        try {

            // clear the stored information from the previous run.
            if (executionCount > 0)
                ctx.reset();

            this.queryPlan.executeQuery(ctx);

            // print debug information and end trace if trace was started
            if (ctx.getQueryPlanDebugInfo() != null) {
                // The measured time covers reset and query execution, but not the trace output.
                long executionTime = System.currentTimeMillis() - startTime;
                ctx.getQueryPlanDebugInfo().setPlanExecutionTime(executionTime);
                ctx.getQueryPlanDebugInfo().printTrace();
            }
		}
		finally {
            // The count is raised even when execution throws, so the next run always resets the
            // context.
            executionCount++;

            // This runs on success and on failure; only an ITransactionExt releases resources
            // here.
            if (supportsDetachableResources(ctx.getTransaction()))
                ((ITransactionExt) ctx.getTransaction()).detachResourcesIfInReadMode();
        }
    }

    private boolean supportsDetachableResources(ITransaction transaction) {
        return transaction instanceof ITransactionExt;
    }


    /**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setInt(int paramIndex, int value) throws DLGenericAccessException {
		setParam(paramIndex, new Integer(value));
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setInt(String paramName, int value) throws DLGenericAccessException {
		setParam(paramName, new Integer(value));
	}
	
	/**
	 * Sets the value of the specified array parameter. The first parameter has the index 1
	 * 
	 * @param paramIndex
	 * 		the index of the parameter
	 * @param values
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setIntArray(int paramIndex, int[] values) throws DLGenericAccessException
	{
		// The index must name an array parameter, or the cast throws ClassCastException. The
		// elements get no class check, but they pass the definition's filter and duplicates are
		// dropped.
		IArrayParamDef paramDef = (IArrayParamDef) getParamDef(paramIndex);
		IArrayCurrentParam paramValue = new AArrayCurrentParam(paramDef);
		for (int i = 0; i < values.length; i++)
		{
			paramValue.addElement(new Integer(values[i]));
		}
		// This replaces any earlier binding, so elements from a previous call are not merged in.
		ctx.setValue(paramDef, paramValue);
	}

	/**
	 * Sets the value of the specified array parameter. 
	 * 
	 * @param paramName
	 * 		the name of the parameter
	 * @param values
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setIntArray(String paramName, int[] values) throws DLGenericAccessException
	{
		IArrayParamDef paramDef = (IArrayParamDef) getParamDef(paramName);
		IArrayCurrentParam paramValue = new AArrayCurrentParam(paramDef);
		for (int i = 0; i < values.length; i++)
		{
			paramValue.addElement(new Integer(values[i]));
		}
		ctx.setValue(paramDef, paramValue);
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setString(int paramIndex, String value) throws DLGenericAccessException {
		setParam(paramIndex, value);
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setString(String paramName, String value) throws DLGenericAccessException {
		setParam(paramName, value);
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setDLOID(int paramIndex, IDLOID value) throws DLGenericAccessException {
		// The value must not be null; an IOID with any negative part is rejected before binding.
		if (value.getLVal() < 0 || value.getHVal() < 0 || value.getTableID() < 0) throw new DLGenericAccessException("bad IOID");
		setParam(paramIndex, value);
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setDLOID(String paramName, IDLOID value) throws DLGenericAccessException {
		if (value.getLVal() < 0 || value.getHVal() < 0 || value.getTableID() < 0) throw new DLGenericAccessException("bad IOID");
		setParam(paramName, value);
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setBoolean(int paramIndex, boolean value) throws DLGenericAccessException {
		setParam(paramIndex, Boolean.valueOf(value));
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setBoolean(String paramName, boolean value) throws DLGenericAccessException {
		setParam(paramName, Boolean.valueOf(value));
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setShort(int paramIndex, short value) throws DLGenericAccessException {
		setParam(paramIndex, new Short(value));
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setShort(String paramName, short value) throws DLGenericAccessException {
		setParam(paramName, new Short(value));
	}

	/**
	 * Sets the value of the specified array parameter. The first parameter has the index 1
	 * 
	 * @param paramIndex
	 * 		the index of the parameter
	 * @param values
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setShortArray(int paramIndex, short[] values) throws DLGenericAccessException
	{
		IArrayParamDef paramDef = (IArrayParamDef) getParamDef(paramIndex);
		IArrayCurrentParam paramValue = new AArrayCurrentParam(paramDef);
		for (int i = 0; i < values.length; i++)
		{
			paramValue.addElement(new Short(values[i]));
		}
		ctx.setValue(paramDef, paramValue);
	}

	/**
	 * Sets the value of the specified array parameter. 
	 * 
	 * @param paramName
	 * 		the name of the parameter
	 * @param values
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setShortArray(String paramName, short[] values) throws DLGenericAccessException
	{
		IArrayParamDef paramDef = (IArrayParamDef) getParamDef(paramName);
		IArrayCurrentParam paramValue = new AArrayCurrentParam(paramDef);
		for (int i = 0; i < values.length; i++)
		{
			paramValue.addElement(new Short(values[i]));
		}
		ctx.setValue(paramDef, paramValue);
	}

	/**
	 * Sets the value of the specified DLOID array parameter. The first parameter has the index 1
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param valueArray
	 *     an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setDLOIDArray(int paramIndex, IDLOID[] valueArray) throws DLGenericAccessException {
		setArrayParam(paramIndex, valueArray);
	}

	/**
	 * Sets the value of the specified array parameter. 
	 * 
	 * @param paramName
	 * 		the name of the parameter
	 * @param valueArray
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setDLOIDArray(String paramName, IDLOID[] valueArray) throws DLGenericAccessException {
		setArrayParam(paramName, valueArray);
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setDouble(int paramIndex, double value) throws DLGenericAccessException {
		setParam(paramIndex, new Double(value));
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setDouble(String paramName, double value) throws DLGenericAccessException {
		setParam(paramName, new Double(value));
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setLockBoundary(int paramIndex, int value) throws DLGenericAccessException {
		setParam(paramIndex, new Integer(value));
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setLockBoundary(String paramName, int value) throws DLGenericAccessException {
		setParam(paramName, new Integer(value));
	}

	/**
	 * Sets the value of the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setLockType(int paramIndex, ALockType value) throws DLGenericAccessException {
		setParam(paramIndex, value);
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setLockType(String paramName, ALockType value) throws DLGenericAccessException {
		setParam(paramName, value);
	}

	/**
	 * Sets the specified parameter. The first parameter has the index 1.
	 *
	 * @param paramIndex
	 *     the index of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setParam(int paramIndex, Object value) throws DLGenericAccessException {
        // Index and name forms resolve to the same definition and share the checks in setParam.
        setParam(getParamDef(paramIndex), value);
	}

	/**
	 * Sets the value of the specified parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @param value
	 *     the value of the parameter
	 * @throws DLGenericAccessException
	 */
	public void setParam(String paramName, Object value) throws DLGenericAccessException {
        setParam(getParamDef(paramName), value);
	}

    private void setParam(IParamDef paramDef, Object value) throws DLGenericAccessException {
        checkParam(paramDef, value);
        // Nothing is bound if checkParam throws; otherwise a new ACurrentParam replaces the old
        // binding.
        ctx.setValue(paramDef, new ACurrentParam(paramDef, value));
    }

    /**
	 * Sets the value of the specified array parameter. The first parameter has the index 1
	 * 
	 * @param paramIndex
	 * 		the index of the parameter
	 * @param valueArray
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setArrayParam(int paramIndex, Object[] valueArray) throws DLGenericAccessException {
        setArrayParam((IArrayParamDef)getParamDef(paramIndex), valueArray);
    }

    /**
	 * Sets the value of the specified array parameter. 
	 * 
	 * @param paramName
	 * 		the name of the parameter
	 * @param valueArray
	 * 		an array of the parameter value
	 * @throws DLGenericAccessException
	 */
	public void setArrayParam(String paramName, Object[] valueArray) throws DLGenericAccessException {
        setArrayParam((IArrayParamDef)getParamDef(paramName), valueArray);
	}

    private void setArrayParam(IArrayParamDef paramDef, Object[] valueArray) throws DLGenericAccessException {
		// Only the array itself is checked for null. Each element goes to the definition's filter,
		// and with no filter null elements are kept.
		if (valueArray == null) {
            throw new DLGenericAccessException("null is not a valid param value (param name was " + paramDef.getName() + ").");
        }

		// Elements are not checked against g_mapParamDefType2Class.
		IArrayCurrentParam paramValue = new AArrayCurrentParam(paramDef);
		for (int i = 0; i < valueArray.length; i++)
		{
			// Filtered or repeated elements are dropped without notice, so {a, b, a} binds [a, b].
			paramValue.addElement(valueArray[i]);
		}
		ctx.setValue(paramDef, paramValue);
	}

    /**
	 * Returns the {@link IParamDef} of the parameter with the index <code>paramIndex</code> (starting at 1). 
	 * An exception is thrown if there is no such parameter.
	 *
     * @param paramIndex
     *     the index of the parameter
     * @return IParamDef the parameter definition of the plan
     * @throws DLGenericAccessException
	 */
	private IParamDef getParamDef(int paramIndex) throws DLGenericAccessException {
	    // Indices are 1-based: with 3 formal parameters, 1 to 3 are valid and 3 maps to
	    // formalParameters[2].
	    if (paramIndex < 1 || paramIndex > formalParameters.length) {
			throw new DLGenericAccessException("Illegal Parameter Index " + paramIndex + " (must be in the range [1,...," + formalParameters.length + "]) ");
		}
		return formalParameters[paramIndex-1];
	}

	/**
	 * Returns the {@link IParamDef} of the parameter named <code>paramName</code> (case-insensitive). 
	 * An exception is thrown if there is no such parameter.
	 *
	 * @param paramName
	 *     the name of the parameter
	 * @return IParamDef the parameter definition of the plan
	 * @throws DLGenericAccessException
	 */
	private IParamDef getParamDef(String paramName) throws DLGenericAccessException {
		IParamDef paramDef;
        // The name comparison ignores case, and the first match wins if two definitions differ
        // only in case.
        for (int i = 0; i < formalParameters.length; ++i) {
            paramDef = formalParameters[i];
            String defName = paramDef.getName();
			if (defName.equalsIgnoreCase(paramName))
				return paramDef;
		}
		throw new DLGenericAccessException("Parameter not found: " + paramName);
	}

    /**
     * Helper method that guards that all parameters that are used are bound to their (new) values.
     *
     * @param ctx the execution context
     * @throws DLException
     */
    private void checkParamCompleteness(IExecutionContext ctx) throws DLException {
        for (int i = 0; i < formalParameters.length; ++i) {
            IParamDef param = formalParameters[i];
            // Only presence is checked, so a value bound before an earlier run still counts
            // because reset keeps bindings.
            if (ctx.getValue(param) == null) {
                throw new DLException(0, "no value specified for param '" + param.getName() + "' in query '" + queryPlan.getQueryName() + "'", null);
            }
        }
    }

    private void checkParam(IParamDef paramDef, Object value) throws DLGenericAccessException {
        if (value == null) {
            throw new DLGenericAccessException("null is not a valid param value (param name was " + paramDef.getName() + ").");
        }
        // A datatype with no mapped class accepts any non-null value.
        Class<?> c = g_mapParamDefType2Class.get(paramDef.getDatatype());
        if (c == null) {
            // no type check for this datatype
            return;
        }
        // isInstance also accepts subclasses and implementations, e.g. any IDLOID implementation
        // for datatype 1.
        if (!c.isInstance(value)) {
            throw new DLGenericAccessException("wrong param datatype (param type was " + value.getClass() + ").");
        }
    }

    /**
	 * Sets the Archive Sequence Number for execution context.
	 *
	 * @param asnInfo
	 * 		the {@link ASNInfo}
	 * @throws DLException
	 */
    public void setArchiveSequenceNumber(ASNInfo asnInfo) throws DLException {
        if (asnInfo == null)
            throw new DLException(0, "Invalid ASN.", null);
	    // The default ASN -1 is always allowed, while an ASN of 0 or more needs an ARCHIVED
	    // database. An ASN of 0 passes here but does not switch on archiving mode in the context.
	    if (asnInfo.getASN() >= 0 &&
	    		ctx.getTransaction().getDatabase().getDatabaseType() != DatabaseType.ARCHIVED)
            throw new DLException(0, "ASN based queries cannot be applied against archive-disabled databases.", null);
		this.ctx.setArchiveSequenceNumber(asnInfo);
	}

	/**
	 * Configures the {@link ICustomizablePreparedQueryPlan} to ignore extensional merge conflicts.
	 *
	 * @throws DLException
	 */
    public void setIgnoreExtensionMergeConflicts() throws DLException {
		// This cannot be undone for this plan, since the context flag has no way back.
		this.ctx.setIgnoreExtensionMergeConflicts();
	}

    /**
	 * @see IAdaptable
	 */
	public Object getAdapter(Class<?> adapter) {
		return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter);
	}
}
