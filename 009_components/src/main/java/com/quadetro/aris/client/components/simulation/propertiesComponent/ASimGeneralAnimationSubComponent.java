/*
 * Provides the general animation page of the simulation properties as framework sub-component 134,
 * with a panel built from the simulation resource bundle. initApp registers a GUI access handler,
 * an event handler that receives both the panel and this component, and context help tied to the
 * panel. startApp makes the component visible and hooks an AnimEnableListener onto the panel's
 * animation enable controls. Each state change there switches editing on or off in the object and
 * attribute animation panels, which are found through those sub-components' static getComponent()
 * accessors. The profile methods declare the SIMULATION help set, standard server mode, and no
 * proxies or filters.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimGeneralAnimationSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers.ASimGeneralAnimationEventHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers.ASimGeneralAnimationGuiAccessHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientSubComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ASimGeneralAnimationSubComponent
        extends AClientSubComponent
        implements IComponentHandler, IComponentProfile, IComponentPaneHandler, ISimGeneralAnimationSubComponent{

    private ASimGeneralAnimationSubComponentPanel mSimGeneralAnimationSubComponentPanel;

    public ASimGeneralAnimationSubComponent(IClientContainer container) {
        super(container);
        // getBundle() reaches the locale controller through getContainer(), so the panel has to be
        // built after the super call.
        mSimGeneralAnimationSubComponentPanel = new ASimGeneralAnimationSubComponentPanel(getBundle(), this);
    }

    public ASimGeneralAnimationSubComponent(IClientContainer container, IClientComponent parent) {
        super(container, parent);
        mSimGeneralAnimationSubComponentPanel = new ASimGeneralAnimationSubComponentPanel(getBundle(), this);
    }

    public int getComponentId() {
        return 134;
    }

    @Override
    public void initApp() throws AUserCancelException {
        registerHandler(new ASimGeneralAnimationGuiAccessHandler());
        // Unlike the attribute and dependency pages, this event handler also gets this component,
        // not only the panel.
        registerHandler(new ASimGeneralAnimationEventHandler(mSimGeneralAnimationSubComponentPanel, this));
        getHelpHandler().setHelpId(getBundle().getString("HID_SIM_GENERAL_ANIMATION_SUBCOMPONENT.HLP"));
        registerHelp();
    }

    public void startApp() {
        getContainer().getComponentController().setComponentVisible(this, true);
        // The listener is attached here and not in the constructor, so enable toggles made before
        // startApp do not reach the other animation panels.
        mSimGeneralAnimationSubComponentPanel.addAnimationEnableListeners(new AnimEnableListener());
    }

    private void registerHelp() {
        AHelpSetType[] helpSets = getComponentProfile().getUsedHelpSets();
        // No help is registered when the profile lists no help sets; otherwise only the first set
        // is used.
        if (helpSets == null || helpSets.length == 0) {
            return;
        }

        AHelp.registerHelp(helpSets[0], new IHelp() {

            /*
             * (non-Javadoc)
             *
             * @see com.quadetro.framework.help.IHelp#getComponent()
             */
            @Override
            public Component getComponent() {
                return ASimGeneralAnimationSubComponent.this.getPanel();
            }

            /*
             * (non-Javadoc)
             *
             * @see com.quadetro.framework.help.IHelp#getHelpId(int)
             */
            @Override
            public String getHelpId(int parameters) {
                // Looked up on each request in the bundle for the current interface locale; the
                // parameters argument is not used.
                return getBundle().getString("HID_SIM_GENERAL_ANIMATION_SUBCOMPONENT.HLP");
            }
        });
    }

    public void stopApp() {
    }

    public void destroyApp() {
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.SIMULATION };
    }

    @Override
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] {};
    }

    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[] {};
    }

    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

    @Override
    public JComponent getPanel() {
        return mSimGeneralAnimationSubComponentPanel;
    }

    @Override
    public ASimGeneralAnimationSubComponentPanel getGeneralAnimationPanel() {
        // Returns the same panel as getPanel(), typed concretely for callers of
        // ISimGeneralAnimationSubComponent.
        return mSimGeneralAnimationSubComponentPanel;
    }

    @Override
    public String getTitle() {
        return getBundle().getString("SIM_GENERAL_ANIMATION.Title.DBT");
    }

    @Override
    public String getTooltip() {
        return getBundle().getString("SIM_GENERAL_ANIMATION.Title.TTP");
    }

    @Override
    public Icon getIcon(boolean colored) {
        return null;
    }

    @Override
    public boolean isModuleMainComponent() {
        return false;
    }

    @Override
    public IResourceBundle getBundle() {
        // Does a fresh lookup with the current interface locale on each call; nothing is cached in
        // this class.
        return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }
    
    /**
     * Mirrors the panel's enable state into the object and attribute animation panels: a SELECTED
     * change passes true to enableChanges, and any other state change passes false.
     */
    class AnimEnableListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent e) {
            ISimObjectAnimationSubComponent objectAnimationSubComponent = ASimObjectAnimationSubComponent.getComponent();
            // Each target sub-component is skipped while its static accessor returns null, and the
            // attribute panel is still updated even when the object one is skipped.
            if(objectAnimationSubComponent != null)
                objectAnimationSubComponent.getObjectAnimationPanel().enableChanges(e.getStateChange() == ItemEvent.SELECTED);
        
        
            ISimAttributeAnimationSubComponent attributeAnimationSubComponent = ASimAttributeAnimationSubComponent.getComponent();
            if(attributeAnimationSubComponent != null)
                attributeAnimationSubComponent.getAttributeAnimationPanel().enableChanges(e.getStateChange() == ItemEvent.SELECTED);
        }
    }
}
