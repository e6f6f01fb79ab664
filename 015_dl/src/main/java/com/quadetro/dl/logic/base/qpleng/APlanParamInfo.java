package com.quadetro.dl.logic.base.qpleng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A class for administration of all parameter declarations of a plan.
 * 
 */
public class APlanParamInfo {
	private String planName;
	private final Map<String, IParamDef> paramDefsByName;
	private final List<IParamDef> paramDefs;

	public APlanParamInfo() {
		this.paramDefsByName = new HashMap<String, IParamDef>();
		this.paramDefs = new ArrayList<IParamDef>();
	}

	/**
	 * Adds a named parameter to the query plan.
	 *
	 * @param paramName
	 * 		the name of the parameter
	 * @param typeCode
	 * 		the datatype of the parameter; codes from 100 on denote array parameters
	 */
	public void addParameter(String paramName, int typeCode) {
		addParameter(createParamDef(paramName, typeCode));
	}
	
	/**
	 * Adds the paramDef to the {@link APlanParamInfo}
	 */
	protected void addParameter(IParamDef paramDef) {
		// Keys are lowercased with Locale.US, so lookup ignores case regardless of the default
		// locale. A name differing only in case replaces the map entry but is still appended to
		// the list.
		paramDefsByName.put(paramDef.getName().toLowerCase(Locale.US), paramDef);
		paramDefs.add(paramDef);
	}

	/**
	 * Creates an object, which implements the {@link IParamDef} interface.
	 */
    private IParamDef createParamDef(String paramName, int typeCode) {
        IParamDef newParamDef;
		// Codes from 100 on create an array definition without a filter.
		if (typeCode < 100)
            newParamDef = new AParamDef(paramName, typeCode);
        else
            newParamDef = new AArrayParamDef(paramName, typeCode, null);
		return newParamDef;
    }

    /**
     * Returns the {@link IParamDef} identified by paramName (case-insensitive).
     */
	public IParamDef lookupParam(String paramName) {
		// Returns null for an unknown name; a null name throws NullPointerException.
		return paramDefsByName.get(paramName.toLowerCase(Locale.US));
	}

    /**
     * Returns all current parameters in the order they were added.
     */
	public IParamDef[] getFormalParams() {
		return paramDefs.toArray(new IParamDef[paramDefs.size()]);
	}

    /**
     * Returns the current number of parameters.
     */
    public int getNumberOfParameters() {
        // Counts distinct lowercased names, which can be fewer than getFormalParams().length when
        // a name was added twice.
        return paramDefsByName.size();
    }

    public String[] getParamNames() {
        // Names come back lowercased and in HashMap order, not in declaration order.
        Set<String> set = paramDefsByName.keySet();
        String names[] = new String[set.size()];
        return set.toArray(names);
    }

	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
}
