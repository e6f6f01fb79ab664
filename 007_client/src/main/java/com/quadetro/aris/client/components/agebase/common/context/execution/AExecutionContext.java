package com.quadetro.aris.client.components.agebase.common.context.execution;

import java.util.List;
import java.util.Map;

/**
 * The context map is stored as given and never copied, so the caller's later changes show through
 * getContext.
 */
public final class AExecutionContext {
    private final String m_id;
    private final String m_language;
    private final Map<AContextType, List<String>> m_context;

    /**
     * Constructor.
     * 
     * @param id
     *            unique ID for an execution context.
     * @param language
     *            language
     * @param context
     *            mapping of the cross context definition.
     */
    public AExecutionContext(String id, String language, Map<AContextType, List<String>> context) {
        m_id = id;
        m_context = context;
        m_language = language;
    }

    /**
     * @return the id
     */
    public String getId() {
        return m_id;
    }

    /**
     * @return the language
     */
    public String getLanguage() {
        return m_language;
    }

    /**
     * @return <b>true</b> if it has no entries, otherwise <b>false</b>.
     */
    public boolean isEmpty() {
        // A null map counts as empty, the same as a map with no keys.
        return (m_context == null) || (m_context.isEmpty());
    }

    /**
     * @return definition of the execution context.
     */
    public Map<AContextType, List<String>> getContext() {
        return m_context;
    }

    /**
     * @return true if the context contains the given type
     */
    public boolean containsType(AContextType type) {
        // A key mapped to an empty list still counts as contained.
        return (m_context != null) && (m_context.containsKey(type));
    }

    /**
     * @return true if any context contains the apiName
     */
    public boolean containsApiName(String apiName) {
        if (m_context != null) {
            for (List<String> values : m_context.values()) {
                // Every list value must be non-null. The search stops at the first list holding
                // apiName.
                if (values.contains(apiName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
