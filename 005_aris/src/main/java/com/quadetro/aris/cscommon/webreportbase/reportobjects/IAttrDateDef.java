/*
 * Date attribute interface on top of IAttr. Values can be set from a string, a string with an
 * integer format, or a java.util.Date. They are read back as a Date, or as a String through
 * getValueStd.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

import java.util.Date;

@Arishelp
@Context(50)
public interface IAttrDateDef extends IAttr
{
	/**
	 * Accepts text with an integer format selector; the overload below leaves the format out.
	 */
	boolean SetValue(String sVal, int format) throws AArisReportObjectException;
	boolean SetValue(String sVal) throws AArisReportObjectException;
	boolean setValue(Date sVal) throws AArisReportObjectException;	
	
	// Werte abfragen	
    @ReportDesigner
    @ReportBusinessPublisher
	Date MeasureValue() throws AArisReportObjectException;
    
    @ReportBusinessPublisher
	Date MeasureValue(boolean formatted) throws AArisReportObjectException;                                                           
    
    /**
     * The only member here that declares no AArisReportObjectException.
     */
    @ReportBusinessPublisher
    String getValueStd();	

}
