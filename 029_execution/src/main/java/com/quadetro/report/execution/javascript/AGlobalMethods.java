/*
 * Provides script-callable global functions on a Rhino ImporterTopLevel scope. They print to an
 * output stream, read or change the language version, load and run script files or URLs, define or
 * run Java classes, and look up localized strings. The constructor registers the static methods by
 * name as function properties, so Rhino calls each one with the current Context, the calling
 * this-object, the arguments and the function object. Static methods that need instance state find
 * the AGlobalMethods instance by walking from the caller's top-level scope along its prototype
 * chain. load passes each path through processFile and processFileSecure to open a Reader, and
 * evaluateScript then runs it and turns script failures into Context error reports. getString
 * reads the id-to-value map that setScriptResource builds.
 */
package com.quadetro.report.execution.javascript;

import com.quadetro.report.execution.logging.IReportExecutionLogger;
import com.quadetro.report.execution.script.ILocaleData;
import com.quadetro.report.execution.script.ILocaleDataEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ImporterTopLevel;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrappedException;
import org.mozilla.javascript.Wrapper;

/**
 * This class implements the 'global' functions:
 * <ul>
 * <li>print</li>
 * <li>version</li>
 * <li>load</li>
 * <li>loadClass</li>
 * <li>defineClass</li>
 * <li>getString</li>
 * </ul>
 */
class AGlobalMethods extends ImporterTopLevel {
	/**
	 * Stream used by print; when it is null, getOut falls back to System.out.
	 */
	protected PrintStream outStream;

	/**
	 * Maps string-table ids to values; each setScriptResource call replaces it wholesale, and
	 * getString reads it.
	 */
	private HashMap m_mapResource;

	private AGlobalMethods(Context cx) {
		// Builds the importer top level unsealed, so properties can still be defined on it
		// afterwards.
		super(cx, false);

		try {
			String[] names = { "print", "version", "load", 
				"loadClass",
				"defineClass",
				"getString" };
			// Each name must match a public static method of this class with Rhino's (Context,
			// Scriptable, Object[], Function) shape; DONTENUM keeps the functions out of for-in
			// enumeration of the global object.
			defineFunctionProperties(names, AGlobalMethods.class,
					ScriptableObject.DONTENUM);

		} catch (Exception ex) {
			// A registration failure is logged rather than thrown, so the scope is still
			// constructed.
			IReportExecutionLogger.Logger.severe(ex, "Global JavaScript object");
		}
	}

	/**
	 * Writes the arguments separated by single spaces and ends the line, e.g. print(1, 'a') writes
	 * "1 a"; with no arguments only the newline is written.
	 */
	public static Object print(Context cx, Scriptable thisObj, Object[] args,
			Function funObj) {
		// The target stream belongs to the global instance reached from thisObj.
		AGlobalMethods global = getInstance(thisObj);

		PrintStream out = global.getOut();
		for (int i = 0; i < args.length; i++) {
			if (i > 0)
				out.print(" ");

			// Convert the arbitrary JavaScript value into a string form.
			String s = Context.toString(args[i]);

			out.print(s);
		}
		out.println();

		// Returns undefined, so the script call yields no value.
		return Context.getUndefinedValue();
	}

	/**
	 * Gets the most-nested Global instance.
	 */
	public static AGlobalMethods getInstance(Scriptable scope) {
		// Starting at the top-level scope and following prototypes finds an AGlobalMethods
		// anywhere in that chain; null is returned when none is found.
		scope = ScriptableObject.getTopLevelScope(scope);
		do {
			if (scope instanceof AGlobalMethods) {
				return (AGlobalMethods) scope;
			}
			scope = scope.getPrototype();
		} while (scope != null);

		return null;
	}

	protected PrintStream getOut() {
		return (outStream != null) ? outStream : System.out;
	}

	/**
	 * Returns the version in effect before the call; given an argument it also switches version,
	 * e.g. version(170) returns the old value and sets 170.
	 */
	public static double version(Context cx, Scriptable thisObj, Object[] args,
			Function funObj) {
		double result = cx.getLanguageVersion();

		if (args.length > 0) {
			double d = Context.toNumber(args[0]);
			// The int cast drops any fraction, so 170.9 becomes 170.
			cx.setLanguageVersion((int) d);
		}

		return result;
	}

	/**
	 * Loads and executes the given files or URLs. Files are read with a Reader,
	 * URLs through their InputStream.
	 */
	public static void load(Context cx, Scriptable thisObj, Object[] args,
			Function funObj) {
		// Each argument is converted to a string and loaded in argument order.
		for (int i = 0; i < args.length; i++) {
			processFile(cx, thisObj, Context.toString(args[i]));
		}
	}

	/**
	 * Read and execute a file.
	 */
	private static void processFile(Context cx, Scriptable thisObj,
			String filePath) {
		// Runs with no security domain.
		processFileSecure(cx, thisObj, filePath, null);
	}

	private static void processFileSecure(Context cx, Scriptable thisObj,
			String filePath, Object securityDomain) {
		String source = null;
		Reader in = null;
		try {
			// The string is first tried as a URL; only a MalformedURLException falls through to
			// the file branch, while an I/O error on a valid URL is reported and ends the load.
			URL url = new URL(filePath);
			InputStream is = url.openStream();
			in = new BufferedReader(new InputStreamReader(is));
		} catch (MalformedURLException mue) {
			// not a URL, treated as a file path below
		} catch (IOException ioe) {
			Context.reportError("msg.couldnt.open.url", filePath, 0,
					ioe.toString(), 0);
			return;
		}

		// in is still null here only when the path was not a URL.
		if (in == null) {
			try {
				in = new PushbackReader(new FileReader(
						filePath));
				int c;
				// Skip a first line beginning with '#'.
				if ((c = in.read()) == '#') {
					while ((c = in.read()) != -1) {
						if (c == '\n' || c == '\r') {
							break;
						}
					}
					if (c != -1) {
						((PushbackReader) in).unread(c);
					}
				} else {
					// Without a '#', the file is reopened from the start so the character read for
					// the test is not lost.
					in.close();
					in = new FileReader(filePath);
				}
				// The canonical path becomes the source name used in error positions.
				filePath = new File(filePath).getCanonicalPath();
			} catch (FileNotFoundException fnfe) {
				Context.reportError("msg.couldnt.open", filePath, 0,
						fnfe.toString(), 0);
				return;
			} catch (IOException x) {
				Context.reportError("msg.couldnt.open", filePath, 0,
						x.toString(), 0);
			}
		}

		/**
		 * execute the source
		 */
		evaluateScript(cx, thisObj, in, source, filePath, 1, securityDomain);
	}

	private static Object evaluateScript(Context cx, Scriptable thisObj,
			Reader in, String source, String filename, int lineno,
			Object securityDomain) {
		// Stays undefined when evaluation ends in one of the caught errors.
		Object result = Context.getUndefinedValue();

		try {
			// A Reader takes precedence; the string source is evaluated only when no reader is
			// given.
			if (in != null) {
				try {
					try {
						result = cx.evaluateReader(thisObj, in, filename, lineno,
								securityDomain);
					} finally {
						// The reader is closed whether evaluation completes or throws.
						in.close();
					}
				} catch (IOException ioe) {
					Context.reportError("msg.couldnt.read", filename, lineno,
							ioe.toString(), 0);
				}
			} else {
				result = cx.evaluateString(thisObj, source, filename, lineno,
						securityDomain);
			}
		} catch (WrappedException we) {
			// A Java exception raised inside the script is reported with the wrapped exception's
			// text, then its stack trace is printed.
			Context.reportError(we.getLocalizedMessage(), filename, lineno, we
					.getWrappedException().toString(), 0);
			we.printStackTrace();
		} catch (EcmaError ee) {
			String msg = "msg.uncaughtJSException" + ee.toString();
			// The script position is used only when the error carries a source name.
			if (ee.sourceName() != null) {
				Context.reportError(msg, ee.sourceName(), ee.lineNumber(), ee
						.lineSource(), ee.columnNumber());
			} else {
				Context.reportError(msg);
			}
		} catch (VirtualMachineError ve) {
			// Record error with stack trace
			ve.printStackTrace();
			Context.reportError("msg.uncaughtJSException" + ve.toString());
		} catch (EvaluatorException ee) {
			// Already printed message.
		} catch (JavaScriptException e) {
			/*
			 * JavaScriptException wraps a script-thrown exception and already
			 * contains position information.
			 */
			Context.reportError("msg.uncaughtJSException" + e.toString());
		}
		return result;
	}

	/**
	 * Defines a JavaScript class from the Java class given by the first
	 * argument, either a wrapped Class or a class name.
	 */
	public static void defineClass(Context cx, Scriptable thisObj,
			Object[] args, Function funObj) throws IllegalAccessException,
			InstantiationException, InvocationTargetException {
		// Accepts a wrapped Class or a class name, as resolved by getClass.
		Class clazz = getClass(args);
		ScriptableObject.defineClass(thisObj, clazz);
	}

	/**
	 * Loads the compiled script class given by the first argument and
	 * executes it.
	 * 
	 * This method is defined as a JavaScript function.
	 * 
	 */
	public static void loadClass(Context cx, Scriptable thisObj,
			Object[] args, Function funObj) throws IllegalAccessException,
			InstantiationException, InvocationTargetException,
			JavaScriptException {
		Class clazz = getClass(args);
		// Only classes implementing Script can be run; any other class raises a runtime error.
		if (!Script.class.isAssignableFrom(clazz)) {
			throw reportRuntimeError("msg.must.implement.Script");
		}
		// Requires an accessible no-argument constructor.
		Script script = (Script) clazz.newInstance();
		script.exec(cx, thisObj);
	}

	static RuntimeException reportRuntimeError(String id) {
		// getMessage returns the id unchanged, so the message text is the id itself, e.g.
		// "msg.class.not.found:foo.Bar".
		return Context.reportRuntimeError(getMessage(id));
	}

	static RuntimeException reportRuntimeError(String id, String arg1) {
		return Context.reportRuntimeError(getMessage(id) + ":" + arg1);
	}

	static String getMessage(String id) {
		return id;
	}

	private static Class getClass(Object[] args) throws IllegalAccessException,
			InstantiationException, InvocationTargetException {
		Class clazz = null;
		if (args.length == 0) {
			throw reportRuntimeError("msg.expected.string.arg");
		}
		Object arg0 = args[0];
		// A wrapped java.lang.Class is used directly; any other value is converted to a string and
		// loaded by name.
		if (arg0 instanceof Wrapper) {
			Object wrapped = ((Wrapper) arg0).unwrap();
			if (wrapped instanceof Class)
				clazz = (Class) wrapped;
		}
		if (clazz == null) {
			String className = Context.toString(args[0]);
			try {
				// Class.forName without a loader argument resolves through this class's loader.
				clazz = Class.forName(className);
			} catch (ClassNotFoundException cnfe) {
				throw reportRuntimeError("msg.class.not.found", className);
			}
		}
		return clazz;
	}

	public void setScriptResource(ILocaleData locale) {
		// Entries sharing an id overwrite each other, so the last one wins.
		ILocaleDataEntry[] entries = locale.getStringTableEntries();

		m_mapResource = new HashMap(entries.length);
		for (int i=0;i<entries.length;i++)
			m_mapResource.put(entries[i].getId(), entries[i].getValue());
	}
	
	public static Object getString(Context cx, Scriptable thisObj,
			Object[] args, Function funObj) {
		// Exactly one argument is required; zero or two both raise the same error.
		if (args.length != 1) {
			throw reportRuntimeError("msg.expected.string.arg");
		}
		AGlobalMethods global = getInstance(thisObj);
		// The key comes from Java toString of the argument; an unknown id yields undefined rather
		// than null.
		Object value = global.m_mapResource.get(args[0].toString());
		if (value == null)
			value = Context.getUndefinedValue();
		return value;
	}
}
