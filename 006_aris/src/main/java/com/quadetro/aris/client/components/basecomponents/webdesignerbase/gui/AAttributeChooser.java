/*
 * Lets the user pick attribute types from a check list in a dialog, and returns the numbers of the
 * checked types. The static getAttrTypeNums builds a chooser whose constructor runs the dialog at
 * once. The dialog page holds a help label and a scrolling check list of the attribute types
 * allowed for the given object and attribute numbers, filtered by base type and sorted by name
 * with a locale collator. Types already in chosen start checked. The boolean from startDialog is
 * kept, so getAttrTypeNums later yields the checked numbers, or null when that boolean was false.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.dialogframework.ADialogFramework;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AAttributeChooser
{
  /**
   * Created inside createAttrChooseControl while the constructor runs, and read afterwards by
   * getAttrTypeNums.
   */
  private ACheckListBox m_attrClb;
  private boolean m_okPressed;
  private final IResourceBundle m_bundle;
  
  /**
   * m_bundle must be assigned before execute, because building the dialog title, help text and
   * page help id reads resources through getBundle.
   */
  protected AAttributeChooser(Locale locale, Component parent, IAttributeMethod attrMethod, IResourceBundle resourceBundle, int ot_number, int at_number, Collection<Integer> chosen)
  {
    m_okPressed = false;
    m_bundle = resourceBundle;
    execute(locale, parent, attrMethod, ot_number, at_number, chosen);
  }
  
  public static Collection<Integer> getAttrTypeNums(Locale locale, Component parent, IAttributeMethod attrMethod, IResourceBundle resourceBundle, int ot_number, int at_number, Collection<Integer> chosen)
  {
    AAttributeChooser chooser = new AAttributeChooser(locale, parent, attrMethod, resourceBundle, ot_number, at_number, chosen);
    return chooser.getAttrTypeNums();
  }
  
  protected Collection<Integer> getAttrTypeNums()
  {
    // Null means the dialog did not end with OK, while an empty collection means OK with nothing
    // checked, so callers must tell the two apart.
    if (!m_okPressed)
    {
      return null;
    }
    Collection<Integer> nums = new ArrayList<Integer>();
    ACheckableItem[] items = m_attrClb.getCheckedItems();
    for (ACheckableItem i : items)
    {
      // The cast holds because createCheckableItem builds AAttrCheckableItem objects; an override
      // returning another ACheckableItem type would throw ClassCastException here and in
      // createAttrChooseControl.
      AAttrCheckableItem item = (AAttrCheckableItem)i;
      nums.add(item.getAttrTypeNum());
    }
    return nums;
  }
  
  protected void execute(Locale locale, Component parent, IAttributeMethod attrMethod, int ot_number, int at_number, Collection<Integer> chosen)
  {
    // The whole dialog runs here, and its boolean result becomes the OK flag that gates the
    // result.
    m_okPressed = createDialog(locale, parent, attrMethod, ot_number, at_number, chosen).startDialog();
  }
  
  protected IDialogFrameworkDialog createDialog(Locale locale, Component parent, IAttributeMethod attrMethod, int ot_number, int at_number, Collection<Integer> chosen)
  {
    return ADialogFramework.createInputDialog(parent, new ADefaultInputDialogHandler(getResource("SELECTATTRDIALOG.Title.DBT"), createPage(locale, attrMethod, ot_number, at_number, chosen), ARegistry.getInstance()));
  }
  
  protected AAttrPage createPage(Locale locale, IAttributeMethod attrMethod, int ot_number, int at_number, Collection<Integer> chosen)
  {
    return new AAttrPage(createMainPanel(locale, attrMethod, ot_number, at_number, chosen));
  }
  
  protected ALayoutablePanel createMainPanel(Locale locale, IAttributeMethod attrMethod, int ot_number, int at_number, Collection<Integer> chosen)
  {
    ALayoutablePanel panel = new ALayoutablePanel();
    ALabel helpText = new ALabel(getResource("SELECTATTRDIALOG.Text.DBI"));
    panel.add(new ARow(helpText));
    panel.add(new ARow(createAttrChooseControl(locale, attrMethod, ot_number, at_number, chosen), 1));
    return panel;
  }
  
  private String getResource(String key)
  {
    return getBundle().getString(key);
  }
  
  protected ISwingComponent createAttrChooseControl(Locale locale, IAttributeMethod attrMethod, int ot_number, int at_number, Collection<Integer> chosen)
  {
    m_attrClb = new ACheckListBox(locale);
    ACheckableItem[] items = getAttrs(attrMethod, ot_number, at_number, locale);
    for (ACheckableItem i : items)
    {
      AAttrCheckableItem item = (AAttrCheckableItem)i;
      // chosen must not be null; for example, if chosen holds 5, the item for attribute type 5
      // starts checked and all the others start unchecked.
      item.setChecked(chosen.contains(item.getAttrTypeNum()));
    }
    m_attrClb.setItems(items);
    m_attrClb.addActionListener(new AAttrActionListener());
    return new AScrollPane(m_attrClb);
  }
  
  protected ACheckableItem[] getAttrs(IAttributeMethod attrMethod, int ot_number, int at_number, Locale locale)
  {
    // The filtered set is a HashSet with no order, so the items are sorted afterwards.
    Set<Integer> attrnums = filterTextAttributes(attrMethod.getAllowedAttrTypeNums(ot_number, at_number, false, true), attrMethod);
    List<ACheckableItem> items = new ArrayList<ACheckableItem>(attrnums.size());
    for (Integer i : attrnums)
    {
      items.add(createCheckableItem(i, attrMethod, locale));
    }
    // The raw cast is needed because AAttrCheckableItem implements raw Comparable; the sort orders
    // the items by their text.
    Collections.sort((List)items);
    return (ACheckableItem[])items.toArray(new ACheckableItem[items.size()]);
  }
  
  // Keeps only attribute types of base type 4 or 1, and drops attribute type 1 itself
  private Set<Integer> filterTextAttributes(Set<Integer> attrTypes, IAttributeMethod aam)
  {
    Set<Integer> ret = new HashSet<Integer>();
    for (Integer i : attrTypes)
    {
      try
      {
        AttrTypeTbl attrType = aam.getAttrTypeTblEntry(i.intValue());
        if ((attrType.AttrBaseTypeNum == 4) || (attrType.AttrBaseTypeNum == 1))
        {
          ret.add(i);
        }
      }
      catch (AMethodException e)
      {
        // A type whose table lookup throws is logged and left out, so one bad entry does not stop
        // the rest of the list from being built.
        ADebug.printStackTrace(e);
      }
    }
    // This runs after the loop, so type 1 is dropped even when its base type passed the check.
    ret.remove(Integer.valueOf(1));
    return ret;
  }
  
  /**
   * Empty hook that the list's action listener calls on each action event; subclasses override it
   * to react to check changes.
   */
  protected void changed() {}
  
  protected ACheckableItem createCheckableItem(Integer attrTypeNum, IAttributeMethod attrMethod, Locale locale)
  {
    return new AAttrCheckableItem(attrTypeNum.intValue(), attrMethod, Collator.getInstance(locale));
  }
  
  public IResourceBundle getBundle()
  {
    return m_bundle;
  }
  
  protected class AAttrActionListener
    implements ActionListener
  {
    protected AAttrActionListener() {}
    
    public void actionPerformed(ActionEvent e)
    {
      changed();
    }
  }
  
  protected class AAttrCheckableItem
    extends ACheckableItem
    implements Comparable
  {
    private int m_attrTypeNum;
    private Collator m_collator;
    
    public AAttrCheckableItem(int attrTypeNum, IAttributeMethod attrMethod, Collator collator)
    {
      super(attrMethod.getAttrTypeName(attrTypeNum));
      m_attrTypeNum = attrTypeNum;
      m_collator = collator;
    }
    
    public int getAttrTypeNum()
    {
      return m_attrTypeNum;
    }
    
    /**
     * Compares the text of the two items with the locale collator instead of String.compareTo, so
     * "apple" sorts before "Banana", whereas plain code-point order would put "Banana" first.
     */
    public int compareTo(Object obj)
    {
      return m_collator.compare(toString(), obj.toString());
    }
  }
  
  protected class AAttrPage
    extends ADefaultPage
  {
    private APanel m_mainPanel;
    
    public AAttrPage(APanel mainPanel)
    {
      m_mainPanel = mainPanel;
    }
    
    public String getHelpId()
    {
      // Reads the help id from the bundle of the enclosing chooser, the same bundle used for the
      // title and help text.
      return AAttributeChooser.this.getResource("SELECTATTRDIALOG.HLP");
    }
    
    public APanel getGuiPanel()
    {
      return m_mainPanel;
    }
  }
}
