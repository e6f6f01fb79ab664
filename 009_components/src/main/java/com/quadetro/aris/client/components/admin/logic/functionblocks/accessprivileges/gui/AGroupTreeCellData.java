/*
 * Wraps one access right as a tree-table cell value and shows it by the right's displayable name.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;

/**
 * Tabellenzelle allgemein
 *
 */
public class AGroupTreeCellData
{

  /**
   * Public so the responsibilities panel can read the selected row's right straight from the
   * column 1 cell.
   */
  public AAccessRightsEnum enAccessRight;

  public AGroupTreeCellData(AAccessRightsEnum enar)
  {
    enAccessRight = enar;
  }

  public String toString()
  {
    return enAccessRight.getDisplayableName();
  }
}
