/*
 * Pairs a symbol icon with its symbol table entry for combo box lists, and orders entries by
 * symbol name using the collator supplied at construction.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.text.Collator;

import javax.swing.Icon;

public class ASymbolComboEntry implements Comparable {
  public final Icon m_Icon;
  public final SymbolTbl m_SymbolTbl;
  private final Collator m_collator;

  public ASymbolComboEntry( final Icon icon, final SymbolTbl symbolTbl, Collator collator ) {
    m_Icon = icon;
    m_SymbolTbl = symbolTbl;
    m_collator = collator;
  }


  /**
   * Provides a string representation of this ASymbolComboEntry object.
   */
  public String toString() {
    // A missing symbol table is shown as a single space, which is also the text used when sorting.
    return m_SymbolTbl != null ? m_SymbolTbl.SymbolName : " "; //$NON-NLS-1$
  }

  /**
   * Compares display strings, so any object's toString can be compared; a null argument throws.
   */
  public int compareTo( final Object obj ) {
    String toCompare1 = toString();
    String toCompare2 = obj.toString();
    return m_collator.compare( toCompare1, toCompare2 );
  }

}
