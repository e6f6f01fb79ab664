/*
 * Immutable value that pairs a connection definition with the symbol numbers of its source and
 * target and a row-to-column flag, for use in the matrix code. equals and hashCode cover all four
 * fields and compare the numbers and the flag in a null-tolerant way. isSameSrcAndTarget gives a
 * looser match that ignores the flag.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.matrixobjects;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDef;
import com.quadetro.utils.misc.AUtilsHelper;

final class ACxnDefWithSrcTargetSymbolNums
{
	private final ACxnDef m_cxnDef;
	private final Integer m_sourceSymbolNum;
	private final Integer m_targetSymbolNum;
	/**
	 * Boxed, so it may be null, and equals and hashCode treat null as a value of its own.
	 */
	private final Boolean m_rowToCol;

	public ACxnDefWithSrcTargetSymbolNums(ACxnDef cxnDef, Integer sourceSymbolNum, Integer targetSymbolNum, Boolean isRowToCol)
	{
		m_cxnDef = cxnDef;
		m_sourceSymbolNum = sourceSymbolNum;
		m_targetSymbolNum = targetSymbolNum;
		m_rowToCol = isRowToCol;
	}

	public ACxnDef getCxnDef()
	{
		return m_cxnDef;
	}

	public Integer getSourceSymbolNum()
	{
		return m_sourceSymbolNum;
	}

	public Integer getTargetSymbolNum()
	{
		return m_targetSymbolNum;
	}

	public Boolean isRowToCol()
	{
		return m_rowToCol;
	}

	/**
	 * Matches on the connection definition and both symbol numbers but ignores the row-to-column
	 * flag, so two objects that differ only in that flag count as the same. A null number caught
	 * by the guard gives false rather than a match.
	 */
	public boolean isSameSrcAndTarget(ACxnDefWithSrcTargetSymbolNums otherCxnDef)
	{
		if (getSourceSymbolNum() == null || otherCxnDef.getSourceSymbolNum() == null
				|| getTargetSymbolNum() == null || otherCxnDef.getSourceSymbolNum() == null) {
			return false;
		}
		// Calls equals on the other object's definition, so that definition must not be null.
		return otherCxnDef.getCxnDef().equals(this.getCxnDef()) &&
				AUtilsHelper.safeEquals(otherCxnDef.getSourceSymbolNum(), this.getSourceSymbolNum())
				&& AUtilsHelper.safeEquals(otherCxnDef.getTargetSymbolNum(), this.getTargetSymbolNum());
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ACxnDefWithSrcTargetSymbolNums that = (ACxnDefWithSrcTargetSymbolNums) o;

		if (!m_cxnDef.equals(that.m_cxnDef)) return false;
		if (m_rowToCol != null ? !m_rowToCol.equals(that.m_rowToCol) : that.m_rowToCol != null) return false;
		if (m_sourceSymbolNum != null ? !m_sourceSymbolNum.equals(that.m_sourceSymbolNum) : that.m_sourceSymbolNum != null)
			return false;
		if (m_targetSymbolNum != null ? !m_targetSymbolNum.equals(that.m_targetSymbolNum) : that.m_targetSymbolNum != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The connection definition is hashed without a null check, so it must be non-null, as
		// equals also requires.
		int result = m_cxnDef.hashCode();
		result = 31 * result + (m_sourceSymbolNum != null ? m_sourceSymbolNum.hashCode() : 0);
		result = 31 * result + (m_targetSymbolNum != null ? m_targetSymbolNum.hashCode() : 0);
		result = 31 * result + (m_rowToCol != null ? m_rowToCol.hashCode() : 0);
		return result;
	}
}
