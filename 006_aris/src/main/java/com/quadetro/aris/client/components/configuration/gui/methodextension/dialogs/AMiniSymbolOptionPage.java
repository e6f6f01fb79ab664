/*
 * Lets the user choose two mini symbols for an attribute type: one for the maintained state and
 * one for the not-maintained state. The constructor reads the current icons from the method's
 * icon-attribute mapping and places them in two labelled AMiniSymbolPanel rows.
 * getExistingMiniSymbol collects the candidate icons into a sorted array. saveModel packs both
 * selections into an AIconAttrStruct, writes it to the config method and then saves the method
 * extension.
 */
package com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs;

import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.panel.AMiniSymbolPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.AMiniSymbolHelper;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMethodExtensionModelBase;
import com.quadetro.aris.client.components.configuration.logic.methodextension.AMiniSymbolsCell;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.config.filter.AAttrValueIconPair;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Option page for mini symbols
 */
public class AMiniSymbolOptionPage extends ADefaultPropertyAndOptionPage {
    /** The panel for the maintained mini symbol. */
    private AMiniSymbolPanel maintainedPanel;

    /** The panel for the not maintained mini symbol. */
    private AMiniSymbolPanel m_notMaintainedPanel;

    /** The action helper required for dialog creation. */
    private ANodeActionHelper m_actionHelper;
    /**
     * The model supplies the attribute type number used to read the current icons, the selected
     * type number used in saveModel, and the config method returned by getConfigMethod.
     */
    private AMethodExtensionModelBase m_model;

    /**
     * @param anh the action helper for the action invoking the dialog
     * @param dlgTitle the title of the dialog
     */
    public AMiniSymbolOptionPage(ANodeActionHelper anh, String dlgTitle, AMethodExtensionModelBase model) {
        super(dlgTitle);
        this.m_actionHelper = anh;
        this.m_model = model;
        ALayoutablePanel panel = new ALayoutablePanel();
        ALabelPanel p = new ALabelPanel(anh.getActionInput().getBundle());
        // The icons are read with the type number from the method extension info, while saveModel
        // writes under getSelectedItemTypeNum.
        int attrTypeNum = m_model.getMethExtInfo().getTypeNum();
        final IMethod method = m_actionHelper.getConfigMethod().getMethod();
        final int notMaintained = getNotMaintainedCurrentIcon(method, attrTypeNum);
        final int currentMaintained = getMaintainedCurrentIcon(method, attrTypeNum);
        m_notMaintainedPanel = new AMiniSymbolPanel(notMaintained, new AMiniSymbolPanel.MyNodeActionHelperWrapper(m_actionHelper));
        maintainedPanel = new AMiniSymbolPanel(currentMaintained, new AMiniSymbolPanel.MyNodeActionHelperWrapper(m_actionHelper));
        p.add("ID_METHODEXTENSIONINFORMATIONPANEL.Maintained.DBI", ALabelPosition.LEFT, maintainedPanel,
                AResizing.HORIZONTAL);
        p.add("ID_METHODEXTENSIONINFORMATIONPANEL.NotMaintained.DBI", ALabelPosition.LEFT, m_notMaintainedPanel,
                AResizing.HORIZONTAL);
        p.fillGap();
        panel.add(p , AResizing.BOTH);
        super.getContentPane().add(panel, AResizing.BOTH);
    }

    /**
     * The icon mapped to attribute value 0 counts as the maintained icon, and a missing entry
     * gives 0. For example, the mapping {0→5, -1→7} yields 5 here.
     */
    public static int getMaintainedCurrentIcon(IMethod method, int attrType) {
        Map attrIcons = method.getIconAttrMapping(attrType);
        Integer currentIcon = (Integer) attrIcons.get(0);
        return currentIcon != null ? currentIcon.intValue() : 0;
    }

    /**
     * The not-maintained icon is stored under key -1. With the same mapping {0→5, -1→7} this
     * returns 7, and a missing key returns 0.
     */
    public static int getNotMaintainedCurrentIcon(IMethod method, int attrType) {
        Map attrIcons = method.getIconAttrMapping(attrType);
        Integer currentIcon = (Integer)attrIcons.get(-1);
        return currentIcon != null ? currentIcon.intValue() : 0;
    }

    public AMiniSymbolHelper[] getExistingMiniSymbol() {
        // Candidates come from three sources in turn: the icon numbers of the full method, the
        // user-defined icon numbers of the config method, and icon 0. Duplicates are not removed,
        // so a number found in both sources appears twice.
        Set iconNums = m_actionHelper.getFullMethod().getIconNums(false);
        int[] userIconNums = m_actionHelper.getConfigMethod().getUserIconNums();

        List miniSymbolHelper = new ArrayList();
        for ( Iterator i = iconNums.iterator(); i.hasNext(); ) {
            Integer iconNum = ((Integer) i.next());
            miniSymbolHelper.add(new AMiniSymbolHelper(iconNum.intValue(),
                    new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));
        }

        for (int iconNum : userIconNums) {
            miniSymbolHelper.add(new AMiniSymbolHelper(iconNum,
                    new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));
        }

        // Icon 0 is always offered, matching the 0 that the getters return when no icon is mapped.
        miniSymbolHelper.add(new AMiniSymbolHelper(0,
                new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));

        AMiniSymbolHelper[] icons = (AMiniSymbolHelper[]) miniSymbolHelper.toArray(new AMiniSymbolHelper[0]);
        // Arrays.sort on an object array uses natural ordering, so AMiniSymbolHelper must be
        // Comparable or the sort throws ClassCastException.
        Arrays.sort(icons); // sort the icons

        return icons;
    }

    public String getQuestionText() {
        return getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolQuestionsText.STR");
    }

    public String getSelectedAttrName(int iconNum) {
        return m_actionHelper.getFullMethod().getSymbolName(iconNum);
    }

    public String[] getHeader() {
        return new String[] { getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolsColumn.TBT") };
    }

    public IResourceBundle getBundle() {
        return m_actionHelper.getActionInput().getBundle();
    }

    public String getHelpId() {
        return m_actionHelper.getActionInput().getBundle().getString("HID_PROPERTYPAGE_ATTRVALUE_SYMB.HLP");
    }

    /**
     * Returns the actionHelper.
     * @return ANodeActionHelper
     */
    public ANodeActionHelper getActionHelper() {
        return m_actionHelper;
    }

    public IConfigMethod getConfigMethod() {
        return m_model.getMethExtInfo().getConfigMethod();
    }

    /**
     * Both panels' current selections are read at save time, so changes the user made in either
     * panel are included.
     */
    public void saveModel() {
        int attrType = m_model.getSelectedItemTypeNum();
        final int iconNumber = maintainedPanel.getSelectedCurrentIconTypeNum();
        // The maintained icon is written as a single pair keyed by attribute value 0, the same key
        // getMaintainedCurrentIcon reads. The not-maintained icon goes into the struct as its own
        // argument. For example, selections 5 and 7 give struct(attrType, [(0,5)], 7).
        final AAttrValueIconPair[] avPair = new AAttrValueIconPair[]{new AAttrValueIconPair(0, iconNumber)};
        int iconNumber1 = m_notMaintainedPanel.getSelectedCurrentIconTypeNum();
        final AIconAttrStruct str = new AIconAttrStruct(attrType, avPair, iconNumber1);
        IConfigMethod configMethod = getConfigMethod(); 
        // The icons are set on the config method first so that the following saveMethodExtension
        // call includes them.
        configMethod.setAttributeIcons(attrType, str);
        configMethod.saveMethodExtension();
    }
}
