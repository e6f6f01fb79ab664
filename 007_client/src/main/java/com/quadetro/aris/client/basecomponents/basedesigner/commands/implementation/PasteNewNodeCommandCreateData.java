/*
 * Holds the input for a new-node paste: paste objects paired by index with target bounds, the
 * designer document and a cause. The IPasteObject constructor keeps a pair only when the object's
 * isAllowed accepts it at its bounds, so both stored arrays stay parallel. The Presentation
 * constructor wraps each presentation in a PresentationPasteObject and stores the bounds array as
 * given, without that check.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PresentationPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PasteNewNodeCommandCreateData
 implements ICommandCreateData, IPastePresentationsData
{

  /**
   * Parallel to m_bounds: the object at each index is pasted at the bounds at the same index.
   */
  private final IPasteObject[] m_pasteObjects;
  private final Rectangle[] m_bounds;
  private final DesignerDocument m_designerDocument;
  private final NewPresentationCause m_cause;


  /**
   * Wraps the presentations one by one in order, so each wrapper keeps the index of its bounds.
   */
  private static IPasteObject[] getPresentationPasteObjects( Presentation[] presentations ) {
    PresentationPasteObject[] pasteObjects = new PresentationPasteObject[ presentations.length ];
    for ( int i=0; i<presentations.length; i++ ) {
      Presentation presentation = presentations[i];
      pasteObjects[i] = new PresentationPasteObject( presentation );
    }
    return pasteObjects;
  }


  public PasteNewNodeCommandCreateData(
   IPasteObject[] pasteObjects,
   Rectangle[] bounds,
   DesignerDocument designerDocument,
   NewPresentationCause cause
  )
  {
    ADebug.Assert( pasteObjects != null,
     "Parameter \"presentations\" darf nicht null sein!"
    );
    ADebug.Assert( 0 < pasteObjects.length,
     "Parameter \"presentations\" muss mindestens 1 Element haben!"
    );
    ADebug.Assert( bounds != null,
     "Parameter \"bounds\" darf nicht null sein!"
    );
    ADebug.Assert( 0 < bounds.length,
     "Parameter \"bounds\" muss mindestens 1 Element haben!"
    );
    ADebug.Assert( pasteObjects.length == bounds.length,
      "Die Parameter \"pasteObjects\" und \"bounds\" müssen gleiche Länge " +
      "haben!"
    );
    ADebug.Assert( designerDocument != null,
      "Parameter \"designerDocument\" darf nicht null sein!"
    );
    
    // Filtering fills two lists in step so that refused objects and their bounds leave together.
    List allowedPasteObjects = new ArrayList();
    List allowedBounds = new ArrayList();
    
    // keep only the objects that may be pasted at their bounds
    for ( int i=0; i<pasteObjects.length; i++ ) {
      IPasteObject pasteObject = pasteObjects[i];
      
      // If the second of three objects is refused, the stored arrays hold objects 0 and 2 with
      // bounds 0 and 2; if all are refused both arrays are empty and the command's execute returns
      // false.
      if (
       pasteObject.isAllowed(
        designerDocument,
        bounds[i],
        null,
        null
       )
      ) {
        allowedPasteObjects.add( pasteObject );
        allowedBounds.add( bounds[i] );
      }
      
    }
    
    // Both arrays are sized from the bounds list, which always has as many entries as the object
    // list.
    m_pasteObjects = (IPasteObject[]) allowedPasteObjects
     .toArray(
      new IPasteObject[allowedBounds.size()] );
     
    m_bounds = (Rectangle[]) allowedBounds
     .toArray(
      new Rectangle[allowedBounds.size()] );
    
    m_designerDocument = designerDocument;
    m_cause = cause;
    
  }

  public PasteNewNodeCommandCreateData(
   Presentation[] presentations,
   Rectangle[] bounds,
   DesignerDocument designerDocument,
   NewPresentationCause cause
  )
  {
    ADebug.Assert( presentations != null,
     "Parameter \"pasteObjects\" darf nicht null sein!"
    );
    ADebug.Assert( 0 < presentations.length,
     "Parameter \"pasteObjects\" muss mindestens 1 Element haben!"
    );
    ADebug.Assert( bounds != null,
     "Parameter \"bounds\" darf nicht null sein!"
    );
    ADebug.Assert( 0 < bounds.length,
     "Parameter \"bounds\" muss mindestens 1 Element haben!"
    );
    ADebug.Assert( presentations.length == bounds.length,
      "Die Parameter \"pasteObjects\" und \"bounds\" müssen gleiche Länge " +
      "haben!"
    );
    ADebug.Assert( designerDocument != null,
      "Parameter \"designerDocument\" darf nicht null sein!"
    );
    
    // No isAllowed check runs here, unlike the other constructor.
    m_pasteObjects = getPresentationPasteObjects( presentations );
    m_bounds = bounds;
    m_designerDocument = designerDocument;
    m_cause = cause;
  }


  public final IPasteObject[] getPasteObjects()
  {
    return m_pasteObjects;
  }


  public final Rectangle[] getBounds()
  {
    return m_bounds;
  }


  public final DesignerDocument getDesignerDocument()
  {
    return m_designerDocument;
  }


  public final NewPresentationCause getCause()
  {
    return m_cause;
  }


}
