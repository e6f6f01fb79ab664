/*
 * Decides whether a pattern node dragged from one component may be dropped onto a cell of the
 * profile view table, and performs that drop. canDrop finds the AProfileViewTable above the drop
 * component, checks the node kind against the table's category, checks that the cell under the
 * pointer holds a pattern browse value ready for editing, and compares transformation GUIDs,
 * storing the table in mTable on the way. createDropActions returns a single
 * ProfileTableDropAction whose drop reads mTable, looks up the pattern's object definition by GUID
 * through a macro designer, resolves its name and writes a new pattern item into the cell. drop
 * therefore relies on canDrop having set mTable first.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.profileView.dnd;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileViewPatternBrowseValue;
import com.quadetro.aris.client.components.mtdesigner.gui.profileView.AProfileViewTable;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.identification.ATransformationNodeId;
import com.quadetro.aris.client.components.mtdesigner.logic.profileView.AProfileViewItem;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ADropAction;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import java.awt.Component;
import java.awt.Point;

public class AProfileViewDragDropBroker implements IDragDropBroker {
	/**
	 * Supplies the container for macro designer and model lookups and the bundle used for the name
	 * fallback.
	 */
	private AMTDesignerActionHandler mActionHandler;
	/**
	 * Table found by canDrop once the cell check passes; the drop action and getLanguage read it
	 * instead of searching again.
	 */
	private AProfileViewTable mTable;
	
	public AProfileViewDragDropBroker(AMTDesignerActionHandler actionHandler) {
		mActionHandler = actionHandler;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#canDrop(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public boolean canDrop(ITransferSourceContext transferSourceContext,
			ITransferTargetContext transferTargetContext,
			ADragDropOptions transferOptions) {
		// Accepts only a non-empty source node list moving from component id 183 to component id
		// 181; anything else falls to the final return false.
		if ((transferSourceContext != null) && (transferTargetContext != null) && (transferSourceContext.getSourceNodes() != null)
		        && (transferSourceContext.getSourceNodes().length > 0) && (transferSourceContext.getSourceCompId() == 183)
		        && (transferTargetContext.getTargetCompId() == 181))
        {
		    AProfileViewTable table = null;
		    // Walk up the component hierarchy to find the profile view table
			Component comp = transferOptions.getComponent();
		    // Checks at most five ancestors, starting with the parent of the drop component,
		    // stopping at the first AProfileViewTable or at the top of the hierarchy; a table
		    // further up is not found and the drop is refused.
		    for (int x=0; x < 5; x++) {
		    	comp = comp.getParent();
		    	if (comp == null)
		                break;
		        if (comp instanceof AProfileViewTable) {
		        	table = (AProfileViewTable) comp;
		            break;
		        }
		    }
		    
		    if(table == null)
				return false;
		
			// Only the first source node is examined, and it must be an ATransformationNodeId
			// because its transformation GUID is read below.
			if (transferSourceContext.getSourceNodes() == null || transferSourceContext.getSourceNodes().length == 0 ||
		    		!(transferSourceContext.getSourceNodes()[0] instanceof ATransformationNodeId))
					return false;
			else
			{
				// Since && binds tighter than ||, a semantic-check pattern fits only a
				// semantic-check category table and a transform pattern only a transform category
				// table.
				if((transferSourceContext.getSourceNodes()[0].getKind()).equals(ANodeKind.MT_PATTERN_SEMCHECK) && table.forNodeKinds() == ANodeKind.MT_PATTERN_CATEGORY_SEMCHECK ||
					   (transferSourceContext.getSourceNodes()[0].getKind()).equals(ANodeKind.MT_PATTERN_TRANSFORM) && table.forNodeKinds() == ANodeKind.MT_PATTERN_CATEGORY_TRANSFORM)
				{
					Point droppoint = transferOptions.getLocation();
		            int row = table.rowAtPoint(droppoint);
		            int col = table.columnAtPoint(droppoint);

		            Object value = table.getTableHandler().getTableValue(row, col);

			    	// The target cell must hold an AProfileViewPatternBrowseValue and
			    	// prepareForCellEditing must succeed for that row and column; otherwise the
			    	// drop is refused before mTable is touched.
			    	if(!(value instanceof AProfileViewPatternBrowseValue) || !table.getTableHandler().prepareForCellEditing(null, row, col)) 
						return false;
			    	
			    	// Stored before the GUID comparison, so mTable changes even when the GUIDs
			    	// then differ and false is returned.
			    	mTable = table;
		    		Object tableGuid = table.getTableHandler().getTransformationGUID();
		    		Object sourceGuid = ((ATransformationNodeId)transferSourceContext.getSourceNodes()[0]).getTransformationGUID();
		    		// The dragged pattern must come from the transformation the table is showing.
		    		if(sourceGuid.equals(tableGuid))
		    			return true;
				}
			}
        }
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.transfer.IDragDropBroker#createDropActions(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
	 */
	public IDropAction[] createDropActions(
			ITransferSourceContext transferSourceContext,
			ITransferTargetContext transferTargetContext,
			ADragDropOptions transferOptions) {
		// The contexts are not inspected here; every acceptance check lives in canDrop.
		return new IDropAction[] {new ProfileTableDropAction()};
	}
	
    /**
     * Inner class, so drop can reach the mTable and mActionHandler of the broker that created it.
     */
    private class ProfileTableDropAction extends ADropAction {

    	public ProfileTableDropAction()
        {
            super("", true);
        }   	
    	
        /* (non-Javadoc)
         * @see com.quadetro.aris.client.framework.transfer.implementation.ADropAction#drop(com.quadetro.aris.client.framework.transfer.ITransferSourceContext, com.quadetro.aris.client.framework.transfer.ITransferTargetContext, com.quadetro.aris.client.framework.transfer.ADragDropOptions)
		 */
        public boolean drop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions transferOptions) {
    		// Recomputes the cell from the drop location on mTable, so the value goes to the cell
    		// under the pointer at release.
    		Point droppoint = transferOptions.getLocation();
            int row = mTable.rowAtPoint(droppoint);
            int col = mTable.columnAtPoint(droppoint);
            
            INodeId sourceNodeIds[] = sourceContext.getSourceNodes();
            if(sourceNodeIds != null && sourceNodeIds[0] != null && sourceNodeIds[0] instanceof ATransformationNodeId) {
            	// The GUID is taken from the AGlobalObjectId behind the dragged node and turned
            	// into a string; an empty GUID skips the lookup and returns false.
            	String guid = ((Object)((AGlobalObjectId)((ATransformationNodeId)sourceNodeIds[0]).getObjectId()).getGUID()).toString();
            	
            	if(guid != null && !"".equals(guid)) {
                	// The designer created here is released in the finally block on every path
                	// through the try, including exceptions.
                	IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(mActionHandler.getContainer());
                	try {
                    	// The database is built from the dragged node's database context, so the
                    	// GUID lookup runs in that same database.
                    	IDatabase database = (IDatabase)AMacroObjectFactory.createObject(ANodeIdFactory.createNodeId(
                                ANodeKind.DATABASE, ((ATransformationNodeId)sourceNodeIds[0]).getDatabaseContext()));
                    	IObjDef objDef = macroDesigner.getObjDefByGUID(database, guid);
                    	macroDesigner.refresh(objDef);
                        // The name comes from attribute number 1 with fallback and language
                        // suffix, in the language from getLanguage, then goes with the action
                        // handler's bundle through AMTNameHelper.getNameWithFallback.
                        String objDefName = AMTNameHelper.getNameWithFallback(macroDesigner.getAttributeWithFallbackAndLanguageSuffix(objDef, 1, getLanguage(macroDesigner, objDef)), mActionHandler.getBundle());
                        
                        // The new cell value is a pattern item carrying the resolved name and the
                        // GUID, with no OID.
                        AProfileViewItem item = new AProfileViewItem(AProfileViewItem.PATTERN_TYPE, objDefName, null, guid);
                        mTable.getTableHandler().changeTableValue(null, item, row, col);
                        return true;
                	} catch (AMacroException e) {
						// A macro failure is logged and the method falls through to return false,
						// with the designer still destroyed.
						IClientLogger.Logger.severe(e, "");
					} finally {
                        AMacroDesignerHelper.destroy(macroDesigner);
                    }
            	}
            }
            return false;
        }
        
        /**
         * Find a language for a ObjDef. It will load a model and close it!
         */
        private ILanguage getLanguage(IDesigner designer, IAttrDefObject object) {
        	// The table's own language wins when set; only without it is a model opened.
        	if(mTable != null && mTable.getLanguage() != null) {
        		return mTable.getLanguage();
        	}
        	else {
        		// Looks up models holding occurrences of the definition and uses the first one;
        		// with none found the method returns null.
        		INodeId nodeIds[] = AMacroDesignerHelper.getModelsWithOccsForDef(mActionHandler.getContainer(), AObjectAccessor.getNodeId(object));
        		if(nodeIds != null && nodeIds.length > 0 && nodeIds[0]!=null) {
        			AMacroObject model = AMacroObjectFactory.createObject(nodeIds[0]);
        			if(model instanceof IModel) {
        				try {
        					// Opens the model invisibly in the passed designer just long enough to
        					// read its language, then closes it on the following lines.
        					AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mActionHandler.getContainer(), designer, (IModel)model,false, true);
        					ILanguage lang = designer.getLanguage((IModel)model);
        					designer.closeModel((IModel)model);
        					return lang;
        				} catch (AMacroException e) {
        					// On failure the error is logged and null is returned.
        					IClientLogger.Logger.severe(e, "");
        				}
        			}
        		}
        	}
        	// Reached when the table has no language and no model could supply one.
        	return null;
        }
    }
}
