/*
 * Fills enumeration nodes in the package tree with one child per literal and keeps them in step
 * with model changes. A notification runs three steps in fixed order: drop a literal child that is
 * no longer in its enumeration, add a child for a literal reported as added or changed, and
 * re-sort the children when a literal moves. A creator is also offered that makes a new literal,
 * appends it to the enumeration and builds its tree node.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.Observable;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EnumerationLiteralsDataProvider extends TreeDataProvider {

	public EnumerationLiteralsDataProvider(UmlPackageTreeModel treeModel) {
		super(treeModel);
	}

	public List getChildNodes(UmlPackageTreeNode parentNode)
			throws UmlDesignerException {
		// Only namespace element nodes whose element is an enumeration get children; all other
		// nodes get the shared immutable empty list.
		IUmlEnumeration enumeration = getEnumerationFromNode(parentNode);
		if (enumeration == null)
			return Collections.EMPTY_LIST;

		ArrayList result = new ArrayList();

		UmlPackageTreeModel treeModel = getTreeModel();

		// Children follow the enumeration's literal order, so literals A, B and C give three nodes
		// in that order.
		List literals = enumeration.getLiterals();
		for(Iterator it = literals.iterator(); it.hasNext();){
			IUmlEnumerationLiteral literal = (IUmlEnumerationLiteral)it.next();
			result.add(new UmlEnumerationLiteralNode(treeModel, literal));
		}

		return result;
	}

	public void handleUmlNotify(UmlPackageTreeNode node,
			UpdateHint u) {
		removeLiteral(node);
		addLiteral(node, u);
		sortLiterals(node, u);
	}
	
	private void sortLiterals(UmlPackageTreeNode node,
			UpdateHint u) {
		// The enumeration node is sorted only when the moved literal still belongs to it.
		if (!(u instanceof IUmlEnumeration.LiteralPositionChangedHint))
			return;
		IUmlEnumeration enumeration = getEnumerationFromNode(node);
		if (enumeration == null)
			return;
		
		IUmlEnumeration.LiteralPositionChangedHint hint = (IUmlEnumeration.LiteralPositionChangedHint)u;
		
		if (hasLiteral(enumeration, hint.getEnumerationLiteral()))
			node.sortChildNodes();
	}

	private void removeLiteral(UmlPackageTreeNode subtreeRootNode) {
		if (!(subtreeRootNode instanceof UmlEnumerationLiteralNode)) {
			return;
		}

		UmlPackageTreeNode enumerationNode = subtreeRootNode.getParentNode();
		// A literal node without a parent is left alone.
		if (enumerationNode == null)
			return;
		
		IUmlEnumeration enumeration = getEnumerationFromNode(enumerationNode);
		if (enumeration == null)
			return;

		IUmlEnumerationLiteral literal = ((UmlEnumerationLiteralNode) subtreeRootNode)
				.getEnumerationLiteral();

		// The child is dropped when its literal is no longer found by identity in the parent
		// enumeration's list.
		if (!hasLiteral(enumeration, literal))
			enumerationNode.removeChildNode(subtreeRootNode);
	}

	private void addLiteral(UmlPackageTreeNode subtreeRootNode,
			UpdateHint u) {
		if (u instanceof IUmlElement.ElementWillBeDeletedHint
				|| u instanceof IUmlElement.ElementDeletedHint) {
			return;
		}

		IUmlEnumeration enumeration = getEnumerationFromNode(subtreeRootNode);
		if (enumeration == null)
			return;

		UmlPackageTreeModel treeModel = getTreeModel();

		Observable originator = u.getOriginator();
		// A child is added either on the enumeration's LiteralAddedHint or when a literal reports
		// a change, and in both cases the literal must be in the enumeration's list now.
		if (originator == enumeration) {
			if (u instanceof IUmlEnumeration.LiteralAddedHint) {
				final IUmlEnumerationLiteral literal = ((IUmlEnumeration.LiteralAddedHint) u)
						.getEnumerationLiteral();
				if (hasLiteral(enumeration, literal))
					subtreeRootNode.addChildNode(new UmlEnumerationLiteralNode(
							treeModel, literal));
			}
		} else
			if (originator instanceof IUmlEnumerationLiteral) {
				IUmlEnumerationLiteral str = (IUmlEnumerationLiteral)originator;
				if (hasLiteral(enumeration, str))
					subtreeRootNode.addChildNode(new UmlEnumerationLiteralNode(treeModel, str));
			}
	}

	/**
	 * @param enumeration
	 * @param literal
	 * @return <code>true</code>, wenn <code>literal</code> zur <code>enumeration</code> gehört,<br>
	 *         sonst <code>false</code>
	 */
	private static boolean hasLiteral(IUmlEnumeration enumeration,
			IUmlEnumerationLiteral literal) {
		// A null literal never matches, so a hint without a literal adds nothing.
		if (literal == null)
			return false;
		final List literals = enumeration.getLiterals();
		for(Iterator it = literals.iterator(); it.hasNext();){
			final IUmlEnumerationLiteral literal2 = (IUmlEnumerationLiteral) it.next();
			// Membership is decided by identity, not equals.
			if (literal == literal2)
				return true;
		}
		return false;
	}

	public List getCreateNewItemInfos(UmlPackageTreeNode nsNode) {
		// Only enumeration nodes offer creation, and then exactly one entry: a literal creator.
		if (getEnumerationFromNode(nsNode) == null)
			return Collections.EMPTY_LIST;

		ArrayList result = new ArrayList();
		result.add(new LiteralCreator(getTreeModel()));
		return result;
	}

	private static IUmlEnumeration getEnumerationFromNode(
			UmlPackageTreeNode nsNode) {
		if (!(nsNode instanceof UmlNamespaceElementNode))
			return null;
		IUmlModelElement elem = ((UmlNamespaceElementNode) nsNode)
				.getUmlModelElement();
		return elem instanceof IUmlEnumeration ? (IUmlEnumeration) elem : null;
	}

	/**
	 * Creates a literal with the runtime environment's element factory, attaches it to the
	 * enumeration of the node it was created under, and builds its tree node.
	 */
	private static class LiteralCreator extends ModelElementCreator {

		public LiteralCreator(UmlPackageTreeModel treeModel) {
			super(treeModel, "enumerationliteral");
		}

		protected IUmlModelElement createModelElement(String name,
				UmlPredefinedStereotypeKind stereotypeKind,
				UmlRuntimeEnvironment re) {
			return re.getElementFactory().createEnumerationLiteral(name,
					stereotypeKind);
		}

		protected void modelElementCreated(UmlHasEnvironmentNode nsNode,
				IUmlModelElement createdModelElement, ArrayList result) {

			// Precondition: nsNode must be an enumeration node, because the enumeration found here
			// is dereferenced without a null check.
			IUmlEnumeration enumeration = getEnumerationFromNode(nsNode);
			enumeration.addLiteral((IUmlEnumerationLiteral) createdModelElement);
			// The changed enumeration, not the new literal, is what gets reported in the result
			// list.
			result.add(enumeration);
		}

		protected UmlPackageTreeNode getNewPackageTreeNode(
				UmlPackageTreeModel treeModel, IUmlModelElement newModelElement) {
			return new UmlEnumerationLiteralNode(treeModel,
					(IUmlEnumerationLiteral) newModelElement);
		}

	}

}
