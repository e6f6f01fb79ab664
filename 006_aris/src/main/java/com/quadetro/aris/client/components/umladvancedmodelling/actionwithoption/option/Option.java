/*
 * Base class for the options an action shows in its options table. It stores a name, a
 * description, a mandatory flag and an editable flag, plus a database context and a localized
 * resource bundle. Subclasses supply the value as a string, an object or a table cell, and decide
 * whether the option counts as set.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public abstract class Option {

    /**
     * Loaded once, from the locale given to the constructor. It is protected so that subclasses
     * can build localized texts.
     */
    protected IResourceBundle m_res;

    public final IResourceBundle getResource() {
        return m_res;
    }

    private String m_strName = "";

    private String m_strDescription = "";

    private boolean m_bMandatory = false;

    /**
     * Starts as false. Nothing in this class changes it.
     */
    protected boolean m_bOptionSet = false;

    private boolean m_isEditable;

    /**
     * Stays null until setDBContext is called.
     */
    protected IDatabaseContext m_dbContext = null;

    public final IDatabaseContext getDBContext() {
        return m_dbContext;
    }

    public Option(String name, String description, boolean mandatory,
            Locale locale) {
        m_strName = name;
        m_strDescription = description;
        m_bMandatory = mandatory;
        m_res = ActionOptionResourceBundle.getBundle(locale);
        // Options start out editable until setEditable(false) is called.
        m_isEditable = true;
    }

    public void setDBContext(IDatabaseContext con) {
        m_dbContext = con;
    }

    public String getDescription() {
        return m_strDescription;
    }

    public boolean isMandatory() {
        return m_bMandatory;
    }

    public void setEditable(boolean editable) {
        m_isEditable = editable;
    }

    public boolean isEditable() {
        return m_isEditable;
    }

    public String getName() {
        return m_strName;
    }

    /**
     * Takes the designer context, so whether the option counts as set can depend on the current
     * context.
     */
    public abstract boolean isOptionSet(UmlDesignerContext context);

    public abstract String getValueAsString();

    public abstract Object getValueAsObject();

    public abstract ITableValue getValueAsTableValue();
}
