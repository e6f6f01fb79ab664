/*
 * Collects the object definitions of one object type found under a set of groups, then keeps only
 * those whose UML model element carries a requested stereotype.
 * collectElementsInGroupsWithStereotype gets the search and explorer macro interfaces, searches
 * each group in turn and gathers the resulting node ids. It releases both interfaces before
 * passing the list to filterElementsWithStereotype. That method opens a UML designer interface,
 * resolves each node to its UML element, tests the stereotype and then destroys the designer. Both
 * methods are static and share no state.
 */
package com.quadetro.aris.client.components.wsdlimport.logic;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.search.macro.ASearchMacroException;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.components.wsdlimport.properties.AWSDLResourceBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlStereotypesUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExportHelper {
	/**
     * Filters out elements for a given UML stereotype - shows only elements with requested stereotype
     * @param container - AClientContainer 
     * @param toFilter - the elements collection
     * @param stereotype - UML stereotype
     * @return the filtered elements collection
     */
    public static List<INodeId> filterElementsWithStereotype(IClientContainer container, List<INodeId> toFilter, String stereotype) {
		List<INodeId> filtered = new ArrayList<INodeId>();
		// The handler must be initialised before getInterface is called, and the interface it
		// returns is released through the same handler after the loop.
		IMacroHandler umlHandler = AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.UMLDESIGNER);
		umlHandler.init();
		IUmlArisDesigner umlDesigner = (IUmlArisDesigner)umlHandler.getInterface();
		for(INodeId nodeId : toFilter) {
			try {
				// Each node id is turned into a macro object and cast to a connectable definition,
				// so the input is expected to hold definitions rather than groups or models.
				IConnectableDef objDef = (IConnectableDef)AMacroObjectFactory.createObject(nodeId);
				if(UmlStereotypesUtilities.hasStereotype(umlDesigner.getUmlModelElement(objDef), stereotype))
					filtered.add(nodeId);
			} catch (UmlScriptingException e) {			
				// A node whose UML element cannot be read is dropped from the result instead of
				// failing the whole filter.
				continue;
			}			
		}
		umlHandler.destroy(umlDesigner);
		// The filtered list keeps the input order; an empty input gives an empty list.
		return filtered;
	}
    /**
     * 
     * @param container - AClientContainer 
     * @param rootGroups - array of groups
     * @param stereotype - UML stereotype
     * @param objectType - object type to search for in the groups
     * @return  collection of elements with requested UML stereotype
     * @throws Exception - if the search in a group fails
     */
    public static List<INodeId> collectElementsInGroupsWithStereotype(IClientContainer container, INodeId[] rootGroups,        	
    		String stereotype, 
    		int objectType)
    		throws Exception {
        List<INodeId> nodes = new ArrayList<INodeId>();
        IMacroHandler searchHandler = AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.SEARCH);
        // The explorer interface is only needed to build the group path for the error message
        // below.
        IMacroHandler explorerHandler = AMacroBase.getMacroComponent(container.getComponentController(), AMacroInterfaceId.EXPLORER);
        ISearchMacroInterface search = (ISearchMacroInterface)searchHandler.getInterface();
        IMacroExplorer explorer = (IMacroExplorer)explorerHandler.getInterface();
        try {
            for (INodeId groupId : rootGroups) {
                IObjDef[] objDefs = null;
                IGroup group = (IGroup)AMacroObjectFactory.createObject(groupId);
                try {
                    // One search per root group, restricted to the single requested object type
                    // and using the pattern "*".
                    objDefs = search.searchObjects(group, new int[] { objectType }, "*", 12);
                } catch (ASearchMacroException exc) {
                    // A failed search aborts the whole collection with a localized message naming
                    // the failing group's path; the finally block still releases both interfaces.
                    throw new Exception(AWSDLResourceBundle.getBundle(container.getLocaleController().getInterfaceLocale()).formatString("WSDL_XMLSchemaExport.UnableToPerformSearchInGroup.ERR", new String[] { explorer.getGroupPath(group) }));
                }
                // Groups whose search returns null or nothing add no nodes.
                if (null != objDefs && objDefs.length > 0) {
					INodeId[] newNodeIds = AObjectAccessor.getNodeIds(objDefs);
                    // Nodes are appended group by group, so a node returned for two root groups is
                    // added once per group.
                    nodes.addAll(Arrays.asList(newNodeIds));
				}
            }
        } finally {
            // Released before filtering, because the filter acquires its own UML designer
            // interface.
            searchHandler.destroy(search);
            explorerHandler.destroy(explorer);
        }
        return filterElementsWithStereotype(container, nodes, stereotype);
    } 
}
