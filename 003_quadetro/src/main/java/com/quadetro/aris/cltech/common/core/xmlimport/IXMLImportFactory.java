/*
 * Wraps an import object in an IXMLImportDelegate and returns the adapter that ACLManager's single
 * instance makes from it, cast to IXMLImportBI.
 */
package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.common.cl.framework.ACLManager;

public final class IXMLImportFactory
{

    public static IXMLImportBI createAdapter(String key, IXMLImportBI object, boolean isRemote)
    {
        IXMLImportDelegate delegate = new IXMLImportDelegate(key, object, isRemote);
        return (IXMLImportBI)ACLManager.theInstance().createAdapter(delegate);
    }

    /**
     * Uses false as the remote flag.
     */
    public static IXMLImportBI createAdapter(String key, IXMLImportBI object)
    {
        return createAdapter(key, object, false);
    }
}
