/*
 * Keeps the editor's preview focus in step with the page shown in a property-and-option preview.
 * Activating a page whose id differs from the editor's current preview page moves the focus to
 * that page, and nothing happens while no preview page is set.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.logic.preview;

import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.dialogEditor.interpreter.IPageChangeHandler;

/*
 * Page change handler that moves the preview focus to this page when it is
 * activated.
 */
class APropertyOptionsPageStateHandler implements IPageChangeHandler {

  private String m_pageId;

  APropertyOptionsPageStateHandler(String id)
  {
    this.m_pageId = id;
  }

  public void pageActivated()
  {
    AEditorStatusManager aEMInstance = AEditorStatusManager.getInstance();
    if (aEMInstance.getCurrentPreviewPageId() == null)
      return;
    if (aEMInstance.getCurrentPreviewPageId() != null
        && !aEMInstance.getCurrentPreviewPageId().
        equals(m_pageId)) {
      aEMInstance.setFocusComponentAndPageSimultaneous(m_pageId,
          m_pageId, true);
    }
  }

  public boolean isInValidState() {
    return false;
  }

  /**
   * Both the validity check and apply answer false and have no side effects.
   */
  public boolean apply() {
    return false;
  }
}
