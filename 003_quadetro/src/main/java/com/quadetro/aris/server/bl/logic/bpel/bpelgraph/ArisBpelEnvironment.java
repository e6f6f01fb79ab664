/*
 * Serves lookups from BPEL code into the ARIS database behind one BPELContext: object definitions
 * by name, namespace and stereotype, models by GUID, client user data, and conversion between BPEL
 * definitions and UML model elements. Results come back as new ArisBpelDefinition wrappers, and
 * ARIS method or BPEL failures are rethrown as ArisBpelExcpetion with a localized or passed-on
 * message.
 */
package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.DefaultClientInfo;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEnvironment;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IClientInfo;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisElementFinder;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpel.properties.BpelResourceBundle;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

public final class ArisBpelEnvironment implements IArisBpelEnvironment
{
	private final BPELContext arisContext;

	public ArisBpelEnvironment(BPELContext context)
	{
		arisContext = context;
	}
	
	
	/*
	 * IArisBpelEnvironment Methods
	 */

	public final IArisBpelDefinition findDefinition(int symbolType, String namespace, String name, String stereotype) throws ArisBpelExcpetion 
	{
		try 
		{
			ArisUtils.getMaxArisNameLength(arisContext);
			
			// The text search runs on the object type that the symbol table maps the symbol to,
			// while the returned wrapper keeps the symbol type itself.
			int objectType = getObjectType(symbolType);
			
			List objDefs = ArisElementFinder.getObjDefsByText(arisContext, objectType, name, 1);
			
			return getArisBpelDefinition(objDefs, namespace, stereotype, symbolType);
		} 
		catch (AMethodException e) 
		{
			// Method errors get the generic localized message; the original cause stays attached.
			throw new ArisBpelExcpetion(getBundle().getString("ARIS_METHOD_ERROR.ERR"), e);
		}
		catch (BpelException e) 
		{
            throw new ArisBpelExcpetion(e.getMessage(), e);

        }
	}
	
	private int getObjectType(int symbolType) throws AMethodException 
	{
		return arisContext.getMethod().getISymbolMethod().getSymbolTblEntry(symbolType).ObjTypeNum;
	}

	/*
	 * Returns the first definition in the list of objDefs that matches namespace and stereotype.
	 * Returns null, if the empty list is passed in.
	 * If namespace filtering or stereotype filtering returns an empty list, the first entry of
	 * the previous list is used.
	 */
	
	private IArisBpelDefinition getArisBpelDefinition(List objDefs, String namespace, String stereotype, int symbolType)
	{		
		if (objDefs.size() == 0)
		{
			return null;
		}
		
		IObjDef objDef = (IObjDef) objDefs.get(0);
		
		List filteredDefs = ArisUtils.filterObjdefsByNamespace(objDefs, namespace, arisContext);
		if (filteredDefs.size() > 0)
			objDef = (IObjDef) filteredDefs.get(0);
		
		// Stereotype filtering works on the namespace result, so with no namespace match it sees
		// an empty list and the first definition of the whole list is kept. Example: three
		// definitions, two in the namespace, none with the stereotype, so the first of the two
		// namespace matches is returned.
		List stereotypeFilteredDefs = ArisUtils.filterObjdefsByStereotype(filteredDefs, stereotype, arisContext);
		if (stereotypeFilteredDefs.size() > 0)
			objDef = (IObjDef)stereotypeFilteredDefs.get(0);
			
		return new ArisBpelDefinition(arisContext, objDef, symbolType);
	}

	public IArisBpelDefinition getArisModelByGuid(String modelGuid) throws ArisBpelExcpetion 
	{
		try 
		{
		    IModel model = ArisElementFinder.getModelByGuid(this.arisContext, modelGuid);
		 
		    // A GUID with no matching model gives null rather than an exception.
		    if(model == null)
		        return null;
		    
		    return new ArisBpelDefinition(this.arisContext, model);
		}
		catch (BpelException e) 
		{
            throw new ArisBpelExcpetion(e.getMessage(), e);

        }
	}

	public IClientInfo getClientInfo() 
	{
		// A new DefaultClientInfo is built on each call from the user object manager's name and
		// client time zone.
		return new DefaultClientInfo(arisContext.getUserObjectManager().getUserName(),
				arisContext.getUserObjectManager().getClientTimeZone());
	}
	  
    public IUmlModelElement loadUmlModelElement(IArisBpelDefinition def)
    {
        // The cast needs this package's ArisBpelDefinition; any other IArisBpelDefinition
        // implementation fails with ClassCastException.
        IHasAttr hasAttr = ((ArisBpelDefinition) def).getArisDefinition();
        // Only connectable definitions can be loaded as UML elements; any other item yields null.
        if (!(hasAttr instanceof IConnectableDef))
        {
            return null;
        }
        IConnectableDef cDef = ((IConnectableDef) hasAttr);
        return ArisUtils.loadUmlModelElement(this.arisContext, cDef);
    }
    
    public IArisBpelDefinition loadBpelDefinition(IUmlModelElement umlElement, int appLevelSymbolType)
    {
        IObjDef objDef = UMLArisUtil.getObjDef(umlElement);
        // The result is a NODE definition whose type is the given symbol type.
        return new ArisBpelDefinition(this.arisContext, objDef, appLevelSymbolType);
    }

    
	/*
	 * Private methods
	 */
	private IResourceBundle getBundle() 
	{
		// Keyed by the context's GUI locale, like the element classes' resource bundle lookup.
		return BpelResourceBundle.getBundle(arisContext.getGuiLocale());
	}
}
