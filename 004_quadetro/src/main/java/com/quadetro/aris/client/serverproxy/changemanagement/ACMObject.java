package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.common.datatypes.ADate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Helper class: Model not aware of languages, the current language is set (gets and sets the correct attrs)
 * 
 * Holds an arbitrary number of Attrs. Language Dependant Attrs get
 * sorted in the proper bucket (HashMap -> AAttrMapper). All
 * Language independent attrs will be added in an own bucket.
 * 
 */
class ACMObject {
    /** Bucket-List for attrs in specific languages		- contains AAttrMapper's */
    private HashMap m_LanguageToAttrMap;
        
    /** Bucket for language-independant attrs */
    private AAttrMapper m_LangIndependantAttrs;
    /** Current language */
    private ACMLanguage m_currentLanguage; 
    /** Language independant ID */
    private AID m_LanguageIndependantId;
    
    /**
     * Constructor
     * 
     * @param attrArr	Attributes
     * @param lang		The current language
     * @param languageIndependentId	The AID of the language independant attrs
     */
    public ACMObject(ACMAttr[] attrArr, ACMLanguage lang, AID languageIndependentId){
        // Must be set before the loop, since isLanguageIndependant compares against it.
        this.m_LanguageIndependantId = languageIndependentId;
        m_LanguageToAttrMap = new HashMap();
        m_LangIndependantAttrs = new AAttrMapper();
        for(int i = 0; i < attrArr.length; i++){
    		AID currentId = attrArr[i].getLanguageId();
    		
    		// An attribute with any other language id goes into that language's bucket, which is
    		// created on first use.
    		AAttrMapper attrMap = isLanguageIndependant(currentId) ? m_LangIndependantAttrs : getLanguageMapper(currentId);
    		
    		int attrDescr = attrArr[i].getTypeNum();
    		// A later attribute with the same type in the same bucket replaces the earlier one.
    		attrMap.put(attrDescr, attrArr[i]);
        }
        // The current language must be set before any get or set call, because those look up its
        // id.
        this.setCurrentLanguage(lang);
    }
    
    /**
     * Getter-Method for Attr-objects
     * 
     * @return ACMAttribute objects[]
     */
    ACMAttr[] getAttributes(){
    	ArrayList allAttrs = new ArrayList();
    	AAttrMapper mapper = null;
    	
    	// Order follows HashMap iteration, and the language-independent attributes always come
    	// last.
    	Iterator it = m_LanguageToAttrMap.values().iterator();
    	
    	while(it.hasNext()){
    		mapper = (AAttrMapper) it.next();
    		mapper.getAttributesOfMapper(allAttrs);
    	}
    	
    	m_LangIndependantAttrs.getAttributesOfMapper(allAttrs);
    	
    	ACMAttr[] attrArr = new ACMAttr[allAttrs.size()];
    	allAttrs.toArray(attrArr);
    	
    
    	return attrArr;
    }
    
    
    /**
     * Called when changing the language to get the appropriate
     * attrs.
     * 
     * @param currentLanguage	The new current language
     */
	void setCurrentLanguage(ACMLanguage currentLanguage) {	
		this.m_currentLanguage = currentLanguage;
	}
    
	/**
	 * Get current language
	 * @return	m_currentLanguage
	 */
	ACMLanguage getCurrentLanguage(){
		return m_currentLanguage;	
	}
	
    /**
     * Get the text value from AttrId as String
     * 
     * @param attrType  the unique id of the attribute
     * 
     * @return the string value of the attribute as String. null
     *   is returned if the attribute type id in not defined
     */
    String getAttrText(int attrType){
        ACMAttr attr = getAttr(attrType);
        return (attr == null) ? null : attr.toString();
    }

    /**
     * Set the text value from AttrId as String
     * 
     * @param attrType  the unique id of the attribute
     * @param text		the new text
     */
    void setAttrText(int attrType, String text){
        // An existing attribute of this type must be a text attribute, or the cast throws
        // ClassCastException. A new one goes into the current language section, not the
        // independent one.
        ACMTextAttr attr = (ACMTextAttr) getAttr(attrType);
        if( attr != null ){
            attr.setText(text);
        }else{
            getCurrentLanguageMapper().put( attrType, new ACMTextAttr(attrType, getCurrentLanguageID(), text) );
        }
    }
    
    /**
     * Get the numerical value of an attribute
     * 
     * @param attrType  the unique id of the attribute
     * 
     * @return the int value of the attribute. -1
     *   is returned if the attribute type id in not defined
     */
    int getAttrInt(int attrType){
    	ACMIntAttr numAttr = (ACMIntAttr) getAttr(attrType);
        // A stored value of -1 also comes back as -1, so it reads the same as a missing attribute.
        return (numAttr == null) ? -1 : numAttr.getValue();
    }
    
    /**
     * Set the numerical value of an attribute. A new attribute
     * is created as language independent.
     * 
     * @param attrType  the unique id of the attribute
     * @param value		the new value
     */
	void setAttrInt(int attrType, int value){
	    ACMIntAttr attr = (ACMIntAttr) getAttr(attrType);
	    // An existing attribute is updated where it lives, which may be the current language
	    // section rather than the independent one.
	    if( attr != null ){
	        attr.setValue(value);
	    }else{
    	    attr = new ACMIntAttr(attrType, m_LanguageIndependantId, value);
    	    m_LangIndependantAttrs.put(attrType, attr);
	    }
	}
    
	
   /**
    * Get the date value of an attribute
    * 
    * @param attrType  the unique id of the attribute
    * 
    * @return the date value of the attribute. null
    *   is returned if the attribute type id in not defined
    */
   ADate getAttrDate(int attrType){
       ACMDateAttr dateAttr = (ACMDateAttr) getAttr(attrType);
       return (dateAttr == null) ? null : dateAttr.getValue();
   }
   
   /**
    * Set the date value of an attribute. A new attribute
    * is created as language independent.
    * 
    * @param attrType  the unique id of the attribute
    * @param date     the new value
    */
   void setAttrDate(int attrType, ADate date){
       final ACMDateAttr currDateAttr = (ACMDateAttr) getAttr(attrType);
       if (currDateAttr != null) {
           currDateAttr.setValue(date);
       } else {
           ACMDateAttr newDateAttr = new ACMDateAttr(attrType, m_LanguageIndependantId, date);
           m_LangIndependantAttrs.put(attrType, newDateAttr);
       }
   }
    
    
    /**
     * toString-Method
     */
    public String toString(){
        
    	String attrList = toString(m_LanguageToAttrMap);    	
    	return attrList + m_LangIndependantAttrs.toString();
    }
            
	/**
     * Get Attr of the current language, or the language independent one
     * 
     * @param attrType   attribute type
     * @return  The Attr-Object found, null if not found
     */
    ACMAttr getAttr(int attrType){
        // The current language section wins. The language-independent section is only a fallback
        // for the same type.
        ACMAttr langDepAttr = getCurrentLanguageMapper().get(attrType); 
		if( langDepAttr == null ){
		    langDepAttr = m_LangIndependantAttrs.get(attrType); 
		}
		return langDepAttr;
    }
    
    void removeAttr(int attrType){
        // Removes the type from both sections, so a later getAttr finds neither value.
        getCurrentLanguageMapper().remove(attrType);
        m_LangIndependantAttrs.remove(attrType);
    }
    
    protected AAttrMapper getCurrentLanguageMapper() {
        return getLanguageMapper( getCurrentLanguageID() );
    }

    /**
     * @return the id of the current language
     */
    protected AID getCurrentLanguageID() {
        return m_currentLanguage.getID();
    }
    
    /**
     * Get mapper with Attributes of the given language, if not created an empty one
     * @param languageId	id of the language
     * @return the mapper of the language
     */
    private AAttrMapper getLanguageMapper(AID languageId){
        // Looking up a language with no attributes adds an empty bucket to the map as a side
        // effect, even from getAttr.
        AAttrMapper result = (AAttrMapper) m_LanguageToAttrMap.get(languageId);
        if( result == null ){
            result = new AAttrMapper();
            m_LanguageToAttrMap.put(languageId, result);
        }
        return result;
    }
	
    /**
	 * Helper-Method. Converts (sub)Maps to StringRepresentation
	 * @param langToAttrMap	Map of attrs
	 */
	static String toString(HashMap langToAttrMap){
		Iterator it;
		it = langToAttrMap.values().iterator();
		StringBuffer allAttrs = new StringBuffer();
		
		while(it.hasNext()){
			allAttrs.append( it.next().toString() + "\n");
		}
		return allAttrs.toString();
	}
	
	
	/**
	 * Check if an id is the language-independent one
	 * @param id	The id to check
	 */
    private boolean isLanguageIndependant(AID id){
    	// Compared through AID.equals, which compares the wrapped VNodeId.
    	return m_LanguageIndependantId.equals(id);    
    }
	
}
