package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;

/**
*
* This class allows access to a duration attribute.
*
*/
@Context( 50 )
@Arishelp
public interface IAttrTimePeriodDef extends IAttr
{
/**
* Sets the attribute value as an element of the long type.
*
*/
public boolean setValue(long seconds) throws AArisReportObjectException;

/**
* Sets the attribute value.
*
*/
public boolean SetValue(String Value) throws AArisReportObjectException;

/**
* Sets the attribute value.
*
*/
public boolean SetValue(String Value, int Locale) throws AArisReportObjectException;

/**
* Externalizes the period of time attribute from the database.
*
*/
@ReportBusinessPublisher
@ReportDesigner
public long MeasureValue() throws AArisReportObjectException;

/**
* Externalizes the period of time attribute from the database.
*
* @param Forced Defines whether an empty duration attribute is already
*        set to an empty date, if its value is empty.
*
* @throws AArisReportObjectException
*
*/
@ReportBusinessPublisher
public long MeasureValue(boolean Forced) throws AArisReportObjectException;

/**
* Returns the duration attribute value as an element of the String type.
*
* If the value is an empty String, the value is "0".<br>
*
*/
@ReportBusinessPublisher
public String getValueStd();
}
