package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.properties.ADesignerBundle;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowFormatPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowGridPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowModelAPIPropertyPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.BRDesignerRuleflowRepresentationPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print.BRDesignerRuleflowPrintOption;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.pages.print.BRDesignerRuleflowPrintPage;
import com.quadetro.framework.gui.dialog.helpers.ADefaultOptionTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class for a concrete design of a ruleflow property dialog in case the <code>BRDesignerRuleflowDesignerPane</code>-
 * property dialog is called. 
 * Hence this property dialog contains five property pages. One of the class 
 * <code>BRDesignerRuleflowFormatPage</code> for setting the format options of the <tt>BRDesignerRuleflow</tt> 
 * another of the class <code>BRDesignerRuleflowRepresentationPage</code> for setting the representation options
 * of the <tt>BRDesignerRuleflow</tt> and another of the class <code>BRDesignerRuleflowGridPage</code> for setting 
 * the grid options of the <tt>BRDesignerRuleflow</tt>.
 */
public class BRDesignerRuleflowPanepropertyDialogView extends ABRDesignerRuleflowPropertyDialogView {

	/**
	 * Same as passing null for the extended help.
	 */
	public BRDesignerRuleflowPanepropertyDialogView(BRDesignerRuleflow pController) {
		this(pController, null);
	}
	
	public BRDesignerRuleflowPanepropertyDialogView(BRDesignerRuleflow pController, String pDialogsExtendedHelp) {
		// No presentations are passed, and createPages here never reads its argument, so null is
		// accepted.
		super(pController, null, "BRDESIGNER.Dialog.RuleflowPaneProperty.Dialog.Title.DBT",		//$NON-NLS-1$
					    "ID_RULEFLOWDESIGNERPANE_PROPERTYDIALOG", pDialogsExtendedHelp); //$NON-NLS-1$
		
	}

	@Override
	protected Object[] createPages(Presentation[] pPresentations) {
		
		// The print page takes a bundle for the container's interface locale, while the other
		// pages get strings resolved through getResourceString. Despite its prefix, this is a
		// local variable.
		IResourceBundle mResourceBundle = ADesignerBundle.getBundle(mController.getBRDesignerComponent().getContainer().getLocaleController().getInterfaceLocale());		
		
		// create format page
		ADefaultOptionTreeNode formatNode = new ADefaultOptionTreeNode(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"), // $NON-NLS-1$
										new BRDesignerRuleflowFormatPage(
																	getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.Format.DBT"), //$NON-NLS-1$
																 	"HID_RULEFLOW_FORMAT_HELP.HLP", //$NON-NLS-1$
																	mController));
		// add representation page
		formatNode.addChildNode(new BRDesignerRuleflowRepresentationPage(getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowRepresentation.DBT"), //$NON-NLS-1$
																	mController));
		// add grid page
		formatNode.addChildNode(new BRDesignerRuleflowGridPage(	getResourceString("BRDESIGNER.Dialog.RuleflowDiagram.RuleflowGrid.DBT"), //$NON-NLS-1$
																mController));
		
		// add print page
		formatNode.addChildNode(new BRDesignerRuleflowPrintPage( mResourceBundle, mController, new BRDesignerRuleflowPrintOption(), new BRDesignerRuleflowPrintOption()));
		// Two top-level entries: the model API page first, then the format node with the
		// representation, grid and print pages as children, five pages in all. Reordering entries
		// here changes their order in the dialog tree.
		return new Object[]{new BRDesignerRuleflowModelAPIPropertyPage(getResourceString("BRDESIGNER.Dialog.RuleflowPaneProperty.ModelAPIPage.DBI"), //$NON-NLS-1$
																	mController), formatNode};
	}
		
}
