package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

/**
*
* This type of attribute makes is possible to get from text-only attributes.
* A simple Text attribute that line breaks and a minimum length is a "short" text.
* A "long" text (IAttrTextAndLongDef) does not have these limitations.
*
*/
@Context(50)
@Arishelp
public interface IAttrTextDef extends IAttr
{
/**
* Sets the value of a text attribute.<br>
* When using this function, the maximum length of a AttrTextDef item must be observed.<br>
* With short string values, be aware of the field length and adjust accordingly.
*/
public boolean SetValue( String value, int locale ) throws AArisReportObjectException;

/**
* Returns the attribute value as a string.<br>
*
* @param standardize If set to true, linefeeds and spaces are removed at the beginning and end of the string.
*/
@ReportBusinessPublisher
public String MeasureValue(boolean standardize) throws AArisReportObjectException;

/**
* Returns the internal value of the text attribute with styles saved.
*/
@ReportBusinessPublisher
public IStyledValue getStyledValue();

/**
* Sets the internal value of the text attribute with styles saved.
* 
*/
public boolean setStyledValue(String value) throws AArisReportObjectException;
}
