package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALaneCell;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ADesignerLaneCell;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Special helper class for performing some operations with lanes like
 * counting the lanes of one model, ...
 * 
 */
public class ALaneHelper
{
	/**
	 * Counts the number of lanes in a web model.
	 * 
	 * @param tabItem Current tab item to get the model to check from
	 * @param laneType Lane type to count
	 * @param vertical <code>true</code> if the vertical lanes will be checked,
	 *        otherwise the horizontal lanes
	 * @return Number of lanes within this web model with the given lane type
	 */
    public static int countLanesOfType(AWebDesignerTabItem tabItem, int laneType,
            boolean vertical)
    {
    	// Iterate through all lanes of the model
        int count = 0;
        // Only lanes of the requested orientation are counted. A type used in both orientations is
        // counted separately for each.
        for (ALane currentLane : vertical ? tabItem.getModel().getSortedVerticalLanes()
        		: tabItem.getModel().getSortedHorizontalLanes())
        {
            // Increase counter if lane type of current lane is equal
            if (currentLane.getTypeNum() == laneType)
                ++count;
        }

        // Return number of lanes within this model
        return count;
    }
    
    /**
     * Checks if the maximum number of object occurrences within a lane cell
     * is not exceeded.
     * 
	 * @param tabItem Current tab item to get the model to check from
	 * @param p Top left corner of the object occurrence to be moved in
	 *        logical model coordinates
     * @param dropObjOccCount How many object occurrences shall be dropped
     * @return <code>true</code> if the maximum number of object occurrences
     *         within a lane cell is not exceeded, otherwise <code>false</code>
     */
    public static boolean checkMaxObjOccsAllowed(AWebDesignerTabItem tabItem,
    		Point p, int dropObjOccCount)
    {
		// Get the lane cell at the given position
    	ALaneCell laneCell = tabItem.getModel().findLaneCell(p);
    	
    	// Check if the maximum number of object occurrences would be exceeded
    	// when moving the symbol to the lane cell at position p. If yes, show
    	// an error to the user and return false.
		if (laneCell != null)
		{
			// Fails only when the total would exceed the maximum; reaching it exactly is allowed.
			// For example, with max 5 and 3 present, dropping 2 passes and dropping 3 fails. A
			// point outside every lane cell gives null and always passes.
			if (laneCell.getMaxNumObjOccsAllowed() < dropObjOccCount + laneCell.getNumObjOccs())
			{
				tabItem.getDesignerComponent().getDesignerPane().repaint();
	    		reportMaxObjOccsForLaneCellExceededErrror(tabItem);
	    		return false;
			}
		}
		return true;
    }
    
    /**
     * Checks if there are invisible connections allowed between the object &
     * symbol type <code>typeNum</code> & <code>symbolNum</code> and all in
     * the given <code>laneCell</code> contained object occurrences. If any
     * object occurrence that would be connected has no read access, this
     * method will return <code>false</code> and <code>true</code> otherwise.
     * 
	 * @param tabItem Current tab item to get the model to check from
     * @param laneCell Lane cell to check invisible connections with
     * @param symbolNum Symbol number to check invisible connections for
     * @param typeNum Type number to check invisible connections for
     * @return <code>true</code> if the invisible connections are allowed,
     *         otherwise <code>false</code>
     */
    public static boolean checkInvisibleCxnsAllowed(AWebDesignerTabItem tabItem,
    		ALaneCell laneCell, int symbolNum, int typeNum)
    {
		// Check if the lane cell exists (-> only lane models can have invisible
		// connections & do automatic connection creation
		if (laneCell != null && tabItem.getModel().isLaneModel())
		{
			AModel model = tabItem.getModel();
			if (!model.isLaneModel())
				return true;
			ADesignerMethod meth = model.getMethod();
			int modelTypeNum = model.getTypeNum();
			ALane horLane = laneCell.getHorizontalLane();
			ALane verLane = laneCell.getVerticalLane();
			ArrayList<AObjOcc> verOccs = new ArrayList<AObjOcc>();
			ArrayList<AObjOcc> horOccs = new ArrayList<AObjOcc>();
			AModel.getObjsOfLanes(horLane, verLane, verOccs, horOccs, model.getAllOccs());
			// The horizontal lane is shared, and the lane of the occurrence is the third lane. The
			// reverse direction swaps the two vertical lanes and the symbol/type pairs. If a
			// connection is possible either way, read access is required, and the first unreadable
			// occurrence returns false.
			for (AObjOcc occ : verOccs)
			{
				// Check for the second object if the first symbol can be connected to
				// the 2nd object to be dropped
				if (checkCxn(meth, modelTypeNum, horLane, verLane,
							 model.findVerticalLane(occ), symbolNum,
							 typeNum, occ.getSymbolNum(), occ.getTypeNum()))
				{
					if (!checkReadAccess(occ, tabItem))
						return false;
				}
				else
				{
					// Check if the 2nd object can be connected to the current symbol 
					if (checkCxn(meth, modelTypeNum, horLane,
								 model.findVerticalLane(occ), verLane,
								 occ.getSymbolNum(), occ.getTypeNum(),
								 symbolNum, typeNum))
					{
						if (!checkReadAccess(occ, tabItem))
							return false;
					}
				}
			}
			// Mirror of the loop above, with the horizontal and vertical roles exchanged.
			for (AObjOcc occ : horOccs)
			{
				// Check for the second object if the first symbol can be connected to
				// the 2nd object to be dropped
				if (checkCxn(meth, modelTypeNum, verLane, horLane,
							 model.findHorizontalLane(occ), symbolNum,
							 typeNum, occ.getSymbolNum(), occ.getTypeNum()))
				{
					if (!checkReadAccess(occ, tabItem))
						return false;
				}
				else
				{
					// Check if the 2nd object can be connected to the current symbol 
					if (checkCxn(meth, modelTypeNum, verLane,
								 model.findHorizontalLane(occ), horLane,
								 occ.getSymbolNum(), occ.getTypeNum(),
								 symbolNum, typeNum))
					{
						if (!checkReadAccess(occ, tabItem))
							return false;
					}
				}
			}
		}
		// A null cell or a non-lane model passes without any check.
		return true;
    }

    /**
     * Checks if there are invisible connections allowed between the object &
     * symbol type <code>typeNum</code> & <code>symbolNum</code> and all
     * object occurrences contained in the lane cell at <code>topLeft</code>.
     * 
	 * @param tabItem Current tab item to get the model to check from
     * @param topLeft Top left point of the bounding box of the object occurrence
     *        to get the lane cell from
     * @param symbolNum Symbol number to check invisible connections for
     * @param typeNum Type number to check invisible connections for
     * @return <code>true</code> if the invisible connections are allowed,
     *         otherwise <code>false</code>
     */
    public static boolean checkInvisibleCxnsAllowed(AWebDesignerTabItem tabItem,
    		Point topLeft, int symbolNum, int typeNum)
    {
    	// A point outside every lane cell yields a null cell, which passes.
    	return checkInvisibleCxnsAllowed(tabItem,
    			tabItem.getModel().findLaneCell(topLeft), symbolNum, typeNum);
    }
    
    /**
     * Checks if there are invisible connections allowed between the given
     * object occurrence and all in its lane cell contained object
     * occurrences. Returns <code>false</code> if the given object occurrence
     * has no read access.
     * 
	 * @param tabItem Current tab item to get the model to check from
     * @param occ Object occurrence to check invisible connectability for
     * @return <code>true</code> if the invisible connections are allowed,
     *         otherwise <code>false</code>
     */
    public static boolean checkInvisibleCxnsAllowed(AWebDesignerTabItem tabItem,
    		AObjOcc occ)
    {
    	// The occurrence's own read access is checked first, and an error dialog is shown if it
    	// fails.
    	if (checkReadAccess(occ, tabItem))
    	{
    		return checkInvisibleCxnsAllowed(tabItem,
        			tabItem.getModel().findLaneCell(occ),
        			occ.getSymbolNum(), occ.getTypeNum());
    	}
		// No connection check is made when the occurrence itself cannot be read.
		return false;
    }

    /**
     * Checks if the read access is allowed for the given object occurrence
     * and shows an error dialog if not.
     * 
     * @param occ Object occurrence
     * @param tabItem Current tab item to show the error dialog for
     * @return <code>true</code> if read access is allowed, otherwise
     *         <code>false</code>
     */
	private static boolean checkReadAccess(AObjOcc occ, AWebDesignerTabItem tabItem) {
		// Shows the error dialog every time it fails. Callers stop at the first failure, so each
		// check shows at most one dialog.
		if (!occ.getObjDef().hasReadAccess())
		{
			AMessageDialog.showError(tabItem.getADesignerComponent().getParentFrame(),
					tabItem.getBundle().getString("PLACEINVISIBLECXNDIALOG.Text.STR"),
					tabItem.getBundle().getString("PLACEINVISIBLECXNDIALOG.Title.DBT"));
			return false;
		}
		return true;
	}

    /**
     * Checks if invisible connections are allowed between two object &
     * symbol types. Returns <code>true</code> if any of the lanes is missing.
     * 
     * @param meth Method where the automatic cxn rules are stored
     * @param modelTypeNum Type number of the web model to check in
     * @param horLane First lane
     * @param verLane Second lane
     * @param verLane2 Third lane
     * @param symbolNum Symbol type of the first object
     * @param typeNum Object type of the first object
     * @param symbolNum2 Symbol type of the second object
     * @param typeNum2 Object type of the second object
     */
    private static boolean checkCxn(ADesignerMethod meth, int modelTypeNum,
    		ALane horLane, ALane verLane, ALane verLane2, int symbolNum,
    		int typeNum, int symbolNum2, int typeNum2)
    {
    	// A missing lane counts as connectable. In the callers this still forces the read access
    	// check.
    	if (horLane != null && verLane != null && verLane2 != null)
    	{
			// A result of zero or more counts as an allowed connection; negative values do not.
			return meth.getAutomaticCxn(modelTypeNum, symbolNum, typeNum,
					symbolNum2, typeNum2, horLane.getTypeNum(), verLane.getTypeNum(),
					verLane2.getTypeNum()) >= 0;
    	}
    	return true;
    }
    
	public static void reportMaxObjOccsForLaneCellExceededErrror(AWebDesignerTabItem tabItem) {
		// Show an error message to inform the user that he cannot drop more
		// object occurrences within a lane cell
		AMessageDialog.showError(tabItem.getADesignerComponent().getParentFrame(),
							tabItem.getBundle().getString("PLACEEXCEEDEDDIALOG.Text.STR"),
				  			tabItem.getBundle().getString("PLACEEXCEEDEDDIALOG.Title.DBT"));
	}

	public static void reportESRObjectNotAllowed(AWebDesignerTabItem tabItem) {
		// Show an error message to inform the user that ESR objects are not
		// allowed to be dropped to the model
		AMessageDialog.showError(tabItem.getADesignerComponent().getParentFrame(),
							tabItem.getBundle().getString("PLACEESRNOTALLOWED.Text.STR"),
				  			tabItem.getBundle().getString("PLACEESRNOTALLOWED.Title.DBT"));
	}

    /**
     * Shifts all lanes which are ending after the given start border by
     * <code>delta</code>.
     * 
     * @param aModel Graphical information of all lanes will be taken from
     * @param delta How much the lane borders will be shifted
     * @param vertical If true, only vertical lane borders will be shifted
     * @param startBorder Border number, lanes ending after the border will be shifted
     */
	public static void shiftLanes(AModel aModel, int delta, boolean vertical, int startBorder) {
		// Same upper border limit in both directions
		shiftLanes(aModel, delta, vertical, startBorder, vertical ? 32700 : 32700);
	}

    /**
     * Shifts all lanes which are ending after the given start border by
     * <code>delta</code>.
     * 
     * @param aModel Graphical information of all lanes will be taken from
     * @param delta How much the lane borders will be shifted
     * @param vertical If true, only vertical lane borders will be shifted
     * @param startBorder Border number, lanes ending after the border will be shifted
     * @param maxBorder Lanes ending after this border will not be shifted
     */
	public static void shiftLanes(AModel aModel, int delta, boolean vertical, int startBorder, int maxBorder) {
		// Iterate through all model lanes to shift them if neccessary
	    for (ALane lane : vertical ? aModel.getSortedVerticalLanes()
	    		: aModel.getSortedHorizontalLanes())
	    {
	        // Check if the ending border is greater than this lane
	        if (startBorder < lane.getEndBorder() && lane.getEndBorder() <= maxBorder)
	        {
	            // Shift model lane
	            lane.shift(delta);
	        }
	    }
	}
    
    /**
     * Returns all object occurrences of the given lane.
     * 
     * @param lane where the object occurrences will be taken from
     * @return All object occurrences of the given lane
     */
    public static Set<AHasUnion> getObjOccsOfLane(ALane lane)
    {
    	// Initialize result set
    	Set<AHasUnion> result = new HashSet<AHasUnion>();
    	
    	// Get the given lane's model
    	AModel model = lane.getModel();
    	
        // Iterate through all object occurrences
        for (AHasUnion aHasUnion : model.getAllOccs())
        {
            // Only IDesignerObjOcc entries have a lane cell. Occurrences outside any lane cell are
            // never included, and a match on either lane of the cell is enough.
            if (aHasUnion instanceof IDesignerObjOcc)
            {
                // Get the lane cell of current occurrence
                ADesignerLaneCell laneCell =
                	AModelHelper.findLaneCell(model, (IDesignerObjOcc) aHasUnion);

                // Add the current object occurrence if it is in the given lane
                if (laneCell != null && (laneCell.getDesignerHorizontalLane().equals(lane)
                		|| laneCell.getDesignerVerticalLane().equals(lane)))
                    result.add(aHasUnion);
            }
        }
        // HashSet: each occurrence appears once, and the iteration order is undefined.
        return result;
    }
    
    /**
     * Creates invisible connections between the given <code>occ</code> and
     * the <code>AObjOcc</code> objects within the given lane cell.
     * 
	 * @param tabItem Current tab item to get the model to create invisible
	 *        connections in
     * @param occ <code>AObjOcc</code> to create invisible connections for
     * @param laneCell Lane cell to create invisible connections with
     */
	public static void createInvisibleCxns(AWebDesignerTabItem tabItem,
			AObjOcc occ, ALaneCell laneCell)
	{
		// No access or rule check happens here; checkInvisibleCxnsAllowed covers those.
		tabItem.getModel().createInvisibleCxns(occ, laneCell);
	}
}
