/*
 * Matches explorer nodes and process versions against an execution context, which maps each
 * context type to a list of allowed type API names, and converts that context between UI
 * selections, generated binding objects, XML text and an attribute stored on a node. The
 * visibility, availability and filtering checks all end in containsApiName, which compares an
 * item's kind and type API name with the context's entries. createBrowserControlHandler wires the
 * visibility and availability checks into an explorer control. Converters that find nothing usable
 * all return the same static EMPTY_CONTEXT instance. The generated objects are built from the
 * shared static OBJECT_FACTORY.
 */
package com.quadetro.aris.client.components.agebase.common.context.execution;

import com.quadetro.age.ec.ExecutionContext;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ACheckableItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeCheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.processadministration.context.execution.AExecutionContextUtils;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.ItemContext;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.NoContext;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.ObjectFactory;
import com.quadetro.aris.common.age.processadministration.context.execution.gen.SelectedType;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class AExecutionContextHelper
{
	private static final ObjectFactory OBJECT_FACTORY = AExecutionContextUtils.getObjectFactory();
	/**
	 * Attribute type number used both when saving and when reading the context XML, so writer and
	 * reader always address the same attribute.
	 */
	private static final int EXEC_CONTEXT_ATTR = 3732;
	/**
	 * A single shared instance with blank id, blank language and an empty map; several converters
	 * hand this same object to every caller that gets an empty result.
	 */
	private static final AExecutionContext EMPTY_CONTEXT = new AExecutionContext("", "", new HashMap<AContextType, List<String>>());
	
	/**
	 * Only MODEL and OBJ_DEF are resolved through AGEUtil; every other type falls out of the
	 * switch and yields -1, and a null type makes the switch throw NullPointerException.
	 */
	public static Integer getNumByAPIName(AContextType p_type, String p_apiName, IMethod p_method)
	{
		switch (p_type)
		{
			case MODEL: return AGEUtil.Method.getModelNumByAPIName(p_method, p_apiName);
			case OBJ_DEF: return AGEUtil.Method.getObjectNumByAPIName(p_method, p_apiName);
		}
		return -1;
	}
	
	/**
	 * Branches are tested in order database, group, model, object definition: a database matches
	 * only while its database context is connected, any group matches as soon as GROUP is present,
	 * and models or object definitions match only when their type's API name is in that type's
	 * list. A null context, empty context, null item, null method for models or objects, or an
	 * unlisted kind gives false.
	 */
	public static boolean containsApiName(IMethod p_method, AExecutionContext p_executionContext, AMacroObject p_contextItem)
	{
		if (isExecutionContextEmpty(p_executionContext) || p_contextItem == null)
			return false;
		
		Map<AContextType, List<String>> contextMap = p_executionContext.getContext();
		try
		{
			if (p_contextItem instanceof IDatabase && p_executionContext.containsType(AContextType.DATABASE))
			{
				return AObjectAccessor.getNodeId(p_contextItem).getDatabaseContext().isConnected();
			}
			else if (p_contextItem instanceof IGroup && p_executionContext.containsType(AContextType.GROUP))
			{
				return true;
			}
			else if (p_method != null && p_contextItem instanceof IModel && p_executionContext.containsType(AContextType.MODEL))
			{				
				List<String> modelTypes = contextMap.get(AContextType.MODEL);
				// A MODEL key with a null or empty list falls through to false, so the type alone
				// admits no model.
				if(modelTypes != null && !modelTypes.isEmpty())
					return modelTypes.contains(p_method.getAPIName(10005, ((IModel)p_contextItem).getType()));
			}
			else if(p_method != null && p_contextItem instanceof IObjDef && p_executionContext.containsType(AContextType.OBJ_DEF))
			{
				List<String> objectTypes = contextMap.get(AContextType.OBJ_DEF);
				if(objectTypes != null && !objectTypes.isEmpty())
					return objectTypes.contains(p_method.getAPIName(10009, ((IObjDef)p_contextItem).getType()));
			}
		}
		catch(AMethodException ex)
		{
			// A failed API name lookup is logged and treated as no match.
			ADebug.printStackTrace(ex);
		}
		
		return false;
	}
	
	/**
	 * Keeps each process version whose context is empty or matches at least one source node.
	 * Example: for nodes A and B, a version with an empty context is kept at A, one listing A's
	 * model type is kept at A, and one listing neither node's type is dropped. The result comes
	 * from a HashSet, so input order is not kept.
	 */
	public static List<AProcessVersion> applyExecutionContext(INodeId[] p_sourceNodes, List<AProcessVersion> p_processVersions)
	{
		Set<AProcessVersion> res = new HashSet<>();
		if (ArrayUtils.isEmpty(p_sourceNodes) || p_processVersions == null || p_processVersions.isEmpty())
			return new ArrayList<>(res);
		
		// One method is resolved from all source nodes together and reused for every node in the
		// loop.
		IMethod m = AGEUtil.Method.getMethod(p_sourceNodes);
		for (INodeId nd : p_sourceNodes)
		{
			AMacroObject nodeObj = AMacroObjectFactory.createObject(nd);
			for (AProcessVersion pv : p_processVersions)
			{
				// A version already accepted for an earlier node is not checked again.
				if (res.contains(pv))
					continue;
				
				AExecutionContext execContext = pv.getExecutionContext();
				if (isExecutionContextEmpty(execContext)) 
				{
					res.add(pv);
					continue;
				} else if (containsApiName(m, execContext, nodeObj))
				{
					res.add(pv);
				}
				
			}
		}
		return new ArrayList<>(res);
	}
	
	public static boolean isExecutionContextEmpty(AExecutionContext p_executionContext)
	{
		return p_executionContext == null || p_executionContext.isEmpty();
	}
	
	/**
	 * With an empty context, net, server and every kind accepted by isNodeKindValid are shown, and
	 * other kinds are hidden. With a non-empty context, net, server and database nodes are always
	 * shown. A group is shown when the context holds any GROUP, MODEL or OBJ_DEF entry, and
	 * everything else is decided by containsApiName.
	 */
	public static boolean isNodeVisible(INodeId p_node, AExecutionContext p_executionContext)
    {        
        if (p_node == null)
            return false;
        
        ANodeKind kind = p_node.getKind();
        
        if (isExecutionContextEmpty(p_executionContext) 
                && (kind == ANodeKind.NET || kind == ANodeKind.SERVER || isNodeKindValid(kind)))
        {
            return true;
        }
        
        // Reached with an empty context only for kinds the previous test rejected.
        if (isExecutionContextEmpty(p_executionContext))
            return false;
        
        if (kind == ANodeKind.NET || kind == ANodeKind.SERVER || kind == ANodeKind.DATABASE)
            return true;
        
        boolean containsGroup = p_executionContext.containsType(AContextType.GROUP);
        boolean containsAnyModel = p_executionContext.containsType(AContextType.MODEL);
        boolean containsAnyObjDef = p_executionContext.containsType(AContextType.OBJ_DEF);
        
        // A context holding only DATABASE fails this test and containsApiName finds no GROUP
        // entry, so groups are hidden in that case.
        if (kind == ANodeKind.GROUP 
                && (containsGroup || containsAnyModel || containsAnyObjDef))
        {
            return true;
        }
        
        AMacroObject contextItem = AMacroObjectFactory.createObject(p_node);  
        IMethod m = AGEUtil.Method.getMethod(p_node);
        
        return containsApiName(m, p_executionContext, contextItem);

    }
	
	/**
	 * Stricter than isNodeVisible and used for selection: only the six kinds from isNodeKindValid
	 * can pass. With an empty context, a database passes only when connected; a disconnected one
	 * reaches containsApiName, which returns false for an empty context. With a non-empty context
	 * every node is judged by containsApiName alone.
	 */
	public static boolean isNodeAvailable(INodeId p_node, AExecutionContext p_executionContext)
    {       
        if (p_node == null || !isNodeKindValid(p_node.getKind()))
            return false;
        
        ANodeKind kind = p_node.getKind();
        
        if (isExecutionContextEmpty(p_executionContext) && isNodeKindValid(kind))
        {
            if (kind != ANodeKind.DATABASE)
                return true;
            
            IDatabaseContext dbCtx = p_node.getDatabaseContext();
            if (dbCtx != null && dbCtx.isConnected())
            {
                return true;
            }
        }
        
        AMacroObject contextItem = AMacroObjectFactory.createObject(p_node); 
        IMethod m = AGEUtil.Method.getMethod(p_node);
        return containsApiName(m, p_executionContext, contextItem);
    }

    /**
     * The database, group, model and object definition kinds, plus the model and object definition
     * shortcut kinds.
     */
    private static boolean isNodeKindValid(ANodeKind p_kind)
    {
        return p_kind == ANodeKind.DATABASE || p_kind == ANodeKind.GROUP
                || p_kind == ANodeKind.MODEL    || p_kind == ANodeKind.OBJDEF
                || p_kind == ANodeKind.MODELSHORTCUT || p_kind == ANodeKind.OBJDEFSHORTCUT;
    }
	
	/**
	 * Picks the explorer view from which context types are present. Example: DATABASE with MODEL
	 * skips the first branch because of the model entry and gives GROUP_MODEL; MODEL with OBJ_DEF,
	 * a null context or an empty one gives GROUP_MODEL_OBJECT.
	 */
	public static ABrowserViewType identifyBrowserView(AExecutionContext p_executionContext)
	{
		if(p_executionContext != null && !p_executionContext.isEmpty())
		{
			boolean containsDb = p_executionContext.containsType(AContextType.DATABASE);
			boolean containsGroup = p_executionContext.containsType(AContextType.GROUP);
			boolean containsAnyModel = p_executionContext.containsType(AContextType.MODEL);
			boolean containsAnyObjDef = p_executionContext.containsType(AContextType.OBJ_DEF);
			if((containsDb || containsGroup) && 
					(!containsAnyModel && !containsAnyObjDef))
			{
				return ABrowserViewType.GROUP_ONLY;
			}
			else if(containsAnyModel &&  !containsAnyObjDef)
			{
				return ABrowserViewType.GROUP_MODEL;
			}
			else if(containsAnyObjDef &&  !containsAnyModel)
			{
				return ABrowserViewType.GROUP_OBJECT;
			}
			else
			{
				return ABrowserViewType.GROUP_MODEL_OBJECT;
			}
		}
		
		return ABrowserViewType.GROUP_MODEL_OBJECT;
	}
	
	/**
	 * The view type is fixed once, when the handler is built. Later visibility and validity calls
	 * read the captured context, and an empty selection counts as valid, while any unavailable
	 * node rejects the whole selection.
	 */
	public static ABrowserControlHandler createBrowserControlHandler(final AExecutionContext p_executionContext)
	{
		return new ABrowserControlHandler(identifyBrowserView(p_executionContext))
		{
			@Override
			public boolean isVisible(INodeId p_nodeId)
			{
			    return AExecutionContextHelper.isNodeVisible(p_nodeId, p_executionContext);
			}			
			
			@Override
			public AExplorerSelectionMode getSelectionMode()
			{
			    return AExplorerSelectionMode.MULTI;
			}
			
			@Override
			public boolean isStateValid(INodeId[] p_sourceNodes)
			{
			    if(ArrayUtils.isEmpty(p_sourceNodes))
			        return true;
			    
			    for(INodeId sourceNode:p_sourceNodes)
			    {
			        if(!AExecutionContextHelper.isNodeAvailable(sourceNode, p_executionContext))
			            return false;
			    }
			    
			    return true;
			}
		};
	}

	public static class Convertor
	{
		/**
		 * Only selected checkboxes become keys, each with the API names of its checked
		 * ACheckableItemType entries. Example: MODEL selected with two checked types gives MODEL
		 * mapped to both names, GROUP selected with no list box gives GROUP mapped to an empty
		 * list, and unselected boxes are left out.
		 */
		public static AExecutionContext trasformUIMap(String p_id, String p_language, Map<AContextCheckBox, ATypeCheckListBox> p_typesMap)
		{
			Map<AContextType, List<String>> context = new HashMap<>();
			for(Map.Entry<AContextCheckBox, ATypeCheckListBox> entry:p_typesMap.entrySet())
			{
				AContextCheckBox checkBox = entry.getKey();
				if(checkBox.isSelected())
				{
					AContextType type = checkBox.getType();
					List<String> types = new ArrayList<>();
					ATypeCheckListBox listBox = entry.getValue();
					if(listBox != null && !ArrayUtils.isEmpty(listBox.getCheckedItems()))
					{
						ACheckableItem[] checkedItems = listBox.getCheckedItems();
						
						if(!ArrayUtils.isEmpty(checkedItems))
							for(ACheckableItem item:checkedItems)
							{
								if(item instanceof ACheckableItemType)
									types.add(((ACheckableItemType) item).getAPIName());
							}
					}
					
					context.put(type, types);
				}
			}
			return new AExecutionContext(p_id, p_language, context);
		}
		
		/**
		 * Writes only when the node's macro object is an IAttrDefObject; other nodes are skipped
		 * without error. The designer belongs to the caller.
		 */
		public static void saveExecutionContext(String xml, IDesigner designer, INodeId nodeId) throws AMacroException
		{
			AMacroObject argument = AMacroObjectFactory.createObject(nodeId);
			if(argument instanceof IAttrDefObject)
				designer.setAttributePersistent((IAttrDefObject) argument, EXEC_CONTEXT_ATTR, xml, null);
		}
		
		/**
		 * Returns the attribute text, or an empty string when the node is not an IAttrDefObject,
		 * has no such attribute, or reading fails. The designer obtained here is destroyed in the
		 * finally block on every path.
		 */
		public static String retriveExecutionContextXML(IClientContainer container, INodeId nodeId)
		{
			String res = "";
			AMacroObject argument = AMacroObjectFactory.createObject(nodeId);
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
			IAttribute attr = null;
			try
			{
				if(argument instanceof IAttrDefObject)
					attr = designer.getAttribute((IAttrDefObject) argument, EXEC_CONTEXT_ATTR, null);
				if(attr != null)
					res = attr.toString();
			}
			catch (AMacroException e)
			{
				ADebug.printStackTrace(e);
			}
			finally
			{
				AMacroDesignerHelper.destroy(designer);
			}
			return res;
		}
		
		/**
		 * Blank or unreadable XML ends as EMPTY_CONTEXT through the string overload.
		 */
		public static AExecutionContext retriveExecutionContext(IClientContainer container, INodeId nodeId)
		{
			String xml = retriveExecutionContextXML(container, nodeId);
			return retriveExecutionContext(xml);
		}
		
		/**
		 * Only the model GUID is taken over as id; language stays blank and the map empty, and a
		 * null input returns the shared EMPTY_CONTEXT.
		 */
		public static AExecutionContext toAExecutionContext(ExecutionContext executionContext)
		{
			AExecutionContext aExecutionContext = null;
			Map<AContextType, List<String>> contextMap = new HashMap<>();
			if(executionContext != null) 
			{
				// the context id is the GUID of the model
				String modelId = executionContext.getModel().getGUID();
				aExecutionContext = new AExecutionContext(modelId, "", contextMap);
			}
			else
				return EMPTY_CONTEXT;
			
			return aExecutionContext;
		}
		
		/**
		 * A NoContext element gives its id and language with an empty map. An ItemContext with
		 * selected types builds the map, while one with no selected types, a blank string or any
		 * exception yields EMPTY_CONTEXT, dropping id and language.
		 */
		public static AExecutionContext retriveExecutionContext(String xml)
		{
			Map<AContextType, List<String>> contextMap = new HashMap<>();
			if(StringUtils.isBlank(xml))
				return EMPTY_CONTEXT;
			
			try
			{
				com.quadetro.aris.common.age.processadministration.context.execution.gen.ExecutionContext cntx = AExecutionContextUtils.parse(xml);
				if(cntx != null)
				{
					NoContext noCntx = cntx.getNoContext();
					ItemContext itemCntx = cntx.getItemContext();
					if(noCntx != null)
					{
						return new AExecutionContext(noCntx.getContextId(), noCntx.getLanguage(), new HashMap<AContextType, List<String>>());
					}
					else if(itemCntx != null)
					{
						List<SelectedType> selectedTypes = itemCntx.getSelectedType();
						if(selectedTypes != null && !selectedTypes.isEmpty())
						{
							for(SelectedType t : selectedTypes)
							{
								String item = t.getElementType();
								String apiName = t.getApiName();
								// Element types that valueOfSilently cannot resolve are skipped.
								// Example: MODEL/a, MODEL/b and OBJ_DEF with a blank API name give
								// MODEL mapped to [a, b] and no OBJ_DEF key.
								AContextType type = AContextType.valueOfSilently(item);
								
								if(type == null)
									continue;
								
								// first database or group entry is stored without api names
								if((type == AContextType.DATABASE || type == AContextType.GROUP) && !contextMap.containsKey(type))
									contextMap.put(type, null);
								else if(StringUtils.isNotBlank(apiName))
								{
									if(contextMap.containsKey(type))
									{
										contextMap.get(type).add(apiName);
									}
									else
									{
										contextMap.put(type, ACollections.newList(apiName));
									}
								}
							}
							
							return new AExecutionContext(itemCntx.getContextId(), itemCntx.getLanguage(), contextMap);
						}
					}
				}
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
			
			return EMPTY_CONTEXT;
		}
		
		/**
		 * Exactly one of NoContext or ItemContext is set, chosen by isEmpty; the parser checks
		 * NoContext first when reading back. A null argument returns null.
		 */
		public static com.quadetro.aris.common.age.processadministration.context.execution.gen.ExecutionContext toExecutionContext(AExecutionContext aExecutionContext)
		{
			if(aExecutionContext == null)
				return null;
			
			com.quadetro.aris.common.age.processadministration.context.execution.gen.ExecutionContext res = OBJECT_FACTORY.createExecutionContext();
			if(aExecutionContext.isEmpty())
			{
				NoContext noContext = OBJECT_FACTORY.createNoContext();
				noContext.setContextId(aExecutionContext.getId());
				noContext.setLanguage(aExecutionContext.getLanguage());
				res.setNoContext(noContext);
			}
			else 
			{
				ItemContext itemContext = OBJECT_FACTORY.createItemContext();
				itemContext.setContextId(aExecutionContext.getId());
				itemContext.setLanguage(aExecutionContext.getLanguage());
				// The selected types are appended to the list returned by this getter; no setter
				// is called afterwards.
				List<SelectedType> selectedTypes = itemContext.getSelectedType();
				fillSelectedTypeItems(aExecutionContext, selectedTypes);
				res.setItemContext(itemContext);
			}
			return res;
		}
		
		/**
		 * Any failure while building or serialising is logged and gives an empty string.
		 */
		public static String getExecutionContextAsXML(AExecutionContext context)
		{
			try
			{
				return AExecutionContextUtils.asXml(toExecutionContext(context));
			}
			catch (Exception e)
			{
				ADebug.printStackTrace(e);
			}
			return "";	
		}
		
		/**
		 * Writes one SelectedType per API name, and a single entry with element type only for a
		 * null or empty list. Example: GROUP mapped to null and MODEL to [a] become GROUP and
		 * MODEL/a. Parsing those back gives GROUP mapped to null and MODEL to [a]; an empty MODEL
		 * list would be dropped on reading, because its entry has a blank API name.
		 */
		private static void fillSelectedTypeItems(AExecutionContext aExecutionContext, List<SelectedType> selectedTypes)
		{
			if(aExecutionContext == null || aExecutionContext.getContext() == null)
				return;
			
			for(Map.Entry<AContextType, List<String>> entry:aExecutionContext.getContext().entrySet())
			{
				List<String> types = entry.getValue();
				// The enum constant name is written as element type and is resolved again by
				// valueOfSilently when parsing.
				String elementType = entry.getKey().name();
				if(types == null || types.isEmpty())
				{
					SelectedType selectedType = OBJECT_FACTORY.createSelectedType();
					selectedType.setElementType(elementType);
					selectedTypes.add(selectedType);
				}
				else
				{
					for(String type:types)
					{
						SelectedType selectedType = OBJECT_FACTORY.createSelectedType();
						selectedType.setElementType(elementType);
						selectedType.setApiName(type);
						selectedTypes.add(selectedType);
					}
				}
			}
		}
	}
}
