package com.quadetro.reportdesigner.common.common;

/**
 * The predefined text fields a report design can place: page and date fields and the fields
 * describing the report. A design stores the field by its constant name (toString).
 */
public enum ATextField
{
	DATE,
	TIME,
	REPORTFILENAME,
	NEWPAGE,
	PAGECOUNT,
	PAGENUMER,
	TABLEOFCONTENTS,
	REPORTNAME,
	REPORTDESCRIPTION
}
