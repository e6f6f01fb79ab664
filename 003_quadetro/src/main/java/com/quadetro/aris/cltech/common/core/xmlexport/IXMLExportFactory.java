/*
 * Wraps an export object in an IXMLExportDelegate and returns the adapter that ACLManager's single
 * instance makes from it, cast to IXMLExportBI.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IXMLExportFactory
{

    public static IXMLExportBI createAdapter(String key, IXMLExportBI object, boolean isRemote)
    {
        IXMLExportDelegate delegate = new IXMLExportDelegate(key, object, isRemote);
        return (IXMLExportBI)ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Uses false as the remote flag.
     */
    public static IXMLExportBI createAdapter(String key, IXMLExportBI object)
    {
        return createAdapter(key, object, false);
    }
}
