/*
 * Abstract design-time dataflow model that keeps its elements in separate lists by kind:
 * operators, control flow nodes (the property carriers), properties, constants, variables and
 * edges. It also notifies registered listeners when nodes are added or removed and when edges are
 * wired. Adding an element to the lists and wiring an edge are separate steps:
 * addDataMappingElementToMemberLists files an element, while createEdge and wireEdge only connect
 * the edge to its end nodes and fire the events. Subclasses supply loading, logging, collapse
 * state and display text. Layout results are applied by pairing nodes and edges with their
 * geometry by list index.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

import com.quadetro.age.common.constants.ADataflowCommonConstants.IMessagePartDefintion;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDDrawingFactory;
import com.quadetro.aris.common.age.datamodeling.drawing.IDFDDrawerConfig;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADMLayEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.LayoutResults;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFVisitable;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * This is an abstraction of a design time dataflow structure.
 *
 */
public abstract class ADataFlowModel implements IDataFlowModel, IDFVisitable
{
	public static interface MyChangeListener
	{
		public void nodeAdded(ADFNode newNode);
		public void nodeRemoved(ADFNode removedNode);
		public void edgeWired(ADFlowEdge adfBaseEdge);
		public void edgeUnwired(ADFlowEdge adfBaseEdge);
	}
	
	/**
	 * Listeners are called in registration order, and addListener keeps out duplicates.
	 */
	protected ArrayList<MyChangeListener> m_listener = new ArrayList<MyChangeListener>();
	
	protected ArrayList<ADFOperatorNode> m_operations = new ArrayList<ADFOperatorNode>();

	/**
	 * Holds the control flow nodes that carry properties, and its getter exposes the same live
	 * list.
	 */
	protected ArrayList<ADFControlFlowNode> m_propertyCarrier = new ArrayList<ADFControlFlowNode>();

	protected ArrayList<ADFPropertyNode> m_propertys = new ArrayList<ADFPropertyNode>();

	protected ArrayList<ADFConstantNode> m_constants = new ArrayList<ADFConstantNode>();

	protected ArrayList<ADFVariableNode> m_variables = new ArrayList<ADFVariableNode>();

	protected ArrayList<ADFlowEdge> m_dataFlowEdges = new ArrayList<ADFlowEdge>();

	protected ADataFlowModel()
	{
	}

    /**
     * Each getter returns the live member list, so changes a caller makes alter the model itself.
     */
    public ArrayList<ADFConstantNode> getConstants()
    {
        return m_constants;
    }

    public ArrayList<ADFPropertyNode> getPropertys()
    {
        return m_propertys;
    }

    protected abstract void load() throws AMethodException,
            AAbstractDesignerDataFlowModel.IllegalDataflowModelException;

    public ArrayList<ADFControlFlowNode> getPropertyCarrier()
    {
        return m_propertyCarrier;
    }

    public ArrayList<ADFOperatorNode> getOperations()
    {
        return m_operations;
    }

    public ArrayList<ADFlowEdge> getDataFlowEdges()
    {
        return m_dataFlowEdges;
    }

    public ArrayList<ADFVariableNode> getVariables()
    {
        return m_variables;
    }

    /**
     * returns every known Node in the Dataflow
     * @return all nodes, including constant children and operator parameter nodes
     */
	public Iterable<ADFNode> getAllNodes(){
	    ArrayList<ADFNode> result = new ArrayList<ADFNode>();
	    result.addAll(getPropertyCarrier());
	    final ArrayList<ADFConstantNode> constants = getConstants();
	    result.addAll(constants);
	    for (ADFConstantNode constant : constants){
	        result.addAll(Arrays.asList(constant.getChildren()));
	    }
        result.addAll(getVariables());
	    final ArrayList<ADFOperatorNode> operations = getOperations();
        result.addAll(operations);
        for (ADFOperatorNode operator : operations){
            result.addAll(operator.getParameterNodes());
        }
        result.addAll(getPropertys());
	    return result;
	}

    /**
     * Combined flow edges return before anything happens, so listeners are not told about them
     * either. A null end is skipped, but the target is wired before the source and listeners are
     * still notified.
     */
    public void wireEdge(ADFlowEdge newEdge)
    {
        // combined flow edges are not wired
        if (newEdge instanceof ADFCombinedFlowEdge) return;

        ADFConnectableNode target = newEdge.getTarget();
        ADFConnectableNode source = newEdge.getSource();

        if (target != null)
        {
            target.wireIncomingEdge(newEdge);
        }

        if (source != null)
        {
            source.wireOutgoingEdge(newEdge);
        }

        for (MyChangeListener item : m_listener)
        {
            item.edgeWired(newEdge);
        }
    }

    /**
     * adds the element to the matching member list
     * @param node
     */
	public void addDataMappingElementToMemberLists(ADFElement node)
	{
		if (node instanceof ADFOperatorNode)
		{
			ADFOperatorNode newNode = (ADFOperatorNode)node;
			m_operations.add(newNode);
		}
		else if (node instanceof ADFConstantNode)
		{
			ADFConstantNode newNode = (ADFConstantNode)node;
			m_constants.add(newNode);
		}
		else if (node instanceof ADFVariableNode)
		{
			ADFVariableNode newNode = (ADFVariableNode)node;
			m_variables.add(newNode);
		}
		else if (node instanceof ADFPropertyNode)
		{
			ADFPropertyNode newNode = (ADFPropertyNode)node;
			m_propertys.add(newNode);
		}
		else if (node instanceof ADFlowEdge)
		{
			m_dataFlowEdges.add((ADFlowEdge)node);
		}
		else if (node instanceof ADFControlFlowNode)
		{
			ADFControlFlowNode newNode = (ADFControlFlowNode)node;
			m_propertyCarrier.add(newNode);
		}
		else if ((node instanceof ADFParameterSlotNode) || (node instanceof ADFAttributeConstantNode))
		{
			//Nothing to do
		}
		else
		{
			throw new IllegalArgumentException("unknown object");
		}
	}

	/**
	 * removes the element from the matching member list
	 * @param node
	 * @return whether it was removed; always true for parameter slots and attribute constants
	 */
	public boolean removeDataMappingElementFromMemberLists(ADFElement node)
	{
		if (node instanceof ADFOperatorNode)
		{
			ADFOperatorNode removedNode = (ADFOperatorNode)node;
			return m_operations.remove(removedNode);
		}
		else if (node instanceof ADFConstantNode)
		{
			ADFConstantNode removedNode = (ADFConstantNode)node;
			return m_constants.remove(removedNode);
		}
		else if (node instanceof ADFVariableNode)
		{
			ADFVariableNode removedNode = (ADFVariableNode)node;
			return m_variables.remove(removedNode);
		}
		else if (node instanceof ADFPropertyNode)
		{
			ADFPropertyNode removedNode = (ADFPropertyNode)node;
			return m_propertys.remove(removedNode);
		}
		else if (node instanceof ADFlowEdge)
		{
			ADFlowEdge removedEdge = (ADFlowEdge)node;
			return m_dataFlowEdges.remove(removedEdge);
		}
		else if (node instanceof ADFControlFlowNode)
		{
			ADFControlFlowNode removedNode = (ADFControlFlowNode)node;
			return m_propertyCarrier.remove(removedNode);
		}
		else if ((node instanceof ADFParameterSlotNode)
			|| (node instanceof ADFAttributeConstantNode))
		{
			// Nothing to do
		}
		else
		{
			throw new IllegalArgumentException("unknown object" + node);
		}

		return true;
	}

    /**
     * creates and wires a new edge
     * @param source
     * @param target
     * @param line
     * @return the new edge, or null if source or target is null
     */
    public ADFlowEdge createEdge(ADFConnectableNode source, ADFConnectableNode target, Point[] line)
    {
        if (source == null || target == null)
        {
            log("ADesignerDataflowModel: removed an illegal edge - source or target is null!");
            return null;
        }

        ADFlowEdge newEdge = new ADFlowEdge(this, source, target, line);
        wireEdge(newEdge);
        return newEdge;
    }

    protected abstract void log(String txt);

    public IDFDDrawerConfig getDrawingConfig(){
        return ADFDDrawingFactory.getConfig();
    }

    /**
     * @return true, if edges should be orthogonal
     */
    public boolean edgesOrthogonal()
    {
        // orthogonal edges are used
        return true;
    }
    
    /**
     * Pairs each property with its matching known definition and sorts the pairs by that
     * definition's enum declaration order. Properties without a definition go last.
     * Collections.sort is stable, so ties and undefined properties keep their original order: with
     * definitions [B, none, A] and A declared before B, the result is [A, B, none]. The list
     * passed in is reordered in place.
     */
    protected void sortWellKnownProperties(ArrayList<ADFPropertyNode> nodes,
            IMessagePartDefintion[] knownParts)
    {
        ArrayList<APair<ADFPropertyNode, IMessagePartDefintion>> sortTouples = 
            new ArrayList<APair<ADFPropertyNode,IMessagePartDefintion>>();
        
        for (ADFPropertyNode property : nodes)
        {
            IMessagePartDefintion knownPart = ADFMethod.getDefinition(property, knownParts);
            
            sortTouples.add(new APair<ADFPropertyNode, IMessagePartDefintion>(property, knownPart));
        }
        
        Collections.sort(sortTouples, new Comparator<APair<ADFPropertyNode, IMessagePartDefintion>>() {            
            @Override
            public int compare(APair<ADFPropertyNode, IMessagePartDefintion> node1,
                    APair<ADFPropertyNode, IMessagePartDefintion> node2){
                /*
                 * the definitions are enums of unknown concrete type,
                 * so their declaration order is used via compareTo
                 */
                Enum node1Def = (Enum)node1.getSecond();
                Enum node2Def = (Enum)node2.getSecond();
                if (node1Def == null && node2Def == null){
                    return 0;
                }
                if (node1Def == null){
                    return 1;
                }
                if (node2Def == null){
                    return -1;
                }
                return node1Def.compareTo(node2Def);
            }
        });
        
        nodes.clear();
        for (APair<ADFPropertyNode, IMessagePartDefintion> touple : sortTouples)
        {
            nodes.add(touple.getFirst());
        }
    }

    /**
     * Only notifies listeners; the member lists must be updated separately.
     */
    public void nodeAdded(ADFNode newNode){
    	for (MyChangeListener item : m_listener)
    	{
    		item.nodeAdded(newNode);
    	}        
    }
    
    public void nodeRemoved(ADFNode removedNode){
    	for (MyChangeListener item : m_listener)
    	{
    		item.nodeRemoved(removedNode);
    	}
    }

    public void addListener(MyChangeListener changeListener){
    	// contains uses equals, so an equal listener is not registered a second time.
    	if (!m_listener.contains(changeListener))
    	{
    		m_listener.add(changeListener);
    	}
    }
    
    @Override
    public void accept(IDFElementVisitor visitor){
    	visitor.visit(this);
    }

    /**
	 * changes the nodes - which affects Hierarchy structure and NodePosition
	 * @param nodes
	 * @param nodePositions
	 */
	protected void changeNodesForLayout(ArrayList<ADFNode> nodes, ArrayList<Rectangle> nodePositions)
	{
		for (int i = 0; i < nodes.size(); i++)
		{
			ADFNode node = nodes.get(i);
			node.changeNodeForLayout(nodePositions.get(i));
		}
	}

	/**
	 * The same index pairing as for nodes: the point array at i goes to edge i, so edgesToCreate
	 * must not be shorter than edgeArrayList.
	 */
	protected void changeEdgeForLayout(ArrayList<ADMLayEdge> edgeArrayList, ArrayList<Point[]> edgesToCreate)
	{
		for (int i = 0; i < edgeArrayList.size(); i++)
		{
			ADMLayEdge edge = edgeArrayList.get(i);
			
			edge.getInternal().setPointsAndAdaptEndpointsIfNecessary(edgesToCreate.get(i));
		}
	}
    
    /**
     * Returns false in this base class, and subclasses may override it.
     */
    public boolean isStrictTypeCheckActive(){
    	return false;
    }

    public abstract String getDisplayName(ADFNode node);

    public abstract ADFControlFlowNode getTargetControlFlowNode();

    /**
     * The target control flow node can never be toggled. getTargetControlFlowNode must be non-null
     * here, otherwise equals throws a NullPointerException.
     */
    protected boolean isToggleable(ADFControlFlowNode controlFlowNode)
    {
        return !getTargetControlFlowNode().equals(controlFlowNode);
    }

    /**
     * For a toggleable node exactly one of canExpand and canCollapse is true; for the target node
     * both are false.
     */
    public boolean canExpand(ADFControlFlowNode controlFlowNode)
    {
        return isCollapsed(controlFlowNode) && isToggleable(controlFlowNode);
    }

    /**
     * abhängig vom DataflowModel ob solche Elemente eingeclappt sind.
     * ob diese überhaupt eingeclappt werden können entscheidet canCollapse/canExpand
     * @param controlFlowNode
     * @return
     */
    public abstract boolean isCollapsed(ADFControlFlowNode controlFlowNode);

    public boolean canCollapse(ADFControlFlowNode controlFlowNode)
    {
        return !isCollapsed(controlFlowNode) && isToggleable(controlFlowNode);
    }

	public abstract void setCollapsed(ADFControlFlowNode node, boolean collapsed);

	/**
	 * Returns, in list order, the variables that have an incoming edge, collected into a new list
	 * each call.
	 */
	public ArrayList<ADFVariableNode> getAssignedVariables()
	{
		ArrayList<ADFVariableNode> assignedVariables = new ArrayList<ADFVariableNode>();

		ArrayList<ADFVariableNode> variables = getVariables();

		for (ADFVariableNode variadle : variables)
		{
			if (variadle.getIncomingEdge() != null)
			{
				assignedVariables.add(variadle);
			}
		}

		return assignedVariables;
	}

    public abstract AMetafile getIconForOperator(ADFOperatorNode loopNode);

    public abstract APair<String, String> getNameAndTooltipForProperty(ADFPropertyNode subPropNode);


    /**
     * Nodes are repositioned before edges, so the edge step, which may adapt endpoints, runs after
     * the node bounds are set.
     */
    public void applyLayoutResult(LayoutResults layoutResults)
    {
    	//Replace the positions and set the hierarchy now:
    	changeNodesForLayout(layoutResults.getNodes(), layoutResults.getBounds());

		//Change now all edges:
    	changeEdgeForLayout(layoutResults.getEdgeArrayList(), layoutResults.getPointsList());
    }
	
    public abstract String getTypeTextRepresentation(ADFElementType type);
    
    public abstract String getTooltipForDatatype(ADFElementType type);
}
