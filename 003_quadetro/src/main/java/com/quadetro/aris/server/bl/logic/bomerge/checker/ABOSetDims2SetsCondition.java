package com.quadetro.aris.server.bl.logic.bomerge.checker;

import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeParam;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;

/**
 * Chosen by ABOParamCondition.create for the SetDims2Set check, which runs after the Set2Sets
 * check.
 */
public class ABOSetDims2SetsCondition extends ABOParamCondition {

    public ABOSetDims2SetsCondition( ABOMergeMatrix matrix, ABOMergeParam param ) {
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

        // Analysis groups are never deleted in this mode, whatever the structure parameter says.
        return false;

    }

    /**
     * Frage nach der Machbartkeit des Kopierens der Daten von einem Sheet des
     * Quellnamens fuer das Sheet des Zielnamens konstruktionsbedingt oder aber
     * durch Setzen eines Paramerters unterbunden Detailierte Beschreibung des
     * Algorithmus'.
     */
    public boolean isSheetValueCopyAllowed( ABOSourceIdDestId sourceTarget ) {

        // immer false, wenn die Quell- und Zielsheet identisch sind

        return getParam().getData() != 0 && !isSameSheet( sourceTarget );

    }

    /**
     * Frage nach der Machbartkeit des Loeschen eines Sheets des Quellnamens von
     * dem Sheet des Zielnamens konstruktionsbedingt oder aber durch Setzen
     * eines Paramerters unterbunden Detailierte Beschreibung des Algorithmus'.
     */
    public boolean isSheetDeleteAllowed( ABOSourceIdDestId sourceTarget ) {

        // Structure 1 with an existing target sheet ID. isSameSheet guards that ID itself, so
        // swapping the conditions gives the same result.
        return getParam().getStructure() == 1 && !isSameSheet( sourceTarget )
                        && sourceTarget.m_Target.m_SheetId != null;

    }

}
