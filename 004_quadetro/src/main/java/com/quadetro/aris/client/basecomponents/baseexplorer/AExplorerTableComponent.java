package com.quadetro.aris.client.basecomponents.baseexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerFrame;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableContainer;

/**
 * Component, composed of an AExplorerFrame, containing an AExplorerDocument and an IExplorerControl. The
 * AExplorerTableComponent contains an IExplorerControl that is a ATableContainer. This container controls
 * several tabs.<br>
 * The AExplorerDocument, the IExplorerControl and the AExplorerFrame can be described with a (M)VC as
 * follows:
 * <ul>
 *  <li>Model: the AExplorerDocument</li>
 *  <li>View: the IExplorerControl</li>
 *  <li>Controller: the AExplorerFrame</li>
 * </ul>
 */
public final class AExplorerTableComponent implements IExplorerComponent
{
  /**
   * All three are set once in the constructor: document, then tab container, then the frame around
   * the container. Each receives this before construction ends, so during the container's
   * construction getFrame still returns null.
   */
  private final AExplorerFrame m_frame;
  private final ATableContainer m_container;
  private final AExplorerDocument m_document;

  /**
   * Default constructor
   */
  public AExplorerTableComponent()
  {
    // create document
    m_document = new AExplorerDocument(this);

    // create container for tabs
    m_container = new ATableContainer(this);

    // create explorer
    m_frame = new AExplorerFrame(this, m_container);
  }

  /**
   * Gets the corresponding table container
   *
   * @return The table container.
   */
  public ATableContainer getTableContainer()
  {
    return m_container;
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent#getControl()
   */
  public IExplorerControl getControl()
  {
    // Follows the container's current tab selection, so successive calls may return different
    // controls.
    return m_container.getSelectedControl();
  }

  /**
   * Gets the corresponding explorer frame
   *
   * @return The explorer frame.
   */
  public AExplorerFrame getFrame()
  {
    return m_frame;
  }

  /**
   * Gets the corresponding explorer model/document.
   *
   * @return The document.
   */
  public AExplorerDocument getDocument()
  {
    return m_document;
  }

  /**
   * Refreshes the document, i.e. calls the methods <code>fireDocumentChanged</code> of the corresponding
   * document.
   */
  public final void refresh()
  {
    m_document.fireDocumentChanged();
  }

  /**
   * Destroys the explorer by destroying its table container.
   */
  public final void destroy()
  {
    // Only the container is destroyed. Document and frame are left as they are.
    m_container.destroy();
  }

}
