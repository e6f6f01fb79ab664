/*
 * Error-code resource bundle whose texts come from the file named "solarclientError". That
 * provider and the requested locale go to the error-code bundle superclass at construction.
 */
package com.quadetro.aris.client.components.solar.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

public class ASolarErrorCodeBundle extends AErrorCodeResourceBundle
{
	public ASolarErrorCodeBundle(Locale p_clLocale)
	{
		super(new AOEMResourceBundleProvider()
		{
			@Override
			public String getFileName()
			{				
				return "solarclientError";
			}			
		}
		, p_clLocale);
	}
}
