package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VDesignerLangInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Managing class language-specific informations
 */
public class ALanguageManager{

    /**
     * Real languages known from server.
     */
    private final AArisLanguage[] m_lstRealLanguages;

    /**
     * Language families know from server.
     */
    private final VDesignerLangInfo[] m_allLanguages;

    /**
     * The language independet language for object attributes
     */
    private AArisLanguage m_nodeLgIndep;
    
    /**
     * the designer context for creating languages.
     */
    private final ADesignerContext m_context;
    
    private Map<IArisLanguage, AGraphicsFont> m_fontMap = new HashMap<IArisLanguage, AGraphicsFont>();
    
    /**
     * Gets a fully initialized language manager.
     * @param context
     * @param list
     */
    public ALanguageManager(ADesignerContext context,
            VDesignerLangInfo[] list) {
        m_allLanguages = list;
        m_context = context;
        
        List<AArisLanguage> lsl = new ArrayList<AArisLanguage>();
        
        for (int i = 0; i < list.length; ++i) {
            VDesignerLangInfo di = list[i];
            // Entries with a family id become known languages. An entry with no family and locale
            // id 0 becomes the language-independent one, and the last such entry wins. Other
            // entries without a family are dropped.
            if (di.m_langFamilyId != null) {
                lsl.add(createLanguage(di));
            } else if (di.m_localeId == 0) {
                // a language without family and with locale id 0 is taken as the
                // language independent language
                m_nodeLgIndep = createLanguage(di);
            }
        }
        m_lstRealLanguages = lsl.toArray(new AArisLanguage[lsl.size()]);
        // The list must contain a language-independent entry.
        ADebug.Assert(m_nodeLgIndep != null, "The language independent language is not contained in the list of attribute languages!");
    }
    
    private AArisLanguage createLanguage(VLangInfo vli) {
        return m_context.createLanguage(vli.m_langId, ALocaleConverter.getLocale(vli.m_localeId));
    }
    
	/**
	 * Checks the given language whether it is a special language, not to be found
	 * in the usual list of known languages. This is the language rerpesenting
	 * "no language" and possibly a language family language, in case the attribute
	 * contains a translation for a language, that the current user does not have.
	 * @param language
	 * @return true if not a "simple" language
	 */
	public boolean isSpecialLanguage(IAELanguage language) {
		if(language == null){
			return false;
		}
		// null is not special. The language-independent language is always special, as is any
		// language missing from the known list.
		if(language.equals(m_nodeLgIndep)){
			return true;
		}
		AArisLanguage[] lst = getKnownLanguages();
		for (int i = 0; i < lst.length; i++) {
			if(lst[i].equals(language)){
				return false;
			}
		}
		return true;
	}
    
  /**
   * Gets the language-independent attributelanguage
   * @return the language-independent attributelanguage
   */
  public AArisLanguage getIndepLanguage(){
      return m_nodeLgIndep;
  }

  /**
   * Gets a descriptor (a list) of langauges
   * @return a list of available languages.
   */
  public VDesignerLangInfo[] getLanguageInformation(){
      return m_allLanguages;
  }

  public AArisLanguage[] getKnownLanguages(){
      // Returns the array held by the manager, so changes to it are seen by every caller.
      return m_lstRealLanguages;
  }

	/**
	 * Gets the most suitable language for a given action
	 * and the current attribute language.
	 * @param goalLanguage
	 * @param action 
	 * @return the language to use, or null if no language family was found
	 */
  public AArisLanguage getCorrectLanguage(AArisLanguage goalLanguage
  	, int action){

  	AArisLanguage lResult = null;

  	switch(action){
	  	case 0:
	  		// If loading a model 
	  		// then we load with the language, that is defined by the zl_lng_id.
	  		lResult = goalLanguage;
	  		break;
	  	// goalLanguage must not be null. The first entry with a matching language id decides. The
	  	// result is null when no entry matches.
	  	case 2:
	  		// If loading an object, then we try the language family to exactly the current
	  		// attribute language. 
	  		// If we cannot find a language family with this language, then null is returned.
	  		for (int i = 0; i < m_allLanguages.length; i++) {
					VDesignerLangInfo di =  m_allLanguages[i]; 
					
				  if (di.m_langId.equals(goalLanguage.getLangID())) {
						VNodeId nFamilyId = di.m_langFamilyId;
						// If family id null, then the model language is itself a family language,
						// so return just that language.
						// Otherwise return the family.
						lResult = nFamilyId == null ? goalLanguage
							: m_context.createLanguage(nFamilyId, ALocaleConverter.getLocale(di.m_localeId));
						break;
					}
				}
  			if(lResult == null){
  				ADebug.Assert(false, "Language family not found!");
  			}
	  		break;
	  	// Any action other than 0 or 2 gets the language-independent language.
	  	default:
	  		// otherwise always use the language independent language
	  		lResult = m_nodeLgIndep;
  		break;
  	}

  	return lResult;
  }
  
  public AGraphicsFont getFont(IArisLanguage language) {
	  AGraphicsFont font = m_fontMap.get(language);  
	  // Only languages that match an entry are cached. An unmatched language is searched again on
	  // each call and yields null.
	  if (!m_fontMap.containsKey(language)) {
		for (int i = 0; i < m_allLanguages.length; i++) {
			VDesignerLangInfo di = m_allLanguages[i];
			// Builds a language for each entry and compares with equals, so the lookup cost grows
			// with the list length.
			if (createLanguage(di).equals(language)) {
				font = AGraphicsConvertor.toAGraphicsFont(AConvertor.toALogfont(di.m_logFont));
				m_fontMap.put(language, font);
				break;
			}
		}
	}
	return font;
  }
}
