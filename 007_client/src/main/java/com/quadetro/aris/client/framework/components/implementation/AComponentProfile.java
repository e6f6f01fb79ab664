/*
 * Default profile that merges the system filters, help sets and server proxies reported by the
 * profiles of the owning component's sub-components. Each merge collects into a HashSet, so
 * duplicates collapse and the result order is not defined. An exception from one sub-component's
 * profile is printed and skipped, so the others still contribute. A component without
 * sub-component handler yields empty arrays, and the server mode is always STANDARD.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Implementiert den Default-Komponentenprofile-Handler.
 */
public class AComponentProfile implements IComponentProfile {
    // Instanzmitglieder
    /** Die zugeordnete Komponente. */
    private final IClientComponent m_component;

    /**
     * Konstruktor.
     * @param component die zugeordnete Komponente.
     */
    protected AComponentProfile(IClientComponent component) {
        m_component = component;
    }

    /**
     * Liefert die zugeordnete Komponente.
     * @return zugeordnete Komponente.
     */
    protected IClientComponent getComponent() {
        return m_component;
    }

    // IComponentProfile
    public INodeId[] getSystemFilters() {
        // Example: two sub-components reporting nodes {A, B} and {B} give an array of length 2.
        HashSet<Object> nodes = new HashSet<Object>();

        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                // A null array from a sub-component makes Arrays.asList in addToSet throw, which
                // this catch handles like any other failure of that sub-component.
                Object filteredNodes[] = subComponents[i].getComponentProfile().getSystemFilters();
                this.addToSet(filteredNodes, nodes);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
        INodeId[] array = new INodeId[nodes.size()];
        return nodes.toArray(array);
    }

    public AHelpSetType[] getUsedHelpSets() {
        HashSet<Object> helpSets = new HashSet<Object>();

        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                // Here a null help set array throws on set.length and is caught the same way.
                AHelpSetType set[] = subComponents[i].getComponentProfile().getUsedHelpSets();
                for (int j = 0; j < set.length; j++) {
                    helpSets.add(set[j]);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

        return helpSets.toArray(new AHelpSetType[helpSets.size()]);
    }

    public AServerMode[] getServerModes() {
        // Fixed answer, independent of the sub-components and their profiles.
        return new AServerMode[]{AServerMode.STANDARD};
    }

    public AServerProxyType[] getUsedServerProxys() {
        HashSet<Object> proxies = new HashSet<Object>();

        IClientSubComponent subComponents[] = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                Object filteredNodes[] = subComponents[i].getComponentProfile().getUsedServerProxys();
                this.addToSet(filteredNodes, proxies);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }

        return proxies.toArray(new AServerProxyType[proxies.size()]);
    }

    /**
     * Liefert alle Unterkomponenten der attachten Komponente.
     * @return Unterkomponenten.
     */
    protected IClientSubComponent[] getSubComponents() {
        // A null handler gives an empty array, so all aggregating methods then return empty
        // results.
        ISubComponentHandler subCompHandler = this.getSubComponentHandler();
        if (subCompHandler != null) {
            return subCompHandler.getSubComponents();
        }

        return new IClientSubComponent[0];
    }

    /**
     * Liefert den Handler für Unterkomponenten der zugeordneten Komponente.
     * @return Handler für Unterkomponenten.
     */
    private ISubComponentHandler getSubComponentHandler() {
        return this.getComponent().getSubComponentHandler();
    }

    /**
     * Fügt die übergebenen Objekte dem angegebenen Set zu.
     * @param objects die Objekte.
     * @param set das Set.
     */
    private void addToSet(Object[] objects, HashSet set) {
        // Adding through the list view of the array means duplicate entries within one array also
        // collapse.
        set.addAll(Arrays.asList(objects));
    }
}
