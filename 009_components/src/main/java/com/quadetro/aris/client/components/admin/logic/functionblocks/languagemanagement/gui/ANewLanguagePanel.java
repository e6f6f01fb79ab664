/*
 * Lets the user pick a language to add from a sorted list and set its font and default flag, all
 * of which are stored in the shared language-management model. Picking a list entry makes it the
 * model's selected language, copies the checkbox state back into the model and refreshes the
 * preview from the model's font. The font button tests the chosen font against the selected
 * language's own name and asks for confirmation when some character can't be drawn. The selection
 * listener must be registered, and the preview built, before the first entry is selected near the
 * end of setup, so that the model holds a language before any font check runs.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui;

import com.quadetro.aris.client.common.gui.AKeyListenerList;
import com.quadetro.aris.client.common.gui.controls.AFontPreviewPanel;
import com.quadetro.aris.client.common.gui.fontchooser.AFontChooser;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.logic.ALanguageManagementModel;
import com.quadetro.aris.client.components.admin.testid.AAdminDialogElementID;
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

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ANewLanguagePanel
  extends ALabelPanel
{
  /**
   * List of the languages offered, sorted before display.
   */
  private AList m_languages;
  private IResourceBundle m_resourceBundle;
  private AFontPreviewPanel m_fontPanel;
  private ALanguageManagementModel m_model;
  private IClientContainer m_container;
  
  public ANewLanguagePanel(IClientContainer container, IResourceBundle resourceBundle, ALanguageManagementModel model)
  {
    super(resourceBundle);
    m_resourceBundle = resourceBundle;
    m_model = model;
    m_container = container;
    init();
  }
  
  private void init()
  {
    IDbLanguageInfo[] langs = m_model.getLangDetails();
    // Sorts the model's array in place by the natural order of the entries, so the IDbLanguageInfo
    // elements must be mutually comparable.
    Arrays.sort(langs);
    m_languages = new AKeyListenerList(langs);
    m_languages.setName(AAdminDialogElementID.LIST_LANGUAGES.toString());
    m_languages.setSelectionMode(0);
    // The box always starts unchecked, and its listener copies its state into the model flag.
    final ACheckBox cbDefault = new ACheckBox(m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_IS_DEFAULT.DBI"), false);
    cbDefault.setName(AAdminDialogElementID.CHECKBOX_ALTERNATIVE_LANGUAGE.toString());
    cbDefault.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent evt)
      {
        m_model.setIsDefaultLanguage(cbDefault.isSelected());
      }
    });
    // Sets the list's preferred height to two rows; the scroll pane added below can still grow
    // past that through AResizing.BOTH.
    m_languages.setVisibleRowCount(2);
    
    m_fontPanel = new AFontPreviewPanel(m_resourceBundle.getString("ID_ADMIN_NEW_LANGUAGE_PREVIEW_FONT.DBI"), m_resourceBundle.getString("ID_ADMIN_NEW_LANGUAGE_PREVIEW_FONT.STR"));
    m_fontPanel.setName(AAdminDialogElementID.PANEL_FONT_PREVIEW.toString());
    // Shows the model's font before any language is picked; the first selection below refreshes
    // it.
    m_fontPanel.previewFont(m_model.getFont());
    m_fontPanel.updateUI();
    
    m_languages.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent evt)
      {
        IDbLanguageInfo selectedLang = (IDbLanguageInfo)m_languages.getSelectedValue();
        // A null value comes when the selection is cleared, and the model then keeps its previous
        // language.
        if (selectedLang != null)
        {
          m_model.setSelectedLanguage(selectedLang);
          // setSelectedLanguage resets the default flag, which must keep following the box.
          m_model.setIsDefaultLanguage(cbDefault.isSelected());
          // Re-reads the model after the switch, so the preview shows the font the model now holds
          // for the newly selected language.
          m_fontPanel.previewFont(m_model.getFont());
        }
      }
    });
    // Selecting the first entry fires the listener above, which puts that language into the model
    // and updates the preview.
    m_languages.setSelectedIndex(0);
    
    AButton changeFont = new AButton(m_resourceBundle.getString("ID_ADMIN_NEW_LANGUAGE_CHANGE_FONT.BTN"));
    changeFont.setName(AAdminDialogElementID.BUTTON_CHANGE_FONT_FOR_LANG.toString());
    AGuiHelper.setMnemonic(changeFont, m_resourceBundle.getMnemonic("ID_ADMIN_NEW_LANGUAGE_CHANGE_FONT.BTN"));
    changeFont.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        AFontChooser chooser = new AFontChooser(m_container.getParentFrame(), m_container.getLocaleController().getInterfaceLocale(), true, false, new AGraphicsFont[] { m_model.getFont() });
        AGraphicsFont font = chooser.chooseFont();
        // No font was chosen, so nothing changes.
        if (font == null)
        {
          return;
        }
        
        IDbLanguageInfo selectedLang = m_model.getSelectedLanguage();
        
        // Tests the font against the language's name in its own locale: -1 means every character
        // renders, and any other value is the index of the first one that doesn't.
        int glyph_index = font.getFont().canDisplayUpTo(selectedLang.getLocale().getDisplayName(selectedLang.getLocale()));
        
        // the user must confirm a font that cannot display the language name
        int test_status = 0;
        if (glyph_index != -1)
        {
          test_status = AOptionPane.showConfirmDialog(m_fontPanel, ANewLanguagePanel.this.getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBI"), 
            ANewLanguagePanel.this.getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBT"), 0);
        }
        // With no prompt, test_status stays 0 and the font is applied; a confirm result other than
        // 0 discards it.
        if (test_status == 0)
        {
          m_model.setFont(font);
          m_fontPanel.previewFont(font);
        }
      }
    });
    ARow buttonRow = new ARow();
    buttonRow.add(changeFont, AResizing.NONE, AAnchor.EAST);
    
    // Wraps the list in a scroll pane labelled above it; the list and the preview both absorb
    // extra space.
    add("ID_ADMIN_NEW_LANGUAGE_SELECT_LANG.DBI", ALabelPosition.ABOVE, new AScrollPane(m_languages), AResizing.BOTH);
    add(m_fontPanel, AResizing.BOTH);
    add(cbDefault, AResizing.BOTH);
    add(buttonRow);
    fillGap();
  }
  
  /**
   * Looks up the confirm dialog texts in the bundle that ALabelPanel holds, through getBundle.
   */
  private String getS(String key)
  {
    return getBundle().getString(key);
  }
}
