package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;

/**
*
* This class makes is possible to access text-only attributes.
* A Text attribute with line breaks and a limited length is a "short" text.
* A "long" text (not AttrTextDef) does not have these limitations.
*
*/
@Context(50)
@Arishelp
public interface IAttrTextAndLongDef extends IAttr
{
/**
* Sets the internal value of a text attribute.
*
* The maximum length must be observed for AttrTextDef items.
* With short string values, be aware of the field length (adjust accordingly).
*
*/
public boolean SetValue(String Value, int Locale) throws AArisReportObjectException;

/**
* Sets the value of a text attribute.
*
* The maximum length must be observed for AttrTextDef items.
* With short string values, be aware of the field length (adjust accordingly).
*
*/
public boolean setValue( String value, int locale ) throws AArisReportObjectException;

/**
* Returns the attribute value as a string.
*
* @param standardize If set to true, carriage returns and spaces are removed
* at the beginning and end of the string.
*
*/
@ReportBusinessPublisher
public String MeasureValue(boolean standardize) throws AArisReportObjectException;
}
