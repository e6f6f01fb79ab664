/*
 * Resolves, checks and caches the client license key from a settings plugin (site-admin or
 * change-management key), a hardware dongle, the encrypted registry entry or a system property.
 * getLicenseKey drives lookup and expiry checks. renewLicenceKey asks the user through a modal
 * dialog up to three times, validates with checkLicenceKey and stores the key encrypted. Keys with
 * a day count but no fixed date get a per-user history file of used keys and a computed expiry
 * date. A dongle-sourced key starts a thread that re-reads the dongle each minute and can destroy
 * the container; most methods share m_sLicenseKey and null it on failure.
 */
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
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Implements the container's license controller; all state lives in instance fields, so one
 * instance per container is assumed by the caching below.
 */
public class ALicenseController implements ILicenseController, IHasDebugId {

	
	
	/**
	 * Source of the parent frame for dialogs and of the locale, config, environment and pattern
	 * controllers used in the checks.
	 */
	private final IClientContainer m_container;
	
    // license key stuff
    private String m_sSiteAdminKey = null;
    /**
     * Cached change-management key; like the site-admin key it is fetched from the plugin once and
     * reused while non-null.
     */
    private String m_sCMKey = null;
    /**
     * Currently accepted key; null means not yet resolved or rejected, which makes the next
     * getLicenseKey call resolve it again.
     */
    private String m_sLicenseKey = null;
    /**
     * True after setGuiPatternLicenseKey; such a key skips the module and language checks and is
     * never written to the registry.
     */
    private boolean m_bIsGUIPatternLicenseKey = false;
    /**
     * Non-null once a dongle-sourced key started the checker thread; isDongleKey reports dongle
     * mode from this alone.
     */
    private ADongleChecker m_checker = null;
    /**
     * Set by renewLicenceKey and never cleared here, so it reports whether a key was entered
     * during this session.
     */
    private boolean m_bLicenseKeyChanged = false;
    /**
     * Native dongle handle; only live inside getDongleContent and released by resetDongle before
     * that method returns.
     */
    private ADongle m_Dongle;
    private static final String AN_UNEXPECTED_EXCEPTION_OCCURRED = "An unexpected exception occurred: ";
    
    /**
     * True when the last resolution skipped the expiry check; forces getLicenseKey to resolve
     * again instead of returning the cached key.
     */
    private boolean m_expirationDateIgnored;
    /**
     * Formatted key from the last successful dongle read; getLicenseKey reuses it rather than
     * reading the dongle again.
     */
    private String m_cachedDongleKey;
    
    
    
    
	public ALicenseController(IClientContainer container) {
		m_container = container;
	}
    
	
	
	// =================================================================
	//   license key handling
	// =================================================================
	
    public boolean isDongleKey() {
    	return m_checker != null;
    }
    
	/**
	 * Returns the cached key or resolves it; null means no usable key, and any exception during
	 * resolution is turned into null.
	 */
	public String getLicenseKey(boolean bIgnoreExpiration) {
		final Date expirationDate;
		
		// keys loaded with ignored expiration date are not treated as cached
		
		// checked, cached...
		if (m_sLicenseKey == null || m_expirationDateIgnored) {	// not checked, not cached...
			// Site-admin and change-management keys take precedence and are returned without
			// dongle, registry or expiry checks.
			if (AContainerHelper.isSiteAdmin(m_container)) {
				m_sLicenseKey = getSiteAdminKey();
				return m_sLicenseKey;
			}
			if (AContainerHelper.isChangeManagementPattern(m_container)) {
				m_sLicenseKey = getChangeManagementKey();
				return m_sLicenseKey;
			}
            
            // The outer catch turns any failure, including a key that cannot be parsed, into a
            // null result and a cleared key.
            try {
            	try {
            		// A previously read dongle key is reused; otherwise getDongleKey throws when
            		// no dongle is present, which sends control to the registry fallback.
            		if (m_cachedDongleKey != null)
            			m_sLicenseKey = m_cachedDongleKey;
            		else
            			m_sLicenseKey = getDongleKey();
                    // The checker constructor throws for an empty key, which also lands in the
                    // catch and falls back to the registry key.
                    m_checker = new ADongleChecker();
                    m_checker.start();
                } catch (Exception noDongle) {
                	// try load from registry
                	m_sLicenseKey = getLicenseKeyFromConfig();
                	
                	// hardkey / internal keys are only accepted from a dongle
                	if(m_sLicenseKey !=null && (m_sLicenseKey.startsWith("HARDKEY") || m_sLicenseKey.startsWith("INTERNAL")))
                	{
                		// Keys with these prefixes are only accepted from a dongle, so a registry
                		// copy is dropped as if no key were stored.
                		m_sLicenseKey = null;
                	}
                }
            	
            	// for gui tests
                String licenseKey = System.getProperty("GUItest_LicenseKey");
                if (licenseKey != null) {
                	m_sLicenseKey = licenseKey;
				}
                
                // No key from any source: callers such as getComponentKeys react to null by
                // prompting the user.
                if (m_sLicenseKey == null) {
                    return null;
                }
                
            	if (!bIgnoreExpiration) {
            		ALicenseKey key = new ALicenseKey(m_sLicenseKey);
            		
            		// For a day-count key the expiry comes from the history file written at
            		// registration; a missing or unreadable file yields null and no expiry
            		// rejection here.
            		if (isNewExpiringKey(key)) {
            			ExpiringHistory historyFile = handleNewExpiringKey(key);

            			expirationDate = (historyFile != null) ? historyFile.expirationDate : null;
            		}
            		else {
            			expirationDate = key.getExpiryDate();
            		}
            		
            		// Example: an expiry date of yesterday is before now, so the user is told the
            		// key expired and null is returned.
            		if (null != expirationDate
            				&& expirationDate.before(new Date())) {

            			// check if the expiry date is valid
        				AMessageDialog.showInformationDialog(m_container.getParentFrame(), getString("ID_CLIENT_LICENCEKEY_HAS_EXPIRED.DBI"));
        				m_sLicenseKey = null;
        				return null;
        			}
            		
                    // Expired keys were rejected just above, so this call mainly shows the
                    // near-expiry reminder; its return value is not used.
                    checkTemporaryLicenseKey(key);
                    
                    m_expirationDateIgnored = false;
    			} else {
    				// ignore the expiration date
    				m_expirationDateIgnored = true;
    			}
            	
            	
			} catch (Exception ex) {
				m_sLicenseKey = null;
                return null;
			}
		}
		
		return m_sLicenseKey;
	}

	/**
	 * A day-count key without a fixed date starts its validity on first registration, so its
	 * expiry is tracked in the history file.
	 */
	private boolean isNewExpiringKey(ALicenseKey key) {
		return getExpiryDays(key) != 0 && key.getExpiryDate() == null;
	}
	
	/**
	 * Normalises the day count so 0 means no day limit: an unparseable value and -1 both become 0,
	 * while 30 stays 30.
	 */
	private int getExpiryDays(ALicenseKey key) {
		int expiryDays;
		
		try {
			expiryDays = key.getExpiryDays();
		}
		catch (NumberFormatException nfe) {
			expiryDays = 0;
		}

		if (expiryDays == -1) {
			// unlimited validity
			expiryDays = 0;
		}
		return expiryDays;
	}
	
	/**
	 * Normal lookup, with the expiry rules applied.
	 */
	public String getLicenseKey() {
		return getLicenseKey(false);
	}

	/**
	 * Checks the main key first; only if that fails is the current GUI pattern's additional key
	 * from the adaption plugin tried, and an AFinalizeException there leaves the result false.
	 */
	public boolean checkModule(String sModule) {
		boolean bOK = new ALicenseKey(getLicenseKey()).checkModule(sModule);
		if (!bOK) {
			IContainerAdaptionPlugin plugin = AClientRuntime.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);

			try {
				String sAddLicKey = plugin.getAdditionalLicenseKey(m_container.getGuiPatternController().getCurrentPattern());

				if (sAddLicKey != null && sAddLicKey.length() > 0) {
					bOK = new ALicenseKey(sAddLicKey).checkModule(sModule);
				}

			} catch (AFinalizeException afe) {
			}

		}
		return bOK;
	}
	
	/**
	 * Same fallback as checkModule, applied to a method name.
	 */
	public boolean checkMethod(String sMethod) {
		boolean bOK = new ALicenseKey(getLicenseKey()).checkMethod(sMethod);
		if (!bOK) {
			IContainerAdaptionPlugin plugin = AClientRuntime.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);

			try {
				String sAddLicKey = plugin.getAdditionalLicenseKey(m_container.getGuiPatternController().getCurrentPattern());

				if (sAddLicKey != null && sAddLicKey.length() > 0) {
					bOK = new ALicenseKey(sAddLicKey).checkMethod(sMethod);
				}
			} catch (AFinalizeException afe) {
			}
		}
		return bOK;
	}
	
	/**
	 * Same fallback as checkModule, applied to a language code.
	 */
	public boolean checkLanguage(String sLanguage) {
		boolean bOK = new ALicenseKey(getLicenseKey()).checkLanguage(sLanguage);
		if (!bOK) {
			IContainerAdaptionPlugin plugin = AClientRuntime.theInstance().getPluginManager()
					.getPlugin(IContainerAdaptionPlugin.class);

			try {
				String sAddLicKey = plugin.getAdditionalLicenseKey(m_container.getGuiPatternController().getCurrentPattern());

				if (sAddLicKey != null && sAddLicKey.length() > 0) {
					bOK = new ALicenseKey(sAddLicKey).checkLanguage(sLanguage);
				}

			} catch (AFinalizeException afe) {
			}

		}
		return bOK;
	}
	
	/**
	 * Fetched from the settings plugin on first use; a null answer is fetched again on the next
	 * call.
	 */
	private String getSiteAdminKey() {
		if (m_sSiteAdminKey == null) {
			IClientSettingsPlugin plugin = AClientRuntime.theInstance().getPluginManager()
					.getPlugin(IClientSettingsPlugin.class);
			m_sSiteAdminKey = plugin.getSiteAdminKey();
		}
		return m_sSiteAdminKey;
	}
	
	private String getChangeManagementKey() {
		if (m_sCMKey == null) {
			IClientSettingsPlugin plugin = AClientRuntime.theInstance().getPluginManager()
					.getPlugin(IClientSettingsPlugin.class);
			m_sCMKey = plugin.getChangeManagementKey();
		}
		return m_sCMKey;
	}

	/**
	 * The registry holds the key encrypted; a missing entry or a decrypt failure both yield null,
	 * which callers treat as no stored key.
	 */
	private String getLicenseKeyFromConfig() {
		try {
			String s = getProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY);
			if (null == s)
				return null;
			else
				return APasswordHelper.decryptPassword(s);
		} catch (Exception e) {
			return null;
		}
	}

	
	
    /**
     * Returns null when the property is absent, as the default passed here.
     */
    private static String getProperty(AUserSectionType sectionType, AUserPropertyType propertyType) {
		return ARegistry.getInstance().getStringProperty(sectionType, propertyType, null);
	}
	
	/**
	 * Returns true or throws AUserCancelException; the pattern flag is cleared only after
	 * validation, so checkLicenceKey sees its previous value, and clearing it makes saveLicenceKey
	 * write the key.
	 */
	public boolean renewLicenceKey(boolean showHelpButton) throws AUserCancelException {
		m_sLicenseKey = getNewLicenceKey(showHelpButton);
        m_bIsGUIPatternLicenseKey = false;
        m_bLicenseKeyChanged = true;
        saveLicenceKey();
		return true;
	}

    /**
     * Cancelling any dialog throws at once; three keys failing validation also end in
     * AUserCancelException.
     */
    private String getNewLicenceKey(boolean showHelpButton) throws AUserCancelException {
        String sLicenseKey;
        int c = 0;

        // 3 attempts to enter the license key
        while (c++ < 3)
        {
			sLicenseKey = doAskLicenseKey(showHelpButton);
            
			if (checkLicenceKey(sLicenseKey))
                return sLicenseKey;
        }

        throw new AUserCancelException();
    }
    
    
    

    // ask license key dialog
    class AAskLicenseKeyDialog {
        
        /**
         * Modal dialog hosting the single entry page.
         */
        private AActionDialog m_dialog;
        /**
         * Entered key with line breaks removed; null until show returns true.
         */
        private String m_licenseKey;
		
        private AAskLicenseKeyDialogPage m_page;

		/**
		 * Builds the page first because the handler needs it; the dialog has a title and an empty
		 * description.
		 */
		AAskLicenseKeyDialog(boolean showHelpButton) {
            m_page = new AAskLicenseKeyDialogPage(showHelpButton);
            
            m_dialog = new AActionDialog(
                            m_container.getParentFrame(), 
                            new AAskLicenseKeyDialogHandler(
                                    getString("ID_CLIENT_LICENCEKEY_DIALOG_TITLE.DBT"),
                                    "",
                                    m_page));
        }
        
        /**
         * Shows the dialog.
         * 
         * @return <code>true</code>, if the dialog was 
         *         closed with <quote>ok</quote>, otherwise
         *         <code>false</code>. 
         */
        public boolean show() {
            // Blocks until the dialog closes; the id string names the dialog for GUI tests.
            boolean success = 
                m_dialog.startDialog(
                        AContainerDialogID.LICENSE_KEY_DIALOG.toString());
                                                      
            if (success) {
                m_licenseKey = m_page.getLicenseKey();
                // The regex is an escaped newline, so every line break is stripped; pasted keys
                // often span several lines in the wrapping text area.
                m_licenseKey = m_licenseKey.replaceAll("\\\n", "");
            }
            
            return success;
        }
        
        
        public String getLicenseKey() {
            return m_licenseKey;
        }
        
        
        
        // --------------------------------------------------------------------
		//   dialog handler
		// --------------------------------------------------------------------
        
        class AAskLicenseKeyDialogHandler extends ADefaultActionDialogHandler {

            public AAskLicenseKeyDialogHandler(
                    String title, 
                    String description, 
                    IPage page) {
                super(title, description, page);
            }

            
            /**
             * Tells the framework handler to use its single-action mode for this one-page dialog.
             */
            public boolean isSingleAction() {
                return true;
            }


			public boolean isResizeable() {
                return true;
            }
            
        }
    
        
        
        // --------------------------------------------------------------------
        //   dialog page
        // --------------------------------------------------------------------
        
        class AAskLicenseKeyDialogPage extends ADefaultPage {

            /**
             * Decides whether getHelpId returns a help id, which shows the help button.
             */
            private boolean m_showHelpButton;
            /**
             * Raw text copied in apply; read by the outer dialog after OK.
             */
            private String m_licenseKey;
            
            /**
             * Multi-line field so long keys wrap; Enter is rebound below so it cannot insert a
             * line break.
             */
            protected ATextArea m_textArea;


            /**
             * Creates a new instance of
             * <code>AAskLicenseKeyDialogPage</code>.
             */
            public AAskLicenseKeyDialogPage(boolean showHelpButton) {
                // Adds, in order, the HTML message label, any dongle hint the settings plugin
                // adds, and the key field.
                this.m_showHelpButton = showHelpButton;
                m_Panel
                    .add(
                            new ALabel(
                                "<HTML>"+getString("ID_CLIENT_LICENCEKEY_DIALOG_MESSAGE.DBI")),
                            AResizing.HORIZONTAL);
                
                IClientSettingsPlugin plugin = AClientRuntime.theInstance().getPluginManager()
                .getPlugin(IClientSettingsPlugin.class);
                
                plugin.addDongleMessage(m_Panel, getBundle());
                
                m_textArea = new ATextArea();
                m_textArea.setName(
                        AContainerDialogElementID.TEXTFIELD_LICENSEKEY.toString());
                // Refreshes page state on each key release so OK follows isInValidState.
                m_textArea.addKeyListener(
                        new KeyAdapter() { 
                            public void keyReleased(KeyEvent e) {
                                fireStateHasChanged();
                            }
                        } 
                    );
                m_textArea.setBorder(ALookAndFeel.createGroupBoxBorder());
                m_textArea.setWrapStyleWord(true);
                m_textArea.setLineWrap(true);
                // Enter is mapped to EnterAction through the input and action maps, replacing the
                // text area's newline insertion.
                EnterAction action = new EnterAction();
                Object actionName = action.getValue(Action.NAME);
                KeyStroke enterKey = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
                m_textArea.getInputMap().put(enterKey, actionName);
                m_textArea.getActionMap().put(actionName, action);
                m_Panel
                    .add(
                            m_textArea,
                            AResizing.BOTH);
                // Fixed preferred height of 200 pixels for the key field.
                m_textArea.setPreferredSize(new Dimension(10, 200));
            }
            
            private class EnterAction extends AbstractAction{
                public EnterAction(){
                    this.putValue(NAME, "EnterAction");
                }
                
                public void actionPerformed(ActionEvent e)
                {
                    // Enter on an empty field does nothing, matching the OK rule in
                    // isInValidState.
                    if(m_textArea.getText().length() > 0)
                        closeDialogByOk();
                }
            }

            
            /**
             * Takes over the entered license key. 
             * 
             * @return <code>true</code>, it succeeds, otherwise 
             *         <code>false</code>.
             */
            public boolean apply() {
                // Stores the text unchanged; show removes line breaks afterwards.
                m_licenseKey = m_textArea.getText();
                
                return true;
            }


            /**
             * Returns the help id for this page.
             * 
             * @return The help id for this page.
             */
            public String getHelpId() {
                // Empty help id when the caller asked for no help button.
                return m_showHelpButton ? "HID_ENTER_LICENCE_KEY.HLP" : "";
            }
            
            
            public String getLicenseKey() {
                return m_licenseKey;
            }


            /**
             * OK is only allowed once some text has been entered.
             */
            public boolean isInValidState() {
                return (m_textArea.getText().length() != 0);
            }
            
            
            
            public ADialogPageSize getPreferredSize() {
                // Asks the dialog framework for its smallest page size.
                return ADialogPageSize.SMALLEST;
            }

        }
    }
    
    
	/**
	 * Returns the cleaned key or throws AUserCancelException when the dialog was cancelled.
	 */
	private String doAskLicenseKey(boolean showHelpButton) throws AUserCancelException {
        String sLicenseKey = null;
        
        // create dialog
        AAskLicenseKeyDialog dialog = new AAskLicenseKeyDialog(showHelpButton);
        if (dialog.show()) {
            sLicenseKey = dialog.getLicenseKey();
        }
        
        if (sLicenseKey == null) {
			throw new AUserCancelException();
		} else {
			// Cleaning happens before trimming; a key with fewer than two hyphens becomes an empty
			// string here and then fails validation.
			sLicenseKey = repairLicenseKey(sLicenseKey).trim();
		}
            
		return sLicenseKey;
    }
	

	/**
	* This functions removes blanks and line feeds from a input
	*
	**/
    private String repairLicenseKey(String sInputKey) {
        String sOut = "";
        
        // find index of -
        final int i1 = sInputKey.indexOf('-');
        // When there is no hyphen, i1 is -1 and this search finds the first hyphen, but the check
        // below still requires both.
        int i2 = sInputKey.indexOf('-', i1 + 1);
        
        // Fewer than two hyphens returns the empty string.
        if (-1 != i1 && -1 != i2) {
            final String s1 = sInputKey.substring(0, i1);
            final String s2 = sInputKey.substring(i2);
			final String s3 = sInputKey.substring(i1, i2);
			
            final String s4 = removeWhitespaces(s1);
            final String s5 = removeWhitespaces(s2);
            sOut = s4+s3;
            sOut += s5;
        }

        return sOut;
    }

    private String removeWhitespaces(String s) {
        // Newlines and tabs become spaces first so removeSpaces drops them together with real
        // spaces.
        String s1 = s.replace('\n', ' ');
        String s2 = s1.replace('\t', ' ');
        String s3 = removeSpaces(s2);
        
        return s3;
    }
    
    /**
     * Splitting on spaces without returning delimiters and concatenating the tokens removes every
     * space, e.g. "a  b" gives "ab".
     */
    private String removeSpaces(String s) {
        StringTokenizer st = 
                new StringTokenizer(
                        s, 
                        " ",     //$NON-NLS-N$
                        false);
        String s1 = "";	//$NON-NLS-N$
        
        while(st.hasMoreElements()) {
			s1 += st.nextElement();
		}

        return s1;
    }
    
	/**
	 * Rejects in order: reserved prefixes (silently), invalid format, a day-count key already
	 * used, a key with module "In", and a key covering no installed language; only then is expiry
	 * checked.
	 */
	private boolean checkLicenceKey(String sLicenseKey) {
        if(sLicenseKey.startsWith("HARDKEY") || sLicenseKey.startsWith("INTERNAL"))
			return false;
		ALicenseKey license = new ALicenseKey(sLicenseKey);

        if (!license.isValid()) {
            AMessageDialog.showErrorDialog(m_container.getParentFrame(),
                getString("ID_CLIENT_BAD_LICENCEKEY.DBI"));
            m_sLicenseKey = null;
            return false;
        }
        
        
		// Registration happens before the module and language checks, so a day-count key failing a
		// later check is still recorded as used.
		if (isNewExpiringKey(license)) {
			// check if that key was not already used before
			if (! registerKey(license)) {
				return false;
			}
		}
		
		// Keys set through setGuiPatternLicenseKey skip the module and language checks.
		if (m_bIsGUIPatternLicenseKey) {
            // no more checks for a pattern specific LicenseKeys
		} else {
			if (license.checkModule("In")) {	//$NON-NLS-N$
                AMessageDialog.showErrorDialog(m_container.getParentFrame(),
                    getString("ID_CLIENT_BAD_LICENCEKEY.DBI"));
                m_sLicenseKey = null;
				return false;
			}
			
			// check if the locale is covered by the key
			if (! license.checkLanguage(getInterfaceLocale().getLanguage())) {
                // not, find matching locale
				Locale locale = null;
				
				Locale[] installLocales = m_container.getConfigController().getInstalledLocales();
				for (int i = 0; i < installLocales.length; i++) {
					if (license.checkLanguage(installLocales[i].getLanguage())) {
						locale = installLocales[i];
						break;
					}
				}
				
                // No installed locale is covered by the key, so it is rejected with the language
                // error.
                if (null == locale) {
                    // no suitable locale -> error
                    AMessageDialog.showErrorDialog(m_container.getParentFrame(),
                        getString("ID_CLIENT_BAD_LANGUAGE_LICENCEKEY.DBI"));
            
                    m_sLicenseKey = null;
                    return false;
                } 
                
                saveLanguage(locale, AUserPropertyType.ARIS_INTERFACE_LOCALE, AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY);
                saveLanguage(locale, AUserPropertyType.ARIS_METHOD_LOCALE, AUserPropertyType.ARIS_METHOD_LOCALE_COUNTRY);
            }
        }

		// Final step: rejects an already expired fixed date and shows the near-expiry reminder.
		return checkTemporaryLicenseKey(license);
	}

	/**
	 * Reads the history file from the user profile; returns null when the file is missing or
	 * unreadable, which leaves the key without an expiry here.
	 */
	private ExpiringHistory handleNewExpiringKey(ALicenseKey key) {
		final ExpiringHistory historyFile;
		final File expiringKeyFile = new File(AARISClientContainer.getUserProfileDir() + File.separator + "aris.dat");
			
		historyFile = readFile(expiringKeyFile);		
		return historyFile;
	}


	// remember all used keys to prevent recycling expired trial keys
	// store result in userprofile
	private boolean registerKey(ALicenseKey key) {
		// The history file keeps every registered day-count key and one expiry date, the one from
		// the last registration.
		ExpiringHistory historyFile;
		final File expiringKeyFile = new File(AARISClientContainer.getUserProfileDir() + File.separator + "aris.dat");
			
		if (expiringKeyFile.exists()) {
			// read existing usage info file
			historyFile = readFile(expiringKeyFile);		
		} else {
			// new file
			historyFile = new ExpiringHistory();
		}
		
		// Keys are stored and compared in their encrypted form.
		String encLicense = APasswordHelper.encryptPassword(key.toString());

		// check if we already saw that license name
		if (historyFile.previousKeys.contains(encLicense)) {
			AMessageDialog.showError(m_container.getParentFrame(), "This key has already been used. Please enter another license key.", m_container.getApplicationTitle());
			return false;
		} else {
			historyFile.previousKeys.add(encLicense);

			// start "clock"
			historyFile.expirationDate = new Date();

			Calendar cal = new GregorianCalendar();
			cal.setTime(historyFile.expirationDate);
			cal.add(Calendar.DAY_OF_YEAR, getExpiryDays(key));
			historyFile.expirationDate = cal.getTime();

			// The write result is ignored, so a failed write still accepts the key.
			writeFile(expiringKeyFile, historyFile);

			return true;
		}
	}

	
	/**
	 * Writes magic, version, expiry date, key count and then each key in that order; readFile must
	 * read them in the same order.
	 */
	private boolean writeFile(File expiringKeyFile, ExpiringHistory historyFile) {
		try {
			FileOutputStream fos = new FileOutputStream(expiringKeyFile);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			
			oos.writeInt(historyFile.magic);
			oos.writeInt(historyFile.version);
			oos.writeObject(historyFile.expirationDate);
			oos.writeInt(historyFile.previousKeys.size());
			
			for (int i = 0; i < historyFile.previousKeys.size(); i++) {
				oos.writeObject(historyFile.previousKeys.get(i));
			}
			fos.close();
			
			return true;
		}
		catch (IOException e) {
			return false;
		}
	}

	/**
	 * In-memory form of the history file; the defaults apply to a new file, with expiry
	 * initialised to the current time.
	 */
	class ExpiringHistory {
		int magic = 0x23456789;
		int version = 1;
		ArrayList<String> previousKeys = new ArrayList<String>();
		Date expirationDate = new Date();
	}
	
	
	/**
	 * Mirrors writeFile's order; any IO or class-loading failure returns null rather than a
	 * partial history.
	 */
	private ExpiringHistory readFile(File expiringKeyFile) {
		final ExpiringHistory historyFile = new ExpiringHistory();
		
		try {
			FileInputStream fis = new FileInputStream(expiringKeyFile);
			ObjectInputStream ois = new ObjectInputStream(fis);
			
			historyFile.magic = ois.readInt();
			historyFile.version = ois.readInt();
			historyFile.expirationDate = (Date)ois.readObject();
			int size = ois.readInt();
			// The stored count sizes the list before the keys are read.
			historyFile.previousKeys = new ArrayList<String>(size);

			for (int i = 0; i < size; i++) {
				String s = (String)ois.readObject();
				historyFile.previousKeys.add(s);
				
			}
			fis.close();
			return historyFile;
		}
		catch (IOException e) {
			return null;
		}
		catch (ClassNotFoundException e) {
			return null;
		}
	}
	
	
	/**
	 * @param locale
	 * @param resLanguage
	 * @param resCountry
	 */
	protected void saveLanguage(Locale locale, AUserPropertyType resLanguage, AUserPropertyType resCountry) {
        ARegistry
			.getInstance()
			.setProperty(
				AUserSectionType.LOCALES,
				resLanguage,
				locale.getLanguage());
        
        ARegistry
			.getInstance()
			.setProperty(
				AUserSectionType.LOCALES,
				resCountry,
				locale.getCountry());
    }

	/**
	 * Returns false, clears the key and shows an error when the fixed expiry date has passed;
	 * otherwise returns true, possibly after a reminder.
	 */
	private boolean checkTemporaryLicenseKey(ALicenseKey license) {
		
		Date expiryDate = license.getExpiryDate();
		if (expiryDate != null && expiryDate.before(new Date()) ) {
			// check if the expiry date is valid
			if (m_container.getEnvironmentController()
					.getRuntimeMode() == ARuntimeMode.APPLET) {
				AMessageDialog.showError(m_container.getParentFrame(),
					"The license key is no longer valid. Please enter a new key.", "Error");
			} else {
				AMessageDialog.showErrorDialog(m_container.getParentFrame(),
					getString("ID_CLIENT_LICENCEKEY_HAS_EXPIRED.DBI"));
			}
			m_sLicenseKey = null;
			return false;
		}
		
		if (null != license.getExpiryDate()) {
            // Reminder window: the expiry is compared with now plus 14 days.
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_MONTH, 14); // 14 days in future
			GregorianCalendar validMinCal = new GregorianCalendar();
			validMinCal.setTime(license.getExpiryDate());
			// Sets the locale for the message dialogs before the reminder can be shown.
			AMessageDialog.init(m_container.getLocaleController().getInterfaceLocale());

			// Example: expiry in 10 days is before now+14, so a reminder is considered; expiry in
			// 20 days is not.
			if (validMinCal.before(cal)) {

				// check time of the last license check and display message every 5 days
				cal.setTime(new Date());

				// Last reminder time from the registry; null means none was recorded yet, so the
				// reminder is shown immediately.
				Calendar licenseCheckCal = getLicenseCheckDT();
				// Day difference between expiry and now, filled into the reminder text.
				int days = ADateHelper.calculateDifference(
						validMinCal.getTime(), cal.getTime());
				if (licenseCheckCal == null) {
					if (m_container.getEnvironmentController()
							.getRuntimeMode() == ARuntimeMode.APPLET) {
						displayMessageAppletMode(days);
					} else { 
						displayMessage(days);
					}
					setLicenseCheckDT(cal);
				} else {
					int elapsed = 
						ADateHelper.calculateDifference(
							cal.getTime(),
							licenseCheckCal.getTime());
					
					// Reminders repeat at most every 5 days: last shown 6 days ago shows it again
					// and updates the time, 3 days ago stays silent.
					if (elapsed >= 5) {
						if (m_container.getEnvironmentController()
								.getRuntimeMode() == ARuntimeMode.APPLET) {
							displayMessageAppletMode(days);
						} else {
							displayMessage(days);
						}
						setLicenseCheckDT(cal);
					}
				}
			}
		}
		return true;
	}
    
    /**
     * Fills the day count into the localized reminder template.
     */
    private void displayMessage(int days) {
    	String message = 
    		ATextHelper.FormatString(
    			getString("ID_CLIENT_LICENCEKEY_WILL_EXPIRE.DBI"), 
    			Integer.toString(days));

		AMessageDialog.showInformationDialog(m_container.getParentFrame(), 
    		message);
    }
	
	/**
	 * Applet-mode reminder with hard-coded English text and title.
	 */
	private void displayMessageAppletMode(int days) {
		String message = 
			ATextHelper.FormatString(
				"The license key will expire in %1 day(s).", Integer.toString(days));
	
		AMessageDialog.showInformation(m_container.getParentFrame(), 
				message, "Information");
	}

	/**
	 * Pattern keys stay in memory only; other keys are written encrypted to the registry.
	 */
	private void saveLicenceKey() {
        if (m_bIsGUIPatternLicenseKey) {
            // no need to write the pattern license key into registry! 
        } else {
			setProperty(AUserSectionType.LICENSE, AUserPropertyType.LICENSEKEY, APasswordHelper.encryptPassword(m_sLicenseKey));
        }
    }
    
    private static void setProperty(AUserSectionType sectionType, AUserPropertyType propertyType, String value) {
		ARegistry.getInstance().setProperty(sectionType, propertyType, value);
    }
		
    /**
     * Last reminder time stored as epoch milliseconds in a string; a missing or unparseable value
     * gives null.
     */
    private Calendar getLicenseCheckDT() {
		 try
		 {
			String s = getProperty(AUserSectionType.LICENSE, AUserPropertyType.LAST_CHECK);
			if (null == s)
				return null;
			Calendar cal = Calendar.getInstance();
			Date d1 = new Date();
			d1.setTime(Long.parseLong(s));
			cal.setTime(d1);
			return cal;
		 }
		 catch (Exception e)
		 {
			return null;
		 }
	}
	
    /**
     * Stores the time as epoch milliseconds so getLicenseCheckDT can parse it back.
     */
    private void setLicenseCheckDT(Calendar cal) {
		setProperty(AUserSectionType.LICENSE, AUserPropertyType.LAST_CHECK, Long.toString(cal.getTime().getTime()));
	}
	
    /**
     * Returns the modules of the resolved key, asking the user for a key when none exists;
     * cancellation propagates as AUserCancelException.
     */
    public String[] getComponentKeys() throws AUserCancelException {
		IClientSettingsPlugin plugin = AClientRuntime
				.theInstance().getPluginManager().getPlugin(
						IClientSettingsPlugin.class);

		String sLicenseKey = getLicenseKey();

		if (sLicenseKey == null) {
			ADebug.println("No license key found, launching 'Enter License Key' dialog");
			try {
				// The settings plugin decides whether the interface locale allows entering a key;
				// if not, only a dongle is accepted and startup is cancelled.
				boolean isValidToHandleWOLicense = plugin
						.isValidLocaleForLicense(m_container.getLocaleController()
								.getInterfaceLocale());
				if (!isValidToHandleWOLicense) {
					AMessageDialog.showError(m_container.getParentFrame(),
							getString("ID_CLIENT_DONGLE_ONLY_VERSION.DBI"),
							m_container.getApplicationTitle());
					throw new AUserCancelException();
				}

				// renewLicenceKey returns true or throws, so this branch is reached only if that
				// changes.
				if (!renewLicenceKey(false)) {
					// The routine above does it all for us, we should not
					// show the main window
					ADebug.println("No license key was entered");
					return null;
				}
				// Reads back the key just stored by renewLicenceKey.
				sLicenseKey = getLicenseKey();

			} catch (AUserCancelException ace) {
				// Cancellation is rethrown before the general catch so it isn't logged as an
				// unexpected error.
				throw ace;
			} catch (Exception e) {
				ADebug.println(AN_UNEXPECTED_EXCEPTION_OCCURRED + e.getMessage() + e.getStackTrace().toString());
				return null;
			}
		}

		// Parses the resolved key to list its licensed modules.
		ALicenseKey lk = new ALicenseKey(sLicenseKey);
		return lk.getModules();
	}
	
	public boolean isGuiPatternLicenseKeyAvailable() {
		return m_bIsGUIPatternLicenseKey;
	}
	
	/**
	 * Null or blank keys are ignored; otherwise the key replaces the current one without
	 * validation and is marked as pattern-specific.
	 */
	public void setGuiPatternLicenseKey(String sKey) {
		if (sKey != null && sKey.trim().length() != 0) {
			m_bIsGUIPatternLicenseKey = true;
			m_sLicenseKey = sKey;
		}
	}
	
	public boolean isBranchVersion() {
		// check new base licence key
		try {
			// A missing or unparseable key is logged and reported as not a branch version.
			return new ALicenseKey(getLicenseKey()).isBranchVersion();
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}

	public boolean isDemoVersion() {
		// check new base licence key
		try {
			// A demo version is reported when the key contains module "Pi"; failures give false.
			return new ALicenseKey(getLicenseKey()).checkModule("Pi"); //$NON-NLS-1$
		}
		catch (Exception e) {
			ADebug.printStackTrace(e);
			return false;
		}
	}
	
	public boolean isLicenseKeyChanged() {
		return m_bLicenseKeyChanged;
	}
	
	
	/**
	 * Returns the interface locale.
	 * 
	 * @return The interface locale.
	 */
	private Locale getInterfaceLocale() {
		return m_container.getLocaleController().getInterfaceLocale();
	}
	
	
	/**
	 * Bundle is created once for the interface locale at first use and reused afterwards.
	 */
	private IResourceBundle m_cachedBundle = null;
	
	/**
	 * Returns a string for the specified string id.
	 * 
	 * @param stringId The id of the string for which the string should
	 *                 be returned.
	 * @return A string for the specified string id.
	 */
	private String getString(String stringId) {
		return getBundle().getString(stringId);
	}
		
	/**
	 * Returns a resource bundle.
	 * 
	 * @return A resource bundle.
	 */
	private IResourceBundle getBundle() {
		if (m_cachedBundle == null) {
			m_cachedBundle = createBundle();
		}
		
		return m_cachedBundle;
	}
	
	/**
	 * Creates a new bundle.
	 * 
	 * @return The created bundle.
	 */
	private IResourceBundle createBundle() {
		return AContainerBundle.getBundle(getInterfaceLocale());
	}
	
	/**
	 * Gets the key from the dongle.
	 * @return The ARIS license content.
	 * @throws AException If the dongle is not attached to the computer.
	 */
	private String getDongleKey() throws AException {
		// The unchecked exception here is caught in getLicenseKey, which then falls back to the
		// registry key.
		if (OperatingSystemHelper.isMacOS()) {
			// no dongles for MAC! 
			throw new UnsupportedOperationException("Dongles are not supported under Mac OS X!");
		}
		String dongleContent = null;
        try {
            // A missing native library shows as a link error; it is ignored, leaving null so the
            // no-dongle exception below is thrown.
            dongleContent = getDongleContent();
        } catch (final UnsatisfiedLinkError ignored) {
        	// ignored
        }
		
		if (dongleContent != null && dongleContent.length() > 0) {
			m_cachedDongleKey = ALicenseKey.createHardkeyString(dongleContent);
			return m_cachedDongleKey;
		} else {
			throw new AException("Hardlock: Dongle could not be found!");
		}
	}

	/**
	 * Gets the content from the dongle.
	 * @return The content from the dongle. Can be the empty string if no dongle is attached.
	 */
	private synchronized String getDongleContent() {
		
		ADongle.loadNativeLib(AClientPath.getTempDir() + "JavaDongleWrapper.dll");
		
		// Releases any handle left from an earlier call before creating a new one.
		resetDongle();
		
		m_Dongle = new ADongle();
		
		try {
			if (m_Dongle.isDongleAvailable()) {
				 return m_Dongle.getContent();
			} else {
				// No dongle present: the empty string makes getDongleKey throw.
				return "";				
			}
		} catch (Exception sdve) {
			ADebug.printStackTrace(sdve);
			return "";
		} finally {
			resetDongle();
		}		
	}

	/**
	 * Logs out from the dongle and clears the dongle instance.
	 */
	private void resetDongle() {
		// Logs out before dropping the reference so the native session is ended.
		if (m_Dongle != null) {
			m_Dongle.Logout();
			m_Dongle = null;
		}		
	}

	/**
	 * Constant id for debug output of this controller.
	 */
	public String getDebugId() {
		return "license";
	}


	/**
	 * Background watcher started for dongle-sourced keys; it ends by destroying the container.
	 */
	class ADongleChecker extends Thread {
		private int failedCount = 0;
		
	    /**
	     * Throws for an empty key, and for a null key by dereferencing it, so getLicenseKey falls
	     * back to the registry.
	     */
	    public ADongleChecker() throws Exception {
	        if (m_sLicenseKey.length() == 0) {
                throw new Exception();
            }
    	}
	    
	    /**
	     * Every minute the dongle is read again; a changed or missing key asks the user whether to
	     * continue. Answering no, or five failed reads in total, ends the loop and destroys the
	     * container.
	     */
	    public void run() {
	        while (failedCount < 5) {
	            try {
	                // Interrupts are ignored, so the thread keeps polling until it leaves the
	                // loop.
	                sleep(60000);
	            } catch (final InterruptedException ignored) {
	            }

                String curLicense;
                try {
                    curLicense = getDongleKey();
                } catch (final AException e) {
                	// The failure count is never reset by a later successful read.
                	failedCount++;
                    curLicense = "";
                }
                // A failed read uses the empty string, which never equals a dongle key, so the
                // user is asked on each failure.
                if (!curLicense.equals(m_sLicenseKey)) {
                    if (!AOptionPane.showYesNoDialog(m_container.getParentFrame(),
                            getBundle().getString("HARDKEY_NOT_FOUND.INF"),
                            getBundle().getString("HARDKEY_NOT_FOUND.DBT"),
                            0, true)) {
                        break;
                    }
                }
            }
            
            ((AARISClientContainer)m_container).destroy();
	    }
	}


	/**
	 * Joins the two localized parts of the bad-language message with a newline.
	 */
	public String getBadLanguageMessage() {
		return getString("ID_CLIENT_BAD_LANGUAGE_LICENCEKEY_OPTIONS.DBI") + "\n"
		+ getString("ID_CLIENT_BAD_LANGUAGE_LICENCEKEY_NEW_LANGUAGE.DBI");
	}
	
}
