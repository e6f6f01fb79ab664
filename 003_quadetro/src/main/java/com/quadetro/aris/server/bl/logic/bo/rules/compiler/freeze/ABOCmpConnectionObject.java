/*
 * Base for freeze steps that walk connections level by level. run starts at level 1. For every
 * next element and every incoming link, it lets the subclass build new links from each model
 * reached through that link and hands them to that next element. It then repeats on the new links
 * while they are non-empty and the level stays within Level.Count.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.freeze;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOGraphNode;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModel;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOModelLink;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.IBOObjectNet;

import java.util.HashSet;

import org.w3c.dom.Node;

abstract class ABOCmpConnectionObject extends ABOCmpModelElement {
	private int m_LevelCount;

	public ABOCmpConnectionObject(ABOCmpSet aSet, Node aNode, boolean aUnique,
			ABOCmpModelElement aParent) throws ABOException {

		super(aSet, aNode, aUnique, aParent);

		// The level count defaults to 1. A non-numeric attribute makes Integer.parseInt throw
		// NumberFormatException.
		m_LevelCount = getLevelCount(aNode);
	}

	private static int getLevelCount(Node aNode) {
		String levelCount = ABODom.getAttrValue(aNode, "Level.Count");
		return levelCount != null ? Integer.parseInt(levelCount)
				: 1;
	}

	protected int getObjType() {
		return getTypeNum();
	}

	protected int getModelType(ABOCmpModelElement aParent) {
		return aParent.getOrgTypeNum();
	}

	public void run(IBOModelLink[] aParentLinks, HashSet modifiedObjects) {
		processLinks(aParentLinks, 1, getSet().getUniqueModelManager(),
				isUniqueMode(), modifiedObjects);
	}

	protected IGUID getModelTypeGUID(ABOCmpModelElement aParent) {
		return aParent.getTypeGUID();
	}

	private void processLinks(IBOModelLink[] aParentLinks, int aLevelNumber,
			ABOUniqueModelManager uniqueModelManager, boolean aUnique, HashSet modifiedObjects) {

		// Every next element is paired with every incoming link. The element is passed on as
		// aParent, so createLinks takes its model type and type GUID from it.
		ABOCmpModelElement[] cNext = getNextElements();
		for (int i = 0; i < cNext.length; i++) {

			processLinks(cNext[i], aParentLinks, aLevelNumber,
					uniqueModelManager, aUnique, modifiedObjects);
		}
	}

	private void processLinks(ABOCmpModelElement aParent,
			IBOModelLink[] aParentLinks, int aLevelNumber,
			ABOUniqueModelManager uniqueModelManager, boolean aUnique, HashSet modifiedObjects) {

		for (int i = 0; i < aParentLinks.length; i++) {
			processLink(aParent, aParentLinks[i], aLevelNumber,
					uniqueModelManager, aUnique, modifiedObjects);
		}
	}

	protected void processLink(ABOCmpModelElement aParent,
			IBOModelLink aParentLink, int aLevelNumber,
			ABOUniqueModelManager uniqueModelManager, boolean aUnique, HashSet modifiedObjects) {

		IBOGraphNode[] next = aParentLink.getNextModels();

		for (int i = 0; i < next.length; i++) {

			IBOModelLink[] newLinks = createLinks(aParent, aParentLink,
					next[i], uniqueModelManager, aUnique);

			// The new links go to the element before the level check, so links built at the last
			// allowed level are still processed.
			aParent.run(newLinks, modifiedObjects);

			// Level check
			if (!checkLevel(newLinks, aLevelNumber + 1)) {
				continue;
			}
			processLinks(newLinks, aLevelNumber + 1, uniqueModelManager, aUnique, modifiedObjects);
		}
	}

	/**
	 * A null or empty link array ends the descent, just as exceeding the level count does.
	 */
	private boolean checkLevel(IBOModelLink[] aLinks, int aLevelNumber) {
		if (aLinks == null) {
			return false;
		}
		if (aLinks.length <= 0) {
			return false;
		}
		if (aLevelNumber > m_LevelCount) {
			return false;
		}
		return true;
	}

	protected abstract IBOModelLink[] createLinks(
			ABOCmpModelElement aParent,
			IBOModelLink aParentLink,
			IBOGraphNode aNode,
			ABOUniqueModelManager uniqueModelManager,
			boolean aUnique);

	protected static IBOObjectNet getModelNet(IBOGraphNode aNode) {
		// The node's business object must be a model, otherwise the cast throws
		// ClassCastException.
		IBOModel model = (IBOModel) aNode.getBOObject();
		return model.getNet();
	}
}
