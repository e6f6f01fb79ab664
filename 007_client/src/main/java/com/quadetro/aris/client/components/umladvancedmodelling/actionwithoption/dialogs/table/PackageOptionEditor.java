/*
 * Button-style cell editor for a package option: pressing the button does nothing here, and the
 * editor's value is the option object it was built with, not a separately edited value.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.PackageOption;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.awt.event.ActionEvent;

public class PackageOptionEditor
  extends ButtonOptionEditor
{
  private PackageOption m_option = null;

  public PackageOptionEditor(PackageOption option, IClientContainer parentContainer)
  {
    super(parentContainer);
    m_option = option;
  }

  public void actionPerformed(ActionEvent event)
  {
  }

  public Object getCellEditorValue()
  {
    return m_option;
  }
}
