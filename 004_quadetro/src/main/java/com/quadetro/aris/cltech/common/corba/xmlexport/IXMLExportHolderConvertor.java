/*
 * Converts CORBA IXMLExportHolder objects to the core holder type and back, singly and in one- and
 * two-level arrays, converting the held reference with IXMLExportConvertor.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public class IXMLExportHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder convert(IXMLExportHolder o)
  {
    if (o == null)
    {
        return null;
    }

    // A fresh holder is always created, so setting the result's value does not touch the source
    // holder; a null held value converts to null.
    com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder ret = new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder();
    ret.value = IXMLExportConvertor.convert(o.value);
    return ret;
  }

  public static IXMLExportHolder convert(com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder o)
  {
    if (o == null)
    {
        return null;
    }

    // Reverse direction: the held core reference is unwrapped to its stub, which requires it to be
    // an AAdapter.
    IXMLExportHolder ret = new IXMLExportHolder();
    ret.value = IXMLExportConvertor.convert(o.value);
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[] convert(IXMLExportHolder[] o)
  {
    if (o == null)
    {
        // Null arrays become empty arrays, while null holders inside an array stay null.
        return new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[0];
    }
  
    com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[] ret =
      new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[o.length];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[][] convert(IXMLExportHolder[][] o)
  {
    if (o == null)
    {
        // Rows convert through the one-level method, so a null row becomes an empty row rather
        // than null; e.g. {null, {h}} gives {{}, {h'}}.
        return new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[0][];
    }

    com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[][] ret =
      new com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[o.length][];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static IXMLExportHolder[] convert(com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[] o)
  {
    if (o == null)
    {
        return new IXMLExportHolder[0];
    }
  
    IXMLExportHolder[] ret = new IXMLExportHolder[o.length];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }

  public static IXMLExportHolder[][] convert(com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportHolder[][] o)
  {
    if (o == null)
    {
        return new IXMLExportHolder[0][];
    }

    IXMLExportHolder[][] ret = new IXMLExportHolder[o.length][];
    for(int i=0; i<o.length; i++)
    {
        ret[i] = convert(o[i]);
    }
    return ret;
  }
}
