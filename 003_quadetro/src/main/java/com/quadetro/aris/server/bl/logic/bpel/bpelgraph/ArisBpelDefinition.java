/*
 * Wraps one ARIS item (a model, an object definition or a connection definition) as a BPEL
 * definition of kind GRAPH, NODE or EDGE, keeping a type number and the item that holds its
 * attributes and GUID. Attribute reads and writes go through the database maintenance language of
 * the shared BPELContext, and the method instance decides which attributes are allowed and how
 * text values are converted. Writing a null value deletes the attribute instead of storing it.
 * Equality and hash code rest only on the wrapped item, so two wrappers around the same item are
 * equal whatever kind or type they carry.
 */
package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.DefinitionKind;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.server.arisom.aris.IAttrDateDef;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.method.IMethodInstance;

final class ArisBpelDefinition extends ArisBpelElement implements IArisBpelDefinition

{   
	/**
	 * For NODE kinds this is the symbol type passed in, not the object definition's own type
	 * number; models and connections use their own type number.
	 */
	private final int typeNum;
	private final DefinitionKind definitionKind;
	private final IHasAttr hasAttr;
	private final IHasGUID hasGUID;

	ArisBpelDefinition(BPELContext arisContext, IModel model)
	{
		this (arisContext, DefinitionKind.GRAPH, model.getTypeNum(), model, model);
	}

	ArisBpelDefinition(BPELContext arisContext, IObjDef objDef, int symbolType)
	{
		this (arisContext, DefinitionKind.NODE, symbolType, objDef, objDef);
	}

	ArisBpelDefinition(BPELContext arisContext, ICxnDef cxnDef)
	{
		this (arisContext, DefinitionKind.EDGE, cxnDef.getTypeNum(), cxnDef, cxnDef);
	}
	
	/**
	 * The public constructors all end here, passing the same item as both attribute holder and
	 * GUID holder.
	 */
	private ArisBpelDefinition(BPELContext arisContext, DefinitionKind definitionKind, int typeNum, IHasAttr hasAttr, IHasGUID guid)
	{
		super(arisContext);
		this.definitionKind = definitionKind;
		this.typeNum = typeNum;
		this.hasAttr = hasAttr;
        this.hasGUID = guid;
	}
	
    /**
     * Gives package code such as equals and the environment's UML lookup access to the wrapped
     * item.
     */
    final IHasAttr getArisDefinition() 
	{
		return hasAttr;
	}
    
	
	/*
	 * Implementation of interface IArisBpelDefinition
	 */
	

	public final DefinitionKind getKind()
	{
		return definitionKind;
	}

	public final int getType()
	{
		return typeNum;
	}

	public final String getGuid()
	{
		return hasGUID.getGUID().toString();
	}

	public boolean isAttributeAllowed(int attrType) 
	{
		// The method's attribute rules are asked with the wrapped item's own kind and type number,
		// so for nodes the symbol type stored in typeNum plays no part.
		return getArisContext().getMethod().getIAttributeMethod()
				.isAllowedAttr(hasAttr.getItemKind(), hasAttr.getTypeNum(), attrType);
	}

	public String getAttribute(int attrType) 
	{
		// A missing attribute in the maintenance language gives null; otherwise the method
		// instance renders the value as text.
		IAttrDef attribute = hasAttr.getAttr(attrType, getArisContext().getContext().getDbMaintainanceLanguage());
		if(attribute == null)
			return null;
		else
			return ArisObjectsUtils.getAttrValueAsText(attribute, getArisContext().getMethod());
	}

	public void setAttribute(int attrType, String attributeValueText) throws ArisBpelExcpetion
	{
		// Any Throwable, including runtime errors from the text conversion, is wrapped into an
		// ArisBpelExcpetion whose localized message names the attribute type.
		try
		{
			ILanguage dbMaintainanceLanguage = getArisContext().getContext().getDbMaintainanceLanguage();
			if(attributeValueText != null)
			{
				IMethodInstance method = getArisContext().getMethod();
				ArisObjectsUtils.setAttrValueFromText(hasAttr, attrType, attributeValueText, dbMaintainanceLanguage, method);
			}
			else
				deleteAttribute(attrType, dbMaintainanceLanguage);
		}
		catch (Throwable t)
		{
		    String message = getResourceBundle().formatString("ATTRIBUTE_NOT_SET.ERR", new String [] {Integer.toString(attrType)});
		    throw new ArisBpelExcpetion(message, t);
		}
	}

	public void setAttribute(int attrType, Integer attributeValueInt) throws ArisBpelExcpetion
	{
		try 
		{
			ILanguage dbMaintainanceLanguage = getArisContext().getContext().getDbMaintainanceLanguage();
			if(attributeValueInt != null)
			{
				// An existing long attribute is updated in place and a missing one is created; an
				// existing attribute of any other kind is left unchanged.
				IAttrDef attr = hasAttr.getAttr(attrType, dbMaintainanceLanguage);
				if(attr instanceof IAttrLongDef)
					((IAttrLongDef) attr).setValue(attributeValueInt);
				else
					if(attr == null)
						hasAttr.createAttr(attrType, dbMaintainanceLanguage, attributeValueInt.intValue());					
			}
			else
				deleteAttribute(attrType, dbMaintainanceLanguage);
		}
		catch (AAOMException e) 
		{
		    String message = ArisUtils.getErrorMessage(getArisContext(), e);
		    throw new ArisBpelExcpetion(message, e);
		}
	}

	/**
	 * Used by the setters for null values; when the attribute does not exist nothing happens.
	 */
	private void deleteAttribute(int attrType, ILanguage dbMaintainanceLanguage) throws AAOMException 
	{
		IAttrDef attr = hasAttr.getAttr(attrType, dbMaintainanceLanguage);
		if(attr != null)
			attr.delete();
	}
	
	public void setAttribute(int attrType, byte[] blob) throws ArisBpelExcpetion 
	{
		try 
		{
			// Null handling and language choice are left to ArisObjectsUtils.setBlobAttribute,
			// which gets the whole context rather than just the language.
			ArisObjectsUtils.setBlobAttribute(hasAttr, attrType, blob, getArisContext().getContext());
		}
		catch (AAOMException e) 
		{
		    String message = ArisUtils.getErrorMessage(getArisContext(), e);
		    throw new ArisBpelExcpetion(message, e);
		}
	}
	
	public void setAttribute(int attrType, ADate date) throws ArisBpelExcpetion
	{
        try {
            ILanguage dbMaintainanceLanguage = getArisContext().getContext().getDbMaintainanceLanguage();
            if (date != null) 
            {
                // Same pattern as the integer setter: an existing date attribute is updated, a
                // missing one is created, any other kind is left unchanged.
                IAttrDef attr = hasAttr.getAttr(attrType, dbMaintainanceLanguage);
                if (attr instanceof IAttrDateDef) 
                {
                    ((IAttrDateDef) attr).setDate(date);
                } 
                else if (attr == null) 
                {
                    hasAttr.createAttr(attrType, dbMaintainanceLanguage, date);
                }
            } 
            else 
            {
                deleteAttribute(attrType, dbMaintainanceLanguage);
            }
        } 
        catch (AAOMException e) 
        {
            String message = ArisUtils.getErrorMessage(getArisContext(), e);
            throw new ArisBpelExcpetion(message, e);
        }
	}
	
	public final String getName()
	{
	    String result;
	    // Object definitions get their name from ArisUtils; models and connections read a text
	    // attribute directly.
	    if (hasAttr instanceof IObjDef)
	    {
	        result = ArisUtils.getName((IObjDef)hasAttr, getArisContext());
	    }
	    else
	    {
	        // Edges read attribute type 25 and models attribute type 1; if that attribute is
	        // absent or not a text attribute, the localized UNNAMED.STR text is returned.
	        int nameAttrType = definitionKind.equals(DefinitionKind.EDGE) ? 25 : 1;
	        IAttrDef nameAttrDef = hasAttr.getAttr(nameAttrType, getArisContext().getContext().getDbMaintainanceLanguage());
	        
	        if (nameAttrDef instanceof IAttrTextDef)
	        {
	            result = ((IAttrTextDef) nameAttrDef).getText();
	        }
	        else
	        {
	            result = getResourceBundle().getString("UNNAMED.STR");
	        }
	    }
	    return result;
	}
	
	public String getNamespace()
	{
	    // Only object definitions carry a namespace; models and connections yield null.
	    if (hasAttr instanceof IObjDef)
	    {
	        return ArisUtils.getNamespace((IObjDef) hasAttr, getArisContext());
	    }
	    return null;
	}

	public String getTypeAsString()
	{
		try 
		{
		    // Each kind looks up the API name in its own method table: symbols for nodes,
		    // connection base types for edges, model types for graphs.
		    if (definitionKind.equals(DefinitionKind.NODE))
		    {
		    	return getArisContext().getMethod().getISymbolMethod().getSymbolTblEntry(typeNum).a_APIName;
		    }
		    else if (definitionKind.equals(DefinitionKind.EDGE))
		    {
		    	return getArisContext().getMethod().getIConnectionMethod().getCxnBaseTypeTblEntry(typeNum).a_APIName;
		    }
		    else if (definitionKind.equals(DefinitionKind.GRAPH))
		    {
		    	return getArisContext().getMethod().getIModelMethod().getModelTypeTblEntry(typeNum).a_APIName;
		    }
		} 
		catch (Exception e)
		{
		    //nothing to do here
		}
		// Reached when a table lookup throws or when the kind matches none of the three, so
		// callers always get a string.
		return getResourceBundle().getString("UNKNOWN.STR");
	}

	
	/*
	 * Object methods
	 */

	public final String toString()
	{
		// Built from getName, getTypeAsString and getGuid, so it may show localized fallback texts
		// but still needs a GUID on the wrapped item.
		return getName() + " [kind: " + definitionKind.toString() + " type: " + getTypeAsString() + " guid: " + getGuid() + "]";
	}

	public final int hashCode()
	{
		// Kept in line with equals, which also looks only at the wrapped item.
		return hasAttr.hashCode() ;
	}
	
	public final boolean equals(Object other)
	{
	    if (this == other)
	    {
	        return true;
	    }
        if (!(other instanceof ArisBpelDefinition))
        {
            return false;
        }
		// Kind and type number are not compared: a node wrapper with a different symbol type
		// around the same object definition is still equal.
		return hasAttr.equals(((ArisBpelDefinition) other).getArisDefinition());
	}
}
