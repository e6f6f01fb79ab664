package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages;

import com.quadetro.aris.client.common.gui.panels.IElementChoiceListener;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.AAttrMaintainInput;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.IAttrMaintainWizardConstants;
import com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard.pages.panels.AChooseActionPanel;
import com.quadetro.aris.client.components.attrmaintain.gui.common.wizard.pages.AAttrMaintainBasePage;
import com.quadetro.framework.gui.APanel;

/**
 * Page of attribute maintain wizard that allows to choose whether attributes should
 * be maintained or aligned.
 */
public class AChooseActionPage extends AAttrMaintainBasePage implements IAttrMaintainWizardConstants,
        IElementChoiceListener {

  private AChooseActionPanel         m_ChooseActionPanel;

  /**
   * Constructor.
   * 
   * @param aInput The wizard input data.
   */
  public AChooseActionPage(AAttrMaintainInput aInput) {
    super("ID_ATTRMAINTAIN_WIZARD.ChooseActionPage.PageTitle.DBT", aInput);

    // The panel is created once and reused each time the page is activated.
    m_ChooseActionPanel = new AChooseActionPanel(aInput);
  }

  @Override
  public void activate() {
    // The page listens to the panel only while it is active, so choices made on hidden pages do
    // not fire state changes.
    m_ChooseActionPanel.addElementChoiceListener(this);
  }

  @Override
  public void deactivate() {
    // The panel data is written to the model before the listener is removed, so the chosen action
    // is stored whenever the page is left.
    m_ChooseActionPanel.setDataToModel();
    m_ChooseActionPanel.removeElementChoiceListener(this);
  }

  @Override
  public void elementChoiceChanged() {
    // Notifies the page's listeners that the choice changed.
    fireStateHasChanged();
  }

  @Override
  public APanel getGuiPanel() {
    return m_ChooseActionPanel;
  }

  @Override
  public String getHelpId() {
    return getBundle().getString("HID_ATTRMAINTAIN_WIZARD_CHOOSE_ACTION_PAGE.HLP");
  }

  /**
   * Whether attributes should be maintained or aligned.
   * 
   * @return True, if attributes should be maintained, false otherwise (they should be aligned).
   */
  public boolean shouldMaintainAttributes() {
    return m_ChooseActionPanel.shouldMaintainAttributes();
  }

}
