package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.IBranchPlacer;
import com.quadetro.graphlayout.adapted.IGraphPlacer;
import com.quadetro.graphlayout.adapted.comparators.ComponentHeightComparator;
import com.quadetro.graphlayout.adapted.comparators.ComponentPredecessorComparator;
import com.quadetro.graphlayout.adapted.comparators.ComponentRankComparator;
import com.quadetro.graphlayout.adapted.comparators.ComponentWidthComparator;
import com.quadetro.graphlayout.adapted.comparators.ComponentXComparator;
import com.quadetro.graphlayout.adapted.comparators.ComponentYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.component.LongestPathArranger;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Places a graph by splitting it into branch and fork components that start at one source. It
 * positions the components along dim2, the direction in which successors follow, and then along
 * dim1, across each layer.
 */
public class BranchForkPlacer implements IGraphPlacer
{
  //Storage for branches and forks
  private LinkedList<Component> m_branches = new LinkedList<Component>();
  private LinkedList<Component> m_forks = new LinkedList<Component>();
  //component placer
  private IBranchPlacer m_branchPlacer;
  //parameters
  private Parameters m_parameters;
  //rectangle manipulators
  private IRectangleManipulator m_dim1Manipulator;
  private IRectangleManipulator m_dim2Manipulator;

  public BranchForkPlacer(IBranchPlacer branchPlacer, Parameters parameters)
  {
    m_branchPlacer = branchPlacer;
    m_parameters = parameters;
    //initialize manipulators
    if (m_parameters.isHorizontalLayout())
    {
      // In a horizontal layout dim1 is y and dim2 is x, and in a vertical layout the other way
      // round. The move helpers swap their arguments to match.
      m_dim1Manipulator = new RectangleYDimensionManipulator();
      m_dim2Manipulator = new RectangleXDimensionManipulator();
    }
    else
    {
      m_dim1Manipulator = new RectangleXDimensionManipulator();
      m_dim2Manipulator = new RectangleYDimensionManipulator();
    }
  }

  /**
   * The order of steps matters. Components are placed and their boxes computed before dim2 is set,
   * the refiner works on those dim2 positions, and dim1 is set last. A graph without sources is
   * left unchanged apart from the cleared marks.
   */
  public void placeGraph(Graph graph)
  {
    //clear storages
    clear(graph);
    //create branch-fork structure
    Node source = BranchForkStructure.findSource(graph, m_parameters);
    if (source == null)
      return;
    new BranchForkStructure().create(source, m_forks, m_branches);
    //place branches
    placeBranches();
    //set dim2-coordinates
    setDim2Coordinates();
    //move components with only predecessors in greater distance to their predecessors 
    lowerSources();
    //refine
    new BranchForkRefiner(m_parameters).refine(m_forks, m_branches);
    //set dim1-coordinates
    setDim1Coordinates();

    //remove all edges leaving the virtual source
    if (source.getName() == "VIRTUAL")
    {
       // The edges from the generated virtual source are removed one at a time from index 0 until
       // none are left.
       graph.moveToNodesOnly(0, 0);
       while (source.childCount() > 0)
          graph.removeEdge(source.getChildEdge(0));
    }
    
  }

  private void clear(Graph graph)
  {
    m_branches.clear();
    m_forks.clear();
    graph.resetGraphMarks();
  }

  /**
   * Every component is placed before any bounding box is computed. Then all plain boxes are
   * computed, and only after that the full boxes, each pass going over branches first and then
   * forks.
   */
  private void placeBranches()
  {
    for (Component branch : m_branches)
      m_branchPlacer.placeComponent(branch);
    for (Component fork : m_forks)
      m_branchPlacer.placeComponent(fork);
    for (Component branch : m_branches)
      branch.setBB(branch.computeBB());
    for (Component fork : m_forks)
      fork.setBB(fork.computeBB());
    for (Component branch : m_branches)
      branch.setFullBB(branch.computeFullBB());
    for (Component fork : m_forks)
      fork.setFullBB(fork.computeFullBB());
  }

  /**
   * Components are handled in rank order, so predecessors that come earlier are already moved when
   * a successor reads their full boxes.
   */
  private void setDim2Coordinates()
  {
    //sort branches and forks by rank
    LinkedList<Component> componentVector = new LinkedList<Component>();
    componentVector.addAll(m_branches);
    componentVector.addAll(m_forks);
    Collections.sort(componentVector, new ComponentRankComparator());
    //move components below their predecessors
    for (Component component : componentVector)
    {
      //skip sources
      if (component.predecessorCount() == 0)
        continue;
      // Example: predecessors ending at 120 and 200 with a spacing of 40 give dim2 = 240.
      int dim2 = determinePredecessorDim2(component) + m_dim2Manipulator.getAppropriateParameter(m_parameters);
      //Adapt for alignment attribute (grid):
      if (m_parameters.isUseGrid())
      {
        // delta is where the centre of the first node would land once the full box starts at dim2.
        // Example: dim2 240, first node at 50 with size 30, full box at 10 gives 240 + 50 + 15 -
        // 10 = 295. dim2 is then shifted by the distance from that point to the next grid point.
        int delta = dim2 + m_dim2Manipulator.getCoordinate(component.getFirst().geometry().getBoundingBox())
            + m_dim2Manipulator.getDimension(component.getFirst().geometry().getBoundingBox()) / 2
            - m_dim2Manipulator.getCoordinate(component.getFullBB());
        dim2 += GridHelper.deltaToNextGridPoint(m_parameters, delta);
      }
      // The component keeps its current dim1 and only changes dim2.
      moveComponentTo(component, m_dim1Manipulator.getCoordinate(component.getFullBB()), dim2);
    }
  }

  private void moveComponentBy(Component component, int dim1, int dim2)
  {
    if (m_parameters.isHorizontalLayout())
      component.moveBy(dim2, dim1);
    else
      component.moveBy(dim1, dim2);
  }

  private void moveComponentTo(Component component, int dim1, int dim2)
  {
    if (m_parameters.isHorizontalLayout())
      component.moveTo(dim2, dim1);
    else
      component.moveTo(dim1, dim2);
  }

  /**
   * Returns the largest dim2 end among the predecessors' full boxes. It returns 0 when there are
   * no predecessors, and never less than 0.
   */
  private int determinePredecessorDim2(Component component)
  {
    int ret = 0;
    for (int i = 0; i < component.predecessorCount(); i++)
    {
      Rectangle predBB = component.getPredecessor(i).getFullBB();
      ret = Math.max(ret, m_dim2Manipulator.getCoordinate(predBB) + m_dim2Manipulator.getDimension(predBB));
    }
    return ret;
  }

  /**
   * Moves source components towards their successors so that only the spacing parameter is left
   * between them. Root position 0 turns this off, and 1 limits it to sources made of a single
   * node.
   */
  private void lowerSources()
  {
    if (m_parameters.getRootPosition() == 0)
      return;
    LinkedList<Component> sources = new LinkedList<Component>();

    //search for potential source components
    for (Component fork : m_forks)
    {
      //collect sources
      if (fork.predecessorCount() == 0)
        sources.add(fork);
    }
    for (Component branch : m_branches)
    {
      //collect sources
      if (branch.predecessorCount() == 0)
        sources.add(branch);
    }

    // errechnete Komponenten auf die virtuelle Quelle anpassen
    if (sources.size() == 1 && sources.getFirst().getFirst().getName() == "VIRTUAL")
    {
      for (Component comp : sources.removeFirst().getSuccessors())
        sources.add(comp);
    }

    if (m_parameters.getRootPosition() == 1)
    {
      //find all components and keep only those with only one node
      for (int i = 0; i < sources.size(); i++)
      {
        if (sources.get(i).getNodes().size() > 1)
          sources.remove(i--);
      }
    }

    //lower sources
    for (Component source : sources)
    {
      // Starting at MAX_VALUE lets the smallest gap to any successor win.
      int additionalSpace = Integer.MAX_VALUE;
      //determine end of source's bounding rectangle
      int end = m_dim2Manipulator.getEnd(source.getFullBB());
      //find smallest space to successors
      if (source.successorCount() == 0)
        continue;
      for (Component successor : source.getSuccessors())
      {
        int diff = m_dim2Manipulator.getCoordinate(successor.getFullBB()) - end;
        if (diff < additionalSpace)
          additionalSpace = diff;
      }
      //move component according to additional space
      if (additionalSpace > m_dim2Manipulator.getAppropriateParameter(m_parameters))
      {
        // Example: a gap of 100 and spacing 40 give delta 60. With grid size 25 this is rounded
        // down to 50, so the spacing never drops below the parameter.
        int delta = additionalSpace - m_dim2Manipulator.getAppropriateParameter(m_parameters);
        //Adapt for alignment attribute (grid):
        if (m_parameters.isUseGrid())
          delta = ((delta / m_parameters.getGridSize()) * m_parameters.getGridSize());

        moveComponentBy(source, 0, delta);
      }
    }
  }

  /**
   * Layers are grouped by dim2 overlap, optionally compressed, ordered internally, laid out along
   * dim1 and finally aligned with one another.
   */
  private void setDim1Coordinates()
  {
    //generate layers
    LinkedList<LinkedList<Component>> layers = generateLayers();
    //compress layers
    if (m_parameters.getLongestPathLayoutStrategy() != 0)
      compressLayers(layers);
    //rearrange components according to predecessors' layout
    sortWithinLayers(layers);
    //insert components in each layer according to their spacing
    LinkedList<Integer> layerWidth = new LinkedList<Integer>();
    int maxLayerWidth = arrangeDim1WithinLayers(layers, layerWidth);
    //arrange layers next to each other
    arrangeLayers(layers, layerWidth, maxLayerWidth);
  }

  private void compressLayers(LinkedList<LinkedList<Component>> layers)
  {
    //for each layer
    for (LinkedList<Component> layer : layers)
      //compress layer
      compressLayer(layer);
  }

  /**
   * Repeatedly merges a longest-path component with a longest-path successor in the same layer
   * whose full box does not intersect its own. The scan starts again after every merge, because
   * the layer has changed.
   */
  private void compressLayer(LinkedList<Component> layer)
  {
    //look for matching pairs as long as the layer changes
    boolean changed = true;
    while (changed)
    {
      changed = false;
      //use a shallow copy of components in order to avoid ConcurrentModicationExceptions
      LinkedList<Component> components = new LinkedList<Component>(layer);
      for (Component comp1 : components)
      {
        //check whether comp1 is candidate to be compressed
        if (comp1.liesOnLongestPathCheckSimple())
        {
          for (int i = 0; i < comp1.successorCount(); i++)
          {
            Component comp2 = comp1.getSuccessor(i);
            //check intersection
            if (comp1.getLayerID() == comp2.getLayerID()
                && comp2.liesOnLongestPathCheckSimple()
                && !comp1.getFullBB().intersects(comp2.getFullBB()))
            {
              //combine
              layer.remove(comp1);
              layer.remove(comp2);
              // The merged component is put at the front of the layer.
              layer.addFirst(combine(comp1, comp2));
              //set changed
              changed = true;
              break;
            }
          }
          if (changed)
            break;
        }
      }
    }
  }

  /**
   * Builds one component out of comp1 and comp2. comp1 is shifted along dim1 so that the centres
   * of the two first nodes line up. Example: middles 100 and 160 give an overlap of 60, so comp1
   * moves by 60.
   */
  private Component combine(Component comp1, Component comp2)
  {
    Component component = new Component();
    //set layer id
    component.setLayerID(comp1.getLayerID());
    //copy nodes
    component.addNodes(comp1.getNodes());
    component.addNodes(comp2.getNodes());
    //calculate overlap
    int mid = m_dim1Manipulator.getMiddle(comp1.getFirst().geometry().getBoundingBox());
    int overlap = m_dim1Manipulator.getMiddle(comp2.getFirst().geometry().getBoundingBox()) - mid;
    //overlap comp1
    moveComponentBy(comp1, overlap, 0);
    //set predecessors and successors
    for (int i = 0; i < comp1.predecessorCount(); i++)
      component.addPredecessor(comp1.getPredecessor(i));
    // Only comp1's predecessors and comp2's successors are taken over, so the comp1-to-comp2 link
    // stays inside the new component.
    for (int i = 0; i < comp2.successorCount(); i++)
      component.addSuccessor(comp2.getSuccessor(i));
    //adapt bounding rectangles
    Rectangle bb = new Rectangle(comp1.getBB());
    bb.add(comp2.getBB());
    component.setBB(bb);
    Rectangle fullBB = new Rectangle(comp1.getFullBB());
    fullBB.add(comp2.getFullBB());
    component.setFullBB(fullBB);
    return component;
  }

  /**
   * Collections.sort is stable, so sorting by size first and then by coordinate orders components
   * with the same coordinate by size.
   */
  private LinkedList<LinkedList<Component>> generateLayers()
  {
    //initialize layers
    LinkedList<LinkedList<Component>> layers = new LinkedList<LinkedList<Component>>();
    //sort branches and forks by dim2
    LinkedList<Component> componentVector = new LinkedList<Component>();
    componentVector.addAll(m_branches);
    componentVector.addAll(m_forks);
    if (m_parameters.isHorizontalLayout())
    {
      Collections.sort(componentVector, new ComponentWidthComparator());
      Collections.sort(componentVector, new ComponentXComparator());
    }
    else
    {
      Collections.sort(componentVector, new ComponentHeightComparator());
      Collections.sort(componentVector, new ComponentYComparator());
    }
    //generate layers
    int minValue = 0;
    int maxValue = 0;
    int componentLayer = 0;
    // A component joins the current layer when its dim2 start or end lies within [minValue,
    // maxValue]. Only maxValue grows. Example: A at [0,50] and B at [30,90] share layer 0, with
    // the border now at 90. C at [100,140] starts layer 1. Layer ids run from 0 in the order the
    // layers are added.
    LinkedList<Component> layer = new LinkedList<Component>();
    for (Component component : componentVector)
    {
      //calculate unique keys
      int minKey = m_dim2Manipulator.getCoordinate(component.getFullBB());
      int maxKey = minKey + m_dim2Manipulator.getDimension(component.getFullBB());
      //check whether layer has to be changed
      if ((minValue <= minKey) && (minKey <= maxValue)
          || ((minValue <= maxKey) && (maxKey <= maxValue)))
      {
        //insert component in current layer
        layer.add(component);
        //set layer id and update border
        component.setLayerID(componentLayer);
        maxValue = Math.max(maxValue, maxKey);
      }
      else
      {
        //create new layer
        if (!layer.isEmpty())
        {
          layers.add(layer);
          componentLayer++;
        }
        layer = new LinkedList<Component>();
        //insert component in layer
        layer.add(component);
        component.setLayerID(componentLayer);
        //update borders
        minValue = minKey;
        maxValue = maxKey;
      }
    }
    //insert last layer
    if (!layer.isEmpty())
      layers.add(layer);
    return layers;
  }

  /**
   * With strategy 0, each component is directly followed by its successors in the same layer,
   * recursively, so chains stay next to each other. With any other strategy the longest-path
   * component is moved to its target index instead.
   */
  private void sortWithinLayers(LinkedList<LinkedList<Component>> layers)
  {
    //preprocess within layers (sort according to success components)
    for (LinkedList<Component> layer : layers)
      Collections.sort(layer, new ComponentPredecessorComparator());

    if (m_parameters.getLongestPathLayoutStrategy() == 0)
    {
      //move successors of components into lower layers
      LinkedList<LinkedList<Component>> finalLayers = new LinkedList<LinkedList<Component>>();
      for (LinkedList<Component> layer : layers)
      {
        LinkedList<Component> finalLayer = new LinkedList<Component>();
        while (!layer.isEmpty())
        {
          Component component = layer.removeFirst();
          finalLayer.add(component);
          extractSuccessors(layer, finalLayer, component);
        }
        finalLayers.add(finalLayer);
      }
      layers.clear();
      for (LinkedList<Component> finalLayer : finalLayers)
        layers.add(finalLayer);
    }
    else
    {
      //move longest path component of each layer to the middle
      for (LinkedList<Component> layer : layers)
        rearrangeLayer(layer);
    }
  }

  /**
   * Removing each successor from current before recursing means it is moved at most once, and the
   * recursion depth is bounded by the layer size.
   */
  private void extractSuccessors(LinkedList<Component> current, LinkedList<Component> finalLayer, Component component)
  {
    for (Component successor : component.getSuccessors())
    {
      if (current.contains(successor))
      {
        //move successor
        current.remove(successor);
        finalLayer.add(successor);
        //move successors of successor
        extractSuccessors(current, finalLayer, successor);
      }
    }
  }

  /**
   * The simple longest-path check is tried first and the complex one only as a fallback. If
   * neither finds a component the layer stays as it is.
   */
  private void rearrangeLayer(LinkedList<Component> layer)
  {
    //Look for simple components on the longest path
    int component = findLongestPathComponentSimple(layer);
    if (component == -1)
      //Look for complex components on the longest path
      component = findLongestPathComponentComplex(layer);
    if (component == -1)
      return;
    //determine target index
    int targetIndex = LongestPathArranger.determineTargetIntex(layer.size(), component,
        m_parameters.getLongestPathLayoutStrategy());
    //rearrange layer (according to the longest path component's position)
    rearrangeLayer(layer, component, targetIndex);
  }

  private int findLongestPathComponentSimple(LinkedList<Component> layer)
  {
    for (int i = 0; i < layer.size(); i++)
    {
      Component component = layer.get(i);
      if (component.liesOnLongestPathCheckSimple())
        return i;
    }
    return -1;
  }

  private int findLongestPathComponentComplex(LinkedList<Component> layer)
  {
    for (int i = 0; i < layer.size(); i++)
    {
      Component component = layer.get(i);
      if (component.liesOnLongestPathCheckComplex())
        return i;
    }
    return -1;
  }

  private void rearrangeLayer(LinkedList<Component> layer, int sourceIndex, int targetIndex)
  {
    //no rearrangement necessary
    if (sourceIndex == targetIndex)
      return;
    //rearrange
    Component component = layer.get(sourceIndex);
    // targetIndex applies to the list after the removal.
    layer.remove(sourceIndex);
    layer.add(targetIndex, component);
  }

  /**
   * Places the components of each layer one after another from 0, with the spacing parameter after
   * each one. Returns the largest stored layer width. Example: widths 100 and 60 with spacing 20
   * place the components at 0 and 120.
   */
  private int arrangeDim1WithinLayers(LinkedList<LinkedList<Component>> layers, LinkedList<Integer> layersWidth)
  {
    int maxLayerWidth = 0;
    for (LinkedList<Component> layer : layers)
    {
      //initialize position for current layer
      int position = 0;
      //set dimension-1 coordinates of components in current layer
      for (Component component : layer)
      {
        //Adapt for alignment attribute (grid):
        if (m_parameters.isUseGrid())
        {
          // When the grid is used, position is advanced so that the centre of the first node falls
          // on a grid point.
          int delta = position +
              m_dim1Manipulator.getCoordinate(component.getFirst().geometry().getBoundingBox()) +
              (m_dim1Manipulator.getDimension(component.getFirst().geometry().getBoundingBox()) / 2) -
              m_dim1Manipulator.getCoordinate(component.getFullBB());
          position += GridHelper.deltaToNextGridPoint(m_parameters, delta);
        }

        //move component
        moveComponentTo(component, position, m_dim2Manipulator.getCoordinate(component.getFullBB()));
        //update position
        position += (m_dim1Manipulator.getDimension(component
            .getFullBB()) + m_dim1Manipulator.getAppropriateParameter(m_parameters));
      }
      //buffer width of layer
      int layerWidth = position - 2 * m_dim1Manipulator.getAppropriateParameter(m_parameters);
      layersWidth.add(layerWidth);

      //compare width to maximum width,
      if (layerWidth > maxLayerWidth)
         //if larger then set maximum width to current layer width
         maxLayerWidth = layerWidth;
    }
    return maxLayerWidth;
  }

  /**
   * With strategy 0, every narrower layer is shifted by half its difference from the widest layer.
   * Example: 400 and 160 give a shift of 120. Otherwise, each later layer is moved so that its
   * longest-path node is centred under the first node of the first layer's longest-path component.
   * Layers that have no such component keep their position.
   */
  private void arrangeLayers(LinkedList<LinkedList<Component>> layers, LinkedList<Integer> layersWidth,
      int maxLayerWidth)
  {
    if (m_parameters.getLongestPathLayoutStrategy() == 0)
    {
      //set dimension-1 offset of each component in each layer according to the layer's and the maximal width
      Iterator<Integer> layerWidthIterator = layersWidth.iterator();
      for (LinkedList<Component> layer : layers)
      {
        //get layer width
        int layerWidth = layerWidthIterator.next();
        //calculate internal offset
        int delta = maxLayerWidth - layerWidth;
        if (delta == 0)
          continue;
        //center layer
        delta /= 2;
        //set dimension-1 position of each component in current layer
        for (Component component : layer)
        {
          //Adapt for alignment attribute (grid):
          if (m_parameters.isUseGrid())
          {
            int xd = (delta + m_dim1Manipulator.getMiddle(component.getFirst().geometry().getBoundingBox()))
                    - m_dim1Manipulator.getCoordinate(component.getFullBB());
            delta += GridHelper.deltaToNextGridPoint(m_parameters, xd);
          }
          // move component
          moveComponentBy(component, delta, 0);
        }
      }
    }
    else
    {
      //get first layer
      LinkedList<Component> firstLayer = layers.getFirst();
      //check whether longest path component exists
      int firstComponent = findLongestPathComponentSimple(firstLayer);
      if (firstComponent == -1)
        firstComponent = findLongestPathComponentComplex(firstLayer);
      if (firstComponent == -1)
        return;
      //get middle of longest path component of first layer
      int middle = m_dim1Manipulator.getMiddle(firstLayer.get(firstComponent).getFirst().geometry()
          .getBoundingBox());
      //remove first layer
      layers.removeFirst();
      //move layer's longest path component to the middle
      for (LinkedList<Component> layer : layers)
      {
        //check whether longest path component exists
        int currentComponent = findLongestPathComponentSimple(layer);
        if (currentComponent == -1)
          currentComponent = findLongestPathComponentComplex(layer);
        if (currentComponent == -1)
          continue;
        //calculate distance from the layer's longest path component to the middle
        int delta = middle - m_dim1Manipulator.getMiddle(layer.get(currentComponent).getLongestPathNode().geometry()
            .getBoundingBox());
        //move layer
        for (Component component : layer)
        {
          moveComponentBy(component, delta, 0);
        }
      }
    }
  }
}
