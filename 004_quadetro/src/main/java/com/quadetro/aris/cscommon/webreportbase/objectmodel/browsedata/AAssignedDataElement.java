/*
 * Represents one selected field of an object-model interface: the method definition in use, its
 * return type, the actual parameter values and the sorting criteria. A constructor or initOM
 * resolves the method definition from the model. It either picks the overload with the most formal
 * parameters or, when a referenced query ID is set, uses the model's virtual method lookup.
 * initMembers then derives default parameters, the field name and the list flag from that
 * definition. readFromXML restores only names, IDs, parameters and sort values, so initOM must run
 * afterwards before any call that goes through m_methodDef.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

public class AAssignedDataElement implements Cloneable
{
	/**
	 * Holds one entry per formal parameter of the method in use, in the same order;
	 * getCIDForParameter and getReadableParameterValue index this array and the formal parameters
	 * with the same index.
	 */
	AActualParameter[]				m_actualParameters		= new AActualParameter[0];
	AMethodDefinition               m_methodDef				= null;
	AOMType							m_returnType;
	
	String							m_sInterfaceForFieldName	= "";
	String	 						m_sFieldname				= "";
	/**
	 * When non-empty, initOM resolves the method through the model's virtual method lookup by this
	 * ID instead of by field name.
	 */
	String							m_sRefQueryID				= "";
	String							returntype					="";
	String							m_aliasName					="";
	private boolean					m_bIslist					= false;
	/**
	 * Holds the sorting criteria; writeToXML stores at most the first three.
	 */
	String[]						m_sort						= new String[0];


	public AAssignedDataElement()
	{
		m_methodDef = null;
	}

	/**
	 * When the field name is not found, logs the problem and falls back to the interface's first
	 * method, so the element can still be built.
	 */
	public AAssignedDataElement(AObjectModelDefinition omDef, String sInterfaceForFieldName, String sFieldName)
	{
		m_sInterfaceForFieldName = sInterfaceForFieldName;

		AInterfaceDefinition intDef = omDef.getInterface(m_sInterfaceForFieldName);
		try {
			m_methodDef = selectMaxOverload(intDef.getMethodByName(sFieldName));
		}
		catch (NoSuchMethodException ex) {
			ADebug.println("OM confusion (AAssignedDataElement): cannot find method \"" + sFieldName + "\" in interface " + m_sInterfaceForFieldName + "!");
			m_methodDef = intDef.getMethods()[0];
		}
		if (m_methodDef != null)
		{		
			m_returnType = m_methodDef.getReturnType().copy();  
		}
		initMembers();
	}


	public AAssignedDataElement(String sInterfaceForFieldName, AMethodDefinition[] methodDefinition)
	{
		m_sInterfaceForFieldName	=	sInterfaceForFieldName;
		try 
		{
			m_methodDef = selectMaxOverload(methodDefinition);
		}
		catch (NoSuchMethodException ex)
		{
			throw new RuntimeException("OM confusion (AAssignedDataElement): cannot find a method  in interface " 
			                           + "\"" + m_sInterfaceForFieldName + "\"!", ex);			
		}
		if (m_methodDef != null)
		{		
			m_returnType = m_methodDef.getReturnType().copy();  
		}
		initMembers();		
	}

	/**
	 * Requires m_methodDef to be set. Rebuilds the parameters from scratch with each formal
	 * parameter's default value, replacing any earlier values.
	 */
	private void initMembers()
	{
		AParameterDefinition[] parameterDefinition = m_methodDef.getFormalParameters();
		m_actualParameters = new AActualParameter[parameterDefinition.length];		
		for (int i = 0; i < parameterDefinition.length; ++i)
		{
			m_actualParameters[i] = new AActualParameter(parameterDefinition[i].getName(),
					parameterDefinition[i].getDefaultValue());
		}
			
		m_sFieldname = m_methodDef.getOriginalName();
		returntype   = m_methodDef.getReturnType().getValueType();
		m_bIslist    = m_methodDef.getReturnType().isArray();
	}
	
	public void		setAliasName(String aliasName)
	{
		 m_aliasName = aliasName;
	}
	public	String	getAliasName()
	{
		return m_aliasName;																																																						
	}

	public	String	getFieldname()
	{
		return m_sFieldname;
	}

	// Picks the overload with the most formal parameters
	private AMethodDefinition selectMaxOverload(AMethodDefinition[] methodDefinitionArray) 
			throws NoSuchMethodException
	{
		assert methodDefinitionArray.length > 0;
		// An empty array ends in NoSuchMethodException; the first constructor and initOM answer it
		// with the interface's first method, and the array constructor answers it with a
		// RuntimeException.
		if (methodDefinitionArray.length == 0)
		{
			throw new NoSuchMethodException();
		}
		else if (methodDefinitionArray.length == 1)
		{
			return methodDefinitionArray[0];
		}
		// On ties the earliest overload wins, because only a strictly larger count replaces the
		// choice; for example, counts 1, 3, 3 pick index 1.
		int maxParameters = 0;
		AMethodDefinition methodDefinition = methodDefinitionArray[0];
		int maxParameterCount = methodDefinition.getFormalParameters().length;
		for (int i = 1; i < methodDefinitionArray.length; ++i)
		{
			AMethodDefinition temp = methodDefinitionArray[i];
			if (temp.getFormalParameters().length > maxParameterCount)
			{
				maxParameters = i;
				maxParameterCount = temp.getFormalParameters().length;
			}
		}
		return methodDefinitionArray[maxParameters];
	}

	/**
	 * Re-resolves the method definition against the given model, which is the step that makes an
	 * element restored by readFromXML usable.
	 */
	protected void initOM(AObjectModelDefinition omDef)
	{
		AInterfaceDefinition intDef = omDef.getInterface(m_sInterfaceForFieldName);
		if (m_sRefQueryID.length() > 0)
		{
			m_methodDef = omDef.getVirtualMethodDefinition(m_sRefQueryID);
			if (m_methodDef == null)
			{
				ADebug.println("OM confusion (AAssignedDataElement ): cannot find virtual method \"" + m_sFieldname + "\" in interface " + m_sInterfaceForFieldName + "!");
				m_methodDef = intDef.getMethods()[0];
			}
		}
		else
		{
			try
			{
				m_methodDef = selectMaxOverload(intDef.getMethodByName(m_sFieldname));				
			}
			catch (NoSuchMethodException ex)
			{
				ADebug.println("OM confusion (AAssignedDataElement): cannot find method \"" + m_sFieldname + "\" in interface " + m_sInterfaceForFieldName + "!");
				m_methodDef = intDef.getMethods()[0];
			}
		}
		
		if (m_methodDef != null)
		{
			m_returnType = m_methodDef.getReturnType().copy();

			// Parameters are only ever extended, never trimmed. With 2 stored values and 4 formal
			// parameters, indexes 0 and 1 keep their values and 2 and 3 get defaults. With more
			// stored values than formal parameters, the array is left as it is.
			int parameterCountCurrent = m_actualParameters.length;
			AParameterDefinition[] formalParameters = m_methodDef.getFormalParameters();
			if (parameterCountCurrent < formalParameters.length)
			{
				// We have more formal parameters than before...
				// move	old parameters into a new set of actual 
				// parameters. initialize added parameters with default values
				AActualParameter[] actualParameters = new AActualParameter[formalParameters.length];
				for (int i = 0; i < formalParameters.length; ++i)
				{
					if (i < m_actualParameters.length)
					{
						actualParameters[i] = m_actualParameters[i];
					}
					else
					{
						actualParameters[i] = new AActualParameter(formalParameters[i].getName(),
								formalParameters[i].getDefaultValue());
					}
				} // end for
				m_actualParameters = actualParameters;
			} // end if
		} // end if
	}

	/**
	 * With the same query ID, only the definition and return type are replaced. With a different
	 * ID, the element is re-pointed to that query and the list flag follows the new return type.
	 * In both cases the field name, the returntype string and the actual parameters keep their
	 * current values.
	 */
	public void updateMethodDef(AVirtualMethodDefinition vDef)
	{
		if (vDef.getQueryID().equals(m_sRefQueryID))
		{
			m_methodDef	= vDef;
			m_returnType = m_methodDef.getReturnType().copy();
		}
		else
		{
			m_sRefQueryID				= vDef.getQueryID();
			m_methodDef					= vDef;
		
			m_returnType = m_methodDef.getReturnType().copy();  
			m_bIslist    = m_methodDef.getReturnType().isArray();

		}
	}
	
	public	String	getReferencedQueryID()
	{
		return	m_sRefQueryID;
	}

	/**
	 * Parameters and the sort array are copied, so the clone's values can be changed without
	 * touching the original; the method definition and return type objects stay shared with it.
	 */
	protected Object clone() throws CloneNotSupportedException 
	{
		AAssignedDataElement copy = (AAssignedDataElement) super.clone();
		copy.m_actualParameters = new AActualParameter[m_actualParameters.length];	
		for (int i = 0; i < m_actualParameters.length; ++i)
		{
			copy.m_actualParameters[i] = (AActualParameter) m_actualParameters[i].clone();
		}
		copy.m_methodDef = m_methodDef;
		copy.m_returnType = m_returnType;
		copy.m_sInterfaceForFieldName = m_sInterfaceForFieldName;
		
		copy.m_sFieldname = m_sFieldname;
		copy.returntype   =	returntype;
		copy.m_aliasName  =	m_aliasName;
		copy.m_bIslist    = m_bIslist;
		copy.m_sort = new String[m_sort.length];
		System.arraycopy(m_sort, 0, copy.m_sort, 0, m_sort.length);
		return copy;
	}

	public String getTechnicalName()
	{
		return m_sFieldname;
	}

	public String getTooltipText()
	{
		if (m_methodDef != null)
		{
			return m_methodDef.getTooltip();
		}
		return null;
	}

	public String	getHelpId()
	{
		if (m_methodDef != null)
		{
			return m_methodDef.getHelpId();
		}
		return "";
	}

	public String getReadableName()
	{
		// The readable form of the first parameter is used only when the return type's CID is 50,
		// the technical name is "Attribute", there is at least one parameter, the original and
		// display names match and that parameter's value is longer than three characters. A
		// four-character value qualifies; a three-character one falls back to the method name.
		if (m_methodDef.getReturnType().getOMTypeCID(m_methodDef.getParent().getOM()) 
				== 50)
		{		
			if ("Attribute".equals(getTechnicalName()) && m_actualParameters.length > 0 
					&& m_methodDef.getOriginalName().equals(m_methodDef.getName()))
			{
				String parameterValue = m_actualParameters[0].m_sParameterValue;
				if (parameterValue.length() > 3)
				{
					return getReadableParameterValue(0);
				}				
			}
		}
		return m_methodDef.getName();		
	}

	public AOMType getReturnType()
	{
		return m_returnType;
	}

	/**
	 * Only a list return type of kind 1 yields an interface, looked up by its value type; every
	 * other return type gives null.
	 */
	public AInterfaceDefinition getInterfaceForSortingCriteria() 
	{
		if (getReturnType().isArray())
		{
			if (getReturnType().getTypeKind() == 1)
			{
				AObjectModelDefinition omDef = m_methodDef.getParent().getOM();
				return omDef.getInterface(getReturnType().getValueType());
			}
		}
		return null;
	}

	/**
	 * Applies the same test as getInterfaceForSortingCriteria, so AFieldAndParameters can find the
	 * level of a chain that supports sorting.
	 */
	AAssignedDataElement getQueryForSortingCriteria()
	{
		if (getReturnType().isArray())
		{
			if (getReturnType().getTypeKind() == 1)
			{
				return this;
			}
		}
		return null;
	}

	public String[] getSelectedSortingCriteria()
	{
		return m_sort;
	}

	public void setSelectedSortingCriteria(String[] selection)
	{
		m_sort = selection;
	}

	/**
	 * An out-of-range index returns null instead of throwing.
	 */
	public AActualParameter getParameterValue(int index)
	{
		if (index >= 0 && index < m_actualParameters.length)
		{
			return m_actualParameters[index];
		}
		return  null;
	}

	public AObjectModelDefinition getOM()
	{
		return m_methodDef.getParent().getOM();
	}

	/**
	 * Unlike getParameterValue, the index is not range-checked here, since it goes straight into
	 * both arrays.
	 */
	public String getReadableParameterValue(int index)
	{
		return m_methodDef.getReadableParameterValue(index, 
				m_actualParameters[index], getCIDForParameter(index));
	}
 	
	/**
	 * Returns 0 unless the parameter's type, resolved from its current value, has kind 2. For
	 * value type "ATN", the CID comes from the return type that depends on all actual parameters.
	 * That is the owning interface's CID when the type name ends in "IAttr", and otherwise the
	 * return type's own CID. Other kind-2 types use their metamodel CID.
	 */
	public int getCIDForParameter(int index)
	{
		AParameterDefinition parameterDefinition = m_methodDef.getFormalParameters()[index];
		AOMType type = parameterDefinition.getType(m_actualParameters[index].m_sParameterValue);
		if (type.getTypeKind() == 2)
		{
			if ("ATN".equals(type.getValueType()))
			{
				AOMType returnType = m_methodDef.getParameterDependentReturnType(m_actualParameters);
				if (returnType.getTypeKind() == 1)
				{
					if (returnType.getValueType().endsWith("IAttr"))
					{
						AInterfaceDefinition intDef = m_methodDef.getParent().getOM().getInterface(
								m_sInterfaceForFieldName);
						return intDef.getCID();
					}
					else
					{
						return returnType.getOMTypeCID(m_methodDef.getParent().getOM());
					}
				}
				else
				{
					assert false;
					return 0;
				}
			}
			return type.getMetamodelTypeCID();
		}
		return 0;
	}
	
	public AParameterDefinition[] getFormalParameters()
	{
		return m_methodDef.getFormalParameters();
	}

	public IParameterEditor getParameterEditor(AParameterDefinition parameterDefinition)
	{
		return m_methodDef.getParameterEditor(parameterDefinition);
	}

	/**
	 * Parameters become "parameter" children. A virtual method definition in use supplies the
	 * queryID ahead of m_sRefQueryID, and only the first three sort criteria are written, as sort1
	 * to sort3.
	 */
	void writeToXML(Element xmlRoot, boolean bHasSubQuery, String lastAliasName)
	{
		for (AActualParameter parameter : m_actualParameters)
		{
			parameter.writeToXML(xmlRoot);						
		}
		xmlRoot.setAttribute("interfaceForFieldName", m_sInterfaceForFieldName);
		xmlRoot.setAttribute("fieldname", m_sFieldname);
		// The alias comes from the argument, not from m_aliasName.
		if (lastAliasName != null && lastAliasName.length() > 0)
		{
			xmlRoot.setAttribute("aliasname", lastAliasName);
		}
		
		if (m_methodDef instanceof AVirtualMethodDefinition)
		{
			xmlRoot.setAttribute("queryID", 
				((AVirtualMethodDefinition)m_methodDef).getQueryID());
		}
		else if (m_sRefQueryID.length() > 0)
		{
			xmlRoot.setAttribute("queryID", 
								m_sRefQueryID);
		}
		xmlRoot.setAttribute("returntype", 
							 returntype);
		xmlRoot.setAttribute("islist", 
							 m_bIslist ? "TRUE" : "FALSE");
		if (m_sort.length > 0)
		{
			xmlRoot.setAttribute("sort1", m_sort[0]);
		}
		if (m_sort.length > 1)
		{
			xmlRoot.setAttribute("sort2", m_sort[1]);
		}
		if (m_sort.length > 2)
		{
			xmlRoot.setAttribute("sort3", m_sort[2]);
		}
	}

	/**
	 * Leaves m_methodDef and m_returnType untouched, so initOM must follow before methods that use
	 * them.
	 */
	public void readFromXML(Element xmlRoot)
	{
		List<?> parameterEl = xmlRoot.getChildren("parameter");
		if (parameterEl == null)
		{
			m_actualParameters = new AActualParameter[0];
		}
		else
		{
			m_actualParameters = new AActualParameter[parameterEl.size()];
			int count = 0;
			for (Object childEl : parameterEl)
			{
				m_actualParameters[count] = new AActualParameter();
				m_actualParameters[count].readFromXML((Element)childEl);
				++count;
			}
		}

		m_sInterfaceForFieldName	= xmlRoot.getAttributeValue("interfaceForFieldName", "");
		m_sFieldname				= xmlRoot.getAttributeValue("fieldname", "");
		m_aliasName					= xmlRoot.getAttributeValue("aliasname", "");
		m_sRefQueryID				= xmlRoot.getAttributeValue("queryID", "");
		returntype					= xmlRoot.getAttributeValue("returntype", "");
		m_bIslist					= "TRUE".equalsIgnoreCase(xmlRoot.getAttributeValue("islist", "FALSE"));


		List<String>l = new LinkedList<String>();
		String sort1 = xmlRoot.getAttributeValue("sort1", "");
		String sort2 = xmlRoot.getAttributeValue("sort2", "");
		String sort3 = xmlRoot.getAttributeValue("sort3", "");


		// Empty sort attributes are skipped, so gaps close up: sort1 "" and sort2 "x" give a
		// one-element array holding "x".
		if (sort1.length() != 0)
		{
			l.add(sort1);
		}
		if (sort2.length() != 0)
		{
			l.add(sort2);
		}
		if (sort3.length() != 0)
		{
			l.add(sort3);
		}		
		m_sort = (String[])l.toArray(new String[l.size()]);		
		
	}

	/**
	 * Two elements match when they belong to the same interface and either share a field name or
	 * both use virtual methods with the same query ID.
	 */
	public boolean equalsInName(AAssignedDataElement aData)
	{
		if (m_sInterfaceForFieldName.equals(aData.m_sInterfaceForFieldName))
		{
				if (m_sFieldname.equals(aData.m_sFieldname))
				{
					return true;
				}
				else if (m_methodDef instanceof AVirtualMethodDefinition &&
					aData.m_methodDef instanceof AVirtualMethodDefinition)
				{
					return ((AVirtualMethodDefinition)m_methodDef).getQueryID()
						.equals(((AVirtualMethodDefinition)aData.m_methodDef).getQueryID());
				}				
				return false;
		}			
		return false;
	}
	
	/**
	 * Works like equalsInName, but the sort and parameter counts must also be equal; the parameter
	 * and sort values themselves are not compared.
	 */
	public boolean equals(Object object)
	{
		if (!(object instanceof AAssignedDataElement))
		{
			return false;
		}
		AAssignedDataElement that = (AAssignedDataElement) object;
		if (m_sInterfaceForFieldName.equals(that.m_sInterfaceForFieldName)
				&& m_sort.length == that.m_sort.length
				&& m_actualParameters.length == that.m_actualParameters.length)
		{
			if (m_sFieldname.equals(that.m_sFieldname))
			{
				return true;
			}
			else if (m_methodDef instanceof AVirtualMethodDefinition &&
					that.m_methodDef instanceof AVirtualMethodDefinition)
			{
				return ((AVirtualMethodDefinition)m_methodDef).getQueryID()
				.equals(((AVirtualMethodDefinition)that.m_methodDef).getQueryID());
			}
		}
		return false;
	}	
}
