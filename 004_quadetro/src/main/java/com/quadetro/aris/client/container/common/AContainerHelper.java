/*
 * Answers static questions about nodes and the running client, and opens models through the
 * container's command controller. A node counts as archived when its database context is not
 * NULL_DATABASE and its version context is not the workspace. It counts as ESR when its server
 * context is not NULL_SERVER and reports ESR server mode, and as read-only when either holds;
 * openModel uses this to decide whether to force write access. The runtime-mode and GUI-pattern
 * checks read the environment controller again on each call. The private constructor on an
 * abstract class stops it from being instantiated.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public abstract class AContainerHelper
{
	private AContainerHelper()
	{
		
	}
	
	/**
	 * Forces write access only when the node is neither archived nor ESR; for example, an archived
	 * node gives bForceWrite false.
	 */
	public static void openModel(IClientComponent component, INodeId nodeId)
	{
		boolean bForceWrite = !isReadOnlyNode(nodeId);
		
		component.getContainer().getCommandController().openNode(nodeId, true, bForceWrite, false, AOpenNodeReason.UNKNOWN);
	}
	
	/**
	 * The caller decides read-only here instead of it being derived from the node; readonly true
	 * opens without forcing write.
	 */
	public static void openModel(IClientComponent component, INodeId nodeId, boolean readonly)
	{
		boolean bForceWrite = !readonly;
		
		component.getContainer().getCommandController().openNode(nodeId, true, bForceWrite, false, AOpenNodeReason.UNKNOWN);
	}
	
	/**
	 * Returns true as soon as any non-null element is archived; a null or empty array, or one
	 * holding only nulls, gives false.
	 */
	public static boolean isArchiveSelection(INodeId[] nodeIds)
	{
		// multiselection possible
		if(nodeIds != null)
		{
			for (int i = 0; i < nodeIds.length; i++)
			{
				INodeId nodeId = nodeIds[i];
				// not null and version context not WORKSPACE
				// => archive selection
				if (nodeId != null && nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE
						&& !nodeId.getDatabaseContext().getVersionContext().isWorkspace())
					return true;
			}
		}
		
		return false;
	}
	
	public static boolean isArchiveSelection(INodeId nodeId)
	{
		// not null and version context not WORKSPACE
		// => archive selection
		if (nodeId != null && nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE
				&& !nodeId.getDatabaseContext().getVersionContext().isWorkspace())
			return true;
		
		return false;
	}	
	
	/**
	 * Returns the changelist number as text, so changelist 42 gives "42". It returns an empty
	 * string for a null context, a context without versioning, or the workspace.
	 */
	public static String getVersionContextName(IDatabaseContext databaseContext)
	{
		// get changelist
		if (databaseContext != null && databaseContext.isVersioningSupported()
				&& !databaseContext.getVersionContext().isWorkspace())
		{
			return Integer.toString(databaseContext.getVersionContext().getChangelistNumber());
		}
		
		return "";		
	}

	/**
	 * Uses the same conditions as getVersionContextName but wraps the number in brackets and shows
	 * changelist 0 as head: 0 gives "[head]" and 42 gives "[42]".
	 */
	public static String getVersionContextDisplayName(IDatabaseContext databaseContext)
	{
		// get changelist
		if (databaseContext != null && databaseContext.isVersioningSupported()
				&& !databaseContext.getVersionContext().isWorkspace())
		{
			if(databaseContext.getVersionContext().getChangelistNumber()==0)

				return "[head]";
			
			return "[" + databaseContext.getVersionContext().getChangelistNumber() + "]";
		}
		
		return "";		
	}


	/**
	 * Only INodeId identifiers can be archived; any other type gives false, and so does null,
	 * since instanceof is false for it.
	 */
	public static boolean isArchiveSelection(IIdentifier identifier)
	{
		if(identifier instanceof INodeId)
		{
			INodeId nodeId = (INodeId) identifier;
			
			// not null and version context not WORKSPACE
			// => archive selection
			if (nodeId != null && nodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE
					&& !nodeId.getDatabaseContext().getVersionContext().isWorkspace())
				return true;
			
		}
		
		return false;
	}
	
	/**
	 * Combines two different rules: the archive test looks at every element but the ESR test only
	 * at the first. So {plain node, archived node} is read-only, while {plain node, ESR node} is
	 * not.
	 */
	public static boolean isReadOnlyNode(INodeId[] nodeIds)
	{
		return isArchiveSelection(nodeIds) || isESRSelection(nodeIds);
	}
	
	public static boolean isReadOnlyNode(INodeId nodeId)
	{
		return isArchiveSelection(nodeId) || isESRSelection(nodeId);
	}
	
	public static boolean isReadOnlyNode(IIdentifier identifier)
	{
		return isArchiveSelection(identifier) || isESRSelection(identifier);
	}
	
	/**
	 * Public, unlike the single-node and identifier overloads; a null or empty array gives false.
	 */
	public static boolean isESRSelection(INodeId[] nodeIds)
	{
		// multiselection possible, only the first node is checked
		if(nodeIds != null && nodeIds.length > 0)
		{
			// server context set and server mode ESR
			// => ESR selection
			if (nodeIds[0].getServerContext() != ANodeIdFactory.NULL_SERVER
					&& nodeIds[0].getServerContext().getServerMode() == AServerMode.ESR)
				return true;
		}
		
		return false;
	}
	
	private static boolean isESRSelection(INodeId nodeId)
	{
		// not null and server mode ESR
		// => ESR selection
		if (nodeId != null && nodeId.getServerContext() != ANodeIdFactory.NULL_SERVER
				&& nodeId.getServerContext().getServerMode() == AServerMode.ESR)
			return true;
		
		return false;
	}	
	
	private static boolean isESRSelection(IIdentifier identifier)
	{
		if(identifier instanceof INodeId)
		{
			INodeId nodeId = (INodeId) identifier;
			
			// not null and server mode ESR
			// => ESR selection
			if (nodeId != null && nodeId.getServerContext() != ANodeIdFactory.NULL_SERVER
					&& nodeId.getServerContext().getServerMode() == AServerMode.ESR)
				return true;
		}

		return false;
	}

	public static boolean runsAsApplet(IClientContainer container)
	{
		return ( getRuntimeMode(container) == ARuntimeMode.APPLET );
	}

	/**
	 * The EMBEDDED runtime mode is what counts as running in XI, and
	 * isBusinessArchitectForSAPNetWeaver depends on it.
	 */
	public static boolean runsInXI(IClientContainer container)
	{
		return ( getRuntimeMode(container) == ARuntimeMode.EMBEDDED );
	}
	
	/**
	 * Accepts three modes, JAVAAPP, LAUNCHERAPP and IDEA, while runsAsJavaApp and
	 * runsAsLauncherApp each test just one of them.
	 */
	public static boolean runsAsApplication(IClientContainer container)
	{
		ARuntimeMode runtimeMode = getRuntimeMode(container);
		
		return ( runtimeMode == ARuntimeMode.JAVAAPP || runtimeMode == ARuntimeMode.LAUNCHERAPP || runtimeMode == ARuntimeMode.IDEA);
	}

	public static boolean runsAsJavaApp(IClientContainer container)
	{
		return ( getRuntimeMode(container) == ARuntimeMode.JAVAAPP );
	}
	
	public static boolean runsAsLauncherApp(IClientContainer container)
	{
		return ( getRuntimeMode(container) == ARuntimeMode.LAUNCHERAPP );
	}
	
	/**
	 * True for the ARCHITECT, SOAARCHITECT, ITARCHITECT, ARCHITECTmySAP and DEMO patterns. It is
	 * also true for any pattern when the runtime mode is EMBEDDED, through
	 * isBusinessArchitectForSAPNetWeaver, so an embedded client with the DESIGNER pattern is both
	 * a business architect and a business designer.
	 */
	public static boolean isBusinessArchitect(IClientContainer container)
	{
		return  (
				    AGuiPatternType.ARCHITECT.equals(getGuiPatternMode(container)) 
				    || isSOAArchitect(container)
				    || isITArchitect(container)
				    || isBusinessArchitectForSAPNetWeaver(container)
				    || AGuiPatternType.DEMO.equals(getGuiPatternMode(container))
				);
	}
	
	public static boolean isSiteAdmin(IClientContainer container)
	{
		return  (
				    AGuiPatternType.SITEADMIN.equals(getGuiPatternMode(container)) 
				    );
	}
	
	public static boolean isBusinessArchitectForSAPNetWeaver(IClientContainer container)
	{
		return  (
				    AGuiPatternType.ARCHITECTmySAP.equals(getGuiPatternMode(container)) || runsInXI(container)
				    );
	}	

	/**
	 * True for DESIGNER, SOADESIGNER, ITDESIGNER and DESIGNERmySAP; UMLDESIGNER is not included,
	 * and unlike the architect group, the runtime mode plays no part.
	 */
	public static boolean isBusinessDesigner(IClientContainer container)
	{
		return  (
					AGuiPatternType.DESIGNER.equals(getGuiPatternMode(container))
					|| isSOADesigner(container)
				    || isITDesigner(container)
					|| isBusinessDesignerForSAPNetWeaver(container)
				);
	}
	
	public static boolean isBusinessDesignerForSAPNetWeaver(IClientContainer container)
	{
		return  (
				    AGuiPatternType.DESIGNERmySAP.equals(getGuiPatternMode(container)) 
				    );
	}	
	
	public static boolean isUMLDesigner(IClientContainer container)
	{
		return  (
				    AGuiPatternType.UMLDESIGNER.equals(getGuiPatternMode(container)) 
				    );
	}

	public static boolean isSOADesigner(IClientContainer container)
	{
		return  (
				    AGuiPatternType.SOADESIGNER.equals(getGuiPatternMode(container)) 
				    );
	}

	public static boolean isBO(IClientContainer container)
	{
		return  (
				    AGuiPatternType.BO.equals(getGuiPatternMode(container)) 
				    );
	}
	
	public static boolean isBOSmartInput(IClientContainer container)
	{
		return  (
				    AGuiPatternType.SMARTINPUT.equals(getGuiPatternMode(container)) 
				    );
	}
	
	public static boolean isChangeManagementPattern(IClientContainer container)
	{
		return  (
					AGuiPatternType.CHANGEMANAGEMENT.equals(getGuiPatternMode(container)) 
				);
	}
	
	/**
	 * Every public runtime-mode and GUI-pattern check goes through one of these two accessors, and
	 * each accessor dereferences the container directly.
	 */
	private static ARuntimeMode getRuntimeMode(IClientContainer container)
	{
		return container.getEnvironmentController().getRuntimeMode();
	}
	
	private static AGuiPatternType getGuiPatternMode(IClientContainer container)
	{
		return container.getEnvironmentController().getGuiPatternMode();
	}

	
	public static boolean isSOAArchitect(IClientContainer container)
	{
		return  (
				    AGuiPatternType.SOAARCHITECT.equals(getGuiPatternMode(container)) 
				    );
	}

	/**
	 * The ITARCHITECT and ITDESIGNER checks are private and are reached only through
	 * isBusinessArchitect and isBusinessDesigner.
	 */
	private static boolean isITArchitect(IClientContainer container)
	{
		return (
				AGuiPatternType.ITARCHITECT.equals(getGuiPatternMode(container)) 
			   );
	}
	
	private static boolean isITDesigner(IClientContainer container)
	{
		return (
				AGuiPatternType.ITDESIGNER.equals(getGuiPatternMode(container)) 
			   );
	}
	
	
}
