package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.IOException;

/**
 * This class represents a script to be executed on basis of an
 * event in ARIS together with its code.
 */
public class AEventScriptInfo extends AScriptInfo
{
	/** the java scripts code */
	private String m_sJavaScriptCode;

	/**
	 * The constructor builds the class based on server, category and the CO.
	 * @param sServer the server specified for this scripts script report area
	 * @param sCategory the category specified for this scripts script report area
	 * @param coScriptInfo the raw definition of the script
	 * @param zippedCode the raw zipped code of this script
	 * @throws IOException if something went wrong on decompressing the zipped code
	 */
	AEventScriptInfo(String sServer, String sCategory, CoScriptInfo coScriptInfo, byte[] zippedCode) throws IOException	{
		super(sServer, sCategory, coScriptInfo);

		// An IOException from decompressing propagates out of the constructor; efromCO turns it
		// into an empty result.
		byte[] orgCode = AByteArrayCompress.uncompress(zippedCode);

		// the uncompressed code is decoded as UTF-8
		m_sJavaScriptCode = new String(orgCode, "UTF-8");
	}

	/**
	 * Transforms the array of the raw data (CO) into an array of AEventScriptInfo.
	 * @param sServer the server where the script files are located
	 * @param sCategory the category
	 * @param eventMacros the array of raw data of the event macros found on server
	 * @return the array of EventScriptInfos
	 */
	static AEventScriptInfo[] efromCO(String sServer, String sCategory, CoEventMacro[] eventMacros) {
		try
		{
			// One entry per macro in input order; an empty macro array gives an empty result.
			AEventScriptInfo[] result = new AEventScriptInfo[eventMacros.length];
			for(int i = 0 ; i < eventMacros.length ; i++) {
				result[i] = new AEventScriptInfo(sServer, sCategory, eventMacros[i].m_scriptInfo, eventMacros[i].m_zipMacroCode);
			}
			return(result);
		}
		catch(IOException ex)
		{
			// if any code cannot be decompressed no script is returned
			return(new AEventScriptInfo[0]);
		}
	}

	/**
	 * gets the events for which this script will be executed
	 * @return the events
	 */
	public AMacroEventBase[] getEvents() {
		// Event order follows the IDs from the base class; the static getEvents does the same
		// conversion, so both must change together.
		int iaEventID[] = super.getMacroEvents();
		AMacroEventBase macroEvents[] = new AMacroEventBase[iaEventID.length];
		for(int i = 0 ; i < iaEventID.length ; i++)
		{
			macroEvents[i] = AMacroEventBase.get(iaEventID[i]);
		}
		return(macroEvents);
	}

	/**
	 * sets the events for which this script will be executed
	 * @param aMacroEvents the new events
	 * @param bSave should these events also be saved
	 */
	public void setEvents(AMacroEventBase aMacroEvents[], boolean bSave) {
		// IDs keep the order of the given events; a null element throws a NullPointerException
		// before anything is set.
		int iaEventID[] = new int[aMacroEvents.length];
		for(int i = 0 ; i < aMacroEvents.length ; i++)
		{
			iaEventID[i] = aMacroEvents[i].getInternalID();
		}
		 
		super.setMacroEvents(iaEventID, bSave);
	}
	
	/**
	 * static to be used from on top of the info subclasses
	 * @param scriptInfo to extract the events from
	 * @return array of macro events
	 */
	public static AMacroEventBase[] getEvents(AScriptInfo scriptInfo)
	{
		int iaEventID[] = scriptInfo.getMacroEvents();
		AMacroEventBase macroEvents[] = new AMacroEventBase[iaEventID.length];
		for(int i = 0 ; i < iaEventID.length ; i++)
		{
			macroEvents[i] = AMacroEventBase.get(iaEventID[i]);
		}
		return(macroEvents);
	}
	
	/**
	 * static to be used from on top of the info subclasses
	 * @param scriptInfo to write the events
	 * @param aMacroEvents array of events to bind this script to
	 * @param bSave should it immediately be saved
	 */
	public static void setEvents(AScriptInfo scriptInfo, AMacroEventBase[] aMacroEvents, boolean bSave)
	{
		// Same conversion as the instance setEvents, applied to any AScriptInfo.
		int iaEventID[] = new int[aMacroEvents.length];
		for(int i = 0 ; i < aMacroEvents.length ; i++)
		{
			iaEventID[i] = aMacroEvents[i].getInternalID();
		}
		scriptInfo.setMacroEvents(iaEventID, bSave);
	}
	
	/**
	 * get the script which was internally stored
	 * @return the script
	 */
	public String getCode()
	{
		return m_sJavaScriptCode;
	}
}
