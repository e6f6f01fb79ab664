/*
 * Wraps the extension that a BPEL export plug-in supplies for one export action and forwards the
 * three export calls to it. If the plug-in supplies no extension, each call does nothing and
 * createProcessExtension returns null. Each forwarded call sets the thread's context class loader
 * to the loader of the extension's class and restores the previous loader afterwards. Any
 * Throwable from the plug-in is logged to the "com.quadetro.aris.server.Exceptions" logger, so it
 * does not reach the export code.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelExportAction;
import com.quadetro.aris.server.plugins.bpel.IBpelExportExtension;
import com.quadetro.aris.server.plugins.bpel.IBpelExportPlugin;
import com.quadetro.aris.server.plugins.bpel.IBpelProcess;
import com.quadetro.aris.server.plugins.bpel.IBpelProcessExportAction;
import com.quadetro.aris.server.plugins.bpel.IBpelProcessExtension;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;

public final class BpelExportExtensionAccess implements IBpelExportExtension {

	/**
	 * Set once in the constructor to whatever the plug-in returns, which may be null; every
	 * forwarding method checks it first.
	 */
	private final IBpelExportExtension m_exportExtension;

	public BpelExportExtensionAccess(final IBpelExportPlugin exportPlugin, final IBpelExportAction action) {
		// The extension is fetched once per wrapper, so all later calls go to the same instance.
		m_exportExtension = exportPlugin.getExportExtension(action);
	}

	public final void exportStarting(final Document document) {
		if (null == m_exportExtension) {
			return;
		}

		// the plug-in runs with its own class loader as context class loader
		final ClassLoader contextClassLoaderBackup = Thread.currentThread().getContextClassLoader();
		try {
			// Class and resource lookups that the plug-in makes through the context class loader
			// then resolve against its own loader rather than the server's.
			Thread.currentThread().setContextClassLoader(m_exportExtension.getClass().getClassLoader());
			m_exportExtension.exportStarting(document);
		} catch (final Throwable t) {
			handlePlugInExcpetion(t);
		} finally {
			// Runs on success and on failure, so the caller's thread does not keep the plug-in's
			// loader as its context class loader.
			Thread.currentThread().setContextClassLoader(contextClassLoaderBackup);
		}
	}

	public void exportFinished(final Document document) {
		if (null == m_exportExtension) {
			return;
		}

		final ClassLoader contextClassLoaderBackup = Thread.currentThread().getContextClassLoader();
		try {
			Thread.currentThread().setContextClassLoader(m_exportExtension.getClass().getClassLoader());
			m_exportExtension.exportFinished(document);
		} catch (final Throwable t) {
			handlePlugInExcpetion(t);
		} finally {
			Thread.currentThread().setContextClassLoader(contextClassLoaderBackup);
		}
	}

	public IBpelProcessExtension createProcessExtension(final IBpelProcess process,
			final IBpelProcessExportAction pluginAction,
			final Document document) {
		if (null == m_exportExtension) {
			return null;
		}

		final ClassLoader contextClassLoaderBackup = Thread.currentThread().getContextClassLoader();
		try {
			Thread.currentThread().setContextClassLoader(m_exportExtension.getClass().getClassLoader());
			// The finally block still runs before this value is returned, so the loader is
			// restored here too.
			return m_exportExtension.createProcessExtension(process, pluginAction, document);
		} catch (final Throwable t) {
			handlePlugInExcpetion(t);
		} finally {
			Thread.currentThread().setContextClassLoader(contextClassLoaderBackup);
		}

		// Reached only when the plug-in call threw, so a failing plug-in yields no process
		// extension.
		return null;
	}

	/**
	 * Returns the unwrapped extension; calls made on it directly skip the loader switch and the
	 * exception logging.
	 */
	public IBpelExportExtension getExportExtension() {
		return m_exportExtension;
	}

	/**
	 * Logs at SEVERE with the Throwable attached, so the stack trace is kept; nothing is rethrown.
	 */
	private static void handlePlugInExcpetion(final Throwable t) {
		final String exceptionDetails = "Exception in BPEL export plug-in: " + t.toString();
		final Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
		logger.log(Level.SEVERE, exceptionDetails, t);
	}


}
