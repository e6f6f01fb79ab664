/*
 * Builds the dataflow diagram that maps values onto the properties of an e-mail activity.
 * fetchData gathers the wizard data for the parent activity, and createModel clears or creates the
 * diagram and hands that data to fillAssignmentMapping. That method opens the model, creates
 * To/Cc/Bcc properties fed by participant constants, then Subject and Body properties assigned
 * from an e-mail object, all inside one undo command. Afterwards the model is flagged for layout,
 * its template is applied and it is saved. The static start points are shared by every call, so
 * only a copy of the source point is ever moved.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.df.AOperationType;
import com.quadetro.age.ts.common.PerformersGroupPolicy;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.orchestration.common.AEmailHelper;
import com.quadetro.aris.client.components.age.orchestration.gui.mail.AEmailWizardData;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.AParticipantHelperBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.util.Iterator;
import java.util.List;

public class AEmailMappingGenerator
    extends AAbstractMappingGenerator {
  /**
   * Mutable shared Point; it is copied before being translated so repeated generations start from
   * the same place, while property and operator occurrences are all placed directly on it.
   */
  static Point START_POINT_SOURCES = new Point(50, 200);
  static Point START_POINT_TARGET = new Point(1500, 400);

  @Override
  public IDFDiagramGeneratorData fetchData() throws AMacroException {
    IResourceBundle bundle = getDataflowBundle();
    // The last argument tells the fetcher whether the parent activity is a real e-mail task or a
    // transient e-mail, which changes what data is gathered.
    return ADFEpcObjectFetcher.fetchEMailData((AMacroDesigner) m_macroDesigner, m_parentActivityObjOcc, bundle, AGEUtil.Designer.isEmailTask(m_parentActivityObjOcc, m_macroDesigner));
  }

  @Override
  public IModel createModel(IDFDiagramGeneratorData data)
      throws AMacroException, AMethodException {
    // Reuses the existing dataflow diagram after clearing it, or creates one, and returns the
    // activity occurrence the properties are attached to.
    IObjOcc activity = createOrClearExistingDataflowDiagram();
    fillAssignmentMapping(m_macroDesigner, m_dataflowModel, activity, (AEmailWizardData) data, m_container);
    return m_dataflowModel;
  }

  private static void fillAssignmentMapping(IDesigner macroDesigner, IModel dataflowModel, IObjOcc activity, AEmailWizardData wizardData, IClientContainer container)
      throws AMacroException, AMethodException {
    // Working copy of the source position; each participant constant moves it down by 200, and the
    // e-mail object goes 200 below the last constant.
    Point point = new Point(START_POINT_SOURCES);
    AMappingGeneratorHelper.openDataflowModel(macroDesigner, dataflowModel, container);

    ILanguage language = macroDesigner.getLanguage(dataflowModel);

    try {
      // Groups all following edits into one undo step; the finally block closes it even when
      // creation fails midway.
      macroDesigner.beginUndoCommand(dataflowModel);

      macroDesigner.setPosition(dataflowModel, activity, START_POINT_TARGET);

      // Addressee properties exist only for real e-mail tasks; a transient e-mail gets only
      // Subject and Body.
      boolean isTransientEmail = !AGEUtil.Designer.isEmailTask(activity, macroDesigner);

      // "To" property
      if (!isTransientEmail) {
        createParticipantsPropertyWithConstant(macroDesigner, dataflowModel, activity, point, language,
            ADataflowCommonConstants.AEmailPropertyIdValue.TO,
            wizardData.getValidToParticipants(),
            wizardData.isSendOnlyToInvolvedTo());

        // "Cc" property
        createParticipantsPropertyWithConstant(macroDesigner, dataflowModel, activity, point, language,
            ADataflowCommonConstants.AEmailPropertyIdValue.CC,
            wizardData.getValidCCParticipants(),
            wizardData.isSendOnlyToInvolvedCc());

        // "Bcc" property
        createParticipantsPropertyWithConstant(macroDesigner, dataflowModel, activity, point, language,
            ADataflowCommonConstants.AEmailPropertyIdValue.BCC,
            wizardData.getValidBCCParticipants(),
            wizardData.isSendOnlyToInvolvedBcc());
      }

      // Get ADF method from where to read the attributes of the source object
      IMethod method = AMacroDesignerHelper.getMethod(container, dataflowModel);

      // Trace for To and Cc with participants and an empty Bcc: constants land at (50,200) and
      // (50,400), the point ends at (50,600), and the gap below moves the e-mail object to
      // (50,800).
      IObjOcc emailObject = null;
      if (wizardData != null) {
        // add a bit space between the E-Mail addressee properties and E-Mail parameter properties
        point.translate(0, 200);

        // create message properties
        if (wizardData.getEmailObjectDef() == null && !isTransientEmail) {
          // No existing e-mail definition was chosen, so a new object and definition are created;
          // for a transient e-mail this branch is skipped and emailObject stays null.
          emailObject =
              macroDesigner.createObjOccAndDefinition(
                  dataflowModel,
                  718,
                  point);
        }
        else if (wizardData.getEmailObjectDef() != null) { //use definition of existing E-Mail object as the email object
          // Places a new occurrence of the chosen definition, so the diagram uses that object's
          // existing attribute values.
          emailObject =
              macroDesigner.createObjOcc(
                  dataflowModel,
                  wizardData.getEmailObjectDef(),
                  718,
                  point);
        }
        if (emailObject != null) {
          // Only a freshly created definition is filled from the wizard's subject, body, encoding
          // and attachments; a chosen existing definition is left unchanged.
          if (wizardData.getEmailObjectDef() == null) {//only if new E-Mail was created
            //Init Attributes of the E-Mail element
            initEmailObject(macroDesigner, dataflowModel, emailObject, wizardData, language);
          }
          // "Subject" property
          createPropertyWithAssignmentFromArisObject(macroDesigner,
              dataflowModel, activity, language, emailObject, method, ADataflowCommonConstants.AEmailPropertyIdValue.SUBJECT);

          // "Body" property
          createPropertyWithAssignmentFromArisObject(macroDesigner,
              dataflowModel, activity, language, emailObject, method, ADataflowCommonConstants.AEmailPropertyIdValue.BODY);
        }
        else {
          // "Subject" property
          createPropertyOcc(macroDesigner, dataflowModel, activity,
              ADataflowCommonConstants.AEmailPropertyIdValue.SUBJECT);

          // "Body" property
          createPropertyOcc(macroDesigner, dataflowModel, activity,
              ADataflowCommonConstants.AEmailPropertyIdValue.BODY);
        }
      }
    }
    finally {
      macroDesigner.endUndoCommand(dataflowModel);
    }
    // Runs after the undo command is closed, so flagging, the template and the save are not part
    // of the undoable step.
    AMappingGeneratorHelper.flagForLayoutOnOpen(dataflowModel, macroDesigner);
    macroDesigner.applyTemplate(dataflowModel, macroDesigner.getTemplate(dataflowModel));
    macroDesigner.save(dataflowModel);
  }

  private static void createPropertyWithAssignmentFromArisObject(
      IDesigner macroDesigner,
      IModel dataflowModel,
      IObjOcc activity,
      ILanguage language,
      IObjOcc emailObject,
      IMethod method,
      ADataflowCommonConstants.IMessagePartDefintion messagePart) throws AMacroException, AMethodException {
    // The returned occurrence is the assignment operator, not the property, so the e-mail object
    // is connected into the operator.
    IObjOcc propertyOnTarget =
        createPropertyWithOperator(macroDesigner, dataflowModel, activity, messagePart,
        AOperationType.ASSIGNMENT);

    ICxnOcc cxn =
        macroDesigner.createCxnOccAndDefinition(dataflowModel, emailObject,
                                                propertyOnTarget, 715,
                                                AMappingGeneratorHelper.DUMMY_POINTS, false);
    // Resolves the attribute type for this message part, then stores that attribute's API name
    // from the method's table on the new connection's definition, recording which attribute of the
    // e-mail object feeds the property.
    int value = ADFMethod.getAttributeNumberForMessagePart(messagePart);
    ICxnDef cxnDefinition = (ICxnDef)macroDesigner.getDefinition(cxn);
    macroDesigner.setAttribute(dataflowModel, 
        cxnDefinition,
        3679, 
        method.getAttrTypeTblEntry(value).a_APIName, language);
  }

  private static void createParticipantsPropertyWithConstant(IDesigner macroDesigner,
      IModel dataflowModel, IObjOcc activity, Point point,
      ILanguage language, ADataflowCommonConstants.AEmailPropertyIdValue propertyTo,
      List<APair<PerformersGroupPolicy, List<AParticipant>>> participants,
      boolean removeNulls)
      throws AMacroException {
    // A null or empty list counts as no participants: the property is created bare, with no
    // operator and no constant.
    boolean hasParticipants = participants != null && participants.size() > 0;
    AOperationType operator = null;
    if (hasParticipants) {
      // When only involved participants should receive the mail, the committed-resource operator
      // is used instead of a plain assignment.
      if(removeNulls) {
        operator = AOperationType.GET_COMMITED_RESSOURCE;
      } else {
        operator = AOperationType.ASSIGNMENT;
      }
    }
    // Non-null whenever hasParticipants is true, because an operator was chosen above; otherwise
    // this call returns null.
    IObjOcc toPropertyIcon = createPropertyWithOperator(
        macroDesigner, dataflowModel, activity, propertyTo, operator);
    if (hasParticipants) {
      String displayName = getDisplayName(participants);
      IObjOcc toPropertyConstant = macroDesigner.createObjOccAndDefinition(
          dataflowModel, 1282,point);
      // Moves the shared working point down so the next constant, or the e-mail object, does not
      // overlap this one.
      point.translate(0, 200);
      // The participant groups are serialized to XML and stored in the constant together with the
      // property's type and the readable display name.
      String removeNullsAsXml = AEmailHelper.XmlConvertor.asXml(participants);
      AMappingGeneratorHelper.initConstant(macroDesigner, AMappingGeneratorHelper.toObjDef(macroDesigner, toPropertyConstant), 
          removeNullsAsXml, propertyTo.getType(), displayName, language, macroDesigner.getModel(toPropertyConstant));

      // Connects the constant into the operator, completing the chain constant, operator,
      // property, activity.
      macroDesigner.createCxnOccAndDefinition(dataflowModel, toPropertyConstant,
          toPropertyIcon, 715, AMappingGeneratorHelper.DUMMY_POINTS, false);
    }
  }

  private static IObjOcc createPropertyWithOperator(IDesigner macroDesigner,
      IModel dataflowModel, IObjOcc activity,
      ADataflowCommonConstants.IMessagePartDefintion property,
      AOperationType operator)
      throws AMacroException {
    IObjOcc toProperty = createPropertyOcc(macroDesigner,
        dataflowModel, activity, property);
    // A null operator means the property is left unfed, and the caller receives null instead of an
    // occurrence.
    if(operator != null) {
      IObjOcc opObjOcc = macroDesigner.createObjOccAndDefinition(
        dataflowModel,
          ADFDesignerDataFlowModel.getArisSymbolNumberForOperator(operator), START_POINT_SOURCES);
    // connect operator to property
      macroDesigner.createCxnOccAndDefinition(dataflowModel, opObjOcc, toProperty,
        715, AMappingGeneratorHelper.DUMMY_POINTS, false);
      return opObjOcc;
    }
    return null;
  }

  /**
   * Creates a property occurrence, configures it as the given message part and connects the
   * activity to it; every property starts at START_POINT_SOURCES.
   */
  private static IObjOcc createPropertyOcc(IDesigner macroDesigner,
      IModel dataflowModel, IObjOcc activity,
      ADataflowCommonConstants.IMessagePartDefintion property)
      throws AMacroException {
    IObjOcc toProperty = macroDesigner.createObjOccAndDefinition(
        dataflowModel,
          1375, START_POINT_SOURCES);
    initPropertyOcc(macroDesigner, dataflowModel, toProperty, property);
    // assign property to activity
    macroDesigner.createCxnOccAndDefinition(dataflowModel, activity,
            toProperty, 699, AMappingGeneratorHelper.DUMMY_POINTS, false);
    return toProperty;
  }

  private static void initPropertyOcc(IDesigner macroDesigner,
      IModel dataflowModel, IObjOcc toProperty,
      ADataflowCommonConstants.IMessagePartDefintion property)
      throws AMacroException {
      // Creates an occurrence only when none was passed; callers in this class always pass one.
      if (toProperty == null) {
        toProperty = macroDesigner.createObjOccAndDefinition(
            dataflowModel,
            1375, START_POINT_SOURCES);
      }
      AMappingGeneratorHelper.configureMessagePart(macroDesigner, toProperty, property);
  }

  /**
   * Subject and body are stored as text, encoding as the integer from AEmailHelper.formEncoding,
   * and attachments as one string built from every added attachment, each under the attribute
   * number mapped from its message part.
   */
  private static void initEmailObject(IDesigner macroDesigner, IModel dataflowModel, IObjOcc emailObject, AEmailWizardData mappingData, ILanguage language) throws AMacroException {
    IObjDef emailObjectDef = (IObjDef)macroDesigner.getDefinition(emailObject);
    //Set attribute subject
    macroDesigner.setAttribute(dataflowModel, emailObjectDef, ADFMethod.getAttributeNumberForMessagePart(ADataflowCommonConstants.AEmailPropertyIdValue.SUBJECT), mappingData.getSubject(), language);
    //Set attribute body
    macroDesigner.setAttribute(dataflowModel, emailObjectDef, ADFMethod.getAttributeNumberForMessagePart(ADataflowCommonConstants.AEmailPropertyIdValue.BODY), mappingData.getBody(), language);
    //Set attribute encoding
    int encoding = AEmailHelper.formEncoding(mappingData.getEncoding());
    macroDesigner.setAttribute(dataflowModel, emailObjectDef, ADFMethod.getAttributeNumberForMessagePart(ADataflowCommonConstants.AEmailPropertyIdValue.ENCODING), encoding, language);
    //Set attribute attachments
    String attachments = AEmailHelper.formAttachments(mappingData.getAttachmentsAllAdded());
    macroDesigner.setAttribute(dataflowModel, emailObjectDef, ADFMethod.getAttributeNumberForMessagePart(ADataflowCommonConstants.AEmailPropertyIdValue.ATTACHMENTS), attachments, language);
  }

  private static String getDisplayName(List<APair<PerformersGroupPolicy, List<AParticipant>>> data) {
    // Empty input yields an empty display name.
    if(data == null || data.isEmpty()) {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    // The separator is left out for the final group, and for any group equal to it, so two groups
    // become "names1; names2".
    APair<PerformersGroupPolicy, List<AParticipant>> lastElement = data.get(data.size() - 1);
    Iterator<APair<PerformersGroupPolicy, List<AParticipant>>> iter = data.iterator();
    while(iter.hasNext()) {
      APair<PerformersGroupPolicy, List<AParticipant>> element = iter.next();
      // Each group's participants are converted to the JAXB form so AParticipantHelperBase can
      // build their names.
      sb.append(AParticipantHelperBase.getNames(AParticipantJaxbConvertor.toParticipants2(element.getSecond()).getParticipant()));
      if(!element.equals(lastElement)) {
        sb.append("; ");
      }
    }
    return sb.toString();
  }

}
