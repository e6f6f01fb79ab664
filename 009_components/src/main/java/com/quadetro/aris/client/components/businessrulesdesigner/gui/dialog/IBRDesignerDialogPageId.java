/*
 * String ids naming the ruleflow property and option pages, so code that opens or selects a page
 * can refer to it by a shared constant. The print page reuses the id of the common print options
 * page instead of defining its own.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;

public class IBRDesignerDialogPageId {

	public final static String RULEFLOW_GRID_PAGEID					 = "BRDesignerRuleflowGridPage";
	public final static String RULEFLOW_REPRESENTATION_PAGEID        = "BRDesignerRuleflowRepresentationPage";
	public final static String RULEFLOW_OBJECTAPPEARANCE_PAGEID      = "BRDesignerRuleflowObjectAppearancePropertyPage";
	public final static String RULEFLOW_NODE_PAGEID                  = "BRDesignerRuleflowNodeProperyPage";
    public final static String RULEFLOW_MODELAPI_PAGEID              = "BRDesignerRuleflowModelAPIProperyPage";
    public final static String RULEFLOW_FORMAT_PAGEID                = "BRDesignerRuleflowFormatPage";    
    public final static String RULEFLOW_EDGE_ATTRIBUTE_PAGEID        = "BRDesignerRuleflowEdgeAttributetPropertyPage";
    public final static String RULEFLOW_EDGE_APPEARANCE_PAGEID       = "BRDesignerRuleflowEdgeAppearancePropertyPage";
    
    // print settings-page
    public final static String RULEFLOW_PRINT_PAGEID                 = PageId.PrintOptionsPage.getId();
	
}
