/*
 * A GUI action that removes a set of models together with their object definitions once the user
 * confirms in a warning dialog. The removal goes through the explorer proxy of the first model's
 * server context, which gets the whole array, the flag true and the container's event controller.
 * Proxy failures are handled by type: a lock exception shows a lock message through
 * AExplorerCustomDeleteHandler, and any other proxy exception shows its message through the
 * component's network.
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

import javax.swing.JOptionPane;

public class ADeleteModelWithObjDefsAction extends AWebExplorerGuiAction {
	
	private final INodeId[] m_modelsToDelete;
	private final AExplorerProviderComponent m_component;

    public ADeleteModelWithObjDefsAction(AExplorerProviderComponent component, INodeId[] nodesToDelete)
    {
        // The label and mnemonic come from static helpers because they are evaluated as super(...)
        // arguments, before the instance exists.
        super(component, getActionName(component), null, null, APopupActionConfig.DELETEWITHOBJECTS);
        setMnemonic(getActionMnemonic(component));
        m_modelsToDelete = nodesToDelete;
        m_component = component;
    }

    @Override
	public void execute() {

		try {

			// A null or empty array returns before any dialog appears, so the user is never asked
			// about nothing.
			if ((m_modelsToDelete == null) || (m_modelsToDelete.length == 0)) {
				return;
			}

			// More than one model selects the plural confirmation text; the proxy is only called
			// when the dialog returns true.
			if (showRemoveDialog(m_modelsToDelete.length > 1)) {

				// Every model is sent to the proxy found from the first model's server context.
				AExplorerNetwork.getExplorerProxy(m_modelsToDelete[0]
						.getServerContext()).removeModels(m_modelsToDelete,
						true, getContainer().getEventController());
			}

		} catch (AExplorerProxyLockException e) {

			// The lock message is built from the caught exception, using the component's parent
			// frame and bundle.
			AExplorerCustomDeleteHandler.showLockMessage(
					m_component.getParentFrame(), m_component.getBundle(), e);
		} catch (AExplorerProxyException e) {
			m_component.getNetwork().showErrorMessage(e.getMessage());
		}

	}
    
    private static String getActionName(AExplorerProviderComponent _component) {

        return getString(_component,
                "MAINWND.POPUP.DeleteModelWithObjDefs.MNI");
    }

    private static char getActionMnemonic(AExplorerProviderComponent _component) {

        return getMnemonic(_component,
                "MAINWND.POPUP.DeleteModelWithObjDefs.MNI");
    }


    /**
     * The title and button texts come from the component bundle, while the confirmation text comes
     * from ABaseExplorerResourceBundle for the interface locale. The result is the yes/no answer
     * of a warning dialog that has no parent component.
     */
    private boolean showRemoveDialog(boolean multipleRemove) {
		boolean doRemove;
		String titleKey;
		Object[] errorKeyParams = null;
		String label;
		String[] labelKeys;
		char[] mnemonicKeys;
		IResourceBundle bundle;
		IResourceBundle localeSuspective;

		titleKey = "ID_ACONFIRMREMOVE_DIALOG_TITLE.DBT";

		// get resource bundle
		bundle = m_component.getBundle();
		localeSuspective = ABaseExplorerResourceBundle
				.getBundle(getInterfaceLocale());

		mnemonicKeys = new char[] { bundle.getMnemonic("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN") };
		labelKeys = new String[] { bundle.getString("ID_ACONFIRMREMOVE_DIALOG_YES_BUTTON.BTN"),
				bundle.getString("ID_ACONFIRMREMOVE_DIALOG_CANCEL_BUTTON.BTN") };

		if (multipleRemove) {
			label = localeSuspective
					.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");

		} else {
			label = localeSuspective
					.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");

		}

		doRemove = AOptionPane.showYesNoDialog(null, label,
				(bundle.getString(titleKey)),
				JOptionPane.WARNING_MESSAGE, true);

		return (doRemove);
	}

	/**
	 * The container's interface locale selects which bundle supplies the confirmation text in
	 * showRemoveDialog.
	 */
	private Locale getInterfaceLocale() {

		return getContainer().getLocaleController().getInterfaceLocale();

	}

}
