package com.quadetro.aris.common;

import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Map;

/**
 * This class has frequently used language-related stuff
 * that can be shared between the plugin and the server.
 *
 *
 */
public class ALanguageHelper implements IMethodDefinitions
{

    /**
     * Get the effective languageID value for a specified attribute type
     * based on the given language information.
     *
     * @param attrTypeNum               attribute type number to retrieve the method
    *
     * @param languageId                concrete language information - only used for string handling
     * @param method_defs   attribute definitions composed as complete methods (big and small props)
     * @return  the real languageID.
     */
    public static int getLanguageID(int attrTypeNum, int languageId,Map method_defs)
    {
        // Keys are Integer attribute type numbers and values must be Integers. A missing entry
        // throws IllegalArgumentException; another value type throws ClassCastException.
        Integer method = (Integer) method_defs.get(attrTypeNum);
        if (null == method)
        {
            // method def not found
            throw new IllegalArgumentException("illegal language information found for attr. type num "+attrTypeNum);
        }
        else
        {
            return getLanguageID(languageId, method.intValue());
        }

    }

     /**
     * Get the effective languageID value for a specified attribute type
     * based on the given language information.
     *
      *@param languageId      language information
     * @param method the method
     * @return  the real languageID.
     */
    public static int getLanguageID(int languageId, int method)
    {
        // Method 0 keeps languageId, method 1 gives 0, and method 2 gives the negated code page of
        // languageId; for example, code page c gives -c.
        int language_ID = languageId;
        switch (method)
        {
            case 0:
                // the given language ID is used as it is
                break;

            case 1:
                // language-independent property
                language_ID = 0;
                break;

            case 2:
                // language-dependent property
                language_ID = -ALocaleConverter.getCodePage(languageId);
                break;

            // Any method other than 0, 1 or 2 is rejected, so a new method value must be added
            // here.
            default:
                // method def not supported
                throw new IllegalArgumentException("illegal language information found for language dependency: "+method);
        }
        return language_ID;
    }
}
