/*
 * Converts process engine messages into a VDeployResult. Each Message becomes a VDeployError bound
 * to the deployed model's GUID. The result counts as successful only when no message has ERROR
 * severity. Both public entry points share convertMessages, which reports errors through an
 * AtomicBoolean used as an output flag, and severities are translated through a fixed map.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.age.common.ExecutionResult;
import com.quadetro.age.common.Message;
import com.quadetro.age.common.MessageParameter;
import com.quadetro.age.common.MessageParameters;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.age.common.Messages;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployError;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Convert APG results to GEO VDeployResult
 */
public class AExecutionResultConvertor
{
  /**
   * Built once at class load; any severity other than ERROR, WARN or INFO maps to null in the
   * converted message.
   */
  private static Map<MessageSeverity, ESeverity> m_severity = initSeverities();

  /**
   * Create a deploy result from a single message.
   * 
   * @param message the message
   * @param modelGUID arisConnect GUID of the model that was deployed
   * @return the deploy result
   */
  public static VDeployResult createDeployResult(Message message, VGUID modelGUID)
  {
    // Wraps the single message in a one-element list so both overloads share one path.
    return createDeployResult(Collections.singletonList(message), modelGUID);
  }

  /**
   * Create a deploy result from a list of messages.
   * 
   * @param messageList the messages
   * @param modelGUID arisConnect GUID for the model that was deployed
   * @return the deploy result
   */
  public static VDeployResult createDeployResult(List<Message> messageList, VGUID modelGUID)
  {
    VDeployResult deployResult = new VDeployResult();
    AtomicBoolean hasErrors = new AtomicBoolean();
    
    deployResult.m_deployErrorList = convertMessages(messageList, hasErrors, modelGUID);
    // Read only after conversion, because convertMessages sets the flag while walking the list.
    deployResult.m_success = !hasErrors.get();
    
    return deployResult;
  }

  /*
   * Convert the execution result of a deployment.
   */
  public static VDeployResult convertResult(ExecutionResult executionResult, VGUID modelGUID)
  {
    VDeployResult deployResult = new VDeployResult();

    AtomicBoolean hasErrors = new AtomicBoolean();
    // A null or empty message container yields no entries, and m_success stays true.
    deployResult.m_deployErrorList = convertMessages(executionResult.getMessages(), hasErrors, modelGUID);
    deployResult.m_success = !hasErrors.get();

    return deployResult;
  }

  /*
   * Returns a VDeployError for each message.
   */
  private static VDeployError[] convertMessages(Messages messages, AtomicBoolean errorFlag, VGUID modelGUID)
  {
    if (messages == null || messages.getMessage().isEmpty())
    {
      return new VDeployError[0];
    }
    return convertMessages(messages.getMessage(), errorFlag, modelGUID);
  }

  private static VDeployError[] convertMessages(List<Message> messageList, AtomicBoolean errorFlag, VGUID modelGUID)
  {
    // Example: severities INFO, ERROR, WARN give three entries in the same order and set the flag,
    // so m_success becomes false.
    VDeployError[] result = new VDeployError[messageList.size()];
    for (int i = 0; i < result.length; i++)
    {
      Message message = messageList.get(i);
      result[i] = convertMessage(message, modelGUID);
      if (message.getSeverity() == MessageSeverity.ERROR)
      {
        errorFlag.set(true);
      }
    }
    return result;
  }

  /*
   * Returns a VDeployError with the single message.
   */
  private static VDeployError convertMessage(Message message, VGUID modelGUID)
  {
    VDeployError deployError = new VDeployError();
    deployError.m_modelId = AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
    // Object and connection IDs are left empty; only the model is identified.
    deployError.m_objId = new VGUID[] {};
    deployError.m_cxnId = new VGUID[] {};
    deployError.m_message = convertMessage2(message);
    // Overrides the null GUID assigned above, so every entry carries modelGUID.
    deployError.m_modelId = modelGUID;

    return deployError;
  }

  private static AGEMessage convertMessage2(Message message)
  {
    AGEMessage msg = new AGEMessage();
    msg.m_code = message.getCode();
    msg.m_subcode = message.getSubCode();
    // The creation date is fixed to the epoch (new Date(0)), not the time of conversion.
    msg.m_createdDate = AConvertor.toVDateAndTime2(new Date(0));
    msg.m_message = message.getMessage();
    msg.m_severity = m_severity.get(message.getSeverity());

    msg.m_parameters = convertParams(message.getParams());

    return msg;
  }

  private static String[] convertParams(MessageParameters pms)
  {
    // Null or empty parameters give an empty array; otherwise each parameter's content is copied
    // in order.
    if (pms == null || pms.getParam().isEmpty())
    {
      return new String[0];
    }

    List<MessageParameter> params = pms.getParam();
    String[] result = new String[params.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = params.get(i).getContent();
    }

    return result;
  }

  private static Map<MessageSeverity, ESeverity> initSeverities()
  {
    final HashMap<MessageSeverity, ESeverity> result = new HashMap<MessageSeverity, ESeverity>();
    result.put(MessageSeverity.ERROR, ESeverity.ERROR);
    result.put(MessageSeverity.WARN, ESeverity.WARNING);
    result.put(MessageSeverity.INFO, ESeverity.INFO);
    // Unmodifiable, so the shared static map cannot change after initialization.
    return Collections.unmodifiableMap(result);
  }

}
