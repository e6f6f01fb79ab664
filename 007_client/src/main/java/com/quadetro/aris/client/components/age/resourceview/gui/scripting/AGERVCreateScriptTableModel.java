/*
 * Table model over a list of strings in which every column reports String as its class.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.components.agebase.common.gui.AListTableModel;

public class AGERVCreateScriptTableModel extends AListTableModel<String>
{

  @Override
  public Class<?> getColumnClass(int columnIndex_p)
  {
    return String.class;
  }

}
