package com.quadetro.aris.common.basedesigner.logging;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import java.awt.print.PrinterJob;
import java.lang.management.CompilationMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryManagerMXBean;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.text.DateFormat;
import java.util.List;
import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.DateTimeSyntax;
import javax.print.attribute.EnumSyntax;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.ResolutionSyntax;
import javax.print.attribute.SetOfIntegerSyntax;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.TextSyntax;
import javax.print.attribute.URISyntax;

/**
 * The <code>LoggerHelper</code> abstract class provides support for the logging
 * of data of various types.
 */
public abstract class LoggerHelper {
    /**
     * The <code>ILoggerFilter</code> interface defines what determines if
     * logging occurs or not (implementors can determine how logging is done and
     * what data is being logged). <br>
     * <br>
     * The behavior of calling the <code>logXXX</code> methods using instances of
     * implementing classes is defined as: if <code>isLoggable</code> is true
     * then logging will occur; logging will not occur otherwise.
     */
    public interface ILoggerFilter {
        /**
         * Tests a condition.
         * 
         * @return <code>true</code> if the logging should occur,
         *         <code>false</code> otherwise.
         */
        boolean isLoggable();
    }

    /**
     * The comma separator string. E.g. used to list array and collection
     * elements
     */
    protected static final String COMMA_SEPARATOR;

    /** Defines what nothing looks like. */
    protected static final String NONE;

    /**
     * The <code>DateFormat</code> for dates and times.
     */
    protected static final DateFormat DATETIME_FORMAT;

    protected static final String PRINT_SERVICES_STR;

    /**
     * Every section catches Throwable so one failing bean leaves a logged entry and the remaining
     * sections are still written. getCompilationMXBean returns null on a JVM without a compilation
     * system; the resulting exception ends up here.
     */
    private static void logCompilationBean(String pPrefix, LoggingData pLogger) {
        try {
            final CompilationMXBean cb = ManagementFactory.getCompilationMXBean();
            appendln(pPrefix + "ClassLoadingMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Name: " + cb.getName(), pLogger);
            appendln(subPref + "Total compilation time: " + cb.getTotalCompilationTime(), pLogger);
            appendln(subPref + "Is compilation time monitoring supported: " + cb.isCompilationTimeMonitoringSupported(),
                    pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logCompilationBean", t, pLogger);
        }
    }

    /**
     * GarbageCollectorMXBean extends MemoryManagerMXBean, so the shared helper prints the common
     * part. It writes its detail lines one level below tempPref0, which is tempPref1, so the
     * collection counters line up with them.
     */
    private static void logGarbageCollectorBeans(final String pPrefix, final LoggingData pLogger) {
        try {
            final List<GarbageCollectorMXBean> gcbs = ManagementFactory.getGarbageCollectorMXBeans();
            appendln(pPrefix + "GarbageCollectorMXBean's: #" + gcbs.size(), pLogger);

            final String tempPref0 = getIndentPrefix(pPrefix);
            final String tempPref1 = getIndentPrefix(tempPref0);
            for (final GarbageCollectorMXBean gc : gcbs) {
                logMemoryManagerMXBean(gc, tempPref0, pLogger);
                appendln(tempPref1 + "Collection count: " + gc.getCollectionCount(), pLogger);
                appendln(tempPref1 + "Collection time: " + gc.getCollectionTime(), pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logGarbageCollectorBeans", t, pLogger);
        }
    }

    /**
     * Has its own catch so a failure in one manager's details is logged and the caller still
     * prints that collector's counters.
     */
    private static void logMemoryManagerMXBean(final MemoryManagerMXBean pMMB, final String pPrefix,
            final LoggingData pLogger) {
        try {
            appendln(pPrefix + "Name: " + pMMB.getName(), pLogger);
            final String tempPref1 = getIndentPrefix(pPrefix);
            appendln(tempPref1 + "Is valid: " + pMMB.isValid(), pLogger);
            pLogger.append(tempPref1).append("Memory pool names: ");
            StringHelper.append(pLogger.getLoggingData(), pMMB.getMemoryPoolNames(), COMMA_SEPARATOR, false);
            appendln(pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryManagerMXBean", t, pLogger);
        }
    }

    private static void logMemoryManagerBeans(String pPrefix, LoggingData pLogger) {
        try {
            final List<MemoryManagerMXBean> mmbs = ManagementFactory.getMemoryManagerMXBeans();
            appendln(pPrefix + "MemoryManagerMXBean's: #" + mmbs.size(), pLogger);

            final String tempPref0 = getIndentPrefix(pPrefix);
            final String tempPref1 = getIndentPrefix(tempPref0);
            for (final MemoryManagerMXBean mm : mmbs) {
                appendln(tempPref0 + "Name: " + mm.getName(), pLogger);
                appendln(tempPref1 + "Is valid: " + mm.isValid(), pLogger);
                pLogger.append(tempPref1).append("Memory pool names: ");
                StringHelper.append(pLogger.getLoggingData(), mm.getMemoryPoolNames(), COMMA_SEPARATOR, false);
                appendln(pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryManagerBeans", t, pLogger);
        }
    }

    private static void logMemoryBean(String pPrefix, LoggingData pLogger) {
        try {
            final MemoryMXBean mb = ManagementFactory.getMemoryMXBean();
            appendln(pPrefix + "MemoryMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Is verbose: " + mb.isVerbose(), pLogger);
            appendln(subPref + "Heap memory usage: " + mb.getHeapMemoryUsage(), pLogger);
            appendln(subPref + "Non heap memory usage: " + mb.getNonHeapMemoryUsage(), pLogger);
            appendln(subPref + "Object pending finalization count: " + mb.getObjectPendingFinalizationCount(), pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryBean", t, pLogger);
        }
    }

    private static void logMemoryPoolBeans(String pPrefix, LoggingData pLogger) {
        try {
            final List<MemoryPoolMXBean> mpbs = ManagementFactory.getMemoryPoolMXBeans();
            appendln(pPrefix + "MemoryPoolMXBean's: #" + mpbs.size(), pLogger);

            final String tempPref0 = getIndentPrefix(pPrefix);
            final String tempPref1 = getIndentPrefix(tempPref0);
            for (final MemoryPoolMXBean mp : mpbs) {
                appendln(tempPref0 + "Name: " + mp.getName(), pLogger);

                appendln(tempPref1 + "Is valid: " + mp.isValid(), pLogger);
                // getCollectionUsage returns null when the pool does not support it, so the line
                // then reads "null".
                appendln(tempPref1 + "Collection usage: " + mp.getCollectionUsage(), pLogger);
                pLogger.append(tempPref1).append("Memory manager names: ");
                StringHelper.append(pLogger.getLoggingData(), mp.getMemoryManagerNames(), COMMA_SEPARATOR, false);
                appendln(pLogger);
                appendln(tempPref1 + "Peak usage: " + mp.getPeakUsage(), pLogger);
                appendln(tempPref1 + "Type: " + mp.getType(), pLogger);
                appendln(tempPref1 + "Usage: " + mp.getUsage(), pLogger);

                // Support is queried outside the inner try, so a failure here ends the whole pool
                // list via the outer catch. The inner catch only swallows
                // UnsupportedOperationException from the threshold getters, letting the next pool
                // still be logged.
                final boolean isUsageThresholdSupported = mp.isUsageThresholdSupported();
                try {
                    appendln(tempPref1 + "Is usage threshold supported: " + isUsageThresholdSupported, pLogger);
                    // The threshold getters are read only when supported, because they throw
                    // UnsupportedOperationException otherwise.
                    if (isUsageThresholdSupported) {
                        appendln(tempPref1 + "Usage threshold: " + mp.getUsageThreshold(), pLogger);
                        appendln(tempPref1 + "Usage threshold count: " + mp.getUsageThresholdCount(), pLogger);
                        appendln(tempPref1 + "Is usage threshold exceeded: " + mp.isUsageThresholdExceeded(), pLogger);
                    }
                } catch (final UnsupportedOperationException e) {
                    // ignore
                }
                final boolean isCollUsageThresholdSupported = mp.isCollectionUsageThresholdSupported();
                try {
                    appendln(tempPref1 + "Is usage collection threshold supported: " + isCollUsageThresholdSupported,
                            pLogger);
                    // Same guard as for usage thresholds: collection threshold getters throw when
                    // unsupported.
                    if (isCollUsageThresholdSupported) {
                        appendln(tempPref1 + "Collection usage threshold: " + mp.getCollectionUsageThreshold(), pLogger);
                        appendln(
                                tempPref1 + "Is collection usage threshold exceeded: "
                                        + mp.isCollectionUsageThresholdExceeded(),
                                pLogger);
                        appendln(tempPref1 + "Collection usage: " + mp.getCollectionUsageThresholdCount(), pLogger);
                    }
                } catch (final UnsupportedOperationException e) {
                    // ignore
                }
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logMemoryPoolBeans", t, pLogger);
        }
    }

    private static void logOperatingSystemBean(String pPrefix, LoggingData pLogger) {
        try {
            final OperatingSystemMXBean osb = ManagementFactory.getOperatingSystemMXBean();
            appendln(pPrefix + "OperatingSystemMXBean", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Name: " + osb.getName(), pLogger);
            appendln(subPref + "Version: " + osb.getVersion(), pLogger);
            appendln(subPref + "Arch: " + osb.getArch(), pLogger);
            appendln(subPref + "Available Processors: " + osb.getAvailableProcessors(), pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logOperatingSystemBean", t, pLogger);
        }
    }

    private static void logRuntimeBean(String pPrefix, LoggingData pLogger) {
        try {
            final RuntimeMXBean rb = ManagementFactory.getRuntimeMXBean();
            appendln(pPrefix + "RuntimeMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            appendln(subPref + "Boot class path: " + rb.getBootClassPath(), pLogger);
            appendln(subPref + "Class path: " + rb.getClassPath(), pLogger);
            appendln(subPref + "Input arguments: " + rb.getInputArguments(), pLogger);
            appendln(subPref + "Library path: " + rb.getLibraryPath(), pLogger);
            appendln(subPref + "Management specification version: " + rb.getManagementSpecVersion(), pLogger);
            appendln(subPref + "Name: " + rb.getName(), pLogger);
            appendln(subPref + "JVM specification name: " + rb.getSpecName(), pLogger);
            appendln(subPref + "JVM specification vendor: " + rb.getSpecVendor(), pLogger);
            appendln(subPref + "JVM specification version: " + rb.getSpecVersion(), pLogger);
            // DateFormat.format(Object) takes a Number as milliseconds since the epoch, so the
            // boxed long start time is formatted directly without building a Date.
            appendln(subPref + "Start time: " + DATETIME_FORMAT.format(rb.getStartTime()),
                    pLogger);
            appendln(subPref + "System properties: " + rb.getSystemProperties(), pLogger);
            // Uptime is in milliseconds.
            appendln(subPref + "Uptime: " + rb.getUptime(), pLogger);
            appendln(subPref + "JVM name: " + rb.getVmName(), pLogger);
            appendln(subPref + "JVM vendor: " + rb.getVmVendor(), pLogger);
            appendln(subPref + "JVM version: " + rb.getVmVersion(), pLogger);
            appendln(subPref + "Is boot class path supported: " + rb.isBootClassPathSupported(), pLogger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logRuntimeBean", t, pLogger);
        }
    }

    private static void logThreadBean(String pPrefix, LoggingData pLogger) {
        try {
            final ThreadMXBean tb = ManagementFactory.getThreadMXBean();
            appendln(pPrefix + "ThreadMXBean: ", pLogger);

            final String subPref = getIndentPrefix(pPrefix);
            // CPU and user times are in nanoseconds and are -1 when CPU time measuring is
            // disabled.
            appendln(subPref + "Current thread CPU time: " + tb.getCurrentThreadCpuTime(), pLogger);
            appendln(subPref + "Current thread user time: " + tb.getCurrentThreadUserTime(), pLogger);
            appendln(subPref + "Daemon thread count: " + tb.getDaemonThreadCount(), pLogger);
            appendln(subPref + "Peak thread count: " + tb.getPeakThreadCount(), pLogger);
            appendln(subPref + "Thread count: " + tb.getThreadCount(), pLogger);
            appendln(subPref + "Total started thread count: " + tb.getTotalStartedThreadCount(), pLogger);
            appendln(subPref + "Monitor deadlocked threads: ", pLogger);
            // findMonitorDeadlockedThreads returns null when no threads are deadlocked, so null is
            // the usual argument here.
            append(pLogger.getLoggingData(), tb.findMonitorDeadlockedThreads(), COMMA_SEPARATOR, true);
            appendln(subPref + "Is current thread CPU time supported: " + tb.isCurrentThreadCpuTimeSupported(),
                    pLogger);
            appendln(subPref + "Is thread contention monitoring enabled: " + tb.isThreadContentionMonitoringEnabled(),
                    pLogger);
            appendln(
                    subPref + "Is thread contention monitoring supported: " + tb.isThreadContentionMonitoringSupported(),
                    pLogger);
            appendln(subPref + "Is thread CPU time enabled: " + tb.isThreadCpuTimeEnabled(), pLogger);
            appendln(subPref + "Is thread CPU time supported: " + tb.isThreadCpuTimeSupported(), pLogger);

            // The ids are a snapshot taken once; the count logged is the snapshot's length.
            final long[] ids = tb.getAllThreadIds();
            appendln(subPref + "Threads: #" + ids.length, pLogger);

            final String tPref1 = getIndentPrefix(subPref);
            final String tPref2 = getIndentPrefix(tPref1);
            for (final long id : ids) {
                final ThreadInfo ti = tb.getThreadInfo(id);
                appendln(tPref1 + "Thread name: " + ti.getThreadName(), pLogger);
                appendln(tPref2 + "Thread Id: " + ti.getThreadId(), pLogger);
                appendln(tPref2 + "Blocked count: " + ti.getBlockedCount(), pLogger);
                appendln(tPref2 + "Blocked time: " + ti.getBlockedTime(), pLogger);
                appendln(tPref2 + "Lock name: " + ti.getLockName(), pLogger);
                appendln(tPref2 + "Lock owner Id: " + ti.getLockOwnerId(), pLogger);
                appendln(tPref2 + "Lock owner name: " + ti.getLockOwnerName(), pLogger);
                appendln(tPref2 + "StackTrace: ", pLogger);
                StringHelper.append(pLogger.getLoggingData(), ti.getStackTrace(), COMMA_SEPARATOR, true);
                appendln(tPref2 + "Thread state: " + ti.getThreadState(), pLogger);
                appendln(tPref2 + "Waited count: " + ti.getWaitedCount(), pLogger);
                appendln(tPref2 + "Waited time: " + ti.getWaitedTime(), pLogger);
                appendln(tPref2 + "Is in native: " + ti.isInNative(), pLogger);
                appendln(tPref2 + "Is suspended: " + ti.isSuspended(), pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logThreadBean", t, pLogger);
        }
    }

    /**
     * Log the <code>PrintService</code>'s of the runtime.
     * 
     * @return the <code>String</code> log data
     */
    public static String logPrintServices() {
        // Uses no filter, prefix or logger and converts the resulting logging data to a string
        // through getValidString.
        return getValidString(logPrintServices(null, null, null));
    }

    /**
     * Log the <code>PrintService</code>'s of the runtime. <br>
     * <br>
     * The data is added to the table of contents.
     * 
     * @param pFilter
     *        the filter
     * @param pPrefix
     *        the prefix
     * @param pLogger
     *        the logger
     * @return the logging data; the given logger if not logged
     */
    public static LoggingData logPrintServices(ILoggerFilter pFilter, String pPrefix, LoggingData pLogger) {
        // When the filter rejects logging, the given logger is returned untouched, which may be
        // null; nothing is resolved or appended.
        if (!isLoggable(pFilter)) {
            return pLogger;
        }

        // The logger is resolved before the try so the catch block can write the throwable into it
        // and the same instance is returned even when logging fails part way.
        final LoggingData logger = getLoggingData(pLogger);
        try {
            final String prefix = getPrefix(pPrefix);
            final String title = getTOCLink() + PRINT_SERVICES_STR;

            // The title is registered in the table of contents before the same title is written as
            // the section heading.
            logger.appendTableOfContentsData(title);
            appendln(prefix + title, logger);

            // Each nesting level derives its prefix from its parent, so moving a block changes its
            // indentation only through the prefix passed in.
            final String printerPref = getIndentPrefix(prefix);
            final PrintService[] pss = PrinterJob.lookupPrintServices();
            appendln(printerPref + PRINT_SERVICES_STR + ": #" + pss.length, logger);

            final String tabPref = getIndentPrefix(printerPref);
            // Blank lines go only between services, never after the last one. Example: 3 services
            // give lengthMinus 2, so blank lines follow entries 0 and 1. With no services it is -1
            // and the loop never runs.
            final int lengthMinus = pss.length - 1;
            for (int i = 0; i < pss.length; i++) {
                final PrintService ps = pss[i];
                logPrintService(ps, tabPref, logger);

                if (i < lengthMinus) {
                    appendln(logger);
                }
            }
            // This ends the service list whether or not it was empty, separating it from the
            // factory section.
            appendln(logger);

            // Sections are written in a fixed order: services, stream factories, default printer
            // job, each followed by a blank line except the last.
            logStreamPrintServiceFactories(printerPref, logger);
            appendln(logger);

            // Must stay last; it has no local catch, so anything after it would be skipped on
            // failure.
            logDefaultPrinterJob(printerPref, logger);
        } catch (final Throwable t) {
            appendThrowable("Throwable in logPrintServices", t, logger);
        }
        return logger;
    }

    private static void logStreamPrintServiceFactories(String pPrefix, LoggingData pLogger) {
        try {
            // A null output type asks for factories of every output format rather than one mime
            // type.
            final StreamPrintServiceFactory[] spsfs = PrinterJob.lookupStreamPrintServices(null);
            appendln(
                    pPrefix
                            + "PrintServiceFactory's (which can print to an output stream in a particular document format described as a mime type): #"
                            + spsfs.length, pLogger);

            final String factPref = getIndentPrefix(pPrefix);
            for (final StreamPrintServiceFactory f : spsfs) {
                appendln(factPref + "Output format: " + f.getOutputFormat(), pLogger);
                logDocFlavors(f.getSupportedDocFlavors(), factPref, pLogger);
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logStreamPrintServiceFactories", t, pLogger);
        }
    }

    /**
     * Unlike the other sections this has no try of its own. A failure here reaches the catch in
     * logPrintServices, which is safe only because it is the last section written.
     */
    private static void logDefaultPrinterJob(String pPrefix, LoggingData pLogger) {
        appendln(pPrefix + "Default printer job", pLogger);
        logPrinterJob(PrinterJob.getPrinterJob(), getIndentPrefix(pPrefix), pLogger);
    }

    private static void logPrintService(PrintService pPs, String pPrefix, LoggingData pLogger) {
        try {
            final String tabPref = getIndentPrefix(pPrefix);
            final String tabPref2 = getIndentPrefix(tabPref);
            final String tabPref3 = getIndentPrefix(tabPref2);

            appendln(pPrefix + "Name: " + pPs.getName(), pLogger);

            logServiceUIFactory(pPs.getServiceUIFactory(), tabPref, pLogger);

            // A print job is created only to report its implementation class; the job itself is
            // not used.
            appendln(tabPref + "Implementation class of the print job capable of"
                    + " handling data from any of the supported document flavors: " + pPs.createPrintJob().getClass(),
                    pLogger);

            final DocFlavor[] flavors = pPs.getSupportedDocFlavors();
            logDocFlavors(flavors, tabPref, pLogger);

            final Class<?>[] acats = pPs.getSupportedAttributeCategories();
            appendln(tabPref + "SupportedAttributeCategories: #" + acats.length, pLogger);
            for (final Class<?> acat : acats) {
                // Supported categories come back as plain Class objects. The check must come
                // before asSubclass, which would throw ClassCastException for a non-Attribute
                // class; such categories are skipped silently.
                if (Attribute.class.isAssignableFrom(acat)) {
                    appendln(tabPref2 + "Default value" + " (" + acat + "): "
                            + pPs.getDefaultAttributeValue(acat.asSubclass(Attribute.class)), pLogger);
                }
            }
            // The attribute set is turned into an array once so the count and the loop see the
            // same elements.
            final Attribute[] attrs = pPs.getAttributes().toArray();
            appendln(tabPref + "PrintServiceAttribute's: #" + attrs.length, pLogger);
            for (final Attribute a : attrs) {
                appendln(tabPref2 + "Name: " + a.getName(), pLogger);
                appendln(tabPref3 + "Category: " + a.getCategory(), pLogger);

                final Class<?> aClass = a.getClass();
                // getAttribute accepts only PrintServiceAttribute categories, so other attribute
                // classes report no value line.
                if (PrintServiceAttribute.class.isAssignableFrom(aClass)) {
                    appendln(tabPref3 + "Value: " + pPs.getAttribute(aClass.asSubclass(PrintServiceAttribute.class)), pLogger);
                }
                // The syntax types are classes, so an attribute matches at most one of these
                // blocks. Attributes of any other syntax, such as IntegerSyntax, get only name,
                // category and value.
                if (a instanceof DateTimeSyntax) {
                    DateTimeSyntax dts = (DateTimeSyntax) a;
                    appendln(tabPref3 + "Representation as datetime value: "
                            + DATETIME_FORMAT.format(dts.getValue()), pLogger);
                }
                if (a instanceof EnumSyntax) {
                    EnumSyntax es = (EnumSyntax) a;

                    appendln(tabPref3 + "Representation as integer value: " + es.getValue(), pLogger);
                }
                if (a instanceof ResolutionSyntax) {
                    ResolutionSyntax rs = (ResolutionSyntax) a;

                    // Both unit systems are reported, and each conversion rounds to an integer.
                    // Example: 600 dpi is 236 dpcm, since 600 / 2.54 is about 236.2.
                    appendln(tabPref3 + "Cross feed direction resolution in dpcm: "
                            + rs.getCrossFeedResolution(ResolutionSyntax.DPCM), pLogger);
                    appendln(tabPref3 + "Cross feed direction resolution in dpi: "
                            + rs.getCrossFeedResolution(ResolutionSyntax.DPI), pLogger);
                    appendln(tabPref3 + "Feed direction resolution in dpcm: "
                            + rs.getFeedResolution(ResolutionSyntax.DPCM), pLogger);
                    appendln(tabPref3 + "Feed direction resolution in dpi: "
                            + rs.getFeedResolution(ResolutionSyntax.DPI), pLogger);
                }
                if (a instanceof SetOfIntegerSyntax) {
                    SetOfIntegerSyntax sois = (SetOfIntegerSyntax) a;

                    appendln(tabPref3 + "Members in canonical array form: ", pLogger);
                    StringHelper.append(pLogger.getLoggingData(), sois.getMembers(), COMMA_SEPARATOR, false);
                }
                if (a instanceof Size2DSyntax) {
                    Size2DSyntax s2dsyntax = (Size2DSyntax) a;

                    // Dimensions are floats converted per unit. Example: an X of 210 mm reads as
                    // about 8.27 inch.
                    appendln(tabPref3 + "X dimension in mm: " + s2dsyntax.getX(Size2DSyntax.MM), pLogger);
                    appendln(tabPref3 + "X dimension in inch: " + s2dsyntax.getX(Size2DSyntax.INCH), pLogger);
                    appendln(tabPref3 + "Y dimension in mm: " + s2dsyntax.getY(Size2DSyntax.MM), pLogger);
                    appendln(tabPref3 + "Y dimension in inch: " + s2dsyntax.getY(Size2DSyntax.INCH), pLogger);
                }
                if (a instanceof TextSyntax) {
                    TextSyntax ts = (TextSyntax) a;

                    appendln(tabPref3 + "Natural language: " + ts.getLocale(), pLogger);
                }
                if (a instanceof URISyntax) {
                    URISyntax us = (URISyntax) a;

                    appendln(tabPref3 + "URI: " + us.getURI(), pLogger);
                }
            }
            if (0 < flavors.length) {
                for (final DocFlavor flavor : flavors) {
                    final AttributeSet as = pPs.getUnsupportedAttributes(flavor, null);
                    if (null != as) {
                        appendln(tabPref + "Unsupported attributes for doc flavors: ", pLogger);
                        // An empty set is written as the NONE marker so the header is never left
                        // without a value.
                        if (0 == as.size()) {
                            // none
                            appendln(NONE, pLogger);
                        } else {
                            StringHelper.append(pLogger.getLoggingData(), as.toArray(), COMMA_SEPARATOR, false);
                        }
                    }
                }
            }
        } catch (final Throwable t) {
            appendThrowable("Throwable in logPrintService", t, pLogger);
        }
    }

}
