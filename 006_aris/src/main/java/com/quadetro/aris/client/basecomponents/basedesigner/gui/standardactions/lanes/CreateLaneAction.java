/*
 * Defines actions that insert a new lane of one orientation at a START, BEFORE, AFTER or END
 * position relative to the lane found under the header control. The position and a single-use flag
 * are fixed at construction. The flag only changes the resource key that getName chooses and
 * whether the action stays enabled when no lane is found. When invoked, the action builds
 * InsertLaneCommandData from the header control of the inverted orientation, that control's last
 * mouse event and the position. It then hands this data to the document's command handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardLaneActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Position;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class CreateLaneAction extends StandardLaneActionBase implements IBaseDesignerStandardAction
{
	/**
	 * Where the new lane goes relative to the reference lane; it is set once per instance.
	 */
	private final Position m_position;
	/**
	 * True only for the three-argument constructor, which always uses AFTER and the shorter key
	 * without a position suffix.
	 */
	private final boolean m_singleUse;

	public CreateLaneAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, LaneOrientation orientation )
	{
		// getName is called as an argument to super, before any field is assigned, so it is static
		// and receives every value as a parameter.
		super( designerComponentAccess, localizer, orientation, getName( true, orientation, Position.AFTER ) );
		m_position = Position.AFTER;
		m_singleUse = true;
	}

	public CreateLaneAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, LaneOrientation orientation, Position position )
	{
		super( designerComponentAccess, localizer, orientation, getName( false, orientation, position ) );
		m_position = position;
		m_singleUse = false;
	}

	public CreateLaneAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, LaneOrientation orientation, Position position,
								String actionName, String iconName, String menuItemMnemonic, String toolTipKey, KeyStroke acceleratorKey )
	{
		super( designerComponentAccess, localizer, orientation, actionName, iconName, menuItemMnemonic, toolTipKey, acceleratorKey );
		// Only this constructor checks the position separately, because the other two check it
		// inside getName.
		ensureValidPosition( position );
		m_position = position;
		m_singleUse = false;
	}

	private static void ensureValidPosition( Position position )
	{
		ADebug.Assert( position != null, "Parameter \"position\" darf nicht null sein!" );
	}
	
	/**
	 * Maps orientation and position to a resource key, and any other position value falls through
	 * to the END key. Example: vertical with AFTER gives SYMBOL.CREATE_VERTLANE_AFTER when
	 * singleUse is false, and SYMBOL.CREATE_VERTLANE when singleUse is true.
	 */
	private static String getName( boolean singleUse, LaneOrientation orientation, Position position )
	{
		ADebug.Assert( orientation != null, "Parameter \"orientation\" darf nicht null sein!" );
		ensureValidPosition( position );
		
		boolean horizontal = orientation == LaneOrientation.HORIZONTAL;
		if( position == Position.START )
		{
			return horizontal ? "SYMBOL.CREATE_HORLANE_START" : "SYMBOL.CREATE_VERTLANE_START";
		}
		else if( position == Position.BEFORE )
		{
			return horizontal ? "SYMBOL.CREATE_HORLANE_BEFORE" : "SYMBOL.CREATE_VERTLANE_BEFORE";			
		}
		else if( position == Position.AFTER )
		{
			if( horizontal )
			{
				return singleUse ? "SYMBOL.CREATE_HORLANE" : "SYMBOL.CREATE_HORLANE_AFTER";
			}
			return singleUse ? "SYMBOL.CREATE_VERTLANE" : "SYMBOL.CREATE_VERTLANE_AFTER";
		}
		return horizontal ? "SYMBOL.CREATE_HORLANE_END" : "SYMBOL.CREATE_VERTLANE_END";		
	}
	
	public ActionState getState()
	{
		ActionState result;
		if( isDocumentReadOnly() )
		{
			result = ActionState.DISABLED;
		}
		else
		{
			// Looks up the lane of this orientation at the header control's position; null means
			// there is no reference lane.
			ILane lane = LaneHeaderControlHelper.getLaneAt( getDesignerDocument(), getOrientation() );
			if( lane == null )
			{
				// Without a reference lane, only positions that need none stay enabled: START,
				// END, or the single-use AFTER action. Example: a BEFORE action with no lane found
				// returns DISABLED.
				result = ActionState.getActionState( (m_position == Position.START) || (m_position == Position.END) || (m_singleUse && (m_position == Position.AFTER) ) );
			}
			else
			{
				result = ActionState.ENABLED;
			}
		}
		return result;
	}

	public final void actionPerformed( ActionEvent event )
	{
		if( isEnabled() )
		{
			// The header control is taken for the inverted orientation, and its last mouse event
			// goes into the command data together with the position.
			LaneHeaderControl headerControl = getHeaderControl( getOrientation().invert() );
			InsertLaneCommandData data = new InsertLaneCommandData( DefaultValues.LANE_META_INFO, headerControl, headerControl.getLastMouseEvent(), getPosition() );
			getDesignerDocument().getCommandHandler().insertLane( data );
		}
	}

	public final Position getPosition()
	{
		return m_position;
	}
	
	public final boolean isForSingleUse()
	{
		return m_singleUse;
	}
}
