package y.util;

/**
 *  This class represents a debug Stream.
 */
class DebugStream{
 
  /**
   * New streams start activated. Their output goes to System.out, not System.err.
   */
  private boolean on = true;
  
  DebugStream(){
  
  }
 
  /**
   * Activation/deactivation of this stream.
   * @param activate activates or deactivats this stream.
   */
  void activate( boolean activate ) { on = activate; }

  /**
   * @return true if this DebugStream is on.
   */  
  boolean isActivated() {  return on; }

  /**
   * Prints a message, when the stream is activated.
   * The message has no newline character at the end.
   * @param msg the message to be printed out.
   */    
  void print( String msg ){
    if(on)
      System.out.print(msg);
  } 
  
  /**
   * Prints a message, when the stream is activated.
   * The message is terminated with a new line character at the end.
   * @param msg the message to be printed out.
   */  
  void println( String msg ){
    if( on )
      System.out.println( msg );
  }    
  
}
