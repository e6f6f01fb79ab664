package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

/**
 * Enum for the Nod Type of the VocabularyTreeModel
 * 
 */
public enum EBRDVocabularyTreeNodeType {

    /**
     * is only used for the root node
     */
    ROOT,

    /**
     * is only used when no vocabulary is assigned to the element
     */
    NO_VOCABULARY_ASSIGNED_ROOT,

	/**
	 * all IDomains from the vocabulary
	 */
	DOMAIN,

	/**
	 * all Entities from the vocabulary
	 */
	ENTITY,
	
	/**
	 * all associations
	 */
	ASSOCIATION,

	/**
	 * attributes from the vocabulary
	 */
	ATTRIBUTE,

	/**
	 * every vocabulary element that is inherited from the superclass
	 */
	INHERITED_ATTRIBUTE, 
	
	/**
	 * attributes that are transient or not existing in the vocabulary. But they are still in the bom model
	 */
	TRANSIENT_ATTRIBUTE;

}
