/*
 * Builds the edit form for one language from a shared ALanguageManagementModel: a read-only name
 * field, a font preview, a default-language checkbox and a button that opens a font chooser. The
 * widgets write straight into the model: the checkbox sets the default flag and an accepted font
 * sets the model font. The owning page's apply() reads its data from the model. The model must
 * already have a selected language and a font when the panel is built, because init() reads both.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui;

import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.logic.ALanguageManagementModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Eigenschaften einer Sprache.
 */
public class ALanguagePropertiesPanel extends ALabelPanel {
  /**
   * Textfeld zur Darstellung der Sprache.
   */
  private ATextField m_language;

  /**
   * Sprachressource.
   */
  private IResourceBundle m_resourceBundle;

  /**
   * Schriftvorschau.
   */
  private AFontPreviewPanel m_fontPanel;

  /**
   * Eigenschaft für die Ersatzsprache.
   */
  private ACheckBox m_cbFallback;

  /**
   * Modell der Sprachen.
   */
  private ALanguageManagementModel m_model;
  private IClientContainer m_container;

  /**
   * Konstruktor.
   *
   * @param p_container IClientContainer.
   * @param p_bundle IResourceBundle.
   * @param p_model ALanguageManagementModel.
   */
  public ALanguagePropertiesPanel(IClientContainer p_container, IResourceBundle p_bundle,
                                  ALanguageManagementModel p_model) {
    super(p_bundle);
    m_container = p_container;
    m_resourceBundle = p_bundle;
    m_model = p_model;

    init();
  }

  /**
   * Initialisiert die grafischen Elemente.
   */
  private void init() {
    // The language name is shown in the user's interface locale and cannot be edited; only the
    // font and the default flag change.
    m_language = new ATextField(m_model.getSelectedLanguage().getLocale().getDisplayName(
        m_container.getLocaleController().getInterfaceLocale()));
    m_language.setEditable(false);

    m_fontPanel = new AFontPreviewPanel(m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_PREVIEW_FONT.DBI"),
                                        m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_PREVIEW_FONT.STR"));
    m_fontPanel.previewFont(m_model.getFont());

    // The checkbox starts from the language's stored flag; the model's flag is written only when
    // the checkbox state changes.
    m_cbFallback = new ACheckBox(m_resourceBundle.
                                          getString("ID_ADMIN_LANGUAGE_PROPERTIES_IS_DEFAULT.DBI"),
                                          m_model.getSelectedLanguage().isDefaultLanguage());

    m_cbFallback.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        m_model.setIsDefaultLanguage(m_cbFallback.isSelected());
      }
    });
    AButton btnFont = new AButton(m_resourceBundle.
                                   getString("ID_ADMIN_LANGUAGE_PROPERTIES_CHANGE_FONT.BTN"));
    AGuiHelper.setMnemonic(btnFont,
                             m_resourceBundle.getMnemonic(
                                 "ID_ADMIN_LANGUAGE_PROPERTIES_CHANGE_FONT.BTN"));
    btnFont.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The chooser opens on the model's current font, so a second change starts from the first
        // choice.
        AFontChooser fc = new AFontChooser(m_container.getParentFrame(),
            m_container.getLocaleController().getInterfaceLocale(), true, false,
                                               m_model.getFont());
        AGraphicsFont font = fc.chooseFont();
        // A null font means the chooser was cancelled, and nothing changes.
        if (font != null) {
          IDbLanguageInfo sl = m_model.getSelectedLanguage();
          //Nur den Dialog anzeigen wenn der Font diese nicht darstellen kann
          if (font.getFont().canDisplayUpTo(
              sl.getLocale().getDisplayName(sl.getLocale())) != -1) {
            int res = AOptionPane.showConfirmDialog(m_fontPanel,
                                                       getS(
                                                       "ID_ADMIN_FONT_SHEET_CONFIRM.DBI"),
                                                       getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBT"),
                                                       0);
            // Any result other than 0 discards the chosen font, and the model and preview keep the
            // old one.
            if (res != 0)
              return;
          }
          // The model and the preview are updated together, so the preview always shows the font
          // that apply() will save.
          m_model.setFont(font);
          m_fontPanel.previewFont(font);
        }
      }
    });
    ARow row = new ARow();
    row.add(btnFont, AResizing.NONE, AAnchor.EAST);

    add("ID_ADMIN_LANGUAGE_PROPERTIES_LANG.DBI", ALabelPosition.ABOVE, m_language);
    add(m_fontPanel, AResizing.BOTH);
    add(m_cbFallback);
    add(row);
    fillGap();
    // The font button gets the initial focus because it is the only editable action besides the
    // checkbox.
    btnFont.requestFocus();

  }

  /**
   * Holt die Resource für den übergebenen Schlüssel.
   *
   * @param p_key String.
   *
   * @return Ressource.
   */
  private String getS(String p_key) {
    // Looks the key up in the bundle held by the superclass, not in m_resourceBundle.
    return getBundle().getString(p_key);
  }
}
