package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webchangemanagement.VCMAttrTextDefImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMDateImpl;
import com.quadetro.aris.cscommon.webchangemanagement.VCMIntImpl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Helper class to transform server-oriented objects to client-oriented objects.
 * 
 * The get...-Prefix in the method-names interferes with
 * checkstyles setter/getter check, ignore this one.
 *
 */
class AServerToClientAdapter{
	
	/**
	 * Transform VLangInfo-Object to ACMLanguage-Object
	 * @param lang
	 */
	static ACMLanguage getLanguage(VLangInfo lang){
		// The Locale comes from the server's locale id. The node id is kept for looking up
		// attribute sections.
		return new ACMLanguage( getLocale(lang), lang.m_langId);
	}
	
	/**
	 * Transform Server's VLangInfo-Objects to ACMLanguage-Objects
	 * @param availableLanguages
	 * @return the transformed languages
	 */
	static ACMLanguage[] getAvailableLanguages(VLangInfo[] availableLanguages) {
		ArrayList availableLanguagesList = new ArrayList();
		for(int i = 0; i < availableLanguages.length; i++){
		    Locale locale = getLocale(availableLanguages[i] );
		    availableLanguagesList.add( new ACMLanguage( locale, availableLanguages[i].m_langId) );
		}
		ACMLanguage[] result = new ACMLanguage[ availableLanguagesList.size() ];
		availableLanguagesList.toArray(result);
		return result;
	}
		
	/**
	 * Get localeId from ServerLangInfo (VLangInfo) and create a locale from it
	 * 
	 * @return The locale for the language
	 */
	static Locale getLocale(VLangInfo lang ){
	    // The locale is taken only from m_localeId; the language node id plays no part here.
	    return ALocaleConverter.getLocale(lang.m_localeId);
	}

	
	
	/**
	 * Transforms a VCMAttrDef into a ACMAttr
	 * @param vAttr The Attrdef that should be transformed
	 * @return The transformed attribute
	 */
	static ACMAttr transform(VCMAttrDef vAttr) {
	    // Only text, int and date attributes are handled. Any other type returns null.
	    if (vAttr instanceof VCMAttrTextDef) {
    		VCMAttrTextDef textAttr = (VCMAttrTextDef) vAttr;
    		return new ACMTextAttr(textAttr.m_iAttrType, new AID(textAttr.m_LangId), textAttr.m_sTextValue);
	    } else if (vAttr instanceof VCMInt) {
	        VCMInt intAttr = (VCMInt) vAttr;
	        return new ACMIntAttr(intAttr.m_iAttrType, new AID(intAttr.m_LangId), intAttr.m_lValue);
	    } else if (vAttr instanceof VCMDate) {
	        VCMDate dateAttr = (VCMDate) vAttr;
	        // Server dates are converted to ADate here and back to the server form in
	        // transformServer.
	        return new ACMDateAttr(dateAttr.m_iAttrType, new AID(dateAttr.m_LangId), AConvertor.toADate(dateAttr.m_DateValue));
	    }
	    
	    return null;
	}
   
   /**
	 * Transforms a Array of VCMAttrs into one of ACMAttrs
	 * @param vAttr The VCMAttrs that should be transformed
	 * @return The array of transformed attribute
	 */
	static ACMAttr[] transform(VCMAttrDef[] vAttr){
		ArrayList aAttr = new ArrayList();
		ACMAttr transAttr = null;
		for (int i = 0; i < vAttr.length; i++) {
			transAttr = transform(vAttr[i]);
			// Unknown types are dropped, so the result can be shorter than the input and indexes
			// need not line up.
			if( transAttr != null )
			    aAttr.add( transAttr );	
		}
		ACMAttr[] result= new ACMAttr[aAttr.size()];
		aAttr.toArray(result);
		return result;
	}
	
	/**
	 * Transforms a ACMAttr to an VCMAttrDef
	 * @param aAttr The Attr that should be transformed
	 * @return The transformed attribute
	 */
	static VCMAttrDef transformServer(ACMAttr aAttr){
		if( aAttr instanceof ACMTextAttr ){
		    ACMTextAttr textAttr = (ACMTextAttr) aAttr;
			// The language id is unwrapped back to the server VNodeId.
			return new VCMAttrTextDefImpl( textAttr.getTypeNum(), textAttr.getLanguageId().getId(), textAttr.getText());			
		} else if (aAttr instanceof ACMIntAttr) {
		    ACMIntAttr intAttr = (ACMIntAttr) aAttr;
		    return new VCMIntImpl(intAttr.getTypeNum(), intAttr.getLanguageId().getId(), intAttr.getValue());
		} else if (aAttr instanceof ACMDateAttr) {
		    ACMDateAttr dateAttr = (ACMDateAttr) aAttr;
		    return new VCMDateImpl(dateAttr.getTypeNum(), dateAttr.getLanguageId().getId(), AConvertor.toVDate(dateAttr.getValue()));
		} else
		    return null;
	}
	
	/**
	 * Transforms a array of ACMAttr to an array of VCMAttrDefs
	 * @param aAttr The attrs that should be transformed
	 * @return The transformed attr array
	 */
	static VCMAttrDef[] transformServer(ACMAttr[] aAttr){
	    VCMAttrDef attrDef;
		ArrayList vAttr = new ArrayList();
		for (int i = 0; i < aAttr.length; i++) {
		    attrDef = transformServer(aAttr[i]);
		    // Ignore types that can't be transformed
		    if ( attrDef != null ) 
		        vAttr.add(attrDef);
		}
		// The length counts only the attributes that could be transformed.
		VCMAttrDef[] result = new VCMAttrDef[vAttr.size()];
		vAttr.toArray(result);
		return result;
	}
	
	
	
}
