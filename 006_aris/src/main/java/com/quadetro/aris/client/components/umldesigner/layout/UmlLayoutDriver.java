/*
 * Lays out every presentation of a UML designer document as one compound command. doLayout
 * collects the presentations and vertical lanes and builds layout parameters from a stored
 * parameter set. It hands a UmlLayoutGraphConverter to a LayoutDriver, which runs the layout.
 * Afterwards each node's current bounding rect is passed to MoveResizeHelper and every
 * presentation's labels are reset. Document-changed calls stay off for the whole run and are
 * always switched back on in finally.
 */
package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.layout.ALayoutParamSet;
import com.quadetro.aris.common.designerbase.layout.ALayoutParams;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutDriver;
import com.quadetro.graphlayout.LayoutParamsFactory;
import com.quadetro.graphlayout.uml.layout.hierarchical.IUMLParams;

import java.util.ArrayList;
import java.util.List;

public class UmlLayoutDriver
{
  public void doLayout(UmlDesignerComponent designerComponent)
  {
    // This overload takes its parameters from the layout parameter set saved in the container's
    // settings.
    this.doLayout(designerComponent, this.loadSavedParameters(designerComponent));
  }	
	
  public void doLayout(UmlDesignerComponent designerComponent, ALayoutParamSet paramSet)
  {    
    DesignerDocument document = 
      designerComponent.getDesignerComponent().getDesignerDocument();
    ICommandController cmdController = document.getCommandController();
    try
    {
      // Notifications are turned off before the compound command begins; the finally block
      // re-enables them even after an exception, so the two calls stay paired.
      designerComponent.disableDocumentChangedCalls();
      cmdController.beginMultipleCommand();
      Presentation[] presentations = 
        document.getPresentationController().getPresentations(true);
      ILane[] lanes =
        document.getLaneAdministrationController().getLanes(LaneOrientation.VERTICAL);
      ILayoutParams parameters = this.getLayoutParameters(paramSet);		
      UmlLayoutGraphConverter converter = new UmlLayoutGraphConverter(designerComponent, presentations, lanes);
      LayoutDriver driver = new LayoutDriver();
      driver.layout(converter, parameters);	
      // The rect read here is whatever each node holds once driver.layout has returned. Edge and
      // other non-node presentations are skipped.
      List boundingRectList = new ArrayList(presentations.length);
      for ( int i=0; i<presentations.length; i++ )
      {
        if ( presentations[i] instanceof NodePresentation )
        {
          NodePresentation nodePres = (NodePresentation) presentations[i];
          BoundingRectParameter param = 
            new BoundingRectParameter(nodePres, nodePres.getBoundingRect());
          boundingRectList.add(param);
        }
      }
      // All node rects go to MoveResizeHelper in one call rather than one call per node.
      MoveResizeHelper.setBoundingRect((BoundingRectParameter[])boundingRectList.toArray(
            new BoundingRectParameter[boundingRectList.size()]), true);
      for ( int i=0; i<presentations.length; i++ )
      {
        // Labels are reset for every presentation, edges included, after the rects have been
        // applied.
        UmlUtilities.resetAllLabelLocations(presentations[i], true);
      }							
      cmdController.finishMultipleCommand();
    }
    catch (Exception e)
    {
      // Any exception, including one raised by finishMultipleCommand, leads to cancelling the
      // compound command instead of finishing it.
      ADebug.println("UML Layout failed.");
      ADebug.printStackTrace(e);
      cmdController.cancelMultipleCommand();
    }
    finally
    {
      designerComponent.enableDocumentChangedCalls();
    }
  }
	
  private ALayoutParamSet loadSavedParameters(UmlDesignerComponent designerComponent)
  {
  	return designerComponent.getContainer().getSettingsAccess().getLayoutParamSet();
  }
  
  private ILayoutParams getLayoutParameters(ALayoutParamSet paramSet)
  {
    // The algorithm number given to the factory is set again on the result. The spacing, scaling,
    // port distance, margin and grid values are copied from the generic parameters. Orthogonal
    // drawing of directed edges is forced on whatever the stored settings say.
    IUMLParams params = (IUMLParams) LayoutParamsFactory.createLayoutParams(50);
    ALayoutParams genericParams = paramSet.getParams(8);
    params.setLayoutAlgoNr(50);
    params.setLayXSpacing(genericParams.m_nXSpaces);
    params.setLayYSpacing(genericParams.m_nYSpaces);
    params.setAdaptNodeSize(genericParams.m_bScale);
    params.setMinPortDistance(genericParams.m_nMinPortDistance);
    params.setMarginTop(genericParams.m_nTopMargin);
    params.setMarginLeft(genericParams.m_nLeftMargin);
    params.setGridSize(genericParams.m_nGridSize);
    params.setDrawDirectedEdgesOrthogonal(true);
    return params;
  }
    
}
