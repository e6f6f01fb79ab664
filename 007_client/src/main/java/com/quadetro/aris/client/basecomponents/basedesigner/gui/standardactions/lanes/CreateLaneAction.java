/*
 * Inserts a new lane of one orientation, placed relative to a lane found through the header
 * control of the opposite orientation. Each instance is fixed at construction to a Position, a
 * single-use flag and whether read-only documents disable it. getName turns orientation and
 * position into the resource tag handed to the base class. getState keeps START, END and the
 * single-use AFTER form enabled even when no lane is found, while the other forms need an existing
 * lane. actionPerformed builds InsertLaneCommandData and passes it to the command handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardLaneActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Position;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class CreateLaneAction extends StandardLaneActionBase implements IBaseDesignerStandardAction {

	/**
	 * Where the new lane goes, also exposed through getPosition.
	 */
	private final Position m_position;
	/**
	 * True only for the two constructors without a Position argument; lets the AFTER form stay
	 * enabled when no lane is found.
	 */
	private final boolean m_singleUse;
	/**
	 * When false, getState skips the read-only test.
	 */
	private final boolean m_checkReadOnlyState;

	/**
	 * Short form: AFTER with the plain CREATE_HORLANE or CREATE_VERTLANE tag, single use,
	 * read-only check on.
	 */
	public CreateLaneAction(final IDesignerComponentAccess designerAccess,
			final IResourceBundle bundle, final LaneOrientation orientation) {
		super(designerAccess, bundle, orientation, getName(true, orientation, Position.AFTER));

		m_position = Position.AFTER;
		m_singleUse = true;
		m_checkReadOnlyState = true;
	}

	public CreateLaneAction(final IDesignerComponentAccess designerAccess,
			final IResourceBundle bundle, final LaneOrientation orientation, final boolean checkReadOnlyState) {
		super(designerAccess, bundle, orientation, getName(true, orientation, Position.AFTER));

		m_position = Position.AFTER;
		m_singleUse = true;
		m_checkReadOnlyState = checkReadOnlyState;
	}

	/**
	 * Positioned form with the long tag such as CREATE_HORLANE_BEFORE; it is not single use, so
	 * BEFORE and AFTER need an existing lane.
	 */
	public CreateLaneAction(final IDesignerComponentAccess designerAccess,
			final IResourceBundle bundle, final LaneOrientation orientation, final Position position) {
		super(designerAccess, bundle, orientation, getName(false, orientation, position));

		m_position = position;
		m_singleUse = false;
		m_checkReadOnlyState = true;
	}

	/**
	 * The tag and keys come from the caller, so getName is not used here, and the position is
	 * asserted non-null on its own.
	 */
	public CreateLaneAction(final IDesignerComponentAccess designerAccess,
			final IResourceBundle bundle, final LaneOrientation orientation, final Position position, final String tag,
			final String strMnemonicKey, final String strAcceleratorKey, final String stdIconKey,
			final KeyStroke accelerator) {
		super(designerAccess, bundle, orientation, tag, strMnemonicKey, strAcceleratorKey, stdIconKey, accelerator);

		ensureValidPosition(position);

		m_position = position;
		m_singleUse = false;
		m_checkReadOnlyState = true;
	}

	private static void ensureValidPosition(final Position position) {
		ADebug.Assert(position != null, "Parameter \"position\" darf nicht null sein!");
	}

	/**
	 * Example: shortForm false, vertical orientation and BEFORE give
	 * SYMBOL.CREATE_VERTLANE_BEFORE. Only AFTER has a short form, any orientation other than
	 * HORIZONTAL takes the vertical tags, and any position not matched earlier takes the END tags.
	 */
	private static String getName(final boolean shortForm, final LaneOrientation orientation, final Position position) {
		ADebug.Assert(orientation != null, "Parameter \"orientation\" darf nicht null sein!");
		ensureValidPosition(position);

		final boolean horizontal = (orientation == LaneOrientation.HORIZONTAL);

		if (position == Position.START) {
			return horizontal ? "SYMBOL.CREATE_HORLANE_START" : "SYMBOL.CREATE_VERTLANE_START";
		} else if (position == Position.BEFORE) {
			return horizontal ? "SYMBOL.CREATE_HORLANE_BEFORE" : "SYMBOL.CREATE_VERTLANE_BEFORE";
		} else if (position == Position.AFTER) {
			if (horizontal) {
				return shortForm ? "SYMBOL.CREATE_HORLANE" : "SYMBOL.CREATE_HORLANE_AFTER";
			} else {
				return shortForm ? "SYMBOL.CREATE_VERTLANE" : "SYMBOL.CREATE_VERTLANE_AFTER";
			}
		} else /* position == Position.END */{
			return horizontal ? "SYMBOL.CREATE_HORLANE_END" : "SYMBOL.CREATE_VERTLANE_END";
		}
	}

	@Override
	public ActionState getState() {
		if (m_checkReadOnlyState && isDocumentReadOnly()) {
			return ActionState.DISABLED;
		}

		// Example: no lane found and a positioned BEFORE or AFTER action gives disabled; START,
		// END and the single-use AFTER form stay enabled.
		if (LaneHeaderControlHelper.getLaneAt(getDesignerDocument(), getOrientation()) == null) {
			return ActionState.getActionState(m_position == Position.START || m_position == Position.END
					|| (m_singleUse && m_position == Position.AFTER));
		} else {
			return ActionState.ENABLED;
		}
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		if (isEnabled()) {
			// The command data takes the header control of the inverted orientation, along with
			// that control's last mouse event.
			final LaneHeaderControl orthogonalControl = getHeaderControl(getOrientation().invert());
			final InsertLaneCommandData commandData = new InsertLaneCommandData(DefaultValues.LANE_META_INFO,
					orthogonalControl, orthogonalControl.getLastMouseEvent(), getPosition());

			getDesignerDocument().getCommandHandler().insertLane(commandData);

		}
	}

	public final Position getPosition() {
		return m_position;
	}

	/**
	 * True only for the short single-use form built by the first two constructors.
	 */
	public final boolean isForSingleUse() {
		return m_singleUse;
	}

}
