/*
 * Reads and writes per-algorithm layout parameters in a config tree. In layout test mode it also
 * stores the parameters and the selection as text attributes of the model. old_saveData replaces
 * the LAYOUT node with one child per parameter entry, tagged with the algorithm's config name, and
 * old_initFromUserCfg reads such a tree back into a fresh ALayoutParamSet. The attribute keys are
 * separate literals in the two methods and must stay equal for a round trip.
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

public class ALayoutParamSetPersistorOld
{
	/*
	 * ! in layout test mode the layout parameters are written as a formatted string to a text
	 * attribute of the model, to be used by the testsuite.
	 */
	public static void saveLayParamForTestSuite(ILayGraph graph, ALayoutParamSet customLayoutParamSet)
	{
		// analyse input
		if (System.getProperty("LayoutTestMode") != null && graph instanceof IArisModel)
		{
			// All parameter entries are serialised into this buffer through a string-backed config
			// manager; the buffer is read only after old_saveData has finished, including its
			// writeToFile.
			StringBuffer strBuff = new StringBuffer();
			old_saveData(new AConfigManagerString(strBuff), customLayoutParamSet.getAllParams());
			ADebug.println(strBuff.toString());

			IArisModel m = (IArisModel) graph;
			// Stored as a text attribute of type 1748 in the model's language.
			m.createAttrTextDef(1748, new AStyledDocument(strBuff.toString()), m.getIArisLanguage());
		}
	}

	public static void saveOccsForTestSuite(ILayGraph graph, ILayGraphElement sortedWholeSelection[], ILayGraphElement gfxSelection[])
	{
		// Same gate as saveLayParamForTestSuite: any value of the LayoutTestMode property enables
		// it, and the graph must be an IArisModel.
		if (System.getProperty("LayoutTestMode") != null && graph instanceof IArisModel)
		{
			IArisModel m = (IArisModel) graph;

			StringBuffer occsToLayout = new StringBuffer();
			// Records the position in the sorted list of each element that is also in the
			// graphical selection; e.g. sorted [a, b, c] with selection [c, a] gives "0 2 ".
			for (int i = 0; i < sortedWholeSelection.length; i++)
			{
				ILayGraphElement curr = sortedWholeSelection[i];
				
				innerloop:
				for (int j = 0; j < gfxSelection.length; j++)
				{
					// Matching uses equals, not identity. The labelled break stops at the first
					// match, so an index is written once even if the selection holds duplicates.
					if (curr.equals(gfxSelection[j]))
					{
						// Each index is followed by a space, so a non-empty result ends with a
						// trailing space.
						occsToLayout.append(i + " ");
						break innerloop;
					}
				}
			}

			// Written as a text attribute of type 1749, next to the parameters saved under 1748.
			m.createAttrTextDef(1749, new AStyledDocument(occsToLayout.toString()), m.getIArisLanguage());
		}
	}

	/**
	 * Entries are written in array order, one child node each, and the manager is written out at
	 * the end.
	 */
	public static void old_saveData(IConfigManager confMan, ALayoutParams[] allCustomLayoutParams)
	{
		// These key strings are repeated as literals in old_initFromUserCfg; renaming one here
		// without the other stops that value from being read back.
		final String LAYOUT_PARAMETERS = "LAYOUT";

		final String BUTTON_GAPNUM = "GAPNUM";

		final String BUTTON_GOTOVERT = "GOVERT";

		final String BUTTON_HORIZONT = "HORIZONT";

		final String BUTTON_LONGESTPATH = "LONGPATH";

		final String BUTTON_MAKESPACE = "MAKESPACE";

		final String BUTTON_OPTIMIZELANES = "OPTLANES";

		final String BUTTON_QUALITY = "QUALITY";

		final String BUTTON_REDUCEPORTS = "REDUCEPORTS";

		final String BUTTON_ROOTDOWN = "ROOTDOWN";

		final String BUTTON_ROOTPOSITION = "ROOTPOS";

		final String BUTTON_SATELITTE = "SATELLITE";

		final String BUTTON_SCALING = "SCALING";

		final String BUTTON_XSPACES = "XDIFF";

		final String BUTTON_YSPACES = "YDIFF";

		final String GRID_SIZE = "GRIDSIZE";

		final String PORT_DISTANCE = "PORTDIST";

		final String LEFT_MARGIN = "LMARGIN";

		final String TOP_MARGIN = "TMARGIN";

		final String ALLOWEDGES_THROUGH_OBJECTS = "ALLOWEDGESTHROUGHOBJECTS";

		ICMNode rootNode = confMan.getRootNode();

		// search and delete all previously stored layout nodes
		ICMNode childNodes[] = rootNode.getChildNodes();
		// Every existing LAYOUT child is deleted before a new one is added, so repeated saves
		// replace the stored parameters instead of adding more LAYOUT nodes.
		for (int i = 0; i < childNodes.length; i++)
		{
			if (childNodes[i].getTag().equals(LAYOUT_PARAMETERS))
			childNodes[i].delete();
		}

		// save the new values...
		ICMNode layoutNode = rootNode.addNode(LAYOUT_PARAMETERS);

		for (int n = 0; n < allCustomLayoutParams.length; n++)
		{
			// The child tag is the config name of the entry's algorithm class, which
			// getParamsByCFGName matches on load.
			ICMNode layoutAlgoNode = layoutNode.addNode(LayoutGUIHelper.getUserCfgName(allCustomLayoutParams[n].m_algoClassID));
			layoutAlgoNode.setAttribute("ALGORITHM", Integer.toString(allCustomLayoutParams[n].m_algoClassID));
			layoutAlgoNode.setAttribute(BUTTON_GAPNUM, Integer.toString(allCustomLayoutParams[n].m_nGapNum));
			layoutAlgoNode.setAttribute(BUTTON_GOTOVERT, Integer.toString(allCustomLayoutParams[n].m_nGoToVertical));
			// Booleans are written as "true" or "false", which parseBooleanValue reads
			// case-insensitively.
			layoutAlgoNode.setAttribute(BUTTON_HORIZONT, Boolean.toString(allCustomLayoutParams[n].m_bHorizontal));
			layoutAlgoNode.setAttribute(BUTTON_LONGESTPATH, Integer.toString(allCustomLayoutParams[n].m_nLongestPathPosition));
			layoutAlgoNode.setAttribute(BUTTON_MAKESPACE, Boolean.toString(allCustomLayoutParams[n].m_bMakeSpace));
			layoutAlgoNode.setAttribute(BUTTON_OPTIMIZELANES, Boolean.toString(allCustomLayoutParams[n].m_bOptimzeLanes));
			// The QUALITY key carries m_nAlgorithm, and old_initFromUserCfg reads it back into the
			// same field.
			layoutAlgoNode.setAttribute(BUTTON_QUALITY, Integer.toString(allCustomLayoutParams[n].m_nAlgorithm));
			layoutAlgoNode.setAttribute(BUTTON_REDUCEPORTS, Boolean.toString(allCustomLayoutParams[n].m_bReducePorts));
			layoutAlgoNode.setAttribute(BUTTON_ROOTDOWN, Integer.toString(allCustomLayoutParams[n].m_nRootDown));
			layoutAlgoNode.setAttribute(BUTTON_ROOTPOSITION, Integer.toString(allCustomLayoutParams[n].m_nRootPosition));
			layoutAlgoNode.setAttribute(BUTTON_SATELITTE, Integer.toString(allCustomLayoutParams[n].m_nArrangeSatellites));
			layoutAlgoNode.setAttribute(BUTTON_SCALING, Boolean.toString(allCustomLayoutParams[n].m_bScale));
			layoutAlgoNode.setAttribute(BUTTON_XSPACES, Integer.toString(allCustomLayoutParams[n].m_nXSpaces));
			layoutAlgoNode.setAttribute(BUTTON_YSPACES, Integer.toString(allCustomLayoutParams[n].m_nYSpaces));
			layoutAlgoNode.setAttribute(GRID_SIZE, Integer.toString(allCustomLayoutParams[n].m_nGridSize));
			layoutAlgoNode.setAttribute(PORT_DISTANCE, Integer.toString(allCustomLayoutParams[n].m_nMinPortDistance));
			layoutAlgoNode.setAttribute(LEFT_MARGIN, Integer.toString(allCustomLayoutParams[n].m_nLeftMargin));
			layoutAlgoNode.setAttribute(TOP_MARGIN, Integer.toString(allCustomLayoutParams[n].m_nTopMargin));
			layoutAlgoNode.setAttribute(ALLOWEDGES_THROUGH_OBJECTS, Boolean.toString(allCustomLayoutParams[n].m_allowEdgeRoutingThroughObjects));
		}

		confMan.writeToFile();
	}

	/**
	 * @return A layout param set initialized from the stored layout params
	 */
	public static ALayoutParamSet old_initFromUserCfg(IConfigManager confMan)
	{
		// Any field not found in the config keeps the value the new ALayoutParamSet gave it.
		ALayoutParamSet result = new ALayoutParamSet();

		final String LAYOUT_PARAMETERS = "LAYOUT";
		ICMNode childNodes[] = confMan.getRootNode().getChildNodes();
		ICMNode layoutNode = null;

		// Only the first LAYOUT child is used. If there is none, result is returned unchanged.
		for (int i = 0; i < childNodes.length; i++)
		{
			if (childNodes[i].getTag().equals(LAYOUT_PARAMETERS))
			{
				layoutNode = childNodes[i];
				break;
			}
		}

		if (layoutNode != null)
		{
			ICMNode layoutParamNodes[] = layoutNode.getChildNodes();
			for (int i = 0; i < layoutParamNodes.length; i++)
			{
				// The entry is looked up inside result and its fields are overwritten; tags that
				// match no algorithm's config name are skipped.
				ALayoutParams parms = LayoutAlgoToParamClassHelper.getParamsByCFGName(layoutParamNodes[i].getTag(), result);
				
				if (parms == null)
					continue;
				
				// Each value falls back to the field's current value when its attribute is missing
				// or cannot be parsed, so a partial node updates only the keys it contains.
				parms.m_algoClassID = parseIntValue(layoutParamNodes[i].getAttributeValue("ALGORITHM"), parms.m_algoClassID);
				parms.m_nGapNum = parseIntValue(layoutParamNodes[i].getAttributeValue("GAPNUM"), parms.m_nGapNum);
				parms.m_nGoToVertical = parseIntValue(layoutParamNodes[i].getAttributeValue("GOVERT"), parms.m_nGoToVertical);
				parms.m_bHorizontal = parseBooleanValue(layoutParamNodes[i].getAttributeValue("HORIZONT"), parms.m_bHorizontal);
				parms.m_nLongestPathPosition = parseIntValue(layoutParamNodes[i].getAttributeValue("LONGPATH"),
																parms.m_nLongestPathPosition);
				parms.m_bMakeSpace = parseBooleanValue(layoutParamNodes[i].getAttributeValue("MAKESPACE"), parms.m_bMakeSpace);
				parms.m_bOptimzeLanes = parseBooleanValue(layoutParamNodes[i].getAttributeValue("OPTLANES"), parms.m_bOptimzeLanes);
				parms.m_nAlgorithm = parseIntValue(layoutParamNodes[i].getAttributeValue("QUALITY"), parms.m_nAlgorithm);
				parms.m_bReducePorts = parseBooleanValue(layoutParamNodes[i].getAttributeValue("REDUCEPORTS"), parms.m_bReducePorts);
				parms.m_nRootDown = parseIntValue(layoutParamNodes[i].getAttributeValue("ROOTDOWN"), parms.m_nRootDown);
				parms.m_nRootPosition = parseIntValue(layoutParamNodes[i].getAttributeValue("ROOTPOS"), parms.m_nRootPosition);
				parms.m_nArrangeSatellites = parseIntValue(layoutParamNodes[i].getAttributeValue("SATELLITE"),
															parms.m_nArrangeSatellites);
				parms.m_bScale = parseBooleanValue(layoutParamNodes[i].getAttributeValue("SCALING"), parms.m_bScale);
				parms.m_nXSpaces = parseIntValue(layoutParamNodes[i].getAttributeValue("XDIFF"), parms.m_nXSpaces);
				parms.m_nYSpaces = parseIntValue(layoutParamNodes[i].getAttributeValue("YDIFF"), parms.m_nYSpaces);
				parms.m_nGridSize = parseIntValue(layoutParamNodes[i].getAttributeValue("GRIDSIZE"), parms.m_nGridSize);
				parms.m_nMinPortDistance = parseIntValue(layoutParamNodes[i].getAttributeValue("PORTDIST"), parms.m_nMinPortDistance);
				parms.m_nLeftMargin = parseIntValue(layoutParamNodes[i].getAttributeValue("LMARGIN"), parms.m_nLeftMargin);
				parms.m_nTopMargin = parseIntValue(layoutParamNodes[i].getAttributeValue("TMARGIN"), parms.m_nTopMargin);
				parms.m_allowEdgeRoutingThroughObjects = parseBooleanValue(layoutParamNodes[i].getAttributeValue("ALLOWEDGESTHROUGHOBJECTS"),
																			parms.m_allowEdgeRoutingThroughObjects);
			}
		}

		return result;
	}
	
	/**
	 * Only null yields defaultValue; any string other than "true" in some letter case, e.g. "yes",
	 * yields false.
	 */
	public static boolean parseBooleanValue(String value, boolean defaultValue)
	{
		if (value == null)
			return defaultValue;
		return value.equalsIgnoreCase("true");
	}

	/**
	 * Integer.parseInt throws NumberFormatException for null, padded or out-of-range input, so
	 * each of these returns defaultValue; e.g. "12" gives 12, while " 12" or "abc" gives the
	 * default.
	 */
	public static int parseIntValue(String value, int defaultValue)
	{
		try
		{
			return Integer.parseInt(value);
		} catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
