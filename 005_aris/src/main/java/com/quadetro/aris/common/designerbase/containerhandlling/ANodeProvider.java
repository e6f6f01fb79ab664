/*
 * Holds a fixed set of moved or resized nodes, the wider set of nodes concerned by the operation,
 * and a flag that limits parent fitting to the direct enclosing container. Instances are made only
 * through the static factory.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import com.quadetro.utils.container.ACollectionHelper;

import java.util.Collection;
import java.util.HashSet;

final class ANodeProvider implements INodesProvider {
	/**
	 * A HashSet, so duplicate nodes passed to the factory collapse into one and iteration order
	 * need not match the order given.
	 */
	private Collection<INode> m_nodes=new HashSet<INode>();
	private Collection<? extends INode> m_allConcernedNodes;
	private final boolean m_resizeOnlyEnclosingContainers;
    
	private ANodeProvider(Collection<? extends INode> p_allConcernedNodes, boolean p_resizeOnlyEnclosingContainers, INode... p_nodes) {
    	ACollectionHelper.addAll(m_nodes, p_nodes);
    	m_allConcernedNodes=p_allConcernedNodes;
    	m_resizeOnlyEnclosingContainers=p_resizeOnlyEnclosingContainers;
    }
    
	@Override
	public Collection<INode> getMovedAndResizedNodes() {
		return m_nodes;
	}

	@Override
	public Collection<? extends INode> getAllConcernedNodes() {
		return m_allConcernedNodes;
	}
	
	@Override
	public boolean resizeOnlyEnclosingContainers() {
		return m_resizeOnlyEnclosingContainers;
	}

	public static ANodeProvider createMoveResizeNodeProvider(Collection<? extends INode> allConcernedNodes, final boolean resizeOnlyEnclosingContainers, INode ... nodes){
        return new ANodeProvider(allConcernedNodes, resizeOnlyEnclosingContainers, nodes);
    }
}
