/*
 * Converts messages, message levels and action results between the CL progress types and the
 * framework result types. The result conversion builds on the message and level converters and can
 * merge several CL results into one writable result.
 */
package com.quadetro.aris.cscommon.progress;

import com.quadetro.aris.cltech.common.core.progress.IActionResultBI;
import com.quadetro.aris.cltech.common.core.progress.Level;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

import java.util.ArrayList;
import java.util.List;

public class AResultConverter {

	static public Level fromAMsgLevelIntoCLLevel(AMsgLevel aMsgLevel)
	{
		// Only ERROR and WARNING map across; any other level, null included, becomes LV_INFO, and
		// the reverse method below follows the same rule.
		if ( aMsgLevel == AMsgLevel.ERROR)
			return Level.LV_ERROR;
		else if ( aMsgLevel == AMsgLevel.WARNING )
			return Level.LV_WARNING;
		return Level.LV_INFO;
	}
	
	static public AMsgLevel fromCLLevelIntoAMsgLevel(Level aMsgLevel)
	{
		if ( aMsgLevel == Level.LV_ERROR)
			return AMsgLevel.ERROR;
		else if ( aMsgLevel == Level.LV_WARNING )
			return AMsgLevel.WARNING;
		return AMsgLevel.INFO;
	}
	
	static public List<AMessage> convertCLMessageIntoAMessage(Message[] clms)
	{
		List<AMessage> result = new ArrayList<AMessage>();
		// A null array throws here; messages keep their order, and the timestamp is boxed for the
		// AMessage constructor.
		for(Message clm : clms)
		{
			AMessage am = new AMessage(fromCLLevelIntoAMsgLevel(clm.m_Level),clm.m_Text,Long.valueOf(clm.m_TimeStamp),clm.m_MessageID);
			result.add(am);
		}
		return result;
	}
	

	static public Message[] convertAMessageIntoCLMessage(List<AMessage> amsgs)
	{
		Message[] result = new Message[amsgs.size()];
		int i=0;
		for(AMessage am : amsgs)
		{
			// A null text becomes an empty string, while ID and timestamp pass through unchanged.
			Message cm = new Message(fromAMsgLevelIntoCLLevel(am.getLevel()),
									 am.getMessage() == null ? "" : am.getMessage(),
									 am.getMessageID(),am.getTimestamp());
        	result[i] = cm;
        	i++;
		}
		return result;
	}
	
	static public IWritableActionResult convertCLActionResultIntoIActionResult(IActionResultBI clResult)
	{
		return convertCLActionResultIntoIActionResult(clResult,null);
	}

	static public IWritableActionResult convertCLActionResultIntoIActionResult(IActionResultBI clResult,IWritableActionResult writeResult)
	{
		if ( writeResult == null)
			writeResult = new AActionResult();
		writeResult.setShortMessage(clResult.getShortMessage());
		writeResult.setSuccess(clResult.isActionSuccessful());
		// A positive existing duration is added to, so feeding results of 200 and then 300 into
		// one writer gives 500; messages are appended likewise, while the short message and
		// success flag take the latest call's values.
		if ( writeResult.getDuration() > 0 )
		    writeResult.setDuration(clResult.getDuration() + writeResult.getDuration());		    
		else
		    writeResult.setDuration(clResult.getDuration());
		writeResult.addMsgs(AResultConverter.convertCLMessageIntoAMessage(clResult.getMessages()));
		return writeResult;
	}
}
