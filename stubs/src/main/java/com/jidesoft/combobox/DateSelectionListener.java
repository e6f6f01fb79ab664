/*
 * Stand-in for JIDE's commercial combobox.DateSelectionListener, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.combobox;

import java.util.EventListener;

public interface DateSelectionListener extends EventListener {

	void valueChanged(DateSelectionEvent event);
}
