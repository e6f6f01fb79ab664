package com.quadetro.aris.cltech.common.corba.queryexecution;

public class _IExtResultIterator2Stub extends org.omg.CORBA.portable.ObjectImpl implements IExtResultIterator2
{
    private static final String[] _ob_ids_ =
    {
        "IDL:queryexecution/IExtResultIterator2:1.0",
        "IDL:queryexecution/IExtResultIterator:1.0"
    };

    public static final Class _ob_opsClass = IExtResultIterator2Operations.class;

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] GetNextResult()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("GetNextResult", true);
                    _is = _invoke(_os);
                    com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] _result = com.quadetro.aris.cltech.common.corba.queryexecution.ExtSearchResultList_tHelper.read(_is);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("GetNextResult", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IExtResultIterator2Operations $self = (IExtResultIterator2Operations)_so.servant;
                try
                {
                    return $self.GetNextResult();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public void Release()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("Release", true);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("Release", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IExtResultIterator2Operations $self = (IExtResultIterator2Operations)_so.servant;
                try
                {
                    $self.Release();
                    return;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    public int getResultCount()
    {
        while (true)
        {
            if (!_is_local())
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request("getResultCount", true);
                    _is = _invoke(_os);
                    int _result = _is.read_long();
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getResultCount", _ob_opsClass);
                if (_so == null)
                {
                    continue;
                }
                IExtResultIterator2Operations $self = (IExtResultIterator2Operations)_so.servant;
                try
                {
                    return $self.getResultCount();
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
