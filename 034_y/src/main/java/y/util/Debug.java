package y.util;

import java.util.Hashtable;

/**
 *  This class defines some useful Debug functions.
 *  The class allows creating multiple output
 *  streams, to which messages with a certain 
 *  verbose level can be sent to. Streams can be activated
 *  and deactivated individually even at runtime.
 */
public class Debug{
 
  /**
   * Until setDebugLevel raises it, only messages with level 0 or below are printed.
   */
  private static int debugLevel = 0;
  
  /**
   * Named streams keyed by name. Hashtable rejects null keys, so a lookup with a null name throws
   * NullPointerException and is reported as a missing stream.
   */
  private static Hashtable streams = new Hashtable( 10 );
  
  /**
   * The default stream starts activated, like every DebugStream.
   */
  private static DebugStream standard = new DebugStream();

  /**
   * Sets the debug level.
   * <br>   
   * If the message to print is less or equal the debugLevel 
   * that will be printed if the debugStream is activated.   
   * @param debugLevel the debug level to set
   */
  public static void setDebugLevel( final int debugLevel ) {
     Debug.debugLevel = debugLevel;  
  }
  
  /**
   * Returns the current debug level 
   */
  public static int getDebugLevel() {
     return debugLevel;
  }
  
  /**
   * Creates an new DebugStream with specified name.
   * This stream can be accessed later on for activating
   * and deactivating etc.
   * @param name The name of the new stream, to access it later on.
   */
  public static void createStream( String name ){
    // An existing stream is kept, so creating a name twice preserves its activation state. The
    // name must not be null.
    if( !streams.containsKey( name ) ){    
      streams.put( name, new DebugStream() );
    }
  }
  
  /**
   * Activates/Deactivates the stream with specified name.
   * A stream has to be created by a call to createStream( String name ) 
   * befor it can be activated / deactivated.
   * @param name The name of the stream to activate / deactivate.
   * @param activate activation or deactivation
   * @see #createStream
   * @see #isStreamActivated 
   */
  public static void activateStream( String name, boolean activate ){ 
    // For a missing stream, get returns null and the call throws NullPointerException. That
    // exception is reported here instead of propagated.
    try{
      ((DebugStream)streams.get( name )).activate( activate );
    }catch( NullPointerException e ){
      System.err.println( "No such stream : " + name );
    }
  }
  
  /** 
   * Returns true, if the stream is activated.
   * A stream has to be created by a call to createStream( String name ) 
   * befor it can be interrogated on its current activation state.
   * false will be returned, if the stream does not exist.
   * @param name the stream to interrogate on its activation state.
   * @see #createStream
   * @see #activateStream  
   */
  public static boolean isStreamActivated( String name ){
    try{
      return ((DebugStream)streams.get( name )).isActivated();
    }catch( NullPointerException e ){
      System.err.println( "No such stream : " + name );
    }
    // Reached only when the stream does not exist.
    return false;
  }  
  
  /**
   * Activates the default stream ( standard - Debug out ).
   * @param activate activates the default Debug out stream.   
   */
  public static void activateDefaultStream( boolean activate ){
    standard.activate( activate );
  }
  
  /**
   * Returns true if the default stream ( standard - Debug out )
   * is activated.
   */
  public static boolean isDefaultStreamActivated(){
    return standard.isActivated();
  }

  /**
   * Sends a message to be printed on the stream having name streamName 
   * This method prints the message only if the specified debugLevel 
   * is less than or equal to the current debugLevel ( there is a method 
   * for setting the current level ) and if the stream is activated.
   * The message is printed on the same line as the message
   * printed out before.
   * @param debugLevel the level to print the message out to debug.   
   */
  public static void p( int debugLevel, String streamName, String msg ) {
    // The level is checked before the stream lookup, so a missing stream is only reported for
    // messages that pass the level.
    if( debugLevel <= Debug.debugLevel ){
      try{
        ((DebugStream) streams.get( streamName )).print( msg );
      }catch( NullPointerException e ){
        System.err.println( "No such stream : " + streamName );
      }
    }
  }
    
  /**
   * Sends a message to be printed on the stream having name streamName.
   * This method prints the message only if the specified debugLevel 
   * is less than or equal to the current debugLevel ( there is a method for setting 
   * the current level ) and if the stream is activated.
   * @param debugLevel the level to print the message out to debug.
   */
  public static void pn( int debugLevel, String streamName, String msg ){
    // As in p, a missing stream is reported only when the level passes.
    if( debugLevel <= Debug.debugLevel ){
      try{
        ((DebugStream) streams.get(streamName)).println(msg);
      }catch( NullPointerException e ){
        System.err.println( "No such stream : " + streamName );
      }
    }
  }
  
  /**
   * Sends a message to the debug stream.
   * This method prints the message only if the specified debugLevel 
   * is less than or equal to the current debugLevel ( there is a method 
   * for setting the current level ) and if the stream is activated.
   * The message will be printed on the same line as the message
   * printed out before.
   * @param debugLevel the level to print the message out to debug.   
   */
  public static void p( int debugLevel, String msg ){
    if( debugLevel <= Debug.debugLevel ){
      standard.print(msg);
    }
  }

  /**
   * Sends a message to the debug stream.
   * This method prints the message only if the specified debugLevel 
   * is less than or equal to the current debugLevel ( there is a method for setting 
   * the current level ) and if the stream is activated.
   * @param debugLevel the level to print the message out to debug.
   */
  public static void pn( int debugLevel, String msg ){
    if( debugLevel <= Debug.debugLevel ){
      standard.println(msg);
    }
  }
  
}
