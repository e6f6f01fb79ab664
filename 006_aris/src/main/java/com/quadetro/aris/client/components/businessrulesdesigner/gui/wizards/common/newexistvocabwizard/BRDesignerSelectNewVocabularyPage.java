package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard;

import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.inserttovocabulary.BRDesignerNewVocabularyPanel;

/**
 * 
 * 
 * This is a {@link ABRDesignerWizardPage} that can be used as a tab in any other container.<p>
 * It can be used in conjunction with {@link BRDesignerSelectExistVocabularyPanel} and {@link BRDesignerNewVocabularyPanel}
 * to create a tabbed view of an existing rule componenent vocabulary or to create a new one.</p>
 *
 */
public class BRDesignerSelectNewVocabularyPage extends ABRDesignerWizardPage
{
  private ABRDesignerWizardPagePanel mSelectionPane;
  private String[] mHelpIdResBundleStr;

  /**
   * 
   * @param title to be dispalyed in the tab
   * @param helpIdResBundleStr help id for the tab
   *                         entry at index 0 is for the panel that creates a 
   *                         new vocabulary while entry at index 1 belongs to the 
   *                         panel that is used to select an existing vocabulary.                         
   */
  public BRDesignerSelectNewVocabularyPage(String title, String[] helpIdResBundleStr)
  {
    super(title);
    mHelpIdResBundleStr = helpIdResBundleStr;
  }

  /**
   * Index 0 is returned only while a BRDesignerNewVocabularyPanel is set; any other panel, or no
   * panel yet, gets index 1. The array must therefore hold at least two entries.
   */
  public String getHelpId()
  {
    if(mSelectionPane instanceof BRDesignerNewVocabularyPanel)
    {
      return mHelpIdResBundleStr[0];
    }
    else
    {
      return mHelpIdResBundleStr[1];
    }
  }

  /**
   * 
   * @param panel to be set in tab
   */
  public void setPagePanel(ABRDesignerWizardPagePanel panel)
  {
    // The old panel must be removed before the field is overwritten, or its reference is lost and
    // it stays in m_Panel next to the new one.
    removePreviousPanel();
    mSelectionPane = panel;
    m_Panel.add(mSelectionPane);
  }

  @Override
  public boolean isInValidState()
  {
    // The page stays invalid until a panel has been set with setPagePanel.
    return isValidState();
  }

  private boolean isValidState()
  {
    if (null != mSelectionPane)
    {
      return mSelectionPane.isValidState();
    }
    return false;
  }

  private void removePreviousPanel()
  {
    if(null != mSelectionPane)
    {
      m_Panel.remove(mSelectionPane);
    }
  }
}
