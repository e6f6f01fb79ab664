/*
 * Supplies the client's environment on top of an AARISClientContainer. It reads and writes applet
 * parameters through one lazily created AAppletParameters, and derives the runtime mode and GUI
 * patterns from those parameters. It also forwards the container's code and document base URLs and
 * opens URLs in a browser or the system shell. GUI patterns are parsed once, from GUIPATTERN
 * extended by any IContainerAdaptionPlugin patterns, into two cached fields shared by both pattern
 * getters.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.container.IContainerAdaptionPlugin;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.logic.AAppletParameters;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.net.URL;
import java.util.ArrayList;

public class AEnvironmentController implements IEnvironmentController {

	private final AARISClientContainer m_container;

	private IAppletParameters m_appletParameters = null;

	private AGuiPatternType m_guiPattern = null;

	private ArrayList<AGuiPatternType> m_allGuiPatterns = null;

	/**
	 * Joins the given patterns and each plugin pattern with commas, in the set's iteration order:
	 * "A" plus {B, C} gives "A,B,C". With null patterns and a plugin the result starts with a
	 * comma, as ",B". With neither it is the empty string, never null.
	 */
	private static String getPluginExtendedPatternString(String patterns) {
		String plugins = "";
		if (patterns != null)
			plugins += patterns;
		IContainerAdaptionPlugin cap = AClientRuntime
				.theInstance().getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
		if (cap != null) {
			java.util.Set<String> plugin_patterns = cap.getAdditionalGUIPatterns(null);
			for (String pattern : plugin_patterns)
				plugins += "," + pattern;
		}
		return plugins;
	}

	private void ensureGuiPatternTypesParsed() {
		// Parses only while a field is unset, so a later setQuotedParameter on GUIPATTERN does not
		// change the cached patterns.
		if (m_guiPattern == null || m_allGuiPatterns == null) {
			String patternStr = getPluginExtendedPatternString(getQuotedParameter(IAppletParameters.GUIPATTERN));
			// An empty combined string falls back to the ARCHITECT pattern. get(0) needs at least
			// one parsed type, and that first type becomes the current pattern.
			if (patternStr == null || patternStr.length() == 0)
				patternStr = AGuiPatternType.ARCHITECT.getPatternName();
			m_allGuiPatterns = AGuiPatternType.getAllTypesFromString(patternStr);
			m_guiPattern = m_allGuiPatterns.get(0);
		}
	}

	public AEnvironmentController(AARISClientContainer container) {
		m_container = container;
	}

	public IAppletParameters getAppletParameters() {
		// Created on first use and then reused, so every parameter read and write goes through
		// this one instance.
		if (m_appletParameters == null) {
			m_appletParameters = new AAppletParameters(m_container);
		}
		return m_appletParameters;
	}

	public String getQuotedParameter(AAppletParameter p) {
		return getQuotedParameter(p, null);
	}

	public String getQuotedParameter(AAppletParameter p, String defVal) {
		return getAppletParameters().getParameter(p, defVal);
	}

	public void setQuotedParameter(AAppletParameter p, String val) {
		getAppletParameters().setParameter(p, val);
	}

	public ARuntimeMode getRuntimeMode() {
		return ARuntimeMode.getModeFromString(getQuotedParameter(IAppletParameters.APPLETMODE));
	}

	public AGuiPatternType getGuiPatternMode() {
		ensureGuiPatternTypesParsed();
		return m_guiPattern;
	}

	public ArrayList<AGuiPatternType> getAllGuiPatternModes() {
		ensureGuiPatternTypesParsed();
		return m_allGuiPatterns;
	}

	public URL getCodeBase() {
		return this.m_container.getCodeBase();
	}

	public URL getDocumentBase() {
		return this.m_container.getDocumentBase();
	}

	public void showDocument(URL documentURL) {
		// On Windows, only an applet with an http URL uses the browser, in a new window. Because
		// the protocol must equal "http" apart from case, https URLs and every non-applet run go
		// to the native shell with the URL's string form.
		if (OperatingSystemHelper.isWindows()) {
			if (AContainerHelper.runsAsApplet(m_container) && "http".equalsIgnoreCase(documentURL.getProtocol())) {
				m_container.getAppletContext().showDocument(documentURL, "_blank");
			} else {
				String result = ANativeAPIAccess.showDocumentInShell(documentURL.toExternalForm());

				// TODO: temporaerer Debug Kram...
				if (result != null)
					System.out.println("ShellExecute: " + result);
			}
		} else {
			// Outside Windows the protocol is not checked. An applet always uses the browser;
			// otherwise the shell overload that takes the URL itself is called.
			if (AContainerHelper.runsAsApplet(m_container)) {// only alternative
				// in an applet...
				this.m_container.getAppletContext().showDocument(documentURL, "_blank");
			} else {
				boolean result = ANativeAPIAccess.showDocumentInShell(documentURL);
				// TODO: temporaerer Debug Kram...
				if (!result)
					System.out.println("ANativeAPIAccess.showDocumentInShell:" + result);
			}
		}
	}

	public boolean isActive() {
		return this.m_container.isActive();
	}

	/**
	 * Access on the ARIS clients own path.
	 */
	public String getARISClientDir() {
		return null;
	}// end: getARISClientDir

}
