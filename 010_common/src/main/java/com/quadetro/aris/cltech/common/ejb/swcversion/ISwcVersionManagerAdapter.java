package com.quadetro.aris.cltech.common.ejb.swcversion;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerBI;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * Adapter for the remote version management interface.
 */
public class ISwcVersionManagerAdapter extends AAdapter implements ISwcVersionManagerBI {

	/**
	 * constructor
	 */
	public ISwcVersionManagerAdapter(String key, ISwcVersionManager stub) {
		super(key, stub);
	}

	/**
	 * defines a set of versions for the specified document number.
	 * 
	 * 
	 * @param nDocNr
	 *            document number
	 * @param vInfo
	 *            array of version infos
	 */
	public void setVersionContext(long nDocNr, com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] vInfo) throws ServerException {

		// Every call is paired as _entering and _exiting; the finally block keeps the pair matched
		// even when the remote call throws.
		ILogInfo logInfo = this._entering("setVersionContext");
		try {

			// The adapter's key goes with each remote call. The EJB array comes from the
			// converter, so a null vInfo reaches the server as an empty array.
			_stub().setVersionContext(_getKey(), nDocNr,
				VSwcVersionInfoConvertor.convert(vInfo));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {

			// Server-side exceptions are translated to the core ServerException this interface
			// declares, so callers never see the EJB type.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex) {

			// Transport failures are wrapped by _createCLException and thrown as an unchecked
			// exception.
			throw _createCLException(ex);
		}
		finally {

			this._exiting(logInfo);
		}
	}


	/**
	 *  retrieves current version info
	 * 
	 * 
	 * @param nDocNr
	 *            document number for which the info is to be retrieved
	 * @return array of VersionInfo items
	 */
	public com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfo[] getVersionContext(long nDocNr) throws ServerException {

		ILogInfo logInfo = this._entering("getVersionContext");
		try {

			// A null result from the stub is returned as an empty array, never as null.
			return VSwcVersionInfoConvertor.convert(_stub().getVersionContext(_getKey(), nDocNr));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {

			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex) {

			throw _createCLException(ex);
		}
		finally {

			this._exiting(logInfo);
		}
	}


	/**
	 *  Removes any predefined version info for the specified document number.
	 * 
	 * 
	 * @param nDocNr
	 *            document number
	 */
	public void removeVersionContext(long nDocNr) throws ServerException {

		ILogInfo logInfo = this._entering("removeVersionContext");
		try {

			_stub().removeVersionContext(_getKey(), nDocNr);
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {

			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex) {

			throw _createCLException(ex);
		}
		finally {

			this._exiting(logInfo);
		}
	}


	/**
	 * Get the connection to an (other) ARIS component.
	 * 
	 * 
	 * @param pszArisComponentIdf
	 *            IDF name or part thereof of the component to connect.
	 * @return the adapter of the new connection
	 */
	public IArisComponentBI getArisComponent(String pszArisComponentIdf) throws ServerException {

		ILogInfo logInfo = this._entering("getArisComponent");
		try {

			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), pszArisComponentIdf));
		}
		catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex) {

			throw ServerExceptionConvertor.convert(ex);
		}
		catch (RemoteException ex) {

			throw _createCLException(ex);
		}
		finally {

			this._exiting(logInfo);
		}
	}


	/**
	 * @return executing aris component's version number
	 */
	public int getVersionNr() {

		ILogInfo logInfo = this._entering("getVersionNr");
		try {

			// This method declares no checked exceptions, so a RemoteException leaves only as the
			// unchecked exception built by _createCLException.
			return _stub().getVersionNr(_getKey());
		}
		catch (RemoteException ex) {

			throw _createCLException(ex);
		}
		finally {

			this._exiting(logInfo);
		}
	}


	/**
	 * return adapter's stub
	 */
	private ISwcVersionManager _stub() {

		// The constructor accepts only an ISwcVersionManager stub, and this cast relies on that.
		return (ISwcVersionManager)this._getStub();
	}
}
