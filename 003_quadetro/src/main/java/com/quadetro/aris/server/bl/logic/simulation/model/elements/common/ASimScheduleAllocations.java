/*
 * Collects the schedule allocations of one carrier occurrence in the list itself, so each element
 * is an allocation that writeXML writes out. createScheduleAllocations resets the carrier and the
 * recursion counter, and handleSchedules then walks the carrier's assigned models. Plain schedule
 * diagrams are looked up or created through the shared ASimSchedules, given their calendar
 * occurrences and allocated; composite diagrams are entered through their type-21 occurrences.
 * Every allocation found on any level is attached to the carrier passed to
 * createScheduleAllocations, not to the nested occurrence. A set of carrier/schedule keys keeps
 * the same pair from being added twice, even across several calls on one instance.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ASimScheduleAllocations extends ArrayList
{
  private final ASimSchedules schedules;
  private final IOID arisModelId;
  private IMethodInstance method;
  /**
   * Holds strings made of the carrier definition's ID followed directly by the schedule's ID. The
   * set lives as long as the instance, so a carrier handled twice does not duplicate its
   * allocations.
   */
  private Set scheduleAllocationWithCarrierObject;
  private ILanguage language;
  private Locale locale;
  /**
   * Reset to zero for each carrier and raised on each handleSchedules call; see MAX_LEVEL.
   */
  private int levelDepth;
  private final static int MAX_LEVEL = 30;
  /**
   * Set on each createScheduleAllocations call and read by handleScheduleDiagram, so every
   * allocation names the outer carrier even when its schedule was reached through a composite
   * diagram.
   */
  private IObjOcc carrierObject;

  public ASimScheduleAllocations(final ASimArisObjectCache cache, final ASimSchedules schedules, final IOID arisModelId)
  {
    this.scheduleAllocationWithCarrierObject = new HashSet();
    this.method = cache.getMethod();
    this.schedules = schedules;
    this.arisModelId = arisModelId;
    this.language = cache.getLanguage();
    this.locale = cache.getLocale();
  }

  /**
   * Carriers whose definition maps to a simulation object type outside 1 to 5 add nothing. The
   * objectCache argument is not read here.
   */
  public void createScheduleAllocations(final IObjOcc carrierObject, final ASimArisObjectCache objectCache) throws AAOMException, ServerException
  {
    this.carrierObject = carrierObject;
    this.levelDepth = 0;
    if (isAllowedScheduleHolder(carrierObject.getDefinition().getTypeNum()))
    {
      handleSchedules(carrierObject);
    }
  }

  /**
   * Accepts the simulation object types 1, 2, 3, 4 and 5 as reported by the EPC method wrapper;
   * any other value, such as 22, is rejected.
   */
  private boolean isAllowedScheduleHolder(final int typeNum)
  {
    return ASimMethodWrapperEPC.getSimObjectType(typeNum) == 4 || ASimMethodWrapperEPC.getSimObjectType(typeNum) == 5 || ASimMethodWrapperEPC.getSimObjectType(typeNum) == 1 || ASimMethodWrapperEPC.getSimObjectType(typeNum) == 3 || ASimMethodWrapperEPC.getSimObjectType(typeNum) == 2;
  }

  /**
   * Scans every occurrence in the schedule model and keeps those whose definition is of simulation
   * type 22, keyed by occurrence ID. Each calendar is built with the cache's language and locale,
   * and a model without such occurrences yields an empty map.
   */
  private Map<IOID, ASimCalendarEvent> getCalendarsFromAssignedSchedule(final IModel assignedSchedule)
  {
    final Map<IOID, ASimCalendarEvent> calendarEvents = new HashMap<IOID, ASimCalendarEvent>();
    final IObjOcc[] objOccs = assignedSchedule.getObjOccs();
    for (int i = 0; i < objOccs.length; ++i)
    {
      final int modelType = (this.method.getIModelMethod().isUserDefinedModel(assignedSchedule.getTypeNum())) ? this.method.getIModelMethod().getOrgModelTypeNum(assignedSchedule.getTypeNum()) : assignedSchedule.getTypeNum();
      final IObjOcc occ = objOccs[i];
      if (isCalendarEvent(occ.getDefinition().getTypeNum()))
      {
        final ASimCalendarEvent calendar = new ASimCalendarEvent(occ, this.language, this.locale);
        calendarEvents.put(occ.getID(), calendar);
      }
    }
    return calendarEvents;
  }
  
  private boolean isCalendarEvent(final int typeNum)
  {
    return ASimMethodWrapperCommon.getSimObjectType(typeNum) == 22;
  }

  /**
   * Schedule diagrams become allocations directly. In composite schedule diagrams, each type-21
   * occurrence has its own assigned models walked in turn. levelDepth is incremented on every call
   * and never decremented, so MAX_LEVEL limits the total number of handleSchedules calls made for
   * one carrier.
   */
  private void handleSchedules(final IObjOcc carrierObject) throws AAOMException, ServerException
  {
    ++this.levelDepth;
    final IObjDef carrierObjDef = (IObjDef)carrierObject.getDefinition();
    final IModel[] assignedModels = carrierObjDef.getAssignedModels();
    for (int j = 0; j < assignedModels.length; ++j)
    {
      final IModel scheduleModel = assignedModels[j];
      final int modelType = getModelType(scheduleModel);
      if (ASimMethodWrapperCommon.isScheduleDiagram(modelType))
      {
        handleScheduleDiagram(scheduleModel);
      }
      else if (ASimMethodWrapperCommon.isCompositeScheduleDiagram(modelType))
      {
        final IObjOcc[] compositeScheduleObjOccs = scheduleModel.getObjOccs();
        for (int k = 0; k < compositeScheduleObjOccs.length; ++k)
        {
          final IObjOcc occ = compositeScheduleObjOccs[k];
          // Only type-21 occurrences are followed, and only while fewer than MAX_LEVEL calls have
          // been made; all other occurrences in the composite diagram are ignored.
          if (ASimMethodWrapperCommon.getSimObjectType(occ.getDefinition().getTypeNum()) == 21 && this.levelDepth < MAX_LEVEL)
          {
            handleSchedules(occ);
          }
        }
      }
    }
  }

  private void handleScheduleDiagram(final IModel scheduleModel) throws ServerException, AAOMException
  {
    // getSchedule returns the cached schedule for this model ID or creates and registers one, so a
    // diagram reached from several carriers shares one ASimSchedule, and addCalendars is called on
    // it at each visit.
    final ASimSchedule schedule = this.schedules.getSchedule(scheduleModel.getID());
    schedule.addCalendars(getCalendarsFromAssignedSchedule(scheduleModel));
    addScheduleAllocation(this.carrierObject, schedule);
  }

  private int getModelType(final IModel scheduleModel)
  {
    // A user-defined model type is mapped back to the type it derives from, so a customised
    // schedule diagram type still passes the checks in handleSchedules.
    final int modelType = (this.method.getIModelMethod().isUserDefinedModel(scheduleModel.getTypeNum())) ? this.method.getIModelMethod().getOrgModelTypeNum(scheduleModel.getTypeNum()) : scheduleModel.getTypeNum();
    return modelType;
  }

  private void addScheduleAllocation(final IObjOcc carrierObject, final ASimSchedule schedule)
  {
    // The allocation is built before the duplicate check. Its name joins the carrier's name in the
    // database maintenance language with the schedule's friendly name, e.g. "Clerk" and "Weekdays"
    // give "Clerk - Weekdays".
    final ASimScheduleAllocation allocation = new ASimScheduleAllocation(this.arisModelId, schedule.getID(), ASimMetaModelHelperCommon.getOccName(carrierObject, getLanguage()) + " - " + schedule.getFriendlyName(), new ASimScheduleAllocationAttributes(carrierObject, schedule));
    final String carrierObjDefId = carrierObject.getDefinition().getID().toString();
    // Only the first allocation of a given carrier definition and schedule is added, and its key
    // is recorded so later ones are skipped.
    if (!this.scheduleAllocationWithCarrierObject.contains(carrierObjDefId + schedule.getID().toString()))
    {
      this.add(allocation);
      this.scheduleAllocationWithCarrierObject.add(carrierObjDefId + schedule.getID().toString());
    }
  }
  
  /**
   * Returns null when the cache has no ARIS context, and that null is then passed on to
   * getOccName.
   */
  private ILanguage getLanguage()
  {
    ILanguage language = null;
    if (this.schedules.getArisObjectsCache().getArisContext() != null)
    {
      language = this.schedules.getArisObjectsCache().getArisContext().getDbMaintainanceLanguage();
    }
    return language;
  }

  public void writeXML(final ISimModelXMLWriter writer)
  {
    // Each element is cast to ISimModelXMLSource and gets a fresh attribute list, so attributes
    // never carry over from one allocation to the next.
    for (final ISimModelXMLSource x : (Iterable<ISimModelXMLSource>) this)
    {
      x.writeXML(writer, new ArrayList());
    }
  }
}
