/*
 * Lists the three scopes a process variable can have, each tied to a fixed integer code. A static
 * map built once from those codes lets valueOf(Integer) turn a stored code back into its constant.
 * getDisplayName picks a resource-bundle key for each scope.
 */
package com.quadetro.aris.client.components.agebase.common.data.variable;

import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines the scope of a process variable
 */
public enum AVariableScope {
    /** all AgeSystems */
    SYSTEM(5820),
    /** only one process */
    PROCESS(5821),
    /** only one process-instance */
    INSTANCE(5822);

    /**
     * Filled in the static block, which runs after the constants exist, and wrapped as
     * unmodifiable so lookups cannot change it.
     */
    private final static Map<Integer, AVariableScope> g_cache;

    static {
        Map<Integer, AVariableScope> valuesMap = new HashMap();

        for (AVariableScope value : values()) {
            valuesMap.put(value.m_attribute, value);
        }

        g_cache = Collections.unmodifiableMap(valuesMap);
    }
    private final int m_attribute;

    private AVariableScope(int attribute) {
        m_attribute = attribute;
    }

    public int getAttrValue() {
        return m_attribute;
    }

    /**
     * Overloads the built-in name-based valueOf with a lookup by code, so 5821 returns PROCESS. An
     * unknown or null code throws IllegalArgumentException.
     */
    public static AVariableScope valueOf(Integer attribute) {
        AVariableScope value = g_cache.get(attribute);
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException("Illegal argument:" + attribute);
    }

  public String getDisplayName(IResourceBundle bundle) {
    // Would stay "" only for a constant without a case. Each of the three constants has one.
    String name = "";

    switch(this) {
      case SYSTEM:
        name = bundle.getString("AGE.VARIABLESVIEW.VAR.SYSTEM.DBI");
        break;
      case PROCESS:
        name = bundle.getString("AGE.VARIABLESVIEW.VAR.PROCESS.DBI");
        break;
      case INSTANCE:
        name = bundle.getString("AGE.VARIABLESVIEW.VAR.INSTANCE.DBI");
    }
    return name;
  }

}
