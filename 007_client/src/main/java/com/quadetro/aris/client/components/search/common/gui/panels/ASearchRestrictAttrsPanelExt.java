/*
 * Extends the default attribute-restriction panel so that attribute types the query already names
 * stay in the attribute tree. The constructor passes every argument to the superclass and also
 * keeps attrTypeNums for addSpecialAttrs.
 */
package com.quadetro.aris.client.components.search.common.gui.panels;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict.ADefaultRestrictAttrsPanelExt;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.method.IAttributeMethod;

import java.awt.Frame;
import java.util.Locale;

public class ASearchRestrictAttrsPanelExt extends ADefaultRestrictAttrsPanelExt {
	
	private int[] m_AttrTypeNums;

	ASearchRestrictAttrsPanelExt(
			IClientContainer container,
			Frame parentFrame,
			Locale locale,
			IAttributeMethod method,
			int destItemKind,
			int[] outputTypeNums,
			int[] attrTypeNums) {
		super(container, parentFrame, locale, method, destItemKind, outputTypeNums, attrTypeNums);
		m_AttrTypeNums = attrTypeNums;
	}
	
	protected void addSpecialAttrs(AAttrTreeModel attrsModel) {
		// the attributes the query already specifies must be contained in the tree,
		// even if their itemtypes are selected for removal
		if(m_AttrTypeNums != null) {
			for(int i=0; i < m_AttrTypeNums.length; i++) {
				// Each number is forced in under the inherited item kind and the first entry of
				// m_ItemTypes; a null array adds nothing.
				attrsModel.forceAddAttr(getMethod(), m_iItemKind, m_ItemTypes[0], m_AttrTypeNums[i]);
			}
		}
	}
}
