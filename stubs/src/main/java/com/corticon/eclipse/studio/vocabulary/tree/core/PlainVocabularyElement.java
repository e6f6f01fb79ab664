/*
 * Stand-in for the Corticon business rules studio and its EMF rule models (commercial, not on Maven
 * Central). Plain: the vocabulary's domain, entities, attributes and association ends as the tree model
 * keeps them, an Ecore package, its classes, their attributes and their references. Only the members
 * the project calls.
 */
package com.corticon.eclipse.studio.vocabulary.tree.core;

import com.corticon.eclipse.studio.vocabulary.core.IAssociationEnd;
import com.corticon.eclipse.studio.vocabulary.core.IAttribute;
import com.corticon.eclipse.studio.vocabulary.core.IDomain;
import com.corticon.eclipse.studio.vocabulary.core.IElement;
import com.corticon.eclipse.studio.vocabulary.core.IEntity;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.xmi.XMLResource;

/** One vocabulary element of an Ecore element, kept as that element's adapter so that it stays the same object. */
abstract class PlainVocabularyElement extends AdapterImpl implements IElement
{
    /** The element of an Ecore package, class, attribute or reference; null for null. */
    static IElement of(EObject named)
    {
        if (named == null)
        {
            return null;
        }
        for (Object adapter : named.eAdapters())
        {
            if (adapter instanceof PlainVocabularyElement)
            {
                return (PlainVocabularyElement) adapter;
            }
        }
        PlainVocabularyElement element = named instanceof EPackage ? new Domain() : named instanceof EClass ? new Entity()
            : named instanceof EReference ? new End() : new Attribute();
        named.eAdapters().add(element);
        return element;
    }

    static List of(List<? extends EObject> named)
    {
        List elements = new ArrayList();
        for (EObject each : named)
        {
            elements.add(of(each));
        }
        return elements;
    }

    public ENamedElement getNamedElement()
    {
        return (ENamedElement) getTarget();
    }

    public String getName()
    {
        return getNamedElement().getName();
    }

    public String getGUID()
    {
        return getNamedElement().eResource() instanceof XMLResource ? ((XMLResource) getNamedElement().eResource()).getID(getNamedElement()) : null;
    }

    public IElement getParent()
    {
        return of(getNamedElement().eContainer());
    }

    public List getChildren()
    {
        return new ArrayList();
    }

    private static class Domain extends PlainVocabularyElement implements IDomain
    {
        public EPackage getEPackage()
        {
            return (EPackage) getTarget();
        }

        public List getChildDomains()
        {
            return of(getEPackage().getESubpackages());
        }

        public List<IEntity> getChildEntities()
        {
            return of(getEPackage().getEClassifiers());
        }

        public List getChildren()
        {
            List children = getChildDomains();
            children.addAll(getChildEntities());
            return children;
        }

        public IDomain getParentDomain()
        {
            return (IDomain) getParent();
        }

        public boolean hasChildren()
        {
            return !getChildren().isEmpty();
        }
    }

    private static class Entity extends PlainVocabularyElement implements IEntity
    {
        public List<IAssociationEnd> getAllAssociationEnds()
        {
            return of(((EClass) getTarget()).getEReferences());
        }

        public List<IAttribute> getAllAttributes()
        {
            return of(((EClass) getTarget()).getEAttributes());
        }

        public List<IAttribute> getAllAttributes(boolean p0)
        {
            return getAllAttributes();
        }

        public List getChildren()
        {
            List children = getAllAttributes();
            children.addAll(getAllAssociationEnds());
            return children;
        }

        /** Its domain holds no domains: the name alone. */
        public Object getFullyQualifiedName()
        {
            return getName();
        }
    }

    private static class Attribute extends PlainVocabularyElement implements IAttribute
    {
        public com.corticon.rulesemf.canonicalvocabularymodel.CustomDataType getCustomDataType()
        {
            return null;
        }

        public String getDataType()
        {
            return null;
        }

        public String getMandatory()
        {
            return null;
        }

        public Object getMode()
        {
            return null;
        }

        public boolean isDataTypeCustom()
        {
            return false;
        }

        public boolean isExtendedTransient()
        {
            return false;
        }
    }

    private static class End extends PlainVocabularyElement implements IAssociationEnd
    {
        public IAssociationEnd getOpposite()
        {
            return (IAssociationEnd) of(((EReference) getTarget()).getEOpposite());
        }

        public Object getSourceEntity()
        {
            return getParent();
        }

        public IEntity getTargetEntity()
        {
            return (IEntity) of(((EReference) getTarget()).getEReferenceType());
        }

        public void setDescendent(boolean p0)
        {
        }
    }
}
