/*
 * Shows a read-only text summary of the profile settings below an info row. createContent builds a
 * non-wrapping text area inside a scroll pane. activate replaces the text with the summary that
 * the profile properties build using this page's bundle, then scrolls back to the top so each
 * visit starts at the first line.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JScrollPane;

/**
 * Page to display a summary of the selected profile settings
 */
public class ABPProfileSummaryPage extends ABPProfilePage {
  private ACanonicalTextArea m_SummaryArea = null;

  /**
   * Kept as a field so activate can reset the scroll position after it replaces the text.
   */
  private JScrollPane m_SummaryScroller = null;

  /**
   * Constructor
   * 
   * @param componentImpl
   * @param profileProperties
   * @param wizardMode
   */
  public ABPProfileSummaryPage(ABusinessPublisherComponent componentImpl, IBPProfileProperties profileProperties, ABPOperationMode wizardMode) {
    super(componentImpl.getString("ID_PROFILE_WIZARD.SummaryPage.PageTitle.DBT"), profileProperties, wizardMode);
    m_ClientComponent = componentImpl;
  }

  @Override
  protected void createContent() {
    m_mainpanel = new ALabelPanel(getBundle());
    ARow infoRow = new ARow();
    infoRow.add(new AInfoPane(getString("ID_PROFILE_WIZARD.SummaryPage.PageInfo.DBI")), AResizing.HORIZONTAL);
    m_mainpanel.add(infoRow);

    m_SummaryArea = new ACanonicalTextArea();
    m_SummaryArea.setEditable(false);
    // Without wrapping, long summary lines stay whole instead of breaking.
    m_SummaryArea.setLineWrap(false);
    m_SummaryScroller = createScrollPane(m_SummaryArea);
    setVerticalScrollbarPos(m_SummaryScroller.getVerticalScrollBar(), 0);
    m_mainpanel.add(m_SummaryScroller, AResizing.BOTH);

  }

  @Override
  public void activate() {
    m_SummaryArea.setText(m_ProfileProperties.getProfileSummary(getBundle()));
    // Reset after setText as well as at creation, so that new text does not leave the view
    // scrolled away from the top.
    setVerticalScrollbarPos(m_SummaryScroller.getVerticalScrollBar(), 0);
  }

  public String getHelpId() {
    return getString("HID_PROFILE_WIZARD.SummaryPage.HLP");
  }

}
