/*
 * Builds an error-code resource bundle for the given locale by handing the superclass an anonymous
 * provider whose only override names the file "commonErrorCode".
 */
package com.quadetro.aris.client.common.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

public class ACommonErrorCodeBundle extends AErrorCodeResourceBundle
{
	public ACommonErrorCodeBundle(Locale locale)
	{
		super(new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "commonErrorCode"; //$NON-NLS-1$
			}
			
		}, locale);
	}
}
