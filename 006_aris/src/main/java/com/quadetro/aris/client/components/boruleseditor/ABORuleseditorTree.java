/*
 * Loads a rules project file, shows it as a DOM tree in its own panel, and drives the table pane
 * of the same module. loadProject builds an ABORuleseditorManager from the file, hands it to the
 * tree view and replaces the panel content. saveProject and saveAsProject delegate to that manager
 * and do nothing until a load has succeeded. When a node is selected, setSelectedNode builds a
 * toolbar and table view for the node's data and puts them into the component with id 301. The
 * constructor initialises the resource bundle and the icon provider before it creates the tree
 * view.
 */
package com.quadetro.aris.client.components.boruleseditor;

import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorDomTree;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorTableToolBar;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorTreePopupListener;
import com.quadetro.aris.client.components.boruleseditor.logic.IBORuleseditorColor;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorDataTable;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorManager;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeDataProxy;
import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;
import com.quadetro.aris.client.components.boruleseditor.logic.view.ABORuleseditorTableView;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.domhelper.ADomException;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.help.AHelpSetType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class ABORuleseditorTree extends AClientComponent implements IComponentProfile, IComponentPaneHandler
{
   /**
    * Holds only the scrolled tree after a load; it is empty until then and is emptied again when a
    * new project replaces the old one.
    */
   ALayoutablePanel m_Panel = null;   
   ABORuleseditorProjectHandler m_ProjectHandler = null;
   /**
    * Null until a file has loaded successfully, and null again after a failed reload, because
    * createDocument clears the old document first.
    */
   private ABORuleseditorManager m_Document;
   private ABORuleseditorDomTree m_Tree;
   private ABORuleseditorTableToolBar m_TableToolBar;
   /**
    * The table view of the last selected node that had table data; a new project load resets its
    * model but keeps the object.
    */
   private ABORuleseditorTableView m_Table;

   public ABORuleseditorTree(IClientContainer container)
   {
      super(container);
      
      //init GUI-Ressources
      ABORuleseditorResourceBundle.init(this.getContainer().getLocaleController().getInterfaceLocale());
      
      //init Iconprovider
      ABORuleseditorNodeDataProxy.init(this);
      
      /* init TreeView */
      m_Tree  = new ABORuleseditorDomTree(this);
      // The menu is created empty here and handed, together with this component, to the listener
      // on the tree view.
      APopupMenu pop = new APopupMenu();
      m_Tree.addMouseListener(new ABORuleseditorTreePopupListener(pop,this));
      
      m_Panel = new ALayoutablePanel();         
      m_Panel.setBorder(UIManager.getBorder("DockableFrame.border"));
      // The project handler contributes the open, save and save-as actions, each bound to this
      // tree; this component is then registered as its own pane handler as well.
      m_ProjectHandler = new ABORuleseditorProjectHandler(this);
      registerHandler(m_ProjectHandler);
      registerHandler(this);
   }

   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId()
    */
   public int getComponentId()
   {
      // Id 300 is the tree; the table pane uses 301.
      return 300;
   }
 
   /* (non-Javadoc)
    * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
    */
   public AHelpSetType[] getUsedHelpSets()
   {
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
      return ABORuleseditorResourceBundle.getBundle().getString("ABORulesEditorWnd.NAVIGATION");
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
      // The table pane, not this one, is the module's main component.
      return false;
   }

   /**
    * loads new project in tree
    * @param file
    */
   public void loadProject(File file)
   {
      try
      {
    	// An existing table view is reset before the new document is read, so it does not keep the
    	// old project's model.
    	if (m_Table != null)
    	  m_Table.reinitTableModel();
        // Creates and loads the manager; if this throws, nothing below runs and the panel keeps
        // whatever createDocument left, which is empty when an old project was replaced.
        createDocument(file);
        m_Tree.init(this, m_Document);
        AScrollPane scrollPane = new AScrollPane(m_Tree);
        scrollPane.createHorizontalScrollBar();
        scrollPane.createVerticalScrollBar();
        ARow row = new ARow();
        row.add(scrollPane, AResizing.BOTH);
        // Clearing first keeps exactly one scroll pane in the panel across repeated loads.
        m_Panel.removeAll();
        m_Panel.add(row, 0, 0, 0, 0);
        m_Panel.updateUI();
      }
      catch(IOException e)
      {
        e.printStackTrace();
        // Both failure kinds are reported the same way, with the pane title as the dialog title.
        JOptionPane.showMessageDialog(m_Panel, e.getLocalizedMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      }
      catch (ADomException e)
      {
        e.printStackTrace();
        JOptionPane.showMessageDialog(m_Panel, e.getLocalizedMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
      }
     
     
   }
   
   /**
    * saves Project
    */
   public void saveProject()
   {
     // Does nothing without a loaded project, because m_Document is null until createDocument succeeds.
     if (m_Document == null)
       return;
     m_Document.saveAll();
   }
   
   private void createDocument(File file) throws IOException, ADomException
   {
     // The stream is opened before the old document is erased, so a missing file fails here with
     // the previous project still in place.
     FileInputStream inputStream = new FileInputStream(file);
     
     // Only the directory part, with its trailing separator, is passed on: /data/p/x.rep has its
     // last separator at index 7, so substring(0, 8) gives /data/p/.
     String path = file.getAbsolutePath();
     
     //extract path only
     path = path.substring(0, path.lastIndexOf(File.separator)+1);
     
     if(m_Document != null)
     {
       // The previous document is erased before the new manager takes over the tree (the project
       // manager and data proxy are shared). Until the new one has loaded there is none to save.
       m_Document.erase();
       m_Document = null;
       m_Panel.removeAll();
       m_Panel.updateUI();
     }
     
     // The new manager is stored only after load returns, so a failed load leaves m_Document null.
     ABORuleseditorManager document = new ABORuleseditorManager(inputStream, path, m_Tree);
     document.load();
     m_Document = document;
     
   }
   
   /**
    * Creates the new TableView of the selected node
    * @param nodeElement the new selected tablenode
    */
   public void setSelectedNode(ABORuleseditorNodeElement nodeElement)
   {
     // The table pane is found by its id 301; if no such component exists the selection is
     // ignored.
     IClientComponent clientTable = this.getContainer().getComponentController().getClientComponent(301);
     if (clientTable == null)
    	 return;
     else 
     {
    	 // The cast relies on 301 being the id that ABORuleseditorTable reports.
    	 ABORuleseditorTable componentTable = (ABORuleseditorTable) clientTable;
    	 
    	 // A node without table data clears the table pane and leaves m_Table and the toolbar as
    	 // they were.
    	 if(nodeElement.getTable().isEmpty())
    	 {
    	   emptyTable(clientTable);
    	   return;
    	 }
    	 
    	 // Each selection builds a new toolbar and a new table view for the node's data, replacing
    	 // the previous ones.
    	 this.createTableToolBar(nodeElement.getTable());
    	 
    	 /* create TableView */
         m_Table = new ABORuleseditorTableView(nodeElement.getTable(), this);
         // Minimum width 200 pixels; the height of 0 leaves only the width constrained.
         m_Table.setMinimumSize(new Dimension(200,0));
         AScrollPane scrollPane = new AScrollPane(m_Table);
         scrollPane.getViewport().setBackground(IBORuleseditorColor.tableBgColor);
         
         /* set the Scrollpane to the GUI */
         componentTable.getPanel().removeAll();
         // Old content is removed first, then the view goes in the centre and the toolbar on top;
         // updateUI refreshes the pane.
         componentTable.getPanel().add(scrollPane, BorderLayout.CENTER);
         componentTable.getPanel().add(m_TableToolBar,BorderLayout.NORTH);
         componentTable.getPanel().updateUI();
     }
   }
   
   /**
    * clears the table view
    */
   private void emptyTable(IClientComponent clientComponent)
   {
     ABORuleseditorTable componentTable = (ABORuleseditorTable) clientComponent;
     componentTable.getPanel().removeAll();
     componentTable.getPanel().updateUI(); 
   }
   
   private void createTableToolBar(ABORuleseditorDataTable table)
   {
     m_TableToolBar = new ABORuleseditorTableToolBar(this, table);
     // Add is enabled only when the table reports at least one creatable node; delete and both
     // move directions start disabled.
     m_TableToolBar.setAddButtonEnable(table.getCreateAbleNodes(table).size() > 0);
     m_TableToolBar.setDeleteButtonEnable(false);
     m_TableToolBar.setMoveButtonEnable(false,false); 
     
   }
   
   /**
    * returns DOMTree
    * @return
    */
   public ABORuleseditorDomTree getTree()
   {
     return m_Tree;
   }
   
   /**
    * returns TableView
    * @return
    */
   public ABORuleseditorTableView getTable()
   {
     return m_Table;
   }
   
   /**
    * returns ToolBar of TableView
    * @return
    */
   public ABORuleseditorTableToolBar getTableToolBar()
   {
     return m_TableToolBar;
   }
   
   /**
    * save as
    * @param file
    */
   public void saveAsProject(File file)
   {
     // Does nothing without a loaded project, because m_Document is null before that.
     if (m_Document == null)
       return;
     m_Document.saveAs(file);
   }
}
