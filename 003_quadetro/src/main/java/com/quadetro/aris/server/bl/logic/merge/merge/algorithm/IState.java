/*
 * State shared by the algorithms of one merge run: exception factory, log file, progress,
 * statistics, options, resource bundle, method cache, and managers for OIDs, object definitions,
 * groups, GUID states, lane connections, names and permission caches. Most members are read-only
 * getters. The result, the source and target database information, and a growing set of GUID
 * reference attribute pairs can be changed through the setter or adder next to each getter.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.merge.merge.common.IDatabaseInformation;
import com.quadetro.aris.server.bl.logic.merge.merge.exception.AExceptionFactory;
import com.quadetro.aris.server.bl.logic.merge.merge.logging.ILogFile;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGUIDStateManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IGroupManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.ILaneCxnManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.INameManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IOIDManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IObjDefManager;
import com.quadetro.aris.server.bl.logic.merge.merge.logic.manager.IPermissionCacheManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Set;

public interface IState {
   AExceptionFactory getExceptionFactory();

   ILogFile getLogfile();

   /**
    * getResult returns whatever setResult last stored; IResult declares no members, so callers
    * work with the concrete type.
    */
   IResult getResult();

   void setResult(IResult result);

   IOIDManager getOIDManager();

   IObjDefManager getObjDefManager();

   IGroupManager getGroupManager();

   IGUIDStateManager getGUIDStateManager();

   ILaneCxnManager getLaneCxnManager();

   IOptions getOptions();

   IWritableProgress getProgress();

   IStatistics getStatistics();

   INameManager getNameManager();

   /**
    * Source and target each have their own permission cache, matching that both ISourceReader and
    * ITargetReader are IPermissionReaders.
    */
   IPermissionCacheManager getSourcePermissionCacheManager();

   IPermissionCacheManager getTargetPermissionCacheManager();

   IResourceBundle getResourceBundle();

   IDatabaseInformation getSourceDatabaseInfo();

   /**
    * Set separately for source and target, so each side keeps its own database information.
    */
   void setSourceDatabaseInfo(IDatabaseInformation databaseInfo);

   IDatabaseInformation getTargetDatabaseInfo();

   void setTargetDatabaseInfo(IDatabaseInformation databaseInfo);

   /**
    * Pairs are gathered into a Set of IOID pairs, the same type ITargetReader.getAttrs takes, so
    * the collected set can be passed to it as is.
    */
   void addGUIDReferenceAttr(APair<IOID, IOID> attr);

   Set<APair<IOID, IOID>> getGUIDReferenceAttrs();

   IMethodCache getMethodCache();
}
