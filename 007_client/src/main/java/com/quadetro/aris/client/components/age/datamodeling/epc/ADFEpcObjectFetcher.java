/*
 * Reads the connections around a process object through the macro designer and turns them into the
 * data objects that the e-mail, automated-task, human-task, start-event and timer wizards edit. It
 * also handles drops of resources onto a process object by creating and connecting new
 * occurrences. The fetch methods share two search paths: the IFetcher chain for single hops, and
 * getObjects, which walks incoming or outgoing connection occurrences and keeps those whose
 * definition type is in a filter. Connected object definitions become AParticipant values through
 * participantFromObjDef, and connection attributes are mapped to group and completion policies.
 * When a required neighbour is missing, a fetch method shows an error dialog from the resource
 * bundle and returns null, so callers must check for null.
 */
package com.quadetro.aris.client.components.age.datamodeling.epc;

import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.age.ts.common.TaskCompletionPolicy;
import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.age.um.ParticipantType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceDataController;
import com.quadetro.aris.client.components.age.datamodeling.fetch.AFetcher;
import com.quadetro.aris.client.components.age.datamodeling.fetch.IFetcher;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.AClientSideDataflowDiagramHelper;
import com.quadetro.aris.client.components.age.orchestration.common.AOrchestrationHelper;
import com.quadetro.aris.client.components.age.orchestration.gui.automatedtask.AAutomatedTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.startevent.AStartEventWizardData;
import com.quadetro.aris.client.components.age.orchestration.gui.timer.ie.ATimerIEData;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.AEncodingType;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantFactory;
import com.quadetro.aris.common.age.datatypes.AParticipantGroup;
import com.quadetro.aris.common.age.datatypes.AParticipantId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ADFEpcObjectFetcher
{
  public static final AArisGUIDFactory ARIS_GUID_FACTORY = new AArisGUIDFactory();

  /**
   * Resource bundle keys for the missing-screen dialog text and title, read by
   * showScreenNotFoundMsgBox.
   */
  public static final String AGE_SCREEN_NOT_FOUND_ERR_MSG_KEY =
      "AGE_ScreenNotFound.ERR";
  public static final String AGE_SCREEN_NOT_FOUND_ERR_DBT_KEY =
      "AGE_ScreenNotFound.DBT";

  /**
   * Title key for the missing-participant dialog; its message key is written inline in
   * showParticipantNotFoundMsgBox.
   */
  public static final String AGE_PARTICIPANT_NOT_FOUND_DBT_KEY =
      "AGE_ParticipantNotFound.DBT";

  /**
   * Builds the e-mail wizard data for an occurrence. With showErrorIfNoParticipantsFound false,
   * only the encoding and the e-mail object are set and the recipient lists are left untouched.
   * With it true, a missing e-mail object or an empty recipient list shows an error dialog and
   * returns null. Otherwise the recipients are split into To, Cc and Bcc by the send-as attribute
   * on each connection.
   */
  public static AEmailWizardData fetchEMailData(
      AMacroDesigner designer, IObjOcc occurrence,
      IResourceBundle resourceBundle, boolean showErrorIfNoParticipantsFound)
      throws AMacroException
  {
    AEmailWizardData emailWizardData = new AEmailWizardData();

    // The encoding is fixed to Unicode rather than read from the model.
    emailWizardData.setEncoding(AEncodingType.UNICODE);

    // Follows the first incoming connection of type 53 back to its source; the next check treats a
    // null result as no e-mail object found.
    IObjDef connectedEmailObjDef =
        AFetcher.getFetcher(designer).objOcc(occurrence)
        .firstCxn(IFetcher.AFetchCxnDirection.INCOMING, 53)
        .source().definition().macroObjDef();

    if (connectedEmailObjDef == null && showErrorIfNoParticipantsFound)
    {
      showEMailNotFoundMsgBox(designer, occurrence, resourceBundle);
      return null;
    }
    else
      emailWizardData.setEmailObjectDef(connectedEmailObjDef);

    if (showErrorIfNoParticipantsFound)
    {
      // Collects every incoming connection of the CC/BCC connection types, pairing each source
      // definition with its connection definition.
      List<APair<IObjDef, ICxnDef>> objectsConnectedWithEmailTaskOfSpecificCxnType =
          getObjects(designer, occurrence, ADFMethod.CT_EMAIL_TASK_TO_CC_BCC,
              true);

      // getObjects returns a list in every case, so in practice only an empty list reaches this
      // dialog.
      if (objectsConnectedWithEmailTaskOfSpecificCxnType == null
          || objectsConnectedWithEmailTaskOfSpecificCxnType.size() < 1)
      {
        showParticipantNotFoundMsgBox(designer, occurrence, resourceBundle);
        return null;
      }
      // Cc and Bcc hold the pairs whose connection send-as value matches; pairs with any other
      // send-as value or none stay in the main list and become To recipients.
      List<APair<IObjDef, ICxnDef>> cc =
          filterEmailObjectsBySendAsCxnType(designer,
              objectsConnectedWithEmailTaskOfSpecificCxnType,
              ADFMethod.AVT_EMAIL_TASK_SEND_AS.CC);
      List<APair<IObjDef, ICxnDef>> bcc =
          filterEmailObjectsBySendAsCxnType(designer,
              objectsConnectedWithEmailTaskOfSpecificCxnType,
              ADFMethod.AVT_EMAIL_TASK_SEND_AS.BCC);

      // The filtered lists hold the same pair objects taken from this list, so removing them
      // leaves only the To recipients here.
      objectsConnectedWithEmailTaskOfSpecificCxnType.removeAll(cc);
      objectsConnectedWithEmailTaskOfSpecificCxnType.removeAll(bcc);

      // Each list becomes participants, one single-element entry per connected object, each
      // carrying that connection's group policy.
      List<APair<PerformersGroupPolicy, List<AParticipant>>> to =
          getAGEParticipantList(designer,
              objectsConnectedWithEmailTaskOfSpecificCxnType);
      List<APair<PerformersGroupPolicy, List<AParticipant>>> ccPersonList =
          getAGEParticipantList(designer, cc);
      List<APair<PerformersGroupPolicy, List<AParticipant>>> bccPersonList =
          getAGEParticipantList(designer, bcc);

      // Each send-only-to-involved flag is true when at least one connection in its list has
      // attribute 3741 set to Boolean true.
      boolean sendOnlyToInvolvedTo =
          getEMailOnlyInvolved(designer,
              objectsConnectedWithEmailTaskOfSpecificCxnType);
      boolean sendOnlyToInvolvedCc = getEMailOnlyInvolved(designer, cc);
      boolean sendOnlyToInvolvedBcc = getEMailOnlyInvolved(designer, bcc);

      emailWizardData.setTo(to);
      emailWizardData.setCc(ccPersonList);
      emailWizardData.setBcc(bccPersonList);
      emailWizardData.setSendOnlyToInvolvedTo(sendOnlyToInvolvedTo);
      emailWizardData.setSendOnlyToInvolvedCc(sendOnlyToInvolvedCc);
      emailWizardData.setSendOnlyToInvolvedBcc(sendOnlyToInvolvedBcc);
    }
    return emailWizardData;
  }

  /**
   * Returns the pairs whose connection carries attribute 3745 as an Integer equal to the given
   * send-as value. Pairs with a null connection, no attribute or a non-Integer value are skipped.
   * Null or empty input gives an empty list, never null. Example: for three pairs with values CC,
   * BCC and none, filtering by CC returns only the first pair.
   */
  private static List<APair<IObjDef, ICxnDef>> filterEmailObjectsBySendAsCxnType(
      AMacroDesigner designer, List<APair<IObjDef, ICxnDef>> objects,
      ADFMethod.AVT_EMAIL_TASK_SEND_AS sendAsType)
      throws AMacroException
  {
    List<APair<IObjDef, ICxnDef>> result = new ArrayList<APair<IObjDef, ICxnDef>>();
    if (objects != null && !objects.isEmpty())
    {
      for (APair<IObjDef, ICxnDef> pair : objects)
      {
        ICxnDef cxnDef = pair.getSecond();
        if (cxnDef != null)
        {
          IAttribute sendAs = designer.getAttribute(cxnDef, 3745, null);
          if (sendAs != null && sendAs.getValue() instanceof Integer
              && ((Integer) sendAs.getValue()).intValue() == sendAsType.getValue())
            result.add(pair);
        }
      }

    }
    return result;
  }

  /**
   * Returns true as soon as one connection has attribute 3741 equal to Boolean true; an empty list
   * gives false. Unlike the send-as filter, this method iterates the list directly, so the list
   * must not be null.
   */
  private static boolean getEMailOnlyInvolved(AMacroDesigner designer,
      List<APair<IObjDef, ICxnDef>> objectsConnectedWithEmailTaskOfSpecificCxnType)
      throws AMacroException
  {
    boolean result = false;

    for (APair<IObjDef, ICxnDef> pair : objectsConnectedWithEmailTaskOfSpecificCxnType)
    {
      ICxnDef cxnDef = pair.getSecond();
      IAttribute involvedAttr = designer
          .getAttribute(cxnDef, 3741, null);
      if (involvedAttr != null && involvedAttr.getValue() instanceof Boolean
          && (Boolean) involvedAttr.getValue())
      {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * Shows the missing-participant error. The message is formatted with attribute 1 of the
   * occurrence's definition, which is used as the display name, or with "???" when that attribute
   * is absent. The dialog is parented to the frame of the designer's container.
   */
  private static void showParticipantNotFoundMsgBox(AMacroDesigner designer,
      IObjOcc occurrence, IResourceBundle resourceBundle)
      throws AMacroException
  {
    String messageBoxText = resourceBundle
        .getString("AGE_ParticipantNotFound.ERR");
    String dialogTitle = resourceBundle
        .getString(AGE_PARTICIPANT_NOT_FOUND_DBT_KEY);

    IAttrDefObject objDef = designer.getDefinition(occurrence);
    IAttribute attr = designer.getAttributeWithFallback(objDef, 1, null);
    String objName = attr != null ? attr.toString() : "???";

    String displayMessageBoxText = ATextHelper
        .FormatString(messageBoxText, objName);

    AMessageDialog.showError(
        designer.getDesigner().getContainer().getParentFrame(),
        displayMessageBoxText, dialogTitle);
  }

  /**
   * Same dialog shape as the participant message, but for a missing e-mail object and with its own
   * bundle keys.
   */
  private static void showEMailNotFoundMsgBox(AMacroDesigner designer,
      IObjOcc occurrence, IResourceBundle resourceBundle)
      throws AMacroException
  {

    String messageBoxText = resourceBundle
        .getString("AGE_EmailNotFound.ERR");
    String dialogTitle = resourceBundle
        .getString("AGE_EmailNotFound.DBT");

    IAttrDefObject objDef = designer.getDefinition(occurrence);
    IAttribute attr = designer.getAttributeWithFallback(objDef, 1, null);
    String objName = attr != null ? attr.toString() : "???";

    String displayMessageBoxText = ATextHelper
        .FormatString(messageBoxText, objName);

    AMessageDialog.showError(
        designer.getDesigner().getContainer().getParentFrame(),
        displayMessageBoxText, dialogTitle);
  }

  /**
   * Shows the missing-screen dialog, using the same name lookup and frame as the other message
   * methods.
   */
  private static void showScreenNotFoundMsgBox(AMacroDesigner designer,
      IObjOcc occurrence, IResourceBundle resourceBundle)
      throws AMacroException
  {
    String messageBoxText = resourceBundle
        .getString(AGE_SCREEN_NOT_FOUND_ERR_MSG_KEY);
    String dialogTitle = resourceBundle
        .getString(AGE_SCREEN_NOT_FOUND_ERR_DBT_KEY);
    IAttrDefObject objDef = designer.getDefinition(occurrence);
    // Falls back to "???" when the name attribute or its value is missing.
    String objName = "???";
    IAttribute attr = designer.getAttributeWithFallback(objDef, 1, null);
    if (attr != null && attr.getValue() != null)
    {
      objName = attr.toString();
    }

    String displayMessageBoxText = ATextHelper
        .FormatString(messageBoxText, objName);

    AMessageDialog.showError(
        designer.getDesigner().getContainer().getParentFrame(),
        displayMessageBoxText, dialogTitle);
  }

  /**
   * Converts the given object/connection pairs into participants, each paired
   * with the group policy of its connection.
   *
   * @param designer
   * @param emailObjects
   * @return
   */
  private static List<APair<PerformersGroupPolicy, List<AParticipant>>> getAGEParticipantList(
      AMacroDesigner designer, List<APair<IObjDef, ICxnDef>> emailObjects)
  {

    List<APair<PerformersGroupPolicy, List<AParticipant>>> participants = new ArrayList<APair<PerformersGroupPolicy, List<AParticipant>>>();

    // The input list must not be null; an empty list yields an empty result.
    for (APair<IObjDef, ICxnDef> pair : emailObjects)
    {
      // Objects without a usable GUID give null and are dropped, so the result can be shorter than
      // the input.
      AParticipant p = participantFromObjDef(designer, pair.getFirst());
      if (p != null)
        participants.add(AGEUtil.Common.newPair(
            getGroupPolicy(designer, pair.getSecond()),
            Collections.singletonList(p)));
    }
    return participants;
  }

  /**
   * Returns an AGE compatible list of participants from a specified list of
   * object occurrences. return empty list if list is empty or null
   *
   * @param dataModelDesigner
   * @param objOccs
   *          object occurrences
   *
   * @return list of participants
   */
  public static List<AParticipant> participantFromObjOccs(
      IDesigner dataModelDesigner, List<IObjOcc> objOccs)
      throws AMacroException
  {
    List<AParticipant> result = new ArrayList<AParticipant>();
    if (objOccs != null && !objOccs.isEmpty())
    {
      for (IObjOcc occ : objOccs)
      {
        // Each occurrence is resolved to its definition and converted the same way as e-mail
        // recipients; the cast expects the definition to be an object definition.
        AParticipant p = participantFromObjDef(dataModelDesigner,
            (IObjDef) dataModelDesigner.getDefinition(occ));
        if (p != null)
          result.add(p);
      }
    }
    return result;

  }

  /**
   * Returns an AGE compatible list of participants from a specified list of
   * object occurrences. return empty list if list is empty or null
   *
   * @param objOccs
   *          object occurrences
   *
   * @return list of participants
   */
  public static List<AParticipant> participantFromObjOccs(
      List<IDesignerObjOcc> objOccs)
  {
    List<AParticipant> result = new ArrayList<AParticipant>();
    if (objOccs != null && !objOccs.isEmpty())
    {
      for (IDesignerObjOcc occ : objOccs)
      {
        // This overload converts through the participant factory without going through a macro
        // designer.
        AParticipant p = AParticipantFactory.participantFromObjOcc(occ);
        if (p != null)
          result.add(p);
      }
    }
    return result;

  }

  /**
   * Builds a participant identified by the definition's GUID, named by attribute 1 and typed from
   * the definition's object type. A null or blank GUID gives null. A macro exception is printed
   * and also gives null, so callers only need to filter nulls.
   */
  private static AParticipant participantFromObjDef(IDesigner designer,
      IObjDef objDef)
  {
    try
    {
      String participantID = designer.getGUID(objDef);
      if (!StringUtils.isNotBlank(participantID))
        return null;

      AParticipantId participantId = new AParticipantId(participantID,
          AParticipantId.IdType.GUID);
      String name = getAGEParticipantName(designer, objDef);
      ParticipantType type = getAGEParticipantType(objDef);
      return new AParticipant(participantId, name, type);
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Gets the resource policy. Translates the ARIS representation of the
   * attribute to the AGE one. Default is
   * {@link PerformersGroupPolicy#COMMIT_RESOURCE}
   *
   * @param edmDesigner
   * @param def
   * @return
   */
  private static PerformersGroupPolicy getGroupPolicy(
      AMacroDesigner edmDesigner, ICxnDef def)
  {
    try
    {
      // Attribute 3763 on the connection selects the policy. The value 5845 maps to segregation of
      // duties. The value 5844, any other integer, a missing or non-integer attribute and a macro
      // exception all give commit resource.
      IAttribute attr = edmDesigner.getAttribute(def, 3763, null);

      if (attr != null && attr.getValue() instanceof Integer)
      {
        int attr1 = (Integer) attr.getValue();

        switch (attr1)
        {
          case 5844:
            return PerformersGroupPolicy.COMMIT_RESOURCE;

          case 5845:
            return PerformersGroupPolicy.SEGREGATION_OF_DUTIES;

          default:
            return PerformersGroupPolicy.COMMIT_RESOURCE;
        }
      }
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
    }
    return PerformersGroupPolicy.COMMIT_RESOURCE;
  }

  /**
   * Returns attribute 1 as text, or an empty string when it is missing or reading fails; the
   * result is never null.
   */
  private static String getAGEParticipantName(IDesigner designer,
      IAttrDefObject attrObject)
  {
    String name = "";
    try
    {
      IAttribute attr = designer.getAttributeWithFallback(attrObject, 1,
          null);
      if (attr != null)
        name = attr.toString();
    }
    catch (AMacroException e)
    {
      e.printStackTrace();
    }

    return name;
  }

  /**
   * Objects that are not connectable definitions pass type -1 to the factory mapping, so their
   * participant type is whatever the factory returns for -1.
   */
  private static ParticipantType getAGEParticipantType(IAttrDefObject objDef)
  {
    int outOfNamespaceType = -1;
    if (objDef instanceof IConnectableDef)
      outOfNamespaceType = ((IConnectableDef) objDef).getType();

    ParticipantType retVal = AParticipantFactory
        .objectTypeToOrgStructureType(outOfNamespaceType);
    return retVal;
  }

  /**
   * Shows a notification about a missing or unsupported operation
   *
   * @param designer
   * @param occurrence
   * @param resourceBundle
   * @throws AMacroException
   */

  private static void showOperationNotFoundMsgBox(AMacroDesigner designer,
      IObjOcc occurrence, IResourceBundle resourceBundle)
      throws AMacroException
  {

    String messageBoxText = resourceBundle.getString(
        "AGE_OperationNotFound.ERR");
    String dialogTitle = resourceBundle.getString(
        "AGE_OperationNotFound.DBT");

    IAttrDefObject objDef = designer.getDefinition(occurrence);
    IAttribute attr = designer.getAttributeWithFallback(objDef, 1, null);
    // A missing attribute falls back to "???"; a present attribute is passed to toString even if
    // its value is null.
    String objName = attr != null ? attr.toString() : "???";

    String displayMessageBoxText = ATextHelper
        .FormatString(messageBoxText, objName);

    AMessageDialog.showError(
        designer.getDesigner().getContainer().getParentFrame(),
        displayMessageBoxText, dialogTitle);
  }

  //
  // ***********************************
  // GUI/Wizard
  // ***********************************
  //

  public static AAutomatedTaskWizardData fetchAutomatedTaskData(
      AMacroDesigner designer, IObjOcc processObj,
      IResourceBundle resourceBundle)
      throws AMacroException
  {
    AAutomatedTaskWizardData data = new AAutomatedTaskWizardData();

    // The operation is the source of the first incoming connection of type 147, the same type that
    // handleDnD creates when an operation is dropped on an automated task.
    APair<IObjDef, ICxnDef> operationObj = getFirstObject(designer, processObj,
        147, true);
    if (operationObj == null)
    {
      // nothing found, message
      showOperationNotFoundMsgBox(designer, processObj, resourceBundle);
      return null;
    }
    IObjDef operationObjDef = operationObj.getFirst();

    // Get Service
    IObjDef serviceObjDef = AGEServiceDataController
        .getServiceFromOperation(
          designer, operationObjDef);

    // Get Activity Type
    IDesignerObjOcc designerObjOcc = (IDesignerObjOcc) AClientSideDataflowDiagramHelper
        .toDesignerObject(designer.getDesigner(), processObj);
    // The activity type is read from the designer-side form of the occurrence, so the wizard
    // receives it together with the operation and its service.
    ADFMethod.AActivityType activityType = ADFMethod.getActivityType(designerObjOcc);

    data.setOperation(operationObjDef);
    data.setService(serviceObjDef);
    data.setActivityType(activityType);
    return data;
  }

  // ***********************************
  // AGE<->ARIS facade
  // ***********************************

  /**
   * Retrieves the first object connected to the specified object occurrence
   * with a connection of type <code>cxnTypeToFind</code>
   *
   * @param designer
   * @param processObj
   * @param cxnTypeToFind
   * @param searchForIncomingCxn
   *          flag indicating whether to search for incoming or outgoing
   *          connections
   * @return object connected to the occurrence with a connection of the
   *         nominated type, or null if there is none
   * @throws AMacroException
   */
  private static APair<IObjDef, ICxnDef> getFirstObject(
      final AMacroDesigner designer,
      final IObjOcc processObj,
      final int cxnTypeToFind,
      final boolean searchForIncomingCxn)
      throws AMacroException
  {
    // FILTER
    ArrayList<APair<IObjDef, ICxnDef>> foundPairs = getObjects(designer,
                  processObj, new Integer[] { cxnTypeToFind },
                  searchForIncomingCxn);

    // Only the first match in connection order is used; any further matches are ignored.
    if (foundPairs.size() > 0)
    {
      return foundPairs.get(0);
    }

    return null;
  }

  /**
   * Returns pairs of neighbour definition and connection definition for every connection
   * occurrence in the given direction whose definition type is in cxnTypesToFind. For incoming
   * connections the neighbour is the source; for outgoing ones it is the target. Connection
   * occurrences that are not ICxnOcc are skipped. The result is never null. Example: with types
   * {147} and two incoming connections of types 147 and 53, the result holds one pair.
   */
  private static ArrayList<APair<IObjDef, ICxnDef>> getObjects(
      final AMacroDesigner designer, final IObjOcc processObj,
      final Integer[] cxnTypesToFind, final boolean searchForIncomingCxn)
      throws AMacroException
  {
    IModel model = designer.getModel(processObj);

    List<Integer> cxnTypesFilterList = ACollectionHelper
        .fromArray(cxnTypesToFind);
    IBaseCxnOcc[] connections;
    if (searchForIncomingCxn)
      connections = designer.getIncomingCxns(model, processObj);
    else
      connections = designer.getOutgoingCxns(model, processObj);

    ArrayList<APair<IObjDef, ICxnDef>> foundPairs =
        new ArrayList<APair<IObjDef, ICxnDef>>();
    for (IBaseCxnOcc baseCxnOcc : connections)
    {
      if (baseCxnOcc instanceof ICxnOcc)
      {
        ICxnOcc cxnOcc = (ICxnOcc) baseCxnOcc;
        ICxnDef cxndef = (ICxnDef) designer.getDefinition(cxnOcc);
        if (cxnTypesFilterList.contains(cxndef.getType()))
        {
          IAttrDefObject relatedObj;
          if (searchForIncomingCxn)
            relatedObj = designer.getDefinition(designer.getSource(model,
                                                            cxnOcc));
          else
            relatedObj = designer.getDefinition(designer.getTarget(model,
                                                            cxnOcc));
          // The neighbour definition is cast to IObjDef, so a matching connection is expected to
          // end at an object.
          foundPairs.add(new APair<IObjDef, ICxnDef>((IObjDef) relatedObj,
                                                              cxndef));
        }
      }
    }
    return foundPairs;
  }

  /**
   * A screen counts as valid only when the occurrence exists, has type 31, its definition has at
   * least one assignment, and its designer-side form resolves to a form through
   * ADFMethod.getAFormOfScreen. The checks short-circuit, so a null occurrence never reaches
   * definition().
   */
  private static boolean isScreenValid(IFetcher.IFetchObjOcc screenObjOcc,
      ADesignerComponent aDesignerComponent)
      throws AMacroException
  {
    // valid means it has asgt to a form
    boolean connectedToScreenObjOcc = screenObjOcc != null
        && screenObjOcc.type() == 31
        && !screenObjOcc.definition().assignments().isEmpty();

    if (connectedToScreenObjOcc)
    {
      IDesignerObjOcc designerObjOcc = (IDesignerObjOcc) AClientSideDataflowDiagramHelper
          .toDesignerObject(aDesignerComponent, screenObjOcc.macroObjOcc());
      if (ADFMethod.getAFormOfScreen(designerObjOcc) != null)
        return true;
    }
    return false;
  }

  /**
   * Returns the start context that the resource view holds for this designer.
   */
  private static IObjDef getStartEventContext(AMacroDesigner designer,
      IObjOcc processObj)
  {
    return AResourceViewComponent.getStartContext(designer);
  }

  /**
   * Timer data starts empty; nothing is read from the model.
   */
  public static ATimerIEData fetchTimerIEData()
   {
    return new ATimerIEData();
  }


  /**
   * Builds the human-task wizard data. The steps stop with a dialog and null at the first failure:
   * first a valid screen on the first outgoing type 73 connection, then at least one incoming
   * performer connection. Performers are merged into groups by group policy. Users on outgoing
   * type 663 connections are grouped by attribute 9 into the chooser filter, and the first
   * outgoing type 744 connection gives the escalation target.
   */
  public static AHumanTaskWizardData fetchHumanTaskData(
      AMacroDesigner designer, IObjOcc taskObj,
      IResourceBundle resourceBundle)
      throws AMacroException
  {
    IFetcher fetcher = AFetcher.getFetcher(designer);
    // The screen is found through the first outgoing connection of type 73, the type that
    // attachScreenToHumanTask creates.
    IFetcher.IFetchObjOcc screenObjOcc = fetcher.objOcc(taskObj)
        .firstCxn(IFetcher.AFetchCxnDirection.OUTGOING, 73).target();

    // Screen
    if (!isScreenValid(screenObjOcc, designer.getDesigner()))
    {
      showScreenNotFoundMsgBox(designer, taskObj, resourceBundle);
      return null;
    }

    // Performer
    List<APair<IObjDef, ICxnDef>> performers = getObjects(designer, taskObj,
        ADFMethod.CT_HUMAN_TASK_TO_PERFORMER_EPC, true);
    // Only first found performer
    APair<IObjDef, ICxnDef> performer = performers.size() > 0 ? performers
        .get(0) : null;
    // if only the screen is connected show hint
    if (performer == null)
    {
      showParticipantNotFoundMsgBox(designer, taskObj, resourceBundle);
      return null;
    }

    // Every performer pair is converted here, not only the first; the first pair is used only for
    // the completion policy.
    List<APair<PerformersGroupPolicy, List<AParticipant>>> performersPolicies =
        getAGEParticipantList(designer, performers);

    // attr in cxnDef human ->performer
    TaskCompletionPolicy policy = getPerformerPolicy(designer,
                  performer.getSecond());

    // Pairs with the same group policy are merged into one group. Example: three performers with
    // policies commit, segregation and commit give two groups, the first holding two participants.
    // When the completion policy is null (attribute value 5827), no group is ever created, so this
    // list stays empty.
    List<AParticipantGroup> resourcePolicies = new ArrayList<AParticipantGroup>();
    for (APair<PerformersGroupPolicy, List<AParticipant>> pair :
          performersPolicies)
    {
      List<AParticipant> ageParticipants = pair.getSecond();
      PerformersGroupPolicy groupPolicy = pair.getFirst();

      AParticipantGroup existingGroup = getGroupByPolicy(resourcePolicies,
                    groupPolicy);
      if (existingGroup != null)
      {
        existingGroup.getParticipants().addAll(ageParticipants);
      }
      else
      {
        if (policy != null)
        {
          // make a new group
          AParticipantGroup ar = new AParticipantGroup(
              new ArrayList<AParticipant>(ageParticipants),
              policy, groupPolicy, StringUtils.EMPTY);
          resourcePolicies.add(ar);
        }
      }
    }

    // ***
    // Filter chooser
    // ***
    // users grouped by the selector path attribute of their connection
    Map<String, List<IObjOcc>> chooserPath = ACollections.newMap();

    // Users are the targets of every outgoing connection of type 663.
    List<IFetcher.IFetchCxnOcc> cxnsUserMapping = fetcher.objOcc(taskObj)
        .cxns(IFetcher.AFetchCxnDirection.OUTGOING,
        Integer.valueOf(663));

    for (IFetcher.IFetchCxnOcc cxn : cxnsUserMapping)
    {
      IObjOcc user = cxn.target().macroObjOcc();

      // Attribute 9 of each connection, read as text, is the grouping key; connections with the
      // same value share one list. Example: users A and B with value "x" and user C with "y" give
      // {x=[A,B], y=[C]}.
      String chooserAttrValue = AGEUtil.Designer.getAttributeAsString(designer,
                        cxn.definition().macroCxnDef(),
          9);
      // The null check also covers a key mapped to null; such an entry is replaced by a new
      // one-element list.
      if (chooserPath.containsKey(chooserAttrValue)
          && chooserPath.get(chooserAttrValue) != null)
      {
        chooserPath.get(chooserAttrValue).add(user);
      }
      else
      {
        chooserPath.put(chooserAttrValue,
                ACollections.newList(new IObjOcc[] { user }));
      }
    }

    // Escalation
    IObjOcc escalatedTo = fetcher.objOcc(taskObj)
        .firstCxn(IFetcher.AFetchCxnDirection.OUTGOING,
            744).target().macroObjOcc();

        AHumanTaskWizardData wizardData = new AHumanTaskWizardData();

    wizardData.setParticipantGroups(resourcePolicies);
    // Priority is always set to normal here rather than read from the model.
    wizardData.setPriority(TaskPriority.NORMAL);
    wizardData.setScreen(screenObjOcc.definition().macroObjDef());
    wizardData.setUserChooserFilter(chooserPath);
    wizardData.setEscalatedTo(escalatedTo);


    return wizardData;
  }

  /**
   * Searches linearly for the first group whose resource policy is the same enum constant. A null
   * list or no match gives null, which makes the caller create a new group.
   */
  private static AParticipantGroup getGroupByPolicy(
                List<AParticipantGroup> resourcePolicies,
                PerformersGroupPolicy groupPolicy)
  {
    if (resourcePolicies != null)
    {
      for (AParticipantGroup pg : resourcePolicies)
      {
        if (pg.getResourcePolicy() == groupPolicy)
          return pg;
      }
    }
    return null;
  }

  /**
   * Maps attribute 3728 on the performer connection: 5829 to voting, 5826 to one, 5828 to all and
   * 5827 to null, while any other integer throws IllegalStateException. A missing attribute or a
   * null value defaults to one.
   */
  private static TaskCompletionPolicy getPerformerPolicy(IDesigner designer,
                ICxnDef cxnDefConnectingUserAndHumanTask) throws AMacroException
  {
    IAttribute performerPolicyAttribute = designer.getAttribute(
        cxnDefConnectingUserAndHumanTask, 3728, null);
    Integer aPolicy = performerPolicyAttribute == null ? null :
      (Integer) performerPolicyAttribute.getValue();

    if (aPolicy != null)
    {
      switch (aPolicy)
      {
      case 5829:
        return TaskCompletionPolicy.VOTING;
      case 5826:
        return TaskCompletionPolicy.ONE;
      case 5828:
        return TaskCompletionPolicy.ALL;
      case 5827:
        return null;
      default:
        throw new IllegalStateException(
            "unknown attribute value for performer policy (ALL FROM PRESELECTION)");
      }
    }

    // use default
    return TaskCompletionPolicy.ONE;

  }


  /**
   * Builds the start-event data. The first source of an incoming type 44 connection that passes
   * isScreenValid becomes the screen, and later ones are ignored. When none passes, the screen
   * stays unset and no dialog is shown. The context is always taken from the resource view's start
   * context.
   */
  public static AStartEventWizardData fetchStartEventData(
      AMacroDesigner designer, IObjOcc eventObjOcc) throws AMacroException
  {
    AStartEventWizardData data = new AStartEventWizardData();

    // Type 44 matches the connection that attachScreenToStartEvent draws from screen to event.
    List<IFetcher.IFetchCxnOcc> connectedScreenObjOccs = AFetcher.getFetcher(designer)
                  .objOcc(eventObjOcc)
        .cxns(IFetcher.AFetchCxnDirection.INCOMING, Integer.valueOf(44));

    for (IFetcher.IFetchCxnOcc connectedCxn : connectedScreenObjOccs)
    {
      IFetcher.IFetchObjOcc screenObjOcc = connectedCxn.source();
      if (isScreenValid(screenObjOcc, designer.getDesigner()))
      {
        data.setScreen(screenObjOcc.definition().macroObjDef());
        break;
      }
    }

    data.setContext(getStartEventContext(designer, eventObjOcc));

    return data;
  }


  // ***********************************
  // Drag-n-Drop methods
  // ***********************************

  /**
   * Connects screen to specified process activity obj occ
   *
   * @param processObjOcc
   * @param screenObjDef
   * @param epcProcessDesigner
   * @throws AMacroException
   */
  private static void attachScreenToHumanTask(
      final IObjOcc processObjOcc,
      final IObjDef screenObjDef,
      final IDesigner epcProcessDesigner)
      throws AMacroException

  {

    // The new screen occurrence is placed 10 units to the right of the task's right edge, at the
    // same top. Example: a task at (100, 50) with width 80 gives a screen at (190, 50).
    IModel model = epcProcessDesigner.getModel(processObjOcc);
    Point targetLocation = epcProcessDesigner.getPosition(model, processObjOcc);
    Dimension targetSize = epcProcessDesigner.getSize(model, processObjOcc);
    // slight offset to right
    final IObjOcc screenOcc = epcProcessDesigner.createObjOcc(model,
        screenObjDef,
        39,
        new Point(
            targetLocation.x + targetSize.width + 10,
            targetLocation.y));

    // The connection runs from the task to the screen with type 73, the direction that
    // fetchHumanTaskData searches as outgoing.
    epcProcessDesigner.createCxnOccAndDefinition(model,
                        processObjOcc, screenOcc,
                        73, null, true);

    // do layout

    IOcc[] relevantOccs = new IOcc[] { screenOcc };
    epcProcessDesigner.doLayout(model, relevantOccs);
  }

  /**
   * Connects screen to specified start event obj occ
   *
   * @param eventObjOcc
   * @param screenObjDef
   * @param epcProcessDesigner
   * @throws AMacroException
   */
  private static void attachScreenToStartEvent(
      final IObjOcc eventObjOcc,
      final IObjDef screenObjDef,
      final IDesigner epcProcessDesigner)
      throws AMacroException

  {

    // Uses the same placement rule and occurrence type 39 as the human-task case.
    IModel model = epcProcessDesigner.getModel(eventObjOcc);
    Point targetLocation = epcProcessDesigner.getPosition(model, eventObjOcc);
    Dimension targetSize = epcProcessDesigner.getSize(model, eventObjOcc);
    // slight offset to right
    final IObjOcc screenOcc = epcProcessDesigner.createObjOcc(model,
        screenObjDef,
        39,
        new Point(
            targetLocation.x + targetSize.width + 10,
            targetLocation.y));

    // The direction is reversed here: screen to event with type 44, so fetchStartEventData finds
    // the screen on an incoming connection.
    epcProcessDesigner.createCxnOccAndDefinition(model,
        screenOcc, eventObjOcc,
        44, null, true);

    // do layout

    IOcc[] relevantOccs = new IOcc[] { screenOcc };
    epcProcessDesigner.doLayout(model, relevantOccs);
  }


  /**
   * Connects operation to specified process activity obj occ
   *
   * @param processObjOcc
   * @param operationObjDef
   * @param epcProcessDesigner
   * @throws AMacroException
   */
  private static void attachOperationToAutomatedTask(
      final IObjOcc processObjOcc,
      final IObjDef operationObjDef,
      final IDesigner epcProcessDesigner)
      throws AMacroException
  {
    // Uses the same placement rule as the screen cases, but passes occurrence type 1275 for the
    // operation.
    IModel model = epcProcessDesigner.getModel(processObjOcc);
    Point targetLocation = epcProcessDesigner.getPosition(model, processObjOcc);
    Dimension targetSize = epcProcessDesigner.getSize(model, processObjOcc);
    // slight offset to right
    final IObjOcc operationOcc = epcProcessDesigner.createObjOcc(model,
        operationObjDef,
        1275,
        new Point(
            targetLocation.x + targetSize.width + 10,
            targetLocation.y));

    // The operation is the source and the task the target, with type 147, matching the incoming
    // search in fetchAutomatedTaskData.
    epcProcessDesigner.createCxnOccAndDefinition(model,
        operationOcc, processObjOcc,
        147, null, true);

    // do layout
    IOcc[] relevantOccs = new IOcc[] { operationOcc };
    epcProcessDesigner.doLayout(model, relevantOccs);
  }

  /**
   * Dispatches a drop by resource type and the target's activity type. A screen attaches to a
   * human task or a start event, and a service operation or script attaches to an automated task.
   * Every other combination does nothing and shows no message.
   */
  public static void handleDnD(IObjDef droppedObjectDef,
                final IObjOcc targetProcessObjOcc,
                final AResourceViewComponent.AGEResourceType type,
                final IDesigner epcProcessDesigner,
                final IClientContainer clientContainer)
      throws AMacroException
  {
    // The activity type is resolved by the orchestration helper from the client container, not
    // from the designer that is passed in.
    ADFMethod.AActivityType activityType = AOrchestrationHelper
        .getActivityType(clientContainer, targetProcessObjOcc);

    switch (type)
    {
    case SCREEN:
      if (activityType == ADFMethod.AActivityType.HUMAN_TASK)
      {
        // Case 1
        attachScreenToHumanTask(targetProcessObjOcc, droppedObjectDef,
            epcProcessDesigner);
      }
      else if (activityType == ADFMethod.AActivityType.START_EVENT)
      {
        // Case 2
        attachScreenToStartEvent(targetProcessObjOcc, droppedObjectDef,
            epcProcessDesigner);
      }
      break;
    case SERVICE_OPERATION:
    case SCRIPT:
      if (activityType == ADFMethod.AActivityType.AUTOMATED_TASK)
      {
        // Case 3
        attachOperationToAutomatedTask(targetProcessObjOcc, droppedObjectDef,
            epcProcessDesigner);
      }
      break;
    default:
      break;
    }

  }

}
