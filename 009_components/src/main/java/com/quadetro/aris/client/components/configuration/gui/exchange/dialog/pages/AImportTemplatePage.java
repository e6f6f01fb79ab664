package com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.exchange.AImportTemplateInput;
import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.panels.AImportTemplatePanel;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * The page for setting the import options to import templates.
 * 
 * 
 * 
 */
public class AImportTemplatePage extends AImportPage implements CaretListener {

  /**
   * Creates an instance.
   * 
   * @param templateInput {@link AImportTemplateInput} object to initialize the page's GUI panel and
   *        import information
   */
  public AImportTemplatePage(AImportTemplateInput templateInput) {
    super(new AImportTemplatePanel(templateInput), templateInput.getBundle());
  }

  public String getHelpIDKey() {
    return "HID_IMPORT_TEMPLATE_PAGE.HLP";
  }

  /**
   * Valid only when the file field holds a non-blank name; whitespace alone counts as empty. The
   * file itself is not checked.
   */
  public boolean isInValidState() {
    String fileName =
      ((AImportTemplatePanel) getGuiPanel()).getFileNameTextField().getText().trim();
    return (fileName.equals("") ? false : true);
  }

  /**
   * Hooks the file field so that edits re-trigger the validity check.
   */
  public void init() {
    ((AImportTemplatePanel) getGuiPanel()).getFileNameTextField().addCaretListener(this);
  }

  /**
   * Notifies listeners that the page state may have changed when the file name is edited.
   */
  public void caretUpdate(CaretEvent event) {
    // Caret events also arrive when the caret only moves, so listeners may be told of a change
    // that leaves the state the same.
    if (event.getSource() == ((AImportTemplatePanel) getGuiPanel()).getFileNameTextField()) {
      fireStateHasChanged();
    }
  }
}
