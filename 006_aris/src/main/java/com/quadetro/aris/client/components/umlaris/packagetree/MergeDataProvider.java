/*
 * Handles drops on package tree nodes by starting a merge. It loads no child nodes, offers no
 * create entries and ignores UML notifications. canInsertData accepts a drop only onto an
 * ArisDatabaseNode whose runtime environment differs from that of the dragged nodes, and reports
 * it as Copy. insertData maps each dragged model element to its definition object, turns the
 * target node's id into a database object and starts the merge through the MERGE macro interface.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.merge.macro.IMergeMacroInterface;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.macro.impl.UmlArisDesignerImpl;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.InsertDataOperation;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.NamespaceHierarchyHelper;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.TreeDataProvider;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeMacroOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.Collections;
import java.util.List;

public class MergeDataProvider extends TreeDataProvider
{
	private final UmlArisDesignerComponent m_umlDesigner;

	/**
	 * The designer is needed later to reach the component controller for the merge macro and to
	 * build the designer impl. The debug assertion reports a null designer.
	 */
	public MergeDataProvider(UmlPackageTreeModel model, UmlArisDesignerComponent designer)
	{
		super(model);
		ADebug.Assert(designer != null, "Parameter darf nicht null sein!");
		m_umlDesigner = designer;
	}

	@Override
	public List getChildNodes(UmlPackageTreeNode parentNode) throws UmlDesignerException
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public void handleUmlNotify(UmlPackageTreeNode parentNode, UpdateHint hint)
	{
	}

	@Override
	public List getCreateNewItemInfos(UmlPackageTreeNode parentNode)
	{
		return null;
	}

	/**
	 * Example: a Move from runtime environment A onto a database node of environment B passes
	 * every check and yields Copy. Any other operation, a target that is not a database node, a
	 * missing environment on either side, or A being the same object as B yields None.
	 */
	@Override
	public InsertDataOperation canInsertData(UmlPackageTreeNode parentNode, List transferNodes, InsertDataOperation operation)
	{
		if (operation != InsertDataOperation.Move && operation != InsertDataOperation.Copy)
		{
			return InsertDataOperation.None;
		}
		if (!(parentNode instanceof ArisDatabaseNode))
		{
			return InsertDataOperation.None;
		}
		UmlRuntimeEnvironment rEternal = ((ArisDatabaseNode) parentNode).getUmlRuntimeEnvironment();
		if (rEternal == null)
		{
			return InsertDataOperation.None;
		}
		UmlRuntimeEnvironment rTransfer = NamespaceHierarchyHelper.getRuntimeEnvironment(transferNodes);
		if (rTransfer == null)
		{
			return InsertDataOperation.None;
		}
		if (rEternal == rTransfer)
		{
			return InsertDataOperation.None;
		}
		return InsertDataOperation.Copy;
	}

	@Override
	public void insertData(UmlPackageTreeNode parentNode, List transferNodes, InsertDataOperation operation) throws UmlDesignerException
	{
		// Handler and interface are fetched before the try block, so the finally clause runs only
		// once both exist.
		IMacroHandler h = AMacroBase.getMacroComponent(m_umlDesigner.getClientContainer().getComponentController(), AMacroInterfaceId.MERGE);
		IMergeMacroInterface mIFace = (IMergeMacroInterface) h.getInterface();
		UmlArisDesignerImpl macroInterface = new UmlArisDesignerImpl(m_umlDesigner);
		try
		{
			IMergeMacroOptions options = mIFace.createMergeOptions();
			IUmlModelElement[] tagged = NamespaceHierarchyHelper.getModelElements(getTreeModel(), transferNodes, true);
			IBaseObject[] mergeCandidates = new IBaseObject[tagged.length];
			for (int index = 0; index < tagged.length; index++)
			{
				mergeCandidates[index] = macroInterface.getArisDef(tagged[index]);
			}
			// The parent node is cast to ArisDatabaseNode, which canInsertData has already checked
			// for this drop.
			IDatabase database = (IDatabase) AMacroObjectFactory.createObject(((ArisDatabaseNode) parentNode).getNodeId());
			mIFace.startMerge(mergeCandidates, database, options);
		}
		catch (Exception ex)
		{
			// Failures from creating the options, mapping the elements or merging are rethrown as
			// UmlDesignerException with the original message and cause.
			throw new UmlDesignerException(ex.getMessage(), ex);
		}finally{
			// Runs after success and failure alike: it disposes the designer impl, then hands the
			// merge interface back to its handler.
			macroInterface.dispose();
			h.destroy(mIFace);
		}
	}
}
