/*
 * Builds the output-options section of a report dialog on a caller-supplied label panel: a combo
 * box of evaluation languages, a combo box of evaluation filters, a combo box of output formats, a
 * "save output as" text field with a browse button, and a "show result" check box. The
 * output-format combo and the file-name text field are linked: a new format rewrites the file
 * name's extension, and every edit of the text re-checks the name and reports validity to the
 * `IOutputOptionsHandler`. `fillOutputFormats` decides whether the output controls are enabled,
 * and `checkFileName` validates the name only while they are. Callers set and read the choices
 * through the public setters and getters, which work on the combo boxes' current selections and
 * the text field's content.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.panels;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.controls.AEvaluationFilterItem;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IOutputOptionsHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

public class AOutputOptionsPanel
{

  /**
   * Not assigned anywhere in this class.
   */
  protected IConfigManager m_configManager;
  protected ALabelPanel m_Panel;
  protected AComboBox m_outputFormatList;

  protected AComboBox m_filterList;
  protected ACheckBox m_showResult;
  protected AComboBox m_languageList;
  protected IResourceBundle m_bundle;
  protected IOutputOptionsHandler m_outputOptionsHandler;
  /**
   * Last item selected in the output-format combo, cached by `outputFormatList_selectionChanged`;
   * the file chooser filter and `getOutputFormat` read it. It stays null until that handler runs.
   */
  protected AOutputFormat m_curOutputFormat;

  /**
   * Set only by `fillOutputFormats`. While false, `checkFileName` reports the name as valid
   * whatever the text is, and all output controls are disabled.
   */
  protected boolean m_bEnableOutputControls;

  protected ATextBrowseButton m_textBrowseButton;

  /**
   * Resource key for the check box label and mnemonic.
   */
  protected String getShowResultStringResourceID()
  {
    return "ID_OUTPUTPANEL_SHOW_RESULT_WHEN_FINISHED.DBI";
  }

  /**
   * Adds the rows to `labelPanel` in this order: language, filter, output format, file name, then
   * the check box row, followed by `fillGap`. The language and output-format combos start empty
   * and are filled later by `fillEvaluationLanguages` and `fillOutputFormats`.
   */
  public AOutputOptionsPanel(Locale locale, IOutputOptionsHandler outputOptionsHandler, ALabelPanel labelPanel,
    IInformation[] filters, IGUID filterGuid)
  {
    IResourceBundle bundle = AReportBundle.getBundle(locale);

    m_Panel = labelPanel;
    m_bundle = bundle;
    m_outputOptionsHandler = outputOptionsHandler;

    m_languageList = new AComboBox();
    m_languageList.setName(ABaseComponentsDialogElementID.REPORTS_LANGUAGE_LIST_COMBOBOX.toString());
    m_Panel.add("ID_OUTPUTPANEL_DB_LANGUAGE.DBI", ALabelPosition.LEFT, m_languageList,
      AResizing.HORIZONTAL);

    m_filterList = new AComboBox();
    m_filterList.setName(ABaseComponentsDialogElementID.REPORTS_FILTERS_LIST_COMBOBOX.toString());
    m_Panel.add("ID_OUTPUTPANEL_FILTER.DBI", ALabelPosition.LEFT, m_filterList,
        AResizing.HORIZONTAL);
    // First filter entry with a null GUID, so `getFilterGUID` returns null when no filter is
    // chosen.
    AEvaluationFilterItem noFilterItem = new AEvaluationFilterItem(bundle.getString("ID_OUTPUTPANEL_NOFILTER.DBI"), null);
    m_filterList.addItem(noFilterItem);
    AEvaluationFilterItem optionItemToSelect = null;

    // -------------------------------
    // sort items by name first
    LinkedList list = new LinkedList();
    // Only filters of type 1 are offered; all others are dropped before sorting.
    for (int i=0; i<filters.length; i++)
      if (filters[i].getType() == 1)
        list.add(new AEvaluationFilterItem(filters[i].getName(), filters[i].getGuid()));

    AEvaluationFilterItem[] sortedItems = (AEvaluationFilterItem[]) list.toArray( new AEvaluationFilterItem[list.size()] );
    AEvaluationFilterItem selectedFilterItem = null;
    // Sorts by display text with the bundle locale's collator, so the order follows the UI
    // language rather than raw char codes.
    Arrays.sort(sortedItems, new AItemCollatorWrapper(m_bundle.getLocale()) );

    // -------------------------------
    // now add filter items sorted by name
    int filterCount = sortedItems.length;
    for (int i=0; i<filterCount; i++)
    {
      m_filterList.addItem(sortedItems[i]);
      // If several filters share `filterGuid`, the last one in sorted order is preselected.
      if (sortedItems[i].equalGUID(filterGuid))
        optionItemToSelect = sortedItems[i];
    }

    // Falls back to the no-filter entry when `filterGuid` matched nothing, including when no
    // type-1 filters exist.
    if(optionItemToSelect != null)
        m_filterList.setSelectedItem(optionItemToSelect);
    else
        m_filterList.setSelectedItem(noFilterItem);

    m_outputFormatList = new AComboBox();
    m_outputFormatList.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_FORMATS_COMBOBOX.toString());
    m_Panel.add("ID_OUTPUTPANEL_OUTPUT_FORMAT.DBI", ALabelPosition.LEFT, m_outputFormatList,
      AResizing.HORIZONTAL);

    m_outputFormatList.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Passes true so a newly chosen format rewrites the extension of the current file name.
        outputFormatList_selectionChanged(true);
      }
    });

    ATextField textField = new ATextField();
    textField.setName(ABaseComponentsDialogElementID.REPORTS_SAVE_OUTPUT_AS_TEXTFIELD.toString());

    m_textBrowseButton = new ATextBrowseButton(textField);

    // Every kind of text edit, whether typed, pasted or set by code, triggers validation, so the
    // handler always sees the current state.
    textField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void changedUpdate(DocumentEvent e)
      {
        checkFileName();
      }

      public void insertUpdate(DocumentEvent e)
      {
        checkFileName();
      }

      public void removeUpdate(DocumentEvent e)
      {
        checkFileName();
      }
    });

    m_Panel.add("ID_OUTPUTPANEL_SAVE_OUTPUT_AS.DBI", ALabelPosition.LEFT, m_textBrowseButton,
      AResizing.HORIZONTAL);

    m_showResult = new ACheckBox(bundle.getString(getShowResultStringResourceID()));
    m_showResult.setName(ABaseComponentsDialogElementID.REPORTS_SHOW_RESULTS_CHECKBOX.toString());
    m_showResult.setMnemonic(m_bundle.getMnemonic(getShowResultStringResourceID()));
    // Starts checked; `setShowResult` can override it.
    m_showResult.setSelected(true);

    ARow row = new ARow();

    row.add(1,  m_showResult,        AResizing.HORIZONTAL);
    m_Panel.add(row);

    m_textBrowseButton.getBrowseButton().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        selectOutputFolder_actionPerformed();
      }
    });

    m_Panel.fillGap();
  }

  /**
   * Returns true only for a path the process could write. For a path that is not an existing file,
   * its parent must be an existing directory and its name must not start with '.', and the file is
   * created and immediately deleted as a probe. For an existing file, the parent must exist and
   * the file must be writable. For example, "a.pdf" passes the length check but has no parent, so
   * it is rejected.
   */
  private static boolean isValidFileName(String filename)
  {
    // Names shorter than five characters are rejected before any file-system access.
    if (filename.length() < 5)
      return false;

    File f = new File(filename);

    if (!f.isFile())
    {
      if (f.getParentFile() != null && f.getParentFile().isDirectory())
      {
        if (f.getName().startsWith("."))
          return false;

        // probe writability by creating and removing the file
        try
        {
           // `createNewFile` returns false if something already occupies the name, such as a
           // directory, and that counts as invalid. The probe file is deleted only when this call
           // created it.
           boolean ret = f.createNewFile();
           if (ret)
             f.delete();
           return ret;
        }
        catch (IOException ioe)
        {
           return false;
        }
      }
      else
        return false;
    }

    if (f.getParentFile() == null || !f.getParentFile().exists())
      return false;

    if (!f.canWrite())
      return false;

    return true;
  }

  /**
   * Runs on every document change, and again explicitly after code sets the text.
   */
  private void checkFileName()
  {
    boolean bValid = true;

    if (m_bEnableOutputControls)
    {
      bValid = isValidFileName(m_textBrowseButton.getTextField().getText());
    }

    m_outputOptionsHandler.fileNameStateChanged(bValid);
  }

  /**
   * With `bForce` true, swaps the extension and makes the name unique. For example,
   * "C:\out\rep.pdf" with ".doc" selected becomes "C:\out\rep.doc"; if that exists, it tries
   * "rep0.doc", "rep1.doc" and so on up to "rep999.doc". With false, the text is left as typed.
   */
  private void outputFormatList_selectionChanged(boolean bForce)
  {
    String strFileName;
    m_curOutputFormat = (AOutputFormat) m_outputFormatList.getSelectedItem();
    final String outputFile = m_textBrowseButton.getTextField().getText();
    strFileName = outputFile;

    if (!bForce)
    {
      // For format codes 2 and 8 the method returns before `checkFileName`. Only the document
      // listener validates in that case.
      if ((m_curOutputFormat.getOutputFormat() == 2) ||
        (m_curOutputFormat.getOutputFormat() == 8))
        return; // don't change anything!!!
    }
    else
    {
      final String baseName = Utils.removeExtension(strFileName);
      final String newOutputFile = baseName + getSelectedExtension();
      strFileName = newOutputFile;

      // append a counter until the file name is not taken
      int i = 0;
      // After 1000 attempts the loop stops and keeps the last candidate, even if that file exists.
      while ( (i < 1000) && (new File(strFileName).exists()) )
      {
        strFileName = baseName + i + getSelectedExtension();
        i++;
      }
    }

    m_textBrowseButton.getTextField().setText( strFileName );

    checkFileName();
  }
  /**
   * Sorts the caller's array in place by display text. Selects the last item whose locale equals
   * `selelectedLocale`, or index 0 if none matches. A null array empties and disables the list.
   */
  private void internalFillEvaluationLocales(ALanguageItem[] languages, Locale selelectedLocale)
  {
    m_languageList.removeAllItems();
    if (languages != null)
    {
      m_languageList.setEnabled(true);
      Arrays.sort(languages, new AItemCollatorWrapper(m_bundle.getLocale()) );
      int iIndexToSelect = 0;
      for (int loop = 0; loop < languages.length; loop++)
      {
        if (languages[loop].getLocale().equals(selelectedLocale))
        {
          iIndexToSelect = loop;
        }

        m_languageList.addItem(languages[loop]);
      }
      m_languageList.setSelectedIndex(iIndexToSelect);
    }
    else
      m_languageList.setEnabled(false);
  }

  /**
   * Converts each database language's locale ID into a language item. A null `loginInfo` leaves
   * the language list empty and disabled.
   */
  public void fillEvaluationLanguages(IArisLoginInfo loginInfo, int iSelectedLanguageID)
  {
    if (loginInfo != null)
    {
      VLangInfo[] dbLocales = loginInfo.getAvailableLanguages();
      ALanguageItem[] languageItems = new ALanguageItem[dbLocales.length];
      for (int loop = 0; loop < dbLocales.length; loop++)
      {
        Locale locale = ALocaleConverter.getLocale(dbLocales[loop].m_localeId);
        languageItems[loop] = new ALanguageItem(m_bundle.getLocale(), locale, (IDatabaseContext) null);
      }

      internalFillEvaluationLocales(languageItems, ALocaleConverter.getLocale(iSelectedLanguageID));
    }
    else
    {
      internalFillEvaluationLocales(null, m_bundle.getLocale());
    }
  }

  /**
   * Same as the login-based overload, but for ready-made locales. A null array disables the list.
   */
  public void fillEvaluationLanguages(Locale[] evaluationLanguages, Locale selLocale)
  {
    if (evaluationLanguages == null)
    {
      internalFillEvaluationLocales(null, selLocale);
    }
    else
    {
      ALanguageItem[] languageItems = new ALanguageItem[evaluationLanguages.length];
      for (int loop = 0; loop < evaluationLanguages.length; loop++)
      {
        languageItems[loop] = new ALanguageItem(m_bundle.getLocale(), evaluationLanguages[loop], (IDatabaseContext) null);
      }

      internalFillEvaluationLocales(languageItems, selLocale);
    }
  }

  /**
   * A list that is empty, or holds only -1, shows the single format for code -1 and disables the
   * output controls. Otherwise the formats are sorted by display text, format code 9 is left out
   * when `reportType` is 0, `selectedOutputFormat` is selected, and the controls are enabled.
   */
  public void fillOutputFormats(int reportType, int[] outputFormats, AOutputFormat selectedOutputFormat)
  {
    AOutputFormat outputFormat;
    AOutputFormat[] ofArray;

    m_outputFormatList.removeAllItems();
    if ((outputFormats.length == 1) && (outputFormats[0] == -1))
    {
      outputFormat = AOutputFormatProvider.getOutputFormat(m_bundle.getLocale(), -1);
      m_outputFormatList.addItem(outputFormat);
      m_bEnableOutputControls = false;
    }
    else if (outputFormats.length == 0)
    {
      outputFormat = AOutputFormatProvider.getOutputFormat(m_bundle.getLocale(), -1);
      m_outputFormatList.addItem(outputFormat);
      m_bEnableOutputControls = false;
    }
    else
    {
      ofArray = AOutputFormatProvider.getOutputFormats(m_bundle.getLocale(), outputFormats);
      Arrays.sort(ofArray, new AItemCollatorWrapper(m_bundle.getLocale()) );

      for (int loop = 0; loop < ofArray.length; loop++)
      {
        if (reportType == 0)
        {
          if (ofArray[loop].getOutputFormat() != 9)
            m_outputFormatList.addItem(ofArray[loop]);
        }
        else
          m_outputFormatList.addItem(ofArray[loop]);
      }
      m_outputFormatList.setSelectedItem(selectedOutputFormat);

      m_bEnableOutputControls = true;
    }

    // The combo, the text field, the browse component, its button and the check box all follow the
    // same flag, so validation and editability stay consistent.
    m_outputFormatList.setEnabled(m_bEnableOutputControls);
    m_textBrowseButton.getTextField().setEnabled(m_bEnableOutputControls);
    m_textBrowseButton.setEnabled(m_bEnableOutputControls);
    m_textBrowseButton.getBrowseButton().setEnabled(m_bEnableOutputControls);

    m_showResult.setEnabled(m_bEnableOutputControls);
  }

  public void disableLanguageList()
  {
    m_languageList.setEnabled(false);
  }

  public void enableLanguageList()
  {
    m_languageList.setEnabled(true);
  }

  public void disableFilterList()
  {
    m_filterList.setEnabled(false);
  }

  public void enableFilterList()
  {
    m_filterList.setEnabled(true);
  }

  /**
   * Opens the chooser at the current text, with a single filter for the cached format. On
   * approval, appends the selected extension if the chosen file name has no dot. For example,
   * "C:\out.d\report" has its last dot before the last separator, so it becomes
   * "C:\out.d\report.pdf".
   */
  private void selectOutputFolder_actionPerformed()
  {
    AFileChooser dialog = new AFileChooser();

    File selectedFolder = new File(m_textBrowseButton.getTextField().getText());
    dialog.setCurrentDirectory(selectedFolder);
    dialog.setSelectedFile(selectedFolder);
    dialog.setDialogType(JFileChooser.CUSTOM_DIALOG);
    dialog.setFileSelectionMode(JFileChooser.FILES_ONLY);

    dialog.addChoosableFileFilter(new ImageFilter(m_curOutputFormat));

    if (dialog.showDialog(m_Panel, m_bundle.getString("ID_OUTPUTPANEL_SELECT_FILE.BTN")) == JFileChooser.APPROVE_OPTION)
    {
      String strFile = dialog.getSelectedFile().getAbsolutePath();
      int suffixIndex = strFile.lastIndexOf(File.separatorChar);
      int dotIndex = strFile.lastIndexOf('.');

      if (dotIndex < 0 || dotIndex < suffixIndex)
        strFile += this.getSelectedExtension();

      m_textBrowseButton.getTextField().setText(strFile);
      // Passes false so the chosen name keeps its extension instead of being rewritten with a
      // counter.
      outputFormatList_selectionChanged(false);
    }
  }

  /**
   * Returns 0 when no language is selected, such as after the list was filled with null.
   */
  public int getEvaluationLocale()
  {
    int iLocaleID = 0;
    ALanguageItem selLanguage = (ALanguageItem) m_languageList.getSelectedItem();
    if (selLanguage != null)
      iLocaleID = ALocaleConverter.getLocaleId(selLanguage.getLocale());

    return iLocaleID;
  }
  /**
   * Derived from the text field on every call, as the `File` parent of its content.
   */
  public String getPath()
  {
    String filePath = m_textBrowseButton.getTextField().getText();
    File selFile = new File(filePath);
    return selFile.getParent();
  }

  public String getFile()
  {
    String filePath = m_textBrowseButton.getTextField().getText();
    File selFile = new File(filePath);
    return selFile.getName();
  }

  /**
   * If the typed extension differs from the selected format's extension and the cached format code
   * is not 2 or 8, the format is looked up from the typed extension, with the cached code passed
   * as the provider's second argument. So "out.txt" with a non-txt format selected can yield a
   * different format object.
   */
  public AOutputFormat getOutputFormat()
  {
    AOutputFormat curOutputFormat = (AOutputFormat) m_outputFormatList.getSelectedItem();

    String file = m_textBrowseButton.getTextField().getText();
    final String curExtension = Utils.getExtension(file);
    if (!curExtension.equalsIgnoreCase(curOutputFormat.getExtension())
    && (m_curOutputFormat.getOutputFormat() != 2)
    && (m_curOutputFormat.getOutputFormat() != 8))
    {
      int outputFormat = AOutputFormatProvider.getOutputFormatFromExtension(curExtension, m_curOutputFormat.getOutputFormat());
      curOutputFormat = AOutputFormatProvider.getOutputFormat(m_bundle.getLocale(), outputFormat);
    }
    return curOutputFormat;
  }

  public IGUID getFilterGUID()
  {
    AEvaluationFilterItem filterItem = (AEvaluationFilterItem) m_filterList.getSelectedItem();

    return filterItem.getGUID();
  }

  /**
   * Items with a null GUID, including the no-filter entry, are skipped, so null never selects
   * anything. If nothing matches, the current selection stays.
   */
  public void setFilterGUID(IGUID guid)
  {
    for (int i=0; i<m_filterList.getItemCount(); ++i)
    {
      AEvaluationFilterItem filterItem = (AEvaluationFilterItem) m_filterList.getItemAt(i);
      //
      // If someone bind nifReportFilter without real report filter, the guid of this evaluation
      // filter will be null
      //
      if (filterItem.getGUID() != null)
      {
        if (filterItem.equalGUID(guid))
        {
          m_filterList.setSelectedIndex(i);
          break;
        }
      }
    }
  }

  public boolean getShowResult()
  {
    return m_showResult.isSelected();
  }

  public void setShowResult(boolean bShow)
  {
    m_showResult.setSelected(bShow);
  }

  /**
   * Matches by display text, not identity, because the list holds provider-created instances.
   * Unknown or null formats select the first entry.
   */
  public void setOutputFormat(AOutputFormat outputFormat)
  {
    if (outputFormat != null)
    {
      boolean bFound = false;
      int i = 0;
      while (i < m_outputFormatList.getItemCount() && !bFound)
      {
        AOutputFormat curOutputFormat = (AOutputFormat) m_outputFormatList.getItemAt(i);
        if (curOutputFormat.toString().equals(outputFormat.toString()))
        {
          m_outputFormatList.setSelectedIndex(i);
          bFound = true;
        }
        i++;
      }
      if (!bFound)
      {
        m_outputFormatList.setSelectedIndex(0);
      }
    }
    else
    {
      m_outputFormatList.setSelectedIndex(0);
    }
  }

  /**
   * Keeps the folder part of the current text and replaces the name with the given base name plus
   * the selected extension. A null or empty name uses the bundle's default file name.
   */
  public void setOutputFileName(String fileName)
  {
    String baseName;

    if (fileName==null)
    {
      // default, title is empty
      baseName = m_bundle.getString("ID_REPORT_OUT_DEFAULT_FILENAME");
    }
    else
    {
      if( fileName.length()==0 )
        // default, title is empty
        baseName = m_bundle.getString("ID_REPORT_OUT_DEFAULT_FILENAME");
      else
        // normal, use given report title
        baseName = Utils.removeExtension( fileName );
    }

    m_textBrowseButton.getTextField().setText( getPath() + File.separator + baseName + getSelectedExtension() );
    checkFileName();
  }

  /**
   * Keeps the current file name without its extension and replaces the folder. An empty path falls
   * back to the client's documents directory.
   */
  public void setOutputPath(String path)
  {
    String folder = path;

    if (folder.length()==0)
    {
      folder = AClientPath.getDocumentsDir();
    }

    m_textBrowseButton.getTextField().setText(folder + File.separator + Utils.removeExtension(getFile()) + getSelectedExtension());
    checkFileName();
  }

  /**
   * Returns "" when no format is selected, so callers then build names without an extension.
   */
  private String getSelectedExtension()
  {
    AOutputFormat currentOutputFormat = (AOutputFormat) m_outputFormatList.getSelectedItem();
    String strExt = "";
    if (currentOutputFormat != null)
      strExt = "." + currentOutputFormat.getExtension();

    return strExt;
  }

  /**
   * Orders items by their `toString` text with a locale collator; it is shared by the filter,
   * language and format sorts.
   */
  private static class AItemCollatorWrapper
  implements Comparator
  {
    private Collator m_Collator;
    AItemCollatorWrapper(Locale locale)
    {
      m_Collator = ATextHelper.getCollator(locale);
    }

    public int compare(Object op1, Object op2)
    {
      return m_Collator.compare(op1.toString(), op2.toString());
    }
  }

  /**
   * Chooser filter that accepts directories and files whose extension matches the one derived from
   * the format's display text.
   */
  static class ImageFilter extends FileFilter
  {
    private String m_outputFormat;
    private String m_extension;

    //Accept all directories and all files with the output format's extension.
    public boolean accept(File f)
    {
      if (f.isDirectory())
        return true;

      String extension = Utils.getExtension(f);
      if (extension.equalsIgnoreCase(m_extension))
        return true;

      return false;
    }

    //The description of this filter
    public String getDescription()
    {
      return m_outputFormat;
    }

    ImageFilter(AOutputFormat outFormat)
    {
      m_outputFormat = outFormat.toString();
      // Takes the extension from the display string. For example, "Report (*.pdf)" gives "pdf)"
      // after the last dot, and `getExtension` then drops the ')' to leave "pdf".
      m_extension    = Utils.getExtension(outFormat.toString());
    }
  }

  private static class Utils
  {
    /*
     * Get the extension of a file.
     */
    public static String getExtension(File f)
    {
      return getExtension(f.getName());
    }

    /**
     * Returns the lower-cased text after the last dot, or "" when there is no dot or the dot is
     * the last character. For example, "archive.tar.gz" gives "gz" and "a." gives "". If the
     * result contains ')', its last character is removed.
     */
    public static String getExtension(String filename)
    {
      String ext = "";
      int i = filename.lastIndexOf('.');

      if (i > -1 && i < filename.length() - 1)
        ext = filename.substring(i+1).toLowerCase();

      if (ext.lastIndexOf(')') != -1)
        ext = ext.substring(0, ext.length()-1);

      return ext;
    }

    /**
     * Cuts from the last dot when that dot lies after the last separator, or anywhere when the
     * separator is missing or at index 0 or 1. For example, "dir.v2/report" is returned unchanged
     * and "report.final.pdf" becomes "report.final".
     */
    public static String removeExtension(String filename)
    {
      int dotIndex    = filename.lastIndexOf('.');
      int suffixIndex = filename.lastIndexOf(File.separatorChar);

      if ( suffixIndex > 1)
      {
        // a separator before (file) name
        if (dotIndex>suffixIndex)
        {
          // an extension present
          return filename.substring(0, dotIndex);
        }
        else
        {
          // no extension present
          return filename;
        }
      }
      else
      {
        // no separator present
        if (dotIndex>=0)
        {
          // an extension present
          return filename.substring(0, dotIndex);
        }
        else
        {
          // no extension present
          return filename;
        }
      }
    }
  }
}
