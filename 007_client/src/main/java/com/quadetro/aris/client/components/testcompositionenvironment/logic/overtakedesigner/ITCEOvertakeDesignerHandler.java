package com.quadetro.aris.client.components.testcompositionenvironment.logic.overtakedesigner;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.Collection;

/**
 * Drives taking over a path from a source model into the tree.
 */
public interface ITCEOvertakeDesignerHandler {

	public void startOvertake() throws AMacroException;

	public Collection<IObjOcc> handleRemove();

	/**
	 * 
	 * @param nidArray
	 *            array of occurrences which will be created as children
	 * @param setDialogDirty
	 *            if false, the overtake is restarted afterwards
	 * @return true, if action has been successfully completed
	 */
	public boolean overtake(INodeId[] nidArray, boolean setDialogDirty);

	public boolean closeOvertakeDesigner();

	/**
	 * Number of paths taken over so far. At 0 the next overtake fills the target; otherwise it
	 * creates a new sibling node.
	 */
	public void setCounter(int counter);

	public int getCounter();

}
