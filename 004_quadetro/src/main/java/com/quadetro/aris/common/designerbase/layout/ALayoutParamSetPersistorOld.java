/*
 * Stores layout parameter sets in a config manager under a LAYOUT node and reads them back. Each
 * parameter object becomes a child node tagged with its user config name, with one attribute per
 * field. The reader maps tags back to parameter objects through LayoutAlgoToParamClassHelper. It
 * keeps the default value whenever an attribute is missing or can't be parsed. The test-suite
 * hooks act only when the LayoutTestMode system property is set and the graph is an IArisModel.
 * They store text on the model instead of writing to a file.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.cfg.AConfigManagerString;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.graphlayout.ALayoutParamSet;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.graphlayout.LayoutGUIHelper;

public class ALayoutParamSetPersistorOld {
	
	/**
	 * The parameters are written to an in-memory buffer through AConfigManagerString. That same
	 * text is then printed and attached to the model as a text attribute. The inner if belongs to
	 * the property check above it.
	 */
	public static void saveLayParamForTestSuite(ILayGraph graph, ALayoutParamSet paramSet) {				
		if (System.getProperty("LayoutTestMode") != null) //$NON-NLS-1$
			if (graph instanceof IArisModel) {
				StringBuffer buff = new StringBuffer();
				old_saveData(new AConfigManagerString(buff), paramSet.getAllParams());
				
				ADebug.println(buff.toString());
				IArisModel model = (IArisModel) graph;
				model.createAttrTextDef(1748,
										new AStyledDocument(buff.toString()), 
										model.getIArisLanguage());			
			}
	}
	
	

	/**
	 * Collects the indices in allElements of the elements that also appear in allDeletes, using
	 * equals and a space after each index. For example, elements [a, b, c] with deletes [c, a]
	 * give "0 2 ". The result is attached to the model as a text attribute.
	 */
	public static void saveOccsForTestSuite(ILayGraph graph, ILayGraphElement[] allElements, ILayGraphElement[] allDeletes)
	{
		if (System.getProperty("LayoutTestMode") != null)	//$NON-NLS-1$
		{
			if (graph instanceof IArisModel)
			{
				IArisModel model = (IArisModel) graph;
				StringBuffer buff = new StringBuffer();
		
				for (int i = 0; i < allElements.length; i++)				
				{
					ILayGraphElement occ = allElements[i];
								
					for (int iDel = 0; iDel < allDeletes.length; iDel++)
					{
						if (occ.equals(allDeletes[iDel]))
						{
							buff.append(i + " ");	//$NON-NLS-1$
							// Each element is written at most once, even if it appears several
							// times in allDeletes.
							break;
						}
					}
				} 
				
				model.createAttrTextDef(1749,
										new AStyledDocument(buff.toString()), 
										model.getIArisLanguage());
			}
		}
	}
	

	
	/**
	 * Replaces any existing LAYOUT nodes with one fresh LAYOUT node, so repeated saves don't pile
	 * up duplicates. It then adds one child per parameter object and writes the result out.
	 */
	public static void old_saveData(IConfigManager configMan, ALayoutParams[] params) {		
		ICMNode docNode = configMan.getRootNode();

		ICMNode[] childs = docNode.getChildNodes();

		for (int i = 0; i < childs.length; i++)
			if (childs[i].getTag().equals("LAYOUT")) {
				childs[i].delete();
			}

		ICMNode layoutNode = docNode.addNode("LAYOUT");

		for (int i = 0; i < params.length; i++) {
			// The tag comes from getUserCfgName for the algorithm class ID. old_initFromUserCfg
			// matches this same name through getParamsByCFGName, so the two must stay in step.
			ICMNode userCfgNode = layoutNode.addNode(LayoutGUIHelper.getUserCfgName(params[i].m_algoClassID));
			// These attribute names must match the ones old_initFromUserCfg reads. A renamed key
			// is silently dropped on load, and the field keeps its default.
			userCfgNode.setAttribute("ALGORITHM", Integer.toString(params[i].m_algoClassID));
			userCfgNode.setAttribute("GAPNUM", Integer.toString(params[i].m_nGapNum));
			userCfgNode.setAttribute("GOVERT", Integer.toString(params[i].m_nGoToVertical));
			userCfgNode.setAttribute("HORIZONT", Boolean.toString(params[i].m_bHorizontal));
			userCfgNode.setAttribute("LONGPATH", Integer.toString(params[i].m_nLongestPathPosition));
			userCfgNode.setAttribute("MAKESPACE", Boolean.toString(params[i].m_bMakeSpace));
			userCfgNode.setAttribute("OPTLANES", Boolean.toString(params[i].m_bOptimzeLanes));
			userCfgNode.setAttribute("QUALITY", Integer.toString(params[i].m_nAlgorithm));
			userCfgNode.setAttribute("REDUCEPORTS", Boolean.toString(params[i].m_bReducePorts));
			userCfgNode.setAttribute("ROOTDOWN", Integer.toString(params[i].m_nRootDown));
			userCfgNode.setAttribute("ROOTPOS", Integer.toString(params[i].m_nRootPosition));
			userCfgNode.setAttribute("SATELLITE", Integer.toString(params[i].m_nArrangeSatellites));
			userCfgNode.setAttribute("SCALING", Boolean.toString(params[i].m_bScale));
			userCfgNode.setAttribute("XDIFF", Integer.toString(params[i].m_nXSpaces));
			userCfgNode.setAttribute("YDIFF", Integer.toString(params[i].m_nYSpaces));
			userCfgNode.setAttribute("GRIDSIZE", Integer.toString(params[i].m_nGridSize));
			userCfgNode.setAttribute("PORTDIST", Integer.toString(params[i].m_nMinPortDistance));
			userCfgNode.setAttribute("LMARGIN", Integer.toString(params[i].m_nLeftMargin));
			userCfgNode.setAttribute("TMARGIN", Integer.toString(params[i].m_nTopMargin));
			userCfgNode.setAttribute("ALLOWEDGESTHROUGHOBJECTS", Boolean.toString(params[i].m_allowEdgeRoutingThroughObjects));

		}
		// Nothing is persisted until this call, so a failure while building the nodes leaves the
		// file as it was.
		configMan.writeToFile();
	}
		
	/**
	 * Starts from a new ALayoutParamSet, so any field not found in the config keeps the value that
	 * set starts with. Only the first LAYOUT child is read.
	 */
	public static ALayoutParamSet old_initFromUserCfg(IConfigManager configMan) {
		ALayoutParamSet result = new ALayoutParamSet();

		//find Layout node
		ICMNode configRoot = configMan.getRootNode();
		ICMNode[] childs = configRoot.getChildNodes();
		ICMNode layoutNode = null;
		for (int i = 0; i < childs.length; i++)
			if (childs[i].getTag().equals("LAYOUT")) {
				layoutNode = childs[i];
				break;
			}

		if (layoutNode != null) {
			ICMNode[] algos = layoutNode.getChildNodes();
			for (int i = 0; i < algos.length; i++) {
				ALayoutParams curPar = LayoutAlgoToParamClassHelper.getParamsByCFGName(algos[i].getTag(), result);

				// Tags that match no parameter object are skipped.
				if (curPar != null) {
					// ALGORITHM overwrites m_algoClassID too, so a stored value can change the ID
					// of the object it was matched to.
					curPar.m_algoClassID = parseIntValue(algos[i].getAttributeValue("ALGORITHM"), curPar.m_algoClassID);
					curPar.m_nGapNum = parseIntValue(algos[i].getAttributeValue("GAPNUM"), curPar.m_nGapNum);
					curPar.m_nGoToVertical = parseIntValue(algos[i].getAttributeValue("GOVERT"), curPar.m_nGoToVertical);
					curPar.m_bHorizontal = parseBooleanValue(algos[i].getAttributeValue("HORIZONT"), curPar.m_bHorizontal);
					curPar.m_nLongestPathPosition = parseIntValue(algos[i].getAttributeValue("LONGPATH"), curPar.m_nLongestPathPosition);
					curPar.m_bMakeSpace = parseBooleanValue(algos[i].getAttributeValue("MAKESPACE"), curPar.m_bMakeSpace);
					curPar.m_bOptimzeLanes = parseBooleanValue(algos[i].getAttributeValue("OPTLANES"), curPar.m_bOptimzeLanes);
					curPar.m_nAlgorithm = parseIntValue(algos[i].getAttributeValue("QUALITY"), curPar.m_nAlgorithm);
					curPar.m_bReducePorts = parseBooleanValue(algos[i].getAttributeValue("REDUCEPORTS"), curPar.m_bReducePorts);
					curPar.m_nRootDown = parseIntValue(algos[i].getAttributeValue("ROOTDOWN"), curPar.m_nRootDown);
					curPar.m_nRootPosition = parseIntValue(algos[i].getAttributeValue("ROOTPOS"), curPar.m_nRootPosition);
					curPar.m_nArrangeSatellites = parseIntValue(algos[i].getAttributeValue("SATELLITE"), curPar.m_nArrangeSatellites);
					curPar.m_bScale = parseBooleanValue(algos[i].getAttributeValue("SCALING"), curPar.m_bScale);
					curPar.m_nXSpaces = parseIntValue(algos[i].getAttributeValue("XDIFF"), curPar.m_nXSpaces);
					curPar.m_nYSpaces = parseIntValue(algos[i].getAttributeValue("YDIFF"), curPar.m_nYSpaces);
					curPar.m_nGridSize = parseIntValue(algos[i].getAttributeValue("GRIDSIZE"), curPar.m_nGridSize);
					curPar.m_nMinPortDistance = parseIntValue(algos[i].getAttributeValue("PORTDIST"), curPar.m_nMinPortDistance);
					curPar.m_nLeftMargin = parseIntValue(algos[i].getAttributeValue("LMARGIN"), curPar.m_nLeftMargin);
					curPar.m_nTopMargin = parseIntValue(algos[i].getAttributeValue("TMARGIN"), curPar.m_nTopMargin);
					curPar.m_allowEdgeRoutingThroughObjects = parseBooleanValue(algos[i].getAttributeValue("ALLOWEDGESTHROUGHOBJECTS"),
																			curPar.m_allowEdgeRoutingThroughObjects);

				}
			} //for all algos in config
			
		} //if top-node was found

		return result;
	}

	/**
	 * A null value returns the default. Any other text is true only if it equals "true" in any
	 * case, so "yes" gives false, not the default.
	 */
	public static boolean parseBooleanValue(String str, boolean defaultBool) {
		if (str == null)
			return defaultBool;
		return str.equalsIgnoreCase("true"); //$NON-NLS-1$
	}

	/**
	 * Both null and malformed text such as "12a" make Integer.parseInt throw
	 * NumberFormatException, and the default is returned in either case.
	 */
	public static int parseIntValue(String str, int defaultInt) {
		try {
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return defaultInt;
		}
	}
}
