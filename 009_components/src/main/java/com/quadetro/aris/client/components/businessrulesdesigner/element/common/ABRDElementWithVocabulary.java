/*
 * Base for designer elements that show a vocabulary tree: each element holds one tree model, built
 * on first request and later refreshed from the vocabulary's asset model API.
 * getVocabularyTreeModelInstance creates a model when none is held and otherwise rebuilds the held
 * model's root, and the refresh paths fall back to creation when they cannot rebuild. Subclasses
 * supply the vocabulary element, the tree view and the synchronizer. Rulesheet and ruletest models
 * take the model base from the vocabulary element's own tree model when that model exists, so they
 * share it. Toggling inherited attributes keeps the tree's expand/collapse state across the
 * rebuild.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common;

import com.corticon.eclipse.studio.vocabulary.tree.core.IVocabularyTreeModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyMutableTreeNode;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModelBase;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeModelFactory;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.BRDVocabularyTreeSynchronizer;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary.EBRDVocabularyTreeParentType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.vocabulary.BRDesignerVocabulary;

/**
 * ABRDElementWithVocabulary is a common abstract class that will also be implemented by BRDesignerVocabulary, 
 * BRDesignerRulesheet and BRDesignerRuletest classes.
 *
 */
public abstract class ABRDElementWithVocabulary extends ABRDesignerElement implements IBRDElementHasVocabulary {
	
	/**
	 * Null until createNewTreeModelInstance runs or a model is set from outside; once it is
	 * non-null, the instance getters rebuild this model in place instead of creating a new one.
	 */
	protected BRDVocabularyTreeModel mVocabularyTreeModel;
	
	public ABRDElementWithVocabulary(BRDesignerComponent dc, int viewType) {
		super(dc, viewType);
	}

	/**
	 * Returns this element's vocabulary tree model.
	 * 
	 * @return BRDVocabularyTreeModel
	 */
	public BRDVocabularyTreeModel getVocabularyTreeModel() {
		return mVocabularyTreeModel;
	}
	
	/**
	 * Sets this element's vocabulary tree model.
	 */
	public void setVocabularyTreeModel(BRDVocabularyTreeModel vocabularyTreeModel) {
		mVocabularyTreeModel = vocabularyTreeModel;
	}
	
	public abstract BRDesignerVocabulary getVocabulary();
	public abstract BRDVocabularyTree getVocabularyTree();
	/**
	 * Null when no vocabulary is assigned; createNewTreeModelInstance reads null as the cue to use
	 * the no-vocabulary placeholder root.
	 */
	public IVocabularyTreeModelAPI getVocabularyModelAPI() {
		BRDesignerVocabulary vocabulary = getVocabulary();
		return (null != vocabulary) ? vocabulary.getAssetModelAPI() : null;
	}
	public abstract BRDVocabularyTreeSynchronizer getVocabularyTreeSynchronizer();
	
	public boolean isInheritedAttributesIncluded() {
		// Reports false while no model exists yet, whatever the flag would later be.
		return ((null != mVocabularyTreeModel) && (mVocabularyTreeModel.isIncludeInherited()));
	}
	
	/**
	 * Does nothing until a model exists, and getVocabularyTree must then return a tree, since it
	 * is used without a check. The expand/collapse state is saved before the flag changes and
	 * restored only after the vocabulary element's model has been rebuilt. The model-changed event
	 * goes out last, so listeners see the final tree.
	 */
	public void setInhertitedAttributeVisibility(boolean setShown) {
		if (null != mVocabularyTreeModel) {
			BRDVocabularyTree aVocabularyTree = getVocabularyTree();
			aVocabularyTree.saveExpandCollapseState(true);
			mVocabularyTreeModel.setIncludeInherited(setShown);
			getVocabulary().getVocabularyTreeModelInstance();
			aVocabularyTree.restoreExpandCollapseState(true);
			sendArisModelChangedEvent();
		}
	}

	/**
	 * The root is built from the API, or is the placeholder when no vocabulary is assigned. A
	 * vocabulary element always wraps that root. A rulesheet or ruletest shares the model base of
	 * the vocabulary element's tree model when that model exists, and the built root then goes
	 * unused. For any other subclass the field stays as it was and is returned unchanged.
	 */
	private BRDVocabularyTreeModel createNewTreeModelInstance() {
		BRDVocabularyTreeModelBase modelBase = null;
		IVocabularyTreeModelAPI vocabularyAPI = getVocabularyModelAPI();
		BRDVocabularyMutableTreeNode rootNode;
		if (null != vocabularyAPI) {
			// getVocabulary is non-null here because a non-null API can only come from it.
			rootNode = BRDVocabularyTreeModelFactory.buildTree(vocabularyAPI, getVocabulary().getOperations().getDisplayableElementName(), true, true, true);
		} else {
			rootNode = BRDVocabularyTreeModelFactory.getNoVocabularyAssignedNode(getResourceBundle());
		}
		
		if (this instanceof BRDesignerVocabulary) {
			mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.VOCABULARY, rootNode, vocabularyAPI);
		} else if (this instanceof BRDesignerRulesheet) {
			if (null != vocabularyAPI) {
				// The vocabulary element's model may not be built yet, and then this element wraps
				// its own root instead.
				BRDVocabularyTreeModel vocabularyModel = getVocabulary().getVocabularyTreeModel();
				if (null != vocabularyModel) {
					modelBase = vocabularyModel.getModelBase();
					mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.RULESHEET, modelBase);
				} else {
					mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.RULESHEET, rootNode, vocabularyAPI);
				}
			} else {
				mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.RULESHEET, rootNode, vocabularyAPI);
			}
		} else if (this instanceof BRDesignerRuletest) {
			if (null != vocabularyAPI) {
				// Same sharing rule as the rulesheet branch, tagged as a ruletest.
				BRDVocabularyTreeModel vocabularyModel = getVocabulary().getVocabularyTreeModel();
				if (null != vocabularyModel) {
					modelBase = vocabularyModel.getModelBase();
					mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.RULETEST, modelBase);
				} else {
					mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.RULETEST, rootNode, vocabularyAPI);
				}
			} else {
				mVocabularyTreeModel = new BRDVocabularyTreeModel(EBRDVocabularyTreeParentType.RULETEST, rootNode, vocabularyAPI);
			}
		}
		return mVocabularyTreeModel;
	}
	
	/**
	 * Dispatches on whether a model is already held: refresh it in place, or create one.
	 */
	public BRDVocabularyTreeModel getVocabularyTreeModelInstance() {
		// check if we need to create a new instance or update a current one
		if (null != mVocabularyTreeModel) {
			return updateVocabularyTreeModelInstance();
		} else {
			return createNewTreeModelInstance();
		}
	}
	
	public BRDVocabularyTreeModel getVocabularyTreeModelInstance(BRDVocabularyTreeModel aVocabularyTreeModel) {

		// check if we need to create a new instance or update a current one
		if (null != mVocabularyTreeModel) {
			// A null argument falls back to the plain refresh. A non-null one makes the refresh
			// adopt that model's base.
			return (null == aVocabularyTreeModel) ? updateVocabularyTreeModelInstance() : updateVocabularyTreeModelInstance(aVocabularyTreeModel);
		} else {
			return createNewTreeModelInstance();
		}
	}
	
	/**
	 * Updates this vocabulary instance by refreshing it with the vocabulary's content.
	 * 
	 * @return BRDVocabularyTreeModel
	 */
	private BRDVocabularyTreeModel updateVocabularyTreeModelInstance() {
		// Any exception while rebuilding is printed, and control falls through to creating a fresh
		// model, which replaces the field.
		try {
			if (null != mVocabularyTreeModel) {
				BRDVocabularyMutableTreeNode rootNode = mVocabularyTreeModel.getRootNode();
				if (null != rootNode) {
					// The old children are detached before a new root replaces them.
					rootNode.removeAllChildren();
				}
				mVocabularyTreeModel.setRoot(BRDVocabularyTreeModelFactory.buildTree(getVocabularyModelAPI(), getVocabulary().getOperations().getDisplayableElementName(), true, true, true));
				return mVocabularyTreeModel;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return createNewTreeModelInstance();
	}
	
	/**
	 * Updates this vocabulary instance by refreshing it with the vocabulary's content.
	 * 
	 * @return BRDVocabularyTreeModel
	 */
	private BRDVocabularyTreeModel updateVocabularyTreeModelInstance(BRDVocabularyTreeModel aVocabularyTreeModel) {
		if (null != mVocabularyTreeModel) {
			// for these cases we build the tree based on explicitly set vocabulary model
			BRDVocabularyTreeModelBase modelBase = aVocabularyTreeModel.getModelBase();
			if (null != modelBase) {
				BRDVocabularyMutableTreeNode rootNode = mVocabularyTreeModel.getRootNode();
				if (null != rootNode) {
					rootNode.removeAllChildren();
				}
				// The base is adopted before the root is rebuilt, so the new root sits on the
				// given model's base.
				mVocabularyTreeModel.setModelBase(modelBase);
				mVocabularyTreeModel.setRoot(BRDVocabularyTreeModelFactory.buildTree(getVocabularyModelAPI(), getVocabulary().getOperations().getDisplayableElementName(), true, true, true));
				return mVocabularyTreeModel;
			}
		}
		// Reached when the given model has no base: the no-argument getter then does the plain
		// refresh, because a model is held.
		return getVocabularyTreeModelInstance();
	}
	
}
