package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.framework.gui.table.ACheckableTable;
import com.quadetro.framework.gui.table.ATableCellItem;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.Icon;

/**
 * Checkable table whose rows are ATableCellItem arrays containing an ATableItemType, so that
 * checking, reading and marking rows undefined can be done by type number. Subclasses supply a
 * name, an icon and an optional tooltip per type. createTypeItems calls these hooks for each type
 * in turn to build single-cell rows. Every lookup from a type number to a row is a linear scan
 * over all items.
 */
public abstract class ATypeCheckableTable extends ACheckableTable {

   // public interface
   public ATypeCheckableTable(Locale localeInterface) {
      super(localeInterface);
   }

   protected abstract String getTypeName(int typeNum);

   protected abstract Icon getIconForType(int typeNum);

   protected String getToolTipForType(int typeNum) {
      return "";
   }

   /**
    * Types absent from the table are ignored; the return value is whatever checkItems reports for
    * the resulting indices.
    */
   public boolean checkTypes(int[] nTypes) {
      int[] nIndices = getTypesIndices(nTypes);
      return checkItems(nIndices);
   }

   public int[] getCheckedTypes() {
      ArrayList checkedItems = getCheckedItems();
      return getTypeNums(checkedItems);
   }

   public int[] getTypes() {
      ArrayList items = getItems();
      return getTypeNums(items);
   }

   public int[] getUncheckedTypes() {
      return getTypeNums(getUncheckedItems());
   }

   /**
    * Returns one number per row, in row order. A row with no cells makes the whole result null. A
    * row without an ATableItemType leaves 0 in its slot, and if a row holds several, the last one
    * wins.
    */
   private int[] getTypeNums(ArrayList checkedItems) {
      int[] nTypes = new int[checkedItems.size()];
      for (int i = 0; i < checkedItems.size(); i++) {
         ATableCellItem[] objTableArray = (ATableCellItem[]) checkedItems
               .get(i);
         if (0 == objTableArray.length) {
            return null;
         }
         for (int j = 0; j < objTableArray.length; j++) {
            if (objTableArray[j] instanceof ATableItemType) {
               nTypes[i] = ((ATableItemType) objTableArray[j]).getTypeNum();
            }
         }
      }
      return nTypes;
   }
   
   public void setUndefinedTypes(int[] nTypes) {
      setItemsUndefined(getTypesIndices(nTypes));
   }

   /**
    * Returns the first row whose cells hold an ATableItemType with this number; an empty row ends
    * the search with -1, even if a later row would match.
    */
   private int getTypeIndex(int nTypeNum) {
      ArrayList tableItems = getItems();

      for (int iRow = 0; iRow < tableItems.size(); iRow++) {
         ATableCellItem[] objTableArray = (ATableCellItem[]) tableItems
               .get(iRow);
         if (0 == objTableArray.length) {
            return -1;
         }
         for (int iCell = 0; iCell < objTableArray.length; iCell++) {
            if (objTableArray[iCell] instanceof ATableItemType
                  && ((ATableItemType) objTableArray[iCell]).getTypeNum() == nTypeNum) {
               return iRow;
            }
         }
      }

      return -1;
   }

   private int[] getTypesIndices(int[] nTypes) {
      // Duplicates and unknown types collapse: {3, 3, 8} with 3 at row 1 and 8 missing gives {1}.
      Set setIndices = new HashSet(nTypes.length);
      for (int i = 0; i < nTypes.length; i++) {
         int nIndex = getTypeIndex(nTypes[i]);
         if (nIndex >= 0) {
            setIndices.add(new Integer(nIndex));
         }
      }
      return AArrayConverter.convertIntegerCollection(setIndices);
   }

   protected ArrayList createTypeItems(int[] nTypeNums) {
      ArrayList rows = new ArrayList();
      for (int i = 0; i < nTypeNums.length; i++) {
         ATableCellItem cellItem = createRow(nTypeNums[i]);
         ATableCellItem[] objCells = { cellItem };
         rows.add(objCells);
      }
      return rows;
   }

   /**
    * Calls the hooks in the order name, icon, tooltip; the created item never prints its type
    * number.
    */
   private ATableCellItem createRow(int nType) {
      String strName = getTypeName(nType);
      Icon aIcon = getIconForType(nType);
      String strToolTipText = getToolTipForType(nType);
      ATableCellItem item = new ATableItemType(strName, nType, aIcon, strToolTipText);
      return item;
   }

   // protected interface
   protected String getToolTipText(int iRow, int iColumn) {
      // A null cell yields an empty tooltip.
      ATableCellItem cellItem = (ATableCellItem) getModel().getValueAt(iRow, iColumn);
      if (null == cellItem) {
         return "";
      }

      return cellItem.getToolTipText();
   }
}
