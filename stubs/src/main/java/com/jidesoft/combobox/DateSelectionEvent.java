/*
 * Stand-in for JIDE's commercial combobox.DateSelectionEvent, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.combobox;

import java.util.EventObject;

public class DateSelectionEvent extends EventObject {

	public DateSelectionEvent(DateSelectionModel source) {
		super(source);
	}
}
