/*
 * Sends a model XML file to a simulation service and starts the simulation. initSimulation gets a
 * file transfer object from the ISimulation and sets the chunk size and push direction. It then
 * pushes the file in 1024-byte chunks, signals the end of the transfer and only afterwards calls
 * the simulation's init method. The file is read at call time, so the writer that produced it must
 * already be closed.
 */
package com.quadetro.aris.server.bl.logic.simulation.model;

import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimInitParameters;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransfer;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.filetransfer.exFileNameTooLong;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ASimXMLModelAccess
{
    
    private File m_File;
    
    public ASimXMLModelAccess (File f) {
        this.m_File = f;
    }
    
    public void initSimulation(ISimulation sim, String sessionID) throws IOException, ServerException {
        IFileTransfer ft = createFileTransfer(sim);
        int size = 1024;
        ft.SetFileChunkSize(size);
        ft.SetTransferDirection(eTransferDirection.PUSH);
        
        try {
            // The stream is closed in the finally block even when pushing a chunk fails.
            InputStream is = new FileInputStream(this.m_File);
            try {
            byte[] chunk = new byte[size];
            // Example: a 2500-byte file is sent as chunks of 1024, 1024 and 452 bytes; an empty
            // file sends no chunk but still calls TransferFinished, since the loop stops when read
            // returns -1.
            int bytes = is.read(chunk);
            while (bytes > 0) {
                byte[] buf = chunk;
                // A short final read is copied into an array of exact size so no leftover bytes
                // from the previous chunk are sent.
                if (bytes < size) {
                    buf = new byte[bytes];
                    System.arraycopy(chunk, 0, buf, 0, bytes);
                }
                ft.PushFileChunk( buf );
                bytes = is.read(chunk);
            }
            ft.TransferFinished();
               
            } finally {
                is.close();
            }
            
            // Without a session ID the plain init call with an empty string is used; otherwise the
            // ID travels in VSimInitParameters.
            if (sessionID == null) {
                sim.initSimulation( "" );
            } else {
                sim.initSimulation2(new VSimInitParameters("", sessionID));
            }
        }
        catch ( exFileNameTooLong efntl ) {
            // Converted so callers only deal with IOException and ServerException, with the
            // original exception kept as the cause.
            IOException ex = new IOException("filename too long");
            ex.initCause(efntl);
            throw ex;
        } 
    }
    
    private IFileTransfer createFileTransfer(ISimulation sim) throws ServerException {
        IFileTransfer ft = null;
        try {
            ft = sim.createFileTransfer(  );
        } 
        catch ( ServerException e ) {
            // The failure is logged at SEVERE level and rethrown unchanged.
            Logger.getLogger(ASimXMLModelAccess.class.getName()).log(Level.SEVERE, "cannot be", e);
            throw e;
        }
        return ft;
    }
}
