/*
 * Creates a new lane in the web designer's model when an insert-lane command arrives. createLane
 * first keeps the method's allowed lane keys for the model type that match the lanes' orientation
 * and are below their per-type maximum. It stops with an error dialog when no key is left or too
 * little space remains. It then takes the lane type from the command's meta info, or asks the user
 * in a selection dialog. The new lane goes after the lane under the event point, later lanes are
 * shifted by its width, and it gets a meta info handler holding its type.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateLaneException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILaneCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLaneMetaInfo;
import com.quadetro.aris.client.common.gui.AListSelectionPane;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.ALaneImpl;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class ALaneCreationHandler implements ILaneCreationHandler
{
	private final AWebDesignerTabItem m_tabItem;
	

	public ALaneCreationHandler(
			AWebDesignerTabItem tabItem)
	{
		m_tabItem = tabItem;
	}

	public ILane createLane(IInsertLaneCommandData data)
			throws CreateLaneException
	{
		// Check if the user is allowed to add a lane
		boolean vertical = data.getLaneHeaderControl().getLanesOrientation() == LaneOrientation.VERTICAL;
		ILaneMethod laneMeth = m_tabItem.getModel().getMethod().getLaneMethod();
		AllowedModelLaneKey laneKeys[] =
				laneMeth.getAllowedModelLaneKeys(m_tabItem.getModel().getTypeNum());
		ArrayList<AllowedModelLaneKey> list = new ArrayList<AllowedModelLaneKey>();
		for (int i = 0; i < laneKeys.length; i++)
		{
			// A key is kept only when its column flag matches the orientation and fewer lanes of
			// its type exist than its Max; for example, Max 3 with 3 existing lanes of that type
			// drops the key.
			if (laneKeys[i].ColumnFlag == vertical
				&& ALaneHelper.countLanesOfType(m_tabItem, laneKeys[i].LaneTypeNum, vertical) < laneKeys[i].Max)
				list.add(laneKeys[i]);
		}
		IResourceBundle bundle = m_tabItem.getBundle();
		if (list.isEmpty())
		{
			// Inform the user that he cannot add more lanes
			AMessageDialog.showError(m_tabItem.getADesignerComponent().getParentFrame(),
					bundle.getString("CANNOTADDLANE.Text.STR"),
					bundle.getString("CANNOTADDLANE.Title.DBT"));
			return DefaultValues.NOT_CREATED_LANE;
		}
		// With fewer than two units of space left in this orientation, no lane is created.
		if (m_tabItem.getModel().getSpaceLeftForLane(vertical) < 2)
		{
			// Inform the user that there is no space left for adding further lanes
			AMessageDialog.showError(m_tabItem.getADesignerComponent().getParentFrame(),
					bundle.getString("NOSPACEFORLANE.Text.STR"),
					bundle.getString("NOSPACEFORLANE.Title.DBT"));
			return DefaultValues.NOT_CREATED_LANE;
		}
		
		// Build additional information for possible lanes
		ALaneInfo dataset[] = new ALaneInfo[list.size()];
		for (int i = 0; i < dataset.length; i++)
			dataset[i] = new ALaneInfo(list.get(i), laneMeth);
		// The rows are sorted before either branch, so the dialog and the type lookup below work
		// on the same order.
		Arrays.sort(dataset, ATextHelper.getStringComparator());
		
		String columnTitles[] = new String[]{bundle.getString("ADDLANEDIALOG.LaneType.TBT")};
		
		ALaneInfo selected = null;
		// Without a requested type the user picks one; otherwise the type is matched against the
		// filtered keys only, so a type that is not allowed or already at its maximum leaves
		// selected null.
		if(data.getMetaInfo() == null || data.getMetaInfo().getType() == null) {
			// show dialog for lane type
			selected = (ALaneInfo)AListSelectionPane.createListSelectionPane(m_tabItem.getADesignerComponent().getParentFrame(),
					m_tabItem.getADesignerComponent().getInterfaceLocale(), "HID_ADDLANEDIALOG.HLP", bundle.getString("ADDLANEDIALOG.Title.DBT"),
					bundle.getString("ADDLANEDIALOG.Text.STR"), columnTitles, dataset, 0);
		}
		else {
			ILaneMetaInfo metaInfo = data.getMetaInfo();
			Integer laneType = metaInfo.getType();
			
			// find type
			for(int i = 0; i < dataset.length; i++) {
				ALaneInfo info = dataset[i];
				// laneType is unboxed here; the check above guarantees it is not null.
				if(info.m_laneKey.LaneTypeNum == laneType) {
					selected = info;
					break;
				}
			}
		}

		if(selected != null) {
			AModel mod = m_tabItem.getModel();
			ALaneImpl result = null;
			// get the lane child to find its position
			ILane foundLane = LaneHeaderControlHelper.getLaneAt(data.getLaneHeaderControl(), data.getEvent().getPoint());
			ALaneImpl foundALane = (ALaneImpl) foundLane;
			// With no lane under the event point the lane goes to position 0; otherwise it goes
			// one past the found lane's end border, so an end border of 4 gives position 5.
			int pos = 0;
			if (foundALane != null)
			{
				// insert after lane
				pos = foundALane.getALane().getEndBorder() + 1;
			}

			// create the lane
			ALaneImpl lane = new ALaneImpl(mod.createLane(selected.m_laneKey, vertical, pos), m_tabItem);
			result = lane;
	
		    // shift all lanes following lane
			int usedWidth = lane.getALane().getWidth();
			// Lanes whose end border is greater than pos move by the new lane's width to make room
			// for it.
			ALaneHelper.shiftLanes(mod, usedWidth, vertical, pos);
	
			// add the lane to the model
			mod.addLane(lane.getALane());
	
			// create a meta info handler
			DefaultLaneMetaInfo metaInfo = new DefaultLaneMetaInfo(Integer.valueOf(selected.m_laneKey.LaneTypeNum));
			// The handler records the chosen type number as the lane's meta info.
			lane.registerHandler(new DefaultLaneMetaInfoHandler(lane, metaInfo));
			
			// set the result
			return result;
		}
		
		// Reached when no type was selected or the requested type was not among the allowed keys.
		return DefaultValues.NOT_CREATED_LANE;
	}

	/**
	 * Dialog row for one allowed lane key, shown and sorted by its lane type's name.
	 */
	private static class ALaneInfo implements IRow
	{

		AllowedModelLaneKey m_laneKey;
		String m_name;

		ALaneInfo(AllowedModelLaneKey laneKey, ILaneMethod laneMeth)
		{
			m_laneKey = laneKey;
			try
			{
				// If the lookup throws, only the stack trace is printed and m_name stays null, so
				// toString returns null.
				m_name = laneMeth.getLaneTypeTblEntry(m_laneKey.LaneTypeNum).LaneName;
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}
		
		@Override
		public String toString()
		{
			return m_name;
		}

		/**
		 * Every column returns the row itself, so the dialog's single column shows the name from
		 * toString.
		 */
		public Object getElementAt(int columnIndex)
		{
			return this;
		}
	}
}
