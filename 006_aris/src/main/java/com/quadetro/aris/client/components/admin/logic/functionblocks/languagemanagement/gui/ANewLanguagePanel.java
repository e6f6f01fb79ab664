/*
 * Builds the form for creating a language: a single-selection list of candidate languages from the
 * model, a font preview, a default-language checkbox and a font button. Selecting an entry makes
 * it the model's selected language. The chosen font and the checkbox state also go into the model,
 * and the page's apply() builds the new language from it. During init the list selects its first
 * entry, so the model has a selection before the user acts.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.logic.ALanguageManagementModel;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel zur Auswahl einer neuen Sprache.
 */
public class ANewLanguagePanel extends ALabelPanel {
  /**
   * Liste mit Sprachen
   */
  private AList m_languages;

  /**
   * Ressource.
   */
  private IResourceBundle m_resourceBundle;

  /**
   * Vorschau des Fonts.
   */
  private AFontPreviewPanel m_fontPanel;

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
  public ANewLanguagePanel(IClientContainer p_container, IResourceBundle p_bundle,
                                  ALanguageManagementModel p_model) {
    super(p_bundle);
    m_resourceBundle = p_bundle;
    m_model = p_model;
    m_container = p_container;

    init();
  }

  /**
   * Initialisiert die grafischen Elemente.
   */
  private void init() {
    // Arrays.sort reorders the returned array in place and needs the entries to be mutually
    // Comparable, or it throws ClassCastException.
    IDbLanguageInfo[] langs = m_model.getLangDetails();
    Arrays.sort(langs);
    m_languages = new AKeyListenerList(langs);
    m_languages.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // The checkbox starts unchecked, which matches the false default flag of every candidate; the
    // model flag is written only on a state change.
    final ACheckBox cbModel = new ACheckBox(m_resourceBundle.
                                          getString("ID_ADMIN_LANGUAGE_PROPERTIES_IS_DEFAULT.DBI"),
                                          false);

    cbModel.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        m_model.setIsDefaultLanguage(cbModel.isSelected());
      }
    });

    // Two rows is only the preferred height; the scroll pane added with BOTH resizing lets the
    // list grow with the dialog.
    m_languages.setVisibleRowCount(2);
    m_fontPanel = new AFontPreviewPanel(m_resourceBundle.getString("ID_ADMIN_NEW_LANGUAGE_PREVIEW_FONT.DBI"),
                                        m_resourceBundle.getString("ID_ADMIN_NEW_LANGUAGE_PREVIEW_FONT.STR"));
    // The preview starts with the font the page put into the model before building this panel.
    m_fontPanel.previewFont(m_model.getFont());
    m_fontPanel.updateUI();
    m_languages.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // getSelectedValue returns null when the selection is cleared, and then the model keeps
        // its previous selection.
        IDbLanguageInfo sl = (IDbLanguageInfo) m_languages.getSelectedValue();
        if (sl != null) {

          m_model.setSelectedLanguage(sl);
          // The model font is read again after the selection changes, so the preview shows
          // whatever font the model holds for the new entry.
          m_fontPanel.previewFont(m_model.getFont());
        }

      }
    });

    // The selection listener is registered first, so this call runs it and stores the first sorted
    // entry in the model; the font check and apply() both rely on that selection.
    m_languages.setSelectedIndex(0);

    AButton btnFont = new AButton(m_resourceBundle.
                                                getString("ID_ADMIN_NEW_LANGUAGE_CHANGE_FONT.BTN"));
    AGuiHelper.setMnemonic(btnFont,
                             m_resourceBundle.getMnemonic(
                                 "ID_ADMIN_NEW_LANGUAGE_CHANGE_FONT.BTN"));
    btnFont.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        AFontChooser fc = new AFontChooser(m_container.getParentFrame(),
            m_container.getLocaleController().getInterfaceLocale(), true, false,
                                               m_model.getFont());
        // The chooser opens on the model's current font.
        AGraphicsFont font = fc.chooseFont();
        // Auswahl abgebrochen
        if (font == null)
          return;

        // Never unset here as long as the list had at least one entry when init() selected index
        // 0.
        IDbLanguageInfo sl = m_model.getSelectedLanguage();

        //Nur den Dialog anzeigen wenn der Font diese nicht darstellen kann
        if (font.getFont().canDisplayUpTo(
            sl.getLocale().getDisplayName(sl.getLocale())) != -1) {
          // The same check as in the properties panel: canDisplayUpTo returns -1 only if the font
          // can draw the language's native name completely.
          int res = AOptionPane.showConfirmDialog(m_fontPanel,
                                                     getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBI"),
                                                     getS(
                                                     "ID_ADMIN_FONT_SHEET_CONFIRM.DBT"),
                                                     0);
          // Any result other than 0 keeps the previous font in the model and the preview.
          if (res != 0)
            return;
        }
        // The model and the preview are updated together, so the preview matches the font saved
        // for the new language.
        m_model.setFont(font);
        m_fontPanel.previewFont(font);

      }
    });
    ARow row = new ARow();
    row.add(btnFont, AResizing.NONE, AAnchor.EAST);

    // The list is wrapped in a scroll pane because there can be many free locales.
    add("ID_ADMIN_NEW_LANGUAGE_SELECT_LANG.DBI", ALabelPosition.ABOVE,
        new AScrollPane(m_languages), AResizing.BOTH);
    add(m_fontPanel, AResizing.BOTH);
    add(cbModel, AResizing.BOTH);
    add(row);
    fillGap();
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
