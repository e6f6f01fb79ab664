/*
 * Deletes the models it was constructed with, but only after the user confirms in a yes/no dialog.
 * The deletion is one removeModels call on the explorer proxy, passing the flag true and the
 * container's event controller. The node array is fixed at construction. Proxy failures are not
 * rethrown: lock failures go through the custom delete handler's lock message, and other proxy
 * failures show their message text.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerCustomDeleteHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyLockException;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADeleteModelWithObjDefsAction extends AWebExplorerGuiAction
{
  private final INodeId[] m_modelsToDelete;
  private final AExplorerProviderComponent m_component;

  public ADeleteModelWithObjDefsAction(AExplorerProviderComponent component, INodeId[] nodeIds)
  {
    super(component,
        getActionName(component), null, null, APopupActionConfig.DELETEWITHOBJECTS);
    setMnemonic(getActionMnemonic(component));

    m_modelsToDelete = nodeIds;
    m_component = component;
  }

  @Override
  public void execute()
  {
    try
    {
      // A null or empty array returns before any dialog is shown.
      if ((m_modelsToDelete == null) || (m_modelsToDelete.length == 0))
        return;

      // Uses the plural confirmation text only when more than one model was passed.
      if (showRemoveDialog(m_modelsToDelete.length > 1))
      {
        // The proxy comes from the first model's server context and receives the whole array, so
        // all models are expected to share that server.
        AExplorerNetwork.getExplorerProxy(m_modelsToDelete[0].getServerContext()).removeModels(m_modelsToDelete,
            true, getContainer().getEventController());
      }
    }
    catch (AExplorerProxyLockException e)
    {
      // The lock message is built with the component's parent frame and bundle.
      AExplorerCustomDeleteHandler.showLockMessage(m_component.getParentFrame(),
          m_component.getBundle(), e);
    }
    catch (AExplorerProxyException e)
    {
      m_component.showErrorMessage(e.getMessage());
    }
  }

  private static String getActionName(AExplorerProviderComponent component)
  {
    return getString(component, "MAINWND.POPUP.DeleteModelWithObjDefs.MNI");
  }

  private static char getActionMnemonic(AExplorerProviderComponent component)
  {
    return getMnemonic(component, "MAINWND.POPUP.DeleteModelWithObjDefs.MNI");
  }

  /**
   * Takes the title from the component's bundle and the message from the base explorer bundle for
   * the interface locale. Returns the dialog's answer, where true lets execute go on with the
   * removal.
   */
  private boolean showRemoveDialog(boolean multiple)
  {
    IResourceBundle preses = m_component.getBundle();

    IResourceBundle baseBundle = ABaseExplorerResourceBundle.getBundle(getInterfaceLocale());

    String title = preses.getString("ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT");
    String msg;

    if (multiple)
      msg = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");
    else
    {
      msg = baseBundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");
    }

    return AOptionPane.showYesNoDialog(null, msg, title, 2, false);
  }

  private Locale getInterfaceLocale()
  {
    return getContainer().getLocaleController().getInterfaceLocale();
  }
}
