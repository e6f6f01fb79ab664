package com.quadetro.aris.client.basecomponents.basedesigner.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.EnvironmentHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.gui.AMessageDialog;

/**
 * Diese Klasse enthält Hilfsmethoden für die Erzeugung von Nachrichtenfenstern. 
 * Dabei wird sichergestellt, dass als Elternfenster für das Nachrichtenfenster das Fenster verwendet wird, zu dem der Designer gehört.
 */
public class MessageHelper {

  /**
   * Only static methods; instances cannot be created.
   */
  private MessageHelper() {
  }

  /**
   * Zeigt ein Nachrichtenfenster mit einem Ausnahmefehler an. <br>
   * 
   * @param p_document
   *          Enthält die Instanz, für die die Nachricht angezeigt werden soll. 
   *          <br> 
   *          Dient ausschließlich dazu, das zugehörige Designer-Fenster als Elternfenster des Nachrichtenfensters ermitteln zu können. <br>
   *          Kann <i>null</i> sein.
   * @param p_title
   *          Enthält einen Titel für das Nachrichtenfenster. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_exception
   *          Enthält die Ausnahme, für die ein Fehler angezeigt werden soll. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public static void showErrorMessage(DesignerDocument p_document, String p_title, Exception p_exception) {
    // Only the exception's message is shown, not its type or its stack trace.
    showErrorMessage(p_document, p_title, p_exception.getMessage());
  }

  /**
   * Zeigt ein Nachrichtenfenster mit einer Zeichenkette an. <br>
   * 
   * @param p_document
   *          Enthält die Instanz, für die die Nachricht angezeigt werden soll. 
   *          <br> 
   *          Dient ausschließlich dazu, das zugehörige Designer-Fenster als Elternfenster des Nachrichtenfensters ermitteln zu können.
   * @param p_title
   *          Enthält einen Titel für das Nachrichtenfenster. 
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   * @param p_message
   *          Enthält eine Nachricht, die im Nachrichtenfenster angezeigt werden soll.
   *          <br>
   *          Darf <i>nicht</i> <b>null</b> sein.
   */
  public static void showErrorMessage(DesignerDocument p_document, String p_title, String p_message) {
    // The parent frame comes from the document, so the dialog belongs to the designer's window.
    // AMessageDialog.showError takes the message before the title, the reverse of this method's
    // parameter order.
    AMessageDialog.showError(EnvironmentHelper.getParentFrame(p_document), p_message, p_title);
  }
}
