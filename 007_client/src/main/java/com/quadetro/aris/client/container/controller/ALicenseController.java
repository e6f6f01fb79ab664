package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.container.IClientSettingsPlugin;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.container.properties.AContainerBundle;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.lipo.hkprot.ADongle;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.date.ADateHelper;
import com.quadetro.utils.os.OperatingSystemHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * Steuerungsklasse fuer die Erstellung und Pruefung des Lizenzschlüssels. 
 */
public class ALicenseController implements ILicenseController, IHasDebugId {

	private final IClientContainer m_container;

	public ALicenseController(IClientContainer container) {
		m_container = container;
	}

	/** Siteadmin-Lizenzschluessel */
	private String m_sSiteAdminKey = null;

	/** ChangeManagement **/
	private String m_sCMKey = null;

	/** Lizenzschluessel */
	private String m_sLicenseKey = null;

	private boolean m_bIsGUIPatternLicenseKey = false;
	private ADongleChecker m_checker = null;

	private boolean m_bLicenseKeyChanged = false;

	private ADongle m_Dongle;

	private static final String AN_UNEXPECTED_EXCEPTION_OCCURRED = "An unexpected exception occurred: ";
	private boolean m_expirationDateIgnored;
	private String m_cachedDongleKey;

	public boolean isDongleKey() {
		return (m_checker != null);
	}

	/** Lizenzteile */
	private ALicenseKey m_licenseKey;

	public ALicenseKey getlicenseKey() {
		return m_licenseKey;
	}

	/**
	 * Retrieves the license key. The method only tells whether the key looks
	 * valid according to its format.
	 * 
	 * @param ignoreExpiry
	 *            if true, the expiry date is not checked; if false, null is
	 *            returned for an expired key.
	 * @return the valid license key.
	 */
	public String getLicenseKey(boolean ignoreExpiry) {
		// already known, still valid
		if (m_sLicenseKey != null && !m_expirationDateIgnored) {
			return m_sLicenseKey;
		}
		// get SiteAdmin Key
		if (AContainerHelper.isSiteAdmin(m_container)) {
			// return Site Admin key
			setLicenseKey(getSiteAdminKey());
			return m_sLicenseKey;
		}

		// get Change Management Key
		if (AContainerHelper.isChangeManagementPattern(m_container)) {
			// return Change Management key
			setLicenseKey(getChangeManagementKey());
			return m_sLicenseKey;
		}

		try {

			try {
				// Once a dongle has been read, its key is reused without touching the hardware. A
				// new ADongleChecker thread is still started on each pass through this branch.
				if (m_cachedDongleKey != null) {
					setLicenseKey(m_cachedDongleKey);
				} else {
					setLicenseKey(getDongleKey());
				}
				// yes, we have a key generated from the hardware

				// Remember that it came from hardware
				m_checker = new ADongleChecker();
				m_checker.start();
			} catch (Exception e) {
				// no, there is not hardware key
				setLicenseKey(getLicenseKeyFromConfig());
				// Keys starting with HARDKEY or INTERNAL are accepted only from the dongle path.
				// If one comes from the configuration, it is dropped.
				if (m_sLicenseKey != null
						&& (m_sLicenseKey.startsWith("HARDKEY") || m_sLicenseKey
								.startsWith("INTERNAL")))
					setLicenseKey(null);
			}

			// check Dev LK
			if (System.getProperty(GUITEST_LICENSE_KEY_SYSTEM_PROPERTY) != null)
				setLicenseKey(System
						.getProperty(GUITEST_LICENSE_KEY_SYSTEM_PROPERTY));

			// to final test the expire date
			// check Key
			if (m_sLicenseKey == null)
				return null;

			if (!ignoreExpiry) {
				// check key
				ALicenseKey licenseKey = new ALicenseKey(m_sLicenseKey);
				boolean isExpired = false;
				Date expirationDate = null;
				ExpiringHistory history;
				if (isNewExpiringKey(licenseKey)) {
					// Keys that carry only a day count get their real expiry date from the history
					// file in the user profile. The key itself does not hold that date.
					history = handleNewExpiringKey();
					if (null != history) {
						expirationDate = history.expirationDate;
						// The expired state is written back to the history file, so it stays set
						// even if the expiration date later seems to lie in the future again.
						if (null != expirationDate
								&& expirationDate.before(new Date())) {
							history.isExpired = true;
							writeFile(getPrivateFile(), history);
						}
						// handle installation date (fake install date state)
						Date installationDate = history.installationDate;
						// An installation date later than now means the system clock is behind the
						// time the key was registered. This is treated as expired and saved as
						// such.
						if ((null != expirationDate)
								&& installationDate.after(new Date())) {
							history.isExpired = true;
							writeFile(getPrivateFile(), history);
						}

						isExpired = history.isExpired;
					} else {
						// there is no registered key, yet
						// this is a new key, register it
						registerKey(licenseKey);
					}
				} else
					// get expiration date from key
					expirationDate = licenseKey.getExpiryDate();
				if ((null != expirationDate && expirationDate
						.before(new Date())) || isExpired) {
					AMessageDialog
							.showInformationDialog(m_container
									.getParentFrame(),
									getString("ID_CLIENT_LICENCEKEY_HAS_EXPIRED.DBI"));
					setLicenseKey(null);
					return null;
				}

				// temporary license check
				checkTemporaryLicenseKey(licenseKey);

				m_expirationDateIgnored = false;
			} else
				m_expirationDateIgnored = true;

			// All tests passed
			// Return the key
			return m_sLicenseKey;
		} catch (Exception e) {
			// * Last Resort *
			// Any exception occurred
			// No key determined
			// Handle as badkey
			setLicenseKey(null);
			return null;
		}
	}

	/**
	 * A "new expiring" key has a nonzero day count but no fixed date. Its expiry is worked out
	 * when it is registered.
	 */
	private static boolean isNewExpiringKey(ALicenseKey licenseKey) {
		return getExpiryDays(licenseKey) != 0
				&& licenseKey.getExpiryDate() == null;
	}

	private static int getExpiryDays(ALicenseKey licenseKey) {
		int ret;
		try {
			ret = licenseKey.getExpiryDays();
		} catch (NumberFormatException nfe) {
			ret = 0;
		}
		// A day count of -1, or one that cannot be parsed, counts as 0, which means the key does
		// not expire by day count.
		ret = ret == -1 ? 0 : ret;
		return ret;
	}

	/**
	 * Holt den Lizenzschlüssel. Der bereits ermittelte Lizenzschlüssel wird
	 * ggf. wiederverwendet. Der Lizenzschlüssel wird validiert.
	 * 
	 * @return validierter Lizenzschlüssel
	 */
	public String getLicenseKey() {
		return getLicenseKey(false);
	}

	/**
	 * Prueft, ob ein Modul in der Lizenz enthalten ist
	 * 
	 * @param moduleName
	 *            Name des zu prüfenden Moduls
	 * @return boolean true, wenn das Modul in der Lizenz enthalten ist
	 */
	public boolean checkModule(String moduleName) {
		// m_licenseKey must already be set by a successful getLicenseKey or
		// setGuiPatternLicenseKey.
		boolean check = m_licenseKey.checkModule(moduleName);

		if (!check) {

			// Check if the plug-in gets an additional license key
			IContainerAdaptionPlugin plugin = (IContainerAdaptionPlugin) AClientRuntime
					.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);
			// The adaption plugin may add a key for the current GUI pattern. If it throws
			// AFinalizeException, the result stays false.
			try {
				String additionalKey = plugin
						.getAdditionalLicenseKey(m_container
								.getGuiPatternController().getCurrentPattern());

				if (additionalKey != null && additionalKey.length() > 0) {
					ALicenseKey licenses = new ALicenseKey(additionalKey);
					check = licenses.checkModule(moduleName);
				}
			} catch (AFinalizeException e) {
				// Can be ignored, will be handled later
			}
		}

		return check;
	}

	/**
	 * Prueft, ob eine Methode in der Lizenz enthalten ist
	 * 
	 * @param methodName
	 *            Name der zu prüfenden Methode
	 * @return boolean true, wenn die Methode in der Lizenz enthalten ist
	 */
	public boolean checkMethod(String methodName) {
		boolean check = m_licenseKey.checkMethod(methodName);

		if (!check) {
			// Check if the plug-in gets an additional license key
			IContainerAdaptionPlugin plugin = (IContainerAdaptionPlugin) AClientRuntime
					.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);
			try {
				String additionalKey = plugin
						.getAdditionalLicenseKey(m_container
								.getGuiPatternController().getCurrentPattern());
				if (additionalKey != null && additionalKey.length() > 0) {
					ALicenseKey licenses = new ALicenseKey(additionalKey);
					check = licenses.checkMethod(methodName);
				}
			} catch (AFinalizeException e) {
				// Can be ignored, will be handled later
			}
		}
		return check;
	}

	/**
	 * Prueft, ob eine Sprache in der Lizenz enthalten ist
	 * 
	 * @param language
	 *            Name der zu prüfenden Sprache
	 * @return boolean true, wenn die Sprache in der Lizenz enthalten ist
	 */
	public boolean checkLanguage(String language) {
		boolean check = m_licenseKey.checkLanguage(language);

		if (!check) {

			// Check if the plug-in gets an additional license key
			IContainerAdaptionPlugin plugin = (IContainerAdaptionPlugin) AClientRuntime
					.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);
			try {
				String additionalKey = plugin
						.getAdditionalLicenseKey(m_container
								.getGuiPatternController().getCurrentPattern());

				if (additionalKey != null && additionalKey.length() > 0) {
					ALicenseKey licenses = new ALicenseKey(additionalKey);
					check = licenses.checkLanguage(language);
				}
			} catch (AFinalizeException e) {
				// Can be ignored, will be handled later
			}

		}

		return check;
	}

	/**
	 * Holt den Siteadminlizenzschluessel
	 * 
	 * @return SiteAdminKey
	 */
	private String getSiteAdminKey() {
		if (m_sSiteAdminKey == null) {
			m_sSiteAdminKey = AClientRuntime.getPlugin(
					IClientSettingsPlugin.class).getSiteAdminKey();
		}
		return m_sSiteAdminKey;
	}

	/**
	 * Holt den ChangeManagement Lizenzschluessel
	 * 
	 * @return ChangeManagementKey
	 */
	private String getChangeManagementKey() {
		if (m_sCMKey == null) {
			m_sCMKey = AClientRuntime.getPlugin(IClientSettingsPlugin.class)
					.getChangeManagementKey();
		}
		return m_sCMKey;
	}

	/**
	 * Retrieves the license key from the client settings plug-in or, if none
	 * is delivered there, from the registry. The key is decrypted.
	 * 
	 * @return Returns the licenseKey
	 */
	private String getLicenseKeyFromConfig() {
		String licenseKeyEnc;
		try {
			// Attempt to read a possible dongle key from a different source
			licenseKeyEnc = AClientRuntime.getPlugin(
					IClientSettingsPlugin.class).getKey();
			// If the other source delivered nothing: read the registry
			if (licenseKeyEnc == null || licenseKeyEnc.length() == 0) {
				licenseKeyEnc = getProperty(AUserSectionType.LICENSE,
						AUserPropertyType.LICENSEKEY);
			}

			if (licenseKeyEnc == null) {
				return null;
			}
			return APasswordHelper.decryptPassword(licenseKeyEnc);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Fetches a property from the registry. If the property does not exist,
	 * null is returned. Registry sections and property keys are handled like
	 * described in ARegistry.
	 * 
	 * @param section
	 *            section key
	 * @param property
	 *            property key
	 * @return property string, null if the property does not exist
	 */
	private static String getProperty(AUserSectionType section,
			AUserPropertyType property) {
		return ARegistry.getInstance().getStringProperty(section, property,
				null);
	}

	/**
	 * Lizenzschlüssel vom Benutzer abfragen
	 * 
	 * @param showHelpButton
	 *            boolean - show help button in the dialog
	 * @return boolean if the user confirmed the entry
	 * @throws AUserCancelException
	 *             - the user has not confimed the input.
	 */
	public boolean renewLicenceKey(boolean showHelpButton)
			throws AUserCancelException {
		// Check input
		setLicenseKey(getNewLicenceKey(showHelpButton));
		// The flag is cleared only after the dialog loop, so checkLicenceKey still sees its
		// previous value. The new key is then saved to the registry.
		m_bIsGUIPatternLicenseKey = false;
		m_bLicenseKeyChanged = true;
		saveLicenceKey();

		return true;
	}

	private void setLicenseKey(String m_sLicenseKey) {
		this.m_sLicenseKey = m_sLicenseKey;
		if (this.m_sLicenseKey != null) {
			this.m_licenseKey = new ALicenseKey(this.m_sLicenseKey);
		} else {
			this.m_licenseKey = null;
		}
	}

	private String getNewLicenceKey(boolean showHelpButton)
			throws AUserCancelException {
		String licenceKey;
		int iter = 0;
		// The user gets at most three tries. A cancelled dialog throws out of the loop at once.
		while (iter++ < 3) {
			licenceKey = doAskLicenseKey(showHelpButton);
			boolean isValid = checkLicenceKey(licenceKey);
			if (isValid)
				return licenceKey;
		}
		throw new AUserCancelException();
	}

	/**
	 * Zeigt einen Dialog zur Eingabe des Lizenzschlüssels
	 * 
	 * @return String
	 * @throws AUserCancelException
	 */
	private String doAskLicenseKey(boolean showHelpButton)
			throws AUserCancelException {

		if (!((IContainerAdaptionPlugin) AClientRuntime.theInstance()
				.getPluginManager().getPlugin(IContainerAdaptionPlugin.class))
				.canAskForNewLicenseKey()) {
			throw new AUserCancelException();
		}

		String licenceKey = null;

		AAskLicenseKeyDialog dialog = new AAskLicenseKeyDialog(showHelpButton);

		if (dialog.show()) {
			licenceKey = dialog.getLicenseKey();
		}

		if (licenceKey == null) {
			// cancelled
			throw new AUserCancelException();
		}

		// Prüfen
		licenceKey = repairLicenseKey(licenceKey).trim();
		return licenceKey;
	}

	/**
	 * Makes sure that the license key doesn't contain any white spaces
	 * before the first and after the second dash.
	 * Because of usability (eg. wordbreaks) it might be that the white spaces have been added to
	 * make a word wrap. Therefore we have to remove the spaces again  
	 * 
	 * @param licenseKey
	 * @return license key, empty if the key has less than two dashes
	 */
	private String repairLicenseKey(String licenseKey) {
		int firstDivision = licenseKey.indexOf('-');
		int secondDivision = licenseKey.indexOf('-', firstDivision + 1);
		if (firstDivision != -1 && secondDivision != -1) {
			// note: make sure to remove white spaces in the customer and expiry date part
			String customer = licenseKey.substring(0, firstDivision);
			String expiryDate = licenseKey.substring(secondDivision);
			String licensePart = licenseKey.substring(firstDivision, secondDivision);
			String customerRepaired = removeWhitespaces(customer);
			String expiryDateRepaired = removeWhitespaces(expiryDate);
			return customerRepaired + licensePart + expiryDateRepaired;
		} else {
			// An empty result is later passed on to checkLicenceKey like any other entered text.
			return "";
		}
	}
	
	/**
	 * removes any space, return, tab characters
	 * @param orig license key or part of the key that still has white spaces
	 * @return without spaces, returns and tabs-
	 */
	private String removeWhitespaces(String orig) {
		// Only newline and tab are turned into spaces before the spaces are dropped. Other
		// whitespace characters stay.
		return removeSpaces(orig.replace('\n', ' ').replace('\t', ' '));
	}
	
	/**
	 * removes spaces, which are normal spaces only
	 * @param orig - string that still contains white spaces (normal spaces)
	 * @return without spaces
	 */
	private String removeSpaces(String orig) {
		// The space is used as a delimiter and is not returned as a token, so every space is
		// removed.
		StringTokenizer tokenizer = new StringTokenizer(orig, " ", false);
		String ret = "";
		while (tokenizer.hasMoreElements()) {
			ret += tokenizer.nextElement();
		}
		return ret;
	}

	/**
	 * Prueft den Lizenzschlüssel auf gueltigkeit
	 * 
	 * @param licenceKey
	 * @return boolean ok festgestellt ??
	 */
	private boolean checkLicenceKey(String licenceKey) {
		// HARDKEY and INTERNAL keys are refused without a message.
		if (licenceKey.startsWith("HARDKEY")
				|| licenceKey.startsWith("INTERNAL"))
			return false;
		ALicenseKey newLicenseKey = new ALicenseKey(licenceKey);
		if (!newLicenseKey.isValid()) {
			AMessageDialog.showErrorDialog(m_container.getParentFrame(),
					getString("ID_CLIENT_BAD_LICENCEKEY.DBI"));
			setLicenseKey(null);
			return false;
		} else if (isNewExpiringKey(newLicenseKey)) {
			// if the temporary key is valid then register this key
			boolean success = registerKey(newLicenseKey);
			if (!success) {
				return false;
			}
		}
		// The "In" module check and the language check are skipped for GUI pattern keys.
		if (!m_bIsGUIPatternLicenseKey) {
			if (newLicenseKey.checkModule("In")) {
				AMessageDialog.showErrorDialog(m_container.getParentFrame(),
						getString("ID_CLIENT_BAD_LICENCEKEY.DBI"));
				setLicenseKey(null);
				return false;
			}

			// Prüfen, ob die Sprache dem eingestellten User Profil entspricht
			if (!newLicenseKey.checkLanguage(getInterfaceLocale()
					.getLanguage())) {
				// Die Sprache ist nicht Bestandteil der Lizenz, Verfuegbarkeit
				// des Sprachensets prüfen
				Locale newLocale = null;
				Locale licLocale;
				// If the current interface language is not licensed, the first installed locale
				// the key covers becomes both the interface locale and the method locale.
				for (Locale installedLocale : m_container
						.getConfigController().getInstalledLocales()) {
					licLocale = installedLocale;
					if (newLicenseKey.checkLanguage(licLocale.getLanguage())) {
						newLocale = licLocale; // Lizenz enthält Sprache
						break;
					}
				}
				if (newLocale == null) {
					// Die Lizenz enthält keines der installierten Sprachpakete
					AMessageDialog.showErrorDialog(m_container
							.getParentFrame(),
							getString("ID_CLIENT_BAD_LANGUAGE_LICENCEKEY.DBI"));
					setLicenseKey(null);
					return false;
				}
				// Lizenz enthält eine Sprache, die neue Sprache speichern
				saveLanguage(newLocale,
						AUserPropertyType.ARIS_INTERFACE_LOCALE,
						AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY);
				saveLanguage(newLocale,
						AUserPropertyType.ARIS_METHOD_LOCALE,
						AUserPropertyType.ARIS_METHOD_LOCALE_COUNTRY);
			}
		}

		return checkTemporaryLicenseKey(newLicenseKey);
	}

	private static ExpiringHistory handleNewExpiringKey()
			{
		return readFile(getPrivateFile());
	}

	private static File getPrivateFile() {
		return new File(AARISClientContainer.getUserProfileDir()
				+ File.separator + "aris.dat");
	}

	/**
	 * Registers a day-count key. The same key is refused if it is already in the history. Example:
	 * a key with 30 days registered today expires today plus 30 days. The installation date is set
	 * to now.
	 */
	private boolean registerKey(ALicenseKey newLicenseKey) {
		File file = getPrivateFile();
		ExpiringHistory history;
		if (file.exists())
			history = readFile(file);
		else
			history = new ExpiringHistory();
		String encodedKey = APasswordHelper.encryptPassword(newLicenseKey
				.toString());

		// check if the key has been used before
		if (history.previousKeys.contains(encodedKey)) {
			String msg = "This key has already been used. Please enter another license key.";
			AMessageDialog.showError(m_container.getParentFrame(), msg,
					m_container.getApplicationTitle());
			return false;
		}
		// add key to the list of keys that have been used before and calculate
		// the additional key expiration date
		history.previousKeys.add(encodedKey);
		history.expirationDate = new Date();
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(history.expirationDate);
		gc.add(GregorianCalendar.DAY_OF_YEAR, getExpiryDays(newLicenseKey));
		history.expirationDate = gc.getTime();
		history.installationDate = new Date();
		writeFile(file, history);
		return true;
	}

	/**
	 * Field order: magic, version, expiration date, key count, keys, expired flag as int,
	 * installation date. readFile reads in exactly this order, so both methods must change
	 * together. Returns false on any IOException.
	 */
	private static boolean writeFile(File file, ExpiringHistory history) {
		try {
			FileOutputStream outFile = new FileOutputStream(file);
			ObjectOutputStream out = new ObjectOutputStream(outFile);
			out.writeInt(history.magic);
			out.writeInt(history.version);
			out.writeObject(history.expirationDate);
			out.writeInt(history.previousKeys.size());
			ArrayList<String> oldKeys = history.previousKeys;
			for (int i = 0; i < oldKeys.size(); i++)
				out.writeObject(oldKeys.get(i));
			out.writeInt(history.isExpired ? 1 : 0);
			out.writeObject(history.installationDate);
			outFile.close();
		} catch (IOException e) {
			return false;
		}
		return true;
	}

	private static ExpiringHistory readFile(File file) {
		ExpiringHistory history = new ExpiringHistory();
		try {
			FileInputStream inFile = new FileInputStream(file);
			ObjectInputStream in = new ObjectInputStream(inFile);
			history.magic = in.readInt();
			history.version = in.readInt();
			history.expirationDate = (Date) in.readObject();
			int nofOldKeys = in.readInt();
			// create empty list keys list
			history.previousKeys = new ArrayList<String>(nofOldKeys);
			// fill list
			for (int i = 0; i < nofOldKeys; i++)
				history.previousKeys.add((String) in.readObject());
			int isExpired = 0;
			// Files older than version 2 have no expired flag and no installation date. For those,
			// the flag stays false and the installation date keeps the default "now".
			if (2 == history.version) {
				isExpired = in.readInt();
				history.installationDate = (Date) in.readObject();
			}
			history.isExpired = (0 != isExpired);
			inFile.close();
			// Old files are rewritten at once as version 2, so callers do not each have to save
			// the upgrade.
			if (2 > history.version) {
				history.version = 2;
				// write new history here to avoid multiple saving at callee
				// site
				writeFile(file, history);
			}
		} catch (IOException e) {
			// Returns null for unreadable or malformed files. Callers treat null as "no history".
			return null;
		} catch (ClassNotFoundException e) {
			return null;
		}
		return history;
	}

	/**
	 * Save preferred language code to registry.
	 * 
	 * @param newLocale
	 *            The new locale.
	 * @param languageKey
	 *            The language key.
	 * @param countryKey
	 *            The country key.
	 */
	protected void saveLanguage(Locale newLocale,
			AUserPropertyType languageKey, AUserPropertyType countryKey) {
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES,
				languageKey, newLocale.getLanguage());
		ARegistry.getInstance().setProperty(AUserSectionType.LOCALES,
				countryKey, newLocale.getCountry());
	}

	private static Date getExpiryDate(ALicenseKey newLicenseKey) {
		Date expirationDate;
		// for new expiring keys the expiration date is taken from the history
		// file, otherwise the expiration date could be set back silently
		if (isNewExpiringKey(newLicenseKey)) {
			File file = getPrivateFile();
			if (file.exists()) {
				ExpiringHistory history = readFile(file);
				if (null != history)
					expirationDate = history.expirationDate;
				else
					expirationDate = new Date();
			} else {
				expirationDate = new Date();
			}
		} else
			expirationDate = newLicenseKey.getExpiryDate();
		return expirationDate;
	}

	/**
	 * Returns false and clears the key only when the key has expired. Otherwise it may show a
	 * warning and always returns true.
	 */
	private boolean checkTemporaryLicenseKey(ALicenseKey newLicenseKey) {
		Date expirationDate = getExpiryDate(newLicenseKey);

		// Check is key has expired
		if (expirationDate != null && expirationDate.before(new Date())) {
			// Client key has expired
			if (m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.APPLET) {
				String msg = "The license key is no longer valid. Please enter a new key.";
				AMessageDialog.showError(m_container.getParentFrame(), msg,
						"Error");
			} else {
				AMessageDialog.showErrorDialog(m_container.getParentFrame(),
						getString("ID_CLIENT_LICENCEKEY_HAS_EXPIRED.DBI"));
			}
			setLicenseKey(null);
			return false;
		}

		if (null != expirationDate) {
			IContainerAdaptionPlugin plugin = (IContainerAdaptionPlugin) AClientRuntime
					.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);

			GregorianCalendar gcLicExpTime = new GregorianCalendar();
			gcLicExpTime.setTime(new Date());
			// ask customized plugin for evaluation times
			gcLicExpTime.add(Calendar.DAY_OF_MONTH,
					null != plugin ? plugin.getEvaluationTimes()
							.getDaysBeforeWarning() : 14);

			GregorianCalendar gcExpDAte = new GregorianCalendar();
			gcExpDAte.setTime(expirationDate);

			AMessageDialog.init(m_container.getLocaleController()
					.getInterfaceLocale());

			if (gcExpDAte.before(gcLicExpTime)) {
				// Client key will expire within the warning period
				gcLicExpTime.setTime(new Date());

				Calendar lastCheckDT = getLicenseCheckDT();
				int warningDays = ADateHelper.calculateDifference(gcExpDAte
						.getTime(), gcLicExpTime.getTime());
				// With no stored timestamp, the warning is always shown. This also happens when
				// the stored value cannot be parsed.
				if (lastCheckDT == null) {
					if (m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.APPLET) {
						displayMessageAppletMode(warningDays);
					} else {
						displayMessage(warningDays);
					}
					// set timestamp for next warning
					setLicenseCheckDT(gcLicExpTime);
				} else if (ADateHelper.calculateDifference(gcLicExpTime
						.getTime(), lastCheckDT.getTime()) >= (null != plugin ? plugin
						.getEvaluationTimes().getCountdownDays()
						: 5)) {
					if (m_container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.APPLET) {
						displayMessageAppletMode(warningDays);
					} else {
						displayMessage(warningDays);
					}
					// set timestamp for next warning
					setLicenseCheckDT(gcLicExpTime);
				}
			}
		}
		return true;
	}

	private void displayMessage(int warningDays) {
		String messageText = ATextHelper.FormatString(
				getString("ID_CLIENT_LICENCEKEY_WILL_EXPIRE.DBI"), Integer
						.toString(warningDays));
		AMessageDialog.showInformationDialog(m_container.getParentFrame(),
				messageText);
	}

	private void displayMessageAppletMode(int warningDays) {
		String messageText = ATextHelper.FormatString(
				"The license key will expire in %1 day(s).", Integer
						.toString(warningDays));
		AMessageDialog.showInformation(m_container.getParentFrame(),
				messageText, "Information");
	}

	private void saveLicenceKey() {
		if (!m_bIsGUIPatternLicenseKey)
			setProperty(AUserSectionType.LICENSE,
					AUserPropertyType.LICENSEKEY, APasswordHelper
							.encryptPassword(m_sLicenseKey));
	}

	/**
	 * Sets a property string in the registry. Registry sections
	 * and property keys are handled like described in ARegistry.
	 * 
	 * @param section
	 *            section key
	 * @param property
	 *            property key
	 * @param value
	 *            property string to write
	 */
	private static void setProperty(AUserSectionType section,
			AUserPropertyType property, String value) {
		ARegistry.getInstance().setProperty(section, property, value);
	}

	/**
	 * Liest den Zeitpunkt der letzten Prüfung der Lizenzgültigkeit aus der
	 * Registry
	 * 
	 * @return Zeitpunkt der letzten Prüfung
	 */
	private Calendar getLicenseCheckDT() {
		// The last check time is stored in the registry as epoch milliseconds. A missing or
		// unparsable value gives null.
		try {

			String lastCheckValue = getProperty(AUserSectionType.LICENSE,
					AUserPropertyType.LAST_CHECK);
			if (lastCheckValue == null) {
				return null;
			}

			Calendar lastCheckDT = Calendar.getInstance();
			Date lastCheck = new Date();
			lastCheck.setTime(Long.parseLong(lastCheckValue));
			lastCheckDT.setTime(lastCheck);
			return lastCheckDT;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Schreibt den Zeitpunkt der letzten Überprüfung in die Registry
	 * 
	 * @param lastCheckDT
	 *            Zeitpunkt der letzten Prüfung
	 */
	private void setLicenseCheckDT(Calendar lastCheckDT) {
		setProperty(AUserSectionType.LICENSE, AUserPropertyType.LAST_CHECK,
				Long.toString(lastCheckDT.getTime().getTime()));
	}

	// ---------------------------------------------------------------------
	// ILicenseController implementation
	// ---------------------------------------------------------------------

	public String[] getComponentKeys() throws AUserCancelException {
		// If there is no valid key, the user is asked for one. A cancel is passed on to the
		// caller, and any other exception gives null.
		String licenseKey = getLicenseKey();
		if (licenseKey == null) {
			ADebug.println("No license key found, launching 'Enter License Key' dialog");
			try {
				if (!renewLicenceKey(false)) {
					ADebug.println("No license key was entered");
					return null;
				}
				licenseKey = getLicenseKey();
			} catch (AUserCancelException e) {
				// should be handled in caller
				throw e;
			} catch (Exception e) {
				ADebug
						.println(AN_UNEXPECTED_EXCEPTION_OCCURRED
								+ e.getMessage()
								+ e.getStackTrace().toString());
				return null;
			}
		}

		return new ALicenseKey(licenseKey).getModules();
	}

	public boolean isGuiPatternLicenseKeyAvailable() {
		return m_bIsGUIPatternLicenseKey;
	}

	public void setGuiPatternLicenseKey(String licenseKey) {
		// A null or blank key is ignored, so the current key and the flag stay as they are. When
		// the flag is set, saveLicenceKey does not write the key to the registry.
		if (licenseKey != null && licenseKey.trim().length() != 0) {
			m_bIsGUIPatternLicenseKey = true;
			setLicenseKey(licenseKey);
		}
	}

	public boolean isBranchVersion() {
		try {
			// Any exception, including one for a missing key, gives false.
			ALicenseKey licenseKey = new ALicenseKey(getLicenseKey());
			return licenseKey.isBranchVersion();
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	public boolean isDemoVersion() {
		try {
			ALicenseKey licenseKey = new ALicenseKey(getLicenseKey());
			return licenseKey.checkModule("Pi");
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return false;
	}

	/**
	 * Returns <code>true</code> if during this run the lic key has been
	 * changed.
	 */
	public boolean isLicenseKeyChanged() {
		return m_bLicenseKeyChanged;
	}

	// ---------------------------------------------------------------------
	// Private helper methods
	// ---------------------------------------------------------------------

	private Locale getInterfaceLocale() {
		return m_container.getLocaleController().getInterfaceLocale();
	}

	/**
	 * Returns the given value for a resource ID e.g. from the licence key dialog message.
	 * @param id
	 * @return String value of the resource ID
	 */
	private String getString(String id) {
		return getBundle().getString(id);
	}

	private IResourceBundle m_cachedBundle = null;

	/**
	 * The bundle is created once with the interface locale in use at first access. Later locale
	 * changes do not affect it.
	 */
	private IResourceBundle getBundle() {
		if (m_cachedBundle == null) {
			m_cachedBundle = createBundle();
		}
		return m_cachedBundle;
	}

	private IResourceBundle createBundle() {
		return AContainerBundle.getBundle(getInterfaceLocale());
	}

	private String getDongleKey() throws AException {
		// Check if classiclicenses shall be used in this configuration
		if (AClientRuntime.getPlugin(IClientSettingsPlugin.class)
				.ignoreHardKey()) {
			throw new AException(
					"Hardlock: Dongle could not be found!");
		}

		if (OperatingSystemHelper.isMacOS()) {
			throw new UnsupportedOperationException(
					"Dongles are not supported under Mac OS X!");
		}

		String dongleContent = null;
		try {
			dongleContent = getDongleContent();
		} catch (UnsatisfiedLinkError e) {
			// interpret like non-present dongle
		}
		if (dongleContent == null || dongleContent.length() <= 0) {
			throw new AException(
					"Hardlock: Dongle could not be found!");
		} else {
			// The hardware key is cached here on every successful read, including the reads made
			// by the checker thread.
			m_cachedDongleKey = ALicenseKey
					.createHardkeyString(dongleContent);
			return m_cachedDongleKey;
		}
	}

	/**
	 * Synchronized because the checker thread and the caller thread both read the dongle. The
	 * session is reset before and after each read, so no login stays open.
	 */
	private synchronized String getDongleContent() {
		ADongle.loadNativeLib(AClientPath.getTempDir() + "JavaDongleWrapper.dll");

		resetDongle();
		m_Dongle = new ADongle();
		try {
			if (m_Dongle.isDongleAvailable()) {
				return m_Dongle.getContent();
			}
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		} finally {
			resetDongle();
		}
		// An empty string signals "no dongle". getDongleKey turns it into an AException.
		return "";
	}

	private void resetDongle() {

		if (m_Dongle != null) {
			m_Dongle.Logout();
			m_Dongle = null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDebugId() {
		return "license";
	}

	/**
	 * 
	 * @return
	 * @see com.quadetro.aris.client.framework.controller.ILicenseController#getBadLanguageMessage()
	 */
	public String getBadLanguageMessage() {
		String resId1 = getString("ID_CLIENT_BAD_LANGUAGE_LICENCEKEY_OPTIONS.DBI");
		String resId2 = getString("ID_CLIENT_BAD_LANGUAGE_LICENCEKEY_NEW_LANGUAGE.DBI");
		return resId1 + "\n" + resId2;
	}

	/**
	 * Die Klasse zeigt einen Dialog, in dem selbst überschriebene Methoden
	 * aufgerufen werden
	 */
	class AAskLicenseKeyDialog {

		private AActionDialog m_dialog;

		private String m_licenseKey;

		private AAskLicenseKeyDialogPage m_page;

		AAskLicenseKeyDialog(boolean showHelpButton) {
			m_page = new AAskLicenseKeyDialogPage(showHelpButton);
			m_dialog = new AActionDialog(m_container.getParentFrame(),
					new AAskLicenseKeyDialogHandler(
							getString("ID_CLIENT_LICENCEKEY_DIALOG_TITLE.DBT"),
							"", m_page));
		}

		public boolean show() {
			boolean ok = m_dialog
					.startDialog(AContainerDialogID.LICENSE_KEY_DIALOG
							.toString());
			if (ok) {
				m_licenseKey = m_page.getLicenseKey();
				// the string can contain newline characters
				m_licenseKey = m_licenseKey.replaceAll("\\\n", "");
			}
			return ok;
		}

		public String getLicenseKey() {
			return m_licenseKey;
		}

		class AAskLicenseKeyDialogHandler extends ADefaultActionDialogHandler {

			public AAskLicenseKeyDialogHandler(String dialogText, String helpId,
					IPage page) {
				super(dialogText, helpId, page);
			}

			public boolean isSingleAction() {
				return true;
			}

			// Treat the dialog as resizeable
			public boolean isResizeable() {
				return true;
			}

		}

		class AAskLicenseKeyDialogPage extends ADefaultPage {
			private boolean m_showHelpButton;

			private String m_licenseKey;
			
			protected ATextArea m_textArea;

			/**
			 * Erstellt ein Objekt zur Erzeugung eines Seiteninhalts für eine
			 * Dialogseite
			 */
			public AAskLicenseKeyDialogPage(boolean showHelpButton) {
				super();
				m_showHelpButton = showHelpButton;
				m_Panel.add(new ALabel("<HTML>"
						+ getString("ID_CLIENT_LICENCEKEY_DIALOG_MESSAGE.DBI")),
						AResizing.HORIZONTAL);
				AClientRuntime.getPlugin(IClientSettingsPlugin.class)
						.addDongleMessage(m_Panel, getBundle());
				m_textArea = new ATextArea();
				m_textArea
						.setName(AContainerDialogElementID.TEXTFIELD_LICENSEKEY
								.toString());
				// Meldet bei jeder Eingabe eine Zustandsänderung, damit die
				// Steuerschaltflächen aktualisiert werden
				m_textArea.addKeyListener(new KeyAdapter() {

					@Override
					public void keyReleased(KeyEvent e) {
						fireStateHasChanged();
					}
				});

				m_textArea.setBorder(ALookAndFeel.createGroupBoxBorder());
				m_textArea.setWrapStyleWord(true);
				m_textArea.setLineWrap(true);
				
				// the enter key does not insert a line break but closes the
				// dialog with OK
				EnterAction enterAction = new EnterAction();
				Object enterActionName = enterAction.getValue(AbstractAction.NAME);
				KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
				m_textArea.getInputMap().put(enterKey, enterActionName);
				m_textArea.getActionMap().put(enterActionName, enterAction);
				
				m_Panel.add(m_textArea, AResizing.BOTH);
				
				m_textArea.setPreferredSize(new Dimension(10, 200));
			}
			
			/**
			 * Saves the license key,e for the time of pressing OK.
			 */
			public boolean apply() {
				m_licenseKey = m_textArea.getText();
				return true;
			}

			public String getHelpId() {
				return m_showHelpButton ? "HID_ENTER_LICENCE_KEY.HLP" : "";
			}

			public String getLicenseKey() {
				return m_licenseKey;
			}

			public boolean isInValidState() {
				// OK is enabled only while the text area is not empty.
				return m_textArea.getText().length() != 0;
			}
			
			public ADialogPageSize getPreferredSize() {
				return ADialogPageSize.SMALLEST;
			}
			
	        private class EnterAction extends AbstractAction{
	            public EnterAction(){
	                putValue(AbstractAction.NAME,"EnterAction");
	            }

	            public void actionPerformed(ActionEvent ev){
	            	if (m_textArea.getText().length() > 0)
	            		closeDialogByOk();
	            }
	        }

		}
	}

	/**
	 * Checks the dongle once a minute; the container is destroyed after
	 * five failed reads or when the user declines to continue.
	 */
	class ADongleChecker extends Thread {
		private int failedCount = 0;

		public ADongleChecker() throws Exception {
			super();
			// An empty key throws here, and the thrown exception sends getLicenseKey to the
			// configured key.
			if (m_sLicenseKey.length() == 0)
				throw new Exception();
		}

		public void run() {
			// Only failed reads (AException) count toward the limit of five. A key that differs
			// from the current one asks the user whether to go on, and declining ends the loop.
			while (this.failedCount < 5) {
				try {
					sleep(60000);
				} catch (InterruptedException xxx) {
				}
				String key;
				try {
					key = getDongleKey();
				} catch (AException e) {
					this.failedCount++;
					key = "";
				}
				if (!(key).equals(m_sLicenseKey)) {
					if (!AOptionPane.showYesNoDialog(m_container
							.getParentFrame(), getBundle().getString(
							"HARDKEY_NOT_FOUND.INF"), getBundle().getString(
							"HARDKEY_NOT_FOUND.DBT"), 0, true)) {
						break;
					}
				}

			}
			((AARISClientContainer) m_container).destroy();
		}
	}

	/**
	 * System property for constructing the dev key. For GUI test only
	 */
	public static final String GUITEST_LICENSE_KEY_SYSTEM_PROPERTY = "GUItest_LicenseKey";

	private static class ExpiringHistory {
		/**
		 * New histories start at version 2, which has the expired flag and the installation date.
		 * readFile and writeFile rely on the field order.
		 */
		int magic = 0x23456789;
		int version = 2;
		ArrayList<String> previousKeys = new ArrayList<String>();
		Date expirationDate = new Date();
		boolean isExpired = false;

		Date installationDate = new Date();
	}

}
