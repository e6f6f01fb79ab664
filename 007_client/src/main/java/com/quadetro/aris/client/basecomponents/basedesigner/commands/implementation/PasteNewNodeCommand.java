/*
 * Pastes new nodes into a designer document as an undoable command. execute asks the document's
 * paste-new-node handler for one PasteResult per paste object and adds each resulting presentation
 * through the presentation controller. It then applies any requested node bounds, stores the
 * current selection and selects the pasted presentations. undo removes them through the delete
 * controller and keeps the data it returns, which redo hands back to restore them. undo and redo
 * act only while a non-empty set of pasted presentations is held.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.PasteResult;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PasteException;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

import java.util.ArrayList;

public class PasteNewNodeCommand
 extends SingleCommand
{
  /**
   * Supplies the paste objects and the designer document that every controller lookup in this
   * command goes through.
   */
  private final IPastePresentationsData m_pasteData;

  
  /**
   * Selection read during execute and applied again on execute, undo and redo; while it is null,
   * selectFormerPresentations does nothing.
   */
  private Presentation[] m_selectedPresentations;

  /**
   * Presentations from the last execute, in PasteResult order; null before execute and after a
   * failed one, which turns canUndo and canRedo off.
   */
  private Presentation[] m_newPresentations;

  /**
   * True from undo until the next redo or execute; while set, getNewPresentations returns null.
   */
  private boolean m_undoExecuted;

  /**
   * Filled by undo and read by redo, so a redo needs a preceding undo.
   */
  private IControllerUndoData m_undoData;


  public PasteNewNodeCommand(
   IPastePresentationsData pasteData
  )
  {
    ADebug.Assert( pasteData != null,
     "Parameter \"pasteData\" darf nicht null sein!"
    );
    
    m_pasteData = pasteData;
    m_newPresentations = null;
    m_selectedPresentations = null;
    m_undoExecuted = false;
  }


  public boolean execute()
  {
    m_undoExecuted = false;
    
    try {
      IPasteObject[] pasteObjects = m_pasteData.getPasteObjects();
      
      // An empty paste returns false without showing any message.
      if ( pasteObjects.length < 1 ) {
        return false;
      }
      
      PasteResult[] pasteResults = getDesignerDocument()
       .getPasteNewNodeHandler()
       .paste( pasteObjects, m_pasteData );
      
      m_newPresentations = new Presentation[ pasteResults.length ];
      int length = pasteResults.length;
      for ( int i=0; i<length; i++ ) {
        PasteResult pasteResult = pasteResults[i];
        m_newPresentations[i] = pasteResult.getPres();
      }

      // Having no results counts as a failure, and the catch block below clears the state and
      // shows the message.
      if ( !presentationsWerePasted() ) {
        throw new PasteException(
         m_pasteData.getPasteObjects(),
         getString( "PASTE.EXCPT.DBT" )
        );
      }

      length = m_newPresentations.length;
      for ( int i=0; i<length; i++ ) {
        // Presentations are added before any bounds are set, so the resize below works on
        // presentations already in the document.
        getDesignerDocument().getPresentationController().addPresentation( m_newPresentations[i], null );
      }

      // apply the requested bounds to pasted nodes
      ArrayList boundingRectParameter = new ArrayList();
      // Only node results with wish bounds are resized; three results where one node has wish
      // bounds give a one-element array, and with none the helper still runs with an empty array.
      for (int i = 0; i < pasteResults.length; i++) {
        PasteResult pasteResult = pasteResults[i];
        if (pasteResult.getPres() instanceof NodePresentation && pasteResult.getWishBounds() != null) {
          boundingRectParameter.add(
            new BoundingRectParameter(((NodePresentation)pasteResult.getPres()), pasteResult.getWishBounds()));
        }
      }
      MoveResizeHelper.setBoundingRect(
              (BoundingRectParameter[]) boundingRectParameter.toArray(new BoundingRectParameter[0]), false);

      m_selectedPresentations = getSelectionController().getSelectedPresentations();
      selectFormerPresentations( false );
      selectNewPresentations();
      return true;
    }
    catch( Exception e ) {
      // Any exception clears the new presentations, so the command cannot be undone or redone.
      m_newPresentations = null;

      getDesignerDocument().getMessageHandler().displayException( e );
      return false;
    }
  }


  public boolean canUndo()
  {
    return presentationsWerePasted();
  }


  public boolean canRedo()
  {
    return presentationsWerePasted();
  }


  public void undo()
  {
    if ( canUndo() ) {
      m_undoData = getDesignerDocument().getDeleteController().delete( m_newPresentations );
      selectFormerPresentations( true );
      m_undoExecuted = true;
    }
  }


  public void redo()
   throws Exception
  {
    if ( canRedo() ) {
      // Restores what undo deleted, then rebuilds the selection in the same order execute uses.
      getDesignerDocument().getDeleteController().undoDelete( m_undoData );
      selectFormerPresentations( false );
      selectNewPresentations();
      m_undoExecuted = false;
    }
  }
  
  
  public Presentation[] getNewPresentations()
  {
    // Returns null while the paste is undone; otherwise returns the array from the last execute,
    // which can itself be null.
    return m_undoExecuted ? null : m_newPresentations;
  }


  private DesignerDocument getDesignerDocument()
  {
    return m_pasteData.getDesignerDocument();
  }


  private ISelectionController getSelectionController()
  {
    return getDesignerDocument().getSelectionController();
  }


  private void selectFormerPresentations( boolean undo )
  {
    if (
     ( m_selectedPresentations != null ) &&
     ( 0 < m_selectedPresentations.length )
    )
    {
      getSelectionController().setSelection( m_selectedPresentations, undo );
    }
  }


  private void selectNewPresentations()
  {
    if ( presentationsWerePasted() ) {
      getSelectionController().setSelection( m_newPresentations, true );
    }
  }


  private boolean presentationsWerePasted()
  {
    return (
     ( m_newPresentations != null ) &&
     ( 0 < m_newPresentations.length )
    );
  }


  private String getString( String key )
  {
    return BaseDesignerResourceBundle
     .getBundle( getDesignerDocument().getEnvironmentController().getLocale() )
     .getString( key );
  }
  
}
