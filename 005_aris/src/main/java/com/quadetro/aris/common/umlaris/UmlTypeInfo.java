package com.quadetro.aris.common.umlaris;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.utils.iterators.Iterators;
import com.quadetro.utils.iterators.ObjectFilter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class UmlTypeInfo
    {
        private UmlMetaclass m_umlMetaclass;
        private UmlPredefinedStereotypeKind m_stereotype;
        private List m_notAssignableStereotypes;
        /**
         * Only predefined stereotypes take part in matching, so an element carrying only
         * user-defined ones is compared as if it had no stereotype.
         */
        private PredefinedStereotypeFilter m_filter = new PredefinedStereotypeFilter();
        
        private UmlTypeInfo(UmlMetaclass _umlMetaclass, UmlPredefinedStereotypeKind _stereotype, List _notAssignableStereotypes)
        {
            m_umlMetaclass = _umlMetaclass;
            m_stereotype = _stereotype;
            m_notAssignableStereotypes = _notAssignableStereotypes;
        }
        
        public static UmlTypeInfo createWithAnyStereotypeAssignable(UmlMetaclass _umlClass)
        {
            // A null stereotype means none is required; the empty list means none is excluded.
            return new UmlTypeInfo(_umlClass, null, Collections.EMPTY_LIST);
        }
        
        public static UmlTypeInfo createWithSomeStereotypesNotAssignable(UmlMetaclass _umlClass, UmlPredefinedStereotypeKind[] _notAssignableStereotypes)
        {
            // Arrays.asList is backed by the caller's array, so later writes to that array change
            // this instance's exclusions.
            return new UmlTypeInfo(_umlClass, null, Arrays.asList(_notAssignableStereotypes));
        }
        
        public static UmlTypeInfo createWithStereotypeMustMatch(UmlMetaclass _umlClass, UmlPredefinedStereotypeKind _stereotype)
        {
            return new UmlTypeInfo(_umlClass, _stereotype, Collections.EMPTY_LIST);
        }
        
        /**
         * Liefert <code>true</code>, wenn das Element ein UML-Element des vorgegebenen Metamodelltyps ist.
         */
        public boolean isTypeOf(IUmlModelElement _element)
        {

            // existiert ein Stereotyp?
            boolean stereotypeFound = false;
            
            // Stereotyp ermitteln
            for (Iterator iterator = Iterators.createFilterIterator(_element.getStereotypes().iterator(), m_filter); iterator.hasNext();)
            {
                // The element matches if any one of its predefined stereotypes fits, in whatever
                // order they come.
                stereotypeFound = true;
                IUmlStereotype stereotype = (IUmlStereotype) iterator.next();
                if (isTypeOf(_element.getMetaclass(), stereotype.getPredefinedType()))
                {
                    return true;
                }
            }

            // wenn das Element kein Stereotyp besitzt, mit Stereotype=null vergleichen
            if (!stereotypeFound)
            {
                // If a stereotype is required, an element without predefined stereotypes never
                // matches; otherwise null matches unless null is in the excluded list.
                return isTypeOf(_element.getMetaclass(), null);
            }           
            
            // vordefinierte Stereotypes vorhanden, aber keines passt
            return false;
            
        }
        
        /**
         * Liefert <code>true</code>, wenn das Element ein UML-Element der vorgegebenen Metaklasse ist.
         */
        public boolean isTypeOf(UmlMetaclass _metaclass)
        {
            // This compares only the metaclass and ignores stereotypes entirely.
            return m_umlMetaclass.equals(_metaclass);
        }
        
        /**
         * Liefert <code>true</code>, wenn diese Instanz mit der Metaklasse und dem vordefinierten
         * Stereotyp uebereinstimmt: wenn fuer diese Instanz ein Stereotyp vorgegeben ist,
         * muss <code>_predefinedStereotype</code> damit uebereinstimmen; anderenfalls darf
         * <code>_predefinedStereotype</code> nicht zu den nicht zuweisbaren Stereotypen gehoeren.
         */
        public boolean isTypeOf(UmlMetaclass _metaclass, UmlPredefinedStereotypeKind _predefinedStereotype)
        {
            if (!m_umlMetaclass.equals(_metaclass))
            {
                return false;
            }
            
            if (m_stereotype != null)
            {
                // The stereotypes are compared by reference, so a required stereotype is never
                // matched by null.
                return m_stereotype == _predefinedStereotype;
            }
            return ! m_notAssignableStereotypes.contains(_predefinedStereotype);
        }
        
        /**
         * Liefert die UmlModelElement-Klasse, zu der diese Instanz passt.
         */
        public UmlMetaclass getUmlModelElementClass()
        {
            return m_umlMetaclass;
        }
	
	static class PredefinedStereotypeFilter implements ObjectFilter
    {
        public boolean canUseObject(Object _data)
        {
            // The cast throws ClassCastException if the stereotype collection holds anything that
            // is not an IUmlStereotype.
            return ((IUmlStereotype)_data).isPredefined();
        }
    }
}
