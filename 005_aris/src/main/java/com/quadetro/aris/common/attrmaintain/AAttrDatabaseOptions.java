/*
 * Content options extended with three database flags: users, user groups and font style sheets.
 * Every constructor funnels into the ten-argument one. That constructor hands the group, model,
 * object and connection flags and the three type arrays to AContentOptions, and stores the three
 * extra flags here.
 */
package com.quadetro.aris.common.attrmaintain;

public class AAttrDatabaseOptions extends AContentOptions implements
		IAttrDatabaseOptions {

	private boolean m_bUsers;
	private boolean m_bUserGroups;
	private boolean m_bFontStyleSheets;

	/**
	 * Copies another instance's flags. The cast assumes the argument also implements
	 * IContentOptions; if it does not, a ClassCastException is thrown.
	 */
	public AAttrDatabaseOptions(IAttrDatabaseOptions dbOptions) {
		this(dbOptions.isUsers(), dbOptions.isUserGroups(), dbOptions
				.isFontStyleSheets(), (IContentOptions) dbOptions);
	}

	public AAttrDatabaseOptions(boolean bUsers, boolean bUserGroups,
			boolean bFontStyles, IContentOptions contentOptions) {
		// contentOptions is passed a second time as the ITypeOptions argument, so the model,
		// object and connection type arrays come from the same object as the flags.
		this(bUsers, bUserGroups, bFontStyles, contentOptions.isGroups(),
				contentOptions.isModels(), contentOptions.isObjects(),
				contentOptions.isCxns(), contentOptions);
	}

	public AAttrDatabaseOptions(boolean bUsers, boolean bUsergroups,
			boolean bStylesheets, boolean bGroups, boolean bModels,
			boolean bObjects, boolean bCxns, ITypeOptions typeOptions) {
		this(bUsers, bUsergroups, bStylesheets, bGroups, bModels, bObjects,
				bCxns, typeOptions.getModelTyps(), typeOptions.getObjectTyps(),
				typeOptions.getCxnTyps());
	}

	public AAttrDatabaseOptions(boolean bUsers, boolean bUsergroups,
			boolean bStylesheets, boolean bGroups, boolean bModels,
			boolean bObjects, boolean bCxns, int[] modelTyps, int[] objectTyps,
			int[] cxnTyps) {
		super(bGroups, bModels, bObjects, bCxns, modelTyps, objectTyps,
				cxnTyps);
		m_bFontStyleSheets = bStylesheets;
		m_bUserGroups = bUsergroups;
		m_bUsers = bUsers;
	}

	public boolean isFontStyleSheets() {
		return m_bFontStyleSheets;
	}

	public boolean isUserGroups() {
		return m_bUserGroups;
	}

	public boolean isUsers() {
		return m_bUsers;
	}

}
