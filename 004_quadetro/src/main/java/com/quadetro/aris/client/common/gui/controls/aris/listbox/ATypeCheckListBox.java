/*
 * A check list box whose items are addressed by type number rather than by index, and which casts
 * every item to ACheckableItemType. Type-number arrays are turned into item indices by a linear
 * search, then checked or marked undefined. Going the other way, item arrays are read back as type
 * numbers. Ctrl+F1 on an enabled box opens method help for the first selected item, built from its
 * API name.
 */
package com.quadetro.aris.client.common.gui.controls.aris.listbox;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.gui.controls.listbox.AListBoxItem;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ATypeCheckListBox extends ACheckListBox
{
  /**
   * Constructor for ATypeCheckListBox.
   * @param locale
   */
  public ATypeCheckListBox(Locale locale)
  {
    super(locale);
    // Attached in the constructor, so every instance reacts to Ctrl+F1 without further setup.
    addKeyListener(createKeyListener());
  }

  /**
   * Mark the elements having the specified type numbers as checked.
   * @param aiTypeNum
   */
  public boolean checkTypes(int[] aiTypeNum)
  {
    // Unknown type numbers are dropped and duplicates merged before checkItems runs. The result is
    // whatever checkItems returns.
    return checkItems(getTypesIndices(aiTypeNum));
  }

  public int[] getCheckedTypes()
  {
    return getTypeNums(getCheckedItems());
  }

  public int[] getTypes()
  {
    return getTypeNums(getItems());
  }

  public int[] getUncheckedTypes()
  {
    return getTypeNums(getUncheckedItems());
  }

  /**
   * mark the elements with the given ids as undefined.
   * @param typeNums
   */
  public void setUndefinedTypes(int[] typeNums)
  {
    AListBoxItem[] aItems = getItems();
    int[] aIndices = getTypesIndices(typeNums);
    for(int i = 0; i < aIndices.length; i++)
    {
      AListBoxItem item = aItems[aIndices[i]];
      // Items that are not ACheckableItem are skipped without notice.
      if(item instanceof ACheckableItem)
      {
        ((ACheckableItem)item).setUndefined(true);
      }
    }
  }
  
  private KeyListener createKeyListener()
  {
    KeyListener listener = new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        // Plain F1 without Ctrl is not handled by this listener.
        if (e.getKeyCode() == KeyEvent.VK_F1 && e.isControlDown())
        {
          if ( isEnabled() )
          {
            IHelp iHelp = getIHelp();
            // Null when nothing is selected, when the first selection has no API name, or when its
            // API name is null; then no help is called.
            if(iHelp != null)
            {
              AHelp.getInstance().callHelp(AHelpSetType.METHOD, iHelp);
            }
          }
        }
      }
    };
    return listener;
  }
  
  private IHelp getIHelp()
  {
    String sMethHelpID = getMethHelpID();
    return sMethHelpID == null ? null : new AHelpDelegate(this, sMethHelpID);
  }
  
  private String getMethHelpID()
  {
    AListBoxItem[] items = getSelectedItems();
    if(items.length > 0 && items[0] instanceof IHasAPIName)
    {
      String sAPIName = ((IHasAPIName)items[0]).getAPIName();
      if(sAPIName != null)
      {
        // For example, an API name "Foo" gives the help ID "HELPID_Foo". Only the first selected
        // item counts.
        return "HELPID_" + sAPIName;
      }
    }
    return null;
  }
  
  private int[] getTypeNums(AListBoxItem[] items)
  {
    int[] aTypeNums = new int[items.length];
    for(int i = 0; i < items.length; i++)
    {
      // Throws ClassCastException if any item is not an ACheckableItemType.
      aTypeNums[i] = ((ACheckableItemType)items[i]).getTypeNum();
    }
    return aTypeNums;
  }
  
  private int getTypeIndex(int typeNum)
  {
    AListBoxItem[] aItems = getItems();
    for(int i = 0; i < aItems.length; i++)
    {
      // The first match wins, so if two items share a type number, only the lower index is ever
      // found.
      if(((ACheckableItemType)aItems[i]).getTypeNum() == typeNum)
      {
        return i;
      }
    }
    return -1;
  }
  
  private int[] getTypesIndices(int[] aTypeNum)
  {
    // The HashSet removes duplicate indices. For example, input {5, 7, 5}, with 5 at index 2 and 7
    // absent, gives [2]. The output follows HashSet iteration order, not input order.
    Set indexSet = new HashSet(aTypeNum.length);
    
    for(int i = 0; i < aTypeNum.length; i++)
    {
      int iIndex = getTypeIndex(aTypeNum[i]);
      if(iIndex >= 0)
      {
        indexSet.add(new Integer(iIndex));
      }
    }
    
    int i = 0;
    int[] aIndices = new int[indexSet.size()];
    for(Iterator it = indexSet.iterator(); it.hasNext();)
    {
      aIndices[i++] = ((Integer)it.next()).intValue();
    }
    return aIndices;
  }
}
