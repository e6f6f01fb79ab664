package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.framework.resource.ALocale;

import java.util.Locale;

/**
 * ACMLanguage acts as a wrapper for the
 * supported Languages so they can
 * provide a useful toString()-Method.
 */
public class ACMLanguage {

	/** Node-ID of the language */
	private AID m_Id;
	/** The Java-Locale */
	private Locale m_Locale;

	/**
	 * Constructor
	 * @param locale	The Java-Locale
	 * @param id	The node-id of the language		
	 */
	ACMLanguage(Locale locale, VNodeId id){
		m_Id = new AID(id);
		m_Locale = locale;
	}
	
	/**
	 * Get String-representation of the Locale in GUI-Language.
	 */
	public String toString(){
		// The name is given in the interface language, e.g. the German locale reads "German" in an
		// English interface.
		return m_Locale.getDisplayName(ALocale.getInterfaceLocale(null));		
	}	
	
	/**
	 * Get Node-Id
	 * @return	m_Id
	 */
	AID getID(){
		return m_Id;	
	}
	
	/**
	 * Get Java-Locale
	 * @return	m_Locale
	 */
	Locale getLocale(){
		return m_Locale;
	}
	
	
	/**
	 * Compare to an Object
	 * @param obj	The object to compare to.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ACMLanguage) {
		    ACMLanguage lang = (ACMLanguage) obj;
		    // Equality looks only at the Locale, so two languages with different node ids but the
		    // same Locale are equal.
		    return getLocale().equals(lang.getLocale());
		}
		return false;
	}
	
	
	
	
}
