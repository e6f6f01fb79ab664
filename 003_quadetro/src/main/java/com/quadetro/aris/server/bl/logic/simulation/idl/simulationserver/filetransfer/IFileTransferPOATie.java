/*
 * Lets any IFileTransferOperations object serve requests without extending IFileTransferPOA. The
 * inherited dispatch calls these methods, and each one forwards to the delegate unchanged, passing
 * back its result and any exFileNameTooLong. An optional POA given at construction overrides the
 * default one.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirection;

import org.omg.PortableServer.POA;

public class IFileTransferPOATie
    extends IFileTransferPOA
{

    /**
     * Target of every forwarded call. It must be non-null before any operation arrives, or the
     * forwarding throws NullPointerException. _delegate(...) can replace it at any time.
     */
    private IFileTransferOperations _ob_delegate_;
    /**
     * Null unless given to the two-argument constructor; once set, _default_POA returns it.
     */
    private POA _ob_poa_;

    public IFileTransferPOATie(IFileTransferOperations delegate_)
    {
        _ob_delegate_ = null;
        _ob_poa_ = null;
        _ob_delegate_ = delegate_;
    }

    public IFileTransferPOATie(IFileTransferOperations delegate_, POA poa)
    {
        _ob_delegate_ = null;
        _ob_poa_ = null;
        _ob_delegate_ = delegate_;
        _ob_poa_ = poa;
    }

    public IFileTransferOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(IFileTransferOperations delegate_)
    {
        _ob_delegate_ = delegate_;
    }

    /**
     * Falls back to Servant's default POA when no POA was supplied.
     */
    public POA _default_POA()
    {
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    public void SetFileName(String sFileName)
    {
        _ob_delegate_.SetFileName(sFileName);
    }

    public String GetFileName()
    {
        return _ob_delegate_.GetFileName();
    }

    public long GetFileSize()
        throws exFileNameTooLong
    {
        return _ob_delegate_.GetFileSize();
    }

    public String GetServerDirectory()
    {
        return _ob_delegate_.GetServerDirectory();
    }

    public void SetFileChunkSize(int lFileChunkSize)
    {
        _ob_delegate_.SetFileChunkSize(lFileChunkSize);
    }

    public void SetTransferDirection(eTransferDirection eDirection)
    {
        _ob_delegate_.SetTransferDirection(eDirection);
    }

    public byte[] PullFileChunk()
        throws exFileNameTooLong
    {
        return _ob_delegate_.PullFileChunk();
    }

    public void PushFileChunk(byte sFileChunk[])
        throws exFileNameTooLong
    {
        _ob_delegate_.PushFileChunk(sFileChunk);
    }

    public void TransferFinished()
    {
        _ob_delegate_.TransferFinished();
    }

    public void destroy()
    {
        _ob_delegate_.destroy();
    }

}
