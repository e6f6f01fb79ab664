package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.server.bl.logic.scimport.logic.portal.exceptions.ACanceledByUserException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.Calendar;

/**
 * Every logging call first checks for user cancel, so logging also serves as the point where a
 * canceled action stops.
 */
public class APortalLogFileHelper
{
    /**
     * Only WARN and ERROR set flags on the log file. INFO and NOTE differ only in their message
     * template.
     */
    public enum LOG_LEVEL
    {
        INFO, WARN, ERROR, NOTE;
    }
    
    private APortalLogFileHelper()
    {
    }
    
    /**
     * Throws {@link ACanceledByUserException} if the user pressed cancel
     * 
     * @param portalState
     * @throws ACanceledByUserException 
     */
    private static void throwCanceledByUserExceptionIfNeeded(APortalState portalState) throws ACanceledByUserException
    {
        // The exception is thrown out of the logging call itself, so the calling action stops
        // there.
        if (portalState.shouldStopAction())
        {
            throw new ACanceledByUserException();
        }
    }
    
    /**
     * Writes the header of the log file with start time, server version, group and language.
     *
     * @param portalState
     */
    public static void logStartParams(APortalState portalState)
    {
        // Check if user hasn't used the Cancel button
        throwCanceledByUserExceptionIfNeeded(portalState);
        
        final APortalLogFile log = portalState.getLogfile();
        final IResourceBundle bundle = portalState.getBundle();
        
        // The start time is written in Date.toString() form of the server's default time zone.
        log.addMessage(ATextHelper.FormatString(bundle.getString("ID_LOG_START.INF"), Calendar.getInstance().getTime().toString()));    // start import
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
        log.addMessage(bundle.getString("ID_LOG_PORTAL_IMPORT.INF"));
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
        log.addMessage(ATextHelper.FormatString(bundle.getString("ID_LOG_USED_SERVER_VERSION.INF"), IVersionInfo.VERSION_TEXT));
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
        log.addMessage(ATextHelper.FormatString(bundle.getString("ID_LOG_SELECTED_GROUP.INF"), portalState.getGroupPath()));
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
        log.addMessage(ATextHelper.FormatString(bundle.getString("ID_LOG_LANGUAGE.INF"), portalState.getLocaleDB().getDisplayName()));
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
    }
    
    /**
     * Writes the footer of the log file with end time and duration.
     * 
     * @param portalState
     * @param startTime
     * @param endTime
     */
    public static void logEndParams(APortalState portalState, long startTime, long endTime)
    {
        // Check if user hasn't used the Cancel button
        throwCanceledByUserExceptionIfNeeded(portalState);
        
        final APortalLogFile log = portalState.getLogfile();
        final IResourceBundle bundle = portalState.getBundle();
        
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
        log.addMessage(ATextHelper.FormatString(bundle.getString("ID_LOG_END.INF"), Calendar.getInstance().getTime().toString()));    // end import
        log.addMessage(bundle.getString("ID_LOG_SEPARATOR.INF"));
        // The array holds days, hours, minutes and seconds in that order, as placeholders for the
        // duration text.
        log.addMessage(ATextHelper.FormatString(bundle.getString("ID_LOG_DURATION.INF"), getDurationResult(endTime - startTime)));
    }
    
    /**
     * @param portalState
     * @param resIdentifier
     * @param logLevel
     * @param messageParams - optional
     * @return
     */
    public static String log(APortalState portalState, String resIdentifier, LOG_LEVEL logLevel, String... messageParams)
    {
        // Check if user hasn't used the Cancel button
        throwCanceledByUserExceptionIfNeeded(portalState);
        
        final IResourceBundle bundle = portalState.getBundle();
        // The resource text is the template, and messageParams fill its placeholders.
        final String msg = ATextHelper.FormatString(bundle.getString(resIdentifier), messageParams);
        // The level prefix is applied to the already formatted text, and the cancel check runs
        // again there.
        return logMessage(portalState, msg, logLevel);
    }
    
    /**
     * @param portalState
     * @param sMsg
     */
    public static String logMessage(APortalState portalState, String sMsg)
    {
        // Check if user hasn't used the Cancel button
        throwCanceledByUserExceptionIfNeeded(portalState);
        
        final APortalLogFile log = portalState.getLogfile();
        log.addMessage(sMsg);

        return sMsg;
    }
    
    /**
     * @param portalState
     * @param msg - message
     * @param logLevel
     * @param checkUserAction - Do you want to check if the user pressed the cancel button?
     * 		true - check user action
     * 		false - do not check user action
     * @return
     */
    public static String logMessage(APortalState portalState, String msg, LOG_LEVEL logLevel, boolean checkUserAction)
    {
        // Check if user hasn't used the Cancel button
    	if(checkUserAction)
    	{
    		throwCanceledByUserExceptionIfNeeded(portalState);
    	}

        final APortalLogFile log = portalState.getLogfile();
        final IResourceBundle bundle = portalState.getBundle();
        
        // All four levels set a template, so the default branch is never reached with a level.
        String message = null;
        switch (logLevel)
        {
            case INFO:
                message = bundle.getString("ID_LOG_MESSAGE_INFO.INF");
                break;
            case NOTE:
                message = bundle.getString("ID_LOG_MESSAGE_NOTE.INF");
                break;
            case WARN:
                message = bundle.getString("ID_LOG_MESSAGE_WARN.INF");
                // The file is flagged as having warnings, which hasWarningsOrErrors reports.
                log.setHasWarnings();
                break;
            case ERROR:
                message = bundle.getString("ID_LOG_MESSAGE_ERROR.INF");
                log.setHasErrors();
                break;
            default:
                break;
        }

        // The level template takes the message as its single parameter.
        message = ATextHelper.FormatString(message, msg);
        log.addMessage(message);

        return message;
    }
    
    /**
     * @param portalState
     * @param msg - message
     * @param logLevel
     * @return
     */
    public static String logMessage(APortalState portalState, String msg, LOG_LEVEL logLevel)
    {
    	// The cancel check is always made on this overload.
    	return logMessage(portalState, msg, logLevel, true);
    }
    
    
    //
    // Duration helper
    //
    
    public static String[] getDurationResult(long duration)
    {
        final String[] retVal = new String[4];
        // Leftover milliseconds are dropped. For example, 90061500 ms gives 90061 s, which is 1
        // day, 1 h, 1 min and 1 s.
        long tmpDuration = duration / 1000;    // ms -> s
        
        // Division truncates toward zero, so a negative duration gives zero or negative parts.
        final long days = tmpDuration / (60 * 60 * 24);    // s -> days
        tmpDuration -= days * (60 * 60 * 24);        // substract days from duration
        
        final long hours = tmpDuration / (60 * 60);           // s -> h
        tmpDuration -= hours * (60 * 60);            // substract hours from duraiton
        
        final long minutes = tmpDuration / (60);               // s -> min
        tmpDuration -= minutes * (60);               // substract minutes from duration
        
        // Copy durations
        retVal[0] = Long.toString(days);
        retVal[1] = Long.toString(hours);
        retVal[2] = Long.toString(minutes);
        // The seconds left after removing days, hours and minutes, always 0 to 59 for a
        // non-negative duration.
        retVal[3] = Long.toString(tmpDuration);
        
        return retVal;
    }
}
