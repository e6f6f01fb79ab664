package com.quadetro.aris.server.adminagent.common;

import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.Any;
import org.omg.CORBA.Policy;
import org.omg.CORBA.PolicyManager;
import org.omg.CORBA.PolicyManagerHelper;
import org.omg.CORBA.SetOverrideType;

public class AUtils {

  /**
   * Read once when the class loads. logDebug reads the setting again on every call.
   */
  public static final boolean ISDEBUGOUTPUT = AArisServerCfgReader.theInstance().isDebugOutput();

  /**
   * In milliseconds: 60000 is 60 seconds.
   */
  private static final int REQUEST_TIMEOUT = 60000;

  public static String HOSTNAME;

  public static String HOSTADDRESS;

  private static Policy[] m_orgPolicy;

  static {
    // If the local host cannot be resolved, both fields hold "Unknown".
    InetAddress address = null;
    try {
      address = InetAddress.getLocalHost();
    } catch( UnknownHostException e ) {
    }
    if( address != null ) {
      HOSTNAME = stripHostDomain( address.getHostName() );
      HOSTADDRESS = address.getHostAddress();
    } else {
      HOSTNAME = "Unknown";
      HOSTADDRESS = "Unknown";
    }
  }

  /**
   * Strips the domain name part of a fully qualified host name.
   * @param hostname the name to strip
   * @return the host name stripped from domain part
   */
  public static String stripHostDomain(String hostname) {
    int index = hostname.indexOf( '.' );
    if( index > 0 ) {
      hostname = hostname.substring( 0, index );
    }

    return hostname;
  }

  /**
   * Logs the given exception with the given level and a custom message
   * @param exception the exception to log
   * @param message custom message
   */
  private static void logException(Level level, Throwable exception, String message) {
    // All exceptions go to one logger name, with an empty message when none is given.
    Logger.getLogger( "com.quadetro.aris.server.Exceptions" ).log( level, message, exception );
  }

  /**
   * Logs the given exception with the given level
   * @param exception the exception to log
   */
  private static void logException(Level level, Throwable exception) {
    logException( level, exception, "" );

  }

  /**
   * Logs the given exception
   * @param exception the exception to log
   */
  public static void logException(Throwable exception) {
    logException( Level.SEVERE, exception);
  }

  /**
   * Logs the given exception with the given level and a custom message
   * @param exception the exception to log  
   * @param message custom message
   */
  private static void logCannotBe(Level level, Throwable exception, String message) {
    Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log( level, message, exception );
  }

  /**
   * Logs the given exception with the given level
   * @param cannotBeEx the exception to log
   */
  private static void logCannotBe(Level level, Throwable cannotBeEx) {
    logCannotBe( level, cannotBeEx, "" );
  }

  /**
   * Logs the given exception with severe level logging
   * @param cannotBeEx the exception to log
   */
  public static void logCannotBe(Throwable cannotBeEx) {
    logCannotBe( Level.SEVERE, cannotBeEx );
  }

  /**
   * Logs the output of the daemon
   * @param entry an output line
   */
  public static void logMessage(String entry) {
    Logger.getLogger( "com.quadetro.aris.server.ServerOutput" ).info( entry );
  }
  
  public static void logFormatedMessage(String entry){
    // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe. The
    // result is the date, a space, then the entry, all prefixed by the agent name in brackets.
    SimpleDateFormat format = new SimpleDateFormat( "dd.MM.yyyy HH:mm:ss " );
    String date = format.format( new Date() );

    entry = date + entry;
    entry = "[" + AServerBundle.getARISAgent() + "] " + entry;
    AUtils.logMessage( entry );
    
  }
  
  /**
   * Overrides the ORB client policy for request timeouts.
   *
   * @exception Exception if an error occurs.
   */
  public static void updateClientPolicies() throws Exception {
    Any anyTimeOut = AOrb.client().getORB().create_any();
    anyTimeOut.insert_ulong( REQUEST_TIMEOUT ); //in miliseconds !
    Policy[] policies = new Policy[1];
    // ORB request timeout policy type
    policies[0] = AOrb.client().getORB().create_policy( 1330577417, anyTimeOut );
    PolicyManager pm = PolicyManagerHelper.narrow( AOrb.client().getORB().resolve_initial_references( "ORBPolicyManager" ) );
    // The existing overrides are saved before the timeout is added, so restoreClientPolicies can
    // put them back. A second update without a restore replaces the saved set.
    m_orgPolicy = pm.get_policy_overrides( new int[] { 1330577417 } );
    pm.set_policy_overrides( policies, SetOverrideType.ADD_OVERRIDE );
  }

  /**
   * Restores the ORB client policy for requests.
   *
   * @exception Exception if an error occurs.
   */
  public static void restoreClientPolicies() throws Exception {
    PolicyManager pm = PolicyManagerHelper.narrow( AOrb.client().getORB().resolve_initial_references( "ORBPolicyManager" ) );
    // Must follow updateClientPolicies, which fills the saved policies. They are cleared
    // afterwards.
    List<Policy> kept = new ArrayList<Policy>();
    for( Policy p : pm.get_policy_overrides( new int[0] ) ) {
      if( p.policy_type() != 1330577417 ) {
        kept.add( p );
      }
    }
    for( Policy p : m_orgPolicy ) {
      kept.add( p );
    }
    pm.set_policy_overrides( kept.toArray( new Policy[kept.size()] ), SetOverrideType.SET_OVERRIDE );
    m_orgPolicy = null;
  }
  
  public static void logDebug( Exception e ) {
    if( AArisServerCfgReader.theInstance().isDebugOutput() ) {
      Logger.getLogger("com.quadetro.aris.server.trace").log( Level.FINE, "for debug", e );
    }
  }
}
