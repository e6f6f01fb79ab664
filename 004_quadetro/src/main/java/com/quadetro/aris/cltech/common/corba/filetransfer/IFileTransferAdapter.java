/*
 * Wraps an IFileTransfer CORBA stub behind the core IFileTransferBI interface, so callers see
 * framework exceptions instead of CORBA ones. Each method logs entry through _entering and
 * forwards the call to the stub. It converts enum and exception types between the CORBA and core
 * packages, and logs exit through _exiting in a finally block, whether the call returns or throws.
 * The mapping from CORBA system exceptions to framework exceptions is the same in every method.
 * Only GetFileSize, PullFileChunk and PushFileChunk add a first catch that converts the CORBA
 * exFileNameTooLong into the core exception of that name.
 */
package com.quadetro.aris.cltech.common.corba.filetransfer;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferPackage.eTransferDirectionConvertor;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.cltech.common.core.filetransfer.exFileNameTooLong;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.CommException;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

public class IFileTransferAdapter extends AAdapter implements IFileTransferBI {

	/**
	 * The stub is handed to AAdapter and is later fetched back through _getStub by the private
	 * _stub method.
	 */
	public IFileTransferAdapter(final IFileTransfer stub) {
    super(stub);
  }

  public void SetFileName(final String FileName) {
		// Entry is logged before the try so the returned handle exists for the _exiting call in
		// the finally block.
		final ILogInfo log = _entering("SetFileName");
    try
    {
			_stub().SetFileName(FileName);
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      // OBJECT_NOT_EXIST, TRANSIENT, COMM_FAILURE, NO_RESPONSE, BAD_OPERATION and BAD_PARAM are
      // all subclasses of CORBA SystemException, so they must be caught before it, because Java
      // rejects a subclass catch placed after its superclass.
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      // Any other CORBA system exception, such as INTERNAL or NO_PERMISSION, becomes the general
      // RemoteException.
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      // Framework exceptions are rethrown as they are, so the catch-all below does not wrap them a
      // second time.
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      // Any remaining Exception, such as a RuntimeException that is not from CORBA, is wrapped in
      // UnknownException.
      throw new UnknownException(ex);
    }
    finally
    {
      // This runs after a return or a throw, so each _entering is paired with exactly one
      // _exiting.
      _exiting(log);
    }
  }


	/**
	 * The method uses the same logging and exception mapping as SetFileName and returns the stub's
	 * result unchanged.
	 */
	public String GetFileName() {
		final ILogInfo log = _entering("GetFileName");
    try
    {
			return _stub().GetFileName();
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	/**
	 * It declares the core exFileNameTooLong, which is what the CORBA exception of the same name
	 * is converted into.
	 */
	public long GetFileSize() throws exFileNameTooLong {
		final ILogInfo log = _entering("GetFileSize");
    try
    {
			return _stub().GetFileSize();
		}
    catch (final com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong _ex)
    {
      // This catch must come first, because the CORBA user exception is a checked Exception;
      // without it, the catch-all would wrap it in UnknownException and callers would lose the
      // declared type.
      throw exFileNameTooLongConvertor.convert(_ex);
    }
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      // Because the CORBA exFileNameTooLong is a user exception and not a SystemException, this
      // catch never takes it.
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	/**
	 * The method returns the server-side directory string reported by the stub, with the shared
	 * error mapping.
	 */
	public String GetServerDirectory() {
		final ILogInfo log = _entering("GetServerDirectory");
    try
    {
			return _stub().GetServerDirectory();
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	/**
	 * The chunk size is forwarded without any range check in the adapter, so a zero or negative
	 * value reaches the stub as given.
	 */
	public void SetFileChunkSize(final int FileChunkSize) {
		final ILogInfo log = _entering("SetFileChunkSize");
    try
    {
			_stub().SetFileChunkSize(FileChunkSize);
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	public void SetTransferDirection(final eTransferDirection TransferDirection) {
		final ILogInfo log = _entering("SetTransferDirection");
    try
    {
			// The core enum is converted to the CORBA enum before the call, because the stub
			// accepts only the CORBA type.
			_stub().SetTransferDirection(eTransferDirectionConvertor.convert(TransferDirection));
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	/**
	 * The next chunk is returned exactly as the stub delivers it, and the same exFileNameTooLong
	 * conversion as in GetFileSize applies.
	 */
	public byte[] PullFileChunk() throws exFileNameTooLong {
		final ILogInfo log = _entering("PullFileChunk");
    try
    {
			return _stub().PullFileChunk();
		}
    catch (final com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong _ex)
    {
      throw exFileNameTooLongConvertor.convert(_ex);
    }
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	public void PushFileChunk(final byte[] data) throws exFileNameTooLong {
		final ILogInfo log = _entering("PushFileChunk");
    try
    {
			_stub().PushFileChunk(data);
		}
    catch (final com.quadetro.aris.cltech.common.corba.filetransfer.exFileNameTooLong _ex)
    {
      // The converted core exception is thrown in place of the CORBA one, just as in GetFileSize
      // and PullFileChunk.
      throw exFileNameTooLongConvertor.convert(_ex);
    }
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


	/**
	 * The method takes and returns nothing, so only the stub call, the logging and the error
	 * mapping happen here.
	 */
	public void TransferFinished() {
		final ILogInfo log = _entering("TransferFinished");
    try
    {
			_stub().TransferFinished();
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


  /**
   * destroy is forwarded like any other call, and a failure during it is mapped to the same
   * framework exceptions.
   */
  public void destroy() {
		final ILogInfo log = _entering("destroy");
    try
    {
			_stub().destroy();
		}
    catch (final org.omg.CORBA.OBJECT_NOT_EXIST ex)
    {
      throw new ObjectNotExistException(ex);
    }
    catch (final org.omg.CORBA.TRANSIENT ex)
    {
      throw new TransientException(ex);
    }
    catch (final org.omg.CORBA.COMM_FAILURE ex)
    {
      throw new CommException(ex);
    }
    catch (final org.omg.CORBA.NO_RESPONSE ex)
    {
      throw new NoResponseException(ex);
    }
    catch (final org.omg.CORBA.BAD_OPERATION ex)
    {
      throw new BadOperationException(ex);
    }
    catch (final org.omg.CORBA.BAD_PARAM ex)
    {
      throw new BadParamException(ex);
    }
    catch (final org.omg.CORBA.SystemException ex)
    {
      throw new RemoteException(ex);
    }
    catch (final com.quadetro.aris.common.cl.framework.CLException ex)
    {
      throw (ex);
    }
    catch (final java.lang.Exception ex)
    {
      throw new UnknownException(ex);
    }
    finally
    {
      _exiting(log);
    }
  }


  /**
   * Casts the stored stub back to IFileTransfer, which the constructor is the only one to pass to
   * the base class.
   */
  private IFileTransfer _stub() {
    return (IFileTransfer)_getStub();
  }
}
