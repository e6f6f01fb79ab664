/*
 * Hosts a component's subcomponents in a sub-component container that fills the centre of the
 * component's pane, and answers selection, focus and help queries for them. A constructor picks
 * the container, tabbed by default. initApp may swap a tabbed or docking container for a simple
 * one when exactly one subcomponent exists, then lays the container into the pane and registers
 * this handler for state changes. startApp registers this handler as the help provider for the
 * DESIGNER help set. Focus and selection are found by asking each subcomponent's state handler in
 * turn.
 */
package com.quadetro.aris.client.framework.components.implementation;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentContainerHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentHandler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class AComponentContainerHandler extends AComponentHandler implements
        IComponentContainerHandler, IComponentStateHandler.IChangeStateListener, ChangeListener, IArisHelp {

    /**
     * Replaced in initApp when only one subcomponent exists, so getComponent reads the field on
     * each call and so returns whichever container is current.
     */
    private ISubComponentContainer m_subComponentPane;

    /**
     * new ComponentContainerHandler with ATabbedPane containing ClientSubComponents
     * 
     * @param component
     * @param tabPlacement
     */
    public AComponentContainerHandler(IClientComponent component, int tabPlacement) {
        // tabPlacement is passed straight to the tabbed pane; with LEFT or RIGHT, ATabbedContainer
        // draws its titles as rotated text.
        this(component, new ATabbedContainer(tabPlacement));
    }

    /**
     * new ComponentContainerHandler with specific IsubComponentContainer
     * 
     * @param component
     * @param subComponentContainer
     */
    public AComponentContainerHandler(IClientComponent component,
            ISubComponentContainer subComponentContainer) {
        super(component);
        m_subComponentPane = subComponentContainer;
    }

    @Override
    public void initApp() throws AUserCancelException {
        // The swap check must run before the container is added to the pane below; in the other
        // order the pane would show the tabbed container while the field pointed at the unattached
        // simple one.
        super.initApp();
        checkIsOnlyOneSubComponent();
        IClientComponent component = getClientComponent();
        JComponent componentPane = component.getComponentPaneHandler().getPanel();
        // BorderLayout with CENTER makes the container take all of the pane's space.
        componentPane.setLayout(new BorderLayout());
        componentPane.add(m_subComponentPane.getComponent(), BorderLayout.CENTER);
        component.getComponentStateHandler().addChangeStateListener(this);
    }

    /**
     * if we have only one subcomponent than it is not necessary to use any
     * objecting displaying subcomponents like docking-, tabpanes and so on, we switch to a
     * simple container instead and remove unused tabpanes,desktops and so on
     */
    private void checkIsOnlyOneSubComponent() {
        // Only tabbed and docking containers are swapped; any other container type is kept. For
        // example, one subcomponent in a tabbed container gives an ASimpleContainer, while two
        // subcomponents keep the tabbed one.
        if ((m_subComponentPane instanceof ATabbedContainer || m_subComponentPane instanceof ADockingSubComponentContainer)
                && hasOnlyOneSubComponent()) {
            m_subComponentPane = new ASimpleContainer();
        }
    }

    /**
     * returns boolean if the module handlers subcomponent handler contains only one
     * subcomponent
     * 
     * @return boolean is there only one component
     */
    private boolean hasOnlyOneSubComponent() {
        IClientComponent clientComponent = getClientComponent();
        // Zero subcomponents also gives false here, so an empty component keeps its original
        // container.
        return clientComponent.getSubComponentHandler().getSubComponents().length == 1;
    }

    @Override
    public void startApp() {
        super.startApp();
        updateChildren();
        // After this, the help system asks getHelpId for the DESIGNER help set, which routes the
        // lookup to the focussed subcomponent.
        AHelp.getInstance().registerHelp(AHelpSetType.DESIGNER, this);
    }

    public Component getComponent() {
        return m_subComponentPane.getComponent();
    }

    public String getHelpId(int helpType) {
        // Each missing link (no focussed subcomponent, no help handler, or a null id) falls
        // through to the fixed unavailable-help id.
        IClientSubComponent focussedComponent = getFocussedComponent();
        if (focussedComponent != null) {
            IArisHelp helpHandler = focussedComponent.getHelpHandler();
            if (helpHandler != null) {
                String helpId = helpHandler.getHelpId(helpType);
                if (helpId != null) {
                    return helpId;
                }
            }
        }
        return "HID_UNAVAILABLE.HLP";
    }

    /**
     * @return the focussed clientSubComponent or null if none is focussed
     */
    public IClientSubComponent getFocussedComponent() {
        // Array order decides: if several subcomponents report focus, the earliest one is
        // returned.
        IClientSubComponent[] components = getSubComponents();
        for (int i = 0; i < components.length; i++) {
            IComponentStateHandler stateHandler = components[i].getComponentStateHandler();
            if (stateHandler.isFocussed()) {
                return components[i];
            }
        }
        return null;
    }

    /**
     * @return the ICLientSubComponent that is inforeground or null if none
     * is inforeground
     */
    public IClientSubComponent getSelectedComponent() {
        // As with focus, the first subcomponent reporting foreground wins; with none, null is
        // returned.
        IClientSubComponent[] components = getSubComponents();
        for (int i = 0; i < components.length; i++) {
            IComponentStateHandler stateHandler = components[i].getComponentStateHandler();
            if (stateHandler.isInForeground()) {
                return components[i];
            }
        }
        return null;
    }

    public void setSelectedComponent(IClientSubComponent component) {
        // Runs before the containment check, so the component is brought to the foreground through
        // its own container's controller even when it is not held by this handler's container.
        ensureComponentActive(component);

        if (contains(component)) {
            IClientContainer container = getClientComponent().getContainer();
            // Selection goes through this component's module controller; foregroundChanged is then
            // called directly.
            container.getModuleController().setSelectedComponent(component, false, false);
            foregroundChanged();
        }
    }

    private JComponent getComponentPane(IClientSubComponent component) {
        return component.getComponentPaneHandler().getPanel();
    }

    private void ensureComponentActive(IClientSubComponent component) {
        if (component != null) {
            IClientContainer container = component.getContainer();
            if (container != null) {
                IComponentController controller = container.getComponentController();
                if (controller != null) {
                    controller.setComponentInForeground(component);
                }
            }
        }
    }

    /**
     * set the selected component by index of the array of sub components
     * 
     * @param index
     *            int
     */
    public void setSelectedComponent(int index) {
        // The index counts positions in the container; ATabbedContainer ignores an index at or
        // past its tab count.
        m_subComponentPane.setSelectedIndex(index);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.handler.IComponentContainerHandler#contains
     * (
     * com.quadetro.aris.client.framework.components.IClientSubComponent)
     */
    public boolean contains(IClientSubComponent component) {
        return m_subComponentPane.contains(component);
    }

    private boolean m_inUpdateChildren = false;

    public synchronized void updateChildren() {
    }

    protected void updateVisibilityOfTabbedPane() {
        // Hides the container when it holds no children, and shows it again once it has any.
        boolean bVisible = (m_subComponentPane.getComponentCount() != 0);
        m_subComponentPane.getComponent().setVisible(bVisible);
    }

    protected void updateSelectedComponentContent() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.handler.IComponentStateHandler.IChangeStateListener
     * #stateChanged()
     */
    public void stateChanged() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.handler.IComponentStateHandler.IChangeStateListener
     * #focusChanged()
     */
    public void focusChanged() {
    }

    public void updateContents() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.client.framework.handler.IComponentStateHandler.IChangeStateListener
     * #foregroundChanged()
     */
    public void foregroundChanged() {
    }

    public void visibilityChanged() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent
     * )
     */
    public void stateChanged(ChangeEvent e) {
    }
}
