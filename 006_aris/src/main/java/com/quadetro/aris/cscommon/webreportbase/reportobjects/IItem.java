/*
 * Declares the base item contract extended here by IGroup and ILane: identity (kind number, GUID,
 * object ID, OID array, RefGUID), localized names, and reading, writing and comparing attributes.
 * Attribute reads are overload families keyed by a locale number, optionally narrowed by an array
 * of attribute type numbers and a fallbackToDefault flag, and come in IAttr[] and raw Map forms.
 * IItem extends IArisObject, and IsEqual accepts any IArisObject, not only another item.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.OMDefaultValue;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;

import java.util.Map;

@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10)
public interface IItem extends IArisObject {

	@ArisType(ArisType.Type.IKN)
	int KindNum() throws AArisReportObjectException;

	@ReportDesigner
	String GUID() throws AArisReportObjectException;

	@ReportDesigner
	String ObjectID() throws AArisReportObjectException;

	boolean IsEqual(IArisObject otherObject) throws AArisReportObjectException;

	IAttr[] AttrList(int localeNum, boolean fallbackToDefault) throws AArisReportObjectException;

	IAttr[] AttrList(@ArisType(ArisType.Type.LOC)int localeNum) throws AArisReportObjectException;

	@ReportDesigner
	IAttr[] AttrList(@ArisType(ArisType.Type.LOC)int localeNum, @ArisType(ArisType.Type.ATN)int[] attrTypeNums) throws AArisReportObjectException;

	IAttr[] AttrList(int localeNum, int[] attrTypeNums, boolean fallbackToDefault) throws AArisReportObjectException;

	/**
	 * The two AttrMap overloads without a type-number array have no throws clause, while the two
	 * taking one declare AArisReportObjectException.
	 */
	Map AttrMap(int localeNum, boolean fallbackToDefault);

	Map AttrMap(int localeNum, int[] attrTypeNums, boolean fallbackToDefault) throws AArisReportObjectException;

	Map AttrMap(int localeNum);

	Map AttrMap(int localeNum, int[] attrTypeNums) throws AArisReportObjectException;

	/**
	 * The type-number parameter carries OMDefaultValue(1); the three-argument form below adds
	 * fallbackToDefault.
	 */
	@ReportDesigner
	IAttr Attribute(@ArisType(ArisType.Type.ATN)@OMDefaultValue(1)int attrTypeNum, @ArisType(ArisType.Type.LOC)int localeNum)	throws AArisReportObjectException;

	IAttr Attribute(int attrTypeNum, int localeNum, boolean fallbackToDefault)	throws AArisReportObjectException;

	/**
	 * Takes a raw Map of values for one locale and returns IAttr[].
	 */
	IAttr[] WriteAttributes(Map attrValues, int localeNum) throws AArisReportObjectException;

	/**
	 * Both CompareAttributes overloads return a raw Map and have no throws clause; this one
	 * narrows the comparison by type numbers.
	 */
	Map CompareAttributes(IItem item, int[] attrTypeNums);

	Map CompareAttributes(IItem item);

	@ReportDesigner
	String Name(@ArisType(ArisType.Type.LOC)int localeNum) throws AArisReportObjectException;

	String Name(@ArisType(ArisType.Type.LOC)int localeNum, boolean fallbackToDefault) throws AArisReportObjectException;

	/**
	 * Deprecated, so the compiler warns at each call site.
	 */
	@Deprecated
	void Touch() throws AArisReportObjectException;

	int[] OID() throws AArisReportObjectException;

	String RefGUID() throws AArisReportObjectException;
}
