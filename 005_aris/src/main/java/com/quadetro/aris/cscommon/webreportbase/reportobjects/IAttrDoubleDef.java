/*
 * Double-valued attribute interface on top of IAttr. Its setters accept a double with or without a
 * locale id, and its getters return a double.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@Context(50)
public interface IAttrDoubleDef extends IAttr
{
	// Werte setzen
	boolean SetValue(double dVal) throws AArisReportObjectException;                      
	/**
	 * Repeats the SetValue(double) signature under a lower-case name, so implementations must
	 * provide both.
	 */
	boolean setValue(double dVal) throws AArisReportObjectException;                       
	/**
	 * Only the capitalized name has a locale-taking form in this interface.
	 */
	boolean SetValue(double dVal, int iLocale) throws AArisReportObjectException;         
	
	
	// Werte abfragen
    
    @ReportDesigner
    @ReportBusinessPublisher
	double MeasureValue() throws AArisReportObjectException;
    
    @ReportBusinessPublisher
	double MeasureValue(boolean bOutput) throws AArisReportObjectException;
	
	}
