package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.simulation.experiments.IExperimentsComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.AOptionPane;

import java.util.Locale;

/**
 * Displays error messages to the user w.r.t. server exceptions
 *
 */
public class ASimExceptionHandler {

	/**
	 * Returns userMessage unchanged. errorCode and locale do not affect the result.
	 */
	public static String getCurrentErrorMessage(String userMessage, long errorCode, Locale locale) {
		return userMessage;
	}
	
	/**
	 * Displays an exception from aris server with an exception string and error message code.
	 * @param sourceComponent an component 
	 * @param exception         the exception to display
	 */
	public static void handleException(IClientComponent sourceComponent, Exception exception,final String exception_string,  final String userMessageKey, final long errorCode, final String errorMsgBoxTitle, final Locale pLocale) {
		// This path never writes a log entry. A null key is shown as an empty message.
		if (errorCode != 18L) { // error code 18 is not shown to the user
			handleException(sourceComponent, exception, getCurrentErrorMessage((userMessageKey != null) ? userMessageKey: "", errorCode, pLocale), errorMsgBoxTitle, false);		
			
		}
		
	}
	
	
	/**
	 * Displays an exception with an exception string
	 * @param sourceComponent an component 
	 * @param exception         the exception to display
	 * @param errorMsgBoxTitle  title for the exception dialog
	 * @param addLogEntry whether to add a log entry to the logfile (client log)
	 */
	public static void handleException(IClientComponent sourceComponent, Exception exception, final String userMessage, final String errorMsgBoxTitle, boolean addLogEntry) {
		if(addLogEntry){
			IClientLogger.Logger.severe(exception, userMessage);
		}
		
		// Unlike handleExperimentsException, the dialog is shown here without switching to the
		// EDT. The event is sent only after this call returns.
		AOptionPane.showMessageDialog(sourceComponent.getParentFrame(), userMessage, errorMsgBoxTitle ,0);
		// sourceComponent must have a container with an event controller, or this throws after the
		// dialog was already shown.
		sourceComponent.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7622, sourceComponent));	
	}

	/**
	 * Displays an exception from aris server with an exception string and error message code.
	 * @param sourceComponent   the experiments component
	 * @param userMessage       the message to display
	 * @param errorCode         the error code of the exception
	 * @param errorMsgBoxTitle  title for the message box
	 */
	public static void handleExperimentsException(final IExperimentsComponent sourceComponent,final String userMessage, final long errorCode, final String errorMsgBoxTitle, final Locale pLocale){
		if (errorCode != 18L){ // error code 18 is not shown to the user
			// show the message box on the EDT and wait for it
		    try {
		    		// Blocks until the dialog runnable has finished. Failures are only printed to
		    		// the debug output.
		    		ASimUtils.runOnEDTAndWait(new Runnable(){
						public void run() {
							AOptionPane.showMessageDialog(sourceComponent.getParentFrame(), getCurrentErrorMessage((userMessage != null) ? userMessage: "", errorCode,pLocale), errorMsgBoxTitle, 0);	
						}
					});
		    } catch (Exception exception){
		    	AClientDebug.printStackTrace(exception);
		    }
	
			// Runs even when showing the dialog threw.
			sourceComponent.getController().handleError();
		}
	}

	/**
	 * Example: message "boom" with two frames gives "boom\n\tat A.f(A.java:1)\n\tat
	 * B.g(B.java:2)\n". A null message yields a leading bare newline. exception must not be null.
	 */
	public static String formatExceptionMessage(Exception exception){
		String localizedMessage = "";
		if(exception.getLocalizedMessage() != null){
			localizedMessage = exception.getLocalizedMessage(); 
		}
			
		String nl = "\n"; //$NON-NLS-1$
		String message = localizedMessage + nl;
		StackTraceElement[] stackTrace = exception.getStackTrace();
		for(int elementCount = 0; elementCount < stackTrace.length; elementCount++){
			message += "\tat " + stackTrace[elementCount] + nl;			 //$NON-NLS-1$
		}
		
		return message;	
	}
}
