package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.components.boexplorer.common.ABOBrowserControl;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.ABOIntSet;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.ArrayList;

/**
 * The class {@code ASubjectPage} is used to select a topic for the BO analyses..
 * 
 * 
 */
public class ASubjectPage extends ABOAnalyserWizardPage {

  /** Array of the selectable types. */
  private int[] m_selectionTypes;

  /** Selectable types for the display in the text. */
  private String[] m_allowedTypes;

  /**
   * This shared empty array is returned for a missing or rejected selection, so callers never
   * receive null.
   */
  private static final INodeId[] EMPTY_NODE_IDS = new INodeId[0];

  /**
   * Constructor, initialyzes the wizard side for selecting a topic.
   * 
   * @param parent
   *          wizard handler.
   * @param types
   *          analysis type
   * @param singleSelect
   *          Single or multiple selection?
   */
  public ASubjectPage(AViewWizard parent, VBOItemType[] types, boolean singleSelect) {
    super(parent, singleSelect);
    // The selection types and names must exist before initContent, which builds the browser filter
    // and the info text from them.
    extractSelectionTypes(types);
    initAllowedUsertypeNames(types);
    initContent();
  }

  private void initAllowedUsertypeNames(VBOItemType[] types) {
    m_allowedTypes = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      // Every entry must be a VBOSubject, or the cast fails.
      m_allowedTypes[i] = getTypeName(((VBOSubject) types[i]).m_iType);
    }
  }

  private String getTypeName(int typeNum) {
    try {
      IDatabaseContext databaseContext = getWizard().getDatabaseContext();
      // All user types are fetched from the server once for each name that is looked up.
      VBOUserType[] userTypes = getExplorerProxy(databaseContext).getUserTypes(databaseContext);
      for (int i = 0; i < userTypes.length; i++) {
        if (userTypes[i].m_typeNum == typeNum) {
          return userTypes[i].m_localizedName;
        }
      }
    } catch (AServerAccessException e) {
      ADebug.printStackTrace(e);
    }
    // An unknown type number or a server failure gives an empty name, which still takes a place in
    // the comma-separated list.
    return "";
  }

  private static IBOExplorerProxy getExplorerProxy(IDatabaseContext databaseContext) {
    return AServerProxyFactory.getBOExplorerProxy(databaseContext.getServerContext());
  }

  /**
   * Read the definittionen the selectable types from the offset types.
   * 
   * @param types
   */
  private void extractSelectionTypes(VBOItemType[] types) {
    m_selectionTypes = new int[types.length];
    for (int i = 0; i < m_selectionTypes.length; i++) {
      m_selectionTypes[i] = ((VBOSubject) types[i]).m_iType;
    }
  }

  /**
   * Initialize the wizard side.
   */
  protected void initContent() {
    initUI();
  }

  /**
   * Initialize the GUI components.
   * 
   */
  private void initUI() {
    setBrowser(new ABOBrowserControl(getWizard().getAnalyserComp(),
        new ABOAnalyserWizardPage.ABrowserControlHandler(),
        getWizard().getDatabaseContext(), new ABOIntSet(m_selectionTypes)));
    AInfoPane desc = new AInfoPane(getAllowedUserTypesAsString());
    ALayoutablePanel panel = (ALayoutablePanel) getGuiPanel();
    panel.add(desc, AResizing.HORIZONTAL);
    panel.add(getBrowser(), AResizing.BOTH);
  }

  /**
   * Creates the corresponding description in a linked note box.
   * 
   * @return Description text
   */
  private String getAllowedUserTypesAsString() {
    StringBuffer str = new StringBuffer();
    // After the info prefix, two names A and B are appended as "A, B", with no trailing separator.
    str.append(getString("InfoPane", "DBI"));
    for (int i = 0; i < m_allowedTypes.length; i++) {
      str.append(m_allowedTypes[i]);
      if (i < m_allowedTypes.length - 1) {
        str.append(", ");
      }
    }
    return str.toString();
  }

  /** {@inheritDoc} */
  protected boolean isKindAllowed(IItemKind kind) {
    return (kind == ANodeKind.DATABASE
    || kind == ANodeKind.BO_ANALYSISGRP
        || kind == ANodeKind.BO_FOLDER
        || kind == ANodeKind.BO_FOLDER
    || kind == ANodeKind.BO_NODE);
  }

  /**
   * Is the current selection valid?
   * 
   * @see com.quadetro.framework.gui.dialog.pages.IPage#isInValidState()
   */
  public boolean isInValidState() {
    INodeId[] ids = getSelection();
    int size = ids.length;
    // An empty selection is invalid, and so is more than one node when only a single selection is
    // allowed.
    if (size == 0 || (isSingleSelect() && size > 1)) {
      return false;
    }
    for (int i = 0; i < ids.length; i++) {
      if (!isValidSelection(ids[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Is this node type controlled?
   * 
   * @param nodeId
   *          - node ID of the item to be checked.
   * @return Is the item valid or not?
   */
  private boolean isValidSelection(INodeId nodeId) {
    // Only BO nodes whose node type is one of m_selectionTypes are accepted.
    if (nodeId.getKind() != ANodeKind.BO_NODE) {
      return false;
    }
    for (int i = 0; i < this.m_selectionTypes.length; i++) {
      if (ANodeIdHelper.getNodeType(nodeId) == this.m_selectionTypes[i]) {
        return true;
      }
    }
    return false;
  }

  /**
   * Give back the selection.
   * 
   * @return Selection
   */
  public INodeId[] getSelection() {
    AExplorerNode[] nodes = getSelectedNodes();
    if (nodes.length == 0) {
      return EMPTY_NODE_IDS;
    }
    ArrayList allIds = new ArrayList();
    for (int i = 0; i < nodes.length; i++) {
      // Mixed kinds, or any node that is not a BO node, reject the whole selection instead of
      // filtering it.
      if (getKind(nodes[0]) != getKind(nodes[i])) {
        return EMPTY_NODE_IDS;
      }
      if (getKind(nodes[i]) != ANodeKind.BO_NODE) {
        return EMPTY_NODE_IDS;
      }
      INodeId id = (INodeId) nodes[i].getNodeHandler().getID();
      // The returned id carries the node's display name.
      INodeId nodeId = ANodeIdFactory.createNodeId(id, nodes[i].getNodeHandler().getName());
      allIds.add(nodeId);
    }
    return (INodeId[]) allIds.toArray(new INodeId[allIds.size()]);
  }

  /**
   * Builds the resource key for an entry of the subject page.
   * 
   * @param key
   *          - key
   * @param type
   *          - type
   * @return the resource key
   */
  protected String createResKey(String key, String type) {
    // For example, ("InfoPane", "DBI") gives "ID_BO_VIEW_WIZARD.SubjectPage.InfoPane.DBI".
    StringBuffer stringBuf = new StringBuffer("ID_BO_VIEW_WIZARD.").append("SubjectPage").append('.');
    stringBuf.append(key).append('.').append(type);
    return stringBuf.toString();
  }

  public String getHelpId() {
    return getBundle().getString("HID_ANALYSISWIZARD_CHOOSESUBJECTS.HLP");
  }
}
