package com.quadetro.aris.client.components.configuration.gui.query.wizard.pages;

import com.quadetro.aris.client.common.gui.panels.aris.AChooseAttrTypesPanel;
import com.quadetro.aris.client.common.gui.panels.aris.AMethodItemInfo;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.query.wizard.ADefaultWizard;
import com.quadetro.aris.client.components.search.gui.AQueryInput;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The wizard page to choose attributes the user wants to show after the search.
 */
public class AChooseAttrsPage extends ADefaultSearchWizardPage implements IHasDebugId {

    /** Resource key for this page. */
    private static final String RES_KEY = "ChooseAttrsPage";

    /** The AChooseAttrTypesPanel of this page. */
    private AChooseAttrTypesPanel m_ChooseAttrTypesPanel;

    /** The instance of AQueryInput. */
    private AQueryInput m_QueryInput;

    /**
     * Constructor
     * 
     * @param wizard
     *            the wizard the page belongs to
     * @param queryInput
     *            the query input
     */
    public AChooseAttrsPage(ADefaultWizard wizard, AQueryInput queryInput) {

        super(wizard);
        m_QueryInput = queryInput;

        // add the info pane to the page
        add(getInfoPane());
        // The panel starts with the input's method and nothing preselected. init replaces the
        // method and the attribute types.
        m_ChooseAttrTypesPanel = new AChooseAttrTypesPanel(m_QueryInput.getIClientContainer(), m_QueryInput
                .getResourceAccessHandler().getBundle(), ATextHelper.getCollator(m_QueryInput.getInterfaceLocale()),
                getMethod(), Collections.EMPTY_SET);
        // The visible attribute list is four rows high.
        m_ChooseAttrTypesPanel.setVisibleAttrsListRowCount(4);
        add(m_ChooseAttrTypesPanel, AResizing.BOTH);
    }

    /**
     * Check types of the panel.
     */
    public void checkTypes(int[] attrTypeNums) {
        m_ChooseAttrTypesPanel.checkTypes(attrTypeNums);
    }

    /**
     * Disable the panel.
     */
    public void disablePanel() {
        m_ChooseAttrTypesPanel.setEnabled(false);
    }

    /**
     * Returns the debug ID.
     * 
     * @return The debug ID.
     */
    public String getDebugId() {

        return "choose attributes page";
    }

    /**
     * Returns the help ID.
     * 
     * @return The help ID.
     */
    public String getHelpId() {
        return getWizard().getBundle().getString(getWizard().getContextKey() + RES_KEY + ".HLP");
    }

    /**
     * @return the input of the <code>ChooseAttrTypesPanel</code>.
     */
    public Object getInput() {

        return m_ChooseAttrTypesPanel.getCheckedTypes();
    }

    /**
     * Initialize the page.
     * 
     * @param kindNum
     *            the number of the current kind
     * @param typeNums
     *            the array with the type numbers to select
     */
    public void init(int kindNum, int[] typeNums) {
        // typeNums must also hold at least one entry. typeNums[0] is read below, and
        // getAttrTypeNums rejects an empty array.
        if (typeNums == null) {
            throw new IllegalArgumentException();
        }

        // The method is refreshed first, so the panel and the attribute filter both use the
        // input's current method.
        m_ChooseAttrTypesPanel.changeMethod(getMethod());
        // Only the first type number goes into the item passed to the panel. The others affect
        // only the attribute filter.
        final AMethodItemInfo kindItem = new AMethodItemInfo(kindNum, typeNums[0]);
        int[] temp_TypeNums = getAttrTypeNums(kindNum, typeNums, getMethod());
        m_ChooseAttrTypesPanel.setAttrTypeNums(kindItem, temp_TypeNums);
    }

    /**
     * Returns the resource key.
     * 
     * @return The resource key.
     */
    @Override
    protected String getResKey() {
        return RES_KEY;
    }

    /**
     * Returns all attribute types, which are in the list of shown types for
     * each type.
     * 
     * @param kindNumParam
     *            the number of the current kind
     * @param typeNumsParam
     *            the array with the type numbers to select
     * @param method
     *            the method
     * @return all attribute types, which are in the list of shown types for
     *         each type
     */
    private int[] getAttrTypeNums(int kindNumParam, int[] typeNumsParam, IMethod method) {
        Set filterSet;
        int index;
        Iterator iterator;
        int[] result;

        // With no types there is nothing to intersect.
        if (typeNumsParam.length == 0) {
            throw new IllegalArgumentException();
        }

        filterSet = method.getAllowedAttrTypeNums(kindNumParam, typeNumsParam[0], true, true);
        // Keeps only attribute types allowed for every given type. For example, if the first type
        // allows {1, 2, 3} and the second allows {2, 3, 4}, the result is {2, 3}.
        for (index = 1; index < typeNumsParam.length; index++) {
            filterSet.retainAll(method.getAllowedAttrTypeNums(kindNumParam, typeNumsParam[index], true, true));
        }

        // The intersection is then narrowed to base types the search handles.
        filterSet = removeUnsupportedAttrTypes(filterSet, method);

        // The result order is the set's iteration order. No sorting is done.
        result = new int[filterSet.size()];
        index = 0;
        iterator = filterSet.iterator();
        while (iterator.hasNext()) {
            result[index++] = ((Integer) iterator.next()).intValue();
        }

        return result;
    }

    /**
     * @return the method of the query input
     */
    private IMethod getMethod() {
        return m_QueryInput.getMethod();
    }

    /**
     * Returns if the given attribute type is supported by the search.
     */
    private boolean isSupportedAttrType(int attrTypeNum, IAttributeMethod method) throws AMethodException {
        // attribute base type numbers the search can handle
        switch (method.getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum) {
        // Accepted base type numbers are 1 to 13, 15 and 17. Every other number, including 14 and
        // 16, is rejected.
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 15:
        case 17:
            return true;
        default:
            return false;
        }
    }

    /**
     * Returns a set with the same content of the given set but without the
     * attribute types the search does not support.
     */
    private HashSet removeUnsupportedAttrTypes(Set filterSet, IMethod method) {
        // A new set is built, so filterSet itself is not modified here.
        HashSet result = new HashSet();
        Integer attrTypeNum;
        Iterator iterator;

        iterator = filterSet.iterator();

        while (iterator.hasNext()) {
            attrTypeNum = (Integer) iterator.next();
            try {
                if (isSupportedAttrType(attrTypeNum.intValue(), method)) {
                    result.add(attrTypeNum);
                }
            } catch (AMethodException e) {
                // A type whose table entry cannot be read is left out and logged. The exception is
                // not passed on.
                AClientDebug.println(this, "Warning: could not determine whether attribute type number " + attrTypeNum
                        + " is supported");
                AClientDebug.printStackTrace(e);
            }
        }

        return result;
    }
}
