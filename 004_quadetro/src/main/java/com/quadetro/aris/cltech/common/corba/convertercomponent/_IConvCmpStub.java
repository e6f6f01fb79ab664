/*
 * Client-side proxy for IConvCmp that sends each call either straight to a servant in the same
 * process or as a request through the ORB. Each method loops while the object is local, gets the
 * servant from _servant_preinvoke and releases it with _servant_postinvoke. Otherwise it marshals
 * the arguments, invokes the request and unmarshals the reply. A remarshal signal restarts the
 * call, declared user exceptions are rebuilt from the reply stream, and the reply is released on
 * every path.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import com.quadetro.aris.cltech.common.corba.aris.IArisComponent;
import com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IConvCmpStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements IConvCmp
{

    public _IConvCmpStub()
    {
    }

    public String[] _ids()
    {
        return __ids;
    }

    public IConverterSession getConverterSession(String strings[], Locale locale)
        throws ConvCmpException
    {
        for(;;)
        {
            if(!_is_local())
                break;
            ServantObject servantObject = _servant_preinvoke("getConverterSession", _ob_opsClass);
            // A null servant object means the local dispatch cannot go ahead this time, so the
            // loop tries again and rechecks whether the object is still local.
            if(servantObject == null)
                continue;
            IConvCmpOperations servant = (IConvCmpOperations)servantObject.servant;
            try
            {
                return servant.getConverterSession(strings, locale);
            }
            finally
            {
                // Runs whether the servant returns or throws, so each successful preinvoke is
                // paired with exactly one postinvoke.
                _servant_postinvoke(servantObject);
            }
        }
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getConverterSession", true);
            // Arguments go onto the request in declaration order, strings then locale, and
            // changing that order changes the wire layout.
            StringSeqHelper.write(out, strings);
            LocaleHelper.write(out, locale);
            in = _invoke(out);
            IConverterSession session = IConverterSessionHelper.read(in);
            return session;
        }
        catch(RemarshalException remarshalexception)
        {
            // The ORB asked for the request to be sent again, so the method calls itself with the
            // same arguments and starts over from the local check.
            return getConverterSession(strings, locale);
        }
        catch(ApplicationException e)
        {
            String id = e.getId();
            in = e.getInputStream();
            // Only the ConvCmpException ID is read back and thrown as that type; any other user
            // exception ID becomes a CORBA UNKNOWN that carries the ID.
            if(id.equals(ConvCmpExceptionHelper.id()))
                throw ConvCmpExceptionHelper.read(in);
            throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
            // Releases the reply stream after success or failure; in is still null if the invoke
            // never produced a reply.
            _releaseReply(in);
        }
    }

    public IArisComponent getArisComponent(String name)
        throws ServerException
    {
        for(;;)
        {
            if(!_is_local())
                break;
            ServantObject servantObject = _servant_preinvoke("getArisComponent", _ob_opsClass);
            if(servantObject == null)
                continue;
            IConvCmpOperations servant = (IConvCmpOperations)servantObject.servant;
            try
            {
                return servant.getArisComponent(name);
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getArisComponent", true);
            out.write_string(name);
            in = _invoke(out);
            IArisComponent component = IArisComponentHelper.read(in);
            return component;
        }
        catch(RemarshalException remarshalexception)
        {
            return getArisComponent(name);
        }
        catch(ApplicationException e)
        {
            String id = e.getId();
            in = e.getInputStream();
            // Same dispatch pattern as above, with ServerException as the one user exception that
            // is mapped back to its own type.
            if(id.equals(ServerExceptionHelper.id()))
                throw ServerExceptionHelper.read(in);
            throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    public int getVersionNr()
    {
        for(;;)
        {
            if(!_is_local())
                break;
            ServantObject servantObject = _servant_preinvoke("getVersionNr", _ob_opsClass);
            if(servantObject == null)
                continue;
            IConvCmpOperations servant = (IConvCmpOperations)servantObject.servant;
            try
            {
                return servant.getVersionNr();
            }
            finally
            {
                _servant_postinvoke(servantObject);
            }
        }
        org.omg.CORBA.portable.InputStream in = null;
        try
        {
            org.omg.CORBA.portable.OutputStream out = _request("getVersionNr", true);
            in = _invoke(out);
            return in.read_long();
        }
        catch(RemarshalException remarshalexception)
        {
            return getVersionNr();
        }
        catch(ApplicationException e)
        {
            String id = e.getId();
            in = e.getInputStream();
            // No user exceptions are declared for this operation, so any user exception reply
            // becomes UNKNOWN.
            throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        finally
        {
            _releaseReply(in);
        }
    }

    /**
     * IConvCmp's own ID comes first, followed by two further interface IDs that this stub also
     * reports.
     */
    private static final String __ids[] = { "IDL:convertercomponent/IConvCmp:1.0", "IDL:web/IArisWebComponent:1.0", "IDL:aris/IArisComponent:1.0" };
    /**
     * Passed to _servant_preinvoke as the operations type that a local servant must implement,
     * which the later cast to IConvCmpOperations relies on.
     */
    public static final Class _ob_opsClass = IConvCmpOperations.class;

}
