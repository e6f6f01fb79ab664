/*
 * Base for designer view components. It answers profile queries from the designer resource bundle:
 * title, tooltip, help id, plus a large or small module icon. The help sets and the server mode
 * are fixed, and the node filter and server proxy lists are empty. The designer component is
 * looked up from the container on first use and cached, and selection queries are forwarded to it.
 * The start, stop and destroy hooks do nothing; initApp only sets the help id, and subclasses
 * extend it by calling super first.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * Abstracte Basisklasse für alle View-Komponenten des ARIS Designers
 */
public abstract class AAbstractDesignerViewComponent extends AClientComponent
        implements IComponentProfile, IComponentPaneHandler, IComponentHandler, ISelectionHandler {
    /**
     * Stays null until getDesigner finds a designer for this container.
     */
    private ADesignerComponent m_cachedDesigner = null;

    /**
     * Konstruktor.
     * 
     * @param clientContainer
     *            Container des Clients
     */
    protected AAbstractDesignerViewComponent(IClientContainer clientContainer) {
        super(clientContainer);
    }

    /**
     * Liefert das Resource-Bundle des Designers für die aktuelle Sprache
     * 
     * @return Das Resourcebundle
     */
    public IResourceBundle getBundle() {
        // The bundle is looked up on every call with the current interface locale, so each string
        // read here follows a locale change.
        return ADesignerBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    /**
     * @return Benutzte Hilfedateien
     */
    public AHelpSetType[] getUsedHelpSets() {
        return AHelpSetType.HELPSETS_DESIGNER;
    }

    /**
     * @return Benutzte Knotenfilter
     */
    public INodeId[] getSystemFilters() {
        // Returns a fresh empty array on every call, meaning no system filters.
        return new INodeId[0];
    }

    /**
     * @return Benutzte Serverproxys
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[0];
    }

    /**
     * Liefert den Designer Component
     * 
     * @return Designer-Component
     */
    protected ADesignerComponent getDesigner() {
        // If the lookup returns null, the cache stays null and the next call tries again.
        if (m_cachedDesigner == null) {
            m_cachedDesigner = ADesignerComponent.getDesignerComponent(getContainer());
        }
        return m_cachedDesigner;
    }

    public INodeId[] getSelectedNodes() {
        // Throws a NullPointerException when no designer component is found for the container.
        return getDesigner().getSelectedNodes();
    }

    public boolean isModuleMainComponent() {
        return true;
    }

    public void destroyApp() {
        // nichts zu tun
    }

    public void startApp() {
        // nichts zu tun
    }

    public void stopApp() {
        // nichts zu tun
    }

    public boolean isArisVisible() {
        // Counts as visible only while its component state handler reports it in the foreground.
        return getComponentStateHandler().isInForeground();
    }

    public void initApp() {
        // The help id is read from the bundle once, at init, with the locale current at that time.
        getHelpHandler().setHelpId(getBundle().getString("HID_MOD_SELECTED.HLP"));
    }

    public String getTitle() {
        return getBundle().getString("DESIGNERTAB.Title.TAB");
    }

    public String getTooltip() {
        return getBundle().getString("DESIGNERTAB.Title.TTP");
    }

    public Icon getIcon(boolean flag) {
        // true selects the large module icon; false selects the small one.
        return flag ? AIconType.MODULE_DESIGNER.getIcon() : AIconType.MODULE_DESIGNER_SMALL.getIcon();
    }

    public AServerMode[] getServerModes() {
        // Only the standard server mode is listed.
        return new AServerMode[] { AServerMode.STANDARD };
    }
}
