/*
 * Runs one XML import of system configuration as a server action: the constructor wires up
 * progress reporting and a log filter, and run() hands the uploaded file's server directory and
 * name, the import options, a message broadcast and archive sequence info to the service
 * implementation's xmlImport. The broadcast is built from the same results object that is used for
 * progress, so messages and progress go to one place. Once run() has finished, getLogfileName and
 * hasErrors read what the broadcast collected during the import.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.actions;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.IExceptionLogFilter;
import com.quadetro.aris.server.services.sysconfigservice.logic.ASysConfigServiceImpl;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AImportOption;
import com.quadetro.aris.server.services.sysconfigservice.logic.exceptions.ASysConfigXMLImportErrorException;
import com.quadetro.aris.server.services.sysconfigservice.logic.xmlimport.AImportMessageBroadcast;

/**
 * Action to import an XML file to the database.
 * 
 */
public final class ASysConfigXMLImportAction extends AAction {
    private final IFileTransferBI m_ImportFile;
    private final AProgressResultsFileTransfer m_Result;
    private final AImportOption m_Options;
    private final IArchiveSequenceInfo m_asnInfo;
    private ASysConfigServiceImpl m_Deligator = null;
    private AImportMessageBroadcast m_Broadcast = null;

    public ASysConfigXMLImportAction(ASysConfigServiceImpl aDeligator,
            AImportOption option, IFileTransferBI importFile,
            AProgressResultsFileTransfer result, IArchiveSequenceInfo asnInfo) {

        super("filter import (" + importFile.GetFileName() + ")");
        m_Deligator = aDeligator;
        m_Options = option;
        m_ImportFile = importFile;
        m_Result = result;
        // The broadcast takes the GUI locale from the options. It must exist before run() and
        // before the log file name or the error state is queried.
        m_Broadcast = new AImportMessageBroadcast(result, option.getGuiLocale());
        m_asnInfo = asnInfo;

        // Init progress status object, to allow progress reports

        setProgress(m_Result);

        // Set the exception log filter.
        // Only exceptions with an error code != 0 are written to the
        // exception log.

        setExcLogFilter(new IExceptionLogFilter() {
            public boolean shouldLog(AException e) {
                return e.getErrorCode() != 0;
            }
        });
    }

    public void run() {
        starting();

        try {
            // An import error is passed to error(e) instead of escaping, so ending() still runs;
            // any other exception leaves run() before ending().
            m_Deligator.xmlImport(m_ImportFile.GetServerDirectory(), m_ImportFile.GetFileName(), m_Options,
                    m_Broadcast, m_asnInfo);
        } catch (ASysConfigXMLImportErrorException e) {
            error(e);
        }

        ending();
    }

    /**
     * Returns just the name of the logfile.
     */
    public String getLogfileName() {
        return m_Broadcast.getLogfile().getFilename();
    }

    public boolean hasErrors() {
        return m_Broadcast.hasReportedError();
    }
}
