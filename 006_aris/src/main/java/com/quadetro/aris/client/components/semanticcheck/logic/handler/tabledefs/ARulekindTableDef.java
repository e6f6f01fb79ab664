/*
 * Defines the explorer table shown for a rule-kind node. The tab title and the two column headers,
 * name and description, are read from the resource bundle. The columns get no width arguments, so
 * DefaultColumnDef applies its own sizing. The constructor keeps the resource provider and node id
 * so getToolBar can build buttons that act on this node. It offers the same six actions as the
 * profile table, under rule-kind keys. COLUMN_COUNT is shared with ARulekindTableNodeHandler,
 * which creates exactly that many cells per row and returns null for any other column index.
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

class ARulekindTableDef extends DefaultTableDef
{
  /**
   * Must equal the number of column definitions passed to super below, or the node handler would
   * build too few or too many cells for this table.
   */
  static final int COLUMN_COUNT = 2;
  private AResourceProvider m_resourceProvider;
  private INodeId m_nodeId;
  
  public ARulekindTableDef(AResourceProvider resourceProvider, INodeId nodeId)
  {
    // The tab title and headers are looked up when the table definition is constructed, using the
    // bundle the resource provider supplies at that time.
    super(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULEKIND.TAB"), 
        new IColumnDef[] { 
        new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULEKIND_COLUMN_NAME.TBT")), 
        new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULEKIND_COLUMN_DESC.TBT")) });
    
    this.m_resourceProvider = resourceProvider;
    this.m_nodeId = nodeId;
    
    // Runs after super, so the test id is set on the fully built table definition.
    setTableTestID(AExplorerTableID.RULE_KIND_TABLE);
  }
  
  public IToolBarHandler getToolBar()
  {
    // A new set of buttons is built on every call, each with the same provider and node id plus
    // its own rule-kind key, in this order: new, import, export, properties, edit, delete.
    IToolBarItem[] buttons = { 
    		new ANewButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_NEW_RULEKIND"), 
    		new AImportButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_IMPORT_RULEKIND"), 
    		new AExportButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_EXPORT_RULEKIND"), 
    		new APropertiesButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_RULEKIND_PROPERTIES"), 
    		new AEditButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_EDIT_RULEKIND"), 
    		new ADeleteButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_DELETE_RULEKIND") };
    
    return new DefaultToolBarHandler("", buttons);
  }
  
  public String getToolTip()
  {
    return super.getToolTip();
  }
  
  public String getPersistenceKey()
  {
    // A fixed key for this table kind, distinct from "PROFILE_TABLE" and "RULE_TABLE".
    return "RULEKIND_TABLE";
  }
}
