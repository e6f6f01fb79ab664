package com.quadetro.aris.client.components.report.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.report.properties.AReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * This class provides methods to use the resources in menus, buttons or popup menus
 */
public class AReportResourceProvider implements IBaseResourceProvider {
    /** The client component. */
    private IClientComponent m_iClientComponent;

    /**
     * Constructor.
     * 
     * @param iClientComponent The client component.
     */
    public AReportResourceProvider(IClientComponent iClientComponent) {
        // Kept as given; every getter reads through it, so a null here fails only when a getter is
        // first called.
        m_iClientComponent = iClientComponent;
    }

    /** {@inheritDoc} */
    public Locale getInterfaceLocale() {
        // Read on every call, not cached, so a locale change in the container applies to the next
        // lookup.
        return m_iClientComponent.getContainer().getLocaleController().getInterfaceLocale();
    }

    /** {@inheritDoc} */
    public IResourceBundle getBundle() {
        return AReportBundle.getBundle(getInterfaceLocale());
    }

    /** {@inheritDoc} */
    public IClientComponent getIClientComponent() {
        return m_iClientComponent;
    }

    /** {@inheritDoc} */
    public IClientContainer getIContainer() {
        return m_iClientComponent.getContainer();
    }

    /** {@inheritDoc} */
    public Frame getParentFrame() {
        return m_iClientComponent.getParentFrame();
    }

    /**
     * Checks if valid report elements are selected
     * 
     * @param affectednodes The affected nodes.
     * @return <code>true</code> if valid report elements are selected.
     */
    public boolean isReportElementSelected(INodeId[] affectednodes) {
        // Never changed: matches return at once, so false means no node qualified, also for an
        // empty array.
        boolean bReturn = false;
        ANodeKind nodekind;
        int m_nbaskind;

        // The first non-null node of a matching kind decides; null entries and other kinds are
        // skipped. A null array throws.
        for (int i = 0; i < affectednodes.length; i++) {
            if (affectednodes[i] != null) {
                nodekind = ANodeIdHelper.getResolvedKind(affectednodes[i]);
                m_nbaskind = nodekind.getItemKind();

                if (nodekind == ANodeKind.DATABASE) {
                    // Reached before any other match, a database counts only if it is connected
                    // and selected alone; a connected database plus one model gives false.
                    return affectednodes[i].getDatabaseContext().isConnected() && (affectednodes.length == 1);
                } else if (nodekind == ANodeKind.FILTER) {
                    // A filter qualifies whatever else is selected.
                    return true;
                } else if ((m_nbaskind == 10003) || (m_nbaskind == 10005)
                        || (m_nbaskind == 10009) || (m_nbaskind == 30002)) {
                    // item kinds on which a report can be started
                    return true;
                }
            }
        }
        return bReturn;
    }
}
