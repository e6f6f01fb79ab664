package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public class _IAttrMaintainProgressResultStub extends org.omg.CORBA.portable.ObjectImpl implements IAttrMaintainProgressResult
{
    private static final String[] _ob_ids_ =
    {
        "IDL:attrmaintaintypes/IAttrMaintainProgressResult:1.0",
        "IDL:progress/IProgressResultsFileTransfer:1.0",
        "IDL:progress/IProgress:1.0",
        "IDL:progress/IActionResult:1.0"
    };

    public static final Class _ob_opsClass = IAttrMaintainProgressResultOperations.class;

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer GetFileTransfer()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("GetFileTransfer", true);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer _result = com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetFileTransfer", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.GetFileTransfer();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void abort()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("abort", true);
                    _is = _invoke(_os);
                    return;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("abort", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    $self.abort();
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public long getDuration()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getDuration", true);
                    _is = _invoke(_os);
                    long _result = _is.read_longlong();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDuration", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.getDuration();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public com.quadetro.aris.cltech.common.corba.progress.Message[] getMessages()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getMessages", true);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.progress.Message[] _result = com.quadetro.aris.cltech.common.corba.progress.MessageList_tHelper.read(_is);
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.getMessages();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public byte getProgress(org.omg.CORBA.StringHolder message)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getProgress", true);
                    _is = _invoke(_os);
                    byte _result = _is.read_octet();
                    message.value = _is.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getProgress", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.getProgress(message);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public String getShortMessage()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getShortMessage", true);
                    _is = _invoke(_os);
                    String _result = _is.read_wstring();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getShortMessage", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.getShortMessage();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean hasFinished() throws com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingError
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("hasFinished", true);
                    _is = _invoke(_os);
                    boolean _result = _is.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.id()))
                    {
                        throw com.quadetro.aris.cltech.common.corba.progress.IProgressPackage.eProcessingErrorHelper.read(_is);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasFinished", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.hasFinished();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean isActionSuccessful()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("isActionSuccessful", true);
                    _is = _invoke(_os);
                    boolean _result = _is.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isActionSuccessful", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.isActionSuccessful();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean successful()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("successful", true);
                    _is = _invoke(_os);
                    boolean _result = _is.read_boolean();
                    return _result;
                }
                catch (org.omg.CORBA.portable.RemarshalException _rm)
                {
                }
                catch (org.omg.CORBA.portable.ApplicationException _ax)
                {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                }
                finally
                {
                    _releaseReply(_is);
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("successful", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IAttrMaintainProgressResultOperations $self = (IAttrMaintainProgressResultOperations)_so.servant;
                try
                {
                    return $self.successful();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
