/*
 * Combines the general merge options with the assigned-models, connection-definition and group
 * options into one option type, adding no members of its own.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.versioning;

import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IAssignedModelsOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.ICxnDefOptions;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IGroupOptions;

public interface IVersioningOptions extends IOptions, IAssignedModelsOptions, ICxnDefOptions, IGroupOptions{
   
}
