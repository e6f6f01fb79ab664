/*
 * Maps VDMSCredentials between the remote form in this package and the core form of the same name.
 * Each single-object direction first asks ARegistry for a converter registered under the remote
 * class name and, if one exists, returns that converter's result as is. Otherwise it builds a new
 * object field by field, converting the VGUID through VGUIDConvertor and reusing the two String
 * references. The array overloads apply the single-object conversion to each element.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * This class serves the conversion between client-side objects and server-side
 * data objects.
 */
public class VDMSCredentialsConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials convert(VDMSCredentials remoteObj) {
        if (remoteObj == null) {
            return null;
        }
        // A registered converter takes precedence over the field-by-field copy below, and the
        // lookup runs again on every call.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSCredentials.class.getName());
        if (convertor != null) {
            return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials) convertor.convert(remoteObj);
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials localObj = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials();

        // The identifier goes through VGUIDConvertor because the remote field holds the ejb-side
        // VGUID; the Strings below are immutable and pass across as the same references.
        localObj.m_guid = VGUIDConvertor.convert(remoteObj.m_guid);

        localObj.m_userName = remoteObj.m_userName;

        localObj.m_password = remoteObj.m_password;

        return localObj;
    }

    public static VDMSCredentials convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials localObj) {
        if (localObj == null) {
            return null;
        }
        // This direction looks up the same key, the remote class name, so one registered converter
        // receives both remote objects and core objects and must handle each.
        IConvertor convertor = ARegistry.getUserDefConvertor(VDMSCredentials.class.getName());
        if (convertor != null) {
            return (VDMSCredentials) convertor.convert(localObj);
        }
        VDMSCredentials remoteObj = new VDMSCredentials();

        // This mirrors the copy above: the VGUID is converted, while the user name and password
        // are carried over by reference.
        remoteObj.m_guid = VGUIDConvertor.convert(localObj.m_guid);

        remoteObj.m_userName = localObj.m_userName;

        remoteObj.m_password = localObj.m_password;

        return remoteObj;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] convert(VDMSCredentials[] remoteObjs) {
        if (remoteObjs == null) {
            // Null arrays become empty arrays, and null credentials inside an array stay null; for
            // example, [c, null] becomes [c', null].
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[remoteObjs.length];
        for (int i = 0; i < remoteObjs.length; i++) {
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[][] convert(VDMSCredentials[][] remoteObjs) {
        if (remoteObjs == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[remoteObjs.length][];
        for (int i = 0; i < remoteObjs.length; i++) {
            // Each row uses the one-dimensional overload, so a null row becomes an empty row
            // rather than null.
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static VDMSCredentials[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[] localObjs) {
        if (localObjs == null) {
            return new VDMSCredentials[0];
        }
        VDMSCredentials[] result = new VDMSCredentials[localObjs.length];
        for (int i = 0; i < localObjs.length; i++) {
            // Each element gets its own registry check and copy, so a registered converter is
            // applied to every element.
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

    public static VDMSCredentials[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentials[][] localObjs) {
        if (localObjs == null) {
            return new VDMSCredentials[0][];
        }
        VDMSCredentials[][] result = new VDMSCredentials[localObjs.length][];
        for (int i = 0; i < localObjs.length; i++) {
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

}
