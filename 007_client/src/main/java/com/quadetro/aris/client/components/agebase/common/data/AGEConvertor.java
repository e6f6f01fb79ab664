package com.quadetro.aris.client.components.agebase.common.data;

import com.quadetro.age.AARISGUIDRef;
import com.quadetro.age.common.AGEFaultInfo;
import com.quadetro.age.common.MessageSeverity;
import com.quadetro.age.common.convertor.AGUIDConvertor;
import com.quadetro.age.process.ActivityStatus;
import com.quadetro.age.services.ims.AScope;
import com.quadetro.age.services.ims.AScopeType;
import com.quadetro.age.services.ims.IMessage;
import com.quadetro.age.services.ims.IScope;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployMessage;
import com.quadetro.aris.client.components.agebase.common.data.deployment.ADeployResult;
import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AActivityStatus;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.messages.AAGEMessage;
import com.quadetro.aris.client.components.agebase.common.messages.AGEMessagesHelper;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEMessage;
import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployError;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.cltech.common.core.georchestration.VMethodResult;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantId;
import com.quadetro.aris.common.age.server.IAGEMessage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.age.common.dao.IAGEGUID;
import com.quadetro.aris.umc.ws.api.types.AOrgElement;
import com.quadetro.aris.umc.ws.api.types.APerson;
import com.quadetro.aris.umc.ws.api.types.ARoleUnitElement;
import com.quadetro.aris.umc.ws.api.types.AUserRole;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The Class AGEConvertor implements utility methods to convert Aris AGE objects into Java 7AE
 * terminology and vice versa. The mapping between both domains is not 1:1 and must be considered
 * when using this class.
 */
public class AGEConvertor {

  /**
   * Fetched once when the class is loaded, so the client runtime must be set up before any
   * conversion runs.
   */
  private static final IGUIDFactory GUID_FACTORY = AClientRuntime.theInstance().getGUIDFactory();

  private AGEConvertor() {
    // not meant to be instantiated
  }

  /**
   * To scope.
   *
   * @param instance the instance
   * @return the i scope
   */
  public static IScope toScope(AProcessInstance instance) {
    AScope scope = new AScope();
    scope.setGuid(instance.getId());
    scope.setScopeType(AScopeType.INSTANCE);

    return scope;
  }

  /**
   * To scope list.
   *
   * @param aInstances the a instances
   * @return the list
   */
  public static List<IScope> toScopeList(List<AProcessInstance> aInstances) {
    List<IScope> list = new ArrayList<IScope>();

    for (AProcessInstance inst : aInstances) {
      list.add(toScope(inst));
    }

    return list;
  }

  public static ALiveMessage toLiveMessage(IMessage serverMessage) {
    Date date = serverMessage.time();
    // Subject and message are both turned into HTML line breaks before the title is formatted with
    // the message time.
    String title = replaceNewlinesWithHtml(serverMessage.subject());
    String message = replaceNewlinesWithHtml(serverMessage.message());
    return new ALiveMessage(ALiveMessage.formatTitle(date, title), message, date);
  }

  
  public static String replaceNewlinesWithHtml(String input) {
    if(!StringUtils.isBlank(input)) {
      // Null, empty and whitespace-only input all give an empty string. Only the "\r\n" sequences
      // left after canonicalizeNewlines become <br>.
      return StringUtils.replace(ATextHelper.canonicalizeNewlines(input), "\r\n", "<br>");
    } 
    
    return "";
  }

  public static Collection<? extends AParticipant> toAParticipantList(List<? extends AOrgElement> orgList) {
    List<AParticipant> result = new ArrayList<AParticipant>();
    for (AOrgElement orgElement : orgList) {
      result.add(toAParticipant(orgElement));
    }
    return result;
  }

  public static AParticipant toAParticipant(AOrgElement orgElement) {
    // Name and display name start out equal; only persons get a composed display name below.
    String name = orgElement.getName();
    String displayName = orgElement.getName();
    String extRef;
    ParticipantType participantType;
    boolean isAdmin = false;
    boolean isActive = false;
    if (orgElement instanceof ARoleUnitElement) {
      extRef = ((ARoleUnitElement)orgElement).getUmcRef();
      // Among role-unit elements only an AUserRole becomes ROLE; every other role-unit element is
      // treated as an organisational unit.
      if (orgElement instanceof AUserRole) {
        participantType = ParticipantType.ROLE;
      } else {
        participantType = ParticipantType.ORG_UNIT;
      }
    } else if (orgElement instanceof APerson) {
      APerson person = (APerson) orgElement;
      extRef = person.getUmcPersonRef();
      if (person.getLastname() != null && person.getFirstname() != null) {
        // Yields "lastname, firstname (name)". If a part is missing it is left out, and with
        // neither part set the plain name is used.
        displayName = person.getLastname() + ", " + person.getFirstname() + " (" + person.getName() + ")";
      } else if (person.getLastname() != null) {
        displayName = person.getLastname() + " (" + person.getName() + ")";
      } else if (person.getFirstname() != null) {
        displayName = person.getFirstname() + " (" + person.getName() + ")";
      } else {
        displayName = person.getName();
      }
      participantType = ParticipantType.USER;
      isAdmin = person.isAdmin();
      isActive = person.isActive();
    } else {
      // Any other kind of org element is rejected. Only persons carry the admin and active flags;
      // roles and units keep false.
      throw new IllegalArgumentException(orgElement + orgElement.getName());
    }
    // The external reference is always tagged as a UUID id, whatever element type it came from.
    return new AParticipant(new AParticipantId(extRef, AParticipantId.IdType.UUID), name, displayName, participantType, isAdmin, isActive);
  }
  
  /**
   * To calendar.
   * 
   * @param dateAndTime the date and time
   * 
   * @return the calendar
   */
  public static Calendar toCalendar(VDateAndTime dateAndTime) {
    final Calendar cal = AConvertor.getCalendar(dateAndTime);
    if (cal == null) {
      // Never returns null. A missing date becomes the epoch in the default time zone, so west of
      // UTC the calendar shows 31 December 1969.
      ADebug.println("ERROR in AGEConvertor.toCalendar(): date is null, set date to 01/01/1970");
      Calendar c = Calendar.getInstance();
      c.setTime(new Date(0));
      return c;
    }

    return cal;
  }

  public static List<AAGEMessage> toAAGEMessageList(final List<AGEMessage> messages, Locale locale) {
    // A null list throws here, while the array overload accepts null and returns an empty list.
    return toAAGEMessageList(messages.toArray(new AGEMessage[messages.size()]), locale);
  }

  /**
   * To A AGE message list. Converts each message from the server-{@link VMethodResult} which is of
   * type {@link AGEMessage[]} to an {@link AAGEMessage}.
   *
   * @param msg the msg
   * @param locale the locale
   * @return the list
   */
  public static List<AAGEMessage> toAAGEMessageList(AGEMessage[] msg, Locale locale) {
    List<AAGEMessage> list = new ArrayList<AAGEMessage>();

    // A null or empty array gives an empty mutable list, never null.
    if (!ArrayUtils.isEmpty(msg)) {
      for (AGEMessage agem : msg) {
        list.add(toAAGEMessage(agem, locale));
      }
    }

    return list;
  }

  /**
   * To A AGE message. Converts the server-{@link AGEMessage} to an {@link AAGEMessage}.
   *
   * @param agem the agem
   * @param locale the locale
   * @return the AAGE message
   */
  public static AAGEMessage toAAGEMessage(AGEMessage agem, Locale locale) {
    return new AAGEMessage(agem.m_code, agem.m_subcode, agem.m_severity, AGEMessagesHelper.getMessage(agem, locale),
        agem.m_message, agem.m_parameters);
  }

  /**
   * To A AGE message list. Converts each message from the server-{@link VDeployError} which is of
   * type {@link VDeployError[]} to an {@link AAGEMessage}.
   * 
   * @param vmessage the deploy errors to be converted
   * 
   * @return the list
   */
  public static List<AAGEMessage> toAAGEMessageList(VDeployError[] vmessage, Locale locale) {
    List<AAGEMessage> list = new ArrayList<AAGEMessage>();

    if (!ArrayUtils.isEmpty(vmessage)) {
      for (VDeployError de : vmessage) {
        list.add(toAAGEMessage(de, locale));
      }
    }

    return list;
  }

  /**
   * To A AGE message.
   * 
   * @param value the value
   * 
   * @return the AAGE message
   */
  public static AAGEMessage toAAGEMessage(VDeployError value, Locale locale) {
    return toAAGEMessage(value.m_message, locale);
  }

  /**
   * To A deploy message.
   * 
   * @param vDeploy the v deploy
   * @param locale the locale
   * 
   * @return the ADeployMessage
   */
  public static ADeployMessage toADeployMessage(VDeployError vDeploy, Locale locale, IDatabaseContext context) {
    IGUID modelId = GUID.toIGUID(vDeploy.m_modelId);
    List<IGUID> objIdList = GUID.toIGUIDList(vDeploy.m_objId);
    List<IGUID> cxnIdList = GUID.toIGUIDList(vDeploy.m_cxnId);

    AAGEMessage aageMsg = null;
    // The message text is taken from m_message on both branches; only the model id, object ids and
    // connection ids come from the deploy error itself.
    if (modelId.equals(GUID_FACTORY.getNULLGUID())) {
      aageMsg = toAAGEMessage(vDeploy.m_message, locale);
    } else {
      aageMsg = toAAGEMessage(vDeploy, locale);
    }

    return new ADeployMessage(modelId, objIdList, cxnIdList, aageMsg, context);
  }

  /**
   * To A deploy message list.
   * 
   * @param msgArray the msg array
   * 
   * @return the list
   */
  public static List<ADeployMessage> toADeployMessageList(VDeployError[] msgArray, Locale locale,
      IDatabaseContext context) {
    List<ADeployMessage> list = new ArrayList<ADeployMessage>();

    if (!ArrayUtils.isEmpty(msgArray)) {
      for (VDeployError deplMsg : msgArray) {
        list.add(toADeployMessage(deplMsg, locale, context));
      }
    }

    return list;
  }

  /**
   * To A deploy result.
   * 
   * @param vresult the v result
   * 
   * @return the aAGE deploy result
   */
  public static ADeployResult toADeployResult(VDeployResult vresult, Locale locale, IDatabaseContext context) {
    // The success flag is passed through unchanged; a null error list gives an empty message list.
    return new ADeployResult(vresult.m_success, toADeployMessageList(vresult.m_deployErrorList, locale, context));
  }

  public static AMethodResult toAMethodResult(VMethodResult result) {
    if (result == null) {
      // A missing server result counts as a failure with no messages.
      return new AMethodResult(Collections.<IAGEMessage> emptyList(), false);
    }
    return new AMethodResult(toIAGEMessageList(result.m_messageList), result.m_success);
  }

  /**
   * To a severity.
   * 
   * @param severity the severity
   * 
   * @return the severity
   */
  public static MessageSeverity toASeverity(ESeverity severity) {
    // numeric severity values: 0 = info, 1 = warning, 2 = error
    switch (severity.value()) {
      case 0:
        return MessageSeverity.INFO;
      case 1:
        return MessageSeverity.WARN;
      case 2:
        return MessageSeverity.ERROR;
      // Unknown numeric values are reported as INFO rather than rejected; a null severity throws.
      default:
        return MessageSeverity.INFO;
    }
  }

  /**
   * To e severity.
   * 
   * @param severity the severity
   * 
   * @return the e severity
   */
  public static ESeverity toASeverity(MessageSeverity severity) {
    // Overloads the method above by parameter type and maps in the opposite direction; a null
    // severity throws NullPointerException.
    switch (severity) {
      case ERROR:
        return ESeverity.ERROR;
      case WARN:
        return ESeverity.WARNING;
      case INFO:
        return ESeverity.INFO;
      default:
        return ESeverity.INFO;
    }
  }

  public static List<IAGEMessage> toIAGEMessageList(final List<AGEMessage> messages) {
    return toIAGEMessageList(messages.toArray(new AGEMessage[messages.size()]));
  }

  /**
   * To IAGE message list.
   * 
   * @param messages the messages
   * 
   * @return the list
   */
  public static List<IAGEMessage> toIAGEMessageList(AGEMessage[] messages) {
    List<IAGEMessage> iageMessageList = new ArrayList<IAGEMessage>();
    if (!ArrayUtils.isEmpty(messages)) {
      for (AGEMessage m : messages) {
        iageMessageList.add(toIAGEMessage(m));
      }
    }

    return iageMessageList;
  }

  /**
   * To IAGE message.
   * 
   * @param m the m
   * 
   * @return the IAGE message
   */
  public static IAGEMessage toIAGEMessage(AGEMessage m) {
    MessageSeverity messageSeverity = toASeverity(m.m_severity);
    String[] params = m.m_parameters;

    // Arrays.asList wraps the parameter array as a fixed-size list, so changes to the array show
    // through, and null parameters throw.
    return new com.quadetro.aris.common.age.server.AAGEMessage(m.m_code, m.m_subcode, messageSeverity,
        m.m_message, Arrays.asList(params));
  }

  /**
   * To i age message.
   * 
   * @param ae the ae
   * 
   * @return the i age message
   */
  public static IAGEMessage toIAGEMessage(AGEFaultInfo ae) {
    AGEFaultInfo.Parameters param = ae.getParameters();
    // A missing parameter holder or list gives an empty mutable list; otherwise a fixed-size copy.
    // Fault info is always reported as ERROR.
    List<String> parList = param != null && param.getParameter() != null ? Arrays.asList(param.getParameter().toArray(new String[0])) : new ArrayList<String>(); 
    return new com.quadetro.aris.common.age.server.AAGEMessage(ae.getCode(), ae.getSubCode(), MessageSeverity.ERROR,
        ae.getMessage(), parList);
  }

  /**
   * To aactivity status.
   * 
   * @param status the status
   * 
   * @return the aactivity status
   */
  public static AActivityStatus toAActivityStatus(ActivityStatus status) {
    // Server ACTIVE becomes client RUNNING; any status not listed falls back to COMPLETED.
    switch (status) {
      case ACTIVE:
        return AActivityStatus.RUNNING;
      case BLOCKED:
        return AActivityStatus.BLOCKED;
      case COMPLETED:
        return AActivityStatus.COMPLETED;
      case FAILED:
        return AActivityStatus.FAILED;
      case TERMINATED:
        return AActivityStatus.TERMINATED;
      case WAITING:
        return AActivityStatus.WAITING;
      default:
        return AActivityStatus.COMPLETED;
    }
  }

  /**
   * To aactivity status.
   * 
   * @param status the status
   * 
   * @return the aactivity status
   */
  public static ActivityStatus toAActivityStatus(AActivityStatus status) {
    // ACTIVE, SUSPENDED and RUNNING collapse into ACTIVE, so a round trip is lossy: SUSPENDED goes
    // to ACTIVE and comes back as RUNNING.
    switch (status) {
      case ACTIVE:
      case SUSPENDED:
      case RUNNING:
        return ActivityStatus.ACTIVE;
      case BLOCKED:
        return ActivityStatus.BLOCKED;
      case COMPLETED:
        return ActivityStatus.COMPLETED;
      case FAILED:
        return ActivityStatus.FAILED;
      case TERMINATED:
        return ActivityStatus.TERMINATED;
      case WAITING:
        return ActivityStatus.WAITING;
      default:
        return ActivityStatus.COMPLETED;
    }
  }

  /**
   * The Class GUID includes methods to transfert several GUID classes into each other.
   */
  public static class GUID {

    private GUID() {
      // not meant to be instantiated
    }

    /**
     * To VGUID.
     * 
     * @param guid the guid
     * 
     * @return the vGUID
     */
    public static VGUID toVGUID(IGUID guid) {
      VGUID vguid = new VGUID();
      // The IGUID's raw bytes are wrapped unchanged.
      vguid.m_Data = new VCommonGUID(guid.toBytes());

      return vguid;
    }

    public static VGUID toVGUID(IAGEGUID guid) {
      VGUID vguid = new VGUID();
      vguid.m_Data = new VCommonGUID(guid.toBytes());

      return vguid;
    }

    /**
     * To IGUID.
     * 
     * @param vguid the vguid
     * 
     * @return the IGUID
     */
    public static IGUID toIGUID(VGUID vguid) {
      return AConvertor.toAGUID(vguid, GUID_FACTORY);
    }

    /**
     * To IGUID list.
     * 
     * @param guids the guids
     * 
     * @return the list<IGUID>
     */
    public static List<IGUID> toIGUIDList(VGUID[] guids) {
      List<IGUID> list = new ArrayList<IGUID>();
      // A null or empty array gives an empty list.
      if (!ArrayUtils.isEmpty(guids)) {
        for (VGUID g : guids) {
          list.add(toIGUID(g));
        }
      }

      return list;
    }

    public static IGUID toGUID(com.quadetro.aris.common.GUID guid) {
      return GUID_FACTORY.createGUID(guid.getGUID());
    }
    
    public static com.quadetro.aris.common.GUID toGUID(IGUID guid) {
      // Converts through the extended string form of the GUID.
      return AGUIDConvertor.convert(AARISGUIDRef.fromExtString(guid.toExtendedString()));
    }
  }


}
