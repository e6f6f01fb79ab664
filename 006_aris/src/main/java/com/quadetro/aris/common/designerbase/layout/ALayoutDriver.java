/*
 * Runs one automatic layout of a graph and, in test mode, records what it used. doLayout takes the
 * parameters for the graph's algorithm from an ALayoutParamSet and turns them into an
 * ILayoutParams through layParamForAlgo. It then hands the graph, the selected elements and those
 * parameters to a LayoutUniverseSwitcher. When the LayoutTestMode system property is set and the
 * graph is an IArisModel, it also writes the parameter set and the indices of the selected
 * elements onto the model as two text attributes.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.cfg.AConfigManagerString;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutParamsFactory;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.logic.base.LayParamImpl;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Eine Fassade zum <tt>LayoutUniverseSwitcher</tt>.<p>
 */
public class ALayoutDriver
{
    /**
     * Löst aus diesem <tt>paramSet</tt> den die angegebene
     * QPG-Layout-Strategie aus und transferiert diese auf den <tt>graph</tt>.
     */
    public static void doLayout(ILayGraph graph, ILayGraphElement[] elements, ALayoutParamSet paramSet,
                                IMethod method)
    {
        // A lane model whose elements, with unions expanded, hold no ILayGraphNode is left
        // untouched, and no test-suite attributes are written for it.
        if (graph.isLaneModel() && !containsObjOccs(graph.getSortedLayGraphElements()))
        {
            return;
        }

        // The graph's layouter algorithm number is mapped to a slot of the parameter set. The set
        // fills every slot when it is built, so the lookup is never null.
        ALayoutParams layoutParam = paramSet.findParamsByAlgorithm(graph.getLayAlgonum());
        // The same raw algorithm number is passed on, so the factory builds parameters for the
        // exact layouter algorithm and not for the mapped slot.
        ILayoutParams param = layParamForAlgo(layoutParam, graph.getLayAlgonum());


        // model type 65694 uses layout algorithm 32
        if( graph.getTypeNum() == 65694)
        {
            // This runs after layParamForAlgo, so it replaces the algorithm number that was taken
            // from the graph.
            param.setLayoutAlgoNr( 0x20 );
        }

        // nun läuft das LayoutUniverse
        new LayoutUniverseSwitcher(graph, elements, method, param);


        // Runs after the layout, so the stored data describes the run that just happened.
        saveLayParamForTestSuite(graph, paramSet);
        saveOccsForTestSuite(graph,
            graph.getSortedLayGraphElements(),
            elements);
    }

    /**
     * Returns true when at least one element is a node, after every union has been replaced by its
     * recursive members. An empty array gives false.
     */
    private static boolean containsObjOccs(ILayGraphElement[] elements)
    {
        // The set collapses elements that appear both directly and inside a union, and a union
        // itself is never added.
        Set allOcc = new HashSet();
        for (int i=0; i<elements.length; i++)
        {
            if (elements[i] instanceof ILayUnion)
            {
                ACollectionHelper.addAll(allOcc, ((ILayUnion)elements[i]).getLayMembersRecursive());
            }
            else
            {
                allOcc.add(elements[i]);
            }
        }
        for (Iterator it = allOcc.iterator(); it.hasNext();)
        {
            ILayGraphElement element = (ILayGraphElement) it.next();
            if (element instanceof ILayGraphNode)
                return true;
        }
        return false;
    }

    /**
     * Writes the positions in allOccs of the elements that also appear in selectedOccs. For
     * example, allOccs [a, b, c] and selectedOccs [c, a] give "0 2 ", with a trailing space.
     */
    private static void saveOccsForTestSuite(ILayGraph graph,
                                             ILayGraphElement[] allOccs,
                                             ILayGraphElement[] selectedOccs)
    {
        // The property only needs to exist, whatever its value. Graphs that are not IArisModel are
        // skipped because the attribute is created on the model.
        if (System.getProperty("LayoutTestMode") != null &&
            graph instanceof IArisModel)
        {
            IArisModel  model               = (IArisModel)graph;
            StringBuffer 	text 			= new StringBuffer();
            for (int i=0; i<allOccs.length; i++)
            {
                ILayGraphElement layOcc = allOccs[i];
                for (int j=0; j<selectedOccs.length; j++)
                {
                    // Matching uses equals, and the break keeps each index from being written more
                    // than once.
                    if (layOcc.equals(selectedOccs[j]))
                    {
                        text.append(i + " ");
                        break;
                    }
                }
            }
            // Stored as attribute type 1749 in the model's current language. The parameter dump
            // goes under 1748.
            model.createAttrTextDef(1749,new AStyledDocument(text.toString()), model.getIArisLanguage());
        }
    }

    /**
     * AusSchliesslich nus Testsuite-Zwecken
     * wird eine Ablage der verwendeten Parameter
     * auf dem Model realisiert
     */
    private static void saveLayParamForTestSuite(ILayGraph graph,
                                                 ALayoutParamSet paramSet)
    {
        if (System.getProperty("LayoutTestMode") != null &&
            graph instanceof IArisModel)
        {
            StringBuffer 	text 			= new StringBuffer();
            // Serializes the whole set, all nine algorithm slots, in the same LAYOUT-node form
            // used for the user configuration, but collected into the text buffer.
            paramSet.old_saveData(new AConfigManagerString(text));
            ADebug.println(text.toString());
            IArisModel  model               = (IArisModel)graph;
            model.createAttrTextDef(1748, new AStyledDocument(text.toString()), model.getIArisLanguage());
        }
    }


    /**
     * Builds layouter parameters for algoNum from the stored dialog values. The cast to ILayParams
     * fails with ClassCastException if the factory returns another type.
     */
    public static ILayoutParams layParamForAlgo(ALayoutParams param, int algoNum)
    {
        // set the algo
        ILayParams layParam = (ILayParams) LayoutParamsFactory.createLayoutParams(algoNum);
        layParam.setLayoutAlgoNr(algoNum);

        // One stored value encodes two settings: 0 gives position 0 with EPK 0, while 1, 2 and 3
        // give EPK 1 with position 0, 1 and 2. For example, 3 gives position 2 with EPK 1, and any
        // value outside 0 to 3 behaves like 0.
        switch (param.m_nLongestPathPosition)
        {
            case 0:		layParam.setLongestPathPosition(0);
                        layParam.setEPKAlgo(0);
                        break;

            case 1:		layParam.setLongestPathPosition(0);
                        layParam.setEPKAlgo(1);
                        break;

            case 2:		layParam.setLongestPathPosition(1);
                        layParam.setEPKAlgo(1);
                        break;

            case 3:		layParam.setLongestPathPosition(2);
                        layParam.setEPKAlgo(1);
                        break;

            default:	layParam.setLongestPathPosition(0);
                        layParam.setEPKAlgo(0);
                        break;
        }

        layParam.setMakeSpace(param.m_bMakeSpace);
        layParam.setRootDown(param.m_nRootDown);
        layParam.setRootPosition(param.m_nRootPosition);
        layParam.setEPKhorizontal(param.m_bHorizontal);
        layParam.setLayXSpacing(param.m_nXSpaces);
        layParam.setLayYSpacing(param.m_nYSpaces);
        layParam.setArrangeSatellitesType(param.m_nArrangeSatellites);
        layParam.setChangeSonArrangement(param.m_nGoToVertical);
        layParam.setOptimizeLanes(param.m_bOptimzeLanes);
        layParam.setAdaptNodeSize(param.m_bScale);
        // The stored m_nAlgorithm, kept under the QUALITY attribute, becomes the QPG algorithm
        // choice.
        layParam.setQPGAlgorithm(param.m_nAlgorithm);
        layParam.setReducePorts(param.m_bReducePorts);
        // Only LayParamImpl accepts the edge-through-objects flag. Any other ILayParams
        // implementation silently ignores that setting.
        if(layParam instanceof LayParamImpl)
        {
            ((LayParamImpl)layParam).setIsAllowCrossingEdges(param.m_allowEdgeRoutingThroughObjects);
        }
        return layParam;
    }
}
