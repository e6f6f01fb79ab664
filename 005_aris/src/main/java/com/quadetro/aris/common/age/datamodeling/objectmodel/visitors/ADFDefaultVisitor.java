package com.quadetro.aris.common.age.datamodeling.objectmodel.visitors;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;

/**
 * To visit DataFlow elements without the need for recursion.
 * <p>
 * In several usecases visitable structures have to be visited
 * recursively (e.g. the data part of one object controlflow has to be
 * visited). In a shallow visitor this normally leads to a recursion
 * which is spread over several visitors. Here in this visitor the other
 * elements are visited by calling their accept method, so the recursion
 * is in the same visitor. You can decide whether the top visited element
 * should be visited by its accept or whether all children should be
 * visited. This is used as a base visitor in several other visitors more
 * specific.
 */
public abstract class ADFDefaultVisitor implements IDFElementVisitor
{
	/** All children of this elements will be visited. */
	protected final boolean m_includeChildren;

	/**
	 * Create visitor.
	 * 
	 * @param includeChildren
	 *            If false, first level of visitable addressed objects is not included
	 */
	public ADFDefaultVisitor(boolean includeChildren)
	{
		super();
		m_includeChildren = includeChildren;
	}

	/**
	 * Visits property carriers, then operations, constants and variables, and data-flow edges
	 * last. It calls accept so each element reaches its most specific overload.
	 */
	@Override
	public void visit(ADataFlowModel model)
	{
		for (ADFControlFlowNode pc : model.getPropertyCarrier())
			pc.accept(this);

		for (ADFOperatorNode operator : model.getOperations())
			operator.accept(this);

		for (ADFConstantNode constant : model.getConstants())
			constant.accept(this);

		for (ADFVariableNode variable : model.getVariables())
			variable.accept(this);

		for (ADFlowEdge edge : model.getDataFlowEdges())
			edge.accept(this);
	}

	@Override
	public void visit(ADFElement element)
	{
		// With m_includeChildren false, an element is visited without descending. Every typed
		// overload below ends up here, so child handling is the only recursion this base does.
		if (m_includeChildren)
			handleChildren(element);
	}

	private void handleChildren(ADFElement element)
	{
		// Only INodeWithChildren elements descend. There is no visited check here, so a child
		// reachable twice is visited twice.
		if (element instanceof INodeWithChildren)
		{
			INodeWithChildren nodeWithChildren = (INodeWithChildren) element;
			for (ADFNode child : nodeWithChildren.getChildren())
				child.accept(this);
		}
	}

	/**
	 * The cast is what selects the ADFElement overload. Without it, visit(node) would call this
	 * same method again and recurse endlessly. The same holds for the overloads below.
	 */
	@Override
	public void visit(ADFNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFConnectableNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFNodeWithType node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFNodeWithChildren node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFControlFlowNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFAttributeConstantNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFOperatorNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFParameterSlotNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFVariableNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFPropertyNode node)
	{
		visit((ADFElement) node);
	}

	@Override
	public void visit(ADFConstantNode node)
	{
		// Constants go through the ADFNodeWithChildren overload rather than straight to
		// ADFElement, so an override of that overload also sees constants.
		visit((ADFNodeWithChildren) node);
	}

	@Override
	public void visit(ADFlowEdge edge)
	{
		visit((ADFElement) edge);
	}

	@Override
	public void visit(ADFCombinedFlowEdge edge)
	{
		visit((ADFElement) edge);
	}
}
