/*
 * Specializes the associated-diagram opener for an activity graph. The only diagram type offered,
 * both for opening and for creating, is the activity diagram metaclass. The associated diagram is
 * the first entry of the graph's activity diagram list, and a new diagram is linked by setting its
 * activity graph.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

import java.util.List;

public final class ActivityDiagramOpener extends AssociatedDiagramOpener
{
	public ActivityDiagramOpener(UmlPackageTreeModel treeModel, IUmlActivityGraph activityGraph)
	{
		super(treeModel, activityGraph);
	}

	private IUmlActivityGraph getActivityGraph()
	{
		// The cast holds because the constructor only accepts an IUmlActivityGraph.
		return (IUmlActivityGraph)getModelElement();
	}

	protected UmlMetaclass[] getDiagramMetaclasses(boolean isCreateDiagram)
	{
		return new UmlMetaclass[]
		{
			UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class)
		};
	}

	protected UmlDiagramDescriptor getAssociatedDiagram()
	{
		List diagrams = getActivityGraph().getActivityDiagrams();

		// A null or empty list yields null, so openAssociatedDiagrams returns false; diagrams
		// after the first are ignored.
		if (diagrams != null && diagrams.size() > 0)
		{
			return (UmlDiagramDescriptor)diagrams.get(0);
		}

		return null;
	}

	/**
	 * createNewDiagram calls this only after the opened diagram's metaclass matched the activity
	 * diagram metaclass, so the cast to IUmlActivityDiagram holds there.
	 */
	protected final void associateDiagram(IUmlDiagram umlDiagram)
	{
		((IUmlActivityDiagram)umlDiagram).setActivityGraph(getActivityGraph());
	}
}
