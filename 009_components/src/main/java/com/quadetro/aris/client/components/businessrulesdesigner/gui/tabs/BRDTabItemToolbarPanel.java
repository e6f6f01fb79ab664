/*
 * Defines a border-layout panel that holds an element view and its toolbar. The references are set
 * through the constructor or the setters. addItemsToPane adds the view's component in the centre
 * and the toolbar at the top.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AToolBar;

import java.awt.BorderLayout;

public class BRDTabItemToolbarPanel extends APanel
{
  private ABRDesignerElementView mView = null;
  private AToolBar mToolbar = null;

  public BRDTabItemToolbarPanel()
  {
    super(new BorderLayout());
  }

  public BRDTabItemToolbarPanel(AToolBar inToolbar, ABRDesignerElementView inView)
  {
    this();
    this.mView = inView;
    this.mToolbar = inToolbar;
  }

  public ABRDesignerElementView getView()
  {
    return mView;
  }

  public void setView(ABRDesignerElementView inView)
  {
    this.mView = inView;
  }

  public AToolBar getToolbar()
  {
    return mToolbar;
  }

  public void setToolbar(AToolBar inToolbar)
  {
    this.mToolbar = inToolbar;
  }

  /**
   * Requires a view to be set beforehand, since its Swing component is read here.
   */
  public void addItemsToPane()
  {
    this.add(mView.getSwingComponent(), BorderLayout.CENTER);
    this.add(mToolbar, BorderLayout.PAGE_START);
  }
}
