package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressResultsFileTransferConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

/**
 * Mittels der <code>AAdapter</code> Klasse werden die Zugriffe
 * auf den eigentlichen Stubs realisiert.
 * @stereotype adapter
 * @generated
 */
public class IBIModelerAdapter extends AAdapter
implements com.quadetro.aris.cltech.common.core.bimodeler.IBIModelerBI
{
  /**
   * @param pKey
   * @param pStub
   * @generated
   */
  public IBIModelerAdapter(String pKey, IBIModeler pStub)
  {
    super(pKey, pStub);
  }
  /**
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException
   * @generated
   */
  public void isAvailable() throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException
  {
    ILogInfo lLogInfo = _entering("isAvailable"); //$NON-NLS-1$
    try
    {
      _stub().isAvailable(_getKey());
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @param pSAPInfo
   * @param pDB
   * @return <code>String</code>
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException
   * @generated
   */
  public String getLogSys(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection pSAPInfo, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo pDB) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException
  {
    ILogInfo lLogInfo = _entering("getLogSys"); //$NON-NLS-1$
    try
    {
      return _stub().getLogSys(_getKey(), SAPR3ConnectionConvertor.convert(pSAPInfo), DatabaseInfoConvertor.convert(pDB));
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @param pSAPInfo
   * @param pDB
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[]</code>
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException , com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   * @generated
   */
  public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] getRootInfoAreas(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection pSAPInfo, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo pDB) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
  {
    ILogInfo lLogInfo = _entering("getRootInfoAreas"); //$NON-NLS-1$
    try
    {
      return InfoAreaConvertor.convert(_stub().getRootInfoAreas(_getKey(), SAPR3ConnectionConvertor.convert(pSAPInfo), DatabaseInfoConvertor.convert(pDB)));
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException x)
    {
      throw ErrorCodeExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @param pSAPInfo
   * @param pDB
   * @param pParentInfoArea
   * @return <code>com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[]</code>
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException , com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   * @generated
   */
  public com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] getChildInfoAreas(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection pSAPInfo, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo pDB, com.quadetro.aris.cltech.common.core.bimodeler.InfoArea pParentInfoArea) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
  {
    ILogInfo lLogInfo = _entering("getChildInfoAreas"); //$NON-NLS-1$
    try
    {
      return InfoAreaConvertor.convert(_stub().getChildInfoAreas(_getKey(), SAPR3ConnectionConvertor.convert(pSAPInfo), DatabaseInfoConvertor.convert(pDB), InfoAreaConvertor.convert(pParentInfoArea)));
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException x)
    {
      throw ErrorCodeExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @param pSAPInfo
   * @param pDBInfo
   * @param pVSOIDs
   * @param pInfoAreas
   * @param pSyncOpt
   * @return <code>IProgressResultsFileTransferBI</code>
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException , com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   * @generated
   */
  public IProgressResultsFileTransferBI sync(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection pSAPInfo, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo pDBInfo, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] pVSOIDs, com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[] pInfoAreas, com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions pSyncOpt) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
  {
    ILogInfo lLogInfo = _entering("sync"); //$NON-NLS-1$
    try
    {
      return IProgressResultsFileTransferConvertor.convert(_stub().sync(_getKey(), SAPR3ConnectionConvertor.convert(pSAPInfo), DatabaseInfoConvertor.convert(pDBInfo), VSOIDConvertor.convert(pVSOIDs), InfoAreaConvertor.convert(pInfoAreas), SyncOptionsConvertor.convert(pSyncOpt)));
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException x)
    {
      throw ErrorCodeExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @param pSAPInfo
   * @param pDBInfo
   * @param pVSOIDs
   * @param pBIOpt
   * @return <code>IProgressResultsFileTransferBI</code>
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException , com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   * @generated
   */
  public IProgressResultsFileTransferBI downloadQueryFiles(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection pSAPInfo, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo pDBInfo, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] pVSOIDs, com.quadetro.aris.cltech.common.core.bimodeler.BIOption pBIOpt) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
  {
    ILogInfo lLogInfo = _entering("downloadQueryFiles"); //$NON-NLS-1$
    try
    {
      return IProgressResultsFileTransferConvertor.convert(_stub().downloadQueryFiles(_getKey(), SAPR3ConnectionConvertor.convert(pSAPInfo), DatabaseInfoConvertor.convert(pDBInfo), VSOIDConvertor.convert(pVSOIDs), BIOptionConvertor.convert(pBIOpt)));
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException x)
    {
      throw ErrorCodeExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @param pSAPInfo
   * @param pDBInfo
   * @param pVSOIDs
   * @param pBIOpItt
   * @return <code>IProgressResultsFileTransferBI</code>
   * @throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException , com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException
   * @generated
   */
  public IProgressResultsFileTransferBI downloadQueryFilesEx(com.quadetro.aris.cltech.common.core.bimodeler.SAPR3Connection pSAPInfo, com.quadetro.aris.cltech.common.core.bimodeler.DatabaseInfo pDBInfo, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[] pVSOIDs, com.quadetro.aris.cltech.common.core.bimodeler.BIOptionEx pBIOpItt) throws com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException, ErrorCodeException
  {
    ILogInfo lLogInfo = _entering("downloadQueryFilesEx"); //$NON-NLS-1$
    try
    {
      return IProgressResultsFileTransferConvertor.convert(_stub().downloadQueryFilesEx(_getKey(), SAPR3ConnectionConvertor.convert(pSAPInfo), DatabaseInfoConvertor.convert(pDBInfo), VSOIDConvertor.convert(pVSOIDs), BIOptionExConvertor.convert(pBIOpItt)));
    }
    catch (WebBIModelerException x)
    {
      throw WebBIModelerExceptionConvertor.convert(x);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ErrorCodeException x)
    {
      throw ErrorCodeExceptionConvertor.convert(x);
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  /**
   * @return <code>int</code>
   * @generated
   */
  public int getVersionNr()
  {
    ILogInfo lLogInfo = _entering("getVersionNr"); //$NON-NLS-1$
    try
    {
      return _stub().getVersionNr(_getKey());
    }
    catch (java.rmi.RemoteException x)
    {
      throw _createCLException(x);
    }
    finally
    {
      _exiting(lLogInfo);
    }
  }
  private IBIModeler _stub()
  {
    return (IBIModeler)_getStub();
  }
}
