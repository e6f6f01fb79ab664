/*
 * Implements the plain-Java graphics provider interface by forwarding each call to a CORBA
 * IGraphicsProviderComp stub that AAdapter holds. Each method follows the same path. _entering
 * opens a log record and core-type arguments are converted to their CORBA counterparts. The stub
 * is then invoked, and _exiting closes the record in a finally block. CORBA system exceptions are
 * translated into the framework's own exception types, CLExceptions pass through unchanged, and
 * anything else becomes an UnknownException. In replaceSymbol the caller's holders are converted
 * to CORBA holders before the call and copied back afterwards.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder;
import com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CLException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * <p>
 * Implementierung des plain java Interfaces IGraphicsProviderCompBI, die den CORBAtisierten
 * IGraphicsProviderComp verwendet.
 * </p>
 * 
 */
public class IGraphicsProviderCompAdapter extends
    AAdapter implements IGraphicsProviderCompBI {
  /**
   * Konstruktor des IGraphicsProviderCompAdapter.
   * @param stub CORBAtisierte IGraphicsProviderComp-Instanz
   */
  public IGraphicsProviderCompAdapter(IGraphicsProviderComp stub) {
    // The stub is kept by AAdapter and fetched again through _stub(), which casts it back to
    // IGraphicsProviderComp.
    super(stub);
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI
   *#getModelGraphic(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID, int,
   * com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions)
   */
  public byte[] getModelGraphic(long modelKey, VSOID newvar, int width,
      com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions options) {
    ILogInfo logInfo = _entering("getModelGraphic");
    try {
      // Argument conversion runs inside the try, so an exception thrown by a convertor is mapped
      // by the same catch clauses as a remote failure. The returned bytes are handed back
      // unchanged.
      return this._stub().getModelGraphic(modelKey,
          com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor
              .convert(newvar), width,
          com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsConvertor
              .convert(options));
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      // The specific CORBA exceptions must stay above the SystemException clause. They are its
      // subclasses, so placing them after it would make them unreachable and the class would not
      // compile.
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      // Any CORBA system exception not matched above arrives here and becomes a RemoteException.
      throw new RemoteException(e);
    } catch (CLException e) {
      // Framework exceptions are rethrown as they are, so the Exception clause below does not wrap
      // them a second time in an UnknownException.
      throw e;
    } catch (Exception e) {
      // alle verbliebenen Fehler werden in eine UnknownException verpackt
      throw new UnknownException(e);
    } finally {
      // Runs after a normal return and after every exception thrown from the try, so each
      // _entering call is paired with one _exiting call.
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI
   *#getModelGraphicCutted(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID, int,
   * com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions)
   */
  public byte[][] getModelGraphicCutted(long modelKey, VSOID newvar, int width,
      com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions options) {
    ILogInfo logInfo = _entering("getModelGraphicCutted");
    try {
      // Uses the same conversion and exception mapping as getModelGraphic. The result is a list of
      // byte chunks, returned without conversion.
      return this._stub().getModelGraphicCutted(modelKey,
          com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor
              .convert(newvar), width,
          com.quadetro.aris.cltech.common.corba.graphicsprovider.VGraphicOptionsConvertor
              .convert(options));
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      // alle verbliebenen Fehler werden in eine UnknownException verpackt
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI
   *#replaceSymbol(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], int,
   * com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder,
   * com.quadetro.aris.cltech.common.core.ariscommon.VSOIDList_tHolder)
   */
  public void replaceSymbol(long modelKey, VSOID[] newvar,
      int newvarToBeReplaced,
      com.quadetro.aris.cltech.common.core.graphicsprovider.LockedModelInfoListHolder replacedModels,
      VSOIDList_tHolder tobeReplaced)
      throws com.quadetro.aris.cltech.common.core.ariscommon.ServerException {
    // Both holder arguments must be non-null, because the finally block assigns to
    // replacedModels.value and tobeReplaced.value and reads the value fields of the converted
    // holders.
    ILogInfo logInfo = _entering("replaceSymbol");

    long arg0 = modelKey;
    // These conversions run before the try, so an exception from them is not passed through the
    // mapping below.
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] arg1 =
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor
            .convert(newvar);
    int arg2 = newvarToBeReplaced;
    com.quadetro.aris.cltech.common.corba.graphicsprovider.LockedModelInfoListHolder arg3 =
        com.quadetro.aris.cltech.common.corba.graphicsprovider.LockedModelInfoListHolderConvertor
            .convert(replacedModels);
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolder arg4 =
        com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDList_tHolderConvertor
            .convert(tobeReplaced);

    try {
      // The stub can fill arg3 and arg4 as out parameters. Their contents only reach the caller's
      // holders through the copy-back in the finally block.
      this._stub().replaceSymbol(arg0, arg1, arg2, arg3, arg4);
    } catch (com.quadetro.aris.cltech.common.corba.ariscommon.ServerException e) {
      // The CORBA ServerException is converted into the core ServerException that this method
      // declares, so callers see only the core type.
      throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor.convert(e);
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      // alle verbliebenen Fehler werden in eine UnknownException verpackt
      throw new UnknownException(e);
    } finally {
      // die Holder-Argumente muessen im finally zurueckkonvertiert werden
      replacedModels.value =
          com.quadetro.aris.cltech.common.corba.graphicsprovider.VLockedModelInfoConvertor
              .convert(arg3.value);
      // The copy-back runs even when the remote call failed. After an exception, the caller's
      // holders therefore hold whatever the CORBA holders contained at that point, converted back
      // to core types.
      tobeReplaced.value =
          com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor
              .convert(arg4.value);

      _exiting(logInfo);
    }
  }

  /**
   * @see com.quadetro.aris.cltech.common.core.graphicsprovider.IGraphicsProviderCompBI#
   *getVersionNr()
   */
  public int getVersionNr() {
    ILogInfo logInfo = _entering("getVersionNr");
    try {
      // Takes no arguments, so only logging and the exception mapping wrap the remote call.
      return this._stub().getVersionNr();
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
      throw new ObjectNotExistException(e);
    } catch (org.omg.CORBA.TRANSIENT e) {
      throw new TransientException(e);
    } catch (org.omg.CORBA.COMM_FAILURE e) {
      throw new CommException(e);
    } catch (org.omg.CORBA.NO_RESPONSE e) {
      throw new NoResponseException(e);
    } catch (org.omg.CORBA.BAD_OPERATION e) {
      throw new BadOperationException(e);
    } catch (org.omg.CORBA.BAD_PARAM e) {
      throw new BadParamException(e);
    } catch (org.omg.CORBA.SystemException e) {
      throw new RemoteException(e);
    } catch (CLException e) {
      throw e;
    } catch (Exception e) {
      // alle verbliebenen Fehler werden in eine UnknownException verpackt
      throw new UnknownException(e);
    } finally {
      _exiting(logInfo);
    }
  }

  /**
   * Hilfsmethode, die das Ergebnis des geerbten (Superklasse AAdapter) _getStub() auf
   * die erwartete CORBAtisierte Instanz castet.
   * @return die erwartete CORBAtisierte IGraphicsProviderComp-Instanz
   */
  private IGraphicsProviderComp _stub() {
    // The constructor accepts only an IGraphicsProviderComp and passes it to AAdapter, so this
    // cast matches the object stored there.
    return (IGraphicsProviderComp) this._getStub();
  }
}
