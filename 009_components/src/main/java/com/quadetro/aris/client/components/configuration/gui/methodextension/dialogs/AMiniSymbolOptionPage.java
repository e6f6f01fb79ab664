/*
 * Option page for choosing two mini symbols for an attribute value type: one for the maintained
 * state and one for the not maintained state. The constructor reads the current icons from the
 * method's icon mapping, at entry 0 for maintained and entry -1 for not maintained. It then lays
 * out one chooser per state, leaving out the maintained one for types that can start an attribute.
 * saveModel packs both selections into an AIconAttrStruct, hands it to the config method and saves
 * the method extension. getExistingMiniSymbol collects method icons, user icons and icon 0 into a
 * sorted array of choices.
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
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public class AMiniSymbolOptionPage extends ADefaultPropertyAndOptionPage {
	
	/**
	 * Gives access to the full method, the config method with its user icons, and the resource
	 * bundle.
	 */
	private ANodeActionHelper m_actionHelper;
	private AMethodExtensionModelBase m_model;
	private AMiniSymbolPanel maintainedPanel;
	private AMiniSymbolPanel m_notMaintainedPanel;

	public AMiniSymbolOptionPage(ANodeActionHelper nodeActionHelper, String sTitle, AMethodExtensionModelBase model) {
		super(sTitle);	
		m_actionHelper = nodeActionHelper;
		m_model = model;
		
		ALayoutablePanel layoutPanel = new ALayoutablePanel();
		ALabelPanel labelPanel = new ALabelPanel(nodeActionHelper.getActionInput().getBundle());

		// The type number from the method extension info is the key for both icon lookups below.
		int nSelectedAttributeValue = m_model.getMethExtInfo().getTypeNum();
		IMethod method = m_actionHelper.getConfigMethod().getMethod();
		int nNotMaintainedIconNum = getNotMaintainedCurrentIcon(method, nSelectedAttributeValue);
		int nMaintainedIconNum = getMaintainedCurrentIcon(method, nSelectedAttributeValue);
		
		m_notMaintainedPanel = new AMiniSymbolPanel(nNotMaintainedIconNum, 
				new AMiniSymbolPanel.MyNodeActionHelperWrapper(m_actionHelper));
		maintainedPanel = new AMiniSymbolPanel(nMaintainedIconNum, 
				new AMiniSymbolPanel.MyNodeActionHelperWrapper(m_actionHelper));

        // When canStartAttribute is true for the selected item type, only the not maintained
        // chooser is shown. saveModel still reads maintainedPanel, which then keeps the icon it
        // was created with.
        if (!isLinkAttribute(m_model)) {
			labelPanel.add("ID_METHODEXTENSIONINFORMATIONPANEL.Maintained.DBI",
			        ALabelPosition.LEFT, maintainedPanel, AResizing.HORIZONTAL);
        }
		labelPanel.add("ID_METHODEXTENSIONINFORMATIONPANEL.NotMaintained.DBI",
		        ALabelPosition.LEFT, m_notMaintainedPanel, AResizing.HORIZONTAL);
		labelPanel.fillGap();
		
		layoutPanel.add(labelPanel, AResizing.BOTH);
		// Both panels resize in both directions, so the choosers stretch with the dialog.
		super.getContentPane().add(layoutPanel ,AResizing.BOTH);
	}
	
	private boolean isLinkAttribute(AMethodExtensionModelBase model) {
		return AMethodHelper.canStartAttribute(model.getSelectedItemTypeNum());
	}

	public static int getMaintainedCurrentIcon(IMethod method, int nAttrValueType) {
		// Entry 0 of the mapping holds the maintained icon; if it is missing, the result is 0. For
		// example, a mapping holding only -1 gives 0 here.
		Integer nIconNum = method.getIconAttrMapping(nAttrValueType).get(0);
		return (null != nIconNum) ? nIconNum.intValue() : 0;
	}

	public static int getNotMaintainedCurrentIcon(IMethod method, int nAttrValueType) {
		// Entry -1 holds the not maintained icon. AAttributeValueTypePage also calls this to seed
		// its chooser.
		Integer nIconNum = method.getIconAttrMapping(nAttrValueType).get(-1);
		return (null != nIconNum) ? nIconNum.intValue() : 0;
	}

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ACompositePropertyPage#getExistingMiniSymbol()
     */
    public AMiniSymbolHelper[] getExistingMiniSymbol() {
        // The false argument, per its trailing comment, leaves symbols out, so only icon numbers
        // of the method are collected.
        Set lMethodIcons = m_actionHelper.getFullMethod().getIconNums(false); // no symbols
        int[] nUserIconNumList = m_actionHelper.getConfigMethod().getUserIconNums();

        // include user symbols
        ArrayList lMiniSymbols = new ArrayList();
        
        Iterator it = lMethodIcons.iterator();
        while (it.hasNext()) {
            Integer nIconNum = (Integer)it.next();
            lMiniSymbols.add(new AMiniSymbolHelper(nIconNum.intValue(), new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));
        }
        
        Integer nIconNum = null;
        // User icons are appended after the method icons. Nothing removes numbers found in both
        // lists, so a number can appear twice.
        for (int i=0;i< nUserIconNumList.length;i++) {
        	nIconNum = new Integer(nUserIconNumList[i]);
            lMiniSymbols.add(new AMiniSymbolHelper(nIconNum.intValue(), new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));
        }

        // include also symbol 0
        lMiniSymbols.add(new AMiniSymbolHelper(0, new AMiniSymbolsCell.MyNodeActionHelperWrapper(m_actionHelper)));
        
        // create array
        AMiniSymbolHelper[] existText = (AMiniSymbolHelper[])lMiniSymbols.toArray(new AMiniSymbolHelper[0]);
                
        // sort array and return
        Arrays.sort(existText);
        // Ordered by AMiniSymbolHelper's natural ordering.
        return existText;    
    }

	public String getQuestionText() {
		return getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolQuestionsText.STR");
	}

	public String getSelectedAttrName(int index) {
		// The index is passed straight to getSymbolName as a symbol number.
		return m_actionHelper.getFullMethod().getSymbolName(index);
	}

	public String[] getHeader() {
		return new String[] {getBundle().getString("ID_METHODEXTENSION.PropertyPage.SymbolsColumn.TBT")};
	}
	
	/**
	 * @return the bundle that is fit for this page
	 */
	public IResourceBundle getBundle() {
		return m_actionHelper.getActionInput().getBundle();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
	 */
	public String getHelpId() {
		return m_actionHelper.getActionInput().getBundle().getString("HID_PROPERTYPAGE_ATTRVALUE_SYMB.HLP");
	}

    /**
     * @see com.quadetro.aris.client.components.configuration.gui.methodextension.dialogs.ACompositePropertyPage#getActionHelper()
     */
    public ANodeActionHelper getActionHelper() {
        return m_actionHelper;
    }

    /**
     * Stores the selected maintained and not maintained mini symbols in the method extension.
     */
    public void saveModel() {
        // Saving keys the icons by the selected item type number, while the constructor read them
        // through the method extension info's type number.
        int nAttributeValueType = m_model.getSelectedItemTypeNum(); 
		// Only one value-icon pair is built: attribute value 0 with the maintained icon.
		AAttrValueIconPair icons[] = {new AAttrValueIconPair(0, maintainedPanel.getSelectedCurrentIconTypeNum())};
    	// The not maintained icon goes into the struct separately, as the icon for the no-value
    	// case.
    	int nValueOfNoValueAttrValue = m_notMaintainedPanel.getSelectedCurrentIconTypeNum(); 
    	
    	AIconAttrStruct filterStruct = new AIconAttrStruct(nAttributeValueType, icons, nValueOfNoValueAttrValue);
    	IConfigMethod configMethod = getConfigMethod();
    	// The icons must be set before saveMethodExtension, or the save would not include them.
    	configMethod.setAttributeIcons(nAttributeValueType,filterStruct);
    	configMethod.saveMethodExtension();
    }
    
    /**
     * @return the config method of the model's method extension info
     */
    public IConfigMethod getConfigMethod() {
    	return m_model.getMethExtInfo().getConfigMethod();
    }    

}
