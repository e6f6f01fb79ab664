/*
 * Wraps one AML file parsed with XMLBeans. createInstance parses the file, and the private
 * constructor keeps the parsed AML root and collects the locale ID of each Language element. The
 * caller then reads the root, the locale IDs and the path through the getters. Any failure while
 * loading is logged and turns into a null result instead of an exception.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.AMLDocument;
import com.quadetro.aris.client.components.biztalkodxgen.logic.aml.LanguageDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.xmlbeans.XmlOptions;

public class AMLInfo {

	private String location;
	private AMLDocument.AML amlDoc;
	private ArrayList<String> localeIDs;
	
	/**
	 * Returns null when the file is missing or cannot be parsed. Both the exception text and the
	 * path are logged, so callers must check for null.
	 */
	public static AMLInfo createInstance(String location) {
		AMLInfo amlInfo = null;
		try 
		{
	        File file = new File(location);
	        
	        // substitute the default namespace with the AML namespace
	        HashMap map = new HashMap();
	        map.put("", GeneralConstant.ARIS_AML_NAMESPACE);
	        XmlOptions xmlop = new XmlOptions();
	        xmlop.setLoadSubstituteNamespaces(map);
	        
	        AMLDocument document = AMLDocument.Factory.parse(file, xmlop);
	        AMLDocument.AML amlDoc = document.getAML();
	        
	        // create instance
	        amlInfo = new AMLInfo(location, amlDoc);
		}
		catch (Exception e)
		{
			LogManager.getInstance().error("GENERAL.exception.ERR", e.toString());
			LogManager.getInstance().error("GENERAL.errorLocationFile.ERR", location);
		}
		
		return amlInfo;
	}
	
	/**
	 * Runs only after a successful parse. The locale list keeps the order and any duplicates of
	 * the Language elements.
	 */
	private AMLInfo(String location, AMLDocument.AML amlDoc) {
		this.location = location;
		this.amlDoc = amlDoc;
		
		// create locales
		LanguageDocument.Language[] localeList = this.amlDoc.getLanguageArray();
		this.localeIDs = new ArrayList<String>();
		// A null array leaves the list empty rather than null.
		if (localeList != null)
		{
			for (int i=0; i < localeList.length; i++)
			{
				String localeId = localeList[i].getLocaleId();
				this.localeIDs.add(localeId);
			}
		}

	}
	
	public ArrayList<String> getLocaleIDList() {
		return this.localeIDs;
	}
	
	public AMLDocument.AML getAML() {
		return this.amlDoc;
	}
	
	public String getLocation() {
		return this.location;
	}
	
}
