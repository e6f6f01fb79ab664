/*
 * Declares the scripting contract for a group item: methods that return arrays of object
 * definitions, models, child groups and shortcuts, create and delete those members, and report
 * paths. It extends IItem, so every group also answers kind number, GUID, names and attributes.
 * Most listing methods come as overload families that narrow one result by a recursive flag, type
 * numbers, an ISearchItem, or a filter value matched for a given locale and attribute type. Every
 * member declares AArisReportObjectException except ModelList(IGUID), which has no throws clause.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.ParameterDependentResult;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.script.IArisItemKind;

import java.util.Map;

@Arishelp
@ReportDesigner
@ArisSortable({-5, 0})
@Context(10003)
public interface IGroup extends IItem {

	// Accepts any IItem rather than one member type; the outcome comes back as a boolean, while
	// AArisReportObjectException can still be thrown.
	boolean Delete(IItem objectToDelete) throws AArisReportObjectException;

	// Four Shortcuts overloads form one family: no arguments, a recursive flag, a kind number, or
	// both; only the kind-number-only form carries ReportDesigner and a result-type annotation.
	IItem[] Shortcuts() throws AArisReportObjectException;

	IItem[] Shortcuts(boolean recursive) throws AArisReportObjectException;

	// The declared result is IItem[], so callers cast elements themselves; the annotation on the
	// single-argument form maps kind number 10005 to IModel and 10009 to IObjDef results.
	IItem[] Shortcuts(int kindNum, boolean recursive) throws AArisReportObjectException;

	// The result type depends on the given kind number
	@ReportDesigner
	@ParameterDependentResult(dependencyParameter = 0, parameterInterface = IArisItemKind.class, parameterValues = {10005,
			10009}, resultValues = {IModel.class, IObjDef.class})
	IItem[] Shortcuts(int kindNum) throws AArisReportObjectException;
	
	// Every ObjDefList overload returns IObjDef[]; only this no-argument form and the recursive
	// form with an array of type numbers carry ReportDesigner.
	@ReportDesigner
	IObjDef[] ObjDefList() throws AArisReportObjectException;

	@ReportDesigner
	IObjDef[] ObjDefList(boolean recursive, @ArisType(ArisType.Type.OTN)int[] objTypeNums) throws AArisReportObjectException;

	// Differs from the next overload only in taking one OTN-tagged type number instead of an
	// array; the ISearchItem narrows the results further.
	IObjDef[] ObjDefList(boolean recursive, @ArisType(ArisType.Type.OTN)int objTypeNum, ISearchItem searchItem)  throws AArisReportObjectException;

	IObjDef[] ObjDefList(boolean recursive, @ArisType(ArisType.Type.OTN)int[] objTypeNums, ISearchItem searchItem)  throws AArisReportObjectException;

	// Model lists come in three forms: a recursive flag with MTN-tagged type numbers, no
	// arguments, and an IGUID filter at the end of the interface.
	@ReportDesigner
	IModel[] ModelList(boolean recursive, @ArisType(ArisType.Type.MTN)int[] modelTypeNums)  throws AArisReportObjectException;

	@ReportDesigner
	IModel[] ModelList() throws AArisReportObjectException;

	boolean IsChildGroupOf(IGroup group) throws AArisReportObjectException;

	// Returns a raw Map, so the signature fixes neither key nor value types; callers must cast
	// entries.
	Map AccessRights() throws AArisReportObjectException;

	@ReportDesigner
	IGroup[] Childs() throws AArisReportObjectException;

	@ReportDesigner
	IGroup[] Childs(boolean includeSubdirectory) throws AArisReportObjectException;

	// Overloaded on the argument's static type: an IObjDef gives an IObjDefShortcut, an IModel an
	// IModelShortcut. Java picks the overload at compile time, so a variable typed only as IItem
	// matches neither.
	IObjDefShortcut CreateShortcut(IObjDef objdef) throws AArisReportObjectException;

	IModelShortcut CreateShortcut(IModel model) throws AArisReportObjectException;

	// Four DeleteShortcut overloads take either a shortcut type or a plain IModel or IObjDef; each
	// returns a boolean.
	boolean DeleteShortcut(IModelShortcut modelshortcut) throws AArisReportObjectException;

	boolean DeleteShortcut(IObjDefShortcut objdefshortcut)throws AArisReportObjectException;

	boolean DeleteShortcut(IModel model)throws AArisReportObjectException;

	boolean DeleteShortcut(IObjDef objdef)throws AArisReportObjectException;

	// Returns the new IGroup, so further CreateChildGroup calls on it build nested groups.
	IGroup CreateChildGroup(String name, int grpKindNum) throws AArisReportObjectException;
	
	// Unlike CreateObjDef below, this takes a symbol type number in addition to object type, GUID
	// string and locale.
	IObjDef GetOrCreateObjDef(int objTypeNum, int symbolTypeNum, String guid, int locale)throws AArisReportObjectException;
	
	IObjDef CreateObjDef(int objTypeNum, String guid, int locale) throws AArisReportObjectException;

	// Takes a model type number, a filter string and a locale, and returns the new IModel.
	IModel CreateModel(int modelTypeNum,	String filter, int locale) throws AArisReportObjectException;
	@ReportDesigner
	IGroup Parent() throws AArisReportObjectException;

	// Counterpart of Parent(); takes the new parent group and returns a boolean.
	boolean setParent(IGroup Parent) throws AArisReportObjectException;

	// Takes a whole array of items in one call and returns a raw Map whose key and value types the
	// signature leaves open; the overload below drops the contextSensitive flag.
	Map getAllPaths(IItem[] items, int locale, boolean contextSensitive) throws AArisReportObjectException;
	
	Map getAllPaths(IItem[] items, int locale) throws AArisReportObjectException;

	//Filter methods to Group
	@ReportDesigner
	IObjDef[] ObjDefListFilter(String filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.OTN)int objTypeNum, @ArisType(ArisType.Type.ATN)int attrTypeNum) throws AArisReportObjectException;

	// The String-valued ObjDefListFilter overloads drop trailing arguments one at a time:
	// attribute type, then object type, then value and locale together, down to the no-argument
	// form.
	IObjDef[] ObjDefListFilter(String filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.OTN)int objTypeNum) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(String filterValue, @ArisType(ArisType.Type.LOC)int locale) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter() throws AArisReportObjectException;

	// With one int argument only this OTN-tagged form applies; the int overload below needs four
	// arguments.
	@ReportDesigner
	IObjDef[] ObjDefListFilter(@ArisType(ArisType.Type.OTN)int objTypeNum) throws AArisReportObjectException;

	// Numeric filter values have int and double overloads with the same four-argument shape as the
	// String form; an int literal binds here, a double to the next overload.
	IObjDef[] ObjDefListFilter(int filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.OTN)int objTypeNum, @ArisType(ArisType.Type.ATN)int attrTypeNum) throws AArisReportObjectException;

	IObjDef[] ObjDefListFilter(double filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.OTN)int objTypeNum, @ArisType(ArisType.Type.ATN)int attrTypeNum) throws AArisReportObjectException;

	// ModelListFilter mirrors ObjDefListFilter with MTN-tagged model type numbers: double, int and
	// String four-argument forms, then String with three and two arguments, no arguments, and a
	// single type number.
	IModel[] ModelListFilter(double filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.MTN)int modelTypeNum, @ArisType(ArisType.Type.ATN)int attrTypeNum) throws AArisReportObjectException;

	IModel[] ModelListFilter(int filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.MTN)int modelTypeNum, @ArisType(ArisType.Type.ATN)int attrTypeNum)	throws AArisReportObjectException;

	@ReportDesigner
	IModel[] ModelListFilter(String filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.MTN)int modelTypeNum, @ArisType(ArisType.Type.ATN)int attrTypeNum) throws AArisReportObjectException;

	IModel[] ModelListFilter(String filterValue, @ArisType(ArisType.Type.LOC)int locale, @ArisType(ArisType.Type.MTN)int modelTypeNum) throws AArisReportObjectException;

	IModel[] ModelListFilter(String filterValue, @ArisType(ArisType.Type.LOC)int locale) throws AArisReportObjectException;

	IModel[] ModelListFilter() throws AArisReportObjectException;

	IModel[] ModelListFilter(@ArisType(ArisType.Type.MTN)int modelTypeNum) throws AArisReportObjectException;

	// Path takes an LOC-tagged locale; the two-argument form adds the flag blnRootName.
	@ReportDesigner
	String Path(@ArisType(ArisType.Type.LOC)int locale) throws AArisReportObjectException;

	String Path(int LanguageNumber, boolean blnRootName) throws AArisReportObjectException;

	// The only member here with no throws clause.
	IModel[] ModelList(IGUID filter);
}
