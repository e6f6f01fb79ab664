/*
 * Runs a process deployment away from the Swing thread. It resolves the session ids and the
 * orchestration interface, calls deploy or deploySimulation on the server, swaps numeric symbol
 * parameters in the errors for API names, and converts the server result into client messages.
 * Work that touches the output list, the message panel or the event controller is posted to the
 * Swing thread through invokeLater. On success it builds an AProcess from the selected model and
 * sends an event carrying it. Every failure path produces one generic unexpected-error message.
 */
package com.quadetro.aris.client.components.age.common.deployment;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.IDesignerMessagePanelReference;
import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEServerAccessNotifier;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployResult;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcess;
import com.quadetro.aris.client.components.agebase.common.messages.AAGEMessage;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployError;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AGUID;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Executes the deployment of a process in its own thread and reports the result messages
 * to the designer message output.
 */
public class AProcessDeploymentThread extends Thread {

    private final ADeployData m_deployData;
    
    /**
     * Written on the worker thread, and only after a successful deployment, before invokeLater
     * queues the task that reads it.
     */
    private AProcess m_processInfo;

    /**
     * @param p_deployData
     *            the data describing the process which shall be deployed
     */
    AProcessDeploymentThread(ADeployData p_deployData) {
        m_deployData = p_deployData;
    }

    /**
     * Returns null unless the GUID is an AGUID. Otherwise the name is read from attribute 1 of the
     * selected model. Any failure while reading it leaves the name empty instead of aborting,
     * because the deployment has already succeeded by then.
     */
    private AProcess constructAProcess(IDesigner p_designer, IGUID p_processToDeployGUID, IModel p_selectedModel, IServerContext p_serverContext) {
        String processName = "";
        if (p_processToDeployGUID instanceof AGUID) {
            try {
                Object obj = AGEUtil.Designer.getAttribute(p_designer, p_selectedModel, 1);
                if(obj instanceof String)
                {
                    processName = (String) obj;
                }
            } catch (Exception e) {
                ADebug.printStackTrace(e);
            }
            return new AProcess(p_processToDeployGUID, processName, p_serverContext);
        } else {
            return null;
        }
    }
    
    /**
     * The server context must be an IServerAccessHandler, or the cast throws into run's catch. A
     * ServerException is logged and yields session id 0, and the deployment goes on with that id.
     */
    private long getSessionId(IServerContext p_serverContext) {
        try {
            return ((IServerAccessHandler) p_serverContext).getSession().getSessionId();
        } catch (ServerException e) {
            ADebug.printStackTrace(e);
            return 0;
        }
    }

    /**
     * Unlike getSessionId, nothing is caught here, so a failure propagates to run, which reports
     * the unexpected-error message.
     */
    private long getDBSessionId(IServerContext p_serverContext, IDatabaseContext p_databaseContext) {
        return ((IServerAccessHandler) p_serverContext).getDatabaseAccess(p_databaseContext).getDBSessionId();
    }

    private void sendProcessDeployedEvent(IServerContext p_serverContext, AProcess p_processInfo) {
        // An anonymous, non-permanent object id, used only to build the node id of kind
        // META_PD_DEPLOY_BTN.
        IObjectId objectId = new IObjectId() {

            public boolean isPermanent() {
                return false;
            }
        };
        IEventController eventController = m_deployData.getContainer().getEventController();
        INodeId nodeId = ANodeIdFactory.createNodeId(objectId, ANodeKind.META_PD_DEPLOY_BTN, p_serverContext);
        // Wrapping the node id lets listeners reach the deployed process, which is null when
        // constructAProcess returned null.
        AProcessDeploymentNodeId deploymentNodeId = new AProcessDeploymentNodeId(nodeId, p_processInfo);
        eventController.sendEvent(AClientEventFactory.createEvent(8602, 215, new INodeId[] { deploymentNodeId }));
    }

    /**
     * Wraps the single message in a list and posts it to the Swing thread, so the error paths on
     * the worker thread never touch the panel directly.
     */
    private void addMessageListToOutput(final ADeployMessage p_message) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                addMessageListToOutput(Collections.singletonList(p_message));
            }
        });
    }

    /**
     * If no message panel is registered, the messages are dropped without notice. The error paths
     * reach this through the single-message overload, which posts to the Swing thread.
     */
    private void addMessageListToOutput(List<ADeployMessage> p_messageList) {
        IDesignerMessagePanelReference instance = AInterfaceRegistry.getInstance(IDesignerMessagePanelReference.class);
        if (instance != null)
            instance.addMessageList(p_messageList);
    }
    
    /**
     * Delegates to AGEServerAccessNotifier with the long timeout and logs the description with the
     * call. Exceptions thrown by the call reach the caller.
     */
    public <T> T wrapCallWithLog(Callable<T> p_call, String p_description) throws Exception {
        return AGEServerAccessNotifier.wrapCallWithLog(p_call, p_description, m_deployData.getContainer(), AGEServerAccessNotifier.TimeOut.LONG);
    }

    /**
     * This method is calling the deployment of the process on the method server.
     * It fills the GUI elements for the designer message output with the result messages.
     * It searches using the IMethod object the integer value representation of a symbol
     * for an API method, if there is one or more and replaces it in the messages
     * by the concrete API function name.
     */
    @Override
    public void run() {
        try {
            // These three values are resolved inside the try block, so an exception here also
            // reports the unexpected-error message.
            final VGUID modelGUID =  AConvertor.toVGUID(m_deployData.getProcessToDeployGUID());
            final long sessionId = getSessionId(m_deployData.getServerContext());
            final long sessionDBId = getDBSessionId(m_deployData.getServerContext(), m_deployData.getDatabaseContext());
            IClientContainer container = m_deployData.getContainer();
            // A null orchestration leads to the else branch, which reports the unexpected error
            // without contacting the server.
            final IOrchestrationBI orchestration = AGECommon.getAGEOrchestrationBI(m_deployData.getServerContext(),container);
            if (orchestration != null) {
                final VSOID modelOID = AConvertor.toVSOID(m_deployData.getProcessToDeployOID());
                final VDeployResult result = wrapCallWithLog(new Callable<VDeployResult>() {
                    @Override
                    public VDeployResult call() throws Exception {
                        if(m_deployData.isSimulated())
                        {
                            return orchestration.getProcessControl().deploySimulation(sessionId, sessionDBId, modelGUID, modelOID);
                        }
                        return orchestration.getProcessControl().deploy(sessionId, sessionDBId, modelGUID, modelOID);
                    }
                }, "Deploy process - id = " + m_deployData.getProcessToDeployGUID().toExtendedString());
                // A null result ends the thread without posting any message.
                if (result == null) {
                    return;
                } else {
                    // Must run before the conversion, because it rewrites parameter strings inside
                    // result in place and toADeployResult then reads them.
                    convertIntsToSymbolName(result, m_deployData.getDatabaseContext());
                    final ADeployResult abstractDeployResult = AGEConvertor.toADeployResult(result, m_deployData.getLocale(), m_deployData.getDatabaseContext());
                    if(abstractDeployResult != null && abstractDeployResult.isSuccess()) {
                        // The designer is created only for a successful result, and the finally
                        // block destroys it even if constructAProcess throws.
                        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_deployData.getContainer());
                        try {
                            m_processInfo = constructAProcess(designer,m_deployData.getProcessToDeployGUID(), m_deployData.getSelectedModel(), m_deployData.getServerContext());
                        } finally {
                            AMacroDesignerHelper.destroy(designer);
                        }
                    }
                    // Everything in this task runs on the Swing thread, where it reads
                    // abstractDeployResult and m_processInfo.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            if (abstractDeployResult != null) {
                                List<ADeployMessage> messageList = abstractDeployResult.getMessages();
                                List<ADeployMessage> returnResult = m_deployData.getMessagesToOutput();
                                if(abstractDeployResult.isSuccess()) {
                                    // Only an empty, non-null list receives the single
                                    // deploy-successful message, so a successful run without
                                    // server messages still shows an outcome.
                                    if(messageList != null && messageList.isEmpty()) {
                                        messageList.add(AGEMessagesHelper.createDeploySuccessfulMessage(m_deployData.getProcessToDeployGUID(), m_deployData.getDatabaseContext(), m_deployData.getLocale()));
                                    }
                                }
                                // Appends to the list supplied through ADeployData instead of
                                // replacing it, so entries already in that list are output again
                                // together with the new ones.
                                returnResult.addAll(messageList);
                                if (abstractDeployResult.isSuccess()) {
                                    sendProcessDeployedEvent(m_deployData.getServerContext(), m_processInfo);
                                    // messages without a model get assigned to the deployed process
                                    List<ADeployMessage> deleteList = AGEUtil.Common.newArrayList();
                                    // Matching messages are collected first and replaced in a
                                    // second loop, because removing from returnResult while
                                    // iterating it would break the iteration. For example, [A with
                                    // model X, B with the null GUID] becomes [A, B'], where B'
                                    // carries the deployed process GUID; replaced messages move to
                                    // the end.
                                    for (ADeployMessage m : returnResult) {
                                        // Every message must have a non-null model id, since
                                        // equals is called on it.
                                        if (m.getModelId().equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID())) {
                                            deleteList.add(m);
                                        }
                                    }
                                    for (ADeployMessage m : deleteList) {
                                        returnResult.remove(m);
                                        returnResult.add(new ADeployMessage(m_deployData.getProcessToDeployGUID(), m.getObjIdList(), m.getCxnIdList(), m.getMessage(), m.getDatabaseContext()));
                                    }
                                }
                                addMessageListToOutput(returnResult);
                            } else {
                                // Reached when toADeployResult returned null for a non-null server
                                // result.
                                ADebug.println("ERROR: Deploy process - VMethodResult is NULL.");
                                addMessageListToOutput(createUnexpectedError());
                            }
                        }
                    });
                }
            } else {
                ADebug.println("ERROR: AProcessDeploymentAction.execute() - orchestration is null");
                addMessageListToOutput(createUnexpectedError());
            }
        } catch (Throwable t) {
            // Catching Throwable also covers the id resolution and the casts at the start, so
            // every failure there still reaches the user as the unexpected-error message.
            ADebug.printStackTrace(t);
            addMessageListToOutput(createUnexpectedError());
        }
    }

    /**
     * Each parameter that parses as an integer after trimming is looked up as a symbol id and
     * replaced by that entry's API name when the name is not blank. For example, " 42 " becomes
     * the API name of symbol 42, while text such as "name" stays unchanged. The arrays are changed
     * in place inside result.
     */
    private static void convertIntsToSymbolName(VDeployResult result, IDatabaseContext p_databaseContext) {
        IMethod method = AGEUtil.Method.getMethod(p_databaseContext);
        // Returns without changes when there are no errors or no method is available for this
        // database.
        if (result == null || ArrayUtils.isEmpty(result.m_deployErrorList) || method == null) {
            return;
        }
        for (VDeployError e: result.m_deployErrorList) {
            String[] parameters = e.m_message.m_parameters;
            for (int i = 0; i < parameters.length; i++) {
                String trim = parameters[i].trim();
                int symbolId;
                try {
                    // A parse failure maps to -1 and is skipped. The text "-1" is also skipped,
                    // while other negative numbers are still looked up.
                    symbolId = Integer.valueOf(trim);
                } catch (Exception n) {
                    symbolId = -1;
                }
                if (symbolId != -1) {
                    try {
                        String apiName = method.getSymbolTblEntry(symbolId).a_APIName;
                        if (StringUtils.isNotBlank(apiName)) {
                            parameters[i] = apiName;
                        }
                    } catch (AMethodException ex) {
                        ADebug.printStackTrace(ex);
                    }
                }
            }
        }
    }

    /**
     * Builds the generic error used by every failure path. It carries the null GUID as model id
     * and empty object and connection lists, so it is tied to no model.
     */
    private ADeployMessage createUnexpectedError() {
        IGUID fakeGUID = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
        AAGEMessage abstractDeployMessage = AGEConvertor.toAAGEMessage(AGEMessagesHelper.createUnexpectedDeploymentError(), m_deployData.getLocale());
        // Collections.emptyList is immutable, so this one instance can serve as both the object
        // list and the connection list.
        List emptyList = Collections.emptyList();
        return new ADeployMessage(fakeGUID, emptyList, emptyList, abstractDeployMessage, m_deployData.getDatabaseContext());
    }

}
