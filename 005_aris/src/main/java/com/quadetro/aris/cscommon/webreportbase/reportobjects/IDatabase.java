/*
 * Declares the scripting contract of a database handle: who and what is active (filter, user,
 * language), creation and deletion of users, groups, text definitions, font styles and languages,
 * and lookups by GUID, OID or search criteria. It also declares bulk attribute maps and writes,
 * translation between connectable definitions and UML elements, and consolidation. The Find
 * overloads share one scheme, in which the findType argument sets both the meaning of the type
 * filter and the declared element type of the returned IItem array. Consolidation is a two-step
 * sequence: build a set with CreateConsolidateSet, then pass it to Consolidate. Most methods
 * declare AArisReportObjectException, so callers need to handle it.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ParameterDependentParameter;
import com.quadetro.aris.common.annotations.scripthelp.ParameterDependentResult;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.UserConstant;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.cscommon.webreportbase.script.IArisItemKind;
import com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants;
import com.quadetro.aris.cscommon.webreportbase.script.IFindConstants;

import java.util.Map;

/**
 * Extends IItem, so a database handle can itself be passed wherever an IItem is accepted.
 */
@Arishelp
@ReportDesigner
@ArisSortable(0)
@Context(10001)
public abstract interface IDatabase extends IItem
{

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IMethodFilter ActiveFilter()
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IUser ActiveUser()
    throws AArisReportObjectException;

  /**
   * Unlike the neighbouring getters, this declares no exception.
   */
  @ReportDesigner
  @ReportBusinessPublisher
  public abstract ILanguage getDbLanguage();

  /**
   * The language is an int code, the same kind of int language argument that Group,
   * createFontStyle and ItemAttrMap take.
   */
  public abstract ITextDef CreateTextDef(String name, int language)
    throws AArisReportObjectException;

  /**
   * The four CreateUser overloads differ only in whether an int function array and a boolean flag
   * are supplied, and the shorter forms leave both to the implementation.
   */
  public abstract IUser CreateUser(String name, String password)
    throws AArisReportObjectException;

  public abstract IUser CreateUser(String name, String password, int[] functions)
    throws AArisReportObjectException;

  public abstract IUser CreateUser(String name, String password, boolean flag)
    throws AArisReportObjectException;

  public abstract IUser CreateUser(String name, String password, int[] functions, boolean flag)
    throws AArisReportObjectException;

  /**
   * Takes an existing IUser as the template, not a name and password.
   */
  public abstract IUser CreateUserCopy(IUser user)
    throws AArisReportObjectException;

  /**
   * The overload without a function array leaves the group's functions to the implementation.
   */
  public abstract IUserGroup CreateUserGroup(String name, int[] functions)
    throws AArisReportObjectException;

  public abstract IUserGroup CreateUserGroup(String name)
    throws AArisReportObjectException;

  /**
   * Failure can show up either as a false result or as the declared exception, so callers check
   * both.
   */
  public abstract boolean DeleteUser(IUser user)
    throws AArisReportObjectException;

  public abstract boolean DeleteUserGroup(IUserGroup userGroup)
    throws AArisReportObjectException;

  public abstract boolean deleteTextDef(ITextDef textDef)
    throws AArisReportObjectException;

  /**
   * The declared result is the general IItem, and callers cast it to the concrete kind they
   * expect.
   */
  public abstract IItem FindGUID(String guid)
    throws AArisReportObjectException;

  /**
   * dependencyParameter=1 points at itemKind, the second argument counted from zero. The
   * annotation pairs 10005 with IModel, 10009 with IObjDef and 10003 with IGroup. Because itemKind
   * defaults to 10005, a call that omits it is described as returning a model.
   */
  @ParameterDependentResult(dependencyParameter=1, parameterInterface=IArisItemKind.class, parameterValues={10005, 10009, 10003}, resultValues={IModel.class, IObjDef.class, IGroup.class})
  public abstract IItem FindGUID(String guid, @UserConstant(IArisItemKind.class) @OMDefaultValue(10005) int itemKind)
    throws AArisReportObjectException;

  /**
   * Returns Object rather than IItem, so the result needs a type check before use.
   */
  public abstract Object FindOID(String oid)
    throws AArisReportObjectException;

  /**
   * Builds the search criterion that the Find overload taking an ISearchItem consumes. Attribute
   * type and location both default to -1 here.
   */
  public abstract ISearchItem createSearchItem(@ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attributeType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int location, boolean flag)
    throws AArisReportObjectException;

  /**
   * Here the attribute type defaults to 1, and compareMode draws its values from
   * IFindCompareConstants with default 0.
   */
  public abstract ISearchItem createSearchItem(@ArisType(ArisType.Type.ATN) @OMDefaultValue(1) int attributeType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int location, String searchText, @UserConstant(IFindCompareConstants.class) @OMDefaultValue(0) int compareMode, boolean flag1, boolean flag2)
    throws AArisReportObjectException;

  /**
   * The meaning of oTypes depends on findType: 1 takes MTN numbers, 2 takes OTN numbers, and 5, 7
   * and 8 take no typed filter. This is the only Find overload that declares no exception and
   * carries no result-type annotation.
   */
  public abstract IItem[] Find(int findType, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1, 2, 5, 7, 8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int[] oTypes, ISearchItem searchItem);

  /**
   * dependencyParameter=0 ties the result type to findType. The pairs are 1 to IModel, 2 to
   * IObjDef, 5 to IGroup, 7 to IUser and 8 to IUserGroup. For example, Find(2, t, -1, -1, text, 0)
   * is annotated as returning object definitions.
   */
  @ReportBusinessPublisher
  @ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1, 2, 5, 7, 8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
  public abstract IItem[] Find(int findType, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1, 2, 5, 7, 8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int oType, @ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attributeType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int location, String searchText, @UserConstant(IFindCompareConstants.class) @OMDefaultValue(0) int compareMode)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  @ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1, 2, 5, 7, 8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
  public abstract IItem[] Find(int findType, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1, 2, 5, 7, 8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int[] oTypes, @ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attributeType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int location, String searchText, @UserConstant(IFindCompareConstants.class) @OMDefaultValue(0) int compareMode)
    throws AArisReportObjectException;

  /**
   * findType defaults to 1, so a call without it is described as returning models.
   */
  @ReportDesigner
  @ReportBusinessPublisher
  @ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1, 2, 5, 7, 8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
  public abstract IItem[] Find(@OMDefaultValue(1) int findType)
    throws AArisReportObjectException;

  /**
   * Array form of the type filter, with the same findType-dependent meaning as the single int
   * oType overload.
   */
  @ReportDesigner
  @ReportBusinessPublisher
  @ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1, 2, 5, 7, 8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
  public abstract IItem[] Find(@OMDefaultValue(1) int findType, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1, 2, 5, 7, 8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int[] oTypes)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  @ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1, 2, 5, 7, 8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
  public abstract IItem[] Find(@OMDefaultValue(1) int findType, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1, 2, 5, 7, 8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int oType)
    throws AArisReportObjectException;

  /**
   * Searches by attribute without any type filter. Attribute type and location default to -1, and
   * compareMode defaults to 0.
   */
  @ReportBusinessPublisher
  @ReportDesigner
  @ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1, 2, 5, 7, 8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
  public abstract IItem[] Find(@OMDefaultValue(1) int findType, @ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attributeType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int location, String searchText, @UserConstant(IFindCompareConstants.class) @OMDefaultValue(0) int compareMode)
    throws AArisReportObjectException;

  /**
   * Same as the six-argument array form except that compareMode is left out.
   */
  @Hidden
  public abstract IItem[] Find(int findType, int[] oTypes, int attributeType, int location, String searchText)
    throws AArisReportObjectException;

  /**
   * Single-type counterpart of the overload above, likewise without compareMode.
   */
  @Hidden
  public abstract IItem[] Find(int findType, int oType, int attributeType, int location, String searchText)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IFontStyle[] FontStyleList()
    throws AArisReportObjectException;

  /**
   * Returns a single style, whereas FontStyleList returns them all in an array.
   */
  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IFontStyle defaultFontStyle()
    throws AArisReportObjectException;

  /**
   * The int language matches the per-language lookup IFontStyle.Font offers.
   */
  public abstract IFontStyle createFontStyle(String name, int language, boolean flag)
    throws AArisReportObjectException;

  /**
   * language defaults to -1 and is typed as LOC.
   */
  @ReportBusinessPublisher
  public abstract IGroup Group(String name, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int language)
    throws AArisReportObjectException;

  /**
   * Takes an array of names instead of a single name, with the same language argument and default.
   */
  @ReportBusinessPublisher
  public abstract IGroup Group(String[] pathNames, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int language)
    throws AArisReportObjectException;

  /**
   * Returns an array for the same name and language pair where Group returns one group.
   */
  @Hidden
  public abstract IGroup[] Groups(String name, int language)
    throws AArisReportObjectException;

  /**
   * Takes a starting IGroup, unlike RootGroup, which takes nothing.
   */
  @ReportBusinessPublisher
  public abstract IGroup[] GroupList(IGroup group)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract ILanguage[] LanguageList()
    throws AArisReportObjectException;

  /**
   * Takes an int locale, a display name and an int order position.
   */
  public abstract ILanguage createLanguage(int locale, String name, int orderPos)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IGroup RootGroup()
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract String ServerName()
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract ITextDef[] TextDefList()
    throws AArisReportObjectException;

  /**
   * The group-scoped form of UserList; the no-argument overload below takes no group.
   */
  @ReportBusinessPublisher
  public abstract IUser[] UserList(IUserGroup userGroup)
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IUser[] UserList()
    throws AArisReportObjectException;

  @ReportDesigner
  @ReportBusinessPublisher
  public abstract IUserGroup[] UserGroupList()
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract IUser User(String name, IUserGroup userGroup)
    throws AArisReportObjectException;

  /**
   * The UML accessors translate in both directions: getUmlElement goes from a connectable
   * definition to an IUmlElement, and getUmlArisElement goes back. getUmlArisModel maps a diagram
   * descriptor to an IModel. Only the two methods that return IConnectableDef or IModel declare
   * the exception.
   */
  public abstract UmlElementFactory getUmlElementFactory();

  public abstract UmlRuntimeEnvironment getUmlRuntimeEnvironment();

  public abstract IUmlElement getUmlElement(IConnectableDef connectableDef);

  public abstract IConnectableDef getUmlArisElement(IUmlElement umlElement)
    throws AArisReportObjectException;

  public abstract IModel getUmlArisModel(UmlDiagramDescriptor diagramDescriptor)
    throws AArisReportObjectException;

  /**
   * Declares no exception. Nothing in this interface reopens a handle, so a closed handle is
   * replaced by a new one rather than reused.
   */
  public abstract void close();

  /**
   * Returns an array, whereas FindGUID returns a single item.
   */
  public abstract IItem[] FindRefGUID(String sGuid)
    throws AArisReportObjectException;

  /**
   * iKinds narrows which kinds of items are returned.
   */
  public abstract IItem[] FindRefGUID(String sGuid, int iKinds)
    throws AArisReportObjectException;

  /**
   * The seven FindAssignments overloads cover every mix of none, one or several object types with
   * one or several attribute types, except for attribute types given with no object type. The raw
   * Map declares no key or value types, so callers cast its entries.
   */
  @ReportBusinessPublisher
  public abstract Map FindAssignments()
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract Map FindAssignments(int objectType)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract Map FindAssignments(int objectType, int attributeType)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract Map FindAssignments(int objectType, int[] attributeTypes)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract Map FindAssignments(int[] objectTypes)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract Map FindAssignments(int[] objectTypes, int attributeType)
    throws AArisReportObjectException;

  @ReportBusinessPublisher
  public abstract Map FindAssignments(int[] objectTypes, int[] attributeTypes)
    throws AArisReportObjectException;

  /**
   * Takes explicit object definitions instead of an object-type filter, with an array of attribute
   * types.
   */
  @ReportBusinessPublisher
  public abstract Map FindObjDefAssignments(IObjDef[] objDefs, int[] attributeTypes)
    throws AArisReportObjectException;

  /**
   * The three ItemAttrMap overloads read one attribute type over many items, with no language, one
   * language or several. They return a raw Map and declare no exception.
   */
  @ReportBusinessPublisher
  public abstract Map ItemAttrMap(IItem[] items, int attributeType);

  @ReportBusinessPublisher
  public abstract Map ItemAttrMap(IItem[] items, int attributeType, int language);

  @ReportBusinessPublisher
  public abstract Map ItemAttrMap(IItem[] items, int attributeType, int[] languages);

  /**
   * items is Object[], not IItem[]. changeNullAttr is a flag passed through for each item written.
   * The returned IAttr array holds the attributes written.
   */
  public abstract IAttr[] WriteAttrToItemList(Object[] items, int attributeType, int language, String attrValue, boolean changeNullAttr)
    throws AArisReportObjectException;

  /**
   * Creates an empty set that is filled and then handed to Consolidate.
   */
  public abstract IConsolidateSet CreateConsolidateSet();

  /**
   * Takes six booleans and returns a plain Object. The hidden overloads below drop trailing
   * booleans one at a time, down to the set alone.
   */
  public abstract Object Consolidate(IConsolidateSet consolidateSet, boolean option1, boolean option2, boolean option3, boolean option4, boolean option5, boolean option6)
    throws AArisReportObjectException;

  /**
   * Returns a boolean success result for the whole array.
   */
  public abstract boolean refreshObjects(IArisObject[] objects, boolean flag)
    throws AArisReportObjectException;

  @Hidden
  public abstract Object Consolidate(IConsolidateSet consolidateSet, boolean option1, boolean option2, boolean option3, boolean option4, boolean option5)
    throws AArisReportObjectException;

  @Hidden
  public abstract Object Consolidate(IConsolidateSet consolidateSet, boolean option1, boolean option2, boolean option3, boolean option4)
    throws AArisReportObjectException;

  @Hidden
  public abstract Object Consolidate(IConsolidateSet consolidateSet, boolean option1, boolean option2, boolean option3)
    throws AArisReportObjectException;

  @Hidden
  public abstract Object Consolidate(IConsolidateSet consolidateSet, boolean option1, boolean option2)
    throws AArisReportObjectException;

  @Hidden
  public abstract Object Consolidate(IConsolidateSet consolidateSet, boolean option1)
    throws AArisReportObjectException;

  @Hidden
  public abstract Object Consolidate(IConsolidateSet consolidateSet)
    throws AArisReportObjectException;

  /**
   * Declares no exception.
   */
  @Hidden
  public abstract void setAutoTouch(boolean touchModused);
}
