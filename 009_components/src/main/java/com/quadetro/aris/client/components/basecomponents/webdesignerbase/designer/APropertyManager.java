/*
 * Adapts IPropertyManager: stored string properties are read from and written to this instance's
 * AModelOption in the DESIGNER user section. Property names, temporary properties and change
 * listeners go to one PropertyManager shared by every instance. setProperty writes to the options,
 * then to the shared manager, then saves the options.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer;

import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;

import java.util.Enumeration;

/**
 * Der Aris-Ersatz für den PropertyManager 
 *
 */
public class APropertyManager implements IPropertyManager {

    private final AModelOption m_modelOptions;
    
    /**
     * Static, so listeners and temporary properties registered through one instance are visible
     * through every APropertyManager.
     */
    private static final PropertyManager g_thePropertyManager = new PropertyManager();
    private static final AUserSectionType g_propertySection = AUserSectionType.DESIGNER;
    
    /**
     * Konstruktor 
     * @param options AModelOption
     */
    public APropertyManager(AModelOption options) {
        m_modelOptions = options;
    }
    
    
    /** {@inheritDoc} */
    public Enumeration getPropertyNames() {
        return g_thePropertyManager.getPropertyNames();
    }

    /** {@inheritDoc} */
    public String getProperty(String id) {
        // Reads come only from the model options, never from the shared manager, with null passed
        // as the third argument.
        return m_modelOptions.getProperty(g_propertySection, id, null);
    }

    /** {@inheritDoc} */
    public Object getTemporaryProperty(String id) {
        return g_thePropertyManager.getTemporaryProperty(id);
    }

    /** {@inheritDoc} */
    public void setTemporaryProperty(String id, Object object) {
        g_thePropertyManager.setTemporaryProperty(id, object);
    }

    /** {@inheritDoc} */
    public void setProperty(String id, String value, Object affectedElement) {
        m_modelOptions.setProperty(g_propertySection, id, value);
        // Keeps the shared manager in step with the options; affectedElement is passed only here.
        g_thePropertyManager.setProperty(id, value, affectedElement);
        
        // Saves after each single change, so every setProperty call is persisted at once.
        m_modelOptions.save();
    }

    /** {@inheritDoc} */
    public void addListener(IPropertyChangeListener listener) {
        g_thePropertyManager.addListener(listener);
    }

    /** {@inheritDoc} */
    public void removeListener(IPropertyChangeListener listener) {
        g_thePropertyManager.removeListener(listener);
    }

    /** {@inheritDoc} */
    public IPropertyChangeListener[] getListener() {
        return g_thePropertyManager.getListener();
    }

    /** {@inheritDoc} */
    public void dispose() {
        //Zuordnungen unnoetig
    }
}
