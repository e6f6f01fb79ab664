/*
 * Maps the ejb-layer IFileProgressHolder to the core IFileProgressHolder and back, both for single
 * holders and for one- and two-dimensional arrays. Each direction builds a fresh holder and
 * converts its value through IFileProgressConvertor. The contained StubHolder therefore becomes an
 * adapter, or an adapter becomes a StubHolder, and any user-defined convertor registered for
 * IFileProgress applies. A null holder maps to null, and a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.xmiimport;

public class IFileProgressHolderConvertor
{
    //// Public Methods

    // convert (one) :: VOtoBI
    public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder
        convert (
            IFileProgressHolder oVO
            )
    {
        if (oVO == null) {
            return (null);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder oBI = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder();

        // A new core holder is returned rather than the input, so later writes to oBI.value do not
        // reach oVO. A null value stays null, because IFileProgressConvertor returns null for
        // null.
        oBI.value = IFileProgressConvertor.convert (oVO.value);

        return (oBI);
    }

    // convert (one) :: BItoVO
    public static IFileProgressHolder
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder oBI
            )
    {
        if (oBI == null) {
            return (null);
        }

        IFileProgressHolder oVO = new IFileProgressHolder();

        // In this direction the core adapter is unwrapped into a key-and-stub pair, which needs an
        // AAdapter unless a user-defined convertor is registered.
        oVO.value = IFileProgressConvertor.convert (oBI.value);

        return (oVO);
    }

    // convert (array, rank 1) :: VOtoBI
    public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[]
        convert (
            IFileProgressHolder[] aVOs
            )
    {
        if (aVOs == null) {
            // An empty result rather than null lets callers iterate it without a null check. Null
            // elements still come back as null.
            return (new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[0]);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[] aBIs = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[aVOs.length];

        for (int i = 0; i < aVOs.length; i++) {
            aBIs[i] = convert (aVOs[i]);
        }

        return (aBIs);
    }

    // convert (array, rank 2) :: VOtoBI
    public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[][]
        convert (
            IFileProgressHolder[][] aVOs
            )
    {
        if (aVOs == null) {
            return (new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[0][]);
        }

        com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[][] aBIs = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[aVOs.length][];

        for (int i = 0; i < aVOs.length; i++) {
            // Each row goes through the rank-1 method, so a null row becomes an empty row and the
            // result never has a null row.
            aBIs[i] = convert (aVOs[i]);
        }

        return (aBIs);
    }

    // convert (array, rank 1) :: BItoVO
    public static IFileProgressHolder[]
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[] aBIs
            )
    {
        if (aBIs == null) {
            return (new IFileProgressHolder[0]);
        }

        IFileProgressHolder[] aVOs = new IFileProgressHolder[aBIs.length];

        for (int i = 0; i < aBIs.length; i++) {
            aVOs[i] = convert (aBIs[i]);
        }

        return (aVOs);
    }

    // convert (array, rank 2) :: BItoVO
    public static IFileProgressHolder[][]
        convert (
            com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[][] aBIs
            )
    {
        if (aBIs == null) {
            return (new IFileProgressHolder[0][]);
        }

        IFileProgressHolder[][] aVOs = new IFileProgressHolder[aBIs.length][];

        for (int i = 0; i < aBIs.length; i++) {
            aVOs[i] = convert (aBIs[i]);
        }

        return (aVOs);
    }
}
