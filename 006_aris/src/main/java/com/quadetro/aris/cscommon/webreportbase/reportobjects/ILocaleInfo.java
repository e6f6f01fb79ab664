/*
 * Pairs a numeric locale ID with a java.util.Locale; both getters carry ReportDesigner and have no
 * throws clause.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

import java.util.Locale;

@ReportDesigner
@Arishelp
public interface ILocaleInfo {

	@ReportDesigner
	int getLocaleID();
	
	@ReportDesigner
	Locale getLocale();
}
