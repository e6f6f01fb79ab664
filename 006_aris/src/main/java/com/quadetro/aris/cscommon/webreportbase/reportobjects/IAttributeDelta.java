/*
 * Describes one attribute difference by type number and locale, pairing the attribute with the
 * attribute it was compared against.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
public interface IAttributeDelta {

	@ReportDesigner
	int getTypeNum();

	@ReportDesigner
	int getLocale();

	@ReportDesigner
	IAttr getAttribute();

	@ReportDesigner
	IAttr getComparedAttribute();
}
