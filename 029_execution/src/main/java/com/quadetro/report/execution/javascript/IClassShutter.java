package com.quadetro.report.execution.javascript;

import org.mozilla.javascript.ClassShutter;

/**
 * Decides which Java classes a report script may reach.
 */
public interface IClassShutter extends ClassShutter
{
}
