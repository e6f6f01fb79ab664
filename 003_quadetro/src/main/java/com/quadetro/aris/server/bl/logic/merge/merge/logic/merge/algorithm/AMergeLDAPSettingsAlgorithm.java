/*
 * Merges LDAP settings on top of the base merge algorithm. Source settings are read into the
 * supplied map by the current source reader, and target settings are read and written through the
 * data access. The per-key update queues a source-and-target pair only when the merge options
 * report isSourceWinning(14); otherwise the target settings stay as they are. Inserts are left to
 * the base class.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.algorithm;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AResolveInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.AUpdateContent;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IAlgorithmFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IDataAccess;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IState;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IStatistic;
import com.quadetro.aris.server.bl.logic.merge.merge.algorithm.IWorkingSet;
import com.quadetro.aris.server.bl.logic.merge.merge.content.AContent;
import com.quadetro.aris.server.bl.logic.merge.merge.content.IContentMap;
import com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.merge.IMergeOptions;

import java.util.Collection;

/**
 * Algorithm to merge LDAP settings
 */
public class AMergeLDAPSettingsAlgorithm extends AMergeBaseAlgorithm {

   /**
    * Constructor
    */
   public AMergeLDAPSettingsAlgorithm(IAlgorithmFactory algorithmFactory, IDataAccess dataAccess, IState state, IWorkingSet workingSet) {
      super(algorithmFactory, dataAccess, state, workingSet);
   }

   @Override
   public IStatistic getStatistic() {
      // There is no statistic for LDAP settings, so callers receive null.
      return null;
   }

   @Override
   protected boolean readSourceContent(IContentMap resultMap) throws AException {
      // The source reader fills resultMap in place, and this method returns false in every case.
      getCurrentSourceReader().getLDAPSettings(resultMap);
      return false;
   }

   @Override
   protected IContentMap readTargetContent(IContentMap resultMap) throws AException {
      // The passed resultMap is not used; the target reader returns its own map.
      return getDataAccess().getTargetReader().getLDAPSettings();
   }

   @Override
   protected void update(Collection<AUpdateContent> list) throws AException {
      getDataAccess().getTargetWriter().updateLDAPSettings(list);
   }

   @Override
   protected void insert(Collection<AContent> list) throws AException {
      getDataAccess().getTargetWriter().insertLDAPSettings(list);
   }

   /**
    * Special entry for source wins update; only performed if source wins is set for LDAP settings.
    *
    * @param key            key
    * @param sourceContent  source content
    * @param information    resolve corresponding information
    * @throws AException    exception
    */
   @Override
   protected void update(com.quadetro.aris.server.bl.logic.merge.merge.identification.AKey key, AContent sourceContent, AResolveInformation information)
         throws AException {

      // The options are cast to IMergeOptions unconditionally, so this path requires options of
      // that type.
      boolean isSourceWins = ((IMergeOptions)getState().getOptions()).isSourceWinning(14);
      if (isSourceWins) {

         // When source does not win, nothing is queued for this key and the target content is
         // kept.
         AContent targetContent = information.getTargetMap().getContent(key);

         // add to update list
         information.addUpdate(new AUpdateContent(sourceContent, targetContent));
      }
   }
}
