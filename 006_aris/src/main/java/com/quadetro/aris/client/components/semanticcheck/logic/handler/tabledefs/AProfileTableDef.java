/*
 * Defines the explorer table shown for a profile node: a tab title and three column headers read
 * from the resource bundle, and a toolbar of six buttons. The constructor hands the title and
 * column definitions to DefaultTableDef and keeps the resource provider and node id. getToolBar
 * later uses them to build the buttons, so every button acts on the node this table was created
 * for. COLUMN_COUNT ties this definition to AProfileTableNodeHandler, which uses it to size and
 * bound its cells.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.IColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultColumnDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.implementation.DefaultTableDef;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.components.ariswebexplorer.table.AExplorerTableID;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.ADeleteButton;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.AEditButton;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.AExportButton;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.AImportButton;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.ANewButton;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.APropertiesButton;
import com.quadetro.aris.client.framework.identification.INodeId;

class AProfileTableDef extends DefaultTableDef
{
  /**
   * Must equal the number of column definitions passed to super below, because
   * AProfileTableNodeHandler builds exactly this many cells and returns null for any column index
   * at or above it.
   */
  static final int COLUMN_COUNT = 3;
  private AResourceProvider m_resourceProvider;
  private INodeId m_nodeId;
  
  public AProfileTableDef(AResourceProvider resourceProvider, INodeId nodeId)
  {
    // The name, context and description widths are 0.3, 0.2 and 0.5, which add up to 1.0, so a
    // width changed here needs a matching change elsewhere to keep that sum.
    super(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILE.TAB"), 
        new IColumnDef[] { 
            new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILE_COLUMN_NAME.TBT"), 0.3D), 
            new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILE_COLUMN_CONTEXT.TBT"), 0.2D), 
            new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_PROFILE_COLUMN_DESC.TBT"), 0.5D) });
    
    this.m_resourceProvider = resourceProvider;
    this.m_nodeId = nodeId;
    
    // Runs after super, so the test id is set on the fully built table definition.
    setTableTestID(AExplorerTableID.PROFILE_TABLE);
  }
  
  public IToolBarHandler getToolBar()
  {
    // A new set of buttons is built on every call, each with the same provider and node id and its
    // own key, in this array order: new, import, export, properties, edit, delete.
    IToolBarItem[] buttons = {
    		new ANewButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_NEW_PROFILE"), 
    		new AImportButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_IMPORT_PROFILE"), 
    		new AExportButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_EXPORT_PROFILE"), 
    		new APropertiesButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_PROFILE_PROPERTIES"), 
    		new AEditButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_EDIT_PROFILE"), 
    		new ADeleteButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_DELETE_PROFILE") };
    
    
    return new DefaultToolBarHandler("", buttons);
  }
  
  public IColumnDef[] getColumnDefs()
  {
    return super.getColumnDefs();
  }
  
  public String getToolTip()
  {
    return super.getToolTip();
  }
  
  public String getPersistenceKey()
  {
    // A fixed key for this table kind, distinct from "RULE_TABLE" and "RULEKIND_TABLE" used by the
    // other table definitions.
    return "PROFILE_TABLE";
  }
}
