/*
 * Builds the assignment-mapping dataflow model for a human task. fetchData gathers the wizard
 * data, and createModel creates or clears the diagram occurrence before handing everything to
 * fillAssignmentMapping. That method opens the model and makes sure message parts exist for
 * participant groups, priority, escalation target, duration and predefined user. It then places
 * the screen with its properties and links assign-operator constants to the parts for which the
 * wizard supplied values. Screen properties are ordered by the position of their matched form
 * control, or by name when there is none, and are stacked downward. The model is flagged for
 * layout on open and saved, so callers receive a persisted model.
 */
package com.quadetro.aris.client.components.age.datamodeling.generator.mapping;

import com.quadetro.age.common.aform.IFormControl;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.constants.ADataflowCommonConstants.AHumanTaskPropertyIdValue;
import com.quadetro.age.common.datamodeling.activity.gen.Participant;
import com.quadetro.age.common.datamodeling.activity.gen.ParticipantGroup;
import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.age.ts.common.TaskPriority;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.epc.ADFEpcObjectFetcher;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.AClientSideDataflowDiagramHelper;
import com.quadetro.aris.client.components.age.datamodeling.properties.ADataflowDesignerBundle;
import com.quadetro.aris.client.components.age.orchestration.gui.humantask.AHumanTaskWizardData;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datatypes.AParticipantJaxbConvertor;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class AHumanTaskMappingGenerator extends AAbstractMappingGenerator {

  /**
   * Shared origin for new occurrences; createScreenObjectInDataflowInternal copies it before
   * translating, because moving this shared instance would shift every later placement that uses
   * it.
   */
  protected static final Point DEFAULT_POINT = new Point(0, 0);

  @Override
  public IDFDiagramGeneratorData fetchData() throws AMacroException {
    // Texts come from the bundle for the container's interface locale.
    return ADFEpcObjectFetcher.fetchHumanTaskData((AMacroDesigner) m_macroDesigner, m_parentActivityObjOcc,
        ADataflowDesignerBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()));
  }

  @Override
  public IModel createModel(IDFDiagramGeneratorData data) throws AMacroException, AMethodException {
    // The diagram occurrence is needed first because fillAssignmentMapping uses it as the source
    // of the final connection to the screen.
    IObjOcc diagram = createOrClearExistingDataflowDiagram();
    fillAssignmentMapping((AMacroDesigner) m_macroDesigner, m_dataflowModel, diagram,
        (AHumanTaskWizardData) data);
    return m_dataflowModel;
  }

  /**
   * Public and static so the BPMN subclass can run it against its own model and task occurrence.
   * wizardData must not be null, since its getters are called without a check.
   */
  public static void fillAssignmentMapping(AMacroDesigner macroDesigner, IModel model, IObjOcc diagram,
      AHumanTaskWizardData wizardData) throws AMacroException {
    AMappingGeneratorHelper.openDataflowModel(macroDesigner, model,
        macroDesigner.getDesigner().getContainer());

    List participantGroups = wizardData.getParticipantGroups();
    TaskPriority priority = wizardData.getPriority();

    // All five message parts are created or updated whatever the wizard holds. Only the three
    // occurrences that may receive a constant are kept.
    IObjOcc participantGroup = AMappingGeneratorHelper.createOrUpdateMessagePart(macroDesigner, model,
        diagram, AHumanTaskPropertyIdValue.PARTICIPANT_GROUPS);

    IObjOcc priorityGroup = AMappingGeneratorHelper.createOrUpdateMessagePart(macroDesigner, model, diagram,
        AHumanTaskPropertyIdValue.PRIORITY);

    IObjOcc escalatedToGroup = AMappingGeneratorHelper.createOrUpdateMessagePart(macroDesigner, model,
        diagram, AHumanTaskPropertyIdValue.ESCALATED_TO);

    AMappingGeneratorHelper.createOrUpdateMessagePart(macroDesigner, model, diagram,
        AHumanTaskPropertyIdValue.DURATION);

    AMappingGeneratorHelper.createOrUpdateMessagePart(macroDesigner, model, diagram,
        AHumanTaskPropertyIdValue.PREDEFINED_USER);

    // The screen is placed before the user chooser is filled, because fillUserChooser searches the
    // screen property occurrences returned here.
    ScreenCreationResult screenResult = createScreenObjectInDataflowInternal(macroDesigner, model, wizardData.getScreen());
    IObjOcc screenOcc = screenResult.getScreen();
    fillUserChooser(macroDesigner, model, wizardData, screenResult);

    IObjOcc escalatedToDef = wizardData.getEscalatedTo();

    // The escalation constant is built from the definition behind the chosen occurrence and keeps
    // that occurrence's symbol number.
    if (escalatedToDef != null) {
      AMappingGeneratorHelper.createConstantWithAssignOperatorAndCxnToProperty(macroDesigner, model,
          (IObjDef) macroDesigner.getDefinition(escalatedToDef), escalatedToGroup, escalatedToDef.getSymbolNum());
    }

    // The groups are written twice: the serialized XML becomes the constant value, and a readable
    // list of display names becomes its default value.
    if (participantGroups != null && participantGroups.size() > 0) {
      String serializedGroups = AParticipantJaxbConvertor.XmlConvertor
          .asXmlParticipantGroups(participantGroups);
      List pg = AParticipantJaxbConvertor.toParticipantGroups2(participantGroups)
          .getParticipantGroup();
      // Users are joined with "," and groups with ";". For example, groups [A, B] and [C] give
      // "A,B;C", while an empty group followed by [C] gives ";C".
      StringBuffer buff = new StringBuffer();
      for (int i = 0; i < pg.size(); i++) {
        ParticipantGroup grp = (ParticipantGroup) pg.get(i);
        List aParticipant = grp.getParticipants().getParticipant();
        for (int j = 0; j < aParticipant.size(); j++) {
          Participant p = (Participant) aParticipant.get(j);
          buff.append(p.getDisplayName());
          if (j < aParticipant.size() - 1) {
            buff.append(","); //separator between users in one pg
          }
        }
        if (i < pg.size() - 1) {
          buff.append(";"); //separator between different pgs
        }
      }

      String defaultValue = buff.toString();
      AMappingGeneratorHelper.createConstantWithAssignOperatorAndCxnToProperty(macroDesigner, model,
          serializedGroups, AHumanTaskPropertyIdValue.PARTICIPANT_GROUPS, participantGroup, defaultValue);
    }

    // Priority is only mapped for BPMN wizard data, and the enum name is used as the constant
    // value.
    if (priority != null && wizardData.isBpmn()) {
      AMappingGeneratorHelper.createConstantWithAssignOperatorAndCxnToProperty(macroDesigner, model,
          priority.name(), AHumanTaskPropertyIdValue.PRIORITY, priorityGroup,
          AHumanTaskPropertyIdValue.PRIORITY.getMessagePartName());
    }

    // Connects the diagram occurrence to the screen with dummy points; real positions come from
    // the layout flagged next.
    macroDesigner.createCxnOccAndDefinition(model, diagram, screenOcc,
        73, AMappingGeneratorHelper.DUMMY_POINTS, false);
    // Flagging happens before save so the flag is stored together with the model.
    AMappingGeneratorHelper.flagForLayoutOnOpen(model, macroDesigner);
    macroDesigner.save(model);
  }

  /**
   * For each filter entry, a constant is built from the entry's expression part and connected to
   * the screen's user chooser, and the created definition gets "/groupFilter" in attribute 3679.
   * Entries are skipped unless the screen has exactly one user chooser and the entry has exactly
   * one expression part. The map key is only used to look up its list. Each entry that qualifies
   * adds another constant to the same chooser.
   */
  private static void fillUserChooser(AMacroDesigner macroDesigner, IModel model,
      AHumanTaskWizardData wizardData, ScreenCreationResult screenCreationResult)
      throws AMacroException {

    Map<String, List<IObjOcc>> chooserFilter = wizardData.getUserChooserFilter();
    if (chooserFilter == null || chooserFilter.isEmpty())
      return;

    for (String userChooseFilterXPath : chooserFilter.keySet()) {
      List<IObjOcc> legacyExpressionParts = chooserFilter.get(userChooseFilterXPath);
      //find user chooser
      ArrayList userChoosers = AMappingGeneratorHelper.findProperty(macroDesigner, screenCreationResult.getScreenProperties(), ADFElementType.getSingleElementType(ADMPropertyBaseType.AGE_USERCHOOSER));
      // Zero or several user chooser properties make the target ambiguous, so the entry is
      // skipped.
      if (userChoosers.size() != 1)
        continue;

      IObjOcc userChooser = (IObjOcc)userChoosers.get(0);
      if (legacyExpressionParts == null || legacyExpressionParts.size() != 1)
        continue;
      IObjDef targetMessageProperty = (IObjDef) macroDesigner.getDefinition((IOcc) legacyExpressionParts.get(0));
      macroDesigner.setAttributePersistent(macroDesigner.getDefinition(AMappingGeneratorHelper.createConstantWithAssignOperatorAndCxnToProperty(
                macroDesigner, model, targetMessageProperty, userChooser, legacyExpressionParts.get(0).getSymbolNum())),
          3679, "/groupFilter", null);
    }
  }
    
  /**
   * Public variant for callers that only need the screen occurrence, not its property occurrences.
   */
  public static IObjOcc createScreenObjectInDataflow(AMacroDesigner macroDesigner, IModel model,
      IObjDef screen) throws AMacroException {
    return createScreenObjectInDataflowInternal(macroDesigner, model, screen).getScreen();
  }

  /**
   * Places the screen at the origin and gathers its outgoing type-371 connections to properties
   * that are not deprecated. Each property is matched to a form control through attribute 3679.
   * One occurrence is then created per property, sorted, and linked to the screen through the
   * existing connection definition.
   */
  private static ScreenCreationResult createScreenObjectInDataflowInternal(final AMacroDesigner macroDesigner, final IModel model,
      IObjDef screen) throws AMacroException {
    final IObjOcc screenOcc = macroDesigner.createObjOcc(model, screen, 39,
        DEFAULT_POINT);
    IBaseCxnDef[] outgoingCxns = macroDesigner.getOutgoingCxns(screen);
    final ArrayList<AFormPropertyHolder> propertyHolders = new ArrayList<AFormPropertyHolder>();
    IFormular screenForm = ADFMethod.getAFormOfScreen((IDesignerConnectableDef) AClientSideDataflowDiagramHelper
        .toDesignerObject(macroDesigner.getDesigner(), screen));
    IFormControl[] submitControls = screenForm.getSubmitControls();
    List<IFormControl> list = screenForm.getAllFormControls();
    // Order used as the sort key: data-bound controls in form order, then the submit controls
    // appended after them.
    final ArrayList<IFormControl> sortedListOfControlls = new ArrayList<IFormControl>();
    for (IFormControl fc : list) {
      if (fc.getDataModelElement() != null)
        sortedListOfControlls.add(fc);
    }
    sortedListOfControlls.addAll(Arrays.asList(submitControls));
    for (IBaseCxnDef outgoingCxnDef : outgoingCxns) {
      if (outgoingCxnDef.getType() != 371)
        continue;

      final IObjDef property = (IObjDef) macroDesigner.getTarget(outgoingCxnDef);
      final ICxnDef cxn = (ICxnDef) outgoingCxnDef;

      if (AMappingGeneratorHelper.isDeprecatedProperty(macroDesigner, property)) {
        continue;
      }

      IFormControl foundControl = null;
      IAttribute attr = macroDesigner.getAttribute(property, 3679, null);
      if (attr != null && attr.getValue() != null) {
        // Prefix match; the first control in list order wins. For example, an attribute value of
        // "/order" matches both "/order/id" and "/orderNo", so whichever comes first is taken.
        loop: for (IFormControl fc : sortedListOfControlls) {
          String xPathInto = fc.getDataModelElement() != null ? fc.getDataModelElement().getXPathIntoInstance() : null;
          if (xPathInto != null && xPathInto.startsWith((String) attr.getValue())) {
            foundControl = fc;
            break loop;
          }

        }
      }

      // foundControl stays null when the attribute is missing or nothing matches, which moves the
      // property into the name-sorted group.
      propertyHolders.add(new AFormPropertyHolder(cxn, property, foundControl));
    }

    // Properties without a control sort before those with one. Two controlled properties compare
    // by their control's index in sortedListOfControlls, and two uncontrolled ones compare by
    // their localized name.
    Collections.sort(propertyHolders, new Comparator<AFormPropertyHolder>() {
      public int compare(AFormPropertyHolder p1, AFormPropertyHolder p2) {
        if (p1.formControl != null && p2.formControl != null) {
          return compareForm(p1, p2);
        } else if (p1.formControl != null) {
          return 1;
        } else if (p2.formControl != null) {
          return -1;
        } else {
          return compareByName(p1, p2);
        }
      }

      private int compareForm(AFormPropertyHolder p1, AFormPropertyHolder p2) {
        return compareByIndex(p1.formControl, p2.formControl, sortedListOfControlls);
      }

      private int compareByIndex(IFormControl p1, IFormControl p2, ArrayList<IFormControl> list) {
        // Every matched control comes from sortedListOfControlls, so indexOf never returns -1
        // here.
        return Integer.valueOf(list.indexOf(p1)).compareTo(Integer.valueOf(list.indexOf(p2)));
      }

      private int compareByName(AFormPropertyHolder p1, AFormPropertyHolder p2) {
        IObjDef prop1 = p1.clusterDef;
        IObjDef prop2 = p2.clusterDef;
        return name(prop1).compareTo(name(prop2));
      }

      private String name(IObjDef prop) {
        return propertyName(macroDesigner, prop, model);
      }
    });

    Point screenPropertyPoint = new Point(DEFAULT_POINT);
    List<IObjOcc> screenProperties = ACollections.newList();
    // Occurrences are created in sorted order, so screenProperties keeps that order too.
    for (AFormPropertyHolder holder : propertyHolders) {
      IObjOcc screenPropertyOcc = macroDesigner.createObjOcc(model, holder.clusterDef,
          1375, screenPropertyPoint);
      screenProperties.add(screenPropertyOcc);
      // Reuses the property's existing connection definition rather than creating a new one.
      macroDesigner.createCxnOcc(model, screenOcc, screenPropertyOcc, (ICxnDef) holder.connectionToProperty, -1,
          null, true);
      // Each property lands 100 units below the previous one, so the third sits at (0, 200).
      screenPropertyPoint.translate(0, 100);
    }
    return new ScreenCreationResult(screenOcc, screenProperties);

  }

  /**
   * Reads attribute 1 in the model's language, with fallback. It returns "" when the attribute is
   * missing or reading it fails, and "" sorts before any non-empty name.
   */
  private static String propertyName(IDesigner designer, IObjDef property, IModel model) {
    try {
      IAttribute attr = designer.getAttributeWithFallback(property, 1,
          designer.getLanguage(model));
      if (attr != null) {
        Object value = attr.getValue();
        return value.toString();
      } else {
        System.out.println(
            "AHumanTaskMappingGenerator.propertyName: warning - can not determine property name!" + designer.getGUID(property));
        return "";
      }
    } catch (AMacroException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Ties a property definition to the screen's connection that reaches it and to its matched form
   * control, which may be null.
   */
  private static class AFormPropertyHolder {

    final IBaseCxnDef connectionToProperty;
    final IObjDef clusterDef;
    final IFormControl formControl;

    private AFormPropertyHolder(IBaseCxnDef property, IObjDef clusterDef, IFormControl control) {
      connectionToProperty = property;
      this.clusterDef = clusterDef;
      formControl = control;
    }

  }

  /**
   * Carries the screen occurrence and its property occurrences in placement order, so
   * fillUserChooser can search them.
   */
  private static class ScreenCreationResult {

    private final IObjOcc m_screen;
    private final List<IObjOcc> m_screenProperties;

    private ScreenCreationResult(IObjOcc m_screen, List<IObjOcc> m_screenProperties) {
      this.m_screen = m_screen;
      this.m_screenProperties = m_screenProperties;
    }

    public IObjOcc getScreen() {
      return m_screen;
    }

    public List<IObjOcc> getScreenProperties() {
      return m_screenProperties;
    }
  }

}
