package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.config.filter.IFilterData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.arismethod.IARISMethod;
import com.quadetro.arismethod.content.schema.CustomerTbl;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Client-side method configuration. OEM keys come from a license string or the customer table, and
 * the locale comes from a bundle or an explicit argument.
 */
public class AClientMethod extends AConfigMethod
{
  /* -------------------------------------------------------------------------------------------
   * constructors
   * -------------------------------------------------------------------------------------------
   */

  /**
   * Constructor
   */
  public AClientMethod(IFilterData filter, String oemString, IMethodExtensionData defaultLocalea,
                       IARISMethod  amosMethod, IResourceBundle bundle,
                       boolean bAlternateFilterHandling)
  {
    // extractOEMKey is static, so it may run inside the super call. The locale map passed here is
    // a new, empty HashMap.
    super(filter, extractOEMKey(oemString, amosMethod), bundle,
          defaultLocalea, amosMethod, new HashMap(), bAlternateFilterHandling);
    // Must stay after super: the field initializer sets m_Locale to null once super returns, which
    // would discard any earlier value.
    setLocale(bundle);
  }

  /**
   * constructor
   * @param caFilter
   * @param szaOEM
   * @param daResourceList
   * @param caAMOS
   * @param locA
   * @param caLocaleTAALtoCountry
   * @param bAlternateFilterHandling
   */
  public AClientMethod(IFilterData caFilter, String[] szaOEM,
                       IMethodExtensionData daResourceList, IARISMethod  caAMOS,
                       Locale locA, Map<Short, Locale> caLocaleTAALtoCountry,
                       boolean bAlternateFilterHandling)
  {
    super(caFilter, szaOEM, null, daResourceList, caAMOS,
          caLocaleTAALtoCountry, bAlternateFilterHandling);
    // Same ordering rule as in the first constructor; locA is stored as given.
    m_Locale = locA;
  }

  /* -------------------------------------------------------------------------------------------
   * methods
   * -------------------------------------------------------------------------------------------
   */

  @Override
  public Locale getLocale()
  {
    return m_Locale;
  }

  /**
   * Method setLocale; takes the locale from the given bundle, an empty locale if there is none.
   * @param daBundle the resource bundle
   */
  private void setLocale(IResourceBundle daBundle)
  {
    // A null bundle yields an empty locale instead of null.
    m_Locale = daBundle == null ? new Locale("", "") : daBundle.getLocale();
  }

  public void setBundle(IResourceBundle daBundle)
  {
    m_translator.setBundle(daBundle);
    setLocale(daBundle);
  }

  /**
   * extract the OEM keys from a string of the form Mxxm..., where xx is the two character key and m is M if the
   * entry is there and blank if not.
   * @param oemString the OEM key. If null, the keys of the customer table are returned
   * @param amosMethod the amos method to be accessed
   * @return an array with two character OEM keys
   */
  public static String[] extractOEMKey(String oemString, IARISMethod  amosMethod)
  {
    Set daKeys;
    String[] szaOEM = null;
    // Null reads the customer table; an empty string falls through to the "aa" default below.
    if (oemString != null)
    {
      if (oemString.length() > 0)
      {
        ALicenseKey caLic = new ALicenseKey(oemString);
        final String szOEMMethod = caLic.getOEMMethod();
        LinkedList<String> caList = new LinkedList<String>();
        int i = szOEMMethod.indexOf("M");
        if (i < 0 )
          return new String[] { "aa" };
        while (i >= 0)
        {
          // Each M starts a two-character key. For example, "Mab Mcd" has M at 0 and 4, giving
          // keys "ab" and "cd".
          caList.add(szOEMMethod.substring(i+1, i+3));
          i = szOEMMethod.indexOf("M", i + 1);
        }
        szaOEM = caList.toArray(new String[caList.size()]);
      }
    }
    else
    {
      // The set drops duplicate customer keys, and the resulting array order is unspecified.
      daKeys = new HashSet();
      CustomerTbl[] caTbl = amosMethod.getCustomerTbl();
      for (CustomerTbl caLic : caTbl)
        daKeys.add(caLic.CD_Key);
      // Returns directly, so an empty customer table gives an empty array, not the "aa" default.
      return (String[]) daKeys.toArray(new String[daKeys.size()]);
    }
    if (szaOEM == null  ||  szaOEM.length == 0)
        szaOEM = new String[] { "aa" };
    return szaOEM;
  }

  /**
   * get an array of attrTypeNums for all attributes which are derived directly from UserDefinedAttrBaseType
   *
   * @return a int[] array
   */
  @Override
  public int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes()
  {
    // Ten consecutive numbers, 2773 to 2782. A new array is built on each call, so callers may
    // modify it freely.
    return new int[]{2773, 2774, 2775, 2776, 2777, 2778, 2779, 2780, 2781, 2782};
  }

  /* -------------------------------------------------------------------------------------------
   * attributes
   * -------------------------------------------------------------------------------------------
   */

  private Locale m_Locale = null;

}
