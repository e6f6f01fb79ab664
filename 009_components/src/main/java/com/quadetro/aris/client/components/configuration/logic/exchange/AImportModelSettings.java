package com.quadetro.aris.client.components.configuration.logic.exchange;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.IHasDebugId;

/**
 * Adapter for accessing the {@link ARegistry} in an import model.
 */
class AImportModelSettings implements IHasDebugId {

	private static final String SECTION = "configImport";

	/**
	 * Fetched during field initialization. When it is null, reads return the default and writes
	 * are ignored.
	 */
	private ARegistry m_registry = getRegistry();
	private Class m_Class;

	//-------------------------------------------------------------------------------
	// Interface implementation
	//-------------------------------------------------------------------------------

	@Override
	public String getDebugId() {
		return "import model settings";
	}

	//-------------------------------------------------------------------------------

	/**
	 * Returns a persistant setting
	 * @param sSetting setting name
	 * @param bDefault default value
	 */
	public boolean getOption(final String sSetting, final boolean bDefault) {
		// Without a registry the caller's default is returned, so models still work with preset
		// values.
		if (m_registry == null) {
			return bDefault;
		}
		return m_registry.getBooleanProperty(getSection(), sSetting, bDefault);
	}

	//-------------------------------------------------------------------------------

	/**
	 * Sets a persistant setting
	 * @param sSetting setting name
	 * @param bValue setting value 
	 */
	public void setOption(final String sSetting, final boolean bValue) {
		if (m_registry != null) {
			// Stored as the text "true" or "false".
			m_registry.setProperty(getSection(), sSetting, (new Boolean(bValue)).toString());
		}
	}

	//-------------------------------------------------------------------------------
	// Implementation
	//-------------------------------------------------------------------------------

	/**
	 * Returns the registry instance of the client application.
	 */
	private ARegistry getRegistry() {
		return ARegistry.getInstance();
	}

	//-------------------------------------------------------------------------------

	/**
	 * Returns the registry section.
	 */
	private String getSection() {
		// For class a.b.C the section is "a_b_C_configImport". Each model class gets its own
		// section.
		return m_Class.getName().replace('.', '_') + "_" + SECTION;
	}

	//-------------------------------------------------------------------------------
	// Konstruktor
	//-------------------------------------------------------------------------------

	/**
	 * Creates a new instance.
	 */
	public AImportModelSettings(final Class cls) {
		// cls must not be null, because getSection uses it on every registry access.
		m_Class = cls;
	}
}
