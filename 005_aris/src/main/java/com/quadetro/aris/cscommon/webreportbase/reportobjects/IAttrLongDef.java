/*
 * Integer attribute interface on top of IAttr. Its setters take an int or a String, optionally
 * with a locale id. MeasureValue returns Object rather than a primitive.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@Context(50)
public interface IAttrLongDef extends IAttr
{
	
	//Werte setzen	
    boolean setValue(int iVal) throws AArisReportObjectException;
    
    boolean SetValue(int iVal) throws AArisReportObjectException;
    /**
     * String input form. This interface leaves the conversion of the text to implementations.
     */
    boolean SetValue(String sVal) throws AArisReportObjectException;

    
    /**
     * Locale-taking setters exist only under the capitalized name.
     */
    boolean SetValue(int iVal, int iLocale) throws AArisReportObjectException ;
    boolean SetValue(String sVal, int iLocale) throws AArisReportObjectException;
    
    
    //Werte abfragen
    
    @ReportDesigner
    @ReportBusinessPublisher
	Object MeasureValue() throws AArisReportObjectException;
    
    /**
     * Returns Object, like the no-argument MeasureValue, so callers must cast the result.
     */
    @ReportBusinessPublisher
	Object MeasureValue(boolean bOutput) throws AArisReportObjectException;
}
