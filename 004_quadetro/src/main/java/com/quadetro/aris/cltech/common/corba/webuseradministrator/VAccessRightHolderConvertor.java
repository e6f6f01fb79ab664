/*
 * Converts VAccessRightHolder objects between the core-package holder and the CORBA holder, singly
 * and as one- and two-dimensional arrays. Each single conversion creates a new holder of the
 * target kind and fills its value through VAccessRightConvertor, so the source holder is only
 * read. The array overloads apply the single conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public class VAccessRightHolderConvertor


{

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder convert(VAccessRightHolder tlObject) {
        // A null holder maps to null, unlike the array overloads below, which map a null array to
        // an empty one.
        if (tlObject == null)
            return null;
        com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder tmp = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder();
        // A holder whose value is null yields a new holder whose value is also null, because the
        // value convertor returns null for null.
        tmp.value = VAccessRightConvertor.convert(tlObject.value);
        return tmp;
    }

    public static VAccessRightHolder convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder jObject) {
        if (jObject == null)
            return null;
        VAccessRightHolder tmp = new VAccessRightHolder();
        tmp.value = VAccessRightConvertor.convert(jObject.value);
        return tmp;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[] convert(VAccessRightHolder[] tlObject) {
        // A null array gives an empty array; null entries stay null because the single conversion
        // returns null for them.
        if (tlObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[0];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[] res = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[tlObject.length];
        for (int i = 0; i < tlObject.length; i++)
        {
            res[i] = VAccessRightHolderConvertor.convert(tlObject[i]);
        }
        return res;
    }

    public static com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[][] convert(VAccessRightHolder[][] tlObject) {
        // Rows go through the one-dimensional overload, so a null row becomes an empty array
        // rather than null: {null, {h}} gives {{}, {h'}}.
        if (tlObject == null)
            return new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[0][];
        com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[][] res = new com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[tlObject.length][];
        for (int i = 0; i < tlObject.length; i++)
        {
            res[i] = VAccessRightHolderConvertor.convert(tlObject[i]);
        }
        return res;
    }

    public static VAccessRightHolder[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[] jObject) {
        if (jObject == null)
            return new VAccessRightHolder[0];
        VAccessRightHolder[] res = new VAccessRightHolder[jObject.length];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VAccessRightHolderConvertor.convert(jObject[i]);
        }
        return res;
    }

    public static VAccessRightHolder[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VAccessRightHolder[][] jObject) {
        if (jObject == null)
            return new VAccessRightHolder[0][];
        VAccessRightHolder[][] res = new VAccessRightHolder[jObject.length][];
        for (int i = 0; i < jObject.length; i++)
        {
            res[i] = VAccessRightHolderConvertor.convert(jObject[i]);
        }
        return res;
    }

    public VAccessRightHolderConvertor()
    {
    }
}
