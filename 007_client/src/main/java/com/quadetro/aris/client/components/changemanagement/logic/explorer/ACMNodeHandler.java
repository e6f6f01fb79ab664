/*
 * Handles the proposals and tasks folder nodes created by ACMExplorerAccess.expandDatabase. It
 * takes its name from the ACMNodeId and switches between a closed and an open icon based on
 * expansion state. It returns a fixed help id in the change-management help set, and reports that
 * it has children while refusing expand and edit.
 */
package com.quadetro.aris.client.components.changemanagement.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.framework.help.AHelpSetType;

import javax.swing.Icon;

public class ACMNodeHandler extends DefaultNodeHandler implements IHelpHandler
{
  private Icon         m_Icon;
  private Icon         m_expandedIcon;
  private IIdentifier  m_ID;
  private String       m_sHelpId;

  public ACMNodeHandler(Icon icon, Icon expandedIcon, ACMNodeId id, String helpId)
  {
    super();
    setName(id.getNodeName());
    m_Icon = icon;
    m_expandedIcon = expandedIcon;
    // This ACMNodeId's kind is what decides the folder's children and its table definitions.
    m_ID = id;
    m_sHelpId = helpId;
  }

  public boolean canExpand()
  {
    return false;
  }

  public boolean hasChildren()
  {
    return true;
  }

  public boolean canEdit(){ return false; }

  public String getHelpId( AHelpSetType helpSetType )
  {
    return m_sHelpId;
  }

  public AHelpSetType getHelpType()
  {
    return( AHelpSetType.CHANGEMANAGEMENT );
  }

  public Icon getIcon(boolean expanded)
  {
    return expanded == true ? m_expandedIcon : m_Icon;
  }

  public IIdentifier getID()
  {
    return( m_ID );
  }
}
