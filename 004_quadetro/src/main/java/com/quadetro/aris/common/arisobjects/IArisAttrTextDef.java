/*
 * Attribute definition whose value is a styled document, the kind of text that
 * AAttrDefHelper.fitTextAttribute trims.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;


public interface IArisAttrTextDef extends IArisAttrDef
{
  public AStyledDocument getValue();

  public void setValue(AStyledDocument newValue);
}
