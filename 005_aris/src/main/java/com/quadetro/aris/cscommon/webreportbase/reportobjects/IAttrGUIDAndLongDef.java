/*
 * Attribute interface whose values are passed and returned as sGUID strings. Each setter also
 * takes a locale id.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@Context(50)
public interface IAttrGUIDAndLongDef extends IAttr
{
	boolean SetValue(String sGUID, int iLocale) throws AArisReportObjectException;
    /**
     * Same signature as SetValue above, under a lower-case name; implementations must provide
     * both.
     */
    boolean setValue(String sGUID, int iLocale) throws AArisReportObjectException;  
    
    @ReportDesigner
    @ReportBusinessPublisher
	String MeasureValue() throws AArisReportObjectException;
    
    @ReportBusinessPublisher
	String MeasureValue(boolean bOutput) throws AArisReportObjectException;
    
    }
