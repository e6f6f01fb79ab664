/*
 * Converts progress results between the CL types and the common framework types in both
 * directions. The level mappings serve the message conversions, which in turn serve the
 * action-result conversion, so a CL result's messages, success flag and duration reach a writable
 * result.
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

/**
 * Converting 'common' result objects into CL objects and vice versa
 */
public class AResultConverter
{

  public static Level fromAMsgLevelIntoCLLevel(AMsgLevel amsgLevel)
  {
    // Error and warning map one to one; every other value, null included, becomes info.
    if (amsgLevel == AMsgLevel.ERROR)
    {
      return Level.LV_ERROR;
    } else if (amsgLevel == AMsgLevel.WARNING)
    {
      return Level.LV_WARNING;
    } else
    {
      return Level.LV_INFO;
    }
  }

  public static AMsgLevel fromCLLevelIntoAMsgLevel(Level clLevel)
  {
    // Any CL level other than error or warning becomes info, so such a level is lost on a round
    // trip.
    if (clLevel == Level.LV_ERROR)
    {
      return AMsgLevel.ERROR;
    } else if (clLevel == Level.LV_WARNING)
    {
      return AMsgLevel.WARNING;
    } else
    {
      return AMsgLevel.INFO;
    }
  }

  public static List<AMessage> convertCLMessageIntoAMessage(Message[] msgArray)
  {
    List<AMessage> result = new ArrayList<AMessage>();
    for (Message msg : msgArray)
    {
      result.add(new AMessage(fromCLLevelIntoAMsgLevel(msg.m_Level), msg.m_Text, Long.valueOf(msg.m_TimeStamp), msg.m_MessageID));

    }
    return result;
  }

  public static Message[] convertAMessageIntoCLMessage(List<AMessage> msgList)
  {
    Message[] result = new Message[msgList.size()];
    int index = 0;
    for (AMessage amsg : msgList)
    {
      // A null text becomes an empty string, and the timestamp is unboxed, so each message needs a
      // non-null timestamp.
      result[index++] = new Message(fromAMsgLevelIntoCLLevel(amsg.getLevel()), (amsg.getMessage() == null) ? "" : amsg.getMessage(),
              amsg.getMessageID(), amsg.getTimestamp().longValue());
    }
    return result;
  }

  public static IWritableActionResult convertCLActionResultIntoIActionResult(IActionResultBI clResult)
  {
    return convertCLActionResultIntoIActionResult(clResult, null);
  }

  public static IWritableActionResult convertCLActionResultIntoIActionResult(IActionResultBI clResult, IWritableActionResult result)
  {

    // With no target a fresh AActionResult is filled; otherwise the caller's result is updated and
    // returned.
    if (result == null)
    {
      result = new AActionResult();
    }
    result.setShortMessage(clResult.getShortMessage());
    result.setSuccess(clResult.isActionSuccessful());
    // Durations add up only when the target already has a positive one: 200 plus 50 gives 250,
    // while 0 is replaced by 50.
    if (result.getDuration() > 0)
    {
      result.setDuration(clResult.getDuration() + result.getDuration());
    } else
    {
      result.setDuration(clResult.getDuration());
    }
    result.addMsgs(convertCLMessageIntoAMessage(clResult.getMessages()));

    return result;
  }
}
