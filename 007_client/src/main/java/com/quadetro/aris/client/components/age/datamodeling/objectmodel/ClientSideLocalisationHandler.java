/*
 * Client-side localisation handler for the locales passed to the base class. It takes activity
 * texts from the dataflow designer bundle and web-service texts from a bundle factory keyed by
 * Java class name and locale.
 */
package com.quadetro.aris.client.components.age.datamodeling.objectmodel;

import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.age.datamodeling.properties.AWebServiceBundleFactory;
import com.quadetro.aris.client.components.agebase.common.communication.IDFLocalizationHandlerReference;
import com.quadetro.aris.common.age.datamodeling.objectmodel.DataflowLocalisationHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;
import java.util.Locale;

public class ClientSideLocalisationHandler extends DataflowLocalisationHandler
		implements IDFLocalizationHandlerReference {

	public ClientSideLocalisationHandler(List<Locale> localesToGetTextsFor) {
		super(localesToGetTextsFor);
	}

	/**
	 * Base-class hook; on the client, activity texts for a locale are read from
	 * ADataflowDesignerBundle.
	 */
	@Override
	protected IResourceBundle getBundleForAgeActivities(Locale loc) {
		return ADataflowDesignerBundle.getBundle(loc);
	}

	/**
	 * Each Java class name can resolve to its own bundle, so web-service texts are chosen per
	 * class and per locale.
	 */
	public IResourceBundle getWebServiceBundle(Locale loc, String javaClassName) {
		return AWebServiceBundleFactory.getBundle(javaClassName, loc);
	}

}
