/*
 * Adapts the remote IBOFreezer stub to the core IBOFreezerBI interface, so callers work only with
 * core types and core exceptions. Each method logs entry with _entering, puts the adapter's key
 * before the other arguments, converts core arguments to their ejb forms, calls the stub and
 * converts the result back. A ServerException from the stub becomes the core ServerException, and
 * a RemoteException becomes whatever _createCLException builds. _exiting runs in finally on every
 * path, whether the call returns or throws. The key and stub are held by AAdapter and reached
 * through _getKey and _getStub.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.cltech.common.core.boimport.VBOItem;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.cltech.common.ejb.aris.IArisComponentConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.boimport.VBOItemConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class IBOFreezerAdapter extends AAdapter implements IBOFreezerBI
{
	/**
	 * The key given here is put first in every stub call made through this adapter.
	 */
	public IBOFreezerAdapter(String key, IBOFreezer stub)
	{
		super(key, stub);
	}

	public com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData initializeFreeze(long bfc_oid) throws ServerException
	{
		ILogInfo log = _entering("initializeFreeze");
		try
		{
			return VFreezeInitDataConvertor.convert(_stub().initializeFreeze(_getKey(), bfc_oid));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			// A RemoteException signals an RMI transport failure and is rethrown as a framework
			// exception, so RMI types do not reach core callers.
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public void releaseRules(long bfc_oid) throws ServerException
	{
		ILogInfo log = _entering("releaseRules");
		try
		{
			_stub().releaseRules(_getKey(), bfc_oid);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public VBOItem[] expandGroup(long bfc_oid, long gra_oid, VNodeId mod_id) throws ServerException
	{
		ILogInfo log = _entering("expandGroup");
		try
		{
			// mod_id goes out through VNodeIdConvertor and the returned ejb VBOItem array comes
			// back through VBOItemConvertor, so the caller sees only core types.
			return VBOItemConvertor.convert(_stub().expandGroup(_getKey(), bfc_oid, gra_oid, VNodeIdConvertor.convert(mod_id)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public IProgressBI startFreeze(long bfc_oid, long gra_oid, com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo data, StringHolder warnings) throws ServerException
	{
		ILogInfo log = _entering("startFreeze");
		try
		{
			// The core warnings holder is converted and sent as an in/out argument. The stub
			// answers with a RetvalHolder that carries both the return value and the updated
			// holders.
			RetvalHolder result = _stub().startFreeze(_getKey(), bfc_oid, gra_oid, VFreezeInfoConvertor.convert(data), StringHolderConvertor.convert(warnings));
			// Holder 0 holds the updated warnings text, and its value is copied into the caller's
			// own holder. So warnings must not be null, or this assignment throws
			// NullPointerException.
			warnings.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)result.getHolder(0)).value;
			// The retval is a StubHolder for the started progress object, wrapped as IProgressBI
			// by IProgressConvertor.
			return IProgressConvertor.convert((StubHolder)result.getRetval());
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public IProgressBI startMiniSim(long bfc_oid, long gra_oid, com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo data) throws ServerException
	{
		ILogInfo log = _entering("startMiniSim");
		try
		{
			// There is no warnings holder here, so the StubHolder the stub returns is converted
			// straight to IProgressBI.
			return IProgressConvertor.convert(_stub().startMiniSim(_getKey(), bfc_oid, gra_oid, VFreezeInfoConvertor.convert(data)));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public boolean isServerAbove70() throws ServerException
	{
		ILogInfo log = _entering("isServerAbove70");
		try
		{
			return _stub().isServerAbove70(_getKey());
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public boolean isMiniSimPossible(long bfc_oid) throws ServerException
	{
		ILogInfo log = _entering("isMiniSimPossible");
		try
		{
			return _stub().isMiniSimPossible(_getKey(), bfc_oid);
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	public IArisComponentBI getArisComponent(String componentName) throws ServerException
	{
		ILogInfo log = _entering("getArisComponent");
		try
		{
			// The component name is passed through unchanged, and the returned remote component is
			// wrapped by IArisComponentConvertor.
			return IArisComponentConvertor.convert(_stub().getArisComponent(_getKey(), componentName));
		} catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e)
		{
			throw ServerExceptionConvertor.convert(e);
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	/**
	 * This method declares no checked exception, so only RemoteException is caught here. The
	 * exception from _createCLException must be unchecked for this to compile.
	 */
	public int getVersionNr()
	{
		ILogInfo log = _entering("getVersionNr");
		try
		{
			return _stub().getVersionNr(_getKey());
		} catch (java.rmi.RemoteException e)
		{
			throw _createCLException(e);
		} finally
		{
			_exiting(log);
		}
	}

	/**
	 * Casts the stub held by AAdapter. The constructor's parameter type ensures that stub is an
	 * IBOFreezer.
	 */
	private IBOFreezer _stub()
	{
		return (IBOFreezer)_getStub();
	}
}
