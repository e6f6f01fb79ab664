/*
 * Static helpers the synchronizer uses against the ARIS object net: tagging the sync origin,
 * reading and creating attributes in the language each attribute type needs, finding connection
 * definitions and occurrences, setting model defaults and mapping project type codes. Attribute
 * work goes through the current method instance of the state's user object manager. Its attribute
 * type table gives the base type, which picks the kind of empty value to create. It also gives the
 * language-independence value, which picks the user language, the independent language or the
 * language family. SAP language keys map to locales through a lazily built static table.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumSyncType;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AARISHelper
{
	/**
	 * Builds "sync type:project". End-to-end upload or download takes precedence over the download
	 * flag; for example, a plain download of project P gives REPOSITORY_OR_SCENARIO_DOWNLOAD's
	 * string followed by ":P".
	 */
	public static String getOrigin(AState state)
	{
        if (state.getOptions().isEnd2EndUpload() || state.getOptions().isEnd2EndDownload())
            return EnumSyncType.TEST_PROJECT_SYNC.toString() + ':' + state.getProject();

		String sOrigin = "";
		if (state.isDownloading())
			sOrigin = EnumSyncType.REPOSITORY_OR_SCENARIO_DOWNLOAD.toString() + ':' + state.getProject();
	    else
	    	sOrigin = EnumSyncType.PROJECT_SYNC.toString() + ':' + state.getProject();

		return sOrigin;
	}

    /**
     * Reads the attribute in the language its type requires, using the object's own net, and
     * returns null if it is absent; the cast assumes a text-based attribute type.
     */
    public static String getTextAttr(IAttrDefObject attrObj, AState state, int attrTypeNum) throws AULException, ASolarException
    {
		IAttrTextDef attr = (IAttrTextDef)attrObj.getAttrDef(attrTypeNum, AARISHelper.getLanguage(attrObj.getNet(), state, attrTypeNum));
		
		if (attr != null)
			return attr.getText();
		else
			return null;
    }
    
    /**
     * The OID is null when the type's language-independence value is not 0, 1 or 2.
     */
    public static ILanguage getLanguage(IUserObjectNet net, AState state, int attrTypeNum) throws AULException, ASolarException
    {
        return (ILanguage)net.getArisObject(getLanguageOIDForAttr(state, attrTypeNum));
    }

    /**
     * For language-dependent types the SAP key chooses the language whose locale matches.
     */
    private static ILanguage getLanguage(IUserObjectNet net, AState state, int attrTypeNum, String sapLangKey) throws AULException, ASolarException
    {
        return (ILanguage)net.getArisObject(getLanguageOIDForAttr(state, attrTypeNum, sapLangKey));
    }
    
    
	/**
	 * Function type numbers come from the strategy in the state, so they vary with the strategy in
	 * use.
	 */
	public static int getSAPFunctionType(AState state, EnumSapType solarType)
	{
		return state.getStrategy().getSAPFunctionType(state, solarType);
	}



	// ***************************************************************************
	// ******************************** ATTRIBUTE ********************************
	// ***************************************************************************
    
    // creates an empty attribute definition matching the base type of the attribute type
    private static IAttrDef createAttrDef(AState state, IAttrDefObject attrObjectDef, int attrTypeNum, ILanguage language)
    {
    	IAttrDef retVal = null;
    	
    	try
    	{
    	    // The base type picks which kind of definition to create, each with a zero or empty
    	    // default: text, long, double, date, time, timestamp, period, GUID plus long, double
    	    // plus long, text plus long, or BLOB.
    	    switch(getAttrBaseTypeForAttrTypNum(state, attrTypeNum))
    	    {
        	    case 1:
        	    case 4:
        	    case 13:
        	    		retVal = attrObjectDef.createAttrTextDef(attrTypeNum, language, "");
    	    		break;	
        	    case 2:
        	    case 3:
        	    case 5:
        	    case 6:
        	    		retVal = attrObjectDef.createAttrLongDef(attrTypeNum, language, 0);
        	    		break;
        	    case 7:
		        case 8:
            		   retVal = attrObjectDef.createAttrDoubleDef(attrTypeNum, language, 0.0);
            		  break;
        	    case 9:
        	    		retVal = attrObjectDef.createAttrDateDef(attrTypeNum, language, new ADate(0L));
        	    		break;
        	    case 10:
        	    		retVal = attrObjectDef.createAttrTimeDef(attrTypeNum, language, new ATime(0L));
        	    		break;
        	    case 11:
        	    		retVal = attrObjectDef.createAttrTimeStampDef(attrTypeNum, language, new ATimeStamp(0L));
        	    		break;
        	    case 12:
						retVal = attrObjectDef.createAttrPeriodDef(attrTypeNum, language, new APeriod(0L));
						break;
        	    case 14:
						retVal = attrObjectDef.createAttrGUIDAndLongDef(attrTypeNum, language, AServerRuntime.theInstance().getGUIDFactory().getNULLGUID() ,0);
    	    		break;
        	    case 15:
        	    case 16:
        	    		retVal = attrObjectDef.createAttrDoubleAndLongDef(attrTypeNum, language, 0.0, 0);
        	    		break;
        	    case 17:
        	    		retVal = attrObjectDef.createAttrTextAndLongDef(attrTypeNum, language, "", 0);
        	    		break;
        	    case 18:
        	    case 19:
            			retVal = attrObjectDef.createAttrBLOBDef(attrTypeNum, language, new ABLOB(new byte[0]));
            			break;
        	    default: 
    		            ASolarDebug.println("Not supported!");
    		}
    		
    	}
    	catch (AException e) {}
    	
    	// Null when the base type is unsupported (including -1 from a failed lookup) or when a
    	// create call threw the swallowed AException.
    	return retVal;
    }

/**
 * Looks up the attribute type's base type number, returning -1 if the method lookup throws
 * AMethodException.
 */
private static int getAttrBaseTypeForAttrTypNum(AState state, int attrTypeNum)
{
int nStart = -1;
try
    {
    nStart = state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
	}
catch (AMethodException e) {}
return nStart;
}

	// returns the language OID matching the language type of the attribute
    private static IOID getLanguageOIDForAttr(AState state, int attrTypeNum) throws ASolarException
    {
		// 0 is the current user language, 1 the language-independent language and 2 the language
		// family; any other value falls through to null.
		switch (getLanguageTypeForAttr(state,attrTypeNum))
		{
			case 0:
				return state.getUserObjectManager().getLanguage();

			case 1:
				return state.getUserObjectManager().getIndependantLanguage();

			case 2:
				return state.getUserObjectManager().getLanguageFamily();
		}
		
		return null;
    }

    private static IOID getLanguageOIDForAttr(AState state, int attrTypeNum, String sapLangKey) throws ASolarException
    {
    	switch (getLanguageTypeForAttr(state,attrTypeNum))
    	{
    		case 0:
    			// Only language-dependent types use the SAP key; types 1 and 2 ignore it.
    			return getLanguageOID4SapLangTag(state.getUserObjectManager().getLanguages(), sapLangKey);

    		case 1:
    			return state.getUserObjectManager().getIndependantLanguage();

    		case 2:
    			return state.getUserObjectManager().getLanguageFamily();
    	}
   		
    	return null;
    }

    /**
     * Linear search on locale. For example, key "E" is lowercased to "e", maps to Locale.US, and
     * the OID of the first language with that locale is returned. An unknown key gives a null
     * target, which matches nothing, so the result is null.
     */
    private static IOID getLanguageOID4SapLangTag(ILanguageInfo[] lan, String sapLangKey)
    {
    	Locale target = getLocal4SapTag(sapLangKey);
        
        for (int j=0; j<lan.length; j++)
        	if (lan[j].getLocaleId().equals(target))
        		return lan[j].getOID();
            
        return null;
    }

    /**
     * These keys match the locale table, so each strategic language resolves in getLocal4SapTag.
     */
    public static String[] getStrategicLanguages()
    {
        return new String[] {"d", "e", "f", "j", "s"};
    }

    
    /**
     * Raw map from lowercase SAP key to Locale, built on first use; access goes only through the
     * synchronized getLocal4SapTag.
     */
    private static Map g_mapLocal4SapTag;

    private static void initLocal4SapTag()
    {
        g_mapLocal4SapTag = new HashMap();
        
        g_mapLocal4SapTag.put("d", Locale.GERMANY);
        g_mapLocal4SapTag.put("e", Locale.US);
        g_mapLocal4SapTag.put("f", Locale.FRANCE);
        g_mapLocal4SapTag.put("j", Locale.JAPAN);
        g_mapLocal4SapTag.put("s", new Locale("es", "es"));
    }

    /**
     * Synchronized so the lazy build runs once. Lowercasing makes "D" and "d" both give
     * Locale.GERMANY; a null key throws NullPointerException.
     */
    private static synchronized Locale getLocal4SapTag(String sapLangKey)
    {
    	if (g_mapLocal4SapTag == null)
            initLocal4SapTag();
            
        return (Locale)g_mapLocal4SapTag.get(sapLangKey.toLowerCase());
    }
    

	/**
	 * Unlike the base type lookup, a failed method lookup here is printed and rethrown as an
	 * ERROR_CANNOTBE solar exception, with an empty message when the cause has none.
	 */
	private static int getLanguageTypeForAttr(AState state, int attrTypeNum) throws ASolarException
	{
		int langTyp = -1;
		try
    	{
    		langTyp = state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).LanguageIndep;
    	}
    	catch (AMethodException e)
    	{
    		e.printStackTrace();
    		String message = e.getMessage()!=null?e.getMessage():"";
    	    throw state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
    	}
		
		return langTyp;
	}


    /**
     * Returns the existing attribute in the required language or creates an empty one; the result
     * can still be null when creation fails.
     */
    public static IAttrDef getOrCreateAttrDef(IAttrDefObject attrObjectDef, int attrTypeNum, AState state, IUserObjectNet net) throws AULException, ASolarException
    {
    	ILanguage language = getLanguage(net, state, attrTypeNum);
        IAttrDef retVal = attrObjectDef.getAttrDef(attrTypeNum, language);
        
        if (retVal == null)
        {
        	retVal = createAttrDef(state, attrObjectDef,attrTypeNum,language);
        }
        
        return retVal;
    }

    
    // variant resolving the language from an SAP language key
    public static IAttrDef getOrCreateAttrDef(IAttrDefObject attrObjectDef, int attrTypeNum, AState state, String sapLangKey, IUserObjectNet net) throws AULException, ASolarException
    {
    	ILanguage language = getLanguage(net, state, attrTypeNum, sapLangKey);
        IAttrDef retVal = attrObjectDef.getAttrDef(attrTypeNum, language);
        
        if (retVal == null)
        {
        	retVal = createAttrDef(state, attrObjectDef,attrTypeNum,language);
        }
        
        return retVal;
    }
    
    
    /**
     * A missing attribute raises ANoSuchAttributeException instead of being created.
     */
    public static IAttrDef getAttrDef(IAttrDefObject attrObjectDef, int attrTypeNum, AState state, IUserObjectNet net) throws ANoSuchAttributeException, AULException, ASolarException
    {
        IAttrDef retVal = attrObjectDef.getAttrDef(attrTypeNum, getLanguage(net, state, attrTypeNum));
        
        if (retVal == null)
            throw new ANoSuchAttributeException();
        
        return retVal;
    }
   
    
    /**
     * The caller supplies the language, so no language-type lookup runs and no ASolarException can
     * arise.
     */
    public static IAttrDef getOrCreateAttrDefForGivenLanguage(IAttrDefObject attrObjectDef, int attrTypeNum, ILanguage language,
    		AState state, IUserObjectNet net) throws AULException
    {
    	
        IAttrDef retVal = attrObjectDef.getAttrDef(attrTypeNum, language);
        
        if (retVal == null)
        {
        	retVal = createAttrDef(state, attrObjectDef,attrTypeNum,language);
        }
        
        return retVal;
    }
    
    
	// ************************************************************************************
	// ******************************** CONNECTION ********************************
	// ************************************************************************************
 
    /** 
     * 
     * @param connectionType the connection type
     * @param objOpe an occurrence representing the source node of the connection
     * @param objOcc an occurrence representing the target node of the connection
     * @param state the synchronization state
     * @return connection definition with no existing occurrence of the specified connection type, or null
     */
    public static ICxnDef getUnusedCxnDef(int connectionType, IObjOcc objOpe, IObjOcc objOcc, AState state)   {

    	try {
    		IObjDef objectDef = (IObjDef)objOpe.getDefinition(); 
    		ICxnDef[] cxnArrayDefs = objectDef.getCxnDefs();
    		for (int j=0; j<cxnArrayDefs.length; j++)  {
    			ICxnDef cds = cxnArrayDefs[j];
    			// Matches on connection type and on the target occurrence's definition. The first
    			// matching definition that has no occurrences is returned.
    			if(cds.getTypeNum() == connectionType && cds.getTarget().equals(objOcc.getDefinition())) {
    				// connection definition without any occurrence
    				ICxnOcc cos[] = cds.getCxnOccs();
    				if(cos == null || cos.length == 0)
    					return cds;
    			}
    		}
     	}
    	catch(AException e) 
    	{
			ASolarDebug.printStackTrace(e);
			String message = e.getMessage()!=null?e.getMessage():"";
    	    state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
		} 
    	// Null when nothing matches, when every match already has occurrences, or after an
    	// AException.
    	return null;
    }
   
    /**
     * Returns the first occurrence of the definition that lies in the given model. Occurrences
     * whose model cannot be read are skipped, and if none match an
     * ERROR_OCC_NOT_FOUND_IN_OBJECTNET exception is thrown.
     */
    public static IObjOcc getObcjOcc(IModel model, IObjDef objDef, AState state) throws AULException, AULObjectNotInNetException, ASolarException
    {
        IObjOcc objOccs[] = objDef.getObjOccs();
        for (int i=0; i < objOccs.length; i++)
        {
            IObjOcc objOcc = objOccs[i];
            
            IModel objModel = getModelSafe(objOcc);
			if (objModel != null && objModel.equals(model))
            {
				return objOcc;            	
            }
        }
        throw state.getExceptionFactory().createException(SolarError.ERROR_OCC_NOT_FOUND_IN_OBJECTNET, null, "No ObjOcc found!");
    }
    
    
    /**
     * Converts an AULException from getModel into null, so callers can scan occurrences without
     * handling it.
     */
    public static IModel getModelSafe(IObjOcc objOcc)
    {
        IModel retVal;
        
        try
        {
            retVal = objOcc.getModel();
        }
        catch (AULException e) { retVal = null; }
        
        return retVal;
    }
    
	public static void setDefaultModelProperties(IModel model) throws AULException
    {
		// Sets flags 512, 8, 32 and 128 and clears 64 on the current flags before writing them
		// back; fixed layout defaults follow.
		int flags = model.getFlags();
		flags = AFlagHelper.setFlag(flags,512);
		flags = AFlagHelper.setFlag(flags,8);
		flags = AFlagHelper.setFlag(flags,32);
		flags = AFlagHelper.setFlag(flags,128);
		flags = AFlagHelper.clearFlag(flags,64);
		model.setFlags(flags);
		
		model.setPrintScale((short) 100);
		model.setScale((short) 100);
		model.setBgColor(AGraphicsBrush.toArisColor(Color.WHITE));
		model.setArcRadius(0);
		model.setCurveRadius(0);
		model.setGridSize((short) 100);

		model.setAttributeHandling((short)2);
	}

	
	/**
	 * Maps project types to codes 5620 to 5622; the int overload is the inverse, and unmatched
	 * input gives -1 here and null there.
	 */
	public static int getSAPProjectType(ProjectType projType)
	{
		switch (projType)
		{
			case IMPLEMENTATION:
			{
				return 5620;
			}
			
			case TEMPLATE:
			{
				return 5621;
			}
			
			case MAINTENANCE:
			{
				return 5622;
			}
				
			default:
				return -1;
		}
	}

	public static ProjectType getSAPProjectType(int projType)
	{
		switch (projType)
		{
			case 5620:
				return ProjectType.IMPLEMENTATION;
				
			case 5621:
				return ProjectType.TEMPLATE;
				
			case 5622:
				return ProjectType.MAINTENANCE;

			default:
				return null;
		}
	}

	/**
	 * Checked exception thrown by getAttrDef when no attribute exists in the required language.
	 */
	static public class ANoSuchAttributeException extends Exception {}
}
