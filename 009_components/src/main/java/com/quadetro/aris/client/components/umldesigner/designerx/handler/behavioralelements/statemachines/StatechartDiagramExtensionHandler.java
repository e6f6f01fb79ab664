/*
 * Connects statechart diagrams to the designer. It supplies StatechartDiagramCommandHandler as the
 * command handler and reassigns an undeleted element to the top state through
 * UmlStateVertexUtilities. While a statechart diagram with presentation elements loads, it removes
 * multiple-occurrence copies and then validates the top-state relationships.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.CommandHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.DiagramExtensionHandler;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.utilities.UmlStateVertexUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;

public class StatechartDiagramExtensionHandler extends DiagramExtensionHandler
{

  public StatechartDiagramExtensionHandler(UmlDesignerComponent designerComponent)
  {
    super(designerComponent);
  }

  @Override
  public CommandHandler createCommandHandler()
  {
    // Each call returns a new handler bound to this handler's designer component.
    return new StatechartDiagramCommandHandler(getDesignerComponent());
  }
  
  @Override
  public void diagramElementDeleted(Presentation presentation)
  {
    IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
    if(presentationElement != null)
    {
    }
  }

  @Override
  public void diagramElementUndeleted(Presentation presentation)
  {
    IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
    // An undeleted presentation with no presentation element is ignored.
    if(presentationElement != null)
    {
      // Element wieder dem Top-State zuordnen
      UmlStateVertexUtilities.addToTopState(presentationElement);
    }  
  }

  @Override
  public void diagramLoading()
  {
    IUmlDiagram diagram = getDesignerComponent().getDiagram();
    // Diagrams of other kinds, and statechart diagrams without presentation elements, are left
    // untouched.
    if(!(diagram instanceof IUmlStateChartDiagram))
    {
      return;
    }
       
    IUmlStateChartDiagram statechartDiagram  = (IUmlStateChartDiagram)diagram;
    if(statechartDiagram.getPresentationElements().isEmpty())
    {
      return;
    }
    
    // Mehrfachkopien entfernen und Top-State-Beziehungen prüfen
    UmlStatechartDiagramUtilities.removeMultipleOccCopys(statechartDiagram);
    // Runs after the copy removal, so relationships are checked only for the presentation elements
    // that remain.
    UmlStateVertexUtilities.validateTopStateRelationships(statechartDiagram);
 }  
  
}
