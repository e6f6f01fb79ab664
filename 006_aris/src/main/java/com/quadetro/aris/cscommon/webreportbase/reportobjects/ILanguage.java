/*
 * Represents a language with its locale ID, codepage, localized name, locale info, default font
 * and language family, plus calls to make it the default and to delete it.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(60010)
public interface ILanguage extends IArisObject {

	@ReportDesigner
	int LocaleId() throws AArisReportObjectException;

	@ReportDesigner
	int Codepage() throws AArisReportObjectException;

	@ReportDesigner
	String Name(@ArisType(ArisType.Type.LOC)int localeNum) throws AArisReportObjectException;

	/**
	 * Takes an arbitrary locale ID; like isDefault and delete it has no throws clause, while the
	 * other members declare AArisReportObjectException.
	 */
	ILocaleInfo convertLocale(int nLocaleId);
	
	ILocaleInfo LocaleInfo()throws AArisReportObjectException;
	@ReportDesigner
	IFont DefaultFont()throws AArisReportObjectException;
	
	ILanguage LanguageFamily()throws AArisReportObjectException;

	boolean setDefault() throws AArisReportObjectException;

	boolean isDefault();

	boolean delete();	
	
}
