/*
 * Pushes a filled state from one property node through the property tree: down to its children
 * with a derived state, across to choice neighbours, and up to its parent. The state being applied
 * lives in the shared field m_stateToPropagate. changeNodesTo swaps that field for each group of
 * nodes and restores it afterwards, so each nested visit reads the state meant for it. The
 * inherited visited set ensures each property node is handled at most once per visitor.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.visitors;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFChoiceHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.ADFPropertyFilledState;
import com.quadetro.aris.common.age.datamodeling.objectmodel.handler.IDFIsFilledHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;

import java.util.Arrays;
import java.util.Collections;

public class ADFPropagateWiredStateVisitor extends ADFDefaultSafeVisitor
{
	private final ADFPropertyNode m_startNode;

	private boolean m_up = true;

	private boolean m_down = true;

	private ADFPropertyFilledState m_stateToPropagate;

	public ADFPropagateWiredStateVisitor(ADFPropertyNode startNode, ADFPropertyFilledState stateToPropagate)
	{
		super();
		m_startNode = startNode;
		m_stateToPropagate = stateToPropagate;
	}

	public void propagate()
	{
		m_startNode.accept(this);
	}

	protected void doIt(ADFPropertyNode node)
	{
		IDFIsFilledHandler fillHandler = node.getFillHandler();

		boolean down = m_down;
		boolean up = m_up;

		ADFPropertyFilledState childrenState;
		// Derive the children's state: for example DIRECTLY_MAPPED gives PARENT_MAPPED to the
		// children, while CHILD_MAPPED sends nothing down; null and unlisted states pass through
		// unchanged.
		if (m_stateToPropagate == ADFPropertyFilledState.FREE_AND_MAPPABLE)
		{
			childrenState = ADFPropertyFilledState.FREE_AND_MAPPABLE;
		}
		else if(m_stateToPropagate == ADFPropertyFilledState.DIRECTLY_MAPPED || m_stateToPropagate == ADFPropertyFilledState.PARENT_MAPPED)
		{
			childrenState = ADFPropertyFilledState.PARENT_MAPPED;
		}
		else if (m_stateToPropagate == ADFPropertyFilledState.INDIRECT_DISABLED)
		{
			childrenState = ADFPropertyFilledState.INDIRECT_DISABLED;
		}
		else if(m_stateToPropagate == ADFPropertyFilledState.CHILD_MAPPED)
		{
			childrenState = null;
			down = false;
		}
		else
		{
			childrenState = m_stateToPropagate;
		}

		// Children that are not property nodes reach the inherited visit(ADFElement), which, with
		// children included, forwards to their own children.
		if (down)
			changeNodesTo(Arrays.asList(node.getChildren()), childrenState);

		fillHandler.setExternalFilledState(m_stateToPropagate);

		if (fillHandler instanceof ADFChoiceHandler)
		{
			ADFChoiceHandler choiceHandler = (ADFChoiceHandler) fillHandler;

			// Read after the external state is set; neighbours become FREE_AND_MAPPABLE only when
			// this node ends up free, otherwise INDIRECT_DISABLED.
			ADFPropertyFilledState sibling = node.isFilled() == ADFPropertyFilledState.FREE_AND_MAPPABLE ? ADFPropertyFilledState.FREE_AND_MAPPABLE : ADFPropertyFilledState.INDIRECT_DISABLED;
			changeNodesTo(choiceHandler.getNeighbours(), sibling);
		}

		if (up)
		{
			ADFPropertyNode parentProperty = node.getParentProperty();

			if (parentProperty != null)
			{
				/*
				 * if this node is DIRECTLY_MAPPED or CHILD_MAPPED, then the parent becomes CHILD_MAPPED
				 */
				if (m_stateToPropagate == ADFPropertyFilledState.DIRECTLY_MAPPED || m_stateToPropagate == ADFPropertyFilledState.CHILD_MAPPED)
				{
					// Tracing DIRECTLY_MAPPED: the parent gets CHILD_MAPPED, skips its children,
					// and passes CHILD_MAPPED on to its own parent, until a node has no parent or
					// was already visited.
					ADFPropertyFilledState newState = ADFPropertyFilledState.CHILD_MAPPED;

					changeNodesTo(Collections.singleton(parentProperty), newState);
				}

				/*
				 * if this node is no longer filled, the parent is reset as well.
				 */
				if (m_stateToPropagate == null || m_stateToPropagate == ADFPropertyFilledState.FREE_AND_MAPPABLE)
					changeNodesTo(Collections.singleton(parentProperty), null);
			}
		}
	}

	private void changeNodesTo(Iterable<? extends ADFNode> nodes, ADFPropertyFilledState state)
	{
		// Restoring the state matters because doIt calls this for the children before setting the
		// node's own handler, which must still see the node's state.
		ADFPropertyFilledState previousState = m_stateToPropagate;
		m_stateToPropagate = state;

		for (ADFNode node : nodes)
			node.accept(this);

		m_stateToPropagate = previousState;
	}

	@Override
	public void visit(ADFPropertyNode node)
	{
		if (m_recursionSafety.contains(node))
			return;

		m_recursionSafety.add(node);
		doIt(node);
	}

	public boolean isProducingLoop(ADFElement element)
	{
		return m_recursionSafety.contains(element);
	}

}
