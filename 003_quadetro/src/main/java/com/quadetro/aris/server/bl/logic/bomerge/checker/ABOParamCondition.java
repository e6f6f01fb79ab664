/*
 * Base for the merge-rule checkers. It holds a merge matrix and a parameter object, and turns the
 * parameter's structure, data and mapping values, plus the source and target IDs of an
 * ABOSourceIdDestId, into yes/no answers and small integer codes. create picks the concrete
 * checker from the modes of a VBOMergeMatrix. After destroy, the parameter reference is null, so
 * any later check that reads it throws a NullPointerException.
 */
package com.quadetro.aris.server.bl.logic.bomerge.checker;

import com.quadetro.aris.cltech.common.core.bomerge.VBOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeMatrix;
import com.quadetro.aris.server.bl.logic.bomerge.ABOMergeParam;
import com.quadetro.aris.server.bl.logic.bomerge.ABOSourceIdDestId;
import com.quadetro.aris.server.bl.logic.bomerge.IBOParamCondition;
import com.quadetro.aris.server.bl.logic.bomerge.helper.ABOMergeHelper;

public abstract class ABOParamCondition implements IBOParamCondition {

    private ABOMergeMatrix m_MatrixParam;

    private ABOMergeParam m_Param;

    public ABOParamCondition( ABOMergeMatrix matrix, ABOMergeParam param ) {
        m_MatrixParam = matrix;
        m_Param = param;
    }

    /**
     * The modes are tested in a fixed order and the first match wins, so reordering the branches
     * can change which checker a given matrix gets.
     */
    public static IBOParamCondition create( VBOMergeMatrix sgVo, ABOMergeMatrix matrixParam, ABOMergeParam param ) {

        if( ABOMergeHelper.isSets2DBMode( sgVo ) ) {

            return new ABOSets2DBCondition( matrixParam, param );

        }
        else if( ABOMergeHelper.isSetDims2DBMode( sgVo ) ) {

            return new ABOSetDims2DBCondition( matrixParam, param );

        }
        else if( ABOMergeHelper.isDBDims2DBMode( sgVo ) ) {

            return new ABODBDims2DBCondition( matrixParam, param );

        }
        else if( ABOMergeHelper.isSet2SetsMode( sgVo ) ) {

            return new ABOSet2SetsCondition( matrixParam, param );
        }
        else if( ABOMergeHelper.isSetDims2SetMode( sgVo ) ) {

            return new ABOSetDims2SetsCondition( matrixParam, param );

        }
        else if( ABOMergeHelper.isSetDim2SetDimsMode( sgVo ) ) {

            return new ABOSetDim2SetDimsCondition( matrixParam, param );

        }
        else if( ABOMergeHelper.isDBDim2DBDimsMode( sgVo ) ) {

            return new ABODBDim2DBDimsCondition( matrixParam, param );

        }
        // No mode matched, so callers must handle a null checker.
        return null;

    }

    ABOMergeMatrix getMatrixParam() {
        return m_MatrixParam;
    }

    ABOMergeParam getParam() {
        return m_Param;
    }

    /**
     * Frage nach dem Mapping-Status einer DB. Eine solche DB ist ein Paar einer
     * DB des Quell- und Zielnamens. Das Zielen-Paar enthaelt immer null als
     * SheetID. Nach Abschluss des Merges liegen dann:
     * <ul>
     * <li>2 DBs liegen vor mode = 0</li>
     * <li>1 DB liegt vor mode = 1</li>
     * </ul>
     * 
     * @return 0 - nicht gemappte 1 - gemappte
     */
    public int getMode() {
        int mode = 0;
        // A mapped result (1) needs structure 0 and mapping 1. For example, structure 1 with
        // mapping 1 still gives 0.
        if( getParam().getStructure() == 0 ) {

            if( getParam().getMapping() == 1 ) {

                // Mapping erfolgt
                mode = 1;

            }
            else {

                // kein Mapping erfolgt
                mode = 0;

            }
        }

        return mode;
    }

    /**
     * Frage nach der Strategie des Merge's: KPI_SHEET datenmerge neuestes KPI
     * des Quell- oder Zielsheet's wird erhalten, die Datehnbestaende werden
     * nicht geloescht KPI_KPI datenmerge zwei KPI's mit gleichem Namen (keine
     * Gruppierung) in Quell- und Zielsheet werden analysiert. Die generellen
     * Datehnbestaende werden nicht geloescht
     * 
     * @return Konstante
     */
    public int getStrategy() {

        // Data 3 maps to 1 and data 2 maps to 2; every other value, such as 0 or 1, leaves 0.
        int strategy = 0;

        if( getParam().getData() == 3 ) {
            strategy = 1;
        }
        else if( getParam().getData() == 2 ) {
            strategy = 2;
        }

        return strategy;
    }

    /**
     * The matrix is destroyed here as well, so this condition owns it and must not share it with
     * another live condition.
     */
    public void destroy() {

        m_Param = null;
        if( m_MatrixParam != null ) {

            m_MatrixParam.destroy();
            m_MatrixParam = null;

        }

    }

    boolean isDiffrentSetInstance( boolean sameImportModel, ABOSourceIdDestId sourceTarget ) {

        // When sameImportModel is false, the result is true without comparing the set definitions.
        // Otherwise the source SetDefID must be non-null for the comparison.
        return sameImportModel == false || !sourceTarget.m_Source.m_SetDefID.equals( sourceTarget.m_Target.m_SetDefID );

    }

    public boolean isSameSheet( ABOSourceIdDestId sourceTarget ) {

        // The cheap flag test and the set-definition comparison run before the sheet test. A null
        // target sheet ID makes the result false before the sheet IDs are compared.
        return m_MatrixParam.isSourceEqualTarget()
                        && sourceTarget.m_Source.m_SetDefID.equals( sourceTarget.m_Target.m_SetDefID )
                        && isSheetExisting( sourceTarget )
                        && sourceTarget.m_Source.m_SheetId.equals( sourceTarget.m_Target.m_SheetId );

    }

    public boolean isSourceKPIspreserve() {

        // True only for structure 1 with data 2 or 3, the same data values that getStrategy maps
        // to 2 and 1.
        return ( getParam().getStructure() == 1 )
                        && ( getParam().getData() == 2 || getParam().getData() == 3 );

    }

    public boolean isSheetCopyAllowed( ABOSourceIdDestId sourceTarget ) {

        // Structure 1 copies unless the sheet is the same. Structure 2 copies unless the target
        // sheet exists and is connected with its set; for example, a present but unconnected
        // target sheet still gives true. Structure 0 never copies.
        return ( ( getParam().getStructure() == 1 ) && !isSameSheet( sourceTarget ) )
                        || ( ( getParam().getStructure() == 2 ) && !isSheetExistingExtended( sourceTarget ) );

    }

    public boolean isSheetExisting( ABOSourceIdDestId sourceTarget ) {

        return sourceTarget.m_Target.m_SheetId != null;

    }

    public boolean isSheetExistingExtended( ABOSourceIdDestId sourceTarget ) {

        return ( sourceTarget.m_Target.m_SheetId != null ) && sourceTarget.m_Target.m_IsSheetConnectWithSet;

    }

    public boolean isTreeSubjectsCopyAllowed( ABOSourceIdDestId sourceTarget ) {

        // The argument is ignored; only a non-zero structure value matters.
        return getParam().getStructure() != 0;

    }

    public boolean isSheetIndependedKPIsCopyAllowed( ABOSourceIdDestId sourceTarget ) {

        // The matrix's source-equals-target flag is passed in as the same-import-model flag.
        return ( getParam().getStructure() != 0 )
                        && isDiffrentSetInstance( getMatrixParam().isSourceEqualTarget(), sourceTarget );

    }

    public boolean isSheetTargetSheetActive( ABOSourceIdDestId sourceTarget ) {

        return sourceTarget.m_Target.m_IsSheetActive;

    }

    public boolean isSameSetDef( ABOSourceIdDestId sourceTarget ) {
        // Matches the first two terms of isSameSheet, without the sheet checks.
        return ( m_MatrixParam.isSourceEqualTarget() && sourceTarget.m_Source.m_SetDefID
                        .equals( sourceTarget.m_Target.m_SetDefID ) );
    }

}
