package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.common.ILoginInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AActionNotAllowedException;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AModelSubAlgorithmExecution;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AModelUniqueNameMaker;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Collection;

/**
 * Includes all Model specific steps used in the definition copy use-case.<br> 
 * Includes reading, mapping, writing.<br>
 * Sub algorithms includes:<br>
 * <ul>
 * <li>Reassociation (search for missing obj-def occurrences in target models)</li>
 * </ul>
 * 
 */
public class ADefinitionCopyModelAlgorithm extends ADefinitionCopyBaseAlgorithm
{

    /**
     * The constructors parameters are delegated to the super constructor:
     * 
     * @see ADefinitionCopyBaseAlgorithm
     * @param algorithmFactory
     * @param dataAccessFactory
     * @param dataAccess
     * @param rState
     * @param workingSet
     */
    public ADefinitionCopyModelAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccessFactory dataAccessFactory,
            IDataAccess dataAccess, IState rState, IWorkingSet workingSet)
    {
        super(algorithmFactory, dataAccessFactory, dataAccess, rState, workingSet);
    }

    /**
     * {@link IStatistic}
     */
    public IStatistic getStatistic()
    {
        return getState().getStatistics().getModelStatistic();
    }

    /**
     * Inserts the models source contents to the target database.
     * 
     * @param sourceContents
     *            source contents, inserts all models
     * @throws AException
     */
    @Override
    protected void insert(Collection<AContent> sourceContents) throws AException
    {
        // All contents passed in are inserted. Filtering has already happened in
        // mustRemoveFromSourceMap.
        getDataAccess().getTargetWriter().insertModels(sourceContents);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#readSourceContent(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
     */
    @Override
    protected boolean readSourceContent(IContentMap sourceMap) throws AException
    {
        // The reader fills the given map for the current working set and returns its boolean
        // result unchanged.
        return getCurrentSourceReader().getModels(sourceMap);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        return "ID_PROGRESS_READING_SOURCEMODELS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        return "ID_PROGRESS_READING_TARGETMODELS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_MODELS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_MODELS.PGR";
    }

    /**
     * make unique for source and target.
     * 
     * @param rResolveInformation
     *            contains insert, update and delete list for Source DB
     * @throws AException
     * @see {@link AModelUniqueNameMaker#makeUniqueNames(IContentMap)}
     */
    @Override
    protected void makeUniqueNames(AResolveInformation rResolveInformation) throws AException
    {
        // Only the source map is made unique. Unlike the group algorithm, no content callback adds
        // parent mappings.
        AModelUniqueNameMaker modelUniqueNameMaker = new AModelUniqueNameMaker(this);
        modelUniqueNameMaker.makeUniqueNames(rResolveInformation.getSourceMap());
    }

    /**
     * inherited from {@link ADefinitionCopyBaseAlgorithm}<br>
     * 
     * Checks if current model must not be written to target.<br>
     * Removes not allowed once.<br>
     * <br>
     * FIXME check what happens if a folder is filtered
     * 
     * @throws AActionNotAllowedException
     * 
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#mustRemoveFromSourceMap(com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey,
     *      com.quadetro.aris.server.bl.logic.merge.merge.content.AContent)
     */
    protected boolean mustRemoveFromSourceMap(AKey key, AContent content) throws AActionNotAllowedException
    {        
        // The cast assumes the map holds only model content; anything else throws
        // ClassCastException.
        AModelContent modelContent = (AModelContent) content;
        // Read permission is checked on the model's group. A model in an unreadable group is
        // removed without consulting the target method.
        if(!hasReadPermission(modelContent.getModelRec().getGroupID()))
        {
            return true;
        }

        // Whether a model type is allowed is judged by the target database's method, not the
        // source's.
        ILoginInformation targetLoginInformation = getState().getTargetDatabaseInfo().getLoginInformation();
        IMethodInstance methodInstance = targetLoginInformation.getMethodInstance();
        
        // The type number is resolved through the target method instance, so both calls use the
        // same method.
        int modelTypeNum = modelContent.getTypeNum(methodInstance);
        boolean allowedModel = methodInstance.getIModelMethod().isAllowedModel(modelTypeNum);

        //if the model type is allowed we don't need to remove it
        return !allowedModel;

    }

    /**
     * Needed to execute sub algorithm: reassociation, missing ObjOccs insert
     */
    @Override
    protected void startSubAlgorithm(IContentMap subContentMap) throws AException
    {
        
        // A new execution object is created for each sub content map.
        AModelSubAlgorithmExecution subAlgorithmExecution = new AModelSubAlgorithmExecution(this);
        subAlgorithmExecution.startSubAlgorithm(subContentMap);
    }

}
