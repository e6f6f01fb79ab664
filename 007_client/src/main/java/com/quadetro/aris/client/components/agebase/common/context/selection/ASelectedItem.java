package com.quadetro.aris.client.components.agebase.common.context.selection;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * Wrapper/adapter class for SelectedItem for macro version of the item. 
 */

public class ASelectedItem {
	private AMacroObject m_macroObject = null;
	private final IDesigner m_designer;
	private final IDatabaseContext m_databaseContext;
	
	private static final String GROUP_PREFIX = "G:";
	private static final String MODEL_PREFIX = "M:";
	private static final String OBJECTDEFINITION_PREFIX = "O:";
	
	/**
	 * Constructs instance for 'item' INodeId object. Also needs 'designer' for working. 
	 * @param designer instance of IDesigner
	 * @param item some INodeId instance
	 */
	public ASelectedItem(IDesigner designer, INodeId item) {
		if (item == null) {
			throw new IllegalArgumentException("Item is null.");
		}
		
		m_designer = designer;
		
		// Taken from the item itself. It may be null or NULL_DATABASE, which the type getters
		// check before use.
		m_databaseContext = item.getDatabaseContext();
		
		// Occurrences are replaced by their definition, so the GUID, name and type describe the
		// object definition rather than its placement in a model.
		AMacroObject macroObject = AMacroObjectFactory.createObject(item);
		if (macroObject instanceof IObjOcc) {
			try {
				m_macroObject = (AMacroObject) m_designer.getDefinition((IOcc) macroObject);
			}
			catch (AMacroException e) {
				e.printStackTrace();
			}
		}
		else {
			m_macroObject = macroObject;
		}				
	}

	/**
	 * macro object
	 * @return macro version of selected item
	 */
	public AMacroObject getMacroObject() {
		return m_macroObject;
	}
	
	/**
	 * GUID prefixed with the item kind (G:, M: or O:).
	 * @return guid in extended format
	 * @throws AMacroException
	 */
	public String getGUIDInExtendedFormat() throws AMacroException {
		// The prefix tells the GUID kinds apart; for example, a model yields "M:" followed by its
		// GUID. Any other kind yields "", which fillResult classifies as UNKNOWN.
		if (m_macroObject instanceof IAttrDefObject) {
			IAttrDefObject attrDefObject = (IAttrDefObject) m_macroObject;
			if (attrDefObject instanceof IGroup) {
				return GROUP_PREFIX + m_designer.getGUID(attrDefObject);
			}
			else if (attrDefObject instanceof IModel) {
				return MODEL_PREFIX + m_designer.getGUID(attrDefObject);
			}
			else if (attrDefObject instanceof IObjDef) {
				return OBJECTDEFINITION_PREFIX + m_designer.getGUID(attrDefObject);
			}
		}
		return "";
	}

	/**
	 * name of the macro object
	 * @return name (attribute type 1) or empty string 
	 * @throws AMacroException
	 */	
	public String getName() throws AMacroException {
		if (m_macroObject instanceof IAttrDefObject) {
			IAttrDefObject attrDefObject = (IAttrDefObject) m_macroObject;
			// A missing name attribute yields an empty string rather than null.
			IAttribute nameAttr = m_designer.getAttribute(attrDefObject, 1, null);
			if (nameAttr != null) {
				return nameAttr.toString();
			}
		}
		return "";
	}
	
	/**
	 * type name of the macro object (descriptive name of type)
	 * @return type name or empty string
	 */
	public String getTypeName() {
		// Type names come from the method of the current login. Without a database context, login
		// or method there is nothing to look them up in, so "" is returned.
		if (m_databaseContext == null || m_databaseContext == ANodeIdFactory.NULL_DATABASE ||
				m_databaseContext.getLoginInfo() == null ||
				m_databaseContext.getLoginInfo().getCurrentMethod() == null) {
			return "";
		}
		
		IMethod method = m_databaseContext.getLoginInfo().getCurrentMethod();
		if (m_macroObject instanceof IObjDef) {
			return method.getObjTypeName(((IObjDef)m_macroObject).getType());
		}
		else if (m_macroObject instanceof IModel) {
			return method.getModelTypeName(((IModel)m_macroObject).getType());
		}
		
		return "";
	}
	
	/**
	 * type API name of the macro object
	 * @return type API name or empty string
	 * @throws AMethodException
	 */	
	public String getTypeAPIName() throws AMethodException {
		if (m_databaseContext == null || m_databaseContext == ANodeIdFactory.NULL_DATABASE ||
				m_databaseContext.getLoginInfo() == null ||
				m_databaseContext.getLoginInfo().getCurrentMethod() == null) {
			return "";
		}
		
		IMethod method = m_databaseContext.getLoginInfo().getCurrentMethod();
		if (m_macroObject instanceof IObjDef) {
			// fillResult classifies items by whether this value starts with "MT_" or "OT_". Groups
			// fall through to "", which marks them as GROUP when a GUID is present.
			return method.getObjTypeTblEntry(((IObjDef)m_macroObject).getType()).a_APIName;
		}
		else if (m_macroObject instanceof IModel) {
			return method.getModelTypeTblEntry(((IModel)m_macroObject).getType()).a_APIName;
		}
		
		return "";
	}
		
}
