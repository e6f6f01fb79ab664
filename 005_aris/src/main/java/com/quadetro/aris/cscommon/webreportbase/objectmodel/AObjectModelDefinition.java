package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata.AVirtualMethodDefinition;

import java.util.HashMap;

/**
 * <p>
 * Entry point for ARIS for report object model: the list of all available data
 * interfaces are accessible from here. Interfaces and constant definitions are
 * cached and are only built when requested the first time.
 * </p>
 * <p>
 * By instanciating an AObjectModelDefinition, the name is immediately
 * accessible ({@link #getName()}). Other data is accessible only if requested.
 * </p>
 */
public class AObjectModelDefinition
{	
	private CoObjectModelDefinition m_omd;
	private IParameterEditorFactory m_parameterEditorFactory = null;
	private AOMEntryPoint m_entryPoint = null;
	private AInterfaceDefinition[] m_aInterfaces = null;
	private AConstantDefinition[] m_aConstantsInterfaces = null;
	private HashMap<String, AVirtualMethodDefinition> m_mapUserQueries = new HashMap<String, AVirtualMethodDefinition>();
	
	/**
	 * Creates a new object model.
	 */
	public AObjectModelDefinition(CoObjectModelDefinition omd, IParameterEditorFactory parameterEditorFactory)
	{
		m_omd = omd;
		m_parameterEditorFactory = parameterEditorFactory;
	}
	
    /**
     * @return The parameter editor factory of this object model.
     */
    IParameterEditorFactory getEditorFactory()
    {
        return m_parameterEditorFactory;
    }
    
	/**
	 * Obtain the name of the object model.
	 * @return The name of the object model.
	 */
	public String getName() {
		return m_omd.m_sName;
	}
	
	/**
	 * Start the search with all available (and checked) data interfaces.
	 * @return A list of Interface definitions to start the objectmodel search.
	 */
	public AOMEntryPoint getEntryPoint()
	{
		if (m_entryPoint == null)
		{
			m_entryPoint = new AOMEntryPoint(m_omd.m_entryPoint);
		}
		return m_entryPoint;
	}
	
	/**
	 * A list of all Data interfaces available within this ARIS repository.
	 * @return An array of checked, available Data interfaces.
	 */
	public AInterfaceDefinition[] getInterfaces()
	{
		if (m_aInterfaces == null)
		{
			m_aInterfaces = new AInterfaceDefinition[m_omd.m_aInterfaceDefinitions.length];
			for (int i=0; i<m_omd.m_aInterfaceDefinitions.length; i++)
			{
				m_aInterfaces[i] = new AInterfaceDefinition(this, m_omd.m_aInterfaceDefinitions[i]);
			}
		}
		return m_aInterfaces;
	}
	
	/**
	 * Obtain a single interface from the ARIS Object Model.
	 * @param fullQualifiedIntfName
	 * @return A single interfaces from the object model if found
	 */
	public AInterfaceDefinition getInterface(String fullQualifiedIntfName)
	{
		AInterfaceDefinition[] intfs = getInterfaces();
		for (AInterfaceDefinition intf : intfs)
		{
			if (intf.getEntireName().equals(fullQualifiedIntfName))
			{
				return intf;
			}
		}
		return null;
	}
	
	/**
	 * A list of all Constant data interfaces available within this ARIS repository.
	 * @return An array of checked, available data interfaces.
	 */
	public AConstantDefinition[] getConstantDefinitions()
	{
		if (m_aConstantsInterfaces == null)
		{
			m_aConstantsInterfaces = new AConstantDefinition[m_omd.m_aConstantDefinitions.length];
			for (int i=0; i<m_omd.m_aConstantDefinitions.length; i++)
			{
				m_aConstantsInterfaces[i] = new AConstantDefinition(m_omd.m_aConstantDefinitions[i]);
			}
		}
		return m_aConstantsInterfaces;
	}
	
	/**
	 * Obtain a single constant interfaces from the ARIS Object Model.
	 * @param constIntfName
	 * @return A single constant interfaces from the object model if found
	 */
	public AConstantDefinition getConstantDefinition(String constIntfName)
	{
		AConstantDefinition[] intfs = getConstantDefinitions();
		for (AConstantDefinition intf : intfs)
		{
			if (intf.getName().equals(constIntfName))
			{
				return intf;
			}
		}
		return null;		
	}
	
	/**
	 * Obtain a parameter editor for the given parameter definition.
	 * @param parameter The parameter to return an editor for.
	 * @return The editor for the given parameter.
	 */
	public IParameterEditor getEditor(AParameterDefinition parameter)
	{
		return this.m_parameterEditorFactory.getEditor(parameter);
	}
	
	/**
	 * Add a user defined query to the AObjectModel
	 * @param vmd The virtual method definition to add
	 */
	public void addVirtualMethodDefinition(AVirtualMethodDefinition vmd)
	{
		m_mapUserQueries.put(vmd.getQueryID(), vmd);
	}
	
	/**
	 * Returns the user defined query with the specified ID, or null if not found 
	 * @param queryID
	 * @return The according virtual method definition or null
	 */
	public AVirtualMethodDefinition getVirtualMethodDefinition(String queryID)
	{
		return m_mapUserQueries.get(queryID);
	}
}
