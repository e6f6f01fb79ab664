/*
 * A dialog page that reuses the group browsing page but builds an ACreateNewObjDefPanel as its
 * content, so the user picks a target group and also enters a name for a new object of the given
 * type. The type is stored for createBrowsePanel, and getObjectName reads the entered name from
 * that panel.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.browsing;

import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ACreateNewObjDefPage extends ABrowseGroupPage
{

  private final int m_nItemType;

  public ACreateNewObjDefPage(IExtensionDialogInput par_input,
                              int nItemType)
  {
    // Same page without a preselected group.
    this(par_input,
         nItemType,
         null);
  }


  public ACreateNewObjDefPage(IExtensionDialogInput par_input,
                              int nItemType,
                              INodeId defaultGroup)
  {
    super(par_input,
          "", // title
          par_input.getString("HID.CREATE_NEW_OBJDEF.HLP"),
          defaultGroup);

    m_nItemType = nItemType;
  }

  public final String getObjectName()
  {
    // The cast assumes m_Panel is the ACreateNewObjDefPanel built in createBrowsePanel.
    return ((ACreateNewObjDefPanel)m_Panel).getObjectName();
  }

  @Override
  protected ABrowseGroupPanel createBrowsePanel(IExtensionDialogInput par_input,
                                                INodeId defaultGroup)
  {
    return new ACreateNewObjDefPanel(par_input,
                                     m_nItemType,
                                     defaultGroup);
  }


}
