/*
 * Base for the variant executers that run against a database session and turn failures into
 * variants exceptions localized with the GUI locale. Each helper maps one failure situation to a
 * fixed error code through AVariantsExceptionFactory, passing the original exception along as
 * cause where one is given.
 */
package com.quadetro.aris.server.bl.logic.variants.logic.executer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.common.AExecuterWithDbSession;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsException;
import com.quadetro.aris.server.bl.logic.variants.logic.exception.AVariantsExceptionFactory;
import com.quadetro.aris.server.ul.AULRecordLockedException;

public abstract class AExecuter
  extends AExecuterWithDbSession
{
  public AExecuter(long sessionID)
  {
    super(sessionID);
  }
  
  protected AException getDatabaseConnectLostException()
  {
    return AVariantsExceptionFactory.createException(3019, getGUILocale());
  }
  
  protected AException getLoginException(AException directException)
  {
    return AVariantsExceptionFactory.createException(3020, directException, getGUILocale());
  }
  
  protected AException getExecuteException(Exception directException)
  {
    // An exception that is already an AVariantsException is returned unchanged so its own code is
    // kept; anything else is wrapped under code 3021.
    if ((directException instanceof AVariantsException)) {
      return (AVariantsException)directException;
    }
    return AVariantsExceptionFactory.createException(3021, directException, getGUILocale());
  }
  
  protected AException getObjectNotInNetException(AException directException)
  {
    return AVariantsExceptionFactory.createException(3022, directException, getGUILocale());
  }
  
  protected AException getReleaseTransactionException(AException directException)
  {
    return AVariantsExceptionFactory.createException(3023, directException, getGUILocale());
  }
  
  protected AException getUnknownULException(AException directException)
  {
    // A record lock reported by the user layer gets its own code 3004; every other user-layer
    // exception is wrapped as 3024.
    return AVariantsExceptionFactory.createException((directException instanceof AULRecordLockedException) ? 3004 : 3024, directException, getGUILocale());
  }
}
