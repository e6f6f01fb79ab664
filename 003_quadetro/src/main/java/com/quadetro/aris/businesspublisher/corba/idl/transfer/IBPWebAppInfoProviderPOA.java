/*
 * Server-side skeleton: a servant subclass implements the three operations, and the ORB passes
 * each request's operation name to _invoke. _invoke finds the name by binary search in a sorted
 * table and retries once without a leading underscore. It then hands the request to one private
 * dispatcher per operation. Each dispatcher calls the subclass method, creates a reply and writes
 * the result with the matching list or struct helper. _this narrows the servant's reference
 * through IBPWebAppInfoProviderHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class IBPWebAppInfoProviderPOA extends Servant
    implements InvokeHandler, IBPWebAppInfoProviderOperations
{

    public IBPWebAppInfoProvider _this()
    {
        return IBPWebAppInfoProviderHelper.narrow(super._this_object());
    }

    public IBPWebAppInfoProvider _this(ORB orb)
    {
        return IBPWebAppInfoProviderHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(POA poa, byte abyte0[])
    {
        return _ob_ids_;
    }

    public OutputStream _invoke(String s, InputStream inputstream, ResponseHandler responsehandler)
    {
        // Names must stay in ascending compareTo order for the search, and the switch below maps
        // each index to its dispatcher, so both change together.
        String as[] = new String[3];
        as[0] = "getAvailableInterfaceLanguages";
        as[1] = "getAvailableLayouts";
        as[2] = "getLicenseKey";
        int i = -1;
        int k = 0;
        int j = as.length;
        // binary search over the sorted operation names
        do
        {
            if(k >= j)
                break;
            // Example: for getLicenseKey, k=0 and j=3 give l=1; getAvailableLayouts sorts before
            // it, so k=2, then l=2 matches and i=2.
            int l = (k + j) / 2;
            int i1 = as[l].compareTo(s);
            if(i1 == 0)
            {
                i = l;
                break;
            }
            if(i1 > 0)
                j = l;
            else
                k = l + 1;
        } while(true);
        // retry without a leading underscore
        if(i == -1 && s.charAt(0) == '_')
        {
            // Searches the whole table again for the name without its first character, so
            // _getLicenseKey also resolves to index 2.
            k = 0;
            j = as.length;
            String s1 = s.substring(1);
            do
            {
                if(k >= j)
                    break;
                int i2 = (k + j) / 2;
                int j1 = as[i2].compareTo(s1);
                if(j1 == 0)
                {
                    i = i2;
                    break;
                }
                if(j1 > 0)
                    j = i2;
                else
                    k = i2 + 1;
            } while(true);
        }
        switch(i)
        {
        case 0:
            return _OB_op_getAvailableInterfaceLanguages(inputstream, responsehandler);

        case 1:
            return _OB_op_getAvailableLayouts(inputstream, responsehandler);

        case 2:
            return _OB_op_getLicenseKey(inputstream, responsehandler);
        }
        // Names still unmatched after the retry raise BAD_OPERATION.
        throw new BAD_OPERATION();
    }

    private OutputStream _OB_op_getAvailableInterfaceLanguages(InputStream inputstream, ResponseHandler responsehandler)
    {
        InputStream in = null;
        VBPInterfaceLanguageInfo availabelInterfaceLanguages[] = getAvailableInterfaceLanguages();
        // The reply is created only after the implementation returns, so an exception it throws
        // leaves before any reply stream exists.
        OutputStream out = responsehandler.createReply();
        InterfaceLanguageList_tHelper.write(out, availabelInterfaceLanguages);
        return out;
    }

    private OutputStream _OB_op_getAvailableLayouts(InputStream inputstream, ResponseHandler responsehandler)
    {
        InputStream in = null;
        VBPLayoutInfo layouts[] = getAvailableLayouts();
        OutputStream out = responsehandler.createReply();
        LayoutInfoList_tHelper.write(out, layouts);
        return out;
    }

    private OutputStream _OB_op_getLicenseKey(InputStream inputstream, ResponseHandler responsehandler)
    {
        InputStream in = null;
        VBPLicenseKeyInfo keyInfo = getLicenseKey();
        OutputStream out = responsehandler.createReply();
        VBPLicenseKeyInfoHelper.write(out, keyInfo);
        return out;
    }

    /**
     * Repository IDs reported by _all_interfaces; the single entry equals
     * IBPWebAppInfoProviderHelper.id().
     */
    static final String _ob_ids_[] = {
        "IDL:transfer/IBPWebAppInfoProvider:1.0"
    };

}
