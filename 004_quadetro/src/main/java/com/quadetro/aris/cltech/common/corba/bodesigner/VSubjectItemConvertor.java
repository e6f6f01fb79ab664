/*
 * Converts VSubjectItem trees between CORBA and core classes. The name is copied directly, both
 * node identifiers go through VNodeIdConvertor, and m_Nexts is converted recursively. The
 * single-item overloads call the one-dimensional array overloads for the children, and those call
 * back into the single-item overloads. One call therefore copies a whole tree, with recursion as
 * deep as the nesting. The array overloads never return null.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VSubjectItemConvertor {

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem convert(VSubjectItem corbaObject) {
        if(corbaObject == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem coreObject = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem();
        // String is immutable, so the new item shares the same name reference without a copy.
        coreObject.m_SubjectName = corbaObject.m_SubjectName;
        coreObject.m_SubjectId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(corbaObject.m_SubjectId);
        coreObject.m_UserTypeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(corbaObject.m_UserTypeId);
        // m_Nexts is an array, so this picks the array overload below; a null child array comes
        // back as an empty array, so converted items never hold a null m_Nexts.
        coreObject.m_Nexts = convert(corbaObject.m_Nexts);
        return coreObject;
    }

    public static VSubjectItem convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem coreObject) {
        if(coreObject == null) {
            return null;
        }
        VSubjectItem corbaObject = new VSubjectItem();
        corbaObject.m_SubjectName = coreObject.m_SubjectName;
        corbaObject.m_SubjectId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(coreObject.m_SubjectId);
        corbaObject.m_UserTypeId = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor.convert(coreObject.m_UserTypeId);
        corbaObject.m_Nexts = convert(coreObject.m_Nexts);
        return corbaObject;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] convert(VSubjectItem[] corbaObjects) {
        if(corbaObjects == null) {
            // Returning an empty array instead of null keeps the recursion above from storing null
            // children; null elements stay null because the single-item overload returns null for
            // them.
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[corbaObjects.length];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[][] convert(VSubjectItem[][] corbaObjects) {
        if(corbaObjects == null) {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[0][];
        }

        // Rows come from the one-dimensional overload, so a null row becomes an empty row, e.g.
        // {null, {a}} yields {{}, {a'}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[][] coreObjects = new com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[corbaObjects.length][];
        for (int i = 0; i < corbaObjects.length; i++) {
            coreObjects[i] = convert(corbaObjects[i]);
        }
        return coreObjects;
    }

    public static VSubjectItem[] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectItem[0];
        }
        VSubjectItem[] corbaObjects = new VSubjectItem[coreObjects.length];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

    public static VSubjectItem[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem[][] coreObjects) {
        if(coreObjects == null) {
            return new VSubjectItem[0][];
        }

        VSubjectItem[][] corbaObjects = new VSubjectItem[coreObjects.length][];
        for (int i = 0; i < coreObjects.length; i++) {
            corbaObjects[i] = convert(coreObjects[i]);
        }
        return corbaObjects;
    }

}
