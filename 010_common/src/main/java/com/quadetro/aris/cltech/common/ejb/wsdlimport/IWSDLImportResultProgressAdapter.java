/*
 * Exposes a remote IWSDLImportResultProgress stub through the core IWSDLImportResultProgressBI
 * interface. The caller never supplies the key: every method passes the key given at construction
 * as the first remote argument. Each call is wrapped between _entering and _exiting with the
 * method name, and a RemoteException is turned into the exception built by _createCLException.
 * Results and arguments of EJB-side types go through the matching convertors, so core callers see
 * only core objects.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportResultProgressBI;
import com.quadetro.aris.cltech.common.ejb.ByteHolder;
import com.quadetro.aris.cltech.common.ejb.RetvalHolder;
import com.quadetro.aris.cltech.common.ejb.StringHolderConvertor;
import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingErrorConvertor;
import com.quadetro.aris.cltech.common.ejb.progress.MessageConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

public class IWSDLImportResultProgressAdapter extends AAdapter implements IWSDLImportResultProgressBI
{
    public IWSDLImportResultProgressAdapter(String key, IWSDLImportResultProgress stub)
    {
        super(key, stub);
    }
    
    /**
     * Casts the stub stored by the superclass back to the remote interface that the constructor
     * received.
     */
    private IWSDLImportResultProgress _stub()
    {
        return (IWSDLImportResultProgress)_getStub();
    }

    public com.quadetro.aris.cltech.common.core.wsdlimport.VWSDLImportedElements getImportedElements()
    {
        ILogInfo log = _entering("getImportedElements");
        try
        {
            return VWSDLImportedElementsConvertor.convert(_stub().getImportedElements(_getKey()));
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            // _exiting runs in finally so that it pairs with _entering on success, on converted
            // exceptions and on unchecked failures alike.
            _exiting(log);
        }
    }

    public IFileTransferBI GetFileTransfer()
    {
        ILogInfo log = _entering("GetFileTransfer");
        try
        {
            // The file transfer stub is wrapped as a core IFileTransferBI by its convertor.
            return IFileTransferConvertor.convert(_stub().GetFileTransfer(_getKey()));
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public boolean hasFinished() throws eProcessingError
    {
        ILogInfo log = _entering("hasFinished");
        try
        {
            return _stub().hasFinished(_getKey());
        } catch (com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage.eProcessingError e)
        {
            // A processing error raised by the remote call is converted to the core
            // eProcessingError this method declares. Transport failures are kept separate and
            // become CL exceptions.
            throw eProcessingErrorConvertor.convert(e);
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public byte getProgress(StringHolder description)
    {
        ILogInfo log = _entering("getProgress");
        try
        {
            // The description goes out as an EJB StringHolder, and the returned RetvalHolder
            // carries the updated description as its first holder and the progress byte as its
            // retval.
            RetvalHolder result = _stub().getProgress(_getKey(), StringHolderConvertor.convert(description));
            // Only the text is copied back into the caller's object; the object itself is not
            // replaced. It serves as an output parameter, so description must not be null.
            description.value = StringHolderConvertor.convert((com.quadetro.aris.cltech.common.ejb.StringHolder)result.getHolder(0)).value;
            // The retval must be a ByteHolder, and its byte is returned as is, without any range
            // check.
            return ((ByteHolder)result.getRetval()).value;
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public void abort()
    {
        ILogInfo log = _entering("abort");
        try
        {
            _stub().abort(_getKey());
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public String getShortMessage()
    {
        ILogInfo log = _entering("getShortMessage");
        try
        {
            return _stub().getShortMessage(_getKey());
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public long getDuration()
    {
        ILogInfo log = _entering("getDuration");
        try
        {
            return _stub().getDuration(_getKey());
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public boolean isActionSuccessful()
    {
        ILogInfo log = _entering("isActionSuccessful");
        try
        {
            return _stub().isActionSuccessful(_getKey());
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }

    public Message[] getMessages()
    {
        ILogInfo log = _entering("getMessages");
        try
        {
            // Messages come back as EJB-side objects and are converted as a whole array into core
            // Message instances.
            return MessageConvertor.convert(_stub().getMessages(_getKey()));
        } catch (RemoteException e)
        {
            throw _createCLException(e);
        }
        finally
        {
            _exiting(log);
        }
    }
}
