package com.quadetro.aris.server.bl.logic.mtadmin;

import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.aris.common.mt.common.AMTNameAndDescription;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTAdminDataHelper
{
    /**
     * Helper method to read the name of an IOM object
     * @param obj the object
     * @param db the ARIS IOM db
     * @return the name (or a default if the name is not set)
     * @throws AAOMException
     */
    static String getName(IHasAttr obj, AMTDbAccess db) throws AAOMException
    {
    	ILanguage targetLanguage = db.getLanguage();
        ILanguage defaultLanguage = db.getContext().getDefaultLanguage();
        
        IAttrDef nameAttr = obj.getAttr(1, targetLanguage);
        if (nameAttr != null)
        	return ((IAttrTextDef)nameAttr).getText();
        
        // The fallback applies only when the target language differs from the default. If the two
        // are equal, the lookup has already failed and the result is "(unnamed)".
        if (!targetLanguage.equals(defaultLanguage)) {
            nameAttr = obj.getAttr(1, defaultLanguage);
            if (nameAttr != null) {
            	// The default-language name is tagged with its upper-cased language code. For
            	// example, "Order" in a default language whose code is "en" comes back as "Order
            	// (EN)".
            	return ((IAttrTextDef)nameAttr).getText() + " (" + ALocaleConverter.getLocale(defaultLanguage.getLocaleID()).getLanguage().toUpperCase() + ")";
            }
        }
        
        return "(unnamed)";
    }
    
    /**
     * Helper method to read the description of an IOM object
     * @param obj the object
     * @return the description (or a default if the description is not set)
     * @throws AAOMException
     */
    static String getDescription(IHasAttr obj, ILanguage language) throws AAOMException
    {
        // Only the given language is read, with no default-language fallback as in getName.
        IAttrDef descriptionAttr = obj.getAttr(9, language);
        if (descriptionAttr != null)
        	return ((IAttrTextDef)descriptionAttr).getText();
        else
        	return "";
    }
    
    /**
     * Helper method to read the name and description attributes
     * @param obj The object to be checked.
     * @return {@link HashMap} with Name and Description 
     * @throws AAOMException 
     */
    static HashMap<Integer, AMTNameAndDescription> getNameAndDescription (IHasAttr obj) throws AAOMException
    {
    	HashMap<Integer, AMTNameAndDescription> mapResults = new HashMap<Integer, AMTNameAndDescription>();
    	for(IAttrDef attr: obj.getAttrs())
    	{
    		// Only text attributes are read. Both fields of one language share a single entry
    		// keyed by its locale ID.
    		if(attr instanceof IAttrTextDef)
    		{	//Name
    			if(attr.getTypeNum() == 1)
    			{
    				int langID = attr.getLanguage().getLocaleID();
    				// Entries start with "" for both fields, so a language that has only a name
    				// reports an empty description, and the reverse.
    				if(!mapResults.containsKey(langID))
    				{
    	    			mapResults.put(langID, new AMTNameAndDescription("", ""));
    				}
    				mapResults.get(langID).setName(((IAttrTextDef)attr).getText());
    			}else if(attr.getTypeNum() == 9)
    			{
    				int langID = attr.getLanguage().getLocaleID();
    				if(!mapResults.containsKey(langID))
    				{
    	    			mapResults.put(langID, new AMTNameAndDescription("", ""));
    				}
    				mapResults.get(langID).setDescription(((IAttrTextDef)attr).getText());
    			}
    		}
    	}
    	return mapResults;
    }
    
    static void setNameAndDescription (IHasAttr obj, HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, AMTDbAccess db) throws AAOMException
    {
    	//Get all languages of database
    	HashMap<Integer, ILanguage> languages = getLanguageMap(db);
    	//For each language from updated data, write name and attribute
    	for(int langID: mapNameAndDesc.keySet())
    	{
    		// Only languages present in the map are written, and other languages on the object
    		// stay untouched. An empty name or description in an entry deletes that attribute in
    		// that language.
    		ILanguage lang = languages.get(langID);
    		setName(obj, lang, mapNameAndDesc.get(langID).getName());
    		setTextAttribute(obj, lang, mapNameAndDesc.get(langID).getDescription(), 9);
    	}
    }
    
    static HashMap<Integer, ILanguage> getLanguageMap(AMTDbAccess db)
    {
    	ILanguage[] arrLanguages = db.getContext().getLanguages();
    	HashMap<Integer, ILanguage> mapLanguages = new HashMap<Integer, ILanguage>();
    	for(ILanguage lang: arrLanguages)
    	{
    		// Keyed by locale ID to match the keys of the name and description maps. A later
    		// language with the same ID replaces an earlier one.
    		mapLanguages.put(lang.getLocaleID(), lang);
    	}
    	return mapLanguages;
    }
    
    /**
     * Helper method to read the GUID of the relevant model
     * If no model is assigned, it returns NULL GUID
     * @param obj The IOM object
     * @return GUID of the assigned model or NULL guid
     * @throws AAOMException 
     */
    static IGUID getRelevantModelGuid(IDefinition obj) throws AAOMException
    {
    	IModel[] models = ((IObjDef)obj).getAssignedModels();
    	// Only the first assigned model counts. With none, the result is the factory's NULL GUID,
    	// never null.
    	return models.length > 0 ? models[0].getGUID() : AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
    }
    
    /**
     * Helper Methiod to read the relevant Item GUID attribute
     * @param obj The IOM object
     * @return GUID or null
     * @throws AAOMException 
     */
    static String getRelevantItemGUID(IHasAttr obj, ILanguage lang) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3516, lang);
    	// A missing attribute yields null here, while getTransformationProperties and
    	// getTextAttrValue yield "" for the same case.
    	return attr != null ? ((IAttrTextDef)attr).getText() : null;
    }
    
    static void setRelevantItemGUID(IHasAttr obj, ILanguage lang, String itemGUID) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3516, lang);
    	if(attr == null)
    	{
    		obj.createAttr(3516, lang, itemGUID);
    	}else{
    		((IAttrTextDef)attr).setText(itemGUID);
    	}
    }
    
    /**
     * Helper Methode to read the sequence number from attribute
     * @param obj iom object
     * @return sequence number
     * @throws AAOMException 
     */
    static int getSequenceNum(IHasAttr obj, ILanguage lang) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3520, lang);
    	// A missing attribute reads as 0, so callers cannot tell it apart from a stored 0.
    	return attr != null ? ((IAttrLongDef)attr).getValue() : 0;
    }
    
    static void setSequenceNum(IHasAttr obj, ILanguage lang, int sequenceNum) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3520, lang);
    	if(attr == null)
    	{
    		obj.createAttr(3520, lang, sequenceNum);
    	}else{
    		((IAttrLongDef)attr).setValue(sequenceNum);
    	}
    }
    
    /**
     * Helper Method to read the operation type of the pattern item from attribute
     * @param obj IOM object
     * @return transformation operator type
     * @throws AAOMException 
     */
    static int getOperatorType(IHasAttr obj, ILanguage lang) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3738, lang);
    	// A missing attribute reads as 0, the same as a stored 0.
    	return attr != null ? ((IAttrLongDef)attr).getValue() : 0;
    }
    
    static void setOperatorType(IHasAttr obj, ILanguage lang, int operatorType) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3738, lang);
    	if(attr == null)
    	{
    		obj.createAttr(3738, lang, operatorType);
    	}else{
    		((IAttrLongDef)attr).setValue(operatorType);
    	}
    }

    /**
     * Helper Method to get the current transformation properties from model attribute
     * @param obj IOM object
     * @return Transformation properties
     * @throws AAOMException 
     */
    static String getTransformationProperties(IModel obj, ILanguage lang) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(3505, lang);
    	return attr != null ? ((IAttrTextDef)attr).getText() : "";
    }
    
    /**
     * Helper Method to get the symbol type of the pattern item
     * @param obj IOM Object of a pattern entry
     * @return Pattern symbol type
     * @throws AAOMException
     */
    static int getPatternSymbolType(IObjDef obj) throws AAOMException
    {
    	IOcc[] arrOccsPattern = obj.getOccs();
    	// An object without occurrences, or whose first occurrence is not an object occurrence,
    	// falls back to 1277. getPatternTypeBySymbol maps 1277 to the transformation type.
    	return arrOccsPattern.length > 0 && arrOccsPattern[0] instanceof IObjOcc ? ((IObjOcc)arrOccsPattern[0]).getSymbolNum() : 1277;
    }
    
    /**
     * Helper function to set a certain name attribute with given language
     * @param obj IOM object which gets the new attribute
     * @param lang Language of the new attribute value
     * @param name Name value
     * @throws AAOMException
     */
    static void setName(IHasAttr obj, ILanguage lang, String name) throws AAOMException
    {
    	setTextAttribute(obj, lang, name, 1);
    }
    
    static void setTextAttribute(IHasAttr obj, ILanguage lang, String value, int typeNum) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(typeNum, lang);
    	if(attr != null)
    	{
    		// An empty value deletes the attribute instead of storing "". An empty value with no
    		// existing attribute creates nothing, so empty texts are never written.
    		if(value.length() > 0)
    		{
    			((IAttrTextDef)attr).setText(value);
    		}else{
    			attr.delete();
    		}
    	}else if(value.length() > 0){
    		attr = obj.createAttr(typeNum, lang, value);
    		((IAttrTextDef)attr).setText(value);
    	}
    }
    
    /**
     * Unlike setTextAttribute, this never deletes. A zero is stored like any other value.
     */
    static void setValueAttribute(IHasAttr obj, ILanguage lang, int typeNum, int value) throws AAOMException
    {
    	IAttrDef attr = obj.getAttr(typeNum, lang);
    	if(attr != null)
    	{
			((IAttrLongDef)attr).setValue(value);
    	}else
    	{
        	obj.createAttr(typeNum, lang, value);
    	}
    }
    
    /**
     * Sets the change flags (8 and 32) at a model object
     * @param model The model to be changed
     * @throws AAOMException 
     */
    static void setModelChanged(IModel model) throws AAOMException
    {
		// Both bits are OR-ed into the current flags, so every other flag keeps its value.
		model.setFlags(AFlagHelper.setFlag(AFlagHelper.setFlag(model.getFlags(), 8), 32));
    }
    
    static void setReadonly(IModel model) throws AAOMException
    {
		// This sets the single flag 65536 without clearing others, and also resets the display
		// scale to 100.
		model.setFlags(AFlagHelper.setFlag(model.getFlags(), 65536));
		 model.setScale((short) 100);
    }
    /**
     * Returns a {@link ModelInitialValues} Object with all setting from given model which:
     * FLAGS, BACKGROUND_COLOR, ATTRIBUTES_HANDLING, ARC_RADIUS, CURVE_RADIUS
     * @param model Model to copy all settings from
     * @return {@link ModelInitialValues} object
     */
    static ModelInitialValues getModelInitialValues(IModel model)
    {
    	ModelInitialValues modelInitialVal = new ModelInitialValues();
    	modelInitialVal.m_iFlags = model.getFlags();
    	modelInitialVal.m_iBackGroundColor = model.getBackgroundColor();
    	modelInitialVal.m_shScale = model.getScale();
    	modelInitialVal.m_shPrintScale = model.getPrintScale();
    	modelInitialVal.m_iAttrHandling = model.getAttrHandling();
    	modelInitialVal.m_iArcRadius = model.getArcRadius();
    	modelInitialVal.m_iCurveRadius = model.getCurveRadius();
    	modelInitialVal.m_shGridSize = model.getGridSize();
    	return modelInitialVal;
    }
    static void applyInitialSettings(IModel model, ModelInitialValues modelInitialVal, HashMap<Integer, IGUID> p_mapTemplates) throws AAOMException
    {
    	//m_iAttrHandling;   // 4 Byte Word showing the attribute display
    	model.setAttrHandling(modelInitialVal.m_iAttrHandling);
    	// m_iArcRadius;      // Arc Radius for the arcs in a model
    	model.setArcRadius(modelInitialVal.m_iArcRadius);
    	// m_iCurveRadius;    // Curve Radius for the Curves
    	model.setCurveRadius(modelInitialVal.m_iCurveRadius);
    	// m_iBackGroundColor;
    	model.setBackgroundColor(modelInitialVal.m_iBackGroundColor);
    	// m_iFlags;          // Flags for the MODELBITS
    	model.setFlags(modelInitialVal.m_iFlags);
    	// m_shGridSize;      // Grid
    	model.setGridSize(modelInitialVal.m_shGridSize);
    	// m_shPrintScale;    // the print scale
    	model.setPrintScale(modelInitialVal.m_shPrintScale);
    	// m_shScale;  
    	model.setScale(modelInitialVal.m_shScale);
    	
    	// Without a map the model's template is left as it was. The model's own type number is
    	// tried first, then -1 as the catch-all entry.
    	if(p_mapTemplates != null)
		{
    		IGUID templateModelType = p_mapTemplates.get(new Integer(model.getTypeNum()));
			if(templateModelType == null)
			{
				templateModelType = p_mapTemplates.get(new Integer(-1));
			}
			// When neither key matches, the existing template GUID is not changed.
			if(templateModelType != null)
			{
				model.setTemplateGUID(templateModelType);
			}
		}	    	
    }
    
    static IGUID [] getPatternGuids(IObjDef objPattern, int symbolType) throws AAOMException {
    	ArrayList<IGUID> alPatterns = new ArrayList<IGUID>();
    	IObjDef objPatternComponent = getPatternComponentObjDef(objPattern, symbolType);
    	// Without a component of this symbol type, the result is an empty array, not null.
    	// Otherwise it lists the component's assigned models and, depth first, every model reached
    	// through their object occurrences.
    	if(objPatternComponent != null)
    	{
    		ArrayList<IModel> alModels = new ArrayList<IModel>();
    		alModels = getAllModelsForObjDef(objPatternComponent, alModels);
    		for(IModel model : alModels)
    		{
    			alPatterns.add(model.getGUID());
    		}//End of patterns
    	}
    	//Return all models
    	return alPatterns.toArray(new IGUID[alPatterns.size()]);
    }
    
    
    /**
     * Returns the Definition of the pattern component. 
     * @param objPatternAdmin	 Pattern definition
     * @param p_iPatternType Filter by type
     * @return Definition of the pattern component
     * @throws AAOMException 
     */
    static IObjDef getPatternComponentObjDef(IObjDef objPatternAdmin, int p_iPatternType) throws AAOMException
    {
    	for(ICxnDef cxnPatternToEntry : objPatternAdmin.getOutgoingCxns())
    	{
    		IObjDef objPatternEntry = (IObjDef)cxnPatternToEntry.getTargetObj();

    		// The first match in outgoing-connection order wins. Null means no target carries this
    		// symbol.
    		if(objPatternEntry.getOccs().length > 0 && ((IObjOcc)objPatternEntry.getOccs()[0]).getSymbolNum() == p_iPatternType)
    		{
	    		return objPatternEntry;    			
    		}
    		
    	}//End of cxns	
    	return null;
    }
    
    /**
     * Helper Methode to get the primary expanded model of an object
     * @param objPattern Pattern definition
     * @return pattern implementation model
     * @throws AAOMException 
     */
    static IModel getPrimaryModelForObjDef(IObjDef objPattern) throws AAOMException
    {
    	return objPattern.getAssignedModels()[0];
    }
    static ArrayList<IModel> getAllModelsForObjDef(IObjDef objPattern, ArrayList<IModel> alModels) throws AAOMException
    {
       	//Get all assigned models
    	for(IModel mod : objPattern.getAssignedModels())
    	{
    		// The contains check stops the recursion when models reference each other, since a
    		// model already in the list is never expanded again. The model is added before its
    		// occurrences are followed, so a cycle back to it ends at this check.
    		if(!alModels.contains(mod))
    		{
    			alModels.add(mod);
    			//Check if an occ of the models contains further existing pattern definitions
    			for(IObjOcc occ : mod.getObjOccs())
    			{
   					//go deeper the pattern in pattern
    				getAllModelsForObjDef((IObjDef)occ.getDefinition(), alModels);
    			}//end of pattern
    		}
    	
    	}//end of models
    	return alModels;
    }

    /**
     * Read  an HashMap for GUIDs and IArisObjects from documentation 
     * @param alModels
     * @return
     * @throws AAOMException
     */
    static HashMap<String, IArisObject> getMapAllItemsSortedByGUID (ArrayList<IModel> alModels) throws AAOMException
    {
    	//Read Object definitions and cxnDefintiions
    	HashMap<String, IArisObject> mapItems = new HashMap<String, IArisObject>();
    	for(IModel mod : alModels)
    	{
    		mapItems.put(mod.getGUID().toString(), mod);
    		for(IObjOcc objOcc : mod.getObjOccs())
    		{
    			// Occurrences are keyed by their definition's GUID, not their own. A definition
    			// placed in several models maps to its occurrence in the last model of the list,
    			// because later puts overwrite earlier ones.
    			mapItems.put(((IObjDef)objOcc.getDefinition()).getGUID().toString() , objOcc);
    		}//end of objects
    		
    		for(ICxnOcc cxnOcc : mod.getCxnOccs())
    		{
    			mapItems.put(((ICxnDef)cxnOcc.getDefinition()).getGUID().toString(), cxnOcc);
    		}//end of cxns
    	}//end of models
    	return mapItems;
    }
    
    /**
     * Read  an HashMap for OIDs and IArisObjects from documentation 
     * @param alModels
     * @return
     * @throws AAOMException
     */
    static HashMap<IOID, IArisObject> getMapAllItemsSortedByOid (ArrayList<IModel> alModels) throws AAOMException
    {
    	//Read Object definitions and cxnDefintiions
    	HashMap<IOID, IArisObject> mapItems = new HashMap<IOID, IArisObject>();
    	for(IModel mod : alModels)
    	{
    		mapItems.put(mod.getID(), mod);
    		for(IObjOcc objOcc : mod.getObjOccs())
    		{
    			// Keys are definition OIDs, so a definition in several models keeps only its
    			// occurrence from the last model in the list.
    			mapItems.put(objOcc.getDefinition().getID(), objOcc);
    		}//end of objects
    		
    		for(ICxnOcc cxnOcc : mod.getCxnOccs())
    		{
    			mapItems.put(cxnOcc.getDefinition().getID(), cxnOcc);
    		}//end of cxns
    	}//end of models
    	return mapItems;
    }
    
    /**
     * Get the Type for a pattern, depending on the symbol number
     * Default ist PATTERNTYPE_TRANSFORMATION
     * @param p_iSymbolType Symbol Number
     * @return Integer with Pattern type
     * @throws AAOMException 
     */
    static int getPatternTypeBySymbol(int p_iSymbolType) throws AAOMException{
    	// Every symbol except 1397 yields the transformation type, so unknown symbols are never
    	// rejected.
    	if(p_iSymbolType == 1397)
    	{
    		return AMTPatternInfo.PATTERNTYPE_SEMCHECK;
    	}else if(p_iSymbolType == 1277)
    	{
    		return AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
    	}else{
    		return AMTPatternInfo.PATTERNTYPE_TRANSFORMATION;
    	}
    }

    /**
     * Get the Symbol Type for a pattern, depending on the pattern type number
     * Default is the transformation symbol
     * @param p_iPatternType  Pattern Type
     * @return Symbol Number
     * @throws AAOMException 
     */
    static int getPatternSymbolType(int p_iPatternType) throws AAOMException{
    	// This is the inverse of getPatternTypeBySymbol for the two known pairs. Any other pattern
    	// type maps to 1277.
    	if(p_iPatternType == AMTPatternInfo.PATTERNTYPE_SEMCHECK)
    	{
    		return 1397;
    	}else{
    		return 1277;
    	}
    }
    
    static String getTextAttrValue(IHasAttr propOccOrDef, ILanguage lang, int typeNum) throws AAOMException
    {
    	IAttrDef autoFlagAttr = propOccOrDef.getAttr(typeNum, lang);
		if(autoFlagAttr != null)
		{
			return ((IAttrTextDef)autoFlagAttr).getText();
		}
		return "";
    }
    
    /**
     * Method to read a certain name from an HashMap of Name and Description with given Language
     * @param mapNameAndDesc Names and Descriptions of all languages
     * @param lang Language to read name from
     * @return Name in given language
     */
    static String getName(HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, ILanguage lang)
    {
    	int lcid = lang.getLocaleID();
    	for(int langID: mapNameAndDesc.keySet())
    	{
    		if(langID == lcid)
    		{
    			// Null here means the map has no entry for this locale. An empty string means the
    			// entry exists but holds no name.
    			return mapNameAndDesc.get(langID).getName();
    		}
    	}//Name is not contained
    	return null;
    }
    
    /**
     * Method to read a certain description from an HashMap of Name and Description with given Language
     * @param mapNameAndDesc Names and Descriptions of all languages
     * @param lang Language to read description from
     * @return Descriptions in given language
     */
    static String getDescription(HashMap<Integer, AMTNameAndDescription> mapNameAndDesc, ILanguage lang)
    {
    	int lcid = lang.getLocaleID();
    	for(int langID: mapNameAndDesc.keySet())
    	{
    		if(langID == lcid)
    		{
    			// Null means the map has no entry for this locale. An empty string means the entry
    			// exists without a description.
    			return mapNameAndDesc.get(langID).getDescription();
    		}
    	}//Description is not contained
    	return null;
    }
    
    /**
     * Method to read item ID attribute, or if not set the fallback attribute 55
     * @param obj IOM object to be read from
     * @param lang Language to read the attributes in
     * @return Item ID or fallback value
     */
    static String getItemID(IHasAttr obj, ILanguage lang)
    {
    	IAttrDef itemIDAttr = obj.getAttr(3504, lang);
    	// Attribute 3504 is used only when it is a text attribute. Otherwise attribute 55 is read.
    	// Both results are trimmed, and "" means neither is set.
    	if(itemIDAttr != null && itemIDAttr instanceof IAttrTextDef)
    	{
    		return ((IAttrTextDef)itemIDAttr).getText().trim();
    	}else{
    		//Read fallback attribute as itemID
    		itemIDAttr = obj.getAttr(55, lang);
    		if(itemIDAttr != null)
    		{
    			return ((IAttrTextDef)itemIDAttr).getText().trim();
    		}
    	}
    	return "";
    }
    
    /**
     * Create the Pattern object and cxn to pattern definition
     * @param mapNamesAndDesc
     * @param patternModel
     * @param objPattern
     * @param iSymbolType
     * @param db
     * @return
     * @throws AAOMException
     */
    static IObjDef createPatternComponentObj(HashMap<Integer, AMTNameAndDescription> mapNamesAndDesc, IModel patternModel, IObjOcc objPattern, int iSymbolType, AMTDbAccess db) throws AAOMException
    {
			
			//Create Pattern object
			IObjDef objPatternEntry = patternModel.getGroup().createObjDef(376);
			// The default symbol and the occurrence symbol are the same value, so the symbol match
			// in getPatternComponentObjDef finds this entry.
			objPatternEntry.setDefaultSymbolNum(iSymbolType);
			IObjOcc objPatternComponentOcc = patternModel.createObjOcc(objPatternEntry, iSymbolType, new APosition(500,100), new APosition(250, 125));
			setNameAndDescription(objPatternEntry, mapNamesAndDesc, db);
			IDefinition defPatternAdmin = objPattern.getDefinition();

			//Create cxn to pattern
			ICxnDef cxnDefToEntry = ((IObjDef)defPatternAdmin).createCxnDef(objPatternEntry, 716);
			objPattern.createCxnOcc(cxnDefToEntry, objPatternComponentOcc);
		
			return objPatternEntry;
    }
    
    static IObjOcc createPattern(IModel patternModel,HashMap<Integer, AMTNameAndDescription> mapNamesAndDesc, int iSymbolType, AMTDbAccess db) throws AAOMException
    {	//Create Pattern definition and occurrence and write name and language
		IObjDef defPattern = patternModel.getGroup().createObjDef(375);
		defPattern.setDefaultSymbolNum(iSymbolType);
		// The three create methods place their occurrences at x 100, 500 and 600 on the same y of
		// 100.
		IObjOcc objPattern = patternModel.createObjOcc(defPattern, iSymbolType, new APosition(100,100), new APosition(250, 125));
		
		//Set name and description for globalized parameters (in each existing language)
    	setNameAndDescription(defPattern, mapNamesAndDesc, db);
    	return objPattern;
    }
    

    static IObjOcc createProfile(IModel patternModel, HashMap<Integer, AMTNameAndDescription> mapNamesAndDesc, boolean p_bUserProfile, AMTDbAccess db) throws AAOMException
    {    //Create Profile definition and occurrence and write name and language
		IObjDef defProfile = patternModel.getGroup().createObjDef(374);
		defProfile.setDefaultSymbolNum(1276);

		IObjOcc objPatternActiveFilterComponentOcc = patternModel.createObjOcc(defProfile, 1276, new APosition(600,100), new APosition(250, 125));
    	//Set name and description for globalized parameters (in each existing language)
    	setNameAndDescription(defProfile, mapNamesAndDesc, db);
    	
    	//Set profile type attribute (5 = user profile, 4 otherwise)
    	defProfile.createAttr(3506, db.getLanguage(), p_bUserProfile ? 5 : 4);
    	return objPatternActiveFilterComponentOcc;
    }
    
    static IModel getTransformationModel(IGUID transformationGuid, AMTDbAccess db) throws AAOMException
    {
    	IUseCaseResult retval = db.execUseCase(52013, new AUCParam[]{new AUCParamGUID(transformationGuid)});
    	// Null when the use case returns no result or no model. Otherwise the first model returned
    	// is used.
    	return retval != null && retval.getResultObjects(IModel.class).length > 0 ? (IModel)retval.getResultObjects(IModel.class)[0] : null;
    }
}
