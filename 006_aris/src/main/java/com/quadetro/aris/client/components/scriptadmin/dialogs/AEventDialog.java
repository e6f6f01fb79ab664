package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroEvent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.APropertyDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This class shows a dialog where you can select the macro events on which you want to
 * execute a macro.
 */
public class AEventDialog {

  private ABaseDialog m_dialog;
  private AEventPage  m_page;

  /**
   * Page and dialog are built once, so doModal may be called repeatedly on the same instance.
   */
  public AEventDialog (IResourceBundle m_resource, IClientContainer container, boolean readOnly) {
    m_page = new AEventPage (container, m_resource);
    
    m_page.setReadOnly (readOnly);
    ADefaultPropertyDialogHandler dialogHandler =
      new ADefaultPropertyDialogHandler (m_page.getTitle (),
                                         "Scriptadmin.EventDialog",
                                         m_page,
                                         true) {
        public boolean isResizeable () {
          return true;
        }
      };
    m_dialog = new APropertyDialog (container.getParentFrame (), dialogHandler);
  }

  /**
   * Execute the modal dialog
   * @param preselected macro events to preselect
   * @return macro events which were checked by the user
   */
  public AMacroEvent[] doModal (AMacroEventBase preselected[]) {
    m_page.setSelection (preselected);
    // Returns null on cancel, which callers can tell apart from a confirmed selection.
    if (m_dialog.startDialog ())
      return m_page.getSelection ();
    return null;
  }

}
