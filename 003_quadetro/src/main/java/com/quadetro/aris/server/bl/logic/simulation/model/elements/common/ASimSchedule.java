/*
 * Represents one schedule as a simulation element named after its carrier occurrence, collecting
 * calendar events by ID and writing them nested inside a Schedule element. The language is kept
 * for name lookups and returned by getLanguage, and the owning schedules collection is stored with
 * it.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ASimSchedule extends ASimElement {
    /**
     * Keyed by ID, so addCalendars replaces an existing event with the same ID instead of adding a
     * second one.
     */
    private Map<IOID, ASimCalendarEvent> calendars =
        new HashMap<IOID, ASimCalendarEvent>();

    private ILanguage language;

    private ASimSchedules schedules;

    protected ASimSchedule(IOID scheduleId, String scheduleName, 
            ASimSchedules schedules, ILanguage language) {
        super(scheduleId, scheduleName);
        this.language = language;
        this.schedules = schedules;
    }

    protected ASimSchedule(IObjOcc scheduleCarrier, ASimUserAttribute[] attributes,
            ASimSchedules schedules, ILanguage language) {
        super(scheduleCarrier.getID(), 
            ASimMetaModelHelperCommon.getOccName(scheduleCarrier, language), 
            attributes);
        this.language = language;
        this.schedules = schedules;
    }

    public void addCalendars(Map<IOID, ASimCalendarEvent> calendars) {
        this.calendars.putAll(calendars);
    }

    public ILanguage getLanguage() {
        return language;
    }
    
    /**
     * The superclass writes first with the same attribute list, then the Schedule tag opens with
     * that list; each calendar gets a fresh list, and calendars come out in hash map order.
     */
    public void writeXML(ISimModelXMLWriter w, ArrayList configData) {
        super.writeXML(w, configData);

        ASimXMLHelper.writeOpenTag(w.getWriter(), "Schedule", configData);

        for (ASimCalendarEvent calendar : calendars.values()) {
            calendar.writeXML(w, new ArrayList());
        }
        
        ASimXMLHelper.writeCloseTag(w.getWriter(), "Schedule");
    }
}
