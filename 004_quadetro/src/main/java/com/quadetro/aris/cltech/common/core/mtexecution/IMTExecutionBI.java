/*
 * Declares the transformation service: executeTransformation and rebuildTransformationRules both
 * return an IResultProgressBI, whose getResults yields VMTExecutionReturn entries, and
 * getAvailableTransformations lists VMTInfo descriptions for a handle.
 */
package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;

public interface IMTExecutionBI extends IArisComponentBI {
    IResultProgressBI executeTransformation(long handle, long language, VMTExecutionOptions options, VGUID[] modelGuids, VGUID transformationGuid);

    IResultProgressBI rebuildTransformationRules(VGUID transformationGuid, VGUID[] ruleGuids, long handle);

    VMTInfo[] getAvailableTransformations(long handle);
}
