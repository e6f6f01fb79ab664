package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

import java.util.Date;

/**
*
* This class allows access to a date/time attribute.
*
*/
@Context(50)
@Arishelp
public interface IAttrTimeStampDef extends IAttr
{
/**
* Sets the attribute value.
*
*/
public boolean SetValue(String sValue) throws AArisReportObjectException;

/**
* Sets the attribute value.
*
*/
public boolean SetValue(Date dValue) throws AArisReportObjectException;

/**
* Sets the attribute value.
*
*/
public boolean SetValue(String value, int locale) throws AArisReportObjectException;

/**
* Sets the value of a date attribute.
* 
* The time (HH:MM:SS) of the date value is irrelevant. It is automatically
* set to "00:00:00" (12 a.m.) after calling this method.
*
*/
public boolean setValue( Date newDate ) throws AArisReportObjectException;

/**
* Externalizes the date/time attribute from the database.
*
*/
@ReportBusinessPublisher
@ReportDesigner
public Date MeasureValue() throws AArisReportObjectException;

/**
* Externalizes the date/time attribute from the database.
*
* @param Forced Defines whether an empty date/time attribute is already
*        set to January 1, 70 if its value is empty.
*
*/
@ReportBusinessPublisher
public Date MeasureValue(boolean Forced) throws AArisReportObjectException;

/**
* Returns the date attribute value in the standard format.<br>
*
* Example: "20070905125959Z" for September 5, 2007, 12:59:59 local time<br>
* If the value is empty, the value is "0".<br>
*
*/
@ReportBusinessPublisher
public String getValueStd();
}
