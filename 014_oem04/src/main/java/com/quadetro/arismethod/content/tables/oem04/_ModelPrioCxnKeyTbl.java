package com.quadetro.arismethod.content.tables.oem04;

import com.quadetro.arismethod.content.schema.ModelPrioCxnKeyTbl;

/**
 * Holder of the ModelPrioCxnKeyTbl rows of this profile. Not in the first commit, which holds none of its rows:
 * only the rows the jobs need, the EPC's and the BPMN 2.0 process diagram's (246) flows (event activates function, 153;
 * function creates event, 162: priority 0, structurally relevant), which the model transformation follows from one element
 * of a process to the next.
 */
public final class _ModelPrioCxnKeyTbl {
    protected static final ModelPrioCxnKeyTbl[] aModelPrioCxnKeyTbl = {
        new ModelPrioCxnKeyTbl(13, 153),
        new ModelPrioCxnKeyTbl(13, 162),
        new ModelPrioCxnKeyTbl(246, 153),
        new ModelPrioCxnKeyTbl(246, 162) };
}
