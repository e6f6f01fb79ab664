package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.uml.graph.base.AGraph;
import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.layout.hierarchical.ADefaultIntDataProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract base class for GreedFeetback. It executes the basic (supposed to be
 * generic) operation for the GraphCopy. The preselection of nodes is deferred
 * to specialized subclasses, e.g. <dl>
 * <dt>Basic</dt>
 * <dd>uses all Nodes and the DFS for Tie-Break</dd> </dl>
 */
abstract class ABaseGreedyFeedbackSetQuery extends
    AFeedbackSetQueryBaseAlgorithm {

  /**
   * Contructor. Does nothing
   * 
   * @param graph
   */
  public ABaseGreedyFeedbackSetQuery(final ILayoutGraph graph) {
    super(graph);
  }

  /**
   * Copy the given nodes and their directed edges to a new AGraph and create
   * the copyMap. Then compute the DFS numbers and sequence the copy using
   * findMaxNode(), which relies on the findPreselectionOfBestNodes method
   * implemented by subclasses. After this translate the sequence back to the
   * nodes of the original graph
   */
  protected List<ILayoutNode> computeSequence(final List<ILayoutNode> nodes) {
    // We create a new graph (copy) from which the nodes are removed while sequencing.
    HashMap<ILayoutNode, ILayoutNode/* original */> copyToOriginal = new HashMap<ILayoutNode, ILayoutNode>();
    // Sequencing removes nodes, so it runs on a copy and the caller's graph keeps its nodes.
    final AGraph graph = copyGraph(nodes, copyToOriginal);
    
    // Must come before sequencing, because findMaxNode reads the numbers stored under "DFSNR".
    computeDFSNUmbers(graph);

    final List<ILayoutNode> sequence = computeSequence(graph);
    LinkedList<ILayoutNode> newSequence = new LinkedList<ILayoutNode>();
    for (ILayoutNode node : sequence) {
      // The copy is emptied completely, so the result holds every given node once, mapped back
      // through copyToOriginal.
      newSequence.add(copyToOriginal.get(node));
    }
    
    return newSequence;
  }

  private void computeDFSNUmbers(AGraph graph) {
    ADefaultIntDataProvider numbersProv = new ADefaultIntDataProvider();
    graph.registerDataProvider("DFSNR", numbersProv);
    HashSet<ILayoutNode> nodesInTime = new HashSet<ILayoutNode>(graph.nodeCount());

    // Sources are numbered first, so the trees rooted at them get the lowest numbers. Nodes
    // reachable only through cycles are numbered afterwards.
    computeDFSNUmbersStartWithSources(graph, numbersProv, nodesInTime);
    computeDFSNUmbersStartWithAll(graph, numbersProv, nodesInTime);
  }

  private void computeDFSNUmbersStartWithAll(AGraph graph,
      IDataProvider numbersProv, HashSet<ILayoutNode> nodesInTime) {
    for (Iterator iterNodes = graph.nodeIterator(); iterNodes.hasNext();) {
      ILayoutNode node = (ILayoutNode) iterNodes.next();

      if (!nodesInTime.contains(node)) {
        computeDFSNUmbers(node, numbersProv, nodesInTime);
      }
    }
  }

  private void computeDFSNUmbersStartWithSources(AGraph graph,
      IDataProvider numbersProv, HashSet<ILayoutNode> nodesInTime) {
    List sources = getSources(graph);
    /* First start with source nodes */
    for (Iterator iterSources = sources.iterator(); iterSources.hasNext();) {
      ILayoutNode node = (ILayoutNode) iterSources.next();
    
      if (!nodesInTime.contains(node)) {
        computeDFSNUmbers(node, numbersProv, nodesInTime);
      }
    }
  }

  private void computeDFSNUmbers(ILayoutNode node, IDataProvider numbersProv,
      HashSet<ILayoutNode> nodesInTime) {
    // The number is the count of nodes already visited, which gives preorder numbers 0 to n-1 with
    // no repeats.
    int dfsNumber = nodesInTime.size();
    nodesInTime.add(node);
    numbersProv.setInt(node, dfsNumber);

    // Recursion goes one level per node, so stack depth grows with the longest unvisited chain.
    for (Iterator iterEdgesDown = node.getOutEdges(); iterEdgesDown.hasNext();) {
      ILayoutEdge outEdge = (ILayoutEdge) iterEdgesDown.next();
      if (!nodesInTime.contains(outEdge.getTarget())) {
        computeDFSNUmbers(outEdge.getTarget(), numbersProv, nodesInTime);
      }
    }
    
  }

  /**
   * Execute simple source detection
   * 
   * @param graph
   * @return
   */
  private List<ILayoutNode> getSources(final ILayoutGraph graph) {
    final List sources = new ArrayList();
    for (final Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
      final ILayoutNode node = (ILayoutNode) iterator.next();
      if (node.getInDegree() == 0) {
        sources.add(node);
      }
    }
    return sources;
  }

  /**
   * Sequence the Graph from sources to sinks. All sinks will go to
   * "sequenceRight" also right. All sources will go to "leftSequence" also
   * left. All other will be selected by see{@link #findMaxNode}
   * and the store in "leftSequence". Here is more explicitly described how to
   * proceed<br>
   * 
   * <pre>
   * As long as we have nodes, we will hole on:
   * 
   * 1: while graph has sink nodes: 
   *    add this sink in the pool of rightSequence;
   *    remove from graph thes nodes.
   *    endwhile
   * 2: while graph has source nodes: 
   *    add this source node in the pool of leftSequence;
   *    remove from graph thes nodes.
   *    endwhile
   * 3: while graph has nodes:
   *     select the node in graph according to see{@link #findMaxNode}
   *     we can call this node to be n
   *     add this n in the pool of left sequence
   *     remove from graph the n
   *     endwhile
   * 
   * end sequence.
   * </pre>
   * 
   * @param graph
   *          graph which sequencing is to execute.
   * @return the resulting sequence
   */
  private List<ILayoutNode> computeSequence(final ILayoutGraph graph) {
    final LinkedList<ILayoutNode> sequenceLeft = new LinkedList<ILayoutNode>();
    final LinkedList<ILayoutNode> sequenceRight = new LinkedList<ILayoutNode>();

    // The inner loop empties the graph, so sinks and sources are peeled only once. Every node left
    // after that is chosen by findMaxNode.
    while (graph.nodeCount() > 0) {
      moveSinksToRightSequence(graph, sequenceRight);
      moveSourceToLeftSequence(graph, sequenceLeft);

      while (graph.nodeCount() > 0) {
        moveMaximumNodeToLeftSequence(graph, sequenceLeft);
      }
    }
    final List<ILayoutNode> sequence = new LinkedList<ILayoutNode>(sequenceLeft);
    sequence.addAll(sequenceRight);
    return sequence;
  }

  /**
   * move all sink to the right seqnuence pool and remove it from graph
   * 
   * @param graph
   * @param sequenceRight
   */
  private void moveSinksToRightSequence(final ILayoutGraph graph,
      final LinkedList<ILayoutNode> sequenceRight) {
    List<ILayoutNode> sinks = findSinks(graph);
    while (!sinks.isEmpty()) {
      for (final ILayoutNode node : sinks) {
        // addFirst places sinks found in a later round before earlier ones. If round one removes A
        // and round two removes B, the right list is B, A.
        sequenceRight.addFirst(node);
        graph.removeNode(node);
      }
      sinks = findSinks(graph);
    }
  }

  private List<ILayoutNode> findSinks(final ILayoutGraph graph) {
    final List<ILayoutNode> sinks = new LinkedList<ILayoutNode>();
    for (final Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
      final ILayoutNode layoutNode = (ILayoutNode) iterator.next();
      if (layoutNode.getOutDegree() == 0) {
        sinks.add(layoutNode);
      }
    }
    return sinks;
  }

  private void moveSourceToLeftSequence(final ILayoutGraph graph,
      final LinkedList<ILayoutNode> sequenceLeft) {
    List<ILayoutNode> sources = findSources(graph);
    while (!sources.isEmpty()) {
      for (final ILayoutNode node : sources) {
        // addLast keeps sources in the order they were removed.
        sequenceLeft.addLast(node);
        graph.removeNode(node);
      }
      sources = findSources(graph);
    }
  }

  private List<ILayoutNode> findSources(final ILayoutGraph graph) {
    final List<ILayoutNode> sources = new LinkedList<ILayoutNode>();
    for (final Iterator iterator = graph.nodeIterator(); iterator.hasNext();) {
      final ILayoutNode layoutNode = (ILayoutNode) iterator.next();
      if (layoutNode.getInDegree() == 0) {
        sources.add(layoutNode);
      }
    }
    return sources;
  }

  /**
   * Move the best node into left sequence and remove from graph. The best node
   * is computed by {@link #findMaxNode(ILayoutGraph)}
   * 
   * @param graph
   *          graph to select best node and the remove this
   * @param sequenceLeft
   *          sequence reciving the best node
   */
  private void moveMaximumNodeToLeftSequence(final ILayoutGraph graph,
      final LinkedList<ILayoutNode> sequenceLeft) {
    // Subclasses must return at least one node while the graph is nonempty, because findMaxNode
    // reads element 0.
    final ILayoutNode node = findMaxNode(graph);
    sequenceLeft.addLast(node);
    graph.removeNode(node);
  }

  /**
   * Select the maximal Node<br>
   * according to the selected strategy.<br>
   * 1) Use the list generated by
   * {@link #findPreselectionOfBestNodes(ILayoutGraph)}. If only one element in
   * this list take this as best node else use 2.<br>
   * 
   * 2) Use the DFS numbers to select the minimal.
   * {@link #sortNodeUsingDFSNumber(List, IDataProvider)}
   * 
   * @param graph
   * @return
   */
  private ILayoutNode findMaxNode(final ILayoutGraph graph) {

    final List<ILayoutNode> nodes = findPreselectionOfBestNodes(graph);
    if (nodes.size() == 1) {
      return nodes.get(0);
    }

    // The cast holds because sequencing only runs on the copy built by copyGraph.
    final AGraph aGraph = (AGraph) graph;
    final IDataProvider provider = aGraph.getDataProvider("DFSNR");
    // Sorted ascending, so the tie goes to the candidate with the lowest DFS number.
    sortNodeUsingDFSNumber(nodes, provider);
    return nodes.get(0);
  }

  /**
   * Create a preselection of most promessing nodes in the graph.
   * 
   * @param graph
   * @return list of best nodes according to the strategy
   */
  protected abstract List<ILayoutNode> findPreselectionOfBestNodes(
      ILayoutGraph graph);

  /**
   * Sort the node using the DFS numbers.
   * 
   * @param nodes
   * @param p_dataProvider
   */
  private void sortNodeUsingDFSNumber(final List<ILayoutNode> nodes,
      final IDataProvider p_dataProvider) {
    Collections.sort(nodes, new Comparator<ILayoutNode>() {
      public int compare(ILayoutNode node1, ILayoutNode node2) {
        if (node1 == node2) {
          return 0;
        }
        int thisVal = p_dataProvider.getInt(node1);
        int anotherVal = p_dataProvider.getInt(node2);
        // Numbers lie in 0 to n-1, so the difference keeps the correct sign.
        return thisVal - anotherVal;
      }
    });
  }

  /**
   * Create a copy (anonymous graph) of the given nodes. That is copy every node
   * without edges and then copy every directed edge in the new Graph keeping
   * its direction.
   * 
   * @param nodes
   * @param copyToOriginal
   *          filled with the mapping from copied to original nodes
   * @return the copy
   */
  private AGraph copyGraph(final List<ILayoutNode> nodes, HashMap<ILayoutNode, ILayoutNode> copyToOriginal) {
    final AGraph graph = new AGraph();
    // Key Type: ILayoutNode value Type: ILayoutNode. 
    HashMap<ILayoutNode, ILayoutNode> originalToCopy = new HashMap<ILayoutNode, ILayoutNode>();
    // Nodes are copied first so originalToCopy is complete before edges look up their other end.
    copyNodes(graph, nodes, copyToOriginal, originalToCopy);

    copyEdges(graph, copyToOriginal, originalToCopy);
    return graph;
  }

  private void copyEdges(final AGraph graph,
      HashMap<ILayoutNode, ILayoutNode> copyToOriginal,
      HashMap<ILayoutNode, ILayoutNode> originalToCopy) {
    // Now copy the edges from the original to the copy 
    for (Iterator iterNodes = graph.nodeIterator(); iterNodes.hasNext();) {
      ILayoutNode copiedNode = (ILayoutNode) iterNodes.next();
      ILayoutNode originalNode = copyToOriginal.get(copiedNode);
      
      // Only directed out-edges are copied, keeping their direction; undirected edges are left out
      // of the copy.
      for (Iterator iterEdges = originalNode.getOutEdges(); iterEdges.hasNext(); ) {
        ILayoutEdge originalEdge = (ILayoutEdge) iterEdges.next();
        if (originalEdge.isDirected()) {
          IEdge createdEdge = (IEdge) graph.createEdge(copiedNode, originalToCopy.get(originalEdge.getOpposite(originalNode)));
          createdEdge.setDirected(true);
        }
      }
    }
  }

  private void copyNodes(final AGraph graph, final List<ILayoutNode> nodes,
      HashMap<ILayoutNode, ILayoutNode> copyToOriginal, HashMap<ILayoutNode, ILayoutNode> originalToCopy) {
    for (final ILayoutNode iLayoutNode : nodes) {
      // The "<c>" suffix marks copies by name.
      ILayoutNode copy = graph.createNode(iLayoutNode.getName() + "<c>");
      copyToOriginal.put(copy, iLayoutNode);
      originalToCopy.put(iLayoutNode, copy);
    }
  }
}
