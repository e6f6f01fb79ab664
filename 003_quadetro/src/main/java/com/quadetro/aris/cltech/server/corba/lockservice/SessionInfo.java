/*
 * Plain IDL struct that carries a session's ID, application server name and timeout interval in
 * public fields for CORBA marshalling.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * class that holds the information about a session
 *
 */

     final public class SessionInfo implements org.omg.CORBA.portable.IDLEntity
     { 
     
     /* constant declarations */

     private static final String _ob_id = "IDL:lockservice/SessionInfo:1.0";

     /* instance fields */

     public int sessionID;
     public String appServerName;
     public int timeoutInterval;

     /* constructors */

     public SessionInfo() { }
     /**
      * Assigns all three fields as given; the no-argument constructor leaves them at 0 and null.
      */
     public SessionInfo(int sessionID, String appServerName, int timeoutInterval)
     {
          this.sessionID = sessionID;
          this.appServerName = appServerName;
          this.timeoutInterval = timeoutInterval;
     }

     }
