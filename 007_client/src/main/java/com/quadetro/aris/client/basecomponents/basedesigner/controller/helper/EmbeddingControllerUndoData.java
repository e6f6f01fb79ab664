package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.util.Collection;

/**
 * Instances of this class wrap some data needed to implement an undo operation
 * for embedded <code>Presentation</code>.
 * 
 *  
 */
public class EmbeddingControllerUndoData
{
  /**
   * Both presentations are asserted to be non-null in the constructor. The two undo data objects
   * are not checked.
   */
  private final Presentation m_parent;
  private final Presentation m_embedded;
  /**
   * Before covers changes made prior to the embedding, and after covers changes tied to the
   * embedded presentation once it is embedded. Either may be null.
   */
  private final IHandlerUndoData m_undoDataBefore;
  private final IHandlerUndoData m_undoDataAfter;

  /**
   * Creates a new <code>EmbeddingControllerUndoData</code> object containing
   * the information to perform an undo action for embedded <code>Presentation</code>.
   * 
   * @param parent
   *            The parent object of the embedded presentation.
   * @param embedded
   *            The embedded presentation.
   * @param undoDataBefore
   *            All changes applied to a layerHandler which are connected to the
   *            specified model object prior to embedding the presentation.
   *            May be <code>null</code>.
   * @param undoDataAfter
   *            All changes applied to a layerHandler which are connected to the
   *            embedded presentation after embedding the presentation. May be
   *            <code>null</code>.
   */
  public EmbeddingControllerUndoData(Presentation parent,
      Presentation embedded, IHandlerUndoData undoDataBefore,
      IHandlerUndoData undoDataAfter)
  {
    // Parent and embedded presentation are each asserted separately, so a failure message names
    // the parameter that was null.
    ADebug.Assert(parent != null, "Parameter \"parent\" darf nicht null sein!");
    ADebug.Assert(embedded != null,
        "Parameter \"embedded\" darf nicht null sein!");

    this.m_parent = parent;
    this.m_embedded = embedded;
    this.m_undoDataBefore = undoDataBefore;
    this.m_undoDataAfter = undoDataAfter;
  }

  /**
   * Returns the parent object of the embedded presentation.
   * 
   * @return The parent object of the embedded presentation.
   */
  public final Presentation getParent()
  {
    return this.m_parent;
  }

  /**
   * Returns the embedded presentation.
   * 
   * @return Returns the embedded presentation.
   */
  public final Presentation getEmbedded()
  {
    return this.m_embedded;
  }

  /**
   * Returns all changes applied to a layerHandler connected to the specified
   * model object prior to embedding the presentation.
   * 
   * @return All changes applied to a layerHandler connected to the specified
   *         model object prior to embedding the presentation.
   */
  public final IHandlerUndoData getUndoDataBefore()
  {
    return this.m_undoDataBefore;
  }

  /**
   * Returns all changes applied to a layerHandler connected to the embedded
   * model object after embedding the presentation.
   * 
   * @return All changes applied to a layerHandler connected to the embedded
   *         model object after embedding the presentation.
   */
  public final IHandlerUndoData getUndoDataAfter()
  {
    return this.m_undoDataAfter;
  }

  /**
   * Creates and returns an array object for the given collection that
   * contains only <code>EmbeddingControllerUndoData<code> objects.
   * 
   * @param	collection the collection to turn into an array
   * 
   * @return the array of <code>EmbeddingControllerUndoData<code> objects
   * 
   * @throws ArrayStoreException if the given parameter <code>collection<code>
   * doesn't only contain <code>EmbeddingControllerUndoData<code> objects
   */
  public static EmbeddingControllerUndoData[] toArray(Collection collection)
  {
    // The cast is needed because a raw Collection's toArray returns Object[]. The array is sized
    // to the collection, so an empty collection yields a zero-length array and a null collection
    // fails at size().
    return (EmbeddingControllerUndoData[]) 
    	collection.toArray(new EmbeddingControllerUndoData[collection.size()]);
  }
}
