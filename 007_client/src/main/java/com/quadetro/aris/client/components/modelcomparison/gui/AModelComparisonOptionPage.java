/*
 * Builds the model comparison options page and shows it in a dialog directly from its constructor.
 * The page holds an option panel localized through the comparison bundle. apply reads the panel's
 * AModelCompOptions and saves them through the component, so callers only have to construct the
 * page.
 */
package com.quadetro.aris.client.components.modelcomparison.gui;

import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.client.components.modelcomparison.properties.AModelComparisonBundle;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 *	Options Page for the Model Comparison Component
 */
public class AModelComparisonOptionPage extends ADefaultPage
{
  private	AModelComparisonOptionPanel	m_comparisonOptionPanel;
  private 	AModelComparisonComponent	m_modelComparisonComponent;
  private IResourceBundle	m_bundle;

  public AModelComparisonOptionPage(Locale locale, AModelComparisonComponent component)
  {
    m_bundle 					= AModelComparisonBundle.getBundle(locale);
    m_comparisonOptionPanel 	= new AModelComparisonOptionPanel( m_bundle );

    // The option panel grows with the page in both directions.
    m_Panel.add( m_comparisonOptionPanel, AResizing.BOTH);
    // Assigned before the dialog starts, because apply, which the dialog can call, uses it.
    m_modelComparisonComponent  = component;
    startActionDialog(this, component.getParentFrame());
  }
  
  public boolean apply()
  {
	 AModelCompOptions options = m_comparisonOptionPanel.getOptions();
	 m_modelComparisonComponent.saveSettings(options);
	 // Always reports success, so the page never rejects the entered options.
	 return true;
  }


  private boolean startActionDialog(AModelComparisonOptionPage modelCompDialog, Frame parentFrame)
  {
    // getBundle works here because m_bundle is assigned in the constructor before this method
    // runs.
    String strDialogTitle	 	= getBundle().getString("ID_MODEL_COMPARISON_OPTION_PageTitle.DBT");

    // The handler gets the dialog title, the "ERRORLIST" identifier and this page, which is added
    // to the page list. The overrides below keep the dialog from being resized.
    ADefaultActionDialogHandler handler =
        new ADefaultActionDialogHandler(strDialogTitle, "ERRORLIST", 
			                                      	modelCompDialog,
	                                   		   	    /*addToPageList*/ true) 
	    {
		 	public boolean isResizeable() {
                    return false;
                }

            public ADialogPageSize getPreferredPageSize() {
                    // Preferred page size of 300 by 400.
                    return new ADialogPageSize(300, 400);
            }};

    // Returns the result of startDialog; the constructor ignores it.
    return new AActionDialog(parentFrame, handler).startDialog();
  }

  public String getHelpId()
  {
    return getBundle().getString("HID_MODEL_COMPARISON_OPTION_HelpID.HLP");
  }

  public IResourceBundle getBundle()
  {
    return m_bundle;
  }
}
