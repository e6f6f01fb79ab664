/*
 * Operation handler that opens an existing form. It shows the open-form browser, turns the chosen
 * node into a macro object definition and passes it to the profile. Like the new-form handler, it
 * is active only while the dialog editor module is selected, and its state is rechecked on event
 * 6218.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AOpenFormHandler
    implements IOperationHandler
{

  private final IClientComponent m_clientComponent;
  private final AGEDialogEditorProfile m_profile;

  public AOpenFormHandler(IClientComponent clientComponent,
      AGEDialogEditorProfile profile)
  {
    super();
    m_clientComponent = clientComponent;
    m_profile = profile;
  }

  public void execute()
  {
    INodeId selectedForm = showSelectFormDialog();
    // Null means the dialog returned false or nothing was selected; nothing is opened in either
    // case.
    if (selectedForm == null)
      return;
    // The cast relies on the open-form browser accepting only object definition nodes, since
    // groups are not selectable there.
    IObjDef formular = (IObjDef) AMacroObjectFactory.createObject(selectedForm);
    m_profile.openFormular(formular);
  }

  private INodeId showSelectFormDialog()
  {
    AOpenFormDialog dialog = new AOpenFormDialog(m_clientComponent);
    // A false result returns null without reading the selection.
    if (!dialog.showDialog())
      return null;
    else
      return dialog.getSelectedForm();
  }

  public AGuiActionState getState(IClientEvent event)
  {
    if (m_profile.getClientComponent().getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR) )
    {
      return AGuiActionState.ACTIVE;
    }
    
    return AGuiActionState.INVISIBLE;
  }

  public int[] getEventsForUpdate()
  {
    return new int[] { 6218 };
  }
}
