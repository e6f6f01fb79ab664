/*
 * Describes one connection type offered between a source and a target symbol, with its visibility
 * and an optional direction, for display in tables and for matching against stored connection
 * data. Shortcut, default and last-entry state are not kept here but are delegated to the owning
 * ACxnInfoPair, which passes default handling on to its container. Instances sort with a collator
 * over their text form. Equality rests on the two symbol numbers, the type number and the
 * direction.
 */
package com.quadetro.aris.client.components.matrixmodeller.method;

import com.quadetro.aris.client.common.gui.attrplacement.AEmptyIcon;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ASymbolDataProvider;
import com.quadetro.aris.client.components.matrixmodeller.logic.ACxnDataProvider;
import com.quadetro.aris.common.matrixdesigner.utils.AMatrixCxnData;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.utils.misc.AUtilsHelper;

import java.text.Collator;

import javax.swing.Icon;

public class ACxnInfo implements Comparable{
    private int m_cxnTypeNum;
    private String m_cxnTypeName;
    private boolean m_isVisible = false;
    /**
     * Null means no direction is set; isEqual(ACxnDataProvider) then ignores direction, and
     * getDirectionIcon shows an empty icon.
     */
    private Boolean m_fromRowToCol = null;
    private final ACxnInfoPair m_cxnInfoPair;
    private Collator m_collator;

    private static final Icon ROW_TO_COL_ICON = AIconType.MATRIX_CXNINFO_FROM_ROW_TO_COL.getIcon();
    private static final Icon COL_TO_ROW_ICON = AIconType.MATRIX_CXNINFO_FROM_COL_TO_ROW.getIcon();
    private static final Icon EMPTY_ICON = new AEmptyIcon(1,1);

    /**
     * The type number and active name are copied from the table row; the collator is kept only for
     * compareTo.
     */
    public ACxnInfo(ACxnInfoPair cxnInfoPair, CxnBaseTypeTbl cxnBtnTypeBtbl,
                    Collator collator) {
        m_cxnInfoPair = cxnInfoPair;
        m_cxnTypeNum = cxnBtnTypeBtbl.CxnBaseTypeNum;
        m_cxnTypeName = cxnBtnTypeBtbl.CxnBaseTypeActiveName;
        m_collator = collator;
    }

    public int getCxnTypeNum() {
        return m_cxnTypeNum;
    }

    public String getCxnTypeName() {
        return m_cxnTypeName;
    }

    public int getSourceSymbolNum() {
        return m_cxnInfoPair.getSourceSymbolNum();
    }

    public int getTargetSymbolNum() {
        return m_cxnInfoPair.getTargetSymbolNum();
    }

    public String getShortcut() {
        return m_cxnInfoPair.getShortCut(m_cxnTypeNum);
    }

    /**
     * The alias must not be null because it is trimmed first; " x " is stored as "x", and an
     * all-blank alias becomes "" and removes the shortcut for this type.
     */
    public void setAlias(String alias) {
        m_cxnInfoPair.setShortcut(m_cxnTypeNum, alias.trim());
    }

    /**
     * The value must not be null, as it is unboxed; false clears the pair's default to null
     * whichever entry held it, not only when this entry was the default.
     */
    public void setDefault(Boolean value, boolean isConvertion) {
        if (value) {
            m_cxnInfoPair.setDefaultCxnInfo(this, isConvertion);
        } else {
            m_cxnInfoPair.setDefaultCxnInfo(null, isConvertion);
        }
    }

    public boolean isVisible() {
        return m_isVisible;
    }

    public void setVisible(boolean visible) {
        m_isVisible = visible;
    }

    public Boolean isFromRowToCol() {
        return m_fromRowToCol;
    }

    void setFromRowToCol(Boolean fromRowToCol) {
        m_fromRowToCol = fromRowToCol;
    }
    
    public boolean isEqual(AMatrixCxnData cxnPair) {
       return equals(cxnPair.getSourceSymbolTypeNum(),cxnPair.getTargetSymbolTypeNum(),cxnPair.getCxnType(),cxnPair.isFromRowToCol());
    }
    
    /**
     * With a direction set, the data provider's direction must match too; with none, only the
     * symbol numbers of both cells and the connection type are compared.
     */
    public boolean isEqual(ACxnDataProvider cxnDP) {
       if (isFromRowToCol() != null) {
            return cxnDP.getSourceCell().getSymbolNum() == ACxnInfo.this.getSourceSymbolNum() &&
                       cxnDP.getTargetCell().getSymbolNum() == ACxnInfo.this.getTargetSymbolNum() &&
                       cxnDP.getCxnType() == ACxnInfo.this.getCxnTypeNum() &&
                       cxnDP.isFromRowToCol() == isFromRowToCol();
            } else {
               return cxnDP.getSourceCell().getSymbolNum() == ACxnInfo.this.getSourceSymbolNum() &&
                          cxnDP.getTargetCell().getSymbolNum() == ACxnInfo.this.getTargetSymbolNum() &&
                          cxnDP.getCxnType() == ACxnInfo.this.getCxnTypeNum();
         }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ACxnInfo cxnInfo = (ACxnInfo) o;
        return equals(cxnInfo.getSourceSymbolNum(), cxnInfo.getTargetSymbolNum(), cxnInfo.m_cxnTypeNum, cxnInfo.m_fromRowToCol);

    }

   /**
    * Compared in order of type number, source symbol, then target symbol; a null direction matches
    * only a null direction.
    */
   private boolean equals(int sourceSymbolNum, int targetSymbolNum, int cxnTypeNum, Boolean fromRowToCol) {
      if(m_cxnTypeNum != cxnTypeNum) {
         return false;
      }
      if(getSourceSymbolNum() != sourceSymbolNum) {
         return false;
      }
      if(getTargetSymbolNum() != targetSymbolNum) {
         return false;
      }

      return m_fromRowToCol!=null?m_fromRowToCol.equals(fromRowToCol):fromRowToCol==null;
   }

   public int hashCode() {
        int result;
        result = m_cxnInfoPair.hashCode();
        result = 29 * result + m_cxnTypeName.hashCode();
        result = 29 * result + m_cxnTypeNum;
        result = 29 * result + (m_fromRowToCol != null ? m_fromRowToCol.hashCode() : 0);
        return result;
    }

    /**
     * Compares the toString texts, for example "Function uses 65 Event true", so the order is led
     * by the source symbol name, then the type name.
     */
    public int compareTo(Object o) {
        return m_collator.compare(this.toString(), o.toString());
    }

    public String toString() {
        return getSourceSymbolName() + " " + getCxnTypeName() + " " + getCxnTypeNum() + " " + getTargetSymbolName() + " " + isFromRowToCol();
    }

    String getTargetSymbolName() {
        return m_cxnInfoPair.getTargetSymbolName();
    }

    String getSourceSymbolName() {
        return m_cxnInfoPair.getSourceSymbolName();
    }


    /**
     * True gives the row-to-column icon, false the column-to-row icon, and null a 1×1 empty icon.
     */
    public Icon getDirectionIcon() {
        if (isFromRowToCol() == null) {
            return EMPTY_ICON;
        }
        return isFromRowToCol() ? ROW_TO_COL_ICON : COL_TO_ROW_ICON;
    }

    /**
     * Holds when the default stored in the pair's container matches this entry under
     * AUtilsHelper.safeEquals.
     */
    public boolean isDefaultCxnInfo() {
        return AUtilsHelper.safeEquals(m_cxnInfoPair.getDefaultCxnInfo(), this);
    }

    public ASymbolDataProvider getSourceSymbolData() {
        return m_cxnInfoPair.getSourceSymbolData();
    }

    public ASymbolDataProvider getTargetSymbolData() {
        return m_cxnInfoPair.getTargetSymbolData();
    }

    public boolean isLastCxnInfo() {
        return m_cxnInfoPair.isLastCxnInfo(this);
    }

    /**
     * Visibility is always copied, but the default is only ever set, never cleared here; passing
     * true as the conversion flag marks it as coming from stored data.
     */
    public void merge(AMatrixCxnData cxnPair) {
        setVisible(cxnPair.isVisible());
        if (cxnPair.isDefault()) {
            setDefault(true, true);    
        }
    }
}
