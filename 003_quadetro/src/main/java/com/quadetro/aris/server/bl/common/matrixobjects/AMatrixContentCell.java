/*
 * Models the cell where one row header and one column header of a matrix cross. getCxns walks the
 * column object's connections and keeps those that link to the row object in either direction. It
 * tags each kept connection with source and target symbol numbers and a direction, then filters
 * the candidates against the matrix's visible connection data. Equality and hashing depend on the
 * two headers only.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixContentCell;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixHeaderCell;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnDefWithSrcTargetSymbolNums;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AMatrixContentCell implements IMatrixContentCell {

	private final IMatrixHeaderCell m_ColumnHeader;
	private final IMatrixHeaderCell m_RowHeader;

	public AMatrixContentCell(IMatrixHeaderCell p_RowHeader, IMatrixHeaderCell p_ColumnHeader) {
		m_RowHeader = p_RowHeader;
		m_ColumnHeader = p_ColumnHeader;
	}

	/**
	 * The cast accepts only AMatrixCxnDef instances; failures from deleting the underlying
	 * connection go to AMatrixHelper.
	 */
	public void deleteCxn(IMatrixCxnDef p_CxnDef) {
		try {
			AMatrixCxnDef def = (AMatrixCxnDef) p_CxnDef;
			def.getCxnDef().delete();
		} catch (AAOMException aeEx) {
			AMatrixHelper.handleAAOMException(aeEx);
		}
	}

	public IMatrixHeaderCell getColumnHeader() {
		return m_ColumnHeader;
	}

	public IMatrixHeaderCell getRowHeader() {
		return m_RowHeader;
	}

	/**
	 * Gathers only the entries of the matrix's connection data that report themselves visible.
	 */
	private Collection<AMatrixCxnData> getVisibleCxnData() {
		Set<AMatrixCxnData> visibleData = new HashSet<AMatrixCxnData>();
		for (AMatrixCxnData data : getRowHeader().getMatrix().getCxnData()) {
			if (data.isVisible()) {
				visibleData.add(data);
			}
		}
		return visibleData;
	}

	public Set<IMatrixCxnDef> getCxns() {
		IObjDef columnObjDef = getObjDef(getColumnHeader());
		IObjDef rowObjDef = getObjDef(getRowHeader());
		// A header without a definition, such as an empty header cell, yields an empty set.
		if (columnObjDef == null || rowObjDef == null) {
			return Collections.emptySet();
		} else {
			Set<AMatrixCxnDefWithSrcTargetSymbolNums> cxns = new HashSet<AMatrixCxnDefWithSrcTargetSymbolNums>();
			// The row header's definition must be an AMatrixObjDef, because its context is shared
			// by every connection wrapper built below.
			AMatrixContext context = ((AMatrixObjDef) getRowHeader().getDefinition()).getContext();
			for (ICxnDef cxnDef : columnObjDef.getCxns()) {
				// columnIsSource holds when the connection runs from the row object into the
				// column object; columnIsTarget holds when it runs from the column object into the
				// row object.
				boolean columnIsSource = cxnDef.getTarget().equals(columnObjDef) && cxnDef.getSource().equals(rowObjDef);
				boolean columnIsTarget = cxnDef.getSource().equals(columnObjDef) && cxnDef.getTarget().equals(rowObjDef);

				if (columnIsSource || columnIsTarget) {
					// When both headers report the same symbol number, two entries with swapped
					// symbol numbers and directions true and false are added, so the set keeps
					// both readings.
					if (isSameSrcAndTarget(getRowHeader(), getColumnHeader())) {
						cxns.add(new AMatrixCxnDefWithSrcTargetSymbolNums(new AMatrixCxnDef(cxnDef, context), getRowHeader().getSymbolNum(), getColumnHeader().getSymbolNum(), true));
						cxns.add(new AMatrixCxnDefWithSrcTargetSymbolNums(new AMatrixCxnDef(cxnDef, context), getColumnHeader().getSymbolNum(), getRowHeader().getSymbolNum(), false));
					} else {
						// The row object's symbol is the source when the connection starts there;
						// for example, with row symbol 3, column symbol 7 and a row-to-column
						// connection, the source is 3 and the target is 7.
						int srcSymbolNum = columnIsSource? getRowHeader().getSymbolNum() : getColumnHeader().getSymbolNum();
						int tgtSymbolNum = columnIsTarget ? getRowHeader().getSymbolNum() : getColumnHeader().getSymbolNum();

						Boolean direction = null;
						if (columnIsSource) direction = true;
						if (columnIsTarget) direction = false;

						// Differing source and target symbol numbers, such as 3 and 7, leave the
						// direction null.
						if (!AUtilsHelper.safeEquals(srcSymbolNum, tgtSymbolNum)) {
							direction = null;
						}

						cxns.add(new AMatrixCxnDefWithSrcTargetSymbolNums(new AMatrixCxnDef(cxnDef, context), srcSymbolNum, tgtSymbolNum, direction));
					}
				}
			}
			// The result is whatever AMatrixCxnData.getVisibleCxnDefWithCheckingSymbols keeps of
			// these candidates, given the visible connection data.
			return AMatrixCxnData.getVisibleCxnDefWithCheckingSymbols(getVisibleCxnData(), cxns);
		}
	}

	private boolean isSameSrcAndTarget(IMatrixHeaderCell rowHeader, IMatrixHeaderCell columnHeader) {
		return AUtilsHelper.safeEquals(rowHeader.getSymbolNum(), columnHeader.getSymbolNum())
				&& AUtilsHelper.safeEquals(rowHeader.getSymbolNum(), columnHeader.getSymbolNum());
	}

	/**
	 * Returns null when the header has no definition; a non-null definition must be an
	 * AMatrixObjDef.
	 */
	private IObjDef getObjDef(IMatrixHeaderCell headerCell) {
		AMatrixObjDef objDef = (AMatrixObjDef) headerCell.getDefinition();
		return objDef == null? null : objDef.getObjDef();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		AMatrixContentCell that = (AMatrixContentCell) o;

		if (!m_ColumnHeader.equals(that.m_ColumnHeader)) return false;
		if (!m_RowHeader.equals(that.m_RowHeader)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = m_ColumnHeader.hashCode();
		result = 31 * result + m_RowHeader.hashCode();
		return result;
	}

}
