/*
 * Prepares and finishes the creation of a new element under a package tree node.
 * prepareCreateNewElement resolves the parent node's environment, picks a target group with write
 * access and optionally creates a new subgroup for a package. It then saves the environment's
 * current group and makes the target group current. finishCreateNewElement restores the saved
 * group, so each prepare that returns this class needs a matching finish, or the environment keeps
 * the changed current group.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.CreateNewElementInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.DefaultCreateNewElementInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlHasEnvironmentNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

class UmlArisCreateNewElementInfo implements CreateNewElementInfo
{
	private final String m_strNewName;

	private final IArisGroup m_currentGroup;

	private final UmlArisDesignerComponent m_designerComponent;

	private UmlArisCreateNewElementInfo(String newName, IArisGroup currentGroup, UmlArisDesignerComponent designerComponent)
	{
		m_strNewName = newName;
		m_currentGroup = currentGroup;
		m_designerComponent = designerComponent;
	}

	static CreateNewElementInfo prepareCreateNewElement(UmlArisDesignerComponent designerComponent, UmlPackageTreeNode parentModelElementNode, String newName, boolean createPackage)
	{
		// The environment is only resolved for nodes that carry a runtime environment. Without
		// one, creation falls back to a DefaultCreateNewElementInfo holding just the name.
		IArisEnvironment env = null;
		if (parentModelElementNode instanceof UmlHasEnvironmentNode)
		{
			UmlRuntimeEnvironment runtimeEnv = ((UmlHasEnvironmentNode) parentModelElementNode).getUmlRuntimeEnvironment();
			if (runtimeEnv != null)
			{
				env = designerComponent.getEnvironmentManager().getArisEnvironment(runtimeEnv);
			}
		}
		if (env == null)
		{
			return new DefaultCreateNewElementInfo(newName);
		}

		IArisGroup group = getGroup(parentModelElementNode, env);
		// A null group here makes the method return null instead of an info object.
		IArisGroup parentGroup = ArisObjectUtilities.getGroupWithWriteAccess(designerComponent, group);
		if (parentGroup == null)
		{
			return null;
		}
		if (createPackage)
		{
			// The holder lets createNewGroup hand back the name it actually used. If no group is
			// created, the target group and the name stay unchanged.
			StringHolder strHldName = new StringHolder(newName);
			IArisGroup newGroup = ArisObjectUtilities.getDesignerContext(env).createNewGroup(parentGroup, strHldName);
			if (newGroup != null)
			{
				parentGroup = newGroup;
				newName = strHldName.getValue();
			}
		}
		// The previous current group is saved before the switch so that finishCreateNewElement can
		// restore it.
		IArisGroup currentGroup = env.getCurrentGroup();
		env.setCurrentGroup(parentGroup);

		return new UmlArisCreateNewElementInfo(newName, currentGroup, designerComponent);
	}

	/**
	 * Example: a parent node whose element base is a UmlObjDef yields the group of its object
	 * definition. Any other node, or an object without a group, falls back to the environment's
	 * root group.
	 */
	private static IArisGroup getGroup(UmlPackageTreeNode parentModelElementNode, IArisEnvironment env)
	{
		IArisGroup result = null;
		if (parentModelElementNode instanceof UmlModelElementBaseNode)
		{
			UmlElementBase umlBase = ((UmlModelElementBaseNode) parentModelElementNode).getUmlModelElement().getElementBase();
			if (umlBase instanceof UmlObjDef)
			{
				result = ((UmlObjDef) umlBase).getObjDef().getIArisGroup();
			}
		}
		if (result == null)
		{
			result = env.getRootGroup();
		}
		return result;
	}

	/**
	 * Infos of other types are ignored. If no group was current at preparation, nothing is
	 * restored.
	 */
	static void finishCreateNewElement(CreateNewElementInfo info)
	{
		if (info instanceof UmlArisCreateNewElementInfo)
		{
			IArisGroup curGroup = ((UmlArisCreateNewElementInfo) info).getCurrentGroup();
			if (curGroup != null)
			{
				curGroup.getIArisEnvironment().setCurrentGroup(curGroup);
			}
		}
	}

	public final String getNewName()
	{
		return m_strNewName;
	}

	private final IArisGroup getCurrentGroup()
	{
		return m_currentGroup;
	}
}
