/*
 * Holds one immutable cxn selection: source and target symbol type numbers, cxn type, an optional
 * direction, and visible and default flags. Its own equals and hashCode use only the four
 * identifying values, so a set such as the one AMatrixCoder.decodeCxnData builds treats selections
 * differing just in the flags as duplicates. getInstanceForComparing yields a copy that compares
 * all six values. The static getVisibleCxnDefWithCheckingSymbols matches selections against
 * AMatrixCxnDefWithSrcTargetSymbolNums entries and collects the IMatrixCxnDef of each entry
 * matched.
 */
package com.quadetro.aris.common.matrixdesigner.utils;

import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixCxnDef;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class AMatrixCxnData {

  private final int m_sourceSymbolTypeNum;
  private final int m_targetSymbolTypeNum;
  private final int m_cxnType;
  private final boolean m_visible;
  /**
   * Nullable; equals, hashCode and the static matching all treat null as a direction value of its
   * own.
   */
  private final Boolean m_fromRowToCol;
  private final boolean m_default;

  public AMatrixCxnData( int sourceSymbolTypeNum, int targetSymbolTypeNum, int cxnType, Boolean fromRowToCol, boolean visible, boolean isDefault) {
    m_sourceSymbolTypeNum = sourceSymbolTypeNum;
    m_targetSymbolTypeNum = targetSymbolTypeNum;
    m_cxnType = cxnType;
    m_fromRowToCol = fromRowToCol;
    m_visible = visible;
    m_default = isDefault;
  }

  public int getCxnType() {
    return m_cxnType;
  }

  public int getSourceSymbolTypeNum() {
    return m_sourceSymbolTypeNum;
  }

  public int getTargetSymbolTypeNum() {
    return m_targetSymbolTypeNum;
  }

  public boolean isVisible() {
    return m_visible;
  }

  public Boolean isFromRowToCol() {
    return m_fromRowToCol;
  }

  public boolean isDefault() {
    return m_default;
  }

  @Override
  public boolean equals( Object o) {
    if( this == o )
      return true;
    // Comparing getClass() rather than using instanceof keeps a plain instance from ever equalling
    // a getInstanceForComparing copy, which is an anonymous subclass.
    if( o == null || getClass() != o.getClass() )
      return false;

    AMatrixCxnData that = (AMatrixCxnData)o;

    if( m_cxnType != that.m_cxnType )
      return false;
    if( m_sourceSymbolTypeNum != that.m_sourceSymbolTypeNum )
      return false;
    if( m_targetSymbolTypeNum != that.m_targetSymbolTypeNum )
      return false;
    if( m_fromRowToCol != null ? !m_fromRowToCol.equals( that.m_fromRowToCol ) : that.m_fromRowToCol != null )
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses multiplier 29 over the same four values that equals compares. For source 1, target 2,
    // type 3 and null direction: 1, then 29*1+2=31, 29*31+3=902, 29*902+0=26158.
    int result = m_sourceSymbolTypeNum;
    result = 29 * result + m_targetSymbolTypeNum;
    result = 29 * result + m_cxnType;
    result = 29 * result + (m_fromRowToCol != null ? m_fromRowToCol.hashCode() : 0);
    return result;
  }

  /**
   * Returns a new copy whose equals and hashCode also cover visible and isDefault, for comparisons
   * where a flag change must count. Such a copy equals only other copies made here, because they
   * share the anonymous class.
   */
  public AMatrixCxnData getInstanceForComparing() {
    return new AMatrixCxnData( getSourceSymbolTypeNum(), getTargetSymbolTypeNum(),
                               getCxnType(), isFromRowToCol(), isVisible(), isDefault()) {

      @Override
      public boolean equals( Object o) {
        if( this == o )
          return true;
        if( o == null || getClass() != o.getClass() )
          return false;

        AMatrixCxnData that = (AMatrixCxnData)o;

        // Private fields are not inherited, so unqualified field names in this body resolve to the
        // instance that created the copy. The values still match, because the constructor call
        // above copied them.
        if( m_cxnType != that.m_cxnType )
          return false;
        if( m_default != that.m_default )
          return false;
        if( m_sourceSymbolTypeNum != that.m_sourceSymbolTypeNum )
          return false;
        if( m_targetSymbolTypeNum != that.m_targetSymbolTypeNum )
          return false;
        if( m_visible != that.m_visible )
          return false;
        if( m_fromRowToCol != null ? !m_fromRowToCol.equals( that.m_fromRowToCol ) : that.m_fromRowToCol != null )
          return false;

        return true;
      }

      @Override
      public int hashCode() {
        int result = m_sourceSymbolTypeNum;
        result = 31 * result + m_targetSymbolTypeNum;
        result = 31 * result + m_cxnType;
        result = 31 * result + (m_visible ? 1 : 0);
        result = 31 * result + (m_fromRowToCol != null ? m_fromRowToCol.hashCode() : 0);
        result = 31 * result + (m_default ? 1 : 0);
        return result;
      }
    };
  }

  /**
   * Returns the cxn def of each entry that matches at least one selection in type, source symbol,
   * target symbol and direction. Visible and isDefault are not examined, and a def reached through
   * several entries appears once because the result is a set.
   */
  public static Set<IMatrixCxnDef> getVisibleCxnDefWithCheckingSymbols(
          Collection<AMatrixCxnData> cxnSelections,
          Collection<AMatrixCxnDefWithSrcTargetSymbolNums> usedCxnDefsWithSrcTrgSymbolNums) {

    // is there a cxnsel that matches the used cxnDefs including the checking symbols?

    Set<IMatrixCxnDef> usedCxnDefs = new HashSet<IMatrixCxnDef>();
    for( AMatrixCxnDefWithSrcTargetSymbolNums usedCxnDefWithSymbols: usedCxnDefsWithSrcTrgSymbolNums) {

      // check if there are matching cxn selections

      if( contains(cxnSelections, usedCxnDefWithSymbols) ) {
        usedCxnDefs.add(usedCxnDefWithSymbols.getCxnDef());
      }
    }
    return usedCxnDefs;
  }

  private static boolean contains(
          Collection<AMatrixCxnData> cxnSelections,
          AMatrixCxnDefWithSrcTargetSymbolNums usedCxnDefWithSymbols) {
    for( AMatrixCxnData cxnSel: cxnSelections) {
      if( equals(cxnSel, usedCxnDefWithSymbols) ) {
        return true;
      }
    }
    return false;
  }

  private static boolean equals( AMatrixCxnData cxnSel, AMatrixCxnDefWithSrcTargetSymbolNums usedCxnDefWithSymbols) {

    IMatrixCxnDef matrixCxnDef = usedCxnDefWithSymbols.getCxnDef();
    if( cxnSel.getCxnType() != matrixCxnDef.getType() )
      return false;

    // The Integer getters are unboxed for these comparisons, so a null source or target symbol
    // number throws NullPointerException.
    if( cxnSel.getSourceSymbolTypeNum() != usedCxnDefWithSymbols.getSourceSymbolNum())
      return false;

    if( cxnSel.getTargetSymbolTypeNum() != usedCxnDefWithSymbols.getTargetSymbolNum())
      return false;

    // Both sides are Boolean objects compared with !=, so a null direction matches only a null
    // direction.
    if( cxnSel.isFromRowToCol() != usedCxnDefWithSymbols.isFromRowToCol())
      return false;

    return true;
  }
}
