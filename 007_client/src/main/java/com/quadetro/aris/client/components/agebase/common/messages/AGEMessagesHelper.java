/*
 * Turns message records into display text by looking up a localized pattern in the common resource
 * bundle and formatting it with java.util.Formatter for the given locale. The pattern is keyed by
 * code, subcode and severity, and a missing pattern falls back to the other severities and then to
 * the record's own text. The getMessage overloads call getMessageFromBundle, which builds keys
 * with constructKey and getSuffix and tests each result with isValueValid, where "???" counts as
 * no text. The factory methods build AGEMessage records for client-side deployment outcomes under
 * CLIENT_CODE. The deploy-success factories wrap those records in ADeployMessage together with
 * empty object and connection id lists.
 */
package com.quadetro.aris.client.components.agebase.common.messages;

import com.quadetro.age.common.MessageSeverity;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.data.AGEConvertor;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployError;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.MissingFormatArgumentException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class AGEMessagesHelper {

    public static final IAGEMessage START_INSTANCE_SUCCESSFULLY = new com.quadetro.aris.common.age.server.AAGEMessage(
            100, 5104, MessageSeverity.ERROR, "Process started successfully", Collections.emptyList());

    /**
     * Keys have the form prefix.code.subCode.suffix, so code 1000, subcode 101 and INFO give
     * "AGE.MESSAGE.1000.101.INF".
     */
    private static final String KEY_PREFIX = "AGE.MESSAGE";

    /**
     * Code given to every message the factory methods below build, except the org chart success
     * message, which uses 0; the constants that follow are its subcodes.
     */
    public static final int CLIENT_CODE = 1000;

    public static final int UNEXPECTED_DEPLOYMENT_ERROR = 100;

    public static final int DEPLOYMENT_SUCCESSFUL = 101;

    public static final int PA_START_PROCESS = 200;

    public static final int PA_UNDEPLOY_PROCESS = 201;

    public static final int PA_RESUME_PROCESS_INSTANCE = 202;

    public static final int PA_TERMINATE_PROCESS_INSTANCE = 203;

    public static final int PA_SUSPEND_PROCESS_INSTANCE = 204;

    public static final int PA_SKIP_ACTIVITY = 205;

    public static final int PA_DEBUG_START_PROCESS = 206;

    public static final int PA_DEBUG_STEP_BACK = 207;

    public static final int PA_DEBUG_STEP_FORWARD = 208;

    /**
     * Each failure subcode is its action's subcode plus 100, so PA_START_PROCESS 200 pairs with
     * 300 here.
     */
    public static final int PA_START_PROCESS_FAILED = 300;

    public static final int PA_UNDEPLOY_PROCESS_FAILED = 301;

    public static final int PA_RESUME_PROCESS_INSTANCE_FAILED = 302;

    public static final int PA_TERMINATE_PROCESS_INSTANCE_FAILED = 303;

    public static final int PA_SUSPEND_PROCESS_INSTANCE_FAILED = 304;

    public static final int PA_SKIP_ACTIVITY_FAILED = 305;

    public static final int PA_DEBUG_START_PROCESS_FAILED = 306;

    public static final int PA_DEBUG_STEP_BACK_FAILED = 307;

    public static final int PA_DEBUG_STEP_FORWARD_FAILED = 308;

    /**
     * Creates human-readable message that belongs to the error.
     * 
     * @param age
     *            the object with the deploy error
     * @param locale
     *            the locale
     * @return human readable message that belongs to the error.
     */
    public static String getDeployErrorMessage(VDeployError age, Locale locale) {

        // A null error yields an empty string instead of null; otherwise bundle lookup and
        // parameter formatting happen in getMessage.
        if (age != null) {
            return getMessage(age.m_message, locale);
        } else {
            return "";
        }
    }

    /**
     * Creates detailed human-readable message that belongs to the error.
     * 
     * @param message
     *            the object with details
     * @param locale
     *            the locale
     * @return detailed human-readable message that belongs to the error.
     */
    public static String getDetailDeployErrorMessage(ADeployMessage message, Locale locale) {

        if (message != null) {
            // The text already formatted when the ADeployMessage was built becomes the last format
            // argument, placed after the model id and both id lists.
            String errorMessage = message.getMessage().getFormattedMessage();
            IGUID deployedExtDefId = message.getModelId();
            List objIdList = message.getObjIdList();
            List cxnIdList = message.getCxnIdList();
            try {
                Formatter formatter = new Formatter(locale);
                // The order must match the placeholders of the AGE.DEPLOYMENT.MSG.DBI pattern.
                // toString on a null id list throws inside the try and so also ends in the empty
                // result.
                Object[] args = new Object[] { deployedExtDefId, objIdList.toString(), cxnIdList.toString(),
                        errorMessage };
                formatter.format(getBundle(locale).getString("AGE.DEPLOYMENT.MSG.DBI"), args);
                return formatter.toString();

            } catch (Exception e) {
                // Any failure, such as a pattern whose placeholders do not fit these four
                // arguments, is only logged, and the method returns "".
                ADebug.printStackTrace(e);
            }
        }
        return "";
    }

    public static String getMessage(IAGEMessage ageMessage, Locale locale) {

        String result = null;

        // When code and subcode are both 0 no bundle key is tried and only the message's own text
        // is used.
        if (ageMessage.getCode() != 0 || ageMessage.getSubCode() != 0) {
            result = getMessageFromBundle(ageMessage.getCode(), ageMessage.getSubCode(),
                    AGEConvertor.toASeverity(ageMessage.getSeverity()), locale);
        }

        // A null result or the "???" marker means the bundle had nothing for any severity of this
        // key.
        if (result == null || result.equals("???")) {
            result = ageMessage.getMessage();
        }

        // A blank pattern is replaced by "???", so the formatter always receives non-empty text.
        if (StringUtils.isBlank(result)) {
            result = "???";
        }

        try {
            Formatter formatter = new Formatter(locale);
            // The parameter list is passed as the varargs array. For example, the pattern "Model
            // %s" with the parameter ["X"] gives "Model X".
            formatter.format(result, ageMessage.getParameters().toArray());
            return formatter.toString();
        } catch (MissingFormatArgumentException e) {
            ADebug.println("ERROR: Message=" + result + " Parameters=" + ageMessage.getParameters());
            return result;
        } catch (Exception e) {
            ADebug.println("ERROR: Message=" + result + " Parameters=" + ageMessage.getParameters());
            ADebug.printStackTrace(e);
            return result;
        }
    }

    /**
     * As the IAGEMessage overload, a code without a bundle text falls back to the message's own text;
     * a format failure returns "???".
     */
    public static String getMessage(AGEMessage ageMessage, Locale locale) {
        String result = null;

        if (ageMessage.m_code != 0 || ageMessage.m_subcode != 0) {
            result = getMessageFromBundle(ageMessage.m_code, ageMessage.m_subcode, ageMessage.m_severity, locale);
        }

        // Unlike the IAGEMessage overload, blank text is not replaced here. A null m_message makes
        // format throw, so the catch returns "???".
        if (!isValueValid(result)) {
            result = ageMessage.m_message;
        }

        try {
            Formatter formatter = new Formatter(locale);
            formatter.format(result, ageMessage.m_parameters);
            return formatter.toString();
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            return "???";
        }
    }

    public static List<String> getMessages(List<AGEMessage> ageMessages, Locale locale) {
        // The list is copied into an array of the same size and handled by the array overload,
        // keeping element order.
        return getMessages(ageMessages.toArray(new AGEMessage[ageMessages.size()]), locale);
    }

    public static List<String> getMessages(AGEMessage[] ageMessages, Locale locale) {

        List<String> result = new ArrayList<String>();

        // A null or empty array gives an empty list, never null.
        if (!ArrayUtils.isEmpty(ageMessages)) {
            for (AGEMessage ageMessage : ageMessages) {
                result.add(getMessage(ageMessage, locale));
            }
        }

        return result;
    }

    /**
     * Tries the key for the requested severity first, then the other two in a fixed order: INFO
     * tries WARNING then ERROR, WARNING tries INFO then ERROR, and ERROR tries INFO then WARNING.
     * The last lookup is returned unchecked, so callers must still test it with isValueValid. For
     * example, subcode 101 at ERROR with only the INF key defined returns the INF text on the
     * second lookup.
     */
    public static String getMessageFromBundle(int code, int subCode, ESeverity severity, Locale locale) {

        IResourceBundle resourceBundle = getBundle(locale);

        String result = resourceBundle.getString(constructKey(code, subCode, severity));

        if (isValueValid(result)) {
            return result;
        }

        // Get the right message text from other severity
        // * ESeverity.INFO = 0,
        // * ESeverity.WARNING = 1,
        // * ESeverity.ERROR = 2
        switch (severity.value()) {
        case 0: // INFO
            result = resourceBundle.getString(constructKey(code, subCode, ESeverity.WARNING));
            if (isValueValid(result)) {
                return result;
            }
            return resourceBundle.getString(constructKey(code, subCode, ESeverity.ERROR));
        case 1: // WARNING
            result = resourceBundle.getString(constructKey(code, subCode, ESeverity.INFO));
            if (isValueValid(result)) {
                return result;
            }
            return resourceBundle.getString(constructKey(code, subCode, ESeverity.ERROR));
        case 2: // ERROR
            result = resourceBundle.getString(constructKey(code, subCode, ESeverity.INFO));
            if (isValueValid(result)) {
                return result;
            }
            return resourceBundle.getString(constructKey(code, subCode, ESeverity.WARNING));
        // A severity value outside 0 to 2 gets no fallback and returns the failed first lookup,
        // whose key ends in "." because getSuffix returns "".
        default:
            return result;
        }
    }

    private static String constructKey(int code, int subCode, ESeverity severity) {

        StringBuilder sb = new StringBuilder();

        sb.append(KEY_PREFIX).append(".").append(code).append(".").append(subCode).append(".").append(getSuffix(severity));

        return sb.toString();
    }

    private static boolean isValueValid(String ageMessageValue) {
        // "???" is treated the same as null, because the lookups here compare against it as the
        // sign of a missing entry.
        return ageMessageValue != null && !ageMessageValue.equals("???");
    }

    private static String getSuffix(ESeverity severity) {

        // * ESeverity.INFO = 0,
        // * ESeverity.WARNING = 1,
        // * ESeverity.ERROR = 2
        switch (severity.value()) {
        case 0:
            return "INF";
        case 1:
            return "WRG";
        case 2:
            return "ERR";
        default:
            return "";
        }
    }

    /**
     * Creates AGE message that belongs to the unexpected deployment error.
     * 
     * @return the AGE message.
     */
    public static AGEMessage createUnexpectedDeploymentError() {
        // No parameters are set, and the fixed English text is used only when getMessage finds no
        // bundle entry for 1000.100.
        AGEMessage result = new AGEMessage();
        result.m_code = CLIENT_CODE;
        result.m_subcode = UNEXPECTED_DEPLOYMENT_ERROR;
        result.m_message = "The process deployment failed";
        result.m_severity = ESeverity.ERROR;
        return result;
    }

    /**
     * Creates AGE message that belongs to the unexpected deployment error.
     * 
     * @param cause
     *            the exception than causes the AGE message.
     * @param locale
     *            the locale
     * @return the AGE message that belongs to the given exception.
     */
    public static AGEMessage createUnexpectedDeploymentError(Throwable cause, Locale locale) {
        // Any cause that is not an AGEException, including null, falls back to the generic client
        // error.
        if (cause instanceof AGEException) {
            AGEException ageException = (AGEException) cause;
            AGEMessage result = new AGEMessage();
            result.m_code = ageException.m_code;
            result.m_subcode = ageException.m_subcode;
            result.m_severity = ESeverity.ERROR;
            // Called before m_message is set, so the text comes from the bundle entry for the
            // exception's code and subcode. A result of "???" or null stores the fixed English
            // text instead, and the stored text is already formatted.
            String formattedMessage = getMessage(result, locale);
            result.m_message = (isValueValid(formattedMessage) ? formattedMessage : "The process deployment failed");
            return result;
        } else {
            return createUnexpectedDeploymentError();
        }
    }

    /**
     * Creates object that contains all data related to deployment process without errors.
     * 
     * @param deployedExtDefId
     *            guid of successfully deployed model
     * @param databaseContext
     *            the database context
     * @param locale
     *            the locale
     * @return the object with details about deployment.
     */
    public static ADeployMessage createDeploySuccessfulMessage(IGUID deployedExtDefId,
            IDatabaseContext databaseContext, Locale locale) {
        // Success carries no object or connection ids, so the shared immutable empty lists are
        // passed on.
        List objIdList = Collections.emptyList();
        List cxnIdList = Collections.emptyList();
        AGEMessage message = new AGEMessage();
        message.m_code = CLIENT_CODE;
        message.m_subcode = DEPLOYMENT_SUCCESSFUL;
        message.m_severity = ESeverity.INFO;
        message.m_createdDate = AConvertor.toVDateAndTime2(new Date());
        // deployedExtDefId must be non-null because toExtendedString is called on it. Its extended
        // string is the single parameter the success text is formatted with.
        message.m_parameters = new String[] { deployedExtDefId.toExtendedString() };
        message.m_message = getBundle(locale).getString("AGE.DEPLOYMENT.SUCCESS.DBI");
        // The record is converted to an AAGEMessage for the locale before being wrapped with the
        // model id and database context.
        return new ADeployMessage(deployedExtDefId, objIdList, cxnIdList, AGEConvertor.toAAGEMessage(message, locale),
                databaseContext);
    }

    /**
     * Creates object that contains all data related to deployment process of org chart without errors.
     * 
     * @param deployedOrgModelId
     *            guid of successfully deployed org model
     * @param databaseContext
     *            the database context
     * @param locale
     *            the locale
     * @return the object with details about deployment.
     */
    public static ADeployMessage createDeployOrgChartSuccessfulMessage(IGUID deployedOrgModelId,
            IDatabaseContext databaseContext, Locale locale) {
        List objIdList = Collections.emptyList();
        List cxnIdList = Collections.emptyList();
        AGEMessage message = new AGEMessage();
        // Code and subcode 0 make this class's getMessage skip any keyed lookup, so the text read
        // from AGE.ORGCHART_DEPLOYMENT.SUCCESS.DBI is the message itself. It has no parameters.
        message.m_code = 0;
        message.m_subcode = 0;
        message.m_severity = ESeverity.INFO;
        message.m_createdDate = AConvertor.toVDateAndTime2(new Date());
        message.m_parameters = new String[] {};
        message.m_message = getBundle(locale).getString("AGE.ORGCHART_DEPLOYMENT.SUCCESS.DBI");
        return new ADeployMessage(deployedOrgModelId, objIdList, cxnIdList, AGEConvertor.toAAGEMessage(message, locale),
                databaseContext);
    }

    /**
     * Creates a simple AGE message.
     * 
     * @param subcode
     *            the sub code
     * @param message
     *            the message
     * @param parameters
     *            the message parameters
     * @return the AGE message.
     */
    public static AGEMessage createInfoAGEMessage(int subcode, String message, String[] parameters) {
        AGEMessage result = new AGEMessage();
        result.m_code = CLIENT_CODE;
        // The caller picks only the subcode; the code is always CLIENT_CODE and the parameter
        // array is stored as passed.
        result.m_subcode = subcode;
        result.m_message = message;
        result.m_parameters = parameters;
        result.m_severity = ESeverity.INFO;
        return result;
    }

    /**
     * Every bundle read in this class goes through the common bundle for the requested locale.
     */
    private static IResourceBundle getBundle(Locale locale) {
        return AGEBundleProvider.getCommonBundle(locale);
    }
}
