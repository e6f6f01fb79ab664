package com.quadetro.aris.server.bl.logic.sapconnectivity.esr;

import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityBundle;
import com.quadetro.aris.server.bl.logic.sapconnectivity.properties.AConnectivityErrorCodeBundle;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.util.Calendar;
import java.util.Locale;
import com.quadetro.utils.resource.IResourceBundle;

public class AESRHelper {

	/**
	* gets the required text from the resource
	* 
	* @param sWhat
	* @param GUILocale
	*/
	public static String getResourceString(String sWhat, Locale GUILocale) {
		// Search in resource bundle
		String sResult = "";
		// Any failure, such as a missing key, is logged and replaced by a fixed English text.
		// Callers always get a non-empty string, and no exception leaves this method.
		try {
			IResourceBundle ressourceBundle = AConnectivityBundle.getBundle(GUILocale);
			sResult = ressourceBundle.getString(sWhat);
		} catch (Exception ex) {
			IServerLogger.Logger.warning(ex, ex.getMessage());
			ADebug.printStackTrace(ex);
			sResult = "Unknown error with resource bundle.";
		}
		return sResult;
	}

	/**
	* gets the required text from the resource
	* 
	* @param sWhat
	* @param GUILocale
	* @param replaceElements, list with replacements in sWhat
	*/
	public static String getErrorCodeResourceString(String sWhat, Locale GUILocale, 
			String... replaceElements) {
		String sResult = "";
		try {
			// A new error-code bundle is built on every call. Failures fall back to the same fixed
			// text as getResourceString.
			AConnectivityErrorCodeBundle errorCodeBundle = new AConnectivityErrorCodeBundle(GUILocale);
			sResult = errorCodeBundle.getStringWithErrorCode(sWhat, replaceElements);
		} catch (Exception ex) {
			IServerLogger.Logger.warning(ex, ex.getMessage());
			ADebug.printStackTrace(ex);
			sResult = "Unknown error with resource bundle.";
		}
		return sResult;
	}

	/**
	 * add the time stamp with the duration to the log file
	 */
	public static void addDurationMsg(AESRLogFile logFile, long millisStart, long millisEnd) {
		// The resource text has to take the four duration parts in the order day, hour, minute,
		// second.
		logFile.addMessage(ATextHelper.FormatString(getResourceString("CONNECTIVITY_LOG_DURATOIN.INF", logFile.getGUILocale()), getDurationResult(millisEnd-millisStart)), AESRLogFile.INFO);
	}

	/**
	 * add the start msg to the log file
	 */
	public static void addStartMsg(AESRLogFile logFile) {
		logFile.addMessage(getResourceString("CONNECTIVITY_LOG_START.INF", logFile.getGUILocale()) + " " + Calendar.getInstance().getTime().toString(), AESRLogFile.INFO);
	}

	/**
	 * add the end msg to the log file
	 */
	public static void addEndMsg(AESRLogFile logFile) {
		logFile.addMessage(getResourceString("CONNECTIVITY_LOG_END.INF", logFile.getGUILocale()) + " " + Calendar.getInstance().getTime().toString(), AESRLogFile.INFO);
	}

	/**
	 * add a message to the log file
	 */
	public static void addMsg(AESRLogFile logFile, String sWhat, String... replaceElements) {
		String text = ATextHelper.FormatString(getResourceString(sWhat, logFile.getGUILocale()), replaceElements);
		// The level prefix and the formatted text are joined with one space. addWarning and
		// addError follow the same pattern, and their message type sets the log's warning or error
		// flag.
		logFile.addMessage(getResourceString("CONNECTIVITY_LOG_INFO.INF", logFile.getGUILocale()) + " " + text, AESRLogFile.INFO);
	}

	/**
	 * add a warning msg to the log file
	 */
	public static void addWarning(AESRLogFile logFile, String sWhat, String... replaceElements) {
		String text = ATextHelper.FormatString(getResourceString(sWhat, logFile.getGUILocale()), replaceElements);
		logFile.addMessage(getResourceString("CONNECTIVITY_LOG_WRG.WRG", logFile.getGUILocale()) + " " + text, AESRLogFile.WARNING);
	}

	/**
	 * add an error msg to the log file
	 */
	public static void addError(AESRLogFile logFile, String sWhat, String... replaceElements) {
		String text = ATextHelper.FormatString(getResourceString(sWhat, logFile.getGUILocale()), replaceElements);
		logFile.addMessage(getResourceString("CONNECTIVITY_LOG_ERROR.ERR", logFile.getGUILocale()) + " " + text, AESRLogFile.ERROR);
	}	

	/**
	 * add an error msg to the log file
	 */
	public static void addErrorWithName(AESRLogFile logFile, String sWhat, String... replaceElements) {
		// Unlike addError, no level prefix is added and the error-code text is logged as returned.
		// The log is still marked as having errors.
		logFile.addMessage(getErrorCodeResourceString(sWhat, logFile.getGUILocale(), replaceElements), AESRLogFile.ERROR);
	}
	
	/**
	 * return list of duration items (day, hour, minute, second) from given duration milli seconds
	 */
	public static String[] getDurationResult(long lMillisDuration) {
		String[] vResult = new String[4];
		// Integer division drops the leftover milliseconds. Example: 90061000 ms is 90061 s, which
		// splits into 1 day, 1 hour, 1 minute and 1 second. A negative duration gives negative or
		// zero parts, since division truncates toward zero.
		long lDuration = lMillisDuration / 1000;
		long lDay = lDuration / 86400;
		lDuration = lDuration - (lDay * 86400);
		long lHour = lDuration / 3600;
		lDuration = lDuration - (lHour * 3600);
		long lMinute = lDuration / 60;
		lDuration = lDuration - (lMinute * 60);
		long lSecond = lDuration;
		vResult[0] = Long.toString(lDay);
		vResult[1] = Long.toString(lHour);
		vResult[2] = Long.toString(lMinute);
		vResult[3] = Long.toString(lSecond);
		return(vResult);
	}

	/**
	 * set default model properties for created new models
	 */
	public static void setDefaultModelProperties(IModel model) throws AULException {
		// The flags are read, changed and written back, so flags not named here keep their current
		// values.
		int modelFlags = model.getFlags();
		modelFlags = AFlagHelper.setFlag(modelFlags, 512);
		modelFlags = AFlagHelper.setFlag(modelFlags, 8);
		modelFlags = AFlagHelper.setFlag(modelFlags, 32);
		modelFlags = AFlagHelper.setFlag(modelFlags, 128);
		modelFlags = AFlagHelper.clearFlag(modelFlags, 64);
		model.setFlags(modelFlags);
		// If a setter throws AULException, the properties set before it stay applied.
		model.setPrintScale((short) 100);
		model.setScale((short) 100);
		model.setBgColor(AGraphicsBrush.toArisColor(Color.WHITE));
		model.setArcRadius(0);
		model.setCurveRadius(0);
		model.setGridSize((short) 100);
		model.setAttributeHandling((short) 2);
	}
}
