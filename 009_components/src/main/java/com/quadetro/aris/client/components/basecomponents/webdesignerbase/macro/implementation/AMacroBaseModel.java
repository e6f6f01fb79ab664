/*
 * Abstract base for macro models that are each bound to one designer and one tab item, both fixed
 * at construction. Concrete subclasses supply the editing operations declared abstract here:
 * layout, save, copying, creating and deleting occurrences, templates, lanes, symbols and
 * connections. The one concrete routine batches definition-lock requests for the tab item's model,
 * so that only definitions not yet locked are requested.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

/**
 * Base implementation of a model delegating to its designer. 
 * 
 */
public abstract class AMacroBaseModel extends AMacroModel {

	/**
	 * Final and set only in the constructor; lockDefs reads the model through it, so it must not
	 * be null when lockDefs runs.
	 */
	private final AAbstractTabItem m_tabItem;
	/**
	 * Final designer reference returned by getDesigner; it is never replaced for this model's
	 * lifetime.
	 */
	private final AMacroDesigner m_designer;
	
	public AMacroBaseModel(AMacroDesigner designer, AAbstractTabItem tabItem, INodeId nodeId) {
		// The node id goes to AMacroModel, so identity is held by the superclass and not in this
		// class.
		super(nodeId);
		m_tabItem = tabItem;
		m_designer = designer;
	}

	public AAbstractTabItem getTabItem() {
		return m_tabItem;
	}

	public AMacroDesigner getDesigner() {
		return m_designer;
	}

	public abstract void doLayout(IOcc[] occArray) throws AMacroException;
	
	public abstract boolean save() throws AMacroException;
	
	public abstract IOcc[] createCopy(IOcc[] occArray, boolean format) throws AMacroException;

	public abstract IObjOcc createObjOcc(IObjDef objDef, AAbstractTabItem destModel, Point point, int relation) throws AMacroException;

	public abstract void applyTemplate(ITemplate template, IOcc[] occs) throws AMacroException;
	
	public abstract AAttrOcc createAttrOcc(IOcc occ, int attrType, Point offset, int alignment, int flags, int style) throws AMacroException;

	public abstract void deleteAttrOcc(IAttrOcc attrOcc) throws AMacroException;
	
	public abstract ILane[] getVerticalLanes();

	public abstract ILane[] getHorizontalLanes();

	public abstract void setSymbol(IObjOcc occ, int symbol) throws AMacroException;

	public abstract void setSequenceNumber(IObjOcc occ, int number) throws AMacroException;

	public abstract void setExternalGUID(IObjOcc occ, String guid) throws AMacroException;

	/**
	 * Converts between the macro lane type and the designer's own lane type, which share the
	 * simple name ILane; designerLaneToMacroLane below does the reverse mapping.
	 */
	public abstract com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane macroLaneToDesignerLane(ILane lane);
	
	public abstract ILane designerLaneToMacroLane(com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane desLane);

	public abstract ICxnOcc createCxnOcc(IObjOcc srcOcc, IObjOcc tgtOcc, ICxnDef cxnDef, Point[] points, boolean addModelPos, boolean nomatch) throws AMacroException;

	public abstract ICxnOcc createCxnOcc(IObjOcc srcOcc, IObjOcc tgtOcc, ICxnDef cxnDef, Point[] points, boolean addModelPos, boolean nomatch, Boolean bend, boolean useNewestRouting) throws AMacroException;


    /**
     * Locks the given definitions
     * @param nodeIdArray
     */
    protected void lockDefs(INodeId[] nodeIdArray) {
    	
		// The model is looked up through the tab item on each call rather than cached, so it
		// reflects whatever the tab item holds now.
		AModel model = getTabItem().getModel();
		// A set removes duplicate ids, so an id passed twice is requested only once.
		Set<VNodeId> lockedLater = new HashSet<>();
		for (int i=0; i<nodeIdArray.length; ++i) {
			// Ids whose object id is not permanent are skipped and never locked.
			if (nodeIdArray[i].getObjectId().isPermanent()) {
				VNodeId oid = ADesignerContext.getVNodeId(nodeIdArray[i]);
				// Null mappings and definitions the model already holds locks for are skipped. For
				// example, three ids where one is not permanent and one is already locked yield a
				// single id to lock.
				if (oid != null && !model.hasLockedDef(oid)) {
					lockedLater.add(oid);
				}
			}
		}
		// When nothing new remains, including for an empty input array, no lock request is made.
		if (!lockedLater.isEmpty()) {
			// All new ids go to the context in one call instead of one call per definition.
			model.getContext().getDefinitionLock(lockedLater.toArray(new VNodeId[lockedLater.size()]), model);
			// The ids are recorded as locked only after the lock request returns, so if the
			// request throws, the model keeps no record of them.
			model.addLockedDefs(lockedLater);
		}
    }
    

}
