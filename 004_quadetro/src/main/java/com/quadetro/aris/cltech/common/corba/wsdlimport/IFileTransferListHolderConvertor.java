/*
 * Converts IFileTransfer-list holders between the corba and core wsdlimport packages, in both
 * directions, for single holders, arrays and two-level arrays. Unlike the string-list convertor,
 * the held list is not assigned across as it is: it goes through IFileTransferConvertor. Array
 * overloads call the single-holder overload for each element, and the two-level overloads call the
 * array overloads.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransferConvertor;

public class IFileTransferListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder convert(
            final IFileTransferListHolder tHolder)
    {
        if (tHolder == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder vHolder =
                new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder();
        // The held array is converted through IFileTransferConvertor rather than assigned
        // directly; a null holder never reaches this line.
        vHolder.value = IFileTransferConvertor.convert(tHolder.value);
        return vHolder;
    }

    public static IFileTransferListHolder convert(
            final com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder vHolder)
    {
        if (vHolder == null)
        {
            return null;
        }

        IFileTransferListHolder tHolder = new IFileTransferListHolder();
        // This is the reverse direction of the first overload, again converting the held array
        // through IFileTransferConvertor.
        tHolder.value = IFileTransferConvertor.convert(vHolder.value);
        return tHolder;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[] convert(
            final IFileTransferListHolder[] tHolders)
    {
        if (tHolders == null)
        {
            // A null array yields an empty array, while null elements of a non-null array map to
            // null through the single-holder overload.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[0];
        }

        com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[] vHolders =
                new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[tHolders.length];
        for (int i = 0; i < tHolders.length; ++i)
        {
            vHolders[i] = convert(tHolders[i]);
        }
        return vHolders;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[][] convert(
            final IFileTransferListHolder[][] tHoldersArray)
    {
        if (tHoldersArray == null)
        {
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[][] vHoldersArray =
                new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[tHoldersArray.length][];
        for (int i = 0; i < tHoldersArray.length; ++i)
        {
            // Rows go through the one-level overload, so a null row becomes an empty array; a 2x3
            // input yields a 2-row result whose rows each hold 3 converted holders.
            vHoldersArray[i] = convert(tHoldersArray[i]);
        }
        return vHoldersArray;
    }

    public static IFileTransferListHolder[] convert(
            final com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[] vHolders)
    {
        if (vHolders == null)
        {
            return new IFileTransferListHolder[0];
        }

        IFileTransferListHolder[] tHolders =
                new IFileTransferListHolder[vHolders.length];
        for (int i = 0; i < vHolders.length; ++i)
        {
            tHolders[i] = convert(vHolders[i]);
        }
        return tHolders;
    }

    public static IFileTransferListHolder[][] convert(
            final com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[][] vHoldersArray)
    {
        if (vHoldersArray == null)
        {
            // The null rule matches the other direction: no input gives an empty outer array, not
            // null.
            return new IFileTransferListHolder[0][];
        }

        IFileTransferListHolder[][] tHoldersArray =
                new IFileTransferListHolder[vHoldersArray.length][];
        for (int i = 0; i < vHoldersArray.length; ++i)
        {
            tHoldersArray[i] = convert(vHoldersArray[i]);
        }
        return tHoldersArray;
    }

}
