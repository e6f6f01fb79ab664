/*
 * Extends the generic merge options with a target group OID, returned by getTargetGroup.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;

public interface IDefinitionCopyOptions extends IOptions
{
	/** @return the target group */
	IOID getTargetGroup();
}
