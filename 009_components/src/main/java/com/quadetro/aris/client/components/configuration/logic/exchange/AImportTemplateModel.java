package com.quadetro.aris.client.components.configuration.logic.exchange;

import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportTemplateOptions;

/**
 * This object contains the configuration data for importing a template file.
 * For every new instance the single options preferences are loaded and reused.  
 */
public class AImportTemplateModel extends AImportModel implements IImportTemplateOptions {

	/**
	 * Both overwrite options are off unless a stored preference says otherwise.
	 */
	private static final boolean DEFAULT_OVERWRITE_FONTS = false;
	private static final boolean DEFAULT_OVERWRITE_USER_SYMBOLS = false;

	private static final String OVERWRITE_FONTS = "overwriteFonts";
	/**
	 * This is the same key name as in the filter model. It lives in this class's section, so the
	 * two preferences are independent.
	 */
	private static final String OVERWRITE_USER_SYMBOLS = "overwriteUserSymbols";

	private boolean m_bOverwriteFonts;
	private boolean m_bOverwriteUserSymbols;

	/**
	 * Constructor for template import preferences.
	 */
	public AImportTemplateModel() {
		// Passing this class gives the template import its own registry section.
		super(AImportTemplateModel.class);
		m_bOverwriteFonts = getSetting(OVERWRITE_FONTS, DEFAULT_OVERWRITE_FONTS);
		m_bOverwriteUserSymbols = getSetting(OVERWRITE_USER_SYMBOLS, DEFAULT_OVERWRITE_USER_SYMBOLS);
	}

	@Override
	public boolean getOverwriteFonts() {
		return m_bOverwriteFonts;
	}

	@Override
	public boolean getOverwriteUserSymbols() {
		return m_bOverwriteUserSymbols;
	}

	/**
	 * Sets the preference for overwriting existing fonts.
	 * 
	 * @param bOverwrite true in order to overwrite existing fonts
	 */
	public void setOverwriteFonts(final boolean bOverwrite) {
		// The field and the registry are updated together, so the getter and the stored preference
		// agree.
		m_bOverwriteFonts = bOverwrite;
		setSetting(OVERWRITE_FONTS, bOverwrite);
	}

	/**
	 * Sets the preference for overwriting existing user symbols.
	 * 
	 * @param bOverwrite true in order to overwrite existing user symbols
	 */
	public void setOverwriteUserSymbols(final boolean bOverwrite) {
		m_bOverwriteUserSymbols = bOverwrite;
		setSetting(OVERWRITE_USER_SYMBOLS, bOverwrite);
	}
}
