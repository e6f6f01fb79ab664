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
 * Hilfsklasse f√ºr Assoziationen und
 * Assoziationsklassen. 
 */
public final class UmlAssociationUtilities
{
    // --Inner classes------------------------------------------------
    public static final class AssociationEndPair
    {
        /**
         * Private, so pairs are only created by getAssociationEndsOfParticipants. Both ends are
         * asserted to be non-null.
         */
        private AssociationEndPair(IUmlAssociationEnd assocEnd1, IUmlAssociationEnd assocEnd2)
        {
            ADebug.Assert(assocEnd1 != null, "Parameter darf nicht null sein!");
            ADebug.Assert(assocEnd2 != null, "Parameter darf nicht null sein!");
            
            m_associationEnd1 = assocEnd1;
            m_associationEnd2 = assocEnd2;
        }
        
        public final IUmlAssociationEnd getAssociationEnd1()
        {
            return m_associationEnd1;
        }

        public final IUmlAssociationEnd getAssociationEnd2()
        {
            return m_associationEnd2;
        }
        
        //--Attribute---------------------------------------------------------------------------------------------------------
        private final IUmlAssociationEnd    m_associationEnd1;
        private final IUmlAssociationEnd    m_associationEnd2;
    }
    
    //--Konstruktoren-------------------------------------------------------------------------------------------------------
    private UmlAssociationUtilities()
    {
    }

    //--Methoden------------------------------------------------------------------------------------------------------------
    /**
     * Pr√ºft, ob die erste √ºbergebene Assoziation eine Beziehung zwischen den anderen
     * beiden UML-Modellelementen darstellt.
     *
     * @param       assoc     	Assoziation, von der gepr√ºft werden soll, ob 
     * 							sie eine Beziehung zwischen cls1 und cls2 darstellt
     * @param       cls1  		UML-Modellelement, das von assoic anbgebunden ist
     * @param       cls2     	UML-Modellelement, das von assoic nicht an cls1 ankn√ºpft
     *
     * @return      Ergebnis des Tests
     */
    public static boolean isAssociationBetween(IUmlModelElement assoc, 
    											  IUmlModelElement cls1, IUmlModelElement cls2)
    {
    	// The type check comes first, so the casts below cannot fail.
    	if	(!(assoc instanceof IUmlAssociation && cls1 instanceof IUmlClassifier && cls2 instanceof IUmlClassifier))
    		return false;

    	// The exact metaclass must be that of an association. An association class passes the
    	// instanceof test but fails here; it is handled by isAssociationClassBetween.
    	if	(assoc.getMetaclass() != UmlMetaclass.fromRuntimeInterface (IUmlAssociation.class))
    		return	false;
    	
    	return	isAssociationBetweenImpl ((IUmlAssociation)assoc, (IUmlClassifier)cls1, (IUmlClassifier)cls2);
    }
    
    /**
     * Pr√ºft, ob die erste √ºbergebene Assoziationsklasse eine Beziehung zwischen den anderen
     * beiden UML-Modellelementen darstellt.
     *
     * @param       assocClass  Assoziationsklasse, von der gepr√ºft werden soll, ob 
     * 							sie eine Beziehung zwischen cls1 und cls2 darstellt
     * @param       cls1  		UML-Modellelement, das von assoic anbgebunden ist
     * @param       cls2     	UML-Modellelement, das von assoic nicht an cls1 ankn√ºpft
     *
     * @return      Ergebnis des Tests
     */
    public static boolean isAssociationClassBetween(IUmlModelElement assocClass, 
    											       IUmlModelElement cls1, IUmlModelElement cls2)
    {
    	if	(!(assocClass instanceof IUmlAssociationClass && cls1 instanceof IUmlClassifier && cls2 instanceof IUmlClassifier))
    		return false;

    	// Likewise, only the exact association-class metaclass qualifies.
    	if	(assocClass.getMetaclass() != UmlMetaclass.fromRuntimeInterface (IUmlAssociationClass.class))
    		return	false;
    	
    	return	isAssociationBetweenImpl ((IUmlAssociationClass)assocClass, (IUmlClassifier)cls1, (IUmlClassifier)cls2);
    }

    private static boolean isAssociationBetweenImpl(
    	IUmlAssociation assoc, IUmlClassifier cls1, IUmlClassifier cls2)
    {
        // The result is the same when cls1 and cls2 are swapped. It is true whenever one end is
        // typed cls1 and a different end is typed cls2.
        final AssociationEndPair endPair = getAssociationEndsOfParticipants(assoc, cls1, cls2);
        
        return endPair != null;
    }
    
    /**
     * Liefert die 2 Enden der &uuml;bergebenen Assoziation, die die angegebenen Partnerelemente anbinden.
     * 
     * @param assoc Assoziation, die genutzt werden soll
     * @param cls1 Partnerelement 1
     * @param cls2 Partnerelement 2
     * 
     * @return Paar der Enden oder <code>null</code>, wenn das Paar nicht ermittelt werden kann
     */
    public static AssociationEndPair getAssociationEndsOfParticipants(IUmlAssociation assoc, 
    																	  IUmlClassifier cls1, IUmlClassifier cls2)
    {
        // Fewer than two ends can never give a pair.
        final List	    			conns 	= assoc.getConnections();
        if  (conns.size() < 2)
            return  null;

        // Je ein passendes Ende suchen; das zweite Ende darf nicht das erste sein
        IUmlAssociationEnd srcEnd = null;
        // Types are compared by identity, and the first end typed cls1 wins.
        for (   Iterator iter = conns.iterator(); iter.hasNext(); )
        {
            final IUmlAssociationEnd currentEnd = (IUmlAssociationEnd)iter.next();
            if  (currentEnd.getType() == cls1)  {
                srcEnd = currentEnd;
                break;
            }
        }

        IUmlAssociationEnd dstEnd = null;
        for (   Iterator iter = conns.iterator(); iter.hasNext(); )
        {
            final IUmlAssociationEnd currentEnd = (IUmlAssociationEnd)iter.next();
            // Skipping srcEnd means a reflexive query (cls1 == cls2) needs two ends of that type.
            // Ends [A, A] give a pair, but ends [A, B] asked as (A, A) give null.
            if  (currentEnd != srcEnd && currentEnd.getType() == cls2)  {
                dstEnd = currentEnd;
                break;
            }
        }

        if (srcEnd == null || dstEnd == null || srcEnd == dstEnd)
            return null;
            
        return new AssociationEndPair(srcEnd, dstEnd );
    }
    
    /*
     * Ermittelt, ob eine gegebene Assoziation vom Typ Klasse ist, also Hauptlinie und Klasse im Presentationdiagramm 
     * Liefert die beiden zur Klasse gehörenden Diagrammelemente.
     */
    public static void getAssociationClassElements(IUmlPresentationElement rootPresEl, ArrayList<IUmlDiagramElement> aList)
    {
        // Adds the class node first and then the line, and only when both exist. Otherwise aList
        // is unchanged.
        final IUmlEdgePresentationElement assocClassLine = getLineElementOfAssociationClass(rootPresEl);
        if  (assocClassLine != null)   {       
            final IUmlNodePresentationElement assocClass = getClassElementOfAssociationClass(assocClassLine);
            if  (assocClass != null)    {
                aList.add(assocClass);
                aList.add(assocClassLine);
            }
        }
    }
    
    /**
     * Pr√ºft ob das angegebene Presentation-Element eine Assozaitionsklasse repr√§sentiert, 
     * ergo einsprechend konfiguriert ist.
     * 
     * @param rootPresEl Root-Element der PresEl-Hierarchie
     * 
     * @return Ergebnis der Pr√ºfung
     */
    public static boolean isMainElementOfAssociationClass(IUmlPresentationElement rootPresEl)
    {
        // True when rootPresEl has an outgoing edge of its own association class that ends on a
        // node of that same class.
        return  getLineElementOfAssociationClass(rootPresEl) != null;
    }
    
    /**
     * Pr√ºft, ob das angegebene Presentationelement die Hauptlinien-Kante einer Assoziationsklasse
     * darstellt.
     * 
     * @param nodeEl Knoten, der gepr√ºft werden soll
     * 
     * @return Ergebnis der Pr√ºfung
     */
    public static boolean isLineElementOfAssociationClass(IUmlPresentationElement nodeEl)
    {
        // An association class is shown as a main element, a line and a class node. The line is an
        // edge of that association class, running from the main element to a node of the same
        // class.
        if (!(nodeEl instanceof IUmlEdgePresentationElement))
            return false;

        final IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement)nodeEl;
        
        final IUmlModelElement modelEl = edge.getModelElement();
        
        if (!(modelEl instanceof IUmlAssociationClass))
            return false;
        
        final IUmlPresentationElement targetPrsEl = edge.getTargetPresentationElement();
        
        if (!(targetPrsEl instanceof IUmlNodePresentationElement))
            return false;
        
        // Both ends of the line must belong to the association class itself. A line of that class
        // leading to any other element does not count.
        if (edge.getSourceModelElement() == modelEl && edge.getTargetModelElement() == modelEl)
            return true;
        else
            return false;
    }

    /**
     * Pr√ºft, ob das angegebene Presentationelement den Klassenknoten einer Assoziationsklasse
     * darstellt.
     * 
     * @param nodeEl Knoten, der gepr√ºft werden soll
     * 
     * @return Ergebnis der Pr√ºfung
     */
    public static boolean isClassElementOfAssociationClass(IUmlPresentationElement nodeEl)
    {
        if (!(nodeEl instanceof IUmlNodePresentationElement))
            return false;
        
        final IUmlModelElement modelEl = nodeEl.getModelElement();
        
        if (!(modelEl instanceof IUmlAssociationClass))
            return false;
        
        final Iterator edges = nodeEl.getIncomingEdgePresentationElements();
        while(edges.hasNext())
        {
            final IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement)edges.next();
            
            // Mirrors isLineElementOfAssociationClass from the node side. Some incoming edge of
            // the same class must come from an element of the same class.
            if (edge.getModelElement() == modelEl && edge.getSourcePresentationElement().getModelElement() == modelEl)
                return true;
        }
        
        return false;
    }

    /**
     * Liefert das Hauptlinien-Element der Assoziationsklasse, die mit dem angegebenen Knoten
     * über eine eigentliche Assoziation verbunden ist.
     * 
     * @param assocClassEl Knoten, dessen Assocklasslinie geliefert werden soll
     * 
     * @return Hauptlinien-Kante oder <code>null</code>, wenn der Knoten nicht Assoziationsklasse ist oder 
     * 			keine Verbindung vorhanden    
     */
    public static IUmlEdgePresentationElement getLineElementOfAssociationClass(IUmlPresentationElement assocClassEl)
    {
        final IUmlModelElement modelEl = assocClassEl.getModelElement();
        
        if (!(modelEl instanceof IUmlAssociationClass))
            return null;
        
        // Returns the first matching edge. Edges of this class that lead to other elements are
        // skipped.
        final Iterator edges = assocClassEl.getOutgoingEdgePresentationElements();
        while(edges.hasNext())
        {
            final IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement)edges.next();
            
            // Muss eine links/rechts zeigen
            if (edge.getModelElement() == modelEl)    {
                final IUmlPresentationElement targetEl = edge.getTargetPresentationElement();
                
                // muss eine Element genau der Assoziationsklasse selbst belegen
                if (!(targetEl instanceof IUmlNodePresentationElement))
                    continue;
                
                if (targetEl.getModelElement() == modelEl)
                    return edge;
            }
        }
        
        return  null;
    }
    
    /**
     * Liefert den Klassenknoten der Assoziationsklasse.
     * 
     * @param assocClassLineEl Verbindungslinie, deren Klassenknoten geliefert werden soll
     * 
     * @return Knoten oder <code>null</code>, wenn die Verbindungslinie nicht Teil einer Assoziationsklasse ist
     */
    public static IUmlNodePresentationElement getClassElementOfAssociationClass(IUmlEdgePresentationElement assocClassLineEl)
    {
        // This check guarantees that the target is a node, so the cast below cannot fail.
        if (!isLineElementOfAssociationClass(assocClassLineEl))
            return null;
    
        return (IUmlNodePresentationElement)assocClassLineEl.getTargetPresentationElement();        
    }
    
    /**
     * Liefert das Element, das auf einer der Hauptlinien-Kante entspricht, wenn die Verbindungslinie zu einer Assoziationsklasse
     * gehˆrt.
     * 
     * @param assocClassLineEl Verbindungslinie, deren Kante geliefert werden soll
     * 
     * @return Kante oder <code>null</code>, wenn die Verbindungslinie nicht Teil einer Assoziationsklasse ist
     */
    public static IUmlPresentationElement getMainElementOfAssociationClassByLineElement(IUmlPresentationElement assocClassLineEl)
    {
        if (!isLineElementOfAssociationClass(assocClassLineEl))
            return null;
        
        // The source of the line is the main element.
        return ((IUmlEdgePresentationElement)assocClassLineEl).getSourcePresentationElement();
    }
    
    /**
     * Liefert das Element, das der Hauptlinien-Kante entspricht, wenn der Klassenknoten zu einer Assoziationsklasse
     * gehˆrt.
     * 
     * @param assocClassNodeEl Klassenknoten, dessen Hauptelement geliefert werden soll
     * 
     * @return Element oder <code>null</code>, wenn der Knoten nicht Teil einer Assoziationsklasse ist
     */
    public static IUmlPresentationElement getMainElementOfAssociationClassByClassElement(IUmlPresentationElement assocClassNodeEl)
    {
        if (!(assocClassNodeEl instanceof IUmlNodePresentationElement))
            return null;
        
        final IUmlModelElement modelEl = assocClassNodeEl.getModelElement();
        
        if (!(modelEl instanceof IUmlAssociationClass))
            return null;
        
        // Returns the source of the first incoming edge of the same class whose source also
        // belongs to that class.
        final Iterator edges = assocClassNodeEl.getIncomingEdgePresentationElements();
        while(edges.hasNext())
        {
            final IUmlEdgePresentationElement edge = (IUmlEdgePresentationElement)edges.next();
            
            // Muss eine links/rechts zeigen
            if (edge.getModelElement() == modelEl)    {
                final IUmlPresentationElement sourceEl = edge.getSourcePresentationElement();
                
                // muss eine Element genau der Assoziationsklasse selbst belegen
                if (sourceEl.getModelElement() == modelEl)
                    return sourceEl;
            }
        }
        
        return  null;    
    }
}
