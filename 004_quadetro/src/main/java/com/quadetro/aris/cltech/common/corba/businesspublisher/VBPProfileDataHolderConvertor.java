/*
 * Converts VBPProfileDataHolder objects between the CORBA package and the core businesspublisher
 * package in both directions. It handles single holders, one-dimensional arrays and
 * two-dimensional arrays. Each array overload builds a result of the same length and fills it by
 * calling the single-holder overload for each element, so every element follows the same null
 * rule. The single overloads copy only the held value, passing it to VBPProfileDataConvertor. A
 * null holder maps to null, while a null array maps to an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class VBPProfileDataHolderConvertor {
    
    /**
     * Returns null for a null holder. Otherwise it returns a new core holder whose value is
     * whatever VBPProfileDataConvertor gives for the CORBA holder's value.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder convert(VBPProfileDataHolder corbaVbpProfileDataHolder) {
        if (corbaVbpProfileDataHolder == null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder vbpProfileDataHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder();
        vbpProfileDataHolder.value = VBPProfileDataConvertor.convert(corbaVbpProfileDataHolder.value);
        return vbpProfileDataHolder;
    }

    public static VBPProfileDataHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder vbpProfileDataHolder) {
        if (vbpProfileDataHolder == null) {
            return null;
        }
        VBPProfileDataHolder corbaVbpProfileDataHolder = new VBPProfileDataHolder();
        corbaVbpProfileDataHolder.value = VBPProfileDataConvertor.convert(vbpProfileDataHolder.value);
        return corbaVbpProfileDataHolder;
    }
   
    /**
     * A null element stays null in the result because the single overload returns null for it. A
     * null array itself yields a length-0 array.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[] convert(VBPProfileDataHolder[] corbaVbpProfileDataHolder) {
        if (corbaVbpProfileDataHolder == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[] vbpProfileDataHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[corbaVbpProfileDataHolder.length];
        for (int i = 0; i < corbaVbpProfileDataHolder.length; i++) {
            vbpProfileDataHolder[i] = convert(corbaVbpProfileDataHolder[i]);
        }
        return vbpProfileDataHolder;
    }

    /**
     * Rows are converted through the one-dimensional overload, so a null row becomes an empty row
     * rather than null: input {null, {h}} gives {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[][] convert(VBPProfileDataHolder[][] corbaVbpProfileDataHolder) {
        if (corbaVbpProfileDataHolder == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[][] vbpProfileDataHolder = new com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[corbaVbpProfileDataHolder.length][];
        for (int i = 0; i < corbaVbpProfileDataHolder.length; i++) {
            vbpProfileDataHolder[i] = convert(corbaVbpProfileDataHolder[i]);
        }
        return vbpProfileDataHolder;
    }

     /**
      * Works like the CORBA-to-core array overload in reverse: the result has the same length,
      * each element is converted on its own, and null elements stay null.
      */
     public static VBPProfileDataHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[] vbpProfileDataHolder) {
        if (vbpProfileDataHolder == null) {
            return new VBPProfileDataHolder[0];
        }
        VBPProfileDataHolder[] corbaVbpProfileDataHolder = new VBPProfileDataHolder[vbpProfileDataHolder.length];
        for (int i = 0; i < vbpProfileDataHolder.length; i++) {
            corbaVbpProfileDataHolder[i] = convert(vbpProfileDataHolder[i]);
        }
        return corbaVbpProfileDataHolder;
    }

    public static VBPProfileDataHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileDataHolder[][] vbpProfileDataHolder) {
        if (vbpProfileDataHolder == null) {
            return new VBPProfileDataHolder[0][];
        }
        VBPProfileDataHolder[][] corbaVbpProfileDataHolder = new VBPProfileDataHolder[vbpProfileDataHolder.length][];
        for (int i = 0; i < vbpProfileDataHolder.length; i++) {
            corbaVbpProfileDataHolder[i] = convert(vbpProfileDataHolder[i]);
        }
        return corbaVbpProfileDataHolder;
    }
    
}
