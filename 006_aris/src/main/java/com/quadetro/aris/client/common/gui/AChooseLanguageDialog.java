package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrLangRegistryHelper;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;

/**
 * Static helpers only; cannot be instantiated.
 */
public class AChooseLanguageDialog {

  private AChooseLanguageDialog() {
    // don't instanciate
  }
  
  /**
   * Displays a language choose dialog and returns the chosen languages.
   * The returned language array will be <code>null</code> if the user cancels the dialog.
   * If the argument <code>locales</code> has no locales, the dialog is not displayed
   * and <code>null</code> is returned.
   * 
   * @param locales   the list of languages to choose from, must not be <code>null</code>
   * @param langInfo  contains the current user language id, may be <code>null</code>
   * @param multiSelect  <code>true</code> if the user may select multiple languages in the dialog
   * @param resources  resource bundle used to localize the dialog
   * @param icon  icon to show in front of each language (same icon for all items)
   * @param panel  parent panel for the dialog
   * @param text  the choose message/description
   * @param hideButtonText  text to change button caption
   * @param tokenText  text to show in front of the language listbox
   * @param windowTitle  window title
   * @param selectedLanguage  the locale to select by default (may be null)
   * @param current  the locale of the current GUI
   * @return the selected languages (may be <code>null</code> if the user canceled the dialog)
   */
  public static Locale[] chooseLanguage(Locale[] locales, VLangInfo langInfo, boolean multiSelect,
                                        IResourceBundle resources, Icon icon, Frame panel, String text,
                                        String hideButtonText, String tokenText, String windowTitle,
                                        Locale selectedLanguage, Locale current) {
    // locales must not be null, since this throws NullPointerException.
    if (locales.length == 0) {
      return null;
    }

    // Each entry shows the locale's name in the GUI locale, plus the default prefix when it is the
    // user's language.
    ALangInfo[] langInfos = new ALangInfo[locales.length];
    for (int i = 0; i < langInfos.length; i++) {
      langInfos[i] = new ALangInfo(locales[i], langInfo, icon, current);
    }
    
    // sort alphabetically
    Arrays.sort(langInfos);

    // selection
    int selectedIdx = 0;
    // This search runs after sorting, so selectedIdx matches the shown order. With no match or a
    // null selectedLanguage, the first entry is preselected.
    if (selectedLanguage != null) {
      for (int i = 0; i < langInfos.length; i++) {
        Locale selected = langInfos[i].m_info;
        if (selected.equals(selectedLanguage)) {
          selectedIdx = i;
          break;
        }
      }
    }
    
    AListSelectionPane listSel = AListSelectionPane.createDialog(panel, current, windowTitle, text, hideButtonText,
                                                                 new String[]{tokenText}, langInfos,
                                                                 selectedIdx, multiSelect);
    // Single column: every row shows its ALangInfo text and icon, whatever the column index.
    listSel.setConversionHandler(new AListSelectionPane.IValueConversionHandler() {
      public ITableValue getTableValue(Object rowInfo, int nColIndex, int rowIndex) {
        ALangInfo langInfo = (ALangInfo)rowInfo;
        AStringValue result = new AStringValue(langInfo.getText());
        result.setIcon(langInfo.getIcon());
        return result;
      }
    });

    IRow[] rows = listSel.showDialog();
    // Cancel and an empty selection both yield null, so callers cannot tell them apart.
    if (rows == null || rows.length == 0) {
      return null;
    } else {
      Locale[] result = new Locale[rows.length];
      for (int i = 0; i < rows.length; i++) {
        // The returned rows are expected to be the ALangInfo objects handed to createDialog.
        result[i] = ((ALangInfo)rows[i]).m_info;
      }
      return result;
    }
  }


  /**
   * Shows a dialog with a check list of the given languages.
   * @param xmlExtension the languages to choose from
   * @param langInfo current user language info
   * @param resources resource
   * @param panel the parent panel
   * @param windowTitle the resource key of the title for the dialog
   * @param description the resource key of the description for the list
   * @param tokenText	  the text in front of the list
   * @param helpId the help id of the dialog
   * @param previouslySelectedRows the previously selected rows
   * @return the selected languages or {@code null} if canceled
   */
  public static Collection<Locale> chooseLanguages(Collection<Locale> xmlExtension, VLangInfo langInfo,
          IResourceBundle resources, Frame panel, String windowTitle, String description, String
          tokenText, String helpId, Collection<Locale> previouslySelectedRows, Locale current, Collection<Integer> attributeTypeNums) {
    
    // An empty input returns null without showing a dialog; a null input throws.
    if(xmlExtension.isEmpty()) return null;

    // A null previous selection is treated as nothing preselected.
    if(previouslySelectedRows == null) {
      previouslySelectedRows = new ArrayList<Locale>(0);
    }

    // Preselection is passed by locale id, so duplicate locales collapse into one entry.
    HashSet<Integer> extensionIds = new HashSet<Integer>();
     for (Locale previouslySelectedRow : previouslySelectedRows) {
       extensionIds.add(ALocaleConverter.getLocaleId(previouslySelectedRow));
    }

    ALabelPanel dialogPanel = new ALabelPanel(resources);
    ATypeCheckListBox listBox = ALanguageControlFactory
            .createLanguageCheckListBox(current, xmlExtension.toArray(new Locale[0]), current, extensionIds, langInfo);

    dialogPanel.add(tokenText, ALabelPosition.ABOVE_EXTRA_SPACE, new AScrollPane(listBox), AResizing.BOTH);

    // Two rows: the language list, then the "default" check box.
    List<IGuiFrameworkRow> rows = new ArrayList<IGuiFrameworkRow>(2);
    rows.add(new ARow(dialogPanel, AResizing.BOTH));

    ACheckBox checkBox = new ACheckBox(resources.getString("ATTRIBUTEPAGE.ChangeLanguages.Default.BTN"));
    rows.add(new ARow(checkBox, AResizing.HORIZONTAL));

    if (!ADialogHelper.startInputDialog(
            panel,
            resources.getString(windowTitle),
            resources.getString(description),
            rows,
            helpId)) {
      // On cancel the check box is ignored and nothing is written.
      return null;
    }
    int[] selectedTypes = listBox.getCheckedTypes();
    Collection<Locale> selectedRows = new ArrayList<Locale>(selectedTypes.length);

    for (int i : selectedTypes) {
      selectedRows.add(ALocaleConverter.getLocale(i));
    }
    // The default is written only after confirmation, even when no language is checked.
    handleDefaultCheckbox(selectedRows, checkBox, attributeTypeNums);
    return selectedRows;
  }

  /**
   * Writes the chosen locale ids for the given attribute types only if the check box is selected.
   */
  private static void handleDefaultCheckbox(Collection<Locale> selections, ACheckBox checkBox, Collection<Integer>
          attrTypes) {
    if (!checkBox.isSelected()) {
      return;
    }
    Collection<Integer> selectedIds = new ArrayList<Integer>();
    for (Locale locale : selections) {
      selectedIds.add(ALocaleConverter.getLocaleId(locale));
    }
    AAttrLangRegistryHelper.writeAttrTypeNums(selectedIds, attrTypes);
  }

  
  /**
   * One dialog row per locale, naturally ordered by its display text, including any default
   * prefix.
   */
  private static class ALangInfo implements IRow, Comparable {

    Locale m_info;
    Icon   m_icon;
    String m_text;
    
    /**
     * Constructor.
     *
     * @param locale  a locale
     * @param langInfo  info about the user
     * @param icon  the icon to display in front of the name
     */
    ALangInfo(Locale locale, VLangInfo langInfo, Icon icon, Locale current) {
      m_text = locale.getDisplayName(current);
      // Must follow the assignment of m_text, because prefix appends to it.
      prefix(locale, langInfo, current);
      m_icon = icon;
      m_info = locale;
    }

    /** Adds the default prefix if appropriate. */
    private void prefix(Locale locale, VLangInfo langInfo, Locale current) {
      // A null langInfo means no entry gets the default prefix.
      if (langInfo == null || ALocaleConverter.getLocaleId(locale) != langInfo.m_localeId) {
        return;
      }

      m_text += ALanguageItem.getDefaultPrefix(current);
    }

    public Object getElementAt (int index) {
      switch (index) {
        // Column 0 returns the row itself, so the conversion handler receives the ALangInfo.
        case 0:     return  this;
        default:    return  null;
      }
    }

    public String getText() {
      return m_text;
    }

    public String toString() {
      return getText();
    }
    
    public Icon getIcon() {
      return m_icon;
    }

    /**
     * Compares with String.compareTo, which is case-sensitive and ordered by character code, not
     * by language rules. Any other object makes this one sort first.
     */
    public int compareTo(Object object) {
      if (!(object instanceof ALangInfo)) {
        return -1;
      }

      ALangInfo other = (ALangInfo) object;
      String text1 = getText();
      String text2 = other.getText();
      return text1.compareTo(text2);
    }
    
  } // end of class

}
