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
 * The class AComponentProfile is the base class for all profiles for a component.
 * It will return the union of the information provided by it's child
 * components automatically, but a where the component itself wants to add or remove some
 * items from the returned list (especially available serverproxy types and needed system
 * filters) the corresponding methods have to be overwritten.
 */
public class AComponentProfile implements IComponentProfile {

    /**
     * A child profile that throws is logged and skipped; the remaining children still contribute.
     * This includes a null profile or a null array.
     */
    private final IClientComponent m_component;

    protected AComponentProfile(IClientComponent component) {
        m_component = component;
    }

    /**
     * @return the component this AComponentProfile is a profile for.
     */
    protected IClientComponent getComponent() {
        return m_component;
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
     */
    public String[] getPackageIdentifiers() {
        // The HashSet removes duplicates across children, and the order of the result is
        // unspecified. Example: children returning {"p1","p2"} and {"p2"} give two entries.
        HashSet set = new HashSet();
        IClientSubComponent[] subComponents = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IComponentProfile profile = subComponents[i].getComponentProfile();
                addToSet(profile.getPackageIdentifiers(), set);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
        // The typed array makes the cast valid. With no children, or none contributing, the result
        // has length 0.
        return (String[]) set.toArray(new String[set.size()]);
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    public INodeId[] getSystemFilters() {
        HashSet set = new HashSet();
        IClientSubComponent[] subComponents = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IComponentProfile profile = subComponents[i].getComponentProfile();
                addToSet(profile.getSystemFilters(), set);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
        return (INodeId[]) set.toArray(new INodeId[set.size()]);
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
     */
    public AHelpSetType[] getUsedHelpSets() {
        HashSet set = new HashSet();
        IClientSubComponent[] subComponents = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IComponentProfile profile = subComponents[i].getComponentProfile();
                // Elements are added one by one; this has the same effect as addToSet.
                AHelpSetType[] helpSets = profile.getUsedHelpSets();
                for (int j = 0; j < helpSets.length; j++) {
                    set.add(helpSets[j]);
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
        return (AHelpSetType[]) set.toArray(new AHelpSetType[set.size()]);
    }

    /**
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
     */
    public AServerProxyType[] getUsedServerProxys() {
        HashSet set = new HashSet();
        IClientSubComponent[] subComponents = getSubComponents();
        for (int i = 0; i < subComponents.length; i++) {
            try {
                IComponentProfile profile = subComponents[i].getComponentProfile();
                addToSet(profile.getUsedServerProxys(), set);
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
        }
        return (AServerProxyType[]) set.toArray(new AServerProxyType[set.size()]);
    }

    /**
     * @return all subcomponents that are contained in this component, or an empty array
     * if there is no subcomponent handler
     */
    protected IClientSubComponent[] getSubComponents() {
        // A missing sub-component handler yields an empty array, so every aggregate method then
        // returns length 0.
        IClientSubComponent[] ret = new IClientSubComponent[0];
        ISubComponentHandler subComponentHandler = getSubComponentHandler();
        if (subComponentHandler != null) {
            ret = subComponentHandler.getSubComponents();
        }
        return ret;
    }

    private ISubComponentHandler getSubComponentHandler() {
        return getComponent().getSubComponentHandler();
    }

    private void addToSet(Object[] items, HashSet set) {
        // A null element inside a child's array ends up as one null entry, since HashSet accepts
        // null.
        set.addAll(Arrays.asList(items));
    }

    /**
     * @return array of all AServerModes this IClientComponent could be used in. The
     * default implementation returns STANDARD only. Subclasses may extend this list to all
     * possible modes.
     * @see IComponentProfile#getServerModes()
     */
    public AServerMode[] getServerModes() {
        // A new array on each call, so callers may modify it. It keeps the interface rule of never
        // being empty.
        return new AServerMode[] {
            AServerMode.STANDARD
        };
    }

}
