package com.quadetro.aris.client.components.age.common.login;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.umc.AUMCServerAccess;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class for login management
 */
public class ALoginHelper {

	private static final ARegistry g_registry = ARegistry.getInstance();

	/**
	 * @return default login as stored in registry
	 */
	public static AGELogin getDefaultAGELoginInformation() {
		String login = g_registry.getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.AGE_USER, "");

		String password = g_registry.getStringProperty(AUserSectionType.LOGIN, AUserPropertyType.AGE_PASSWORD, "");

		return new AGELogin(login, password);
	}

	/**
	 * Will write AGELoginInformation to the registry.
	 *
	 * @param aGELoginInformation Login information to be stored.
	 */
	public static void storeAGELoginInformation(AGELogin aGELoginInformation) {
		g_registry.setProperty(AUserSectionType.LOGIN, AUserPropertyType.AGE_USER, aGELoginInformation.getLogin());
		g_registry
				.setProperty(AUserSectionType.LOGIN, AUserPropertyType.AGE_PASSWORD, aGELoginInformation.getPassword());
	}

	/**
	 * Shows warning that AGE user needs to log in
	 *
	 * @param parent owner of dialog
	 * @param bundle resources bundle
	 */
	public static void showWarningDialogUserNotLoggedIn(Frame parent, IResourceBundle bundle) {
		AMessageDialog.showWarning(parent, bundle.getString("LOGIN.NotLoggedIn.WARNING.WRG"),
				bundle.getString("ID_LOGIN.NotLoggedIn.WARNING.DBT"));
	}

	/**
	 * Shows warning that user name or password is incorrect
	 *
	 * @param parent owner of dialog
	 * @param locale locale for bundle string
	 */
	public static void showWarningDialogUserNameOrPasswordIncorrect(Frame parent, Locale locale) {
		IResourceBundle bundle = AGEBundleProvider.getCommonBundle(locale);
		AMessageDialog.showWarning(parent, bundle.getString("LOGIN.IncorrectNameOrPassword.WARNING.WRG"),
				bundle.getString("LOGIN.IncorrectNameOrPassword.WARNING.DBT"));
	}

	/**
	 * Checks if login information is valid. No test is done if login info correct.
	 * <p/>
	 * <b>Note:</b> Method only checks to see that login and password both have a non-blank value.
	 *
	 * @param loginInformation Login information to be tested.
	 * @return <code>true</code> if loginInformation is not null, loginInformation.getLogin() is not blank
	 *         and loginInformation.getPassword() is not blank, otherwise <code>false</code>.
	 */
	public static boolean isLoginInformationValid(AGELogin loginInformation) {
		return loginInformation != null && StringUtils.isNotBlank(loginInformation.getLogin())
				&& StringUtils.isNotBlank(loginInformation.getPassword());
	}

	/**
	 * Shows error that AGE login failed
	 *
	 * @param parent owner of dialog
	 * @param bundle resources bundle
	 */
	public static void showLoginFailed(Frame parent, IResourceBundle bundle) {
		AMessageDialog.showError(parent, bundle.getString("LOGIN.Failed.ERR"), bundle.getString("LOGIN.Failed.DBT"));
	}

	/**
	 * Tries to login with login data. If no participant is found or the login or password is blank, the method
	 * returns <code>null</code>.
	 *
	 * @param container the client container.
	 * @param serverContext server context
	 * @param loginInformation entered login credentials
	 * @param storeInformationInRegistry whether credentials should be stored in registry
	 * @param showWarning shows warning if the login fails
	 * @return <code>null</code> if login data isn't valid
	 */
	public static AParticipant login(IClientContainer container, final IServerContext serverContext,
			AGELogin loginInformation, boolean storeInformationInRegistry, boolean showWarning) {

		AParticipant loginSuccessful =
				AUMCServerAccess.getInstance(container, serverContext).findPersonByUserNameAndPassword(
						loginInformation.getLogin(), loginInformation.getPassword());

		if (loginSuccessful != null && isLoginInformationValid(loginInformation)) {
			if (storeInformationInRegistry) {
				storeAGELoginInformation(loginInformation);
			}

			return loginSuccessful;
		}

		if (showWarning) {
			Locale locale = container.getLocaleController().getInterfaceLocale();
			showWarningDialogUserNameOrPasswordIncorrect(container.getParentFrame(), locale);
		}

		return null;
	}

	/**
	 * send an event used to notify, participant changed
	 *
	 * @param container the client container.
	 * @param loggedInPerson the selected participant
	 * @param serverContext server context
	 */
	public static void sendEvent(IClientContainer container, AParticipant loggedInPerson, IServerContext serverContext) {
		INodeId nodeId = ANodeIdFactory.createNodeId(new IObjectId() {
			@Override
			public boolean isPermanent() {
				return false;
			}
		}, ANodeKind.UNKNOWN, serverContext);

		IClientEvent objectEvent = AClientEventFactory.createEvent(8603, 0,
				new INodeId[] {new AGELoginNodeId(nodeId, loggedInPerson)});

		container.getEventController().sendEvent(objectEvent);
	}
}
