package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelExportAction;

import java.util.Locale;

public class BpelExportActionImpl extends BpelDocumentImpl implements IBpelExportAction {

    private final Locale       m_guiLocale;
    private final Locale	   m_methodLocale;
    private final Locale	   m_dbLocale;

    /**
     * The three locales serve different texts: GUI, method names and values, and database
     * enumeration texts. They are stored unchecked, so swapped arguments swap those texts.
     */
    public BpelExportActionImpl(Locale guiLocale, Locale methodLocale, Locale dbLocale) {
        m_guiLocale = guiLocale;
        m_methodLocale = methodLocale;
        m_dbLocale = dbLocale;
    }

    /***
     * Gets the GUI Locale for language dependent application in the BPEL element extensions.
     * @return Locale
     */
    public Locale getGuiLocale() {
        return m_guiLocale;
    }

	/***
	 * Gets the method locale for attribute values, attribute and types names.
	 * @return Locale
	 */
	public Locale getMethodLocale() {
		return m_methodLocale;
	}

	/***
	 * Gets the database locale for enumeration attribute value texts.
	 * @return Locale
	 */
	public Locale getDatabaseLocale() {
		return m_dbLocale;
	}
}
