/*
 * Answers environment queries for the client container. It reads applet parameters through a
 * parameter set created on first use and bound to the container, and derives the runtime mode and
 * GUI pattern from those parameters. Code base, document base and active state are passed straight
 * through to the container. URLs are opened either through the applet context or through a native
 * shell call, depending on the operating system and on whether the container runs as an applet.
 * The GUI pattern is cached after its first lookup, so later changes made through
 * setQuotedParameter do not affect it.
 */
package com.quadetro.aris.client.container.controller;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.logic.AAppletParameters;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.net.URL;

public class AEnvironmentController
implements IEnvironmentController
{

	public AEnvironmentController(AARISClientContainer container)
	{
		m_guiPattern = null;
		m_container = container;
	}

	/**
	 * Builds the parameter set on first use and reuses it afterwards, so a value stored with
	 * setQuotedParameter is seen by later get calls on this instance.
	 */
	public IAppletParameters getAppletParameters()
	{
		if(m_appletParameters == null) {
			m_appletParameters = new AAppletParameters(m_container);
		}
		return m_appletParameters;
	}

	public String getQuotedParameter(AAppletParameter parameter)
	{
		return getQuotedParameter(parameter, null);
	}

	/**
	 * The one-argument overload passes null here, so what a missing parameter yields is left to
	 * the parameter set.
	 */
	public String getQuotedParameter(AAppletParameter parameter, String defaultValueParameter)
	{
		return getAppletParameters().getParameter(parameter, defaultValueParameter);
	}

	public void setQuotedParameter(AAppletParameter parameter, String value)
	{
		getAppletParameters().setParameter(parameter, value);
	}

	public ARuntimeMode getRuntimeMode()
	{
		return ARuntimeMode.getModeFromString(getQuotedParameter(IAppletParameters.APPLETMODE));
	}

	/**
	 * Caches the result in m_guiPattern. When the GUIPATTERN parameter is absent the pattern falls
	 * back to ARCHITECT, and a null cache means the lookup has not happened yet.
	 */
	public AGuiPatternType getGuiPatternMode()
	{
		if(m_guiPattern != null) {
			return m_guiPattern;
		}
		String temp = getQuotedParameter(IAppletParameters.GUIPATTERN);
		if(temp != null) {
			m_guiPattern = AGuiPatternType.getTypeFromString(temp);
		} else {
			m_guiPattern = AGuiPatternType.ARCHITECT;
		}
		return m_guiPattern;
	}

	public URL getCodeBase()
	{
		return m_container.getCodeBase();
	}

	public URL getDocumentBase()
	{
		return m_container.getDocumentBase();
	}

	public void showDocument(URL url)
	{
		// On Windows, only an applet opening an http URL goes through the applet context. An https
		// or file URL, or a standalone run, goes to the native shell call, whose non-null return
		// is an error message printed to stdout.
		if(OperatingSystemHelper.isWindows()) {
			if(AContainerHelper.runsAsApplet(m_container) && url.getProtocol().equalsIgnoreCase("http")) {
				m_container.getAppletContext().showDocument(url, "_blank");
			} else {
				String errorMessage = ANativeAPIAccess.showDocumentInShell(url.toExternalForm());
				if(errorMessage != null) {
					System.out.println("ShellExecute: " + errorMessage);
				}
			}
		} else
		if(AContainerHelper.runsAsApplet(m_container)) {
			m_container.getAppletContext().showDocument(url, "_blank");
		} else {
			boolean showDocumentInShell = ANativeAPIAccess.showDocumentInShell(url);
			if(!showDocumentInShell) {
				System.out.println((new StringBuilder(
						"ANativeAPIAccess.showDocumentInShell:"))
						.append(showDocumentInShell).toString());
			}
		}
	}

	public boolean isActive()
	{
		return m_container.isActive();
	}

	public String getARISClientDir() {
		return null;
	}

	private final AARISClientContainer m_container;
	/**
	 * Filled only by getAppletParameters, which both the get and set paths go through.
	 */
	private IAppletParameters m_appletParameters = null;
	private AGuiPatternType m_guiPattern = null;
}
