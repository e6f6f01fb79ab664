/*
 * Looks up localized data-type texts and operator-slot tooltips in a resource bundle. The bundle
 * comes from the first locale, in list order, for which the subclass supplies one. Subclasses
 * implement only the per-locale bundle lookup.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.df.AOperationType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Locale;

public abstract class AbstractDataflowLocalisationHandler {

    /**
     * Stored and returned as the given list, so changes the caller makes to it later affect later
     * lookups.
     */
    protected final ArrayList<Locale> m_localesForPropertyNames;
    private static final String AGE_DATATYPE_PREFIX = "AGE.DATATYPE.";

    public AbstractDataflowLocalisationHandler(ArrayList<Locale> localesForPropertyNames) {
        m_localesForPropertyNames = localesForPropertyNames;
    }

    public ArrayList<Locale> getLocalesForPropertyNames() {
        return m_localesForPropertyNames;
    }

    protected abstract IResourceBundle getBundleForAgeActivities(Locale locale);



    public String getTypeTextRepresentation(ADFElementType type){
        return getTypeTextRepresentation(type.getBaseType());
    }

    /**
     * The ".ZZZ" suffix selects the display-text key, as opposed to the ".TTP" tooltip key used
     * elsewhere.
     */
    public String getTypeTextRepresentation (ADMPropertyBaseType type){
        return getTypeRepresentation(type, ".ZZZ");
    }

    protected String getTypeRepresentation(ADMPropertyBaseType type, String postFix) {
        IResourceBundle bundle = getBundleForAgeActivites(getLocalesForPropertyNames());
        String result = null;
        // Example: element name "string" with postfix ".ZZZ" gives "AGE.DATATYPE.STRING.ZZZ". A
        // missing key or bundle returns null.
        String key = AGE_DATATYPE_PREFIX+type.getElementName().toUpperCase() + postFix;
        if (bundle != null && bundle.containsKey(key)) {
            result = bundle.getString(key);
        }
        return result;
    }

    /**
     * Tries locales in order until one returns a bundle. Exceptions from a locale are swallowed
     * and the next locale is tried. If none succeeds, the result is null.
     */
    public IResourceBundle getBundleForAgeActivites(ArrayList<Locale> locales) {

        IResourceBundle bundleForLocale = null;
        for (Locale locale : locales) {
            if (bundleForLocale == null) {
                try {
                    bundleForLocale = getBundleForAgeActivities(locale);
                } catch (Exception e) {

                }

            }
        }
        return bundleForLocale;
    }

    public String getOperatorSlotTooltip(AOperationType opType, int index) {
        // AGE.OPERATOR.SLOT.<OPERATOR-TYPE>.[FIRST|OTHER].TTP
        StringBuilder key = new StringBuilder("AGE.OPERATOR.SLOT.");
        key.append(opType.name());

        // Only index 0 is distinguished; every later slot shares the ".OTHER" key.
        if (index == 0)
            key.append(".FIRST");
        else
            key.append(".OTHER");

        key.append(".TTP");
        IResourceBundle bundle = getBundleForAgeActivites(getLocalesForPropertyNames());
        return bundle == null ? null : bundle.getString(key.toString());
    }

}
