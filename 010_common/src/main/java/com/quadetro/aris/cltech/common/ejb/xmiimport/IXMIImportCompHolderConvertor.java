/*
 * Converts the ejb-layer IXMIImportCompHolder to the core IXMIImportCompHolder and back, for
 * single holders and for one- and two-dimensional arrays. The holder itself is always recreated,
 * and its value passes through IXMIImportCompConvertor. That turns a StubHolder into an adapter,
 * or an adapter into a StubHolder, and respects any user-defined convertor registered for
 * IXMIImportComp. Null holders give null, and null arrays give zero-length arrays.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

public class IXMIImportCompHolderConvertor
{
    //// Public Methods

    // convert (one) :: VOtoBI
    public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder
        convert (
            IXMIImportCompHolder oVO
            )
    {
        if (oVO == null) {
            return (null);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder oBI = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder();

        // The result is a separate holder object, so assigning oBI.value later leaves oVO
        // untouched. A null StubHolder converts to a null value.
        oBI.value = IXMIImportCompConvertor.convert (oVO.value);

        return (oBI);
    }

    // convert (one) :: BItoVO
    public static IXMIImportCompHolder
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder oBI
            )
    {
        if (oBI == null) {
            return (null);
        }

        IXMIImportCompHolder oVO = new IXMIImportCompHolder();

        // Going this way needs the core value to be an AAdapter, unless a registered convertor
        // handles it.
        oVO.value = IXMIImportCompConvertor.convert (oBI.value);

        return (oVO);
    }

    // convert (array, rank 1) :: VOtoBI
    public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[]
        convert (
            IXMIImportCompHolder[] aVOs
            )
    {
        if (aVOs == null) {
            // Returns a zero-length array for null input, so callers always get an array back.
            // Null elements are still mapped to null.
            return (new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[0]);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[] aBIs = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[aVOs.length];

        for (int i = 0; i < aVOs.length; i++) {
            aBIs[i] = convert (aVOs[i]);
        }

        return (aBIs);
    }

    // convert (array, rank 2) :: VOtoBI
    public static com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[][]
        convert (
            IXMIImportCompHolder[][] aVOs
            )
    {
        if (aVOs == null) {
            return (new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[0][]);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[][] aBIs = new com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[aVOs.length][];

        for (int i = 0; i < aVOs.length; i++) {
            // The rank-1 method fills each row, so null rows become zero-length rows instead of
            // null.
            aBIs[i] = convert (aVOs[i]);
        }

        return (aBIs);
    }

    // convert (array, rank 1) :: BItoVO
    public static IXMIImportCompHolder[]
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[] aBIs
            )
    {
        if (aBIs == null) {
            return (new IXMIImportCompHolder[0]);
        }

        IXMIImportCompHolder[] aVOs = new IXMIImportCompHolder[aBIs.length];

        for (int i = 0; i < aBIs.length; i++) {
            // Each entry is converted on its own through the single-holder method.
            aVOs[i] = convert (aBIs[i]);
        }

        return (aVOs);
    }

    // convert (array, rank 2) :: BItoVO
    public static IXMIImportCompHolder[][]
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IXMIImportCompHolder[][] aBIs
            )
    {
        if (aBIs == null) {
            return (new IXMIImportCompHolder[0][]);
        }

        IXMIImportCompHolder[][] aVOs = new IXMIImportCompHolder[aBIs.length][];

        for (int i = 0; i < aBIs.length; i++) {
            aVOs[i] = convert (aBIs[i]);
        }

        return (aVOs);
    }
}
