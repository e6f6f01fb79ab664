package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacro;
import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.utils.compress.AByteArrayCompress;

import java.io.IOException;

/**
 * Representation of a Macro programming object (comes from server).
 */
public class AEventScriptInfo extends AScriptInfo
{
	/**
	 * Decompressed and decoded as UTF-8 once at construction. A corrupt archive therefore fails in
	 * the constructor, and getCode does no further work.
	 */
	private String m_sJavaScriptCode;
	
	/**
	 * @param sServer the server
	 * @param sCategory the category
	 * @param coScriptInfo the script info
	 * @param bCompressedCode the compressed macro code
	 * @throws IOException if the code cannot be uncompressed
	 */
	AEventScriptInfo(String sServer, String sCategory, CoScriptInfo coScriptInfo, byte[] bCompressedCode) throws IOException
	{
		// The base info has to be set up first, so the script is registered even before its code
		// is read.
		super(sServer, sCategory, coScriptInfo);

		// uncompress java script text on construction time
		m_sJavaScriptCode = new String (AByteArrayCompress.uncompress(bCompressedCode),
									    "UTF-8");
	}

	/**
	 * @param aCoMacrosEvent the event macros
	 * @return AEventScriptInfo[], empty if a code could not be uncompressed
	 */
	static AEventScriptInfo[] efromCO(String sServer, String sCategory, CoEventMacro[] aCoMacrosEvent)
	{
		// All or nothing: one macro whose code cannot be uncompressed discards the whole batch and
		// gives an empty array, never a partial one. A null input array throws
		// NullPointerException, which is not caught here.
		try
		{
			AEventScriptInfo[] aEventScriptInfo;

			aEventScriptInfo = new AEventScriptInfo[aCoMacrosEvent.length];
 
			for(int n = 0; n < aCoMacrosEvent.length; n++)
			{
				aEventScriptInfo[n] = new AEventScriptInfo(sServer, sCategory, aCoMacrosEvent[n].m_scriptInfo, aCoMacrosEvent[n].m_zipMacroCode); 
			}
			return aEventScriptInfo;
		}
		catch(IOException ioe)
		{
			return new AEventScriptInfo[0];
		}
	}

	/**
	 * @return the macro events
	 */
	public AMacroEventBase[] getEvents() {
		AMacroEventBase[] aMacroEventBases;
		// Each stored internal id is mapped back through AMacroEventBase.get, keeping the order.
		int[] anMacroEvents = super.getMacroEvents();
		aMacroEventBases = new AMacroEventBase[anMacroEvents.length];

		for(int n = 0; n < anMacroEvents.length; n++)
			aMacroEventBases[n] = AMacroEventBase.get(anMacroEvents[n]);

		return aMacroEventBases;
	}

	/**
	 * 
	 * @param aEvents the macro events to set
	 */
	public void setEvents(AMacroEventBase[] aEvents)
	{
		int[] aiBaseMacroEvents;
		// Only the internal ids are stored. A null element in aEvents throws NullPointerException
		// before anything is set.
		aiBaseMacroEvents = new int[aEvents.length];

		for(int n = 0; n < aEvents.length; n++)
			aiBaseMacroEvents[n] = aEvents[n].getInternalID();
		super.setMacroEvents(aiBaseMacroEvents);
	}

	/**
	 * @return the macro events of the given script info
	 */
	public static AMacroEventBase[] getEvents(AScriptInfo scriptInfo)
	{
		AMacroEventBase[] aMacroEventBases;
		// This static variant works on any AScriptInfo, not only event script infos.
		int[] aiBaseMacroEvents = scriptInfo.getMacroEvents();
		aMacroEventBases = new AMacroEventBase[aiBaseMacroEvents.length];

		for(int i = 0; i < aiBaseMacroEvents.length; ++i)
		{
			aMacroEventBases[i] = AMacroEventBase.get( aiBaseMacroEvents[i] );
		}
		return aMacroEventBases;
	}
	
	/**
	 * @param aEvents the macro events to set on the given script info
	 */
	public static void setEvents(AScriptInfo scriptInfo, AMacroEventBase[] aEvents)
	{
		int[] aiBaseMacroEvents;
		aiBaseMacroEvents = new int[aEvents.length];

		for(int i = 0; i < aEvents.length; ++i)
		{
			aiBaseMacroEvents[i] = aEvents[i].getInternalID();
		}
		scriptInfo.setMacroEvents(aiBaseMacroEvents);
	}

	/**
	 * @return the macro's JavaScript code
	 */
	public String getCode()
	{
		return m_sJavaScriptCode;
	}
}
