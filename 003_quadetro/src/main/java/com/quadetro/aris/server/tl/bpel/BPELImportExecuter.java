package com.quadetro.aris.server.tl.bpel;

import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.bpel.BpelBlComponent;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.tl.bpel.scriptinterface.BPELImportResultImpl;
import com.quadetro.aris.server.tl.bpel.scriptinterface.IBPELImportOptions;
import com.quadetro.aris.server.tl.bpel.scriptinterface.IBPELImportResult;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class BPELImportExecuter
{
    /**
     * Imports a ZIP archive containing an electronic BPEL process description into an ARIS repository.
     * @param userObjectManager The user object manager
     * @param arisContext Defines the data context of this import process
     * @param zipArchiveBytes The ZIP archive containing the BPEL process model.
     * @param bpelImportOptions Any import options to modify the import process
     * @return The result object describing the outcome of the BPEL import process
     */
    public static IBPELImportResult doBPELImport(IUserObjectManager userObjectManager, IArisContext arisContext, byte[] zipArchiveBytes, IBPELImportOptions bpelImportOptions)
    {
        // Never throws: any failure, Errors included, becomes a result with code 1.
        try
        {
            BpelBlComponent.updateBpelProcess(userObjectManager, arisContext, zipArchiveBytes, bpelImportOptions.getProfileID());

            // Code 0 with a single empty message marks success.
            return new BPELImportResultImpl(0, new String[] {""});
        }
        catch(final Throwable e)
        {
            // BpelException is an expected import failure and only its message is returned;
            // anything else is also logged as severe and printed.
            if(!(e instanceof BpelException))
            {
                Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception!", e);
                e.printStackTrace();
            }

            String msg = e.getMessage();
            // A throwable without a message gives an empty message array.
            return new BPELImportResultImpl(1, null != msg? new String[]{msg}: new String[0]);
        }
    }
}
