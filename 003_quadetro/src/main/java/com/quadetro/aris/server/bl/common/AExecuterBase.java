/*
 * Runs one unit of work against a user object manager inside a transaction. execute() creates a
 * transaction of the subclass's type, loads an object net for the subclass's use case and
 * parameters, and hands that net to the abstract execute(net); for any type other than 2 it then
 * saves and commits. Subclasses supply the transaction type, the use case, the parameters and the
 * mapping of each failure kind to their own AException. The transaction id field is the state
 * shared between steps: 0 means none is held, and commit or release resets it so the finally block
 * releases only a transaction that is still open.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.Locale;
import java.util.TimeZone;

public abstract class AExecuterBase implements ITransactionHolder
{
   /**
    * Id of the open transaction, 0 (UNDEFINED_TRANSACTION) while none is held; createTransaction
    * sets it, and saveAndCommit and releaseTransaction clear it.
    */
   private long m_lTransaction=0;
   private IUserObjectManager m_userObjectManager=null;

   private static final int UNDEFINED_TRANSACTION=0;

   protected AExecuterBase(IUserObjectManager aUserObjectManager)
   {
      m_userObjectManager=aUserObjectManager;
   }

   protected abstract void execute(IUserObjectNet aArisObjectNet) throws AException;

   protected abstract int getTransactionType();

   protected abstract AUCParam[] getParams() throws AException;

   protected abstract int getUseCaseID() throws AException;

   protected abstract AException getLoginException(AException e);

   protected abstract AException getObjectNotInNetException(AException e);

   protected abstract AException getUnknownULException(AException e);

   protected abstract AException getExecuteException(Exception aException);

   protected abstract AException getReleaseTransactionException(AException e);

   protected abstract AException getDatabaseConnectLostException();

   /**
    * Every transaction and load step goes through here, so a null manager surfaces as the
    * subclass's connection-lost exception instead of a NullPointerException.
    */
   protected IUserObjectManager getUserObjectManager() throws AException
   {
      if (null==m_userObjectManager)
      {
         throw getDatabaseConnectLostException();
      }
      return m_userObjectManager;
   }
   public void execute() throws AException
   {
      // Each failure is translated by the matching get...Exception hook, and the order of the
      // catch clauses decides which hook applies; anything not caught earlier, including an
      // AException from the steps themselves, goes to getExecuteException.
      try
      {
         // The transaction must exist before loading, because loadArisObjects receives its id.
         createTransaction(getTransactionType());
         IUserObjectNet userObjectNet = getUserObjectManager().loadArisObjects(getUseCaseID(), getParams(), getTransaction());

         // A null net skips both the work and the save, but the transaction is still released in
         // the finally block.
         if (userObjectNet!=null)
         {   
            execute(userObjectNet);
   
            // saveAndCommit resets the id to 0, so the finally block does not release a
            // transaction that was committed.
            if (isWriteTransaction())
            {
               saveAndCommit(userObjectNet);
            }
         }
      }
      catch (AULLoginException e)
      {
         throw getLoginException(e);
      }
      catch (AULObjectNotInNetException e)
      {
         throw getObjectNotInNetException(e);
      }
      catch (AULException e)
      {
         throw getUnknownULException(e);
      }
      catch (Exception e)
      {
         throw getExecuteException(e);
      }
      finally
      {
         // Runs after success or failure; an exception thrown here replaces any exception already
         // propagating from the catch blocks.
         try
         {
            // Read-only runs, null nets and failed runs reach this point with the id still set, so
            // only they release here.
            if (isTransactionValid())
            {
               getUserObjectManager().releaseTransaction(m_lTransaction);
            }
         }
         catch (AException releaseEx)
         {
            throw getReleaseTransactionException(releaseEx);
         }
      }
   }

   private boolean isWriteTransaction()
   {
      // transaction type 2 is read-only
      return getTransactionType() != 2;
   }

   /**
    * Passes the current transaction id, which is 0 when no transaction from execute() is open.
    */
   protected IUserObjectNet loadObjectNet(int anUseCaseID, AUCParam[] aParamSet) throws AException
   {
      IUserObjectNet userObjectNet = getUserObjectManager().loadArisObjects(anUseCaseID, aParamSet, getTransaction());

      return userObjectNet;
   }

   /**
    * Returns "" if the manager is missing or the lookup throws anything.
    */
   protected String getUserName()
   {
      String userGUID = "";
      try
      {
         userGUID =  getUserObjectManager().getUserName();
      }
      catch (Exception ex)
      {
         // nothing to do
      }
      return userGUID;
   }

   private void resetTransaction()
   {
      m_lTransaction = 0;
   }

   public long getTransaction()
   {
      return m_lTransaction;
   }

   private void createTransaction(int aTransactionType) throws AException
   {
      m_lTransaction = getUserObjectManager().createTransaction(aTransactionType);
   }

   protected void commitTransaction() throws AException
   {
      getUserObjectManager().commitTransaction(m_lTransaction);
   }

   /**
    * The net is saved before the commit, and the id is cleared only after both succeed; if either
    * step throws, the id stays set and execute() releases it.
    */
   protected void saveAndCommit(IUserObjectNet aUserObjectNet) throws AException
   {
      aUserObjectNet.save();
      commitTransaction();
      resetTransaction();
   }

   protected void releaseTransaction() throws AException
   {
      getUserObjectManager().releaseTransaction(m_lTransaction);
      // If the release call throws, this reset is skipped and the id keeps its value.
      resetTransaction();    // don't release transaction twice in execute() -> if an exception occurs here -> stop
   }

   protected boolean isTransactionValid()
   {
      return UNDEFINED_TRANSACTION != m_lTransaction;
   }

   /**
    * Falls back to Locale.US when the lookup throws an AException, including the connection-lost
    * exception raised for a null manager.
    */
   protected Locale getGUILocale()
   {
      Locale guiLocale = Locale.US;
      try
      {
         guiLocale = getUserObjectManager().getGUILocale();
      }
      catch (AException ex)
      {
         // nothing to do
      }
      return guiLocale;
   }

   /**
    * Prefers the manager's method locale; when that is null, it uses the locale of the manager's
    * current method instance.
    */
   public Locale getMethodLocale() throws AException
   {
      Locale methodLocale;
      if (null != getUserObjectManager())
      {
         methodLocale = getUserObjectManager().getMethodLocale();
         if (null != methodLocale)
            return methodLocale;
         else
            return getUserObjectManager().getCurrentMethodInstance().getLocale();
      }
      else
         return getGUILocale();
   }

   /**
    * Uses the JVM default time zone when the manager lookup throws an AException.
    */
   protected TimeZone getClientTimeZone()
   {
      TimeZone timeZone;
      try
      {
         timeZone = getUserObjectManager().getClientTimeZone();
      }
      catch (AException ex)
      {
        timeZone = TimeZone.getDefault();
      }
      return timeZone;
   }

   /**
    * Returns null when the lookup throws, so callers must handle a null OID.
    */
   protected IOID getLanguageIndependantOID()
   {
      IOID independantLanguageOID = null;
      try
      {
         independantLanguageOID = getUserObjectManager().getIndependantLanguage();
      }
      catch (Exception e)
      {
      }
      return independantLanguageOID;
   }

   /**
    * Same null-on-failure rule as getLanguageIndependantOID, here for the current language.
    */
   protected IOID getLanguageOID()
   {
      IOID languageOID = null;
      try
      {
         languageOID = getUserObjectManager().getLanguage();
      }
      catch (Exception e)
      {
      }
      return languageOID;
   }

}
