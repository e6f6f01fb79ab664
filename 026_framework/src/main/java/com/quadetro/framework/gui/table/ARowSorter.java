package com.quadetro.framework.gui.table;

import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * <p>
 * Used for sorting rows.
 * </p>
 */
public class ARowSorter
	{
		
	private ARowSorter()
		{
		}

	/**
	 * <p>
	 * Sorts an array of rows columwise.
	 * </p>
	 *  
	 * @param rows 		Array of Rows
	 * @param bAscending	flag for sorting ascending
	 * @param column 		index of the column to be sorted
	 */
	public static void sortByColumn(IRow[] rows, final int columCount, final int column,
							  						final boolean bAscending, final Collator compare)
		{
		// A null array is ignored.
		if (null == rows)
			{
			return;
			}
		// Object sorts in java.util are stable, so rows that compare equal keep their previous
		// order.
		Arrays.sort(rows, new Comparator()
			{
			public int compare(Object o1, Object o2)
				{
				return compareToByColum((IRow)o1, (IRow)o2, columCount, column, bAscending, compare);
				}
			});
		}
	
	/**
	 * <p>
	 * Sorts an arraylist of rows columwise.
	 * </p>
	 * @param rows 		ArrayList of ARowItems
	 * @param bAscending	flag for sorting ascending
	 * @param column 	index of the column to be sorted.
	 */
	public static void sortByColumn(ArrayList rows, final int columCount, final int column,
							  						final boolean bAscending, final Collator compare)
		{
		Collections.sort(rows, new Comparator()
			{
			public int compare(Object o1, Object o2)
				{
					return compareToByColum((IRow)o1, (IRow)o2, columCount, column, bAscending, compare);
				}
			});
		}

	/**
	 * <p>
	 * iColumn determines the first column after which a preliminary sort will be made.
	 * If there is no difference, the remaining columns will be sorted
	 * starting with index 0.
	 * </p>
	 * <p>
	 * Only the order of iColumn depends on bAscending (Sorting Ascending/Descending),
	 * the remaining columns are always compared ascending.
	 * </p>
	 * 
	 * @param iColumn	first compare column, then from index 0..iColumn, iColumn+1..
	 */
	public static int compareToByColum(IRow rowOne, IRow rowTwo, int iSizeOfRows, int iColumn, 
																															boolean bAscending, Collator compare)
		{
		// make supported sortcolumn not null 
		if (null == compare)
			{
			// With no collator given, the one from ATextHelper is used.
			compare = ATextHelper.getCollator();
			}
	
		// firstly check the preliminary columns
		int iCompare = compareColumns(rowOne, rowTwo, iColumn, iColumn, bAscending, compare);

		if (0 != iCompare)
			{
			return iCompare; // done here
			}
		
		// Ties are broken by every other column in index order. For example, with sort column 2 of
		// 4 the order is 2, then 0, 1, 3.
		for (int iIndex = 0; iIndex < iSizeOfRows; iIndex++)
			{
			if (iIndex != iColumn)
				{
				iCompare = compareColumns(rowOne, rowTwo, iIndex, iColumn, bAscending, compare);
				if (0 != iCompare)
					{
					return iCompare;
					}
				}
			}

		return 0;	// both array sections are equal
		}

	/*
	 * Compares the row on iIndex. If iFirstSortColumn == iIndex this is the first sortcolumn
	 * and thus its result depends on bAscending. 
	 * 
	 * @param rowOne
	 * @param rowTwo
	 * @param iIndex			current index for the columns to compare
	 * @param iFirstSortColumn	the more significant column
	 * @param bAscending		flag if the sort should be ascending
	 * @param compare			Collator to compare the column text
	 * @return					 <0 if rowOne < rowTwo, =0 if rowOne == rowTwo else > 0
	 */
	private static int compareColumns(IRow rowOne, IRow rowTwo, int iIndex,
																		int iFirstSortColumn, boolean bAscending, Collator compare)
		{
		
		Object objectOne, objectTwo;
		int iCompare = 0;
		objectOne = rowOne.getElementAt(iIndex);
		objectTwo = rowTwo.getElementAt(iIndex);
		
		// empty cells sort before filled ones
		if ((null == objectOne) || (null == objectTwo))
			{
			iCompare = (null == objectOne) ? ((null == objectTwo) ? 0 : -1) : 1;
			}
		// use comparable (except strings) because of the collator
		else if ((objectOne instanceof Comparable) && !(objectOne instanceof String))
			{
			iCompare = ((Comparable)objectOne).compareTo(objectTwo);
			}
		else
			{
			String strUpperOne, strUpperTwo;
			strUpperOne = objectOne.toString();
			strUpperTwo = objectTwo.toString();
	
			// Identical texts are equal in either direction, without asking the collator.
			if (strUpperOne.equals(strUpperTwo))
				{
				return 0;	// equal Strings
				}
			
			// now compare the column text
			iCompare = compare.compare(strUpperOne, strUpperTwo);
			}

		if (0 != iCompare)
			{
			if (iIndex != iFirstSortColumn)
				{
				return iCompare;	// common result when iIndex != iFirstSortColumn
				}
			else
				{
				// Only the primary column is reversed for descending order. Tie-break columns
				// always stay ascending.
				return bAscending ? iCompare : -iCompare;	// in ascending go on in the expected sort order
				}
			}

		return iCompare;
		}
	
	}
