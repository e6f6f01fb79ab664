/*
 * Supplies runtime environment details to the client: launch parameters, runtime mode, GUI pattern
 * types, code and document bases, activity state and opening of documents. The parameter object is
 * created on first access from the container's client stub and cached; every parameter getter and
 * setter goes through it. GUI pattern types are parsed once from the GUIPATTERN parameter,
 * extended by patterns from an optional adaption plugin, and the first parsed type serves as the
 * main pattern. showDocument picks a route by launch type and operating system.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.AClientDebug;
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

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class AEnvironmentController implements IEnvironmentController {
	private final AARISClientContainer m_container;

	private IAppletParameters m_appletParameters = null;
	private AGuiPatternType m_guiPattern = null;
	private ArrayList<AGuiPatternType> m_allGuiPatterns = null;

	/**
	 * Appends ",pattern" for each plugin pattern. Example: "A" with plugin patterns [B,C] gives
	 * "A,B,C"; a null start gives ",B,C". The result is never null.
	 */
	private static String getPluginExtendedPatternString(String initialString) {
		String ret = "";

		if (initialString != null) {
			ret += initialString;
		}

		IContainerAdaptionPlugin guiPatternPlugin = (IContainerAdaptionPlugin) AClientRuntime.theInstance()
				.getPluginManager().getPlugin(IContainerAdaptionPlugin.class);
		if (guiPatternPlugin != null) {
			String[] additionalPatterns = guiPatternPlugin.getAdditionalGUIPatterns(null);
			for (String s : additionalPatterns) {
				ret += "," + s;
			}
		}

		return ret;
	}

	private void ensureGuiPatternTypesParsed() {
		// Both fields are filled together, so after the first successful parse later calls return
		// the cached values.
		if ((m_guiPattern == null) || (m_allGuiPatterns == null)) {
			String pattern = getPluginExtendedPatternString(getQuotedParameter(IAppletParameters.GUIPATTERN));
			// Falls back to ARCHITECT when neither the parameter nor the plugin added any text.
			if ((pattern == null) || (pattern.length() == 0)) {
				pattern = AGuiPatternType.ARCHITECT.getPatternName();
			}

			m_allGuiPatterns = AGuiPatternType.getAllTypesFromString(pattern);
			// The first parsed type is the primary GUI pattern; the list must hold at least one
			// entry.
			m_guiPattern = (m_allGuiPatterns.get(0));
		}
	}

	public AEnvironmentController(AARISClientContainer con) {
		m_container = con;
	}

	/**
	 * Created on first call and reused afterwards, so parameters set later are read back from the
	 * same object.
	 */
	public IAppletParameters getAppletParameters() {
		if (m_appletParameters == null)
			m_appletParameters = new AAppletParameters(m_container.getClientStub());

		return m_appletParameters;
	}

	public String getQuotedParameter(AAppletParameter appletParameter) {
		return getQuotedParameter(appletParameter, null);
	}

	public String getQuotedParameter(AAppletParameter appletParameter, String defaultValue) {
		return getAppletParameters().getParameter(appletParameter, defaultValue);
	}

	public void setQuotedParameter(AAppletParameter appletParameter, String parameterString) {
		getAppletParameters().setParameter(appletParameter, parameterString);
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
		return m_container.getCodeBase();
	}

	public URL getDocumentBase() {
		return m_container.getClientStub().getDocumentBase();
	}

	public void showDocument(URL documentURL) {
		// turn sth. like "file:////D:/....doc" into "file://D:/....doc"
		final String unwantedtemp = "file://";
		final String unwantedtemp2 = unwantedtemp + "//";
		String tmpURL = documentURL.toString();
		// The prefix is only shortened when text follows it; if the shortened URL cannot be
		// parsed, the original URL is kept.
		if (tmpURL != null && tmpURL.startsWith(unwantedtemp2) && tmpURL.length() > unwantedtemp2.length()) {
			tmpURL = unwantedtemp + tmpURL.substring(unwantedtemp2.length());

			try {
				documentURL = new URL(tmpURL);
			} catch (MalformedURLException ex) {
				AClientDebug.printStackTrace(ex);
			}
		}
		// In a Web Start launch the stub is tried first; if it reports failure, the platform
		// routes below run.
		if (AContainerHelper.runsAsWebstartApp(m_container) && m_container.getClientStub().showDocument(documentURL))
			return;

		if (OperatingSystemHelper.isWindows()) {
			// On Windows, http links in an applet go through the stub; everything else goes to the
			// native shell call.
			if (AContainerHelper.runsAsApplet(m_container) && documentURL.getProtocol().equalsIgnoreCase("http")) {
				m_container.getClientStub().showDocument(documentURL);
			} else {
				try {
					String description = ANativeAPIAccess.showDocumentInShell(documentURL.toExternalForm());
					if (description != null) {
						System.out.println("ShellExecute: " + description);
					}
				} catch (UnsatisfiedLinkError ex) {
					try {
						String url = documentURL.toExternalForm();
						// Spaces become %20 so the URL stays a single command argument.
						url = url.replaceAll(" ", "%20");
						// escape cmd.exe metacharacters so the URL is passed to "start" as one argument
						url = url.replaceAll("([&|<>^()])", "^$1");
						Runtime.getRuntime().exec(new String[] { "cmd.exe", "/c", "start", url });
					} catch (IOException ex2) {
						AClientDebug.printStackTrace(ex2);
					}
				}
			}
		} else if (AContainerHelper.runsAsApplet(m_container)) {
			m_container.getClientStub().showDocument(documentURL);
		} else {
			// On other systems outside an applet the boolean native overload is used, and a
			// failure is only printed.
			boolean ok = ANativeAPIAccess.showDocumentInShell(documentURL);
			if (!ok)
				System.out.println("ANativeAPIAccess.showDocumentInShell:" + ok);
		}
	}

	public boolean isActive() {
		// In applet mode activity means the container has not been destroyed; otherwise the
		// container's own active state is used.
		if (getRuntimeMode().equals(ARuntimeMode.APPLET))
			return !m_container.isDestroyed();
		else
			return m_container.isActive();
	}

	public String getARISClientDir() {
		// This implementation never reports a client directory.
		return null;
	}
}
