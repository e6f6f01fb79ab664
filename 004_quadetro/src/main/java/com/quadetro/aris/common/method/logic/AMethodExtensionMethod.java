package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttrValue;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Method that contains a method extension. 
 *
 */
public abstract class  AMethodExtensionMethod extends AFullMethod
{
	/**
	 * Creates a new method.
	 * @param p_ResourceBundle				Resource bundle.
	 * @param p_Cache AOEM cache.
	 * @param p_extMethod						Short presentation.
	 */
	protected AMethodExtensionMethod( IResourceBundle p_ResourceBundle,  AOEMMethodCache p_Cache, IMethodExtensionData p_extMethod, IARISMethod pf6, boolean p_UserStartOfLine )
	{
		// m_MethExt is assigned only after the superclass constructor returns. Overrides in this
		// class that read it must not be reached during that call.
		super( p_ResourceBundle, p_Cache, pf6, p_UserStartOfLine );
		initMethodExtensionMembers( p_extMethod );
	}
	
	/**
	 * Creates a new MethodExtensionMethod by a given extended METZ, all  linked metz and a sme file
	 * @param p_ResourceBundle				Resource bundle.
	 * @param p_Cache AOEM cache.
	 * @param p_extMethod					Short-Presentation, null if default extension
	 * @param pf6					PF6-wrapped sme file.
	 * @param p_mapSWCVToLocale  contains a map of software components and its associated default locale, which is to be used if there is no translation for an element in the current locale.
	 */
	protected AMethodExtensionMethod( IResourceBundle p_ResourceBundle, AOEMMethodCache p_Cache, IMethodExtensionData p_extMethod, IARISMethod pf6, Map<Short, Locale> p_mapSWCVToLocale, boolean p_UserStartOfLine )
	{
		// The first constructor never sets m_mapSWCVToLocale, so it stays null. In that case
		// getConfiguredAttrValueName skips the supplement-locale fallback.
		super( p_ResourceBundle, p_Cache, pf6, p_UserStartOfLine );
		m_mapSWCVToLocale = p_mapSWCVToLocale;
		initMethodExtensionMembers( p_extMethod );
	}

	/**
	 * Creates a new MethodExtensionMethod by a given extended METZ, all  linked metz and a sme file
	 * @param p_ResourceBundle				Bundle with all texts for the ARIS method.
	 * @param p_ModelTypePathList			   List of model type paths.
	 * @param p_extMeth					   extended METZ
	 * @param pf6					   PF6-wrapped sme file.
	 * @param p_mapSWCVToLocale  contains a map of software components and its associated default locale, which is to be used if there is no translation for an element in the current locale.
	 */
	protected AMethodExtensionMethod( IResourceBundle p_ResourceBundle, String[] p_ModelTypePathList, IMethodExtensionData p_extMeth, IARISMethod pf6, Map<Short, Locale> p_mapSWCVToLocale, boolean p_roleAdded )
	{
		super( p_ResourceBundle, p_ModelTypePathList, pf6, p_roleAdded );
		m_mapSWCVToLocale = p_mapSWCVToLocale;
		initMethodExtensionMembers( p_extMeth );
	}
	
	
	/**
	 * A null argument yields an empty AMethExt, so m_MethExt is never left null once construction
	 * finishes.
	 */
	protected void initMethodExtensionMembers(IMethodExtensionData p_extMeth) {
		if ( p_extMeth != null )
		{
			m_MethExt = new AMethExt( p_extMeth );
		}
		else
		{
			m_MethExt = new AMethExt();
		}
	}
	
	protected abstract IGUID getFilterGUID();
	
	/**
	 * Updates the stored data in the <code>AMethExt</code> maintained in this <code>AMethodExtensionMethod</code>.
	 *
	 * @param p_extMethodData       the new {@link IMethodExtensionData}
	 */
	protected void updateMethExtData(IMethodExtensionData p_extMethodData) {
		// This replaces the whole AMethExt with a new one built from the given data; nothing from
		// the previous data is kept.
		initMethodExtensionMembers(p_extMethodData);
	}
	
	/**
	 * Adds all user defined symbols to given set
	 * @param p_Set	set to change
	 */
	protected void addUserDefinedSymbols2Set( Set<Integer> p_Set )
	{
		int[] userDefinedSyms = m_MethExt.getUserDefinedSymbolNums();
		for ( int i : userDefinedSyms )
		{
			p_Set.add(i);
		}
	}
	
	@Override
	protected void addUserDefinedModels2Set( Set<Integer> p_Set )
	{
		for ( int modelTypeNum: m_MethExt.getUserDefinedModelTypeNums() )
		{
			// A derived model type is offered only when the model type it was derived from is
			// itself in the allowed set.
			if (m_refSetAllowedModelTypeNums.contains(getOrgModelTypeNum(modelTypeNum)) )
				p_Set.add( modelTypeNum );
		}
	}
	
	@Override
	protected void addUserDefinedModel2Set(int p_modelTypeNum, Set<Integer> p_Set ) {
		for ( int modelTypeNum: m_MethExt.getUserDefinedModelTypeNums() ){
			// Collects every extension model type derived from the given original model type.
			// There may be none or several.
			if (getOrgModelTypeNum(modelTypeNum) == p_modelTypeNum)
				p_Set.add( modelTypeNum );
		}
	}

	@Override
	protected void addUserDefinedAttributes2Set( Set<Integer> p_Set ) {
		addUserDefinedAttributes2Set( p_Set, true );
	}
		
	@Override
	protected void addUserDefinedAttributes2Set( Set<Integer> p_Set, boolean p_allowStructuralAttributes )
	{
		// Every number returned here is expected to have an entry in getUserDefAttr. With the
		// structural filter on, that entry is dereferenced without a null check.
		for ( int attrNum : m_MethExt.getUserDefinedAttrTypeNums() ) {
			if ( !p_allowStructuralAttributes ) {
				// 2784: structural attributes
				if ( m_MethExt.getUserDefAttr( attrNum ).getRefAttrTypeNum() != 2784 ) {
					p_Set.add(attrNum);
				}
			}
			else {
				p_Set.add(attrNum);
			}
		}
	}
	
	
	private void addUserDefinedAttrValueTypes2Set( int attrType, Set<Integer> attrSet )
	{
		IUserDefAttrType userDefAttr = m_MethExt.getUserDefAttr( attrType );
		if ( userDefAttr == null){
			return;			
		}
		IUserAttrValue userAttrValues[] = userDefAttr.getAttrValues();
		for(IUserAttrValue value : userAttrValues){
			attrSet.add(value.getTypeNum());
		}
		
	}

	/** 
	 * Gets all attribute type nums available in this method.
	 * @return <code>Set</code> containing the attribute type nums of all available attributes in this method.
	 */
	@Override
	public Set<Integer> getAllowedAttrTypeNums()
	{
		Set<Integer> attrSet = super.getAllowedAttrTypeNums();
		
		// All extension attributes are added whatever the model type or symbol is, and structural
		// ones are included.
		addUserDefinedAttributes2Set( attrSet );
		
		return attrSet;
	}
	
	/** 
	 * Gets all attribute type nums that can be assigned to the specified <code>modelType</code>.
	 * @param p_ModelTypeNum model type num, for which the allowed attributes must be determined.
	 * @return <code>Set</code> containing the attribute type nums of all allowed attributes for the specified model type num.
	 */
	@Override
	public Set<Integer> getAllowedAttrTypeNums( int p_ModelTypeNum )
	{
		Set<Integer> attrSet = super.getAllowedAttrTypeNums( p_ModelTypeNum );
		
		addUserDefinedAttributes2Set( attrSet );
		
		return attrSet;
	}
	
	/**
	 * Gets all attribute type nums that can be assigned to elements of the specified <code>modelTypeNum/symbolNum</code> combination.
	 * @param p_ModelTypeNum Model type num, whose symbol must be checked.
	 * @param p_SymbolNum Symbol num, whose allowed attributes must be determined.
	 * @return <code>Set</code> containing the attribute type nums of all allowed attributes for the specified model type num/symbol num combination.
	 */
	@Override
	public Set<Integer> getAllowedAttrTypeNums( int p_ModelTypeNum, int p_SymbolNum )
	{
		Set<Integer> attrSet = super.getAllowedAttrTypeNums( p_ModelTypeNum, p_SymbolNum );
		
		addUserDefinedAttributes2Set( attrSet );
		
		return attrSet;
	}

	/** 
	 * Gets all attribute type nums that can be assigned to elements of the specified <code>modelType/symbol</code> combination.
	 * Both, structural and non structural attributes can be selected by specifying <code>p_bAllowStructAttr</code>.
	 * @param p_ModelTypeNum Model type num, whose symbol must be checked.
	 * @param p_SymbolNum Symbol num, whose allowed attributes must be determined.
	 * @param p_bAllowStructAttr If set to <code>true</code>, structural attribute type nums are also returned.
	 * @return <code>Set</code> containing the attribute type nums of all allowed attributes for the specified model type/symbol combination.
	 */
	@Override
	public Set<Integer> getAllowedAttrTypeNums(int p_ModelTypeNum, int p_SymbolNum, boolean p_bAllowStructAttr)
	{
		Set<Integer> attrSet = super.getAllowedAttrTypeNums(p_ModelTypeNum, p_SymbolNum, p_bAllowStructAttr);
		
		// Only the structural flag is passed on. Extension attributes are added whatever
		// p_bAllowSpecialAttrs is.
		addUserDefinedAttributes2Set( attrSet, p_bAllowStructAttr );

		return attrSet;
	}
	
	/** 
	 * Gets all attribute type nums that can be assigned to elements of the specified <code>modelType/symbol</code> combination.
	 * Both, structural and non structural attributes can be selected by specifying <code>p_bAllowStructAttr</code>.
	 * @param p_ModelTypeNum Model type num, whose symbol must be checked.
	 * @param p_SymbolNum Symbol num, whose allowed attributes must be determined.
	 * @param p_bAllowStructAttr If set to <code>true</code>, structural attribute type nums are also returned.
	 * @return <code>Set</code> containing the attribute type nums of all allowed attributes for the specified model type/symbol combination.
	 */
	@Override
	public Set<Integer> getAllowedAttrTypeNums(int p_ModelTypeNum, int p_SymbolNum, boolean p_bAllowStructAttr, boolean p_bAllowSpecialAttrs)
	{
		Set<Integer> attrSet = super.getAllowedAttrTypeNums(p_ModelTypeNum, p_SymbolNum, p_bAllowStructAttr, p_bAllowSpecialAttrs);
		
		addUserDefinedAttributes2Set( attrSet, p_bAllowStructAttr );

		return attrSet;
	}
	
	/**
	 * Gets a <code>Set</code> containing all <code>AttrValueTypeNums</code> available for the specified attribute.
	 * @param p_AttrTypeNum Attribute type num, whose <code>AttrValueTypeNums</code> are of interest.
	 * @return <code>Set</code> containing all possible <code>AttrValueTypeNums</code> for the specified attribute.
	 */
	@Override
	public Set<Integer> getAllowedAttrValueTypeNums(int p_AttrTypeNum)
	{
		Set<Integer> attrValueSet = new HashSet<Integer>();
		IUserDefAttrType userDefAttr = m_MethExt.getUserDefAttr(p_AttrTypeNum);
		
		// If the attribute counts as user-defined but the extension has no entry for it, the base
		// method's value types are used instead.
		if(isUserDefinedAttrType(p_AttrTypeNum) && userDefAttr != null){
			addUserDefinedAttrValueTypes2Set( p_AttrTypeNum, attrValueSet );			
		
		}
		else {
			attrValueSet = super.getAllowedAttrValueTypeNums( p_AttrTypeNum );		
		}
		
		return attrValueSet;
	}
	
	/**
	 * Gets the default attribute definition for a selected attribute from the Sme's <code>AttrTypeTbl</code> entry.
	 * @param p_AttrTypeTblEntry Sme's <code>AttrTypeTbl</code> entry, from which the default <code>AttrValueTypeNum</code> must be determined.
	 * @return <code>AttrValueTypeNum</code> describing the selected attribute definition for this attribute.
	 * @throws AMethodException 
	 */
	@Override
	protected int getDefaultAttrTypeValueNum(AttrTypeTbl p_AttrTypeTblEntry) throws AMethodException
	{
		int attrTypeNum = p_AttrTypeTblEntry.AttrTypeNum;
		IUserDefAttrType userDefAttr = m_MethExt.getUserDefAttr(attrTypeNum);
		
		if( userDefAttr != null)
		{
			IUserAttrValue attrValues[] = userDefAttr.getAttrValues();
			if( attrValues != null && attrValues.length > 0)
			{
				// The first configured value is the default. A null or empty value list falls back
				// to the base default.
				return attrValues[0].getTypeNum();
			}
		}
		
		//usual case
		return super.getDefaultAttrTypeValueNum( p_AttrTypeTblEntry );
	}
	
	@Override
	public Set<Integer> getNotConfigurableAttrTypeNums()
	{
		Set<Integer> notConfigurableAttrs = super.getNotConfigurableAttrTypeNums();
		
		return notConfigurableAttrs;
	}
	
	/**
	 * Returns the mapping of icons assigned to the attribute and the assoziated attribute values.
	 * @param p_AttrTypeNum The attribute type num, whose icons are requested.
	 * @return  <code>Map</code> from attribute value type num to icon type num; the key -1 holds the icon type num
	 * for a not maintained value.
	 */
	@Override
	public Map<Integer,Integer> getIconAttrMapping( int p_AttrTypeNum )
	{
		Map<Integer,Integer> mappedIcons = new HashMap<Integer, Integer>();
		
		// A user-defined attribute starts from an empty map, so only icons from the filter data
		// apply to it.
		if(!isUserDefinedAttrType(p_AttrTypeNum) ){
			//Fill imap with contents of sme
			mappedIcons = super.getIconAttrMapping( p_AttrTypeNum );
		}
		
		AIconAttrStruct structEntry = m_MethExt.getAttributeIconStruct().get( p_AttrTypeNum );
			
		// Filter entries overwrite base entries with the same key. Key -1 carries the icon for a
		// value that is not maintained.
		if ( structEntry != null )
		{
			//Add/overwrite icons specified in the filter data
			mappedIcons.put(-1, structEntry.m_IconTypeNumNotMaintained);
			for ( AAttrValueIconPair value : structEntry.m_MaintainedIcons )
			{
				mappedIcons.put(value.m_AttrValueTypeNum, value.m_IconTypeNum);
			}
		}
		
		return mappedIcons;
	}
	
	/** 
	 * Gets all model type nums available in this method.
	 * @return <code>Set</code> containing the model type numbers of all available models in this method.
	 */
	@Override
	public Set<Integer> getAllowedModelTypeNums()
	{
		Set<Integer> allowedModels = super.getAllowedModelTypeNums();
		
		// Only a non-full method filters the base set. Here a user-defined model type is dropped
		// if the extension has no entry for it, or if its GUID's SWCV differs from the filter
		// GUID's SWCV. Removal goes through the iterator so the set can be changed while it is
		// being walked.
		if ( !isFullMethod() )
		{
			Iterator<Integer> it = allowedModels.iterator();
			while ( it.hasNext() )
			{
				Integer modelTypeNum = it.next();
				//Filter out all other SWCVs if this is not the base filter
				short fltSwcv = AXIHelper.getSWCV( getFilterGUID() );
				IUserDefModel userDefModel = m_MethExt.getUserModel( modelTypeNum );
				if (isUserDefinedModel(modelTypeNum) && 
						( ( userDefModel != null && AXIHelper.getSWCV( userDefModel.getGuid() ) != fltSwcv ) ||
							userDefModel == null )
						)
				{
					it.remove();
				}
			}
		}
		// Extension model types are added after the filter loop, so the SWCV check above does not
		// apply to them. They are subject only to the original-type check in
		// addUserDefinedModels2Set.
		addUserDefinedModels2Set( allowedModels );
		return allowedModels;
	}
	
	/**
	 * Checks whether the given attribute type num is allowed for the given model-symbol-attribute.
	 * @param p_ModelTypeNum		Model type of the symbol
	 * @param p_SymbolTypeNum	Symbol type to be checked.
	 * @param p_AttrTypeNum	Attribute type to be checked.
	 * @return <code>true</code>	Attribute is allowed.
	 */
	@Override
	public boolean isAllowedAttr( int p_ModelTypeNum, int p_SymbolTypeNum, int p_AttrTypeNum )
	{
		// A user-defined attribute is allowed for every model and symbol type as long as the
		// extension lists it.
		if (isUserDefinedAttrType(p_AttrTypeNum) ){
			int[] userDefinedAttrs = m_MethExt.getUserDefinedAttrTypeNums();
			Set<Integer> userDefinedAttrList = AArrayConverter.convertIntArray( userDefinedAttrs );
			return userDefinedAttrList.contains(p_AttrTypeNum);
		}
		else {
			return super.isAllowedAttr(p_ModelTypeNum, p_SymbolTypeNum, p_AttrTypeNum);
		}
	}
	
	/**
	 * Checks whether the given model type num is allowed for the method. 
	 * @param p_ModelType	Model type to be checked.
	 * @return <code>true</code>	model is allowed.
	 */
	@Override
	public boolean isAllowedModel( int p_ModelType )
	{
		if (isUserDefinedModel(p_ModelType) ){
			// A derived model type needs both its original type to be allowed and its own listing
			// in the extension.
			int orgModelTypeNum = getOrgModelTypeNum(p_ModelType); 
			return super.isAllowedModel(orgModelTypeNum) && 
					AArrayConverter.convertIntArray(m_MethExt.getUserDefinedModelTypeNums()).contains(p_ModelType);
		}
		else {
			return super.isAllowedModel(p_ModelType);
		}
		
	}
	
	/**
	 * Checks whether the given symbol type is allowed for the given model type. 
	 * @param p_Type	Symbol type to be checked.
	 * @param p_ModelType	Model type, to which the symbol type should belong.
	 * @return <code>true</code> if the symbol is allowed.
	 */
	@Override
	public boolean isAllowedSymbol( int p_Type, int p_ModelType )
	{
		if (isUserDefinedSymbol(p_Type) ){
			Set<Integer> allowedSymbols = getAllowedSymbolsToModelUnsorted(p_ModelType);
			return allowedSymbols.contains(p_Type);
		}
		else {
			return super.isAllowedSymbol(p_Type, p_ModelType);
		}

	}
	
	/**
	 * Gets all symbol type nums available in this method.
	 * @return <code>Set</code> containing the symbol type numbers of all available symbols in this method.
	 */
	@Override
	public Set<Integer> getAllowedSymbolNums()
	{
		Set<Integer> allowedSymbols = super.getAllowedSymbolNums();

		
		if ( !isFullMethod() )
		{
			Iterator<Integer> it = allowedSymbols.iterator();
			while ( it.hasNext() )
			{
				Integer symNum = it.next();
				//Filter out all other SWCVs if this is not the base filter
				short fltSwcv = AXIHelper.getSWCV( getFilterGUID() );
				IUserDefSymbol userDefSymbol = m_MethExt.getUserSymbol( symNum );
				if (isUserDefinedSymbol(symNum) && 
						( ( userDefSymbol != null && AXIHelper.getSWCV( userDefSymbol.getGuid() ) != fltSwcv ) ||
							userDefSymbol == null )
						)
				{
					it.remove();
				}
			}
		}
		
		// Extension symbols are added after the filter loop without any original-type check.
		addUserDefinedSymbols2Set( allowedSymbols );
		return allowedSymbols;
	}
	
	/**
	 * Gets an array of all attributetypenums of all AttributeBaseTypes which may be used a user defined attribute type.
	 * @return int[] -- array of all attribute type nums which may be used as type for user defined attributes.
	 */
	@Override
	public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes(){
		return super.getAttrTypeNumsForUserDefinedAttributeBaseTypes();
	}
	
	/**
	 * Returns the VBO's attribute type num used to group all user defined attributes.
	 * @return the VBO's attribute type num used to group all user defined attributes.
	 */
	@Override
	public int getAttrTypeNumForUserDefinedAttributeGroup(){
		return super.getAttrTypeNumForUserDefinedAttributeGroup();
	}
	
	/**
	 * Returns entry of table <code>AttributeValueTypeTable</code> with given keys.
	 * @param p_iAttrType 		<code>AttributeType</code> used to find the attribute value entry
	 * @param p_iAttrValueType <code>AttributeValueType</code> used to find the entry
	 * @throws AMethodException 
	 */
	@Override
	public AttrValueTypeTbl getAttrValueTypeTblEntry(int p_iAttrType, int p_iAttrValueType) throws AMethodException
	{
		AttrValueTypeTbl baseAttrValueType = null;
		// A failure from the base lookup is swallowed only for user attributes and extension
		// attributes. baseAttrValueType then stays null, and the extension gets a chance to
		// resolve the value. Any other attribute rethrows the original exception.
		try {
			baseAttrValueType = super.getAttrValueTypeTblEntry(p_iAttrType, p_iAttrValueType);

		} catch (AMethodException e) {
			// we are only interested in the case that the attribute is a user defined (c.f. user defined attribute of pattern type) or own attribute
			// otherwise the exception sould be thrown
			if (AUserAttr2GuidMapping.isUserAttr(p_iAttrType) || isUserDefinedAttrType(p_iAttrType)){
			}
			else {
				throw e;
			}
		}
		
		
		if (isUserDefinedAttrType(p_iAttrType)){
			IUserDefAttrType userDefAttr = m_MethExt.getUserDefAttr(p_iAttrType);
				
				// A missing entry gives an empty value list, so the loop is skipped.
				IUserAttrValue[] attrValues = userDefAttr != null ? userDefAttr.getAttrValues() : new  IUserAttrValue[0];
				
				for (IUserAttrValue value : attrValues){
					if (value.getTypeNum() == p_iAttrValueType){
						String userDefName = getConfiguredAttrValueName(p_iAttrType, p_iAttrValueType);
						String apiName = "";
						if (AUserAttr2GuidMapping.isUserAttr(p_iAttrType)) { // special handling for all user defined user attributes
							// User attributes keep the base table's API name when the base lookup
							// succeeded. Only when it failed does the value's GUID stand in.
							apiName = baseAttrValueType != null ? baseAttrValueType.a_APIName : (value.getGUID().toString());
						}
						else {
							apiName = value.getGUID().toString();
						}
						return new AttrValueTypeTbl(value.getTypeNum(), userDefName, 0, 0, apiName );
					}
				}
				// 2774: checkbox attribute
				if (userDefAttr != null && !AUserAttr2GuidMapping.isUserAttr(p_iAttrType) && (userDefAttr.getRefAttrTypeNum() != 2774)) {
					return new AttrValueTypeTbl(p_iAttrValueType, "",0,0, userDefAttr.getGuid().toString());
				}
		}
		// This is reached when neither the base table nor the extension yields a row.
		if (baseAttrValueType == null){
			throw new AMethodException(getCouldNotFindText("AttrValueTypeTbl", "AttrValueTypeNum: " + p_iAttrValueType));
		}
		else {
			return baseAttrValueType;
		}
		
	}
	
	/**
	 * Returns the <code>AttrTypeAttrTypeValueKey</code> entry with given keys.
	 * @param p_iAttrType 		<code>AttributeType</code> used to find the attribute value entry
	 * @param p_iAttrValueType <code>AttributeValueType</code> used to find the entry
	 * @throws AMethodException 
	 */
	@Override
	public AttrTypeAttrTypeValueKey getAttrTypeAttrTypeValueKeyEntry(int p_iAttrType, int p_iAttrValueType) throws AMethodException
	{
		if (AUserAttr2GuidMapping.isUserAttr(p_iAttrType) || isUserDefinedAttrType(p_iAttrType)){
			IUserDefAttrType userDefAttr = m_MethExt.getUserDefAttr(p_iAttrType);
			if( userDefAttr != null) {
				
				IUserAttrValue[] attrValues = userDefAttr.getAttrValues();
				
				for (IUserAttrValue value : attrValues){
					if (value.getTypeNum() == p_iAttrValueType){
						// A value found in the extension takes its order number from the
						// extension. Anything else goes to the base method, which may throw.
						return new AttrTypeAttrTypeValueKey(value.getOrderNum(), p_iAttrType, p_iAttrValueType, 0, 0);
					}
				}
				
			}
		}

		return super.getAttrTypeAttrTypeValueKeyEntry(p_iAttrType, p_iAttrValueType);
	
	}
	
	/**
	 * Returns the original attribute number for the given attribute number.
	 * If the given attribute number is an original SME attribute number the same
	 * number will be returned.
	 * If the given attribute number is a local (extended method) attribute number
	 * the referenced SME (original) attribute number will be returned.
	 * @param p_iAttrNum
	 * @return original attribute number
	 */
	@Override
	public int getOrgAttrNum( int p_iAttrNum ) {
		// This check runs before the user-defined check, so user attributes are always returned
		// unchanged.
		if (AUserAttr2GuidMapping.isUserAttr(p_iAttrNum)){ // no reference attr num is available. the attribute has no reference type. 
			return p_iAttrNum;
		}
		else if (isUserDefinedAttrType(p_iAttrNum)){
			IUserDefAttrType userDefAttr = m_MethExt.getUserDefAttr(p_iAttrNum);
			if( userDefAttr != null) {
				if (userDefAttr.getRefAttrTypeNum() == 0){ // if refAttrTypeNum == 0, it's a new user defined attribute --> trivially get the corresponding base attribute reference via the new attr num 
					return AUserAttr2GuidMapping.getBaseAttrRefTypeNum(p_iAttrNum);
				}
				else {
					return userDefAttr.getRefAttrTypeNum();
				}
			}
		}
		// A user-defined attribute without an extension entry also ends up here.
		return super.getOrgAttrNum( p_iAttrNum );
	}

	/**
	 * This returns the original attributetype number if the given id in extended METZ is a user defined
	 * attribute. Otherwise it returns the unmoved id.
	 * @param p_iAttrType if the attribute type num for which the reference type num is needed
	 * @return if in extending METZ a new attribute is rooted, the reference attribute num is deliveres. Otherwise, the unmoved id is returned.
	 */
	@Override
	protected int getReferenceAttrTypeNum(int p_iAttrType) {
		IUserDefAttrType userDefAttrType = m_MethExt.getUserDefAttr(p_iAttrType);
		// Attributes outside the extension come back unchanged. Unlike getOrgAttrNum, a reference
		// number of 0 is returned as is.
		if (userDefAttrType == null){
			return p_iAttrType;
		}
		
		return userDefAttrType.getRefAttrTypeNum();
	}

	/**
	 * Returns the API name for the attribute
	 * @param p_strName
	 * @param p_iAttrType
	 */
	@Override
	protected String getUserAttributeAPIName(String p_strName, int p_iAttrType){
		if (AUserAttr2GuidMapping.isUserAttr(p_iAttrType)) { // special handling for all user defined user attributes
			return p_strName;
		}
		
		// The result is an empty string when the extension has no entry for the attribute.
		return m_MethExt.getUserDefAttr(p_iAttrType) == null ? "" : m_MethExt.getUserDefAttr(p_iAttrType).getGuid().toString();
	}
	
	@Override
	protected String getUserAttrValueAPIName(String p_strName, int p_iAttrType, int p_iAttrValue){
		if (AUserAttr2GuidMapping.isUserAttr(p_iAttrType)) { // special handling for all user defined user attributes
			return p_strName;
		}
		
		if (isUserDefinedAttrType(p_iAttrType)){
			IUserDefAttrType userDefAttrType = m_MethExt.getUserDefAttr(p_iAttrType);
			// An empty string is returned both when there is no entry and when no value matches.
			if (userDefAttrType == null)
				return "";
			
			IUserAttrValue[] values = userDefAttrType.getAttrValues();
			int len = values.length;
			for(int i = 0; i < len; i++){
				if (values[i].getTypeNum() == p_iAttrValue){
					return values[i].getGUID().toExtendedString();
				}
			}
			return "";
		}
		
		return p_strName;
	}
	
	@Override
	protected void addUserDefinedAttrGroups( Set<Integer> attrGroupList ) {
		// The free attribute group is added only when no extension attribute derives from it. This
		// way the derived group takes its place rather than appearing next to it. Each extension
		// attribute number must have an entry, because getUserDefAttr is dereferenced without a
		// check.
		boolean freeAttrGroupNeeded = true;
		int[] attrNums = m_MethExt.getUserDefinedAttrTypeNums();
		for (int i = 0; i < attrNums.length; i++) {
			if (m_MethExt.getUserDefAttr(attrNums[i]).getRefAttrTypeNum() == getAttrTypeNumForUserDefinedAttributeGroup()) {
				attrGroupList.add(m_MethExt.getUserDefAttr(attrNums[i]).getNewAttrTypeNum());
			}
			if (getOrgAttrNum( attrNums[i] ) == getAttrTypeNumForFreeAttributeGroup() ) {
				attrGroupList.add(m_MethExt.getUserDefAttr(attrNums[i]).getNewAttrTypeNum());
				freeAttrGroupNeeded =  false;
			}
		}
		if (freeAttrGroupNeeded) {
			attrGroupList.add(getAttrTypeNumForFreeAttributeGroup());
		}
	}
	

	/**
	 * Returns the configured name
	 * @param p_iKind
	 * @param p_iItem
	 */
	@Override
	public String getConfiguredName(int p_iKind, int p_iItem)
	{
		String result = null;
		
		IGUID guid = null;
		
		// 10: attribute group
		if (p_iKind == 10) {
			// Attribute group names always come from the method's own attribute type table,
			// translated, and never from the extension.
			int attrTypeIndex = m_Cache.m_CacheAttrType.get(p_iItem);
			AttrTypeTbl attrTypeTbl = m_translator.translate( m_IARISMethod.getAttrTypeTbl()[attrTypeIndex] );
			return attrTypeTbl.AttrTypeName;
		}
		
		// 2: attribute
		if (p_iKind == 2 && isUserDefinedAttrType(p_iItem)){
			IUserDefAttrType userDefAttrType = m_MethExt.getUserDefAttr(p_iItem);
			if (userDefAttrType == null) {
				if (p_iItem == 984) { // work around for missing user attr for the structural attr
					return null;
				}
				return getConfiguredUnknownName(p_iKind, p_iItem);
			}
			
			// A non-empty name in the current locale wins. Otherwise the lookup continues through
			// the extension using the attribute's GUID.
			for( IUserName objName: userDefAttrType.getNames()){	// get the name for the corresponding language, return text if available
				if (objName.getLocaleId() == ALocaleConverter.getLocaleId(getLocale())){
					if (objName.getName().length() > 0)
						return objName.getName();
				}
			}

			guid = userDefAttrType.getGuid();
		}
		// 5: model
		else if (p_iKind == 5 && isUserDefinedModel(p_iItem)){
			IUserDefModel userModelType = m_MethExt.getUserModel(p_iItem);
			if (userModelType == null) {
				return getConfiguredUnknownName(p_iKind, p_iItem);
			}
			
			guid = userModelType.getGuid();
		}
		// 1: symbol
		else if (p_iKind == 1 && isUserDefinedSymbol(p_iItem)){
			IUserDefSymbol userDefSymbol = m_MethExt.getUserSymbol(p_iItem);
			if (userDefSymbol == null) {
				return getConfiguredUnknownName(p_iKind, p_iItem);
			}
			
			guid = userDefSymbol.getGuid();
		}
		// For items that are not user-defined, guid is still null here.
		result = m_MethExt.getConfiguredName(p_iKind, p_iItem, getLocale(), guid, m_mapSWCVToLocale);
		

		return result;
	}

	/**
	 * Returns the configured attribute value.
	 * 
	 * Note that this method can return user defined attribute values for any user defined attribute, whether its a base attribute or 
	 * not.
	 * 
	 * @param p_iAttribute The type number of the attribute, whose value is analysed.
	 * @param p_iAttrValue The type number of the attributes value
	 * 
	 * @return the configured name of the attributes value or just p_iAttrValue as string if no configured name
	 * is found. 
	 */
	@Override
	protected String getConfiguredAttrValueName(int p_iAttribute, int p_iAttrValue)
	{
		// There is no null check here. Callers must pass an attribute that has an extension entry,
		// or this dereference throws.
		IUserDefAttrType userDefAttrType = m_MethExt.getUserDefAttr(p_iAttribute);
		
		IUserAttrValue[] values = userDefAttrType.getAttrValues();
		int len = values.length;
		
		int localeId = ALocaleConverter.getLocaleId(getLocale());
		for(int i = 0; i < len; i++){
			if (values[i].getTypeNum() == p_iAttrValue){
				IUserName[] valueNames = values[i].getValueNames();
				int len2 = valueNames.length;
				String localeTranslation = null;
				String supplementTranslation = null;
				Locale supplementLocale = null;
				if (m_mapSWCVToLocale != null) {
					supplementLocale = m_mapSWCVToLocale.get(AXIHelper.getSWCV(values[i].getGUID()));
				}
				// When a locale id occurs more than once among the value names, the last
				// occurrence wins for both the current-locale and the supplement translation.
				for ( int x = 0; x < len2; x++) {
					if (valueNames[x].getLocaleId() == localeId) {
						localeTranslation = valueNames[x].getName();
					}
					if (supplementLocale != null) {
						int supLocId = ALocaleConverter.getLocaleId(supplementLocale);
						if (valueNames[x].getLocaleId() == supLocId) {
							// The fallback name is tagged with the upper-cased language of the
							// supplement locale. For example, "Status" found under German becomes
							// "Status (DE)".
							supplementTranslation = valueNames[x].getName() + " (" + supplementLocale.getLanguage().toUpperCase() + ")";
						}
					}
				}
				// For user attributes, an explicitly empty name in the current locale is returned
				// as is. It is not replaced by the supplement translation or a placeholder.
				if (AUserAttr2GuidMapping.isUserAttr(p_iAttribute)  && localeTranslation != null && localeTranslation.length() == 0) { // special handling for user defined user attributes
					return "";
				}
				if (localeTranslation != null && localeTranslation.length() > 0) {
					return localeTranslation;
				} else if (supplementTranslation != null) {
					return supplementTranslation;
				} else {
					/* set unknown name for attrValues of user defined attributes */
					if (!isFullMethod()) {
						int orgAttrTypeNum = getOrgAttrNum(p_iAttribute);
						String attrName = getAttrTypeName(orgAttrTypeNum);
						return getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_ATTR_VALUE_UNKNOWN_NAME, attrName);
					}
					else if (isUserDefinedAttrType(p_iAttribute) && localeTranslation != null && localeTranslation.equalsIgnoreCase("") && supplementTranslation == null){// the use case of base attr user defined return the empty string
						return " ";
					}
				}
			}
		}
		
		return Integer.toString(p_iAttrValue);
	}

	/**
	 * Returns a name for an item whose name is not known.
	 * 
	 * The name is built from a predefined text from the resource bundle and the name of the original item:
	 * 
	 * symbols (kind 1):
	 *  - text for unknown symbols with the original symbol name
	 * 
	 * attributes (kind 2):
	 *  - text for unknown attribute groups with the original attribute name, if the base attribute is the structural attribute
	 *  - text for unknown attributes with the original attribute name otherwise
	 * 
	 * models (kind 5):
	 *  - text for unknown models with the original model type name
	 * 
	 * @param p_iKind  The item kind of the p_iItem.
	 * @param p_iItem The item type num to construct the unknown name for.
	 * 
	 * @return The unknown name for the given item, or null for other item kinds
	 */
	private String getConfiguredUnknownName(int p_iKind, int p_iItem){
		String name = null;
		String originalName = null;
		int origId;
		// Only kinds 1, 2 and 5 get a placeholder; any other kind returns null.
		switch (p_iKind) {
			case 1:
				origId = getOrgSymbolNum(p_iItem);
				originalName = getSymbolName(origId);
				name = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_SYM_UNKNOWN_NAME, originalName);
				break;
			case 2:
				int origAttrNum;
				// User attributes map to their base reference directly, because getOrgAttrNum
				// would return them unchanged.
				if (AUserAttr2GuidMapping.isUserAttr(p_iItem)){
					origAttrNum = AUserAttr2GuidMapping.getBaseAttrRefTypeNum(p_iItem);
				}
				else {
					origAttrNum = getOrgAttrNum(p_iItem);
				}
				if (origAttrNum == 2784) { // workaround to handle the structural attribute case
					/* rename unknown attribute groups */
					originalName = getAttrTypeName(origAttrNum);
					name = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_ATTR_GROUP_UNKNOWN_NAME, originalName);
				} else {
					originalName = getAttrTypeName(origAttrNum);
					name = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_ATTR_UNKNOWN_NAME, originalName);
				}
				break;
			case 5:
				origId = getOrgModelTypeNum(p_iItem);
				originalName = getModelTypeName(origId);
				name = getConfiguredUnknownNameImpl(AMethodExtensionMethodBundle.ITEMKIND_MODEL_UNKNOWN_NAME, originalName);
				break;
			default:
				break;
		}
		
		return name;
	}
	
	/**
	 * Internal method to get the "not found names" from the resource bundle
	 * @param p_ResKey resource key of the text
	 * @param p_OriginalName name of the original item
	 * @return text followed by the original name in brackets, or "???" followed by it if the text is not available
	 */
	private String getConfiguredUnknownNameImpl(String p_ResKey, String p_OriginalName){
        String name = null;
		try{
			// Any exception, such as a missing bundle or key, yields the "???" form. With the text
			// "Unknown attribute" and original name "Status", the result is "Unknown attribute
			// (Status)".
			name = AMethodExtensionMethodBundle.getBundle(getLocale()).getString(p_ResKey);
			name = name + " (" + p_OriginalName + ")";
		} catch (Exception ex){
			name = "??? (" + p_OriginalName + ")";
        }
        return name;
	}
	
	/**
	 * Returns the locale.
	 * @return locale
	 */
	@Override
	public Locale getLocale()
	{
		// Without a resource bundle there is no locale, and null is returned.
		if(m_ResourceBundle!=null)return m_ResourceBundle.getLocale();
		return null;
	}
		
	//Helping Methods to get all Items that where added from a filter (in addition to AFullMethod)
	/**
	 * GETTER 
	 * @return type nums of the user defined symbols
	 */
	public final int[] getUserDefinedSymbolNums(){
		return m_MethExt.getUserDefinedSymbolNums();
	}
	
	public final int[] getUserDefinedModelTypeNums(){
		return m_MethExt.getUserDefinedModelTypeNums();
	}
	
	public final int[] getUserDefinedAttrTypeNums(){
		return m_MethExt.getUserDefinedAttrTypeNums();
	}
	
	/**
	 * Returns from the extending METZ the item kind (the first item) and the item type num (the second item)
	 * where the API name is the extended guid of the corresponding item.
	 * @param p_apiName	representation of the guid
	 * @return  the item kind and the item typenum for the corresponding item specified by its API name, or null if none is found.
	 */
	public APair<Integer, Integer> getTypeNumFromAPIName(String p_apiName){
		// API names the helper knows are reported with kind 0. After that, attributes (kind 2),
		// models (kind 5) and symbols (kind 1) are searched in that order. The first
		// case-insensitive match on the extended GUID string wins, and null GUIDs are skipped.
		Integer typeNum = AAPINameHelper.getItemTypeNum(p_apiName);
		if (typeNum != null){
			return new APair<Integer, Integer>(0,typeNum);
		}
		for (IGUID g: m_MethExt.getUserDefinedAttrGuids()){
			if (g != null && g.toExtendedString().compareToIgnoreCase(p_apiName) == 0){
				typeNum = m_MethExt.getUserAttrtype(g).getNewAttrTypeNum();
				return new APair<Integer, Integer>(2,typeNum);
			}
		}
		for (IGUID g: m_MethExt.getUserDefinedModelGuids()){
			if (g != null && g.toExtendedString().compareToIgnoreCase(p_apiName) == 0){
				typeNum = m_MethExt.getUserModelTbl(g).getNewModelTypeNum();
				return new APair<Integer, Integer>(5,typeNum);
			}
		}
		for (IGUID g: m_MethExt.getUserDefinedSymbolGuids()){
			if (g != null && g.toExtendedString().compareToIgnoreCase(p_apiName) == 0){
				typeNum = m_MethExt.getUserSymbolTbl(g).getNewSymbolNum();
				return new APair<Integer, Integer>(1,typeNum);
			}
		}
		return null;
	}
	
	/**
	 * GETTER
	 * @return GUIDs of the user defined symbols
	 */
	public final Collection<IGUID> getUserDefinedSymbolGuids(){
		return m_MethExt.getUserDefinedSymbolGuids();
	}
	
	/**
	 * GETTER
	 * @return GUIDs of the user defined icons
	 */
	public final Collection<IGUID> getUserDefinedIconGuids(){
		return m_MethExt.getUserDefinedIconGuids();
	}
	
	/**
	 * GETTER
	 * @return GUIDs of the user defined model types
	 */
	public final Collection<IGUID> getUserDefinedModelGuids(){
		return m_MethExt.getUserDefinedModelGuids();
	}
	
	/**
	 * GETTER
	 * @return GUIDs of the user defined attributes
	 */
	public final Collection<IGUID> getUserDefinedAttrGuids(){
		return m_MethExt.getUserDefinedAttrGuids();
	}

	/**
	 * GETTER 
	 * @return the user defined symbol with the given symbol num
	 */
	public final IUserDefSymbol getUserDefinedSymbolMetaFile(int symbolNumSI){
		return m_MethExt.getUserSymbol(symbolNumSI);
	}
	public int[] getUserDefinedIconNums() {
		return m_MethExt.getUserDefinedAttributeIconsNums();
	}
	
	@Override
	public String getOriginalAttrTypeName( int p_AttrTypeNum )
	{
		// User attributes keep their own number. Other extension attributes are resolved to their
		// original attribute before the name lookup.
		if (isUserDefinedAttrType(p_AttrTypeNum) && !AUserAttr2GuidMapping.isUserAttr(p_AttrTypeNum)){
			p_AttrTypeNum = getOrgAttrNum(p_AttrTypeNum);
		}
		return super.getOriginalAttrTypeName(p_AttrTypeNum);
	}
	
	/**
	 * Decides whether base sets are filtered by SWCV and whether unnamed attribute values get
	 * placeholder names.
	 */
	protected abstract boolean isFullMethod();

	/**	The method extension data. */
	protected AMethExt m_MethExt;
	
	/** Maps software components to the default locale used if there is no translation in the current locale. */
	private Map<Short, Locale> m_mapSWCVToLocale;

	
}
