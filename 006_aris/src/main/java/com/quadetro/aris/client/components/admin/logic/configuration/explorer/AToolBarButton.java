/*
 * Base toolbar button for the admin explorer tables: holds text, icon and tooltip, decides
 * enablement from the current selection, and does nothing on execute until a subclass overrides
 * it. A test identifier can be attached after construction.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarButton;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.testframework.ToolBarItemID;

import javax.swing.Icon;

class AToolBarButton
  implements IToolBarButton
{
  private Icon m_icon;
  private String m_text;
  private ANodeKind[] m_enabledKinds;
  /**
   * Flips the result of isEnabled between the no-selection case and the matching-kind case.
   */
  private boolean m_invertSelection;
  private String m_tooltip;
  private ToolBarItemID m_id;

  public AToolBarButton(String text, Icon img, String infoText, ANodeKind[] enabledKinds, boolean invertSelection)
  {
    m_icon = img;
    m_text = text;
    m_tooltip = infoText;
    m_enabledKinds = enabledKinds;
    m_invertSelection = invertSelection;
    m_id = null;
  }

  public Icon getIcon()
  {
    return m_icon;
  }

  public String getText()
  {
    return m_text;
  }

  public String getToolTipText()
  {
    return m_tooltip;
  }

  /**
   * No selection returns m_invertSelection, several selected nodes return false, and one node
   * returns the negation of m_invertSelection if its kind is listed, else false. Example with
   * kinds USER and USERGROUP and no inversion: nothing selected gives false, one USER gives true,
   * two USERs give false.
   */
  public boolean isEnabled(ISelectionController source)
  {
    AExplorerNode[] nodes = source.getSelectedNodes();
    if ((nodes == null) || (nodes.length == 0))
      return m_invertSelection;

    if (nodes.length > 1) {
      return false;
    }
    IIdentifier id = nodes[0].getNodeHandler().getID();
    if (!(id instanceof INodeId))
      return false;
    ANodeKind kind = ((INodeId)id).getKind();
    for (int i = 0; i < m_enabledKinds.length; ++i)
      if (m_enabledKinds[i].equals(kind))
        return !m_invertSelection;
    return false;
  }

  public void execute(IExplorerComponent source)
  {
  }

  public void setTestID(ToolBarItemID id) {
    m_id = id;
  }

  public ToolBarItemID getTestID() {
    return m_id;
  }
}
