/*
 * Holds one XSD annotation built in memory from app-info and documentation lists that were already
 * collected, with no UML element behind it. The parent constructor receives null. The SOA-facing
 * overrides return null, -1 or empty results, and the setters do nothing, so the object serves
 * only to read its two lists.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAGroup;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAnnotation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDAppInfo;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDDocumentation;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XSDAnnotationImpl extends XSDStructureImpl implements XSDAnnotation
{
	private List<XSDAppInfo> xsdAppInfos = new ArrayList<XSDAppInfo>();
	private List<XSDDocumentation> xsdDocumentation = new ArrayList<XSDDocumentation>();
	
	/**
     * Constructs an annotation from the given app info and documentation items.
     */
	protected XSDAnnotationImpl(List<XSDAppInfo> xsdAppInfo, List<XSDDocumentation> xsdDocumentation, SOAEnvironmentImpl environment)
	{
		super(null, environment);

		// The given lists are stored as passed, replacing the empty defaults; later changes by the
		// caller show through the read-only views returned below.
		this.xsdAppInfos = xsdAppInfo;
		this.xsdDocumentation = xsdDocumentation;
	}
	
	@Override
	public boolean canNestedInNamespace() {
		return false;
	}
	
	@Override
	public String getId() {
		return null;
	}

	/**
	 * Callers get a read-only view, so the items can change only through the list given at
	 * construction.
	 */
	public List<XSDAppInfo> getAppInfo() throws XSDOMException
	{
		return Collections.unmodifiableList(xsdAppInfos);
	}

	public List<XSDDocumentation> getDocumentation() throws XSDOMException
	{
		return Collections.unmodifiableList(xsdDocumentation);
	}

	public XSDTypes getElementType() {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}

	/**
	 * Returns null because the annotation is created without a link to the structure it annotates.
	 */
	public XSDStructure getParent() throws XSDOMException 
	{
		return null;
	}

	@Override
	public int getDefaultSymbolNum() throws SOAException 
	{
		return -1;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public int getElementKind() {
		return -1;
	}

	@Override
	public SOAGroup getGroup() throws SOAException {
		return null;
	}

	@Override
	public void setName(String name)
			throws SOAException {
	}

	@Override
	public List<SOAModel> getOccuringModels(SOAModelTypes filterCompoundTypes) throws SOAException
	{
		return Collections.emptyList();
	}

	@Override
	public int getSymbolNum() {
		return -1;
	}

	@Override
	public int getTypeNum() {
		return -1;
	}

	/**
	 * Overridden to return null; code that reaches for the UML element through this object must
	 * handle its absence.
	 */
	@Override
	public IUmlModelElement getUmlModelElement()
	{
		return null;
	}

	@Override
	public void setDescription(String value)
			throws SOAException 
	{		
	}

	@Override
	public void setGroup(SOAGroup group)
			throws SOAException 
	{		
	}
}
