/*
 * Shows a read-only property page for a single selected model or object definition: group path,
 * type, GUID, database, server, an optional link, availability status and an extra labelled row
 * supplied by the command controller. initApp must run first, because it creates every field and
 * adds only the rows the command controller allows. setContext hands the items to the base class
 * and shows the page only for one item of a matching kind. updateContents then fills the fields
 * from the first available item and lets a client-adaption plugin fill the lock panel.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.plugins.IClientAdaption;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class AInfoModelObjInfoComponent
  extends AInfoDialogSubComponent
{
  private ATextField m_ModelLink;
  private ATextField m_group;
  private ATextField m_type;
  private ATextField m_guid;
  private ATextField m_DB;
  private ATextField m_server;
  private ALayoutablePanel m_lockPanel;
  private ATextField m_status;
  private ALabel m_statusLabel;
  private ATextField m_SWCV;
  private ALabel m_SWCVLabel;
  /**
   * Fixed identifier of this page, returned by getComponentId.
   */
  private final int m_componentId = 96;
  private ALabel m_linkLabel;
  
  public AInfoModelObjInfoComponent(IClientContainer container, IClientComponent parentComponent)
  {
    super(container, parentComponent, null);
  }
  
  public int getComponentId()
  {
    return m_componentId;
  }
  
  public void initApp()
  {
    IResourceBundle infoBundle = getBundle();
    
    m_ModelLink = new ATextField();
    m_group = new ATextField();
    m_type = new ATextField();
    m_guid = new ATextField();
    m_DB = new ATextField();
    m_server = new ATextField();
	m_status = new ATextField();
	m_SWCV = new ATextField();
    
    m_lockPanel = new ALayoutablePanel();
    
    // The link label is kept in a field so updateContents can hide it for object definitions and
    // show it again for models.
    m_linkLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_LINK.DBI"));
    ALabel guidLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_GUID.DBI"));
    ALabel groupLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_GROUP.DBI"));
    ALabel typeLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_TYPE.DBI"));
    ALabel dbLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_DB.DBI"));
    ALabel serverLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_SERVER.DBI"));
    m_statusLabel = new ALabel(infoBundle.getString("ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_STATUS.DBI"));
    // Starts without text; updateContents sets it from the first element of the SWCV description.
    m_SWCVLabel = new ALabel();
    
    ALayoutablePanel generalInfoPanel = new ALayoutablePanel();
    
	ICommandController ccController = getDesigner().getContainer().getCommandController();

	// The link row is only part of the panel when the controller allows it.
	if(ccController.showModelLinkInModelProperties())
    addItem(generalInfoPanel, m_linkLabel, m_ModelLink);
    
    addItem(generalInfoPanel, groupLabel, m_group);
    addItem(generalInfoPanel, typeLabel, m_type);
    addItem(generalInfoPanel, guidLabel, m_guid);
    
	if(ccController.showDatabaseInProperties()) {
    addItem(generalInfoPanel, dbLabel, m_DB);
    }
    addItem(generalInfoPanel, serverLabel, m_server);
    
    // Status and SWCV rows are added only under this flag. updateContents still sets their text
    // and visibility either way.
    if (ccController.showInfoAboutFakeObjects())
    {
      addItem(generalInfoPanel, m_statusLabel, m_status);
      addItem(generalInfoPanel, m_SWCVLabel, m_SWCV);
    }
    
    // The lock panel goes last, under the text rows, so whatever the plugin later adds appears
    // below them and stretches horizontally.
    generalInfoPanel.add(new ARow(m_lockPanel, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
    generalInfoPanel.fillGap();
    
    APanel aPanel = getAPanel();
    aPanel.setLayout(new BorderLayout(0, 0));
    aPanel.add(generalInfoPanel);
    
    checkVisibilityOfComponent();
  }
  
  /**
   * Each item is a label row with line spacing above, then a stretching field row with line
   * spacing below. This stacks label and value vertically.
   */
  private void addItem(ALayoutablePanel generalInfoPanel, ALabel label, ATextField textField)
  {
    generalInfoPanel.add(new ARow(label, AResizing.NONE), ASpace.LINESPACE, ASpace.NONE);
    generalInfoPanel.add(new ARow(textField, AResizing.HORIZONTAL), ASpace.NONE, ASpace.LINESPACE);
    textField.select(0, 1);
    // The fields only display values; the user cannot edit them.
    textField.setEditable(false);
  }
  
  public void destroyApp() {}
  
  public void startApp() {}
  
  public void stopApp() {}
  
  public Icon getIcon(boolean large)
  {
    return null;
  }
  
  public String getTitle()
  {
    return getBundle().getString("MODELOBJINFPAGE.Title.TAB");
  }
  
  public String getTooltip()
  {
    return getBundle().getString("MODELOBJINFPAGE.Title.TTP");
  }
  
  private boolean isModelOrObjDef(AArisObject[] items)
  {
    // False for null, for any count other than one (two selected items hide the page), or for an
    // item kind other than 10005 or 10009.
    if ((items == null) || (items.length != 1) || ((items[0].getItemKind() != 10005) && (items[0].getItemKind() != 10009))) {
      return false;
    }
    return true;
  }
  
  public void updateContents()
  {
    // With no items the method returns at once and the fields keep their earlier values.
    if ((m_availableItems == null) || (m_availableItems.length <= 0)) {
      return;
    }
    
    ICommandController ccController = getDesigner().getContainer().getCommandController();
    
    String[] swcvInfo = (String[])null;
    // The two instanceof checks are independent. An item that is neither type leaves the text
    // fields untouched, but the lock panel is still refilled at the end.
    if ((m_availableItems[0] instanceof AModel))
    {
      getHelpHandler().setHelpId(getBundle().getString("HID_MODELINFOPAGE.HLP"));
      AModel model = (AModel)m_availableItems[0];
      m_ModelLink.setText(model.getLinkURL());
      m_ModelLink.setVisible(true);
      m_linkLabel.setVisible(true);
      setText(m_group, model.getGroupPath());
      setText(m_type, model.getTypeName());
      setText(m_guid, model.getGUID().toString());
      setText(m_DB, model.getNodeId().getDatabaseContext().getDatabaseName());
      setText(m_server, model.getNodeId().getDatabaseContext().getServerContext().getServerName());
      // Models have no fake-object status, so the status row is hidden.
      m_status.setVisible(false);
      m_statusLabel.setVisible(false);
      swcvInfo = ccController.getSWCVDescription(model.getNodeId());
    }
    if ((m_availableItems[0] instanceof AObjDef))
    {
      getHelpHandler().setHelpId(getBundle().getString("HID_OBJINFOPAGE.HLP"));
      AObjDef objDef = (AObjDef)m_availableItems[0];
      m_ModelLink.setVisible(false);
      m_linkLabel.setVisible(false);
      setText(m_guid, objDef.getGUID().toString());
      setText(m_group, objDef.getGroupPath());
      setText(m_type, objDef.getItemTypeName(objDef.getContext().getIMiscMethod()));
      setText(m_DB, objDef.getNodeId().getDatabaseContext().getDatabaseName());
      setText(m_server, objDef.getNodeId().getDatabaseContext().getServerContext().getServerName());
      
      // The resource key depends on isFakeObject: the MISSING text for fake objects, the AVAILABLE
      // text otherwise.
      setText(m_status, getBundle().getString(objDef.isFakeObject() ? "ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_STATUS_MISSING.INF" : "ID_APROPERTY_DIALOG_MODEL_LINK_GROUPING_STATUS_AVAILABLE.INF"));
      m_status.setVisible(true);
      m_statusLabel.setVisible(true);
      
      swcvInfo = ccController.getSWCVDescription(objDef.getNodeId());
    }
    // Only a two-element result is used: element 0 becomes the label and element 1 the value. Any
    // other result leaves the previous SWCV row as it was.
    if ((swcvInfo != null) && (swcvInfo.length == 2))
    {
      m_SWCVLabel.setText(swcvInfo[0]);
      setText(m_SWCV, swcvInfo[1]);
    }
    setLockPanelContent(m_availableItems[0].getNodeId());
  }
  
  /**
   * The tooltip mirrors the text so that a value too long for the field can still be read in full.
   */
  private void setText(ATextField field, String text)
  {
    field.setText(text);
    field.setToolTipText(text);
  }
  
  public void setContext(AArisObject[] objects)
  {
    super.setContext(objects);
    // Visibility comes from the objects argument. The help id comes from m_availableItems, which
    // super.setContext has already set.
    setComponentVisible(isModelOrObjDef(objects));
    if ((m_availableItems != null) && (m_availableItems.length > 0) && ((m_availableItems[0] instanceof AModel))) {
      getHelpHandler().setHelpId(getBundle().getString("HID_MODELINFOPAGE.HLP"));
    }
    if ((m_availableItems != null) && (m_availableItems.length > 0) && ((m_availableItems[0] instanceof AObjDef))) {
      getHelpHandler().setHelpId(getBundle().getString("HID_OBJINFOPAGE.HLP"));
    }
  }
  
  public void processEvent(IClientEvent event) {}
  
  public int getPopupInfo(MouseEvent event, int clickedComponent, INodeId[] selectedNodeIds)
  {
    return 0;
  }
  
  public INodeId[] getSelectedNodes()
  {
    return new INodeId[0];
  }
  
  public AServerProxyType[] getUsedServerProxys()
  {
    // Declares the locking proxy, which the lock panel content relies on.
    return new AServerProxyType[] { AServerProxyType.LOCKING };
  }
  
  private void setLockPanelContent(INodeId node)
  {
    IClientAdaption plugin = AClientRuntime.theInstance().getPluginManager().getPlugin(IClientAdaption.class);
    // The lock panel is left as it is when no IClientAdaption plugin is registered or the node's
    // server runs in ESR mode.
    if ((plugin == null) || (node.getServerContext().getServerMode() == AServerMode.ESR)) {
      return;
    }
    plugin.fillLockPanel(m_lockPanel, node, getBundle(), this);
  }
}
