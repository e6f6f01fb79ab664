/*
 * Handles object-definition variants through the common conflict-resolving definition copy.
 * Variants are read from the current source reader and, for the keys asked for, from the target
 * reader. Updates are written in one batch, and counts go to the object-definition-variant
 * statistic. A source variant is removed when its master OID or its own OID cannot be mapped to a
 * valid target OID. Its key is then added to the remove set directly, and no content counts as
 * already handled.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.definitioncopy.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccessFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AObjDefVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

import java.util.Collection;
import java.util.Set;

/**
 * Definition Object Definition Variant Algorithmus dieser Algorithmus nutzt den allgemeinen Konflikt Auflöser
 *
 */
public class ADefinitionCopyObjDefVariantAlgorithm extends ADefinitionCopyCommonResolverAlgorithm {
    /**
     * The superclass receives every collaborator. No field is declared here, so state is reached
     * only through inherited accessors.
     */
    public ADefinitionCopyObjDefVariantAlgorithm(IAlgorithmFactory algorithmFactory,
                                                 IDataAccessFactory dataAccessFactory,
                                                 IDataAccess dataAccess,
                                                 IState state,
                                                 IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }


  /**
   * Changed variants are passed as one collection to the target writer's updateObjDefVariants.
   */
  @Override
  protected void update (Collection<AUpdateContent> updateSet) throws AException{
      getDataAccess ().getTargetWriter ().updateObjDefVariants (updateSet);
  }

@Override
protected boolean readSourceContent(IContentMap sourceMap)
		throws AException {
	// The current source reader's boolean result is returned unchanged.
	return getCurrentSourceReader().getObjDefVariants(sourceMap);
}
    
    @Override
    protected IContentMap readTargetContent(IContentMap contentsToBeRead)
            throws AException {
        // Only the contents named in contentsToBeRead are requested from the target. The returned
        // map comes straight from the target reader.
        return getDataAccess().getTargetReader().getObjDefVariants(contentsToBeRead);
    }

    /**
     * Like the other three key overrides, this returns a constant progress resource ID for one
     * phase.
     */
    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEOBJDEFVARIANTS.PGR";
    }


    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETOBJDEFVARIANTS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_OBJDEFVARIANTS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_OBJDEFVARIANTS.PGR";
    }

    /**
     * Statistics for this step are collected in the state's object-definition-variant statistic.
     */
    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getObjDefVariantStatistic();
    }

    /**
     * The content must be an AObjDefVariantContent. For example, an invalid master OID returns
     * true without checking the own OID, because the || short-circuits.
     */
    @Override
    protected boolean mustRemoveFromSourceMap(AKey key,
                                              AContent sourceContent) {

        AObjDefVariantContent attrContent = (AObjDefVariantContent) sourceContent;
        IOIDManager oidManager = getState().getOIDManager();
        // transformation not possible -> skipped
        if (!oidManager.isTargetOIDValid(attrContent.getMasterOID()) || !oidManager.isTargetOIDValid(attrContent.getOID())) {
            return true;
        }
        return false;
    }

    /**
     * The key is added no matter what the content is. Adding a key twice has no effect on the Set.
     */
    @Override
    protected void insertToRemoveKeySet(AContent sourceContent,
                                        Set<AKey> removeSet, AKey key) {
        removeSet.add(key);
    }

    /**
     * The result is constant false, so no variant is skipped as handled before.
     */
    @Override
    protected boolean wasSourceContentAlreadyHandeled(AContent sourceContent) {
        return false;
    }
}
