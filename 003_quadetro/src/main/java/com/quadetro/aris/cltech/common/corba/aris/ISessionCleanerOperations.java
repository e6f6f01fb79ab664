/*
 * Declares the one session-cleaner operation that the skeleton, tie and servant implement.
 */
package com.quadetro.aris.cltech.common.corba.aris;

public interface ISessionCleanerOperations {

      /**
      * Cleans dead sessions.
      */
      void cleanDeadSessions();

}
