/*
 * Identifier that tests use to find the consolidation wizard dialog; its one constant uses its
 * class-qualified name as the id.
 */
package com.quadetro.aris.client.components.consolidation.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Dialog id for Consolidation identification in tests.
 * 
 */
public class AConsolidationDialogID extends DialogID
{
    public final static AConsolidationDialogID CONSOLIDATION_WIZARD = new AConsolidationDialogID("AConsolidationDialogID.CONSOLIDATION_WIZARD");

    private AConsolidationDialogID(String id)
    {
        super(id);
    }
}
