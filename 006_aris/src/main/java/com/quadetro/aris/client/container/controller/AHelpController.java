/*
 * Builds and runs the client's help system. initHelp relies on the component controller already
 * listing components: it collects the product help set plus each help set the components declare.
 * In applet or Java-app mode it downloads the matching help jars into the local cache, then starts
 * the help engine at a local file URL. createMainHelpMenu later adds a help-themes entry plus one
 * entry per optional help set found in that collection. Each entry is an inner action that opens
 * help at a fixed or user-entered help id. If initialization throws, the collection becomes null,
 * so no optional entries appear.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.arisloader.ALocalFileCache;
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
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IHelpController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AHelpController
implements IHelpController, IHasDebugId
{
	/**
	 * Asks the user for an error code and opens the NETWEAVER help set with that code as the help
	 * id. getHelpId returns the stored code, so the code must be stored before callHelp runs.
	 */
	private class AErrorLookUp extends AGuiAction
	implements IArisHelp
	{

		public Component getComponent()
		{
			return m_container.getParentFrame();
		}

		public String getHelpId(int context)
		{
			return m_sErrorCode;
		}

		protected void execute()
		{
			String sTitle = getBundle().getString("ERROR_LOOKUP_TITLE.DBT");
			String sLabel = getBundle().getString("ERROR_LOOKUP_ERROR_CODE.DBI");
			String sHelp = getBundle().getString("HID_ERRORCODE_DLG.HLP");
			m_sErrorCode = AOptionPane.showInputDialog(m_container.getParentFrame(), sLabel, sTitle, 0, sHelp);

			// Cancelling the dialog yields null and skips help. Upper-casing with the English
			// locale turns "abc12" into "ABC12" whatever the default locale is.
			if(m_sErrorCode != null)
			{
				m_sErrorCode = m_sErrorCode.toUpperCase(Locale.ENGLISH);
				AHelp.getInstance().callHelp(AHelpSetType.NETWEAVER, this);
			}
		}

		private String m_sErrorCode;

		public AErrorLookUp(String name, char a)
		{
			super(name, null, null, a, 600, AGuiActionState.ACTIVE, null);
			m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
		}
	}

	/**
	 * Opens a fixed help id within a fixed help set. Errors from the help engine are printed and
	 * not passed on.
	 */
	private class AHelpAction extends AGuiAction
	implements IArisHelp
	{
		public Component getComponent()
		{
			return m_container.getParentFrame();
		}

		public String getHelpId(int context)
		{
			return m_helpId;
		}

		protected void execute()
		{
			try
			{
				AHelp.getInstance().callHelp(m_helpType, this);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		private final String m_helpId;
		private final AHelpSetType m_helpType;


		AHelpAction(String sName, char a, String sHelpId, AHelpSetType t)
		{
			super(sName, null, null, a, 600, AGuiActionState.ACTIVE, null);
			m_helpId = sHelpId;
			m_helpType = t;
			m_globalStatePatternPattern = AGlobalStatePattern.ALWAYS_ALLOWED;
		}
	}


	public AHelpController(IClientContainer container)
	{
		m_container = container;
		// The bundle is fixed to the interface locale at construction, so every label and message
		// uses that locale.
		m_bundle = AContainerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
	}

	/**
	 * The order matters: downloadHelp iterates the sets that createHelpSets fills, and getHelpURL
	 * points at where the jars land. Any exception, including a malformed URL, nulls m_helpSets so
	 * that every optional help set reports as unavailable.
	 */
	public void initHelp() {
		try {
			createHelpSets();
			downloadHelp();
			URL helpRootURL = getHelpURL();
			AClientDebug.println(this, "Initializing Help System at : " + helpRootURL.toExternalForm());
			AHelp.initHelp(helpRootURL, getHelpSets(), getProductHelpSet(), m_container.getGuiPatternController().getApplicationLogo());
		} catch (Exception e) {
			AClientDebug.println(this, "Initialization of Help System failed. " + e);
			Logger.getLogger(this.getClass().getName()).log(Level.WARNING, "Initialization of Help System failed.", e);
			this.m_helpSets = null;				
		}
	}

	private void downloadHelp() {
		// In other runtime modes nothing is downloaded.
		if (m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.APPLET || m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.JAVAAPP) {
			final ALocalFileCache cache = new ALocalFileCache(AARISClientContainer.getLocalDir(), AARISClientContainer.getRemoteDir());
			boolean errorOccured = false;
			for (AHelpSetType helpSet : m_helpSets) {
				// For a German interface this yields /lib/<profile>/<helpname>_de_help.jar, or
				// _en_ when the set exists only in English.
				String file = "/lib/"
						+ AOEMProfile.getCurrentProfile().toString() + "/"
						+ helpSet.getHelpName() + "_"
						+ ((helpSet.onlyEnHelpExists()) ? Locale.ENGLISH.getLanguage() : ALocale.getInterfaceLocale(null).getLanguage())
						+ "_help.jar";
				try {
					cache.download(file, false);
				} catch (IOException e) {
					String remoteDir = AARISClientContainer.getRemoteDir().toExternalForm();
					String errorMessage = ATextHelper.FormatString(getBundle().getString("UNABLE_TO_DOWNLOAD_HELPFILE_LOG.ERR"), remoteDir + file);
					Logger.getLogger(this.getClass().getName()).log(Level.WARNING, errorMessage);
					errorOccured = true;
				}
			}
			cache.writeFile();
		}
	}

	/**
	 * The product set goes first, then each component's sets in order of first appearance, with
	 * duplicates dropped by equals. For example, product P with components using [A,B] and [B,C]
	 * gives [P,A,B,C].
	 */
	private void createHelpSets() {
		IClientComponent clientComponents[] = m_container.getComponentController().getClientComponents();
		ArrayList helpSetTypes = new ArrayList(clientComponents.length);
		helpSetTypes.add(getProductHelpSet());
		/*
         * Collect the help sets used by each client-component.
         */
		for (IClientComponent components : clientComponents) {
			final AHelpSetType[] usedHelpSets = components.getComponentProfile().getUsedHelpSets();
			for (AHelpSetType helpSetType : usedHelpSets) {
				if (!helpSetTypes.contains(helpSetType)) {
					helpSetTypes.add(helpSetType);
				}
			}
		}
		m_helpSets = (AHelpSetType[]) helpSetTypes.toArray(new AHelpSetType[helpSetTypes.size()]);
	}

	private AHelpSetType[] getHelpSets() {
		return m_helpSets;
	}

	private URL getHelpURL() throws MalformedURLException {
		String helpDirectory = AARISClientContainer.getLocalDir() + "/lib/"
		+ AOEMProfile.getCurrentProfile().toString();
		File locHelpDir = new File(helpDirectory);
		final String FILE_URL_PROTO = "file:/";
		// When <localDir>/lib/<profile> does not exist, the setup's help input directory next to
		// localDir is used without checking that it exists.
		if (!locHelpDir.exists()) {
			helpDirectory = AARISClientContainer.getLocalDir() + "/../Setups/input/help/" + AOEMProfile.getCurrentProfile().toString();
		}
		/*
		 * if Java is running on a Non-Win-System the URL needs a further separator
		 * because it starts at the root directory.
		 */
		helpDirectory = FILE_URL_PROTO + (OperatingSystemHelper.isWindows() ? "" : "/") + helpDirectory;
		return new URL(helpDirectory);
	}

	/**
	 * Returns false whenever initHelp has not run or has failed, since m_helpSets is then null.
	 */
	public boolean isHelpSetAvailable(AHelpSetType type) {
		boolean result = false;
		if (this.m_helpSets == null) {
			return result;
		}
		for (AHelpSetType helpSetType : this.m_helpSets) {
			if (helpSetType.equals(type)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public void createMainHelpMenu(IGuiBarAccess iGuiBarAccess)
	{
		// The help-themes entry is always added with the product help set. The method,
		// error-lookup, script and BP entries depend on isHelpSetAvailable.
		APathItem path_help[] = {
				new APathItem(getBundle().getString("ID_CLIENT_HELP_MAIN.MNU"))
		};
		AHelpAction action;
		action = new AHelpAction(
				getBundle().getString("ID_CLIENT_HELP_HELPTHEMES.MNI"),
				getBundle().getMnemonic("ID_CLIENT_HELP_HELPTHEMES.MNI"),
				getBundle().getString("HID_DEFAULT_START_PAGE.HLP"),
				getProductHelpSet());
		action.setActionConfig(AMenuActionConfig.HELP_HELPCONTENTS);
		iGuiBarAccess.addGuiAction(path_help, action);

		if (isHelpSetAvailable(AHelpSetType.METHOD)) {
			action = new AHelpAction(
					getBundle().getString("ID_CLIENT_HELP_METHODHELP.MNI"),
					getBundle().getMnemonic("ID_CLIENT_HELP_METHODHELP.MNI"),
					getBundle().getString("HID_WEBMETHSTART.HLP"),
					AHelpSetType.METHOD);
			action.setActionConfig(AMenuActionConfig.HELP_METHODHELP);
			iGuiBarAccess.addGuiAction(path_help, action);
		}
		if (isHelpSetAvailable(AHelpSetType.NETWEAVER)) {
			AErrorLookUp lookUp = new AErrorLookUp(
					getBundle().getString("ID_CLIENT_HELP_ERROR_LOOKUP.MNI"),
					getBundle().getMnemonic("ID_CLIENT_HELP_ERROR_LOOKUP.MNI.MNE"));
			lookUp.setActionConfig(AMenuActionConfig.HELP_ERROR_LOOKUP);
			iGuiBarAccess.addGuiAction(path_help, lookUp);
		}
		if (isHelpSetAvailable(AHelpSetType.SCRIPTLANGUAGE)) {
			action = new AHelpAction(
					getBundle().getString("ID_CLIENT_HELP_SCRIPTHELP.MNI"),
					getBundle().getMnemonic("ID_CLIENT_HELP_SCRIPTHELP.MNI"),
					getBundle().getString("HID_ARIS_SCRIPT_INTRO.HLP"),
					AHelpSetType.SCRIPTLANGUAGE);
			action.setActionConfig(AMenuActionConfig.HELP_SCRPITHELP);
			iGuiBarAccess.addGuiAction(path_help, action);
		}
		if (isHelpSetAvailable(AHelpSetType.BPSCRIPT)) {
			action = new AHelpAction(
					getBundle().getString("ID_CLIENT_HELP_BPHELP.MNI"),
					getBundle().getMnemonic("ID_CLIENT_HELP_BPHELP.MNI"),
					getBundle().getString("HID_PUBLISHER_UEBERSICHT.HLP"),
					AHelpSetType.BPSCRIPT);
			action.setActionConfig(AMenuActionConfig.HELP_BPHELP);
			iGuiBarAccess.addGuiAction(path_help, action);
		}
	}


	/**
	 * A GUI pattern without product help maps to NONE, so this never returns null.
	 */
	public AHelpSetType getProductHelpSet() {
		AHelpSetType result = null;
		result = m_container.getEnvironmentController().getGuiPatternMode().getProductHelp();
		return result != null ? result : AHelpSetType.NONE;
	}

	private IResourceBundle getBundle() {
		return m_bundle;
	}

	public void error(Component GuiComponent, URL url, Exception e) {
		AMessageDialog.showErrorComponent(GuiComponent, createErrMsg(url, e), getBundle().getString("HELPINITFAILEDDIALOG.Title.DBT"));
	}

	/**
	 * The template gets the URL's external form as its first argument and the exception message as
	 * its second.
	 */
	private String createErrMsg(URL url, Exception e) {
		return ATextHelper.FormatString(getBundle().getString("HELPINITFAILEDDIALOG.Text.STR"),new Object[]{ url.toExternalForm(),e.getMessage()});
	}

	private final IClientContainer m_container;
	private AHelpSetType[] m_helpSets;
	private IResourceBundle m_bundle;

	private static final String ID_CLIENT_HELP_HELPTHEMES_MNI = "ID_CLIENT_HELP_HELPTHEMES.MNI";
	private static final String ID_CLIENT_HELP_METHODHELP_MNI = "ID_CLIENT_HELP_METHODHELP.MNI";
	private static final String ID_CLIENT_HELP_SCRIPTHELP_MNI = "ID_CLIENT_HELP_SCRIPTHELP.MNI";
	private static final String ID_CLIENT_HELP_BPHELP_MNI = "ID_CLIENT_HELP_BPHELP.MNI";

	/**
	 * Tags this controller's AClientDebug output with "help".
	 */
	public String getDebugId() {
		return "help";
	}

}
