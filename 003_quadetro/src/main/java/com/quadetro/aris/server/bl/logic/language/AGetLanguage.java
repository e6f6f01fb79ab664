/*
 * Resolves which language applies to objects, models and definitions. Most methods ask the user
 * object manager or the ARIS context for its default language, while creation and renaming take
 * the manager's current language instead. The database overload scans language records for the
 * default flag, and the script-locale and workspace-language methods return fixed results.
 */
package com.quadetro.aris.server.bl.logic.language;

import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IDefinition;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AGetLanguage implements IGetLanguage
{

	@Override
	public IOID getOriginalLanguage(IArisObject arisObject)
	{
		// The OID is kept outside the try so the log message can show it; if getOID itself throws,
		// a placeholder is logged instead, and either failure yields null.
		IOID language = null;
		try
		{
			language = arisObject.getOID();
			return getOriginalLanguage(language, arisObject.getManager());
		}
		catch (AULException e)
		{
			// should not be possible
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "No information about the fallback language for database of object with oid: "  + (language != null ? language : "<error getting oid>"), e);  //$NON-NLS-1$//$NON-NLS-2$
			return null;
		}
	}

	@Override
	public IOID getOriginalLanguage(IOID contextID, IUserObjectManager aMgr)
	{
		return aMgr.getDefaultLanguage();
	}
	
	public IOID getOriginalLanguageFromUserObjectManagerAsObject(IOID contextID, Object aMgr)
	{
		// TODO: check usage: any use of the parameter contextID?
		return ((IUserObjectManager)aMgr).getDefaultLanguage();
	}

	@Override
	public IOID getLanguageForModelOrObjCreation(IOID contextID, IUserObjectManager aMgr)
	{
		return aMgr.getLanguage();
	}
	
	@Override
	public IOID getLanguageForModelOrObjRename(IOID contextID, IUserObjectManager aMgr)
	{
		return aMgr.getLanguage();
	}

	@Override
	public ILanguageRec getOriginalLanguage(IOID contextID, IDLDatabase aDb, Collection<ILanguageRec> languages)
	{
		// Returns the first record flagged as default in iteration order; an empty collection, or
		// one with no flagged record, gives null.
		for (ILanguageRec language : languages)
		{
			if (language.isDefaultLanguage())
				return language;
		}
		return null;
	}

	@Override
	public ATypedPair<ILanguage, ILanguage> getOriginalLanguageWithFamily(IHasAttr hasAttr)
	{
		// Both pair members come from the same context default language, the second being its
		// family; the context is cast without a check, so a context that is not an IArisContext
		// throws ClassCastException.
		return new ATypedPair<>(((IArisContext)hasAttr.getMyContext()).getDefaultLanguage(), ((IArisContext)hasAttr.getMyContext()).getDefaultLanguage().getLanguageFamily());
	}


	@Override
	public ILanguage getOriginalLanguage(IDefinition definition)
	{
		IContext context = definition.getMyContext();
		if (context instanceof IArisContext)
		{
			return ((IArisContext) context).getDefaultLanguage();
		}
		else
		{
			return null;
		}
	}

	@Override
	public Collection<IOID> getOriginalLanguagesReachableFromModel(IOID modelOID, IUserObjectManager aMgr)
	{
		// The list always holds exactly one entry, the manager's default language.
		Collection<IOID> languages = new ArrayList<IOID>();
		languages.add(aMgr.getDefaultLanguage());
		return languages;
	}

	public Locale getOriginalLocaleForScriptExecution(short languageID)
	{
		// Every call returns the same locale, whatever languageID is given.
		return ALocaleConverter.getLocale(1033); // locale ID of US English
	}

	public Map<Short, Locale> getWorkspaceLanguagesFromMethodExtension(IMethodExtensionData data)
	{
    // A new empty map on each call, so one caller's changes never reach another.
    return new HashMap<>();
	}
}
