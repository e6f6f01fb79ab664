/*
 * Declares the localization lookups a handler supplies: display text for property base types, the
 * locales used for property names, and resource bundles for web services and activities.
 */
package com.quadetro.aris.client.components.agebase.common.communication;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;

public interface IDFLocalizationHandlerReference {

    public String getTypeTextRepresentation(ADMPropertyBaseType type);

    public ArrayList<Locale> getLocalesForPropertyNames();

    public IResourceBundle getWebServiceBundle(Locale locale, String webServiceKey);

    /**
     * Unlike getWebServiceBundle, this takes a list of locales rather than a single one.
     */
    public IResourceBundle getBundleForAgeActivites(ArrayList<Locale> locales);

}
