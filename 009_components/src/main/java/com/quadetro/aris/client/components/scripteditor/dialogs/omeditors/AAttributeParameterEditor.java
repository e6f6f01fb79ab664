/*
 * Offers the attribute types allowed for an item kind as a parameter editor, either as a checkbox
 * browse panel or as a single-select combo. init builds the shared m_filteredAttrTypes through
 * getAttrTypes, removeUnsupportedAttrTypes and checkSupportedAttrType, then fills whichever widget
 * exists. getAllTypes, updateTextField, getTypeFromSymbolicName and getParameterValue all read
 * that list, so init must run before them. Array parameters are read from the browse panel and
 * written as "ALL" or as semicolon-separated API names, and scalar parameters are read from the
 * combo.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.omeditors;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.AAttributeCheckboxPanel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedDataElement;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class AAttributeParameterEditor extends ATypeParameterEditor
{
    /**
     * Stays null until init runs; every later method iterates it, so calling one of them before
     * init fails with a NullPointerException.
     */
    LinkedList<AttrTypeTbl> m_filteredAttrTypes = null;

    public AAttributeParameterEditor(IClientContainer clientContainer, IMethod method,
                                     IResourceBundle bundle, AParameterDefinition definition)
    {
        super(clientContainer, method, bundle, definition);
    }

    /**
     * Wraps a fresh, still empty checkbox panel; clientContainer and bundle are not used here, and
     * init fills the panel later through initPanel.
     */
    protected IBrowseDlgPanel createBrowsePanel(IClientContainer clientContainer, IResourceBundle bundle)
    {
        AAttributeCheckboxPanel panel = new AAttributeCheckboxPanel();

        return new ABrowseAttrDlgPanel(panel);
    }

    protected void init(AAssignedDataElement assignedDataElement, int connTypeNum)
    {
        // indexOf > 0 needs at least one character before "ListFilter": "XListFilter" gives 1 and
        // takes the restricted list, while a name starting with "ListFilter" gives 0 and takes the
        // else branch.
        if ("Find".equals(assignedDataElement.getTechnicalName()) || assignedDataElement.getTechnicalName().indexOf("ListFilter") > 0 )
        {
            // only attribute types supported by the Find-Attribute (CCLD_FIND_ATTRIBUTE) should be offered in the combo:
            m_filteredAttrTypes = getAttrTypes(connTypeNum, m_iMethod, true);
        }
        else
        {
            m_filteredAttrTypes = getAttrTypes(connTypeNum, m_iMethod, false);
        }

        if(m_browsePanel != null)
        {
            int[] aAttrTypeNums   = new int[m_filteredAttrTypes.size()];
            int i = 0;
            for (AttrTypeTbl attrTypeTbl : m_filteredAttrTypes)
            {
                aAttrTypeNums[i++] = attrTypeTbl.AttrTypeNum;
            }

            String sOccTypeName;
            try
            {
                // The item kind name only labels the panel, so a failed lookup falls back to "?"
                // and the panel is still initialised.
                sOccTypeName = m_iMethod.getItemKindTblEntry(connTypeNum).ItemKindName;
            }
            catch (AMethodException e)
            {
                // shouldn't happen
                sOccTypeName = "?";
            }

            ((ABrowseAttrDlgPanel)m_browsePanel).m_ChooseAttrTypesPanel.initPanel (sOccTypeName,
                        m_iMethod,
                        m_filteredAttrTypes.toArray(new AttrTypeTbl[m_filteredAttrTypes.size()]),
                        m_bundle.getLocale());
        }
        else
        {
            // Combo path: types with base type 0 are left out here even though
            // checkSupportedAttrType accepts them, so the combo can hold fewer entries than
            // m_filteredAttrTypes.
            LinkedList<AAttrComboItem> sortableList = new LinkedList<AAttrComboItem>();
            for (AttrTypeTbl attrTypeTbl : m_filteredAttrTypes)
            {
                if (attrTypeTbl.AttrBaseTypeNum != 0)
                    sortableList.add(new AAttrComboItem(attrTypeTbl));
            }

            Collections.sort(sortableList,  new AItemCollatorWrapper(m_bundle.getLocale()));

            // Clearing first keeps repeated init calls from piling up entries; the placeholder is
            // added before the sorted types, so index 0 always means no attribute.
            m_combo.removeAllItems();
            // empty selection at top
            m_combo.addItem(new ANoAttrComboItem());
            for (AAttrComboItem attrComboItem : sortableList)
            {
                m_combo.addItem(attrComboItem);
            }
        }
    }

    /**
     * Returns every filtered type number in list order, the same order in which the array was
     * passed to the checkbox panel.
     */
    protected int[] getAllTypes ()
    {
        int[] paAllAttrTypes = new int[m_filteredAttrTypes.size()];
        int i=0;
        for (AttrTypeTbl attrTypeTbl : m_filteredAttrTypes)
            paAllAttrTypes[i++] = attrTypeTbl.AttrTypeNum;

        return paAllAttrTypes;
    }

    protected void updateTextField (int[] paCheckedTypes)
    {
        // An empty selection shows the not-specified label instead of an empty field.
        if (paCheckedTypes.length == 0)
        {
            m_textFieldTypes.setText(m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI"));
            return;
        }

        int[] paAllAttrTypes = new int[m_filteredAttrTypes.size()];
        int i=0;
        for (AttrTypeTbl attrTypeTbl : m_filteredAttrTypes)
            paAllAttrTypes[i++] = attrTypeTbl.AttrTypeNum;

        // "All" is decided by count alone: with 3 filtered types, any 3 checked numbers show the
        // all-types label.
        if(paCheckedTypes.length == paAllAttrTypes.length)
            m_textFieldTypes.setText(m_bundle.getString("ID_ALL_TYPES_LBI.DBI"));
        else
        {
            // Each checked number is matched to its name in checked order, giving ",A,B", and the
            // leading comma is then dropped; numbers that match nothing add nothing, and if none
            // match, the field keeps its previous text.
            StringBuilder sbAttrTypes = new StringBuilder();
            for(int at : paCheckedTypes)
            {
                for(AttrTypeTbl attrtbl : m_filteredAttrTypes)
                {
                    if(at == attrtbl.AttrTypeNum)
                        sbAttrTypes.append(",").append(attrtbl.AttrTypeName);
                }
            }
            if(sbAttrTypes.length()>1)
                m_textFieldTypes.setText(sbAttrTypes.substring(1));
        }
    }

    private LinkedList<AttrTypeTbl> getAttrTypes(int connTypeNum, IMethod method, boolean isFindAttribute)
    {
        // Starts from every type the method allows for connTypeNum; the filter below only removes
        // entries.
        Set attrTypeNums = method.getAllowedAttrTypeNums(connTypeNum);
        return removeUnsupportedAttrTypes(attrTypeNums, method, isFindAttribute);
    }

    /**
     * Checks if the attribute type with the given type number supported.
     *
     * @param attrTypeNum
     *              the number of the attribute type which should be checked.
     * @param method
     *              the method
     * @param isFindAttribute
     *              true, if the parameter is used for the Find-Attribute (CCLD_FIND_ATTRIBUTE),
     *              false for all other ccld-methods
     * @return
     *              the attribute type table entry if the att type is supported, null otherwise
     *
     * @throws AMethodException
     *              if the att type can't be found
     */
    private AttrTypeTbl checkSupportedAttrType(int attrTypeNum, IAttributeMethod method, boolean isFindAttribute)
            throws AMethodException
    {
        // A failed lookup throws AMethodException out to removeUnsupportedAttrTypes, which skips
        // that type.
        AttrTypeTbl attrTypeTbl = method.getAttrTypeTblEntry(attrTypeNum);

        // read-only attribute types are not offered
        if(attrTypeTbl.EditFlag == 2)
            return null;

        // Base types 0 to 8 and 13 are always accepted; 9 to 12, 15 and 17 are accepted only when
        // isFindAttribute is false; any other base type falls through to null.
        switch(attrTypeTbl.AttrBaseTypeNum)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 13:
                return attrTypeTbl;
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 17:
            {
                if(isFindAttribute)
                    return null;
                else
                    return attrTypeTbl;
            }
            default:
                break;
        }
        return null;
    }

    private LinkedList<AttrTypeTbl> removeUnsupportedAttrTypes(Set attrTypeNums, IMethod method, boolean isFindAttribute)
    {
        LinkedList<AttrTypeTbl> types = new LinkedList<AttrTypeTbl>();
        AttrTypeTbl attrTypeTbl;

        // The raw set is iterated as Integer; a type whose lookup throws is logged and skipped, so
        // one bad entry does not abort the list, and the result follows the set's iteration order.
        for(Iterator<Integer> i = attrTypeNums.iterator(); i.hasNext();)
        {
            try
            {
                attrTypeTbl = checkSupportedAttrType(i.next(), method, isFindAttribute);

                if(attrTypeTbl != null)
                    types.add(attrTypeTbl);
            }
            catch(AMethodException e)
            {
                AClientDebug.printStackTrace(e);
            }
        }

        return types;
    }

    protected String getBrowseDialogTitle()
    {
        return m_bundle.getString("ID_RD_PARAMDLG_BROWESATTR.DBT");
    }

    protected String getBrowseDialogID()
    {
        // The dialog ID is returned literally, while the title and the help ID come from the
        // bundle.
        return "RD.PARAMDLG.BROWESATTR";
    }

    protected String getBrowseDialogHelpID()
    {
        return m_bundle.getString("HID_RD_PARAMDLG_BROWESATTR");
    }

    /**
     * Numeric text goes through Integer.decode, so "42", "0x2A" and "#2A" all give 42; any other
     * text is matched against a_APIName of the filtered types, and -1 means neither worked.
     */
    protected int getTypeFromSymbolicName(String symbolicName)
    {
        try{
            return Integer.decode(symbolicName);
        }catch (NumberFormatException x){
            for (AttrTypeTbl attrtbl : m_filteredAttrTypes)
            {
                if(attrtbl.a_APIName.equals(symbolicName))
                    return attrtbl.AttrTypeNum;
            }
        }
        return -1;
    }

    public String getParameterValue()
    {
        // Array parameter: checking all 4 of 4 filtered types gives "ALL", checking two gives
        // "A;B" with the leading separator stripped, and checked numbers that match no filtered
        // type give "".
        if (m_paramDef.getType().isArray())
        {
            StringBuilder attrTblNums = new StringBuilder();
            int[] arrAllTypes = m_browsePanel.getCheckedTypes();
            if (arrAllTypes.length == m_filteredAttrTypes.size())
                return "ALL";

            for (int attrTypeNum : arrAllTypes)
            {
                for (AttrTypeTbl attrtbl : m_filteredAttrTypes)
                {
                    if (attrTypeNum == attrtbl.AttrTypeNum)
                    {
                        attrTblNums.append(";");
                        attrTblNums.append(attrtbl.a_APIName);
                        break;
                    }
                }
            }
            if (attrTblNums.length() > 1)
                return attrTblNums.substring(1);
            else
                return "";
        }
        else
        {
            // Scalar parameter: the placeholder item returns "", so "not specified" and no
            // selection both give "".
            AAttrComboItem item = (AAttrComboItem)m_combo.getSelectedItem();
            if(item == null)
                return "";

            return item.getAPIName();
        }
    }

    /**
     * Non-static because toString needs m_bundle; it passes a null table entry and overrides all
     * three accessors, so that null entry is never read.
     */
    private class ANoAttrComboItem extends AAttrComboItem
    {
        ANoAttrComboItem()
        {
            super(null);
        }

        public String getAPIName()
        {
            return "";
        }

        public int getTypeNum()
        {
            return 0;
        }

        public String toString()
        {
            return m_bundle.getString("ID_NOT_SPECIFIED_LBI.DBI");
        }
    }

    /**
     * Shows AttrTypeName in the combo while exposing the type number and API name that
     * getParameterValue and the base editor read.
     */
    private static class AAttrComboItem extends ATypeComboItem
    {
        private AttrTypeTbl m_item;

        AAttrComboItem(AttrTypeTbl attrTypeTbl)
        {
            m_item = attrTypeTbl;
        }

        public String toString()
        {
            return m_item.AttrTypeName;
        }

        public int getTypeNum()
        {
            return m_item.AttrTypeNum;
        }

        public String getAPIName()
        {
            return m_item.a_APIName;
        }
    }

    /**
     * Exposes the checkbox panel through IBrowseDlgPanel, mapping checked type numbers to and from
     * the panel's tree selection; init reaches m_ChooseAttrTypesPanel directly to call initPanel.
     */
    private static class ABrowseAttrDlgPanel implements IBrowseDlgPanel
    {
        private AAttributeCheckboxPanel m_ChooseAttrTypesPanel = null;

        ABrowseAttrDlgPanel( AAttributeCheckboxPanel chooseAttrTypesPanel)
        {
            m_ChooseAttrTypesPanel = chooseAttrTypesPanel;
        }

        /**
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.IBrowseDlgPanel#checkTypes(int[])
         */
        public void checkTypes(int[] arrCheckedTypes)
        {
            m_ChooseAttrTypesPanel.setTreeSelection(arrCheckedTypes);
        }

        /**
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.IBrowseDlgPanel#getCheckedTypes()
         */
        public int[] getCheckedTypes()
        {
             return m_ChooseAttrTypesPanel.getTreeSelection();
        }

        /**
         * @see com.quadetro.aris.client.components.scripteditor.dialogs.omeditors.IBrowseDlgPanel#getPanel()
         */
        public ALayoutablePanel getPanel()
        {
            return m_ChooseAttrTypesPanel;
        }
    }
}
