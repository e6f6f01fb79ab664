package com.quadetro.aris.server.bl.logic.bomerge.checker;

import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeParam;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;

/**
 * Also the base of ABOSet2SetsCondition, so every rule here applies to that mode as well.
 */
public class ABOSets2DBCondition extends ABOParamCondition {

    public ABOSets2DBCondition( ABOMergeMatrix matrix, ABOMergeParam param ) {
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

        // Unlike the DB-dims and set-dims conditions, which always answer false, this mode deletes
        // analysis groups when the structure is 1.
        return getParam().getStructure() == 1;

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

        // Structure 1 with an existing target sheet ID. isSameSheet checks that ID before
        // comparing, so the order here is not required.
        return getParam().getStructure() == 1 && !isSameSheet( sourceTarget )
                        && sourceTarget.m_Target.m_SheetId != null;

    }

}
