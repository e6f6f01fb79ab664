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
import com.quadetro.aris.common.designerbase.layout.LayoutAlgoToParamClassHelper;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutDriver;
import com.quadetro.graphlayout.LayoutParamsFactory;
import com.quadetro.graphlayout.uml.layout.hierarchical.IUMLParams;

import java.util.ArrayList;

/**
 * Dreh- und Angelpunkt des Layout-Algorithmus: startet den Layout-Vorgang (mithilfe des
 * {@link #doLayout(UmlDesignerComponent)}. Für algorithmus-spezifische Belange werden
 * Parameter gefüllt und verwendet.
 * In einem zweiten Schritt klinkt sich ein {@link UmlLayoutGraphConverter}-Objekt ein, welches den
 * eigentlichen Graphen erzeugt. Ist der Graph erzeugt, startet UmlLayoutGraphConverter eine
 * Aktion, welche die berechneten Ergebnisse (aka die Koordnaten der Presentations) zurückführt. 
 */
public class UmlLayoutDriver
{
  /**
   * Startet den Layout-Algorithmus.
   * 
   * @param designer ein UML-Designer.
   */
  public void doLayout(UmlDesignerComponent designer)
  {
    // Uses the layout parameter set stored in the container settings.
    doLayout(designer, loadSavedParameters(designer));
  }
  
  /**
   * Führt den Layout-Algorithmus für den Designer durch. 
   * @param designer ein UML-Designer.
   * @param layoutParams Parameter für das Layout der UML Elemente.
   */
  public void doLayout(UmlDesignerComponent designer, ALayoutParamSet layoutParams)
  {
    DesignerDocument document = designer.getDesignerComponent().getDesignerDocument();
    ICommandController commandController = document.getCommandController();
    
    try
    {
      // Document-changed calls stay off during the whole layout. The finally block turns them back
      // on in every case, including failure.
      designer.disableDocumentChangedCalls();
      // All moves and resizes that follow go into one multiple command. It is finished on success
      // and cancelled on any exception.
      commandController.beginMultipleCommand();
      
      // zu managende Presentations
      Presentation[] presentations = document.getPresentationController().getPresentations(true);
      // vertikale Schwimmbahnen
      ILane[] lanes = document.getLaneAdministrationController().getLanes(LaneOrientation.VERTICAL);
  
      // die benutzerdefinierten Parameter
      ILayoutParams params = getLayoutParameters(layoutParams);
  
      // den Converter erzeugen & starten
      UmlLayoutGraphConverter converter = new UmlLayoutGraphConverter(designer, presentations, lanes);
      LayoutDriver driver = new LayoutDriver();
      // The converter builds the graph from the presentations and writes the computed positions
      // and sizes back into them. Afterwards the node bounding rects already hold the new values.
      driver.layout(converter, params);
  
      // nun Position und Groesse der veraenderten Knoten aktualisieren
      ArrayList list = new ArrayList(presentations.length);
      // Only NodePresentation instances get a bounding-rect parameter; all other presentations are
      // skipped here.
      for ( int i = 0; i < presentations.length; i++ )
      {
        if ( presentations[i] instanceof NodePresentation )
        {
          NodePresentation p = (NodePresentation)presentations[i];
          // Reads the rect after layout, so the parameter carries the computed position and size.
          list.add(new BoundingRectParameter(p, p.getBoundingRect()));
        }
      }
      BoundingRectParameter[] paras = ((BoundingRectParameter[])list.toArray(new BoundingRectParameter[list.size()]));
      // Applies all collected rects in a single call.
      MoveResizeHelper.setBoundingRect(paras, true);
  
      // Label wieder richtig positionieren --> reference area ist jetzt anders
      for ( int i = 0; i < presentations.length; i++ )
      {
        // Must run after setBoundingRect, and it covers every presentation, not only nodes.
        UmlUtilities.resetAllLabelLocations(presentations[i], true);
      }
  
      // fertig
      commandController.finishMultipleCommand();
    }
    catch (Exception e)
    {
      ADebug.println("UML Layout failed.");
      ADebug.printStackTrace(e);
      // Discards everything recorded since beginMultipleCommand. The finally block still runs
      // after the return.
      commandController.cancelMultipleCommand();
      return;
    }
    finally
    {
      designer.enableDocumentChangedCalls();
    }
  }
  
  /**
   * Lädt aus den Settings die Parameter. 
   * @param designer der designer
   * @return die Parameter als Objekt
   */
  private ALayoutParamSet loadSavedParameters(UmlDesignerComponent designer)
  {
    return designer.getContainer().getSettingsAccess().getLayoutParamSet();
  }
  
  /**
   * Befuellt die ILayoutParams-Klasse mit Werten aus dem ALayoutParamSet-Objekt.
   * 
   * @param param die gespeicherten Layout-Parameter.
   * @return in einer ILayoutParams-Instanz gekapselte Parameter.
   */
  private ILayoutParams getLayoutParameters(ALayoutParamSet param)
  {
    // die algorithmus-spezifischen Parameter
    IUMLParams params = (IUMLParams)LayoutParamsFactory.createLayoutParams(50);
    // die einzelnen Werte aus dem Container-Objekt übernehmen.
    ALayoutParams paramsByAlgo = LayoutAlgoToParamClassHelper.getParamsByAlgoClass(10, param);
    // The same 50 as passed to the factory above; keep both values in step.
    params.setLayoutAlgoNr(50);
    // The values below are copied one-to-one from the stored set selected with 10.
    params.setLayXSpacing(paramsByAlgo.m_nXSpaces);
    params.setLayYSpacing(paramsByAlgo.m_nYSpaces);
    params.setAdaptNodeSize(paramsByAlgo.m_bScale);
    params.setMinPortDistance(paramsByAlgo.m_nMinPortDistance);
    params.setMarginTop(paramsByAlgo.m_nTopMargin);
    params.setMarginLeft(paramsByAlgo.m_nLeftMargin);
    params.setGridSize(paramsByAlgo.m_nGridSize);
    // Always on, whatever the stored settings say.
    params.setDrawDirectedEdgesOrthogonal(true);

    return params;
  }
}
