package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This is a {@link ABRDesignerWizardPage} that lets the user select a group folder
 * and also enter the name of the group.</br>
 * It instantiates a {@link BRDesignerSelectGroupPanel}.</br>
 * 
 */
public class BRDesignerSelectGroupPage extends ABRDesignerWizardPage
{
  private BRDesignerSelectGroupPanel mSelectGroupPanel;
  private String mHelpId;

  /**
   * @param title Title to be dispalyed in the wizard page.
   * @param component {@link BRDesignerComponent}
   * @param selectionLabel Label to be displayed before the browser.
   * @param groupLabel label for the browser control.
   * @param nameLabel label for the textfield where the name of the group to created is displayed.
   * @param nameRowLabel label for the textfield where the name of the group to created is displayed.
   */
  public BRDesignerSelectGroupPage(String title, BRDesignerComponent component,
      String selectionLabel, char startFolder, String groupLabel,
      String nameLabel, String nameRowLabel, String helpId)
  {
    // The title is used as given, not as a resource bundle key.
    super(title);
    mSelectGroupPanel = new BRDesignerSelectGroupPanel(
        component.getResourceBundle(), component, this, selectionLabel,
        startFolder, groupLabel, nameLabel, nameRowLabel);
    m_Panel.add(mSelectGroupPanel);

    // Stored as given; no resource bundle lookup is done for the help id.
    mHelpId = helpId;
  }

  public String getName()
  {
    return mSelectGroupPanel.getItem().getText();
  }

  public INodeId getSelectedGroup()
  {
    return mSelectGroupPanel.getSelectedGroup();
  }

  /**
   * A null node or any node that is not a group is ignored, so the panel keeps its current
   * selection.
   */
  public void setSelectedGroupIfPossible(INodeId objectOfGroupNode)
  {
    if (null != objectOfGroupNode
        && objectOfGroupNode.getKind() == ANodeKind.GROUP)
    {
      mSelectGroupPanel.setSelectedGroup(objectOfGroupNode);
    }
  }

  public String getHelpId()
  {
    return mHelpId;
  }

  @Override
  public boolean isInValidState()
  {
    return mSelectGroupPanel.isValidState();
  }
}
