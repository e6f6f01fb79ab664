package com.quadetro.aris.common.matrixdesigner.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * A Matrix contains MatrixObjects and MatrixConnections
 */

public interface IMatrix extends IMatrixObject
{
   /**
    * 
    * @param rows
    *           true = get row header, false = get column header
    * @return the requested header
    */
   IMatrixHeader getHeader(final boolean rows);

   /**
    * Get a Map of non default Names for the Cxn's
    * 
    * @return the aliases mapped by cxn type
    */
   Map<Integer, String> getCxnAliases(Locale language);


   /**
    * Set Cxn Aliases as a Map
    * 
    * @param aliases
    */
   void setCxnAliases(Map<Integer, String> aliases, Locale language);

   /**
    * Get all Cxn's and ther Properties
    * 
    * @return the cxn data
    */
   Collection<AMatrixCxnData> getCxnData();

   /**
    * Add Cxn Properties
    */
   void setCxnData(Collection<AMatrixCxnData> cxnData);

   /**
    * Get all visible ModellTypes
    * 
    * @param rows
    *           true = get row header, false = get column header
    * @return the visible symbol types
    */
   Collection<Integer> getVisibleObjectSymbolTypes(final boolean rows);

   /**
    * Set visible ModellTypes
    * 
    * @param rows
    *           true = get row header, false = get column header
    */
   void setVisibleObjectSymbolTypes(Collection<Integer> typeNumbers, final boolean rows);

   /**
    * Get the Cell with this RowTitleCell and ColumnTitleCell
    * 
    * @param rowTitleCell
    * @param columnTitleCell
    * @return the content cell
    */
   IMatrixContentCell getContentCell(IMatrixHeaderCell rowTitleCell, IMatrixHeaderCell columnTitleCell);

   /**
    * Get all Cell's
    * 
    * @return all content cells
    */
   Collection<IMatrixContentCell> getContentCells();

   /**
    * MatrixCxnDef = ConnectionDefinition in Matrix. Creates the Cxn between to Header Cell and
    * return the MatrixCxnDef object
    * 
    * @param head
    *           RowTitleCell
    * @param tail
    *           ColumnTitleCell
    * @return the created cxn
    */
   IMatrixCxnDef createCxn(IMatrixHeaderCell head, IMatrixHeaderCell tail, final int cxnNum);

   /**
    * Create a new Header Cell
    * 
    * @param parent
    *           the parent Cell
    * @param definition
    *           the definition of the Object
    * @param position
    *           the position in the list
    * @param symbolNum
    *           SymbolNum of the Object
    * @param bCreateNewObjectOccurence
    *           if true a new occurence for the object will be created
    * @return the created header cell
    */
   IMatrixHeaderCell createHeaderCell(IMatrixHeaderCell parent, IMatrixObjDef definition, int position, int symbolNum,
         boolean bCreateNewObjectOccurence);

   /**
    * Create a new Header Cell
    * 
    * @param parent
    *           the parent Cell
    * @param symbolNum
    *           SymbolNum of the Object
    * @param position
    *           the position in the list
    * @param bCreateNewObjectOccurence
    *           if true a new occurence for the object will be created
    * @return the created header cell
    */
   IMatrixHeaderCell createHeaderCellAndDefinition(IMatrixHeaderCell parent, int symbolNum, int position,
         boolean bCreateNewObjectOccurence);

   /**
    * Changes the HeaderCell to a new Position
    * 
    * @param headerCell
    *           the HeaderCell witch should be moved
    * @param targetCell
    *           the HeaderCell to set beneath
    */
   void moveHeaderCell(IMatrixHeaderCell headerCell, IMatrixHeaderCell targetCell);

   /**
    * Delete a HeaderCell from Matrix
    * 
    * @param cell
    *           the cell to delete
    */
   void deleteHeaderCell(IMatrixHeaderCell cell);

   /**
    * Gets the current Matrix-Scale (zoom) for view
    * 
    * @return the scale
    */
   short getScale();

   /**
    * Sets the Matrix-Scale (zoom) for view
    * 
    * @param scalefactor
    */
   void setScale(short scalefactor);

   /**
    * Gets the current Matrix-Scale (zoom) for printing
    * 
    * @return the print scale
    */
   short getPrintScale();

   /**
    * Sets the Matrix-Scale (zoom) for printing
    * 
    * @param scalefactor
    */
   void setPrintScale(short scalefactor);

   /**
    * Get the PrintBlackwhite Setting for Matrix
    */
   boolean getPrintBlackWhite();

   /**
    * Set the PrintBlackwhite Setting for Matrix
    * 
    * @param printBlack
    *           whether print in white & black is active/true
    */
   void setPrintBlackWhite(boolean printBlack);

   /**
    * Get the print landscape or portrait Setting
    */
   boolean getPrintLandscape();

   /**
    * Set the print landscape or portrait Setting
    * 
    * @param landscape
    *           whether landscape is active/true
    */
   void setPrintLandscape(boolean landscape);

}
