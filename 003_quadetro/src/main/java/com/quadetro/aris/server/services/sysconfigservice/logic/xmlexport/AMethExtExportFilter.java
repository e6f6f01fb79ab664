/*
 * Decides which method-configuration type numbers an XML export may include. When the full-method
 * flag is set, every canExport* check returns true and the user-defined iterators rebuild their
 * sets from the IMethodExtensionData. Otherwise the export first registers each used attribute,
 * object, model, symbol, icon and connection through the add* methods, and the checks and
 * iterators then answer from those sets. The icon set is shared: addIcon, addAttributAndAssignment
 * and the full-method symbol scan all add to it.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.xmlexport;

import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.IMethodExtensionData;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrAssignment;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AIconAttrPair;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefAttr;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefModel;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AUserDefSymbol;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class  AMethExtExportFilter {

	private final ASysConfigServiceImpl m_SysConfig;

	private final boolean m_bIsFullMethod;

	private final IMethodExtensionData m_extensionData;

	/**
	 * The sets hold Integer type numbers boxed from the int arguments of the add methods.
	 * Duplicates collapse, so registering the same type twice has no further effect.
	 */
	private final Set m_setUsedModels = new HashSet();

	private final Set m_setUsedSymbols = new HashSet();

	private Set m_setUserDefinedSymbols = new HashSet();

	private Set m_setUserDefinedModels = new HashSet();

	private Set m_setUserDefinedAttributes = new HashSet();

	private final Set m_setUsedAttributes = new HashSet();

	private Set m_setUserDefinedIconAttributesAssignment = new HashSet();

	private final Set m_setUsedObjs = new HashSet();

	private final Set m_setUsedCxns = new HashSet();

	private Set m_setUserDefinedIcons = new HashSet();

	AMethExtExportFilter(ASysConfigServiceImpl sysConfig, boolean bFullMethodData, IMethodExtensionData extensionData) {
		m_SysConfig = sysConfig;
		m_bIsFullMethod = bFullMethodData;
		m_extensionData = extensionData;
	}

	/**
	 * Splits the extension symbols. Non-icon symbols go into the returned set, while icon symbols
	 * are added directly to m_setUserDefinedIcons as a side effect. In full-method mode, that icon
	 * set therefore holds extension icons only after getUserDefSymbolNumIterator has run.
	 */
	private Set getAllUserDefSymbolNums() {
		final AUserDefSymbol[] symbols = m_extensionData.getMethodExtSymbols();
		final Set structSymbol = new HashSet();
		for (int i = 0; i < symbols.length; i++) {
			if (!symbols[i].isIcon){
				structSymbol.add(symbols[i].m_lNewSymbolNum);
			}else{
				m_setUserDefinedIcons.add(symbols[i].m_lNewSymbolNum);
			}
		}
		return structSymbol;
	}

	Iterator getUserDefSymbolNumIterator() {
		if (m_bIsFullMethod) {
			// In full-method mode the set is replaced on every call, which discards anything added
			// through addUserDefSymbol. The model and attribute iterators below behave the same
			// way.
			m_setUserDefinedSymbols = getAllUserDefSymbolNums();
		}

		return m_setUserDefinedSymbols.iterator();
	}

	Iterator getUserDefModelTypeNumIterator() {
		if (m_bIsFullMethod) {
			m_setUserDefinedModels = getAllUserDefModelTypeNums();
		}

		return m_setUserDefinedModels.iterator();
	}

	Iterator getUserDefAttrTypeNumIterator() {
		if (m_bIsFullMethod) {
			m_setUserDefinedAttributes = getAllUserDefAttrTypeNums();
		}

		return m_setUserDefinedAttributes.iterator();
	}

	private Set getAllUserDefModelTypeNums() {
		final AUserDefModel[] models = m_extensionData.getMethodExtModels();
		final Set structModel = new HashSet();
		for (int i = 0; i < models.length; i++) {
			structModel.add(models[i].m_nNewModelTypeNum);
		}
		return structModel;
	}

	private Set getAllUserDefAttrTypeNums() {
		final AUserDefAttr[] attrs = m_extensionData.getMethodExtAttributes();
		final Set models = new HashSet();
		for (int i = 0; i < attrs.length; i++) {
			models.add(attrs[i].m_UserAttr.m_nAttrTypeNum);
		}
		return models;
	}

	private ASysConfigServiceImpl getSysConfig() {
		return m_SysConfig;
	}

	/**
	 * Unlike canExportUserDefAttribute, this checks attributes recorded as used through
	 * addAttributAndAssignment, not the user-defined attribute set.
	 */
	public boolean canExportReassign(Integer iAttrTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		return m_setUsedAttributes.contains(iAttrTypeNum);
	}

	public boolean canExportUserDefModel(final Integer modelTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		return m_setUserDefinedModels.contains(modelTypeNum);
	}

	public boolean canExportUserDefAttribute(final Integer attributeTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		return m_setUserDefinedAttributes.contains(attributeTypeNum);
	}

	public boolean canExportUserDefAttributeIconAssignment(final Integer attributeTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		return m_setUserDefinedIconAttributesAssignment.contains(attributeTypeNum);
	}

	public boolean canExportUserDefSymbol(final Integer symbolTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		return m_setUserDefinedSymbols.contains(symbolTypeNum);
	}

	public boolean canExportUserDefIcon(final Integer iconTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		
		return m_setUserDefinedIcons.contains(iconTypeNum);
	}
	
	
	/**
	 * Maps a category code to the matching used-type set. For example, type 5 with number 42
	 * returns true only if addModel(42) was called. Codes 6 and 7 both check the connection set,
	 * code 3 always passes, and any other code is rejected.
	 */
	public boolean canExport(int type, int iTypeNum) {
		if (m_bIsFullMethod) {
			return true;
		}
		boolean bResult;
		switch (type) {
		case 2: // attribute
			// iTypeNum is boxed to Integer here, which matches the Integer elements stored by the
			// add methods.
			bResult = m_setUsedAttributes.contains(iTypeNum);
			break;
		case 6: // connection
			bResult = m_setUsedCxns.contains(iTypeNum);
			break;
		case 3: // always exported
			bResult = true;
			break;
		case 5: // model
			bResult = m_setUsedModels.contains(iTypeNum);
			break;
		case 4: // object
			bResult = m_setUsedObjs.contains(iTypeNum);
			break;
		case 7: // connection
			bResult = m_setUsedCxns.contains(iTypeNum);
			break;
		case 1: // symbol
			bResult = m_setUsedSymbols.contains(iTypeNum);
			break;
		default:
			bResult = false;
			break;
		}
		return bResult;
	}

	public Iterator getAttributesIconAssignmentIterator() {
		return m_setUserDefinedIconAttributesAssignment.iterator();
	}

	public Iterator getUserDefIconNumIterator() {
		return m_setUserDefinedIcons.iterator();
	}

	/**
	 * Marks the attribute as used. For every icon-attribute assignment of that attribute type, it
	 * also records the attribute in the icon-assignment set. It then registers the icon type in
	 * m_IconTypeNumNotMaintained and the icon type of each maintained pair, each as a user-defined
	 * icon or as a symbol depending on AHelper.isUserDefined. Several matching assignments are all
	 * processed; an attribute with no assignment is only marked used.
	 */
	public void addAttributAndAssignment(final int nAttrTypeNum) {
		m_setUsedAttributes.add(nAttrTypeNum);
		final AIconAttrAssignment[] IAAsigns = m_extensionData.getMethodExtIconAttrAssigns();
		for (AIconAttrAssignment aAssignment : IAAsigns) {
			if (aAssignment.m_AttrTypeNum == nAttrTypeNum){
				m_setUserDefinedIconAttributesAssignment.add(nAttrTypeNum);
				// 8: user-defined icon type
				if (AHelper.isUserDefined(aAssignment.m_IconTypeNumNotMaintained, 8)) {
					addIcon(aAssignment.m_IconTypeNumNotMaintained);
				}else{
					addSymbol(aAssignment.m_IconTypeNumNotMaintained);
				}
				for (AIconAttrPair aIconAttrPair : aAssignment.m_MaintainedIcons) {
					if (AHelper.isUserDefined(aIconAttrPair.m_IconTypeNum, 8)) {
						addIcon(aIconAttrPair.m_IconTypeNum);
					}else{
						addSymbol(aIconAttrPair.m_IconTypeNum);
					}
				}
			}
		}
	}

	public void addObject(final int nObjTypeNum) {
		m_setUsedObjs.add(nObjTypeNum);
	}

	public void addModel(final int nModelTypeNum) {
		m_setUsedModels.add(nModelTypeNum);
	}

	public void addSymbol(final int nSymbolTypeNum) {
		m_setUsedSymbols.add(nSymbolTypeNum);
	}
	
	public void addIcon(final int nIconTypeNum) {
		m_setUserDefinedIcons.add(nIconTypeNum);
	}

	public void addCxn(final int nCxnTypeNum) {
		m_setUsedCxns.add(nCxnTypeNum);
	}

	/**
	 * These add to the same sets that the full-method iterators replace, so they have a lasting
	 * effect only when the full-method flag is off.
	 */
	public void addUserDefSymbol(int lNewSymbolNum) {
		m_setUserDefinedSymbols.add(lNewSymbolNum);
	}

	public void addUserDefModel(int lNewModelTypeNum) {
		m_setUserDefinedModels.add(lNewModelTypeNum);
	}

	public void addUserDefAttr(int lNewAttrTypeNum) {
		m_setUserDefinedAttributes.add(lNewAttrTypeNum);
	}
}
