package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Operations-Interface für Interface convertercomponent/IACDFileTransfer
 */
public interface IACDFileTransferOperations
{

    /**
     * Push a chunk of the file from the client
     * 
     * @param chunk A chunk of data read from client
     */
    void PushFileChunk(byte[] chunk) throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException;

    /**
     * Client has transferred the complete file
     */
    void transferComplete() throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException;

    /**
     * Do restore operation
     */
    void restore() throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException;

    /**
     * Try to open
     */
    boolean tryToOpen() throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException;
    
    /**
     * Do update operation
     */
    void update(String toDatabase,int groupID) throws com.quadetro.aris.cltech.common.corba.convertercomponent.ConvCmpException;    
    
}
