package com.quadetro.report.execution.script.implementation;

import com.quadetro.report.execution.debugger.backend.ASourceAndName;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.report.execution.javascript.IClassShutter;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A script with everything it runs with: its imported files, string tables, configurations,
 * extensions and class shutter. AJavaScriptFactory builds an interpreter or debugger from it.
 */
public class AScriptWithContext
{
    public String sScript;
    public String sFileName;
    public Locale m_uiLocale;
    public IClassShutter m_ClassShutter;
    public ASourceAndName[] m_aAdditionalFiles = new ASourceAndName[0];
    public ILocaleData[] m_stringTable = new ILocaleData[0];
    public Map<String, ISemanticCheckConfiguration> m_mapScriptConfiguration = new HashMap<String, ISemanticCheckConfiguration>();
    public IHaveReportExtension[] m_aExtensions = new IHaveReportExtension[0];
}
