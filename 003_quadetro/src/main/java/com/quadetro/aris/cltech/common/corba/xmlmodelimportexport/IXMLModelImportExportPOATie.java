/*
 * Forwards every XML import/export operation to a separate IXMLModelImportExportOperations object,
 * so the implementation does not need to extend IXMLModelImportExportPOA. The delegate can be
 * swapped at run time, and an optional POA passed to the constructor overrides the default one.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public class IXMLModelImportExportPOATie extends IXMLModelImportExportPOA
{

    /**
     * Receives each forwarded call; while it is null, every operation throws NullPointerException.
     */
    private IXMLModelImportExportOperations _ob_delegate_;

    /**
     * Null unless the two-argument constructor was used; in that case _default_POA asks the
     * superclass instead.
     */
    private org.omg.PortableServer.POA _ob_poa_;

    public IXMLModelImportExportPOATie(final IXMLModelImportExportOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public IXMLModelImportExportPOATie(final IXMLModelImportExportOperations delegate, final org.omg.PortableServer.POA poa)
    {
        this._ob_delegate_ = delegate;
        this._ob_poa_ = poa;
    }

    public IXMLModelImportExportOperations _delegate()
    {
        return this._ob_delegate_;
    }

    public void _delegate(final IXMLModelImportExportOperations delegate)
    {
        this._ob_delegate_ = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        if(this._ob_poa_ != null)
            return this._ob_poa_;
        else
            return super._default_POA();
    }

    /**
     * A ServerException from the delegate is not caught here; the superclass dispatcher turns it
     * into an exception reply.
     */
    public com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer prepareImport(final long sessionId)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return this._ob_delegate_.prepareImport(sessionId);
    }

    /**
     * The arguments go to the delegate unchanged and in the same order.
     */
    public com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress startImport(final long sessionId,final long dbSessionId,final com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VImportOptions options,final com.quadetro.aris.cltech.common.corba.filetransfer.IFileTransfer fileTransfer)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return this._ob_delegate_.startImport(
            sessionId,
            dbSessionId,
            options,
            fileTransfer);
    }

    public com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.IResultProgress startExport(final long sessionId,final long dbSessionId,final com.quadetro.aris.cltech.common.corba.xmlmodelimportexport.VExportOptions options)
        throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
    {
        return this._ob_delegate_.startExport(
            sessionId,
            dbSessionId,
            options);
    }

    public int getVersionNr()
    {
        return this._ob_delegate_.getVersionNr();

    }


}
