package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.base.algorithm.AMissingUMLObjDefSubAlogrithmExecution;

import java.util.Collection;

/**
 * Includes all ObjDef specific steps used in the definition copy use-case.<br>
 * Includes reading and mapping, nothing is written.<br>
 * Sub algorithms includes:<br>
 * <ul>
 * <li>search for missing occurences of obj-defs in the target database</li>
 * </ul>
 * 
 */
public class ADefinitionCopyMissingUMLObjDefAlgorithm extends ADefinitionCopyBaseAlgorithm
{

    public ADefinitionCopyMissingUMLObjDefAlgorithm(IAlgorithmFactory algorithmFactory,
            IDataAccessFactory dataAccessFactory, IDataAccess dataAccess, IState rState, IWorkingSet workingSet)
    {
        super(algorithmFactory, dataAccessFactory, dataAccess, rState, workingSet);
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic
     */
    public IStatistic getStatistic()
    {
        // Missing UML object definitions are counted under the object definition statistic.
        return getState().getStatistics().getObjDefStatistic();
    }

    /**
     * Empty, missing uml objdefs are only needed for algorithm calculation
     * 
     * @param sourceContents
     * @throws AException
     */
    @Override
    protected void insert(Collection<AContent> sourceContents) throws AException
    {
    }

    /**
     * 
     * {@link ISourceReader#getMissingUMLObjDefs(IContentMap)}
     * 
     * @see com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm.ADefinitionCopyBaseAlgorithm#readSourceContent(com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap)
     */
    @Override
    protected boolean readSourceContent(IContentMap contentMap) throws AException
    {
        // The working set has to be extended first, because the reader reads missing UML object
        // definitions for the current working set.
        updateCurrentWorkingSetForUML();
        return getCurrentSourceReader().getMissingUMLObjDefs(contentMap);
    }

    /**
     * adds the successfully mapped source obj-def oids to the current working set, so that the missing UML obj defs
     * can be read for them
     */
    private void updateCurrentWorkingSetForUML()
    {
        // Only source OIDs that the OID manager reports as successfully mapped for this argument
        // are added. An empty result adds nothing.
        Collection<IOID> missingUMLSourceObjDefOIDs = getState().getOIDManager().getSuccessfulSourceOIDs(25);

        getCurrentWorkingSet().addMissingUMLObjDefOID(missingUMLSourceObjDefOIDs);
    }

    @Override
    protected String getReadingSourceContentResourceID()
    {
        // These reuse the object definition progress messages, since this phase reports as object
        // definitions.
        return "ID_PROGRESS_READING_SOURCEOBJDEFS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID()
    {
        return "ID_PROGRESS_READING_TARGETOBJDEFS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID()
    {
        return "ID_PROGRESS_RESOLVE_OBJDEFS.PGR";
    }

    @Override
    protected String getWritingResourceID()
    {
        return "ID_PROGRESS_WRITING_OBJDEFS.PGR";
    }

    @Override
    /**
     * Needed to calculate missing obj-def occurences in the target database
     */
    protected void startSubAlgorithm(IContentMap subContentMap) throws AException
    {
        // The sub algorithm is the only effect of this phase, because insert writes nothing.
        AMissingUMLObjDefSubAlogrithmExecution subAlgorithmExecution = new AMissingUMLObjDefSubAlogrithmExecution(this);
        subAlgorithmExecution.startSubAlgorithm(subContentMap);
    }

}
