package com.quadetro.aris.common.matrixdesigner.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrix;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObjDef;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stores information about the contents of the cell (i.e. the connections).
 */
class AContentCellHelper {
	/** instance cacher for header cells and visibility flags */
	private final AMatrixCache m_cacheHelper;

	/**
	 * Maps column and row indices to header cells, object definitions and pixel positions.
	 */
	private final AHeaderCellHelper m_headerCellHelper;

	/** create helper class for matrix cell */
	AContentCellHelper(AMatrixCache cacheHelper, AHeaderCellHelper headerCellHelper) {
		this.m_cacheHelper = cacheHelper;
		m_headerCellHelper = headerCellHelper;
	}

	/**
	 * A cell is visible only when both its column flag and its row flag are true. Indices past the
	 * visibility maps count as hidden.
	 */
	boolean isVisible(int col, int row) {
		Map rowVisibility = m_cacheHelper.getVisibility(false);
		Map colVisibility = m_cacheHelper.getVisibility(true);
		if (col >= rowVisibility.size() || row >= colVisibility.size()) {
			return false;
		}
		return m_cacheHelper.getVisibility(false).get(col).booleanValue()
				&& m_cacheHelper.getVisibility(true).get(row).booleanValue();
	}

	/**
	 * Compute the enabled state for a cell.
	 */
	boolean isEnabledAt(final int col, final int row, final IMatrix table) {
		// The column index is resolved on the false header and the row index on the true header.
		// The matrix decides from that pair.
		return table.isEnabledAt(m_headerCellHelper.getCell(col, false), m_headerCellHelper.getCell(row, true));
	}

	int[] getIndexesUnderPoint(Point line) {
		// Negative coordinates, left of or above the cells, clamp to index 0 instead of being
		// looked up.
		int x = line.x <= -1 ? 0 : m_headerCellHelper.getIndexUnderPosition(false, line.x);
		int y = line.y <= -1 ? 0 : m_headerCellHelper.getIndexUnderPosition(true, line.y);

		return new int[] { x, y };
	}

	/**
	 * get the computed bounds of a cell.
	 */
	Rectangle getBounds(int col, int row) {
		// The array from getCells(true) is indexed by row and supplies heights. The array from
		// getCells(false) is indexed by column and supplies widths.
		final IMatrixHeaderCell colHeaderCell[] = m_cacheHelper.getCells(true);
		final IMatrixHeaderCell rowHeaderCell[] = m_cacheHelper.getCells(false);

		int xPosition = m_headerCellHelper.getPosition(col, false);
		int yPosition = m_headerCellHelper.getPosition(row, true);

		// 25x25 is the fallback size for indices beyond the header cells.
		int width = 25;
		int height = 25;

		if (col < rowHeaderCell.length) {
			width = rowHeaderCell[col].getSize();
		}

		if (row < colHeaderCell.length) {
			height = colHeaderCell[row].getSize();
		}

		return new Rectangle(xPosition + 1, yPosition + 1, width, height);
	}

	/**
	 * get the cell for a given position.
	 */
	IMatrixContentCell getCell(int col, int row, IMatrix matrix) {
		// Same crossing as in getBounds: getCells(true) is indexed by row and getCells(false) by
		// column.
		IMatrixHeaderCell[] colHeaderCell = m_cacheHelper.getCells(true);
		IMatrixHeaderCell[] rowHeaderCell = m_cacheHelper.getCells(false);
		if (row < colHeaderCell.length && col < rowHeaderCell.length) {
			return matrix.getContentCell(colHeaderCell[row], rowHeaderCell[col]);
		}

		// this is necessary for mouse-overs in borders
		return null;
	}

	/**
	 * False for out-of-range cells, null connection sets and empty sets.
	 */
	boolean containsCxns(int col, int row, IMatrix matrix) {
		IMatrixContentCell cell = getCell(col, row, matrix);
		return cell != null && cell.getCxns() != null && !cell.getCxns().isEmpty();
	}

	/**
	 * Returns -1 when no connection matches or the cell is missing. It returns 0 for
	 * row-to-column, 1 for column-to-row, and 2 when both directions occur. Connections touching
	 * neither header pair are ignored.
	 */
	int getCxnDirection(int col, int row, IMatrix matrix) {
		int cellDirection = -1;

		IMatrixContentCell cell = getCell(col, row, matrix);

		@SuppressWarnings("unchecked")
		Set<IMatrixCxnDef> cxns = cell != null ? cell.getCxns() : null;
		if (cxns == null) {
			return cellDirection;
		}
		for (IMatrixCxnDef def : cxns) {
			IMatrixObjDef colDef = m_headerCellHelper.getDef(false, col);
			IMatrixObjDef rowDef = m_headerCellHelper.getDef(true, row);
			IMatrixObjDef defSource = def.getSource();
			IMatrixObjDef defTarget = def.getTarget();
			// The first self-connection decides the whole result, and later connections are not
			// examined.
			if (defSource.equals(defTarget)) {
				// special logic in case source_obj == target_obj
				return computeDirectionForEqualRowColObjects(def, cell.getRowHeader().getSymbolNum());
			}

			else if (defSource.equals(rowDef) && defTarget.equals(colDef)) {
				// If the opposite direction was already recorded, both directions exist, so 2 is
				// returned at once.
				if (cellDirection != -1 && cellDirection != 0) {
					return 2;
				}
				cellDirection = 0;
			} else if (defSource.equals(colDef) && defTarget.equals(rowDef)) {
				if (cellDirection != -1 && cellDirection != 1) {
					return 2;
				}
				cellDirection = 1;
			}
		}

		return cellDirection;
	}

	/**
	 * Computes the direction of a connection when the displayed object is the same in rows and cols, so the usual
	 * checks <code>if (defSource.equals(rowDef) && defTarget.equals(colDef))</code> fails.
	 *
	 * The algorithm is: if the same <code>cxndef</code> is displayed twice (row->col and col->row), the arrow will be
	 * double headed. Otherwise, the direction depends on whether or not model conxdef row-col is equal to
	 * <code>cxndef</code> and model conxdef col-row is equal to <code>cxndef</code>. Both conxdefs are on the model
	 * level, other displayed values influence this too (e.g. cxndef props and conxdef visibilities in both directions).
	 */
	private int computeDirectionForEqualRowColObjects(IMatrixCxnDef def, int symbolNum) {
		// Null means undecided. If no visible data of the same type matches, the result is 2. For
		// example, flags true,true give 0; false gives 1; true,false gives 2.
		Boolean cellDirection = null;
		Collection<AMatrixCxnData> cxnDatas = m_cacheHelper.getModel().getCxnData();
		for (AMatrixCxnData curCxnData : cxnDatas) {
			// Counts only data whose source and target symbol types both equal the row header's
			// symbol number.
			if (curCxnData.getSourceSymbolTypeNum() != symbolNum || curCxnData.getTargetSymbolTypeNum() != symbolNum) {
				continue; // the occurrence is a connection between different symbols types
			}
			// isFromRowToCol is unboxed below, so it must be set.
			ADebug.Assert(curCxnData.isFromRowToCol() != null);
			if (def.getType() != curCxnData.getCxnType() || !curCxnData.isVisible()) {
				continue;
			}

			if (cellDirection == null) {
				cellDirection = curCxnData.isFromRowToCol();
			} else if (cellDirection.booleanValue()) { // second round showing in the same direction?
				if (curCxnData.isFromRowToCol()) {
					cellDirection = curCxnData.isFromRowToCol();
				} else {
					cellDirection = null;
					break;
				}
			} else { // second round showing in the same direction?
				if (!curCxnData.isFromRowToCol()) {
					cellDirection = curCxnData.isFromRowToCol();
				} else {
					cellDirection = null;
					break;
				}
			}
		}
		return cellDirection == null ? 2 : cellDirection.booleanValue() ? 0 : 1;
	}

	/**
	 * Returns null for out-of-range cells and an empty string when there are no connections.
	 * Unaliased connections show as "##". Any name that occurs more than once gets a trailing "*".
	 * For example, one unaliased connection plus two of alias A gives "##A*".
	 */
	String getCellText(int col, int row, IMatrix matrix, Locale locale) {
		IMatrixContentCell cell = getCell(col, row, matrix);
		if (cell == null) {
			return null;
		}

		String cellText = "";
		if (cell.getCxns() == null) {
			return cellText;
		}
		String cxnName;
		Map summerized = new HashMap();
		for (IMatrixCxnDef def : cell.getCxns()) {
			// The aliases map connection type to display text. Null or empty aliases are grouped
			// under "##".
			Map cxnAliases = matrix.getCxnAliases(null);
			String compositeKey = (String) cxnAliases.get(def.getType());

			if (compositeKey == null || "".equals(compositeKey)) {
				cxnName = "##";
			} else {
				cxnName = compositeKey;
			}
			Integer count = (Integer) summerized.get(cxnName);
			int freq = count == null ? 0 : count.intValue();
			summerized.put(cxnName, freq + 1);
		}

		// Unaliased entries are emitted first and then removed, so the loop below outputs only
		// aliases, in HashMap order.
		Integer count = (Integer) summerized.get("##");
		if (count != null) {
			cellText += count.intValue() == 1 ? "##" : "##*";
			summerized.remove("##");
		}

		Map.Entry cxndefEntry; // Hash mit T=Name - I=Anzahl
		for (Iterator i = summerized.entrySet().iterator(); i.hasNext();) {
			cxndefEntry = (Map.Entry) i.next();
			cxnName = (String) cxndefEntry.getKey();
			count = (Integer) cxndefEntry.getValue();

			cellText += cxnName;
			if (count.intValue() > 1) {
				cellText += "*";
			}

		}
		return cellText;
	}

	/**
	 * get the background color of a content cell.
	 */
	AGraphicsBrush getBrush(int col, int row) {
		// The row header colour wins when both are set. Otherwise the column colour is used, then
		// the enabled-cell colour.
		IMatrixHeaderCell rowHeaderCell = m_headerCellHelper.getCell(row, true);
		IMatrixHeaderCell colHeaderCell = m_headerCellHelper.getCell(col, false);

		AGraphicsBrush besetzterBrush = rowHeaderCell != null ? rowHeaderCell.getColor() : null;
		AGraphicsBrush spaltenBrush = colHeaderCell != null ? colHeaderCell.getColor() : null;

		if (besetzterBrush == null && spaltenBrush == null) {
			return AGraphicsBrush.createBrush(AConstantHelper.ENABLED_CELL_COLOR);
		} else if (spaltenBrush == null) {
			return besetzterBrush;
		} else if (besetzterBrush == null) {
			return spaltenBrush;
		} else {
			return besetzterBrush;
		}
	}
}
