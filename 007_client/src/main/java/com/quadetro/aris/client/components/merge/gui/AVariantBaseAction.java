package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.gui.dialog.ACheckGroupsPage;
import com.quadetro.aris.client.components.merge.gui.dialog.AVariantPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.merge.AMergeException;
import com.quadetro.aris.client.serverproxy.merge.IMergeProxy;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.common.IProgress;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;

/**
 * Base class for copy action handlers, that create a variant.
 * <p>
 * Informal: Basis-Klasse für Kopieraktions-Handler, die eine Variante anlegen.
 */
abstract class AVariantBaseAction extends ACopyActionHandler
{

	/**
	 * Constructor <br>
	 * Informal: Konstruktor
	 * @param actionInput         an action input control
	 */
	public AVariantBaseAction(IActionInput actionInput)
	{
		super(actionInput);
	}
	
	/**
	 * Constructor <br>
	 * Informal: Konstruktor
	 * @param actionInput
	 * @param dragNodeIDs      those nodes, where the drag came from
	 * @param dropTargetID     the target node, on which the nodes have been dropped
	 */
	public AVariantBaseAction(IActionInput actionInput, INodeId[] dragNodeIDs, INodeId dropTargetID)
	{
		super(actionInput,dragNodeIDs,dropTargetID);
	}

    /**
     * Returning null here makes drop() return null before any dialog is shown.
     */
    protected abstract ADefaultPage createPage(INodeId[] dragNodeIDs, INodeId dropTargetID);

    /**
     * Called only after the dialog was confirmed and any veto check passed; page is the same
     * instance the dialog showed.
     */
    protected abstract ICreateVariantInfo createVariantInfo(INodeId[] dragNodeIDs, INodeId dropTargetID, ADefaultPage page);
    
    /**
     * The returned key is used both as the resource key for the title and, with "_" appended, as
     * the dialog ID.
     */
    protected abstract String getDialogTitleID();

    protected AActionDialog createDialog(final ADefaultPage page, String titleID) 
    {
        // The dialog ID is the title key plus "_", e.g. "X.DBT" gives "X.DBT_".
        final String dialogID = titleID + "_";
        final String title = getString(titleID);
        
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(title, dialogID, page)
        {
            public boolean isResizeable()
            {
                return true;
            }
            
            @Override
            public IConfigAccess getDialogConfigAccess()
            {
                // Dialog settings are read from and stored in the ARegistry singleton.
                return ARegistry.getInstance();
            }
        };
        
        return new AActionDialog(getParentFrame(), dialogHandler);
    }

    /**
     * Displays the variant creation dialog and in case of success creates the variant.
     * <p>
     * Informal: Zeigt den Variantenanlage-Dialog und führt bei erfolg die Variantenanlage
     * durch. 
     *
     * @see com.quadetro.aris.client.components.merge.gui.ACopyActionHandler#drop(com.quadetro.aris.client.framework.identification.INodeId[], com.quadetro.aris.client.framework.identification.INodeId)
     */
    protected IMergeResult drop(INodeId[] dragNodeIDs, INodeId dropTargetID)
	{
		// A missing source or target ends the drop with a null result and no dialog.
		if (dragNodeIDs==null || dropTargetID==null) return null;

		final ADefaultPage page = createPage(dragNodeIDs, dropTargetID);
        if (page==null) return null;
        
        final AActionDialog dialog = createDialog(page,getDialogTitleID());
        // A cancelled dialog returns null, so no variant is created.
        if (dialog.startDialog()==false) return null;

        // If the variant page yields fewer entries than were dragged (e.g. 3 dragged, 2 in the
        // result), the veto event must succeed before continuing.
        if (page instanceof AVariantPage && dragNodeIDs.length>((AVariantPage) page).getResult().size()) { 
        	if (!sendVetoEvent()) return null;
        }
        
        // For the group page the veto event is always sent, whatever was checked.
        if (page instanceof ACheckGroupsPage) { 
        	if (!sendVetoEvent()) return null;
        }
        
        // Final so the anonymous creator below can use it when the merge runs.
        final ICreateVariantInfo variantInfo = createVariantInfo(dragNodeIDs, dropTargetID, page);
		return createMergeResult(dropTargetID, 
								 getString("ID_MERGE_CREATE_VARIANT_PROGRESS_BAR.DBT"), 
								 getString("ID_MERGE_CREATE_VARIANT_PROGRESS_ABORTED.ERR"),
								 getString("ID_MERGE_CREATE_VARIANT_PROGRESS_BAR.PGR"), 
								 new IMergeResultCreator() {
									 public IMergeResult createResult(IMergeProxy mergeProxy, IProgress progressSubject) throws AMergeException { 
										 return mergeProxy.createVariant(variantInfo, progressSubject);
									 }
								 }
		);								   	
	}
    
    /**
     * Identifies this paste as a variant copy.
     */
    protected String getPasteType() {
		return "paste_variant_copy";
	}	
}
