/*
 * Lays out a Graph layer and holds an ordered LinkedList of component preprocessors that callers
 * add to and read back.
 */
package com.quadetro.graphlayout.adapted;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.util.LinkedList;

public interface IGraphLayouter
{
	public void layoutLayer(Graph layer);
	public void addPreprocessor(IComponentPreprocessor processor);
	public LinkedList<IComponentPreprocessor> getPreprocessors();
}
