/*
 * Builds the client's help system and its Help menu. initHelp collects the product help set and
 * every help set used by the loaded client components, downloads their per-language help archives
 * into the local file cache, and passes the local help directory to AHelp. initHelp must run
 * before createMainHelpMenu. The menu adds the method, error look-up, script and BP entries only
 * for help sets that isHelpSetAvailable finds in m_helpSets. If initialisation fails, m_helpSets
 * is cleared, so only the always-present help topics entry is added. Each inner action opens its
 * page through AHelp.getInstance().callHelp, which reads back the action's help id.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.arisloader.ALocalFileCache;
import com.quadetro.aris.client.arisloader.DownloadInfo;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.gui.testid.AContainerMainMenuID;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IHelpController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IFallbackableHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AHelpController implements IHelpController, IHasDebugId {

	private final IClientContainer m_container;
	/**
	 * Help sets with duplicates removed, product help set first; null before initHelp has run and
	 * after it has failed.
	 */
	private AHelpSetType[] m_helpSets;
	/**
	 * Fixed at construction from the interface locale, so later locale changes do not affect
	 * labels or messages.
	 */
	private IResourceBundle m_bundle;

	/**
	 * Each key is used both for the menu label and for its mnemonic.
	 */
	private static final String ID_CLIENT_HELP_HELPTHEMES_MNI = "ID_CLIENT_HELP_HELPTHEMES.MNI";
	private final static String ID_CLIENT_HELP_METHODHELP_MNI = "ID_CLIENT_HELP_METHODHELP.MNI";
	private final static String ID_CLIENT_HELP_SCRIPTHELP_MNI = "ID_CLIENT_HELP_SCRIPTHELP.MNI";
	private static final String ID_CLIENT_HELP_BPHELP_MNI = "ID_CLIENT_HELP_BPHELP.MNI";

	public AHelpController(IClientContainer container) {
		m_container = container;
		m_bundle = AContainerBundle.getBundle(m_container.getLocaleController()
				.getInterfaceLocale());
	}

	/**
	 * createHelpSets must run before downloadHelp, because downloadHelp iterates m_helpSets. Any
	 * exception from these steps, from building the URL or from AHelp.initHelp is logged as a
	 * warning and does not reach the caller.
	 */
	public void initHelp() {
		try {
			createHelpSets();
			downloadHelp();
			URL helpPath = getHelpURL();
			AClientDebug.println(this, "Initializing Help System at : "
					+ helpPath.toExternalForm());
			AHelp.initHelp(helpPath, getHelpSets(), getProductHelpSet(),
					m_container.getGuiPatternController().getApplicationLogo());
		} catch (Exception e) {
			AClientDebug.println(this, "Initialization of Help System failed. "
					+ e);
			Logger.getLogger(getClass().getName()).log(Level.WARNING,
					"Initialization of Help System failed.", e);
			m_helpSets = null; // falls das Suchen der passenden Helpsets schon
								// geklappt hat, muessen sie ungueltig gemacht
								// werden.
		}
	}

	/**
	 * Fetches archives only in applet or Java application mode; in any other runtime mode nothing
	 * is downloaded here. A failure for one help set does not stop the loop over the others.
	 */
	private void downloadHelp() {
		if (m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.APPLET || m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.JAVAAPP) {
			ALocalFileCache cache = new ALocalFileCache(
					AARISClientContainer.getLocalDir(),
					AARISClientContainer.getRemoteDir());

			for (AHelpSetType m_helpSet : m_helpSets) {
				// Uses English when the set only has English help, otherwise the interface
				// language. For example, profile "p", help name "x" and language "de" give
				// "/lib/p/x_de_help.jar".
				String lang = m_helpSet.onlyEnHelpExists() ? Locale.ENGLISH
						.getLanguage() : ALocale.getInterfaceLocale(null)
						.getLanguage();
				String remoteFile = "/lib/"
						+ AOEMProfile.getCurrentProfile().toString() + "/"
						+ m_helpSet.getHelpName() + "_" + lang + "_help.jar";
				try {
					DownloadInfo di = new DownloadInfo(remoteFile, false);
					// Downloads only when the cache reports the remote file as newer (result > 0),
					// so an up-to-date archive is not fetched again. An exception from the check
					// or the download falls through to the English retry.
					if (cache.isFileNewer(di) > 0) {
						cache.download(di, null);
					}
				} catch (Exception e) {
					// try download English version as fallback
					remoteFile = "/lib/"
							+ AOEMProfile.getCurrentProfile().toString() + "/"
							+ m_helpSet.getHelpName() + "_"
							+ Locale.ENGLISH.getLanguage() + "_help.jar";
					// The English retry downloads without the freshness check. When the first
					// attempt was already English, it requests the same file again.
					try {
						DownloadInfo di = new DownloadInfo(remoteFile, false);
						cache.download(di, null);
					} catch (Exception ex) {
						// Both attempts failed: the warning names the full remote location, and
						// processing continues with the next help set.
						String remoteDir = AARISClientContainer.getRemoteDir()
								.toExternalForm();
						String warningMessage = ATextHelper
								.FormatString(
										getBundle()
												.getString(
														"UNABLE_TO_DOWNLOAD_HELPFILE_LOG.ERR"),
										remoteDir + remoteFile);
						Logger.getLogger(getClass().getName()).log(
								Level.WARNING, warningMessage);
					}
				}
			}
			// Called once after all help sets are processed, whether or not individual downloads
			// failed.
			cache.writeFile();
		}
	}

	/**
	 * The product help set comes first (NONE if the environment gives none), followed by each
	 * component's sets in order, skipping any already present per equals. Example: product A,
	 * component 1 uses [B, A], component 2 uses [B, C], giving [A, B, C].
	 */
	private void createHelpSets() {
		IClientComponent[] clientComponents = m_container
				.getComponentController().getClientComponents();
		List l = new ArrayList(clientComponents.length);
		l.add(getProductHelpSet());
		for (IClientComponent clientComponent : clientComponents) {
			AHelpSetType[] helpTypes = clientComponent.getComponentProfile()
					.getUsedHelpSets();
			for (AHelpSetType helpType : helpTypes) {
				if (l.contains(helpType))
					continue; // filter multiple helpsets
				l.add(helpType);
			}
		}
		m_helpSets = (AHelpSetType[]) l.toArray(new AHelpSetType[l.size()]);
	}

	// Note, this returns a reference - caution
	private AHelpSetType[] getHelpSets() {
		return m_helpSets;
	}

	/**
	 * Prefers <localDir>/lib/<profile>. If that directory is missing, it switches to
	 * <localDir>/../Setups/input/help/<profile> without checking that it exists.
	 */
	private URL getHelpURL() throws MalformedURLException {

		String localDir = AARISClientContainer.getLocalDir();
		String helpPath = localDir + "/lib/"
				+ AOEMProfile.getCurrentProfile().toString();
		if (!new File(helpPath).exists())
			helpPath = localDir + "/" + "../Setups/input/help/"
					+ AOEMProfile.getCurrentProfile().toString();

		String fileProt = "file:/";
		if (!OperatingSystemHelper.isWindows())
			fileProt += "/";
		return new URL(fileProt + helpPath);
	}

	/**
	 * Linear search using equals; returns false while m_helpSets is null, for example after a
	 * failed initHelp.
	 */
	public boolean isHelpSetAvailable(AHelpSetType helpSetType) {
		if (m_helpSets == null)
			return false;
		for (AHelpSetType m_helpSet : m_helpSets) {
			if (m_helpSet.equals(helpSetType))
				return true;
		}
		return false;
	}

	/**
	 * All entries go under a single menu path taken from the bundle. The help topics entry is
	 * always added and opens the product help set at its default start page.
	 */
	public void createMainHelpMenu(IGuiBarAccess guiBarAccess) {
		APathItem[] HELPMENU = new APathItem[] { new APathItem(getBundle()
				.getString("ID_CLIENT_HELP_MAIN.MNU")) };

		AGuiAction action = new AHelpAction(
				getBundle().getString(ID_CLIENT_HELP_HELPTHEMES_MNI),
				getBundle().getMnemonic(ID_CLIENT_HELP_HELPTHEMES_MNI),
				getBundle().getString("HID_DEFAULT_START_PAGE.HLP"),
				getProductHelpSet());
		((AHelpAction) action)
				.setActionConfig(AMenuActionConfig.HELP_HELPCONTENTS);
		// Only the help topics entry receives an action ID.
		action.setActionID(AContainerMainMenuID.HELP_HELP_TOPICS_ID);
		guiBarAccess.addGuiAction(HELPMENU, action);

		if (isHelpSetAvailable(AHelpSetType.METHOD)) {
			action = new AHelpAction(
					getBundle().getString(ID_CLIENT_HELP_METHODHELP_MNI),
					getBundle().getMnemonic(ID_CLIENT_HELP_METHODHELP_MNI),
					getBundle().getString("HID_WEBMETHSTART.HLP"),
					AHelpSetType.METHOD);
			((AHelpAction) action)
					.setActionConfig(AMenuActionConfig.HELP_METHODHELP);
			guiBarAccess.addGuiAction(HELPMENU, action);
		}

		// Either help set enables the error look-up, but the action itself always opens NETWEAVER
		// help.
		if (isHelpSetAvailable(AHelpSetType.NETWEAVER)
				|| isHelpSetAvailable(AHelpSetType.BIMODELER)) {
			action = new AErrorLookUp(
					getBundle().getString("ID_CLIENT_HELP_ERROR_LOOKUP.MNI"),
					getBundle().getMnemonic("ID_CLIENT_HELP_ERROR_LOOKUP.MNI"));
			((AErrorLookUp) action)
					.setActionConfig(AMenuActionConfig.HELP_ERROR_LOOKUP);
			guiBarAccess.addGuiAction(HELPMENU, action);
		}

		if (isHelpSetAvailable(AHelpSetType.SCRIPTLANGUAGE)) {
			action = new AHelpAction(
					getBundle().getString(ID_CLIENT_HELP_SCRIPTHELP_MNI),
					getBundle().getMnemonic(ID_CLIENT_HELP_SCRIPTHELP_MNI),
					getBundle().getString("HID_ARIS_SCRIPT_INTRO.HLP"),
					AHelpSetType.SCRIPTLANGUAGE);
			((AHelpAction) action)
					.setActionConfig(AMenuActionConfig.HELP_SCRPITHELP);
			guiBarAccess.addGuiAction(HELPMENU, action);
		}

		if (isHelpSetAvailable(AHelpSetType.BPSCRIPT)) {
			action = new AHelpAction(
					getBundle().getString(ID_CLIENT_HELP_BPHELP_MNI),
					getBundle().getMnemonic(ID_CLIENT_HELP_BPHELP_MNI),
					getBundle().getString("HID_PUBLISHER_UEBERSICHT.HLP"),
					AHelpSetType.BPSCRIPT);
			((AHelpAction) action).setActionConfig(AMenuActionConfig.HELP_BPHELP);
			guiBarAccess.addGuiAction(HELPMENU, action);
		}
	}

	/**
	 * Returns NONE instead of null, so createHelpSets and the help topics action never hold a null
	 * help set.
	 */
	public AHelpSetType getProductHelpSet() {
		AHelpSetType helpSet = m_container.getEnvironmentController()
				.getGuiPatternMode().getProductHelp();
		return helpSet != null ? helpSet : AHelpSetType.NONE;
	}

	/**
	 * Menu action bound to one fixed help id in one fixed help set; the help system reads both
	 * back through the IArisHelp methods.
	 */
	private class AHelpAction extends AGuiAction implements IArisHelp {

		private final String m_helpId;
		private final AHelpSetType m_helpType;

		AHelpAction(String actionname, char mnemonic, String helpId,
				AHelpSetType helpType) {
			super(actionname, null, null, mnemonic, 600, AGuiActionState.ACTIVE,
					null);
			m_helpId = helpId;
			m_helpType = helpType;

			// set GlobalState
			m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
		}

		/**
		 * Failures are only printed to standard error and are not shown to the user.
		 */
		protected void execute() {
			try {
				AHelp.getInstance().callHelp(m_helpType, this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		public Component getComponent() {
			return m_container.getParentFrame();
		}

		/**
		 * Ignores the argument and always returns the id given at construction.
		 */
		public String getHelpId(int arg0) {
			return m_helpId;
		}

	}

	/**
	 * Asks the user for an error code and opens it as a help id in NETWEAVER help. The code is
	 * kept in a field because callHelp reads it back through getHelpId.
	 */
	private class AErrorLookUp extends AGuiAction implements IFallbackableHelp {

		private String m_sErrorCode;

		public AErrorLookUp(String actionname, char mnemonic) {
			super(actionname, null, null, mnemonic, 600, AGuiActionState.ACTIVE,
					null);
			// set GlobalState
			m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
		}

		protected void execute() {
			String title = AHelpController.this.getBundle().getString(
					"ERROR_LOOKUP_TITLE.DBT");
			String message = AHelpController.this.getBundle().getString(
					"ERROR_LOOKUP_ERROR_CODE.DBI");
			String helpID = AHelpController.this.getBundle().getString("HID_ERRORCODE_DLG.HLP");
			// A null result (dialog cancelled) leaves the help system uncalled. m_sErrorCode still
			// changes to null, and getHelpId then returns null.
			m_sErrorCode = AOptionPane.showInputDialog(m_container
					.getParentFrame(), message, title, 0, helpID);
			if (m_sErrorCode != null) {
				// Upper-casing makes "e123" and "E123" resolve to the same help id.
				m_sErrorCode = m_sErrorCode.toUpperCase();
				AHelp.getInstance().callHelp(AHelpSetType.NETWEAVER, this);
			}
		}

		/**
		 * Returns the same fixed id whatever the argument.
		 */
		public String getFallbackHelpId(int arg0) {
			return "HID_ERRORCODE_NOT_FOUND.HLP";
		}

		public java.awt.Component getComponent() {
			return m_container.getParentFrame();
		}

		public String getHelpId(int arg0) {
			return m_sErrorCode;
		}
	}

	private IResourceBundle getBundle() {
		return m_bundle;
	}

	/**
	 * Shows an error dialog for the given component. The dialog text comes from the help URL and
	 * the exception message, and the title from the bundle.
	 */
	public void error(Component component, URL helpURL, Exception e) {
		AMessageDialog.showErrorComponent(component,
				createErrMsg(helpURL, e), getBundle().getString(
						"HELPINITFAILEDDIALOG.Title.DBT"));
	}

	private String createErrMsg(URL helpURL, Exception e) {

		String messageFormat = getBundle().getString(
				"HELPINITFAILEDDIALOG.Text.STR");
		// Fills the bundle's message format with the URL's external form followed by the exception
		// message.
		return ATextHelper.FormatString(messageFormat, helpURL
				.toExternalForm(), e.getMessage());
	}

	/**
	 * AClientDebug.println receives this controller in initHelp; this id identifies it there.
	 */
	public String getDebugId() {
		return "help";
	}

}
