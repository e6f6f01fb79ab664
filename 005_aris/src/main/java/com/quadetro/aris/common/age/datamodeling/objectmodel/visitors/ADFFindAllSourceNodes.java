/*
 * Collects every element that feeds one target by walking backwards from it: operators through
 * their parameter slots, slots and variables through the source of their incoming edge, and
 * property nodes through their property carrier. All found elements, the target included, build up
 * in the inherited visited set. getAllSourcesForTarget() fills that set and returns it directly,
 * and the overload taking an element then tests membership in it.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.visitors;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;

import java.util.Collection;

/**
 * Retrieves all elements a target element is fed from.
 */
public class ADFFindAllSourceNodes extends ADFDefaultSafeVisitor
{
	private ADFElement m_target;

	public ADFFindAllSourceNodes(ADFElement target)
	{
		m_target = target;
	}

	public Collection<ADFElement> getAllSourcesForTarget()
	{
		m_target.accept(this);

		return m_recursionSafety;
	}

	@Override
	public void visit(ADFElement element)
	{
		// Records the element without descending, so types with no override here stop the backward
		// walk.
		if (m_recursionSafety.contains(element))
			return;

		m_recursionSafety.add(element);
	}

	@Override
	public void visit(ADFOperatorNode node)
	{
		// super.visit routes through ADFDefaultVisitor to the visit(ADFElement) override above, so
		// this call records the operator before its slots are walked.
		super.visit(node);

		for (ADFParameterSlotNode parameterNode : node.getParameterNodes())
		{
			if (!m_recursionSafety.contains(parameterNode))
				parameterNode.accept(this);
		}
	}

	@Override
	public void visit(ADFParameterSlotNode node)
	{
		super.visit(node);

		ADFlowEdge incomingEdge = node.getIncomingEdge();
		// A slot with no incoming edge is unconnected and ends this branch.
		if (incomingEdge != null)
		{
			ADFConnectableNode source = incomingEdge.getSource();
			if (!m_recursionSafety.contains(source))
			{
				source.accept(this);
			}
		}
	}

	@Override
	public void visit(ADFVariableNode node)
	{
		super.visit(node);

		ADFlowEdge incomingEdge = node.getIncomingEdge();
		if (incomingEdge != null)
		{
			ADFConnectableNode source = incomingEdge.getSource();
			if (!m_recursionSafety.contains(source))
			{
				source.accept(this);
			}
		}
	}

	@Override
	public void visit(ADFPropertyNode node)
	{
		super.visit(node);

		ADFControlFlowNode propertyCarrier = node.getPropertyCarrier();
		if (!m_recursionSafety.contains(propertyCarrier))
			propertyCarrier.accept(this);
	}

	public boolean getAllSourcesForTarget(ADFElement node)
	{
		return m_recursionSafety.contains(node);
	}
}
