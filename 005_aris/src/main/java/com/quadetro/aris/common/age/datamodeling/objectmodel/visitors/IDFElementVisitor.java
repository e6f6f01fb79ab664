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

/**
 * Top accepting element should be caller of accept method.
 * 
 * Surrounding recursion structure:
 * 
 * If this visitor is implemented as shallow only the base element is visited.
 * All children here are not addresses by accept(this). If such a behavior is
 * wanted a DefaultVisitor implementation can be created where the top objects
 * is also included. This is used for shallow recursions.
 */
public interface IDFElementVisitor
{
	/**
	 * Overloads are picked at compile time from the argument's static type. Traversals call accept
	 * so the element's runtime type chooses the overload.
	 */
	public void visit(ADataFlowModel dataFlowModel);

	/**
	 * Generic fallback. ADFDefaultVisitor routes the typed overloads here.
	 */
	public void visit(ADFElement element);

	public void visit(ADFNode element);

	public void visit(ADFConnectableNode element);

	public void visit(ADFNodeWithType element);

	/**
	 * Declared with the raw type, so implementations take any parameterisation.
	 */
	public void visit(ADFNodeWithChildren element);

	public void visit(ADFControlFlowNode element);

	public void visit(ADFAttributeConstantNode element);

	public void visit(ADFOperatorNode element);

	public void visit(ADFParameterSlotNode element);

	public void visit(ADFVariableNode element);

	public void visit(ADFPropertyNode element);

	public void visit(ADFConstantNode element);

	public void visit(ADFlowEdge element);

	public void visit(ADFCombinedFlowEdge element);
}
