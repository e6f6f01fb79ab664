/*
 * Wraps a Swing tree node whose user object describes a vocabulary element (node type, root and
 * inherited flags), plus a loaded flag. Each child query walks the inherited children vector,
 * casts each entry to this class and returns a new list. Callers can therefore add to or remove
 * from the result without changing the tree. The type checks and filters read the node type from
 * the user object. getChildrenByType, getChildrenByTypes and getChildrenDifferentThen skip null
 * entries and children that have no user object.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Mutable tree node of the vocabulary tree.<br>
 * For the {@link BRDVocabularyMutableTreeNode}s of the vocabulary tree, we need to store, e.g., some characteristics of the
 * element, such as its type (Domain, Entity, etc.).<br>
 * Every {@link BRDVocabularyMutableTreeNode} carries a {@link BRDVocabularyTreeNodeUserObject} user object.
 */
public class BRDVocabularyMutableTreeNode extends DefaultMutableTreeNode {
	
	/**
	 * Set by the constructor and by setLoaded; this class only reports it and prints it in
	 * toString.
	 */
	private boolean mLoaded;
	
	public BRDVocabularyMutableTreeNode(Object configuration, boolean loaded){
		super(configuration);
		this.mLoaded = loaded;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void setLoaded(boolean mLoaded) {
		this.mLoaded = mLoaded;
	}
	
	public BRDVocabularyTreeNodeUserObject getTreeNodeUserObject(){
		Object userObject = super.getUserObject();
		// A null user object gives null; a user object of any other type makes the cast throw
		// ClassCastException.
		return null != userObject ? (BRDVocabularyTreeNodeUserObject) userObject : null;
	}
	
	
	@Override
	public boolean isRoot(){
		// Replaces Swing's structural test (having no parent) with the user object's own root
		// flag, so a node without a user object never counts as root, even when it has no parent.
		return null != super.getUserObject() && ((BRDVocabularyTreeNodeUserObject)super.getUserObject()).isRoot();
	}
	
	/**
	 * These type predicates call getTreeNodeUserObject without a null check, so they require the
	 * node to carry a user object.
	 */
	public boolean isDomainNode(){
		return EBRDVocabularyTreeNodeType.DOMAIN == getTreeNodeUserObject().getNodeType();
	}

	public boolean isEntityNode(){
		return EBRDVocabularyTreeNodeType.ENTITY == getTreeNodeUserObject().getNodeType();
	}
	
	public boolean isAssociatioNode(){
		return EBRDVocabularyTreeNodeType.ASSOCIATION == getTreeNodeUserObject().getNodeType();
	}
	
	public boolean isAttributeNode(){
		return EBRDVocabularyTreeNodeType.ATTRIBUTE == getTreeNodeUserObject().getNodeType();
	}
	
	public List<BRDVocabularyMutableTreeNode> getChildren(){
		List<BRDVocabularyMutableTreeNode> lListChildTreeNodes = new ArrayList<BRDVocabularyMutableTreeNode>();
		// DefaultMutableTreeNode leaves children null until the first child is added, so a
		// childless node yields an empty list.
		if(null != children){
			for(Object lCurrTreeNodeObj : children){
				if(null != lCurrTreeNodeObj){
					lListChildTreeNodes.add((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj);
				}
			}
		}
		return lListChildTreeNodes;
	}
	
	/**
	 * With excludeInherited, each child must carry a user object; children reporting isInherited
	 * are dropped, so children A, B (inherited), C give [A, C], and [A, B, C] when the flag is
	 * false.
	 */
	public List<BRDVocabularyMutableTreeNode> getChildren(boolean excludeInherited){
		List<BRDVocabularyMutableTreeNode> lListChildTreeNodes = new ArrayList<BRDVocabularyMutableTreeNode>();
		if(null != children){
			for(Object lCurrTreeNodeObj : children){
				if(null != lCurrTreeNodeObj){
					if(excludeInherited){
						if(!((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj).getTreeNodeUserObject().isInherited()){
							lListChildTreeNodes.add((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj);
						}
					} else {
						lListChildTreeNodes.add((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj);
					}
				}
			}
		}
		return lListChildTreeNodes;
	}
	
	public List<BRDVocabularyMutableTreeNode> getChildrenByType(EBRDVocabularyTreeNodeType nodeType){
		List<BRDVocabularyMutableTreeNode> lListChildTreeNodes = new ArrayList<BRDVocabularyMutableTreeNode>();
		if(null != children){
			for(Object lCurrTreeNodeObj : children){
				if(null != lCurrTreeNodeObj){
					BRDVocabularyTreeNodeUserObject lCurrentTreeNodeUserObject = ((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj).getTreeNodeUserObject();
					if(null != lCurrentTreeNodeUserObject && lCurrentTreeNodeUserObject.getNodeType() == nodeType){
						lListChildTreeNodes.add((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj);
					}
				}
			}
		}
		return lListChildTreeNodes;
	}
	
	/**
	 * The break adds a child at most once even if its type is listed twice; an empty type list
	 * yields an empty result.
	 */
	public List<BRDVocabularyMutableTreeNode> getChildrenByTypes(EBRDVocabularyTreeNodeType ... nodeTypes){
		List<BRDVocabularyMutableTreeNode> lListChildTreeNodes = new ArrayList<BRDVocabularyMutableTreeNode>();
		if(null != children){
			for(Object lCurrTreeNodeObj : children){
				if(null != lCurrTreeNodeObj){
					BRDVocabularyTreeNodeUserObject lCurrentTreeNodeUserObject = ((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj).getTreeNodeUserObject();
					if(null != lCurrentTreeNodeUserObject){
						for(EBRDVocabularyTreeNodeType lCurrNodeType : nodeTypes){
							if(lCurrentTreeNodeUserObject.getNodeType() == lCurrNodeType){
								lListChildTreeNodes.add((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj);
								break;
							}
						}
					}
				}
			}
		}
		return lListChildTreeNodes;
	}
	
	@SuppressWarnings("rawtypes")
	public List getChildrenDifferentThen(EBRDVocabularyTreeNodeType nodeType){
		List<BRDVocabularyMutableTreeNode> lListChildTreeNodes = new ArrayList<BRDVocabularyMutableTreeNode>();
		if(null != children){
			for(Object lCurrTreeNodeObj : children){
				if(null != lCurrTreeNodeObj){
					BRDVocabularyTreeNodeUserObject lCurrentTreeNodeUserObject = ((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj).getTreeNodeUserObject();
					// Children without a user object are left out here as well, not only children
					// of the given type.
					if(null != lCurrentTreeNodeUserObject && lCurrentTreeNodeUserObject.getNodeType() != nodeType){
						lListChildTreeNodes.add((BRDVocabularyMutableTreeNode)lCurrTreeNodeObj);
					}
				}
			}
		}
		return lListChildTreeNodes;
	}
	
	public BRDVocabularyMutableTreeNode[] getChildrenArray(){
		// Built from getChildren, so null entries are already skipped and the array length equals
		// the number of real children.
		List<BRDVocabularyMutableTreeNode> mChildren = getChildren();
		BRDVocabularyMutableTreeNode[] rChildTreeNodes = new BRDVocabularyMutableTreeNode[mChildren.size()];
		for(int i=0; i<rChildTreeNodes.length; i++){
			rChildTreeNodes[i] = mChildren.get(i);
		}
		return rChildTreeNodes;
	}
	
	@SuppressWarnings("unchecked")
	public List<BRDVocabularyMutableTreeNode> getAllTreeNodeByNodeType(EBRDVocabularyTreeNodeType nodeType){
		List<BRDVocabularyMutableTreeNode> resultList = new ArrayList<BRDVocabularyMutableTreeNode>();
		if(null != children){
			for(BRDVocabularyMutableTreeNode lCurrTreeNode : (Vector<BRDVocabularyMutableTreeNode>)(Vector<?>)children){
				if(nodeType == lCurrTreeNode.getTreeNodeUserObject().getNodeType()){
					resultList.add(lCurrTreeNode);
				}
			}
		}
		return resultList;
	}
	
	@Override
	public String toString(){
		// Requires a user object; the loaded flag is appended so that nodes with the same element
		// can be told apart when printed.
		return getUserObject().toString() + ", loaded=" + mLoaded; 
	}
	
	
}
