package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility-Klasse fuer UML-Assoziationen und Assoziationsklassen
 */
public final class UmlAssociationUtilities {
    /**
     * Privater Konstruktor, um Instanziierung zu verhindern.
     */
    private UmlAssociationUtilities() {}

    /**
     * Prueft, ob association eine Assoziation zwischen classifier1 und classifier2 ist.
     * Falls eins der Argumente keine Assoziation bzw. kein Classifier ist, wir
     * <code>false</code> zugerueckgegeben.
     * 
     * @param association Assoziation, die untersucht werden soll
     * @param classifier1 1. Argument der Assoziation
     * @param classifier2 2. Argument der Assoziation
     * @return <code>true</code>, falls association den Parameter classifier1 und
     *         classifier2 verbindet, ansonsten <code>false</code>
     */
    public static boolean isAssociationBetween(
                                               final IUmlModelElement association,
                                               final IUmlModelElement classifier1,
                                               final IUmlModelElement classifier2) {
        // Wrong types give false instead of a ClassCastException, so callers may pass any model
        // elements.
        if (!(association instanceof IUmlAssociation)
            || !(classifier1 instanceof IUmlClassifier)
            || !(classifier2 instanceof IUmlClassifier)) {
            return false;
        }

        // The metaclass must be exactly association. An association class, which is also an
        // IUmlAssociation, is rejected here and must use isAssociationClassBetween.
        if (association.getMetaclass() != UmlMetaclass
            .fromRuntimeInterface(IUmlAssociation.class)) {
            return false;
        }

        return isAssociationBetweenImpl((IUmlAssociation) association,
                                        (IUmlClassifier) classifier1,
                                        (IUmlClassifier) classifier2);
    }

    /**
     * Prueft, ob associationClass eine Assoziation Klasse zwischen classifier1 und
     * classifier2 ist. Falls eins der Argumente keine Assoziation Klasse bzw. kein
     * Classifier ist, wir <code>false</code> zugerueckgegeben.
     * 
     * @param associationClass Assoziation, die untersucht werden soll
     * @param classifier1 1. Argument der Assoziation
     * @param classifier2 2. Argument der Assoziation
     * @return <code>true</code>, falls associationClass eine Assoziation zwischen dem
     *         Parmeter classifier1 und classifier2 ist, ansonsten <code>false</code>
     */
    public static boolean isAssociationClassBetween(
                                                    final IUmlModelElement associationClass,
                                                    final IUmlModelElement classifier1,
                                                    final IUmlModelElement classifier2) {
        // Wrong types give false instead of a ClassCastException.
        if (!(associationClass instanceof IUmlAssociationClass)
            || !(classifier1 instanceof IUmlClassifier)
            || !(classifier2 instanceof IUmlClassifier)) {
            return false;
        }

        // The metaclass must be exactly association class, so subtypes with a different metaclass
        // are rejected.
        if (associationClass.getMetaclass() != UmlMetaclass
            .fromRuntimeInterface(IUmlAssociationClass.class)) {
            return false;
        }

        // The upcast to IUmlAssociation lets association classes share the same end-matching
        // logic.
        return isAssociationBetweenImpl((IUmlAssociationClass) associationClass,
                                        (IUmlClassifier) classifier1,
                                        (IUmlClassifier) classifier2);
    }

    /**
     * Prueft, ob <code>association</code> zwischen <code>classifier1</codee> und
     * <code>classifier2</code> existiert.
     * @param association eine beliebige UML-Assoziation
     * @param classifier1 beteiligter Classifier
     * @param classifier2 beteiligter Classifier
     * @return <code>true</code>, wenn <code>classifier1</code> und
     *         <code>classifier2</code> mit <code>association</code> verbunden sind,
     *         sonst <code>false</code>.
     */
    private static boolean isAssociationBetweenImpl(
                                                    final IUmlAssociation association,
                                                    final IUmlClassifier classifier1,
                                                    final IUmlClassifier classifier2) {
        // True exactly when an end pair can be found; see getAssociationEndsOfParticipants for the
        // matching rules.
        return getAssociationEndsOfParticipants(association,
                                                classifier1,
                                                classifier2) != null;
    }

    /**
     * Gibt die Assoziationsenden zurueck, die mit den beiden Parametern verbunden sind.
     * @param association eine Assoziation oder Assoziationsklasse.
     * @param classifier1 1. Argument der Assoziation
     * @param classifier2 2. Argument der Assoziation
     * @return ein {@link AssociationEndPair} aus den beiden zum 1. bzw. 2. Argument
     *         gehoerenden Assoziationsenden; ein Paar, das das 1. bzw. 2. uebergebene
     *         Element verbindet. Oder <code>null</code>, falls kein derartiges
     *         AssoziationsEnden-Paar existiert.
     */
    public static AssociationEndPair getAssociationEndsOfParticipants(
                                                                      final IUmlAssociation association,
                                                                      final IUmlClassifier classifier1,
                                                                      final IUmlClassifier classifier2) {
        // With fewer than two ends no pair can exist, so both loops are skipped.
        List connections = association.getConnections();
        if (connections.size() < 2) {
            return null;
        }

        // classifier1 verbunden?
        IUmlAssociationEnd assocEndA = null;
        // Takes the first end whose type is classifier1, compared by identity.
        for (Iterator assocEndIter = connections.iterator(); assocEndIter.hasNext();) {
            IUmlAssociationEnd curAssocEnd = (IUmlAssociationEnd) assocEndIter.next();
            if (curAssocEnd.getType() == classifier1) {
                assocEndA = curAssocEnd;
                break;
            }
        }

        // classifier2 verbunden?
        IUmlAssociationEnd assocEndB = null;
        // Skipping assocEndA makes a reflexive association need two distinct ends. Example: ends
        // [A, A] with classifier1 = classifier2 = A pairs end 0 with end 1, while [A, B] with A, A
        // finds no second end and returns null.
        for (Iterator assocEndIter = connections.iterator(); assocEndIter.hasNext();) {
            IUmlAssociationEnd curAssocEnd = (IUmlAssociationEnd) assocEndIter.next();
            if (curAssocEnd != assocEndA && curAssocEnd.getType() == classifier2) {
                assocEndB = curAssocEnd;
                break;
            }
        }

        // Sind die Uebergebenen Classifier tatsaechlich durch diese Assoziation
        // verbunden?
        if (assocEndA == null || assocEndB == null || assocEndA == assocEndB) {
            return null;
        }

        // The order of the pair follows the arguments: end 1 belongs to classifier1 and end 2 to
        // classifier2.
        return new AssociationEndPair(assocEndA, assocEndB);
    }

    /**
     * Fuegt das Klassenelement und das Linienelement der Assoziationsklasse, deren
     * Hauptelement element ist, zur Ergebnisliste hinzu.
     * @param element Hauptelement der Assoziationsklasse
     * @param resultList Ergebnisliste
     */
    public static void getAssociationClassElements(final IUmlPresentationElement element,
                                                   ArrayList<IUmlDiagramElement> resultList) {
        // Both parts are added only if both exist. The class element goes in before the line
        // element, and nothing is added otherwise.
        IUmlEdgePresentationElement lineElement = getLineElementOfAssociationClass(element);
        if (lineElement != null) {
            IUmlNodePresentationElement classElement = getClassElementOfAssociationClass(lineElement);
            if (classElement != null) {
                resultList.add(classElement);
                resultList.add(lineElement);
            }
        }
    }

    /**
     * Wrapper-Klasse fuer ein beliebiges Paar von UML-Assoziationsenden.
     * <p>Gibt Auskunft ueber die Reihenfolge der Rueckgabewerte ({@link
     * #getAssociationEnd1()} und ({@link #getAssociationEnd2()}.
     */
    public static final class AssociationEndPair {
        /**
         * Both ends are non-null and fixed once built. Instances come only from
         * getAssociationEndsOfParticipants, which passes two distinct ends.
         */
        private final IUmlAssociationEnd m_associationEnd1;
        private final IUmlAssociationEnd m_associationEnd2;

        /**
         * Konstruktor.
         * @param associationEnd1 das erste Assoziationsende
         * @param associationEnd2 das zweite Assoziationsende
         */
        private AssociationEndPair(final IUmlAssociationEnd associationEnd1,
                final IUmlAssociationEnd associationEnd2) {
            // The constructor asserts that both ends are non-null.
            ADebug.Assert(associationEnd1 != null, "Parameter darf nicht null sein!");
            ADebug.Assert(associationEnd2 != null, "Parameter darf nicht null sein!");

            m_associationEnd1 = associationEnd1;
            m_associationEnd2 = associationEnd2;
        }

        /**
         * @return das erste Assoziationsende des Paares
         */
        public final IUmlAssociationEnd getAssociationEnd1() {
            return m_associationEnd1;
        }

        /**
         * @return das zweite Assoziationsende des Paares
         */
        public final IUmlAssociationEnd getAssociationEnd2() {
            return m_associationEnd2;
        }
    }

    /**
     * Prueft, ob element das Hauptelement einer Assoziationsklasse ist.
     * @param element uebergebenes PresentationElement
     * @return <code>true</code>, falls von element eine Linie der Assoziationsklasse
     *         ausgeht, sonst <code>false</code>.
     */
    public static boolean isMainElementOfAssociationClass(
                                                          final IUmlPresentationElement element) {
        // liefere Linienelement der Assoziationskasse zurueck
        IUmlEdgePresentationElement lineElementOfAssociationClass = getLineElementOfAssociationClass(element);

        // An element counts as a main element exactly when a matching line can be found from it.
        return lineElementOfAssociationClass != null;
    }

    /**
     * Prueft, ob element die Linie einer Assoziationsklasse ist.
     * @param element uebergebenes PresentationElement
     * @return <code>true</code>, falls element die Linie einer Assoziationsklasse ist,
     *         sonst <code>false</code>.
     */
    public static boolean isLineElementOfAssociationClass(
                                                          final IUmlPresentationElement element) {
        // Only edges can be the line of an association class.
        if (!(element instanceof IUmlEdgePresentationElement)) {
            return false;
        }

        IUmlEdgePresentationElement edgeElement = (IUmlEdgePresentationElement) element;
        // das enthaltene Element muss eine Assoziationsklasse referenzieren
        IUmlModelElement modelElement = edgeElement.getModelElement();
        // The edge must represent an association class.
        if (!(modelElement instanceof IUmlAssociationClass)) {
            return false;
        }

        // muss auf eine Klasse gezeichner werden
        IUmlPresentationElement targetPresentationElement = edgeElement.getTargetPresentationElement();
        // The target must be a node, so the cast in getClassElementOfAssociationClass can rely on
        // it.
        if (!(targetPresentationElement instanceof IUmlNodePresentationElement)) {
            return false;
        }

        // muss sich selber b doppelter enthalten sein
        if (edgeElement.getSourceModelElement() != modelElement
            || edgeElement.getTargetModelElement() != modelElement) {
            return false;
        }

        return true;
    }

    /**
     * Prueft, ob element das Klassenelement einer Assoziationsklasse ist.
     * @param element uebergebenes PresentationElement
     * @return <code>true</code>, falls element das Klassenelement einer
     *         Assoziationsklasse ist, sonst <code>false</code>.
     */
    public static boolean isClassElementOfAssociationClass(
                                                          final IUmlPresentationElement element) {
        // Only nodes can be the class element.
        if (!(element instanceof IUmlNodePresentationElement)) {
            return false;
        }

        // das enthaltene Element muss eine Assoziationsklasse referenzieren
        IUmlModelElement modelElement = element.getModelElement();

        if (!(modelElement instanceof IUmlAssociationClass)) {
            return false;
        }

        // der Assoziationsklasse kommt er auch halb-wegs nahe
        // muss eine referenzierung haben
        for (Iterator incomingEdgeIter = element.getIncomingEdgePresentationElements(); incomingEdgeIter
            .hasNext();) {
            IUmlEdgePresentationElement incomingElement = (IUmlEdgePresentationElement) incomingEdgeIter
                .next();

            // Some incoming edge must represent the same association class and start at an element
            // showing that same association class, i.e. the line from the main element.
            if (incomingElement.getModelElement() == modelElement
                && incomingElement.getSourcePresentationElement()
                    .getModelElement() == modelElement) {
                return true;
            }
        }
        return false;
    }

    /**
     * liefert die Linie einer Assoziationskasse, die vom
     * Objekt Element auf eine Assoziationsklasse gezeichnet wird. Dies ist ein
     * Indikator fuer eine Assoziationklasse.
     * @param element uebergebenes PresentationElement
     * @return Die Line, die auf Objekt gezeichnet wird. Null falls keine Assoziationklasse.
     */
    public static IUmlEdgePresentationElement getLineElementOfAssociationClass(
                                                            final IUmlPresentationElement element) {
        IUmlModelElement modelElement = element.getModelElement();

        // Returns null at once unless the element shows an association class, so ordinary
        // classifiers are never scanned.
        if (!(modelElement instanceof IUmlAssociationClass)) {
            return null;
        }
        // suche Linienelement von Hauptelement der Assoziationsklasse
        for (Iterator outgoingElemIter = element.getOutgoingEdgePresentationElements(); outgoingElemIter
            .hasNext();) {
            IUmlEdgePresentationElement outgoingElement = (IUmlEdgePresentationElement) outgoingElemIter
                .next();

            // Returns the first outgoing edge that represents the same association class and ends
            // at a node showing it too. Any later matches are ignored.
            if (outgoingElement.getModelElement() == modelElement) {

                // isAssociationClassElement noetig?
                IUmlPresentationElement targetPresentationElement = outgoingElement
                    .getTargetPresentationElement();
                // Die Zeichnungselemente der Klasse und der Assoziationsklasse
                // missbrauchen das modelElement.getRepresentations
                if (targetPresentationElement instanceof IUmlNodePresentationElement
                    && targetPresentationElement.getModelElement() == modelElement) {
                    return outgoingElement;
                }
            }
        }
        return null;
    }

    /**
     * liefert die Klasse zurÃ¼ck, die mit der Linie einer Assoziationsklasse gezeichnet. 
     * @param element uebergebenes PresentationElement
     * @return Die Class, die auf Linie gezeichnet wird. Null falls nicht (die Line des)
     *            Assoziationsklasse.
     */
    public static IUmlNodePresentationElement getClassElementOfAssociationClass(
                                                       final IUmlEdgePresentationElement element) {
        if (!isLineElementOfAssociationClass(element)) {
            return null;
        }

        // Safe cast: isLineElementOfAssociationClass has already required a node as the target.
        return (IUmlNodePresentationElement) (element)
            .getTargetPresentationElement();
    }

    /**
     * liefert das Anker-Element einer Assoziationsklasse, die Ã¼ber ihre Linie eine Asoziation markiert.
     * @param element uebergebenes PresentationElement
     * @return Das Objekt(Element), das auf Linie der Assoziationsklasse gezeichnet wird.
     *         Null falls nicht (die Line des) Assoziationsklasse.
     */
    public static IUmlPresentationElement getMainElementOfAssociationClassByLineElement(
                                                          final IUmlPresentationElement element) {
        if (!isLineElementOfAssociationClass(element)) {
            return null;
        }
        // The main element is the source of the line, as required by
        // isLineElementOfAssociationClass.
        return ((IUmlEdgePresentationElement) element)
            .getSourcePresentationElement();
    }

    /**
     * liefert das Anker-Element einer Assosiationsklasse, welche aber Ã¼ber seine Klasse markiert wird.
     * 
     * @param element uebergebenes PresentationElement
     * @return Das Objekt(Element), das auf Class der Assoziationsklasse gezeichnet wird. Null falls nicht
     *            (die Class des) Assoziationsklasse.
     */
    public static IUmlPresentationElement getMainElementOfAssociationClassByClassElement(
                                                      final IUmlPresentationElement element) {
        // Mirrors isClassElementOfAssociationClass but returns the matching source instead of
        // true. It yields null when the element is not a node, shows no association class, or has
        // no matching incoming edge.
        if (!(element instanceof IUmlNodePresentationElement)) {
            return null;
        }

        IUmlModelElement modelElement = element.getModelElement();

        if (!(modelElement instanceof IUmlAssociationClass)) {
            return null;
        }

        // der Assoziationsklasse kommt er auch halb-wegs nahe
        // muss eine referenzierung haben
        for (Iterator incomingEdgeIter = element.getIncomingEdgePresentationElements(); incomingEdgeIter
            .hasNext();) {
            IUmlEdgePresentationElement incomingElement = (IUmlEdgePresentationElement) incomingEdgeIter
                .next();

            if (incomingElement.getModelElement() == modelElement) {
                IUmlPresentationElement sourcePresentationElement = incomingElement
                    .getSourcePresentationElement();
                // Incoming edges for the same association class whose source shows something else
                // are skipped; the first source that qualifies is returned.
                if (sourcePresentationElement.getModelElement() == modelElement)
                    return sourcePresentationElement;
            }
        }

        return null;
    }

}
