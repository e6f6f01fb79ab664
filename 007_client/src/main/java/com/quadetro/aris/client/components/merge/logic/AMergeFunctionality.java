/*
 * Fixed per-product feature sets for merge. Each of four shared constants records whether
 * occurrence copy, definition copy, merge, variant and group-variant actions are offered, and
 * callers query these flags through the allowed-methods. Because the constructor is private, these
 * four are the only instances, which lets isDefinitionCopyAllowed recognise the business-designer
 * set by identity.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * IMergeFunctionality implementation which can be used for all products.
 * It provides constants for each product only concerning available merge features.
 */

class AMergeFunctionality implements IMergeFunctionality {

    /**
     * The constructor order is occurrence copy, definition copy, merge, group variant, variant. So
     * BUSINESS_DESIGNER allows only the two copies, and UML_DESIGNER has the same flags but skips
     * the group test below.
     */
    public static final AMergeFunctionality BUSINESS_ARCHITECT = new AMergeFunctionality(true, true, true, true,  true);
    public static final AMergeFunctionality BUSINESS_DESIGNER = new AMergeFunctionality(true, true, false, false, false);
    public static final AMergeFunctionality UML_DESIGNER = new AMergeFunctionality(true, true, false, false, false);
    public static final AMergeFunctionality UNKNOWN = new AMergeFunctionality(false, false, false, false, false);

    private boolean m_mergeAllowed;
    private boolean m_occurenceCopyAllowed;
    private boolean m_definitionCopyAllowed;
    private boolean m_VariantAllowed;
    private boolean m_groupVariantSpecialAllowed;

    public boolean isMergeAllowed() {
        return m_mergeAllowed;
    }

    public boolean isOccurenceCopyAllowed() {
        return m_occurenceCopyAllowed;
    }

    public boolean isDefinitionCopyAllowed(INodeId[] sourceNodes) {
        // A null array denies definition copy even for feature sets that allow it; an empty array
        // passes straight through to the flag.
        if(null == sourceNodes)
            return false;

        // not allowed for groups in business designer
        if(this == BUSINESS_DESIGNER) {
            for(int i=0; i<sourceNodes.length; i++) {
                // Example: for the business-designer set, one group among three source nodes turns
                // the answer to false whatever the flag says.
                if(sourceNodes[i].getKind() == ANodeKind.GROUP)
                    return false;
            }
        }
        return m_definitionCopyAllowed;
    }

    public boolean isVariantAllowed() {
        return m_VariantAllowed;
    }

    public boolean isGroupVariantSpecialAllowed() {
        return m_groupVariantSpecialAllowed;
    }

    private AMergeFunctionality(boolean occurenceCopyAllowed, boolean definitionCopyAllowed, boolean mergeAllowed, boolean groupVariantSpecialAllowed, boolean VariantAllowed) {
        this.m_definitionCopyAllowed = definitionCopyAllowed;
        this.m_groupVariantSpecialAllowed = groupVariantSpecialAllowed;
        this.m_mergeAllowed = mergeAllowed;
        this.m_occurenceCopyAllowed = occurenceCopyAllowed;
        this.m_VariantAllowed = VariantAllowed;
    }
}
