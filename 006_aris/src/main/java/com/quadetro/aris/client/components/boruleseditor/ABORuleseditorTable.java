/*
 * Provides the module's main pane, component id 301, which shows the rule table of the node
 * selected in the tree. It starts as an empty BorderLayout panel.
 * ABORuleseditorTree.setSelectedNode finds this component by id 301, casts it, and fills the panel
 * with a scroll pane in the centre and the table toolbar on top, or clears it for a node without
 * table data. The component registers itself as its own pane handler and declares no help sets,
 * server proxies, filters or server modes.
 */
package com.quadetro.aris.client.components.boruleseditor;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ABORuleseditorTable extends AClientComponent implements IComponentProfile, IComponentPaneHandler
{
   /**
    * Created once in the constructor; the tree replaces only its children, so this panel object
    * stays the same for the component's life.
    */
   JComponent m_Panel = null;   
   ABORuleseditorProjectHandler m_ProjectHandler = null;

   public ABORuleseditorTable(IClientContainer container)
   {
      super(container);
      m_Panel = new APanel(new BorderLayout());
      registerHandler(this);
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
    */
   public int getComponentId()
   {
      // The tree looks this component up by this number and casts the result to this class, so
      // changing it here also needs the lookup in setSelectedNode changed.
      return 301;
   }
 
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
    */
   public AHelpSetType[] getUsedHelpSets()
   {
      // Every profile list here is an empty array rather than null.
      return new AHelpSetType[] {};
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
    */
   public AServerProxyType[] getUsedServerProxys()
   {

      return new AServerProxyType[] {};
   }

   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
    */
   public INodeId[] getSystemFilters()
   {
      return new INodeId[] {};
   }


   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
    */
   public AServerMode[] getServerModes()
   {
      return new AServerMode[] {};
   }
   
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getPanel()
    */
   public JComponent getPanel()
   {
      return m_Panel;
   }
   
   /**
    * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getIcon(boolean)
    */
   public Icon getIcon(boolean selected)
   {
      return null;
   }

   /**
    * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTitle()
    */
   public String getTitle()
   {
      // The title text comes from the resource bundle, which the tree component initialises in its
      // constructor.
      return ABORuleseditorResourceBundle.getBundle().getString("ABORulesEditorWnd.MAINWINDOWNAME.BTN");
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.handler.IComponentPaneHandler#getTooltip()
    */
   public String getTooltip()
   {      
      return null;
   }

   public boolean isModuleMainComponent()
   {
      // Marks this pane as the module's main component; the tree component returns false for the
      // same question.
      return true;
   }

   
   
}
