/*
 * Provides the model dependencies page of the simulation properties as framework sub-component
 * 135. The constructor builds the panel from the simulation resource bundle. initApp registers a
 * GUI access handler, an event handler bound to that panel, and context help, and startApp only
 * makes the component visible. Unlike the attribute animation page, no static instance is kept, so
 * other code reaches the panel through getModelDependenciesPanel() on an instance. The profile
 * methods declare the SIMULATION help set, standard server mode, and no server proxies or system
 * filters.
 */
package com.quadetro.aris.client.components.simulation.propertiesComponent;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ASimModelDependenciesSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.eventHandlers.ASimModelDependenciesEventHandler;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.guiAccessHandlers.ASimModelDependenciesGuiAccessHandler;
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

import javax.swing.Icon;
import javax.swing.JComponent;

public class ASimModelDependenciesSubComponent extends AClientSubComponent implements IComponentHandler,
        IComponentProfile, IComponentPaneHandler, ISimModelDependenciesSubComponent
  {

      private ASimModelDependenciesSubComponentPanel mSimModelDependenciesSubComponentPanel;

      public ASimModelDependenciesSubComponent(IClientContainer container)
          {
            super(container);
            // getBundle() goes through getContainer() for the interface locale, so the panel is
            // created only after the super call.
            mSimModelDependenciesSubComponentPanel = new ASimModelDependenciesSubComponentPanel(getBundle(), this);
          }

      public ASimModelDependenciesSubComponent(IClientContainer container, IClientComponent parent)
          {
            super(container, parent);
            mSimModelDependenciesSubComponentPanel = new ASimModelDependenciesSubComponentPanel(getBundle(), this);
          }

      public int getComponentId()
          {
            return 135;
          }

      public void initApp() throws AUserCancelException
        {
          registerHandler(new ASimModelDependenciesGuiAccessHandler());
          // The handler receives the panel made in the constructor, the same object that
          // getPanel() and getModelDependenciesPanel() return.
          registerHandler(new ASimModelDependenciesEventHandler(mSimModelDependenciesSubComponentPanel));
          // Sets the help id from the current locale's bundle before registerHelp registers the
          // same key with the help system.
          getHelpHandler().setHelpId(getBundle().getString("HID_SIM_MODEL_DEPENDENCIES_SUBCOMPONENT.HLP"));
          registerHelp();
        }

      public void startApp()
        {
          getContainer().getComponentController().setComponentVisible(this, true);
        }

      private void registerHelp()
        {
          AHelpSetType[] helpSets = getComponentProfile().getUsedHelpSets();
          // With no help sets from the profile nothing is registered; otherwise only the first set
          // is used.
          if(helpSets == null || helpSets.length == 0)
            return;

          AHelp.registerHelp(helpSets[0], new IHelp() 
              {
                /*
                 * (non-Javadoc)
                 * 
                 * @see com.quadetro.framework.help.IHelp#getComponent()
                 */
                public Component getComponent()
                  {
                    // Binds the help to this page's panel, so context help resolves for that
                    // component.
                    return ASimModelDependenciesSubComponent.this.getPanel();
                  }

                /*
                 * (non-Javadoc)
                 * 
                 * @see com.quadetro.framework.help.IHelp#getHelpId(int)
                 */
                public String getHelpId(int parameters)
                  {
                    // The key is resolved on each request in the interface locale current at that
                    // time; the parameters value is not used.
                    return getBundle().getString("HID_SIM_MODEL_DEPENDENCIES_SUBCOMPONENT.HLP");
                  }
              });

        }

      public void stopApp()
        {
        }

      public void destroyApp()
        {
        }

      public AHelpSetType[] getUsedHelpSets()
        {
          return new AHelpSetType[] { AHelpSetType.SIMULATION };
        }

      public AServerProxyType[] getUsedServerProxys()
        {
          // Returning empty arrays rather than null declares that this page needs no server
          // proxies or system filters.
          return new AServerProxyType[] {};
        }

      public INodeId[] getSystemFilters()
        {
          return new INodeId[] {};
        }

      public AServerMode[] getServerModes()
        {
          return new AServerMode[] { AServerMode.STANDARD };
        }

      public JComponent getPanel()
        {
          return mSimModelDependenciesSubComponentPanel;
        }

      public ASimModelDependenciesSubComponentPanel getModelDependenciesPanel()
        {
          return mSimModelDependenciesSubComponentPanel;
        }

      public String getTitle()
        {
          return getBundle().getString("SIM_MODEL_DEPENDENCIES.Title.DBT");
        }

      public String getTooltip()
        {
          return getBundle().getString("SIM_MODEL_DEPENDENCIES.Title.TTP");
        }

      public Icon getIcon(boolean colored)
        {
          // No icon is supplied for either colored state.
          return null;
        }

      public boolean isModuleMainComponent()
        {
          return false;
        }

      public IResourceBundle getBundle()
        {
          // Fetched on each call from the container's current interface locale; nothing is cached
          // here.
          return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
  }
