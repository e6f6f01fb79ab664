/*
 * Builds a script debugger or a script interpreter from one AScriptWithContext, and fills both the
 * same way and in the same order. The constructor gets the message bundle for the context's UI
 * locale and its class shutter. Then the additional files are added, then the main script is set
 * with its name, locale, string table and configuration. Last, the report extensions are
 * registered.
 */
package com.quadetro.report.execution;

import com.quadetro.report.execution.interpreter.AJReportDebugger;
import com.quadetro.report.execution.interpreter.AJReportInterpreter;
import com.quadetro.report.execution.properties.AExecutionBundle;
import com.quadetro.report.execution.script.implementation.AScriptWithContext;

/**
* Factory class to create manager for JavaScript environment.
*
*/
public class AJavaScriptFactory {
	public static AJReportDebugger createDebugger( AScriptWithContext aScriptWithContext ) {
        AJReportDebugger debugger = new AJReportDebugger( AExecutionBundle.getBundle(aScriptWithContext.m_uiLocale), aScriptWithContext.m_ClassShutter );
        debugger.addFiles(aScriptWithContext.m_aAdditionalFiles);
        debugger.setScript(aScriptWithContext.sScript, aScriptWithContext.sFileName, aScriptWithContext.m_uiLocale, aScriptWithContext.m_stringTable, aScriptWithContext.m_mapScriptConfiguration);
        debugger.registerReportExtensions(aScriptWithContext.m_aExtensions);
        return ( debugger );
	}
	
    /**
     * Follows the same steps as createDebugger but returns an interpreter, so both runners start
     * from the same script setup.
     */
    public static AJReportInterpreter createInterpreter( AScriptWithContext aScriptWithContext ) {
        AJReportInterpreter interpreter = new AJReportInterpreter( AExecutionBundle.getBundle(aScriptWithContext.m_uiLocale), aScriptWithContext.m_ClassShutter  );
        interpreter.addFiles(aScriptWithContext.m_aAdditionalFiles);
        interpreter.setScript(aScriptWithContext.sScript, aScriptWithContext.sFileName, aScriptWithContext.m_uiLocale, aScriptWithContext.m_stringTable, aScriptWithContext.m_mapScriptConfiguration);
        interpreter.registerReportExtensions(aScriptWithContext.m_aExtensions);
        return ( interpreter );
	}
}
