/*
 * Generates a collaboration diagram from a user-chosen set of objects instead of from an existing
 * interaction instance set. canApply leaves a single node of the instance-set node type to the
 * parent action. It accepts the selection only when some supported kind-and-type entry for the
 * current context accepts it. start opens a selection dialog and generates only on confirmation;
 * getOutputUmlElements then loads the nodes picked on that page. openIUmlDiagram gives the opened
 * diagram a new instance set named after it when the diagram has none, so it depends on
 * m_lastContext set by canApply.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration;

import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfo;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.EnvironmentAndMethodInfoMap;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.context.SupportedItemKindAndType;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.dialogs.UmlDiagramGenAddElementPage;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlExpandOptions;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UmlCollaborationDiagrGenObjectBaseAction extends UmlCollaborationDiagrGenAction
{

  /**
   * Created only by the selection dialog, so getOutputUmlElements must not run before start has
   * opened that dialog.
   */
  private UmlDiagramGenAddElementPage m_selectPage;
  /**
   * The same expand options feed both the option list and the selection page, so choices made in
   * one show up in the other.
   */
  private UmlExpandOptions m_expandOptions = null;


  public UmlCollaborationDiagrGenObjectBaseAction(UmlAdvModellingComponent aComponent) {
    super(aComponent);
    m_expandOptions = new UmlExpandOptions();
  }

  /**
   * Uses the first element's database and method context for the whole selection, so at least one
   * element is expected.
   */
  public boolean canApply(INodeId[] aElementsFromTree) {
    // a single interaction instance set is handled by the base action
    if((aElementsFromTree.length == 1) && (aElementsFromTree[0] instanceof IHasNodeType)
        && (((IHasNodeType)aElementsFromTree[0]).getNodeType() == 292)) {
      return false;
    }

    if (m_mapInfos == null) {
      this.m_mapInfos = new EnvironmentAndMethodInfoMap(m_component, getTargetDiagramType());
    }
    if (this.m_umlArisDesignerComponent == null) {
      this.m_umlArisDesignerComponent = m_component.getUmlArisDesignerComponent();
    }
    m_dbContext = aElementsFromTree[0].getDatabaseContext();
    m_lastContext = m_mapInfos.init(aElementsFromTree[0]);
    EnvironmentAndMethodInfo lastEntry = (EnvironmentAndMethodInfo)m_mapInfos.get(m_lastContext);
    // Returns false when the context has no entry or no supported kinds and types.
    if ((lastEntry == null) || (lastEntry.m_listSupportedKindsAndTypes == null)) {
      return false;
    }
    Iterator iter = lastEntry.m_listSupportedKindsAndTypes.iterator();

    // True as soon as any supported kind-and-type accepts the whole selection array; an empty list
    // gives false.
    while (iter.hasNext()) {
      SupportedItemKindAndType curSupportedKindAndType = (SupportedItemKindAndType)iter.next();
      if (curSupportedKindAndType.supports(aElementsFromTree)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a fresh list on each call without calling the parent, in this order: target diagram,
   * expand options, comments, constraints. The option objects themselves are created once and
   * reused, so their values survive repeated calls.
   */
  public ArrayList getOptions(UmlDesignerContext aUmlDesignerContext) {
    this.m_listOptions = new ArrayList(3);
    if (this.m_optionTargetDiagram == null) {
      this.m_optionTargetDiagram = new ModelOption(
          m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_NAME.STR"),
          m_bundle.getString("UMLGENERATE_DIAGRAM_TARGETMODEL_OPTION_DESCRIPTION.STR"),
          true, m_component.getLocale(), aUmlDesignerContext,
          getTargetDiagramTypeNum(), getTargetDiagramType(),  m_component);
    }

    m_listOptions.add(this.m_optionTargetDiagram);
    m_optionTargetDiagram.setContext(aUmlDesignerContext);
    m_optionTargetDiagram.setDBContext(m_dbContext);
    m_listOptions.addAll(this.m_expandOptions.getOptions(m_component.getLocale(), false, false));

    if (this.m_CommentsOption == null) {
      this.m_CommentsOption = new BoolOption(
          m_bundle.getString("UMLGENERATE_DIAGRAM_COMMENTS_OPTION_NAME.STR"),
          m_bundle.getString("UMLGENERATE_DIAGRAM_COMMENTS_OPTION_DESCRIPTION.STR"),
          false, m_lastContext.getLocale());
    }
    if (this.m_ConstraintsOption == null) {
      this.m_ConstraintsOption = new BoolOption(
          m_bundle.getString("UMLGENERATE_DIAGRAM_CONSTRAINTS_OPTION_NAME.STR"),
          m_bundle.getString("UMLGENERATE_DIAGRAM_CONSTRAINTS_OPTION_DESCRIPTION.STR"),
          false, m_lastContext.getLocale());
    }
    m_listOptions.add(this.m_CommentsOption);
    m_listOptions.add(this.m_ConstraintsOption);
    return m_listOptions;
  }

  public List getOutputUmlElements() throws ServerException {

    // Loads the nodes chosen on the selection page as UML elements and copies them into the list
    // in the same order.
    List nodeIdList = m_selectPage.getOutputNodes();
    IUmlElement[] umlelemArr = loadUmlElementsNyNodeId((INodeId[])nodeIdList.toArray(new INodeId[nodeIdList.size()]));

    ArrayList resultList = new ArrayList(umlelemArr.length);
    for (int i = 0; i < umlelemArr.length; i ++ ){
      resultList.add(umlelemArr[i]);
    }
    return resultList;
  }

  /**
   * Generation runs only if the selection dialog is confirmed; cancelling returns false and
   * generates nothing.
   */
  public boolean start() {
    if (startChooseObjectsAndLinksDialog()) {
      ADebug.println("OK Pressed");

      executeGeneration(m_umlArisDesignerComponent);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Unlike the parent, keeps an instance set the diagram already has. Otherwise it creates one
   * through the runtime environment's element factory, named after the diagram.
   */
  protected IUmlDiagram openIUmlDiagram(UmlDiagramDescriptor aDiagNewGenerated,
      UmlArisDesignerComponent aUmlArisDesignerComponent) {

    IUmlInteractionDiagram iUmlDiagram = (IUmlInteractionDiagram)aUmlArisDesignerComponent.getDiagramEditor()
        .openDiagram(aDiagNewGenerated, true, false, true);

    if (iUmlDiagram == null) {
      return null;
    }

    if(iUmlDiagram.getInteractionInstanceSet() == null){
      //ok, erzeuge und vergib auch gleich einen Namen
      IUmlInteractionInstanceSet interactionInstanceSet = m_lastContext.getRuntimeEnvironment().getElementFactory()
        .createInteractionInstanceSet(iUmlDiagram.getName(),null);

    iUmlDiagram.setInteractionInstanceSet(interactionInstanceSet);
      ADebug.println("InteractionInstanceSet " + interactionInstanceSet.getName() + " wurde zugeordnet");
    }else{
      ADebug.println("");
   }

    return iUmlDiagram;
  }

  /**
   * The wait cursor stays on while the selection page loads its elements. The finally block logs
   * the elapsed time and restores the cursor even if building fails, for example 1000 ms at start
   * and 1250 ms at the end logs 250 ms. The dialog is shown only after that, and its result is
   * returned.
   */
  private boolean startChooseObjectsAndLinksDialog() {
    String dialogTitle = this.toString()+ " - " + m_component.getResourceBundle().getString("UMLGENERATE_DIAGRAM_SELECT_SIMPLE_INPUT.Title.DBT");

    long startTime = System.currentTimeMillis();
    AActionDialog dialog;
    try {
      AGuiHelper.setWaitCursor(m_component.getParentFrame(), true);
      EnvironmentAndMethodInfo lastEntry = (EnvironmentAndMethodInfo)m_mapInfos.get(m_lastContext);
      // The page gets the context's supported metaclasses and type map, the current tree
      // selection, the item types for the given type number, and the context method.
      m_selectPage = new UmlDiagramGenAddElementPage(dialogTitle, m_component, m_expandOptions,
          lastEntry.m_SupportedMetaclasses, lastEntry.m_mapTypeInfoByObjTypeNum, m_component
          .getSelectedElements(),lastEntry.getSupportedItemTypes(10005),lastEntry.getMethod());
      ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(dialogTitle,
          "UML-Element selection", m_selectPage);
      dialog = new AActionDialog(m_component.getParentFrame(), dialogHandler);

    } finally {
      ADebug.println("loading UML-Elements for selectionpage ["
          + (System.currentTimeMillis() - startTime) + " ms]");
      AGuiHelper.setWaitCursor(m_component.getParentFrame(), false);
    }
    return dialog.startDialog();
  }

}
