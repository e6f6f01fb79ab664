/*
 * Caps a styled text value at the length that the attribute method table allows for its attribute
 * type.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

public abstract class AAttrDefHelper   
{
  public static AStyledDocument fitTextAttribute(AStyledDocument text, int ItemType, int AttrType, IAttributeMethod attrMethod)
  {
    String sData = text.getPlainText();   

    int nMaxAttrLen = getMaxAttrLen(ItemType, AttrType, attrMethod);   

    // A limit equal to the plain-text length leaves the text untouched; only a strictly shorter
    // limit trims.
    if (nMaxAttrLen < sData.length())
    {
      // Trims to one below the limit, so a limit of 10 with 12 plain characters calls
      // trimToSize(9).
      text = text.trimToSize(nMaxAttrLen-1);   
    }
    return text;
  }
  
  public static int getMaxAttrLen(int ItemType, int AttrType, IAttributeMethod attrMethod) 	  
  {
    // Stays at Integer.MAX_VALUE when the lookup throws AMethodException, so fitTextAttribute
    // never trims in that case.
    int nMaxAttrLen = Integer.MAX_VALUE;    
    
    try
    {
      // For item type 10012, a type 1 attribute takes its limit from the table entry of type 9.
      if (AttrType == 1 && ItemType == 10012)
        AttrType = 9;
      
      nMaxAttrLen = attrMethod.getAttrTypeTblEntry(AttrType).AttrTypeLen;
    }
    catch (AMethodException e)
    {
      // unknown attribute type: no length limit
    }
    
    return nMaxAttrLen;
  }
}
