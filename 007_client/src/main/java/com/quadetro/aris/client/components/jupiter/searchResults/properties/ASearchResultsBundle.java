/*
 * Fetches the resource bundle for the given locale by passing the shared bundle factory a provider
 * whose file name is always "searchResults".
 */
package com.quadetro.aris.client.components.jupiter.searchResults.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ASearchResultsBundle 
{
	public static IResourceBundle getBundle( Locale locale )
	{
		return 
		AResourceBundleFactory.getBundle( 
				locale,
				new IResourceBundleProvider()
				{
					@Override
					public String getFileName() 
					{
						return "searchResults";
					}
				} );
	}
}
