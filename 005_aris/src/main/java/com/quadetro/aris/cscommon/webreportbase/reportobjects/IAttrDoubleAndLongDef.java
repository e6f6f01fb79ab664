/*
 * Numeric attribute interface on top of IAttr. Both setters take a double and a locale id, and
 * both getters return a double.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

@Arishelp
@Context(50)
public interface IAttrDoubleAndLongDef extends IAttr
{
    
    // Werte setzen
    boolean SetValue(double dVal, int iLocale) throws AArisReportObjectException;
    /**
     * Same parameters as SetValue above, differing only in the case of the first letter. Because
     * both are declared, every implementation must supply both.
     */
    boolean setValue(double dVal, int iLocale) throws AArisReportObjectException;                     
    
    
    // Werte abfragen
    
    @ReportDesigner
    @ReportBusinessPublisher
    double MeasureValue() throws AArisReportObjectException;
    
    @ReportBusinessPublisher
    double MeasureValue(boolean bOutput) throws AArisReportObjectException;
    
    }
