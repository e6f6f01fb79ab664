/*
 * Specializes ATypeCell for group rows by supplying an empty type name. Construction from an
 * explorer object and all other behaviour come from ATypeCell.
 */
package com.quadetro.aris.client.components.ariswebexplorer.table;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

public class AGroupTypeCell extends ATypeCell
{

  public AGroupTypeCell(IExplorerObject explorerObject)
  {
    super(explorerObject);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.quadetro.aris.client.components.ariswebexplorer.table.ATypeCell#getTypeName()
   */
  @Override
  protected String getTypeName()
  {
    return ""; // groups show no type name
  }

}
