package com.quadetro.aris.cltech.common.corba.arisserverdispatcher;

public class _IArisServerDispatcherStub extends org.omg.CORBA.portable.ObjectImpl implements IArisServerDispatcher
{
    private static final String[] _ob_ids_ =
    {
        "IDL:arisserverdispatcher/IArisServerDispatcher:1.0",
        "IDL:baseservice/IBaseService:1.0"
    };

    public static final Class _ob_opsClass = IArisServerDispatcherOperations.class;

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getArisServer()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getArisServer", true);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.baseservice.IBaseService _result = com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper.read(_is);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisServer", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    return $self.getArisServer();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public com.quadetro.aris.cltech.common.corba.baseservice.IBaseService getArisServerByID(String aArisServerID)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getArisServerByID", true);
                    _os.write_string(aArisServerID);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.baseservice.IBaseService _result = com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper.read(_is);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getArisServerByID", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    return $self.getArisServerByID(aArisServerID);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void addArisServer(String aServerType, com.quadetro.aris.cltech.common.corba.baseservice.IBaseService aArisServer)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("addArisServer", true);
                    _os.write_string(aServerType);
                    com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper.write(_os, aArisServer);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addArisServer", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    $self.addArisServer(aServerType, aArisServer);
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void removeArisServer(com.quadetro.aris.cltech.common.corba.baseservice.IBaseService aArisServer)
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("removeArisServer", true);
                    com.quadetro.aris.cltech.common.corba.baseservice.IBaseServiceHelper.write(_os, aArisServer);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeArisServer", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    $self.removeArisServer(aArisServer);
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public com.quadetro.aris.cltech.common.corba.baseservice.IBaseService[] listArisServer()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("listArisServer", true);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.baseservice.IBaseService[] _result = com.quadetro.aris.cltech.common.corba.arisserverdispatcher.ArisServerList_tHelper.read(_is);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("listArisServer", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    return $self.listArisServer();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void isAlive()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("isAlive", true);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAlive", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    $self.isAlive();
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public boolean restart()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("restart", true);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restart", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    return $self.restart();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void shutdown()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("shutdown", true);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("shutdown", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    $self.shutdown();
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void killServer()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("killServer", true);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("killServer", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    $self.killServer();
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] getState()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getState", true);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.baseservice.ValuePair[] _result = com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper.read(_is);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IArisServerDispatcherOperations $self = (IArisServerDispatcherOperations)_so.servant;
                try
                {
                    return $self.getState();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
