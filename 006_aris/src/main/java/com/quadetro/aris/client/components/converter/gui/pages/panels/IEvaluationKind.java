package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * interface to structure the enumeration for the different kinds of concept
 * elements, available for an evaluation
 */
public interface IEvaluationKind {
	public String getName(IResourceBundle bundle);

	public Icon getIcon();

	public int getComponentIdentifier();

	// component identifier constants
	static final int COMP_COMMON = 0x0001;
	/**
	 * Values are distinct single bits (1, 2, 4, 8, 16, 32), so no identifier overlaps another in a
	 * bit mask.
	 */
	static final int COMP_REPORT = 0x0002;
	static final int COMP_MACRO = 0x0004;
	static final int COMP_TRANSFORMATION = 0x0008;
	static final int COMP_SEMCHECK = 0x0010;
	static final int COMP_PCAREPORT = 0x0020;
}
