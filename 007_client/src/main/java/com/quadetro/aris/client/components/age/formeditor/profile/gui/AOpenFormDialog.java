/*
 * Lets the user pick one existing form in a browser that accepts only object definitions of type
 * 0x1f and no groups. getSelectedForm reads the handler's selection, so it needs showDialog, which
 * creates that handler, to have run first.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

public class AOpenFormDialog
{

  private IClientComponent m_component;
  private AFormBrowserControlHandler m_handler;

  public AOpenFormDialog(IClientComponent component)
  {
    m_component = component;
  }

  public Boolean showDialog()
  {
    // A new handler is made on each call, so getSelectedForm reflects only the latest dialog.
    m_handler = new AFormBrowserControlHandler(false);
    ABrowserDialog dialog = new ABrowserDialog(m_component, m_handler, getBundle().getString("AGE_OpenFormDialog.DBI"), getBundle().getMnemonic("AGE_OpenFormDialog.DBI"), getBundle().getString("AGE_OpenFormDialog.DBT"));
    dialog.setHelpID(getBundle().getString("AGE_OpenFormDialog.HLP"));
    return dialog.startDialog();
  }

  private IResourceBundle getBundle()
  {
    return AFormEditorBundle.getBundle(m_component);
  }

  public INodeId getSelectedForm()
  {
    // Returns null when nothing is selected; otherwise it returns the first node, which in single
    // selection mode is the only one.
    if (m_handler.getSelectedNodeIDs() == null
        || m_handler.getSelectedNodeIDs().length == 0)
    {
      return null;
    } else
    {
      return m_handler.getSelectedNodeIDs()[0];
    }
  }
}
