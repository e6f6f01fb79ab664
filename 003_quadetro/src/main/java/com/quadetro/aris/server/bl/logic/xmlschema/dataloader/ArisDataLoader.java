/*
 * Gathers, starting from a schema class, the UML model elements that make up an imported XML
 * Schema. The gathered elements go into a single set: the class itself, and its XSD-stereotyped
 * comments and dependencies. They also include the elements its xsdContains dependencies point to,
 * followed level by level by those elements' comments, constraints, dependencies, generalizations,
 * nested elements, features and enumeration literals. load drives the walk; getArisData exposes
 * the set. Before each level is processed, the use-case executor receives that level's elements.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.dataloader;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.usecases.UseCaseExecutor;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ArisDataLoader
{
    /**
     * A set, so an element reached by more than one path is stored once; the level-by-level walk
     * itself never consults it.
     */
    private final HashSet<IUmlModelElement> m_arisData;
    private final IUmlClass                 m_schemaClass;

    private final UseCaseExecutor           useCaseExecutor;

    /**
     * The schema class is added at once, so getArisData before load returns just that class.
     */
    public ArisDataLoader(UseCaseExecutor useCaseExecutor, IUmlClass schemaClass)
    {
        this.useCaseExecutor = useCaseExecutor;
        
        this.m_arisData = new HashSet<IUmlModelElement>();
        this.m_schemaClass = schemaClass;

        this.m_arisData.add(m_schemaClass);
    }

    /**
     * A read-only view of the live set, so it reflects anything loaded after the call.
     */
    public Collection<IUmlModelElement> getArisData()
    {
        return Collections.unmodifiableCollection(this.m_arisData);
    }

    /**
     * The schema class's own comments and dependencies are collected before the walk starts at its
     * contained elements.
     */
    public void load() throws XMLSchemaImportException
    {
        this.loadAnnotations(this.m_schemaClass);
        this.loadDependencies(this.m_schemaClass);
        this.loadTopLevelElements();
    }

    /**
     * An element enters the first level only if it is the supplier of a dependency stereotyped
     * xsdContains and itself carries some XSD stereotype.
     */
    private void loadTopLevelElements() throws XMLSchemaImportException
    {
        List<IUmlModelElement> topLevelElements = new ArrayList<IUmlModelElement>();

        for (IUmlDependency dep : this.m_schemaClass.getClientDependencies())
        {
            if (ArisUtils.hasStereotype(dep, XsdStereotype.xsdContains))
            {
                final IUmlModelElement supplier = dep.getSupplier();

                if (hasXsdStereotype(supplier))
                {
                    this.m_arisData.add(supplier);
                    topLevelElements.add(supplier);
                }
            }
        }
        // Called even when the list is empty, in which case the executor receives an empty level
        // and the walk stops immediately.
        loadSchemaElementData(topLevelElements);
    }

    /**
     * Processes one level per call and recurses on the children it found, stopping when a level
     * yields none. For example, a top-level complex type gives its features as level two; if those
     * have no nested elements or features, the recursion ends there.
     */
    private void loadSchemaElementData(List<IUmlModelElement> elements) throws XMLSchemaImportException
    {
        this.useCaseExecutor.loadNextLevel(elements);

        List<IUmlModelElement> childs = new ArrayList<IUmlModelElement>();

        for (IUmlModelElement e : elements)
        {
            this.loadAnnotations(e);
            this.loadConstraints(e);
            this.loadDependencies(e);

            // These checks are not exclusive. An element that is both a namespace and a classifier
            // contributes nested elements and features to the next level.
            if (e instanceof IUmlNamespace)
            {
                childs.addAll(this.loadNestedElements((IUmlNamespace) e));
            }
            if (e instanceof IUmlClassifier)
            {
                this.loadGeneralizations((IUmlClassifier) e);
                childs.addAll(this.loadFeatureData((IUmlClassifier) e));
            }
            // Enumeration literals are added to the set but are not passed on as children, so they
            // are never walked themselves.
            if (e instanceof IUmlEnumeration)
            {
                this.loadEnumerationData((IUmlEnumeration) e);
            }
        }

        if (childs.size() > 0)
        {
            this.loadSchemaElementData(childs);
        }
    }

    /**
     * Stores the qualifying dependency relations only; their suppliers are followed just for the
     * schema class's xsdContains dependencies in loadTopLevelElements.
     */
    private List<? extends IUmlModelElement> loadDependencies(IUmlModelElement e)
    {
        List<IUmlDependency> results = new ArrayList<IUmlDependency>();

        for (IUmlDependency rel : e.getClientDependencies())
        {
            if (hasXsdStereotype(rel))
            {
                results.add(rel);
            }
        }

        this.m_arisData.addAll(results);

        return results;
    }

    private List<? extends IUmlModelElement> loadEnumerationData(IUmlEnumeration enuum)
    {
        List<? extends IUmlModelElement> literals = enuum.getLiterals();

        this.m_arisData.addAll(literals);

        return literals;
    }

    /**
     * Unlike the other relations, features are taken without a stereotype filter, and every one
     * becomes a child for the next level.
     */
    private List<? extends IUmlModelElement> loadFeatureData(IUmlClassifier classifier)
    {
        List<? extends IUmlModelElement> features = classifier.getFeatures();

        this.m_arisData.addAll(features);

        return features;
    }

    /**
     * Adds the generalization relations themselves, not the parent classifiers they point to.
     */
    private List<? extends IUmlModelElement> loadGeneralizations(IUmlClassifier element)
    {
        List<IUmlGeneralization> results = new ArrayList<IUmlGeneralization>();

        for (IUmlGeneralization rel : element.getGeneralizations())
        {
            if (hasXsdStereotype(rel))
            {
                results.add(rel);
            }
        }

        this.m_arisData.addAll(results);

        return results;
    }

    /**
     * Only owned elements with an XSD stereotype are kept, and these become children for the next
     * level.
     */
    private List<? extends IUmlModelElement> loadNestedElements(IUmlNamespace e)
    {
        List<IUmlModelElement> results = new ArrayList<IUmlModelElement>();

        for (IUmlModelElement element : e.getOwnedElements())
        {
            if (hasXsdStereotype(element))
            {
                results.add(element);
            }
        }

        this.m_arisData.addAll(results);

        return results;
    }

    /**
     * Reaches constraints through their relationship objects and keeps those carrying an XSD
     * stereotype.
     */
    private List<? extends IUmlModelElement> loadConstraints(IUmlModelElement constrained)
    {
        List<IUmlConstraint> result = new ArrayList<IUmlConstraint>();

        for (IUmlConstrainedElementRelationship rel : constrained.getConstrainedElementRelationshipsToConstraints())
        {
            final IUmlConstraint constraint = rel.getConstraint();
            if (hasXsdStereotype(constraint))
            {
                result.add(constraint);
            }
        }

        this.m_arisData.addAll(result);

        return result;
    }

    private List<? extends IUmlModelElement> loadAnnotations(IUmlModelElement essentialElement)
    {
        List<IUmlComment> results = new ArrayList<IUmlComment>();

        for (IUmlAnnotatedElementRelationship rel : essentialElement.getAnnotatedElementRelationshipsToComments())
        {
            IUmlComment comment = rel.getComment();
            if (hasXsdStereotype(comment))
            {
                results.add(comment);
            }
        }

        this.m_arisData.addAll(results);

        return results;
    }

    /**
     * True as soon as any stereotype's name resolves through XsdStereotype.getByName to a non-null
     * value; an element with no stereotypes gives false.
     */
    private boolean hasXsdStereotype(IUmlModelElement e)
    {
        for (IUmlStereotype stereotype : e.getStereotypes())
        {
            final String name = stereotype.getName();

            final XsdStereotype xsdStereotype = XsdStereotype.getByName(name);

            if (xsdStereotype != null)
            {
                return true;
            }
        }
        return false;
    }
}
