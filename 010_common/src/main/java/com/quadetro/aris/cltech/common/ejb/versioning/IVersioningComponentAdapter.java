/*
 * Implements the core IVersioningComponentBI on top of a remote IVersioningComponent stub, which
 * the AAdapter base holds together with an object key. Each method follows the same steps: open a
 * log entry with _entering, convert core arguments to remote types, and call the stub with the
 * stored key prepended. It then converts the result back to a core type and closes the log entry
 * with _exiting in a finally block. The remote ServerException becomes the core ServerException,
 * while a RemoteException is wrapped by _createCLException.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionEntryIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IRevisionInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningComponentBI;
import com.quadetro.aris.cltech.common.core.versioning.IVersioningProgressResultBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.IASNDescIteratorConvertor;
import com.quadetro.aris.cltech.common.ejb.versioningcommon.VArchivingSequenceFilterConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IVersioningComponentAdapter extends AAdapter implements IVersioningComponentBI
{
	/**
	 * AAdapter keeps the key and the stub; the key is prepended to every remote call, and _stub
	 * casts the stub back to IVersioningComponent.
	 */
	public IVersioningComponentAdapter(java.lang.String key, IVersioningComponent stub)
	{
		super(key, stub);
	}


	public int getLatestArchivingSequenceNumber(long lQueryingUserID) throws ServerException
	{
		ILogInfo info = this._entering("getLatestArchivingSequenceNumber");
		try
		{
			return _stub().getLatestArchivingSequenceNumber(this._getKey(),
			                                                lQueryingUserID);
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			// The remote ServerException is a different class from the core one this method
			// declares, so it is converted instead of rethrown.
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			// Transport failures are not part of the core signature, so _createCLException wraps
			// them into the exception thrown instead.
			throw this._createCLException(ex);
		}
		finally
		{
			// Runs on every exit path, including exceptions, so each _entering call is matched by
			// one _exiting with the same log info.
			_exiting(info);
		}
	}


	public IASNDescIteratorBI getArchivingSequenceDescriptions(long lQueryingUserID, VArchivingSequenceFilter filter) throws ServerException
	{
		ILogInfo info = this._entering("getArchivingSequenceDescriptions");
		try
		{
			// The filter is converted to its remote form before the call, and
			// IASNDescIteratorConvertor wraps the returned StubHolder into a core iterator.
			return IASNDescIteratorConvertor.convert(_stub().getArchivingSequenceDescriptions(this._getKey(),
			                                                                                  lQueryingUserID,
			                                                                                  VArchivingSequenceFilterConvertor.convert(filter)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public IRevisionInfoIteratorBI getRevisionInfos(long lQueryingUserID, VSOID guid) throws ServerException
	{
		ILogInfo info = this._entering("getRevisionInfos");
		try
		{
			// The core VSOID is converted to the remote VSOID on the way in; the remote iterator
			// comes back as a StubHolder and is adapted by IRevisionInfoIteratorConvertor.
			return IRevisionInfoIteratorConvertor.convert(_stub().getRevisionInfos(this._getKey(),
			                                                                       lQueryingUserID,
			                                                                       VSOIDConvertor.convert(guid)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public boolean hasRevisions(long lQueryingUserID, VSOID guid) throws ServerException
	{
		ILogInfo info = this._entering("hasRevisions");
		try
		{
			return _stub().hasRevisions(this._getKey(),
			                            lQueryingUserID,
			                            VSOIDConvertor.convert(guid));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public IRevisionEntryIteratorBI getArchivedItems(long lQueryingUserID, int iArchivingSequenceNumber) throws ServerException
	{
		ILogInfo info = this._entering("getArchivedItems");
		try
		{
			return IRevisionEntryIteratorConvertor.convert(_stub().getArchivedItems(this._getKey(),
			                                                                        lQueryingUserID,
			                                                                        iArchivingSequenceNumber));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	public IVersioningProgressResultBI archive(long lQueryingUserID, VSOID[] objects, String strDescription, com.quadetro.aris.cltech.common.core.versioning.VVersioningOptions options)
		throws ServerException
	{
		ILogInfo info = this._entering("archive");
		try
		{
			// The whole VSOID array and the options are converted before the call, and
			// IVersioningProgressResultConvertor turns the result StubHolder into a core progress
			// result.
			return IVersioningProgressResultConvertor.convert(_stub().archive(this._getKey(),
			                                                                  lQueryingUserID,
			                                                                  VSOIDConvertor.convert(objects),
			                                                                  strDescription,
			                                                                  VVersioningOptionsConvertor.convert(options)));
		}
		catch(com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException ex)
		{
			throw ServerExceptionConvertor.convert(ex);
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	/**
	 * This method is not declared in IVersioningComponent itself and is reached through its
	 * supertypes. With no ServerException in the signature, only RemoteException is caught, and
	 * the wrapping exception must be unchecked because the method declares none.
	 */
	public int getVersionNr()
	{
		ILogInfo info = this._entering("getVersionNr");
		try
		{
			return _stub().getVersionNr(this._getKey());
		}
		catch(RemoteException ex)
		{
			throw this._createCLException(ex);
		}
		finally
		{
			_exiting(info);
		}
	}


	/**
	 * Casts the untyped stub kept by AAdapter back to the remote interface; every business method
	 * goes through this cast.
	 */
	private IVersioningComponent _stub()
	{
		return (IVersioningComponent)this._getStub();
	}
}
