/*
 * Shows and edits the properties of the language already selected in the shared
 * language-management model: its name as read-only text, its font in a preview, and whether it is
 * the default language. The checkbox listener and the font button both write straight into the
 * model as the user acts, so the model holds the result, not this panel. A chosen font is first
 * tested against the language's name written in that language, and the user must agree before the
 * model and preview take a font that can't draw it all. The model must already have a selected
 * language when the panel is built, because init reads it at once.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui;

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

public class ALanguagePropertiesPanel
  extends ALabelPanel
{
  /**
   * Read-only field holding the selected language's name, shown in the interface locale.
   */
  private ATextField m_language;
  private IResourceBundle m_resourceBundle;
  private AFontPreviewPanel m_fontPanel;
  /**
   * Checkbox that mirrors the model's default-language flag.
   */
  private ACheckBox m_cbFallback;
  private ALanguageManagementModel m_model;
  private IClientContainer m_container;
  
  public ALanguagePropertiesPanel(IClientContainer container, IResourceBundle resourceBundle, ALanguageManagementModel model)
  {
    super(resourceBundle);
    m_container = container;
    m_resourceBundle = resourceBundle;
    m_model = model;
    init();
  }
  
  private void init()
  {
    // The name is shown in the interface locale, while the font test below uses the language's own
    // locale.
    m_language = new ATextField(m_model.getSelectedLanguage().getLocale().getDisplayName(m_container.getLocaleController().getInterfaceLocale()));
    m_language.setEditable(false);
    m_language.setName(AAdminDialogElementID.TEXTFIELD_FONT_NAME.toString());
    m_fontPanel = new AFontPreviewPanel(m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_PREVIEW_FONT.DBI"), m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_PREVIEW_FONT.STR"));
    m_fontPanel.previewFont(m_model.getFont());
    // Starts from the language's stored default flag, and the listener pushes each later change of
    // the box to the model at once.
    m_cbFallback = new ACheckBox(m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_IS_DEFAULT.DBI"), m_model.getSelectedLanguage().isDefaultLanguage());
    m_cbFallback.setName(AAdminDialogElementID.CHECKBOX_ALTERNATIVE_LANGUAGE.toString());
    m_cbFallback.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent evt)
      {
        m_model.setIsDefaultLanguage(m_cbFallback.isSelected());
      }
    });
    AButton changeFont = new AButton(m_resourceBundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES_CHANGE_FONT.BTN"));
    AGuiHelper.setMnemonic(changeFont, m_resourceBundle.getMnemonic("ID_ADMIN_LANGUAGE_PROPERTIES_CHANGE_FONT.BTN"));
    changeFont.setName(AAdminDialogElementID.BUTTON_CHANGE_FONT_FOR_LANG.toString());
    changeFont.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        // The chooser opens on the model's current font, passed as its only element.
        AFontChooser chooser = new AFontChooser(m_container.getParentFrame(), m_container.getLocaleController().getInterfaceLocale(), true, false, new AGraphicsFont[] { m_model.getFont() });
        AGraphicsFont font = chooser.chooseFont();
        // A null result means no font was picked, so the model and the preview stay as they are.
        if (font != null)
        {
          IDbLanguageInfo selectedLang = m_model.getSelectedLanguage();
          
          // canDisplayUpTo gives -1 when every character renders, and otherwise the index of the
          // first one that doesn't, so a font lacking the name's first character gives 0 and
          // triggers the prompt.
          int glyph_index = font.getFont().canDisplayUpTo(selectedLang.getLocale().getDisplayName(selectedLang.getLocale()));
          
          // the user must confirm a font that cannot display the language name
          int test_status = 0;
          if (glyph_index != -1)
          {
            test_status = AOptionPane.showConfirmDialog(m_fontPanel, ALanguagePropertiesPanel.this.getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBI"), 
              ALanguagePropertiesPanel.this.getS("ID_ADMIN_FONT_SHEET_CONFIRM.DBT"), 0);
          }
          // test_status stays 0 when no prompt was needed, so a passing font is applied directly,
          // and any other answer drops the chosen font.
          if (test_status == 0)
          {
            m_model.setFont(font);
            m_fontPanel.previewFont(font);
          }
        }
      }
    });
    // The button sits alone in a row, anchored to the right edge without stretching.
    ARow buttonRow = new ARow();
    buttonRow.add(changeFont, AResizing.NONE, AAnchor.EAST);
    add("ID_ADMIN_LANGUAGE_PROPERTIES_LANG.DBI", ALabelPosition.ABOVE, m_language);
    add(m_fontPanel, AResizing.BOTH);
    add(m_cbFallback);
    add(buttonRow);
    fillGap();
    // Asks for keyboard focus on the font button.
    changeFont.requestFocus();
  }
  
  /**
   * Reads from the bundle that ALabelPanel holds, through getBundle, and is used for the confirm
   * dialog texts.
   */
  private String getS(String key)
  {
    return getBundle().getString(key);
  }
}
