/*
 * Static helpers that link package tree nodes and UML elements to ARIS data. They read an object
 * definition or a model type number from a node, test whether a node is the diagram with a given
 * node id, and turn a server access failure into a localized UmlDesignerException. They also mark
 * or unmark an element as namespace root and map drag options to copy or move. The helpers share
 * no state and can be called in any order.
 */
package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.InsertDataOperation;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlModelElementBaseNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlConnectableDef;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

public class UmlArisPackageTreeUtilities
{
	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private UmlArisPackageTreeUtilities()
	{
	}

	/**
	 * @param umlPackageTreenode
	 * @return Funktion greift auf den UmlModelElementBaseNode zu und liefert die zugehoerige ARIS-ObjDef
	 *
	 */
	public static AObjDef getObjDef(UmlModelElementBaseNode umlPackageTreenode)
	{
		return ArisObjectUtilities.getObjDef( umlPackageTreenode.getUmlModelElement() );
	}

	public static int getModelTypenum(UmlDiagramNode umlDiagramNode)
	{
		// The model type is only available when the diagram's id also carries ARIS model info.
		UmlId id = umlDiagramNode.getDiagramDescriptor().getDiagramId();
		if ( id instanceof IHasArisModelInfo )
		{
			IHasArisModelInfo info = (IHasArisModelInfo) id;
			return info.getArisModelInfo().getModelType();
		}

		// Callers get -1 when the diagram id has no ARIS model info, so they must check for it
		// before using the value as a type number.
		return (-1); // Fehler...
	}

	public static boolean isDiagramNode(UmlPackageTreeNode packageTreeNode, INodeId id)
	{
		// Any node that is not a diagram node, including null, fails this check.
		if ( packageTreeNode instanceof UmlDiagramNode == false )
		{
			return false;
		}

		UmlDiagramNode diagramNode = (UmlDiagramNode) packageTreeNode;
		INodeId diagramNodeId = ArisObjectUtilities.getNodeId( diagramNode.getDiagramDescriptor() );
		// A diagram whose descriptor yields no node id never matches, even when the given id is
		// null as well, because this returns before equals is reached.
		if ( diagramNodeId == null )
		{
			return false;
		}

		return diagramNodeId.equals( id );
	}

	public static void handleServerAccessException(Exception ex, IServerContext serverContext, UmlPackageTreeModel treeModel) throws UmlDesignerException
	{
		String message = ex.getMessage();
		// A null message is replaced by empty text, so the format call always receives a string
		// for the message argument.
		if ( message == null )
		{
			message = "";
		}

		Locale locale = treeModel.getDesignerContainer().getLocale();
		// The pattern comes from the resource bundle for the designer container's locale and is
		// filled with the server name and the exception message, in that order.
		final String formatString = UmlArisResourceBundle.getBundle( locale ).getString( "PACKAGETREE.ServerAccessFailed.STR" );
		final String exceptionMessage = ATextHelper.FormatString( formatString, serverContext.getServerName(), message );
		// The method always throws and never returns normally.
		throw new UmlDesignerException( exceptionMessage );
	}

	/**
	 * @param modelElement
	 * @return markiert das UML-Element und liefert 'true', wenn das Element geaendert werden konnte, andernfalls 'false'
	 */
	public static boolean markAsNamespaceRootElement(IUmlModelElement modelElement)
	{
		UmlElementBase elementBase = modelElement.getElementBase();
		// Only attribute definition objects can carry the root marker, so other elements are left
		// untouched and reported as unchanged.
		if ( elementBase instanceof UmlAttrDefObject == false )
		{
			return false; // not changed
		}

		// The result is true if either step adds something. For example, an element that already
		// has the root attribute but lacks reorg flags still returns true.
		boolean modified = false;

		UmlAttrDefObject attrDef = (UmlAttrDefObject) elementBase;
		if ( UmlArisNamespaceHierarchy.hasRootElementAttribute(attrDef) == false )
		{
			UmlArisNamespaceHierarchy.setRootElementAttribute(attrDef);
			modified = true;

		}

		// Connectable definitions also receive reorg flags; unmarking below removes only the root
		// attribute and leaves these flags in place.
		if ( attrDef instanceof UmlConnectableDef )
		{
			UmlConnectableDef connectableDef = (UmlConnectableDef) attrDef;
			if ( connectableDef.hasReorgFlags() == false )
			{
				connectableDef.addReorgFlags();
				modified = true;
			}
		}

		return modified;
	}

	/**
	 * @param modelElement
	 * @return loescht die Markierung und liefert 'true', wenn das Element geaendert werden konnte, andernfalls 'false'
	 */
	public static boolean unmarkAsNamespaceRootElement(IUmlModelElement modelElement)
	{
		UmlElementBase elementBase = modelElement.getElementBase();
		if ( elementBase instanceof UmlAttrDefObject == false )
		{
			return false; // not changed
		}

		UmlAttrDefObject attrDef = (UmlAttrDefObject) elementBase;
		// Removal happens only when the attribute is present, so a second call on the same element
		// returns false.
		if ( UmlArisNamespaceHierarchy.hasRootElementAttribute(attrDef) )
		{
			UmlArisNamespaceHierarchy.removeRootElementAttribute(attrDef);
			return true;
		}

		return false; // unchanged
	}

	static InsertDataOperation getInsertDataOperation(final ADragDropOptions dragOptions)
	{
		// Any drag that is not a copy is treated as a move.
		if ( dragOptions.isCopy() )
		{
			return InsertDataOperation.Copy;
		}

		return InsertDataOperation.Move;
	}

}
