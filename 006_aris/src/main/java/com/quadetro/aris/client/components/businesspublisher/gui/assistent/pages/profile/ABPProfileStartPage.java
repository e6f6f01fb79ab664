package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A page for defining profile information like name and description
 */
public class ABPProfileStartPage extends ABPProfilePage {

  private ATextField m_ProfileNameField = null;

  private ACanonicalTextArea m_ProfileDescArea = null;

  // initially invalid: without a profile name the OK button stays disabled
  private boolean m_isValid = false;

  private ABPOperationMode m_WizardMode = null;

  private String m_dialogTitle = null;

  /**
   * Constructor
   * 
   * @param componentImpl
   * @param profileProperties
   * @param wizardMode
   * @param dialogTitle
   */
  public ABPProfileStartPage(ABusinessPublisherComponent componentImpl, IBPProfileProperties profileProperties, ABPOperationMode wizardMode, String dialogTitle) {
    super(dialogTitle, profileProperties, wizardMode);
    m_ClientComponent = componentImpl;
    m_WizardMode = wizardMode;
    m_dialogTitle = dialogTitle;
  }

  @Override
  protected void createContent() {
    m_mainpanel = new ALabelPanel(getBundle());
    ARow infoRow = new ARow();
    infoRow.add(new AInfoPane(getString("ID_PROFILE_WIZARD.StartPage.PageInfo.DBI")), AResizing.HORIZONTAL);
    m_mainpanel.add(infoRow);

    m_ProfileNameField = new ATextField();
    m_ProfileNameField.setName("GUITESTID_PROFILEPAGE_PROFILENAMEFIELD");
    // Listener, um bei kompletter Löschung des Profilnamens den OK-Button zu
    // deaktivieren
    m_ProfileNameField.getDocument().addDocumentListener(new ADocumentListener());

    // In admin profile mode the name of the profile cannot be changed, so the field is both
    // read-only and disabled.
    if (m_WizardMode != null && m_WizardMode.equals(ABPOperationMode.ADMIN_PROFILE)) {
      m_ProfileNameField.setEditable(false);
      m_ProfileNameField.setEnabled(false);
    }

    m_ProfileDescArea = new ACanonicalTextArea(m_ProfileProperties.getDescription());
    m_ProfileDescArea.setName("GUITESTID_PROFILEPAGE_PROFILEDESCFIELD");
    // scrollpane
    JScrollPane scrollPane = createScrollPane(m_ProfileDescArea);
    // Start the description view scrolled to the top.
    setVerticalScrollbarPos(scrollPane.getVerticalScrollBar(), 0);

    m_mainpanel.add("ID_PROFILE_WIZARD.StartPage.Profilename.DBI", ALabelPosition.LEFT, m_ProfileNameField, AResizing.HORIZONTAL);
    m_mainpanel.add("ID_PROFILE_WIZARD.StartPage.ProfileDescription.DBI", ALabelPosition.LEFT, scrollPane, AResizing.BOTH);
    m_mainpanel.fillGap();

  }

  @Override
  public void deactivate() {
    // Field contents are written back when leaving the page and reloaded in activate, so entries
    // survive moving between wizard pages.
    m_ProfileProperties.setName(m_ProfileNameField.getText());
    m_ProfileProperties.setDescription(m_ProfileDescArea.getText());
  }

  /**
   * Check for allowed input data before switching to next page: Profile name
   * must not start or end with white space, must not be empty and must not already exist, if profile is created
   */
  @Override
  public boolean canGotoNextPage() {
    String ProfName = m_ProfileNameField.getText();
    // This check runs before the empty check. A name of only spaces, such as "  ", is reported as
    // having spaces, not as empty. Only the space character is tested; other white space passes.
    if (ProfName.startsWith(" ") || ProfName.endsWith(" ")) {// S hat Leerz vorn
                                                             // oder hinten
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.StartPage.SpacesInProfileName.STR"));
      setFocusOnProfileName();
      return false;
    }

    if (ProfName.length() == 0) {// wenn kein Profilname
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.StartPage.EmptyProfileName.STR"));
      setFocusOnProfileName();
      return false;
    }

    // The duplicate check applies only when creating. In other modes an existing name is accepted.
    if (m_ProfileProperties.profileExists(ProfName) && getWizardMode() == ABPOperationMode.CREATE_PROFILE) {
      // Wenn Profil exisitert; nicht löschen/umbenennen oder überschreibn
      AMessageDialog.showErrorDialogComponent(getGuiPanel(), getString("ID_PROFILE_WIZARD.StartPage.ProfileExists.STR"));
      setFocusOnProfileName();
      return false;
    }

    // After the name checks pass, the base class decides.
    return super.canGotoNextPage();

  }

  /**
   * Inhalt des Profilnamensfeldes prüfen und rückgabe ob OkButton freigeschaltet
   * wird.
   */
  @Override
  public boolean isInValidState() {
    return m_isValid;
  }

  public void setIsValid(boolean isValid) {
    this.m_isValid = isValid;
  }

  /**
   * Selecting the whole name lets the user overwrite it directly after an error.
   */
  private void setFocusOnProfileName() {
    m_ProfileNameField.requestFocus();
    m_ProfileNameField.selectAll();
  }

  @Override
  public void activate() {
    // Loading the name goes through the field's document, so the listener sets the validity to
    // match the stored name.
    m_ProfileNameField.setText(m_ProfileProperties.getName());
    m_ProfileDescArea.setText(m_ProfileProperties.getDescription());
  }

  public String getHelpId() {
    return getString("HID_PROFILE_WIZARD.StartPage.HLP");
  }

  /**
   * Innere Klasse, um Listener für Änderung des Inhalts des Profilnamenfeldes
   * zu behandeln
   */
  private class ADocumentListener implements DocumentListener {
    public void changedUpdate(DocumentEvent e) {}

    /**
     * Any insertion marks the page valid, even if it adds only spaces. canGotoNextPage still
     * rejects such names.
     */
    public void insertUpdate(DocumentEvent e) {
      // sobald vorhaden, OK-Button aktivieren
      setIsValid(true);
      updateOKButton();
    }

    /**
     * The page becomes invalid only when the field is completely empty. Deleting part of the name
     * leaves the state as it was.
     */
    public void removeUpdate(DocumentEvent e) {
      // wenn Feld leer, Ok-Button deaktivieren
      if (m_ProfileNameField.getText().length() == 0) {
        setIsValid(false);
        updateOKButton();
      }
    }
  }

}
