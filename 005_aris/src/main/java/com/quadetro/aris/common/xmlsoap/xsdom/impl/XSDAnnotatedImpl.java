/*
 * Builds the XSD annotation view of a UML model element from the comments attached to it.
 * getAnnotations scans the element's comment relationships twice, once through getAppInfo and once
 * through getDocumentation, and sorts each comment with an XSDOMUtils check. It then wraps both
 * resulting lists in at most one XSDAnnotationImpl that shares this object's environment.
 * Subclasses supply the UML element and environment through the protected constructor.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotated;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAppInfo;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDDocumentation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base version of any object, that may be annotated with comments and apps infos.
 *
 */
public abstract class XSDAnnotatedImpl extends XSDStructureImpl implements XSDAnnotated
{
	/**
     * Constructs an annotated structure. Only used by inheriting classes.
     */
	protected XSDAnnotatedImpl(IUmlModelElement umlElement, SOAEnvironmentImpl environment)
	{
		super(umlElement, environment);
	}

	/**
	 * Returns an empty list when no comment qualifies, otherwise a single-entry list; a comment
	 * that passes both checks appears in both item lists.
	 */
	public List<XSDAnnotation> getAnnotations() throws XSDOMException
	{
		ArrayList<XSDAnnotation> annotationList = new ArrayList<XSDAnnotation>();
		
		List<XSDAppInfo> appInfos = getAppInfo(); 
		List<XSDDocumentation> documentations = getDocumentation(); 
		if(appInfos.size() != 0 || documentations.size() != 0)
			annotationList.add(new XSDAnnotationImpl(appInfos, documentations, getEnvironment()));
			
		return Collections.unmodifiableList(annotationList);

	}
	
	/**
	 * Each qualifying comment gets a new XSDAppInfoImpl on every call, so repeated calls do not
	 * return the same objects.
	 */
	private List<XSDAppInfo> getAppInfo() throws XSDOMException
	{
		List<XSDAppInfo> appInfoList = new ArrayList<XSDAppInfo>();
		
        // get comments
        for(IUmlAnnotatedElementRelationship item: getUmlModelElement().getAnnotatedElementRelationshipsToComments())
        {
        	item = item;
            // get comment
            if(XSDOMUtils.isXSDAppInfo(item.getComment()))
            	appInfoList.add(new XSDAppInfoImpl(item.getComment(), getEnvironment()));
        }
		
        return appInfoList;
	}
	
	/**
	 * Works like getAppInfo but keeps the comments recognised as documentation.
	 */
	private List<XSDDocumentation> getDocumentation() throws XSDOMException
	{
		List<XSDDocumentation> documentationList = new ArrayList<XSDDocumentation>();
		
        // get comments
        for(IUmlAnnotatedElementRelationship item: getUmlModelElement().getAnnotatedElementRelationshipsToComments())
        {
        	item = item;
            // get comment
            if(XSDOMUtils.isXSDDocumentation(item.getComment()))
            	documentationList.add(new XSDDocumentationImpl(item.getComment(), getEnvironment()));
        }
		
			return documentationList;
	}
}
