/*
 * Wraps a server-side language object for report scripts, forwarding code page, locale, default
 * flag, family and display name to the object returned by getDelegationObject. Each accessor first
 * checks IsValid and returns a fallback for an invalid wrapper: -1, "", null, false or the null
 * object. Any Throwable is routed to handleError, with flags that differ between methods. Removal
 * saves pending modifications on the report root after the optional delete.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFont;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILocaleInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

class ALanguage extends AArisObject implements ILanguage {       
    
	protected ALanguage(com.quadetro.aris.server.arisom.aris.ILanguage p_ArisLanguage, AArisReportRoot arisReportRoot) {
		super(p_ArisLanguage, arisReportRoot);
    }

	public int  Codepage() throws AArisReportObjectException {
		if (!IsValid()) return -1;
		try {
			return ((com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject()).getCodePage();
		} 
        catch(Throwable t) {
            handleError("Language.Codepage()", t, true, true);
            return -1;
        }    
	}
	
	public IFont DefaultFont() throws AArisReportObjectException {
		if (!IsValid()) return null;
		try {
			return new AFont((com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject(), getArisReportRoot());
		} catch (Throwable t) {
			handleError("Language.DefaultFont()", t, true, true);
			return null;
		}
	}
	
	public int  LocaleId() throws AArisReportObjectException {
		if (IsValid()) {
			try         	{ return ((com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject()).getLocaleID();
			} catch (Throwable t) {
				handleError("Language.LocaleId()", t, true, false);
			}
		}
		return -1; 
	}
	
	public int localeId() throws AArisReportObjectException{
		return LocaleId();
	}
	
	public String Name(int localeId) throws AArisReportObjectException {
		if (!IsValid()) return "";
		try {
			com.quadetro.aris.server.arisom.aris.ILanguage arisLanguage = (com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject();
			// A localeId of -1 gives the language name in the JVM's default display locale. Any
			// other ID renders the name in that locale instead.
			Locale languageLocale = ALocaleConverter.getLocale(arisLanguage.getLocaleID());
			if(localeId == -1){
				return languageLocale.getDisplayLanguage();
			}else {
				return languageLocale.getDisplayLanguage(ALocaleConverter.getLocale(localeId));
			}
		}
		catch(Throwable t) {
			handleError("Language.Name(" + localeId + ")", t, true, false);
		}
		return "";
	}
    
	/**
	 * Has neither delegate nor root; LanguageFamily hands it out for an invalid wrapper instead of
	 * null.
	 */
	protected static ILanguage getNullObject() {
		return new ALanguage( null, null);
	}
    
	@Override
	protected String getComparatorKey(int property, int localeID) {
        // Property 0 yields a null sort key and property 1 sorts by the localized name. Any other
        // property, or a failed name lookup, yields "".
        if (property == 0)
            return null;
        else if (property == 1)
			try {
				return Name(localeID);
			}
			catch (Throwable t) {
				handleError("Language.getComparatorKey()", t, false, false);
			}
        return "";
    }

    public ILanguage LanguageFamily() throws AArisReportObjectException {
    	// An invalid wrapper gets the null object, while a failure during the family lookup
    	// returns plain null.
    	if (!IsValid()) return getNullObject();
		try {
			com.quadetro.aris.server.arisom.aris.ILanguage families = ((com.quadetro.aris.server.arisom.aris.ILanguage)getDelegationObject()).getLanguageFamily();
			return new ALanguage(families, getArisReportRoot());
		} catch (Throwable t) {
	        handleError("Language.LanguageFamily()", t, true, true);
	        return null;
		}
    }

    public ILocaleInfo LocaleInfo() throws AArisReportObjectException{
    	try{
	    	if(!IsValid()){
	    		return null;
	    	}else{
	    		com.quadetro.aris.server.arisom.aris.ILanguage arisLanguage = (com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject();
	    		// Only the locale ID is stored; conversion to a Locale happens later, in
	    		// ALocaleInfo.getLocale.
	    		return new ALocaleInfo(arisLanguage.getLocaleID());
	    	}
    	}catch(Throwable t){
    		handleError("Language.LocaleInfo()", t, true, false);
    		return null;
    	}
    }

	@Override
	public ILocaleInfo convertLocale(int locale) {
		return new ALocaleInfo(locale);
	}

	@Override
	public boolean isDefault() {
		try{
			if(IsValid()){
				com.quadetro.aris.server.arisom.aris.ILanguage arisLanguage = (com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject();
				return arisLanguage.isDefault();
			}
		}catch(Throwable t){
			handleError("Language.isDefault()", t, true, false);
		}
		return false;
	}

	@Override
	public boolean remove() {
		try{
			if(!IsValid()) return false;
			com.quadetro.aris.server.arisom.aris.ILanguage arisLanguage = (com.quadetro.aris.server.arisom.aris.ILanguage) getDelegationObject();
			// The database locale and the default language are never deleted. saveModifiedObjects
			// still runs and its result is returned, so true can come back with nothing removed.
			if((getArisReportRoot().getDBLocaleID() != arisLanguage.getLocaleID()) && !arisLanguage.isDefault()){
				deleteArisObject();
			}
			return getArisReportRoot().saveModifiedObjects();
		}catch(Throwable t){
			handleError("Language.delete()", t, true, false);
			return false;
		}
	}	
}
