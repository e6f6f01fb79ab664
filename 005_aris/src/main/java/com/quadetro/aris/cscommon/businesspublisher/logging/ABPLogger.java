package com.quadetro.aris.cscommon.businesspublisher.logging;

import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.logging.FileStreamAccessHandler;
import com.quadetro.aris.common.basedesigner.logging.ILogExecutable;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPException;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class for logging.
 */
public final class ABPLogger implements IBPBasicLogger
{
	private static final String EMPTY_STRING = CommonDefaultValues.EMPTY_STRING;

	/** Version information used in the prefix of error messages */
	public static final String VERSION_INFO = new StringBuilder(8)
			.append(" Version ").append(IVersionInfo.VERSION_TEXT).toString(); //$NON-NLS-1$

	/**
	 * Set by the static block below; getValidPrefix makes it end with BLANK.
	 */
	private static String SOFT_ASSURE_PREFIX;

	/**
	 * Stays null until setMailFileHandler gets a non-null handler; getMailDebugOutputStream
	 * returns null until then.
	 */
	private static FileStreamAccessHandler MAIL_FILE_HANDLER = null;

	/** A number format to be used for the given task during logging */
	private static NumberFormat NUMBER_FORMAT = NumberFormat.getNumberInstance();

	/** Message to be used if the message defined is null */
	private static String NO_MSG = "NO MESSAGE AVAILABLE"; //$NON-NLS-1$

	private static final String CONFIG_LOGGER          = "com.quadetro.aris.businesspublisher.logger.Config"; //$NON-NLS-1$
	private static final String OUTPUT_LOGGER          = "com.quadetro.aris.businesspublisher.logger.Output"; //$NON-NLS-1$
	private static final String ERROR_LOGGER           = "com.quadetro.aris.businesspublisher.logger.Error";  //$NON-NLS-1$
	private static final String FATAL_LOGGER           = "com.quadetro.aris.businesspublisher.logger.Fatal";  //$NON-NLS-1$
	private static final String MAIL_LOGGER            = "com.quadetro.aris.businesspublisher.logger.Mail"; //$NON-NLS-1$
	private static final String LDAP_LOGGER            = "com.quadetro.aris.businesspublisher.logger.LDAP"; //$NON-NLS-1$
	private static final String PERFORMANCE_LOGGER     = "com.quadetro.aris.businesspublisher.logger.Performance"; //$NON-NLS-1$
	private static final String STATISTIC_LOGGER       = "com.quadetro.aris.businesspublisher.logger.Statistic"; //$NON-NLS-1$
	private static final String EXPORT_LOGGER          = "com.quadetro.aris.businesspublisher.logger.Export"; //$NON-NLS-1$
	private static final String STATIC_EXPORT_LOGGER   = "com.quadetro.aris.businesspublisher.logger.StaticExport"; //$NON-NLS-1$

	/** Temporary logger */
	private static final String TEMP_LOGGER            = "com.quadetro.aris.businesspublisher.logger.Temp";   //$NON-NLS-1$

	static
	{
		// Passing EMPTY_STRING through getValidPrefix gives a soft-assure prefix ending in BLANK,
		// so the message that follows is separated by a blank.
		setSoftAssurePrefix(EMPTY_STRING);
	}

	/**
	 * Instances serve only the IBPBasicLogger methods; all other members are static.
	 */
	public ABPLogger() {
        super();
    }

    /**
     * Each *If method locks this instance, and the static method it calls then locks the ABPLogger
     * class, so calls from all instances are serialized on the class lock.
     */
    @SuppressWarnings("nls")
	public final synchronized void printStackTraceIf (Logger logger, Object message, Throwable t) {
        printStackTrace(logger, message, t);
    }

    public final synchronized void assureIf (Logger logger, boolean condition, Object message) {
        assure(logger, condition, message);
    }

    public final synchronized void softAssureIf (Logger logger, boolean condition, Object message) {
        softAssure(logger, condition, message);
    }

    public final synchronized void configIf (Logger logger, Object message, Throwable t) {
        config(logger, message, t);
    }

    public final synchronized void infoIf (Logger logger, Object message, Throwable t) {
        info(logger, message, t);
    }

    public final synchronized void traceIf (Logger logger, Object message, Throwable t) {
        trace(logger, message, t);
    }

    public final synchronized void debugIf (Logger logger, Object message, Throwable t) {
        debug(logger, message, t);
    }

    public final synchronized void warnIf (Logger logger, Object message, Throwable t) {
        warn(logger, message, t);
    }

    public final synchronized void errorIf (Logger logger, Object message, Throwable t) {
        error(logger, message, t);
    }

    public final synchronized void fatalIf (Logger logger, Object message, Throwable t) {
        fatal(logger, message, t);
    }

	private static void setSoftAssurePrefix(String prefix)
	{
		SOFT_ASSURE_PREFIX = getValidPrefix(prefix);
	}
	
	/**
	 * Despite its name this adds no version text. It returns the valid form of null, which ends
	 * with BLANK, and is used by warn and fatal.
	 */
	private static String getVersionedPrefix()
	{
		return getValidPrefix(null);
	}
	
	/**
	 * Builds the prefix, a BLANK if missing, VERSION_INFO and a line separator, so the message
	 * starts on a new line. Only the six-argument error uses it.
	 */
	private static String getVersionedPrefix(String prefix)
	{
		return new StringBuilder(getValidPrefix(prefix))
		.append(VERSION_INFO)
		.append(CommonDefaultValues.LINE_SEPARATOR).toString();
	}
	
	/**
	 * The result always ends with BLANK. A trailing blank that is already there is not doubled.
	 */
	private static String getValidPrefix(String prefix)
	{
		String validPrefix = getValidString(prefix);
		
		if(!validPrefix.endsWith(CommonDefaultValues.BLANK))
		{
			validPrefix += CommonDefaultValues.BLANK;
		}
		
		return validPrefix;
	}

	private static String getValidString(String message)
	{
		return StringHelper.getValidString(message);
	}

	public static synchronized void logInitFailure (Exception e) {
		// Goes at WARNING to the logger named EMPTY_STRING, not to any of the named business
		// publisher loggers.
		Logger logger = Logger.getLogger(EMPTY_STRING);
		logger.log(Level.WARNING, "Error in logging configuration !", e);
	}

	private static RuntimeException getException(final String message)
	{
		// Returned, not thrown: assure throws it, while softAssure only attaches it to the warning
		// record.
		final RuntimeException aTempException = new ABPException(message);
		return aTempException;
	}

	/**
	 * Prints the available message during runtime.
	 * @param message Message to be printed out.
	 */
	public static synchronized void print (Object message)
	{
		print(null, message);
	}
	/**
	 * Prints the available message during runtime.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message Message to be printed out.
	 */
	public static synchronized void print (Logger logger, Object message)
	{
		print(logger, message, null);
	}
	
	public static synchronized void print (Object message, String clazz, String method)
	{
		print(null, message, clazz, method);
	}
	
	public static synchronized void print (Logger logger, Object message, String clazz, String method)
	{
		print(logger, message, null, clazz, method);
	}
	/**
	 * Prints the available message during runtime.
	 * @param message Message to be printed out.
	 */
	public static synchronized void print (Object message, Throwable t)
	{
		print(null, message, t, null, null);
	}
	/**
	 * Prints the available message during runtime.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message Message to be printed out.
	 */
	public static synchronized void print (Logger logger, Object message, Throwable t)
	{
		print(logger, message, t, null, null);
	}
	
	private static synchronized void print (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		// Level.ALL is the lowest level, so the record is published only where the logger's
		// effective level is ALL. The prefix is EMPTY_STRING, with no version line.
		log(logger == null ? getOutputLogger() : logger, Level.ALL, message, t, clazz, method, EMPTY_STRING);
	}

	public static synchronized void printStackTrace (Throwable t) {
	    printStackTrace(null, t);
	}

	public static synchronized void printStackTrace (Logger logger, Throwable t) {
	    printStackTrace(logger, EMPTY_STRING, t);	    
	} 
	
	public static synchronized void printStackTrace (Object message, Throwable t) {
	    printStackTrace(null, message, t);
	} 

	public static synchronized void printStackTrace (Logger logger, Object message, Throwable t)
	{
		// A null message throws NullPointerException here. A null t fails inside the try, is
		// printed to standard error, and the text is then logged without a trace.
		String errorMsg = getValidString(message.toString()); 
			
		StringWriter sWriter = new StringWriter();
		PrintWriter pWriter = null;
		try {
			pWriter = new PrintWriter(sWriter);
			t.printStackTrace(pWriter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(null != pWriter) pWriter.close();
		}
		
		errorMsg += sWriter.toString();
		// t is passed on as well, so the record carries the trace both in its text and as its
		// thrown value. The top frame of t sets the logged class and method.
		error(logger, errorMsg, t);
	} 
	
	/** Asserts a condition and logs a message, if the condition is not met.	
	 * @param condition
	 */
	public static synchronized void softAssure (boolean condition)
	{
		softAssure(null, condition, EMPTY_STRING);
	}

	public static synchronized void softAssure (Logger logger, boolean condition)
	{
		softAssure(logger, condition, EMPTY_STRING);
	}

	/** Asserts a condition and logs a message, if the condition is not met.	
	 * @param condition
	 * @param message To be written to the log, if condition is not true.
	 */
	public static synchronized void softAssure (boolean condition, Object message)
	{
		softAssure(null, condition, message);
	}

	/** Asserts a condition and logs a message, if the condition is not met.	
	 * @param condition
	 * @param message To be written to the log, if condition is not true.
	 */
	public static synchronized void softAssure (Logger logger, boolean condition, Object message)
	{
		// A false condition never throws from here. It only logs a WARNING whose thrown value is a
		// new ABPException with the prefixed text. A null message throws NullPointerException.
		if (!condition)
		{
			message = new StringBuilder(256)
					.append(SOFT_ASSURE_PREFIX)
					.append(getValidString(message.toString())).toString();

			warn(logger, message, getException(message.toString()));
		}
	}

	/** Asserts a condition and throws an exception, if the condition is not met.	
	 * @param condition
	 */
	public static synchronized void assure (boolean condition) throws ABPException
	{
		assure(null, condition);
	}
	
	public static synchronized void assure (Logger logger, boolean condition) throws ABPException
	{
		assure(logger, condition, EMPTY_STRING);
	}
	
	/** Asserts a condition and throws an exception, if the condition is not met.	
	 * @param condition
	 * @param message To be written to the log, if condition is not true.
	 */
	public static synchronized void assure (boolean condition, Object message) throws ABPException
	{
		assure(null, condition, message);
	}

	public static synchronized void assure (Logger logger, boolean condition, Object message) throws ABPException
	{
		if (!condition)
		{
			// A null message throws NullPointerException. The record is logged before the throw,
			// so it exists even if the caller catches the exception. A null logger means the fatal
			// logger only, not the error logger.
			RuntimeException e = getException(message.toString());

			fatal(logger, message, e);
			throw e;
		}
	}

	/** Logs a configuration method trace.
	 * @param message
	 */
	public static synchronized void config (Object message)
	{
		config(null, message);
	}

	/** Logs a configuration method trace.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #CONFIG_LOGGER default logger} will be used
	 * @param message
	 */
	public static synchronized void config (Logger logger, Object message)
	{
		config(logger, message, null);
	}
	
	public static synchronized void config (Object message, String clazz, String method)
	{
		config(null, message, clazz, method);
	}
	
	public static synchronized void config (Logger logger, Object message, String clazz, String method)
	{
		config(logger, message, null, clazz, method);
	}
	/** Logs a configuration method trace.
	 * @param message
	 */
	public static synchronized void config (Object message, Throwable t)
	{
		config(null, message, t, null, null);
	}

	/** Logs a configuration method trace.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #CONFIG_LOGGER default logger} will be used
	 * @param message
	 */
	public static synchronized void config (Logger logger, Object message, Throwable t)
	{
		config(logger, message, t, null, null);
	}
	
	private static synchronized void config (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		// Config records get no prefix at all.
		log(logger == null ? getConfigLogger() : logger, Level.CONFIG, message, t, clazz, method, null);
	}

	/** Logs a output message.
	 * @param message message to be logged.
	 */
	public static synchronized void info (Object message)
	{
		info(null, message);
	}

	/** Logs a output message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message message to be logged.
	 */
	public static synchronized void info (Logger logger, Object message)
	{
		info(logger, message, null);
	}
	
	/** Logs a output message.
	 * @param message message to be logged.
	 */
	public static synchronized void info (Object message, String clazz, String method)
	{
		info(null, message, clazz, method);
	}
	/** Logs a output message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message message to be logged.
	 */
	public static synchronized void info (Logger logger, Object message, String clazz, String method)
	{
		info(logger, message, null, clazz, method);
	}
	/** Logs a output message.
	 * @param message message to be logged.
	 */
	public static synchronized void info (Object message, Throwable t)
	{
		info(null, message, t, null, null);
	}

	/** Logs a output message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message message to be logged.
	 */
	public static synchronized void info (Logger logger, Object message, Throwable t)
	{
		info(logger, message, t, null, null);
	} 
	
	private static synchronized void info (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		log(logger == null ? getOutputLogger() : logger, Level.INFO, message, t, clazz, method, null);
	}

	/** Logs a tracing message.
	 * @param message
	 */
	public static synchronized void trace (Object message)
	{
		trace(null, message);
	}

	/** Logs a tracing message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message
	 */
	public synchronized static void trace (Logger logger, Object message)
	{
		trace(logger, message, null);
	}
	
	/** Logs a tracing message.
	 * @param message
	 */
	public synchronized static void trace (Object message, String clazz, String method)
	{
		trace(null, message, clazz, method);
	}

	/** Logs a tracing message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message
	 */
	public synchronized static void trace (Logger logger, Object message, String clazz, String method)
	{
		trace(logger, message, null, clazz, method);
	}
	
	/** Logs a tracing message.
	 * @param message
	 */
	public synchronized static void trace (Object message, Throwable t)
	{
		trace(null, message, t);
	}

	
	/** Logs a tracing message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message
	 */
	public synchronized static void trace (Logger logger, Object message, Throwable t)
	{
		trace(logger, message, t, null, null);
	}

	private static synchronized void trace (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		// Like print, this uses Level.ALL, so trace output appears only where the effective level
		// is ALL. Debug uses FINEST instead.
		log(logger == null ? getOutputLogger() : logger, Level.ALL, message, t, clazz, method, null);
	}

	/** Logs a debugging message.
	 * @param message
	 */
	public static synchronized void debug (Object message)
	{
		debug(null, message);
	}

	/** Logs a debugging message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message
	 */
	public static synchronized void debug (Logger logger, Object message)
	{
		debug(logger, message, null);
	}
	
	/** Logs a debugging message.
	 * @param message
	 */
	public static synchronized void debug (Object message, String clazz, String method)
	{
		debug(null, message, clazz, method);
	}

	/** Logs a debugging message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message
	 */
	public static synchronized void debug (Logger logger, Object message, String clazz, String method)
	{
		debug(logger, message, null, clazz, method);
	}
	
	/** Logs a debugging message.
	 * @param message
	 */
	public static synchronized void debug (Object message, Throwable t)
	{
		debug(null, message, t);
	}

	/** Logs a debugging message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message
	 */
	public static synchronized void debug (Logger logger, Object message, Throwable t)
	{
		debug(logger, message, t, null, null);
	}

	private static synchronized void debug (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		log(logger == null ? getOutputLogger() : logger, Level.FINEST, message, t, clazz, method, null);
	}

	/** Logs a warning message.
	 * @param message to be logged.
	 */
	public static synchronized void warn (Object message)
	{
		warn(null, message);
	}

	/** Logs a warning message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void warn (Logger logger, Object message)
	{
		warn(logger, message, null);
	}

	/** Logs a warning message.
	 * @param message to be logged.
	 */
	public static synchronized void warn (Object message, String clazz, String method)
	{
		warn(null, message, clazz, method);
	}

	/** Logs a warning message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void warn (Logger logger, Object message, String clazz, String method)
	{
		warn(logger, message, null, clazz, method);
	}
	/** Logs a warning message.
	 * @param message to be logged.
	 */
	public static synchronized void warn (Object message, Throwable t)
	{
		warn(null, message, t);
	}

	/** Logs a warning message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #OUTPUT_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void warn (Logger logger, Object message, Throwable t)
	{
		warn(logger, message, t, null, null);
	}

	private static synchronized void warn (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		// WARNING records get a blank-terminated prefix but no version line.
		log(logger == null ? getOutputLogger() : logger, Level.WARNING, message, t, clazz, method, getVersionedPrefix());
	}

	/** Logs an error message.
	 * @param message to be logged.
	 */
	public static synchronized void error (Object message)
	{
		error(null, message);
	}

	/** Logs an error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #ERROR_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void error (Logger logger, Object message)
	{
		// A Throwable passed as message becomes the thrown value, and log() then uses NO_MSG as
		// the text.
		if (isThrowable(message)) {
			error(logger, null, (Throwable)message);
		} else {
			error(logger, message, (Throwable)null);
		}
	}

	/** Logs an error message.
	 * @param message to be logged.
	 */
	public static synchronized void error (Object message, String clazz, String method)
	{
		if (isThrowable(message)) {
            // (Object)null keeps null from matching the Logger overload. This overload therefore
            // reaches the private one that writes to both the error and the fatal logger.
            error((Object)null, (Throwable)message, clazz, method);
        } else {
            error(message, (Throwable)null, clazz, method);
        }
	}

	/** Logs an error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #ERROR_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void error (Logger logger, Object message, String clazz, String method)
	{
	    if (isThrowable(message)) {
            error(logger, null, (Throwable)message, clazz, method, null);
        } else {
            error(logger, message, (Throwable)null, clazz, method, null);
        }
	}

	/** Logs an error message.
	 * @param message to be logged.
	 */
	public static synchronized void error (Object message, Throwable t)
	{
		error(null, message, t);
	}

	/** Logs an error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #ERROR_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void error (Logger logger, Object message, Throwable t)
	{
	    // The message is taken as the throwable only when no separate t is given. With both, the
	    // message is logged through toString().
	    if (isThrowable(message, t)) {
	        error(logger, null, (Throwable)message, null, null, null);
	    } else {
	        error(logger, message, t, null, null, null);
	    }
	}

	/** Logs an error message to the error and the fatal logger.
	 * @param message to be logged.
	 */
	private static synchronized void error (Object message, Throwable t, String clazz, String method)
	{
		// Writes two separate records, one per logger, each with its own version prefix.
		error(getErrorLogger(), message, t, clazz, method, null);
		error(getFatalLogger(), message, t, clazz, method, null);
	}

	/** Logs an error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #ERROR_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	private static synchronized void error (Logger logger, Object message, Throwable t, String clazz, String method, String prefix)
	{
		// The only path that adds VERSION_INFO. All callers pass a null prefix, so the text is the
		// valid form of null, the version and a line break, then the message.
		log(logger == null ? getErrorLogger() : logger, Level.SEVERE, message, t, clazz, method, getVersionedPrefix(prefix));
	}

	/** Logs a fatal error message.
	 * @param message to be logged.
	 */
	public static synchronized void fatal (Object message)
	{
		fatal(null, message);
	}

	/** Logs a fatal error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #FATAL_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void fatal (Logger logger, Object message)
	{
		fatal(logger, message, null);
	}

	/** Logs a fatal error message.
	 * @param message to be logged.
	 */
	public static synchronized void fatal (Object message, String clazz, String method)
	{
		// message is an Object, not a Logger, so this resolves to the private overload that writes
		// to both the error and the fatal logger.
		fatal(message, null, clazz, method);
	}

	/** Logs a fatal error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #FATAL_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void fatal (Logger logger, Object message, String clazz, String method)
	{
		fatal(logger, message, null, clazz, method);
	}

	/** Logs a fatal error message.
	 * @param message to be logged.
	 */
	public static synchronized void fatal (Object message, Throwable t)
	{
		fatal(null, message, t);
	}

	/** Logs a fatal error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #FATAL_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	public static synchronized void fatal (Logger logger, Object message, Throwable t)

	{
		fatal(logger, message, t, null, null);
	}

	/**  Logs a fatal error message to the error and the fatal logger.
	 * @param message to be logged.
		@param t a Throwable
	 */
	private static synchronized void fatal (Object message, Throwable t, String clazz, String method)
	{
		fatal(getErrorLogger(), message, t, clazz, method);
		fatal(getFatalLogger(), message, t, clazz, method);
	}

	/**  Logs a fatal error message.
	 * @param logger The logger to be used for logging. If it is
	 * null, a {@link #FATAL_LOGGER default logger} will be used
	 * @param message to be logged.
	 */
	private static synchronized void fatal (Logger logger, Object message, Throwable t, String clazz, String method)
	{
		// Unlike error records, fatal records carry no version line.
		log(logger == null ? getFatalLogger() : logger, Level.SEVERE, message, t, clazz, method, getVersionedPrefix());
	}
	/** The method invocation will be recorded and a finest-level logging will be generated
	 * to the performance logger.
	 * @param executable The component to be executed.
	 */
	public static synchronized <T, R> void perform(ILogExecutable<T,R> executable)
	{
		performImpl(executable, null);
	}
	
	public static synchronized <T,R> void  perform(ILogExecutable<T,R> executable, T parameter)
	{
		performImpl(executable, parameter);
	}

	/** The method invocation will be recorded and a finest-level logging will be generated
	 * @param executable
	 * @param parameter
	 */
	@SuppressWarnings("boxing")
    private static synchronized <T,R> void performImpl (ILogExecutable<T,R> executable, T parameter)	
	{
		// A null executable is ignored and nothing is logged.
		if (executable == null)
		{
			return;
		}
		long time = System.currentTimeMillis();
		// Use the perfomance logger
		Logger logger = getPerfomanceLogger();

		Exception exception = null;
		try
		{
			// execute runs while the ABPLogger class lock is held, so every other static logging
			// call waits until it returns.
			executable.execute(parameter, logger);

		}
		catch (Exception e)
		{
			// the exception is only recorded in the performance log
			exception = e;
			// The finally block still runs, so the exception is logged with the duration and then
			// swallowed; the caller never sees it. Errors are not caught: they propagate after the
			// finally block logs the duration with no exception.
			return;
		}
		finally
		{
			// NUMBER_FORMAT uses the default locale's grouping. Example: 1234 ms becomes "1,234"
			// in an English locale. It is used only here, under the class lock.
			String msg = new StringBuilder(30)
					.append("Execution approximately took ")
					.append(NUMBER_FORMAT.format((System.currentTimeMillis() - time))).append(" ms").toString(); //$NON-NLS-1$ //$NON-NLS-2$

			// If an exception was caught, log() replaces the executable's class name and "execute"
			// with the exception's top frame.
			log(logger, Level.FINEST, msg, exception, executable.getClass().getName(), "execute", null);
		}
	}

	private static StackTraceElement getCurrentStackFrame(Throwable t)
	{
		if (t == null) {
			return null;
		}

		StackTraceElement[] stack = t.getStackTrace();
		// Returns null when t is null or when CollectionHelper.isValid rejects the stack trace.
		return CollectionHelper.isValid(stack) ? stack[0] : null;
	}

    private static boolean isThrowable (Object object) {
        return object instanceof Throwable;
    }

    private static boolean isThrowable (Object message, Throwable t) {
        return isThrowable(message) && t == null;
    }

    private static void log(Logger logger, Level level, Object message, Throwable t, String clazz, String method, String prefix)
    {
    	// A null prefix adds nothing, and a null message becomes NO_MSG.
    	int sizePrefix = (prefix != null) ? prefix.length() : 0;
    	
    	String logMsg = message != null ? message.toString() : NO_MSG;

        StringBuilder completeMsg = new StringBuilder(sizePrefix + logMsg.length());
        if(prefix != null) completeMsg.append(prefix);
        completeMsg.append(logMsg);
        
        // A throwable with a top frame overrides the class and method supplied by the caller.
        if (t != null) {
            StackTraceElement topOfTheStack = getCurrentStackFrame(t);
            if (topOfTheStack != null) {
    	        clazz = topOfTheStack.getClassName();
                method = topOfTheStack.getMethodName();
            }
        }
        logger.logp(level, clazz, method, completeMsg.toString(), t);
    }

	/** A logger for configuration problems */
	public static synchronized Logger getConfigLogger()
	{
		return Logger.getLogger(CONFIG_LOGGER);
	}
	/** A logger for regular outputs */
	public static synchronized Logger getOutputLogger()
	{
		return Logger.getLogger(OUTPUT_LOGGER);
	}
	/** A logger for errors */
	public static synchronized Logger getErrorLogger()
	{
		return Logger.getLogger(ERROR_LOGGER);
	}	
	/** A logger for fatal errors */
	public static synchronized Logger getFatalLogger()
	{
		return Logger.getLogger(FATAL_LOGGER);
	}
	public static synchronized Logger getTempLogger()
	{
		return Logger.getLogger(TEMP_LOGGER);
	}	
	/** A logger for mails */
	public static synchronized Logger getMailLogger()
	{
		return Logger.getLogger(MAIL_LOGGER);
	}
	/** Sets the mail file handler, if none is set yet */
	public static synchronized void setMailFileHandler(FileStreamAccessHandler fileHandlerToSet)
	{
		// Only the first non-null handler is kept. Passing null while none is set leaves it unset,
		// and once one is set, later handlers are ignored.
		if (MAIL_FILE_HANDLER == null)
		{
			MAIL_FILE_HANDLER = fileHandlerToSet;
		}
	}
	public static synchronized OutputStream getMailDebugOutputStream() {
		return MAIL_FILE_HANDLER == null ? null : MAIL_FILE_HANDLER.getOutputStream();
	}
	/** A logger for LDAP */
	public static synchronized Logger getLDAPLogger()
	{
		return Logger.getLogger(LDAP_LOGGER);
	}	
	/** A logger for performance */
	public static synchronized Logger getPerfomanceLogger()
	{
		return Logger.getLogger(PERFORMANCE_LOGGER);
	}	
	/** A logger for statistic */
	public static synchronized Logger getStatisticLogger()
	{
		return Logger.getLogger(STATISTIC_LOGGER);
	}
	/** A logger for exports */
	public static synchronized Logger getExportLogger()
	{
		return Logger.getLogger(EXPORT_LOGGER);
	}
	/** A logger for static exports */
	public static synchronized Logger getStaticExportLogger()
	{
		return Logger.getLogger(STATIC_EXPORT_LOGGER);
	}		
}
