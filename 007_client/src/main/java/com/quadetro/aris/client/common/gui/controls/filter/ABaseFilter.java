/*
 * Base for filters built from named parts. It keeps a usage flag per part, registers itself as a
 * validation listener on every part, and passes a recomputed validity on to its own listeners.
 * Subclasses must call init with their parts before reset, validity checks or usage lookups,
 * because the part list and usage map are created only there. Parts are found by their filter part
 * name with a linear scan. Filter-changed listeners are held separately and are notified only
 * through callFilterChangedListeners.
 */
package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterChangedListener;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.framework.gui.layout.ARow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * This class coordinates the filter parts (AAttribute...Filterpart), renders them and monitores
 * if the filter is in use. 
 */
public abstract class ABaseFilter<F extends IBaseFilterPart> implements IFilterValidationListener, IBaseFilter {

    public enum Operator {
        AND, OR
    }

    protected List<F> m_filterParts;
    protected List<IFilterChangedListener> m_filterListener;
    private Map<F, Boolean> m_filterPartsUseage;
    private List<IFilterValidationListener> m_filterValidationListeners;
    private JComponent m_renderer;
    private List<String> m_operators;

    public ABaseFilter(List<String> operators) {
        // The operator list must be non-null and non-empty, which is checked only when assertions
        // are enabled; getAvailableOperators returns this same list.
        assert (operators != null && operators.size() > 0);
        m_operators = operators;
        m_filterListener = new ArrayList<IFilterChangedListener>();
    }

    /**
     * Initialisation of every sub-class has to be done by the subclass itself
     */
    protected void init(List<F> filterParts) {
        assert (filterParts != null && filterParts.size() > 0);
        m_filterParts = filterParts;
        m_filterPartsUseage = new HashMap<F, Boolean>();

        for (F filterPart : m_filterParts) {
            filterPart.addFilterValidationListener(this);
            // Every part starts as unused, so it does not count toward validity until
            // setUsageFilter marks it.
            m_filterPartsUseage.put(filterPart, false);
        }
    }

    /**
     * Reset the defined filterparts and sets all of their values to default
     */
    public void reset() {
        for (F filterPart : m_filterParts) {
            // Usage flags are cleared before each part resets, so after a reset no part counts
            // toward validity.
            m_filterPartsUseage.put(filterPart, false);
            filterPart.reset();
        }
    }

    /**
     * Checks if all filterparts are valid, which are used by user. Not used filterparts are ignored.
     */
    public boolean isInvalidState() {
        for (F fp : m_filterParts) {
            // Returns true only when each part marked as used reports valid. Unused parts are
            // skipped whatever their state, and with no part in use the result is true.
            if (m_filterPartsUseage.get(fp) && !fp.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get all filter names of filterparts
     */
    public List<String> getFilterNames() {
        List<String> filterName = new ArrayList<String>(m_filterParts.size());

        for (IBaseFilterPart fp : m_filterParts) {
            filterName.add(fp.getFilterPartName());
        }
        return filterName;
    }

    /**
     * Set if the user uses the filter part
     */
    public void setUsageFilter(String partName, boolean usage) {
        for (IBaseFilterPart fp : m_filterParts) {
            if (fp.getFilterPartName().equals(partName)) {
                // Every part with a matching name gets the flag. An unknown name changes nothing
                // but still triggers the validation notification below.
                m_filterPartsUseage.put((F) fp, usage);
            }
        }
        // The argument passed here has no effect, because validationChanged recomputes the state
        // itself.
        validationChanged(true);
    }

    /**
     * Get if the user uses the filter part
     */
    public boolean getUsageFilter(String partName) {
        for (F fp : m_filterParts) {
            if (fp.getFilterPartName().equals(partName)) {
                // Returns the flag of the first part whose name matches, and false for unknown
                // names.
                return m_filterPartsUseage.get(fp);
            }
        }
        return false;
    }

    /**
     * Returns the render component of the filterpart
     */
    public ARow getFilterPartComponent(String partName) {
        // A null name or a name with no matching part yields null rather than a component.
        if (partName != null) {
            for (IBaseFilterPart fp : m_filterParts) {
                if (partName.equals(fp.getFilterPartName())) {
                    return fp.getFilterComponents();
                }
            }
        }
        return null;
    }

    @Override
    public void validationChanged(boolean isValid) {
        // The flag coming from a single part is replaced by the state of all used parts, so
        // listeners always receive the state of the whole filter.
        isValid = isInvalidState();

        // The listener list is created only by the first addFilterValidationListener call; until
        // then nobody is notified.
        if (m_filterValidationListeners == null) {
            return;
        }
        for (IFilterValidationListener fvl : m_filterValidationListeners) {
            fvl.validationChanged(isValid);
        }
    }

    public void addFilterValidationListener(IFilterValidationListener l) {
        if (m_filterValidationListeners == null) {
            m_filterValidationListeners = new ArrayList<IFilterValidationListener>();
        }
        m_filterValidationListeners.add(l);
    }

    public void removeFilterValidationListener(IFilterValidationListener l) {
        if (m_filterValidationListeners != null) {
            m_filterValidationListeners.remove(l);
        }
    }

    public void setRenderer(JComponent renderer) {
        m_renderer = renderer;
    }

    public JComponent getRenderer() {
        return m_renderer;
    }

    public List<String> getAvailableOperators() {
        return m_operators;
    }

    public void addFilterChangedListener(IFilterChangedListener listener) {
        m_filterListener.add(listener);
    }

    public boolean removeFilterChangedListener(IFilterChangedListener listener) {
        return m_filterListener.remove(listener);
    }

    protected final void callFilterChangedListeners() {
        // Listeners are called in registration order, each with this filter as the argument.
        for (IFilterChangedListener fcl : m_filterListener) {
            fcl.filterChanged(this);
        }
    }
}
