package com.quadetro.aris.client.components.configuration.logic.exchange;

import com.quadetro.aris.client.serverproxy.configuration.exchange.IImportFilterOptions;

/**
 * This object contains the configuration data for importing a filter file.
 * For every new instance the single options preferences are loaded and reused.  
 */
public class AImportFilterModel extends AImportModel implements IImportFilterOptions {

	/**
	 * Defaults are used when there is no registry or no stored value. Only method extension import
	 * is on by default.
	 */
	private static final boolean DEFAULT_IMPORT_METH_EXT = true;
	private static final boolean DEFAULT_OVERWRITE_ATTRS_ASSIGNMENTS = false;
	private static final boolean DEFAULT_OVERWRITE_METH_RENAMINGS = false;
	private static final boolean DEFAULT_OVERWRITE_USER_SYMBOLS = false;

	/**
	 * These keys name entries in this class's registry section. Renaming a key drops the
	 * preference stored under the old name.
	 */
	private static final String IMPORT_METH_EXT = "importMethExt";
	private static final String OVERWRITE_ATTRS_ASSIGNMENTS = "overwriteAttrsAssignments";
	private static final String OVERWRITE_METH_RENAMINGS = "overwriteMethRenamings";
	private static final String OVERWRITE_USER_SYMBOLS = "overwriteUserSymbols";

	private boolean m_bImportMethExt;
	private boolean m_bOverwriteAttrsAssignments;
	private boolean m_bOverwriteUserSymbols;
	private boolean m_bOverwriteMethRenamings;

	/**
	 * Constructor for import filter preferences.
	 */
	public AImportFilterModel() {
		// Passing this class gives the filter import its own registry section. The superclass
		// reads the overwrite-existing option first.
		super(AImportFilterModel.class);
		// Read once here. Values written to the registry later by other instances are not picked
		// up.
		m_bImportMethExt = getSetting(IMPORT_METH_EXT, DEFAULT_IMPORT_METH_EXT);
		m_bOverwriteAttrsAssignments = getSetting(OVERWRITE_ATTRS_ASSIGNMENTS, DEFAULT_OVERWRITE_ATTRS_ASSIGNMENTS);
		m_bOverwriteUserSymbols = getSetting(OVERWRITE_USER_SYMBOLS, DEFAULT_OVERWRITE_USER_SYMBOLS);
		m_bOverwriteMethRenamings = getSetting(OVERWRITE_METH_RENAMINGS, DEFAULT_OVERWRITE_METH_RENAMINGS);
	}

	@Override
	public boolean getImportMethExt() {
		return m_bImportMethExt;
	}

	@Override
	public boolean getOverwriteAttrsAssignments() {
		return m_bOverwriteAttrsAssignments;
	}

	@Override
	public boolean getOverwriteMethRenamings() {
		return m_bOverwriteMethRenamings;
	}

	@Override
	public boolean getOverwriteUserSymbols() {
		return m_bOverwriteUserSymbols;
	}

	/**
	 * Sets the preference for importing the method extensions.
	 * 
	 * @param bImport true in order to import the method extensions
	 */
	public void setImportMethExt(final boolean bImport) {
		// The field and the registry are updated together, so the getter and the stored preference
		// agree.
		m_bImportMethExt = bImport;
		setSetting(IMPORT_METH_EXT, bImport);
	}

	/**
	 * Sets the preference for overwriting the assignments of attributes.
	 * 
	 * @param bOverwrite true in order to overwrite the assignments of attributes
	 */
	public void setOverwriteAttrsAssignments(final boolean bOverwrite) {
		m_bOverwriteAttrsAssignments = bOverwrite;
		setSetting(OVERWRITE_ATTRS_ASSIGNMENTS, bOverwrite);
	}

	/**
	 * Sets the preference for overwriting the method renamings.
	 * 
	 * @param bOverwrite true in order to overwrite the method renamings.
	 */
	public void setOverwriteMethRenamings(final boolean bOverwrite) {
		m_bOverwriteMethRenamings = bOverwrite;
		setSetting(OVERWRITE_METH_RENAMINGS, bOverwrite);
	}

	/**
	 * Sets the preference for overwriting user symbols.
	 * 
	 * @param bOverwrite true in order to overwrite the user symbols.
	 */
	public void setOverwriteUserSymbols(final boolean bOverwrite) {
		m_bOverwriteUserSymbols = bOverwrite;
		setSetting(OVERWRITE_USER_SYMBOLS, bOverwrite);
	}
}
