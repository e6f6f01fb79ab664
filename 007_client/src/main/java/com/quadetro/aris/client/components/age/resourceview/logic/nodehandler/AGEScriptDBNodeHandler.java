/*
 * Adapts one database entry to the explorer tree's node-handler contract, holding all of its state
 * in fields set once by the constructor. Only the changed flag can be altered afterwards, through
 * setChanged. The node cannot be edited or renamed, shows the name passed in as sDbName, and picks
 * one of two icons by expansion state.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;

public class AGEScriptDBNodeHandler implements INodeHandler {
  public AGEScriptDBNodeHandler (INodeId nodeId, String sDbName, boolean bIsEnabled, boolean bIsChanged,
      Icon iconNorm, Icon iconExpanded, boolean bCanExpand, boolean bHasChildren) {
    this.m_nodeId = nodeId;
    this.m_sDbName = sDbName;
    m_isEnabled = bIsEnabled;
    m_isChanged = bIsChanged;
    m_iconNorm = iconNorm;
    m_iconExpanded = iconExpanded;
    m_canExpand = bCanExpand;
    m_bHasChildren = bHasChildren;
  }

  protected INodeId m_nodeId;

  public boolean canEdit () {
    return false;
  }

  private boolean m_canExpand = false;

  public boolean canExpand () {
    return m_canExpand;
  }

  /**
   * The display name is the database name.
   */
  public String getDisplayName (AExplorerNode nodeTree) {
    return this.getName ();
  }

  /**
   * Only this initializer sets the field, so getTooltipText returns an empty string.
   */
  private String m_tooltipText = "";

  public String getTooltipText () {
    return m_tooltipText;
  }

  private Icon m_iconNorm;

  private Icon m_iconExpanded;

  /**
   * The caller's expansion state picks the icon, so a null icon passed for one state shows up only
   * in that state.
   */
  public Icon getIcon (boolean bExpanded) {
    return bExpanded ? m_iconExpanded : m_iconNorm;
  }

  public IIdentifier getID () {
    return m_nodeId;
  }

  private boolean m_isEnabled = true;

  public boolean isEnabled () {
    return m_isEnabled;
  }

  private boolean m_isChanged = false;

  public boolean isChanged () {
    return m_isChanged;
  }

  /**
   * @param bChanged
   *          The changed state to set.
   */
  public void setChanged (boolean bChanged) {
    m_isChanged = bChanged;
  }

  public boolean isIconEnabled () {
    return true;
  }

  public IIdentifier getTargetID () {
    // No target identifier is given for this node, only its own ID from getID.
    return null;
  }

  private final boolean m_bHasChildren;

  public boolean hasChildren () {
    return m_bHasChildren;
  }

  public INodeHandler.RenameReturnValue setName (String sNewName) {
    // Renaming is refused every time, so the name given to the constructor stays the same for the
    // handler's whole life.
    return RenameReturnValue.FAIL;
  }

  private String m_sDbName;

  public String getName () {
    return m_sDbName;
  }
}
