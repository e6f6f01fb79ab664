package com.quadetro.aris.server.bl.logic.solar.logic.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.cscommon.solar.AModelOrientation;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Places header and content occurrences into a model's lanes. Main lanes run in the model's
 * orientation and the header-cross and content-cross lanes run across them, so each occurrence
 * sits where its main lane meets a cross lane.
 */
public final class ALaneWrapper
{
	private final IModel m_Model;
	private final ILaneContent m_laneContent;
	private final AState m_state;

	// the last state and model a main lane was requested for: existing main lanes are only searched again for the same state and model
	private static AState s_lastKnownState;
	/**
	 * Shared by all instances. The state is compared by reference and the model by OID.
	 */
	private static IModel s_lastKnownModel;


	/**
	 * holds the main content of a model for a certain method
	 * 
	 * @param model
	 *            The model object
	 * @param laneContent
	 *            The lane content object (holds names, definition, ...)
	 * @param state
	 *            The current state object of the repository
	 */
	public ALaneWrapper (IModel model, ILaneContent laneContent, AState state)
	{
		this.m_Model = model;
		this.m_laneContent = laneContent;
		this.m_state = state;
	}


	/**
	 * Creates a new header on the main lane and returns this lane. The occurrence is moved into the new lane, if given.
	 * 
	 * @param occurrence
	 *            An occurrence, that is moved into the new lane
	 * @return the main lane
	 * @throws AULException
	 * @throws ASolarException
	 */
	public ILane createHeaderOccInLaneAndGetMainLane (IObjOcc occurrence) throws AULException, ASolarException
	{
		// getHeaderCrossLane returns null when none matches; the occurrence is then not moved.
		ILane lane = getOrCreateNextFreeMainLane();

		// get the header-cross lane
		ILane crossLane = getHeaderCrossLane();

		// move the headerOcc to the main lane that was found/created
		if (occurrence != null && crossLane != null)
		{
			if (AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL)
			{
				// The +1 puts the point just inside both start borders, e.g. main lane start 501
				// and cross lane start 0 give (502, 1). Vertical models take x from the main lane
				// and y from the cross lane; horizontal models swap them.
				occurrence.setPosition(new APosition(lane.getStartBorder() + 1, crossLane.getStartBorder() + 1));
			}
			else
			{
				occurrence.setPosition(new APosition(crossLane.getStartBorder() + 1, lane.getStartBorder() + 1));
			}
		}

		return lane;
	}


	/**
	 * Creates a new content occurrence on the content-cross lane and the given main lane.
	 * 
	 * @param occurrence
	 *            An occurrence, that is moved into the new lane
	 * @throws AULException
	 * @throws ASolarException
	 */
	public void createContentOccInLane (IObjOcc occurrence) throws AULException, ASolarException
	{
		ILane lane = null;

		// first check, if the new occurrence gets an existing header or it creates a new lane and new header
		if (m_laneContent.usesExistingLaneForNewObjects())
		{
			// Only reused lanes are matched by name. Otherwise every content occurrence gets its
			// own header.
			lane = findMatchingMainLane();
		}

		// if no main lane was found or the new occurrence uses its own header
		if (lane == null)
		{
			// The header is created from the content and placed before the content is positioned,
			// so createLaneCxn can find it by area afterwards.
			IObjOcc headerOcc = m_laneContent.createHeaderOccFromContent(m_Model, occurrence);
			lane = createHeaderOccInLaneAndGetMainLane(headerOcc);
		}

		// get the content-cross lane
		ILane crossLane = getContentCrossLane();

		// move the occurrence
		if (crossLane != null)
		{
			if (AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL)
				occurrence.setPosition(new APosition(lane.getStartBorder() + 1, crossLane.getStartBorder() + 1));
			else
				occurrence.setPosition(new APosition(crossLane.getStartBorder() + 1, lane.getStartBorder() + 1));
		}

		// Must run after positioning, because the header is searched in the main lane's area.
		createLaneCxn(occurrence, lane);
	}


	/**
	 * Creates a new connection between the header occurrence of the given lane and the given occurrence. It derives the needed header occurrence by
	 * the given lane.
	 * 
	 * @param occurrence
	 *            The occurrence to connect to
	 * @param lane
	 *            The lane that is a kind of orientation for the creation of the cxn-occurrence.
	 * @throws AULException
	 * @throws ASolarException
	 */
	private void createLaneCxn (IObjOcc occurrence, ILane lane) throws AULException, ASolarException
	{
		// no cxn type defined, nothing to connect
		if (m_laneContent.getLaneCxnTypeNum() == -1) return;

		ILane crossLane = getHeaderCrossLane();
		if (crossLane == null) return;

		// the area where the main lane crosses the header-cross lane
		Rectangle bounds = new Rectangle();

		if (AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL)
		{
			bounds.x = lane.getStartBorder();
			bounds.width = lane.getEndBorder() - bounds.x;

			bounds.y = crossLane.getStartBorder();
			bounds.height = crossLane.getEndBorder() - bounds.y;
		}
		else
		{
			bounds.x = crossLane.getStartBorder();
			bounds.width = crossLane.getEndBorder() - bounds.x;

			bounds.y = lane.getStartBorder();
			bounds.height = lane.getEndBorder() - bounds.y;
		}
		IObjOcc toOcc = null;
		IObjOcc[] objOccs = m_Model.getObjOccs();
		// The first occurrence in the area is taken as the header, so the order of getObjOccs
		// decides when several lie there.
		for (int i = 0; i < objOccs.length; i++)
		{
			if (bounds.contains(objOccs[i].getPosition().getX(), objOccs[i].getPosition().getY()))
			{
				toOcc = objOccs[i];
				break;
			}
		}

		// create the cxn and put it on top.
		if (toOcc != null)
		{
			// The connection runs from the header's definition to the content occurrence's
			// definition.
			IObjDef fromObjDef = (IObjDef) toOcc.getDefinition();
			IObjDef toObjDef = (IObjDef) occurrence.getDefinition();

			ICxnOcc cxnOcc = toOcc.createCxnOcc(occurrence, fromObjDef.createCxnDef(toObjDef, m_laneContent.getLaneCxnTypeNum()));
			cxnOcc.setPoints(new APosition[0]);

			cxnOcc.setFlags(AFlagHelper.setFlag(cxnOcc.getFlags(), 2));
		}
	}


	/**
	 * Finds the main lane whose name matches the main lane name of the lane content
	 * 
	 * @return The found main lane or null
	 * @throws AULException
	 * @throws ASolarException
	 */
	private ILane findMatchingMainLane() throws AULException, ASolarException
	{
		ILane[] lanes = m_Model.getLanes();

		for (int i = 0; i < lanes.length; i++)
		{
			ILane lane = lanes[i];

			// A lane matches when its orientation equals the model orientation and its type is the
			// main lane type. A null name never matches, and the name comparison is
			// case-sensitive.
			if (((isVertical(lane) && AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL) || (!isVertical(lane) && AMethodManager
					.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.HORIZONTAL))
					&& m_laneContent.getMainLaneTypeNum() == lane.getTypeNum())
			{
				String name = AARISHelper.getTextAttr(lane, m_state, 1);
				if (name != null && name.equals(m_laneContent.getMainLaneName()))
				{
					return lane;
				}
			}

		}

		return null;
	}


	/**
	 * With reused lanes, picks the leftmost main lane that still carries its type's default text.
	 * Otherwise it searches only on a repeat call for the same state and model, or when the model
	 * holds a single occurrence, and then picks the main lane with the greatest start border. A
	 * new lane is created when nothing matches.
	 */
	private ILane getOrCreateNextFreeMainLane() throws AULException, ASolarException
	{
		ILane[] lanes = m_Model.getLanes();

		ILane freeLane = null;

		boolean searchingAllowed = false;

		// check if new models first occurrence gets connected to an existing headerocc (header == lane)
		if (!m_laneContent.usesExistingLaneForNewObjects())
		{
			// is this the same operation against a model as the last one?
			// then search the existing lanes, so that only once a header gets added to a model
			if (s_lastKnownState != null && s_lastKnownState == m_state && s_lastKnownModel != null && s_lastKnownModel.getOID().equals(m_Model.getOID()))
				searchingAllowed = true;
			else
			{

				// A model with only this occurrence may reuse its default main lane instead of
				// adding one.
				if (m_Model.getObjOccs().length == 1) // only this occurrence
					searchingAllowed = true;
			}

			// Remembered whether or not searching was allowed.
			s_lastKnownModel = m_Model;
			s_lastKnownState = m_state;

		}
		else
			searchingAllowed = true;

		if (searchingAllowed)
			for (int i = 0; i < lanes.length; i++)
			{
				ILane lane = lanes[i];

				if (((isVertical(lane) && AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL) || (!isVertical(lane) && AMethodManager
						.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.HORIZONTAL))
						&& m_laneContent.getMainLaneTypeNum() == lane.getTypeNum())
				{
					if (m_laneContent.usesExistingLaneForNewObjects())
					{
						// find the lane with the left border for adding a cxn
						if (hasLaneDefaultName(lane))
						{
							if (freeLane == null || freeLane.getStartBorder() > lane.getStartBorder())
								freeLane = lane;
						}
					}
					else
					{
						// find the lane with the right border (lane to right to all others) for adding the lane to the right
						if (freeLane == null || freeLane.getStartBorder() < lane.getStartBorder())
							freeLane = lane;
					}

				}
			}

		if (freeLane == null)
		{
			freeLane = createMainLaneAtTheEnd(AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL);
		}

		// name the lane
		AARISRepository.createName(freeLane, m_laneContent.getMainLaneName(), m_state, freeLane.getNet());

		return freeLane;
	}


	/**
	 * A lane without a name attribute counts as not default-named.
	 */
	private boolean hasLaneDefaultName(ILane lane) throws AULException, ASolarException
	{
		String name = AARISHelper.getTextAttr(lane, m_state, 1);
		if (name != null)
		{
			return m_state.getMethodManager().hasLaneDefaultText(name, lane.getTypeNum());
		}

		return false;
	}


	/**
	 * Creates a new main lane at the end of the list
	 * 
	 * @param vertical
	 *            The orientation of the lane
	 * @return The created main lane
	 * @throws AULException
	 */
	private ILane createMainLaneAtTheEnd (boolean vertical) throws AULException
	{
		// create the main lane
		ILane lane = m_Model.createLane(m_laneContent.getMainLaneTypeNum(), (vertical) ? (short) 0 : (short) 1);

		// set the right border and the default size
		lane.setStartBorder(getLastMainLaneEndBorder(true) + 1);
		lane.setEndBorder(lane.getStartBorder() + getLaneSize());

		return lane;
	}


	/**
	 * Returns the end border of the last created lane
	 * 
	 * @param vertical
	 *            Whether main lanes are considered at all
	 * @return The end border of the last main lane
	 * @throws AULException
	 */
	private int getLastMainLaneEndBorder (boolean vertical) throws AULException
	{

		// find the main lane with the most right border
		ILane found = null;
		ILane[] lanes = m_Model.getLanes();
		for (int i = 0; i < lanes.length; i++)
		{
			ILane lane = lanes[i];

			// check the orientation (must match the model orientation)
			if (vertical && ((isVertical(lane) && AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL) || (!isVertical(lane) && AMethodManager
					.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.HORIZONTAL)))
			{
				// find the lane with the most right border
				if (found == null || found.getEndBorder() < lane.getEndBorder())
				{
					found = lane;
				}
			}
		}

		// 0 when the model has no main lane.
		return (found != null) ? found.getEndBorder() : 0;
	}


	/**
	 * Returns the current lane size
	 * 
	 * @return The lane size
	 */
	private int getLaneSize ()
	{
		try
		{
			AllowedModelLaneKey entry = m_state.getUserObjectManager().getCurrentMethodInstance().getILaneMethod().getAllowedModelLaneKeyEntry(m_Model.getTypeNum(),
					m_state.getMethodManager().getLaneMainForSteps(), AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL);

			return entry.LaneDefaultWidth;
		}
		catch (AException e)
		{
			// Fallback width when the method lookup throws.
			return 500;
		}
	}


	/**
	 * Find the header cross lane
	 * 
	 * @return The header cross lane or null
	 * @throws AULException
	 * @throws ASolarException
	 */
	private ILane getHeaderCrossLane () throws AULException, ASolarException
	{
		// Cross lanes run across the model orientation. The first match is returned, and its name
		// is overwritten as a side effect.
		ILane[] lanes = m_Model.getLanes();

		for (int i = 0; i < lanes.length; i++)
		{
			ILane lane = lanes[i];

			if (((!isVertical(lane) && AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL) || (isVertical(lane) && AMethodManager
					.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.HORIZONTAL))
					&& m_laneContent.getHeaderCrossLaneTypeNum() == lane.getTypeNum())
			{
				// check/set the name
				checkAndSetLaneName(lane, m_laneContent.getHeaderCrossLaneName());

				return lane;
			}
		}

		ASolarDebug.println("No HeaderCross Lane found!!");
		return null;
	}


	/**
	 * Finds the content cross lane
	 * 
	 * @return The content cross lane or null
	 * @throws AULException
	 * @throws ASolarException
	 */
	private ILane getContentCrossLane () throws AULException, ASolarException
	{
		ILane[] lanes = m_Model.getLanes();

		for (int i = 0; i < lanes.length; i++)
		{
			ILane lane = lanes[i];

			if (((!isVertical(lane) && AMethodManager.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.VERTICAL) || (isVertical(lane) && AMethodManager
					.getModelOrientation(m_Model.getTypeNum()) == AModelOrientation.HORIZONTAL))
					&& m_laneContent.getContentCrossLaneTypeNum() == lane.getTypeNum())
			{
				// check/set the name
				checkAndSetLaneName(lane, m_laneContent.getContentCrossLaneName());

				return lane;
			}
		}

		ASolarDebug.println("No ContentCross Lane found!!");
		return null;
	}


	/**
	 * Checks the name and sets it, if different
	 * 
	 * @param lane
	 *            The lane to test
	 * @param name
	 *            The new name
	 * @throws AULException
	 * @throws ASolarException
	 */
	private void checkAndSetLaneName (ILane lane, String name) throws AULException, ASolarException
	{
		// Only text definitions of attribute 1 are updated, and only when the text differs.
		IAttrDef def = lane.getAttrDef(1, AARISHelper.getLanguage(m_Model.getNet(), m_state, 1));
		if (def != null && def instanceof IAttrTextDef)
		{
			IAttrTextDef textDef = (IAttrTextDef) def;

			if (!textDef.getText().equals(name))
			{
				textDef.setText(name);
			}
		}
	}


	private static boolean isVertical (ILane lane) throws AULException
	{
		// 0 is vertical and any other value horizontal.
		return lane.getOrientation() == 0;
	}


	public static void createMinimumDefaultLanes (IModel model, ILanguage language, ILaneInformation laneContent) throws AULException
	{
		// Vertical and horizontal lanes are laid out independently, each starting at 0.
		createDefaultLanes(model, language, true, laneContent);
		createDefaultLanes(model, language, false, laneContent);
	}


	private static void createDefaultLanes (IModel model, ILanguage language, boolean vertical, ILaneInformation laneContent) throws AULException
	{
		try
		{
			ILaneMethod laneMethod = model.getManager().getCurrentMethodInstance().getILaneMethod();

			int[] types = laneMethod.getAllowedLaneTypeNums(model.getTypeNum(), vertical);

			// Running position. Widths 200 and 300 give lanes 0 to 200 and 201 to 501, leaving
			// left at 502.
			int left = 0;
			int orientation = (vertical) ? 0 : 1;

			Color color = new Color(127, 127, 127);
			//brush
			ABrush brush = new ABrush(0, 0, color.getRGB());
			for (int i = 0; i < types.length; i++)
			{
				int type = types[i];

				// create only the lanes, that are defined as a minimum in this interface
				if (type == laneContent.getMainLaneTypeNum() || type == laneContent.getHeaderCrossLaneTypeNum() || type == laneContent.getContentCrossLaneTypeNum()
						|| AMethodManager.mustConsiderAllLanes(model.getTypeNum()))
				{
					AllowedModelLaneKey key = laneMethod.getAllowedModelLaneKeyEntry(model.getTypeNum(), type, vertical);

					LaneTypeTbl laneDef = laneMethod.getLaneTypeTblEntry(type);

					APen pen1 = new APen(0, key.DefaultPen, key.DefaultColor);

					// at most one lane per lane type
					for (int a = 0; a < ((key.DefaultLanes > 1) ? 1 : key.DefaultLanes); a++)
					{
						ILane lane = model.createLane(key.LaneTypeNum, (short) orientation);
						lane.setPen(pen1);
						lane.setBrush(brush);
						lane.setStartBorder(left);
						left += key.LaneDefaultWidth;
						lane.setEndBorder(left);
						left += 1; //border
						lane.createAttrTextDef(1, language, laneDef.LaneDefaultText);

					}
				}
			}
		}
		catch (AMethodException e)
		{
			// Swallowed: lanes created so far remain and the method returns normally.
			ASolarDebug.println("Method error in CreateLanes.");
		}
		catch (AULException e)
		{
			// Logged, then passed on to the caller.
			ADebug.printStackTrace(e);
			throw e;
		}
	}
}
