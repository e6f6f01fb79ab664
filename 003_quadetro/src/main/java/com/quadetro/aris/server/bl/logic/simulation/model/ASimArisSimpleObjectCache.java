/*
 * Caches models and object occurrences by IOID in two access-ordered, bounded maps (100 models and
 * 1000 occurrences), and holds the method, context, session ID and session locale. Each lookup
 * checks the map, on a miss calls an ASimModelArisAccess loader with this cache, and then reads
 * the map again. cacheModelAndObjOccs is where loaded results enter the maps.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Caches temporary ARIS objects (models and object occurrences)
 */
public class ASimArisSimpleObjectCache {
  private Map<IOID, IModel> iModelLHM;
  private Map<IOID, IObjOcc> iObjOccLHM;
  private IMethodInstance method;
  private IArisContext arisContext;
  private long sessionId;
  private Locale locale;

  public ASimArisSimpleObjectCache(IMethodInstance method, IArisContext arisContext, long sessionId) {
    this.method = method;
    this.arisContext = arisContext;
    this.sessionId = sessionId;
    // The locale is read once here, so the session for sessionId must already resolve through
    // ADbSession.
    setLocale(sessionId);

    // Access order means the least recently used model is evicted when the 101st one is added.
    iModelLHM = new ASimArisLinkedHashMap<IOID, IModel>(100, (float)0.5, true);
    // ordered by last access
    iObjOccLHM = new ASimArisLinkedHashMap<IOID, IObjOcc>(1000, (float)0.75, true);
  }

  /**
   * @return Returns the method.
   */
  public IMethodInstance getMethod() {
    return method;
  }

  /**
   * @return Returns the arisContext.
   */
  public IArisContext getArisContext() {
    return arisContext;
  }

  public ILanguage getLanguage() {
    return arisContext.getDbMaintainanceLanguage();
  }

  /**
   * @return Returns the sessionId.
   */
  public long getSessionId() {
    return sessionId;
  }

  /**
   *
   * @return returns the locale saved in the ADbSession
   */
  public Locale getLocale(){
    return locale;
  }

  private void setLocale(long sessionId){
    locale = ADbSession.getDbSession(sessionId).getSession().getLocale();
  }

  /**
   * Returns the model, loading it into the cache if it is not cached yet.
   */
  public IModel getModel(IOID modelId) throws ServerException {
    // The result is whatever the map holds after the load, or null if no entry was stored under
    // modelId.
    if(!iModelLHM.containsKey(modelId))
      ASimModelArisAccess.loadModel(modelId, arisContext, this);
    return iModelLHM.get(modelId);
  }

  /**
   * Returns the object occurrence, loading its model into the cache if it is not cached yet.
   */
  public IObjOcc getObjOccForId(IOID objOccId) {
    if(!iObjOccLHM.containsKey(objOccId)) {
      try {
        // A load failure is logged as SEVERE and not rethrown, so the caller gets null.
        ASimModelArisAccess.loadModelForObjOcc(objOccId, arisContext, this);
      } catch (ServerException e) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "IObjOcc object not found in DB!", e);
      }
    }
    return iObjOccLHM.get(objOccId);
  }

  /**
   * Objects that are neither IObjOcc nor IModel are ignored, and each put may evict the eldest
   * entry of its map.
   */
  void cacheModelAndObjOccs(IUseCaseResult res) throws ServerException {
    IArisObject[] resObjs = res.getResultObjects();
    IArisObject arisObj = null;
    for(int k=0;k<resObjs.length;k++)
    {
      arisObj = resObjs[k];

      if(arisObj instanceof IObjOcc) {
        iObjOccLHM.put(arisObj.getID(), (IObjOcc)arisObj);
      } else if(arisObj instanceof IModel) {
        iModelLHM.put(arisObj.getID(), (IModel)arisObj);
      }
    }
  }

  public int size() {
    return (iModelLHM.size() + iObjOccLHM.size());
  }

}
