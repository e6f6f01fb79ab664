package com.quadetro.aris.client.components.businessrulesdesigner.element.common.localization;

import com.corticon.eclipse.core.IModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Manages the localization of the assets
 */
public final class BRDElementLocalizationManager
{
	// Locales that are not supported by the BRD
	private Locale[]	mNotSupportedLocales		= new Locale[] { new Locale(
															"tzm", "DZ" ) };			//$NON-NLS-1$ //$NON-NLS-2$
																						// (Central
																						// Atlas
																						// Tamazight/Algeria)
	// The current Locale of the database
	private Locale		mCurrentDatabaseLocale;

	// The default Locale of the database
	private Locale		mDefaultDatabaseLocale;

	/*-------------- Database Locale ----------------*/

	public Locale getCurrentDatabaseLocale()
	{
		return this.mCurrentDatabaseLocale;
	}

	public void setCurrentDatabaseLocale(Locale aLocale)
	{
		this.mCurrentDatabaseLocale = aLocale;
	}

	public Locale getDefaultDatabaseLocale()
	{
		return this.mDefaultDatabaseLocale;
	}

	public void setDefaultDatabaseLocale(Locale aLocale)
	{
		this.mDefaultDatabaseLocale = aLocale;
	}

	/*---------------- Localization ----------------*/

	/**
	 * Sets the supported locales(languages) for the specified model according to the locales from
	 * the database
	 * 
	 * @param <nodeId> - node ID pointing to the model
	 * @param <aModelAPI> - the IModelAPI object
	 * @return true for success, otherwise false
	 */
	public boolean setSupportedLocales(INodeId nodeId, IModelAPI aModelAPI)
	{
		boolean result = false;

		if (null != nodeId && null != aModelAPI)
		{
			try
			{
				// Get all DB locales as a list
				List<Locale> dbLocaleList = getAllDBLocaleAsList( nodeId );
				// An empty list also comes back when the Admin module call fails, so this check
				// covers both cases.
				if ( 0 >= dbLocaleList.size() )
				{
					// Unexpected behavior!
					ADebug.SoftAssert( false, "The supported locales can't be set due to an empty list of Locales!" ); //$NON-NLS-1$
					return false;
				}
				// Remove the not supported locales
				removeNotSupportedLocales( dbLocaleList );

				// Move the first model supported locale to the front if it differs from the default DB locale
				if ( !canSetAsSupportedLocales( dbLocaleList,
						aModelAPI.getSupportedLocales() ) )
				{
					swapLocales(
							dbLocaleList,
							0,
							aModelAPI.getSupportedLocales()[0] );
				}

				// Built after the removal and the swap, so the array holds the filtered DB locales
				// in their final order.
				Locale[] requiredLocales = new Locale[dbLocaleList.size()];
				dbLocaleList.toArray( requiredLocales );

				// A test for validity
				if ( aModelAPI.canSetSupportedLocales( requiredLocales ) )
				{
					if ( aModelAPI.setSupportedLocales( requiredLocales ) )
					{
						// The locales are set
						result = true;
					}
				}
			}
			catch ( Exception anyException )
			{
				// This shall not happen!
				anyException.printStackTrace();
			}
		}
		else
		{
			// Method parameters must be not null!
			ADebug.Assert( false, "Method parameters must be not null!" ); //$NON-NLS-1$
		}
		return result;
	}

	/**
	 * Collects all locales from the current database user is connected to and returns this locales
	 * in an array. The Default DB locale is moved to the first position of the array
	 * 
	 * @param aDatabaseNodeId - the node ID of the database from which the locales are retrieved
	 */
	private Locale[] getAllDBLocale(INodeId aDatabaseNodeId)
			throws BRDesignerLowLevelException
	{
		IAdminProxyArchitect adminProxy = (IAdminProxyArchitect) aDatabaseNodeId.getServerContext().getProxy(
				AServerProxyType.ARCHITECT_WEBADMIN );

		IDbLanguageInfo[] dbLanguages;
		try
		{
			dbLanguages = adminProxy.getDbLanguageAccessHandler().getAllDbLanguages( aDatabaseNodeId.getDatabaseContext() );
		}
		catch ( AAdminException anyException )
		{
			throw new BRDesignerLowLevelException( "Unable to retrieve languages from the Admin module" ); //$NON-NLS-1$
		}

		// Stays 0 when no language is flagged as default; if several are flagged, the last one
		// wins.
		int defaultDbLanguagePosition = 0;
		Locale[] databaseLocales = new Locale[dbLanguages.length];
		for ( int languagePosition = 0; languagePosition < dbLanguages.length; ++languagePosition )
		{
			databaseLocales[languagePosition] = dbLanguages[languagePosition].getLocale();
			if ( dbLanguages[languagePosition].isDefaultLanguage() )
			{
				defaultDbLanguagePosition = languagePosition;
			}
		}

		// Switch to default Database language (for Business Rules the default Database language is
		// always set as a first)
		if ( defaultDbLanguagePosition > 0 )
		{
			Locale defaultDbLocale = databaseLocales[0];
			databaseLocales[0] = databaseLocales[defaultDbLanguagePosition];
			databaseLocales[defaultDbLanguagePosition] = defaultDbLocale;
		}

		return databaseLocales;
	}

	/**
	 * Collects all locales from the current database user is connected to and returns this locales
	 * in a list. The Default DB locale is moved to the first position of the list
	 * 
	 * @param aDatabaseNodeId - the node ID of the database from which the locales are retrieved
	 */
	private List<Locale> getAllDBLocaleAsList( INodeId aDatabaseNodeId )
			throws BRDesignerLowLevelException
	{
		// Interface to the Admin module
		IAdminProxyArchitect adminProxy = (IAdminProxyArchitect) aDatabaseNodeId.getServerContext().getProxy(
				AServerProxyType.ARCHITECT_WEBADMIN );

		int defaultDbLanguagePosition = 0;
		List<Locale> dbLocalsList = new ArrayList<Locale>();
		IDbLanguageInfo[] dbLanguages;
		try
		{
			dbLanguages = adminProxy.getDbLanguageAccessHandler().getAllDbLanguages( aDatabaseNodeId.getDatabaseContext() );
		}
		catch ( Exception anyException )
		{
			ADebug.Assert( false,
					"Unable to retrieve languages from the Admin module" ); //$NON-NLS-1$
			return dbLocalsList;
		}

		for ( int languagePosition = 0; languagePosition < dbLanguages.length; ++languagePosition )
		{
			dbLocalsList.add( dbLanguages[languagePosition].getLocale() );
			if ( dbLanguages[languagePosition].isDefaultLanguage() )
			{
				defaultDbLanguagePosition = languagePosition;
			}
		}
		// Always set the default Database language as a first (as required by BR)
		Collections.swap( dbLocalsList,
				0,
				defaultDbLanguagePosition );

		return dbLocalsList;
	}

	/**
	 * Checks if the specified db locales list can be a supported locales for Model, i.e. whether
	 * the default db locale matches the first model supported locale
	 * 
	 * @param <aDbLocalesList> - a list where the first locale is a default db
	 * @param <aModelSupportedLocales> - an array with current model supported locales
	 */
	private boolean canSetAsSupportedLocales( List<Locale> aDbLocalesList,
			Locale[] aModelSupportedLocales )
	{
		boolean result = false;

		// A model without supported locales accepts any DB list.
		if ( null == aModelSupportedLocales || aModelSupportedLocales.length <= 0 )
		{
			result = true;
		}
		else
		{
			Locale dbDefaultLocale = aDbLocalesList.get( 0 );
			Locale modelSupportedLocale = aModelSupportedLocales[0];
			if ( dbDefaultLocale.equals( modelSupportedLocale ) )
			{
				result = true;
			}
			else
			{
				// Falls back to language and country, ignoring case and any variant, so de_DE with
				// a variant still matches de_DE.
				if ( dbDefaultLocale.getLanguage().equalsIgnoreCase( modelSupportedLocale.getLanguage() )
						&& dbDefaultLocale.getCountry().equalsIgnoreCase( modelSupportedLocale.getCountry() ) )
				{
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Moves the specified locale to the specified index of the list, appending it to the list first
	 * if it is missing
	 * 
	 * @param <aLocalesList> - a target list
	 * @param <idx1> - index of the destination
	 * @param <locale2> - the locale to move
	 */
	private void swapLocales( List<Locale> aLocalesList,
			int idx1,
			Locale locale2 )
	{
		// A null or empty list is left unchanged.
		if ( null != aLocalesList && 0 < aLocalesList.size() )
		{
			// A missing locale is appended first so the swap can bring it to idx1. For example,
			// [en, de] with fr becomes [en, de, fr] and then [fr, de, en], which pushes the old
			// first locale to the end.
			if ( -1 == aLocalesList.indexOf( locale2 ) )
			{
				aLocalesList.add( locale2 );
			}

			Collections.swap( aLocalesList,
					idx1,
					aLocalesList.indexOf( locale2 ) );
		}
	}

	/**
	 * Removes elements from the list if they are not supported by BRD
	 * 
	 * @param <localeList>
	 */
	private void removeNotSupportedLocales( List<Locale> localeList )
	{
		List<Locale> toRemoveList = new ArrayList<Locale>();

		for ( Locale currentLocale : localeList )
		{
			for ( Locale notSuported : mNotSupportedLocales )
			{
				if ( currentLocale.equals( notSuported ) )
				{
					toRemoveList.add( currentLocale );
					break;
				}
				else if ( currentLocale.getLanguage()
						.equals( notSuported.getLanguage() )
						&& currentLocale.getCountry()
								.equals( notSuported.getCountry() ) )
				{
					toRemoveList.add( currentLocale );
					break;
				}
			}
		}
		// Removal happens after the loop because removing inside a for-each over the list throws
		// ConcurrentModificationException; removeAll drops every equal occurrence.
		localeList.removeAll( toRemoveList );
	}
}
