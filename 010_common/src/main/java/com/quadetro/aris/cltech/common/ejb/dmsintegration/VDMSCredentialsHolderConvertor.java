/*
 * Converts VDMSCredentialsHolder between the remote form here and the core form of the same name.
 * Neither direction looks up a registered converter for the holder itself. Each builds a new
 * holder and passes its value to VDMSCredentialsConvertor, which does the registry check and the
 * field copy. The array overloads map each element through the single-holder versions.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class VDMSCredentialsHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder convert(VDMSCredentialsHolder remoteObj) {
        if (remoteObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder localObj = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder();
        // A null value passes through as null, because VDMSCredentialsConvertor returns null for
        // null input; the holder itself is still created.
        localObj.value = VDMSCredentialsConvertor.convert(remoteObj.value);
        return localObj;
    }

    public static VDMSCredentialsHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder localObj) {
        if (localObj == null) {
            return null;
        }
        // The input holder is only read, and the result is a new remote holder.
        VDMSCredentialsHolder remoteObj = new VDMSCredentialsHolder();
        remoteObj.value = VDMSCredentialsConvertor.convert(localObj.value);
        return remoteObj;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[] convert(VDMSCredentialsHolder[] remoteObjs) {
        if (remoteObjs == null) {
            // A null array of holders becomes an empty array, and a null holder inside it stays
            // null.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[remoteObjs.length];
        for (int i = 0; i < remoteObjs.length; i++) {
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[][] convert(VDMSCredentialsHolder[][] remoteObjs) {
        if (remoteObjs == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[remoteObjs.length][];
        for (int i = 0; i < remoteObjs.length; i++) {
            // Rows use the one-dimensional overload, so a null row becomes an empty row; for
            // example, {null, {h}} converts to {{}, {h'}}.
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static VDMSCredentialsHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[] localObjs) {
        if (localObjs == null) {
            return new VDMSCredentialsHolder[0];
        }
        VDMSCredentialsHolder[] result = new VDMSCredentialsHolder[localObjs.length];
        for (int i = 0; i < localObjs.length; i++) {
            // The same element rules hold in the core-to-remote direction.
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

    public static VDMSCredentialsHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSCredentialsHolder[][] localObjs) {
        if (localObjs == null) {
            return new VDMSCredentialsHolder[0][];
        }
        VDMSCredentialsHolder[][] result = new VDMSCredentialsHolder[localObjs.length][];
        for (int i = 0; i < localObjs.length; i++) {
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

}
