/*
 * Builds the editor used for each report parameter and turns stored parameter values into display
 * text. getEditor dispatches on the kind of the parameter type to one of three private factories.
 * Metamodel value types such as "ATN", "IKN", "LOC", "CTN", "LTN", "MTN", "OTN" and "STN" map to
 * type pickers, combos or text editors, and constant kinds become combos built from the object
 * model definition set in init. getReadableParameterValue checks the same value-type strings and
 * looks up method table entries through IMethod to replace a symbolic API name with its localized
 * name. The language list is built once, cached and shared by both paths. init must be called
 * before any constant-type editor is requested, because that path reads m_omd.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.client.components.scripteditor.actions.IResourceProvider;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AConstantValue;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditorFactory;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ItemKindTbl;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.utils.locale.ALocaleConverter;

import java.text.Collator;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;

/**
 * The factory for {@link IParameterEditor} instances for report parameters
 */
public class AReportParameterEditorFactory implements IParameterEditorFactory {

    /**
     * Object model definition supplied by init. It is null until then and is read only by
     * createConstantTypeEditor.
     */
    private AObjectModelDefinition m_omd = null;
    /**
     * Supplies the resource bundle for labels and the client container that is passed to the
     * type-picker editors.
     */
    private IResourceProvider m_iActionHandler;
    /**
     * Method metamodel that is asked for allowed type numbers and their table entries.
     */
    private IMethod m_iMethod;

    /* all available languages (without variants) as constant values */
    private AConstantValue[] m_allLocaleValues = null;

    public AReportParameterEditorFactory(IResourceProvider resourceProvider, IMethod iMethod) {
        m_iMethod = iMethod;
        m_iActionHandler = resourceProvider;
    }

    /**
     * Stores the definition that later constant-type editors resolve constant names against.
     * Calling it again replaces the definition for editors created afterwards.
     */
    public void init(AObjectModelDefinition omd) {
        m_omd = omd;
    }

    /**
     * returns a sorted AConstantValue[] of the available languages
     * @return
     */
    private AConstantValue[] getSortedListOfLocales() {
        // Built lazily on the first call and reused afterwards, so the bundle labels and display
        // names reflect the state at that first call.
        if (m_allLocaleValues == null) {
            Locale[] locales = ALocaleConverter.getAvailableLocalesWithoutVariants();
            // Collecting language codes in a set folds locales that share a language, so two
            // country variants of one language yield a single entry.
            HashSet<String> languages = new HashSet<String>();

            for (Locale l : locales) {
                languages.add(l.getLanguage());
            }

            // Two extra slots hold the fixed entries for the selected language and the neutral
            // language, ahead of the per-language entries.
            AConstantValue[] resultList = new AConstantValue[languages.size() + 2];

            // add nLocale and LCID_NEUTRAL to the beginning of the list
            resultList[0] =
                    new AConstantValue(
                            "nLocale", m_iActionHandler.getBundle().getString("ID_RD_PARAMDLG_BROWSEITEM_SEL_LANGUAGE.LBI"));
            resultList[1] =
                    new AConstantValue(
                            "Constants.LCID_NEUTRAL", m_iActionHandler.getBundle().getString("ID_RD_PARAMDLG_BROWSEITEM_NEUTRAL_LANGUAGE.LBI"));
            // Per-language entries start at index 2. Each name is the numeric locale id as text,
            // and each alias is the language's display name in the JVM default display locale.
            int i = 2;
            for (String lang : languages) {
                resultList[i] = new AConstantValue(String.valueOf(ALocaleConverter.getLocaleId(lang)), new Locale(lang).getDisplayLanguage());
                i++;
            }
            // The collator uses the bundle's locale at SECONDARY strength, so case differences are
            // ignored while accent differences still decide the order.
            final Collator coll = Collator.getInstance(m_iActionHandler.getBundle().getLocale());
            coll.setStrength(Collator.SECONDARY);

            // Only index 2 to the end is sorted, which keeps the two fixed entries at the top of
            // the combo.
            Arrays.sort(resultList, 2,
                    resultList.length, new Comparator<AConstantValue>() {
                        public int compare(AConstantValue a1, AConstantValue a2) {
                            return coll.compare(a1.getAlias(), a2.getAlias());
                        }
                    });
            m_allLocaleValues = resultList;
        }
        return m_allLocaleValues;
    }

    /**
     * Create a parameter editor for the given parameter definition.
     * @param paramDefinition
     * @return the parameter editor
     */
    public IParameterEditor getEditor(AParameterDefinition paramDefinition) {
        // Stays null for kind 1 and for any kind not listed, so callers must handle a null editor.
        IParameterEditor result = null;

        // Kind 2 goes to the metamodel editors, kind 3 to constant combos and kind 0 to the
        // Java-type editors.
        switch (paramDefinition.getType().getTypeKind()) {
            case 2:
                result = createMetamodelTypeEditor(paramDefinition);
                break;
            case 3:
                result = createConstantTypeEditor(paramDefinition);
                break;
            case 0:
                result = createJavaTypeEditor(paramDefinition);
                break;
            case 1:
                // internal types are not supported
                result = null;
                // With assertions enabled, asking for a kind 1 editor fails here; otherwise null
                // is returned.
                assert false;
                break;
        }

        return result;
    }

    // return a more "human readable" value of the parameter.
    public String getReadableParameterValue(AParameterDefinition paramDefinition, String parameterValue, int typeNum)
    {
        // Value types are tried one after another, and the first matching entry returns its
        // localized name. typeNum is used only for "ATN", where it limits the name search to the
        // attribute types that m_iMethod allows for typeNum.
        int id = -1;
        String sType = paramDefinition.getType().getValueType();

        try
        // check if the parameterValue is really a number
        {
            // Only values shorter than 5 characters are parsed, so "1234" becomes 1234, while
            // "12345" or a symbolic name leaves id at -1. A parse failure also sets id to -1.
            if (parameterValue.length() < 5)
                id = Integer.parseInt(parameterValue);
        }
        catch (Throwable t)
        {
            id = -1;
        }

        // For "ATN", a positive numeric id is first tried as a direct table lookup. If that lookup
        // throws, the search falls back to matching API names.
        if ("ATN".compareTo(sType) == 0) {
            // if the given value is a number, try it as an attribute type number first
            if (id > 0)
            try {
                return m_iMethod.getAttrTypeTblEntry(id).AttrTypeName;
            }
            catch (AMethodException ex) {}

            // otherwise parameterValue might be a symbolic (API) name
            Collection<Integer> allowed = m_iMethod.getAllowedAttrTypeNums(typeNum);
            // Each allowed attribute type is fetched and compared by API name, and entries whose
            // lookup throws are skipped.
            for (Integer TypeNum : allowed)
            {
                try {AttrTypeTbl entry = m_iMethod.getAttrTypeTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.AttrTypeName;}
                catch (AMethodException ex) {}
            }
        }  // ATN


        // item kinds
        if ("IKN".compareTo(sType) == 0) {
            // Item kinds are matched only by API name over all allowed kinds, with no numeric
            // shortcut.
            Collection<Integer> allowed = m_iMethod.getAllowedItemKindNums();
            for (Integer TypeNum : allowed)
            {
                try {ItemKindTbl entry = m_iMethod.getItemKindTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.ItemKindName;}
                catch (AMethodException ex) {}
            }
        }  // IKN

        // Locale
        if ("LOC".compareTo(sType) == 0) {
            // nLocale
            if ("nLocale".equals(parameterValue)) {
                // The two fixed locale values resolve straight to the same bundle labels that head
                // the cached list.
                return m_iActionHandler.getBundle().getString("ID_RD_PARAMDLG_BROWSEITEM_SEL_LANGUAGE.LBI");
            }
            if ("Constants.LCID_NEUTRAL".equals(parameterValue)) {
                return m_iActionHandler.getBundle().getString("ID_RD_PARAMDLG_BROWSEITEM_NEUTRAL_LANGUAGE.LBI");
            }
            // go through the list of allowed values
            AConstantValue[] values = getSortedListOfLocales();
            // Other locale values are compared with the cached names, which are numeric locale ids
            // as text. This builds the list if no editor has done so yet.
            for (int i = 0; i < values.length; i++) {
                if (values[i].getName().equals(parameterValue)) return values[i].getAlias();
            }
        }   //LOC


        // The "CTN", "LTN", "MTN", "OTN" and "STN" branches share one pattern: walk the allowed
        // numbers, skip entries whose lookup throws, and return the display name of the first
        // entry whose API name equals parameterValue.
        if ("CTN".compareTo(sType) == 0) {
            Collection<Integer> allowed = m_iMethod.getAllowedCxnBaseTypeNums();
            for (Integer TypeNum : allowed)
            {
                // return ItemType name
                try {CxnBaseTypeTbl entry = m_iMethod.getCxnBaseTypeTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.CxnBaseTypeActiveName;}
                catch (AMethodException ex) {}
            }
        }  // CTN


        if ("LTN".compareTo(sType) == 0) {
            // Lane types come back as an int array rather than a collection, hence the primitive
            // loop variable.
            int[] allowed = m_iMethod.getAllowedLaneTypeNums();
            for (int TypeNum : allowed)
            {
                // return ItemType name
                try {LaneTypeTbl entry = m_iMethod.getLaneTypeTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.LaneName;}
                catch (AMethodException ex) {}
            }
        }  // LTN


        if ("MTN".compareTo(sType) == 0) {
            Collection<Integer> allowed = m_iMethod.getAllowedModelTypeNums();
            for (Integer TypeNum : allowed)
            {
                // return ItemType name
                try {ModelTypeTbl entry = m_iMethod.getModelTypeTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.ModelName;}
                catch (AMethodException ex) {}
            }
        }  // MTN


        if ("OTN".compareTo(sType) == 0) {
            Collection<Integer> allowed = m_iMethod.getAllowedObjTypeNums();
            for (Integer TypeNum : allowed)
            {
                // return ItemType name
                try {ObjTypeTbl entry = m_iMethod.getObjTypeTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.ObjTypeName;}
                catch (AMethodException ex) {}
            }
        }  // OTN


        if ("STN".compareTo(sType) == 0) {
            Collection<Integer> allowed = m_iMethod.getAllowedSymbolNums();
            for (Integer TypeNum : allowed)
            {
                // return ItemType name
                try {SymbolTbl entry = m_iMethod.getSymbolTblEntry(TypeNum); if (entry.a_APIName.equals(parameterValue)) return entry.SymbolName;}
                catch (AMethodException ex) {}
            }
        }  // STN


        // Reached when the value type is not one of those above or no entry matched, so free text
        // or a Java-typed value is shown as entered.
        return parameterValue;    // simply return the available parameterValue
    }

    /**
     * Create an editor for the given java type.
     * @param paramDefinition
     * @return the created {@link IParameterEditor}
     */
    private IParameterEditor createJavaTypeEditor(AParameterDefinition paramDefinition) {
        // The value type is compared with Java primitive names. The flag passed to
        // ANumericParameterEditor is true for double and float and false for int, long and short,
        // and every other name, String included, gets a text editor.
        String sType = paramDefinition.getType().getValueType();

        if ("boolean".compareTo(sType) == 0) {
            return new ABoolParameterEditor(paramDefinition);
        }

        // floating point numbers
        if ("double".compareTo(sType) == 0 || "float".compareTo(sType) == 0) {
            return new ANumericParameterEditor(paramDefinition.getName(), true);
        }

        // integral numbers
        if ("int".compareTo(sType) == 0 || "long".compareTo(sType) == 0 || "short".compareTo(sType) == 0) {
            return new ANumericParameterEditor(paramDefinition.getName(), false);
        }

        // otherwise: Create an editor for a simple String
        return new ATextParameterEditor(paramDefinition.getName(), m_iActionHandler.getBundle());
    }

    /**
     * Create an editor for the given metamodel type.
     * @param paramDefinition
     * @return the created {@link IParameterEditor}
     */
    private IParameterEditor createMetamodelTypeEditor(AParameterDefinition paramDefinition) {
        // "ATN" gets the attribute editor, and "CTN", "LTN", "MTN", "OTN" and "STN" each get an
        // AItemTypeParameterEditor built from the same container, method, bundle and full
        // definition.
        String sType = paramDefinition.getType().getValueType();

        if ("ATN".compareTo(sType) == 0) {
            return new AAttributeParameterEditor(m_iActionHandler.getIContainer(),
                    m_iMethod, m_iActionHandler.getBundle(), paramDefinition);
        }

        if ("IKN".compareTo(sType) == 0) {
            // Item kinds become a combo that maps API name to localized name, in the order
            // getAllowedItemKindNums returns them and unsorted. Kinds whose lookup throws are left
            // out, so the combo can end up empty.
            LinkedList<AConstantValue> list = new LinkedList<AConstantValue>();

            for (Object TypeNum : m_iMethod.getAllowedItemKindNums()) {
                try {
                    ItemKindTbl entry = m_iMethod.getItemKindTblEntry((Integer) TypeNum);
                    list.add(new AConstantValue(entry.a_APIName, entry.ItemKindName));
                } catch (AMethodException ex) {
                }
            }
            return new AComboParameterEditor(paramDefinition.getName(), list.toArray(new AConstantValue[list.size()]));
        }

        // Locales reuse the cached list, so the selected-language and neutral entries come first.
        if ("LOC".compareTo(sType) == 0) {
            // return available locales
            return new AComboParameterEditor(paramDefinition.getName(), getSortedListOfLocales());
        }

        if ("CTN".compareTo(sType) == 0) {
            return new AItemTypeParameterEditor(m_iActionHandler.getIContainer(),
                    m_iMethod, m_iActionHandler.getBundle(), paramDefinition);
        }

        if ("LTN".compareTo(sType) == 0) {
            return new AItemTypeParameterEditor(m_iActionHandler.getIContainer(),
                    m_iMethod, m_iActionHandler.getBundle(), paramDefinition);
        }

        if ("MTN".compareTo(sType) == 0) {
            return new AItemTypeParameterEditor(m_iActionHandler.getIContainer(),
                    m_iMethod, m_iActionHandler.getBundle(), paramDefinition);
        }

        if ("OTN".compareTo(sType) == 0) {
            return new AItemTypeParameterEditor(m_iActionHandler.getIContainer(),
                    m_iMethod, m_iActionHandler.getBundle(), paramDefinition);
        }

        if ("STN".compareTo(sType) == 0) {
            return new AItemTypeParameterEditor(m_iActionHandler.getIContainer(),
                    m_iMethod, m_iActionHandler.getBundle(), paramDefinition);
        }

        // distinguish between editable and a fixed Text
        if ("0".compareTo(sType) == 0)
        // this is a fixed value that isn't editable
        {
            // A value type of "0" yields a fixed, non-editable text editor. Any other unknown
            // value type falls through to the editable text editor.
            return new AFixedTextParameterEditor(paramDefinition.getName(), m_iActionHandler.getBundle());
        }

        // otherwise: Create an editor for a simple String
        return new ATextParameterEditor(paramDefinition.getName(), m_iActionHandler.getBundle());
    }

    /**
     * Create an editor for the given constant type. Such editors are {@link AComboParameterEditor}s
     * @param paramDefinition
     * @return the created {@link IParameterEditor}
     */
    private IParameterEditor createConstantTypeEditor(AParameterDefinition paramDefinition) {
        // A value type like "ctn:A:B" offers only the constants named A and B from definition ctn.
        // Without a ':' after position 0, the whole string names the definition and all of its
        // values are offered.
        String sType = paramDefinition.getType().getValueType();
        AConstantValue[] resultList = null;

        // A leading ':' gives index 0, so the whole string, colon included, is used as a
        // definition name.
        int index = sType.indexOf(':');
        // special handling: treat the given string as a ':'
        // separated list of values
        if (index > 0) {
            String constNames = sType.substring(index + 1);
            String ctn = sType.substring(0, index);
            String[] names = constNames.split(":");
            // The set makes repeated names harmless. Entries keep the definition's value order,
            // not the order of the list, until the sort below.
            HashSet<String> set = new HashSet<String>();
            for (String s : names) {
                set.add(s);
            }
            // Uses m_omd directly, so init must have run before this path.
            AConstantValue[] values = m_omd.getConstantDefinition(ctn).getValues();
            LinkedList<AConstantValue> combo = new LinkedList<AConstantValue>();

            for (AConstantValue value : values) {
                if (set.contains(value.getName())) {
                    combo.add(value);
                }
            }
            resultList = combo.toArray(new AConstantValue[combo.size()]);
        } else {
            AConstantValue[] values = m_omd.getConstantDefinition(sType).getValues();
            resultList = values;
        }

        // Sorting uses AConstantValue's natural ordering, so the class must implement Comparable
        // for this call to work.
        Arrays.sort(resultList);

        //create the resultList and add an empty String in the front
        AConstantValue[] newResultList = new AConstantValue[resultList.length + 1];
        // Index 0 is an empty-named entry labelled with the bundle's not-specified text, so the
        // parameter can be left unset. The sorted constants follow from index 1, so two constants
        // give a three-entry combo.
        newResultList[0] = new AConstantValue("", m_iActionHandler.getBundle().getString("ID_NOT_SPECIFIED_LBI.DBI"));

        System.arraycopy(resultList, 0, newResultList, 1, resultList.length);

        return new AComboParameterEditor(paramDefinition.getName(), newResultList);
    }
}
