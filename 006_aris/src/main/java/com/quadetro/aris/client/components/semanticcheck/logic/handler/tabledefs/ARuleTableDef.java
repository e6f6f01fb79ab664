/*
 * Defines the explorer table shown for a semantic-check node, which lists its rules. The tab title
 * and the two column headers, name and description, come from the resource bundle. The columns are
 * built without width arguments, unlike the weighted profile columns. The toolbar has only new,
 * properties and delete buttons, each bound to the node id kept by the constructor. COLUMN_COUNT
 * is shared with ARuleTableNodeHandler, which sizes and bounds its cells by it.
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
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.ANewButton;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.tabledefs.panelbuttons.APropertiesButton;
import com.quadetro.aris.client.framework.identification.INodeId;

class ARuleTableDef extends DefaultTableDef
{
  /**
   * Must match the two column definitions passed to super, since ARuleTableNodeHandler creates
   * this many cells and returns null for higher indices.
   */
  static final int COLUMN_COUNT = 2;
  private AResourceProvider m_resourceProvider;
  private INodeId m_nodeId;
  
  public ARuleTableDef(AResourceProvider resourceProvider, INodeId nodeId)
  {
    // No width is given, so each column takes whatever default DefaultColumnDef applies.
    super(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULE.TAB"), 
        new IColumnDef[] { 
        new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULE_COLUMN_NAME.TBT")), 
        new DefaultColumnDef(resourceProvider.getBundle().getString("ID_EXPLORERTABLE_RULE_COLUMN_DESC.TBT")) });
    
    this.m_resourceProvider = resourceProvider;
    this.m_nodeId = nodeId;
    
    setTableTestID(AExplorerTableID.RULE_TABLE);
  }
  
  /**
   * A new button array is built on each call; unlike the profile and rule-kind tables it has no
   * import, export or edit buttons.
   */
  public IToolBarHandler getToolBar()
  {
    IToolBarItem[] buttons = { 
    		new ANewButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_NEW_RULE"), 
    		new APropertiesButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_RULE_PROPERTIES"), 
    		new ADeleteButton(this.m_resourceProvider, this.m_nodeId, "ID_EXPLORERTABLE_DELETE_RULE") };
    
    return new DefaultToolBarHandler("", buttons);
  }
  
  public String getToolTip() {
    return super.getToolTip();
  }
  
  public String getPersistenceKey()
  {
    // A fixed key for this table kind, distinct from the keys of the profile and rule-kind tables.
    return "RULE_TABLE";
  }
}
