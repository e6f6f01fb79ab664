/*
 * Builds the popup menu action for a script administration operation, chosen by the operation's
 * numeric id. Each case picks an AScriptAdminOperation constant and calls its
 * createPopupMenuAction with a bundle for the provider's interface locale and a concrete action
 * that gets the resource provider and the selected nodes. Several cases also look at the first
 * selected node's type, kind or name to choose the variant. Most cases then set an action id and
 * fall through to one shared return, while a few return straight away.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditMacroPropertiesAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditRDScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AEditScriptPropertiesAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AExportScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AImportReportTemplateAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.AImportScriptAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.ANewCategoryAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.ANewCommonfileAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.ANewMacroAction;
import com.quadetro.aris.client.components.scriptadmin.actions.script.ANewScriptAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AActionFactory
{
	/**
	 * Returns null for an unknown id, and also for case 9 when a type 10 node has a name outside
	 * the accepted set. Callers must therefore handle null. aSelNodes is read without a null
	 * check, so it must be an array, though it may be empty.
	 */
	public static AGuiAction getPopupAction( AOperation operation, IResourceProvider resourceProvider, INodeId[] aSelNodes )
	{
	    AGuiAction newAction = null;
		
	    // The ids are plain numbers, not named constants, so each case label must stay in step
	    // with whatever operation ids the caller hands in.
	    switch( operation.getId() )
	    {
	        case 1:
	            newAction = AScriptAdminOperation.NEW_CATEGORY.createPopupMenuAction( 
	                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ),
	                			new ANewCategoryAction( resourceProvider, aSelNodes ),
	                			null );
	            newAction.setActionID( AScriptAdminActionID.NEW_CATEGORY_ID);
	            break;
	        
	        case 2:
	        	// The length check comes before any read of aSelNodes[0]. Without it, an empty
	        	// selection would throw instead of reaching the import action below.
	        	if(aSelNodes.length > 0)
	        	{
		        	// Only the first selected node decides. Type 7 gives NEW_MACRO, type 8 gives
		        	// NEW_TRANSFORMATION, and any other type, for example 3, drops through to
		        	// NEW_SCRIPT.
		        	if (ANodeIdHelper.getNodeType(aSelNodes[0]) == 7)
		        	{
		        		// The node type is passed on to the action. The break inside the if block
		        		// leaves the switch, not just the if.
		        		newAction = AScriptAdminOperation.NEW_MACRO.createPopupMenuAction(AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new ANewMacroAction(resourceProvider, aSelNodes, ANodeIdHelper.getNodeType(aSelNodes[0])), null);
		        		newAction.setActionID(AScriptAdminActionID.NEW_MACRO_ID);			        		
		        		break;
		        	}		        	
		        	else if (ANodeIdHelper.getNodeType(aSelNodes[0]) == 8)
		        	{
		        		newAction = AScriptAdminOperation.NEW_TRANSFORMATION.createPopupMenuAction( 
		        				AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new ANewScriptAction( resourceProvider, aSelNodes, ANodeIdHelper.getNodeType(aSelNodes[0])), null);
				        newAction.setActionID( AScriptAdminActionID.NEW_TRANSFORMATION_ID);
				        break;
		        	}		        	
		        	// This runs only when the first node's type is neither 7 nor 8, because both
		        	// of those branches break first.
		        	newAction = AScriptAdminOperation.NEW_SCRIPT.createPopupMenuAction( 
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), 
                			new ANewScriptAction( resourceProvider, aSelNodes, ANodeIdHelper.getNodeType(aSelNodes[0])), null);
			        newAction.setActionID( AScriptAdminActionID.NEW_SCRIPT_ID);
			        break;
	        	}
	        	// without a selection the import action is offered
	        	newAction = AScriptAdminOperation.IMPORT_SCRIPT.createPopupMenuAction(
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new AImportScriptAction( resourceProvider, aSelNodes), null);
		        newAction.setActionID( AScriptAdminActionID.IMPORT_SCRIPT_ID);
	            break;
	            
	        case 3:
	        	// Unlike case 2, the type passed to ANewScriptAction is a fixed 6 and is not read
	        	// from the selection.
	        	newAction = AScriptAdminOperation.NEW_PCA_SCRIPT.createPopupMenuAction( 
            			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new ANewScriptAction( resourceProvider, aSelNodes, 6 ), null);
		        newAction.setActionID( AScriptAdminActionID.NEW_PCA_SCRIPT_ID);
	            break;
	            
	        case 4:
	        	newAction = AScriptAdminOperation.IMPORT_SCRIPT.createPopupMenuAction(
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new AImportScriptAction( resourceProvider, aSelNodes), null);
		        newAction.setActionID( AScriptAdminActionID.IMPORT_SCRIPT_ID);
	            break;
	            
	        case 10:
	        	newAction = AScriptAdminOperation.IMPORT_REPORTTEMPLATE.createPopupMenuAction(
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new AImportReportTemplateAction( resourceProvider, aSelNodes), null);
		        newAction.setActionID( AScriptAdminActionID.IMPORT_SCRIPTTEMPLATE_ID);
	            break;
	        
	        // Case order in the switch has no effect, since every case ends in break or return and
	        // none falls through into the next.
	        case 5:
                newAction = AScriptAdminOperation.EXPORT_SCRIPT.createPopupMenuAction( 
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new AExportScriptAction(resourceProvider, aSelNodes), null );
		        newAction.setActionID( AScriptAdminActionID.EXPORT_SCRIPT_ID);
	            break;
	            
	        case 6:
	        	newAction = AScriptAdminOperation.EDIT_SCRIPT.createPopupMenuAction( 
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), 
                			new AEditScriptAction( resourceProvider, aSelNodes ), null );
		        newAction.setActionID( AScriptAdminActionID.EDIT_SCRIPT_ID);
	            break;
	            
	        case 11: 	
	        	newAction = AScriptAdminOperation.EDIT_SCRIPT_AS_CODE.createPopupMenuAction( 
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new AEditRDScriptAction(resourceProvider, aSelNodes), null );
		        newAction.setActionID( AScriptAdminActionID.EDIT_SCRIPT_AS_CODE_ID);
	        	break;
	        case 7:
	        {
	        	// Both branches use ACommonBundle rather than AScriptAdminBundle, and they return
	        	// at once, so no action id is set for this operation. A CLIENT_SCRIPT first node
	        	// gets the macro properties action, and anything else, including an empty
	        	// selection, gets the script properties action.
	        	if(aSelNodes.length>0 && aSelNodes[0].getKind() == ANodeKind.CLIENT_SCRIPT)
	        	{
    	    		return AScriptAdminOperation.EDIT_SCRIPT_PROPERTIES.createPopupMenuAction(
                			ACommonBundle.getBundle( resourceProvider.getInterfaceLocale() ), 
                			new AEditMacroPropertiesAction(resourceProvider, aSelNodes ), null );
	        	}
	        	else
	        	{
	        		return AScriptAdminOperation.EDIT_SCRIPT_PROPERTIES.createPopupMenuAction( 
	        				ACommonBundle.getBundle( resourceProvider.getInterfaceLocale() ), 
	        				new AEditScriptPropertiesAction( resourceProvider, aSelNodes ), null );
	        	}
		    }
	        
	        case 8:	      
	        	// This returns straight away with no action id. ANewWPLayoutAction is not
	        	// imported, so it is resolved from this package.
	        	return AScriptAdminOperation.NEW_LAYOUT.createPopupMenuAction(
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new ANewWPLayoutAction( resourceProvider, aSelNodes), null);
	        	
	        case 9:
	        	// With a first node of type 10, only the names images, html and treeview produce
	        	// an action. Any other name hits the break with newAction still null, so the
	        	// method returns null. An empty selection or any other node type skips this block
	        	// and uses the standard common file action below.
	        	if (aSelNodes.length > 0 && ANodeIdHelper.getNodeType(aSelNodes[0]) == 10)
	        	{
	        		if(ANodeIdHelper.getNodeName(aSelNodes[0]).equals("images") ||
	        				ANodeIdHelper.getNodeName(aSelNodes[0]).equals("html") ||
	        				ANodeIdHelper.getNodeName(aSelNodes[0]).equals("treeview"))
	        		{
		        		// This calls a different createPopupMenuAction overload that takes the
		        		// action and the locale directly, with no bundle. The result is returned
		        		// without an action id.
		        		newAction = AScriptAdminOperation.ADD_COMMONFILE.createPopupMenuAction(new ANewCommonfileAction( resourceProvider, aSelNodes), resourceProvider.getInterfaceLocale());
		        		return 	newAction;
	        		}
	        			
	        		else
	        			break;
	        	}
	        	
	        	newAction = AScriptAdminOperation.ADD_COMMONFILE.createPopupMenuAction(
                			AScriptAdminBundle.getBundle( resourceProvider.getInterfaceLocale() ), new ANewCommonfileAction( resourceProvider, aSelNodes), null);
		        newAction.setActionID( AScriptAdminActionID.ADD_COMMONFILE_ID);
	            break;
	        
	        // Ids with no case, for example 12, give no menu entry.
	        default:
	            return null;
	    }
	    
	    // At this point newAction holds whatever the breaking case built, or null from case 9's
	    // bare break.
	    return newAction;
	}
}
