/*
 * Creates variants of source nodes at a target by way of a dialog page. createPage asks the server
 * proxy of the first source node for the variant model and reads the current method from the
 * target's login info. It returns an AVariantPage only when both values exist, and null otherwise.
 * createVariantInfo then turns that page's result into the info that describes the variant for the
 * server.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.gui.dialog.AVariantPage;
import com.quadetro.aris.client.components.merge.logic.AMergeHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.AUseVariantModel;
import com.quadetro.aris.client.serverproxy.merge.common.ACopyInfoCreator;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

public class ACreateVariantActionHandler extends AVariantBaseAction {

  public ACreateVariantActionHandler(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    super(p_input, p_source, p_target);
  }

  public ACreateVariantActionHandler(final IActionInput p_input) {
    super(p_input);
  }

  public boolean canPerformMergeAction(INodeId[] p_source, INodeId p_target) {
    // Storing the nodes first lets a later execute use the nodes that passed this check.
    setNodeIdMembers(p_source, p_target);
    return AMergeHelper.canVariant(p_source, p_target, getMergeFunctionality());
  }

  protected ICreateVariantInfo createVariantInfo(final INodeId[] p_source, final INodeId p_target, final ADefaultPage p_page) {
    // p_page must be the AVariantPage that createPage returned; a page of any other type throws
    // ClassCastException at the cast.
    return ACopyInfoCreator.createVariantInfo(p_source, p_target, ((AVariantPage) p_page).getResult());
  }

  protected ADefaultPage createPage(INodeId[] p_source, final INodeId p_target) {
    AUseVariantModel model = getUseVariantModel(p_source);
    IMethod method = getMethod(p_target);

    // A null return means no dialog can be shown, because either the variant model or the method
    // is missing.
    if (canStartDialog(model, method)) {
      return new AVariantPage(getInput().getBundle(), getInput().getString("ID_MERGE_VARIANT_PAGE.DBT"), model, method, p_target.getServerContext(), p_target.getDatabaseContext());
    }

    return null;
  }

  protected String getDialogTitleID() {
    return "ID_MERGE_VARIANT_DIALOG.DBT";
  }

  private boolean canStartDialog(AUseVariantModel p_model, IMethod p_method) {
    return p_model != null && p_method != null;
  }

  private AUseVariantModel getUseVariantModel(INodeId[] p_source) {
    AUseVariantModel model = null;
    try {
      // The first source node's server context picks the proxy, so an empty source array throws
      // ArrayIndexOutOfBoundsException here.
      model = getServerProxy(p_source[0]).getVariantInfo(p_source);
    } catch (AMergeException e) { // no variant possible
    }
    // When getVariantInfo throws AMergeException, model stays null, and canStartDialog then
    // returns false.
    return model;
  }

  private IMethod getMethod(INodeId p_target) {
    IMethod method = null;
    // The method is found only when the target has a database context whose login info is an
    // IArisLoginInfo; in every other case null is returned.
    if (p_target.getDatabaseContext() != null) {
      ILoginInfo login = p_target.getDatabaseContext().getLoginInfo();
      if (login instanceof IArisLoginInfo) {
        method = ((IArisLoginInfo) login).getCurrentMethod();
      }
    }
    return method;
  }
}
