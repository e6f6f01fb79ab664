/*
 * Holds one language row: its ID, name and short name. Its display text is looked up in a resource
 * bundle under a key built from the short name.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

public class ALanguage extends AJupiterObject implements ILanguage {
	private String shortName;
	/**
	 * Each instance gets the bundle for the interface locale when it is created.
	 */
	private IResourceBundle m_bundle = AContentBundle.getBundle(ALocale.getInterfaceLocale(null));
	
	/**
	 * Creates object of {@link ALanguage}. 
	 * @param forLanguageID ID of the language
	 * @param forShortName short name of the language
	 * @param forName language's name
	 */
	ALanguage(int forLanguageID, String forShortName, String forName) {
		super(forLanguageID, forName);
		this.shortName = forShortName;
	}

	public String getShortName() {
		return this.shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

    /**
     * Only the ID is compared; an object that is not an ALanguage, including null, is never equal.
     */
    @Override
    public boolean equals(AJupiterObject object){
        return object instanceof ALanguage && getID() == object.getID();
    }

	@Override
	public String toString() {
		// The key comes from the short name; for example, short name DE gives
		// CONTENT_PANEL_LANGUAGE_DE.DBI.
		return m_bundle.getString("CONTENT_PANEL_LANGUAGE_"+shortName+".DBI");
	}
}
