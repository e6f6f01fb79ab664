package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionKeyOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IKeyEventListenerInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPrintInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionKeyOperationHelper;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

/**
 * Print interaction to handle the print and print preview key commands.
 */
public class DefaultPrintInteraction extends DefaultBaseInteraction
    implements IPrintInteraction, IKeyEventListenerInteraction {
  /**
   * Default bindings, which replaceKeyEvent can change per operation.
   */
  private KeyEvent m_printKeyEvent = StandardKeyEvent.PRINT.getKeyEvent();
  private KeyEvent m_printPreviewKeyEvent = StandardKeyEvent.PRINTPREVIEW.getKeyEvent();

  /**
   * Checks, if the interaction is marked as a 'changing' interaction.<br>
   * Changing interactions are allowed to compare the new task with the current
   * task.<br>
   * If such a comparison will return '<code>true</code>' the interaction
   * will be replaced.<br>
   *
   * @return true, if interaction might be replaced by a identical new one
   */
  public boolean isChangingInteraction() {
    // Never replaced by a new, identical print interaction.
    return false;
  }

  public void replaceKeyEvent(IInteractionKeyOperation operation, KeyEvent keyEvent) {
    // Each binding is passed with its own operation token and standard default, so one call can
    // change only the binding for that operation.
    m_printKeyEvent =
            replaceKeyEvent(operation, PrintOperation.PRINT_OP, m_printKeyEvent, keyEvent, StandardKeyEvent.PRINT.getKeyEvent());
    m_printPreviewKeyEvent =
            replaceKeyEvent(operation, PrintOperation.PRINTPREVIEW_OP, m_printPreviewKeyEvent, keyEvent,
                            StandardKeyEvent.PRINTPREVIEW.getKeyEvent());
  }

  public boolean keyPressed(KeyEvent keyEvent) {
    // If both bindings match the same event, printing wins over the preview.
    if (matchesKeyEvent(m_printKeyEvent, keyEvent)) {
      getDesignerDocument().getPrintController().print(true);

      return true;
    } else if (matchesKeyEvent(m_printPreviewKeyEvent, keyEvent)) {
      getDesignerDocument().getPrintController().showPrintPreview();

      return true;
    } else {
      return false;
    }
  }

  public IInteractionKeyOperation[] matchesKeyEvent(KeyEvent keyEvent) {
    // Returns every operation whose binding matches, so at most two.
    ArrayList<IInteractionKeyOperation> list = new ArrayList<IInteractionKeyOperation>(2);

    matchesKeyEvent(m_printKeyEvent, keyEvent, PrintOperation.PRINT_OP, list);
    matchesKeyEvent(m_printPreviewKeyEvent, keyEvent, PrintOperation.PRINTPREVIEW_OP, list);

    return InteractionKeyOperationHelper.toArray(list);
  }

  /**
   * Identity tokens for the two key operations. The private constructor keeps these the only
   * instances.
   */
  public static final class PrintOperation implements IInteractionKeyOperation {
    public static final PrintOperation PRINT_OP = new PrintOperation();
    public static final PrintOperation PRINTPREVIEW_OP = new PrintOperation();

    private PrintOperation() {}
  }
}
