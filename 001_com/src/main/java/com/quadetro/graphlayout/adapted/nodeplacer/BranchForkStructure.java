package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.comparators.EdgeTargetXComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeTargetYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Builds components breadth-first from a source node. Every node reached is wrapped in a new
 * component on its first visit, and a node with several parents gets a single component that all
 * of its parents link to.
 */
public class BranchForkStructure
{
  //Component, in dem die Verarbeitung bei create begonnen hat
  Component m_sourceComponent;

  //creates branch-fork-structure
  public void create(Node source, LinkedList<Component> forkStorage, LinkedList<Component> branchStorage)
  {
    //determine first component
    Component leaderComponent = new Component(source);
    // The source is marked so that it is never wrapped a second time.
    source.topology().mark();
    LinkedList<Component> componentQueue = new LinkedList<Component>();
    componentQueue.add(leaderComponent);
    m_sourceComponent = leaderComponent;
    //sort leader component
    if (leaderComponent.getLast().childCount() > 1)
      forkStorage.add(leaderComponent);
    else
      branchStorage.add(leaderComponent);

    //Build up branch-fork structure
    LinkedList<Component> forkVector = new LinkedList<Component>();
    // forkVector collects every new component, not only forks. They are sorted into the two lists
    // afterwards.
    init(componentQueue, forkVector);
    //sort created components
    for (Component component : forkVector)
      BranchForkRefiner.addComponent(component, forkStorage, branchStorage);
  }

  //returns start component of last build up process
  public Component getStartComponent()
  {
    return m_sourceComponent;
  }

  /**
   * Returns null when there are no sources and the only source when there is just one. With
   * several sources a virtual node is generated, whose edges are added to the graph and removed
   * again at the end of placeGraph.
   */
  public static Node findSource(Graph graph, Parameters parameters)
  {
    //if graph is empty...
    if (graph.sourceCount() == 0)
      return null;
    //if graph has only one source...
    if (graph.sourceCount() == 1)
      return graph.getSource(0);
    //if graph has multiple sources...
    return generateVirtualSource(graph, parameters);
  }

  private static Node generateVirtualSource(Graph graph, Parameters parameters)
  {
    // A zero-size box at the origin gives the virtual node no extent. Its edges are sorted by the
    // target's dim1 coordinate so that the real sources keep their order across the layout.
    Node node = new Node(new Rectangle(0, 0, 0, 0), "VIRTUAL");
    node.method().setIsPrimary(true);
    node.topology().setLiesOnLongestPath(true);
    //generate edges
    for (int ctSource = 0; ctSource < graph.sourceCount(); ++ctSource)
      graph.addEdge(new Edge(node, graph.getSource(ctSource), true));
    //sort edges
    if (parameters.isHorizontalLayout())
      node.sortChildren(new EdgeTargetYComparator());
    else
      node.sortChildren(new EdgeTargetXComparator());
    return node;
  }

  private static void init(LinkedList<Component> componentQueue, LinkedList<Component> forkVector)
  {
    //remember all found components with more than one parent
    HashMap<Node, Component> multipleputNodes = new HashMap<Node, Component>();
    //loop over all components
    while (componentQueue.size() > 0)
    {
      //get current component
      Component component = componentQueue.poll();
      Node last = component.getLast();
      //for all children of the current component's last node
      for (int i = 0; i < last.childCount(); ++i)
      {
        Node child = last.getChild(i);
        //ignore already processed nodes
        if (!child.topology().isMarked())
        {
          //mark as processed
          child.topology().mark();
          //create new component
          Component newComponent = new Component(child);
          //intertwine components
          component.addSuccessor(newComponent);
          newComponent.addPredecessor(component);
          //add new component to queue
          componentQueue.add(newComponent);
          //add new component to fork set
          forkVector.add(newComponent);
          // Only nodes with more than one parent are kept in the map. They are the only marked
          // children whose component is looked up later.
          if (child.parentCount() > 1)
            //add new component to candidates for multiput nodes
            multipleputNodes.put(child, newComponent);
        }
        else
        {
          //intertwine component and marked component
          Component markedComponent = multipleputNodes.get(child);
          component.addSuccessor(markedComponent);
          markedComponent.addPredecessor(component);
        }
      }
    }
  }
}
