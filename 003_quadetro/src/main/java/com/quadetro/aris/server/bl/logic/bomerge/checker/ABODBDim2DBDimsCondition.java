package com.quadetro.aris.server.bl.logic.bomerge.checker;

import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeParam;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;

/**
 * Chosen by ABOParamCondition.create only when the DBDim2DBDims check matches and none of the
 * earlier mode checks did.
 */
public class ABODBDim2DBDimsCondition extends ABOParamCondition {

    public ABODBDim2DBDimsCondition( ABOMergeMatrix matrix, ABOMergeParam param ) {
        super( matrix, param );
    }

    /**
     * Fragt den Splittungstatus einer GruppenID. Diese ID muss nicht in der
     * VO-Matrix enthalten sein. Sie ist abhängig vom Quellmodell mode: M -> M
     * => Sets/Analysegruppen soll gelöscht werden. mode: E -> M => Sets
     * erzeugen/Analysegruppen löschen.
     * 
     * @return true falls in dem uebergebenen Dialog Analysegruppen / Sets
     *         gelöscht werden sollen
     */
    public boolean isAnalysisGroupDeleteAllowed() {

        // In this mode analysis groups are never deleted, whatever the structure parameter says.
        return false;

    }

    /**
     * Frage nach der Machbartkeit des Kopierens der Daten von einem Sheet des
     * Quellnamens fuer das Sheet des Zielnamens konstruktionsbedingt oder aber
     * durch Setzen eines Paramerters unterbunden Detailierte Beschreibung des
     * Algorithmus'.
     */
    public boolean isSheetValueCopyAllowed( ABOSourceIdDestId sourceTarget ) {

        // Any nonzero data value allows copying, so data 1, 2 and 3 all give true unless
        // isSameSheet holds.
        return getParam().getData() != 0 && !isSameSheet( sourceTarget );

    }

    /**
     * Frage nach der Machbartkeit des Loeschen eines Sheets des Quellnamens von
     * dem Sheet des Zielnamens konstruktionsbedingt oder aber durch Setzen
     * eines Paramerters unterbunden Detailierte Beschreibung des Algorithmus'.
     */
    public boolean isSheetDeleteAllowed( ABOSourceIdDestId sourceTarget ) {

        // Needs structure 1 and an existing target sheet. isSameSheet does its own null check on
        // the target sheet, so the order of the two conditions does not change the result.
        return getParam().getStructure() == 1 && sourceTarget.m_Target.m_SheetId != null
                        && !isSameSheet( sourceTarget );

    }

}
