/*
 * Carries the variant page's state between wizard pages: the master/variant info given at
 * construction and the set of unchecked node ids. Both sets are stored by reference.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog.variant;

import java.util.HashSet;

/**
 * Data object for the variant page data
 */
public class AConsolidationVariantPageData {
    private HashSet m_MasterVariantInfo;
    /**
     * Stays null until setUncheckedElements is first called.
     */
    private HashSet m_uncheckedElements;

    /**
     * creates a new instance
     *
     */
    public AConsolidationVariantPageData(HashSet masterVariantInfo) {
        m_MasterVariantInfo = masterVariantInfo;
    }

    public HashSet getMasterVariantInfo() {
        return m_MasterVariantInfo;
    }

    public void setMasterVariantInfo(HashSet variantStructure) {
        this.m_MasterVariantInfo = variantStructure;
    }

    public HashSet getUncheckedElements() {
        return m_uncheckedElements;
    }

    public void setUncheckedElements(HashSet uncheckedElements) {
        this.m_uncheckedElements = uncheckedElements;
    }    
}
