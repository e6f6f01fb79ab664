package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.reader.targetreader;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.ARecordMap;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.ALockException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AGUIDKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.reader.AModelReader;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IDatabaseProvider;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;
import com.quadetro.aris.server.usecasemgt.AUCParamGUIDArray;

/**
 * Reads models to be saved in the target database during a merge operation.
 */
public class AMergeModelReader extends AModelReader {
    public static final long serialVersionUID = 1L;
    /**
     * The algorithm state.
     */
    private IState m_state;

    /**
     * The IDatabaseProvider of the TargetDatabase.
     */
    private IDatabaseProvider m_databaseProvider;

    /**
     * Creates a new <code>AMergeModelReader</code>.
     * @param i_databaseProvider the IDatabaseProvider
     * @param i_state the state of the algorithm
     */
    public AMergeModelReader(IDatabaseProvider i_databaseProvider, IState i_state) {
        super(i_databaseProvider.getDatabaseInformation(), i_databaseProvider.getDatabaseAccessManager(),
                i_state.getExceptionFactory());
        m_databaseProvider = i_databaseProvider;
        m_state = i_state;
    }

    /**
     * If options are 'source winning' the records are read by plan <code>22024</code>,
     * if options are 'attribute mixing' by plan <code>22025</code>, otherwise by plan
     * <code>22031</code>.
     * If the block of models can't be read because of a lock, the models are read one by one;
     * locked models are logged and removed from the given map.
     *
     * @param i_modelContentMap A map of AContent objects.
     * @return AContentMap A content map with AModelContent objects.
     * @throws AException
     *             if any exception occurs.
     */
    public IContentMap getModels(IContentMap i_modelContentMap) throws AException {
        // An empty request returns an empty map before any plan runs.
        if (i_modelContentMap.isEmpty()) {
            return new AContentMap();
        }
        IGUID[] modelGuids = getGUIDFromMap(i_modelContentMap);
        // First tries all models in one plan call; null means a lock stopped the block read.
        AContentMap modelMap = fetchModelBlock(modelGuids);
        if (modelMap != null) {
            return modelMap;
        } else {
            modelMap = new AContentMap();
            // try to load the (many) models one by one
            for (IGUID modelGuid : modelGuids) {
                try {
                    ARecordMap recordMap = fetchModels(new IGUID[] {modelGuid });
                    addContent(recordMap, modelMap);
                } catch (ALockException e) {
                    AGUIDKey guidKey = new AGUIDKey(modelGuid);
                    // The given map must hold an AModelContent under this GUID key, or the cast
                    // throws.
                    AModelContent modelContent = (AModelContent)i_modelContentMap.getContent(guidKey);
                    // The name comes from the source database's conflict language for the current
                    // locale, because the given contents belong to the source.
                    String modelName = modelContent.getName(getState().getSourceDatabaseInfo().getLanguageInformation()
                            .getConflictLanguage(getState().getSourceDatabaseInfo().getLoginInformation()
                                    .getCurrentLocaleID()));
                    getState().getLogfile().writeWarning("ID_LOG_MODEL_LOCKED.STR", modelName, e.getClientName());
                    // Side effect: the caller's map loses every locked model.
                    i_modelContentMap.removeContent(guidKey);
                }
            }
            return modelMap;
        }
    }

    /**
     * Reads a block of models with one invocation of the model read plan. Returns null if a lock
     * exception occurs to inform the calling method that it's necessary to read the models one by
     * one to identify the model that is locked.
     * @param i_modelGuids guids of the models that shall be read
     * @return a content map with the read models, or null if a model is locked
     * @throws AException all exceptions except lock exceptions
     */
    private AContentMap fetchModelBlock(IGUID[] i_modelGuids) throws AException {
        try {
            ARecordMap recordMap = fetchModels(i_modelGuids);
            AContentMap mapOfAModelContent = new AContentMap();
            addContent(recordMap, mapOfAModelContent);
            return mapOfAModelContent;
        } catch (ALockException e) {
            // Any partial result is dropped; the lock exception is swallowed so that the caller
            // retries model by model.
            return null;
        }
    }

    /**
     * @param i_modelGuids an array of GUIDs of the models to be fetched
     * @return the records of the models with the given guids
     * @throws AException all exceptions
     */
    private ARecordMap fetchModels(IGUID[] i_modelGuids) throws AException {
        return executePlan(getModelPlanId(), new AUCParamGUIDArray(i_modelGuids));
    }

    /**
     * Returns the model plan id depending on the current method options.
     * @return the model plan id depending on the current method options
     */
    private int getModelPlanId() {
        // Source winning, queried with 30, is checked before attribute mixing; the plan is chosen
        // on every call, so option changes apply from the next read.
        if (((IMergeOptions)getState().getOptions()).isSourceWinning(30)) {
            return 22024;
        } else if (getState().getOptions().isAttrMixing()) {
            return 22025;
        } else {
            return 22031;
        }
    }

    /**
     * Getter.
     * @return the state
     */
    public final IState getState() {
        return m_state;
    }

    /**
     * Getter.
     * @return the database provider
     */
    public final IDatabaseProvider getDatabaseProvider() {
        return m_databaseProvider;
    }

    /**
     * Getter.
     * @return the OIDManager
     */
    public final IOIDManager getOIDManager() {
        return getState().getOIDManager();
    }
}
