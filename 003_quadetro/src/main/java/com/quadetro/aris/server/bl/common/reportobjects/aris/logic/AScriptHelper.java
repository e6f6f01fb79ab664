package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;
import com.quadetro.aris.server.bl.logic.merge.merge.common.AInformationFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Static helpers to reach the database accessor, locales, login information and names from report
 * objects.
 */
public class AScriptHelper
{
	/**
	 * A null object gives null. Every call creates a new accessor.
	 */
	public static ADatabaseAccessor getDbAccessor(IArisObject object)
	{
		if (null == object)
		{
			return null;
		}
		IDatabase database = object.Database();
		
		return new ADatabaseAccessor(database);
	}
	
	/**
	 * Returns the database accessor of the first object, or null if there is none.
	 */
	public static ADatabaseAccessor getDbAccessor(IArisObject[] objects)
	{
		if (null == objects || 0 == objects.length)
		{
			return null;
		}
		
		// Only the first element decides the accessor. The others are not checked.
		return getDbAccessor(objects[0]);
	}

	public static ADatabaseAccessor getDbAccessorFromDb(IDatabase database)
	{
		return new ADatabaseAccessor(database);
	}

	
	/**
	 * Helper method to get an OID from an ArisObject.
	 */
	public static IOID getOID(IArisObject object)
	{
		// The object must not be null, because the accessor would then be null.
		ADatabaseAccessor dbAccessor = getDbAccessor(object);
		return getOID(dbAccessor, object);
	}

	/**
	 * Caution! This method is bound to the database accessor: You may not use a DbAccessor
	 * from one database in combination with an ArisObject from another Database.
	 * 
	 * @param dbAccessor IN database accessor
	 * @param aris_object IN aris object
	 * @return oid of aris object
	 */
	public static IOID getOID(final ADatabaseAccessor dbAccessor, final IArisObject aris_object)
	{
		return dbAccessor.getOID(aris_object);
	}
	
	public static Locale getGUILocale(IArisObject object) 
	{
		// The object must not be null, because getDbAccessor then returns null.
		return getDbAccessor(object).getObjectManager().getGUILocale();
	}
	
	public static Locale getGUILocale(IDatabase database)
	{
		return getDbAccessorFromDb(database).getObjectManager().getGUILocale();
	}

	public static Locale getDbLanguage(IArisObject object) 
	{
		// The object must not be null.
		return getDbLanguageFromDb(object.Database());
	}
	
	/**
	 * Returns the locale of the database language, or the default locale if it is not valid.
	 */
	public static Locale getDbLanguageFromDb(IDatabase database)
	{
		ILanguage dbLanguage = database.getDbLanguage();
		if (null != dbLanguage && dbLanguage.IsValid())
		{
			return dbLanguage.LocaleInfo().getLocale();
		}
		else
		{
			// The JVM default locale is used when the database language is missing or invalid.
			return Locale.getDefault();
		}
	}

	public static ILoginInformation createLoginInformation(IDatabase database)
	{
		return AInformationFactory.createLoginInformation(getDbAccessorFromDb(database).getArisDbSession());
	}

	public static ILoginInformation createLoginInformation(IArisObject object)
	{
		return createLoginInformation(object.Database());
	}
	
	public static String getName(IArisObject object)
	{
		return getName(object, getDbLanguage(object));
	}

	/**
	 * Returns the name of languages and items in the given locale, otherwise an empty string.
	 */
	public static String getName(IArisObject object, Locale locale)
	{
		// The locale is converted to a language id. For types other than language and item it is
		// not used.
		int languageId = ALocaleConverter.getLocaleId(locale);
		if (object instanceof ILanguage)
		{
			return ((ILanguage)object).Name(languageId);
		}
		else if (object instanceof IItem)
		{
			return ((IItem)object).Name(languageId);
		}
		else
		{
			return "";
		}
	}
}
