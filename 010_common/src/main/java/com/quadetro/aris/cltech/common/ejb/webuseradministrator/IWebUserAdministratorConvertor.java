/*
 * Converts between IWebUserAdministratorBI client objects and StubHolder key-and-stub pairs,
 * singly and in one- and two-dimensional arrays. When a convertor is registered in ARegistry under
 * the IWebUserAdministrator class name, it handles both single-object directions. Otherwise a
 * StubHolder is wrapped in a new IWebUserAdministratorAdapter, and a client object is unwrapped by
 * reading its adapter key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webuseradministrator.IWebUserAdministratorBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IWebUserAdministratorConvertor {
    
    public static IWebUserAdministratorBI convert(StubHolder a_holder) {
        if ( a_holder == null ) return null;
    
        // The registry lookup runs on every call rather than once per class.
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IWebUserAdministrator.class.getName());
        if ( userDefConvertor != null )
            return (IWebUserAdministratorBI) userDefConvertor.convert(a_holder);
      
        return new com.quadetro.aris.cltech.common.ejb.webuseradministrator.IWebUserAdministratorAdapter(a_holder.getKey(), (IWebUserAdministrator)a_holder.getStub());
    }

    public static StubHolder convert(IWebUserAdministratorBI a_obj) {
        if ( a_obj == null ) return null;
        
        IConvertor userDefConvertor = ARegistry.getUserDefConvertor(IWebUserAdministrator.class.getName());
        if ( userDefConvertor != null )
            return (StubHolder)userDefConvertor.convert(a_obj);

        // Without a registered convertor, a_obj must extend AAdapter; any other implementation
        // fails here with a ClassCastException.
        AAdapter adapterObj = (AAdapter) a_obj;
        return new StubHolder(adapterObj._getKey(), (IWebUserAdministrator)adapterObj._getStub());
    }

    public static StubHolder[] convert(IWebUserAdministratorBI[] a_objs) {
        // A null array yields a zero-length array, not null. Null elements stay null, because the
        // single-object convert returns null for them.
        if (a_objs == null)
            return new StubHolder[0];
        else{
            StubHolder[] retVal = new StubHolder[a_objs.length];
            for (int i=0; i<a_objs.length; i++){
                retVal[i] = convert(a_objs[i]);
            }
            return retVal;
        }
    }

    public static StubHolder[][] convert(IWebUserAdministratorBI[][] a_objs) {
        // Rows go through the one-dimensional overload, so {{a, null}, null} becomes {{h, null},
        // {}}, where h is the holder for a.
        if (a_objs == null)
            return new StubHolder[0][];
        else{
            StubHolder[][] retVal = new StubHolder[a_objs.length][];
            for (int i=0; i<a_objs.length; i++){
                retVal[i] = convert(a_objs[i]);
            }
            return retVal;
        }
    }

    public static IWebUserAdministratorBI[] convert(StubHolder[] a_holders) {
        // Follows the same null rules in the holder-to-client direction.
        if (a_holders == null)
            return new IWebUserAdministratorBI[0];
        else{
            IWebUserAdministratorBI[] retVal = new IWebUserAdministratorBI[a_holders.length];
            for (int i=0; i<a_holders.length; i++){
                retVal[i] = convert(a_holders[i]);
            }
            return retVal;
        }
    }

    public static IWebUserAdministratorBI[][] convert(StubHolder[][] a_holders) {
        if (a_holders == null)
            return new IWebUserAdministratorBI[0][];
        else{
            IWebUserAdministratorBI[][] retVal = new IWebUserAdministratorBI[a_holders.length][];
            for (int i=0; i<a_holders.length; i++){
                retVal[i] = convert(a_holders[i]);
            }
            return retVal;
        }
    }

}
