/*
 * Supplies the moved or resized nodes, all concerned nodes, and a parent-fitting scope flag.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.util.Collection;

public interface INodesProvider {
	Collection<? extends INode> getMovedAndResizedNodes();
	Collection<? extends INode> getAllConcernedNodes();
	boolean resizeOnlyEnclosingContainers();
}
