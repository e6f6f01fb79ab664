/*
 * Builds the top of the data field tree for one report group, and fills a fixed child array once
 * in the constructor. The children are the group's iteration field when shown, then one "fields"
 * node for its other virtual methods. It then adds either a recursive root for the enclosing group
 * or, at the outermost group, the globally available context fields. Each recursion climbs one
 * group ancestor, so the nesting of the tree follows the nesting of the groups. getChildren
 * returns the cached array and ignores the object model it is passed.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels.datafieldtree;

import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISReportDesignerPanel;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AAssignedData;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AFieldAndParameters;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;
import com.quadetro.reportdesigner.client.gui.components.AComponentHierarchyHelper;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.components.IEditorPanel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;

public class ASelectDataFieldTreeRoot extends ASelectDataFieldTreeNode
{
	/**
	 * Computed once in the constructor; later changes to the group model do not show up here.
	 */
	private ADataTreeNode[] m_children;

	ASelectDataFieldTreeRoot(
		final IResourceBundle inBundle,
		final AObjectModelDefinition inOMD,
		final IDataTreeNodeFilter inFilter,
		final String inDisplayText,
		final String inFixedToolTip,
		final AGroup inRootGroup,
		final boolean inShowIteration)
	{
		super(inFilter, inDisplayText, inFixedToolTip);
		LinkedList<ADataTreeNode> childList = new LinkedList<ADataTreeNode>();
		AVirtualMethodDefinition[] virtMeths = ((AAssignedData) inRootGroup.getModel().getAssignedData()).getVirtualMethods();
		AFieldAndParameters itIteration = null;
		// Only the first iteration method is taken; any later one is ignored.
		for (AVirtualMethodDefinition vmDef : virtMeths)
		{
			if ((vmDef.isIteration()))
			{
				// The iteration field is named after its parent's entire name and wraps just this
				// one virtual method.
				itIteration = new AFieldAndParameters(vmDef.getParent().getEntireName(), new AMethodDefinition[]{vmDef});
				itIteration.setUseIteration(true);
				break;
			}
		}
		// If there is an iteration but inShowIteration is false, it is still remembered so the
		// global context can exclude it below.
		if (inShowIteration && itIteration != null)
		{
			// set iteration-node
			ASelectDataFieldTreeNode iterationNode = new ASelectDataFieldTreeNode(
				inFilter,
				inBundle.getString("ID_ITERATION.TRI"),
				inBundle.getString("ID_ITERATION.TRI.TTP"),
				true,
				new AFieldAndParameters[]{itIteration});
			// Only the first child of the wrapper node is added, so the wrapper label itself does
			// not appear in the tree.
			childList.add(iterationNode.getChildren(inOMD)[0]);
		}
		// The loop adds at most one "fields" node, and only if at least one non-iteration virtual
		// method exists. Its children come from getRoots, not from the method found here.
		for (AVirtualMethodDefinition vmDef : virtMeths)
		{
			if (!vmDef.isIteration())
			{
				AAssignedData ad = (AAssignedData) inRootGroup.getModel().getAssignedData();
				ASelectDataFieldTreeNode normalMethods = new ASelectDataFieldTreeNode(
						inFilter,
						inBundle.getString("ID_FIELDS.TRI"),
						inBundle.getString("ID_FIELDS.TRI.TTP"),
						false,
						ad.getRoots(inShowIteration, true, true));
				childList.add(normalMethods);
				break;
			}
		}
		// When the group has an ancestor group, that group's fields are nested as another root
		// built by the same constructor. The recursion ends at the outermost group, which takes
		// the else branch.
		AGroup parentGroup = AComponentHierarchyHelper.getGroupAncestor(inRootGroup);
		if (parentGroup != null)
		{
			IEditorPanel body = parentGroup.getBody();
			// Iteration in the enclosing group is offered only if it has a body and that body
			// contains this group; a group in the header or footer gets false.
			boolean parentShowIter = (body != null);
			if (body != null)
			{
				parentShowIter = body.contains(inRootGroup); // local iteration context only ok if surrounding group is
			}
			// at body level
			String regionFieldsTri = ATextHelper.FormatString(
				inBundle.getString("ID_ENCLOSING_FIELDS.TRI"),
				parentGroup.getModel().getName());
			String regionFieldsTip = ATextHelper.FormatString(
				inBundle.getString("ID_ENCLOSING_FIELDS.TRI.TTP"),
				parentGroup.getModel().getName());
			ASelectDataFieldTreeRoot enclosingFields = new ASelectDataFieldTreeRoot(
				inBundle,
				inOMD,
				inFilter,
				regionFieldsTri,
				regionFieldsTip,
				parentGroup,
				parentShowIter);
			childList.add(enclosingFields);
		}
		else
		{
			// At the outermost group, the global context roots are built from the item kinds of
			// the script that the report designer panel belongs to.
			AFieldAndParameters[] contextFields = AAssignedData.createContextRoot(inOMD,
				((AARISReportDesignerPanel) inRootGroup.getActionHandler().getReportDesignerPanel()).getScriptInfo().getItemKinds(),
				true);
			LinkedList newContext = new LinkedList();
			for (AFieldAndParameters aFieldAndParameter : contextFields)
			{
				// Drops the context field that has the same technical name as this group's
				// iteration field, so it is not listed twice.
				if (itIteration == null || !itIteration.getData().getTechnicalName().equals(aFieldAndParameter.getTechnicalName()))
				{
					newContext.add(aFieldAndParameter);
				}
			}
			ASelectDataFieldTreeNode globalFields = new ASelectDataFieldTreeNode(
				inFilter,
				inBundle.getString("ID_GLOBALLY_AVAILABLE_FIELDS.TRI"),
				inBundle.getString("ID_GLOBALLY_AVAILABLE_FIELDS.TRI.TTP"),
				false,
				(AFieldAndParameters[]) newContext.toArray(new AFieldAndParameters[newContext.size()]));
			childList.add(globalFields);

		}
		m_children = childList.toArray(new ADataTreeNode[childList.size()]);
	}

	/**
	 * The omd argument is not used; the children were fixed at construction.
	 */
	public ADataTreeNode[] getChildren(AObjectModelDefinition omd)
	{
		return m_children;
	}
}
