/*
 * Runs one XMI import. startImport prepares a parser for the file path in the options, hands it to
 * a memory import strategy, and records success, duration and any failure text. The parser and the
 * strategy reach the shared collaborators through an anonymous interface provider built in the
 * constructor: logger, item counter, status logger, options, user object manager, bundle, locale,
 * and this object as progress stepper. A false reply from the caller's progress object sets an
 * abort flag, which checkAbort turns into an exception between steps. startImport releases the
 * parser, strategy and logger at its end; results are then read through hasSucceeded, getDuration
 * and getFailureReason.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.bl.logic.xmi.properties.AXMIBundle;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIAbortException;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserValidationException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.ILogger;
import com.quadetro.aris.server.bl.logic.xmi.reader.IProgressStepper;
import com.quadetro.aris.server.bl.logic.xmi.reader.IStatusLogger;
import com.quadetro.aris.server.bl.logic.xmi.reader.IXmiImporter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AStatusLogger;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AXMIParserInitializerFactory;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Iterator;
import java.util.Locale;
import java.util.SortedSet;
import java.util.logging.Level;

public final class AXmiImporter implements IXmiImporter, IProgressStepper {
    private final IInterfaceProvider m_InterfaceProvider;

    private AXmiLogger m_Logger;

    private final AXmiImportOptions m_ImportOptions;

    private long m_Duration;

    private final IWritableProgress m_Progress;

    private boolean m_bAbort;

    private boolean m_bSucceeded;

    private IResourceBundle m_Bundle;

    private AXmiItemCounter m_ItemCounter;

    private AStatusLogger m_StatusLogger;

    private IXMIParser m_xmiParser;

    private IUserObjectManager m_UOM;

    private AImportStrategy m_ImportStrategy;

    private String m_InvalidItemIDs;
    
    private String m_sValidationException;

    private Locale m_GUILocale;
	
    /**
     * Each call builds and returns a new importer; nothing is shared between calls.
     */
    public static IXmiImporter theInstance(AXmiImportOptions ImportOptions, IWritableProgress Progress, Locale GUILocale, IUserObjectManager UOM) {
        return new AXmiImporter(ImportOptions,
                                Progress,
                                GUILocale,
                                UOM);
    }

    private AXmiImporter(AXmiImportOptions ImportOptions, IWritableProgress Progress, Locale GUILocale, IUserObjectManager UOM) {
        m_GUILocale = GUILocale;
        m_ImportOptions = ImportOptions;
        m_bSucceeded = false;
        m_bAbort = false;
        m_Progress = Progress;
        m_ItemCounter = new AXmiItemCounter();
        m_StatusLogger = new AStatusLogger();
        m_UOM = UOM;
        // The logger opens its file only on first use; %g in the name pattern lets the file
        // handler number its rotated files.
        m_Logger = new AXmiLogger("com.quadetro.aris.server.bl.logic.xmi.import",
                                   "xmiimport%g.log");
        m_Bundle = AXMIBundle.getBundle(m_GUILocale);
        // The provider methods read the fields at call time, so consumers see the current objects.
        // getProgress hands out this importer, so strategy code can step progress and check for
        // abort.
        m_InterfaceProvider = new IInterfaceProvider() {
                public ILogger getLogger() {
                    return m_Logger;
                }

                public IXmiItemCounter getItemCounter() {
                    return m_ItemCounter;
                }

                public IStatusLogger getStatusLogger() {
                    return m_StatusLogger;
                }

                public AXmiImportOptions getImportOptions() {
                    return m_ImportOptions;
                }

                public IUserObjectManager getUOM() {
                    return m_UOM;
                }

                public IProgressStepper getProgress() {
                    return AXmiImporter.this;
                }

                public IResourceBundle getBundle() {
                    return m_Bundle;
                }

                public Locale getGUILocale() {
                    return m_GUILocale;
                }


            };
    }

    /**
     * The parser must be prepared before the strategy is built, because the strategy takes
     * m_xmiParser. The abort check between the two steps stops work if the user cancelled during
     * preparation.
     */
    public void startImport() throws AXMIAbortException {
        long start = System.currentTimeMillis();
        m_Logger.logMessage("Starting XMI Import.");
        try {
            stepProgress((byte) 0,
                         getBundle().getString("XMI.import.prepareimport.STR"));
            prepareImport();

            checkAbort();

            stepProgress((byte) 0,
                         getBundle().getString("XMI.import.doimport.STR"));
            m_Logger.logMessage("importing...");
            m_ImportStrategy = getImportStrategy();
            if (m_ImportStrategy != null) {
                m_bSucceeded = m_ImportStrategy.doImport();
                // The invalid item IDs are kept for getFailureReason, which reports them when no
                // abort or parser error text takes precedence.
                m_InvalidItemIDs = m_ImportStrategy.getInvalidItemIDs();
            }

            checkAbort();
        } 
        catch (AXMIParserValidationException e) {
            // Parser errors are logged and their localized text is kept as the failure reason.
            // They are not rethrown, and m_bSucceeded is not set on this path, so it stays false.
            m_Logger.log(Level.SEVERE, "AXMIParserValidationException", e);
            m_sValidationException = e.getLocalizedMessage();
        }
        catch (AXMIParserException e) {
            m_Logger.log(Level.SEVERE, "AXMIParserException", e);
            m_sValidationException = e.getLocalizedMessage();
        }
        catch (Exception e) {
            m_Logger.log(Level.SEVERE, "UnexpectedException", e);
        }
        finally {
            // Duration is measured in the finally block, so it also covers failed and aborted
            // runs.
            m_Duration = System.currentTimeMillis() - start;
            // stepProgress lowers 100 to 99, so the finished message goes out at 99. This call can
            // also set the abort flag if the progress object declines.
            stepProgress((byte) 100,
                         getBundle()
                         .getString("XMI.import.finishedimport.STR"));

            // Status entries are written to the log as one line each, with text, date and context
            // separated by tabs, in time order.
            SortedSet sortedSet =
                m_StatusLogger.getLogsSortByTime();
            Iterator it = sortedSet.iterator();
            StringBuffer messageBuffer = new StringBuffer();
            while (it.hasNext()) {
                AStatusLogger.AStatusInfo info =
                    (AStatusLogger.AStatusInfo) it.next();
                messageBuffer.append(info.getText()).append("\t").append(info.getDate()).append("\t").append(info.getContext()).append("\n");
            }
            m_Logger.logMessage(messageBuffer.toString());
            // The cast applies before the division, so the value is truncated to whole seconds:
            // 4500 ms logs as "4s".
            m_Logger.logMessage("XMI Import done in " +
                                (int) m_Duration / 1000 + "s");
            // A successful run flushes the file handler before closing; otherwise the handler is
            // closed without the explicit flush.
            if (m_bSucceeded) {
                m_Logger.close(true);
            } 
            else {
                m_Logger.close(false);
            }

            finishImport();
            // Checking here, after cleanup, makes a cancelled import reach the caller as an
            // AXMIAbortException.
            checkAbort();
        }
        
    }

    public boolean hasSucceeded() {
        return m_bSucceeded;
    }

    public long getDuration() {
        return m_Duration;
    }

    public void abort() {
        m_bAbort = true;
    }

    public IXmiItemCounter getItemCounter() {
        return m_ItemCounter;
    }

    /**
     * Values of 100 or more become 99, so this stepper never reports completion itself. A false
     * reply from pending marks the import as aborted.
     */
    public void stepProgress(byte byProgress, String sMessage) {
        if (byProgress >= 100) {
            byProgress = 99;
        }
        if (!m_Progress.pending(byProgress,
                                sMessage)) {
            abort();
        }
    }

    /**
     * Nothing clears the flag, so once it is set, every later check throws.
     */
    public void checkAbort() throws AXMIAbortException {
        if (m_bAbort) {
            throw new AXMIAbortException(getBundle()
                                          .getString("XMI.import.userabort.STR"),
                                         null);
        }
    }

    /**
     * Checked in this order: user abort, then parser error text, then invalid item IDs. An empty
     * ID string yields an empty reason rather than null; null means no reason is known.
     */
    public String getFailureReason() {
        if (m_bAbort) {
            return getBundle().getString("XMI.import.userabort.STR");
        }
        if(m_sValidationException!=null){
        	return m_sValidationException;
        }
        if (m_InvalidItemIDs != null) {
            StringBuffer buffer = new StringBuffer();
            if (m_InvalidItemIDs.length() > 0) {
                buffer.append(getBundle().getString("XMI.import.invaliditems.STR"))
                .append("\n\n")
                .append(m_InvalidItemIDs)
                .append("\n\n")
                .append(getBundle()
                         .getString("XMI.import.pleasecheckfile.STR"));
            }
            return buffer.toString();
        }
        return null;
    }
    
    private IResourceBundle getBundle() {
        return m_Bundle;
    }

    /**
     * The parser is built for the joined file path and receives the interface provider, so it
     * shares this importer's logger, counters and progress. startImport does not read the boolean
     * result.
     */
    private boolean prepareImport() throws AXMIParserException {
        m_Logger.logMessage("initializing parser");
        m_xmiParser =
                AXMIParserInitializerFactory.getParserInitializer()
                .initializeXMIComponent(m_ImportOptions.getFilePath(),
                                        m_InterfaceProvider);
        if (m_xmiParser == null) {
            return false;
        }
        return true;
    }
    
    private AImportStrategy getImportStrategy() throws AXMIParserException {
    	return new AMemoryImportStrategy(m_InterfaceProvider, m_xmiParser);
    } 

    /**
     * Drops the references to the user object manager, parser and logger, and lets the strategy
     * release its own resources. It runs after the log has been closed.
     */
    private boolean finishImport() {
        if (m_UOM != null) {
            m_UOM = null;
        }
        m_xmiParser = null;
        if (m_ImportStrategy != null) {
            m_ImportStrategy.cleanUp();
            m_ImportStrategy = null;
        }
        m_Logger = null;
        return true;
    }
}
