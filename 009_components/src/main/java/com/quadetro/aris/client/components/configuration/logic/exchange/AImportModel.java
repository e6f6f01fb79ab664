package com.quadetro.aris.client.components.configuration.logic.exchange;

import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportOptions;

/**
 * This object contains the configuration data for importing.
 * For every new instance the single options preferences are loaded and reused.  
 */
public class AImportModel implements IImportOptions {

	private static final String OVERWRITE_EXISTING = "overwriteExisting";
	private static final boolean DEFAULT_OVERWRITE_EXISTING = false;

	/**
	 * Starts empty and is never written to the registry, unlike the options.
	 */
	private String m_sImportFile = "";
	private boolean m_bOverwriteExisting;

	private AImportModelSettings m_Settings;

	/**
	 * Constructor for import preferences.
	 * 
	 * @param modelClass class of the instantiating model
	 */
	public AImportModel(final Class modelClass) {
		// Must run before any getSetting call, including the calls in subclass constructors, which
		// run after this one.
		m_Settings = new AImportModelSettings(modelClass);
		// Read once at construction. Later registry changes are not reflected here.
		m_bOverwriteExisting = getSetting(OVERWRITE_EXISTING, DEFAULT_OVERWRITE_EXISTING);
	}

	@Override
	public String getImportFile() {
		return m_sImportFile;
	}

	@Override
	public boolean getOverwriteExisting() {
		return m_bOverwriteExisting;
	}

	/**
	 * Sets the import file.
	 * 
	 * @param sImportFile import file
	 */
	public void setImportFile(final String sImportFile) {
		m_sImportFile = sImportFile;
	}

	/**
	 * Sets the preference for overwriting existing entries.
	 * 
	 * @param bOverwrite true in order to overwrite existing entries
	 */
	public void setOverwriteExisting(final boolean bOverwrite) {
		m_bOverwriteExisting = bOverwrite;
		// Stored at once, so the next model instance starts with this choice.
		setSetting(OVERWRITE_EXISTING, m_bOverwriteExisting);
	}

	/**
	 * Returns a persistent setting
	 * @param sSetting setting name
	 * @param dflt default value
	 */
	protected boolean getSetting(final String sSetting, final boolean dflt) {
		return m_Settings.getOption(sSetting, dflt);
	}

	/**
	 * Sets a persistent setting
	 * @param sSetting setting name
	 * @param bValue setting value 
	 */
	protected void setSetting(final String sSetting, final boolean bValue) {
		m_Settings.setOption(sSetting, bValue);
	}
}
