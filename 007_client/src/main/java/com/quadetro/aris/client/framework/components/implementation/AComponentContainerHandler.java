/*
 * Manages the sub-component area of a container component. It holds an ISubComponentContainer
 * (tabbed, docking or simple), which initApp places in the centre of the container's panel. It
 * answers focus and foreground queries by scanning the sub-components' state handlers. Call order
 * matters: initApp first lets the base handler set up the sub-components, then may swap the pane
 * for a simple one, lays it out, and registers this handler as change-state listener; startApp
 * later registers it as help provider for the DESIGNER help set. Most listener callbacks are empty
 * hooks for subclasses.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentContainerHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentHandler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Container Handler, enthält Operationen die ein Container zusätzlich im Vergleich zu
 * einer Sub-Komponente unterstützt.
 */
public class AComponentContainerHandler extends AComponentHandler
        implements IComponentContainerHandler, IComponentStateHandler.IChangeStateListener, ChangeListener, IArisHelp {

    /**
     * Not final because checkIsOnlyOneSubComponent may replace it during initApp, so code holding
     * the pane from before initApp can see a different object than the one laid out.
     */
    private ISubComponentContainer m_subComponentPane;

    /**
     * Konstruktor nimmt zwei Parameter.
     *
     * @param component zu der Container gehört.
     * @param subComponentsPaneStyle Art und weise wie ein Container Sub-Komponenten verwalten soll.
     */
    public AComponentContainerHandler(IClientComponent component, int subComponentsPaneStyle) {
        // The int is handed to ATabbedContainer as tab placement, for example SwingConstants.TOP
        // puts the tabs above the sub-components.
        this(component, new ATabbedContainer(subComponentsPaneStyle));
    }

    /**
     * Konstruktor nimmt zwei Parameter.
     *
     * @param component zu der Container gehört.
     * @param subComponentPane Implementierung der Verwaltung von Sub-Komponenten.
     */
    public AComponentContainerHandler(IClientComponent component, ISubComponentContainer subComponentPane) {
        super(component);
        m_subComponentPane = subComponentPane;
    }


    @Override
    public void initApp() throws AUserCancelException {
        // SubComponents ermitteln und initialisieren
        super.initApp();
        // Must follow super.initApp, so the sub-component count is known, and precede the layout
        // code below, so that the possibly replaced pane is the one added to the panel.
        checkIsOnlyOneSubComponent();
        // UI Struktur erzeugen
        IClientComponent clientComponent = getClientComponent();
        IComponentPaneHandler componentPaneHandler = clientComponent.getComponentPaneHandler();
        JComponent jComponent = componentPaneHandler.getPanel();
        // Without a panel the pane is attached nowhere; only a warning is logged and
        // initialisation goes on, including the listener registration.
        if(jComponent != null) {
            jComponent.setLayout(new BorderLayout());
            jComponent.add(m_subComponentPane.getComponent(), BorderLayout.CENTER);
        } else {
            AClientLogger.Logger.warning(ATextHelper.FormatString("Component '%1' returned " +
                    "null in getComponentPaneHandler().getPanel()!", clientComponent.toString()));
        }

        // SelectionChangeListener hinzufügen
        clientComponent.getComponentStateHandler().addChangeStateListener(this);
    }

    /**
     * Only a tabbed or docking pane is swapped for an ASimpleContainer. Any other pane type is
     * kept, and with zero or two or more sub-components the original pane stays.
     */
    private void checkIsOnlyOneSubComponent() {
        if (m_subComponentPane instanceof ATabbedContainer || m_subComponentPane instanceof ADockingSubComponentContainer) {
            if (hasOnlyOneSubComponent()) {
                m_subComponentPane = new ASimpleContainer();
            }
        }
    }

    private boolean hasOnlyOneSubComponent() {
        // The count comes from the owning component's sub-component handler: one element gives
        // true, while zero or three give false.
        return (getClientComponent().getSubComponentHandler().getSubComponents().length) == 1;
    }

    @Override
    public void startApp() {
        // super.startApp runs first, then the updateChildren hook (empty here), then help
        // registration, after which getHelpId is consulted for this container.
        super.startApp();
        updateChildren();
        AHelp.registerHelp(AHelpSetType.DESIGNER, this);
    }

    @Override
    public Component getComponent() {
        // Returns the Swing component of the owning component's dockable, not the sub-component
        // pane, so it relies on setDockable having been called on that component.
        return getClientComponent().getDockable().getJComponent();
    }

    /**
     * {@inheritDoc}<br>
     * Implementation ist für Container gedacht und ruft
     * <code>getHelpId(int)</code> für die Help-Id der aktuell fokussierten
     * Sub-Komponente auf.<br>
     * Ist keine Sub-Komponente fokussiert oder liefert sie keine Help-Id,
     * wird immer <code>HID_UNAVAILABLE.HLP</code> zurückgeliefert.
     */
    @Override
    public String getHelpId(int context) {
        // IArisHelp
        IClientSubComponent focussedComponent = getFocussedComponent();
        // Both the no-focus case and a missing help handler or help id fall back to the same id,
        // so callers always get a non-null string.
        if (focussedComponent == null) {
            return "HID_UNAVAILABLE.HLP";
        } else {
            IArisHelp helpHandler = focussedComponent.getHelpHandler();
            if (helpHandler != null) {
                String helpId = helpHandler.getHelpId(context);
                if (helpId != null) {
                    return helpId;
                }
            }
            return "HID_UNAVAILABLE.HLP";
        }
    }

    /* ***************************************
     * Implementation of IComponentContainerHandler
     * *************************************** */

    @Override
    public IClientSubComponent getFocussedComponent() {
        // Returns the first sub-component, in getSubComponents order, whose state handler reports
        // focus; with none focused or no sub-components the result is null.
        IClientSubComponent[] subComponents = getSubComponents();
        for (IClientSubComponent subComponent : subComponents) {
            boolean focused = subComponent.getComponentStateHandler().isFocussed();
            if (focused) {
                return subComponent;
            }
        }

        return null;
    }

    @Override
    public IClientSubComponent getSelectedComponent() {
        // Same scan as getFocussedComponent but on foreground state; getSubComponentsInForeground
        // below collects every match in order and returns an empty list instead of null.
        IClientSubComponent[] subComponents = getSubComponents();
        for (IClientSubComponent subComponent : subComponents) {
            boolean inForeground = subComponent.getComponentStateHandler().isInForeground();
            if (inForeground) {
                return subComponent;
            }
        }
        return null;
    }

    @Override
    public List<IClientSubComponent> getSubComponentsInForeground() {
        ArrayList<IClientSubComponent> result = new ArrayList<IClientSubComponent>();
        IClientSubComponent[] subComponents = getSubComponents();
        for (IClientSubComponent subComponent : subComponents) {
            boolean inForeground = subComponent.getComponentStateHandler().isInForeground();
            if (inForeground) {
                result.add(subComponent);
            }
        }
        return result;
    }

    @Override
    public void setSelectedComponent(IClientSubComponent clientSubComponent) {
        // Runs before the contains check, so a component not held by this pane is still brought to
        // the foreground through its own controller, but the module controller and
        // foregroundChanged are only reached for contained components.
        ensureComponentActive(clientSubComponent);
        if (contains(clientSubComponent)) {
            getClientComponent().getContainer().getModuleController().setSelectedComponent(clientSubComponent, false, false);
            // foregroundChanged is empty in this class; subclasses override it to react to the new
            // selection.
            foregroundChanged();
        }
    }

    private void ensureComponentActive(IClientSubComponent newComponentActive) {
        // d.h. nix zu tun
        if (newComponentActive == null) return;
        // Die Komponente über den ComponentController ihres Clients in den Vordergrund bringen,
        // sofern Client und ComponentController vorhanden sind.
        IClientContainer container = newComponentActive.getContainer();
        // A missing container or component controller ends the method quietly; nothing is brought
        // to the foreground then.
        if (container != null) {
            IComponentController componentController = container.getComponentController();
            if (componentController != null) {
                componentController.setComponentInForeground(newComponentActive);
            }
        }
    }

    @Override
    public void setSelectedComponent(int index) {
        // The index goes to the pane unchanged; any range handling is left to the pane
        // implementation.
        m_subComponentPane.setSelectedIndex(index);
    }

    @Override
    public boolean contains(IClientSubComponent clientSubComponent) {
        return m_subComponentPane.contains(clientSubComponent);
    }

    @Override
    public synchronized void updateChildren() {
    }

    protected void updateVisibilityOfTabbedPane() {
        // Hides the pane while it holds no components and shows it as soon as it holds at least
        // one.
        m_subComponentPane.getComponent().setVisible(m_subComponentPane.getComponentCount() != 0);
    }

    protected void updateSelectedComponentContent() {

    }

    /**
     * The IChangeStateListener callbacks below do nothing here, although initApp registers this
     * handler as listener; subclasses override them to react to state changes of the component.
     */
    @Override
    public void moved() {

    }

    @Override
    public void resized() {

    }

    @Override
    public void focusChanged() {

    }

    @Override
    public void updateContents() {

    }

    @Override
    public void foregroundChanged() {

    }

    @Override
    public void visibilityChanged() {

    }


    /**
     * The Swing ChangeListener callback is likewise an empty hook.
     */
    @Override
    public void stateChanged(ChangeEvent e) {

    }
}
