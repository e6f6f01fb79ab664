/*
 * Pairs an IMatrixCxnDef with the source and target symbol numbers and the direction it was used
 * with. It is the immutable entry that AMatrixCxnData.getVisibleCxnDefWithCheckingSymbols matches
 * selections against. equals and hashCode cover all four values and treat null symbol numbers or a
 * null direction as values of their own.
 */
package com.quadetro.aris.common.matrixdesigner.utils;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;

public final class AMatrixCxnDefWithSrcTargetSymbolNums {
  private final IMatrixCxnDef m_matrixCxnDef;
  /**
   * Nullable here, but the matching in AMatrixCxnData unboxes it, which needs a non-null value
   * there.
   */
  private final Integer m_sourceSymbolNum;
  private final Integer m_targetSymbolNum;
  private final Boolean m_fromRowToCol;

  public AMatrixCxnDefWithSrcTargetSymbolNums( IMatrixCxnDef cxnDef, Integer sourceSymbolNum, Integer targetSymbolNum, Boolean fromRowToCol) {
    m_matrixCxnDef = cxnDef;
    m_sourceSymbolNum = sourceSymbolNum;
    m_targetSymbolNum = targetSymbolNum;
    m_fromRowToCol = fromRowToCol;
  }

  public Integer getSourceSymbolNum() {
    return m_sourceSymbolNum;
  }

  public Integer getTargetSymbolNum() {
    return m_targetSymbolNum;
  }

  public IMatrixCxnDef getCxnDef() {
    return m_matrixCxnDef;
  }

  public Boolean isFromRowToCol() {
    return m_fromRowToCol;
  }

  @Override
  public boolean equals( Object o) {
    if( this == o )
      return true;
    if( o == null || getClass() != o.getClass() )
      return false;

    AMatrixCxnDefWithSrcTargetSymbolNums that = (AMatrixCxnDefWithSrcTargetSymbolNums)o;

    if( m_fromRowToCol != null ? !m_fromRowToCol.equals( that.m_fromRowToCol ) : that.m_fromRowToCol != null )
      return false;
    // m_matrixCxnDef is dereferenced without a null check here and in hashCode, so an instance
    // built with a null cxn def throws NullPointerException when compared or hashed.
    if( !m_matrixCxnDef.equals( that.m_matrixCxnDef ) )
      return false;
    if( m_sourceSymbolNum != null ? !m_sourceSymbolNum.equals( that.m_sourceSymbolNum ) : that.m_sourceSymbolNum != null )
      return false;
    if( m_targetSymbolNum != null ? !m_targetSymbolNum.equals( that.m_targetSymbolNum ) : that.m_targetSymbolNum != null )
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = m_fromRowToCol != null ? m_fromRowToCol.hashCode() : 0;
    result = 31 * result + m_matrixCxnDef.hashCode();
    result = 31 * result + (m_sourceSymbolNum != null ? m_sourceSymbolNum.hashCode() : 0);
    result = 31 * result + (m_targetSymbolNum != null ? m_targetSymbolNum.hashCode() : 0);
    return result;
  }
}
