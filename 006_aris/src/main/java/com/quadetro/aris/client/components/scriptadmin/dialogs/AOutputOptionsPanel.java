package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Panel with the GUI elements for selecting the output format
 *
 */
public class AOutputOptionsPanel
    extends ALabelPanel
    implements IHasReadOnlyState
{
  // GUI elements
  /** list con output formats (pdf, rtf, etc.) */
  private ACheckListBox m_formatList;

  // map from format ID to format item
  private HashMap<Integer, AOutputFormatItem> m_mapFormats = new HashMap<Integer, AOutputOptionsPanel.AOutputFormatItem>();

  /**
   * Stored so isReadOnly can report it; the list gets the same flag in setReadOnly.
   */
  private boolean m_bReadOnly = false;

  public AOutputOptionsPanel(IResourceBundle resourceBundle)
  {
    super(resourceBundle);

    // Every key needs a case in AOutputFormatItem.getNameFromID, otherwise its item shows an empty
    // name.
    m_mapFormats.put(9, new AOutputFormatItem(resourceBundle, 9));
    m_mapFormats.put(0, new AOutputFormatItem(resourceBundle, 0));
    m_mapFormats.put(2, new AOutputFormatItem(resourceBundle, 2));
    m_mapFormats.put(4, new AOutputFormatItem(resourceBundle, 4));
    m_mapFormats.put(5, new AOutputFormatItem(resourceBundle, 5));
    m_mapFormats.put(8, new AOutputFormatItem(resourceBundle, 8));
    m_mapFormats.put(3, new AOutputFormatItem(resourceBundle, 3));

    // create the list and add all items
    m_formatList = new ACheckListBox(resourceBundle.getLocale());
    m_formatList.setName(ABaseComponentsDialogElementID.REPORTS_OUTPUT_OUTPUTFORMATES_LIST.toString());
    // Preferred size is 250 by 200 pixels.
    m_formatList.setPreferredSize(new Dimension(250, 200));
    // All known formats are listed until activate narrows them. The order follows the map's
    // iteration, not the put calls above.
    m_formatList.setItems(m_mapFormats.values().toArray(new AOutputFormatItem[0]));
    m_formatList.setBorder(ALookAndFeel.createControlBorder());

    // add list too panel
    add("ID_SCRIPTPROPERTIESWIZARD_SUPPORTED_FORMATS.DBI", ALabelPosition.ABOVE, m_formatList, AResizing.BOTH);
  }

  public boolean isReadOnly()
  {
    return m_bReadOnly;
  }

  public void setReadOnly(boolean bReadOnly)
  {
    this.m_bReadOnly = bReadOnly;
    m_formatList.setReadOnly(bReadOnly);
  }

  /**
   * Displays the output formats. The list of supported formats is
   * a sub set of these.<br><br>
   * 
   * Makes sure that only the formats, which can be used by the
   * selected report script are displayed.
   * 
   * @param enable specifies if the optionlist should be enabled or disabled
   * @param supportedFormats list of all formats which are supported by the script
   * @param selFormarts list with the formats, which should be checked
   */
  public void activate(boolean enable, int[] supportedFormats, int[] selFormarts)
  {
    // Remove all items from the list and display only these which are
    // supported by the selected report script.
    m_formatList.removeAll();
    LinkedList<AOutputFormatItem> listFormatItems = new LinkedList<AOutputFormatItem>();
    // The shown order follows supportedFormats. IDs without an entry in m_mapFormats are skipped.
    for (int nFormat : supportedFormats)
      if (m_mapFormats.containsKey(nFormat))
        listFormatItems.add(m_mapFormats.get(nFormat));

    AOutputFormatItem[] items = listFormatItems.toArray(new AOutputFormatItem[listFormatItems.size()]);

    m_formatList.setItems(items);
    m_formatList.showAllItems();

    // evtl disable list
    if (!enable)
    {
      // A disabled list always ends up with nothing checked, whatever selFormarts holds.
      m_formatList.checkAll(false);
      m_formatList.setEnabled(false);
    }
    else
    {
      m_formatList.setEnabled(true);

      // if no format is selected make sure all formats are checked
      if (selFormarts.length == 0)
        m_formatList.checkAll(true);
      else
      {
        // starts with checked nothing
        m_formatList.checkAll(false);

        // and check the ones which are selected
        LinkedList<ACheckableItem> listChecked = new LinkedList<ACheckableItem>();
        // Only items that are currently shown can be checked. Selected IDs missing from
        // supportedFormats are ignored.
        for (AOutputFormatItem item : items)
        {
          for (int nFormat : selFormarts)
            if (item.m_nFormat == nFormat)
            {
              listChecked.add(item);
              // Stops at the first match, so an item is added once even if selFormarts repeats its
              // ID.
              break;
            }
        }
        m_formatList.checkItems(listChecked.toArray(new AOutputFormatItem[listChecked.size()]));
      }
    }
  }

  /**
   * Adds action listener
   */
  public void addActionListener(ActionListener actionListener)
  {
    m_formatList.addActionListener(actionListener);
  }

  /**
   * Returns all output format IDs which are checked in the list
   */
  public int[] getCheckedItems()
  {
    // An empty selection gives a zero-length array, never null.
    if (m_formatList.getCheckedItems().length == 0)
      return new int[0];

    // return the format IDs
    ACheckableItem[] items = m_formatList.getCheckedItems();
    int[] nFormats = new int[items.length];
    // Each checked item is mapped back to the format ID it was built with.
    for (int i = 0; i < items.length; i++)
      nFormats[i] = ((AOutputFormatItem) items[i]).m_nFormat;

    return nFormats;
  }

  /**
   * Enables and disables the format list
   * 
   */
  public void setOutputEnabled(boolean bShowError)
  {
    // True enables the list. False disables it and also clears the selection and all checks.
    m_formatList.setEnabled(bShowError);

    // if the list is disabled clear old selection
    if (!bShowError)
    {
      m_formatList.clearSelection();
      m_formatList.checkAll(false);
    }
  }

  /**
   * A item which can be diplayed and checked in the format list
   * 
   */
  private static class AOutputFormatItem
      extends ACheckableItem
  {
    // a value which is used internally to identify the type
    int m_nFormat;

    AOutputFormatItem(IResourceBundle resourceBundle, int nFormat)
    {
      // The label comes from a static helper because it is needed before the superclass
      // constructor runs.
      super(getNameFromID(resourceBundle, nFormat));
      // This ID is what getCheckedItems returns and what activate matches against.
      m_nFormat = nFormat;
    }

    private static String getNameFromID(IResourceBundle bundle, int nFormat)
    {
      // An ID without a case below keeps this empty label.
      String sMsg = "";

      switch (nFormat)
      {
      case 9:
        sMsg = bundle.getString("ID_REPORT_FORMAT_PDF.STR");
        break;
      case 0:
        sMsg = bundle.getString("ID_REPORT_FORMAT_RTF.STR");
        break;
      case 2:
        sMsg = bundle.getString("ID_REPORT_FORMAT_TXT.STR");
        break;
      case 4:
        sMsg = bundle.getString("ID_REPORT_FORMAT_DOC.STR");
        break;
      case 5:
        sMsg = bundle.getString("ID_REPORT_FORMAT_XLS.STR");
        break;
      case 8:
        sMsg = bundle.getString("ID_REPORT_FORMAT_XML.STR");
        break;
      case 3:
        sMsg = bundle.getString("ID_REPORT_FORMAT_HTML.STR");
        break;

      }

      return sMsg;
    }

  }

}
