/*
 * Identifier for the consolidation popup entry in tests; AConsolidationGuiBarAccess sets
 * POPUP_CONSOLIDATE as the action ID when it adds that entry.
 */
package com.quadetro.aris.client.components.consolidation.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Popup menu id for Consolidation identification in tests.
 * 
 */
public class AConsolidationPopupMenuID extends PopupMenuID
{
    public final static AConsolidationPopupMenuID POPUP_CONSOLIDATE = new AConsolidationPopupMenuID("AConsolidationPopupMenuID.POPUP_CONSOLIDATE");

    private AConsolidationPopupMenuID(String id)
    {
        super(id);
    }
}
