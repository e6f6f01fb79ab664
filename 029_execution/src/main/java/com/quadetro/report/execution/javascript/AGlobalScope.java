/*
 * Holds the settings of a report's script environment and builds its global Rhino scope on first
 * request. Locale, string tables and semantic-check configuration can be set at any time. Set
 * before the scope exists, they are passed in when AScope is created. Set afterwards, they are
 * pushed into the existing AScope. getGlobalScope creates the scope once and caches it until clear
 * drops all references, and enterContext hands callers a Context made by the same factory.
 */
package com.quadetro.report.execution.javascript;

import com.quadetro.report.execution.logging.IReportExecutionLogger;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ISemanticCheckConfiguration;
import com.quadetro.report.execution.script.implementation.AEmptyLocaleData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class AGlobalScope {
	private AScriptContextFactory m_factory;
	private ILocaleData[] m_scriptResources;
	private Map<String,ISemanticCheckConfiguration> m_mapScriptConfiguration;
	/**
	 * Null until getGlobalScope runs and again after clear; setScriptCallback needs it to exist.
	 */
	private AScope m_globalScope;
	/**
	 * Scope returned to callers; being non-null marks that creation has already happened.
	 */
	private Scriptable m_global = null;

	private Locale m_uiLocale;

	public AGlobalScope(AScriptContextFactory factory) {
		m_factory = factory;
		m_globalScope = null;
		// Defaults are an English UI locale and one empty locale data entry, so a scope built
		// without setStringTable still gets a string table array.
		m_uiLocale = new Locale("en");
		m_scriptResources = new ILocaleData[] { new AEmptyLocaleData() };
		m_mapScriptConfiguration = new HashMap<String,ISemanticCheckConfiguration>();
	}

	public void setStringTable(Locale uiLocale, ILocaleData[] stringTables, Map<String,ISemanticCheckConfiguration> mapConfiguration) {
		m_uiLocale = uiLocale;
		m_scriptResources = stringTables;
		m_mapScriptConfiguration = mapConfiguration;
		// Only an already created scope is updated; otherwise the values wait for creation.
		if (m_globalScope != null) {
			m_globalScope.setStringTable(m_uiLocale, m_scriptResources);
			// A null configuration leaves the existing scope's configuration in place.
			if (mapConfiguration != null)
				m_globalScope.setScriptConfiguration(mapConfiguration);
		}
	}

	public Scriptable getGlobalScope() {
		if (m_global == null) {
			// Missing string tables are logged, not thrown, and creation continues.
			if (m_scriptResources == null)
				IReportExecutionLogger.Logger.severe(new Exception(),"GetGlobalScope command!");
			Context cx = Context.enter(m_factory.makeContext());
			m_globalScope = new AScope(new AScriptAccess(m_uiLocale, m_scriptResources, m_mapScriptConfiguration));
			// Standard objects are installed unsealed into the new AScope.
			m_global = m_globalScope.initStandardObjects(cx, false);
		}
		return m_global;
	}

	public AScriptContextFactory.AContext enterContext() {
		// The cast relies on the factory's makeContext producing an
		// AScriptContextFactory.AContext.
		return (AScriptContextFactory.AContext)Context.enter(m_factory.makeContext());
	}

	public AScriptContextFactory getContextFactory() {
		return m_factory;
	}

	public void stopScript() {
		if (m_globalScope != null)
			m_globalScope.stopScript();
	}

	/**
	 * Drops every held reference except the UI locale.
	 */
	public void clear() {
		m_scriptResources = null;
		m_globalScope = null;
		m_global = null;
		m_factory = null;
		m_mapScriptConfiguration = null;
	}
	
	public void setScriptCallback(IScriptCallback callback) {
		m_globalScope.setScriptCallback(callback);
	}
}
