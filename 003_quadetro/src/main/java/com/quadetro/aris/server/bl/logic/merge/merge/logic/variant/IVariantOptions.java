/*
 * Adds to the definition-copy options the group OIDs, a source-to-target OID map and a recursion
 * flag for a variant run.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.variant;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.IDefinitionCopyOptions;

import java.util.Map;

public interface IVariantOptions extends IDefinitionCopyOptions {

    IOID[] getGroupOIDs();

    Map<IOID, IOID> getSourceTargetOIDMap();

    boolean isRecursive();
}
