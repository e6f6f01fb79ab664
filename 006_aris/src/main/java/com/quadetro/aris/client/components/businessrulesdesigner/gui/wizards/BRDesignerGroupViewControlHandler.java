/*
 * Enables a button and a text field only while the first selected node in a group-only browser is
 * a group, then tells whichever page the handler holds that its state changed. The browser allows
 * a single selection, so only the first node of each selection is examined. Each constructor
 * decides which collaborators exist, and every step of selectionChanged skips any collaborator
 * left null.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.newvocabulary.BRDesignerNewVocabularyPage;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ATextField;

/**
 * A BrowserControlHandler for the group only view.
 * <p>
 * This class provides an additional
 * {@link #selectionChanged(com.quadetro.aris.client.framework.identification.INodeId[])}
 * implementation for the used browser, which enables the button and text
 * field only when a group is selected and notifies the page.
 */
public class BRDesignerGroupViewControlHandler extends ABrowserControlHandler
{
  /**
   * These references stay null when the no-argument constructor is used, and selectionChanged then
   * updates nothing.
   */
  private AButton mButtonEnable = null;
  private ATextField mTxtField = null;
  private BRDesignerNewVocabularyPage mNewVocabPage = null;

  private ABRDesignerWizardPage mWizardPage;

  public BRDesignerGroupViewControlHandler()
  {
    super(ABrowserViewType.GROUP_ONLY);
  }
  
  /**
   * Leaves mWizardPage null, so only the new-vocabulary page is notified of selection changes.
   */
  public BRDesignerGroupViewControlHandler(AButton button, ATextField txtField,
      BRDesignerNewVocabularyPage page)
  {
    super(ABrowserViewType.GROUP_ONLY);
    mButtonEnable = button;
    mTxtField = txtField;
    mNewVocabPage = page;
  }

  /**
   * Leaves mNewVocabPage null, so only this generic wizard page is notified.
   */
  public BRDesignerGroupViewControlHandler(AButton button, ATextField txtField,
      ABRDesignerWizardPage page)
  {
    super(ABrowserViewType.GROUP_ONLY);
    mButtonEnable = button;
    mTxtField = txtField;
    mWizardPage = page;
  }
  
  @Override
  public AExplorerSelectionMode getSelectionMode()
  {
    // The Browser can only contain one selection.
    return AExplorerSelectionMode.SINGLE;
  }
  
  @Override
  public void selectionChanged(INodeId[] nodeIds)
  {
    if(null != mButtonEnable)
    {
      // A null or empty selection counts as no group and disables the button, for example when the
      // selection is cleared.
      if(null != nodeIds && nodeIds.length > 0
          && ANodeKind.GROUP == nodeIds[0].getKind())
      {
        mButtonEnable.setEnabled(true);
      }
      else
      {
        mButtonEnable.setEnabled(false);
      }
    }
    if(null != mTxtField)
    {
      if(null != nodeIds && nodeIds.length > 0
          && ANodeKind.GROUP == nodeIds[0].getKind())
      {
        mTxtField.setEnabled(true);
      }
      else
      {
        mTxtField.setEnabled(false);
      }
    }
    // Fires whatever kind of node is selected, so the page re-checks its state even after a
    // selection is cleared.
    if(null != mNewVocabPage)
    {
      mNewVocabPage.fireStateChanged();
    }

    if(null != mWizardPage)
    {
      mWizardPage.fireStateChanged();
    }

  }
}
