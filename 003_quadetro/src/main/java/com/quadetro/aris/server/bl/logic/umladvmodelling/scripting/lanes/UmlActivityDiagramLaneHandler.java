/*
 * Connects script-level lanes on activity diagrams to UML partitions held by the diagram's
 * activity graph. createLaneModelElement makes a new partition for a lane. laneCreated and
 * laneDeleting add that partition to the activity graph or remove it. elementAdded and
 * elementRemoving keep the partition's contents in step with the objects and state vertices placed
 * in the lane. The private helpers getPartition and ensureActivityGraph find the lane's partition
 * and the diagram's activity graph, and they throw a UmlScriptingException with a localized
 * message when either is missing or of the wrong type.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.lanes;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlActivityDiagramUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.PresentationHelper;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlLaneImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;

public class UmlActivityDiagramLaneHandler extends UmlLaneHandlerBase
{

  /**
   * Overrides the base default of false, which marks activity diagrams as diagrams that support
   * lanes.
   */
  public boolean isLaneDiagram()
  {
    return true;
  }

  @Override
  public IUmlModelElement createLaneModelElement(UmlDiagramImpl diagram) throws UmlScriptingException
  {
    // The metaclass name comes from the IUmlPartition interface, so the created element passes the
    // instanceof checks in isLaneModelElement and getPartition.
    String metaclassName = UmlMetaclass.fromRuntimeInterface(IUmlPartition.class).getSimpleMetaclassName();
    return diagram.getElementFactory().createPartition(metaclassName, null);
  }

  @Override
  public boolean isLaneModelElement(UmlDiagramImpl diagram, IUmlModelElement modelElement) throws UmlScriptingException
  {
    // The diagram argument is not used: partitions qualify and nothing else does, and a null
    // element gives false.
    return modelElement instanceof IUmlPartition;
  }

  @Override
  public void laneCreated(UmlLaneImpl lane) throws UmlScriptingException
  {
    // Fails before the graph is changed if the diagram is not an activity diagram or no graph is
    // returned, and then fails again if the lane's model element is not a partition.
    IUmlActivityGraph activityGraph = ensureActivityGraph(lane.getDiagram());
    activityGraph.addPartition(getPartition(lane));
  }

  @Override
  public void laneDeleting(UmlLaneImpl lane) throws UmlScriptingException
  {
    IUmlActivityGraph activityGraph = ensureActivityGraph(lane.getDiagram());
    activityGraph.removePartition(getPartition(lane));
  }

  private IUmlPartition getPartition(UmlLaneImpl lane) throws UmlScriptingException
  {
    IUmlModelElement modelElement = lane.getLanePresentationElement().getModelElement();
    // instanceof is also false for null, so a lane whose presentation element has no model element
    // ends here with the LANE_WITHOUT_PARTITION message.
    if (!(modelElement instanceof IUmlPartition))
    {
      String msg = lane.getDiagram().getResourceBundle().getString("LANE_WITHOUT_PARTITION.ERR");
      throw new UmlScriptingException(msg);
    }
    IUmlPartition partition = (IUmlPartition)modelElement;
    return partition;
  }

  @Override
  public void elementAdded(UmlLaneImpl lane, UmlPresentationImpl element) throws UmlScriptingException
  {
    IUmlPresentationElement pe = PresentationHelper.getPresentationElement(element);
    if(pe == null){
      // is it allowed that a presentation object doesn't have a presentation element?
      return;
    }
    IUmlModelElement me = pe.getModelElement();
    // Only objects and state vertices become partition content. Other model elements, and a null
    // one, are skipped before getPartition is reached, so they never raise the lane error.
    if (me instanceof IUmlObject || me instanceof IUmlStateVertex)
    {
      getPartition(lane).addContent(me);
    }
  }

  @Override
  public void elementRemoving(UmlLaneImpl lane, UmlPresentationImpl element) throws UmlScriptingException
  {
    IUmlPresentationElement pe = PresentationHelper.getPresentationElement(element);
    if(pe == null){
      // is it allowed that a presentation object doesn't have a presentation element? 
      return;
    }
    IUmlModelElement me = pe.getModelElement();
    // Uses the same filter as elementAdded, so removal only affects the kinds of element that
    // adding could have put into the partition.
    if (me instanceof IUmlObject || me instanceof IUmlStateVertex)
    {
      getPartition(lane).removeContent(me);
    }
  }

  private IUmlActivityGraph ensureActivityGraph(UmlDiagramImpl diagram) throws UmlScriptingException
  {
    IUmlDiagram activityDiagram = diagram.getDiagram();
    if (!(activityDiagram instanceof IUmlActivityDiagram))
    {
      String msg = diagram.getResourceBundle().getString("NO_VALID_ACTIVITYDIAGRAM.ERR");
      throw new UmlScriptingException(msg);
    }
    // A non-activity diagram and a null graph from the utility both give the same
    // NO_VALID_ACTIVITYDIAGRAM message.
    IUmlActivityGraph activityGraph = UmlActivityDiagramUtilities.ensureActivityGraph((IUmlActivityDiagram)activityDiagram);
    if (activityGraph == null)
    {
      String msg = diagram.getResourceBundle().getString("NO_VALID_ACTIVITYDIAGRAM.ERR");
      throw new UmlScriptingException(msg);
    }
    return activityGraph;
  }
}
