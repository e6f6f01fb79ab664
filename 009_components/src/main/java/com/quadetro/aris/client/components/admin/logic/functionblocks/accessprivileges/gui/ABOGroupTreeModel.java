package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * TableModel fuer ABO-Zustaendigkeiten
 * 
 */

public class ABOGroupTreeModel extends AGroupTreeModel
{

  public ABOGroupTreeModel(IAccessTreeStructureHandler th, IResourceBundle rb)
  {
    super(th, rb, false);

    // Only two columns are shown: the name and the explicit rights. Column 2, absolute rights, is
    // still answered by getValueAt.
    m_nCols = 2;

    cNames = new String[2];
    cNames[0] = m_bundle.getString("ID_ADMIN_ACCPRIVS_NAMECOLUMN.TBT");
    cNames[1] = m_bundle.getString("ID_ADMIN_ACCPRIVS_RESPONSIBLECOLUMN.TBT");
  }

  /**
   * value must be an AAccessRightsEnum and node an IAccessTreeNode, otherwise the casts throw
   * ClassCastException.
   */
  public void setValueAt(Object value, Object node)
  {
    // aktualisiere Rechte des Nodes und benachrichtige Model
    AAccessRightsEnum aare = (AAccessRightsEnum) value;
    ((IAccessTreeNode) node).setExplicitRights(aare);

    // WARN: Fast Implementation. Refresh all the program data for detect some changes.
    allTreeNodesChanged(getRoot());
  }

  public Object getValueAt(Object rowValue, int columnIndex)
  {
    IAccessTreeNode node = (IAccessTreeNode) rowValue;

    switch (columnIndex)
    {
      case (0):
        // The panel reads column 0 back as IAccessTreeNode, so the node itself must be returned
        // here.
        return node;
      case (1):
        return getAccessRightsForNode(node, false);
      case (2):
        return getAccessRightsForNode(node, true);
    }
    // Any other column returns its index as text, for example "3".
    return Integer.toString(columnIndex);
  }

  /**
   * liefert Einstellung der Rechte fuer dieses Model
   * 
   * @param node
   *          Knoten der Zeile im Table
   * @param absolut
   *          true fuer absolute, false fuer explizite Rechte
   */
  private BOGroupTreeCellData getAccessRightsForNode(IAccessTreeNode node, boolean absolut)
  {
    if (absolut)
    {
      return new BOGroupTreeCellData(node.getAbsoluteRights());
    }
    else
    {
      return new BOGroupTreeCellData(node.getExplicitRights());
    }
  }
}
