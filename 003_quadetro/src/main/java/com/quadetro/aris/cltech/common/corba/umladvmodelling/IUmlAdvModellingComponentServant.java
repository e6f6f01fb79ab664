/*
 * Serves the component operations by calling the core business interface held by the AServant
 * base. Arguments are converted from corba to core types before the call. Results and core
 * ServerExceptions are converted back, so callers only see corba types. Each call sits between
 * _entering and _exiting, with _exiting in finally.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.core.umladvmodelling.IUmlAdvModellingComponentBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * The {@link IUmlAdvModellingComponent} implementation.
 */
public class IUmlAdvModellingComponentServant extends AServant implements IUmlAdvModellingComponentOperations
{
  /**
   * Creates the servant delegating all calls to the given {@link IUmlAdvModellingComponentBI}
   * 
   * @param delegate the {@link IUmlAdvModellingComponentBI}
   */
  public IUmlAdvModellingComponentServant(IDelegate delegate) {
    super(delegate);
  }

  /**
   * Returns the interface name.
   * 
   * @see com.quadetro.aris.common.cl.framework.corba.AServant#_getInterface()
   */
  public String _getInterface() {
    return "com.quadetro.aris.cltech.common.corba.umladvmodelling.IUmlAdvModellingComponent";
  }

  /*
   * Delegation methods for the IUmlAdvModellingComponent interface.
   */

  public IUmlAdvCopyProgress startUmlDefCopy(VCopyJob msg) throws ServerException {
    ILogInfo _logInfo = _entering("startUmlDefCopy");
    try {
      // Converts the job to its core form, calls the core component, then converts the returned
      // core progress object to the CORBA progress interface.
      return IUmlAdvCopyProgressConvertor.convert(_delegate().startUmlDefCopy(VCopyJobConvertor.convert(msg)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
      // Maps the core ServerException to the CORBA one declared here; other exceptions propagate
      // unconverted.
      throw ServerExceptionConvertor.convert(ex);
    } finally {
      _exiting(_logInfo);
    }
  }

  public IUmlAdvSynchronize synchronize(long sessionId, VSOID vsoid) throws ServerException {
    ILogInfo _logInfo = _entering("synchronize");
    try {
      // The session id is a plain long and passes through unchanged; only the VSOID needs
      // conversion.
      return IUmlAdvSynchronizeConvertor.convert(_delegate().synchronize(sessionId, VSOIDConvertor.convert(vsoid)));
    }
    catch (com.quadetro.aris.cltech.common.core.ariscommon.ServerException ex) {
      throw ServerExceptionConvertor.convert(ex);
    } finally {
      _exiting(_logInfo);
    }
  }

  public int getVersionNr() {
    ILogInfo _logInfo = _entering("getVersionNr");
    try {
      return _delegate().getVersionNr();
    } finally {
      _exiting(_logInfo);
    }
  }

  /**
   * Returns the IUmlAdvModellingComponentBI delegate.
   * 
   * @return the IUmlAdvModellingComponentBI
   */
  private IUmlAdvModellingComponentBI _delegate() {
    // Casts the base's delegate, which must implement IUmlAdvModellingComponentBI or every
    // operation fails with ClassCastException.
    return (IUmlAdvModellingComponentBI) _getDelegate();
  }
}
