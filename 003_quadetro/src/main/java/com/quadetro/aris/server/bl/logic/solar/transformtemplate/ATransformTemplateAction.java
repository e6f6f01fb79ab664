/*
 * Runs one transformation as a server action and delivers its log. run creates a state, which
 * opens the log file, and picks a transformer factory from the type code. For each type the
 * factory lists, it creates a transformer and feeds its readSource result into updateTarget. The
 * first exception stops the remaining types and is logged as an error. The finally block always
 * writes end and duration lines, closes the log while keeping the file, and registers a pull file
 * transfer of it with the progress result.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferPackage.eTransferDirection;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.AExceptionLogger;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer.ATransformMaintenanceFactory;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer.ATransformSolutionFactory;
import com.quadetro.aris.server.bl.logic.solar.transformtemplate.transformer.ATransformTemplateFactory;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.AFileTransfer;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerPath;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.text.ATextHelper;

import java.util.Calendar;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ATransformTemplateAction extends AAction {

	private final ASession m_session;
    private final AProgressResultsFileTransfer m_ProgressResult;
    private final IOID m_oidTargetGroup;
    private final IUserObjectManager m_uomSource;
    private final IUserObjectManager m_uomTarget;
	private final String m_sProfile;
	private final int m_nType;


	
	/**
	 * Constructor
	 */
	public ATransformTemplateAction(final ASession session,
			final IOID oidTargetGroup,
			final AProgressResultsFileTransfer progressResult,
			final IUserObjectManager uomSource,
			final IUserObjectManager uomTarget,
			final String sProfile,
			final int nType) {
        super("SAP solution architect work");
		m_ProgressResult = progressResult;
		m_oidTargetGroup = oidTargetGroup;
		m_session = session;
		
		m_uomSource = uomSource;
		m_uomTarget = uomTarget;
		m_sProfile = sProfile;
		m_nType = nType;
		
		// The progress result is registered with AAction and is also kept for the state and the
		// later file transfer.
		setProgress(progressResult);
	}

	
	public void run() {
		
		starting();
		long llStartTime  = System.currentTimeMillis();
		// Created outside the try so the finally block can still log to it; its constructor
		// already opens the log file.
		ATransformState state = new ATransformState(m_uomSource, m_uomTarget, m_ProgressResult);
		try {
		
			// Create transformer factory
			ITransformerFactory transformerFactory = getTransformerFactory();
			// The order of this array is the order in which entity types are transformed.
			ITransformerFactory.TYPES[] availableEntities = transformerFactory.getAvailableTypes();

			// Add initial messages
			this.addStartMsg(state);

			// Loop through the entities
			for (int i = 0; i < availableEntities.length; i++)
			{
				ITransformer tmpTransformer = transformerFactory.create(availableEntities[i],  state, m_oidTargetGroup);
				// A blank line and a separator mark where each entity type's section of the log
				// begins.
				state.getLogfile().addNewLine();
				state.getLogfile().addLineSeparator();
				// Source data is read completely into a map from key to attributes before the
				// target is touched.
				tmpTransformer.updateTarget(tmpTransformer.readSource());
			}
		}
		catch (ATransformException e) {
			// Logged at ERROR, which sets hasErrors; the code follows in brackets, for example [2]
			// for a cancel raised by doProgress. Any other Throwable is logged with its message
			// alone.
			state.getLogfile().addMessage(e.getMessage() + " [" + e.getErrorCode() + ']', ATransformLogFile.ERROR);
			e.printStackTrace();
		}
		catch (Throwable t) {
			state.getLogfile().addMessage(t.getMessage(), ATransformLogFile.ERROR);
			t.printStackTrace();
		}
		finally {
			// Add final messages
			this.addEndMsg(state);
			this.addDurationMsg(state, llStartTime, System.currentTimeMillis());
			// The end and duration lines come first because after removeHandler the logger has no
			// handler and messages are lost; false keeps the log file on disk for the transfer,
			// and only the lock file is removed.
			state.getLogfile().removeHandler(false);
			// Runs after the handler is closed, so the file offered for transfer is complete.
			transmitLogfile(state);
			// ending() sits in the finally block, so it runs after failures as well.
			ending();
		}
	}

	// 0: implementation, 1: template, 2: maintenance
	private ITransformerFactory getTransformerFactory() {
		// Any type code other than 0, 1 or 2 leaves the factory null.
		ITransformerFactory factory = null;
		switch (m_nType) {
			case 0:
				factory = new ATransformSolutionFactory();
				break;
			case 1:
				factory = new ATransformTemplateFactory();
				break;
			case 2:
				factory = new ATransformMaintenanceFactory();
				break;
		}
		return factory;
	}
	


	private void addStartMsg(final ATransformState state){
		// An unknown type code writes no type line, only the start time.
		switch (m_nType) {
			case 0:
				state.getLogfile().addMessage(state.getResourceString("ID_LOG_STARTPARAM_TRANSFORMING_IMPLEMENTATION.INF") , ATransformLogFile.INFO);
				break;
			case 1:
				state.getLogfile().addMessage(state.getResourceString("ID_LOG_STARTPARAM_TRANSFORMING_TEMPLATE.INF") , ATransformLogFile.INFO);
				break;
			case 2:
				state.getLogfile().addMessage(state.getResourceString("ID_LOG_STARTPARAM_TRANSFORMING_MAINTENANCE.INF") , ATransformLogFile.INFO);
				break;
		}
		// Date.toString formats the time in the JVM default time zone and does not use the GUI
		// locale.
		state.getLogfile().addMessage(state.getResourceString("SOLAR_LOG_START.INF")+ " " + Calendar.getInstance().getTime().toString(), ATransformLogFile.INFO);
	}

	private void addEndMsg(final ATransformState state){
		state.getLogfile().addMessage(state.getResourceString("SOLAR_LOG_END.INF") + " " + Calendar.getInstance().getTime().toString(), ATransformLogFile.INFO);
	}

	private void addDurationMsg(final ATransformState state, final long llStartTime, final long llEndTime){
		// AHelper.getDurationResult turns the elapsed milliseconds into text, which is inserted
		// into the resource text.
		String msg = ATextHelper.FormatString(state.getResourceString("SOLAR_LOG_DURATOIN.INF"), AHelper.getDurationResult(llEndTime - llStartTime));
		state.getLogfile().addMessage(msg, ATransformLogFile.INFO);
	}
	
	private void transmitLogfile(final ATransformState state) {

		try {
			// prepare file transfer
			IFileTransferBI fileTransferBI =
					AFileTransfer.CreateFileTransfer(m_sProfile, eTransferDirection.PULL, AServerPath.getLogDir());
            
            try {
        			// Registering the deactivator with the session has its own try, so a failure
        			// there is logged and the transfer still goes ahead.
        			m_session.addObjectDeactivator(new AObjectDeactivator((IAdapter)fileTransferBI));
                } catch (Exception exc) {  
                    AExceptionLogger.getInstance().logException(exc); 
                    Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", exc);
                }

			fileTransferBI.SetFileName(state.getLogfile().getFilename());                
			// Hands the transfer to the progress result; if anything above throws, no transfer is
			// set and the failure is only logged.
			m_ProgressResult.setFileTransfer(fileTransferBI);

		} catch (Exception exc) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", exc);
		}

	}
	

	public boolean shouldStopAction() {
		// Reports the stop flag inherited from AAction.
		return m_bShouldStopAction;
	}
}
