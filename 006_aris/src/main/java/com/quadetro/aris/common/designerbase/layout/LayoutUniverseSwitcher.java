/*
 * Picks one of two layout engines for a graph and runs it from the constructor, optionally limited
 * to the given elements. A non-null element array marks a partial layout. The new engine handles
 * whole-graph layouts and edge-only partial layouts; every other case goes to the old engine, and
 * the algorithm number in params is rewritten where the choice overrides it. The new path converts
 * the parameters and the graph, lays out the converted graph and then calls convertBack; the old
 * path passes a converter straight to the driver.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutDriver;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.layouter.ModelTypeToLayoutStrategy;
import com.quadetro.graphlayout.adapted.method.PortMapper;

public class LayoutUniverseSwitcher {
   public LayoutUniverseSwitcher(ILayGraph graph, ILayGraphElement[] layElements, IMethod universe, ILayoutParams params) {
      boolean isPartLayout = this.isPartLayout(graph, layElements);
      boolean isEdgeOnlyPartLayout = this.isEdgeOnlyPartLayout(graph, layElements);
      boolean isNewWorldLayout = ModelTypeToLayoutStrategy.isNewWorldLayout(params.getLayoutAlgoNr());
      // The new-engine test uses the incoming algorithm number, read before either rewrite. An
      // empty array counts as both partial and edge-only, so it goes to the new engine with
      // algorithm 33.
      if (isNewWorldLayout && (!isPartLayout || isEdgeOnlyPartLayout)) {
         if (isEdgeOnlyPartLayout) {
            params.setLayoutAlgoNr(33);
         }

         this.LayoutNewWorld(graph, layElements, universe, params);
      } else {
         if (isPartLayout && isNewWorldLayout) {
            params.setLayoutAlgoNr(20);
         }

         this.LayoutOldWorld(graph, layElements, universe, params);
      }

   }

   private boolean isPartLayout(ILayGraph graph, ILayGraphElement[] layElements) {
      return layElements == null ? false : true;
   }

   private boolean isEdgeOnlyPartLayout(ILayGraph graph, ILayGraphElement[] layElements) {
      if (layElements == null) {
         return false;
      } else {
         for (int i = 0; i < layElements.length; i++) {
            if (!(layElements[i] instanceof ILayGraphEdge)) {
               return false;
            }
         }

         return true;
      }
   }

   private void LayoutNewWorld(ILayGraph graph, ILayGraphElement[] layElements, IMethod universe, ILayoutParams params) {
      Parameters layParams = ParameterConverter.convert(graph, params);
      ConverterNew aGraph = new ConverterNew(graph, layElements, universe, layParams);
      PortMapper pm = new PortMapper(layParams);
      aGraph.convert(pm);
      ModelTypeToLayoutStrategy.layoutNewWorldGraph(aGraph.getGraph(), layParams, pm);
      aGraph.convertBack();
   }

   private void LayoutOldWorld(ILayGraph graph, ILayGraphElement[] layElements, IMethod universe, ILayoutParams params) {
      Converter aGraph = new Converter(graph, layElements, universe, params);
      LayoutDriver layout = new LayoutDriver();
      layout.layout(aGraph, params);
   }
}
