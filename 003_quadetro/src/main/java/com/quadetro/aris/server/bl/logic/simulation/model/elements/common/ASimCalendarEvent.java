/*
 * Turns a calendar event occurrence into a simulation element and writes it as a CalendarEvent XML
 * element. The constructor reads the flexible time block first, then the scalar attributes. It
 * then composes an iCalendar expression from the recurrence attributes through
 * AiCalendarFormatter. The scalar step must run before the formatter step, because it decides
 * isProcessInstantiator and the formatter reads that value. Each attribute that is not maintained
 * is skipped through its exception. That leaves its field null or the formatter at its own
 * default, and writeXML leaves out null or empty values.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time.ASimCalendarAttributeTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ASimCalendarEvent extends ASimElement {

  IOID scheduleCarrier;
  String iCalExpression;
  /**
   * Holds "true" or "false" when the attribute is maintained and stays null otherwise, which keeps
   * the Unscheduled attribute out of the XML.
   */
  String unscheduled;
  String instantiationQuantity;
  String priority;
  ASimCalendarAttributeTime flexTime;
  
  /**
   * Starts true and is cleared only when the instantiation quantity is not maintained; the
   * formatter uses it to choose the process instantiator format.
   */
  private boolean isProcessInstantiator = true;

  public ASimCalendarEvent(IObjOcc calendarEvent, ILanguage lang, Locale loc) 
  {
    super(calendarEvent.getID(), ASimMetaModelHelperCommon.getOccName(calendarEvent, lang));
    flexTime = new ASimCalendarAttributeTime(calendarEvent, lang);
    // Must run before createCalendarExpression, because that method reads the
    // isProcessInstantiator value set here.
    setCalendarAttributes(calendarEvent, lang);
    createCalendarExpression(calendarEvent, lang, loc);
  }

  private void setCalendarAttributes(IObjOcc calendarEvent, ILanguage lang) {
    boolean isUnscheduled;
    try {
      isUnscheduled = ASimMetaModelHelperCommon.getBooleanAttribute(calendarEvent, ASimMethodWrapperCommon.getUnscheduledTime(), lang);
      unscheduled = isUnscheduled? "true" : "false";
    } catch (ASimAttributeNotMaintainedException e) {}

    try {
      instantiationQuantity = ASimMetaModelHelperCommon.getAttributeValueAsString(calendarEvent, ASimMethodWrapperCommon.getInstantiationQuantity(), lang);
    } catch (ASimAttributeNotMaintainedException e) {
      isProcessInstantiator = false;
    }
    
    
    try {
      priority = ASimMetaModelHelperCommon.getAttributeValueAsString(calendarEvent, ASimMethodWrapperCommon.getCalendarEventPriotity(), lang);
    } catch (ASimAttributeNotMaintainedException e) {}
    
  }

  private void createCalendarExpression(IObjOcc calendarEvent, ILanguage lang, Locale loc) 
  {
    // creates an iCalendar string from the calendar attributes
    AiCalendarFormatter calFormatter = new AiCalendarFormatter(loc);
    calFormatter.setProcessInstantiatorFormatUsed(isProcessInstantiator);
    try {
      // Each recurrence setter sits in its own try block, so a missing attribute leaves only that
      // setting untouched and the other settings still apply.
      calFormatter.setMonthRecurrence(ASimMetaModelHelperCommon.getAttributeValueAsString(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceMonth(), lang));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      calFormatter.setDayRecurrence(ASimMetaModelHelperCommon.getAttributeValueAsString(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceDayOfMonth(), lang));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      calFormatter.setByDayRule(ASimMetaModelHelperCommon.getAttributeValueAsString(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceDayOfWeek(), lang));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      calFormatter.setDuration(ASimMetaModelHelperCommon.getTimePeriodAttribute(calendarEvent, ASimMethodWrapperCommon.getCalendarEventDuration(), lang));
    } catch (ASimAttributeNotMaintainedException e) { 
      // An unmaintained duration is passed as zero rather than left unset.
      calFormatter.setDuration(0L);
    }
    try {
      // The long attribute is narrowed to int, so values beyond the int range wrap around.
      calFormatter.setInterval((int)ASimMetaModelHelperCommon.getLongAttribute(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceInterval(), lang));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      calFormatter.setCount((int)ASimMetaModelHelperCommon.getLongAttribute(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceCount(), lang));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      calFormatter.setFrequency((int)ASimMetaModelHelperCommon.getLongAttribute(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceFrequency(), lang));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      // The timestamp attribute is used as milliseconds since the epoch, which is what Date(long)
      // expects.
      calFormatter.setRecurrenceEnd(new Date(ASimMetaModelHelperCommon.getTimeStampAttribute(calendarEvent, ASimMethodWrapperCommon.getCalendarRecurrenceEndDate(), lang)));
    } catch (ASimAttributeNotMaintainedException e) { }
    try {
      calFormatter.setStartDate(new Date(ASimMetaModelHelperCommon.getTimeStampAttribute(calendarEvent, ASimMethodWrapperCommon.getCalendarEventStartDate(), lang)));
    } catch (ASimAttributeNotMaintainedException e) { }
    
    // An empty result is skipped later in writeXML.
    iCalExpression = calFormatter.createICalendarString();
  }

  public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList outerAttr) {
    // The base call adds ID and FriendlyName to outerAttr before the event's own attributes are
    // appended.
    super.writeXML(xmlWriter, outerAttr);
    if (priority != null && !priority.equals("")) outerAttr.add(new ASimXMLHelper.ASimXMLAttr("Priority", priority));
    if (unscheduled != null && !unscheduled.equals("")) outerAttr.add(new ASimXMLHelper.ASimXMLAttr("Unscheduled", unscheduled));
    if (instantiationQuantity != null && !instantiationQuantity.equals("")) outerAttr.add(new ASimXMLHelper.ASimXMLAttr("InstantiationQuantity", instantiationQuantity));
    if (iCalExpression != null && !iCalExpression.equals("")) outerAttr.add(new ASimXMLHelper.ASimXMLAttr("ICalExpression", iCalExpression));
    
    
    // The constructor sets flexTime, so an event built there writes it as a child element; the
    // empty-tag form is used only when the field is null.
    if (flexTime != null) {
      ASimXMLHelper.writeOpenTag(xmlWriter.getWriter(), "CalendarEvent", outerAttr);
      flexTime.writeXML(xmlWriter, new ArrayList());
      ASimXMLHelper.writeCloseTag(xmlWriter.getWriter(), "CalendarEvent");
    } else {
      ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), "CalendarEvent", outerAttr);
    }
  }
}
