/*
 * Client stub that invokes destroy either remotely through a CORBA request or directly on a
 * servant in the same process, depending on _is_local. _ids reports the repository id list for
 * type checks, and the operations class is passed so the ORB can hand back a servant of that type.
 */
package com.quadetro.aris.cltech.common.corba.destroyable;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IDestroyableStub extends ObjectImpl implements IDestroyable
{

    public _IDestroyableStub()
    {
    }

    public String[] _ids()
    {
        return _ob_ids_;
    }

    public void destroy()
    {
        // Retry until the call is either sent remotely or dispatched to a local servant
        while (true) {
            if(!_is_local()) {
                org.omg.CORBA.Object _ob_co = null;
                InputStream _ob_is = null;
                
                // The second argument asks for a response, so _invoke blocks until the reply
                // arrives.
                org.omg.CORBA.portable.OutputStream _ob_os = _request("destroy", true);
                try {
                    _ob_is = _invoke(_ob_os); // wait
                    return ;
                }
                catch (RemarshalException _ob_rm) { }
                catch (ApplicationException _ob_ax) {
                    // No user exception is declared for destroy, so any such exception is reported
                    // as UNKNOWN with its id; a RemarshalException instead falls through, and the
                    // loop sends the request again.
                    String _ob_id = _ob_ax.getId ();
                    _ob_is = _ob_ax.getInputStream();
                    
                    throw new UNKNOWN ("Unexpected User Exception: "+_ob_id);
                }
                finally {
                    _releaseReply (_ob_is);
                }
            } else {
                ServantObject _ob_so = _servant_preinvoke("destroy", _ob_opsClass);
                // A null servant means local dispatch is not possible now, so the loop retries
                // from the _is_local check.
                if (_ob_so == null)
                    continue;
                
                IDestroyableOperations _ob_self = (IDestroyableOperations) _ob_so.servant;
                try
                {
                    _ob_self.destroy();
                    break;
                }
                finally {
                    _servant_postinvoke(_ob_so);
                }
            }
        }
    }

    private static final String _ob_ids_[] = {
        "IDL:destroyable/IDestroyable:1.0"
    };

    public static final Class _ob_opsClass = IDestroyableOperations.class;
}
