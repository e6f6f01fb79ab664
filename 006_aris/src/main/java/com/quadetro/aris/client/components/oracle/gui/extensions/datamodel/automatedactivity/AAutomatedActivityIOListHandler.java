/*
 * Specializes the object definition list buttons for automated activities. The add button,
 * labelled from the bundle, opens the data handler's data type selection dialog and appends the
 * chosen entry to the panel.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.oracle.gui.extensions.IObjDefInfo;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IGUIDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListButtonHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AObjDefListPanel;
import com.quadetro.framework.gui.AButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AAutomatedActivityIOListHandler
  extends AObjDefListButtonHandler
{

  public AAutomatedActivityIOListHandler(IResourceBundle rb, IGUIDataHandler dataHandler, AObjDefListPanel objDefPanel,
      String p_dialogTitle, int p_objTypeToFind, boolean p_bCanAddMultiple)
  {
    super(rb, dataHandler, objDefPanel, p_dialogTitle, p_objTypeToFind, p_bCanAddMultiple);
  }

  @Override
  protected AButton createAddButton(IResourceBundle rb)
  {
    return new AButton(rb.getString("AUTOMATED_ACTIVITY.BROWSE.BTN"));
  }

  @Override
  protected ActionListener createAddButtonListener(final IResourceBundle r_rb, final IGUIDataHandler p_dataHandler,
      final String p_dialogTitle, final int p_objTypeToFind, final boolean p_bCanAddMultiple)
  {
    return new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent arg0)
      {
        // When several additions are allowed, an empty ignore list is passed, so entries already
        // on the panel can be picked again; otherwise the panel's current entries go to the dialog
        // as the list to ignore.
        final IObjDefInfo objDefInfo = p_dataHandler.getDataType(p_dialogTitle, p_bCanAddMultiple ? new IObjDefInfo[0]
            : m_objDefPanel.getAllObjDefInfos());
        // Null means the dialog was cancelled, so the panel stays unchanged.
        if (null != objDefInfo)
        {
          m_objDefPanel.addObjDefInfos(new IObjDefInfo[] { objDefInfo });
          // The panel has just gained an entry, so the remove button's state is refreshed.
          setRemoveButtonState();
        }
      }
    };
  }
}
