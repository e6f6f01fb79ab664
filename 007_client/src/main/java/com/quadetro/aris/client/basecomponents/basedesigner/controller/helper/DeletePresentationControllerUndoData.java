package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Instances of this class wrap some data needed to implement an undo/redo action.
 * 
 *  
 */
public class DeletePresentationControllerUndoData
{
  private final Presentation m_presentation;
  /**
   * The parent is not checked and may be null.
   */
  private final Presentation m_parent;
  /**
   * The first pair holds layerHandler changes made before and after the deletion of the
   * presentation. The embedded pair holds the same for an embedded object. Any of the four may be
   * null.
   */
  private final IHandlerUndoData m_undoDataBefore;
  private final IHandlerUndoData m_undoDataAfter;
  private final IHandlerUndoData m_embeddedUndoDataBefore;
  private final IHandlerUndoData m_embeddedUndoDataAfter;

  /**
   * Creates a new <code>DeletePresentationControllerUndoData</code> object
   * containing the information to perform an undo/redo for the deleted
   * <code>Presentation</code>.
   * 
   * @param presentation
   *            The presentation object to delete.
   * @param parent
   *            The parent object of the presentation object to delete.
   * @param undoDataBefore
   *            All changes applied to a layerHandler which are connected to the
   *            specified model object prior to deleting it. May be
   *            <code>null</code>.
   * @param undoDataAfter
   *            All changes applied to a layerHandler which are connected to the
   *            deleted model object after deleting it. May be
   *            <code>null</code>.
   * @param embeddedUndoDataBefore
   *            An <code>IHandlerUndoData</code> object to perform an undo/redo
   *            for all changes that where applied to an embedded object.
   * @param embeddedUndoDataAfter
   *            An <code>IHandlerUndoData</code> object to perform an undo/redo
   *            for all changes that where applied to an embedded object.
   */
  public DeletePresentationControllerUndoData(Presentation presentation,
      Presentation parent, IHandlerUndoData undoDataBefore,
      IHandlerUndoData undoDataAfter,
      IHandlerUndoData embeddedUndoDataBefore,
      IHandlerUndoData embeddedUndoDataAfter)
  {
    // Only the presentation is asserted to be non-null. The parent and all four undo data objects
    // are stored without any check.
    ADebug.Assert(presentation != null,
        "Parameter \"presentation\" darf nicht null sein!");

    this.m_presentation = presentation;
    this.m_undoDataBefore = undoDataBefore;
    this.m_undoDataAfter = undoDataAfter;
    this.m_parent = parent;
    this.m_embeddedUndoDataBefore = embeddedUndoDataBefore;
    this.m_embeddedUndoDataAfter = embeddedUndoDataAfter;
  }

  /**
   * Returns the presentation object to delete.
   * 
   * @return Returns the presentation object to delete.
   */
  public final Presentation getPresentation()
  {
    return this.m_presentation;
  }

  /**
   * Returns the parent object of the presentation object to delete.
   * 
   * @return The parent object of the presentation object to delete.
   */
  public final Presentation getParent()
  {
    return this.m_parent;
  }

  /**
   * Returns all changes applied to a layerHandler connected to the specified
   * model object prior to deleting it.
   * 
   * @return All changes applied to a layerHandler connected to the specified
   *         model object prior to deleting it.
   */
  public final IHandlerUndoData getUndoDataBefore()
  {
    return this.m_undoDataBefore;
  }

  /**
   * Returns all changes applied to a layerHandler connected to the deleted
   * model object after deleting it.
   * 
   * @return All changes applied to a layerHandler connected to the deleted
   *         model object after deleting it.
   */
  public final IHandlerUndoData getUndoDataAfter()
  {
    return this.m_undoDataAfter;
  }

  /**
   * Returns all changes applied to a layerHandler connected to the embedded
   * model object prior to deleting it.
   * 
   * @return All changes applied to a layerHandler connected to the embedded
   *         model object prior to deleting it.
   */
  public final IHandlerUndoData getEmbeddedUndoDataBefore()
  {
    return this.m_embeddedUndoDataBefore;
  }

  /**
   * Returns all changes applied to a layerHandler connected to the embedded
   * model object after deleting it.
   * 
   * @return All changes applied to a layerHandler connected to the embedded
   *         model object after deleting it.
   */
  public final IHandlerUndoData getEmbeddedUndoDataAfter()
  {
    return this.m_embeddedUndoDataAfter;
  }

  /**
   * Creates and returns an array object for the given collection that
   * contains only <code>DeletePresentationControllerUndoData<code> objects.
   * 
   * @param	collection the collection to turn into an array
   * 
   * @return the array of <code>DeletePresentationControllerUndoData<code> objects
   * 
   * @throws ArrayStoreException if the given parameter <code>collection<code>
   * doesn't only contain <code>DeletePresentationControllerUndoData<code> objects
   */
  public static DeletePresentationControllerUndoData[] toArray(
      Collection collection)
  {
    // The cast is needed because a raw Collection's toArray returns Object[]. An empty collection
    // yields a zero-length array, and an element of another type raises ArrayStoreException.
    return (DeletePresentationControllerUndoData[]) 
    	collection.toArray(new DeletePresentationControllerUndoData[collection.size()]);
  }
}
