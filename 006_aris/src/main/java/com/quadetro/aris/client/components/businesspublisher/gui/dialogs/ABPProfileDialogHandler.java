package com.quadetro.aris.client.components.businesspublisher.gui.dialogs;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPProfilePropertyPage;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.AWebPublisherOptionsPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Handler adding the Web Publisher profile page to the global options dialog.
 */
public class ABPProfileDialogHandler extends ACommonDialogsHandler {
  
  private IActionInput m_input = null;
  private ABPProfilePropertyPage         m_webServProfilePage = null;
  private AWebPublisherOptionsPage       m_locProfilePage     = null;
  private ABusinessPublisherComponent    m_component          = null;
  
  /**
   * Constructor for ProfileDialogHandler.
   * @param p_clientComponent the business publisher component
   */
  public ABPProfileDialogHandler(final ABusinessPublisherComponent p_clientComponent) {
    super(p_clientComponent);
    m_component = p_clientComponent;
  }

  /**
   * Constructor for ProfileDialogHandler.
   * @param p_input the action input
   */
  public ABPProfileDialogHandler(final IActionInput p_input) {
    super(p_input.getClientComponent());
    m_input = p_input;
    // The input's client component must be a business publisher component, or this cast throws.
    m_component = (ABusinessPublisherComponent)p_input.getClientComponent();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler#isCommonPageAvailable(com.quadetro.aris.client.framework.handler.ICommonDialogsHandler.ICommonDialogType, com.quadetro.aris.client.framework.events.IClientEvent)
   */
  public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType p_dialog, IClientEvent p_event) {
    // The Web Publisher page is offered only in the global options dialog; for every other common
    // dialog type this returns false.
    return p_dialog.equals(ACommonDialogsEnum.GLOBAL_OPTIONS);
  }
  
	/**
	 * Adds optionpages to common dialog
	 * 
	 * @param p_dialogCommand 	the dialog command
	 * @param p_externalTreeNode 	external nodes to add
	 * @param p_clientEvent 	client event
	 * @param p_bApplyOptions 	apply options flag
	 * @param p_data 	additional data
	 */
	public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType p_dialogCommand, IExternalTreeNode p_externalTreeNode,
			IClientEvent p_clientEvent, boolean p_bApplyOptions, Object p_data) {
	
    // The inherited handling always runs; the profile node is added only for the global options
    // dialog.
    super.addToCommonDialog(p_dialogCommand, p_externalTreeNode, p_clientEvent, p_bApplyOptions, p_data);
	
		if (p_dialogCommand.equals(ACommonDialogsEnum.GLOBAL_OPTIONS) ) {
			createGlobalOptionsNodes(p_externalTreeNode);
		}
	}

	public void createGlobalOptionsNodes(IExternalTreeNode p_externalTreeNode) {
		// This needs the handler to be built with the IActionInput constructor, because the title
		// and the page both come from getInput(), which the component-only constructor leaves
		// null.
		p_externalTreeNode.addChildNode(this.getInput().getString("PROFILEOPTIONS.PAGE.TITLE.DBT"), getWebServProfilePage());
	}
	/**
	 * Returns Action Input.
	 */
	private IActionInput getInput() {
		return m_input;
	}
  
	/**
    * Returns Web Publisher Profile Page.
    */
	private IPropertyAndOptionPage getWebServProfilePage()
  {
		// The page is created once and then reused, so every later call returns the same instance
		// with its current state.
		if (null == m_webServProfilePage) {
			m_webServProfilePage = new ABPProfilePropertyPage((ABusinessPublisherComponent) this.getInput().getClientComponent(), 
          this.getInput().getString("PROFILEOPTIONS.PAGE.TITLE.DBT"));
		}
    
		return m_webServProfilePage;
	}
  
}
