/*
 * Holds one table cell's text, an optional icon and an optional node handler, all set only by the
 * constructor. The tooltip repeats the text. Sorting compares texts with the shared collator from
 * ATextHelper. canEdit depends only on whether a handler was given. setText reports success but
 * never changes the stored text.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

/**
 * Node cell for the table.
 * <p>
 *
 */
public class AVariantTableCell implements ITableCell
{
   /** cell text */
   private String m_sCellText;

   /** cell icon */
   private Icon m_Icon;

   /** cell node handler */
   private INodeHandler m_NodeHandler;


   /**
    * Constructor<br>
    * @param p_sText
    * @param p_Icon
    * @param p_NodeHandler
    */
   public AVariantTableCell( String p_sText, Icon p_Icon, INodeHandler p_NodeHandler )
   {
      super();

      m_sCellText = p_sText;
      m_Icon = p_Icon;
      m_NodeHandler = p_NodeHandler;
   }


   /**
    * Constructor<br>
    * @param p_sText
    */
   public AVariantTableCell( String p_sText )
   {
      // A text-only cell has no icon and no handler, so canEdit returns false and getIcon returns
      // null.
      this( p_sText, null, null );
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#canEdit()
    */
   public boolean canEdit()
   {
      // A cell counts as editable exactly when a node handler was supplied. The handler itself is
      // never called in this class.
      return m_NodeHandler != null;
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
    */
   public Icon getIcon()
   {
      return m_Icon;
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
    */
   public String getText()
   {
      return m_sCellText;
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getToolTipText()
    */
   public String getToolTipText()
   {
      // The tooltip always equals the cell text, including when that text is null.
      return getText();
   }


   /**
    * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#setText(java.lang.String)
    */
   public boolean setText( String p_sText )
   {
      // Returns true without storing p_sText, so getText keeps returning the value passed to the
      // constructor.
      return true;
   }


   /**
    * @see java.lang.Comparable#compareTo(java.lang.Object)
    */
   public int compareTo( Object p_Obj )
   {
      // Orders cells by text using the shared collator rather than String.compareTo. The cast
      // throws ClassCastException if the argument is not an ITableCell.
      return ATextHelper.getCollator().compare( getText(), ( (ITableCell) p_Obj ).getText() );
   }
}
