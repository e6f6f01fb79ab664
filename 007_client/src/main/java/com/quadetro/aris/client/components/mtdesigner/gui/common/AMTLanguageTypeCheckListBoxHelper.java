/*
 * Creates a check list box of attribute languages. The candidate locales are every available
 * locale with a nonzero locale id, and the language ids read from the registry are passed
 * alongside them as a set. The client interface locale is passed in two positions, and no database
 * context is given.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.common;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrLangRegistryHelper;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 
 *	Erzeugt eine Check-Listbox mit den verfügbaren Attributsprachen
 *
 */
public class AMTLanguageTypeCheckListBoxHelper {
	
	
	public static ATypeCheckListBox getAttrLanguageControl(IClientContainer container) {
		
		Collection allLocales = getAllLocales();
		Locale clientLocale = container.getLocaleController().getInterfaceLocale();
		Collection languages = AAttrLangRegistryHelper.readAllLanguageIds();
		Set languageIds = new HashSet();
		
		// A null result from the registry leaves the id set empty instead of passing null to
		// addAll.
		if( languages != null )
	    {
	        languageIds.addAll( languages );
	    }		
		
	   	ATypeCheckListBox langListBox = ALanguageControlFactory.createLanguageCheckListBox(clientLocale
				,( Locale[] )allLocales.toArray( new Locale[allLocales.size()])
				,clientLocale
				,languageIds
				,( IDatabaseContext )null
				);
	   	
	   	return langListBox;		
	}
		
	private static Collection<Locale> getAllLocales() {
		
		Locale[] all = ALocaleConverter.getAvailableLocales();
		// Sized for all available locales; skipped ones just leave capacity unused.
		Collection<Locale> locales = new ArrayList<Locale>( all.length );
		for( Locale loc : all )
        {
            // Locales mit LocaleId 0 werden übersprungen
            if( ALocaleConverter.getLocaleId( loc ) != 0 )
            {
                locales.add( loc );
            }
        }
		return locales;
	}

}
