package com.quadetro.aris.client.components.simulation.common;

import com.quadetro.aris.client.components.simulation.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.JOptionPane;
import java.util.Locale;

/**
 *         <p/>
 *         Utility class for the handling of exceptions.
 */
public class ASimExceptionHandler {

    /**
     * Returns the formatted server exceptions.
     */
    public static String getCurrentErrorMessage(String sServerGeneratedMessage,
                                                long errorCode, Locale currentLocale) {

        // The header line depends only on the sign of the code: negative codes get the simulation
        // server text, zero and positive codes get the business server text. The server message
        // follows on the next line.
        String retval = "";

        // all exceptions the server sends to the client have
        // a negative s_hErrorCode
        if (errorCode < 0) {
            retval += AResourceFactory.getBundle(currentLocale).getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SIMULATION_SERVER_EXCEPTION.ERR")
                      + '\n';
        } else {
            retval += AResourceFactory.getBundle(currentLocale).getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_BUSINESS_SERVER_EXCEPTION.ERR")
                      + '\n';
        }

        retval += sServerGeneratedMessage;

        return retval;

    }

    /**
     * The component must be non-null, since its frame and container are used. A null server
     * message is shown as an empty string.
     */
    public static void handleException(IClientComponent component, Exception e, String sMessageTitle,
                                       String sServerGeneratedMessage, long errorCode, String sDialogTitle,
                                       Locale language) {

        // Code 18 returns before any dialog or event, so the simulation keeps running.
        if ((18L == errorCode) || (errorCode == 18L)) {
            // error code 18 is not shown in a dialog and does not stop the simulation
            return;
        }

        // otherwise, display error message dialog
        AOptionPane.showMessageDialog(component.getParentFrame(),
            getCurrentErrorMessage(sServerGeneratedMessage != null ? sServerGeneratedMessage : "", errorCode,
                language), sDialogTitle, JOptionPane.ERROR_MESSAGE);

        // Sent only after the dialog call returns, with the component as the event source.
        component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7622, component));
    }

    /**
     * <p/>
     * Takes the stack trace et and serializes stack trace to a string.
     */
    public static String formatExceptionMessage(Exception e) {

        // Same layout as ASimBaseDataProvider.formatExceptionMessage, but without the debug ID
        // prefix.
        String sReturn = "";

        sReturn += ((e.getLocalizedMessage() != null) ? e.getLocalizedMessage() : "") + "\n";
        StackTraceElement[] aStack = e.getStackTrace();
        for (int i = 0; i < aStack.length; i++) {
            sReturn += "\tat " + aStack[i] + "\n";
        }

        return sReturn;
    }
}
