/*
 * Keeps two ordered lists of paths (successor and predecessor), lists of AMTAssignmentInfo keyed
 * by rule graph node, and string identifiers read from node attributes. The two path-adding
 * methods place each path by whether AMTMatcherUtils.containsFactor reports a factor for it, so
 * iteration sees a fixed order. existsInAnyPath searches one of the two lists for a node.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.info;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.matcher.helper.AMTMatcherUtils;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMatrixInformation;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTNodePathInfo
{
	private ArrayList<ArrayList<AMatrixInformation>> mSuccPaths;
	private ArrayList<ArrayList<AMatrixInformation>> mPredPaths;
	private HashMap<IGraphNode, ArrayList<AMTAssignmentInfo>> mAssignments;
	private HashMap<IGraphNode, String> mNodeToID;
	
	public AMTNodePathInfo() 
	{
		this.mSuccPaths = new ArrayList<ArrayList<AMatrixInformation>>();
		this.mPredPaths = new ArrayList<ArrayList<AMatrixInformation>>();
		this.mAssignments = new HashMap<IGraphNode, ArrayList<AMTAssignmentInfo>>();
		this.mNodeToID = new HashMap<IGraphNode, String>();
	}
	
	public ArrayList<ArrayList<AMatrixInformation>> getPredPaths()
	{
		return this.mPredPaths;
	}	
	
	public ArrayList<ArrayList<AMatrixInformation>> getSuccPaths()
	{
		return this.mSuccPaths;
	}
	
	public ArrayList<AMTAssignmentInfo> getAssignments(IGraphNode ruleGraphNode)
	{
		return this.mAssignments.get(ruleGraphNode);	
	}
	
	public String getIdentifierByNode(IGraphNode graphNode)
	{
		return this.mNodeToID.get(graphNode);
	}
	
	//Pfade ohne Faktor kommen nach vorne, Pfade mit Faktor ans Ende
	public void addSuccPath(ArrayList<AMatrixInformation> path) 
	{
		if (!AMTMatcherUtils.containsFactor(path)) 
		{
			// Inserting at index 0 reverses the order among factor-free paths. For example, adding
			// A (factor), then B, then C gives [C, B, A].
			this.mSuccPaths.add(0, path);
		} else {
			this.mSuccPaths.add(path);
		}
	}
	
	//Pfade mit Faktor kommen nach vorne, Pfade ohne Faktor ans Ende
	public void addPredPath(ArrayList<AMatrixInformation> path)
	{
		if(AMTMatcherUtils.containsFactor(path))
		{
			// Mirrors addSuccPath. For example, adding A (no factor), then B (factor), then C
			// (factor) gives [C, B, A], with the factor paths first.
			this.mPredPaths.add(0, path);
		} else {
			this.mPredPaths.add(path);
		}
	}

	public void addAssignments(IGraphNode node, AMTAssignmentInfo assignmentInfo)
	{
		// The list for a node is created on first use, so getAssignments returns null rather than
		// an empty list for a node that was never added.
		if(this.mAssignments.get(node) == null)
		{
			ArrayList<AMTAssignmentInfo> assignmentList = new ArrayList<AMTAssignmentInfo>();
			assignmentList.add(assignmentInfo);
			this.mAssignments.put(node, assignmentList);
		} else {
			this.mAssignments.get(node).add(assignmentInfo);
		}
	}
	
	public void addIdentifier(IGraphNode node)
	{
		// Nodes that are null or lack an AT_ID attribute are skipped, so getIdentifierByNode
		// returns null for them.
		if(node != null)
		{
			Object id = node.getAttribute("AT_ID");
			if(id != null)
			{
				mNodeToID.put(node, id.toString());
			}
		}
	}
	
	public boolean existsInAnyPath(IGraphNode sourceNode, boolean useSuccPaths)
	{
		ArrayList<ArrayList<AMatrixInformation>> paths = useSuccPaths ? mSuccPaths : mPredPaths;
		
		// Returns true at the first entry in any path whose object node equals sourceNode; an
		// empty path list gives false.
		for(ArrayList<AMatrixInformation> path : paths)
		{
			for(AMatrixInformation amtInfo : path)
			{
				if(amtInfo.getObjectNode().equals(sourceNode))
					return true;
			}
		}
		
		return false;
	}
}
