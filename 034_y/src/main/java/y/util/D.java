package y.util;

import java.util.StringTokenizer;

/**
 * This class defines some useful Debug utilities:
 * <ul>
 *  <li>
 *  Functionality to print trace and error messages to <code>System.err</code> and
 *  <code>System.out</code>.
 *  </li>
 *  <li>
 *  Functionality to {@link #watch watch} and {@link #bu bug} only objects that
 *  come from classes that should be watched. Just specify the java property containing
 *  the classes that should debugged by invoking the java interpreter with the command line option
 *  -Dy.debug=<class1>:<class2>:...:<classN>
 *  For example:
 *   <pre>
 *     -Dy.debug=y.layout.BufferedLayouter
 *   </pre>
 *  </li>
 *  <li>
 *  Functionality to conditionally print messages due to a set of messages
 *  with a certain verbose level to <code>System.out</code>.
 *  Just define the java property y.debug.level specifying, how much output
 *  you would like to be created.
 *  For example:
 *   <pre>
 *    -Dy.debug.level=4
 *   </pre>
 *  </li>
 * </ul>
 */
public class D {

  /**
   * Colon-separated class name prefixes from y.debug. It is null when the property is unset or
   * could not be read, and then bug(Object,Object), bu(Object,Object) and watch never match.
   */
  private static String DEBUG_MODE_DEBUGABLES = null;
  public final static int DEBUG_LEVEL;

  static {
    // Default level, used when y.debug.level is absent, unreadable or not a valid integer.
    int tmpDebugLevel = 2 ;

    // Any exception is swallowed so class initialization never fails. This includes a
    // SecurityException or a NumberFormatException from a malformed level.
    try {
      if ( System.getProperty( "y.debug.level" ) != null ) {
        tmpDebugLevel = Integer.parseInt( System.getProperty( "y.debug.level" ) );
      }
      DEBUG_MODE_DEBUGABLES = System.getProperty( "y.debug" );
    } catch ( Exception ex ) { //possible SecurityException
    } finally {
      // Assigned in finally so the blank final gets exactly one value on every path, including the
      // exception path.
      DEBUG_LEVEL = tmpDebugLevel;
    }
  }


  /**
   * Conditionally prints out trace messages to <code>System.out</code>.
   * @param level The priority of the message.
   * @param msg The message that should printed if <code>level</code> does not exceed the debug level.
   */
  public final static void bug(int level, String msg) {
    // A higher level means a less important message. With the default level 2, messages of level 0
    // to 2 print and level 3 is dropped.
    if ( D.DEBUG_LEVEL < level ) return;
    System.out.println(msg);
  }

  /**
   * Unconditionally prints out trace messages to <code>System.err</code>.
   * @param debugString The debug message.
   */
  public final static void bug(Object debugString) {
    System.err.println(debugString);
  }

  /**
   * Conditionally prints out trace messages to <code>System.err</code>
   * If the class of <code>ob</code> is specified as debuggable by the java property
   * <code>y.debug</code>, the object's class name as well as
   * the debug string will be printed.
   * @param ob The object that is evaluated
   * @param debugString The additional debug message.
   */
  public final static void bug(Object ob, Object debugString) {
    if (DEBUG_MODE_DEBUGABLES != null){
      // StringTokenizer skips empty tokens, so "a::b" matches the same classes as "a:b".
      for ( StringTokenizer stk = new StringTokenizer( DEBUG_MODE_DEBUGABLES, ":" ); stk.hasMoreTokens(); ) {
        // This is a prefix match on the fully qualified name, so a package name selects every
        // class whose name starts with it. A null ob throws NullPointerException here, but only
        // when y.debug is set.
        if ( ob.getClass().getName().startsWith( stk.nextToken() ) ) {
          System.err.println(ob.getClass().getName() + " : " + debugString);
          // Stops at the first matching prefix, so the message is printed at most once.
          return;
        }
      }
    }
  }

  /**
   * Conditionally prints out trace messages to <code>System.err</code>
   * If the class of <code>ob</code> is specified as debuggable by the java property
   * <code>y.debug</code>, the object's class name as well as
   * the debug string will be printed. In contrast to
   * {@link #bug(Object,Object)} a newline will not
   * be appended to the message.
   * @param ob The object that is evaluated
   * @param debugString The additional debug message.
   */
  public final static void bu(Object ob, Object debugString) {
    if (DEBUG_MODE_DEBUGABLES != null) {
      for ( StringTokenizer stk = new StringTokenizer( DEBUG_MODE_DEBUGABLES, ":" ); stk.hasMoreTokens(); ) {
        if ( ob.getClass().getName().startsWith( stk.nextToken() ) ) {
          System.err.print(ob.getClass().getName() + " : " + debugString);
          return;
        }
      }
    }
  }

  /**
   * Conditionally returns <code>true</code> if the class of <code>ob</code> is specified as
   * debuggable by the java property <code>y.debug</code>, <code>false</code> otherwise.
   *
   * @param ob The object that is evaluated
   */
  public static boolean watch(Object ob) {
    if (DEBUG_MODE_DEBUGABLES != null) {
      for ( StringTokenizer stk = new StringTokenizer( DEBUG_MODE_DEBUGABLES, ":" ); stk.hasMoreTokens(); ) {
        if ( ob.getClass().getName().startsWith( stk.nextToken() ) ) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Throws an IllegalStateException with the object's class name and the debug message.
   */
  public final static void fatal(Object ob, Object debugString) {
    // Always throws. A null ob throws NullPointerException instead of the IllegalStateException.
    throw new IllegalStateException("FATAL: "+ob.getClass().getName() + " : " + debugString);
  }

  /**
   * Throws an IllegalStateException with the specified object's <code>toString()</code> message.
   */
  public final static void fatal(Object debugString) {
    throw new IllegalStateException("FATAL: "+debugString);
  }

  /**
   * Conditionally prints out trace messages to <code>System.out</code>.
   * The message does not terminate with a newline.
   * @param level The priority of the message.
   * @param msg The message that should printed if <code>level</code> does not exceed the debug level.
   */
  public final static void bu(int level, String msg) {
    if ( D.DEBUG_LEVEL < level) return;
    System.out.print(msg);
  }

  /**
   * Prints the stack trace of the given exception to <code>System.err</code>.
   * @param e the exception
   */
  public static void trace( Exception e ){
  	e.printStackTrace( System.err );
  }

  /**
   * A utility that creates an exception and show its stack trace.
   */
  public static void trace() {
  	// The exception is never thrown; it only captures and prints the current call stack.
  	new Exception().printStackTrace( System.err );
  }

  /**
   * Prints the given object to <code>System.err</code>.
   */
  public static void showError( Object e ){
  	System.err.println( e );
  }

  /**
   * <code>e.printStackTrace( System.err )</code>.
   */
  public static void show( Exception e ){
  	e.printStackTrace( System.err );
  }
}
