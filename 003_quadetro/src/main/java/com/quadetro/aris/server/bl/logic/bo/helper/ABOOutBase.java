/*
 * Shared behaviour for the session outputs. It keeps the session id, a progress wrapper and the
 * logger that each subclass installs through setLogger in its constructor; this must happen before
 * any printing, because the error methods use the logger directly. Errors are logged either as one
 * short line or as a full trace followed by a numbered walk down the chain of wrapped exceptions.
 * getBundle finds the session's locale through the database session registry.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExceptionHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * base for the outputs of runtime informations
 */
public abstract class ABOOutBase implements IBOOut {
    private ABOProgressState m_Progress;
    private ABOLogger m_Logger;
    private long m_SessionId;

    /**
     * println in the subclasses appends this, because the log formatter writes messages without a
     * line break.
     */
    public final String LINESEPERATOR = System.getProperty("line.separator");

    public ABOOutBase(long sessionId, IWritableProgressWithResult progress) {
        m_SessionId = sessionId;
        setProgress(progress);
    }

    public ABOProgressState getProgress() {
        return m_Progress;
    }

    public void setProgress(IWritableProgressWithResult progress) {
        // Each call wraps the given progress in a new ABOProgressState, so percent and messages
        // restart from their defaults. The wrapper is never null; only the progress inside it can
        // be.
        m_Progress = new ABOProgressState(progress);
    }

    public boolean isProgressSet() {
        return (getProgress().getProgress() != null);
    }

    public long getSessionId() {
        return m_SessionId;
    }

    public ABOLogger getLogger() {
        return m_Logger;
    }

    protected void setLogger(ABOLogger logger) {
        m_Logger = logger;
    }

    public void printStackTrace(Exception e) {
        // When ABOExceptionHelper allows no stack trace for this message, only one SEVERE line
        // with the message and the session's error text is written. Otherwise the full exception
        // goes to the session log, the wrapped chain is listed, and the exception is also logged
        // to the shared Exceptions logger.
        if (!ABOExceptionHelper.isStackTraceAllowed(e.getMessage())) {
            m_Logger.log(Level.SEVERE, "Error: " + e.getMessage() + ABOExceptionHelper.getErrorMessageText(getSessionId(), e.getMessage()));
            println("");
        } else {
            m_Logger.log(Level.SEVERE, "Exception in " + this.getClass(), e);
            println("");
            extendedExceptionInfo(1, e);
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + this.getClass().toString() + " " + ABOExceptionHelper.getErrorMessageText(getSessionId(), e.getMessage()), e);
        }

    }

    public void printStackTrace(Throwable e) {
        // Makes the same choice as the Exception variant but lists no chain, because
        // extendedExceptionInfo accepts only Exception.
        if (!ABOExceptionHelper.isStackTraceAllowed(e.getMessage())) {
            m_Logger.log(Level.SEVERE, "Error: " + e.getMessage() + ABOExceptionHelper.getErrorMessageText(getSessionId(), e.getMessage()));
            println("");
        } else {
            m_Logger.log(Level.SEVERE, "Throwable in " + this.getClass(), e);
            println("");
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Throwable in " + this.getClass().toString() + " " + ABOExceptionHelper.getErrorMessageText(getSessionId(), e.getMessage()), e);
        }
    }

    /**
     * Prints one numbered entry per exception, recursively. print and printErrorPos put the
     * exception and its top frame on one line, then the branch for its type adds the message and
     * recurses into the wrapped exception. A SAXException wrapping an ABOException with no
     * predecessor gives entries 1) and 2). A type matched by no branch, or a null wrapped
     * exception, ends the walk.
     */
    public void extendedExceptionInfo(int n, Exception e) {
        if (e == null)
            return;

        print(String.valueOf(n) + ") " + e.toString() + " ");
        printErrorPos(e);
        // SAXParseException is tested before SAXException because it is a subclass and would
        // otherwise lose its line and column.
        if (e instanceof SAXParseException) {
            final SAXParseException sE = ((SAXParseException) e);
            println(" -> " + sE.getMessage() + "(LINE: " + sE.getLineNumber() + ", COLUMN: " + sE.getColumnNumber() + ") ");
            extendedExceptionInfo(n + 1, sE.getException());
        } else if (e instanceof SAXException) {
            final SAXException sE = ((SAXException) e);
            println(" -> " + sE.getMessage());
            extendedExceptionInfo(n + 1, sE.getException());
        } else if (e instanceof ABORulesException) {
            ABORulesException boem = ((ABORulesException) e);
            println(" -> " + boem.getMessage());
            extendedExceptionInfo(n + 1, boem.getPredecessor());
        } else if (e instanceof ABOImportException) {
            ABOImportException boem = ((ABOImportException) e);
            println(" -> " + boem.getMessage());
            extendedExceptionInfo(n + 1, boem.getPredecessor());
        } else if (e instanceof ABOException) {
            ABOException boem = ((ABOException) e);
            println(" -> " + boem.getMessage());
            extendedExceptionInfo(n + 1, boem.getPredecessor());
        } else if (e instanceof AException) {
            AException aem = ((AException) e);
            println(" -> " + e.getMessage() + " -> " + aem.getErrorCode());
            extendedExceptionInfo(n + 1, ((AException) e).getPredecessor());
        }
    }

    private void printErrorPos(Exception e) {
        // Prints only the top frame; an empty stack trace prints an empty line.
        final StackTraceElement[] trace = e.getStackTrace();
        println(trace.length > 0 ? trace[0].toString() : "");
    }

    public void destroy() {
        m_Logger.destroy();
    }

    public IResourceBundle getBundle() {
        // Returns null when the session is not registered, since the ServerException from
        // getDbSession is caught here.
        IResourceBundle bundle = null;
        try {
            bundle = getBundle(getDbSession(getSessionId()));
        } catch (ServerException e) {
        }
        return bundle;
    }


    private ABODbSession getDbSession(long sessionId) throws ServerException {
        ABODbSession dbSession = (ABODbSession) ADbSession.getDbSession(sessionId);
        if (dbSession == null)
            throw AWebExceptionFactory.createServerException(40220, "SESSION.DBSessionNotFound.STR");
        return dbSession;
    }

    private static IResourceBundle getBundle(ABODbSession dbSession) throws ServerException {
        return AWebExceptionFactory.getBundle(AWebExceptionFactory.getLocale(dbSession.getSession()));
    }
}
