/*
 * Content options for a group scope. Besides the inherited content flags and type arrays, it adds
 * whether the selected groups themselves are included and whether processing recurses.
 */
package com.quadetro.aris.common.attrmaintain;

public class AAttrGroupOptions extends AContentOptions implements
		IAttrGroupOptions {

	protected boolean m_bSelectedGroups;
	protected boolean m_bRecursive;

	/**
	 * Reads the four content flags and the type arrays from the same object; the cast only selects
	 * its ITypeOptions view.
	 */
	public AAttrGroupOptions(boolean bSelectedGroups, boolean bRecursive,
			IContentOptions contentOptions) {
		this(bSelectedGroups, bRecursive, contentOptions.isGroups(),
				contentOptions.isModels(), contentOptions.isObjects(),
				contentOptions.isCxns(), (ITypeOptions) contentOptions);
	}

	public AAttrGroupOptions(boolean bSelectedGroups, boolean bRecursive,
			boolean bGroups, boolean bModels, boolean bObjects, boolean bCxns,
			ITypeOptions typOptions) {
		super(bGroups, bModels, bObjects, bCxns, typOptions);
		m_bRecursive = bRecursive;
		m_bSelectedGroups = bSelectedGroups;
	}

	public boolean isRecursive() {
		return this.m_bRecursive;
	}

	/**
	 * Returns the selected-groups flag, which is the first constructor argument.
	 */
	public boolean includeSelection() {
		return this.m_bSelectedGroups;
	}

}
