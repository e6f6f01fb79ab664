/*
 * Client-side implementation of IContentFilteringBI that forwards each call to a remote
 * IContentFiltering stub held by AAdapter, passing the stored key as the first argument. The
 * matching convertors translate arguments and results between core and EJB types, so the filtered
 * transfer returns an IFileProgressBI built from the remote StubHolder. Each call is bracketed by
 * _entering and _exiting, with _exiting in finally so it runs on success and on every exception.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.contentfiltering.IContentFilteringBI;
import com.quadetro.aris.cltech.common.core.contentfiltering.IFileProgressBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
  common interface Implementation on Client</br>
  @see com.quadetro.aris.cltech.common.ejb.contentfiltering.IContentFiltering for the EJB implementation
*/
public class IContentFilteringAdapter extends AAdapter implements IContentFilteringBI {
  public IContentFilteringAdapter(String prmKey, IContentFiltering prmStub) {
    super(prmKey, prmStub);
  }

  public  IFileProgressBI startFilteredTransfer(long prmTransmissionMode, com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptions prmContentFilteringOptions, String[] prmExcludeGroup, String[] prmReportTypes, long prmExportContext) throws ServerException{
    ILogInfo log = _entering("startFilteredTransfer");
    try {
      return IFileProgressConvertor.convert(
        _stub().startFilteredTransfer(
          _getKey(),
          prmTransmissionMode,
          VContentFilteringOptionsConvertor.convert(prmContentFilteringOptions),
          prmExcludeGroup,
          prmReportTypes,
          prmExportContext
        )
      );
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e){
      // The remote ServerException is translated into the core ServerException that this method
      // declares.
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  public  int getVersionNr(){
    ILogInfo log = _entering("getVersionNr");
    try {
      return _stub().getVersionNr(
        _getKey()
      );
    }
    catch (RemoteException e) {
      // getVersionNr declares no checked exception, so whatever _createCLException returns must be
      // unchecked for this throw to compile.
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  private IContentFiltering _stub() {
    return (IContentFiltering)_getStub();
  }
}
