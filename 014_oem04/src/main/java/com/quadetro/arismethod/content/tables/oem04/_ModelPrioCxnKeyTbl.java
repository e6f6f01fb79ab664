package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;

/**
 * Holder of the ModelPrioCxnKeyTbl rows of this profile. Not in the first commit, which holds none of its rows:
 * the table is empty.
 */
public final class _ModelPrioCxnKeyTbl {
    protected static final ModelPrioCxnKeyTbl[] aModelPrioCxnKeyTbl = new ModelPrioCxnKeyTbl[0];
}
