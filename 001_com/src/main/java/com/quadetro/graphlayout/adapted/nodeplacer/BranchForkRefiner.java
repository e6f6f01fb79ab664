package com.quadetro.graphlayout.adapted.nodeplacer;

import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.EndsIncompleteParallelStructureRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.IRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.StartsCompleteParallelStructureRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.StartsDanglingLeavesRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.StartsExtendedParallelStructureRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.StartsIncompleteParallelStructureRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.StartsIncompleteParallelStructureWithLeavesRefiner;
import com.quadetro.graphlayout.adapted.nodeplacer.refiners.StartsSerialStructureRefiner;

import java.util.LinkedList;

/**
 * Applies a fixed list of refiners to the components until none of them matches any component any
 * more.
 */
public class BranchForkRefiner
{
  private Parameters m_parameters;
  private IRectangleManipulator m_dim1Manipulator;
  private IRectangleManipulator m_dim2Manipulator;

  public BranchForkRefiner(Parameters parameters)
  {
    m_parameters = parameters;

    //initialize manipulators
    if (m_parameters.isHorizontalLayout())
    {
      // This is the same axis mapping as in BranchForkPlacer. The refiners receive these
      // manipulators, so the two must agree.
      m_dim1Manipulator = new RectangleYDimensionManipulator();
      m_dim2Manipulator = new RectangleXDimensionManipulator();
    }
    else
    {
      m_dim1Manipulator = new RectangleXDimensionManipulator();
      m_dim2Manipulator = new RectangleYDimensionManipulator();
    }
  }

  public void refine(LinkedList<Component> forks, LinkedList<Component> branches)
  {
    //create refiners
    LinkedList<IRefiner> refiners = new LinkedList<IRefiner>();
    // The list order is the priority. Each refiner runs until it matches nothing, and any change
    // sends the outer loop back to the first refiner.
    refiners.add(new StartsDanglingLeavesRefiner());
    refiners.add(new StartsCompleteParallelStructureRefiner());
    refiners.add(new StartsIncompleteParallelStructureRefiner());
    refiners.add(new StartsSerialStructureRefiner());
    refiners.add(new EndsIncompleteParallelStructureRefiner());
    refiners.add(new StartsIncompleteParallelStructureWithLeavesRefiner());
    refiners.add(new StartsExtendedParallelStructureRefiner());
    //initialize refiners
    for (IRefiner refiner : refiners)
    {
      refiner.init(m_parameters, m_dim1Manipulator, m_dim2Manipulator);
    }

    //refine forks and branches while possible
    boolean mainChanged = true; //main loop
    boolean refinable = true; //refiner loop
    while (mainChanged)
    {
      mainChanged = false;
      //iterate over refiners
      for (IRefiner refiner : refiners)
      {
        refinable = true;
        while (refinable)
        {
          refinable = false;
          //check whether current refiner can be applied on a branch structure
          if (refiner.canRefineBranches())
          {
            //look for suitable branch structures
            for (Component branch : branches)
            {
              //check whether current refiner can be applied on current branch structure
              if (refiner.canRefine(branch))
              {
                //refine
                refiner.refine(branch, forks, branches);
                refinable = true;
                mainChanged = true;
                // refine() receives the fork and branch lists and may change them, so iteration
                // stops after each match and begins again with a fresh scan.
                break;
              }
            }
          }
          //check whether current refiner can be applied on a fork structure
          if (refiner.canRefineForks())
          {
            //look for suitable fork structures
            for (Component fork : forks)
            {
              //check whether current refiner can be applied on current fork structure
              if (refiner.canRefine(fork))
              {
                //refine
                refiner.refine(fork, forks, branches);
                refinable = true;
                mainChanged = true;
                break;
              }
            }
          }
        }
      }
    }
  }

  //move component to (dim1, dim2)
  public static void moveComponentTo(Component component, int dim1, int dim2, boolean horizontalLayout)
  {
    if (horizontalLayout)
      component.moveTo(dim2, dim1);
    else
      component.moveTo(dim1, dim2);
  }

  //move component by (dim1, dim2)
  public static void moveComponentBy(Component component, int dim1, int dim2, boolean horizontalLayout)
  {
    if (horizontalLayout)
      component.moveBy(dim2, dim1);
    else
      component.moveBy(dim1, dim2);
  }

  //add new component to fork or branch list
  public static void addComponent(Component component, LinkedList<Component> forks, LinkedList<Component> branches)
  {
    // A component must give the same isFork() result as when it was added. Otherwise removal
    // searches the wrong list.
    if (component.isFork())
      forks.add(component);
    else
      branches.add(component);
  }

  //remove component from fork or branch list
  public static void removeComponent(Component component, LinkedList<Component> forks, LinkedList<Component> branches)
  {
    if (component.isFork())
      forks.remove(component);
    else
      branches.remove(component);
  }
}
