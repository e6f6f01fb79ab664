/*
 * Wizard page that edits the attribute conditions of an attribute rule through a restriction
 * panel, converting between the rule's stored strings and the panel's typed values. Each time the
 * page is shown, activate copies the rule's kind, type, and/or combination and text options into
 * the panel, but it loads the stored conditions only on the first activation. deactivate calls
 * transferData, which writes the panel's current state back into the rule. Value conversion
 * depends on the attribute's base type from the method: boolean conditions are stored as an
 * operator plus "1" or "0", enumerations as a choice number, and base type 15 as a double and a
 * long joined by ';'. The page expects the wizard's rule to be an ARuleAttr and casts it on every
 * read and write.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.AAttrValueTypeValue;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ADefaultRestrictAttrsPanelExt;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ATextAttrsOptions;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrCond;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.IAttrsRestriction;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ITextAttrsOptions;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleAttr;
import com.quadetro.aris.common.datatypes.ADoubleAndLong;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class ARuleWizardPageAttributes extends ADefaultWizardPage 
	implements IRuleWizardPage {
	
	/**
	 * Only the private constructor assigns this, and the sole public constructor passes NORM;
	 * getPreferredSize reports it.
	 */
	protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
	protected IRuleWizard m_info;
	protected IResourceBundle m_bundle;
	
	private ADefaultRestrictAttrsPanelExt m_attrPanel;
	private Locale m_loc;
	private IMethod m_Method = null;
	/**
	 * Guards the one-time load of stored conditions in activate, so showing the page again does
	 * not add the same conditions a second time.
	 */
	private boolean m_bInit = false;
	
	protected boolean m_isDataChangedByUser = false;
	
	public ARuleWizardPageAttributes(IResourceBundle bundle,IRuleWizard pageContainer, 
				IMethod method, Locale dataLocale, Frame theMainFrame, IClientContainer container) {
		this(ADialogPageSize.NORM, bundle, pageContainer, method, dataLocale, theMainFrame, container);
	}
	
	private ARuleWizardPageAttributes(ADialogPageSize pageSize, IResourceBundle bundle,IRuleWizard pageContainer, 
			IMethod method, Locale dataLocale, Frame theMainFrame, IClientContainer container)  
	{
		// The restriction panel is created once here, bound to the method and data locale, and
		// placed on the page; the page title comes from the bundle.
		super(bundle.getString("ID_EDITRULE_CHOOSE_ATTR.DBI"));
		m_bundle = bundle;
		m_loc = dataLocale;
		m_info = pageContainer; 
		m_PageSize = pageSize;
		m_Method = method;	
		
		m_attrPanel = new ADefaultRestrictAttrsPanelExt(container, theMainFrame, m_loc, method);
		
		m_Panel.addPanel(m_attrPanel);		
	}

	public void transferData() {
		// transfer the data from the user interface into the data structure
		ARuleAttr ruleAttr = (ARuleAttr)m_info.getRule();
		
		IAttrsRestriction attrsRestriction = m_attrPanel.getAttrsRestriction();
		// Only two conjunctions are written: "or" when the panel is not and-combined, otherwise
		// "and"; activate reads them back case-insensitively.
		String conjunction = "and"; //$NON-NLS-1$
		if (!attrsRestriction.isAndCombined())
			conjunction = "or"; //$NON-NLS-1$
		
		ruleAttr.setParameterConjunction(conjunction);

		ITextAttrsOptions textAttrsOptions = attrsRestriction.getTextAttrsOptions();
		
		ruleAttr.setParameterIgnoreSpace(textAttrsOptions.ignoreDelimiters());
		ruleAttr.setParameterCaseSensitive(textAttrsOptions.isCaseSensitive());
		ruleAttr.setParameterRegExpr(textAttrsOptions.matchPattern());
		
		
		IAttrCond[] attr = attrsRestriction.getAttrsConditions();
		// One check per panel condition, in panel order; an empty panel yields an empty array
		// rather than null.
		ARuleAttr.AttrTypeCheck[] atc = new ARuleAttr.AttrTypeCheck[attr.length];
		for(int i = 0; i < atc.length; i++) {

			atc[i] = new ARuleAttr.AttrTypeCheck(	attr[i].getAttrTypeNum(),
					attr[i].getAttrOp(),
								getAttributeValue(attr[i]));
		}		
		ruleAttr.setParameterAttrTypes(atc,m_Method);
	}
	
	/**
	 *  Converts a stored attribute value string into the value object used by the attribute panel.
	 *  @param attributeTypeNumber type number for which the value is requested
	 *  @param attributeValue stored value string
	 *  @return corresponding attribute value for a value
	 */
	private Object getAttributeValue(int attributeTypeNumber, String attributeValue) {
		try {
			// Base type numbers come from the method's attribute type table; an AMethodException
			// during lookup makes the whole value null.
			switch(m_Method.getAttrTypeTblEntry(attributeTypeNumber).AttrBaseTypeNum)
			{
				//Boolean
				case 2:
					// Boolean values are carried by the operator instead (see getOperator), so the
					// condition gets no value object.
					return null;
				//Enumeration
				case 3: {
					try {
						// For example, a stored "4" is looked up as choice 4 of this attribute
						// type and becomes an AAttrValueTypeValue; a non-number breaks out of the
						// switch, and the raw string is returned at the end.
						Integer choiceNumber = new Integer(attributeValue);
						AttrValueTypeTbl attrtblentry = m_Method.getAttrValueTypeTblEntry(attributeTypeNumber, choiceNumber);
								
						return new AAttrValueTypeValue(attrtblentry.AttrValueTypeNum,attrtblentry.AttrValueTypeEntry);						
					}
					catch (NumberFormatException e){
						break;
					}
				}
				// Although default appears before case 15, it still only catches unlisted base
				// types, because case order does not affect matching and this branch returns
				// directly.
				default:
					return attributeValue;
				//Double and long value, separated by ';'
				case 15: 
				{
					// Tokens are read in pairs: "12.5;3" gives 12.5 and 3, and "12.5" alone leaves
					// the long unset. With more tokens, "1;2;3" gives 3.0 and 2, because the last
					// double wins and the long keeps the last value that followed a double. A
					// non-numeric token raises NumberFormatException, which this case does not
					// catch.
					StringTokenizer st = new StringTokenizer(attributeValue,";");
					Double typedate = null;
					Integer formatdate = null;
				    while (st.hasMoreTokens()) {
				    	typedate = new Double(st.nextToken());
				        if(st.hasMoreTokens()) {
				        	formatdate = new Integer(st.nextToken());
				        }				        
				    }
					// Missing parts get defaults: 0 for the double, and for the long the first
					// allowed value type number of this attribute type, so an empty string becomes
					// 0.0 paired with that number.
					if(typedate == null || formatdate == null) {
						if(typedate == null) {
							typedate = new Double(0);
						}
						if(formatdate == null) {
							formatdate = new Integer(getDefaultValueForAttrTypeNum(attributeTypeNumber));
						}
					}
					
					return new ADoubleAndLong(typedate, formatdate);
				}
			}
		}
		catch(AMethodException e) {
			return null;
		}
		// Reached only when an enumeration string fails to parse as an integer.
		return attributeValue;
	}
	
	private int getDefaultValueForAttrTypeNum(int attrTypeNum) {
		// Takes whatever element the set's iterator yields first, so with several allowed numbers
		// the choice follows the set's iteration order; an empty set gives 0.
		Set nums = m_Method.getAllowedAttrValueTypeNums(attrTypeNum);
		
		if(nums.iterator().hasNext()) {
			return ((Integer)nums.iterator().next()).intValue();
		}
		
		return 0;
	}
	
		
	/**
	 * Reverse of the string-to-value conversion, used by transferData when saving; a null
	 * condition saves as an empty string.
	 */
	private String getAttributeValue(IAttrCond cond) {
		if(cond == null) {
			return "";
		}
		try {
			switch(m_Method.getAttrTypeTblEntry(cond.getAttrTypeNum()).AttrBaseTypeNum)
			{ 
				//Boolean
				case 2: 
					// A boolean condition saves "1" with operator 9 and "0" with operator 8. Any
					// other boolean case has no return here and falls through into the enumeration
					// case, which saves the value's text or "".
					if(cond.isBoolAttr()) {
						if(cond.getAttrOp() == 9) {
							return "1"; //$NON-NLS-1$
						}
						else if(cond.getAttrOp() == 8) {
							return "0"; //$NON-NLS-1$
						}
					}
				//Enumeration
				case 3:  
					return cond.getAttrVal()==null?"":cond.getAttrVal().toString();
				//Double and long value, separated by ';'
				case 15: 
					// For example, a value of 12.5 with 3 saves as "12.5;3", the form the loader
					// splits on ';'; any other value type falls through to the default text.
					if (cond.getAttrVal() instanceof ADoubleAndLong) {
						StringBuffer sb = new StringBuffer();
						sb.append (((ADoubleAndLong)cond.getAttrVal()).getDouble()).append(";").
								append (((ADoubleAndLong)cond.getAttrVal()).getLong());
						return sb.toString();
					}
				default:	 
					return cond.getAttrVal()==null?"":cond.getAttrVal().toString();
			}
		}
		catch(AMethodException e)
		{
			// A failed type lookup saves an empty string for this condition.
			return "";
		}
	}
	
	/**
	 * Maps a stored boolean condition to the operator the panel shows. With current operator 2,
	 * the value "1" gives 9 and anything else gives 8, which matches the 9/8 to "1"/"0" mapping
	 * used when saving; other operators and other base types pass through unchanged.
	 */
	private int getOperator(String attributeValue, int attrtblNum, int currentOperator) {
		try {
			switch(m_Method.getAttrTypeTblEntry(attrtblNum).AttrBaseTypeNum) {
				case 2: {
					Boolean value = new Boolean(attributeValue.compareTo("1") == 0);//$NON-NLS-1$
					if(currentOperator == 2) {
						if(value.booleanValue()) {
							return 9;
						}
						return 8;
					}
					return currentOperator;
				}
				default:
					return currentOperator;
			}
		}
		catch(AMethodException e)
		{
			return currentOperator;
		}
	}
	
	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}

	public ADialogPageSize getPreferredSize() {
		return m_PageSize;
	}

	public boolean isInValidState() {
		return true;
	}
	
	/**
	 * Gets the item kind for the attribute panel
	 *  
	 */
	private int getItemKind() {
		// CXNATTR and OBJATTR get their own panel kinds; every other identifier, including
		// MODATTR, gets 10005.
		String key = m_info.getRuleKindIdentifier();

		if("CXNATTR".equals(key)) {
		  	return 10008;
		}
		else if("OBJATTR".equals(key))	{
	  	 	return 10009;		
		}
		else  {
		   	return 10005;
		}
	}
	
	/**
	 * Gets the type selection for the attribute panel
	 *  
	 */
	private int getItemType() {
		 // The panel is restricted to the single item type stored in the rule.
		 int type = ((ARuleAttr)m_info.getRule()).getParameterType();
		 
		 return type;
	}
	
	private ARuleAttr.AttrTypeCheck[] getAttrTypes() {
		return ((ARuleAttr)m_info.getRule()).getParameterAttrTypes(m_Method);
	}
	
	private String getConjunction() {
		return ((ARuleAttr)m_info.getRule()).getParameterConjunction();
	}
	
	private boolean getIgnoreSpace() {
		return ((ARuleAttr)m_info.getRule()).getParameterIgnoreSpace();
	}
	private boolean getRegExpr() {
		return ((ARuleAttr)m_info.getRule()).getParameterRegExpr();
	}
	private boolean getCaseSensitive() {
		return ((ARuleAttr)m_info.getRule()).getParameterCaseSensitive();
	}	
	
	public void setReadOnly(boolean bReadOnly) {
		super.setReadOnly(bReadOnly);
		// Forwards read-only to the panel as well, so its controls follow the page's state.
		m_attrPanel.setReadOnly(bReadOnly);
	}
	
	//activate method of client: (re-) initializing of the wizard page
	public void activate() {
		// Settings other than conditions are reapplied from the rule on every activation;
		// deactivate has already saved the panel into the rule, so this restores what was last
		// set.
		super.activate();
		m_attrPanel.setKind(getItemKind());
		m_attrPanel.setTypes(new int[] { getItemType() });
		
		if(getConjunction().toLowerCase().compareTo("or") == 0) {
			m_attrPanel.setOrCombination();
		}
		else {
			m_attrPanel.setAndCombination();
		}
		// The radio button is driven from the panel's state after the combination is set, so the
		// two agree.
		m_attrPanel.activateAndRadioButton(m_attrPanel.getAttrsRestriction().isAndCombined());
		
		ATextAttrsOptions options = new ATextAttrsOptions();
		options.setIgnoreDelimiters(getIgnoreSpace());
		options.setCaseSensitive(getCaseSensitive());
		options.setMatchPattern(getRegExpr());
		m_attrPanel.setTextAttrsOptions(options);		
		
		// Stored conditions are added only once; on later activations the panel keeps the
		// conditions it already holds.
		if (!m_bInit) {
			ARuleAttr.AttrTypeCheck[] atcs = getAttrTypes();
			for(int i = 0; i < atcs.length; i++) {
				// Operator and value are converted together: a boolean stored as operator 2 with
				// value "1" becomes operator 9 with a null value.
				AAttrCond cond = new AAttrCond(	atcs[i].m_nTypeNum,
								getOperator(atcs[i].m_sValue,atcs[i].m_nTypeNum,atcs[i].m_nOperator),
								getAttributeValue(atcs[i].m_nTypeNum,atcs[i].m_sValue));
				
				m_attrPanel.addAttrCond(cond);
			}
		}
		m_bInit = true;
	}

	public void deactivate() {
		super.deactivate();
		// Saving on every deactivation keeps the rule in step with the panel, which activate
		// relies on when it re-reads the settings.
		transferData();
	}	
			
}
