/*
 * Walks from a start element through children and, for parameter slots, onward through the owning
 * operator's outgoing edges, recording every element reached in the inherited visited set. The
 * overloads inherited from ADFDefaultVisitor all funnel into visit(ADFElement), so each element
 * type is recorded there. After a run, isProducingLoop asks whether a given element was reached.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.visitors;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;

public class ADFDetectLoopVisitor extends ADFDefaultSafeVisitor
{
	@Override
	public void visit(ADFElement element)
	{
		// Marking before doIt makes a path that returns to this element stop here instead of
		// recursing forever.
		if (m_recursionSafety.contains(element))
			return;
		m_recursionSafety.add(element);
		doIt(element);
	}

	protected void doIt(ADFElement element)
	{
		if (element instanceof INodeWithChildren)
		{
			INodeWithChildren nodeWithChildren = (INodeWithChildren) element;
			for (ADFNode child : nodeWithChildren.getChildren())
				child.accept(this);
		}
		else if (element instanceof ADFParameterSlotNode)
		{
			ADFParameterSlotNode parameterNode = (ADFParameterSlotNode) element;
			ADFOperatorNode operator = parameterNode.getOperator();

			/* follow the operator's outgoing edges... */
			for (ADFlowEdge e : operator.getOutgoingEdges())
				e.getTarget().accept(this);

			/* ...then visit the operator itself */
			operator.accept(this);
		}
	}

	public boolean isProducingLoop(ADFElement element)
	{
		return m_recursionSafety.contains(element);
	}
}
