package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.plugins.bpel.IBpelConnection;
import com.quadetro.aris.server.plugins.bpel.IBpelElementExtension;
import com.quadetro.aris.server.plugins.bpel.IBpelObject;
import com.quadetro.aris.server.plugins.bpel.IBpelProcessExtension;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;

/**
 * This class represents the API for BPEL export plug-ins.
 * <p>
 * It delegates all calls to the custom implementation, running each call with the plug-in's class loader as
 * context class loader. Exceptions thrown by the plug-in are logged and do not abort the export.
 */
public final class BpelProcessExtensionAccess implements com.quadetro.aris.server.plugins.bpel.IBpelProcessExtension {
    /**
     * May be null; then every method skips the plug-in, returns null and does nothing else.
     */
    private final com.quadetro.aris.server.plugins.bpel.IBpelProcessExtension m_processExtension;
    
    /**
     * @param processExtension the plug-in's process extension, may be null.
     */
    public BpelProcessExtensionAccess(final com.quadetro.aris.server.plugins.bpel.IBpelProcessExtension processExtension) {
        m_processExtension = processExtension;
    }

    /**
     * Lets the plug-in contribute an extension for the complete process.
     * 
     * @param bpelActualDocument the current bpel document
     * @return the element extension, or null if there is no plug-in or it failed
     */
    public final IBpelElementExtension processExporting(final Document bpelActualDocument) {
        IBpelElementExtension ext = null;
        if (null != m_processExtension) {
            // Saved before switching so the finally block can restore it even when the plug-in
            // throws.
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                // --- call processExporting of plugin with the plugin's classloader
                Thread.currentThread().setContextClassLoader(m_processExtension.getClass().getClassLoader());
                ext = m_processExtension.processExporting(bpelActualDocument);
            } catch (final Throwable t) {
                handlePlugInExcpetion(t);
            } finally {
                // Always restored; otherwise later code on this thread would keep resolving
                // classes through the plug-in's loader.
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        }
        return ext;
    }

    /**
     * Same wrapping as processExporting, for an exported object; null when there is no plug-in or
     * it failed.
     */
    public final IBpelElementExtension elementExporting(final IBpelObject element, final Document document) {
        IBpelElementExtension ext = null;
        if (null != m_processExtension) {
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                // --- call elementExporting of plugin with the plugin's classloader
                Thread.currentThread().setContextClassLoader(m_processExtension.getClass().getClassLoader());
                ext = m_processExtension.elementExporting(element, document);
            } catch (final Throwable t) {
                handlePlugInExcpetion(t);
            } finally {
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        }
        return ext;
    }

    /**
     * Overload for connections; same loader switch, logging and null result on failure.
     */
    public final IBpelElementExtension elementExporting(final IBpelConnection element, final Document document) {
        IBpelElementExtension ext = null;
        if (null != m_processExtension) {
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                // --- call elementExporting of plugin with the plugin's classloader
                Thread.currentThread().setContextClassLoader(m_processExtension.getClass().getClassLoader());
                ext = m_processExtension.elementExporting(element, document);
            } catch (final Throwable t) {
                handlePlugInExcpetion(t);
            } finally {
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        }
        return ext;
    }

    /**
     * @param previousAction is the previous action.
     * @param followingAction is the following action.
     * @param connection is the connection between both actions.
     * @param document the current bpel document
     * @return the element extension, or null if there is no plug-in or it failed
     */
    public final IBpelElementExtension implicitSequenceExporting(final IBpelObject previousAction, final IBpelObject followingAction, final IBpelConnection connection, final Document document) {
        IBpelElementExtension ext = null;
        if (null != m_processExtension) {
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                // --- call implicitSequenceExporting of plugin with the plugin's classloader
                Thread.currentThread().setContextClassLoader(m_processExtension.getClass().getClassLoader());
                ext = m_processExtension.implicitSequenceExporting(previousAction, followingAction, connection, document);
            } catch (final Throwable t) {
                // Same static helper as the unqualified calls in the other methods.
                BpelProcessExtensionAccess.handlePlugInExcpetion(t);
            } finally {
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        }
        return ext;
    }

    /**
     * Has no result, so a plug-in failure is only logged; the caller cannot tell that the plug-in
     * failed.
     */
    public final void processExported(final Document document, final List additionalNamespaces) {
        if (null != m_processExtension) {
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            try {
                // --- call processExported of plugin with the plugin's classloader
                Thread.currentThread().setContextClassLoader(m_processExtension.getClass().getClassLoader());
                m_processExtension.processExported(document, additionalNamespaces);
            } catch (final Throwable t) {
                handlePlugInExcpetion(t);
            } finally {
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        }
    }

    private static void handlePlugInExcpetion(final Throwable t) {
        // toString gives the exception class and message in the text; the throwable itself is
        // passed so the stack trace is logged as well.
        final String message = "Exception in BPEL export plug-in: " + t.toString();
        // All plug-in failures go to this one fixed logger name, whatever the plug-in.
        final Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
        logger.log(Level.SEVERE, message, t);
    }

}
