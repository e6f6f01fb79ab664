/*
 * Turns a tagged-value wrapper into XMI output: its data values go into one embedded attribute,
 * and its ModelElement, Type and ReferenceValue ids become id-reference attributes. All of this
 * happens in the constructor. Dummy items get only the data values. Each reference attribute can
 * go into the open tag as one id string, into an embedded block of one reference per id, or both,
 * depending on what the superclass allows for the TaggedValue tag. Each embedded block uses its
 * own field to hold the wrapper element, so the open and close tags come from the same element.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiTaggedValueProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * The Class AXmiTaggedValueProxy represents a TaggedValue tag
 */
public class AXmiTaggedValueProxy extends AXmiModelElementProxy implements IXmiTaggedValueProxy
{
	/** The UML tag a ModelElement contains. */
	private XMLElement m_ModelElement = null;
	/** The UML tag a Type contains. */
	private XMLElement m_Type = null;
	/** The UML tag a ReferenceValue contains. */
	private XMLElement m_ReferenceValue = null;
	
	/**
	 * Instantiates a new a xmi tagged value proxy.
	 *
	 * @param umlElement the metamodel element that is used
	 * @param toolAdapterItemReference the reference to the ToolAdapter item
	 * @param iProvider the interface provider
	 * @param forDummy the flag indicating whether to create an item reference for a dummy item
	 */
	public AXmiTaggedValueProxy(IUmlElementWrapper umlElement, String toolAdapterItemReference,
			IInterfaceProvider iProvider, boolean forDummy)
	{
		super(umlElement, toolAdapterItemReference, iProvider, forDummy);
		addAttributes();
	}
	
	/**
	 * Adds the attributes.
	 */
	private void addAttributes()
	{
		addDataValues();
		
		// The three reference attributes point to other elements by id and are skipped for dummy
		// items, while the data values are still written.
		if(!isDummy()){
			addModelElement();
			addType();
			addReferenceValue();
		}
	}
	
	/**
	 * Adds the attribute DataValue.
	 */
	private void addDataValues()
	{
		// A null iterator, for example when the wrapper has the wrong type, adds nothing.
		Iterator dataValues = getDataValues();		        
		if(dataValues == null)
            return;
        
        StringBuffer datavalues = new StringBuffer();
		while(dataValues.hasNext()){
		    Object o = dataValues.next();
            // An expression gives body then language, joined by a semicolon. For example, an
            // expression with body "x>0" and language "OCL" followed by the string "abc" gives
            // "x>0;OCL;abc".
            if(o instanceof UmlExpression) {
                datavalues.append(((UmlExpression)o).getBody());
                datavalues.append(";");
                datavalues.append(((UmlExpression)o).getLanguage());
            } else {
                // Every element other than an expression is written with toString, so elements
                // must not be null.
                datavalues.append(o.toString());
            }
		    // A semicolon goes only between entries, never after the last one.
		    if(dataValues.hasNext()) {
                datavalues.append(";");
            }
        }
        
		// An empty iterator leaves the buffer empty, and then no DataValue attribute is added.
		// When there is content, the embedded attribute is added without the open-tag and embedded
		// checks used by the other attributes.
		if(datavalues.length() != 0) {
		    addEmbeddedAttribute(getItemBase().UML_TAGGEDVALUE_DATAVALUE,null,datavalues.toString(),getIndentForEmbeddedAttributes());
	    }
	}
	
	private Iterator getDataValues()
	{
		IUmlTaggedValueWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getDataValues();
	}
	
	/**
	 * Adds the attribute ModelElement.
	 */
	private void addModelElement()
	{
		String modelElement = getModelElement();
		
		if(modelElement == null)
            return;
		
		// The open-tag form passes the raw id string through getIDRefString, while the embedded
		// form below splits it into separate references.
		if (isAllowedOpenTagAttribute(getItemBase().UML_TAGGEDVALUE, getItemBase().UML_ATTR_MODEL_ELEMENT)) {		                
            addAttribute(getItemBase().UML_ATTR_MODEL_ELEMENT, getIDRefString(modelElement));
        }
		
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_TAGGEDVALUE, getItemBase().UML_ATTR_MODEL_ELEMENT)) {
            return;
        }
		
		// Space, semicolon and underscore all split ids: "m1 m2" gives two ModelElement
		// references. If there are no tokens, no wrapper is written.
		StringTokenizer st = new StringTokenizer(modelElement, " ;_");
		if(!st.hasMoreTokens())
			return;
		
		StringBuffer result = new StringBuffer();
		
		result.append(prepareModelElement());
		
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			if(token == null)
				continue;
			
			// References are indented two steps past the start indent, inside the ModelElement
			// wrapper tags.
			result.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT,
					convertTokenIntoIdRef(token), m_nStartIndent + 2));
		}
		
		result.append(endModelElement());
		
		// The full block, from wrapper open to wrapper close, is passed on as one preformatted
		// string.
		addFormattedIdRefAttribute(result.toString());
	}
	
	/**
	 * Adds the attribute Type.
	 */
	private void addType()
	{
		String type = getType();
		
		if(type == null)
            return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_TAGGEDVALUE, getItemBase().UML_ATTR_TYPE)) {
		    addAttribute(getItemBase().UML_ATTR_TYPE, getIDRefString(type));
        }
		
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_TAGGEDVALUE, getItemBase().UML_ATTR_TYPE)) {
		    return;
		}
		
		StringTokenizer st = new StringTokenizer(type, " ;_");
		if(!st.hasMoreTokens())
			return;
		
		StringBuffer result = new StringBuffer();
		
		result.append(prepareType());
		
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			if(token == null)
				continue;
	
			// Type ids become TagDefinition references, unlike the ModelElement and ReferenceValue
			// ids, which become ModelElement references.
			result.append(getEmbeddedIdRefAttribute(getItemBase().UML_TAGDEFINITION,
					convertTokenIntoIdRef(token), m_nStartIndent + 2));
		}
		
		result.append(endType());
		
		addFormattedIdRefAttribute(result.toString());
	}
	
	/**
	 * Adds the attribute ReferenceValue.
	 */
	private void addReferenceValue()
	{
		String referenceValue = getReferenceValue();
		
		if(referenceValue == null)
            return;
		
		if (isAllowedOpenTagAttribute(getItemBase().UML_TAGGEDVALUE, getItemBase().UML_ATTR_REFERENCE_VALUE)) {
		    addAttribute(getItemBase().UML_ATTR_REFERENCE_VALUE, getIDRefString(referenceValue));
        }
		
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_TAGGEDVALUE, getItemBase().UML_ATTR_REFERENCE_VALUE)) {
		    return;
		}
		
		// Tokenizing is the same as for ModelElement and Type, so "r1;r2" yields two references
		// inside the ReferenceValue wrapper.
		StringTokenizer st = new StringTokenizer(referenceValue, " ;_");
		if(!st.hasMoreTokens())
			return;
		
		StringBuffer result = new StringBuffer();
		
		result.append(prepareReferenceValue());
		
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			if(token == null)
				continue;
			
			result.append(getEmbeddedIdRefAttribute(getItemBase().UML_MODELELEMENT,
					convertTokenIntoIdRef(token), m_nStartIndent + 2));
		}
		
		result.append(endReferenceValue());
		
		addFormattedIdRefAttribute(result.toString());
	}
	
	/**
	 * The element is stored in a field so that endModelElement closes the same tag, which means
	 * that method must only be called after this one.
	 */
	private String prepareModelElement()
	{
		m_ModelElement = new XMLElement(getItemBase().UML_TAGGEDVALUE_MODELELEMENT, getIProvider());
		return getOpenInterTag(m_ModelElement);
	}
	
	private String endModelElement()
	{
		return getCloseInterTag(m_ModelElement);
	}
	
	private String prepareType()
	{
		m_Type = new XMLElement(getItemBase().UML_TAGGEDVALUE_TYPE, getIProvider());
		return getOpenInterTag(m_Type);
	}
	
	private String endType()
	{
		return getCloseInterTag(m_Type);
	}
	
	private String prepareReferenceValue()
	{
		m_ReferenceValue = new XMLElement(getItemBase().UML_TAGGEDVALUE_REFERENCEVALUE, getIProvider());
		return getOpenInterTag(m_ReferenceValue);
	}
	
	private String endReferenceValue()
	{
		return getCloseInterTag(m_ReferenceValue);
	}
	
	private String getModelElement()
	{
		IUmlTaggedValueWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getModelElement();
	}
	
	private String getType()
	{
		IUmlTaggedValueWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getType();
	}
	
	private String getReferenceValue()
	{
		IUmlTaggedValueWrapper item = getItem();
		if(item == null)
			return null;
		
		return item.getReferenceValue();
	}
	
	private IUmlTaggedValueWrapper getItem()
	{
		try{
			// A failed cast returns null instead of throwing, and every value getter above then
			// returns null, so no attributes are added.
			return (IUmlTaggedValueWrapper)getUmlWrapper();
		}catch(ClassCastException e){
		}
		
		return null;
	}
}
