/*
 * Static helpers for designer models that find lanes by coordinate, resize occurrences and unions
 * while keeping attached connections in step, change object properties through undoable commands,
 * and flatten union hierarchies into z-ordered, duplicate-free occurrence lists. Resizing flows
 * from resize through addForResize, which turns each union into its scaled leaf members, into
 * changeBounds, which moves connection endpoints, sets the new boxes and normalizes the touched
 * connections inside one multiple command. initModel runs the steps for opening a model in a fixed
 * order: repair graphics pens, create and untangle lanes, apply templates, fit symbol sizes, then
 * lay out. Model flags decide which steps run, and some steps clear them so later steps and later
 * opens see the updated state.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ADesignerZOrderComparator;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.layout.ALayoutDriver;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.method.AMethodConfigurationSwitches;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBitmap;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static methods and no fields, so every result depends solely on the model and
 * occurrences passed in.
 */
public abstract class AModelHelper
{

	/**
	 * Rounds coord to the nearest multiple of gridSize by magnitude and then restores the sign, so
	 * rounding is symmetric around zero and ties go toward zero. For grid 10: 17 gives 20, -17
	 * gives -20, 15 gives 10. A gridSize of zero throws ArithmeticException from the modulo.
	 */
	public static int snapToGrid(int coord, int gridSize)
	{
		int c = Math.abs(coord);

		// Magnitude rounded down to the grid, e.g. 17 becomes 10.
		int mod = c - (c % gridSize);

		// Strict comparison, so a value exactly halfway keeps the lower multiple: 15 stays at 10
		// because both distances are 5.
		if (Math.abs(c - (mod + gridSize)) < Math.abs(c - mod))
		{
			mod += gridSize;
		}

		// The sign is applied after rounding the magnitude, so -15 gives -10 rather than the -20
		// that floor-based rounding would give.
		if (coord < 0)
		{
			return -mod;
		}

		return mod;
	}

	/**
	 * The x coordinate is searched among the vertical lanes and y among the horizontal lanes. Both
	 * must hit, otherwise the result is null.
	 */
	public static ADesignerLaneCell findLaneCell(IDesignerModel model_p, int x, int y)
	{
		IDesignerLane hLane = findLane(model_p.getSortedDesignerVerticalLanes(), x);

		if (hLane == null)
		{
			return null;
		}
		IDesignerLane vLane = findLane(model_p.getSortedDesignerHorizontalLanes(), y);

		if (vLane == null)
		{
			return null;
		}

		return new ADesignerLaneCell(hLane, vLane);
	}

	/**
	 * Linear scan with inclusive borders at both ends, so on a shared border the first lane in
	 * array order wins. An empty array gives null.
	 */
	public static IDesignerLane findLane(IDesignerLane[] lanes, int coord)
	{
		for (IDesignerLane lane : lanes)
		{
			if (lane.getStartBorder() <= coord && coord <= lane.getEndBorder())
			{
				return lane;
			}
		}
		return null;
	}

	public static ADesignerLaneCell findLaneCell(IDesignerModel model, IDesignerHasUnion occ)
	{
		// Only the top-left corner of the bounding box decides the cell, not its centre or extent.
		Rectangle rect = occ.getBoundingBox();

		return findLaneCell(model, rect.x, rect.y);
	}

	public static ADesignerLaneCell findLaneCellAndFixItIf(IDesignerModel model, IDesignerHasUnion occ)
	{
		Rectangle rect = occ.getBoundingBox();
		ADesignerLaneCell cell = findLaneCellAndFixItIf(model, rect.x, rect.y);

		return cell;
	}

	/**
	 * Finds the lane cell at the given position; if no vertical lane is found there,
	 * the vertical attribute based modelling lane is used instead.
	 */
	public static ADesignerLaneCell findLaneCellAndFixItIf(IDesignerModel model, int x, int y)
	{
		IDesignerLane hLane = findLane(model.getSortedDesignerVerticalLanes(), x);
		// The fallback applies to the x axis only; a miss on the y axis still yields null.
		if (hLane == null)
		{
			hLane = AAttributeBasedModelingHelper.getVerticalAttributeBasedModellingLane(model, true);
			if (hLane == null)
			{
				return null;
			}
		}

		IDesignerLane vLane = findLane(model.getSortedDesignerHorizontalLanes(), y);
		if (vLane == null)
		{
			return null;
		}

		return new ADesignerLaneCell(hLane, vLane);
	}

	/**
	 * The cell is looked up from the occurrence's current top-left corner, not from rect_p, so the
	 * proposed rectangle is clamped into the cell the occurrence currently occupies. Without a
	 * cell, rect_p is returned unchanged.
	 */
	public static Rectangle fitIntoLane(IDesignerModel model_p, IDesignerObjOcc objOcc_p, Rectangle rect_p)
	{
		Rectangle rect = objOcc_p.getBoundingBox();
		ADesignerLaneCell cell = findLaneCell(model_p, rect.x, rect.y);

		if (cell == null)
		{
			return rect_p;
		}
		return AObjOccHelper.fitIntoRectangle(cell.getBoundingBox(), rect_p, 1, false);
	}

	/**
	 * Scans every occurrence, including union members, for connections that have objOcc as source
	 * or target. Each one is checked with the model's connection method against the model type,
	 * connection type and both current symbol numbers. changeObjProperties uses this after a
	 * symbol change to find connections that became invalid.
	 */
	public static IDesignerCxnOcc[] findNotAllowedCxns(IDesignerModel model_p, IDesignerObjOcc objOcc_p)
	{
		ArrayList<IDesignerCxnOcc> notAllowedCxns = new ArrayList<IDesignerCxnOcc>();

		for (IDesignerHasUnion occ : getAllDesignerOccs(model_p))
		{
			if (occ instanceof IDesignerCxnOcc)
			{
				IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occ;
				IDesignerObjOcc source = cxnOcc.getDesignerSource();
				IDesignerObjOcc target = cxnOcc.getDesignerTarget();
				
				if(source.equals(objOcc_p) || target.equals(objOcc_p))
				{
					// Connections that are invisible and not embedding are never reported,
					// whatever the method says.
					if(!isInvisibleLaneModelCxn(cxnOcc) && !model_p.getConnectionMethod().isAllowedCxn(
						model_p.getTypeNum(), cxnOcc.getTypeNum(), source.getSymbolNum(), target.getSymbolNum()))
					{
						notAllowedCxns.add(cxnOcc);
					}
				}
			}
		}

		return notAllowedCxns.toArray(new IDesignerCxnOcc[notAllowedCxns.size()]);
	}
	
	/**
	 * True only for a connection that is invisible and also not embedding.
	 */
	private static boolean isInvisibleLaneModelCxn(IDesignerCxnOcc cxnOcc)
	{
		if(cxnOcc.getIsVisible())
		{
			return false;
		}

		return !cxnOcc.getIsEmbedding();
	}

	/**
	 * Returns the index of the connection's source in the list by equals, or -1. changeBounds
	 * passes this index to adapEndPoints so it can pick the matching entry in newBounds.
	 */
	public static int findSrcOccOfCxn(IDesignerCxnOcc cxnOcc, ArrayList occsToAdapCxns)
	{
		int size = occsToAdapCxns.size();
		for (int i = 0; i < size; i++)
		{
			if (cxnOcc.getDesignerSource().equals(occsToAdapCxns.get(i)))
			{
				return i;
			}
		}
		return -1;
	}

	public static int findTgtOccOfCxn(IDesignerCxnOcc cxnOcc, ArrayList occsToAdapCxns)
	{
		int size = occsToAdapCxns.size();
		for (int i = 0; i < size; i++)
		{
			if (cxnOcc.getDesignerTarget().equals(occsToAdapCxns.get(i)))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * occs and newBounds are parallel lists: entry i of newBounds is the new box for entry i of
	 * occs. Endpoints of every connection touching a moved occurrence are adapted before any box
	 * is set, then the touched connections are normalized. All of this runs between
	 * beginMultipleCommand and finishMultipleCommand, and boundsChanged is notified only after the
	 * group is finished.
	 */
	public static void changeBounds(IDesignerModel model_p, ArrayList occs, ArrayList newBounds)
	{
		model_p.beginMultipleCommand();

		Set<IDesignerCxnOcc> cxns = new HashSet<IDesignerCxnOcc>();
					
		// Unsorted retrieval, because the order of connections does not matter here.
		for (IDesignerHasUnion occ : getAllDesignerOccs(model_p, false))
		{
			if (occ.isCxnOcc())
			{
				IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occ;
				int src = findSrcOccOfCxn(cxnOcc, occs);
				int tgt = findTgtOccOfCxn(cxnOcc, occs);
				// A connection is touched if either end moves; the unmoved end's index is -1 when
				// passed on.
				if (src >= 0 || tgt >= 0)
				{
					cxns.add(cxnOcc);
					model_p.adapEndPoints(cxnOcc, newBounds, src, tgt);
				}
			}
		}

		int size = occs.size();
		for (int i = 0; i < size; i++)
		{
			// getBounds widens to the enclosing integer rectangle, e.g. x 10.4 and width 5.2
			// become x 10 and width 6.
			model_p.setBoundingBox((IDesignerHasUnion) occs.get(i), ((Rectangle2D) newBounds.get(i)).getBounds());
		}

		// Runs after all boxes are set, so normalization sees the adapted endpoints.
		removeMiniKnicks(cxns);
		model_p.finishMultipleCommand();
		model_p.boundsChanged(occs, newBounds);
	}

	/**
	 * Issues one command per connection. Its undo restores the points the connection had just
	 * before normalization, not those from before the move; the earlier adaptation has its own
	 * undo within the group.
	 */
	private static void removeMiniKnicks(Set<IDesignerCxnOcc> cxnOccSet)
	{
		for(final IDesignerCxnOcc cxnOcc : cxnOccSet)
		{
			// Captured when the command is built, before execute runs, so undo returns to exactly
			// this state.
			final Point[] oldEndPoints = cxnOcc.getPoints();
			
			cxnOcc.getDesignerModel().executeCommand(new IDesignerCommand()
			{
				public void undo()
				{
					cxnOcc.setPoints(oldEndPoints);
				}
				
				public boolean execute()
				{
					ACxnOccHelper.setAndNormalizePoints(cxnOcc, oldEndPoints);
					return true;
				}
			});
		}
	}

	/**
	 * Flattens a presentation into parallel lists of leaf occurrences and target boxes. A
	 * non-union is added as is. A union is not added itself; its non-connection members are scaled
	 * with the union's size ratios and handled recursively. Example: a union moving from
	 * (0,0,100,50) to (10,10,200,100) has ratios 2 and 2, so a member at (20,10,30,20) goes to
	 * (50,30,60,40).
	 */
	public static void addForResize(final IDesignerArisPresentation thisPres, Rectangle2D newBounds
		, ArrayList<IDesignerArisPresentation> occs, ArrayList<Rectangle2D> newBoundss)
	{
		if (!(thisPres instanceof IDesignerUnion))
		{
			occs.add(thisPres);
			newBoundss.add(newBounds);
			return;
		}

		Rectangle oldBounds = ((IDesignerUnion)thisPres).getBoundingBox();
		double widthRatio = newBounds.getWidth() / oldBounds.width;
		double heightRatio = newBounds.getHeight() / oldBounds.height;

		for (IDesignerHasUnion member : ((IDesignerUnion) thisPres).getSortedMembers())
		{
			// Connection members are skipped because changeBounds adapts their points from the
			// moved objects.
			if (!member.isCxnOcc())
			{

				Rectangle oldMemberBounds = member.getBoundingBox();
				double newMemberX = newBounds.getX() + (oldMemberBounds.x - oldBounds.x) * widthRatio;
				double newMemberY = newBounds.getY() + (oldMemberBounds.y - oldBounds.y) * heightRatio;
				double newMemberWidth = oldMemberBounds.width * widthRatio;
				double newMemberHeight = oldMemberBounds.height * heightRatio;
				Rectangle2D newMemberBounds = new Rectangle2D.Double(newMemberX, newMemberY, newMemberWidth, newMemberHeight);
				// Recursion flattens nested unions down to their leaves.
				addForResize(member, newMemberBounds, occs, newBoundss);
			}
		}

	}

	/**
	 * thisUnion and newBounds are parallel arrays. Null entries and connections are dropped, and
	 * all remaining leaves go through a single changeBounds call.
	 */
	public static void resize(IDesignerModel model_p, IDesignerArisPresentation[] thisUnion,
			Rectangle2D[] newBounds)
	{
		ArrayList<IDesignerArisPresentation> occs = new ArrayList<IDesignerArisPresentation>(thisUnion.length);
		ArrayList<Rectangle2D> newBoundss = new ArrayList<Rectangle2D>(thisUnion.length);

		for (int i=0; i< thisUnion.length; i++)
		{
			if (thisUnion[i] != null && thisUnion[i] instanceof IDesignerHasUnion && !((IDesignerHasUnion) thisUnion[i]).isCxnOcc())
			{
				addForResize(thisUnion[i], newBounds[i], occs, newBoundss);
			}
		}

		changeBounds(model_p, occs, newBoundss);
	}
	

	/**
	 * Returns true only when setProperties_p is set, the symbol changed and at least one
	 * now-disallowed connection was deleted. With setProperties_p the change runs through the
	 * model's command handling in one group, including resize and deletion. Without it, the
	 * properties and the box are written directly, with no resize and no connection check.
	 */
	public static boolean changeObjProperties(final IDesignerModel model_p, final IDesignerObjOcc objOcc, final boolean setProperties_p,
		final AGraphicsPen newPen_p, final AGraphicsBrush newBrush_p, final int newSymbolNum_p, final boolean newShaded_p, final boolean newSymbolEffect_p, Dimension newSize_p, final boolean newInactive_p)
	{
		// Old values are read before the command is built so undo can restore them.
		AGraphicsPen oldPen = objOcc.getTruePen();
		AGraphicsBrush oldBrush = objOcc.getTrueBrush();
		int oldSymbolNum = objOcc.getSymbolNum();
		boolean oldShaded = objOcc.isShaded();
		boolean oldSymbolEffect = objOcc.hasSymbolEffect();
		boolean oldInactive = objOcc.isInactive();
		Rectangle sizeBox;
		
		Point center = objOcc.getCenter();
		int width = newSize_p.width;
		int height = newSize_p.height;
		// Centres the requested size on the current centre using integer division. For example,
		// centre (100,100) with size 51x30 gives (75,85,51,30).
		sizeBox = new Rectangle(center.x-(width/2), center.y-(height/2), width, height);
		final Rectangle sizeBoxFinal = fitIntoLane(model_p, objOcc, sizeBox);
		
		
		IDesignerCommand command = new IDesignerCommand()
		{
			public boolean execute()
			{
				objOcc.setPen(newPen_p);
				objOcc.setSymbolNum(newSymbolNum_p);
				objOcc.setBrush(newBrush_p);
				objOcc.setShaded(newShaded_p);
				objOcc.setInactive(newInactive_p);
				// An inactive object never gets a symbol effect, whatever was requested.
				objOcc.setSymbolEffect(newSymbolEffect_p && !newInactive_p);
				return true;
			}

			public void undo()
			{
				objOcc.setPen(oldPen);
				objOcc.setSymbolNum(oldSymbolNum);
				objOcc.setBrush(oldBrush);
				objOcc.setShaded(oldShaded);
				objOcc.setSymbolEffect(oldSymbolEffect);
				objOcc.setInactive(oldInactive);
			}
		};

		if(setProperties_p)
		{
			model_p.beginMultipleCommand();

			model_p.executeCommand(command);
			
			// Checked after the command ran, so getSize already reflects the new symbol. A symbol
			// change alone also forces a resize to sizeBoxFinal.
			if(!newSize_p.equals(objOcc.getSize()) || oldSymbolNum != newSymbolNum_p)
			{
				resize(model_p, new IDesignerHasUnion[] { objOcc }, new Rectangle[] {sizeBoxFinal});
			}

			boolean cxnsDeleted = false;

			// Only a symbol change can affect allowedness here, since isAllowedCxn is keyed on
			// symbol numbers.
			if(oldSymbolNum != newSymbolNum_p)
			{
				IDesignerCxnOcc[] violations = findNotAllowedCxns(model_p, objOcc);
				if(violations.length != 0)
				{
					model_p.deleteOccs(violations);
					cxnsDeleted = true;
				}
			}

			model_p.finishMultipleCommand();

			return cxnsDeleted;
		}
		else
		{
			try
			{
				// Called directly rather than through executeCommand, so this path records no
				// undo.
				command.execute();
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
			// Sets the box directly, so attached connection endpoints are not adapted on this
			// path.
			objOcc.setBoundingBox(sizeBoxFinal);
		}
		
		return false;
	}

	public static boolean isLaneModel(IDesignerModel model_p)
	{
		return model_p.getLaneMethod().isLaneModel(model_p.getTypeNum());
	}

	/**
	 * Reads the header width and height from the model header table. The height is doubled if any
	 * lane from getSortedDesignerVerticalLanes has active attribute-based modelling, and the width
	 * is doubled if any horizontal lane has it. For example, a RowHeaderWidth of 120 becomes 240.
	 * A non-lane model or any exception yields 0x0.
	 */
	public static Dimension getLaneHeaderSize(IDesignerModel model_p)
	{
		try
		{
			if (model_p.isLaneModel())
			{
				ModelHeaderTbl modelHeader = model_p.getLaneMethod().getModelHeaderTblEntry(model_p.getTypeNum());

				// The variable names are swapped relative to the getters: horizontalLanes holds
				// the vertical lanes and drives the height factor.
				IDesignerLane[] horizontalLanes = model_p.getSortedDesignerVerticalLanes();
				IDesignerLane[] verticalLanes = model_p.getSortedDesignerHorizontalLanes();

				int headerWidthFactor = 1;
				int headerHeightFactor = 1;
				// If attribute based modelling on is activated, the header
				// is enlarged up to the size of twofolds one header row/column
				for (IDesignerLane hLane : horizontalLanes)
				{
					IAttributeBasedModellingAccess accessor = hLane.getAttributeBasedModelingAccess();
					if (accessor != null)
					{
						if (accessor.isAttributeBasedModellingActive())
						{
							headerHeightFactor = 2;
							// One active lane is enough, so a factor never exceeds 2.
							break;
						}
					}
				}

				for (IDesignerLane vLane : verticalLanes)
				{
					IAttributeBasedModellingAccess accessor = vLane.getAttributeBasedModelingAccess();
					if (accessor != null)
					{
						if (accessor.isAttributeBasedModellingActive())
						{
							headerWidthFactor = 2;
							break;
						}
					}
				}

				int laneHeaderWidth = modelHeader.RowHeaderWidth * headerWidthFactor;
				int laneHeaderHeight = modelHeader.ColumnHeaderHight * headerHeightFactor;

				return new Dimension(laneHeaderWidth, laneHeaderHeight);

			}
		}
		catch (Exception e)
		{
		}
		return new Dimension(0, 0);
	}

	/**
	 * Depth-first preorder: the occurrence is added before its sorted members. The contains check
	 * skips anything already collected, so a shared member appears once and revisits stop. With a
	 * List, contains is a linear search.
	 */
	public static <T extends IDesignerArisPresentation> void addMembersOfUnionRecursive(
			T thisOcc, Collection<T> occs) 
	{
		if (occs.contains(thisOcc))
		{
			return;
		}
		
		occs.add(thisOcc);
		
		if (!(thisOcc instanceof IDesignerUnion)) 
		{
			return;
		}

		for (IDesignerHasUnion innerOcc : ((IDesignerUnion)thisOcc).getSortedMembers())
		{
			@SuppressWarnings("unchecked")
			T innerTOcc = (T)innerOcc;
			addMembersOfUnionRecursive(innerTOcc, occs);
		}
	}
	
	public static IDesignerHasUnion[] getMembersOfUnionRecursive(IDesignerHasUnion occ_p) 
	{
		Collection<IDesignerHasUnion> res = new ArrayList<IDesignerHasUnion>();
		// With an ArrayList the result keeps preorder: the occurrence first, then its members in
		// getSortedMembers order.
		addMembersOfUnionRecursive(occ_p, res);
		return res.toArray(new IDesignerHasUnion[res.size()]);
 	}

	/**
	 * Returns all object occurrences of the model as an unmodifiable list.
	 * Members of unions are included, too; unions themselves are not included.
	 * The result is sorted by z-order.
	 */
	public static List<IDesignerObjOcc> getAllDesignerObjOccs(IDesignerModel model_p)
	{
		List<IDesignerObjOcc> resList = new ArrayList<IDesignerObjOcc>();

		// Filters the z-sorted list, so the object occurrences keep that order.
		for(IDesignerHasUnion occ : getAllDesignerOccList(model_p))
		{
			if(occ.isObjOcc())
			{
				resList.add((IDesignerObjOcc)occ);
			}
		}

		return Collections.unmodifiableList(resList);
	}
	/**
	 * Get all occurrences for a model. The result array is sorted by z-order.
	 * @param model_p
	 * @return array of all ocurrences
	 */
	public static IDesignerHasUnion[] getAllDesignerOccs(IDesignerModel model_p)
	{
		return getAllDesignerOccs(model_p, true);
	}
	
	public static List<IDesignerHasUnion> getAllDesignerOccList(IDesignerModel model_p)
	{
		// Fresh array on each call, wrapped as a fixed-size read-only list.
		return Collections.unmodifiableList(Arrays.asList(getAllDesignerOccs(model_p)));
	}

	/**
	 * The HashSet removes an occurrence reachable both at top level and through a union, but it
	 * loses order, so z-order is restored only when sort is true; otherwise the order is
	 * unspecified.
	 */
	private static IDesignerHasUnion[] getAllDesignerOccs(IDesignerModel model_p, boolean sort)
	{
		IDesignerHasUnion[] occs = model_p.getSortedDesignerOccs();

		Set<IDesignerHasUnion> allOccs = new HashSet<IDesignerHasUnion>(occs.length);

		for (IDesignerHasUnion occ : occs)
		{
			addMembersOfUnionRecursive(occ, allOccs);
		}
		
		List<IDesignerHasUnion> resList = new ArrayList<IDesignerHasUnion>(allOccs);
		if (sort)
		{
			sortOccs(resList);
		}

		return resList.toArray(new IDesignerHasUnion[resList.size()]);
	}
	

	/**
	 * The order matters: graphics pens are repaired and lanes created and untangled before
	 * templates, symbol sizes and layout run. The first two try blocks are independent, so a lane
	 * failure does not stop template loading. Every path returns true.
	 */
	public static boolean initModel(IDesignerModel model_p, ALayoutParamSet layoutParams_p, boolean doLayoutAllowed_p)
	{
		boolean result = true;
		try
		{
			checkCorruptGfxObjects(model_p);
			
			createNonExistingLanes(model_p);
			fixLaneWidths(model_p, true); // vertical lanes
			fixLaneWidths(model_p, false); // horizontal lanes
		}
		catch(Exception e)
		{
			ADebug.printStackTrace(e);
		}
		
		try
		{
			initTemplate(model_p);
		}
		catch(Exception e_p)
		{
			ADebug.printStackTrace(e_p);
		}
		
		setSymbolSizeToFitText(model_p);
		
		// When layout is not allowed and attribute-based modelling is allowed, both the full
		// layout and the connection-only layout are skipped.
		boolean belongsToAttributeBasedAdaptionModel = AAttributeBasedModelingHelper.isAttributeBasedModellingAllowed(model_p, true);
		if(!doLayoutAllowed_p && belongsToAttributeBasedAdaptionModel)
		{
			return true;
		}
		
		try
		{
			if (isLayoutNeeded(model_p))
			{
				// Flags 8 and 512 are cleared even when there is nothing to lay out. Clearing 512
				// here makes checkCxnLayoutOnOpen return immediately after a full layout.
				if(model_p.getSortedDesignerOccs().length > 0)
				{
					model_p.doLayout(null, layoutParams_p);
				}
				model_p.changeFlag(8, false);
				model_p.changeFlag(512, false);
			}
			checkCxnLayoutOnOpen(model_p, layoutParams_p);
		}
		catch(Exception e)
		{
			ADebug.printStackTrace(e);
		}
		return result;
	}
	
	public static boolean isLayoutNeeded(IDesignerModel model_p)
	{
		// All four conditions must hold: flag 8 set, flag 2048 clear, not a UML model, and not the
		// dataflow model type that AMethodHelper identifies.
		return model_p.getFlag(8) && !model_p.getFlag(2048) && !model_p.isUmlModel() && !AMethodHelper.isAgeDataflowModel(model_p.getModelMethod(), model_p.getTypeNum());
	}
	
	/**
	 * Walks the sorted lanes pairwise and removes overlaps by moving the later lane's start to the
	 * previous end plus one. A lane left empty or inverted gets end = start + 1. Example: previous
	 * end 300, next lane 280..290 becomes 301..302. Because the moved lane is compared with its
	 * successor in the next iteration, a shift can cascade.
	 */
	private static void fixLaneWidths(IDesignerModel model_p, boolean forVertical)
	{
		IDesignerLane[] lanes = forVertical ? model_p.getSortedDesignerVerticalLanes() : model_p.getSortedDesignerHorizontalLanes();
		
		for(int i = 1; i < lanes.length; i++)
		{
			IDesignerLane lowerLane = lanes[i-1];
			IDesignerLane higherLane = lanes[i];
			if(lowerLane.getEndBorder() >= higherLane.getStartBorder())
			{
				ADebug.println("Fixing lane start: " + higherLane.getStartBorder() + " --> " + (lowerLane.getEndBorder() +1));
				higherLane.setStartBorder(lowerLane.getEndBorder()+1);
				
				if(higherLane.getStartBorder() >= higherLane.getEndBorder())
				{
					higherLane.setEndBorder(higherLane.getStartBorder() + 1);
				}
			}
		}
		
		int endBorder = forVertical ? 50000 : 50000;
		
		// Only a non-lane model with exactly one lane gets that lane stretched to end at 50000.
		if(false == model_p.isLaneModel() && lanes.length == 1 && lanes[0].getEndBorder() != endBorder)
		{
			lanes[0].setEndBorder(endBorder);
		}
	}
	
	public static void checkLaneWidths(IDesignerModel model_p)
	{
		
	}
	
	/**
	 * Loads the template first. Flag 32 triggers applying it, with background colour, to all
	 * top-level occurrences, after which the flag is cleared. Separately, occurrences marked
	 * template-on-open get the template without background colour, and their marks are cleared so
	 * this happens once. The marks are cleared even if the template is null, in which case
	 * applyTemplate does nothing.
	 */
	private static void initTemplate(IDesignerModel model_p)
	{
		model_p.loadDesignerTemplate();
		
		if(model_p.getFlag(32))
		{
			if (model_p.getDesignerTemplate() != null)
			{
				applyTemplate(model_p, model_p.getSortedDesignerOccs(), model_p.getDesignerTemplate(), true);
			}
			model_p.changeFlag(32, false);
		}
		
		Collection<IDesignerObjOcc> objOccsWithTemplateOnOpen = getObjOccsWithTemplateOnOpen(model_p);
		if(!objOccsWithTemplateOnOpen.isEmpty())
		{
			applyTemplate(model_p, objOccsWithTemplateOnOpen.toArray(new IDesignerHasUnion[objOccsWithTemplateOnOpen.size()]), model_p.getDesignerTemplate(), false);
			
			for(IDesignerObjOcc objOcc : objOccsWithTemplateOnOpen)
			{
				objOcc.setTemplateOnOpen(false);
			}
		}
	}
	
	private static Collection<IDesignerObjOcc> getObjOccsWithTemplateOnOpen(IDesignerModel model_p)
	{
		Collection<IDesignerObjOcc> occsWithTemplateOnOpen = new HashSet<IDesignerObjOcc>();

		// Searches union members too, not just top-level occurrences.
		for(IDesignerHasUnion occ : getAllOccs(model_p.getSortedDesignerOccs()))
		{
			if(occ instanceof IDesignerObjOcc)
			{
				IDesignerObjOcc objOcc = (IDesignerObjOcc) occ;
				if(objOcc.isTemplateOnOpen())
				{
					occsWithTemplateOnOpen.add(objOcc);
				}
			}
		}
		
		return occsWithTemplateOnOpen;
	}

	/**
	 * Does nothing when flag 2048 is set. For each accessible, visible connection it re-snaps the
	 * endpoints to ports, forces orthogonal segments if right angles are set, and normalizes the
	 * points. Points are written directly, not as commands.
	 */
	public static void removeMiniKnicksInCxnOccsAndAdaptCxnEndPoints(IDesignerModel model_p)
	{
		if(model_p.getFlag(2048)) return;
		
		for (IDesignerHasUnion occ: getAllDesignerOccs(model_p))	
		{
			if (occ.isCxnOcc())
			{
				IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occ;
				if(cxnOcc.hasAccess() && cxnOcc.isVisible())
				{
					adaptSourceAndTarget(cxnOcc);
					Point[] points = cxnOcc.getPoints();
					if (cxnOcc.getRightAngles())
					{
						points = GeometryHelper.ensureLineOrthogonal(points);
					}
					ACxnOccHelper.setAndNormalizePoints(cxnOcc, points);
				}
			}
		}
	}
	
	/**
	 * An empty array gives two copies of (0,0), and a single (5,7) gives [(5,7),(5,7)]. Separate
	 * Point copies keep the two entries from sharing one object.
	 */
	private static Point[] correctInvalidCxnPoints(Point[] points)
	{
		//a connection needs at least two points; otherwise the single (or a default) point is doubled
		if (1 < points.length)
			return points;
		Point lastPoint = points.length == 0 ? new Point() : points[0];
		return new Point[]{new Point(lastPoint), new Point(lastPoint)};
	}
	
	/**
	 * This method adapts the source and target of an {@link IDesignerCxnOcc} to the obj occs' port- and intersection points.
	 * @param cxnOcc_p The cxn occurrence.
	 */
	private static void adaptSourceAndTarget(IDesignerCxnOcc cxnOcc_p)
	{
		IDesignerModel designerModel = cxnOcc_p.getDesignerModel();
		
		IDesignerObjOcc source = cxnOcc_p.getDesignerSource();
		IDesignerObjOcc target = cxnOcc_p.getDesignerTarget();
		
		int cxnType = cxnOcc_p.getDesignerDefItemType();
		
		Point[] pointArray = cxnOcc_p.getCopyOfPoints();
		// At least two points are needed so that pointArray[1] and pointArray[length-2] below are
		// valid.
		if (pointArray.length < 2)
		{
			pointArray = correctInvalidCxnPoints(pointArray);
			cxnOcc_p.setPoints(pointArray);
			pointArray = cxnOcc_p.getCopyOfPoints();
		}
		
		Point sourcePoint = cxnOcc_p.getSourcePoint();
		// The offset comes from the first segment, from the source point toward the next path
		// point.
		Point sourcePointOffset = getOffsetForIntersectionPoint(source, sourcePoint, pointArray[1]);
		
		Point closestSourcePoint = AObjOccHelper.findClosestPortPoint(source, sourcePoint, source.getBoundingBox(), designerModel, cxnType, false, 1);
		
		// distanceSq greater than 10 means farther than about 3.16 units. A difference of (3,1)
		// has a squared distance of 10 and is left as is.
		if(closestSourcePoint != null && sourcePoint.distanceSq(closestSourcePoint) > 10.0)
		{
			ACxnOccHelper.adaptSourcePoint(cxnOcc_p, source.getBoundingBox(), designerModel, sourcePointOffset);
		}
		
		Point targetPoint = cxnOcc_p.getTargetPoint();
		// Mirrors the source side, using the segment from the target back to the second-to-last
		// point.
		Point targetPointOffset = getOffsetForIntersectionPoint(target, targetPoint, pointArray[pointArray.length-2]);
		
		Point closestTargetPoint = AObjOccHelper.findClosestPortPoint(target, targetPoint, target.getBoundingBox(), designerModel, cxnType, false, 2);
		
		if(closestTargetPoint != null && targetPoint.distanceSq(closestTargetPoint) > 10.0)
		{
			ACxnOccHelper.adaptTargetPoint(cxnOcc_p, target.getBoundingBox(), designerModel, targetPointOffset);
		}
	}

	/**
	 * If the first segment is vertical (same x), the object's shape is intersected with a strip 2
	 * units wide and the y offset moves to the nearer top or bottom edge of that intersection. A
	 * horizontal segment does the same along x. A diagonal segment gives (0,0), and only the
	 * segment's axis is ever offset.
	 */
	private static Point getOffsetForIntersectionPoint(IDesignerObjOcc source, Point sourceCoord, Point pathPoint)
	{
		Point sourcePointOffset = new Point();
		
		Area objectShape = new Area(source.getMetafile().getShape(source.getBoundingBox()));
		if ((sourceCoord.getX()==pathPoint.getX()))
		{
			Rectangle rect = new Rectangle((int)sourceCoord.getX()-1,(int)Math.min(Math.min(sourceCoord.getY(), pathPoint.getY()), source.getBoundingBox().getCenterY())
				,2,(int)Math.max(Math.max(sourceCoord.getY(), pathPoint.getY()),source.getBoundingBox().getCenterY()));
			objectShape.intersect(new Area(rect));
			
			// Ties go to the far edge (max), because the comparison is strict.
			if(Math.abs(sourceCoord.getY()-objectShape.getBounds().getMinY()) < Math.abs(sourceCoord.getY()-objectShape.getBounds().getMaxY()))
			{
				sourcePointOffset.setLocation(0, objectShape.getBounds().getMinY()-sourceCoord.getY());
			}
			else
			{
				sourcePointOffset.setLocation(0, objectShape.getBounds().getMaxY()-sourceCoord.getY());
			}
		}
		else if((sourceCoord.getY()==pathPoint.getY()))
		{
			Rectangle rect = new Rectangle((int)Math.min(Math.min(sourceCoord.getX(), pathPoint.getX()),source.getBoundingBox().getCenterX())
				,(int)sourceCoord.getY()-1, (int)Math.max(Math.max(sourceCoord.getX(), pathPoint.getX()), source.getBoundingBox().getCenterX()),2);
			objectShape.intersect(new Area(rect));
			
			if(Math.abs(sourceCoord.getX()-objectShape.getBounds().getMinX()) < Math.abs(sourceCoord.getX()-objectShape.getBounds().getMaxX()))
			{
				sourcePointOffset.setLocation(objectShape.getBounds().getMinX()-sourceCoord.getX(), 0);
			}
			else
			{
				sourcePointOffset.setLocation(objectShape.getBounds().getMaxX()-sourceCoord.getX(), 0);
			}
		}
		
		return sourcePointOffset;
	}
	
	/**
	 * A null template is a no-op. The background colour is changed only when
	 * applyBackgroundColor_p is set and the chosen colour is not negative; a reset template uses
	 * the model default instead. Colour and occurrence changes share one multiple command.
	 */
	public static void applyTemplate(IDesignerModel model_p, final IDesignerHasUnion[] presentations, final IDesignerTemplate designerTemplate, boolean applyBackgroundColor_p)
	{
		if(designerTemplate == null)
		{
			return;
		}
		
		model_p.beginMultipleCommand();

		if(applyBackgroundColor_p)
		{
			// Captured before the command runs so undo can restore it.
			final int oldBGColor = model_p.getBackGroundColor();
			final int newBGColor = designerTemplate.isSpecialResetTemplate() ?
					model_p.getDefaultBGColor() :
					designerTemplate.getModelBGColor();
			
			if (newBGColor >= 0)
			{
				model_p.executeCommand(new IDesignerCommand()
				{
	
					public void undo()
					{
						model_p.setBackGroundColor(oldBGColor);
					}
	
					public boolean execute()
					{
						model_p.setBackGroundColor(newBGColor);
						return true;
					}
	
				});
			}
		}

		for(IDesignerHasUnion occ : presentations)
		{
			AArisObjectDrawer.applyTemplate(occ, designerTemplate, true);
		}
	
		model_p.finishMultipleCommand();
	}

	/**
	 * Runs only while flag 512 is set, lays out connections only (including union members), then
	 * clears the flag. Since initModel clears 512 after a full layout, this runs only when no full
	 * layout was done.
	 */
	private static void checkCxnLayoutOnOpen(IDesignerModel model_p, ALayoutParamSet layoutParams_p)
	{
		if (!model_p.getFlag(512))
		{
			return;
		}
		try
		{
			IDesignerHasUnion[] allOccs = getAllDesignerOccs(model_p);
			ArrayList<IDesignerCxnOcc> cxnList = new ArrayList<IDesignerCxnOcc>();
			for (IDesignerHasUnion occ : allOccs)
			{
				if (occ instanceof IDesignerCxnOcc)
				{
					cxnList.add((IDesignerCxnOcc) occ);
				}
			}
			model_p.doLayout(occsCollectionToArray(cxnList), layoutParams_p);
			model_p.changeFlag(512, false);
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	/**
	 * An IllegalArgumentException from getPen marks a graphics occurrence as corrupt. Its brush is
	 * reset to white and its pen is rebuilt; other exceptions are not caught here.
	 */
	private static void checkCorruptGfxObjects(IDesignerModel model_p)
	{
		for(IDesignerHasUnion obj : getAllDesignerOccs(model_p))
		{
			if(obj instanceof IDesignerGfxOcc)
			{
				IDesignerGfxOcc gfx = (IDesignerGfxOcc) obj;
				try
				{
					gfx.getPen();
				}
				catch(IllegalArgumentException e)
				{
					gfx.setBrush(AGraphicsConvertor.ABrush2AGraphicsBrush(new ABrush(0, AGraphicsBrush.toArisColor(Color.white), AGraphicsBrush.toArisColor(Color.white))));
					gfx.setPen(AGraphicsConvertor.APen2AGraphicsPen(new APen(1, 0, 0)));
				}
			}
		}
	}
	
	/**
	 * Creates at most one horizontal and one vertical lane, each from the first allowed key of
	 * matching ColumnFlag (false for horizontal) and spanning 0..50000. If no key matches, no lane
	 * is created on that axis. Any exception is printed and swallowed.
	 */
	public static void createNonExistingLanes(IDesignerModel model)
	{
		try
		{
			AllowedModelLaneKey[] keys = model.getLaneMethod().getAllowedModelLaneKeys(model.getTypeNum());
			IDesignerLane[] horizontalLanes = model.getSortedDesignerHorizontalLanes();
			if (horizontalLanes == null || horizontalLanes.length == 0)
			{
				for (AllowedModelLaneKey key : keys)
				{
					if (!key.ColumnFlag)
					{
						model.createLane(key, false, 0, 50000);
						break;
					}
				}
			}
			IDesignerLane[] verticalLanes = model.getSortedDesignerVerticalLanes();
			if (verticalLanes == null || verticalLanes.length == 0)
			{
				for (AllowedModelLaneKey key : keys)
				{
					if (key.ColumnFlag)
					{
						model.createLane(key, true, 0, 50000);
						break;
					}
				}
			}
		}
		catch (Exception e)
		{
			ADebug.printStackTrace(e);
		}
	}

	public static <T extends IDesignerHasUnion> IDesignerHasUnion[] occsCollectionToArray(Collection<T> collection) 
	{
		return collection.toArray(new IDesignerHasUnion[collection.size()]);
	}

	/**
	 * Uses a default parameter set when null. When g_bUseLayoutForStructureEditing is off, an
	 * occs_p equal in order and content to the sorted top-level occurrences is replaced by null
	 * before layout. The points of connections whose ends have no special port handling are
	 * recorded; after layout, those whose points changed, plus every connection with a
	 * special-port end, get their endpoints re-adapted.
	 */
	public static void doLayout(IDesignerModel model_p, IDesignerHasUnion[] occs_p, ALayoutParamSet layoutParams_p)
	{
		try {
			if(layoutParams_p == null)
			{
				layoutParams_p = new ALayoutParamSet();
			}
			if (!AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing)
			{
				IDesignerHasUnion[] sortedOccs = model_p.getSortedDesignerOccs();
				// Arrays.equals requires the same elements in the same order.
				if (occs_p != null && Arrays.equals(sortedOccs, occs_p))
				{
					occs_p = null;
				}
			}
			
			IDesignerHasUnion[] occs = getAllDesignerOccs(model_p);
			
			ArrayList<IDesignerCxnOcc> cxnToDolayout = new ArrayList<IDesignerCxnOcc>();
			HashMap<IDesignerCxnOcc, Point[]> cxnPoints = new HashMap<IDesignerCxnOcc, Point[]>();
			
			for(IDesignerHasUnion occ : occs)
			{
				if(occ instanceof IDesignerCxnOcc)
				{
					IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occ;
					if(!cxnOcc.getDesignerSource().getMetafile().isSpecialPortHandling()
							&& !cxnOcc.getDesignerTarget().getMetafile().isSpecialPortHandling())
					{
						cxnPoints.put(cxnOcc, cxnOcc.getPoints());
					}
					else
					{
						cxnToDolayout.add(cxnOcc);
					}
				}
			}
			
			ALayoutDriver.doLayout(model_p, occs_p, layoutParams_p, model_p.getIMethodForLayout());
			
			for(IDesignerCxnOcc currentCxnOcc : cxnPoints.keySet())
			{
				// Lists of Point compare coordinate by coordinate, so only a real geometric change
				// triggers re-adaptation.
				ArrayList<Point> oldCxnPoints = new ArrayList<Point>(Arrays.asList(cxnPoints.get(currentCxnOcc)));
				ArrayList<Point> newCxnPoints = new ArrayList<Point>(Arrays.asList(currentCxnOcc.getPoints()));
				
				if(!oldCxnPoints.equals(newCxnPoints))
				{
					cxnToDolayout.add(currentCxnOcc);
				}
			}
			
			for(IDesignerCxnOcc cxnOcc : cxnToDolayout)
			{
				adaptSourceAndTarget(cxnOcc);
			}
			
			// Runs after endpoint adaptation, with the possibly nulled occs_p.
			ABPMNHelper.getBPMNHelper(model_p).performPostLayoutSteps(model_p,occs_p);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
	}
	
	public static void setDefaultBrushAndPen(IDesignerLane lane_p, AllowedModelLaneKey key_p)
	{
		lane_p.setPen(getDefaultPen(key_p));
		lane_p.setBrush(getDefaultBrush(key_p));
	}
	
	/**
	 * The thickness is always 1. A null key gives black with pen style 0; otherwise the key's
	 * default colour and pen style are used.
	 */
	public static AGraphicsPen getDefaultPen(AllowedModelLaneKey key_p)
	{
		int thickness = 1;
		int penstyle = 0;

		java.awt.Color color = java.awt.Color.black;
		
		if (key_p != null)
		{
			color = AGraphicsBrush.toJavaColor(key_p.DefaultColor);
		
			penstyle = key_p.DefaultPen;
		}
		
		return new AGraphicsPen(penstyle, thickness, color);
	}


	public static AGraphicsBrush getDefaultBrush(AllowedModelLaneKey key_p)
	{
		java.awt.Color color = java.awt.Color.white;
		
		return AGraphicsBrush.createBrush(color);
	}

	public static int getLayAlgonum(IMethod iMethod_p, int typeNum_p)
	{
		Set allowednums = iMethod_p.getAllowedScriptNums(typeNum_p);
		// Returns the first element in the set's iteration order, or -1 if the set is empty; which
		// number that is depends on the set implementation.
		return allowednums.isEmpty() ? -1 : ((Integer)allowednums.iterator().next()).intValue();
	}	



	/**
	 * Keeps only connections that belong to no union and are visible; all other objects are
	 * ignored.
	 */
	public static IDesignerCxnOcc[] getVisibleCxns(IDesignerObject[] objs)
	{
		ArrayList<IDesignerCxnOcc> cxnList = new ArrayList<IDesignerCxnOcc>(objs.length);

		for(IDesignerObject nextObj : objs)
		{
			if(nextObj instanceof IDesignerCxnOcc)
			{
				IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) nextObj;
				if(cxnOcc.getDesignerUnion() == null && isVisible(cxnOcc))
				{
					cxnList.add(cxnOcc);
				}
			}
		}

		IDesignerCxnOcc[] cxnArray = new IDesignerCxnOcc[cxnList.size()];
		cxnList.toArray(cxnArray);
		return cxnArray;
	}

	public static boolean isVisible(IDesignerHasUnion objOcc_p)
	{
		// Only connections can be invisible here; everything else counts as visible.
		if(objOcc_p instanceof IDesignerCxnOcc)
		{
			if(!((IDesignerCxnOcc)objOcc_p).isVisible())
			{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Drops the first 14 bytes and decodes the rest as an enhanced bitmap. Null or empty input
	 * gives null, and input shorter than 14 bytes fails on the negative array size, which is
	 * caught and also gives null.
	 */
	public static Image convertToImage(byte[] bytes)
	{
		try {
			if(bytes == null || bytes.length == 0)
			{
				return null;
			}
			
			int headerLength = 14;
			
			byte[] bytesWithoutHeader = new byte[bytes.length - headerLength];
			
			System.arraycopy(bytes, headerLength, bytesWithoutHeader, 0, bytesWithoutHeader.length);
			
			return new AEnhBitmap(bytesWithoutHeader).getBufferedImage(null, null);
		} catch (Exception e) {
			ADebug.printStackTrace(e);
			return null;
		}
	}
	/**
	 * Skipped for matrix models. It acts only on object occurrences when placed-attribute handling
	 * is 1: the size computed by AObjAttrDataManager is clamped into the lane, and resize is
	 * called only if the box differs, so attached connections follow through changeBounds.
	 */
	public static void adaptObjOccSize(IDesignerModel model_p, IDesignerHasUnion objOcc_p)
	{
		if (isMatrixModel(model_p))
			return;
		
		if (1 == model_p.getPlacedAttrHandling() && objOcc_p instanceof IDesignerObjOcc)
		{
			IDesignerObjOcc obj = (IDesignerObjOcc)objOcc_p;
	
			Rectangle newSize = AObjAttrDataManager.getNewObjSize(obj);
			newSize = fitIntoLane(model_p, (IDesignerObjOcc) objOcc_p, newSize);
	
			if (!newSize.equals(objOcc_p.getBoundingBox()))
			{
				resize(model_p, new IDesignerObjOcc[]{(IDesignerObjOcc) objOcc_p }, new Rectangle[] { newSize });
			}
		}
	
	}
	
	public static boolean isMatrixModel(IDesignerModel model_p)
	{
		return AMethodHelper.isMatrixModel(model_p.getModelMethod(), model_p.getTypeNum());
	}
	
	/**
	 * Skipped for UML models. The top-level occurrences are flattened with their union members
	 * into z-order, and each one is sized to its text; adaptObjOccSize ignores anything that is
	 * not an object occurrence.
	 */
	public static void setSymbolSizeToFitText(IDesignerModel model)
	{
		if (model.isUmlModel())
			return;

		if (1 == model.getPlacedAttrHandling())
		{
			Collection<IDesignerHasUnion> occs = new ArrayList<IDesignerHasUnion>(); 

			for (IDesignerHasUnion occ : ACollectionHelper.fromArray(model.getSortedDesignerOccs()))
			{
				occs.add(occ);
			}

			occs = getAllOccs(occs);

			for (IDesignerHasUnion occ : occs)
			{
				adaptObjOccSize(model, occ);
			}
		}

	}
	
	public static <T extends IDesignerArisPresentation> Collection<T> getAllOccs(Collection<T> occs_p)
	{
		// Flattened and deduplicated, then z-sorted; the returned collection is a List.
		List<T> allOccs = new ArrayList<T>(getAllOccsUnsorted(occs_p));
		sortOccs(allOccs);
		return allOccs;
	}

	/**
	 * The result is a HashSet, so its order is unspecified.
	 */
	public static <T extends IDesignerArisPresentation> Collection<T> getAllOccsUnsorted(Collection<T> occs)
	{
		Set<T> result = new HashSet<T>(occs.size());

		for (IDesignerArisPresentation occ : occs)
		{
			@SuppressWarnings("unchecked")
			T tempOcc = (T) occ;
			addMembersOfUnionRecursive(tempOcc, result);
		}

		return result;
	}

	/**
	 * Elements that are not IDesignerHasUnion are dropped before flattening.
	 */
	public static Collection<IDesignerHasUnion> getAllOccs(IDesignerArisPresentation[] occs)
	{
		Set<IDesignerHasUnion> result = new HashSet<IDesignerHasUnion>(occs.length);

		for (IDesignerArisPresentation occ : occs)
		{
			if (occ instanceof IDesignerHasUnion)
			{
				addMembersOfUnionRecursive(((IDesignerHasUnion) occ), result);
			}
		}

		List<IDesignerHasUnion> resList = new ArrayList<IDesignerHasUnion>(result);
		sortOccs(resList);

		return resList;
	}
	
	public static <T extends IDesignerArisPresentation> void sortOccs(List<T> occs)
	{
		Collections.sort(occs, new ADesignerZOrderComparator());
	}

	public static List<IDesignerHasUnion> expandAndSort(IDesignerArisPresentation[] occs)
	{
		Set<IDesignerHasUnion> result = new HashSet<IDesignerHasUnion>();
		expand(occs, result);
		List<IDesignerHasUnion> resList = new ArrayList<IDesignerHasUnion>(result);
		sortOccs(resList);
		return resList;
	}

	/**
	 * Unlike addMembersOfUnionRecursive, this descends into a union's members even when the union
	 * is already in the set; the set still removes duplicates.
	 */
	private static void expand(IDesignerArisPresentation[] occs, Set<IDesignerHasUnion> result)
	{
		for (IDesignerArisPresentation occ : occs)
		{
			if (occ instanceof IDesignerHasUnion)
			{
				IDesignerHasUnion hasUnionOcc = (IDesignerHasUnion) occ;
				result.add(hasUnionOcc);
				if (hasUnionOcc instanceof IDesignerUnion)
				{
					expand(((IDesignerUnion) hasUnionOcc).getSortedMembers(), result);
				}
			}
		}
	}
	public static Locale getAttrOccFormatLocale(IDesignerModel m_model)
	{
		// A null model gives null. Otherwise the model's own locale is used, falling back to its
		// designer language's locale.
		if (m_model == null) return null;
		
		Locale attrOccFormatLocale = m_model.getAttrOccFormatLocale();
		if (attrOccFormatLocale == null)
			attrOccFormatLocale = m_model.getDesignerLanguage().getLocale();
		return attrOccFormatLocale;			
	}

}
