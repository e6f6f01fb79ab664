/*
 * Wraps an IXMLExportBI object and forwards each export request to it through the delegate that
 * ADelegate stores. There are four ways to start an export: a standard one, an ESR one, an express
 * one and an align-space one. Each takes a source session and a pass id and returns an
 * IFileProgressBI, which the caller can poll for the export's progress. IXMLExportFactory builds
 * this wrapper, and IXMLExportProvider can hold it under its key.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IXMLExportDelegate extends ADelegate implements IXMLExportBI
{

    public IXMLExportDelegate(String key, IXMLExportBI object, boolean isRemote)
    {
        super(key, object, isRemote);
    }

    /**
     * The options object and the ids go to the wrapped object unchanged, and any ServerException
     * it throws propagates to the caller.
     */
    public IFileProgressBI startExport(long srcSession, VXMLExportOptions options, long passId)
        throws ServerException
    {
        return _delegate().startExport(srcSession, options, passId);
    }

    public IFileProgressBI startESRExport(long srcSession, VXMLExportOptionsESR options, long passId)
        throws ServerException
    {
        return _delegate().startESRExport(srcSession, options, passId);
    }

    public IFileProgressBI startExpressExport(long srcSession, VXMLExportOptionsExpress options, long passId)
        throws ServerException
    {
        return _delegate().startExpressExport(srcSession, options, passId);
    }

    /**
     * Both VSOID arrays are passed on as the same references, not copied, so the wrapped object
     * sees the caller's arrays.
     */
    public IFileProgressBI startAlignSpaceExport(long srcSession, VSOID newSpace[], VSOID catSpace[], long passId)
        throws ServerException
    {
        return _delegate().startAlignSpaceExport(srcSession, newSpace, catSpace, passId);
    }

    /**
     * Reports whatever version number the wrapped object returns.
     */
    public int getVersionNr()
    {
        return _delegate().getVersionNr();
    }

    public String _getInterface()
    {
        return "com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportBI";
    }

    public String _getProvider()
    {
        return "com.quadetro.aris.cltech.common.core.xmlexport.IXMLExportProvider";
    }

    public String _getJndiName()
    {
        return "quadetro.com/aris/xmlexport.IXMLExportBean";
    }

    /**
     * Every forwarding method relies on this cast of the stored delegate to IXMLExportBI.
     */
    private IXMLExportBI _delegate()
    {
        return (IXMLExportBI)_getDelegate();
    }
}
