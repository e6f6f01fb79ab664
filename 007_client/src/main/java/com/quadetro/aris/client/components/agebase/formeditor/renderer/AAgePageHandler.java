/*
 * Validates mandatory fields on one dialog page. It finds the page's form container by the page id
 * and collects its controls recursively. The page is rejected as soon as any mandatory data
 * element is empty. isInValidState and apply run the identical check, so leaving or applying a
 * page fails under the same conditions.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer;

import com.quadetro.age.common.aform.IFormComponent;
import com.quadetro.age.common.aform.IFormContainer;
import com.quadetro.age.common.aform.IFormControl;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.datamodel.IComplexDataModelElement;
import com.quadetro.age.common.aform.datamodel.IListDataModelElement;
import com.quadetro.age.common.aform.datamodel.ISimpleDataModelElement;
import com.quadetro.age.common.aform.impl.AFormLowLevelAccessor;
import com.quadetro.dialogEditor.interpreter.IInterpreterPages;
import com.quadetro.dialogEditor.interpreter.IPageChangeHandler;

import java.util.LinkedList;
import java.util.List;

class AAgePageHandler implements IPageChangeHandler {

  private IFormular m_dialogDataAGE;
  private IInterpreterPages m_newPage;

  AAgePageHandler(IFormular dialogDataAGE, IInterpreterPages newPage) {
    m_dialogDataAGE = dialogDataAGE;
    m_newPage = newPage;
  }

  /**
   * No work is needed on activation; validation happens only on demand.
   */
  public void pageActivated() {
  }

  public boolean isInValidState() {
    return checkIfPageIsInValidState(m_newPage.getPageId());
  }

  public boolean apply() {
    return checkIfPageIsInValidState(m_newPage.getPageId());
  }

  /**
   * Controls without a data element, or with a non-mandatory one, are skipped. A mandatory simple
   * element fails on null or "" content. A list element fails when no index is selected. A complex
   * element fails when its node is null. An element that implements several of these types must
   * pass each matching check.
   */
  private boolean checkIfPageIsInValidState(String pageId) {
    AFormLowLevelAccessor aFormLowLevelAccessor = new AFormLowLevelAccessor(m_dialogDataAGE);
    IFormContainer highLevelPageNode = aFormLowLevelAccessor.getHighlevelPageNode(pageId);
    List<IFormControl> collectAllChildrenOfControl = collectAllChildrenOfControl(highLevelPageNode);
    for (IFormControl formControl : collectAllChildrenOfControl) {
      if (formControl.getDataModelElement() == null)
        continue;
      if (formControl.getDataModelElement().isMandatory()) {
        if (formControl.getDataModelElement() instanceof ISimpleDataModelElement) {
          if (formControl.getDataModelElement().getContent() == null || formControl.getDataModelElement().getContent().equals(""))
            return false;
        }
        if (formControl.getDataModelElement() instanceof IListDataModelElement) {
          if (((IListDataModelElement)formControl.getDataModelElement()).getSelectedListIndex().length <= 0)
            return false;
        }
        if (formControl.getDataModelElement() instanceof IComplexDataModelElement) {
          if (((IComplexDataModelElement)formControl.getDataModelElement()).getContentAsNode() == null)
            return false;
        }
      }
    }
    return true;
  }
  
  /**
   * Recursion is depth-first in child order. Containers are descended into but never added
   * themselves. Components that are neither containers nor controls are dropped.
   */
  private List<IFormControl> collectAllChildrenOfControl(IFormContainer container) {
    List<IFormControl> result = new LinkedList<IFormControl>();
    IFormComponent[] children = container.getChildren();
    for (IFormComponent formComponent : children) {
      if (formComponent instanceof IFormContainer) {
        result.addAll(collectAllChildrenOfControl((IFormContainer)formComponent));
      } else {
        if (formComponent instanceof IFormControl)
          result.add((IFormControl)formComponent); 
      }
    }
    return result;
  }

}
