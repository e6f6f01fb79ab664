/*
 * Wraps one ASECombination as a wizard connection row, resolving its source and target symbols
 * through the ASmartDesignProfile when it is built. Equality and hashing rest only on the
 * combination. The satellite symbol is the first of source or target that is not a checked
 * structure-building symbol. That choice sets the column order of getRowValues. getName and
 * getDefaultName pick the active or passive connection-type name from the source symbol's object
 * type.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model;

import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECombination;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEConflictHelper;
import com.quadetro.framework.gui.table.value.ITableValue;

public class AConnection {
    private ASymbol m_sourceSymbol;
    private ASymbol m_targetSymbol;
    private ASECombination m_combination;
    private ASmartDesignProfile m_smartDesignProfile;


    /**
     * The profile is dereferenced here, so it must be non-null; both symbols are looked up by the
     * SymbolNum of the combination's ends.
     */
    public AConnection(ASECombination combination, ASmartDesignProfile smartDesignProfile) {
        m_combination = combination;
        m_smartDesignProfile = smartDesignProfile;
        m_sourceSymbol = m_smartDesignProfile.getSymbolByTypeNum(combination.getSourceSymbol().SymbolNum);
        m_targetSymbol = m_smartDesignProfile.getSymbolByTypeNum(combination.getTargetSymbol().SymbolNum);
    }

    public int getCxnBaseNumber() {
        return m_combination.getConnectionType().CxnBaseTypeNum;
    }

    public ASymbol getSourceSymbol() {
        return m_sourceSymbol;
    }

    public ASymbol getTargetSymbol() {
        return m_targetSymbol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AConnection)) return false;

        AConnection that = (AConnection) o;

        // Symbols and profile are ignored, so connections from different profiles with equal
        // combinations are equal.
        if (m_combination != null ? !m_combination.equals(that.m_combination) : that.m_combination != null)
            return false;

        return true;
    }

    public ASECombination getCombination(){
        return m_combination;
    }

    @Override
    public int hashCode() {
        return m_combination != null ? m_combination.hashCode() : 0;
    }

    /**
     * isFirst selects the first-column conflict rule instead of the satellite-column rule; the
     * other connection's combination is passed first.
     */
    public boolean isInConflict(AConnection satellite, boolean isFirst){
        if(isFirst){
            return ASEConflictHelper.isInConflictForFirstColumn(satellite.m_combination, m_combination);
        } else {
            return ASEConflictHelper.isInConflictForSateliteColumn(satellite.m_combination, m_combination);
        }
    }

    public ITableValue[] getRowValues() {
        ITableValue[] values = new ITableValue[3];
        // the satellite symbol is shown in the last column
        ASymbol sateliteSymbol = getSatelliteSymbol();
        // True only when a satellite exists and is not the target, i.e. it is the source; for
        // example, an unchecked source with a checked target puts the target in column 0 and the
        // source in column 2.
        if (sateliteSymbol != null && (sateliteSymbol == null || sateliteSymbol != m_targetSymbol)) {
            values[0] = new ADefaultTableValue(m_targetSymbol);
            values[2] = new ADefaultTableValue(m_sourceSymbol);
        } else {
            values[0] = new ADefaultTableValue(m_sourceSymbol);
            values[2] = new ADefaultTableValue(m_targetSymbol);
        }
        values[1] = new ADefaultTableValue(getName());
        return values;
    }

    public String getName() {
        if(m_sourceSymbol.getObjectType().isStructureBuildingObject()){
            return m_combination.getConnectionType().CxnBaseTypeActiveName;
        } else {
            return m_combination.getConnectionType().CxnBaseTypePassiveName;
        }
    }

    /**
     * Source is checked before target, so when both are unchecked the source wins; null means both
     * ends are checked structure-building symbols.
     */
    public ASymbol getSatelliteSymbol() {
        if(!m_sourceSymbol.isACheckedStructureBuildingSymbol()){
                return m_sourceSymbol;
        }
        if(!m_targetSymbol.isACheckedStructureBuildingSymbol()){
            return m_targetSymbol;
        }
        return null;
    }

    public boolean containCheckedStructureBuildingSymbol(){
        return m_sourceSymbol.isACheckedStructureBuildingSymbol() || m_targetSymbol.isACheckedStructureBuildingSymbol();
    }

    /**
     * With source S and target T, an active source gives "S active T", otherwise "T passive S", so
     * the structure-building side leads.
     */
    public String getDefaultName(){
        if(m_sourceSymbol.getObjectType().isStructureBuildingObject()){
            return m_sourceSymbol.getName() + " " + m_combination.getConnectionType().CxnBaseTypeActiveName
                    + " " + m_targetSymbol.getName();
        } else {
              return m_targetSymbol.getName() + " " + m_combination.getConnectionType().CxnBaseTypePassiveName
                    + " " + m_sourceSymbol.getName();
        }
    }

    /**
     * Uses a separate unchecked test, so this is not simply the negation of
     * containCheckedStructureBuildingSymbol.
     */
    public boolean containUncheckedStructureBuildingSymbol(){
        return m_sourceSymbol.isUncheckedStructureBuildingSymbol() || m_targetSymbol.isUncheckedStructureBuildingSymbol() ;
    }
    
}
