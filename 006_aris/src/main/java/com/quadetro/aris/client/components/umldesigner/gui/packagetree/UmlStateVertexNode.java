/*
 * Shows a state-machine vertex as a package-tree node and derives its leaf flag, icon and identity
 * from the wrapped element. isLeaf lets a node expand only when the vertex's metaclass equals the
 * one registered for IUmlState. getIcon checks for a region first, then for a pseudostate, whose
 * icon is chosen by kind; any other vertex falls back to the base class icon. Two nodes count as
 * the same when they wrap equal model elements.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;

import javax.swing.Icon;

public final class UmlStateVertexNode extends UmlModelElementBaseNode
{
	public UmlStateVertexNode(UmlPackageTreeModel packageTreeModel, IUmlStateVertex stateVertex)
	{
		super(packageTreeModel, stateVertex);
	}

	public final IUmlStateVertex getStateVertex()
	{
		return (IUmlStateVertex) getUmlModelElement();
	}

	public boolean isLeaf()
	{
		// This compares metaclasses with equals rather than using instanceof, so only a vertex
		// whose metaclass is exactly the IUmlState one is non-leaf, and every other metaclass
		// gives a leaf.
		return !(getStateVertex().getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlState.class)));
	}

	protected Icon getIcon(boolean selected)
	{
		IUmlStateVertex stateVertex = getStateVertex();
		// The region test runs first, so a region state always gets the region icon; the selected
		// flag is used only by the fallback to the base icon.
		if (stateVertex instanceof IUmlState && ((IUmlState) stateVertex).isRegion())
		{
			return UmlImage.loadIcon("substateregion.gif");
		}
		if (stateVertex instanceof IUmlPseudoState)
		{
			return UmlImage.loadIcon(getPseudoStateIconName((IUmlPseudoState) stateVertex));
		}

		return super.getIcon(selected);
	}

	/**
	 * Maps the pseudostate kind to an icon file name through an if-else chain, and any kind not
	 * listed keeps the generic default. Example: a JUNCTION owned by an activity graph gives
	 * "decision.gif", while one in any other state machine gives "junctionstate.gif".
	 */
	private static String getPseudoStateIconName(IUmlPseudoState pseudoState)
	{
		String strType = "pseudostate.gif";
		UmlPseudoStateKind kind = pseudoState.getKind();
		if (kind == UmlPseudoStateKind.INITIAL)
		{
			strType = "initialstate.gif";
		}
		else if (kind == UmlPseudoStateKind.DEEPHISTORY)
		{
			strType = "deephistorystate.gif";
		}
		else if (kind == UmlPseudoStateKind.SHALLOWHISTORY)
		{
			strType = "shallowhistorystate.gif";
		}
		else if (kind == UmlPseudoStateKind.JOIN)
		{
			strType = "joinstate.gif";
		}
		else if (kind == UmlPseudoStateKind.FORK)
		{
			strType = "forkstate.gif";
		}
		else if (kind == UmlPseudoStateKind.JUNCTION)
		{
			if (pseudoState.getStateMachine() instanceof IUmlActivityGraph)
			{
				strType = "decision.gif";
			}
			else
			{
				strType = "junctionstate.gif";
			}
		}
		else if (kind == UmlPseudoStateKind.CHOICE)
		{
			strType = "choicestate.gif";
		}
		return strType;
	}
	protected final boolean isSameNode(UmlPackageTreeNode node)
	{
		// A null or differently typed node fails this instanceof test and yields false.
		if (!(node instanceof UmlStateVertexNode))
		{
			return false;
		}
		return ((UmlStateVertexNode) node).getUmlModelElement().equals(getUmlModelElement());
	}

}
