package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrPort;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfAttrStyle;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplCxn;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConfTemplSymbol;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLane;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.method.ABPMethodInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a map of Designer objects to the {@link ABPArisObject} instances created for them,
 * so that each Designer object is translated only once.
 **/
public class ABPArisObjectFactory {

	
	
	/**
	 * Maps already known Designer objects to their respective {@link ABPArisObject} instances.
	 **/
	private Map<IDesignerObject, ABPArisObject> m_desObjToBPObj = new HashMap<IDesignerObject, ABPArisObject>();
	
     /**
     * The languages.
     **/
	private final IDesignerLanguage 	[] m_languages;
   
    /**
     * The method infos.
     **/
	private final ABPMethodInfo			[] m_methodInfos;
	
	/**
	 * Keeps the association between Designer languages and ABP implemented languages
	 * for faster translation
	 **/	
	private final Map<IDesignerLanguage, ABPArisObject> m_designerLangToBPLang = new HashMap<IDesignerLanguage, ABPArisObject>();
  
    /**
     * Creates the factory and translates all passed languages.
     * 
	 * @param languages - not null.
	 * @param methodInfos - the method infos.
     **/
    public ABPArisObjectFactory(IDesignerLanguage[] languages, ABPMethodInfo[] methodInfos) {
    	m_languages = languages;
    	m_methodInfos = methodInfos;    	

    	for (int i = 0; i < languages.length; i++) {
			m_designerLangToBPLang.put(m_languages[i], (getOrCreateArisObject(languages[i])));
		}
    }
    
    /**
     * @return the method infos.
     **/
    public ABPMethodInfo[] getMethodInfos() {
		return m_methodInfos;
	}
	
	
	/**
	 * @return the languages.
	 **/
	public IDesignerLanguage[] getLanguages() {
		return m_languages;
	}	
	
	/**
	 * Returns the ABPLanguage corresponding to the provided Designer language.
	 * May return null if no ABPLanguage is registered for the provided Designer Language.
	 * 
	 * @param language - The Designer language an ABPLanguage is wanted for
	 * @return the ABPLanguage corresponding to the provided Designer language, may be null
	 **/
	public IDesignerLanguage getBPLanguage(IDesignerLanguage language) {
		return (IDesignerLanguage) m_designerLangToBPLang.get(language);
	}
	
	
	/**
	 * Returns the already created {@link ABPArisObject} for the passed Designer object,
	 * or creates, registers and initializes a new one.
	 * 
	 * @param objectToGetOrCreate - the Designer object to translate.
	 * 
	 * @return the ABP instance for the passed object.
	 **/
	public ABPArisObject getOrCreateArisObject(IDesignerObject objectToGetOrCreate) {
		ABPArisObject bpInstance = m_desObjToBPObj.get(objectToGetOrCreate);
		if (bpInstance != null) {
			return bpInstance;
		}
		if (objectToGetOrCreate instanceof IDesignerModel) {
			bpInstance = new ABPModel();
		}
		else if (objectToGetOrCreate instanceof IDesignerCxnOcc) {
			bpInstance = new ABPCxnOcc();
		}		
		else if (objectToGetOrCreate instanceof IDesignerObjOcc) {
			bpInstance = new ABPObjOcc();
		}
		else if (objectToGetOrCreate instanceof IDesignerPolygon) {
			bpInstance = new ABPPolygon();
		}
		else if (objectToGetOrCreate instanceof IDesignerOval) {
			bpInstance = new ABPOval();
		}
		else if (objectToGetOrCreate instanceof IDesignerCOMOcc) {
			bpInstance = new ABPCOMOcc();
		}
		else if (objectToGetOrCreate instanceof IDesignerUnion) {
			bpInstance = new ABPUnion();
		}
		else if (objectToGetOrCreate instanceof IDesignerConfTemplCxn) {
			bpInstance = new ABPConfTemplCxn();
		}
		else if (objectToGetOrCreate instanceof IDesignerFontStyleSheet) {
			bpInstance = new ABPFontStyleSheet();
		}
		else if (objectToGetOrCreate instanceof IDesignerConfAttrStyle) {
			bpInstance = new ABPConfAttrStyle();
		}
		else if (objectToGetOrCreate instanceof IDesignerTemplate) {
			bpInstance = new ABPTemplate();
		}
		else if (objectToGetOrCreate instanceof IDesignerAttrOcc) {
			bpInstance = new ABPAttrOcc();
		}
		else if (objectToGetOrCreate instanceof IDesignerConfAttrPort) {
			bpInstance = new ABPConfAttrPort();
		}
		else if (objectToGetOrCreate instanceof IDesignerObjDef) {
			bpInstance = new ABPObjDef();
		}
		else if (objectToGetOrCreate instanceof IDesignerTextOcc) {
			bpInstance = new ABPTextOcc();
		}
		else if (objectToGetOrCreate instanceof IDesignerConfTemplSymbol) {
			bpInstance = new ABPConfTemplSymbol();
		}
		else if (objectToGetOrCreate instanceof IDesignerLane) {
			bpInstance = new ABPLane();
		}
		else if (objectToGetOrCreate instanceof IDesignerOcc) {
			bpInstance = new ABPOcc();
		}
		else if (objectToGetOrCreate instanceof IDesignerLanguage){
			bpInstance = new ABPLanguage();
		}
		else {
			ABPLogger.assure(false, "Unknown object: " + objectToGetOrCreate);
		}
		// Registered before init so that lookups during initialization find this instance.
		m_desObjToBPObj.put(objectToGetOrCreate, bpInstance);
		bpInstance.init(objectToGetOrCreate, this);
		return bpInstance;
	}    
}
