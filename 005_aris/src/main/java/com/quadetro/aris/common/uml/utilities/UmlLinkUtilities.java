/*
 * Answers questions about UML links and link objects at two levels: in the model, whether a link
 * joins two given instances, and in diagrams, how the three presentation elements of a link object
 * relate. A link object is drawn as a main element, a node showing the same link object, and an
 * edge running from that node to the main element. Every diagram lookup here finds or checks that
 * edge first, because it is what ties the node and the main element together.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UmlLinkUtilities {
	/**
	 * Private constructor, since the class offers only static members.
	 */
	private UmlLinkUtilities() {
	}

	/**
	 * Requires the metaclass to be exactly Link's, so an element whose metaclass differs from it
	 * is rejected even when it passes the instanceof test; link objects go through
	 * isLinkObjectBetween instead.
	 */
	static public boolean isLinkBetween(IUmlModelElement link, IUmlModelElement instance1, IUmlModelElement instance2) {
		if (!(link instanceof IUmlLink)) {
			return false;
		}
		if (!(instance1 instanceof IUmlInstance)) {
			return false;
		}
		if (!(instance2 instanceof IUmlInstance)) {
			return false;
		}
		if (link.getMetaclass() != UmlMetaclass.fromRuntimeInterface(IUmlLink.class)) {
			return false;
		}

		return isLinkBetweenImpl((IUmlLink) link, (IUmlInstance) instance1, (IUmlInstance) instance2);
	}

	/**
	 * Same checks as isLinkBetween but for the exact LinkObject metaclass; the link object is then
	 * matched as a link through its owned ends.
	 */
	static public boolean isLinkObjectBetween(IUmlModelElement linkObject, IUmlModelElement instance1,
											  IUmlModelElement instance2) {
		if (!(linkObject instanceof IUmlLinkObject)) {
			return false;
		}
		if (!(instance1 instanceof IUmlInstance)) {
			return false;
		}
		if (!(instance2 instanceof IUmlInstance)) {
			return false;
		}
		if (linkObject.getMetaclass() != UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class)) {
			return false;
		}

		return isLinkBetweenImpl((IUmlLinkObject) linkObject, (IUmlInstance) instance1, (IUmlInstance) instance2);
	}

	/**
	 * True exactly when a matching ordered pair of ends exists.
	 */
	static private boolean isLinkBetweenImpl(IUmlLink link, IUmlInstance instance1, IUmlInstance instance2) {
		return getLinkEndsOfInstances(link, instance1, instance2) != null;
	}

	/**
	 * Returns the ends for instance1 and instance2, in that order, or null when the link has fewer
	 * than two ends or either instance has no end of its own. Instances are compared by identity.
	 * The same instance may be passed twice: the second search skips the end chosen first, so a
	 * self-link with ends [A, A] yields ends 0 and 1, while a link with ends on A and B returns
	 * null for (A, A).
	 */
	static public LinkEndPair getLinkEndsOfInstances(IUmlLink link, IUmlInstance instance1, IUmlInstance instance2) {
		List linkEnds = link.getOwnedLinkEnds();
		if (linkEnds.size() < 2) {
			return null;
		}

		IUmlLinkEnd start = null;
		// The first end on instance1 wins; later ends for the same instance are never taken as
		// start.
		for (Iterator iLinkEnds = linkEnds.iterator(); iLinkEnds.hasNext(); ) {
			IUmlLinkEnd curLinkEnd = (IUmlLinkEnd) iLinkEnds.next();
			if (curLinkEnd.getInstance() == instance1) {
				start = curLinkEnd;
				break;
			}
		}

		IUmlLinkEnd end = null;
		// The whole list is searched again, not just the part after start, so instance2's end may
		// come before instance1's end in the list.
		for (Iterator iLinkEnds = linkEnds.iterator(); iLinkEnds.hasNext(); ) {
			IUmlLinkEnd curLinkEnd = (IUmlLinkEnd) iLinkEnds.next();
			if (curLinkEnd == start) {
				// nicht start als end uebernehmen
				continue;
			}
			if (curLinkEnd.getInstance() == instance2) {
				end = curLinkEnd;
				break;
			}
		}

		if (start == null || end == null || start == end) {
			return null;
		}

		return new LinkEndPair(start, end);
	}

	/**
	 * Appends the object node and then the line edge of the link object shown by the given main
	 * element; when either cannot be found the list is left unchanged.
	 */
	static public void getLinkObjectElements(IUmlPresentationElement sourcePresentationElement,
											 ArrayList<IUmlDiagramElement> diagramElementList) {
		IUmlEdgePresentationElement lineElement
				= getLineElementOfLinkObject(sourcePresentationElement);
		if (lineElement != null) {
			IUmlNodePresentationElement objectElement
					= getObjectElementOfLinkObject(lineElement);
			if (objectElement != null) {
				diagramElementList.add(objectElement);
				diagramElementList.add(lineElement);
			}
		}
	}

	/**
	 * An element counts as main when it receives a line edge from a node showing the same link
	 * object.
	 */
	public static boolean isMainElementOfLinkObject(IUmlPresentationElement sourcePresentationElement) {
		return getLineElementOfLinkObject(sourcePresentationElement) != null;
	}

	/**
	 * Checks the shape of a line edge: it carries a link object, starts at a node, and the model
	 * elements at both its source and its target are that same link object.
	 */
	public static boolean isLineElementOfLinkObject(IUmlPresentationElement sourcePresentationElement) {
		if (!(sourcePresentationElement instanceof IUmlEdgePresentationElement)) {
			return false;
		}
		IUmlEdgePresentationElement lineElement = (IUmlEdgePresentationElement) sourcePresentationElement;
		IUmlModelElement linkObject = lineElement.getModelElement();
		if (!(linkObject instanceof IUmlLinkObject)) {
			return false;
        }
        if (!(lineElement.getSourcePresentationElement() instanceof IUmlNodePresentationElement)) {
            return false;
        }
        if (lineElement.getSourceModelElement() != linkObject || lineElement.getTargetModelElement() != linkObject) {
            return false;
        }
        return true;
    }

    /**
     * True when the node shows a link object and has an outgoing edge carrying that link object
     * whose target presents the same link object, meaning the node is where a line edge starts.
     */
    public static boolean isObjectElementOfLinkObject(IUmlPresentationElement sourcePresentationElement) {
        if (!(sourcePresentationElement instanceof IUmlNodePresentationElement)) {
            return false;
        }

        IUmlModelElement objectElemModelElement = sourcePresentationElement.getModelElement();
        if (!(objectElemModelElement instanceof IUmlLinkObject)) {
            return false;
        }

        for (Iterator edges = sourcePresentationElement.getOutgoingEdgePresentationElements(); edges.hasNext(); ) {
            IUmlEdgePresentationElement curEdge = (IUmlEdgePresentationElement) edges.next();
            if (curEdge.getModelElement() != objectElemModelElement) {
                continue;
            }
            if (curEdge.getTargetPresentationElement().getModelElement() != objectElemModelElement) {
                continue;
            }
            return true;
        }
		return false;
	}

	/**
	 * @return Referenzierung zum Line-Element, <code>null</code> sonst
	 */
	public static IUmlEdgePresentationElement getLineElementOfLinkObject(IUmlPresentationElement sourcePresentationElement) {
		// The argument must be non-null, because its model element is read at once.
		IUmlModelElement linkObject = sourcePresentationElement.getModelElement();
		if (!(linkObject instanceof IUmlLinkObject)) {
			return null;
		}

		// Only incoming edges are searched, so this succeeds for the main element and not for the
		// object node, where the line edge is outgoing.
		for (Iterator i = sourcePresentationElement.getIncomingEdgePresentationElements(); i.hasNext(); ) {
			IUmlEdgePresentationElement curEdge = (IUmlEdgePresentationElement) i.next();
			if (curEdge.getModelElement() != linkObject) {
				continue;
			}
			IUmlPresentationElement parent = curEdge.getSourcePresentationElement();
			if (!(parent instanceof IUmlNodePresentationElement)) {
				continue;
			}
			if (parent.getModelElement() == linkObject) {
				return curEdge;
			}
		}
		return null;
	}

	/**
	 * The cast holds because isLineElementOfLinkObject has already required a node as the edge's
	 * source.
	 */
	public static IUmlNodePresentationElement getObjectElementOfLinkObject(IUmlEdgePresentationElement lineElementOfLinkObject) {
		if (!isLineElementOfLinkObject(lineElementOfLinkObject)) {
			return null;
		}
		return (IUmlNodePresentationElement) lineElementOfLinkObject.getSourcePresentationElement();
	}

	/**
	 * Accepts any presentation element and returns null unless it is a line edge; otherwise it
	 * returns the element the edge points to.
	 */
	public static IUmlPresentationElement getMainElementOfLinkObjectByLineElement(IUmlPresentationElement linkObjectElement) {
		if (!isLineElementOfLinkObject(linkObjectElement)) {
			return null;
		}
		return ((IUmlEdgePresentationElement) linkObjectElement).getTargetPresentationElement();
	}

	/**
	 * @return Das Eingangspräsentationselement zu einer Instanzpräsentationsgruppe oder <code>null</code>
	 */
	public static IUmlPresentationElement getMainElementOfLinkObjectByObjectElement(IUmlPresentationElement element) {
		// Mirrors getLineElementOfLinkObject from the node side: the first outgoing edge that
		// carries the link object and whose target presents the same link object gives the main
		// element.
		if (!(element instanceof IUmlNodePresentationElement)) {
			return null;
		}
		IUmlModelElement linkObject = element.getModelElement();
		if (!(linkObject instanceof IUmlLinkObject)) {
			return null;
		}
		for (Iterator i = element.getOutgoingEdgePresentationElements(); i.hasNext(); ) {
			IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement) i.next();
			if (edge.getModelElement() != linkObject) {
				continue;
			}
			IUmlPresentationElement target = edge.getTargetPresentationElement();
			if (target.getModelElement() != linkObject) {
				continue;
			}

			// ist offensichtlich eine Instanzgruppe
			return target;
		}
		return null;
	}

	/**
	 * Ordered, immutable pair of link ends, where end 1 belongs to the first instance asked for
	 * and end 2 to the second. Only getLinkEndsOfInstances creates it, since the constructor is
	 * private.
	 */
	public final static class LinkEndPair {
		private final IUmlLinkEnd m_linkEnd1;
		private final IUmlLinkEnd m_linkEnd2;

		private LinkEndPair(IUmlLinkEnd linkEnd1, IUmlLinkEnd linkEnd2) {
			// Both ends are checked with ADebug.Assert; within this class the only caller passes
			// ends it has already checked for null.
			ADebug.Assert(linkEnd1 != null, "Parameter darf nicht null sein!");
			ADebug.Assert(linkEnd2 != null, "Parameter darf nicht null sein!");
			m_linkEnd1 = linkEnd1;
			m_linkEnd2 = linkEnd2;
		}

		public final IUmlLinkEnd getLinkEnd1() {
			return m_linkEnd1;
		}

		public final IUmlLinkEnd getLinkEnd2() {
			return m_linkEnd2;
		}
	}
}
