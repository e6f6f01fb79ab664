package com.quadetro.aris.cscommon.webreportbase.reportobjects;

import com.quadetro.aris.cscommon.webreportbase.annotations.ArisSortable;
import com.quadetro.aris.cscommon.webreportbase.annotations.ArisType;
import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.Context;
import com.quadetro.aris.cscommon.webreportbase.annotations.OMDefaultValue;
import com.quadetro.aris.cscommon.webreportbase.annotations.ReportDesigner;
import com.quadetro.aris.cscommon.webreportbase.annotations.UserConstant;
import com.quadetro.aris.cscommon.webreportbase.script.ICxnDirectionConstants;

@Arishelp
@ReportDesigner
@Context(10009)
@ArisSortable({-4, -5, -2, 0})
public interface IObjDef extends IItem, IConnectableDef
{
	public boolean ChangeGroup(IGroup group) throws AArisReportObjectException;

	/**
	 * Replaces all occurrences of the objects specified in the first argument by
	 * this object as long symbols are compatible.
	 * This means that symbol connection rules are obeyed as well.
	 * Symbols for all selected object occurrences will be changed in case the default symbol is compatible
	 * for all occurrences, otherwise the symbol of all occurrences will remain unchanged.
	 */
	public boolean Consolidate(IObjDef[] selected, boolean copyAttrValues, boolean copyCxnOccs, boolean copyDefaultSymbol) throws AArisReportObjectException;
	
	// Shorter overloads of the four-flag Consolidate leave out trailing flags. The values used for
	// the omitted flags are up to the implementation and are not fixed by this interface.
	public boolean Consolidate(IObjDef[] selected) throws AArisReportObjectException;

	public boolean Consolidate(IObjDef[] selected, boolean copyAttrValues) throws AArisReportObjectException;

	public boolean Consolidate(IObjDef[] selected, boolean copyAttrValues, boolean copyCxnOccs) throws AArisReportObjectException;

	/**
	 * Create a connection def between this object and the passed object of the speciifed type.
	 * If the connection exists this connection will be returned only.
	 */
	public ICxnDef CreateCxnDef(IObjDef cxnsTarget, int cxnTypeNum) throws AArisReportObjectException;

	/**
	 * Returns all connection definitions of all occurrences of this object in the specified models.
	 */
	public ICxnDef[] CxnList(int direction, IModel[] models) throws AArisReportObjectException;

	/**
	 * Returns all directed connection definitions of this object in the active model.
	 */
	@ReportDesigner
	public ICxnDef[] CxnList(@UserConstant(ICxnDirectionConstants.class) int direction) throws AArisReportObjectException;

	/**
	 * Returns all undirected connection definitions of this object in the specified models.
	 */
	public ICxnDef[] CxnList(IModel[] models) throws AArisReportObjectException;

	/**
	 * Returns all directed connection definitions of this object in the active model.
	 */
	@ReportDesigner
	public ICxnDef[] CxnList() throws AArisReportObjectException;

	/**
	 * Returns all connection definitions of the active selection of this object in connection with another selected
	 * object in the active model.
	 */
	public ICxnDef[] CxnListFilter(int direction) throws AArisReportObjectException;

	/**
	 * Returns all connection definitions of this object of the specified type in the model that are selected.
	 * Depending on the direction the connection definitions are outgoing or incoming.
	 */
	public ICxnDef[] CxnListFilter(@UserConstant(ICxnDirectionConstants.class) int direction, @ArisType(ArisType.Type.CTN) int cxnTypeNum) throws AArisReportObjectException;

	/**
	 * Returns all connection definitions of this object of the specified types in the model that are selected.
	 * Depending on the direction the connection definitions are outgoing or incoming.
	 */
	@ReportDesigner
	public ICxnDef[] CxnListFilter(@UserConstant(ICxnDirectionConstants.class) int direction, @ArisType(ArisType.Type.CTN) int[] cxnTypeNum) throws AArisReportObjectException;

	/**
	 * Returns all directed connection definitions of this object of the specified type and with the specified attribute value in the active model.
	 * Depending on the direction the connection definitions are outgoing or incoming.
	 */
	public ICxnDef[] CxnListFilter(int direction, String attrValue, int attrTypeNum) throws AArisReportObjectException;

	/**
	 * Returns all directed connection definitions of this object of the specified type and locale and with the specified attribute value in the active model.
	 * Depending on the direction the connection definitions are outgoing or incoming.
	 */
	public ICxnDef[] CxnListFilter(int direction, String attrValue, int attrTypeNum, int locale) throws AArisReportObjectException;

	/**
	 * Returns all directed connection definitions of this object of the specified type and locale and with the specified attribute value in the active model.
	 * Depending on the direction the connection definitions are outgoing or incoming.
	 */
	public ICxnDef[] CxnListFilter(int direction, String attrValue, int attrTypeNum, int locale, int cxnTypeNum) throws AArisReportObjectException;

	/**
	 * Returns the default symbol for the object definition
	 */
	public int GetDefaultSymbolNum() throws AArisReportObjectException;
	
	/**
	 * Returns the default symbol for the object definition
	 */
	@ReportDesigner
	public int getDefaultSymbolNum() throws AArisReportObjectException;
	
	/**
	 * Returns the GUID of the default symbol to format the object definition
	 */
	public String getDefaultSymbolGUID() throws AArisReportObjectException;

	/**
	 * Configures the default symbol to format the object definition.<br>
	 * If you set the switch changeAllSymbols, all modified occurrences of this object definition 
	 * are changed as well regardless if they have assigned their own symbol or not.
	 */
	public boolean SetDefaultSymbolNum(int defaultSymbol, boolean changeAllSymbols) throws AArisReportObjectException;
	// Lower-case twin of SetDefaultSymbolNum with the same parameters. The documentation above is
	// attached to the upper-case form, and an implementation has to provide both methods.
	public boolean setDefaultSymbolNum(int defaultSymbol, boolean changeAllSymbols) throws AArisReportObjectException;
	
	/**
	 * Configures the default symbol to format the object definition.<br>
	 * If you set the switch changeAllSymbols, all modified occurrences of this object definition 
	 * are changed as well regardless if they have assigned their own symbol or not.
	 */
	public boolean setDefaultSymbolGUID(String defaultSymbol, boolean changeAllSymbols) throws AArisReportObjectException;

	@ReportDesigner
	public IGroup Group() throws AArisReportObjectException;

	/**
	 * Checks if this object definition has any variants.
	 */
	@ReportDesigner
	public boolean HasVariants() throws AArisReportObjectException;

	/**
	 * Returns the identifier of the object.
	 */
	@ReportDesigner
	public String Identifier(@ArisType(ArisType.Type.LOC) int locale) throws AArisReportObjectException;

	/**
	 * Checks if this object is a variant.
	 */
	@ReportDesigner
	public boolean IsVariant() throws AArisReportObjectException;

	/**
	 * Set the passed object definition as master. This definition will be converted to a variant by reseting the GUID
	 * with the GUID of the master.
	 */
	public boolean LinkVariant(IObjDef objDef) throws AArisReportObjectException;

	/**
	 * Returns the master of a variant object definition or null if this object defininition is no variant.
	 */
	@ReportDesigner
	public IObjDef Master() throws AArisReportObjectException;

	/**
	 * Returns all object occurrences of this object in the specified model.
	 */
	public IOcc[] OccListInModel(IModel objGroup) throws AArisReportObjectException;

	/**
	 * Returns the type identifier of the object definition.
	 */
	public String Type(@OMDefaultValue(0) boolean LCID) throws AArisReportObjectException;

	/**
	 * Returns the type identifier of the object definition in the current locale.
	 */
	@ReportDesigner
	public String Type() throws AArisReportObjectException;
	
	/**
	 * Remove the specified object definition as master. If this definition is a variant the GUID will be reseted.
	 */
	public boolean UnlinkVariant(IObjDef objDef) throws AArisReportObjectException;

	/**
	 * Returns an array of all variant definitions this object definition has.
	 */
	@ReportDesigner
	public IObjDef[] Variants() throws AArisReportObjectException;

	/**
	 * Returns an array of all variant definitions this object definition has in specified goups.
	 */
	public IObjDef[] Variants(IGroup[] groups) throws AArisReportObjectException;

	/**
	 * Returns a list of all shortcuts of this object definition
	 */
	public IObjDefShortcut[] Shortcuts() throws AArisReportObjectException;

	/**
	 * Returns all connected objects of the specified types in the database.
	 */
	public IObjDef[] getConnectedObjs(@ArisType(ArisType.Type.OTN) int targetObjTypeNum) throws AArisReportObjectException;

	/**
	 * Returns connected objects of the specified types in the database. The search can be limited
	 * by a direction.
	 */
	public IObjDef[] getConnectedObjs(@ArisType(ArisType.Type.OTN) int[] typeNums, @UserConstant(ICxnDirectionConstants.class)@OMDefaultValue(14) int direction) throws AArisReportObjectException;

	/**
	 * Returns all connected objects of the specified types in the database.
	 */
	public IObjDef[] getConnectedObjs(@ArisType(ArisType.Type.OTN) int[] objTypeArray) throws AArisReportObjectException;

	/**
	 * Returns connected objects of the specified types in the database. The search can be limited
	 * by connection types.
	 */
	@ReportDesigner
	public IObjDef[] getConnectedObjs(@ArisType(ArisType.Type.OTN) int[] objTypeArray, @UserConstant(ICxnDirectionConstants.class)@OMDefaultValue(14) int direction, @ArisType(ArisType.Type.CTN) int[] cxnTypeArray) throws AArisReportObjectException;

	/**
	 * Returns all object occurrences of this object in the active model.
	 */
	@ReportDesigner
	public IObjOcc[] OccList() throws AArisReportObjectException;

	/**
	 * Returns all object occurrences of this object in the specified models.
	 */
	public IObjOcc[] OccList(IModel[] models) throws AArisReportObjectException;

	public int getSubTypeNum() throws AArisReportObjectException;
}
