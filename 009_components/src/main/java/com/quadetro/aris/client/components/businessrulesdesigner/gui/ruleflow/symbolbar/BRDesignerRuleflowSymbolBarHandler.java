/*
 * Describes the ruleflow symbol bar: its localised name, a fixed key, and fixed answers about
 * customisation, place-and-connect, display styles and easy edge drawing. The toolbar holds three
 * items, a rulesheet node, a subflow node and an edge item, built once on first request and then
 * cached. The node items' enabled flags and both enable queries follow the ruleflow state
 * manager's writable flag. Style changes, edge filtering, connection creation and disposal do
 * nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.icons.BRDesignerIconsStorage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowEdgeToolBarItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowSubflowToolBarItem;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowToolBarItem;

import java.util.Collection;
import java.util.List;

import javax.swing.Icon;

public class BRDesignerRuleflowSymbolBarHandler
  implements IToolBarHandler
{
  /**
   * Null until getToolBarItems first runs; the built items then persist for the handler's
   * lifetime.
   */
  private IToolBarItem[] mToolBarItems = null;
  private BRDesignerRuleflow mController;

  public BRDesignerRuleflowSymbolBarHandler(BRDesignerRuleflow ruleflowController)
  {
    mController = ruleflowController;
  }

  public IToolBarItem[] getToolBarItems()
  {
    // Because the array is built only once, the node items keep the writable flag read on the
    // first call, and later state changes do not rebuild them.
    if (null == mToolBarItems) {
      mToolBarItems = getAllToolBarItems();
    }
    return mToolBarItems;
  }

  public String getName()
  {
    return mController.getBRDesignerComponent().getResourceBundle().getString("BRDESIGNER.RULEFLOW.SymbolBarName.DBI");
  }

  public String getKey()
  {
    return "RuleflowKey";
  }

  public boolean isCustomizable()
  {
    return false;
  }

  public boolean isShowHiddenSymbolsEnabled()
  {
    return false;
  }

  public boolean showUsedButHiddenSymbols()
  {
    return false;
  }

  public boolean isSupportingPlaceAndConnect()
  {
    return true;
  }

  public boolean isSupportingDisplayStyles()
  {
    return true;
  }

  public ToolBarStyle getToolBarStyle(DesignerDocument document, ToolBarStyle defaultStyle)
  {
    // The style is fixed regardless of document or default, and setToolBarStyle stores nothing.
    return ToolBarStyle.SMALL_ICONS_WITH_TEXT;
  }

  public void setToolBarStyle(DesignerDocument document, ToolBarStyle documentDefaultStyle, Object styleID)
  {
  }

  public boolean isSupportingEasyEdgeDrawing()
  {
    return true;
  }

  public boolean isEnabledWhenWriteProtected()
  {
    // Both enable queries return the current writable flag, so the bar reports itself enabled only
    // while the ruleflow is writable.
    return mController.getStateManager().isWritable();
  }

  public boolean isEnabledWhenWritable()
  {
    return mController.getStateManager().isWritable();
  }

  public void filterEdgesForPopupMenu(List<IEdgeMetaInfo> overallEdges, List<IEdgeMetaInfo> relevantEdges, IToolBarItem toolBarItem, Presentation sourcePresentation)
  {
  }

  public boolean createConnectionForNewEdge(ToolBarItemPlaceAndConnectInfo toolBarItem, Collection<IEdgeMetaInfo> edgeMetaInfos, Collection<IEdgeMetaInfo> edgeMetaInfos1)
  {
    // No connection is created here, and false is returned for every input.
    return false;
  }

  public void dispose()
  {
  }

  /**
   * The array order sets the toolbar order: rulesheet (element type 0, icon from its icon type),
   * then subflow (element type 2, icon looked up by that type), then the edge item built from the
   * ruleflow.
   */
  private IToolBarItem[] getAllToolBarItems() {
    return new IToolBarItem[]  { 
    		
      createsToolBarItem(getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Rulesheet.BTN"), 
      getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Rulesheet.TTP"), 
      getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.RulesheetShortcut.TTP"),  
      AIconType.BRD_RULESHEET.getIcon(), 0, 
      this.mController.getStateManager().isWritable()), 
      

      createsSubflowToolBarItem(getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Subflow.BTN"), 
      getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.Subflow.TTP"), 
      getBundleString("BRDESIGNER.RULEFLOW.SymbolBarITem.SubflowShortcut.TTP"), 
      2, this.mController.getStateManager().isWritable()), 

    createsHiddenEdgeBarItem() };
  }

  private BRDesignerRuleflowToolBarItem createsToolBarItem(String name, String text, String accelerator, Icon icon, int elementType, boolean isEnabled)
  {
    // Derived node id and tooltip: name "R", text "T" and accelerator "A" give the id "R_node" and
    // the tooltip "T( A )".
    String nodeId = name + "_node";
    String itemTooltip = text + "( " + accelerator + " )";
    BRDesignerRuleflowToolBarItem item = new BRDesignerRuleflowToolBarItem(name, itemTooltip, nodeId, isEnabled, elementType);
    // The same icon is set for both values of the boolean flag.
    item.getMetaInfo().setIcon(icon, true);
    item.getMetaInfo().setIcon(icon, false);

    return item;
  }

  private BRDesignerRuleflowSubflowToolBarItem createsSubflowToolBarItem(String name, String text, String accelerator, int elementType, boolean isEnabled)
  {
    // Builds the id and tooltip the same way as createsToolBarItem, but takes its icon from the
    // icon storage by element type, again for both flag values.
    String nodeId = name + "_node";

    String itemTooltip = text + "( " + accelerator + " )";
    BRDesignerRuleflowSubflowToolBarItem item = new BRDesignerRuleflowSubflowToolBarItem(name, itemTooltip, nodeId, isEnabled, elementType);
    item.getMetaInfo().setIcon(BRDesignerIconsStorage.getRuleflowIcon(elementType), true);
    item.getMetaInfo().setIcon(BRDesignerIconsStorage.getRuleflowIcon(elementType), false);
    return item;
  }

  private BRDesignerRuleflowEdgeToolBarItem createsHiddenEdgeBarItem()
  {
    return new BRDesignerRuleflowEdgeToolBarItem(mController);
  }

  /**
   * Looks keys up in the component's resource bundle, the same source getName reads its label
   * from.
   */
  private String getBundleString(String key)
  {
    return mController.getBRDesignerComponent().getResourceBundle().getString(key);
  }
}
