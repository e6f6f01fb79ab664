package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.OMDefaultValue;
import com.quadetro.aris.cscommon.webreportbase.annotations.ParameterDependentParameter;
import com.quadetro.aris.cscommon.webreportbase.annotations.ParameterDependentResult;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.IArisItemKind;
import com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants;
import com.quadetro.aris.cscommon.webreportbase.script.IFindConstants;

import java.util.Map;

/** 
 * Represents an ARIS Server database.
 * The database item is the top level node while navigating from item to item.
 */
@ArisSortable(0)
@Context(10001)
@ReportDesigner
@Arishelp
public interface IDatabase extends IItem
{
    /** The name of the server. */
	@ReportDesigner
    public String ServerName() throws AArisReportObjectException;
    
    /**
     * Returns the fontstyle of the default-fontstyle in this database. This is
     * the fontstyle that will be used, if nothing else is added.
     * 
     * @return the default font-style
     * @throws AArisReportObjectException
     */
    @ReportDesigner
    public IFontStyle defaultFontStyle() throws AArisReportObjectException;

    /**
     * Returns the current login language of the report execution.
     * @return the language of the database
     */
    @ReportDesigner
    public ILanguage getDbLanguage();
    
    /**
     * Creates a copy of a user and returns the new user.
     * 
     * @param sourceUser the source user
     * 
     * @return the user object
     * @throws AArisReportObjectException
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
	public IUser CreateUserCopy(IUser sourceUser) throws AArisReportObjectException;
    
    /**
     * Creates a new user with name <code>name</code> and password <code>password</code>.
     * 
     * @param name Name of the new user.
     * @param password Password of the new user.
     * 
     * @return The newly created user.
     * 
     * @throws AArisReportObjectException
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #CreateUserCopy(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
    public IUser CreateUser(String name, String password) throws AArisReportObjectException;

    /**
     * Creates a new user with name <code>name</code> and password <code>password</code>.
     * You can set up, if the new user should have the administrator role.
     * 
     * @param name Name of the new user.
     * @param password Password of the new user.
     * @param administrator If <code>true</code>, new user should have the administrator role.
     * 
     * @return The newly created user.
     * 
     * @throws AArisReportObjectException
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #CreateUserCopy(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
    public IUser CreateUser(String name, String password, boolean administrator) throws AArisReportObjectException;

    /**
     * Creates a new user with name <code>name</code> and password <code>password</code>.
     * Set up the new users settings with the array <code>rights</code>.
     * 
     * @param name Name of the new user.
     * @param password Password of the new user.
     * @param rights The user rights for the new user.
     * 
     * @return The newly created user.
     * 
     * @throws AArisReportObjectException
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #CreateUserCopy(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
    public IUser CreateUser(String name, String password, int[] rights) throws AArisReportObjectException;
    
    /**
     * Creates a new user with name <code>name</code> and password <code>password</code>.
     * Set up the new users settings with the array <code>rights</code>.
     * You can set up, if the new user should have the administrator role.
     * 
     * @param name Name of the new user.
     * @param password Password of the new user.
     * @param rights The user rights for the new user.
     * @param administrator If <code>true</code>, new user should have the administrator role.
     * 
     * @return The newly created user.
     * 
     * @throws AArisReportObjectException
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * 
     * @see #CreateUserCopy(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
    public IUser CreateUser(String name, String password, int[] rights, boolean administrator) throws AArisReportObjectException;

    /**
     * Creates a new user group with the empty argument list and the user-group-name <code>name</code>. 
     * 
     * @param name name of the new user-group.
     * 
     * @return the created user-group.
     * @throws AArisReportObjectException
     * 
     * @see #CreateUserGroup(String, int[]) 
     * 
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #CreateUserCopy(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #UserGroupList()
     */
    public IUserGroup CreateUserGroup(String name) throws AArisReportObjectException;
    
    /**
     * Creates a new user group with a list of user ids in <code>userIds</code> 
     * and the user-group-name <code>name</code>. 
     * 
     * @param name name of the new user-group
     * @param userIds List of user ids.
     * 
     * @return the created user-group.
     * 
     * @throws AArisReportObjectException
     * @see #CreateUserGroup(String)
     * 
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #CreateUserCopy(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #UserGroupList()
     */
    public IUserGroup CreateUserGroup(String name, int[] userIds) throws AArisReportObjectException;
    
    /**
     * Creates a new attribute definition for text attributes. 
     * 
     * @param name Name of the attribute definition.
     * @param attrTypes AttrType
     * 
     * @return The newly created attribute definition.
     * 
     * @throws AArisReportObjectException
     */
	public ITextDef CreateTextDef(String name,int attrTypes) throws AArisReportObjectException;
	
    /**
     * Removes the user <code>user</code> from database. 
     * 
     * @param user The user to be removed.
     * 
     * @return <code>true</code> if succeeded, <code>false</code> otherwise.
     * 
     * @throws AArisReportObjectException
     * 
     * @see #CreateUserCopy(IUser)
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
	public boolean DeleteUser(IUser user) throws AArisReportObjectException;
    
    /**
     * Removes the user group <code>userGroup</code> from database. 
     * The referencing users are still in database.
     * 
     * @param userGroup The user group to be removed.
     * 
     * @return <code>true</code> if succeeded, <code>false</code> otherwise.
     * 
     * @throws AArisReportObjectException
     * 
     * @see #CreateUserCopy(IUser)
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * @see #DeleteUser(IUser)
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
     */
	public boolean DeleteUserGroup(IUserGroup userGroup) throws AArisReportObjectException;
	
    /**
     * Deletes an attribute definition from the database.
     * 
     * @param attrDef The attribute definition to be deleted.
     * 
     * @return <code>true</code> if succeeded, <code>false</code> otherwise.
     * 
     * @throws AArisReportObjectException
     */
	public boolean deleteTextDef(ITextDef attrDef) throws AArisReportObjectException;
	
    /**
     * Locates an item in the database which has a GUID of <code>GUID</code>.
     * This method can find items which have a GUID, 
     * like models, objects and groups.
     * 
     * @param GUID The GUID of the item to be found.
     * 
     * @return the found item.
     * @throws AArisReportObjectException
     * 
     * @see #FindGUID(String, int)
     * @see #FindOID(String)
     */
    public IItem FindGUID(String GUID) throws AArisReportObjectException;
    
    /**
     * Locates an item in the database which has a GUID of <code>GUID</code> 
     * and is of item kind <code>kind</code>.
     * The parameter <code>kind</code> can be the item kind of a model, an object definition or a group.
 	 * 
     * @param GUID The GUID of the item to be found.
     * @param kind The kind of the item to be found.
     * 
     * @return the found item, <code>null</code> otherwise.
     * @throws AArisReportObjectException
     * 
     * @see #FindGUID(String)
     * @see #FindOID(String)
     */
    @ParameterDependentResult(dependencyParameter=1, parameterInterface=IArisItemKind.class, parameterValues={10005,10009,10003}, resultValues={IModel.class, IObjDef.class, IGroup.class})
    public IItem FindGUID(String GUID, @UserConstant( IArisItemKind.class ) int kind) throws AArisReportObjectException;
    
    /**
     * Locates an item in the database which has a OID of <code>OID</code>.
     * This method can be handled as database independent "alternative" to {@link #FindGUID(String)}.
     * 
     * @param OID The OID of the item to be found.
     * 
     * @return the found item or <code>null</code> otherwise.
     * @throws AArisReportObjectException
     * 
     * @see #FindGUID(String)
     * @see #FindGUID(String, int)
     */
    public Object FindOID (String OID) throws AArisReportObjectException;
    
    /**
     * Returns the filter of the database. If no filter is active, the
     * result will be an empty item.
     * 
     * @return the filter of the database.
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	public IMethodFilter ActiveFilter() throws AArisReportObjectException;
	
    /**
     * Returns the current user of the report execution.
     * If there is no user, <code>null</code> will be returned.
     * 
     * @return the active user.
     * @throws AArisReportObjectException
     * 
     * @see #User(String, IUserGroup)
     * @see #UserList()
     * @see #UserList(IUserGroup)
     * 
     * @see #UserGroupList()
     */
    @ReportDesigner
    public IUser ActiveUser() throws AArisReportObjectException;
    
    /**
     * Returns the root group of the group tree. 
     * 
     * @return the root group of the group tree
     * @throws AArisReportObjectException
     * 
     * @see #Group(String, int)
     * @see #GroupList(IGroup)
     */
	@ReportDesigner
	public IGroup RootGroup() throws AArisReportObjectException;
    
    /**
     * Returns all items of kind <code>kind</code> containing <code>value</code> in the 
     * attribute <code>attrType</code> with attribute locale <code>locale</code>.
     * The values are compared as given by <code>compare</code>.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @param attrType The attribute type
     * @param locale The attributes locale
     * @param value The value
     * @param compare Kind of compare, see
     *     {@link com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants}
     * @return Arrays of objects with specified values.
     * 
     * @see IDatabase#Find(int, int[], int, int, String, int)
     * @see com.quadetro.aris.cscommon.webreportbase.script.IFindConstants
     */
	@ReportDesigner
	@ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1,2,5,7,8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
	public IItem[] Find(@OMDefaultValue(1) int kind, @ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attrType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int locale, String value, @UserConstant( IFindCompareConstants.class ) @OMDefaultValue(0) int compare ) throws AArisReportObjectException;
	
	/**
	 * Creates a new fontstyle with the given name.
	 * 
	 * @param name	the name of the fontstyle
	 * @return		the fontstyle with the given name
	 * @throws AArisReportObjectException
	 */
	public IFontStyle createFontStyle(String name, int size, boolean fixed) throws AArisReportObjectException;
	
	/**
	 * Returns a list with the fontstyles in the database.
	 * 
	 * @return		the fontstyle list
	 * @throws AArisReportObjectException
	 */
	@ReportDesigner
	public IFontStyle[] FontStyleList() throws AArisReportObjectException;
    
    /**
     * Returns all items of kind <code>kind</code> with one of the types 
     * <code>typeNums[0], typeNums[1], ..., typeNums[n]</code> containing <code>value</code>
     * in attribute <code>attrType</code>.
     * The values are compared as given by <code>compare</code>.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @param typeNums The type numbers of the items to be found.
     * @param attrType The attribute types to be searched.
     * @param locale The locale of the attributes.
     * @param value The value
     * @param compare Kind of compare, see
     *     {@link com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants}
     * @return Arrays of objects with specified values.
     * 
     * @see IDatabase#Find(int, int, int, String, int)
     * @see com.quadetro.aris.cscommon.webreportbase.script.IFindConstants
     */
	@ReportDesigner
	@ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1,2,5,7,8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
	public IItem[] Find(int kind, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1,2,5,7,8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int[] typeNums, @ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attrType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int locale, String value, @UserConstant( IFindCompareConstants.class ) @OMDefaultValue(0) int compare ) throws AArisReportObjectException;
	
    /**
     * Returns all items of kind <code>kind</code> with one of the types
     * <code>typeNums[0], typeNums[1], ..., typeNums[n]</code> which match
     * the search condition <code>searchCondition</code>.
     * A search condition is created with
     * {@link #createSearchItem(int, int, String, int, boolean, boolean)}.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @param typeNums The type numbers of the items to be found.
     * @param searchCondition The condition to be checked.
     * 
     * @return Arrays of objects with specified values.
     * 
     * @see com.quadetro.aris.cscommon.webreportbase.script.IFindConstants
     * @see com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants
     */
	public IItem[] Find(int kind, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1,2,5,7,8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int[] typeNums, ISearchItem searchCondition );

    /**
     * Returns all items of kind <code>kind</code> and type <code>typeNum</code> containing
     * <code>value</code> in attribute <code>attrType</code> with locale <code>locale</code>.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @param typeNum The type number of the items to be found.
     * @param attrType The attribute type
     * @param locale The attributes locale
     * @param value The value
     * @param compare Kind of compare, see
     *     {@link com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants}
     * @return Arrays of objects with specified values.
     */
	@ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1,2,5,7,8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
	public IItem[] Find(int kind, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1,2,5,7,8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int typeNum, @ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attrType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int locale, String value, @UserConstant( IFindCompareConstants.class ) @OMDefaultValue(0) int compare ) throws AArisReportObjectException;

    /**
     * Returns all items of kind <code>kind</code>.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @return Arrays of the found items.
     */
	@ReportDesigner
	@ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1,2,5,7,8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
	public IItem[] Find(@OMDefaultValue(1) int kind) throws AArisReportObjectException;

    /**
     * Returns all items of kind <code>kind</code> with one of the types <code>typeNums</code>.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @param typeNums The type numbers of the items to be found.
     * @return Arrays of the found items.
     */
	@ReportDesigner
	@ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1,2,5,7,8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
	public IItem[] Find(@OMDefaultValue(1) int kind, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1,2,5,7,8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int[] typeNums) throws AArisReportObjectException;

    /**
     * Returns all items of kind <code>kind</code> and type <code>typeNum</code>.
     * 
     * @param kind The item kind, see {@link com.quadetro.aris.cscommon.webreportbase.script.IFindConstants}
     * @param typeNum The type number of the items to be found.
     * @return Arrays of the found items.
     */
	@ParameterDependentResult(dependencyParameter=0, parameterInterface=IFindConstants.class, parameterValues={1,2,5,7,8}, resultValues={IModel.class, IObjDef.class, IGroup.class, IUser.class, IUserGroup.class})
	public IItem[] Find(@OMDefaultValue(1) int kind, @ParameterDependentParameter(dependParameter=0, dependParameterInterface=IFindConstants.class, dependParameterValues={1,2,5,7,8}, thisParameterValues={ArisType.Type.MTN, ArisType.Type.OTN, ArisType.Type.NONE, ArisType.Type.NONE, ArisType.Type.NONE}) int typeNum) throws AArisReportObjectException;

    /**
     * Creates a search item for the attribute <code>attrType</code> in locale <code>locale</code>.
     * 
     * @param attrType The attribute type
     * @param locale The attributes locale
     * @param exists The existence flag of the search item.
     * @return the search item.
     * @throws AArisReportObjectException
     */
	public ISearchItem createSearchItem(@ArisType(ArisType.Type.ATN) @OMDefaultValue(-1) int attrType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int locale, boolean exists) throws AArisReportObjectException;

    /**
     * Creates a search item which compares the attribute <code>attrType</code> in locale
     * <code>locale</code> with <code>value</code>.
     * 
     * @param attrType The attribute type
     * @param locale The attributes locale
     * @param value The value
     * @param compare Kind of compare, see
     *     {@link com.quadetro.aris.cscommon.webreportbase.script.IFindCompareConstants}
     * @param caseSensitive The first option flag of the search item.
     * @param wholeWord The second option flag of the search item.
     * @return the search item.
     * @throws AArisReportObjectException
     */
	public ISearchItem createSearchItem(@ArisType(ArisType.Type.ATN) @OMDefaultValue(1) int attrType, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int locale, String value, @UserConstant( IFindCompareConstants.class ) @OMDefaultValue(0) int compare, boolean caseSensitive, boolean wholeWord) throws AArisReportObjectException;
	
	/**
	 * Returns the localized strings of the the attribute <code>attrType</code> for
	 * the items <code>itemList</code>.
	 * The return value is a map which maps all found items in <code>itemList
	 * </code> which has the attribute <code>attrType</code> a localized map
	 * with the found locales. The found locales are all locale entries for
	 * the  attribute.
	 * 
	 * @param itemList	Items to be checked for attribute <code>attrType</code>.
	 * @param attrType	The attribute type to be searched for.
	 * @return	A map with all items in <code>itemList</code> who has the given
	 * 			attribute <code>attrType</code>. The returned map key is the item object
	 *          and which maps to a map with the locales as keys and the found localized values
	 * @see #WriteAttrToItemList(Object[], int, int, String, boolean)			
	 */
	public Map ItemAttrMap( IItem[] itemList, int attrType );

	/**
	 * Returns the strings with locale <code>locale</code> of the the
	 * attribute <code>attrType</code> for the items <code>itemList</code>.
	 * The return value
	 * is a map which maps all found items in <code>itemList</code> which has
	 * the attribute <code>attrType</code> to an <code>IText</code> object with
	 * the locale <code>locale</code>.
	 * 
	 * @param itemList	Items to be checked for attribute <code>attrType</code>.
	 * @param attrType	The attribute type to be searched for.
	 * @param locale	The locale in that the attributes must match
	 * @return	A map with all items in <code>itemList</code> who has the given
	 * 			attribute <code>attrType</code> AND locale <code>locale</code>.
	 * @see #WriteAttrToItemList(Object[], int, int, String, boolean)			
	 */
	public Map ItemAttrMap( IItem[] itemList, int attrType, int locale );

	/**
	 * Returns the strings with one of the locales <code>localeList</code> for
	 * the attribute <code>attrType</code> for the items <code>itemList</code>.
	 * The return value is a map
	 * which maps all found items in <code>itemList</code> which has the
	 * attribute <code>attrType</code> to a list with
	 * <code>IText</code> objects with multiple locales out of <code>localeList.
	 * </code>
	 * 
	 * @param itemList	Items to be checked for attribute <code>attrType</code>.
	 * @param attrType	The attribute type to be searched for.
	 * @param localeList	The locales in that the attributes must match
	 * @return	A map with all items in <code>itemList</code> who has the given
	 * 			attribute <code>attrType</code> AND any locale in 
	 * 			<code>localeList</code>.
	 * @see #WriteAttrToItemList(Object[], int, int, String, boolean)			
	 */
	public Map ItemAttrMap( IItem[] itemList, int attrType, int localeList[] );

	/**
	 * Writes the text <code>text</code> with locale <code>locale</code>
	 * to the attribute <code>attrType</code> of the items <code>itemList
	 * </code>.
	 * 
	 * @param itemList	Items to be written.
	 * @param attrType	The text attribute type to be written.
	 * @param locale	The text attribute locale to be written.
	 * @param text The text.
	 * @param overwrite If <code>true</code> the old atribute value should be overwritten, otherwise not
	 * @return	An array with the written attributes.
	 * @see #ItemAttrMap(IItem[], int)
	 * @see #ItemAttrMap(IItem[], int, int)
	 * @see #ItemAttrMap(IItem[], int, int[])
	 */
    public IAttr[] WriteAttrToItemList( Object[] itemList, int attrType, int locale, String text, boolean overwrite) throws AArisReportObjectException;
    
	/**
	 * Creates a new language in the database.
	 * 
	 * @param localeId		Locale ID of the language.
	 * @param languageName	The name of the new language.
	 * @param sortId		The order of the new language.
	 * @return	The new created language.
	 * @throws	AArisReportObjectException		
	 */
	public ILanguage createLanguage( int localeId, String languageName, int sortId ) throws AArisReportObjectException;
	
	/**
	 * @return All languages that are in the database.
	 * @throws AArisReportObjectException
	 */
	@ReportDesigner
	public ILanguage[] LanguageList() throws AArisReportObjectException;

	/**
	 * @return All text definitions that are in the database.
	 * @throws AArisReportObjectException
	 */
	@ReportDesigner
	public ITextDef[] TextDefList() throws AArisReportObjectException;
    
    /**
     * Returns a group with the given name.
     * 
     * @param name	the name of the group
     * @param locale locale of the group name
     * 
     * @return		the group with the given name
     * @throws AArisReportObjectException
     * 
     * @see #GroupList(IGroup)
     */
	public IGroup Group(String name, @ArisType(ArisType.Type.LOC) @OMDefaultValue(-1) int locale) throws AArisReportObjectException;
	
    /**
     * Returns a list with the groups in the group.
     * 
     * @param group	the group
     * @return		the list with groups in <code>group</code>
     * @throws AArisReportObjectException
     * 
     * @see #Group(String, int)
     * @see #RootGroup()
     */
	public IGroup[] GroupList(IGroup group) throws AArisReportObjectException;
	
	/**
	 * Returns the user with the given name.
	 * 
	 * @see IUser#PasswordR()
     * @see IUser#PasswordW(String)
     * @see IUser#ReportRightsR()
     * @see IUser#ReportRightsW(int[])
     * @see IUser#Locale()
     * @see IUser#Photo()
	 * 
     * @see #CreateUserCopy(IUser)
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * @see #DeleteUser(IUser)
     * @see #UserList(IUserGroup)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #UserGroupList()
	 * 
     * @see IUserGroup#User(String)
     * 
	 * @return	the user with the name <code>name</code>
	 */
	public IUser User( String name, IUserGroup userGroup ) throws AArisReportObjectException;
    
    /**
     * Returns a list with the users in the group <code>userGroup</code>.
     * 
     * @return	the list with the users in the group <code>userGroup</code>
     * @throws AArisReportObjectException
     * 
     * @see IUser#PasswordR()
     * @see IUser#PasswordW(String)
     * @see IUser#ReportRightsR()
     * @see IUser#ReportRightsW(int[])
     * @see IUser#Locale()
     * @see IUser#Photo()
     * 
     * @see #CreateUserCopy(IUser)
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * @see #CreateUserCopy(IUser)
     * @see #DeleteUser(IUser)
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #DeleteUserGroup(IUserGroup)
     * @see #UserGroupList()
     * 
     * @see IUserGroup#User(String)
     */
	public IUser[] UserList(IUserGroup userGroup) throws AArisReportObjectException;
	
    /**
     * Returns the list with ALL users in the database sub level.
     * 
     * @return The list with all users in the current database.
     * 
     * @see IUser#PasswordR()
     * @see IUser#PasswordW(String)
     * @see IUser#ReportRightsR()
     * @see IUser#ReportRightsW(int[])
     * @see IUser#Locale()
     * @see IUser#Photo()
     */
	@ReportDesigner
	public IUser[] UserList() throws AArisReportObjectException;
    
    /**
     * Returns a list with the whole users groups. 
     * Nested users groups are not supported.
     * 
     * @return	the list with all user groups.
     * @throws AArisReportObjectException
     * 
     * @see #CreateUserGroup(String)
     * @see #CreateUserGroup(String, int[])
     * @see #DeleteUserGroup(IUserGroup)
     * 
     * @see #CreateUserCopy(IUser)
     * @see #CreateUser(String, String)
     * @see #CreateUser(String, String, boolean)
     * @see #CreateUser(String, String, int[])
     * @see #CreateUser(String, String, int[], boolean)
     * @see #CreateUserCopy(IUser)
     * @see #DeleteUser(IUser)
     */
	@ReportDesigner
	public IUserGroup[] UserGroupList() throws AArisReportObjectException;
		
	/**
     * Returns the UmlElementFactory for this Database. 
     * 
     * @return	the UmlElementFactory for this Database.
     */
    public UmlElementFactory getUmlElementFactory();	
    
    /**
     * Returns the UmlRuntimeEnvironment for this Database. 
     * 
     * @return	the UmlRuntimeEnvironment for this Database.
     */
    public UmlRuntimeEnvironment getUmlRuntimeEnvironment();
        
    /**
     * Returns the UmlElement for the given IConnectableDef AriselementConnectable . 
     * 
     * @param  iConnectableDef	the ArisElementConnectable .
     * @return	the associated UML Element.
     */
    public IUmlElement getUmlElement(IConnectableDef iConnectableDef);
    
    /**
     * Returns the ArisElementConnectable for the given UML Element <code>umlElement</code>. 
     * 
     * @param umlElement		the UML Element.
     * @return	the associated ArisElementConnectable.
     * @throws AArisReportObjectException
     */
    public IConnectableDef getUmlArisElement(IUmlElement umlElement) throws AArisReportObjectException;

    /**
     * Returns the ARIS model for the given UML diagram descriptor.
     * 
     * @param diagramDescriptor	the UML diagram descriptor.
     * @return	the associated model.
     * @throws AArisReportObjectException
     */
    public IModel getUmlArisModel(UmlDiagramDescriptor diagramDescriptor) throws AArisReportObjectException;
      
    /**
     * Closes the current opened database.
     */
    public void close();
    
    /**
     * Takes a GUID like FindGUID(String) but returns an array, so one GUID can give several items,
     * or none as an empty array. Check the length before reading element 0. Elements are typed
     * only as IItem, so test each with instanceof before casting to IModel, IObjDef or IGroup.
     * Failures arrive as AArisReportObjectException.
     */
    public IItem[] FindRefGUID(String GUID) throws AArisReportObjectException;
    public IItem[] FindRefGUID(String GUID, int kind) throws AArisReportObjectException;

    /**
     * Returns a map with all attributes in the dependency that they can deliver.
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments() throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param attrType
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments(int attrType) throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param kind
     * @param attrType
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments(int kind, int attrType) throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param kind
     * @param attrType
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments(int kind, int[] attrType) throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param kinds
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments(int[] kinds) throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param kinds
     * @param attrType
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments(int[] kinds, int attrType) throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param kinds
     * @param attrType
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindAssignments(int[] kinds, int[] attrType) throws AArisReportObjectException;

    /**
     * For documentation see {@link #FindAssignments()}
     * @param objDefs
     * @param modelTypes
     * @return the map of assignments
     * @throws AArisReportObjectException
     */
    public Map FindObjDefAssignments( IObjDef[] objDefs, int[] modelTypes) throws AArisReportObjectException;
        
    /**
     * Creates the set that Consolidate(IConsolidateSet, ...) consumes. It declares no
     * AArisReportObjectException, so it can be called outside the try block that wraps
     * Consolidate. Consolidate takes seven booleans in fixed positional order. Swapping any two
     * still compiles and changes which parts of the database are consolidated, so keep call sites
     * in parameter order. Per its own documentation, bLeadModels only reaches models under groups
     * consolidated in the same run. Consolidate returns Object, so callers must inspect the
     * runtime type of the result.
     */
    public IConsolidateSet CreateConsolidateSet();
    /**
     * Consolidates a set of items. The items can be groups, models or attribute-def.
     * For groups and models you can set that all sub-objects or models will be consolidated too.
     * The set is created with {@link #CreateConsolidateSet()}.
     * @param iConsolidateSet the set of items that should be consolidated
     * @param bLeadGroups for groups it is possible to consolidate the group and all sub-groups
     * @param bLeadSubGroups for groups it is possible to consolidate the group and all sub-groups
     * @param bLeadModels the models under the groups will be also be consolidated, but only if the group will be consolidated within this consolidation run!
     * @return the result of the consolidation
     * @throws AArisReportObjectException
     */	
    public Object Consolidate(IConsolidateSet iConsolidateSet, boolean bLeadGroups, boolean bLeadSubGroups, boolean bLeadModels, boolean bLeadTypes, boolean bLeadAssignments, boolean bLeadTextDefinitions) throws AArisReportObjectException;

}
