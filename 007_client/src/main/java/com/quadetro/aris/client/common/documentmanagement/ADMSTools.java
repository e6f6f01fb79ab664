/*
 * Helpers for DMS integration. It builds a "KEY:value; " metadata string from a file item, and it
 * keeps a map from property type id to a per-language list of APropertyDef. Each index in such a
 * list matches the position of a Locale in a parallel language list. setProperty grows the
 * language list and pads property lists with nulls so those indices stay aligned, while
 * getPropertyByLanguage and the name checks read the lists back, with key 0 holding the DMS name.
 * Other helpers pick a default language and read per-DMS connection settings from the user
 * registry under the key property name + "_" + DMS id.
 */
package com.quadetro.aris.client.common.documentmanagement;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.documentmanagement.options.ADMSOptionsObject;
import com.quadetro.aris.client.common.globaloptions.login.ALanguageHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSFileItem;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.crypt.APasswordHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Offers DocumentManagement - relevant functions.
 * 
 */
public class ADMSTools
{
    // METADATA keys, in the order they are written
    public static final String METADATA_DMS_ID = "DMS_ID";
    public static final String METADATA_DOCUMENT_ID = "DOCUMENT_ID";
    public static final String METADATA_LAST_MODIFIED = "LAST_MODIFIED";
    public static final String METADATA_FILE_NAME = "FILE_NAME";
    public static final String METADATA_FILE_PATH = "FILE_PATH";
    public static final String METADATA_DOCUMENT_TYPE = "DOCUMENT_TYPE";

    /**
     * Generates the specified file - metadata on the basis of the passed file object and DMS - name.
     */
    public static String generateMetadata(IDMSFileItem fileItem, String dmsName)
    {
        // Fields are written in the order of the constants above, each as "KEY:value" and
        // separated by "; ", with no separator after the last one.
        StringBuffer metadata = new StringBuffer();
        metadata.append(METADATA_DMS_ID).append(":");
        metadata.append(dmsName);
        metadata.append("; ");
        metadata.append(METADATA_DOCUMENT_ID).append(":");
        metadata.append(fileItem.getGuid());
        metadata.append("; ");
        metadata.append(METADATA_LAST_MODIFIED).append(":");
        // getModifiedDate is taken as epoch milliseconds, and the no-argument SimpleDateFormat
        // uses the default locale's pattern, so the text depends on the JVM locale.
        metadata.append(new SimpleDateFormat().format(new Date(fileItem.getModifiedDate())));
        metadata.append("; ");
        metadata.append(METADATA_FILE_NAME).append(":");
        metadata.append(fileItem.getName());
        metadata.append("; ");
        metadata.append(METADATA_FILE_PATH).append(":");
        metadata.append(fileItem.getPath());
        metadata.append("; ");
        metadata.append(METADATA_DOCUMENT_TYPE).append(":");
        metadata.append(fileItem.getDocumentType());
        return metadata.toString();
    }

    /**
     * Indicates whether a DMS name is set.
     */
    public static boolean isDMSNameDefined(HashMap<Integer, List<APropertyDef>> properties)
    {
        // DMS Name is always at zero position.
        List<APropertyDef> langList = properties.get(0);
        // A missing or empty name list at key 0 means no name has been entered.
        if (langList == null || langList.size() == 0)
        {
            return false;
        }
        for (int i = 0; i < langList.size(); i++)
        {
            APropertyDef toTest = langList.get(i);
            if (toTest != null)
            {
                // A name made only of whitespace counts as unset.
                if (!(toTest.getName().trim().equals("")))
                {
                    // A non-blank name in any one language is enough.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Indicates whether several DMS names are set for each language.
     */
    public static boolean areMoreDMSNameExisting(HashMap<Integer, List<APropertyDef>> properties,
            ArrayList<Locale> langList, Locale defaultDmsLanguage)
    {
        // DMS Name is always at zero position.
        List<APropertyDef> nameList = properties.get(0);
        if (nameList == null || nameList.size() == 0)
        {
            return false;
        }
        // If the default language is not in langList, the position is -1, no index is skipped, and
        // any non-blank name counts.
        int defaultLangPosition = getLangPosition(langList, defaultDmsLanguage);
        for (int i = 0; i < nameList.size(); i++)
        {
            // Skips the default language's entry. For example, names ["A", null, " "] with the
            // default at 0 give false, because index 1 is null and index 2 is blank.
            if (i == defaultLangPosition)
            {
                continue;
            }

            APropertyDef toTest = nameList.get(i);
            if (toTest != null)
            {
                if (!(toTest.getName().trim().equals("")))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the position of the specified language in the language list.
     */
    public static int getLangPosition(ArrayList<Locale> langList, Locale lang)
    {
        // Linear search with Locale.equals; the first match wins.
        int count = 0;
        for (Locale langToCheck : langList)
        {
            if (langToCheck.equals(lang))
            {
                return count;
            }
            count++;
        }
        return -1;
    }

    /**
     * Returns null when the type is absent, the language is unknown, the list is empty, or the
     * list is shorter than the language position; otherwise it returns the entry at that position,
     * which may be a padding null.
     */
    public static APropertyDef getPropertyByLanguage(HashMap<Integer, List<APropertyDef>> properties,
            ArrayList<Locale> langList, int propertyId, Locale lang)
    {
        List<APropertyDef> list = properties.get(propertyId);
        int langPosition = getLangPosition(langList, lang);
        if (list == null || langPosition == -1)
        {
            return null;
        }
        else if (list.size() == 0)
        {
            return null;
        }
        else if (langPosition < list.size())
        {
            if (list.size() == 1)
            {
                return list.get(0);
            }
            else
            {
                return list.get(langPosition);
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Builds langPosition nulls followed by toAdd, so toAdd lands at index langPosition; position
     * 2 gives [null, null, toAdd].
     */
    private static List<APropertyDef> generateList(APropertyDef toAdd, int langPosition)
    {
        List<APropertyDef> list = new ArrayList<APropertyDef>();
        for (int i = 0; i < langPosition; i++)
        {
            list.add(null);
        }
        list.add(toAdd);
        return list;
    }

    /**
     * If the element to be added is placed at a higher position as there are
     * already elements within the list:
     * 
     * <br>
     * Add null elements as long as the list size equals the element position.
     */
    private static List<APropertyDef> modifyList(APropertyDef toAdd, int langPosition, List<APropertyDef> list)
    {
        // Mutates the passed list in place and returns that same list.
        int listSize = list.size();
        // if the item already exists then it will be exchanged.
        if (langPosition < listSize)
        {
            list.set(langPosition, toAdd);
            return list;
        }
        // Append property
        else
        {
            // Pads with nulls up to the target index; size 1 with position 3 adds nulls at 1 and
            // 2, then toAdd at 3.
            for (int i = listSize; i < langPosition; i++)
            {
                list.add(null);
            }
            list.add(toAdd);
            return list;
        }

    }

    public static void setProperty(HashMap<Integer, List<APropertyDef>> properties, ArrayList<Locale> langList,
            APropertyDef property, Locale lang)
    {
        // When the property is null, do nothing.
        // Otherwise set the property.
        if (property == null)
        {
            return;
        }

        // A null language maps to position 0 and is not added to langList.
        int langPosition = (lang == null) ? 0 : getLangPosition(langList, lang);
        if (langPosition == -1)
        {
            // An unknown language is appended to the caller's langList, so its position is the new
            // last index and later lookups for it succeed.
            langList.add(lang);
            langPosition = langList.size() - 1;
        }

        // The property's type is the map key, so all languages of one property share a list.
        int propertyType = property.getType();
        // New property
        if (!properties.containsKey(propertyType))
        {
            // If the name to be inserted is empty, then the inserting is unwanted.
            if (property.getName().trim().equals(""))
            {
                // Blank names are dropped only when creating a new type; for an existing type a
                // blank name still replaces the entry.
                return;
            }
            List<APropertyDef> list = generateList(property, langPosition);
            properties.put(propertyType, list);
        }
        // Modify Property
        else
        {
            // select all already existing elements.

            List<APropertyDef> list = properties.get(propertyType);
            // The list is updated in place, so the remove and put below re-insert the same list
            // under the same key.
            list = modifyList(property, langPosition, list);
            // remove the entry
            properties.remove(propertyType);
            // and add it again.
            properties.put(propertyType, list);

        }
    }

    public static Locale getDefaultLanguage()
    {
        Locale dbLanguage = ALanguageHelper.getDbLanguage();
        // Falls back to the system locale when no database language is available.
        return dbLanguage != null ? dbLanguage : ALocale.getSystemLocale();
    }

    /**
     * Indicates whether a list of APropertyDefs contains a property with a
     * specific name.
     */
    public static boolean containsDMSName(List<APropertyDef> defaultProperties,
            List<APropertyDef> allProperties)
    {
        // True if any non-null entry of the first list has a trimmed name equal, case-sensitively,
        // to the trimmed name of any non-null entry of the second list.
        if (defaultProperties == null || allProperties == null || defaultProperties.size() == 0
                || allProperties.size() == 0)
        {
            return false;
        }
        for (int i = 0; i < defaultProperties.size(); i++)
        {
            APropertyDef defaultProp = defaultProperties.get(i);
            if (defaultProp == null)
            {
                continue;
            }
            String trimedDefaultName = defaultProp.getName().trim();
            for (int j = 0; j < allProperties.size(); j++)
            {
                APropertyDef toCompare = allProperties.get(j);
                if (toCompare == null)
                {
                    continue;
                }
                if (trimedDefaultName.equals(toCompare.getName().trim()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads data needed to connect to the DMS.
     */
    public static String readDataFromUserCfg(IGUID dmsId, AUserPropertyType property)
    {
        // Dispatch compares property names; the dmsId is concatenated via its string form to make
        // the registry key.
        if (property.getPropertyName().equals(AUserPropertyType.DMS_LOGIN_MODE.getPropertyName()))
        {
            // Defaults to the SSO login mode, as the string "1". Unlike the other values, this one
            // is not trimmed.
            return ARegistry.getInstance()
                    .getStringProperty(
                            AUserSectionType.DOCUMENT_MANAGEMENT,
                            AUserPropertyType.DMS_LOGIN_MODE.getPropertyName() + "_" + dmsId,
                            String.valueOf(ADMSOptionsObject.LOGIN_MODE_SSO));
        }
        else if (property.getPropertyName().equals(AUserPropertyType.DMS_USER_NAME.getPropertyName()))
        {
            return ARegistry.getInstance()
                    .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                            AUserPropertyType.DMS_USER_NAME.getPropertyName() + "_" + dmsId, "")
                    .trim();
        }
        else if (property.getPropertyName().equals(AUserPropertyType.DMS_PASSWORD.getPropertyName()))
        {
            String password = ARegistry.getInstance()
                    .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                            AUserPropertyType.DMS_PASSWORD.getPropertyName() + "_" + dmsId, "").trim();
            // An empty stored password is returned as "" without decryption; any other value is
            // decrypted.
            return password.equals("") ? password : APasswordHelper.decryptPassword(password);
        }
        else if (property.getPropertyName().equals(AUserPropertyType.DMS_LOCAL_PATH.getPropertyName()))
        {
            return ARegistry.getInstance()
                    .getStringProperty(AUserSectionType.DOCUMENT_MANAGEMENT,
                            AUserPropertyType.DMS_LOCAL_PATH.getPropertyName() + "_" + dmsId, "").trim();
        }
        // Property types other than the four handled above yield "".
        return "";
    }

}
