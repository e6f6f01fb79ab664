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

/**
 * @exclude
 */
public class AClientMethod extends AConfigMethod {
    private Locale m_Locale = null;


    /**
     * Constructs a new AClientMethod
     */
    public AClientMethod(IFilterData newConfig,
                         String oemKey,
                         IMethodExtensionData listener,
                         IARISMethod arismethod,
                         IResourceBundle bundle) {

        // extractOEMKey is static so it can run inside the super call, before the object exists.
        // This constructor passes a fresh empty language map, while the other passes the caller's
        // map.
        super(newConfig, extractOEMKey(oemKey), bundle, listener, arismethod, new HashMap() );
        setLocale(bundle);
    }


    /**
     * Constructs a new AClientMethod from already extracted OEM keys.
     */
    public AClientMethod(IFilterData newConfig,
                         String[] oemKeys,
                         IMethodExtensionData listener,
                         IARISMethod arismethod,
                         Locale locale,
                         Map<Short, Locale> availableLanguages) {
        // No bundle reaches super here, and the locale is stored as given. getLocale therefore
        // returns null when null was passed, unlike the bundle constructor.
        super(newConfig, oemKeys, null, listener, arismethod, availableLanguages);
        m_Locale = locale;
    }


    public Locale getLocale() {
        return m_Locale;
    }


    /** Sets the locale from the given bundle, or an empty locale if there is no bundle.
     */
    private void setLocale (IResourceBundle bundle)
    {
        // An empty locale instead of null means a missing bundle never leaves m_Locale null.
        m_Locale = (bundle == null) ? new Locale("", "") : bundle.getLocale();
    }


    /**
     * Sets the bundle of the translator and takes over its locale.
     */
    public void setBundle (IResourceBundle bundle)
    {
        m_translator.setBundle(bundle);
        setLocale(bundle);
    }


    /**
     * Extracts the two-character codes following each "M" of the license's OEM method;
     * falls back to "aa" if there are none.
     */
    public static String[] extractOEMKey(String oemKey) {
        String[] oemKeys = null;


        if ((oemKey != null) && (oemKey.length() > 0)) {
            ALicenseKey licKey = new ALicenseKey(oemKey);
            String oemMethod = licKey.getOEMMethod();

            LinkedList oemCodes = new LinkedList();

            int i = oemMethod.indexOf("M");

            if (i < 0) {
                return new String[] { "aa" };
            }

            // Every "M" starts a two-character code, so "xM12yM34" gives {"12", "34"}. An "M"
            // among the last two characters makes substring throw StringIndexOutOfBoundsException.
            for (int k = i; k >= 0; k = oemMethod.indexOf("M", k + 1)) {
                oemCodes.add(oemMethod.substring(k + 1, k + 3));
            }

            oemKeys = (String[]) ((String[]) oemCodes.toArray(new String[oemCodes.size()]));
        }

        // Reached for a null or empty oemKey. When an "M" exists, the loop always adds at least
        // one code.
        if ((oemKeys == null) || (oemKeys.length == 0)) {
            oemKeys = new String[] { "aa" };
        }

        return oemKeys;
    }

	
	/**
	 * Get numbers of permitted AttrTypes
	 * 
	 * @return Array of AttrTypeNums
	 */
	public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes() {
		return new int[]{2773,
						 2774,
						 2775,
						 2776,
						 2777,
						 2778,
						 2779,
						 2780,
						 2781,
						 2782};
	}
}
