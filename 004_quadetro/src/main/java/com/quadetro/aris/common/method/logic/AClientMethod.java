/*
 * Builds a client-side configured method on top of AConfigMethod and keeps the locale it reports.
 * One constructor parses method keys out of a single license key string and takes its locale from
 * the resource bundle. The other takes ready-made keys, an explicit locale and an extra-locale
 * map, and passes no bundle. setBundle later swaps the translator's bundle and the locale
 * together.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

public class AClientMethod extends AConfigMethod{
    /**
     * Stays null until a constructor sets it; the second constructor stores whatever locale it is
     * given, null included.
     */
    private Locale m_Locale = null;

    public AClientMethod(IFilterData filterData,
            String     oemKey,
            IMethodExtensionData methodExtensionData,
            IARISMethod         arismethod,
            IResourceBundle     bundle,
            boolean             isCharbased)
    {
        super(filterData,
                extractOEMKey(oemKey),
                bundle,
                methodExtensionData,
                arismethod,
                new HashMap<Short, Locale>(),
                isCharbased);

        // Must run after super(): the field initializer for m_Locale runs only once the superclass
        // constructor has returned, so an earlier value would be reset.
        setLocale(bundle);
    }

    public AClientMethod(IFilterData filterData, String[] oemKeys, IMethodExtensionData methodExtensionData, IARISMethod arismethod, Locale locale, Map<Short, Locale> mapAddLocale, boolean isCharbased)
    {
        super(filterData,
                oemKeys,
                null,
                methodExtensionData,
                arismethod,
                mapAddLocale,
                isCharbased);

        m_Locale = locale;
    }

    @Override
    public Locale getLocale() {
        return m_Locale;
    }

    private void setLocale(IResourceBundle bundle) {
        // A null bundle gives the locale with empty language and empty country.
        m_Locale = (bundle == null) ? new Locale("", "") : bundle.getLocale();
    }

    public void setBundle(IResourceBundle bundle) {
        // Updates the inherited translator and then recomputes the locale from the same bundle, so
        // getLocale stays in step with it.
        m_translator.setBundle(bundle);

        setLocale(bundle);
    }

    // Collects the two characters following each "M" in the OEM method string; defaults to "aa".
    public static String[] extractOEMKey(String str)
    {
        String[] oemKeyList = null;

        // Null or empty input skips parsing and falls through to the "aa" default below.
        if ( str == null || str.length() <= 0 )
        {
        }
        else
        {
            ALicenseKey     aarisAKM = new ALicenseKey(str);
            String          strMethod = aarisAKM.getOEMMethod();
            LinkedList      tmpList = new LinkedList();
            int nIdx = strMethod.indexOf("M");

            if (nIdx < 0)
            {
                return new String[] { "aa" };
            }

            while (nIdx >= 0)
            {
                // For a method string "MabMcd", the M at 0 gives "ab", the M at 3 gives "cd", and
                // then indexOf returns -1.
                tmpList.add(strMethod.substring(nIdx+1, nIdx+3));
                nIdx = strMethod.indexOf("M", nIdx + 1);
            }

            oemKeyList = (String[])tmpList.toArray(new String[tmpList.size()]);
        }

        if (oemKeyList == null || oemKeyList.length == 0)
        {
            oemKeyList = new String[] { "aa" };
        }

        return oemKeyList;
    }

    @Override
    public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes() {
        // Returns a new array holding the ten numbers 2773 to 2782 on every call.
        return new int[] {
                2773,
                2774,
                2775,
                2776,
                2777,
                2778,
                2779,
                2780,
                2781,
                2782
        };
    }
}
