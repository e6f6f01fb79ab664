/*
 * Static helpers that link the selected content cells to connection definitions and connection
 * types. Each cell's row and column headers are matched against a definition's source and target
 * objects, or against a type's symbol numbers, and the orientation found decides which header
 * becomes source and which becomes target of an ACxnDataProvider. The create, delete and
 * type-filter flows all call these methods.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixContentCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixCxnDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixHeaderCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects.AMatrixObjDef;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class ACxnOperationHandlerHelper
{
  /**
   * For every pair of selected cell and hidden definition whose endpoints match the cell's headers
   * in either orientation, one provider is built. With no match the result is empty.
   */
  public static Collection<ACxnDataProvider> getCxnDataProviderToCreate(Collection<AMatrixContentCell> selectedCells, Collection<AMatrixCxnDef> cxnDefsToHide)
  {
    Collection createables = new ArrayList();
    for (AMatrixContentCell selectedCell : selectedCells) {
      for (Iterator iterator = cxnDefsToHide.iterator(); iterator.hasNext(); ) { AMatrixCxnDef cxnDef = (AMatrixCxnDef)iterator.next();

        selectedCell.getCxns().contains(cxnDef);

        AMatrixHeaderCell src = null;
        AMatrixHeaderCell tgt = null;

        AMatrixObjDef cxnSource = (AMatrixObjDef)cxnDef.getSource();
        AMatrixObjDef cxnTarget = (AMatrixObjDef)cxnDef.getTarget();
        AMatrixHeaderCell tempSource = (AMatrixHeaderCell)selectedCell.getRowHeader();
        AMatrixHeaderCell tempTarget = (AMatrixHeaderCell)selectedCell.getColumnHeader();

        // Row matches the source and column matches the target, so the row is the source.
        if ((tempSource.getDefinition().equals(cxnSource)) && (tempTarget.getDefinition().equals(cxnTarget))) {
          src = tempSource;
          tgt = tempTarget;
        }

        // In the reverse orientation the column becomes the source. If both tests match, because
        // both headers hold the same object, this later assignment wins.
        if ((tempSource.getDefinition().equals(cxnTarget)) && (tempTarget.getDefinition().equals(cxnSource))) {
          tgt = tempSource;
          src = tempTarget;
        }

        if ((src == null) || (tgt == null))
          continue;
        ACxnDataProvider cxnDataToCreate = new ACxnDataProvider(src, tgt, cxnDef.getType());
        createables.add(cxnDataToCreate);
      }
    }

    return createables;
  }

  /**
   * Hidden means the definition's type is unique in the matrix or the definition has occurrences.
   */
  public static Collection<AMatrixCxnDef> getCxnDefsToHide(AMatrix matrix)
  {
    Collection cxnDefs = new ArrayList();
    for (IMatrixCxnDef iter : matrix.getAllCxnDefs()) {
      AMatrixCxnDef cxnDef = (AMatrixCxnDef)iter;
      if ((matrix.isUniqueCxn(cxnDef.getType())) || (cxnDef.hasOccs())) {
        cxnDefs.add(cxnDef);
      }
    }
    return cxnDefs;
  }

  /**
   * Definitions with occurrences are recorded in the map passed in instead of being returned.
   * Every other connection in a selected cell becomes a provider to delete.
   */
  public static Collection<ACxnDataProvider> getCxnDataProviderToDelete(Collection<AMatrixContentCell> selectedCells, HashMap<IMatrixCxnDef, Boolean> cxnDefsToHide)
  {
    Collection deletables = new ArrayList();
    for (AMatrixContentCell selectedCell : selectedCells) {
      for (Iterator iterator = selectedCell.getCxns().iterator(); iterator.hasNext(); ) { IMatrixCxnDef iter = (IMatrixCxnDef)iterator.next();

        AMatrixCxnDef cxnDef = (AMatrixCxnDef)iter;
        if (cxnDef.hasOccs()) {
          cxnDefsToHide.put(cxnDef, Boolean.valueOf(true));
        } else {
          AMatrixObjDef cxnSource = (AMatrixObjDef)cxnDef.getSource();
          AMatrixHeaderCell src = null;
          AMatrixHeaderCell tgt = null;

          AMatrixHeaderCell tempSource = (AMatrixHeaderCell)selectedCell.getRowHeader();
          AMatrixHeaderCell tempTarget = (AMatrixHeaderCell)selectedCell.getColumnHeader();

          // When the row header is not the source, the column is taken as the source, with no
          // further check against the definition.
          if (tempSource.getDefinition().equals(cxnSource)) {
            src = tempSource;
            tgt = tempTarget;
          } else {
            tgt = tempSource;
            src = tempTarget;
          }
          ACxnDataProvider cxnDataToDelete = new ACxnDataProvider(src, tgt, cxnDef.getType());
          deletables.add(cxnDataToDelete);
        }
      }
    }
    return deletables;
  }

  /**
   * A null collection of types gives an empty list. Each type is paired with each cell, and only
   * the pairs that getSourceTargetPair can orient yield a provider.
   */
  public static ArrayList<ACxnDataProvider> convertCxnInfoToCxnDataProvider(Collection<ACxnInfo> selectedCxnInfos, Collection<AMatrixContentCell> selectedCells)
  {
    ArrayList selectionList = new ArrayList();

    if (selectedCxnInfos == null) {
      return selectionList;
    }
    for (ACxnInfo currentCxnInfo : selectedCxnInfos) {
      for (AMatrixContentCell matrixCxnContent : selectedCells) {
        APair cells = getSourceTargetPair(matrixCxnContent, currentCxnInfo);

        if (cells == null) {
          continue;
        }
        AMatrixHeaderCell source = (AMatrixHeaderCell)cells.getFirst();
        AMatrixHeaderCell target = (AMatrixHeaderCell)cells.getSecond();
        selectionList.add(new ACxnDataProvider(source, target, currentCxnInfo.getCxnTypeNum()));
      }
    }

    return selectionList;
  }

  /**
   * The source is the header whose symbol number equals the type's source symbol. For example,
   * with source symbol 5, row 5 and column 7, the row is the source. With 7 and 5 the column is
   * the source. With 5 and 5, isFromRowToCol decides, and when it is null no pair is returned.
   */
  private static APair<AMatrixHeaderCell, AMatrixHeaderCell> getSourceTargetPair(AMatrixContentCell document, ACxnInfo cxn)
  {
    AMatrixHeaderCell source = null;
    AMatrixHeaderCell target = null;

    int cxnSymbol = cxn.getSourceSymbolNum();

    AMatrixHeaderCell row = (AMatrixHeaderCell)document.getRowHeader();
    AMatrixHeaderCell column = (AMatrixHeaderCell)document.getColumnHeader();

    if ((cxnSymbol == row.getSymbolNum()) && (column.getSymbolNum() != cxnSymbol)) {
      source = row;
      target = column;
    } else if ((cxnSymbol == column.getSymbolNum()) && (row.getSymbolNum() != cxnSymbol)) {
      source = column;
      target = row;
    }
    else if ((cxnSymbol == row.getSymbolNum()) && (cxnSymbol == column.getSymbolNum()))
    {
      if (cxn.isFromRowToCol() != null)
      {
        source = (cxn.isFromRowToCol().booleanValue()) ? row : column;
        target = (cxn.isFromRowToCol().booleanValue()) ? column : row;
      }
    }

    // A non-null source always comes with a target, so null means the type does not fit this cell.
    if (source != null) {
      return new APair(source, target);
    }
    return null;
  }

  /**
   * Keeps, in their original order, the types whose symbol pair fits at least one selected cell in
   * either orientation.
   */
  public static Collection<ACxnInfo> getSelectedCxnInfos(Collection<AMatrixContentCell> selectedCells, Collection<ACxnInfo> cxnInfos)
  {
    Collection result = new ArrayList();
    for (ACxnInfo cxnInfo : cxnInfos) {
      if (contains(selectedCells, cxnInfo)) {
        result.add(cxnInfo);
      }
    }
    return result;
  }

  private static boolean contains(Collection<AMatrixContentCell> selectedCells, ACxnInfo cxnInfo) {
    int sourceSymbolNum = cxnInfo.getSourceSymbolNum();
    int targetSymbolNum = cxnInfo.getTargetSymbolNum();
    for (AMatrixContentCell contentCell : selectedCells) {
      AMatrixHeaderCell targetHeaderCell = (AMatrixHeaderCell)contentCell.getColumnHeader();
      AMatrixHeaderCell sourcHeaderCell = (AMatrixHeaderCell)contentCell.getRowHeader();
      // Either the row holds the source symbol and the column the target symbol, or the other way
      // round, so the cell's direction does not matter here.
      if (((sourcHeaderCell.getSymbolNum() == sourceSymbolNum) && (targetHeaderCell.getSymbolNum() == targetSymbolNum)) || ((targetHeaderCell.getSymbolNum() == sourceSymbolNum) && (sourcHeaderCell.getSymbolNum() == targetSymbolNum)))
      {
        return true;
      }
    }
    return false;
  }
}
