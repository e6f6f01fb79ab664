package com.quadetro.aris.common.basedesigner.logging;

import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.RuntimeHelper;
import java.io.File;
import java.io.InputStream;
import java.nio.channels.Channel;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipException;

/**
 * Builds indented plain-text diagnostic reports. Each log method follows one pattern: ask the
 * filter, reuse or create a LoggingData, append lines, and catch every Throwable into the report
 * so that one failing section never aborts the caller. When the filter refuses, aData is returned
 * untouched, which may be null.
 */
public abstract class LoggerHelper {
	/**
	 * Consulted once at the start of each top-level log call. The String-returning wrappers pass
	 * null here.
	 */
	public interface ILoggerFilter {
		boolean isLoggable();
	}

	protected static final String													NULL_MESSAGE;
	protected static final String													INVALID_FILE;
	protected static final String													NONE;
	public static final String														NOT_SET;
	protected static final String													BYTES;
	protected static final DateFormat												DATETIME_FORMAT;
	protected static final NumberFormat												NUMBER_FORMAT;
	protected static final String													NUMBER_SEP;
	protected static final String													JAVA_SYSTEM_CLASS_PROPERTIES_STR;
	protected static final String													SYSTEM_ENVIRONMENT_STR;
	protected static final String													FILESYSTEM_STR;
	protected static final Comparator<? super Thread>								THREADNAME_COMPARATOR;
	protected static final Comparator<? super ThreadGroup>							THREADGROUPNAME_COMPARATOR;
	private static LoggingData logLogger(ILoggerFilter filter, Logger log, String accessKeyPrefix, LoggingData aData, boolean includeProfiles) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData, includeProfiles );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (log == null) {
				appendln( NULL_MESSAGE, loggingData );
				return loggingData;
			}
			String childPrefix = accessKeyPrefix;
			appendln( childPrefix + "Name: " + log.getName(), loggingData );
			childPrefix = getIndentPrefix( childPrefix );
			Logger parent = log.getParent();
			String parentName = parent != null ? getValidString( parent.getName(), NOT_SET ) : NOT_SET;
			appendln( childPrefix + "Parent logger: " + parentName, loggingData );
			appendln( childPrefix + "Uses parent logger: " + toString( log.getUseParentHandlers() ), loggingData );
			// A null level means the logger inherits its effective level from its parent, shown as
			// NOT_SET.
			Level level = log.getLevel();
			String levelStr = level != null ? level.toString() : NOT_SET;
			appendln( childPrefix + "Level: " + levelStr, loggingData );
			appendln( childPrefix + "Resource bundle: " + getValidString( log.getResourceBundleName(), NOT_SET ), loggingData );
			appendln( childPrefix + "Filter implementation: " + LoggerHelper.getClassName( log.getFilter() ), loggingData );
			Handler[] handlers = log.getHandlers();
			// getHandlers lists only this logger's own handlers, not those inherited through its
			// parents.
			if (handlers.length == 0) {
				appendln( childPrefix + "Handler: " + NOT_SET, loggingData );
			} else {
				appendln( childPrefix + "Handler" + NUMBER_SEP + handlers.length, loggingData );
				childPrefix = getIndentPrefix( childPrefix );
				for (Handler handler : handlers) {
					// Each handler is rendered into its own fresh LoggingData and only the text is
					// copied over, so table-of-contents data from a handler never reaches the
					// logger's report.
					LoggingData logHandlerData = logLoggingHandler( filter, handler, childPrefix, null, includeProfiles );
					loggingData.append( logHandlerData.getLoggingData() );
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logLogger", t, loggingData );
		}
		return loggingData;
	}
	private static LoggingData logLoggingHandler(ILoggerFilter filter, Handler handler, String accessKeyPrefix, LoggingData aData, boolean includeProfiles) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData, includeProfiles );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (handler == null) {
				// With includeProfiles the null marker ends its line. Without it the marker is
				// appended bare, so the caller's next text continues on the same line.
				if (includeProfiles) {
					appendln( NULL_MESSAGE, loggingData );
					return loggingData;
				}
				loggingData.append( NULL_MESSAGE );
				return loggingData;
			}
			String childPrefix = accessKeyPrefix;
			appendln( childPrefix + "Implementation: " + LoggerHelper.getClassName( handler ), loggingData );
			childPrefix = getIndentPrefix( childPrefix );
			appendln( childPrefix + "Encoding: " + getValidString( handler.getEncoding(), NOT_SET ), loggingData );
			Level level = handler.getLevel();
			String levelStr = level != null ? level.toString() : NOT_SET;
			appendln( childPrefix + "Level: " + levelStr, loggingData );
			appendln( childPrefix + "Filter implementation: " + LoggerHelper.getClassName( handler.getFilter() ), loggingData );
			appendln( childPrefix + "Formatter implementation: " + LoggerHelper.getClassName( handler.getFormatter() ), loggingData );
			appendln( childPrefix + "Error manager implementation: " + LoggerHelper.getClassName( handler.getErrorManager() ), loggingData );
		} catch (Throwable t) {
			appendThrowable( "Throwable in logLoggingHandler", t, loggingData );
		}
		return loggingData;
	}
	public static String logThreadGroup(ThreadGroup threadGroup, boolean includeThreadGroups, boolean includeThreads) {
		// The String form always starts a fresh report with no filter and no prefix.
		return getValidString( logThreadGroup( null, threadGroup, null, null, includeThreadGroups, includeThreads ) );
	}
	public static LoggingData logThreadGroup(ILoggerFilter filter, ThreadGroup threadGroup, String accessKeyPrefix, LoggingData aData, boolean includeThreadGroups,
				boolean includeThreads) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (threadGroup == null) {
				String line = "Threadgroup: " + NULL_MESSAGE;
				appendln( line, loggingData );
				return loggingData;
			}
			String tgName = getNameSafe( threadGroup.getName() );
			String line = "Threadgroup " + tgName;
			// Only the group named "system" gets a table-of-contents entry, so a full thread dump
			// adds one TOC link rather than one per group.
			if ("system".equals( tgName )) {
				line = getTOCLink() + line;
				loggingData.appendTableOfContentsData( line );
				appendln( accessKeyPrefix + line, loggingData );
			} else {
				appendln( accessKeyPrefix + line, loggingData );
			}
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			// Both counts are estimates taken once. The arrays below are sized from them, and
			// enumerate fills at most that many slots, so threads or groups started afterwards are
			// left out and unused slots stay null.
			int groupCount = threadGroup.activeGroupCount();
			int threadCount = threadGroup.activeCount();
			line = "Estimate of the number of active threads: " + threadCount;
			appendln( childPrefix + line, loggingData );
			line = "Estimate of the number of active groups: " + groupCount;
			appendln( childPrefix + line, loggingData );
			line = "Maximum priority: " + threadGroup.getMaxPriority();
			appendln( childPrefix + line, loggingData );
			line = "Is daemon: " + threadGroup.isDaemon();
			appendln( childPrefix + line, loggingData );
			line = "Is destroyed: " + threadGroup.isDestroyed();
			appendln( childPrefix + line, loggingData );
			line = "Implementation: " + getClassName( threadGroup );
			appendln( childPrefix + line, loggingData );
			ThreadGroup parent = threadGroup.getParent();
			if (parent != null) {
				line = "Parent threadgroup: " + getNameSafe( parent.getName() );
				appendln( childPrefix + line, loggingData );
			}
			if (includeThreadGroups) {
				ThreadGroup[] groupArray = new ThreadGroup[groupCount];
				threadGroup.enumerate( groupArray );
				// Unfilled slots are still null when sorted, so THREADGROUPNAME_COMPARATOR must
				// accept null entries; the null check in the loop then skips them.
				Arrays.sort( groupArray, THREADGROUPNAME_COMPARATOR );
				for (ThreadGroup element : groupArray) {
					if (element != null) {
						// Nested calls pass a null filter, so the filter is asked only once at the
						// top and the whole subtree is logged. The result is reassigned because a
						// call may hand back a different LoggingData.
						loggingData = logThreadGroup( null, element, getIndentPrefix( childPrefix ), loggingData, includeThreadGroups, includeThreads );
					}
				}
			}
			if (includeThreads) {
				Thread[] threadArray = new Thread[threadCount];
				threadGroup.enumerate( threadArray );
				// Same rule as for groups: THREADNAME_COMPARATOR must cope with null slots left by
				// a shrinking thread count.
				Arrays.sort( threadArray, THREADNAME_COMPARATOR );
				for (Thread element : threadArray) {
					if (element != null) {
						loggingData = logThread( null, element, getIndentPrefix( childPrefix ), loggingData );
					}
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logThreadGroup", t, loggingData );
		}
		return loggingData;
	}
	public static LoggingData logThreads() {
		return logThreads( null, null, null );
	}
	public static LoggingData logThreads(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		// Starts from the base thread group and includes every subgroup and thread beneath it.
		ThreadGroup threadGroup = RuntimeHelper.getBaseThreadGroup();
		return logThreadGroup( filter, threadGroup, accessKeyPrefix, aData, true, true );
	}
	public static LoggingData logThread(Thread thread) {
		return logThread( null, thread, null, null );
	}
	public static LoggingData logThread(ILoggerFilter filter, Thread thread, String accessKeyPrefix, LoggingData aData) {
		return logThread( filter, thread, accessKeyPrefix, aData, true );
	}
	public static LoggingData logThread(ILoggerFilter filter, Thread thread, String accessKeyPrefix, LoggingData aData, boolean includeStack) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (thread == null) {
				appendln( NULL_MESSAGE, loggingData );
				return loggingData;
			}
			String line = "Thread name: " + getNameSafe( thread.getName() );
			appendln( accessKeyPrefix + line, loggingData );
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			line = "ID: " + thread.getId();
			appendln( childPrefix + line, loggingData );
			line = "Priority: " + thread.getPriority();
			appendln( childPrefix + line, loggingData );
			line = "State: " + thread.getState();
			appendln( childPrefix + line, loggingData );
			line = "Is alive: " + thread.isAlive();
			appendln( childPrefix + line, loggingData );
			line = "Is daemon: " + thread.isDaemon();
			appendln( childPrefix + line, loggingData );
			line = "Is interrupted: " + thread.isInterrupted();
			appendln( childPrefix + line, loggingData );
			line = "Implementation: " + getClassName( thread );
			appendln( childPrefix + line, loggingData );
			line = "Default uncaught exception handler implementation: " + getClassName( Thread.getDefaultUncaughtExceptionHandler() );
			appendln( childPrefix + line, loggingData );
			line = "Uncaught exception handler implementation: " + getClassName( thread.getUncaughtExceptionHandler() );
			appendln( childPrefix + line, loggingData );
			line = "Context class loader implementation: " + getClassName( thread.getContextClassLoader() );
			appendln( childPrefix + line, loggingData );
			if (includeStack) {
				// The filter is passed on, so the stack trace is subject to it again even after
				// the thread header is written.
				loggingData = logStackTrace( filter, thread.getStackTrace(), childPrefix, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logThread", t, loggingData );
		}
		return loggingData;
	}
	public static LoggingData logStackTrace(StackTraceElement[] stackTrace) {
		return logStackTrace( null, stackTrace, null, null );
	}
	public static LoggingData logStackTrace(ILoggerFilter filter, StackTraceElement[] stackTrace, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String line = "Stacktrace: ";
			// Prefix and label are written without a line break. An empty or null trace puts NONE
			// on the same line, while a valid trace starts its frames on the next line.
			loggingData.append( accessKeyPrefix ).append( line );
			if (CollectionHelper.isValid( stackTrace )) {
				appendln( loggingData );
				String childPrefix = getIndentPrefix( accessKeyPrefix );
				for (StackTraceElement element : stackTrace) {
					appendln( childPrefix + element.toString(), loggingData );
				}
			} else {
				appendln( NONE, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logStackTrace", t, loggingData );
		}
		return loggingData;
	}
	public static LoggingData logStackTraces() {
		return logStackTraces( null, null, null );
	}
	public static LoggingData logStackTraces(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			// The map is a snapshot; threads may have ended by the time they are printed, hence
			// "(Possible)". Iteration order follows the map and is not sorted.
			Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
			String childPrefix = accessKeyPrefix;
			if (stackTraces.isEmpty()) {
				appendln( childPrefix + "Stacktraces: " + NONE, loggingData );
			} else {
				appendln( childPrefix + "(Possible) Stacktraces" + NUMBER_SEP + stackTraces.size(), loggingData );
				childPrefix = getIndentPrefix( childPrefix );
				String childPrefix2 = getIndentPrefix( childPrefix );
				for (Thread thread : stackTraces.keySet()) {
					appendln( childPrefix + "Thread name: " + getNameSafe( thread.getName() ) + ", ID: " + thread.getId(), loggingData );
					loggingData = logStackTrace( filter, stackTraces.get( thread ), childPrefix2, loggingData );
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logStackTraces", t, loggingData );
		}
		return loggingData;
	}
	public static String logJar(String filepath, boolean logFile) {
		return getValidString( logJar( null, filepath, logFile, null, null ) );
	}
	public static LoggingData logJar(ILoggerFilter filter, String filepath, boolean logFile, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			// Null and invalid paths stop here before any File is built.
			if (!isValidString( filepath )) {
				appendln( NULL_MESSAGE, loggingData );
				return loggingData;
			}
			File jarFile = new File( filepath );
			// Directories are rejected as well as missing paths, because JarFile needs a regular
			// archive.
			if (!jarFile.exists() || jarFile.isDirectory()) {
				appendln( INVALID_FILE, loggingData );
				return loggingData;
			}
			JarFile jar = new JarFile( jarFile );
			String line = "Jar " + getNameSafe( jar.getName() );
			appendln( accessKeyPrefix + line, loggingData );
			accessKeyPrefix = getIndentPrefix( accessKeyPrefix );
			if (logFile) {
				// The return value is not reassigned, so the file lines reach this report only if
				// logFile writes into the passed instance rather than a new one.
				logFile( filter, jarFile, false, accessKeyPrefix, loggingData );
			}
			// The inner catch covers a ZipException while reading the manifest: the jar header
			// line is already written, so only a short note follows. The outer catch covers
			// failures while opening the jar and also appends the throwable.
			try {
				Manifest manifest = jar.getManifest();
				if (manifest != null) {
					line = "Manifest:";
					appendln( accessKeyPrefix + line, loggingData );
					// Indenting again nests the main attributes under the "Manifest:" heading.
					accessKeyPrefix = getIndentPrefix( accessKeyPrefix );
					logValues( "Main attributes: ", manifest.getMainAttributes(), accessKeyPrefix, loggingData );
				} else {
					line = "Manifest: " + NONE;
					appendln( accessKeyPrefix + line, loggingData );
				}
			} catch (ZipException e) {
				line = "Jar cannot be uncompressed";
				appendln( accessKeyPrefix + line, loggingData );
			}
		} catch (ZipException z) {
			String line = "Jar cannot be uncompressed";
			// accessKeyPrefix holds whatever indentation was reached when the failure happened, so
			// the note lines up with the last section written.
			appendThrowable( accessKeyPrefix + line, z, loggingData );
		} catch (Throwable t) {
			appendThrowable( "Throwable in logJar", t, loggingData );
		}
		return loggingData;
	}
	public static String logFile(File file, boolean includeAttributes) {
		return getValidString( logFile( null, file, includeAttributes, null, null ) );
	}
	public static LoggingData logFile(ILoggerFilter filter, File file, boolean includeAttributes, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			if (file == null) {
				String line = NULL_MESSAGE;
				appendln( line, loggingData );
				return loggingData;
			}
			String childPrefix;
			// Without attributes the file is reported compactly: its bare name becomes the heading
			// and the path lines are skipped.
			if (includeAttributes) {
				String line = "File " + getNameSafe( file.getPath() );
				appendln( accessKeyPrefix + line, loggingData );
				childPrefix = getIndentPrefix( accessKeyPrefix );
				line = "Name: " + file.getName();
				appendln( childPrefix + line, loggingData );
				line = "Parent: " + file.getParent();
				appendln( childPrefix + line, loggingData );
				line = "Absolute path: " + file.getAbsolutePath();
				appendln( childPrefix + line, loggingData );
				// getCanonicalPath can throw an IOException. The catch below then records it, and
				// every later line for this file is skipped.
				line = "Canonical path: " + file.getCanonicalPath();
				appendln( childPrefix + line, loggingData );
			} else {
				String line = "Name: " + file.getName();
				appendln( accessKeyPrefix + line, loggingData );
				childPrefix = getIndentPrefix( accessKeyPrefix );
			}
			String line = "Size: " + NUMBER_FORMAT.format( file.length() ) + BYTES;
			appendln( childPrefix + line, loggingData );
			// File.lastModified() returns 0 for a missing file, so such a file prints the epoch
			// instant rendered by DATETIME_FORMAT, alongside a size of 0 from length().
			line = "Last modified: " + DATETIME_FORMAT.format( new Date( file.lastModified() ) );
			appendln( childPrefix + line, loggingData );
			line = "Can read: " + file.canRead();
			appendln( childPrefix + line, loggingData );
			line = "Can write: " + file.canWrite();
			appendln( childPrefix + line, loggingData );
			if (includeAttributes) {
				line = "Is absolute: " + file.isAbsolute();
				appendln( childPrefix + line, loggingData );
				line = "Is directory: " + file.isDirectory();
				appendln( childPrefix + line, loggingData );
				line = "Is file: " + file.isFile();
				appendln( childPrefix + line, loggingData );
				line = "Is hidden: " + file.isHidden();
				appendln( childPrefix + line, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logFile", t, loggingData );
		}
		return loggingData;
	}
	public static String logFilesystem(boolean includeDrives) {
		return getValidString( logFilesystem( null, includeDrives, null, null ) );
	}
	public static LoggingData logFilesystem(ILoggerFilter filter, boolean includeDrives, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String line = getTOCLink() + FILESYSTEM_STR;
			loggingData.appendTableOfContentsData( line );
			appendln( accessKeyPrefix + line, loggingData );
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			line = "Default name-separator: " + File.separator;
			appendln( childPrefix + line, loggingData );
			line = "Path-separator: " + File.pathSeparator;
			appendln( childPrefix + line, loggingData );
			if (includeDrives) {
				loggingData = logDrives( filter, childPrefix, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logFilesystem", t, loggingData );
		}
		return loggingData;
	}
	public static String logDrives() {
		return getValidString( logDrives( null, null, null ) );
	}
	public static LoggingData logDrives(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			File[] drives = File.listRoots();
			int count = drives.length;
			// listRoots can return no roots, which gets a single NONE line instead of a drive
			// list.
			if (count == 0) {
				String line = "Connected drives: " + NONE;
				appendln( accessKeyPrefix + line, loggingData );
			} else {
				String childPrefix = accessKeyPrefix;
				String line = "Connected drives: # " + count;
				appendln( childPrefix + line, loggingData );
				childPrefix = getIndentPrefix( childPrefix );
				String childPrefix2 = getIndentPrefix( childPrefix );
				for (int i = 0; i < count; i++) {
					File file = drives[i];
					line = "Drive " + getNameSafe( file.getPath() );
					appendln( childPrefix + line, loggingData );
					line = "Absolute path: " + file.getAbsolutePath();
					appendln( childPrefix2 + line, loggingData );
					line = "Canonical path: " + file.getCanonicalPath();
					appendln( childPrefix2 + line, loggingData );
					line = "Is absolute: " + file.isAbsolute();
					appendln( childPrefix2 + line, loggingData );
					line = "Total number of bytes: ";
					// The size getters are called by name through callMethodWithNumberResult. The
					// strings must match File's method names exactly, since a rename is not caught
					// at compile time. Output goes straight into the underlying buffer returned by
					// getLoggingData().
					callMethodWithNumberResult( line, file, "getTotalSpace", true, loggingData.getLoggingData(), childPrefix2 );
					line = "Number of unallocated bytes: ";
					callMethodWithNumberResult( line, file, "getFreeSpace", true, loggingData.getLoggingData(), childPrefix2 );
					line = "Number of available bytes: ";
					callMethodWithNumberResult( line, file, "getUsableSpace", true, loggingData.getLoggingData(), childPrefix2 );
				}
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logDrives", t, loggingData );
		}
		return loggingData;
	}
	public static String logSystemEnvironment() {
		return getValidString( logSystemEnvironment( null, null, null ) );
	}
	public static LoggingData logSystemEnvironment(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String line = getTOCLink() + SYSTEM_ENVIRONMENT_STR;
			loggingData.appendTableOfContentsData( line );
			appendln( accessKeyPrefix + line, loggingData );
			Map<String, String> envMap = System.getenv();
			appendProperties( envMap, null, true, getIndentPrefix( accessKeyPrefix ), loggingData );
		} catch (Throwable t) {
			appendThrowable( "Throwable in logSystemEnvironment", t, loggingData );
		}
		return loggingData;
	}
	public static String logSystem() {
		return getValidString( logSystem( null, null, null ) );
	}
	public static LoggingData logSystem(ILoggerFilter filter, String accessKeyPrefix, LoggingData aData) {
		if (!isLoggable( filter )) {
			return aData;
		}
		LoggingData loggingData = getLoggingData( aData );
		try {
			accessKeyPrefix = getPrefix( accessKeyPrefix );
			String childPrefix = getIndentPrefix( accessKeyPrefix );
			String childPrefix2 = getIndentPrefix( childPrefix );
			String line = getTOCLink() + JAVA_SYSTEM_CLASS_PROPERTIES_STR;
			loggingData.appendTableOfContentsData( line );
			appendln( accessKeyPrefix + line, loggingData );
			line = "System.in:";
			appendln( childPrefix + line, loggingData );
			loggingData = logInputStream( System.in, childPrefix2, loggingData );
			line = "System.out:";
			appendln( childPrefix + line, loggingData );
			loggingData = LoggerHelper.logOutputStream( System.out, childPrefix2, loggingData );
			line = "System.err:";
			appendln( childPrefix + line, loggingData );
			loggingData = LoggerHelper.logOutputStream( System.err, childPrefix2, loggingData );
			SecurityManager securityManager = System.getSecurityManager();
			// Without a security manager the "Threadgroups" TOC section is not produced at all.
			if (securityManager == null) {
				line = "Security manager: " + NOT_SET;
				appendln( childPrefix + line, loggingData );
			} else {
				line = getTOCLink() + "Threadgroups";
				loggingData.appendTableOfContentsData( line );
				appendln( childPrefix + line, loggingData );
				ThreadGroup threadGroup = securityManager.getThreadGroup();
				// Only the security manager's group itself is logged here, with no subgroups or
				// threads.
				LoggingData threadData = logThreadGroup( filter, threadGroup, getIndentPrefix( childPrefix2 ), loggingData, false, false );
				line = "Security manager";
				appendln( childPrefix + line, loggingData );
				line = "Implementation: " + getClassName( securityManager );
				appendln( childPrefix2 + line, loggingData );
				line = "Thread group: " + threadData;
				appendln( childPrefix2 + line, loggingData );
				line = "Security context implementation: " + getClassName( securityManager.getSecurityContext() );
				appendln( childPrefix2 + line, loggingData );
			}
			// inheritedChannel can throw an IOException. The catch then ends the system section,
			// which is harmless only because this block comes last.
			Channel ichannel = System.inheritedChannel();
			if (ichannel == null) {
				line = "Inherited channel: " + NOT_SET;
				appendln( childPrefix + line, loggingData );
			} else {
				line = "Inherited channel";
				appendln( childPrefix + line, loggingData );
				line = "Implementation: " + getClassName( ichannel );
				appendln( childPrefix2 + line, loggingData );
				line = "Is open: " + ichannel.isOpen();
				appendln( childPrefix2 + line, loggingData );
			}
		} catch (Throwable t) {
			appendThrowable( "Throwable in logSystem", t, loggingData );
		}
		return loggingData;
	}
	public static String logInputStream(InputStream inputStream) {
		return getValidString( logInputStream( inputStream, null, null ) );
	}
}
