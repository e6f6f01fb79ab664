/*
 * Converts WSDL-import component references between the CORBA IWSDLImportComponent and the core
 * IWSDLImportComponentBI. The CORBA-to-core direction wraps the stub in a new
 * IWSDLImportComponentAdapter, and the core-to-CORBA direction unwraps an adapter back to its
 * stub. Array and two-level array overloads apply these conversions element by element. Null
 * single references map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IWSDLImportComponentBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IWSDLImportComponentConvertor
{
    public static IWSDLImportComponentBI convert(
            final IWSDLImportComponent tInterface)
    {
        if (tInterface == null)
        {
            return null;
        }

        // A new adapter is made on every call, so converting the same stub twice gives two
        // distinct adapters.
        return new IWSDLImportComponentAdapter(tInterface);
    }

    public static IWSDLImportComponent convert(
            final IWSDLImportComponentBI vInterface)
    {
        if (vInterface == null)
        {
            return null;
        }

        // vInterface must be an instance of the AAdapter imported here whose stub is an
        // IWSDLImportComponent, otherwise a ClassCastException is thrown; any other
        // IWSDLImportComponentBI implementation fails at this cast.
        return (IWSDLImportComponent)((AAdapter)vInterface)._getStub();
    }

    public static IWSDLImportComponent[] convert(
            final IWSDLImportComponentBI[] vInterfaces)
    {
        if (vInterfaces == null)
        {
            // A null array becomes an empty one; null elements still map to null through the
            // single-reference overload.
            return new IWSDLImportComponent[0];
        }

        IWSDLImportComponent[] tInterfaces =
                new IWSDLImportComponent[vInterfaces.length];
        for (int i = 0; i < vInterfaces.length; ++i)
        {
            tInterfaces[i] = convert(vInterfaces[i]);
        }
        return tInterfaces;
    }

    public static IWSDLImportComponent[][] convert(
            final IWSDLImportComponentBI[][] vInterfacesArray)
    {
        if (vInterfacesArray == null)
        {
            return new IWSDLImportComponent[0][];
        }

        IWSDLImportComponent[][] tInterfacesArray =
                new IWSDLImportComponent[vInterfacesArray.length][];
        for (int i = 0; i < vInterfacesArray.length; ++i)
        {
            // Null rows become empty arrays because the one-level overload is used for each row.
            tInterfacesArray[i] = convert(vInterfacesArray[i]);
        }
        return tInterfacesArray;
    }

    public static IWSDLImportComponentBI[] convert(
            final IWSDLImportComponent[] tInterfaces)
    {
        if (tInterfaces == null)
        {
            return new IWSDLImportComponentBI[0];
        }

        IWSDLImportComponentBI[] vInterfaces =
                new IWSDLImportComponentBI[tInterfaces.length];
        for (int i = 0; i < tInterfaces.length; ++i)
        {
            // Each element gets its own new adapter through the single-reference overload, and
            // null elements stay null.
            vInterfaces[i] = convert(tInterfaces[i]);
        }
        return vInterfaces;
    }

    public static IWSDLImportComponentBI[][] convert(
            final IWSDLImportComponent[][] tInterfacesArray)
    {
        if (tInterfacesArray == null)
        {
            return new IWSDLImportComponentBI[0][];
        }

        IWSDLImportComponentBI[][] vInterfacesArray =
                new IWSDLImportComponentBI[tInterfacesArray.length][];
        for (int i = 0; i < tInterfacesArray.length; ++i)
        {
            vInterfacesArray[i] = convert(tInterfacesArray[i]);
        }
        return vInterfacesArray;
    }

}
