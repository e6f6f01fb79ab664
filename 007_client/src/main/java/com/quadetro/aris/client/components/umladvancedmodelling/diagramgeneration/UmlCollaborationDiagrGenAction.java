/*
 * Generates a collaboration diagram from a single selected interaction instance set. canApply
 * checks the selection and stores its context, database context and designer component in
 * inherited fields, then clears the cached instance set. The instance set is loaded lazily from
 * the component's current selection, and start, getOptions, openIUmlDiagram and
 * getOutputUmlElements all reuse it. start refuses to generate when the set already belongs to a
 * sequence diagram; otherwise the inherited executeGeneration runs. The diagram it opens is then
 * bound to the selected set.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenCollaborationDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior.UmlModelGenDiagram;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfoMap;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;

import java.util.ArrayList;
import java.util.List;

public class UmlCollaborationDiagrGenAction extends UmlDiagramGenerationAction {

  /**
   * Cache for the instance set being generated from; canApply resets it to null so that the next
   * lookup reads the new selection.
   */
  protected IUmlInteractionInstanceSet m_SelectedInteractionInstanceSet = null;

  public UmlCollaborationDiagrGenAction(UmlAdvModellingComponent aComponent) {
    super(aComponent);
  }

  /**
   * Accepts exactly one tree node that carries a node type and is an object definition or
   * occurrence. As a side effect it prepares the state that start and getOptions rely on, so it
   * must run before them.
   */
  public boolean canApply(INodeId[] aElementsFromTree) {
    if (aElementsFromTree.length != 1) {
      return false;
    }
    if (!(aElementsFromTree[0] instanceof IHasNodeType)) {
      return false;
    }
    if (aElementsFromTree[0].getKind() != ANodeKind.OBJDEF && aElementsFromTree[0].getKind() != ANodeKind.OBJOCC) {
      return false;
    }
    // only interaction instance sets (by node type or item type)
    if ((aElementsFromTree[0] instanceof IHasNodeType)
        && (((IHasNodeType)aElementsFromTree[0]).getNodeType() != 292)
        && ArisObjectUtilities.getItemType(aElementsFromTree[0]) != 809) {
      return false;
    }
    // The info map is built once per action instance and reused by later calls.
    if (m_mapInfos == null) {
      this.m_mapInfos = new EnvironmentAndMethodInfoMap(m_component, getTargetDiagramType());
    }
    m_lastContext = m_mapInfos.init(aElementsFromTree[0]);
    m_dbContext = aElementsFromTree[0].getDatabaseContext();
    m_umlArisDesignerComponent = m_component.getUmlArisDesignerComponent();
    // Clearing the cache here keeps a set loaded for an earlier selection from leaking into this
    // run.
    m_SelectedInteractionInstanceSet = null;
    return true;
  }

  @Override
  protected int getTargetDiagramTypeNum() {
    return 128;
  }

  public UmlMetaclass getTargetDiagramType() {
    return UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class);
  }

  public String toString() {
    return m_component.getResourceBundle().getString("UMLGENERATE_COLLABORATIONDIAGRAM_ACTION_NAME.STR");
  }

  public String getDescription() {
    return m_component.getResourceBundle().getString("UMLGENERATE_DIAGRAM_ACTION_DESCRIPTION.STR");
  }

  /**
   * Opens the newly generated diagram in the designer's editor and attaches the selected instance
   * set to it. Returns null when the editor returns none.
   */
  protected IUmlDiagram openIUmlDiagram(UmlDiagramDescriptor aDiagNewGenerated,
      UmlArisDesignerComponent aUmlArisDesignerComponent) {

    IUmlInteractionDiagram iUmlDiagram = (IUmlInteractionDiagram)aUmlArisDesignerComponent.getDiagramEditor()
        .openDiagram(aDiagNewGenerated, true, false, true);

    if (iUmlDiagram == null) {
      return null;
    }

    IUmlInteractionInstanceSet interactionInstanceSet = getSelectedInteractionInstanceSet();
    if(iUmlDiagram.getInteractionInstanceSet() == null){
    }

    // Overwrites any instance set the opened diagram already had with the one selected.
    iUmlDiagram.setInteractionInstanceSet(interactionInstanceSet);
    return iUmlDiagram;
  }

  /**
   * Loads the single selected element on first use and caches it. The assertions expect exactly
   * one selection that loads to a non-null interaction instance set.
   */
  protected IUmlInteractionInstanceSet getSelectedInteractionInstanceSet() {
    if (m_SelectedInteractionInstanceSet == null) {
      INodeId[] nodeIds = m_component.getSelectedElements();
      ADebug.Assert(nodeIds.length == 1, "Es darf nur ein Objekt bzw. eine InteractionInstanceSet als Ausgangsobjekt der Collaborationdiagrammgenerierung existieren!");
      IUmlElement umlElem = (loadUmlElementsNyNodeId(nodeIds))[0];
      ADebug.Assert(umlElem != null,"IUmlInteractionInstanceSet (IUmlElement) konnte nicht geladen werden!");
      ADebug.Assert(umlElem instanceof IUmlInteractionInstanceSet,"Generierung kann nur auf einer IUmlInteractionInstanceSet gestartet werden.");
      m_SelectedInteractionInstanceSet = (IUmlInteractionInstanceSet) umlElem;
    }
    return m_SelectedInteractionInstanceSet;
  }

  /**
   * Returns true after generating. It returns false, after a warning naming the diagram and the
   * instance set, when the set's interaction diagram is a sequence diagram. A set with no
   * interaction diagram is generated normally.
   */
  public boolean start() {
    UmlDiagramDescriptor currentInteractionDiagram = getSelectedInteractionInstanceSet().getInteractionDiagram();

    if (!isUseInSequenceDiagram(currentInteractionDiagram)) {
      executeGeneration(m_umlArisDesignerComponent);
      return true;
    }
    String sDiagName = currentInteractionDiagram.getName();
    String sSelectedInteractionInstanceSet = getSelectedInteractionInstanceSet().getName();
    showMessage(m_bundle.formatString("UMLGENERATE_DIAGRAM_USED_IN_SEQUENCEDIAGR.WRG", new String[] {
      sDiagName, sSelectedInteractionInstanceSet
    }), 1);
    return false;
  }

  /**
   * Null means the set has no diagram yet, which counts as not used in a sequence diagram.
   */
  private boolean isUseInSequenceDiagram(UmlDiagramDescriptor aInteractionDiagram) {
    if (aInteractionDiagram == null) {
      return false;
    }
    return aInteractionDiagram.getDiagramType() == UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class);
  }

  /**
   * Adds the target-diagram option to the list prepared by the base class. When the set already
   * has an interaction diagram, that diagram is preset and locked as the target; otherwise the
   * user may choose one.
   */
  public ArrayList getOptions(UmlDesignerContext aUmlDesignerContext) {
    super.getOptions(aUmlDesignerContext);
    UmlDiagramDescriptor currentInteractionDiagram = getSelectedInteractionInstanceSet().getInteractionDiagram();
    // The option is rebuilt on the first call or whenever the set has no diagram. The old instance
    // is removed first so the list never holds two target options.
    if (currentInteractionDiagram == null || m_optionTargetDiagram == null) {
      ADebug.println("InteractionInstanceSet hat keine InteractionDiagram oder initialer Aufruf!");
      if (m_optionTargetDiagram != null) {
        m_listOptions.remove(m_optionTargetDiagram);
      }
      m_optionTargetDiagram = new ModelOption(
          m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_NAME.STR"),
          m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_DESCRIPTION.STR"),
          true, m_component.getLocale(), aUmlDesignerContext,
          getTargetDiagramTypeNum(), getTargetDiagramType(),  m_component);
    }
    m_optionTargetDiagram.setContext(aUmlDesignerContext);
    m_optionTargetDiagram.setDBContext(m_dbContext);

    // Guards against adding the reused option a second time on repeated calls.
    if (!m_listOptions.contains(m_optionTargetDiagram))
      m_listOptions.add(m_optionTargetDiagram);


    if (currentInteractionDiagram != null) {
      ADebug.println("InteractionInstanceSet hat ein InteractionDiagram!");
      INodeId targetInteractiond = ArisObjectUtilities.getNodeId(currentInteractionDiagram);
      m_optionTargetDiagram.setValue(targetInteractiond);
      m_optionTargetDiagram.setEditable(false);
    }
    else {
      m_optionTargetDiagram.setEditable(true);
    }

    return m_listOptions;
  }

  /**
   * Interaction instance sets are excluded as metaclasses for this action; every other metaclass
   * is left to the base class to decide.
   */
  public boolean isMetaclassSupported(INodeId aDecompNode, UmlMetaclass aMetaClass) {
    if (aMetaClass == UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class)) {
      return false;
    }
    return super.isMetaclassSupported(aDecompNode, aMetaClass);
  }

  public boolean hasOptions() {
    return true;
  }

  /**
   * Reads the field directly, so the list holds whatever the last lookup cached, which is null
   * straight after canApply if nothing has loaded it since.
   */
  public List getOutputUmlElements() throws ServerException {
    ArrayList listResult = new ArrayList(1);
    listResult.add(m_SelectedInteractionInstanceSet);
    return listResult;
  }

  /**
   * Each call creates a fresh collaboration-diagram generator tied to this action.
   */
  public UmlModelGenDiagram getTargetModelGenImpl(UmlDesignerComponent aComponent) {
    return new UmlModelGenCollaborationDiagram(aComponent, this);
  }
}
