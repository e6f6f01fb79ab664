/*
 * Base for variant actions that holds the action input and the selected nodes and derives server
 * access from the first selected node. The variants and merge proxies and the current method are
 * all reached through that node's server or database context, so these helpers need a non-empty
 * selection. The defaults report no update events, a null state, and active and visible for any
 * nodes. handleFailure looks up title and message by resource key and shows them in an option pane
 * over the client component.
 */
package com.quadetro.aris.client.components.variants.gui.actions.handler;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.gui.actions.IVariantOperationHandler;
import com.quadetro.aris.client.components.variants.gui.wizard.IVariantWizardConstants;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.merge.AMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.variants.AVariantsProxy;
import com.quadetro.aris.client.serverproxy.variants.IVariantsAccessHandler;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Frame;

abstract class AVariantOperationHandler implements IHasDebugId, IVariantOperationHandler, IVariantWizardConstants {
  private IVariantActionInput m_Input;
  /**
   * Stored without copying, so a subclass that writes into this array changes what later calls
   * see.
   */
  private INodeId[] m_SelectedNodes;

  public AVariantOperationHandler(IVariantActionInput input, INodeId[] nodes) {
    this.m_Input = input;
    this.m_SelectedNodes = nodes;
  }

  @Override
  public int[] getEventsForUpdate() {
    return new int[0];
  }

  @Override
  public AGuiActionState getState(IClientEvent event) {
    return null;
  }

  @Override
  public boolean isActive(INodeId[] nodes) {
    return true;
  }

  @Override
  public boolean isVisible(INodeId[] nodes) {
	return true;
  }

  /**
   * Wizard input built from the action input, the selection and the method of the current login.
   */
  protected AVariantInput createInput() {
    return new AVariantInput(m_Input, m_SelectedNodes, getMethod());
  }

  protected IVariantActionInput getInput() {
    return m_Input;
  }

  protected IMergeProxy getMergeProxy() {
    // The cast assumes the proxy registered for MERGE is an AMergeProxy; the same holds for
    // VARIANTS below.
    AMergeProxy proxy = (AMergeProxy)getSelectedNode().getServerContext().getProxy(AServerProxyType.MERGE);
    return proxy;
  }

  protected Frame getParentFrame() {
    return m_Input.getClientComponent().getParentFrame();
  }

  /**
   * An empty selection throws ArrayIndexOutOfBoundsException here and in every helper that calls
   * this.
   */
  protected INodeId getSelectedNode() {
    return m_SelectedNodes[0];
  }

  protected INodeId[] getSelectedNodes() {
    return m_SelectedNodes;
  }

  protected String getString(String key) {
    return m_Input.getResourceAccessHandler().getString(key);
  }

  protected IVariantsAccessHandler getVariantsAccessHandler() {
    AVariantsProxy proxy = (AVariantsProxy)getSelectedNode().getServerContext().getProxy(AServerProxyType.VARIANTS);
    IVariantsAccessHandler varAccess = proxy.getVariantsAccessHandler();
    return varAccess;
  }

  protected String getWizardTitle() {
    return m_Input.getBundle().getString("ID_VARIANT_WIZARD.WizardTitle.DBT");
  }

  protected void handleFailure(String titleKey, String messageKey) {
    // message type 0: error message
    showMessage(titleKey, messageKey, 0);
  }

  private IMethod getMethod() {
    // The login info is cast to IArisLoginInfo so the current method can be read.
    IArisLoginInfo loginInfo = (IArisLoginInfo)getSelectedNode().getDatabaseContext().getLoginInfo();
    return loginInfo.getCurrentMethod();
  }

  private void showMessage(String titleKey, String messageKey, int messageType) {
    String title;
    String message;

    title = getString(titleKey);
    message = getString(messageKey);

    AOptionPane.showConfirmDialogComponent(AArisGuiHelper.getAWTComponent(m_Input.getClientComponent()), message, title, -1, messageType);
  }
}
