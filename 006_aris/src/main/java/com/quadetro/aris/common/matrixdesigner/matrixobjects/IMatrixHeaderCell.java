package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.util.Collection;

/**
 * The Base MatrixObject for HeaderCell
 */

public interface IMatrixHeaderCell extends IMatrixObject
{
   /**
    * Get the number of Cells, nedded for printing
    * 
    * @return number of Cells, needed
    */
   int getSize();

   /**
    * Set the number of Cells, needed for printing
    * 
    * @param size
    */
   void setSize(int size);

   /**
    * Get the MatrixObjectDefinition
    * 
    * @return MatrixObjectDefinition
    */
   IMatrixObjDef getDefinition();

   /**
    * get the matrix which contains this header cell
    * 
    * @return the matrix
    */
   IMatrix getMatrix();

   /**
    * check if this cell belongs to the row header
    * 
    * @return true for a row header cell
    */
   boolean isRowHeader();

   /**
    * get expanded state
    * 
    * @return true if expanded
    */
   boolean isExpanded();

   /**
    * set expanded state
    * 
    * @param expanded
    */
   void setExpanded(boolean expanded);

   /**
    * Get the Parent Cell
    * 
    * @return the Parent Cell
    */
   IMatrixHeaderCell getParent();

   /**
    * Set the Parent
    * 
    * @param parent
    *           the new parent cell
    */
   void setParent(IMatrixHeaderCell parent);

   /**
    * Get all Children
    * 
    * @return the child cells
    */
   Collection<? extends IMatrixHeaderCell> getChildren();

   /**
    * set the background color for this header cell
    * 
    * @param brush
    *           the background NULL (empty brush) to remove a previous background
    */
   void setColor(AGraphicsBrush brush);

   /**
    * get the background color for this header cell
    * 
    * @return the background brush
    */
   AGraphicsBrush getColor();

   /**
    * Checks if the cell is an empty cell
    */
   boolean isEmpty();
   
   /**
    * @see IMatrixHeaderCell#setVisible(boolean)
    * @return false if cell was hidden due to filter settings
    */
   boolean isVisible();
   
   /**
    * set this cell to be hidden or visible, this is applied to all children as well
    * @param visible (cells having multiple occurrences may maintain invisible if an occurrence remains visible) 
    */
   void setVisible(boolean visible);
   
   /**
    * @return symbol number
    */
   int getSymbolNum();
   
   /**
    * set symbol number
    * @param symbolNum
    */
   void setSymbolNum(int symbolNum);
}
