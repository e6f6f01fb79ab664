package com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.vocabulary;

/**
 * defines how the tree should be build based on the parent type
 * 
 */
public enum EBRDVocabularyTreeParentType {

    /**
     * Only VOCABULARY leaves associations unexpanded; every parent type includes inherited
     * elements and sorts.
     */
    VOCABULARY(false, true, true), RULESHEET(true, true, true), RULETEST(true, true,  true);

    /**
     * if true all associations should be expanded
     */
    private boolean mExpandAssociation;

    /**
     * if true all inherited elements should be added to the EntityNode
     */
    private boolean mIncludeInherited;

    /**
     * if true all elements from the vocab/model will be sortet
     */
    private boolean mSort;

    /**
     * Argument order matches the constants: expand associations, include inherited, sort.
     */
    private EBRDVocabularyTreeParentType(final boolean pExpandAssociation, final boolean pIncludeInherited, final boolean pSort) {
        this.mExpandAssociation = pExpandAssociation;
        this.mIncludeInherited = pIncludeInherited;
        this.mSort = pSort;
    }

    /**
     * @return the expandAssociation
     */
    public boolean isExpandAssociation() {
        return mExpandAssociation;
    }

    /**
     * @return the includeInherited
     */
    public boolean isIncludeInherited() {
        return mIncludeInherited;
    }

    /**
     * @return the sort
     */
    public boolean isSort() {
        return mSort;
    }
}
