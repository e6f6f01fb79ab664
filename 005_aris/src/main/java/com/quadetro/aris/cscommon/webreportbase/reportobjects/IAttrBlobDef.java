/*
 * Attribute interface for byte-array values on top of IAttr. Its setters take raw bytes, one of
 * them together with a locale id, and both MeasureValue getters return bytes.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

@Arishelp
@Context(50)
public interface IAttrBlobDef extends IAttr
{
	// Werte setzen
	boolean setValue(byte[]  aData) throws AArisReportObjectException;                      
	/**
	 * The capitalized name is the only setter that takes an iLocale argument.
	 */
	boolean SetValue(byte[]  aData, int iLocale) throws AArisReportObjectException;         
   	
	// Werte abfragen	
	@ReportBusinessPublisher
	byte[] MeasureValue() throws AArisReportObjectException;
    
    @ReportBusinessPublisher
	byte[] MeasureValue(boolean bOutput) throws AArisReportObjectException;
	
	}
