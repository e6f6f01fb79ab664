/*
 * Draws each chooser node with its own icon and tooltip on top of the default Swing rendering, and
 * shows operations with a parameter match of exactly 2 in bold through HTML text.
 */
package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.Operation;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class represents a Cell-Renderer for the operation chooser tree
 */
public class OperationTreeCellRenderer extends DefaultTreeCellRenderer {

   /**
    * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
    */
   public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus ) {
      // The superclass sets text, colours and selection state first; the lines below override only
      // icon, tooltip and, for bold, the text.
      super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus );

      if ( value instanceof OperationChooserTreeNode ) {
         OperationChooserTreeNode wtn = (OperationChooserTreeNode)value;
         setIcon( wtn.getIcon() );
         setToolTipText( wtn.getToolTipText() );

         if ( value instanceof OperationTreeNode ) {
            OperationTreeNode otn = (OperationTreeNode)value;
            Operation op = otn.getOperation();
            int match = op.getParameterMatch();
            // operations with full parameter match are shown in bold
            if ( match == 2 ) {
               // Operations with match 0 or 1 keep the plain text set by the superclass.
               setText( "<html><body><b>" + wtn.toString() + "</b></body></html>" );
            }
         }
      }
      return this;
   }
}
