package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.common.annotations.scripthelp.ArisSortable;
import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.ArisType.Type;
import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.Context;
import com.quadetro.aris.common.annotations.scripthelp.Hidden;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.annotations.scripthelp.ParameterDependentResult;
import com.quadetro.aris.common.annotations.scripthelp.ReportBusinessPublisher;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.script.IArisItemKind;

import java.util.Map;

/**
 * Groups are used to organize objects and models into a hierarchy.
 * The top-most node of the hierarchy is called "ROOT". Usually it
 * is not wise to add models or objects directly to this node, except
 * when it is convenient not to create a new group and addressing
 * the objects in a script is as easy as doing this.
 * <br><br>
 * The groups form a tree, which implies that each group (except the
 * root group) has itself parent group. The root group is the only 
 * group that does not have a parent group.
 */
@Arishelp
@ReportDesigner
@ArisSortable(value = { -5, 0 })
@Context(value = 10003)
public interface IGroup extends IItem
{
    /**
     * Returns the direct children of a group   
     * @return IGroup[] the direct children
     */
	@ReportDesigner
	@ReportBusinessPublisher
    IGroup[] Childs() throws AArisReportObjectException;  
    
    /**
     * Returns the groups which are direct children of this group or indirect.
     * @param bIncludeIndirectChilds If <code>true</code> indirect childs (children
     * of children) are included in the resulting list; otherwise only direct
     * children are included.
     * @return IGroup[] 
     */
	@ReportDesigner
	@ReportBusinessPublisher
    IGroup[] Childs(@OMDefaultValue(0) boolean bIncludeIndirectChilds) throws AArisReportObjectException; 
    
    /**
     * Creates a child group with the given name.
     * 
     * @param sName Name of the group
     * @param nLocale Locale of the group name
     * @return The created group
     */
    IGroup CreateChildGroup(String sName, int nLocale)throws AArisReportObjectException;
    
    /**
     *Creates a model of the corresponding ARIS type for a type number and a name.
     * 
     * @param nIKNum ARIS type number of the object
     * @param sName Name of the object
     * @param nLocale Locale of the object name
     * @return The created object
     */
    IModel CreateModel(int nIKNum, String sName, int nLocale)throws AArisReportObjectException;
    
    /**
     *Creates an object of the corresponding ARIS type for a type number and a name.
     * 
     * @param nIKNum ARIS type number of the object
     * @param sName Name of the object
     * @param nLocale Locale of the object name
     * @return The created object
     */
    IObjDef CreateObjDef(int nIKNum, String sName, int nLocale)throws AArisReportObjectException;
    
    /**
     * Creates a shortcut in this group.
     * @param objDef Object definition for which a shortcut has to be created. 
     * @return The newly created shortcut.
     */
    IObjDefShortcut CreateShortcut(IObjDef objDef)throws AArisReportObjectException;

    /**
     * Creates a shortcut in this group.
     * @param model Model for which a shortcut has to be created. 
     * @return The newly created shortcut.
     */
    IModelShortcut CreateShortcut(IModel model)throws AArisReportObjectException;

    
    /**
     * Deletes the specified object from database.
     * 
     * @param objToDelete Object to be delete
     * @return <code>true</code> upon successful deletion.
     */
    boolean Delete(IItem objToDelete)throws AArisReportObjectException;
    
    /**
     * Deletes a shortcut in this group.
     * @param objDef Object definition of the shortcut to be deleted. 
     * @return <code>true</code> upon successful deletion.
     */
    boolean DeleteShortcut(IObjDef objDef)throws AArisReportObjectException;

    /**
     * Deletes a shortcut in this group.
     * @param model Model of the shortcut to be deleted. 
     * @return <code>true</code> upon successful deletion.
     */
    boolean DeleteShortcut(IModel model)throws AArisReportObjectException;
    
    /**
     * Deletes a shortcut in this group.
     * @param shortcut Shortcut to be deleted. 
     * @return <code>true</code> upon successful deletion.
     */
    boolean DeleteShortcut(IModelShortcut shortcut)throws AArisReportObjectException;

    /**
     * Deletes a shortcut in this group.
     * @param shortcut Shortcut to be deleted. 
     * @return <code>true</code> upon successful deletion.
     */
    boolean DeleteShortcut(IObjDefShortcut shortcut)throws AArisReportObjectException;

    /**
     * Retrieves an existing object definition with a given type, name and
     * locale. If the object does not exist, a new object is created.  
     * 
     * @param nIKNum ARIS type number of the requested object
     * @param sName Name of the requested object
     * @param nLocale Locale of the object name
     * @param nOpType Option flags of the operation
     * @return The existing or the newly created object
     */
    @ReportBusinessPublisher
    IObjDef GetOrCreateObjDef(int nIKNum, int nLocale, String sName, int nOpType)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group filtered bay the 
     * given model type number.
     * 
     * @param nMtn Model type number
     * @return The found models
     */
    @ReportBusinessPublisher
    IModel[] ModelListFilter(@ArisType(Type.MTN) int nMtn)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group filtered by a given name.
     * 
     * @param sIdFilter Name of the model
     * @param nLocale Locale of the model
     * @return The found models
     */
    @ReportBusinessPublisher
    IModel[] ModelListFilter(String sIdFilter, @ArisType(Type.LOC) int nLocale)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group filtered by a name
     * and in addition by a model type number.
     * 
     * @param sIdFilter Name of the model
     * @param nLocale Locale of the model
     * @param nMtn Model type number
     * @return The found models
     */
    @ReportBusinessPublisher
    IModel[] ModelListFilter(String sIdFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.MTN) int nMtn)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group filtered by an attribute value.
     * 
     * @param sFilter Attribute value 
     * @param nLocale Locale of the attribute value
     * @param nMtn Model type number
     * @param nAtn Attribute type number
     * @return The found models
     */
    @ReportDesigner
    @ReportBusinessPublisher
    IModel[] ModelListFilter(String sFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.MTN) int nMtn, @ArisType(Type.ATN) int nAtn)
			throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group filtered by an attribute value.
     * 
     * @param nFilter Attribute value 
     * @param nLocale Locale of the attribute value
     * @param nMtn Model type number
     * @param nAtn Attribute type number
     * @return The found models
     */
	@ReportBusinessPublisher
	IModel[] ModelListFilter(int nFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.MTN) int nMtn, @ArisType(Type.ATN) int nAtn) throws AArisReportObjectException;

	/**
	 * Returns an array containing all models in this group filtered by an attribute value.
	 *
	 * @param dFilter Attribute value
	 * @param nLocale Locale of the attribute value
	 * @param nMtn    Model type number
	 * @param nAtn    Attribute type number
	 * @return The found models
	 */
	@ReportBusinessPublisher
	IModel[] ModelListFilter(double dFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.MTN) int nMtn, @ArisType(Type.ATN) int nAtn) throws AArisReportObjectException;

	/**
     * Returns an array containing all models in this group.
     * 
     * @return The found models
     */
    @ReportBusinessPublisher
    IModel[] ModelListFilter()throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group.
     * 
     * @return The found models
     */
	@ReportDesigner
	@ReportBusinessPublisher
    IModel[] ModelList()throws AArisReportObjectException;
    
    /**
     * Returns an array containing all models in this group of the given user type.
     * 
     * @param sUserTypeId ID of a user type.
     * @return The found models 
     */
    @ReportBusinessPublisher
    IModel[] ModelListByUserType(String sUserTypeId);

    /**
     * Returns an array containing all objects in this group filtered by a given
     * object type number.
     * 
     * @param nOtn Object type number
     * @return The found object definitions
     */
    @ReportDesigner
	@ReportBusinessPublisher
    IObjDef[] ObjDefListFilter(@ArisType(Type.OTN) int nOtn)throws AArisReportObjectException;    
    
    /**
     * Returns an array containing all objects in this group filtered by a
     * given name.
     * 
     * @param sIdFilter Name of the object
     * @param nLocale Locale of the object
     * @return The found object definitions
     */
    @ReportBusinessPublisher
    IObjDef[] ObjDefListFilter(String sIdFilter, @ArisType(Type.LOC) int nLocale)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all objects in this group filtered by a name
     * and in addition by a object type number.
     * 
     * @param sIdFilter Name of the object
     * @param nLocale Locale of the object
     * @param nOtn Object type number
     * @return The found object definitions
     */
    @ReportBusinessPublisher
    IObjDef[] ObjDefListFilter(String sIdFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.OTN) int nOtn)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all objects in this group filtered on Type,
     * Locale and AttributeTypeNumber for sFilter.
     * 
     * @param sFilter Attribute value
     * @param nLocale Locale of the attribute value
     * @param nOtn Object type number
     * @param nAtn Attribute type number
     * @return The found object definitions
     */
    @ReportDesigner
    @ReportBusinessPublisher
    IObjDef[] ObjDefListFilter(String sFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.OTN) int nOtn,
			@ArisType(Type.ATN) int nAtn) throws AArisReportObjectException;
    
    /**
     * Returns an array containing all objects in this group filtered on Type,
     * Locale and AttributeTypeNumber for sFilter.
     * 
     * @param nFilter Attribute value
     * @param nLocale Locale of the attribute value
     * @param nOtn Object type number
     * @param nAtn Attribute type number
     * @return The found object definitions
     */
    @ReportBusinessPublisher
    IObjDef[] ObjDefListFilter(int nFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.OTN) int nOtn, @ArisType(Type.ATN) int nAtn)throws AArisReportObjectException;

	/**
	 * Returns an array containing all objects in this group filtered on Type,
	 * Locale and AttributeTypeNumber for sFilter.
	 *
	 * @param dFilter Attribute value
	 * @param nLocale Locale of the attribute value
	 * @param nOtn    Object type number
	 * @param nAtn    Attribute type number
	 * @return The found object definitions
	 */
	@ReportBusinessPublisher
	IObjDef[] ObjDefListFilter(double dFilter, @ArisType(Type.LOC) int nLocale, @ArisType(Type.OTN) int nOtn, @ArisType(Type.ATN) int nAtn) throws AArisReportObjectException;

	/**
     * Returns an array containing all objects in this group.
     * 
     * @return The found object definitions
     */
    IObjDef[] ObjDefListFilter()throws AArisReportObjectException;
    
    /**
     * Returns an array containing all objects in this group of the given types
     * matching the given search criterion.
     * 
     * @return The found object definitions
     */
    IObjDef[] ObjDefList(@OMDefaultValue(0) boolean bReserved, @ArisType(Type.OTN) int[] anOtns, ISearchItem criterion)throws AArisReportObjectException;

    /**
     * Returns an array containing all objects in this group of the given type
     * matching the given search criterion.
     * 
     * @return The found object definitions
     */
    IObjDef[] ObjDefList(@OMDefaultValue(0) boolean bReserved, @ArisType(Type.OTN) int nObjType, ISearchItem criterion)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all objects in this group.
     * 
     * @return The found object definitions
     */
    @ReportDesigner
    @ReportBusinessPublisher
    IObjDef[] ObjDefList()throws AArisReportObjectException;

    /**
     * Returns the parent group of this group. The ROOT group does not have a
     * parent group.
     * 
     * @return The parent group of this group
     */
	@ReportDesigner
	@ReportBusinessPublisher
    IGroup Parent()throws AArisReportObjectException;

    // Moves this group under grpNewParent. The groups must remain a tree, as the type comment
    // requires. A group cannot become its own ancestor, so the new parent must not be this group
    // or a group below it. IsChildGroupOf can test this: grpNewParent.IsChildGroupOf(this) being
    // true means grpNewParent lies below this group. ROOT is the only group without a parent, so
    // giving ROOT a parent would break that rule.
    boolean setParent(IGroup grpNewParent)throws AArisReportObjectException;

    // Returns the path of group names leading to this group, with each name read in nLocale. The
    // two overloads below add bExcludeSelf, which drops this group's own name, and
    // bUseReadableSyntax, which selects the readable path syntax.
    @ReportDesigner
    @ReportBusinessPublisher
    String Path(@ArisType(Type.LOC) int nLocale)throws AArisReportObjectException;

    /**
     * @param nLocale
     * @param bExcludeSelf if true, the path does not contain the current group
     * @return the path (with names) to this group
     */
    @ReportBusinessPublisher
    String Path(int nLocale, boolean bExcludeSelf)throws AArisReportObjectException;

    /**
     * Returns the path to this group. If bExcludeSelf is true then
     * this group is not included in the path.
     * 
     * @param nLocale Interface language of the user
     * @param bUseReadableSyntax whether the readable path syntax is used
     * @param bExcludeSelf if true, the path does not contain the current group
     * @return the path to this group
     */
    @ReportBusinessPublisher
    String Path(int nLocale, boolean bUseReadableSyntax, boolean bExcludeSelf)throws AArisReportObjectException;

    /**
     * Returns all shortcuts of a specified object type in this group.
     * 
     * @param nOType Type of the specified object
     * @param bReserved
     * @return All shortcuts of the specified object type in this group
     */
    IItem[] Shortcuts(int nOType, boolean bReserved)throws AArisReportObjectException;

    /**
     * Returns all shortcuts of a specified object type in this group.
     * 
     * @param nOType Type of the specified object
     * @return All shortcuts of the specified object type in this group
     */
    @ReportDesigner
    @ParameterDependentResult(dependencyParameter=0,parameterInterface=IArisItemKind.class,parameterValues= {10005, 10009}, resultValues={IModel.class, IObjDef.class})
    IItem[] Shortcuts(int nOType)throws AArisReportObjectException;
    
    /**
     * Returns all shortcuts in this group.
     * 
     * @param bReserved
     * @return All shortcuts in this group
     */
    IItem[] Shortcuts(boolean bReserved)throws AArisReportObjectException;
    
    /**
     * Returns all shortcuts in this group.
     * 
     * @return All shortcuts in this group
     */
    IItem[] Shortcuts()throws AArisReportObjectException;
    
    
    /**
     * Returns the paths of the given items. The map returned by this method is
     * keyed by the passed items.
     * 
     * @param aobjInput The items whose paths are requested
     * @param nLocale The interface language of the user
     * @return the pair of keys and values
     */
    @ReportBusinessPublisher
    Map getAllPaths(IItem[] aobjInput, int nLocale)throws AArisReportObjectException;

    /**
     * Returns the paths of the given items. The map returned by this method is
     * keyed by the passed items.
     * 
     * @param aobjInput The items whose paths are requested
     * @param nLocale The interface language of the user
     * @param bExcludeSelf if true, the paths do not contain the items themselves
     * @return the pair of keys and values
     */
	@ReportBusinessPublisher
    Map getAllPaths(IItem[] aobjInput, int nLocale, boolean bExcludeSelf)throws AArisReportObjectException;
	
	/**
	 * Checks whether this group is a child of the given group.
	 * 
	 * @param grpToCheck The group to check.
	 * @return true if this group is a child of the given group else false.
	 * @throws AArisReportObjectException
	 */
	@ReportBusinessPublisher
	public boolean IsChildGroupOf(IGroup grpToCheck) throws AArisReportObjectException;
	
    /**
     * @param bReserved
     * @param anMTypes
     * @return
     */
	@ReportDesigner
	@ReportBusinessPublisher
    IModel[] ModelList(@OMDefaultValue(0) boolean bReserved, @ArisType(Type.MTN) int[] anMTypes)throws AArisReportObjectException;
    
	/**
	 * Returns an array containing all Models.
	 * 
	 * @param bReserved
	 * @param nType
	 * @return The found models
	 * @throws AArisReportObjectException
	 */
	@Hidden
	@ReportBusinessPublisher
	IModel[] ModelList(boolean bReserved, int nType) throws AArisReportObjectException;
	
    /**
     * @param bReserved
     * @return
     */
	@Hidden
	@ReportBusinessPublisher
    IModel[] ModelList(boolean bReserved)throws AArisReportObjectException;

    /**
     * @param bReserved
     * @param anTypes
     * @param criterion
     * @return
     */
    IModel[] ModelList(boolean bReserved, int[] anTypes, ISearchItem criterion);

    /**
     * Returns an array containing all object definitions
     * 
     * @param bReserved
     * @param aType
     * @return The found object definitions
     * @throws AArisReportObjectException
     */
	@ReportDesigner
	@ReportBusinessPublisher
    IObjDef[] ObjDefList(@OMDefaultValue(0) boolean bReserved, @ArisType(Type.OTN) int[] aType)throws AArisReportObjectException;

    /**
     * Returns an array containing all object definitions.
     * 
     * @param bReserved
     * @param nType
     * @return The found object definitions
     * @throws AArisReportObjectException
     */
	@Hidden
	@ReportBusinessPublisher
    IObjDef[] ObjDefList(boolean bReserved, int nType)throws AArisReportObjectException;
    
    /**
     * Returns an array containing all object definitions
     * 
     * @param bReserved
     * @return The found object definitions
     * @throws AArisReportObjectException
    */
	@Hidden
	@ReportBusinessPublisher
    IObjDef[] ObjDefList(boolean bReserved)throws AArisReportObjectException;

    /**
     * Returns the map of access rights.
     * 
     * @return The map of access rights
     * @throws AArisReportObjectException
     */
    Map AccessRights()throws AArisReportObjectException;
    
    /**
     * Checks whether the group inherits access rights.
     * 
     * @return <code>true</code> if the group inherits access rights.
     */
    boolean inheritAccessRights();
}
