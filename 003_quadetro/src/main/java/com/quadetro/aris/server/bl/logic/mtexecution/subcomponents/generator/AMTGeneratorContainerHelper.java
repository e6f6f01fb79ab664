/*
 * Lays out and nests the container objects of a generated model, using a map kept by the generator
 * sub-component and looked up by the model's GUID, from each container graph node to its child
 * nodes. createContainers runs three passes in a fixed order: z-order numbering, a measuring pass
 * over container positions, and then embedding each slave occurrence into its container
 * occurrence. The first two passes share the sub-component's list of already handled containers,
 * and each resets it first. The running width and height maxima m_w and m_h live on this helper.
 * Most walks step from a node to a successor and then to that successor's first successor,
 * crossing one intermediate node.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IZOrderable;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTGeneratorException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;

/**
 * Helper class for processing the container specific operations.
 */
public class AMTGeneratorContainerHelper
{
	/**
	 * Supplies the per-model container map, the shared layouted-container list, the resource
	 * bundle, the logger and the exception factory used by every pass.
	 */
	private AMTGeneratorSubComponent m_GeneratorSubComponent;

	/**
	 * Largest width and height recorded so far; they are raised only through setMaxSizes or the
	 * jump rule in the row walks, and they persist for the life of this helper. m_w is also
	 * compared with the next child x, so that siblings start to the right of the widest extent
	 * already seen.
	 */
	private int m_w, m_h;

	/**
	 * Constructor.
	 */
	public AMTGeneratorContainerHelper(final AMTGeneratorSubComponent p_GeneratorSubComponent)
	{
		m_GeneratorSubComponent = p_GeneratorSubComponent;
	}

	/**
   * Creates container hierarchy.
	 * @throws AMTGeneratorException 
   */
  protected void createContainers(IModel p_Model) throws AMTGeneratorException
  {
  	// Does nothing when the model is null, has no entry in the container map, or has an empty
  	// entry. The order matters: z-order and the position pass each reset the layouted list before
  	// use, and embedding runs last on the finished occurrences.
  	if(p_Model != null && m_GeneratorSubComponent.getContainers().containsKey(p_Model.getGUID()) && 
  			m_GeneratorSubComponent.getContainers().get(p_Model.getGUID()).size() != 0)
  	{
			// prepare z order
			prepareZOrder(p_Model);
			
			// prepare container positions
			prepareContainerPositions(p_Model);
			
			// prepare container embeding
			prepareContainerEmbeding(p_Model);
  	}
  }

  /**
   * Prepares the z order for container elements.
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
	private void prepareZOrder(IModel p_Model) throws AMTGeneratorException
  {
  	try
    {
	  	//calculate the number of objects that should have assigned the Z Order
	  	LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> 
	  		containers = m_GeneratorSubComponent.getContainers().get(p_Model.getGUID());
	  	
	  	// Two counters keep container symbols beneath their contents: top-level object containers
	  	// take 0, 1, 2 and so on, while connections and children start at the number of
	  	// containers. For example, with 3 containers of which two are top-level objects, those two
	  	// get 0 and 1 and the first child number is 3; top-level objects never outnumber all
	  	// containers, so the ranges cannot overlap.
	  	int iObjZOrder = 0;
	  	int iCxnZOrder = iObjZOrder + containers.size();

	  	// A fresh list lets containers marked by an earlier run be numbered again;
	  	// processContainerZOrder adds each container it visits, and the contains test below keeps
	  	// a container from being numbered twice.
	  	m_GeneratorSubComponent.setContainersLayouted(new LinkedList<IGraphNodeWithItem>());
	  	
	  	// Only roots of the hierarchy (those with no parent node) start a walk; nested containers
	  	// are reached through the recursion in processContainerZOrder.
	  	for (IGraphNode containerGraphNode : containers.keySet()) 
	  	  if(containerGraphNode.getParentNode() == null)
	      {
	        IGraphNodeWithItem containerGraphNodeWithItem = (IGraphNodeWithItem)containerGraphNode;
	        if(containerGraphNodeWithItem.getArisObject() != null &&
	            containerGraphNodeWithItem.getArisObject() instanceof IZOrderable &&
	            !m_GeneratorSubComponent.getContainersLayouted().contains(containerGraphNodeWithItem))
	        {
	          IZOrderable containerItem = 
	          	(IZOrderable)containerGraphNodeWithItem.getArisObject();
	          {
		      		// A root that is a connection draws from the child counter, so it is ordered
		      		// with the contents rather than below them.
		      		if(containerItem instanceof ICxnOcc)
		      			containerItem.setZOrder(iCxnZOrder ++);
		      		else containerItem.setZOrder(iObjZOrder ++);
		      		
		        	// The child counter is passed through the recursion and returned, so numbers
		        	// keep rising across successive root containers.
		        	iCxnZOrder = processContainerZOrder(containers, 
		        			containerGraphNodeWithItem, containers.get(containerGraphNodeWithItem), iCxnZOrder);
	          }
	        }
	      }
  	}
	  catch (Exception e)
	  {
	      // Any failure, including a ClassCastException from the casts above, is wrapped with the
	      // localized container-creation message.
	      throw m_GeneratorSubComponent.getException(e,
	      		m_GeneratorSubComponent.getResourceBundle().getString(
	      		"SUBCOMPONENT_GENERATOR_CREATING_OF_CONTAINERS_FAILURE.ERR"),
	      		m_GeneratorSubComponent.getResourceBundle());
	  }
  }
  
  /**
   * Processes the container z order.
	 * @throws AAOMException 
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes" })
	private int processContainerZOrder(LinkedHashMap<IGraphNode, 
  	LinkedList<IGraphNode>> p_Containers, 
  	IGraphNodeWithItem p_Container, LinkedList<IGraphNode> p_ContainerChilds, int p_iZOrder) 
  		throws AMTGeneratorException, AAOMException
	{
		// The container is marked visited before its children are handled, so the contains test in
		// prepareZOrder skips it.
		m_GeneratorSubComponent.getContainersLayouted().add(p_Container);
		
	  // Each followed neighbour goes to processNextZOrderLevel with the child node acting as its
	  // connection, and the counter that call returns feeds the next one.
	  if(p_Container.getAllChildNodes() != null && p_Container.getAllChildNodes().size() > 0)
	    for(IGraphNode node : p_Container.getAllChildNodes())
	    {
	    	// A successor of a child node is followed when its own first successor is this
	    	// container; the predecessor loop mirrors this. A node without successors (or
	    	// predecessors), such as a leaf object, is not followed.
	    	for(IGraphNode node1 : node.getAllSuccessorNodes())
	    	  if(!node1.getAllSuccessorNodes().isEmpty() && node1.getAllSuccessorNodes().get(0).equals(p_Container))
	    	  	p_iZOrder = processNextZOrderLevel(p_Containers, p_ContainerChilds, 
	    	  			(IGraphNodeWithItem)node1, (IGraphNodeWithItem)node, p_iZOrder);
	    	for(IGraphNode node1 : node.getAllPredecessorNodes())
	    		if(!node1.getAllPredecessorNodes().isEmpty() && node1.getAllPredecessorNodes().get(0).equals(p_Container))
	    			p_iZOrder = processNextZOrderLevel(p_Containers, p_ContainerChilds, 
	    					(IGraphNodeWithItem)node1, (IGraphNodeWithItem)node, p_iZOrder);
	    }
	  
	  return p_iZOrder;
	}
  
	/**
   * Processes the container child z order.
	 * @throws AAOMException 
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes" })
	private int processNextZOrderLevel(LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> 	
    	p_Containers, LinkedList<IGraphNode> p_ContainerChilds, IGraphNodeWithItem p_Child, 
    	IGraphNodeWithItem p_Parent, int p_iZOrder) throws AMTGeneratorException, AAOMException
	{
		// Only a type-1 node listed among this container's children and holding an object
		// occurrence gets numbers. The connecting node's item is numbered first and then the
		// object, so the connection lies just below it: with p_iZOrder 5 the connection gets 5,
		// the object gets 6, and 7 is carried on.
		if(p_Child.getNodeType() == 1 &&
		    p_ContainerChilds.contains(p_Child) && p_Child.getArisObject() instanceof IObjOcc)
		{
      //before the object occurrence append the connection
      if(p_Parent.getArisObject() != null)
      {
      	// When the connecting node has an item, it must be a connection occurrence; any other type
      	// fails the cast and is reported through the wrapper in prepareZOrder.
      	ICxnOcc connectionItem = (ICxnOcc)p_Parent.getArisObject();
      	connectionItem.setZOrder(p_iZOrder ++);
      }
      
      IObjOcc containerChildItem = (IObjOcc)p_Child.getArisObject();
      containerChildItem.setZOrder(p_iZOrder ++);
    }
    
		// A child that is itself a container with children is numbered depth-first right after it,
		// and this happens even when the numbering test above did not match.
		if(p_Child.getAllChildNodes() != null && p_Child.getAllChildNodes().size() > 0 &&
    		p_Containers.containsKey(p_Child))
    	p_iZOrder = processContainerZOrder(p_Containers, p_Child, 
    			p_Containers.get(p_Child), p_iZOrder);
    
		return p_iZOrder;
	}
  
  /**
   * Prepares the positioning for containers elements.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes" })
	private void prepareContainerPositions(IModel p_Model) throws AMTGeneratorException
  {
  	try
    {
    	// Returns early when the model has no containers, so the method does nothing on its own
    	// for such a model.
    	if(!m_GeneratorSubComponent.getContainers().containsKey(p_Model.getGUID()) || 
    			m_GeneratorSubComponent.getContainers().get(p_Model.getGUID()).size() == 0)
    		return;
    	
	  	LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> 
	  		containers = m_GeneratorSubComponent.getContainers().get(p_Model.getGUID());

	  	// The list is reset because the z-order pass left every visited container in it, which
	  	// would otherwise block this whole pass.
	  	m_GeneratorSubComponent.setContainersLayouted(new LinkedList<IGraphNodeWithItem>());

	  	// Unlike the z-order pass, this visits every container key and not only the roots; a
	  	// nested container already handled through recursion is skipped by the contains test.
	  	for (IGraphNode containerGraphNode : containers.keySet())
	      {
	        IGraphNodeWithItem containerGraphNodeWithItem = (IGraphNodeWithItem)containerGraphNode;
	        if(containerGraphNodeWithItem.getArisObject() != null &&
	            containerGraphNodeWithItem.getArisObject() instanceof IObjOcc &&
	            !m_GeneratorSubComponent.getContainersLayouted().contains(containerGraphNodeWithItem))
	        	processContainerSoftLayout(containers, containerGraphNodeWithItem);
	      }
	  }  
	  catch (Exception e)
	  {
	      throw m_GeneratorSubComponent.getException(e,
	      		m_GeneratorSubComponent.getResourceBundle().getString(
	      		"SUBCOMPONENT_GENERATOR_CREATING_OF_CONTAINERS_FAILURE.ERR"),
	      		m_GeneratorSubComponent.getResourceBundle());
	  }
  }

  /**
   * Prepares the containers layout for a specified container object occurrence.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
	private void processContainerLayout(LinkedHashMap p_Containers, 
  	IGraphNodeWithItem p_Container, LinkedList p_ContainerChilds) 
  		  throws AMTGeneratorException
	{
		// Children are placed in one row, 50 units below the container's top and starting 50 units
		// in from its left edge. For example, a container at (100, 200) puts its first child at
		// (150, 250).
		IObjOcc containerSymbol = (IObjOcc)p_Container.getArisObject();
		APosition containerPosition = containerSymbol.getPosition();
		int increment = 50;
		int x = containerPosition.getX();
		int y = containerPosition.getY() + increment;
		int xt = x + increment;
		
		// The container is marked before its children are handled, so a nested walk that reaches
		// it again does not lay it out twice.
		m_GeneratorSubComponent.getContainersLayouted().add(p_Container);
		
		// Each successor is taken as a connection whose first successor is the child object; that
		// successor must have at least one successor of its own, or get(0) throws.
		if(p_Container.getAllSuccessorNodes() != null && 
				p_Container.getAllSuccessorNodes().size() > 0)
		  for(int i=0; i<p_Container.getAllSuccessorNodes().size(); i++)
		  {
		  	IGraphNodeWithItem containerChildGraphNode = 
		  		(IGraphNodeWithItem)p_Container.getAllSuccessorNodes().get(i);
	      containerChildGraphNode = 
	      	(IGraphNodeWithItem)containerChildGraphNode.getAllSuccessorNodes().get(0);
		    // Only type-1 nodes in this container's own child list that hold an object occurrence
		    // are placed; any other node leaves xt unchanged.
		    if(containerChildGraphNode.getNodeType() == 1
		        && p_ContainerChilds.contains(containerChildGraphNode) &&
		        containerChildGraphNode.getArisObject() instanceof IObjOcc)
		    {
		    	layoutObject(p_Containers, p_ContainerChilds, p_Container, 
		    			containerChildGraphNode, new APosition(xt, y));
		    	
	      	// Advances by the placed child's width plus the gap of 50.
	      	xt += increment + 
	      		((IObjOcc)containerChildGraphNode.getArisObject()).getSize().getX();
	      	
	      	// If the new x still lies left of the recorded maximum width, the next slot jumps past
	      	// it and m_w is pushed one child width plus a gap further. For example, with xt 280,
	      	// m_w 400 and an 80-wide child, xt becomes 450 and m_w becomes 450 + 80 + 50 = 580.
	      	if(xt < m_w)
	      	{
	      		xt = m_w + increment;
	      		m_w = xt + ((IObjOcc)containerChildGraphNode.getArisObject()).getSize().getX() + 
	      			increment;
	      	}
		    }
		  }
	}
  
  /**
   * Prepares the containers layout for a specified container object occurrence.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	private void processContainerSoftLayout(LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> p_Containers, 
  	IGraphNodeWithItem p_Container) 
		  throws AMTGeneratorException
	{
		// Uses the same row walk as processContainerLayout, but the child list comes from the map
		// and children go through layoutSoftObject, which reads positions and sizes without
		// writing them. This pass therefore only raises m_w and m_h and marks containers as
		// layouted.
		LinkedList p_ContainerChilds = p_Containers.get(p_Container);
		IObjOcc containerSymbol = (IObjOcc)p_Container.getArisObject();
		APosition containerPosition = containerSymbol.getPosition();
		int increment = 50;
		int x = containerPosition.getX();
		int y = containerPosition.getY() + increment;
		int xt = x + increment;
		
		m_GeneratorSubComponent.getContainersLayouted().add(p_Container);
		
		if(p_Container.getAllSuccessorNodes() != null && 
				p_Container.getAllSuccessorNodes().size() > 0)
		  for(int i=0; i<p_Container.getAllSuccessorNodes().size(); i++)
		  {
		  	IGraphNodeWithItem cxnGraphNode = 
		  		(IGraphNodeWithItem)p_Container.getAllSuccessorNodes().get(i);
	      // get(0) needs the connection node to have a successor; if it has none, an
	      // IndexOutOfBoundsException reaches the wrapper in prepareContainerPositions.
	      IGraphNodeWithItem containerChildGraphNode = 
	      	(IGraphNodeWithItem)cxnGraphNode.getAllSuccessorNodes().get(0);
		    if(containerChildGraphNode.getNodeType() == 1
		        && p_ContainerChilds.contains(containerChildGraphNode) &&
		        containerChildGraphNode.getArisObject() instanceof IObjOcc)
		    {
		    	// The cast requires the connecting node to hold a connection occurrence.
		    	ICxnOcc cxnOcc = (ICxnOcc)cxnGraphNode.getArisObject();
		    	layoutSoftObject(p_Containers, p_ContainerChilds, p_Container, 
		    		containerChildGraphNode, new APosition(xt, y));
		    	
	      	xt += increment + 
	      		((IObjOcc)containerChildGraphNode.getArisObject()).getSize().getX();
	      	
	      	// Applies the same jump past m_w as processContainerLayout.
	      	if(xt < m_w)
	      	{
	      		xt = m_w + increment;
	      		m_w = xt + ((IObjOcc)containerChildGraphNode.getArisObject()).getSize().getX() + 
	      			increment;
	      	}
		    }
		  }
	}
  
  /**
   * Prepares the nodes hierarchy for a specified container object occurrence.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes", "unused" })
	private int processNextLevel(LinkedHashMap p_Containers, IGraphNodeWithItem p_Container, 
  	LinkedList<IGraphNode> p_ContainerChilds, int p_iIncrement, int p_iX, int p_iY, 
  	IGraphNodeWithItem p_ContainerChild) throws AMTGeneratorException
	{
    // Measures one child at (p_iX, p_iY) via layoutSoftObject when it is a type-1 object listed in
    // p_ContainerChilds, and returns the x for the next sibling using the same advance-and-jump
    // rule as the row walks; otherwise p_iX comes back unchanged.
    if(p_ContainerChild.getNodeType() == 1
        && p_ContainerChilds.contains(p_ContainerChild) &&
        p_ContainerChild.getArisObject() instanceof IObjOcc)
    {
    	layoutSoftObject(p_Containers, p_ContainerChilds, p_Container, 
    		p_ContainerChild, new APosition(p_iX, p_iY));
    	
      p_iX += p_iIncrement + 
      ((IObjOcc)p_ContainerChild.getArisObject()).getSize().getX();
      
      if(p_iX < m_w)
      {
      	p_iX = m_w + p_iIncrement;
      	m_w = p_iX + ((IObjOcc)p_ContainerChild.getArisObject()).getSize().getX() + 
      		p_iIncrement;
      }
    }
    
    return p_iX;
	}
  
  /**
   * Prepares the soft layout for a specified container object occurrence.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes" })
	private APosition layoutSoftObject(LinkedHashMap p_Containers, LinkedList<IGraphNode> p_ContainerChilds, 
    IGraphNodeWithItem p_Container, IGraphNodeWithItem p_ContainerChild, APosition p_Position) 
    throws AMTGeneratorException
  {
  	try
    {
    	// A container passed as its own child is returned untouched, which keeps it from being
    	// measured against itself and ends the recursion there.
    	if(p_Container.equals(p_ContainerChild))
    		return p_Position;
    	
    	if(p_ContainerChild.getArisObject() instanceof IObjOcc)
      {
        IObjOcc objectOccurrence = (IObjOcc)p_ContainerChild.getArisObject();
        
        IObjOcc parentObjectOccurrence = (IObjOcc)p_Container.getArisObject();
        // Computes the extent the container needs, relative to its own origin: the child's offset
        // plus its size plus a margin of 100. For example, a container at (100, 200) and a child
        // at (150, 250) of size (80, 40) give (230, 190).
        int iMaxX = p_Position.getX() - parentObjectOccurrence.getPosition().getX()
            + objectOccurrence.getSize().getX() + 100;
        int iMaxY = p_Position.getY() - parentObjectOccurrence.getPosition().getY()
            + objectOccurrence.getSize().getY() + 100;
        setMaxSizes(iMaxX, iMaxY);
        
        // getSize returns width and height as an APosition. The larger of the current size and the
        // needed extent is recorded, but unlike layoutObject the size is not written back.
        APosition position = parentObjectOccurrence.getSize();
        int iParentX = position.getX();
        int iParentY = position.getY();
        
        if(iParentX < iMaxX)
          iParentX = iMaxX;
        if(iParentY < iMaxY)
          iParentY = iMaxY;
        setMaxSizes(iParentX, iParentY);
        
        // Each successor of the child is crossed to its first successor, and the returned position
        // becomes the base for the next one, so a chain that meets a nested container moves
        // downward.
        if(p_ContainerChild.getAllSuccessorNodes() != null &&
            p_ContainerChild.getAllSuccessorNodes().size() > 0)
          for(int i=0; i< p_ContainerChild.getAllSuccessorNodes().size(); i++)
          {
          	IGraphNodeWithItem containerChildGraphNode = 
          		(IGraphNodeWithItem)p_ContainerChild.getAllSuccessorNodes().get(i);
          	containerChildGraphNode = 
          		(IGraphNodeWithItem)containerChildGraphNode.getAllSuccessorNodes().get(0);
          	p_Position = processSuccessorNodeInContainerSoft(p_Containers, 
          			containerChildGraphNode, p_Container, p_Position, objectOccurrence, 
          			p_ContainerChilds);
          }
      }
    }
    catch(AAOMException ex)
    {
      // The model exception is logged by its key and replaced by an AMTGeneratorException that
      // carries only the localized text.
      m_GeneratorSubComponent.getLogger().logErrorConstant(
      		"SUBCOMPONENT_GENERATOR_LAYOUT_OF_OBJECT_FAILURE.ERR");
      throw new AMTGeneratorException(m_GeneratorSubComponent.getResourceBundle().getString(
          "SUBCOMPONENT_GENERATOR_LAYOUT_OF_OBJECT_FAILURE.ERR"));
    }
    
    return p_Position;
  }
  
  /**
   * Prepares the container layout for a specified object occurrence.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes" })
	private APosition layoutObject(LinkedHashMap p_Containers, 
  		LinkedList<IGraphNode> p_ContainerChilds, 	IGraphNodeWithItem p_Container, 
  		IGraphNodeWithItem p_ContainerChild, APosition p_Position) 
  		throws AMTGeneratorException
  {
    try
    {
    	if(p_Container.equals(p_ContainerChild))
    		return p_Position;
    	
    	if(p_ContainerChild.getArisObject() instanceof IObjOcc)
      {
        IObjOcc objectOccurrence = (IObjOcc)p_ContainerChild.getArisObject();
        // Unlike the soft variant, this writes the child's position and then grows the container.
        objectOccurrence.setPosition(p_Position);
        
        IObjOcc parentObjectOccurrence = (IObjOcc)p_Container.getArisObject();
        int iMaxX = p_Position.getX() - parentObjectOccurrence.getPosition().getX()
            + objectOccurrence.getSize().getX() + 100;
        int iMaxY = p_Position.getY() - parentObjectOccurrence.getPosition().getY()
            + objectOccurrence.getSize().getY() + 100;
        setMaxSizes(iMaxX, iMaxY);
        
        APosition position = parentObjectOccurrence.getSize();
        int iParentX = position.getX();
        int iParentY = position.getY();
        
        if(iParentX < iMaxX)
          iParentX = iMaxX;
        if(iParentY < iMaxY)
          iParentY = iMaxY;
        setMaxSizes(iParentX, iParentY);
        
        // Takes the width from the container's left edge to the widest recorded extent, but never
        // less than its current width, and widens the container to it. Continuing the example with
        // a size of (150, 100) and m_w at 230: the free width is 130, it is raised to 150, and the
        // final size is (230, 190).
        int iFreeAreaWidth = m_w - parentObjectOccurrence.getPosition().getX();
        if(iFreeAreaWidth < parentObjectOccurrence.getSize().getX())
        	iFreeAreaWidth = parentObjectOccurrence.getSize().getX();
        
        if(iParentX < iFreeAreaWidth)
	        iParentX = iFreeAreaWidth;
        // The size is written for every placed child and is never smaller than before, so a
        // container only grows as children are added.
        parentObjectOccurrence.setSize(new APosition(iParentX, iParentY));
        
        if(p_ContainerChild.getAllSuccessorNodes() != null &&
            p_ContainerChild.getAllSuccessorNodes().size() > 0)
          for(int i=0; i< p_ContainerChild.getAllSuccessorNodes().size(); i++)
          {
          	IGraphNodeWithItem containerChildGraphNode = 
          		(IGraphNodeWithItem)p_ContainerChild.getAllSuccessorNodes().get(i);
          	containerChildGraphNode = 
          		(IGraphNodeWithItem)containerChildGraphNode.getAllSuccessorNodes().get(0);
          	// A successor may be a nested container or another object;
          	// processSuccessorNodeInContainer places it below this child.
          	p_Position = processSuccessorNodeInContainer(p_Containers, 
          			containerChildGraphNode, p_Container, p_Position, objectOccurrence, p_ContainerChilds);
          }
      }
    }
    catch(AAOMException ex)
    {
      m_GeneratorSubComponent.getLogger().logErrorConstant(
      		"SUBCOMPONENT_GENERATOR_LAYOUT_OF_OBJECT_FAILURE.ERR");
      throw new AMTGeneratorException(m_GeneratorSubComponent.getResourceBundle().getString(
          "SUBCOMPONENT_GENERATOR_LAYOUT_OF_OBJECT_FAILURE.ERR"));
    }
    
    return p_Position;
  }

  /**
   * Raises the running maxima to the given values and ignores smaller ones, so m_w and m_h never
   * shrink here.
   */
  private void setMaxSizes(int p_iX, int p_iY)
  {
    if(p_iX > m_w) m_w = p_iX;
    if(p_iY > m_h) m_h = p_iY;
  }
	  
  /**
   * Processes the container successor nodes.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes" })
	private APosition processSuccessorNodeInContainer(LinkedHashMap p_Containers,
      IGraphNodeWithItem p_ContainerChild, IGraphNodeWithItem p_Container,
      APosition p_Position, IObjOcc p_ObjectOccurrence,
      LinkedList<IGraphNode> p_ContainerChilds) throws AAOMException, 
        AMTGeneratorException
   {
    // A nested container (a map key other than the current container) is placed once: it goes
    // below p_Position by the previous object's height plus 100, is laid out as a row of its own,
    // and the chain then continues beneath it. A plain type-1 node is placed at the same offset
    // instead.
    if(p_Containers.containsKey(p_ContainerChild) && 
        !p_ContainerChild.equals(p_Container))
    {
      if(!m_GeneratorSubComponent.getContainersLayouted().contains(p_ContainerChild))
      {
	      int iX = p_Position.getX();
	      // For example, base (150, 250) and a previous object 40 high put the nested container at
	      // (150, 390).
	      int iY = p_Position.getY() + p_ObjectOccurrence.getSize().getY() + 100;
	      APosition position = new APosition(iX, iY);
	      IObjOcc objectOccurrence = (IObjOcc)p_ContainerChild.getArisObject();
	      objectOccurrence.setPosition(position);
	      
	      // The nested container's own children are laid out first, which also resizes it, so the
	      // size read next includes them.
	      processContainerLayout(p_Containers, p_ContainerChild, (LinkedList)p_Containers.get(p_ContainerChild));
	      
	      iX = objectOccurrence.getPosition().getX();
	      iY = objectOccurrence.getPosition().getY();
	      // The bottom of the nested container plus 100 becomes the new base: with size (230, 190)
	      // at y 390, the base moves to y 680.
	      int iMaxX = iX + objectOccurrence.getSize().getX() + 100;
	      int iMaxY = iY + objectOccurrence.getSize().getY() + 100;
	      setMaxSizes(iMaxX, iMaxY);
	      p_Position = new APosition(iX, iMaxY);
	      
	      IGraphNodeWithItem tempContainerChildGraphNode = null;
	      boolean bProcessedNext = false;
	      // Finds the first node beyond a successor that is a type-1 node in the outer container's
	      // child list; only that one is continued, still offset by the same previous object's
	      // height. This method still returns the base below the nested container.
	      for(int i=0; i< p_ContainerChild.getAllSuccessorNodes().size(); i++)
	      {
	      	tempContainerChildGraphNode = 
	      		(IGraphNodeWithItem)p_ContainerChild.getAllSuccessorNodes().get(i);
	      	tempContainerChildGraphNode = 
	      		(IGraphNodeWithItem)tempContainerChildGraphNode.getAllSuccessorNodes().get(0);
	        if(tempContainerChildGraphNode.getNodeType() == 1
	            && p_ContainerChilds.contains(tempContainerChildGraphNode))
	        {
	          bProcessedNext = true;
	          break;
	        }
	      }
	      
      	if(bProcessedNext)
		      processSuccessorNodeInContainer(p_Containers,
		      		tempContainerChildGraphNode, p_Container, p_Position, p_ObjectOccurrence, p_ContainerChilds);	
      }
    }
    else 
    	if(p_ContainerChild.getNodeType() == 1 && 
    			!p_Container.equals(p_ContainerChild))
    {
    	// A plain object goes straight to layoutObject, and p_Position is returned unchanged, so
    	// the caller's base does not move for it.
    	int iX = p_Position.getX();
      int iY = p_Position.getY() + p_ObjectOccurrence.getSize().getY() + 100;
      APosition position = new APosition(iX, iY);
      layoutObject(p_Containers, p_ContainerChilds, p_Container, p_ContainerChild, position);
    }
    
    return p_Position;
  }
  
  /**
   * Processes the container soft successor nodes.
	 * @throws AMTGeneratorException 
   */
  @SuppressWarnings({ "rawtypes", "unchecked" })
	private APosition processSuccessorNodeInContainerSoft(LinkedHashMap p_Containers,
      IGraphNodeWithItem p_ContainerChild, IGraphNodeWithItem p_Container,
      APosition p_Position, IObjOcc p_ObjectOccurrence,
      LinkedList<IGraphNode> p_ContainerChilds) throws AAOMException, 
        AMTGeneratorException
   {
    // Mirrors processSuccessorNodeInContainer without moving anything: a nested container keeps
    // its current position, its children are measured by processContainerSoftLayout, and the base
    // moves to its bottom plus 100.
    if(p_Containers.containsKey(p_ContainerChild) && 
        !p_ContainerChild.equals(p_Container))
    {
      if(!m_GeneratorSubComponent.getContainersLayouted().contains(p_ContainerChild))
      {
	      IGraphNodeWithItem tempContainerChildGraphNode = null;
	      boolean bProcessedNext = false;
	      IObjOcc objectOccurrence = (IObjOcc)p_ContainerChild.getArisObject();
	      
	      processContainerSoftLayout(p_Containers, p_ContainerChild);
	      
	      // The position is read after the nested pass, which changed neither position nor size.
	      int iX = objectOccurrence.getPosition().getX();
	      int iY = objectOccurrence.getPosition().getY();
	      int iMaxX = iX + objectOccurrence.getSize().getX() + 100;
	      int iMaxY = iY + objectOccurrence.getSize().getY() + 100;
	      setMaxSizes(iMaxX, iMaxY);
	      p_Position = new APosition(iX, iMaxY);
	      
	      // Runs the same search for a continuing type-1 child; the flag prevents using the last
	      // node examined when none matched.
	      for(int i=0; i< p_ContainerChild.getAllSuccessorNodes().size(); i++)
	      {
	      	tempContainerChildGraphNode = 
	      		(IGraphNodeWithItem)p_ContainerChild.getAllSuccessorNodes().get(i);
	      	tempContainerChildGraphNode = 
	      		(IGraphNodeWithItem)tempContainerChildGraphNode.getAllSuccessorNodes().get(0);
	        if(tempContainerChildGraphNode.getNodeType() == 1
	            && p_ContainerChilds.contains(tempContainerChildGraphNode))
	        {
	          bProcessedNext = true;
	          break;
	        }
	      }
	      
      	if(bProcessedNext)
		      processSuccessorNodeInContainerSoft(p_Containers,
		      		tempContainerChildGraphNode, p_Container, p_Position, p_ObjectOccurrence, p_ContainerChilds);	
      }
    }
    else 
    	if(p_ContainerChild.getNodeType() == 1 && 
    			!p_Container.equals(p_ContainerChild))
    {
    	// A plain object is measured at the offset below the previous one via layoutSoftObject.
    	int iX = p_Position.getX();
      int iY = p_Position.getY() + p_ObjectOccurrence.getSize().getY() + 100;
      APosition position = new APosition(iX, iY);
      layoutSoftObject(p_Containers, p_ContainerChilds, p_Container, p_ContainerChild, position);
    }
    
    return p_Position;
  }
  
  /**
   * Holds one pending embed: the container and slave nodes, their object occurrences, and the API
   * name of the connection that links them. It does not override equals, so list lookups compare
   * by identity.
   */
  private class Embedding
   {
  	private IGraphNodeWithItem 	m_ContainerNode;
  	
  	private IGraphNodeWithItem 	m_SlaveNode;
  	
  	private IObjOcc	m_ContainerObjOcc;

  	private IObjOcc	m_SlaveObjOcc;
  	
  	private String	m_sContainerCxnApiName;

  	private Embedding(IGraphNodeWithItem p_ContainerNode, IGraphNodeWithItem p_SlaveNode, 
  			IObjOcc p_ContainerObjOcc, IObjOcc p_SlaveObjOcc, 
  			String p_sContainerCxnApiName)
  	{
  		m_ContainerNode 	= p_ContainerNode;
  		m_SlaveNode 			= p_SlaveNode;
  		m_ContainerObjOcc = p_ContainerObjOcc;
  		m_SlaveObjOcc 		= p_SlaveObjOcc;
  		m_sContainerCxnApiName = p_sContainerCxnApiName;
  	}

		public IGraphNodeWithItem getContainerNode() 
		{
			return m_ContainerNode;
		}

		public IGraphNodeWithItem getSlaveNode() 
		{
			return m_SlaveNode;
		}

		public IObjOcc getContainerObjOcc() 
		{
			return m_ContainerObjOcc;
		}

		public IObjOcc getSlaveObjOcc() 
		{
			return m_SlaveObjOcc;
		}
		
		public String getContainerCxnApiName()
		{
			return m_sContainerCxnApiName;
		}
  }
		
  /**
   * Prepares the container embeding (embeds the slave objects to container object 
   * occurrences).
	 * @throws AMTGeneratorException 
   */
	@SuppressWarnings({ "rawtypes" })
	private void prepareContainerEmbeding(IModel p_Model) throws AMTGeneratorException
  {
		//embeding requests
		ArrayList<Embedding> embedings = new ArrayList<Embedding>();
  	
		//get model containers
  	LinkedHashMap<IGraphNode, LinkedList<IGraphNode>> 
  		containers = m_GeneratorSubComponent.getContainers().get(p_Model.getGUID());
  	
  	//calculate list of embedings (details)
  	Object containerGraphNodes[] = containers.keySet().toArray();
  	// Container keys are scanned in reverse insertion order, and requests are listed in that
  	// order. The map lookup above is not null-checked; it relies on the entry that
  	// createContainers confirmed.
  	for (int i = containerGraphNodes.length - 1; i > -1; i--)
    {
    	//containerGraphNodes are all nodes within container hierarchy (parent, child)

  		IGraphNodeWithItem containerGraphNode = 
  			(IGraphNodeWithItem)containerGraphNodes[i];
  		
  		//container childs
      LinkedList childs = (LinkedList)containers.get(containerGraphNode);
      
      // Only containers and children that hold object occurrences produce requests.
      if(containerGraphNode.getArisObject() != null &&
          containerGraphNode.getArisObject() instanceof IObjOcc)
      {
      	
      	IObjOcc parentObjOcc = (IObjOcc)containerGraphNode.getArisObject();
      	
      	for(Iterator iter = childs.iterator(); iter.hasNext(); )
      	{
      		IGraphNodeWithItem containerChildGraphNode = 
      			(IGraphNodeWithItem)iter.next();

      		if(containerChildGraphNode.getArisObject() != null &&
              containerChildGraphNode.getArisObject() instanceof IObjOcc)
          {
        		IObjOcc childObjOcc = (IObjOcc)containerChildGraphNode.getArisObject();
        		if(childObjOcc != null)
	          {
            	// A type-2 predecessor that is a container connection, and whose single
            	// predecessor is this container, links child to container; if its API name is
            	// non-empty, it forms a request.
            	for(IGraphNode parentNode : containerChildGraphNode.getAllPredecessorNodes())
          	  	if(parentNode.getNodeType() == 2)
          	  	{
          	  		if(AMethodHelper.isContainerConnection(parentNode))
          	  		{
          	  			if(parentNode.getAllPredecessorNodes() != null && 
          	  					parentNode.getAllPredecessorNodes().size() == 1 &&
          	  					containerGraphNode.equals(parentNode.getAllPredecessorNodes().get(0)))
          	  			{
          	  				//embedded slave node connection
          	  				String sContainerCxnTypeApiName = 
          	  					parentNode.getItemApiName();
          	  				
          	  				if(sContainerCxnTypeApiName != null && !"".equals(sContainerCxnTypeApiName))
          	  				{
	          	  				Embedding embeding = new Embedding(
	          	  					containerGraphNode, containerChildGraphNode, 
	          	  					parentObjOcc, childObjOcc, sContainerCxnTypeApiName);
	          	  				
	          	  				embedings.add(embeding);
          	  				}
          	  			}
          	  		}
          	  	}
            	
            	// Applies the same test from the other side: a container connection leaving the
            	// child whose single successor is the container. A child linked both ways yields
            	// two requests.
            	for(IGraphNode childNode : containerChildGraphNode.getAllSuccessorNodes())
          	  	if(childNode.getNodeType() == 2)
          	  	{
          	  		if(AMethodHelper.isContainerConnection(childNode))
          	  		{
          	  			if(childNode.getAllSuccessorNodes() != null &&
          	  					childNode.getAllSuccessorNodes().size() == 1 &&
          	  					containerGraphNode.equals(childNode.getAllSuccessorNodes().get(0)))
          	  			{
          	  				//embedded slave node connection
          	  				String sContainerCxnTypeApiName = 
          	  					childNode.getItemApiName();
          	  				
          	  				if(sContainerCxnTypeApiName != null && !"".equals(sContainerCxnTypeApiName))
          	  				{
		          	  			Embedding embeding = new Embedding(
		          	  					containerGraphNode, containerChildGraphNode, 
		          	  					parentObjOcc, childObjOcc, sContainerCxnTypeApiName);
		          	  			
		          	  			embedings.add(embeding);
          	  				}
          	  			}
          	  		}
          	  	}
	          }
          }
      	}
      }
    }
  	
  	//embed objects (level by level)
  	ArrayList<Embedding> embededs = new ArrayList<Embedding>();
  	// A separate copy serves as the working list, because createNextContainerLevel removes from it
  	// while it walks the original; removing from the list being iterated would throw
  	// ConcurrentModificationException.
  	ArrayList<Embedding> unprocessedEmbedings = new ArrayList<Embedding>();
  	unprocessedEmbedings.addAll(embedings);
  	
  	try 
	  {
			createNextContainerLevel(embedings, unprocessedEmbedings, embededs);
	  }
	  catch(AAOMException ex)
	  {
	  	// A model-side failure during embedding is rethrown wrapped, like other AMT errors; the
	  	// controller logs it.
	  	throw m_GeneratorSubComponent.getException(ex,
	  	  m_GeneratorSubComponent.getResourceBundle().getString(
	  	  "SUBCOMPONENT_GENERATOR_CREATING_OF_CONTAINERS_FAILURE.ERR"),
	  	  m_GeneratorSubComponent.getResourceBundle());
	  }
		catch (AMTException e) 
		{
		  // AMT errors, including those from the embedding helpers, are wrapped again with the
		  // container-creation message.
		  throw m_GeneratorSubComponent.getException(e,
		    m_GeneratorSubComponent.getResourceBundle().getString(
		    "SUBCOMPONENT_GENERATOR_CREATING_OF_CONTAINERS_FAILURE.ERR"),
		    m_GeneratorSubComponent.getResourceBundle());
		}
  }

  /**
   * Creates the next container level (embeds slave nodes to containers for a specified level).
	 * @throws AAOMException 
	 * @throws AMTException 
   */
  private void createNextContainerLevel(ArrayList<Embedding> p_Embedings,
  		ArrayList<Embedding> p_UnprocessedEmbedings,
  		ArrayList<Embedding> p_Embededs) throws AAOMException, AMTException
  {
		// Embeds bottom-up: before a request is carried out, the requests whose container is its
		// slave are gathered from the working list and embedded first. For example, if A holds B
		// and B holds C, processing (A,B) first embeds C into B and then B into A, and the later
		// (B,C) entry is skipped as already done.
		for(Embedding embeding : p_Embedings)
  	{
  		IGraphNodeWithItem embedingContainerGraphNode 	= embeding.getContainerNode();
  		IGraphNodeWithItem embedingSlaveGraphNode 			= embeding.getSlaveNode();
  		
  		// p_Embededs is shared across all recursion levels, so each request is carried out at most
  		// once.
  		if(p_Embededs.contains(embeding))
  			continue;
  		else p_Embededs.add(embeding);
  		
  		//embed slaves
  		ArrayList<Embedding> slaveEmbedings = null;
  		// Only a slave that has child nodes can be the container of further requests.
  		if(embeding.getSlaveNode().getAllChildNodes().size() > 0)
  		{
  			slaveEmbedings = new ArrayList<Embedding>();
  			
  			// The gathering loop finishes before the recursion starts, so the working list is not
  			// changed while this loop walks it.
  			for(Embedding slaveEmbeding : p_UnprocessedEmbedings)
      	{
    			IGraphNodeWithItem slaveEmbedingContainerGraphNode = slaveEmbeding.getContainerNode();
    			if(slaveEmbedingContainerGraphNode.equals(embeding.getSlaveNode()))
    				slaveEmbedings.add(slaveEmbeding);
      	}
  			
  			createNextContainerLevel(slaveEmbedings, p_UnprocessedEmbedings, p_Embededs);
  		}
  		
  		embedObjOcc(embedingContainerGraphNode, embedingSlaveGraphNode, 
  			embeding.getContainerObjOcc(), embeding.getSlaveObjOcc(),
  			embeding.getContainerCxnApiName());
  		
  		// The request is removed once done, so later gathering steps no longer see it.
  		p_UnprocessedEmbedings.remove(embeding);
  	}
  }
  
  /**
   * Embeds the specified slave object occurrence to container object occurrence.
	 * @throws AMTException 
	 * @throws AAOMException 
   */
	private void embedObjOcc(IGraphNodeWithItem p_ContainerGraphNode, IGraphNodeWithItem p_SlaveGraphNode,
	    IObjOcc p_ContainerObjOcc, IObjOcc p_SlaveObjOcc,
	    String p_sContainerCxnApiName) throws AMTException, AAOMException
  {
  	// AMethodHelper decides the direction from the two nodes and the connection name, and resolves
  	// the name to a type number under the sub-component's method; ArisObjectsUtils then performs
  	// the embed.
  	boolean bFrom = AMethodHelper.isFromParrentContainerConnection(
  			p_ContainerGraphNode, p_SlaveGraphNode, p_sContainerCxnApiName);
  	
  	int typeNum = AMethodHelper.getTypeNum(
  			p_sContainerCxnApiName, m_GeneratorSubComponent.getMethod());
  	
  	ArisObjectsUtils.embedObjOcc(p_ContainerObjOcc, p_SlaveObjOcc, typeNum, bFrom);
  }
}
