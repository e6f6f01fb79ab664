/*
 * Imports the appinfo and documentation items of XML Schema annotations into the UML model as
 * comments. importAnnotations walks every annotation of a structure, and importAnnotation creates
 * one importer per item with the matching stereotype. Each importer takes the UML element already
 * imported for the annotated structure from the cache. It reuses an attached comment of the same
 * stereotype whose body matches after whitespace is normalized. Otherwise it creates a stereotyped
 * comment, links it to that element and stores the item's source as a tagged value.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.importer;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.profile.XsdTagDefinition;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImportException;
import com.quadetro.aris.server.bl.logic.xmlschema.profile.XsdStereotype;
import com.quadetro.aris.server.bl.logic.xmlschema.utils.ArisUtils;

import java.util.Enumeration;

import org.exolab.castor.xml.schema.Annotated;
import org.exolab.castor.xml.schema.Annotation;
import org.exolab.castor.xml.schema.AnnotationItem;
import org.exolab.castor.xml.schema.AppInfo;
import org.exolab.castor.xml.schema.Documentation;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.Structure;

/**
 * Handles de-/import of annotations.
 *
 * The contents of Annotation elements are imported as comments.
 */
public class AnnotationItemImporter extends XMLSchemaImporterBase 
{
    /**
     * Castor structure that owns the annotation; its UML counterpart is read from the import
     * cache, so it has to be imported before its annotations.
     */
    private final Structure m_annotated;
    private final Schema m_schema;
    /**
     * Stereotype of the comment, xsdAppInfo or xsdDocumentation as chosen in importAnnotation.
     */
    private final XsdStereotype m_stereotype;

    public AnnotationItemImporter(AnnotationItem element, XsdStereotype stereotype, Structure annotated, XMLSchemaImporterBase parent)
    {
        super(element, parent);
        m_stereotype = stereotype;
        m_annotated = annotated;
        m_schema = parent.getSchema();
    }

    @Override
    protected String getID() 
    {
        return null;
    }

    /**
     * Returns null; the stereotype is taken from m_stereotype and applied in createUmlElement
     * instead.
     */
    @Override
    protected XsdStereotype getStereotype()
    {
        return null;
    }

    @Override
    protected Schema getSchema()
    {
        return m_schema;
    }

    /**
     * Comments are named after their stereotype, so all comments of one kind share a name and
     * findComment tells them apart by body.
     */
    @Override
    protected String getName() 
    {
        return m_stereotype.getStereotypeName();
    }

    @Override
    protected IUmlModelElement findUmlElement() throws XMLSchemaImportException 
    {
        IUmlModelElement annotated = getCache().getImportedElement(m_annotated);
        String content = getContent();
        return findComment(annotated, content, m_stereotype);
    }

    @Override
    protected IUmlModelElement createUmlElement() throws XMLSchemaImportException 
    {
        String name = m_stereotype.getStereotypeName();
        IUmlComment comment = getElementFactory().createComment(name, null);
        setStereotype(comment, m_stereotype);
        String content = getContent();
        comment.setBody(content);

        IUmlModelElement annotated = getCache().getImportedElement(m_annotated);
        getElementFactory().createAnnotatedElementRelationship(comment, annotated);
        return comment;
    }

    @Override
    protected void setProperties(IUmlModelElement comment) throws XMLSchemaImportException 
    {
        AnnotationItem item = (AnnotationItem) getSchemaElement();
        setStringTaggedValue(comment, m_stereotype, XsdTagDefinition.source, item.getSource());
    }

    private String getContent() 
    {
        String content = ((AnnotationItem)getSchemaElement()).getContent();
        // Missing content becomes an empty string, so both the comment body and the comparison in
        // findComment receive a string.
        if (content == null) 
        {
            content = "";
        }
        return content;
    }

    private static IUmlComment findComment(IUmlModelElement annotated, String content, XsdStereotype stereotype)
    {
        for (IUmlAnnotatedElementRelationship annotatedElem : annotated.getAnnotatedElementRelationshipsToComments()) 
        {
            IUmlComment comment = annotatedElem.getComment();
            if (ArisUtils.hasStereotype(comment, stereotype)) 
            {
                // On both sides, runs of two or more whitespace characters and single line breaks
                // or tabs become one space. For example, "a\n   b" and "a\tb" both become "a b",
                // so text that was only reformatted still matches.
                String c = content.replaceAll("\\s\\s+|\\n|\\r|\\t", " ");
                String importedContent = comment.getBody().replaceAll("\\s\\s+|\\n|\\r|\\t", " ");
                if (c.equals(importedContent))
                {
                    return comment;
                }
            }
        }
        return null;
    }

    /**
     * Utility to import annotation elements.
     */
    public static final void importAnnotations(Annotated annotated, XMLSchemaImporterBase importerBase) throws XMLSchemaImportException 
    {
    	Enumeration<Annotation> annotations = annotated.getAnnotations();
    	while(annotations.hasMoreElements())
    	{
    		importAnnotation(annotated, annotations.nextElement(), importerBase);
    	}
    }
	
	public static void importAnnotation(Structure structure,Annotation annotation,XMLSchemaImporterBase importerBase)throws XMLSchemaImportException
	{
		// Appinfo items are imported before documentation items, each through a fresh importer
		// bound to the same annotated structure.
		Enumeration appInfos = annotation.getAppInfo();
		while(appInfos.hasMoreElements())
		{
            AnnotationItemImporter importer = new AnnotationItemImporter((AppInfo)appInfos.nextElement(), XsdStereotype.xsdAppInfo, structure, importerBase);
            importer.importElement();
		}
		
		Enumeration documentations = annotation.getDocumentation();
		while(documentations.hasMoreElements())
		{
			AnnotationItemImporter importer = new AnnotationItemImporter((Documentation)documentations.nextElement(), XsdStereotype.xsdDocumentation,structure, importerBase);
			importer.importElement();
		}
	}
	
}
