package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ICopyFormatProperties;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Default implementation of the {@link ICopyFormatHandler} interface, allowing to copy the bounds of one symbol to one
 * or more other symbols.
 */
public class DefaultCopyFormatHandler implements ICopyFormatHandler {
  
  /** The presentation this handler belongs to. */
  private final Presentation m_presentation;

  /**
   * Creates a new {@link DefaultCopyFormatHandler} instance for the specified presentation.
   * @param presentation the presentation this handler belongs to
   */
  public DefaultCopyFormatHandler(Presentation presentation) {
    m_presentation = presentation;
  }

  /**
   * Returns true if the presentation is a node presentation.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler#canBeSource()
   */
  public boolean canBeSource() {
    // Only node presentations have bounds to copy; for all others getFormattings returns null.
    return (m_presentation instanceof NodePresentation);
  }

  public ICopyFormatProperties getFormattings() {
    ICopyFormatProperties props = null;

    if (m_presentation instanceof NodePresentation) {
      NodePresentation nodePresentation = (NodePresentation) m_presentation;
      props = new DefaultCopyFormatProperties(nodePresentation.getBoundingRect());
    }

    return props;
  }

  public IHandlerUndoData copyFormats(ICopyFormatProperties formats) {
    IHandlerUndoData undoData = null;
    if (m_presentation instanceof NodePresentation) {
      NodePresentation nodePresentation = (NodePresentation) m_presentation;
      // A copy is taken so that the original bounds survive the resize for undo.
      Rectangle oldBounds = new Rectangle(nodePresentation.getBoundingRect());
      Rectangle newBounds = new Rectangle(oldBounds);

      //copy only width and height, don't change the position!
      DefaultCopyFormatProperties copyFormatProperties = (DefaultCopyFormatProperties) formats;
      // formats must be a DefaultCopyFormatProperties, as produced by getFormattings; any other
      // implementation fails this cast.
      Dimension size = copyFormatProperties.getBounds().getSize();
      // Example: old bounds (10, 20, 100, 50) and a source size of 80 x 40 give (10, 20, 80, 40),
      // and the undo data keeps (10, 20, 100, 50).
      newBounds.setSize(size);

      NodePresentation[] presentations = new NodePresentation[] {nodePresentation};
      Rectangle[] newBoundsArray = new Rectangle[] {newBounds};

      MoveResizeHelper.setBoundingRect(presentations, newBoundsArray, false, null, true, null);

      undoData = new HandlerUndoData(new DefaultCopyFormatProperties(oldBounds));
    }

    // Non-node presentations return null as undo data.
    return undoData;
  }

  public void undoCopyFormats(IHandlerUndoData undoData) {
    if (m_presentation instanceof NodePresentation) {
      NodePresentation nodePresentation = (NodePresentation) m_presentation;
      DefaultCopyFormatProperties copyFormatProperties = (DefaultCopyFormatProperties) undoData.getUndoData();
      // Undo sets the stored old bounds directly through the node handler rather than through
      // MoveResizeHelper.
      nodePresentation.getNodeHandler().setBoundingRect(copyFormatProperties.getBounds(), null);

    }
  }

  public boolean canUndoCopyFormattings() {
    return true;
  }

  /**
   * Returns false.
   * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.ICopyFormatHandler#isElementToIgnoreAsChildTarget()
   */
  public boolean isElementToIgnoreAsChildTarget() {
    return false;
  }
}
