/*
 * Binds an executer to a web database session: the session is either looked up by its id or passed
 * in, and its user object manager becomes the manager that AExecuterBase works with.
 */
package com.quadetro.aris.server.bl.common;

import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

/**
 *
 * Executer that has a DB Session
 *
 */

public abstract class AExecuterWithDbSession extends AExecuterBase
{
   private final long m_iDBSessionId;
   private final AWebDbSession m_wdb;


   /**
    * Resolves the session through the static lookup before delegating; if the lookup returns null,
    * the other constructor fails with a NullPointerException when it asks for the manager.
    */
   public AExecuterWithDbSession(long aDBSessionId)
   {
      this(aDBSessionId, getWebDbSessionFromDbSessionID(aDBSessionId));
   }

   public AExecuterWithDbSession(long aDBSessionId, AWebDbSession aWebDbSession)
   {
      super(aWebDbSession.getUserObjectManager());
      m_iDBSessionId = aDBSessionId;
      m_wdb = aWebDbSession;
   }

   public long getDbSessionId()
   {
      return m_iDBSessionId;
   }

   public AWebDbSession getWebDbSession()
   {
      return m_wdb;
   }

   public static AWebDbSession getWebDbSessionFromDbSessionID(long aDBSessionId)
   {
      return (AWebDbSession)AWebDbSession.getDbSession(aDBSessionId);
   }

   /**
    * Looks the session up by id and returns its user object manager.
    */
   public static IUserObjectManager getUOMFromDbSessionID(long aDbSessionId)
   {
      return getWebDbSessionFromDbSessionID(aDbSessionId).getUserObjectManager();
   }


}
