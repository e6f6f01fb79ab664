/*
 * Wraps an import extension so that each call into it runs with the thread's context class loader
 * set to the extension's own class loader, and the previous loader is put back in a finally block
 * whatever the outcome. Any Throwable from the extension, Errors included, is logged at SEVERE to
 * the exceptions logger and then swallowed. The two methods that return a value then return null,
 * so a caller cannot tell a failed call from an extension that answered null. Private helpers can
 * build a one-line text of an element and its import info for the server output logger.
 */
package com.quadetro.aris.server.bl.logic.bpel.plugin;

import com.quadetro.aris.server.plugins.bpelimport.IBpelImportExtension;
import com.quadetro.aris.server.plugins.bpelimport.IBpelImportExtensionInfo;
import com.quadetro.aris.server.plugins.bpelimport.IBpelProcessInfo;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * To be used as proxy for {@link com.quadetro.aris.server.plugins.bpelimport.IBpelImportExtension} in order to set the
 * current context class loader and catch all occurring exceptions.
 */
public class BpelImportExtensionAccess {
    /**
     * The wrapped extension; each proxy method calls exactly one of its methods.
     */
    private final IBpelImportExtension importExtension;

    /**
     * No null check: with a null extension, getClass() throws inside each method's try, so the
     * call is logged and answered with null like any other failure.
     */
    public BpelImportExtensionAccess(IBpelImportExtension importExtension) {
        this.importExtension = importExtension;
    }

    /**
     * Proxy class to {@link IBpelImportExtension#processImporting}.
     * @return result of {@link IBpelImportExtension#processImporting} or null
     *         if an exception occured
     */
    public IBpelProcessInfo processImporting() {
        // Keep the caller's loader so the finally block can restore it; otherwise later code on
        // this thread would keep resolving classes through the plug-in's loader.
        ClassLoader outerClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            // Set before the call so that lookups inside the extension that go through the context
            // class loader find the plug-in's own classes.
            Thread.currentThread().setContextClassLoader(importExtension.getClass().getClassLoader());

            return importExtension.processImporting();
        } catch (Throwable e) {
            // Catching Throwable also catches Errors raised while the plug-in's classes load; the
            // import goes on with a null result instead of failing.
            handleExcpetion(e);
            return null;
        } finally {
            // Runs after a normal return and after the catch alike.
            Thread.currentThread().setContextClassLoader(outerClassLoader);
        }
    }

    /**
     * Proxy class to {@link IBpelImportExtension#elementImporting}.
     * @return result of {@link IBpelImportExtension#elementImporting} or null
     *         if an exception occured
     */
    public IBpelImportExtensionInfo elementImporting(Element curElement) {
        final ClassLoader outerClassLoader = Thread.currentThread().getContextClassLoader();

        try {
            Thread.currentThread().setContextClassLoader(importExtension.getClass().getClassLoader());

            // Called once per element passed in; a null result means either a failure or that the
            // extension returned nothing for this element.
            return importExtension.elementImporting(curElement);
        } catch (Throwable e) {
            handleExcpetion(e);
            return null;
        } finally {
            Thread.currentThread().setContextClassLoader(outerClassLoader);
        }
    }

    /**
     * Proxy class to {@link IBpelImportExtension#processImported}.
     */
    public void processImported() {
        ClassLoader outerClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(importExtension.getClass().getClassLoader());

            importExtension.processImported();
        } catch (Throwable e) {
            // No result to fall back on, so a failure here is only logged.
            handleExcpetion(e);
        } finally {
            Thread.currentThread().setContextClassLoader(outerClassLoader);
        }
    }

    private void handleExcpetion(Throwable e) {
        // e.toString() gives the class name plus message; the throwable is also passed to the
        // logger so its stack trace is written.
        final String errorMessage = "Exception in BPEL import plug-in: " + e.toString();

        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, errorMessage, e);
    }

    /**
     * Builds a line such as ">>>> elementImporting: [invoke: Pay] ### info: ImportKind: X GUID: Y
     * Attrs: 3" and logs it at INFO to the server output logger.
     */
    private void logElementImporting(Element curElement, IBpelImportExtensionInfo result) {
        String sb = ">>>> elementImporting: " + xmlToString(curElement) + " ### info: ";

        if (result == null) {
            sb += "null";
        } else {
            sb += "ImportKind: " + toString(result.getImportKind());
            sb += " GUID: " + toString(result.getEpcGuid());
            sb += " Attrs: " + attrsToString(result);
        }

        Logger.getLogger("com.quadetro.aris.server.ServerOutput").log(Level.INFO, sb);
    }

    private static String xmlToString(Element curElement) {
        String s = "[";

        s += curElement.getNodeName();

        // DOM getAttribute returns an empty string, not null, for a missing attribute, so an
        // element without a name prints as "[tag: ]".
        final String name = curElement.getAttribute("name");
        s += ": " + toString(name);

        s += "]";
        return s;
    }

    private static String attrsToString(IBpelImportExtensionInfo info) {
        List attrInfos = info.getAttributeInfos();

        // Only the number of attribute infos is shown, or "null" when the list itself is absent.
        return attrInfos == null ? "null" : Integer.toString(attrInfos.size());
    }

    /**
     * Null-tolerant so that building a log line never throws on missing values.
     */
    private static String toString(Object obj) {
        return obj == null ? "null" : obj.toString();
    }
}
