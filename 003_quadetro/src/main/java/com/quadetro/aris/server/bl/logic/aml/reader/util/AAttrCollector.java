/*
 * Turns attribute value elements into AAttrValue objects and hands each one to the innermost item
 * on a stack. The caller pushes an item when it starts, sets the current attribute definition,
 * calls collect for each value and pops the item when it ends. collect returns the stored value,
 * or null when nothing was added.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.common.ANameHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.server.bl.logic.aml.reader.parsing.IXMLData;
import com.quadetro.aris.server.bl.logic.aml.reader.records.AUserRecord;

import java.util.Stack;

public final class AAttrCollector
{
  private IAMLMethod m_Method;
  private Stack<IItemKind> m_Items;
  private IXMLData m_XMLAttrDef;

  public AAttrCollector(IAMLMethod method)
  {
    m_Method = method;
    m_Items = new Stack<IItemKind>();
  }

  public void pushItem(IItemKind item)
  {
    m_Items.push(item);
  }

  public void popItem()
  {
    // Popping an empty stack is ignored instead of throwing.
    if (m_Items.isEmpty())
    {
      return;
    }
    m_Items.pop();
  }

  public void setXMLAttrDef(IXMLData attrDef)
  {
    m_XMLAttrDef = attrDef;
  }

  public AAttrValue collect(IXMLData attrValue, AStyledDocument doc)
  {
    if (m_Items.isEmpty())
    {
      return null;
    }
    IItemKind item = m_Items.peek();

    if (item == null || m_XMLAttrDef == null)
    {
      return null;
    }

    String locale = attrValue.getAttribute("LocaleId");
    String value = attrValue.getTagText();
    String attrTypeText = m_XMLAttrDef.getAttribute("AttrDef.Type");

    try
    {
      int atn = AAMLHelper.getAttrTypeNum(attrTypeText, m_Method.getFullMethod());

      AAttrValue tmpValue = new AAttrValue(value, Integer.parseInt(locale), atn, doc);
      // User records take every value; other items drop a type 1000 value that fails the name
      // check.
      if (item instanceof AUserRecord)
      {
        item.addAttribute(tmpValue,m_Method);
      }
      else
      {
        // attribute type 1000: name must be a valid user name
        if(tmpValue.getATN() == 1000 && !ANameHelper.isValidUserName(value))
          return null;

        item.addAttribute(tmpValue, m_Method);
      }
      return tmpValue;
    }
    catch (Exception exc) {/* skip attribute*/}
    return null; // exception, attributetype not available
  }
}
