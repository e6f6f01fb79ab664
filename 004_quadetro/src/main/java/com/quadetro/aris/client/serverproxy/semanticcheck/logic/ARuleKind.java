/*
 * Wraps a rule kind transfer object so the client can read and edit its GUID, localized name and
 * description, item kinds, output formats and its optional object and model selection pages. Plain
 * getters and setters delegate to an AScriptInfo built over the rule kind's script info, while the
 * selection-page methods edit the script info's arrays directly. Those arrays are kept in step:
 * the exec option at index p has its text at index p of every language's m_aExecOptionStrings.
 * Adding or removing a page therefore rebuilds the option array and every language's string array
 * together.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKind;
import com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData;
import com.quadetro.aris.cltech.common.core.webreportbase.CoNameAndDescription;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptExecOption;
import com.quadetro.aris.cltech.common.core.webreportbase.eExecOptionType;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AExecOption;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ALocaleData;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.LinkedList;
import java.util.Locale;

public class ARuleKind {
    /**
     * Wrapped transfer object; the selection-page and property setters change it in place, and
     * toCO hands this same instance back.
     */
    private CoRuleKind m_ruleKind;
    /**
     * Built once in the constructor over the rule kind's script info under the "rulekinds"
     * category; the name, description, locale, item-kind, output-format and exec-option accessors
     * delegate to it.
     */
    private AScriptInfo m_scriptInfo;


    ARuleKind(CoRuleKind ruleKind, String sGUID) {
        m_ruleKind = ruleKind;
        m_scriptInfo = new AScriptInfo(
            sGUID,
            "rulekinds",
            m_ruleKind.m_scriptInfo
        );
    }

    /**
     * Returns the wrapped object itself, so it reflects every change made through the
     * selection-page and property setters.
     */
    CoRuleKind toCO() {
        return m_ruleKind;
    }



    public AScriptInfo getInternalScriptInfo() {
        return m_scriptInfo;
    }


    /**
     * Parses the stored GUID string through the client runtime's GUID factory. A null or empty
     * string yields null, and a failed parse prints its stack trace and also yields null.
     */
    public IGUID getGUID() {
        if (m_ruleKind.m_sGUID == null)
            return null;

        if (m_ruleKind.m_sGUID.length() > 0) {
            try {
                return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_ruleKind.m_sGUID);
            } catch (Throwable throwable) {
                AClientDebug.printStackTrace(throwable);
            }
        }
        return null;
    }


    public ARuleKindRules getRuleKindRules() {
        // Wraps the rule kind's rules in a new ARuleKindRules on each call.
        return new ARuleKindRules (m_ruleKind.m_rules);
    }


    /**
     * One text of a selection page in one language, matched against the locale data by language
     * code, ignoring case.
     */
    public static class AdditionalSelectionString {
        public String   m_sLanguage;	//ISO-639 language code
        public String   m_sText;
    }


    /**
     * Removes every exec option of the given type and keeps options of other types together with
     * their per-language descriptions. If bAddQIAction is set, it then appends one new optional
     * option of that type, with texts taken from pSelectionText. Without bAddQIAction the page is
     * simply removed and pSelectionText is not read.
     */
    private void setSelectionPage(eExecOptionType nOptionType, boolean bAddQIAction, AdditionalSelectionString[] pSelectionText) {
        LinkedList listOfExecItems = new LinkedList();
        // One array of translations per kept exec option
        LinkedList listOfTranslations = new LinkedList();

        // Copy existing pages but the requested one
        int p;
        // Index p is also the position of this option's text in each language's
        // m_aExecOptionStrings, which is why the description is read at [p].
        for (p = 0; p < m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions.length; ++p) {
            if (m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions[p].eType.value() != nOptionType.value()) {
                // item to keep
                listOfExecItems.add(m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions[p]);
                // The section holds one entry per language known before this call. Languages added
                // later fall past its end and are given empty text in the final loop.
                AdditionalSelectionString[] section = new AdditionalSelectionString[m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length];
                for (int l = 0; l < section.length; ++l) {
                    section[l] = new AdditionalSelectionString();
                    section[l].m_sLanguage = m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_sLanguage;
                    section[l].m_sText = m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_aExecOptionStrings[p].Description;
                }
                listOfTranslations.add(section);
            }
        }


        if (bAddQIAction) {
            // add page entry
            listOfExecItems.add(
                new CoScriptExecOption(
                    nOptionType,
                    true,       // isOptional
                    false,      // addNewObjectLink
                    new int[0],
                    new String [] {}
                )
            );
            // Texts not matched to a known language stay in this list and later create new
            // languages.
            LinkedList pNotTranslated = new LinkedList();
            int l,k;
            for (l = 0; l < pSelectionText.length; ++l)
                pNotTranslated.add( pSelectionText[l] );

            LinkedList listTranslation = new LinkedList();

            // Builds the new page's texts in the order of the existing languages. It takes the
            // first caller text whose language matches, ignoring case, or an empty text when none
            // matches.
            for (l = 0; l < m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; ++l) {
                boolean bTranslated = false;
                for (k = 0; k < pSelectionText.length; ++k) {
                    if (pSelectionText[k].m_sLanguage.compareToIgnoreCase(m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_sLanguage) == 0) {
                        // remove works by identity here, because AdditionalSelectionString does
                        // not override equals.
                        pNotTranslated.remove(pSelectionText[k]);
                        bTranslated = true;
                        listTranslation.add(pSelectionText[k]);
                        break;
                    }
                }
                if (!bTranslated) {
                    AdditionalSelectionString l_pNeutralTrans = new AdditionalSelectionString();
                    l_pNeutralTrans.m_sLanguage = m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_sLanguage;
                    l_pNeutralTrans.m_sText = "";
                    listTranslation.add(l_pNeutralTrans);
                }
            }

            // Texts in languages not yet known get a new language entry
            while (pNotTranslated.size() > 0) {
                // Texts are appended in the same order in which createNewLanguage adds languages
                // at the end, so the text index and the new language index stay equal. Example:
                // two known languages plus an unmatched "fr" give three texts, and "fr" becomes
                // language 2.
                listTranslation.add(pNotTranslated.getFirst());
                createNewLanguage(((AdditionalSelectionString)pNotTranslated.getFirst()).m_sLanguage);
                pNotTranslated.removeFirst();
            }

            // The new page's texts become the last translation entry, matching the option appended
            // last to listOfExecItems.
            listOfTranslations.add( listTranslation.toArray(new AdditionalSelectionString[listTranslation.size()]));
        }

        // The option array is replaced only after all old descriptions have been read by their old
        // index p.
        m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions = (CoScriptExecOption[])
            listOfExecItems.toArray(new CoScriptExecOption[listOfExecItems.size()]);

        // We have now handled all localisation infos
        for (int l = 0; l < m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; ++l) {
            // Create a clean string array
            m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_aExecOptionStrings = new CoNameAndDescription[m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions.length];
            // Each list entry is one option in the new array order, so k is also the option index.
            // The name is always empty and only the description carries text. Example: a kept
            // option whose section has 2 entries gives the newly added language 2 the text "".
            for (int k = 0; k < listOfTranslations.size(); ++k) {
                AdditionalSelectionString[] nextTrans = (AdditionalSelectionString[])listOfTranslations.get(k);
                CoNameAndDescription l_nameDescription =
                    new CoNameAndDescription("", l < nextTrans.length ? nextTrans[l].m_sText : "");

                m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_aExecOptionStrings[k] =
                    l_nameDescription;
            }
        }
    }


    public void setObjectSelectionPage(
        boolean bAddQIAction,
        AdditionalSelectionString[] pSelectionText) {
        setSelectionPage(eExecOptionType.OPT_OBJECT, bAddQIAction, pSelectionText);

    }


    public void setModelSelectionPage(boolean bAddQIAction, AdditionalSelectionString[] pSelectionText) {
        setSelectionPage(eExecOptionType.OPT_MODEL, bAddQIAction, pSelectionText);

    }

    /**
     * True if any exec option has the given type.
     */
    private boolean hasAdditionalSelectionPage(eExecOptionType nOptionType) {
        for (int p = 0; p < m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions.length; ++p) {
            if (m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions[p].eType.value() == nOptionType.value()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the description of the option of the given type for each language. If several
     * options have that type, the last one wins, because the search does not stop at a match.
     * Returns an empty array when no option has that type.
     */
    private AdditionalSelectionString[] getAdditionalSelectionPageTitle(eExecOptionType nOptionType) {
        int p;
        int l;

        int nPageIdx = -1;

        for (p = 0; p < m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions.length; ++p) {
            if (m_ruleKind.m_scriptInfo.m_contextInfo.m_aExecOptions[p].eType.value() == nOptionType.value()) {
                // Remember the page index
                nPageIdx = p;
            }
        }

        if (nPageIdx == -1) // could not find page
            return new AdditionalSelectionString[0];

        AdditionalSelectionString[] strings =
            new AdditionalSelectionString[m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length];

        for (l = 0; l < m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; ++l) {
            CoNameAndDescription[] pPageStrings = m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_aExecOptionStrings;
            // copy strings
            strings[l] = new AdditionalSelectionString();
            strings[l].m_sLanguage = m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_sLanguage;
            strings[l].m_sText = pPageStrings[nPageIdx].Description;
        }
        return strings;
    }



    /**
     * Returns the text whose language equals the locale's language code, ignoring case, or the
     * empty string when the page or the language is missing.
     */
    private String getAdditionalSelectionPageTitle(eExecOptionType nOptionType, Locale locale) {
        AdditionalSelectionString[] strings = getAdditionalSelectionPageTitle(nOptionType);
        for (int j = 0; j < strings.length; ++j) {
            if (strings[j].m_sLanguage.compareToIgnoreCase(locale.getLanguage()) == 0)
                return strings[j].m_sText;
        }
        return "";
    }



    public boolean hasObjectSelectionPage() {
        return hasAdditionalSelectionPage(eExecOptionType.OPT_OBJECT);
    }


    public AdditionalSelectionString[] getObjectSelectionPageTitle() {
        return getAdditionalSelectionPageTitle(eExecOptionType.OPT_OBJECT);
    }

    public String getObjectSelectionPageTitle(Locale locale) {
        return getAdditionalSelectionPageTitle(
            eExecOptionType.OPT_OBJECT,
            locale
        );
    }



    public boolean hasModelSelectionPage() {
        return hasAdditionalSelectionPage(eExecOptionType.OPT_MODEL);
    }


    public AdditionalSelectionString[] getModelSelectionPageTitle() {
        return getAdditionalSelectionPageTitle(eExecOptionType.OPT_MODEL);
    }



    public String getModelSelectionPageTitle(Locale locale) {
        return getAdditionalSelectionPageTitle(
            eExecOptionType.OPT_MODEL,
            locale
        );
    }

    /**
     * Returns the index of the locale's language, compared ignoring case, and appends a new
     * language when none matches.
     */
    private int getOrCreateLanguage (Locale locale) {
        int   l;

        String sLanguage = locale.getLanguage();
        for (l = 0; l < m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length; ++l) {
            if (m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[l].m_sLanguage.compareToIgnoreCase(sLanguage) == 0) {
                // language exists
                return l;
            }
        }
        return createNewLanguage(sLanguage);
    }

    /**
     * Appends a locale data entry for the language by copying into an array one longer, and
     * returns its index. An empty array is replaced by a one-element array with the new entry at
     * index 0.
     */
    private  int createNewLanguage (String p_sLanguage) {

        if (m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length == 0) {
            m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties = new CoLocaleData[1];
            m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties[0] = new ALocaleData(p_sLanguage).toCO();
            return 0;
        }

        int nNumOfLanguages = m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties.length;
        CoLocaleData[] l_pNewProps =
            new CoLocaleData[nNumOfLanguages+1];
        System.arraycopy(
            m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties, 0,
            l_pNewProps, 0, nNumOfLanguages);
        l_pNewProps[nNumOfLanguages] = new ALocaleData (p_sLanguage).toCO();
        m_ruleKind.m_scriptInfo.m_aLocaleSpecificProperties = l_pNewProps;
        return nNumOfLanguages;
    }



    public String getName(Locale locale) {
        return m_scriptInfo.getName(locale);
    }


    public void setName(Locale locale, String s) {
        m_scriptInfo.setName(locale, s);
    }

    public String getDescription(Locale locale) {
        return m_scriptInfo.getDescription(locale);
    }


    public void setDescription(Locale locale, String s) {
        m_scriptInfo.setDescription(locale, s);
    }


    public Locale[] getLoadedLocales() {
        return m_scriptInfo.getLoadedScriptLocales();
    }

    public int[] getItemKinds() {
        return m_scriptInfo.getItemKinds();
    }

    public void setItemKinds(int[] aItemKinds) {
        m_scriptInfo.setItemKinds(aItemKinds);
    }

    public int[] getItemTypes(int nItemKind) {
        return m_scriptInfo.getItemTypes(nItemKind);
    }


    public void setItemTypes(int nItemKind, int[] aItemTypes) {
        m_scriptInfo.setItemTypes(nItemKind, aItemTypes);
    }

    public int[] getOutputFormats() {
        return m_scriptInfo.getOutputFormats();
    }

    public void setOutputFormats(int[] aOutputFormats) {
        m_scriptInfo.setOutputFormats(aOutputFormats);
    }

    public boolean isLanguageExisting(String sLanguage) {
        return m_scriptInfo.isLanguageExisting(sLanguage);
    }


    /**
     * A property is stored as the presence of its exact name, compared case-sensitively, among the
     * context's extra item types.
     */
    private boolean getProperty(String sProperty) {
        String[] aExtraItemTypes = m_ruleKind.m_scriptInfo.m_contextInfo.m_aExtraItemTypes;

        for (int i = 0; i < aExtraItemTypes.length; i++) {
            if (aExtraItemTypes[i].compareTo(sProperty) == 0) {
                return true;
            }
        }

        return false;
    }


    /**
     * Drops every occurrence of the name and, when bVal is true, appends it once at the end, so
     * the name appears at most once afterwards.
     */
    private void setProperty(String sProperty, boolean bVal) {
        LinkedList listitems = new LinkedList();

        String[] aExtraItemTypes = m_ruleKind.m_scriptInfo.m_contextInfo.m_aExtraItemTypes;
        for (int i = 0; i < aExtraItemTypes.length; i++) {
            if (aExtraItemTypes[i].compareTo(sProperty) != 0) {
                listitems.add(aExtraItemTypes[i]);
            }
        }
        if (bVal) {
            listitems.add(sProperty);
        }

        m_ruleKind.m_scriptInfo.m_contextInfo.m_aExtraItemTypes = (String[])listitems.toArray(new String[listitems.size()]);
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public String[] getExtraItemTypes() {
        return m_ruleKind.m_scriptInfo.m_contextInfo.m_aExtraItemTypes;
    }



    public AExecOption[] getExecOptions(Locale locale) {
        return m_scriptInfo.getExecOptions(locale);
    }
}
