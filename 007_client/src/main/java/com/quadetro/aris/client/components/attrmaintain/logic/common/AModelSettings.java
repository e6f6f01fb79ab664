package com.quadetro.aris.client.components.attrmaintain.logic.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.IHasDebugId;

/**
 * A model handling application settings. In the actual implementation the configuration will be
 * stored in the client registry.
 */
public class AModelSettings implements IHasDebugId {
    /** Class this instance is created for. */
    private Class m_Class;
    /** The section the parameters are stored into. */
    private static final String SECTION = "attrInheritor";
    /**
     * The registry is looked up once, when the instance is created. If it is null, getOption
     * always returns the default and setOption stores nothing.
     */
    private ARegistry m_registry = getRegistry();

    /**
     * Constructor.
     * 
     * @param clazz the class the instance is added for
     */
    public AModelSettings(Class clazz) {
        m_Class = clazz;
    }

    public String getDebugId() {
        return "model settings";
    }

    /**
     * Get options.
     * 
     * @param sName name of the option
     * @param def default value
     * @return option value
     */
    public boolean getOption(String sName, boolean def) {
        if (m_registry == null) {
            return def;
        }
        return m_registry.getBooleanProperty(getSection(), sName, def);
    }

    /**
     * Set option value.
     * 
     * @param sName name of option to set value for
     * @param value option value
     */
    public void setOption(String sName, boolean value) {
        if (m_registry != null) {
            m_registry.setProperty(getSection(), sName, Boolean.valueOf(value).toString());
        }
    }

    private ARegistry getRegistry() {
        return ARegistry.getInstance();
    }

    private String getSection() {
        // The section is unique per owning class, e.g. class a.b.C gives "a_b_C_attrInheritor", so
        // options with the same name do not clash across classes.
        return m_Class.getName().replace('.', '_') + "_" + SECTION;
    }
}
