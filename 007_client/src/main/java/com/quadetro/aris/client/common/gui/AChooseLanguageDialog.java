package com.quadetro.aris.client.common.gui;

import com.quadetro.aris.client.common.gui.controls.ALanguageControlFactory;
import com.quadetro.aris.client.common.gui.controls.ALanguageItem;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.registryHelper.AAttrLangRegistryHelper;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogElementID;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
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
 * Diese Klasse stellt Funktionen für einen Dialog zum Ausw&auml;hlen einer
 * Sprache zur Verf&uuml;gung.
 */
public class AChooseLanguageDialog
{
  /** Privater Konstruktor. */
  private AChooseLanguageDialog()
  {
  }

  /**
   * Zeigt einen Dialog zur Auswahl von Sprachen an.
   *
   * @param locales     Sprachen zur Auswahl
   * @param info        Sprachinformationen des Servers
   * @param multiple    Ist eine Mehrfachauswahl erlaubt?
   * @param bundle      Resource-Bundle
   * @param icon        Icon f&uuml;r die Listenelemente
   * @param parent      GUI Eltern-Komponente
   * @param dialogTitle Titel-String f&uuml;r den Dialog
   * @param promptText  Prompt-String
   * @param sectionText Prompt-String f&uuml;r die Sektion
   * @param label       Label der Checkbox
   * @return Neues Array mit den ausgew&auml;hlten Sprachen, oder
   *         <code>null</code> wenn keine Sprachen zur Auswahl stehen oder
   *         <code>cancel</code> gedr&uuml;ckt wurde.
   */
  public static Locale[] chooseLanguage(Locale[] locales, VLangInfo info,
      boolean multiple, IResourceBundle bundle, Icon icon, Frame parent,
      String dialogTitle, String promptText, String sectionText, String label,
      Locale preSelect, Locale curSystemLocale)
  {
    // No dialog is shown when there are no locales.
    if (locales.length == 0)
    {
      return null;
    }

    ALangInfo[] list = new ALangInfo[locales.length];
    for (int i = 0; i < list.length; i++)
    {
      list[i] = new ALangInfo(locales[i], info, icon, curSystemLocale);
    }
    // Sorted by the shown text, including the default marker, so the list order matches what the
    // user reads.
    Arrays.sort(list);

    // The first row is preselected when preSelect is null or not found.
    int preSelectIndex = 0;

    if (preSelect != null)
    {
      for (int i = 0; i < list.length; i++)
      {
        // The search runs after sorting, so the index matches the displayed order.
        if (list[i].m_info.equals(preSelect))
        {
          preSelectIndex = i;
          break;
        }
      }
    }
    
    AListSelectionPane dialog = AListSelectionPane.createDialog(parent,
        curSystemLocale, label, dialogTitle, promptText,
        new String[] { sectionText }, list, preSelectIndex, multiple);
    
    // Each row is drawn as its text together with the supplied icon.
    dialog.setConversionHandler(new AListSelectionPane.IValueConversionHandler()
    {
      public ITableValue getTableValue(Object data, int column,
          int cellType)
      {
        ALangInfo info = (ALangInfo)data;
        AStringValue stringValue = new AStringValue(info.getText());
        stringValue.setIcon(info.getIcon());
        return stringValue;
      }
    });
    // A null or empty result means cancel or no selection, and both return null.
    IRow[] objs = dialog.showDialog();
    
    // NOTHING SELECTED OR CANCEL PRESSED?
    if(objs == null || objs.length == 0)
    {
      return null;
    }
    
    Locale[] selected = new Locale[objs.length];
    for(int i = 0; i < objs.length; i++)
    {
      // The returned rows are the ALangInfo objects passed in, so the cast holds.
      ALangInfo result = (ALangInfo)objs[i];
      selected[i] = result.m_info;
    }
    return selected;
  }
  
  /**
   * Zeigt einen Dialog zur Auswahl mehrerer Sprachen an.
   *
   * @param locales       Sprachen zur Auswahl
   * @param info          Sprachinformationen des Servers
   * @param bundle        Resource-Bundle
   * @param parent        GUI Eltern-Komponente
   * @param dialogTitle   Titel-String f&uuml;r den Dialog
   * @param tabTitle      Titel-String f&uuml;r die Seite
   * @param promptText    Prompt-String
   * @param label         an den Eingabedialog &uuml;bergebener String
   * @param preSelect     &lt;Language - Country&gt;, die vorausgew&auml;hlt
   *                      werden soll
   * @param attrTypeNums  AttrType der Sprachen
   * @return Neues Array mit den ausgew&auml;hlten Sprachen, oder
   *         <code>null</code> wenn keine Sprachen zur Auswahl stehen oder
   *         <code>cancel</code> gedr&uuml;ckt wurde.
   */
  public static Collection<Locale> chooseLanguages(Collection<Locale> locales,VLangInfo info, IResourceBundle bundle,
    Frame parent, String dialogTitle, String tabTitle, String promptText, String label,
    Collection<Locale> preSelect, Locale curSystemLocale, Collection<Integer> attrTypeNums)
  {
    // no languages to choose?
    if (locales.isEmpty())
    {
      return null;
    }
    
    // A null preselection is treated as none.
    if( null == preSelect )
    {
      preSelect = new ArrayList<Locale>(0);
    }

    // The list box expects the preselection as locale ids, not Locale objects.
    HashSet<Integer> locIds = new HashSet<Integer>();
    // get locale ids
    for( Locale loc : preSelect )
    {
      locIds.add(ALocaleConverter.getLocaleId(loc));
    }

    // build language panel
    ALabelPanel panel = new ALabelPanel( bundle );
    ATypeCheckListBox langBox = ALanguageControlFactory.createLanguageCheckListBox( curSystemLocale
      , locales.toArray(new Locale[locales.size()])
      , curSystemLocale
      , locIds
      , info );
    langBox.setName(ACommonDialogElementID.CHECKLISTBOX_LANGUAGES_ID.toString());
    
    // PUT LABEL ABOVE
    panel.add( promptText, ALabelPosition.ABOVE_EXTRA_SPACE, new AScrollPane( langBox ), AResizing.BOTH );

    // build rows for the dialog
    List<com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow> rows = new ArrayList<com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow>(2);

    // add language panel
    rows.add( new ARow(panel, AResizing.BOTH));

    // check box for saving the selection as default
    ACheckBox defaultCB = new ACheckBox( bundle.getString("ATTRIBUTEPAGE.ChangeLanguages.Default.BTN") );
    // build check box panel
    defaultCB.setName(ACommonDialogElementID.CHECKBOX_USE_AS_DEFAULT_ID.toString());
    rows.add( new ARow( defaultCB, AResizing.HORIZONTAL));

    // Show dialog
    if (!ADialogHelper.startInputDialog( parent
        , bundle.getString(dialogTitle)
        , bundle.getString(tabTitle)
        , rows
        , label
        , ACommonDialogID.SELECT_LANGUAGES_DIALOG.toString() ))
    {
      return null;
    }

    // return the language
    int[] attrTypes = langBox.getCheckedTypes();
    Collection<Locale> result = new ArrayList<Locale>(attrTypes.length);

    for( int attr : attrTypes )
    {
      result.add(ALocaleConverter.getLocale(attr));
    }


    // Saving as default happens only after OK, because a cancel has already returned.
    handleDefaultCheckbox(result, defaultCB, attrTypeNums );
    // OK
    return result;
  }

  /**
   * Writes the selected locale ids to the registry only when the default box is ticked.
   * attrTypeNums is passed on unchanged.
   */
  private static void handleDefaultCheckbox(Collection<Locale> result , ACheckBox defaultCB , Collection<Integer> attrTypeNums )
  {
    // DO NOTHING IF REGISTRY SHOULD NOT BE OVERWRITTEN
    if( !defaultCB.isSelected() )
    {
      return;
    }
    Collection<Integer> selected = new ArrayList<Integer>();
    for( Locale lang : result )
    {
      selected.add(ALocaleConverter.getLocaleId(lang));
    }

    // Save enabled languages to registry
    AAttrLangRegistryHelper.writeAttrTypeNums( selected, attrTypeNums );
  }
    
  /** A class that hold one language of the selection list. */
  private static class ALangInfo implements IRow, Comparable
  {
    Locale m_info;
    Icon m_icon;
    String m_text;
    
    /**
     * The text is the display name in the system locale. The default marker is added when the
     * locale id equals the server's default id.
     */
    ALangInfo(Locale info, VLangInfo serverInfo, Icon icon, Locale curSystemLocale)
    {
      // MUST BE KNOWN CODE FOR THE CLIENT CHARSET
      m_text = info.getDisplayName(curSystemLocale);

      prefix(info, serverInfo, curSystemLocale);

      // ICON
      m_icon = icon;
      // WRITE AND EXIT
      m_info = info;
    }

    private void prefix(Locale info, VLangInfo serverInfo, Locale curSystemLocale)
    {
      // IS CURRENTLY NEW DEFAULT PREFIX
      if(serverInfo!=null && ALocaleConverter.getLocaleId(info)==serverInfo.m_localeId)
      {
        m_text +=  ALanguageItem.getDefaultPrefix(curSystemLocale);
      }
    }
    
    /**
     * A single-column row: column 0 returns the object itself, so the conversion handler receives
     * the ALangInfo. Any other column returns null.
     */
    public Object getElementAt(int columnIndex)
    {
      switch (columnIndex)
      {
        case 0:
          return this;
        default:
          return null;
      }
    }
    
    public String getText()
    {
      return m_text;
    }
    
    public String toString()
    {
      return getText();
    }
    
    public Icon getIcon()
    {
      return m_icon;
    }
    
    /**
     * Compares the shown text with case-sensitive String order. Any other type returns -1.
     */
    public int compareTo(Object obj)
    {
      if( !(obj instanceof ALangInfo))
      {
        return -1;
      }
      ALangInfo compInfo = (ALangInfo) obj;
      return getText().compareTo(compInfo.getText());
    }
  }
}
