/*
 * Copies each event from the EVENTS and ESR_EVENTS arrays inherited from AMacroEventBase and
 * attaches a description looked up in the report bundle for a given locale. Each factory call
 * builds a fresh array with one element per source event, in the source order.
 */
package com.quadetro.aris.client.components.basecomponents.macro.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.serverproxy.report.AMacroEventBase;

import java.util.Locale;

/**
 * Localized macro event constants
 * @see AMacroEventBase
 *
 */
public class AMacroEvent extends AMacroEventBase {

	private String m_sDescription;

	private AMacroEvent(AMacroEventBase item, Locale locale) {
		super(item.getInternalID(), item.getID(), item.getResourceID(), item.getEventItemKind(), item
				.getMappedScriptItemKinds());
		// The description is resolved once, at construction, from the resource id, so it stays in
		// the locale the instance was built for.
		m_sDescription = AReportBundle.getBundle(locale).getString(getResourceID());
	}

	public static AMacroEvent[] getMacroEvents(Locale locale) {
		AMacroEvent[] ret = new AMacroEvent[EVENTS.length];
		for (int i = 0; i < EVENTS.length; i++) {
			ret[i] = new AMacroEvent(EVENTS[i], locale);
		}
		return ret;
	}

	public static AMacroEvent[] getMacroEventsForESR(Locale locale) {
		AMacroEvent[] ret = new AMacroEvent[ESR_EVENTS.length];
		for (int i = 0; i < ESR_EVENTS.length; i++) {
			ret[i] = new AMacroEvent(ESR_EVENTS[i], locale);
		}
		return ret;
	}

	public String getDescription() {
		return m_sDescription;
	}
}
