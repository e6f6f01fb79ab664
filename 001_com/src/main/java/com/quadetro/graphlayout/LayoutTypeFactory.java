/*
 * Maps the layout code that getLayoutAlgoNr reports on a parameter object to the matching
 * algorithm pieces: default tweaks to the parameters, a layouter, and a graph with a fitting
 * canvas. All three methods switch on the same LayoutParamsFactory codes, so the params, layouter
 * and graph built from one parameter object belong together. Classic layouters and graphs need the
 * parameters as ILayParams and get a canvas from CanvasManager, while the UML hierarchical code
 * uses its own layouter and ALayoutGraph. Every method rejects the LANE code with a
 * RuntimeException.
 */
package com.quadetro.graphlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.logic.base.LayGraph;
import com.quadetro.graphlayout.classic.logic.graph.LayGraphERM;
import com.quadetro.graphlayout.classic.logic.partlayout.AColEPKPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.AIOPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ARowEPKPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.AVKDPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZERMPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZGGPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZHierarchiePartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZHierarchiePrioOrderPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZQPGPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZSapSermPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZWSKPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZZentralPartLayout;
import com.quadetro.graphlayout.classic.logic.partlayout.ZZentralPrioOrderPartLayout;
import com.quadetro.graphlayout.uml.layout.ALayoutGraph;
import com.quadetro.graphlayout.uml.layout.hierarchical.AHierarchicalTwoEdgeTypeLayouter;

public class LayoutTypeFactory
{
    /**
     * Adjusts defaults in place for codes that need it. Only LAYOUT_ERM changes anything: it sets
     * the EPK algorithm to 0 and the QPG algorithm to 2 through ILayParams, so for that code the
     * object must implement that interface. Every other code except LANE returns without touching
     * the object, and unknown codes are ignored.
     */
    public static void overwriteDefaultParams(ILayoutParams lam)
    {
        switch (lam.getLayoutAlgoNr())
        {
            case LayoutParamsFactory.LAYOUT_PH:
            case LayoutParamsFactory.LAYOUT_HA:
                break;
            case LayoutParamsFactory.LAYOUT_HQ:
                break;
            case LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE:
                break;
            case LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE_PRIO:
                break;
            case LayoutParamsFactory.LAYOUT_ERM:
                ((ILayParams) lam).setEPKAlgo(0);
                ((ILayParams) lam).setQPGAlgorithm(2);
                break;
            case LayoutParamsFactory.LAYOUT_EPK:
                break;
            case LayoutParamsFactory.LAYOUT_SAPSERM:
                break;
            case LayoutParamsFactory.LAYOUT_VALUE_CHAIN:
                break;
            case LayoutParamsFactory.LAYOUT_VKD:
                break;
            case LayoutParamsFactory.LAYOUT_LANE:
                // LANE throws instead of breaking, so callers must not pass this code to any of
                // the three methods.
                throw new RuntimeException("Model type not supported");
            case LayoutParamsFactory.LAYOUT_EPK_COLUMNS:
                break;
            case LayoutParamsFactory.LAYOUT_EPK_ROWS:
                break;
            case LayoutParamsFactory.LAYOUT_IN_OUT:
                break;
            case LayoutParamsFactory.LAYOUT_QPG:
                break;
            case LayoutParamsFactory.LAYOUT_UML_HIER:
                break;
            default:
                break;
        }
    }
    /**
     * Builds a new layouter for the code. PH and HA share the same hierarchy layouter. The default
     * sends every other code, including all NW codes, 555 and 666, to the same QPG layouter as
     * LAYOUT_QPG. Except for UML_HIER, the parameters are cast to ILayParams, so a parameter
     * object that does not implement it fails with ClassCastException.
     */
    public static ILayouter createLayouter(ILayoutParams layoutParams)
    {
        switch (layoutParams.getLayoutAlgoNr())
        {
            case LayoutParamsFactory.LAYOUT_PH:
            case LayoutParamsFactory.LAYOUT_HA:
                return new ZHierarchiePartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_HQ:
                return new ZHierarchiePrioOrderPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE:
                return new ZZentralPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE_PRIO:
                return new ZZentralPrioOrderPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_ERM:
                return new ZERMPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_EPK:
                return new ZGGPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_SAPSERM:
               return  new ZSapSermPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_VALUE_CHAIN:
               return new ZWSKPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_VKD:
                return new AVKDPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_LANE:
                throw new RuntimeException("Model type not supported");
            case LayoutParamsFactory.LAYOUT_EPK_COLUMNS:
                return new AColEPKPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_EPK_ROWS:
                return new ARowEPKPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_IN_OUT:
                return new AIOPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_QPG:
                return new  ZQPGPartLayout((ILayParams) layoutParams);
            case LayoutParamsFactory.LAYOUT_UML_HIER:
                // This is the only branch that passes the parameters uncast, matching the
                // AHierarchicalTwoEdgeTypeLayouterParam that LayoutParamsFactory makes for this
                // code.
                return new AHierarchicalTwoEdgeTypeLayouter(layoutParams);
            default:
                // Example: code 29 (LAYOUT_NW_DG_EPC) has no case of its own and lands here,
                // giving a ZQPGPartLayout.
                return new ZQPGPartLayout((ILayParams) layoutParams);
        }
    }

    /**
     * Builds the graph a layouter will work on, choosing both the graph class and its canvas from
     * the code. The result is never null, because every path either assigns a graph or throws.
     */
    public static ILayoutGraph createLayoutGraph(ILayoutParams layoutParams)
    {
        ILayoutGraph layoutGraph = null;

        LayGraphERM layGraphERM = new LayGraphERM();
        LayGraph layGraph = new LayGraph();

        switch (layoutParams.getLayoutAlgoNr())
        {
            case LayoutParamsFactory.LAYOUT_PH:
            case LayoutParamsFactory.LAYOUT_HA:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;

            case LayoutParamsFactory.LAYOUT_HQ:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;

            case LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;

            case LayoutParamsFactory.LAYOUT_CENTR_OBJ_TYPE_PRIO:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;

            // ERM and SAPSERM are the only codes that get the LayGraphERM variant, and they still
            // use the ordinary canvas.
            case LayoutParamsFactory.LAYOUT_ERM:
                layGraphERM.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraphERM; break;

            case LayoutParamsFactory.LAYOUT_EPK:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;

            case LayoutParamsFactory.LAYOUT_SAPSERM:
                layGraphERM.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraphERM; break;

            case LayoutParamsFactory.LAYOUT_VALUE_CHAIN:
                layGraph.setCanvas(CanvasManager.createCanvas());
               layoutGraph = layGraph; break;

            // VKD, EPK_COLUMNS, EPK_ROWS and IN_OUT get a lane canvas instead of the ordinary one,
            // so a layouter for these codes receives a graph whose canvas comes from
            // createLaneCanvas.
            case LayoutParamsFactory.LAYOUT_VKD:
                layGraph.setCanvas(CanvasManager.createLaneCanvas());
                layoutGraph = layGraph; break;

            case LayoutParamsFactory.LAYOUT_LANE:
                throw new RuntimeException("Model type not supported");

            case LayoutParamsFactory.LAYOUT_EPK_COLUMNS:
                layGraph.setCanvas(CanvasManager.createLaneCanvas());
                layoutGraph = layGraph; break; 

            case LayoutParamsFactory.LAYOUT_EPK_ROWS:
                layGraph.setCanvas(CanvasManager.createLaneCanvas());
                layoutGraph = layGraph; break; 

            case LayoutParamsFactory.LAYOUT_IN_OUT:
                layGraph.setCanvas(CanvasManager.createLaneCanvas());
               layoutGraph = layGraph; break;

            case LayoutParamsFactory.LAYOUT_QPG:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;

            // UML_HIER gets an ALayoutGraph, and unlike every classic graph, no canvas is set on
            // it here.
            case LayoutParamsFactory.LAYOUT_UML_HIER:
                layoutGraph = new ALayoutGraph();
                break;

            // Any code without its own case, such as 555, gets a plain LayGraph with an ordinary
            // canvas, matching the QPG layouter that createLayouter returns by default.
            default:
                layGraph.setCanvas(CanvasManager.createCanvas());
                layoutGraph = layGraph; break;
        }
        return layoutGraph;
    }
}
