/*
 * Converts between core IXMLExportBI references and CORBA IXMLExport stubs, singly and in one- and
 * two-level arrays.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IXMLExportConvertor
{
  public static IXMLExportBI convert(IXMLExport o)
  {
    if (o == null)
    {
        return null;
    }

    // Wrapping in an adapter gives core callers exception translation around every remote call.
    return new com.quadetro.aris.cltech.common.corba.xmlexport.IXMLExportAdapter(o);
  }

  public static IXMLExport convert(IXMLExportBI o)
  {
    if (o == null)
    {
        return null;
    }

    // The reverse direction reads the stub held by the adapter; any IXMLExportBI that is not an
    // AAdapter fails here with ClassCastException.
    return (IXMLExport) ((AAdapter) o)._getStub();
  }

  public static IXMLExport[] convert(IXMLExportBI[] o)
  {
    if (o == null)
    {
        // A null array yields an empty array, not null, while null elements stay null; e.g. {a,
        // null} becomes {stub of a, null}.
        return new IXMLExport[0];
    }

    IXMLExport[] ret = new IXMLExport[o.length];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static IXMLExport[][] convert(IXMLExportBI[][] o)
  {
    if (o == null)
    {
        // Each row goes through the one-level convert, so a null row becomes an empty row.
        return new IXMLExport[0][];
    }

    IXMLExport[][] ret = new IXMLExport[o.length][];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static IXMLExportBI[] convert(IXMLExport[] o)
  {
    if (o == null)
    {
        return new IXMLExportBI[0];
    }

    IXMLExportBI[] ret = new IXMLExportBI[o.length];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static IXMLExportBI[][] convert(IXMLExport[][] o)
  {
    if (o == null)
    {
        return new IXMLExportBI[0][];
    }

    IXMLExportBI[][] ret = new IXMLExportBI[o.length][];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }
}
