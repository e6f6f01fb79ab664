/*
 * Freeze step that follows assignments out of models. Its type number defaults to OTHER and it
 * reads a copy flag. For each node, it asks the model's object net for the assignment links that
 * match its object type and the parent's model type.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.server.bl.common.bo.ABOMethodType;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.Helper.ABORulesHelper;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;

import org.w3c.dom.Node;

class ABOCmpAssignmentObject extends ABOCmpConnectionObject {
	private boolean m_IsCopyMode;

	public ABOCmpAssignmentObject(ABOCmpSet aSet, Node aNode, boolean aUnique,
			ABOCmpModelElement aParent) throws ABOException {

		super(aSet, aNode, aUnique, aParent);

		setTypeNum(ABORulesHelper.getTypeNum(aNode, ABOMethodType.OTHER));

		// Copy mode is on only for the exact value "Yes"; a missing attribute turns it off.
		m_IsCopyMode = "Yes".equals(ABODom.getAttrValue(aNode,
				"Copy"));

		// In a joined set, unique mode is the opposite of copy mode. In a set that is not joined,
		// isJoined() is false, so unique mode is always false in that branch.
		if (aSet.isJoined()) {
			setUniqueMode(!m_IsCopyMode);
		} else {
			setUniqueMode(aSet.isJoined());
		}
	}

	protected IBOModelLink[] createLinks(ABOCmpModelElement aParent,
			IBOModelLink aParentLink, IBOGraphNode aNode,
			ABOUniqueModelManager uniqueModelManager, boolean aUnique) {

		IBOObjectNet net = getModelNet(aNode);

		// The object type is this element's type number, while the model type and the type GUID
		// come from the element passed as aParent.
		return net.getAssignments(aNode, getObjType(), getModelType(aParent),
				isCopyModelMode(), uniqueModelManager, aUnique, getSet()
						.isWithContains(), getModelTypeGUID(aParent));
	}

	protected boolean isCopyModelMode() {
		return m_IsCopyMode;
	}
}
