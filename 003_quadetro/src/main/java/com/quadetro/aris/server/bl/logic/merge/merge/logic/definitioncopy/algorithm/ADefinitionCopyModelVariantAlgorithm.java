/*
 * Plugs model-variant handling into the common conflict-resolving definition copy. It gives
 * progress resource keys, reads model variants from the current source reader and from the target
 * reader, writes updates through the target writer and reports into the model-variant statistic. A
 * source entry is flagged for removal when its master OID or its own OID has no valid target OID.
 * Its key then goes straight into the remove set, and no content is ever treated as already
 * handled.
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
import com.quadetro.aris.server.bl.logic.merge.merge.content.AModelVariantContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;

import java.util.Collection;
import java.util.Set;

/**
 * Definition Model Variant Algorithmus dieser Algorithmus nutzt den allgemeinen Konflikt Auflöser
 *
 */
public class ADefinitionCopyModelVariantAlgorithm extends ADefinitionCopyCommonResolverAlgorithm {
    /**
     * All five collaborators go unchanged to the common-resolver superclass. This class keeps no
     * state of its own, so every lookup below goes through the inherited getState, getDataAccess
     * and getCurrentSourceReader.
     */
    public ADefinitionCopyModelVariantAlgorithm(IAlgorithmFactory algorithmFactory,
                                                IDataAccessFactory dataAccessFactory,
                                                IDataAccess dataAccess,
                                                IState state,
                                                IWorkingSet workingSet) {
        super(algorithmFactory, dataAccessFactory, dataAccess, state, workingSet);
    }

    /**
     * Each resource-key override returns one fixed progress resource ID string, one for each
     * phase: reading source, resolving, reading target and writing.
     */
    @Override
    protected String getReadingSourceContentResourceID() {
        return "ID_PROGRESS_READING_SOURCEMODELVARIANTS.PGR";
    }

    @Override
    protected String getResolvingConflictsResourceID() {
        return "ID_PROGRESS_RESOLVE_MODELVARIANTS.PGR";
    }

    @Override
    protected String getReadingTargetContentResourceID() {
        return "ID_PROGRESS_READING_TARGETMODELVARIANTS.PGR";
    }

    @Override
    protected String getWritingResourceID() {
        return "ID_PROGRESS_WRITING_MODELVARIANTS.PGR";
    }

    /**
     * Returns the current source reader's boolean result for the given map unchanged.
     */
    @Override
    protected boolean readSourceContent(IContentMap sourceMap)
            throws AException {
        return getCurrentSourceReader().getModelVariants(sourceMap);
    }

    /**
     * Asks the target reader for the model variants named by contentsToBeRead and returns the map
     * it produces.
     */
    @Override
    protected IContentMap readTargetContent(IContentMap contentsToBeRead)
            throws AException {
        return getDataAccess().getTargetReader().getModelVariants(contentsToBeRead);
    }


  /**
   * The whole update set goes to the target writer in a single call.
   */
  @Override
  protected void update (Collection<AUpdateContent> updateSet) throws AException{
      getDataAccess ().getTargetWriter ().updateModelVariants (updateSet);
  }



    @Override
    public IStatistic getStatistic() {
        return getState().getStatistics().getModelVariantStatistic();
    }

    /**
     * The content must be an AModelVariantContent, or the cast throws ClassCastException. Both
     * checks must pass for the entry to stay: a valid master OID with an invalid own OID still
     * returns true.
     */
    @Override
    protected boolean mustRemoveFromSourceMap(AKey key,
                                              AContent sourceContent) {

        AModelVariantContent attrContent = (AModelVariantContent) sourceContent;
        IOIDManager oidManager = getState().getOIDManager();
        // transformation not possible -> skipped
        if (!oidManager.isTargetOIDValid(attrContent.getMasterOID()) || !oidManager.isTargetOIDValid(attrContent.getOID())) {
            return true;
        }
        return false;
    }

    /**
     * The content is ignored and the key is always added. Because removeSet is a Set, a repeated
     * key leaves it unchanged.
     */
    @Override
    protected void insertToRemoveKeySet(AContent sourceContent,
                                        Set<AKey> removeSet, AKey key) {
        removeSet.add(key);
    }

    /**
     * Returns false for every content, so no model variant is treated as handled before.
     */
    @Override
    protected boolean wasSourceContentAlreadyHandeled(AContent sourceContent) {
        return false;
    }

}
