/*
 * Caches one ASimSchedule per schedule model, keyed in the map itself by the model's IOID and also
 * kept in a set that writeXML walks. getSchedule is the only method here that fills both. It
 * creates a schedule on first request, with a name resolved in the cache's language, so callers
 * such as the allocation builder share one instance per model.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ASimSchedules extends HashMap
{
  /**
   * Holds the same schedules as the map's values, for output. Because it is a HashSet, schedules
   * are not written in insertion order.
   */
  private final Set schedules;
  private ASimArisObjectCache arisObjectsCache;
  private ILanguage language;
  
  public ASimSchedules(ASimArisObjectCache arisObjCache)
  {
    schedules = new HashSet();
    this.arisObjectsCache = arisObjCache;
    this.language = arisObjCache.getLanguage();
  }
  
  public ASimArisObjectCache getArisObjectsCache()
  {
    return arisObjectsCache;
  }
  
  /**
   * On a miss the model is loaded from the object cache and named before it is stored under
   * modelId. A second call with the same ID returns the same object, and a null result from get
   * counts as a miss.
   */
  public ASimSchedule getSchedule(final IOID modelId) throws AAOMException, ServerException
  {
    final Object schedule = this.get(modelId);
    if (schedule != null)
    {
      return (ASimSchedule) schedule;
    }
    else
    {
      final IModel assignedModel = this.arisObjectsCache.getModel(modelId);
      final String friendlyName = ASimMetaModelHelperEPC.getArisModelName(assignedModel, language);
      final ASimSchedule newSchedule = new ASimSchedule(modelId, friendlyName, this, language);
      this.put(modelId, newSchedule);
      this.schedules.add(newSchedule);
      return newSchedule;
    }
  }
  
  /**
   * Differs from the language field: this returns the database maintenance language, or null when
   * the cache has no ARIS context.
   */
  public ILanguage getLanguage()
  {
    ILanguage language = null;
    if (this.arisObjectsCache.getArisContext() != null)
    {
      language = this.arisObjectsCache.getArisContext().getDbMaintainanceLanguage();
    }
    return language;
  }
  
  public void writeXML(final ISimModelXMLWriter writer, final boolean isRecurrent, final boolean isBegin)
  {
    this.writeSet(writer, this.schedules);
  }
  
  private void writeSet(final ISimModelXMLWriter writer, final Set set)
  {
    // Each schedule is cast to ASimProcessElement and written with its own empty attribute list.
    for (final ASimProcessElement element : (Set<ASimProcessElement>) set)
    {
      element.writeXML(writer, new ArrayList());
    }
  }
}
