/*
 * Static conversions between server-side GUIDs, messages and exceptions and the client value types
 * of the georchestration interface. Deploy results are built from an exception, a fault info, a
 * validation error list or a plain message list; in each of these builders success is false
 * exactly when some message has ERROR severity. Messages with no model, object or connection
 * reference get the null GUID and empty id arrays. wrapCall turns exceptions from a callable into
 * AGEException, and initContext opens an ARIS context for a numeric session id.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.age.IARISGUIDRef;
import com.quadetro.age.common.AGEFaultInfo;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.age.pa.ws.AGEFault;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployError;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.server.bl.logic.age.model.validation.IError;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEDeploymentFault;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGETransformationException;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class AUtils {

    private AUtils() {
    }

    public static IGUID convertGUID(VGUID guid) {
        // Uses the server runtime's GUID factory, so the runtime instance must be available.
        return AConvertor.toAGUID(guid, AServerRuntime.theInstance().getGUIDFactory());
    }

    public static VGUID convertGUID(IAGEGUID guid) {
        // Builds the client GUID by placing the raw GUID bytes inside a VCommonGUID wrapper; the
        // IGUID overload below builds it the same way.
        VGUID result = new VGUID();
        result.m_Data = new VCommonGUID();
        result.m_Data.m_Data = guid.toBytes();
        return result;
    }

    public static VGUID convertGUID(String extString) {
        // Parses the external string form with a fresh factory, then converts through the IGUID
        // overload.
        return convertGUID(new AArisGUIDFactory().createGUID(extString));
    }

    public static VGUID convertGUID(IARISGUIDRef guidRef) {
        return convertGUID(guidRef.getExtString());
    }

    public static VGUID[] convertGUIDArray(Collection<IARISGUIDRef> objects) {
        // Keeps the collection's iteration order; an empty collection yields an empty array.
        List<VGUID> result = new ArrayList<VGUID>();
        for (IARISGUIDRef object : objects) {
            result.add(convertGUID(object));
        }
        return result.toArray(new VGUID[0]);
    }

    public static VGUID convertGUID(IGUID guid) {
        VGUID result = new VGUID();
        result.m_Data = new VCommonGUID();
        result.m_Data.m_Data = guid.toBytes();
        return result;
    }

    public static ESeverity convertSeverity(MessageSeverity severity) {
        ESeverity result;
        // A null severity makes the enum switch throw NullPointerException.
        switch (severity) {
            case ERROR:
                result = ESeverity.ERROR;
                break;
            case WARN:
                // The server's WARN becomes the client's WARNING; ERROR and INFO keep their names.
                result = ESeverity.WARNING;
                break;
            case INFO:
                result = ESeverity.INFO;
                break;
            default:
                // Any constant not listed above is rejected rather than silently mapped.
                throw new IllegalArgumentException("Unknown severity: " + severity);
        }
        return result;
    }

    public static String[] convertToStringArray(List<Object> list) {
        // Null and empty lists both give an empty array, so callers never receive null from this
        // method.
        if (list == null || list.isEmpty()) return new String[0];

        int size = list.size();
        String[] result = new String[size];
        for (int i = 0; i < size; i++) {
            result[i] = list.get(i).toString();
        }
        return result;
    }

    private static AGEMessage toAGEMessage(IAGEMessage viewMessage) {
        AGEMessage result = new AGEMessage();
        result.m_code = viewMessage.getCode();
        result.m_subcode = viewMessage.getSubCode();
        // A missing message text becomes an empty string so the client message always carries
        // text.
        if (viewMessage.getMessage() == null)
            result.m_message = "";
        else
            result.m_message = viewMessage.getMessage();
        result.m_parameters = convertToStringArray(viewMessage.getParameters());
        result.m_severity = convertSeverity(viewMessage.getSeverity());
        result.m_createdDate = AConvertor.toVDateAndTime2(viewMessage.getCreateDate());
        return result;
    }

    /**
     * Converts an AGEFault exception (thrown from the GEO protocol) to its
     * matching {@link com.quadetro.aris.cltech.common.core.georchestration.AGEException} counterpart.
     *
     * @param fault the exception to convert
     * @return the converted exception
     */
    public static AGEException convertToAGEException(AGEFault fault) {
        AGEFaultInfo details = fault.getFaultInfo();
        // Without fault info the exception gets code and subcode zero, as the master-data queries
        // use for their failures.
        return details != null
            ? new AGEException(fault.getMessage(), details.getCode(), details.getSubCode())
            : new AGEException(fault.getMessage(), 0, 0);
    }

    @Deprecated
    public static AGEException convertToAGEException(AAGEException e) {
        // Copies message, code and subcode unchanged and drops the stack trace and parameters.
        return new AGEException(e.getMessage(), e.getCode(), e.getSubCode());
    }

    /**
     * The message is always ERROR severity and stamped with the current time, so the resulting
     * deploy result always reports failure.
     */
    public static VDeployResult createDeployResultFromAAGEException(AAGEException e) {
        AGEMessage message = new AGEMessage();
        message.m_code      = e.getCode();
        message.m_subcode   = e.getSubCode();
        String sMsg = e.getMessage();
        message.m_message   = sMsg != null? sMsg : "";
        message.m_createdDate = AConvertor.toVDateAndTime2(new Date());
        message.m_severity  = ESeverity.ERROR;
        message.m_parameters = convertToStringArray(e.getParameters());

        return createDeployResult(message, e);
    }

    public static VDeployResult createDeployResultFromAGEFaultInfo(AGEFaultInfo fault) {
        AGEMessage message = new AGEMessage();
        message.m_code = fault.getCode();
        message.m_subcode = fault.getSubCode();
        final String faultMessage = fault.getMessage();
        message.m_message = (faultMessage != null) ? faultMessage : "";
        message.m_createdDate = AConvertor.toVDateAndTime2(new Date());
        message.m_severity = ESeverity.ERROR;

        AGEFaultInfo.Parameters parameters = fault.getParameters();
        if (parameters != null) {
            List<Object> parameterList = parameters.getParameter();
            // Copying into a String array requires every parameter to be a String; any other
            // element type makes toArray throw ArrayStoreException.
            message.m_parameters = parameterList.toArray(new String[parameterList.size()]);
        } else {
            message.m_parameters = new String[0];
        }

        return createDefaultDeployResult(Collections.singletonList(message));
    }

    /**
     * Each message becomes one error entry with no model, object or connection reference. For
     * example, a WARNING and an INFO message give two entries and success true, while adding one
     * ERROR message makes success false.
     */
    public static VDeployResult createDefaultDeployResult(List<AGEMessage> messageList) {
        VDeployResult result = new VDeployResult();
        List<VDeployError> deployErrorList = toDeployErrorList(messageList);
        result.m_success = !hasMessageListErrors(messageList);
        result.m_deployErrorList = deployErrorList.toArray(new VDeployError[deployErrorList.size()]);
        return result;
    }

    private static VDeployResult createDeployResult(AGEMessage message, AAGEException e) {
        VDeployResult result = new VDeployResult();
        IARISGUIDRef modelId   = null;
        Collection<IARISGUIDRef> objId = null;
        Collection<IARISGUIDRef> cxnId = null;
        // Only transformation exceptions carrying deployment fault info contribute model, object
        // and connection ids; any other exception yields the null model GUID and empty id arrays.
        if (e instanceof AAGETransformationException) {
            AAGEDeploymentFault info = ((AAGETransformationException)e).getDeploymentFault();
            if (info != null) {
                modelId = info.getModelId();
                objId   = info.getObjectId();
                cxnId   = info.getConnectionId();
            }
        }
        VGUID guidModelId = modelId == null ?
            AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID()) : convertGUID(modelId);
        VDeployError deployError = new VDeployError(guidModelId, convertGUIDArray(objId == null ? Collections.<IARISGUIDRef>emptyList() : objId), convertGUIDArray(cxnId == null ? Collections.<IARISGUIDRef>emptyList() : cxnId), message);
        // The message was built with ERROR severity, so this always evaluates to false.
        result.m_success = !hasMessageListErrors(Collections.singletonList(message));
        result.m_deployErrorList = new VDeployError[] { deployError };
        return result;
    }

    public static VDeployResult createValidateResult(List<IError> errorList) {
        VDeployResult result = new VDeployResult();
        List<VDeployError> deployErrors = new ArrayList<VDeployError>();
        List<AGEMessage> allMessages = new ArrayList<AGEMessage>();
        // Each error's message is converted twice: once inside its deploy error entry and once
        // into a separate list used only to compute success.
        for (IError error : errorList) {
            deployErrors.add(toDeployError(error));
            allMessages.add(toAGEMessage(error.getMessage()));
        }
        result.m_success = !hasMessageListErrors(allMessages);
        result.m_deployErrorList = deployErrors.toArray(new VDeployError[deployErrors.size()]);
        return result;
    }

    private static VDeployError toDeployError(IError error) {
        // The model id is converted as is, so every validation error is expected to name its
        // model.
        VGUID modelGuid = AUtils.convertGUID(error.getModelId());
        AGEMessage message = toAGEMessage(error.getMessage());
        return new VDeployError(
            modelGuid,
            AUtils.convertGUIDArray(error.getObjectId()),
            AUtils.convertGUIDArray(error.getConnectionId()), message);
    }

    private static List<VDeployError> toDeployErrorList(List<AGEMessage> messageList) {
        List<VDeployError> result = new ArrayList<VDeployError>();
        // A null list gives no entries instead of failing.
        if (messageList != null) {
            for (AGEMessage message : messageList) {
                result.add(getDefaultDeployError(message));
            }
        }
        return result;
    }

    private static VDeployError getDefaultDeployError(AGEMessage message) {
        VDeployError result = new VDeployError();
        // The null GUID stands for "no specific model" in messages that are not tied to an
        // element.
        result.m_modelId = AConvertor.toVGUID(AServerRuntime.theInstance().getGUIDFactory().getNULLGUID());
        result.m_objId   = new VGUID[] {};
        result.m_cxnId   = new VGUID[] {};
        result.m_message = message;
        return result;
    }

    public static <T> T wrapCall(Callable<T> callable) throws AGEException {
        // Delegates with no session id.
        return wrapCall(callable, null);
    }

    public static <T> T wrapCall(Callable<T> callable, String userDbSessionId) throws AGEException {

        // AAGEException is caught first, so its code and subcode reach the client; any other
        // exception falls through to the generic branch.
        try {
            return callable.call();
        } catch (AAGEException aae) {
            throw convertToAGEException(aae);
        } catch (Exception e) {
            // Other exceptions are logged at SEVERE with their stack trace and replaced by an
            // AGEException with a fixed code and subcode, so the client never sees the original
            // message.
            Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception ", e);
            throw new AGEException(100, 52);
        }
    }

    private static boolean hasMessageListErrors(List<AGEMessage> messageList) {
        // Copies into an array so that lists and arrays share one scanning loop.
        AGEMessage[] array = messageList.toArray(new AGEMessage[messageList.size()]);
        return hasMessageListErrors(array);
    }

    private static boolean hasMessageListErrors(AGEMessage[] array) {
        // Stops at the first ERROR message; an empty input yields false.
        for (AGEMessage agem : array) {
            if (agem.m_severity == ESeverity.ERROR)
                return true;
        }
        return false;
    }

    public static IArisContext initContext(long l) {
        ADbSession dbSession = ADbSession.getDbSession(l);
        // Returns null when the session found for the id is not an AArisDbSession.
        if (dbSession instanceof AArisDbSession) {
            return ((AArisDbSession)dbSession).createArisContext(null);
        }
        return null;
    }

    /**
     * Changes and returns the same result object: existing entries stay first and one entry is
     * appended per error. The success flag is left untouched, so appended entries never change it,
     * whatever their severity.
     */
    public static VDeployResult appendWarningsToResult(VDeployResult result, List<IError> errors) {
        List<VDeployError> deployErrors = new ArrayList<VDeployError>(Arrays.asList(result.m_deployErrorList));

        for (IError error : errors) {
            deployErrors.add(toDeployError(error));
        }

        result.m_deployErrorList = deployErrors.toArray(new VDeployError[0]);

        return result;
    }
}
