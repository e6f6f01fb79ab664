/*
 * Converts ProviderPropList_tHolder between the remote form in this package and the core form of
 * the same name. Each single-holder direction creates a new holder and hands the whole property
 * array to VDMSProviderPropertyConvertor. It makes no registry lookup of its own. The array
 * overloads apply the single-holder conversion to each element, and a null outer array becomes an
 * empty one.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

public class ProviderPropList_tHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder convert(ProviderPropList_tHolder remoteObj) {
        if (remoteObj == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder localObj = new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder();
        // The whole array is converted in one call, so VDMSProviderPropertyConvertor decides how a
        // null or empty value is handled.
        localObj.value = VDMSProviderPropertyConvertor.convert(remoteObj.value);
        return localObj;
    }

    public static ProviderPropList_tHolder convert(com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder localObj) {
        if (localObj == null) {
            return null;
        }
        // A new remote holder is built on each call, and the core holder passed in is only read.
        ProviderPropList_tHolder remoteObj = new ProviderPropList_tHolder();
        remoteObj.value = VDMSProviderPropertyConvertor.convert(localObj.value);
        return remoteObj;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[] convert(ProviderPropList_tHolder[] remoteObjs) {
        if (remoteObjs == null) {
            // A null array of holders gives an empty array, not null, and a null holder inside it
            // converts to null.
            return new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[] result = new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[remoteObjs.length];
        for (int i = 0; i < remoteObjs.length; i++) {
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[][] convert(ProviderPropList_tHolder[][] remoteObjs) {
        if (remoteObjs == null) {
            return new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[remoteObjs.length][];
        for (int i = 0; i < remoteObjs.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // row; for example, {null, {h}} converts to {{}, {h'}}.
            result[i] = convert(remoteObjs[i]);
        }
        return result;
    }

    public static ProviderPropList_tHolder[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[] localObjs) {
        if (localObjs == null) {
            return new ProviderPropList_tHolder[0];
        }
        ProviderPropList_tHolder[] result = new ProviderPropList_tHolder[localObjs.length];
        for (int i = 0; i < localObjs.length; i++) {
            // The same element rules hold when converting core holders back to remote ones.
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

    public static ProviderPropList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.ProviderPropList_tHolder[][] localObjs) {
        if (localObjs == null) {
            return new ProviderPropList_tHolder[0][];
        }
        ProviderPropList_tHolder[][] result = new ProviderPropList_tHolder[localObjs.length][];
        for (int i = 0; i < localObjs.length; i++) {
            result[i] = convert(localObjs[i]);
        }
        return result;
    }

}
