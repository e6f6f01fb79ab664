package com.quadetro.aris.server.bl.logic.modelgeneration.scriptinterface;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.IOutputWindowLogger;
import com.quadetro.aris.server.bl.logic.modelgeneration.AInitialModelValues;
import com.quadetro.aris.server.bl.logic.modelgeneration.AModelGeneration;
import com.quadetro.aris.server.bl.logic.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.utils.locale.ALocaleConverter;

/**
 * Script interface to create models based on existing models or objDefs
 */
public class AModelGenerationScriptInterface implements IModelGenerationScriptInterface, IReportExtension {

    /**
     * @return configuration object with default values
     */
    public IModelGenerationOptions createModelGenerationOptions() {
        // Defaults: all flags true and all depths 0. The generate methods cast the options back to
        // this class.
        return new AScriptModelGenerationOptionsImpl();
    }

    /**
     * Generate the new model based on existing models and configuration options
     *
     * @param crModel         an array of existing ARIS models (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModel(IModel[] crModel, String strTargetName, int nTargetTypeNum, IGroup targetDest,
                                IModelGenerationOptions options) {
        return generateModelByModels(crModel, strTargetName, nTargetTypeNum, targetDest, options);
    }

    /**
     * Generate the new model based on existing models and configuration options
     *
     * @param crModel         an array of existing ARIS models (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModelByModels(IModel[] crModel, String strTargetName, int nTargetTypeNum, IGroup targetDest,
            IModelGenerationOptions options) {
        // Bad arguments yield null instead of an exception, matching the "null on error" contract.
        // An empty array is not rejected here.
        if (crModel == null)
            return null;
        if (strTargetName == null)
            return null;
        if (targetDest == null)
            return null;
        if (!targetDest.IsValid())
            return null;

        // Convert reportObjects to IOIDs
        IDatabase database = targetDest.Database();
        // All lookups and the new model use the database of the target group.
        ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(database);

        IOID owningGroupOid = null;
        int languageID = 0;
        IOID[] models = null;
        try {
            owningGroupOid = databaseAccessor.getOID(targetDest);

            // The client session locale decides the language ID passed to generation.
            languageID = ALocaleConverter.getLocaleId(databaseAccessor.getClientSession().getLocale());

            // The OID array keeps the order of crModel.
            models = new IOID[crModel.length];
            for (int i = 0; i < crModel.length; i++) {
                models[i] = databaseAccessor.getOID(crModel[i]);
            }

        } catch (Throwable t) {
            // Any Throwable in lookup is logged at level 4, the level used for errors in this
            // class, and turned into null.
            databaseAccessor.getLogger().log(4, "Model Generation (step 1) error", t);
            return null;
        }

        // Create the ModelGenerationOptions object
        AModelGenerationOptions genOptions = ((AScriptModelGenerationOptionsImpl)options).getModelOptions(models, owningGroupOid, languageID, strTargetName, nTargetTypeNum);
        return doModelGeneration(databaseAccessor, database, genOptions);
    }

    /**
     * Generate the new model based on object definitions and configuration options
     *
     * @param crDefs          an array of existing ARIS object definitions (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModel(IObjDef[] crDefs, String strTargetName, int nTargetTypeNum, IGroup targetDest,
                                IModelGenerationOptions options) {
        return generateModelByObjDefs(crDefs, strTargetName, nTargetTypeNum, targetDest, options);
    }

    /**
     * Generate the new model based on object definitions and configuration options
     *
     * @param crDefs          an array of existing ARIS object definitions (have to be valid or null)
     * @param strTargetName   the name wished for the new model
     * @param nTargetTypeNum  target ARIS type num for new model
     * @param targetDest      the destination group where the new model should be stored in
     * @param options         configuration options
     * @return the newly generated model or null if error occures
     */
    public IModel generateModelByObjDefs(IObjDef[] crDefs, String strTargetName, int nTargetTypeNum, IGroup targetDest,
            IModelGenerationOptions options) {
        if (crDefs == null)
            return null;
        if (strTargetName == null)
            return null;
        if (targetDest == null)
            return null;
        if (!targetDest.IsValid())
            return null;

        // Convert reportObjects to IOIDs
        IDatabase database = targetDest.Database();
        ADatabaseAccessor databaseAccessor = new ADatabaseAccessor(database);

        IOID owningGroupOid = null;
        int languageID = 0;
        IOID[] objdefs = null;
        try {
            owningGroupOid = databaseAccessor.getOID(targetDest);

            languageID = ALocaleConverter.getLocaleId(databaseAccessor.getClientSession().getLocale());

            objdefs = new IOID[crDefs.length];
            for (int i = 0; i < crDefs.length; i++) {
                objdefs[i] = databaseAccessor.getOID(crDefs[i]);
            }

        } catch (Throwable t) {
            databaseAccessor.getLogger().log(4, "Model Generation (step 1) error", t);
            return null;
        }

        // Create the ModelGenerationOptions object
        AModelGenerationOptions genOptions = ((AScriptModelGenerationOptionsImpl)options).getObjDefOptions(objdefs, owningGroupOid, languageID, strTargetName, nTargetTypeNum);
        return doModelGeneration(databaseAccessor, database, genOptions);
    }

    private IModel doModelGeneration(ADatabaseAccessor databaseAccessor, IDatabase database,
            AModelGenerationOptions genOptions) {
        try {
        	// use the database model settings for the initial model values
        	AGraphicOptions gOpt = databaseAccessor.getModelSettings();
        	// Flags, zoom and text border come from the database model settings. The rest are
        	// fixed: collapse zoom 100, 5 pages, background 0xFFFFFF (white), zero objects and
        	// connectors, not saved.
        	short shOptions = (short)gOpt.m_Flags;
        	short shDisplayMode = (short)gOpt.m_zoomFactorInPercent;
        	short shDisplayModeCollapse = 100;
        	short shPageCount = 5;
        	int nBackgdColor = 0xFFFFFF;
        	short shCutTextBorder = (short) gOpt.m_cutTextBorder;
        	int nObjectCount = 0;
        	int nConnectorCount = 0;
        	boolean bSaved = false;
        	AInitialModelValues initialModelValues = new AInitialModelValues(shOptions, shDisplayMode, shDisplayModeCollapse, shPageCount, nBackgdColor, shCutTextBorder, nObjectCount, nConnectorCount, bSaved,
        	        AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());

            AModelGeneration.AModGenResult aModGenResult = AModelGeneration.createModel(-1, databaseAccessor
                    .getObjectManager(), genOptions, initialModelValues, new ANoProgress(databaseAccessor.getLogger()));

            // Messages are logged before the success check, so a failed run still leaves its
            // messages in the log.
            databaseAccessor.getLogger().log(3, aModGenResult.getMsgs()); // Log messages
            if (!aModGenResult.isSuccessfull())
                return null;

            // Success alone is not enough; without a model OID there is nothing to look up.
            if (aModGenResult.getModelOID() == null)
                return null;

            // The new model is fetched by its OID string from the same database the accessor was
            // built on.
            return (IModel) database.FindOID(aModGenResult.getModelOID().toString());
        } catch (Exception e) {
            databaseAccessor.getLogger().log(4, "Model Generation error", e);
            return null;
        }
    }

    /**
     * Progress sink that only logs messages and errors to the output window logger.
     */
    private class ANoProgress implements IWritableProgress {
        String currentAction = null;

        byte percentage = 0;

        IOutputWindowLogger logger = null;

        ANoProgress(IOutputWindowLogger logger) {
            this.logger = logger;
        }

        public void addMsg(AMsgLevel level, String message) {

            logger.log(2, "Model Generation message: " + message);
        }

        public void ending() {
            // nothing to do
        }

        public void error(AException e) {

            logger.log(4, "Model Generation progress:", e);

        }

        public boolean pending(byte percentageParm, String currentActionParm) {
            // The latest action and percentage are stored but never read in this class. The method
            // always returns true.
            currentAction = currentActionParm;
            percentage = percentageParm;
            return true;
        }

        public void starting() {
            // nothing to do
        }

    }

}
