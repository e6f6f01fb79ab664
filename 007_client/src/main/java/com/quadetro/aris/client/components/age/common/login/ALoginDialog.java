package com.quadetro.aris.client.components.age.common.login;

import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.testid.APADialogsID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Login dialog
 */
public class ALoginDialog {
	private final AActionDialog m_dialog;
	private AAgeLoginPage m_page;

	/**
	 * Constructor
	 *
	 * @param container client container.
	 * @param serverContext server context.
	 * @param showAsDefaultOption whether "Default" option is shown on page.
	 */
	public ALoginDialog(IClientContainer container, IServerContext serverContext, boolean showAsDefaultOption) {
		IResourceBundle bundle = AGEBundleProvider.getCommonBundle(container.getLocaleController().getInterfaceLocale());
		String pageTitle = bundle.getString("AGE_LOGIN.PAGE.DBI");
		String dialogTitle = bundle.getString("ID_AGE_LOGIN.DBT");

		m_page = new AAgeLoginPage(container, bundle, pageTitle, serverContext, showAsDefaultOption);

		ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(dialogTitle, "", m_page) {
			@Override
			public ADialogPageSize getPreferredPageSize() {
				return ADialogPageSize.SMALLEST;
			}
		};

		m_dialog = new AActionDialog(container.getParentFrame(), handler);
	}

	/**
	 * This is to get the user mapped to AGE
	 *
	 * @return participant
	 */
	public AParticipant getParticipant() {
		return m_page.getParticipant();
	}

	/**
	 * @return entered login
	 */
	public AGELogin getLogin() {
		return m_page.getLogin();
	}

	/**
	 * Show login dialog
	 *
	 * @return result of the dialog
	 */
	public boolean show() {
		return m_dialog.startDialog(APADialogsID.PA_EXPLORER_LOGIN_DIALOG.getTestID());
	}
}
