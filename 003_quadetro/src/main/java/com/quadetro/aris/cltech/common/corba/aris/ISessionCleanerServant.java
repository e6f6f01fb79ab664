/*
 * CORBA-side servant for the session cleaner that forwards remote calls to a delegate held by
 * AServant. cleanDeadSessions brackets the delegate call with _entering and _exiting, and
 * _delegate casts the stored IDelegate to ISessionCleanerBI, so the constructor argument must
 * implement that interface or the cast fails when a call arrives.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.core.aris.ISessionCleanerBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

public class ISessionCleanerServant
   extends AServant
      implements ISessionCleanerOperations
{
	
	/** Instantiates a new session cleaner CORBA servant.
	  * 
	  * @param delegate The session cleaner delegate.
	  */	
	public ISessionCleanerServant(final IDelegate delegate)
	{
		super(delegate);
	}

/*******************************************************************************
 * Methods
 ******************************************************************************/

   public void cleanDeadSessions()
   {
      final ILogInfo logInfo = _entering("cleanDeadSessions");
      
      try
      {
    	  _delegate().cleanDeadSessions();
      }
      finally
      {
         // Runs in finally, so the exit is logged even when the delegate throws.
         _exiting(logInfo);
      }
   }

   /*******************************************************************************
    * AServant implementation
    ******************************************************************************/
   
   public String _getInterface()
   {
      // Fully qualified name of the CORBA interface this servant serves.
      return "com.quadetro.aris.cltech.common.corba.aris.ISessionCleaner";
   }

   /*******************************************************************************
    * Private methods
    ******************************************************************************/

   /**
    * Gibt die gesetzte Delegation auf die ISessionCleaner-BI Schnittstelle zuruek.
    * 
    * @return die ISessionCleaner-BI Delegation.
    */
   private ISessionCleanerBI _delegate()
   {
      return (ISessionCleanerBI)_getDelegate();
   }

}
