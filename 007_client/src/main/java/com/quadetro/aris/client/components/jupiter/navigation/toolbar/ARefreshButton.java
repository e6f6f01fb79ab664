/*
 * Toolbar item whose label and tooltip come from the navigation bundle and whose click runs an
 * ARefreshTreeHandler bound to the navigation component. The label, tooltip and icon are computed
 * by static helpers because they are needed as superclass constructor arguments before any field
 * is set. For that reason the helpers take the component as a parameter instead of reading
 * m_component.
 */
package com.quadetro.aris.client.components.jupiter.navigation.toolbar;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.AToolBarBaseItem;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.jupiter.navigation.common.ARefreshTreeHandler;
import com.quadetro.aris.client.components.jupiter.navigation.logic.AJupiterNavigationComponent;
import com.quadetro.aris.client.components.jupiter.navigation.properties.ANavigationBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

/**
 * Toolbar button with a refresh icon that refreshes the navigation tree
 */
public class ARefreshButton extends AToolBarBaseItem implements IToolBarButton {

    private AJupiterNavigationComponent m_component;
    private ARefreshTreeHandler m_refreshHandler;

    public ARefreshButton(AJupiterNavigationComponent component) {
        // Each of getName and getToolTip fetches a bundle separately, so building one button
        // performs two bundle lookups.
        super(getName(component), getToolTip(component), loadIcon());
        m_component = component;
        // One handler is created per button and reused for every click.
        m_refreshHandler = new ARefreshTreeHandler(this.m_component);
    }

    @Override
    public void execute(IExplorerComponent explorerContext) {
        // The explorer context is ignored, so the refresh always targets the component passed to
        // the constructor.
        m_refreshHandler.execute();
    }

    private static String getName(IClientComponent component) {
        return getString(component, "EXPLORER.TOOLBAR.REFRESH.MNI");
    }

    private static String getToolTip(IClientComponent component) {
        return getString(component, "EXPLORER.TOOLBAR.REFRESH.TTP");
    }

    private static String getString(IClientComponent component, String key) {
        return getBundle(component).getString(key);
    }

    private static IResourceBundle getBundle(IClientComponent component) {
        // The bundle is requested for the interface locale current at the time of the call.
        return ANavigationBundle.getBundle(getInterfaceLocale(component));
    }

    private static Locale getInterfaceLocale(IClientComponent component) {
        // Follows the same container-to-locale chain that AJupiterNavigationComponent uses for its
        // own bundle.
        return component.getContainer().getLocaleController().getInterfaceLocale();
    }

    private static Icon loadIcon() {
        return AIconType.REFRESH.getIcon();
    }
}
