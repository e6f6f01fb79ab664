/*
 * Describes one query call, meaning an interface name, a chosen method definition, actual
 * parameter values and up to three sort criteria, and keeps these in step with an object model.
 * The constructors resolve the method, picking the overload with the most parameters, and fill in
 * default parameter values. readFromXML restores only names and values, and initOM must run
 * afterwards to resolve the method definition again and pad the parameters. Once a definition is
 * set, updateMethodDef can swap in a changed virtual query. Readable names, parameter CIDs and the
 * sorting interface are all derived from the resolved definition and the current parameter values.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel.browsedata;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.ICSCommonLogger;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AInterfaceDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AMethodDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AOMType;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AObjectModelDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.AParameterDefinition;
import com.quadetro.aris.cscommon.webreportbase.objectmodel.IParameterEditor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.jdom.Element;

/**********************************************************************************************************************/

/**
 * A class to contain a query to be executed.
 * This class contains:
 *   - the interface name
 *   - the method name and signature
 *   - concrete parameter values
 *
 */
public class AAssignedDataElement implements Cloneable
{
	/**
	 * Constructor
	 */
	public AAssignedDataElement()
	{
		m_methodDef = null;
	}

	/**
	 * Constructor
	 *
	 * @param	oam					Object model
	 * @param	sInterfaceName		Interface name
	 * @param	sMethodName			Method name
	 */
	public AAssignedDataElement(AObjectModelDefinition oam, String sInterfaceName, String sMethodName)
	{
		m_sInterfaceForFieldName = sInterfaceName;
		AInterfaceDefinition interfaceDef = oam.getInterface(m_sInterfaceForFieldName);

		try
		{
			// When a name has several overloads, the one with the most formal parameters is
			// chosen.
			m_methodDef = selectMaxOverload(interfaceDef.getMethodByName(sMethodName));
		}
		catch(NoSuchMethodException e)
		{
			ADebug.println("OM confusion (AAssignedDataElement): cannot find method \"" + sMethodName + "\" in interface "+m_sInterfaceForFieldName+"!" );
			// When the name is unknown, the interface's first method is used so the element stays
			// usable. This needs the interface to have at least one method.
			m_methodDef = interfaceDef.getMethods()[0]; // assign something
		}

		if ( m_methodDef != null )
		{
			m_returnType     = m_methodDef.getReturnType().copy();
		}

		// Parameters, field name, return-type string and list flag are all derived from the
		// resolved method.
		initMembers();
	}

	/**
	 * Constructor
	 *
	 * @param	sInterfaceName		Interface name
	 * @param	aMethods			Array of methods
	 */
	public AAssignedDataElement(String sInterfaceName, AMethodDefinition[] aMethods)
	{
		m_sInterfaceForFieldName = sInterfaceName;

		try
		{
			m_methodDef = selectMaxOverload(aMethods);
		}
		catch(NoSuchMethodException e)
		{
			// Unlike the object-model constructor, an empty method array fails here instead of
			// falling back to a default method.
			throw new RuntimeException("OM confusion (AAssignedDataElement): cannot find a method  in interface \"" + m_sInterfaceForFieldName + "\"!", e);
		}

		if ( m_methodDef != null )
		{
			m_returnType = m_methodDef.getReturnType().copy();
		}

		initMembers();

	}

	private void initMembers()
	{
		// Actual parameters line up by index with the formal parameters and start with each
		// formal's default value.
		AParameterDefinition[] aFormalParameters = m_methodDef.getFormalParameters();
		m_actualParameters = new AActualParameter[aFormalParameters.length];

		for(int i=0; i<aFormalParameters.length; i++)
		{
			m_actualParameters[i] = new AActualParameter(aFormalParameters[i].getName(), aFormalParameters[i].getDefaultValue());
		}

		// The field name comes from the original name rather than the current name. initOM looks
		// the method up again by this value when there is no query ID.
		m_sFieldname    = (m_methodDef.getOriginalName());
		returntype = m_methodDef.getReturnType().getValueType();
		m_bIslist = m_methodDef.getReturnType().isArray();
	}
	
	/**
	 * sets alias name for methodDef 
	 */
	public void setAliasName(String aliasname)
	{
		m_aliasName = aliasname;
	}
	
	public String getAliasName()
	{
		return m_aliasName;
	}
	
	/**
	 * return field name of method
	 */
	public String getFieldname()
	{
		return m_sFieldname;
	}

	private AMethodDefinition selectMaxOverload(AMethodDefinition[] aMethodDefs) throws NoSuchMethodException
	{
		assert aMethodDefs.length > 0;
		// The explicit check makes an empty array fail the same way even when assertions are
		// disabled.
		if ( aMethodDefs.length == 0 ) throw new NoSuchMethodException();
		if ( aMethodDefs.length == 1 ) return aMethodDefs[0];

		// Only a strictly larger count replaces the current choice, so the earliest wins a tie.
		// Example: counts [2, 3, 3] pick index 1.
		int iCurMax = 0;
		int newMax  = aMethodDefs[0].getFormalParameters().length;
		for ( int i=1; i<aMethodDefs.length; ++i )
		{
			if ( aMethodDefs[i].getFormalParameters().length > newMax )
			{
				newMax = aMethodDefs[i].getFormalParameters().length;
				iCurMax = i;
			}
		}

		return aMethodDefs[iCurMax];
	}

	/**
	 * This method is called before the first usage, it initializes
	 * the class with references to the object model definition.
	 *
	 * @param	oam        object model definition object
	 */
	protected void initOM(AObjectModelDefinition oam)
	{
		AInterfaceDefinition interfaceDef = oam.getInterface(m_sInterfaceForFieldName);

		// A non-empty query ID means the element refers to a virtual query, so it is resolved
		// through the object model by that ID instead of by field name.
		if ( m_sRefQueryID.length() > 0 )
		{
			m_methodDef = oam.getVirtualMethodDefinition(m_sRefQueryID);
			if ( m_methodDef == null )
			{
				ADebug.println("OM confusion (AAssignedDataElement ): cannot find virtual method \"" + m_sFieldname + "\" in interface " + m_sInterfaceForFieldName+"!" );
				// When the virtual query is missing, the interface's first method stands in.
				m_methodDef = interfaceDef.getMethods()[0]; // assign default method
			}
		}
		else
		{
			try
			{
				m_methodDef = selectMaxOverload(interfaceDef.getMethodByName(m_sFieldname));
			}
			catch(NoSuchMethodException e)
			{
				ADebug.println("OM confusion (AAssignedDataElement): cannot find method \"" + m_sFieldname + "\" in interface "+m_sInterfaceForFieldName+"!" );
				m_methodDef = interfaceDef.getMethods()[0]; // assign something
			}
		}

		if ( m_methodDef != null )
		{
			m_returnType     = m_methodDef.getReturnType().copy();

			// Parameters are only ever extended, never cut. Values already stored are kept and the
			// extra positions get defaults. Example: one stored value against three formals keeps
			// index 0 and adds defaults at indexes 1 and 2.
			if (m_actualParameters.length < m_methodDef.getFormalParameters().length)
			{
				// update parameters
				AParameterDefinition[] newFormalParameters = m_methodDef.getFormalParameters();
				AActualParameter[] newActualParameters = new AActualParameter[newFormalParameters.length];

				for(int i=0; i<newFormalParameters.length; i++)
				{
					if (i < m_actualParameters.length)
					{
						newActualParameters[i] = m_actualParameters[i];
					}
					else
					{
						newActualParameters[i] = new AActualParameter(newFormalParameters[i].getName(), newFormalParameters[i].getDefaultValue());
					}
				}
				m_actualParameters = newActualParameters;
			}
		}

	}

	/**
	 * This method is called to update the method definition if the virtual
	 * query definition has changed.
	 */
	public void updateMethodDef(AVirtualMethodDefinition virtualDef)
	{
		// With the same query ID, only the definition and the return type are refreshed.
		if ( virtualDef.getQueryID().equals(m_sRefQueryID) )
		{
			m_methodDef = virtualDef;
			m_returnType     = m_methodDef.getReturnType().copy();
		}
		else
		{
			// A different query ID is adopted and the list flag is recomputed. The field name,
			// return-type string and parameters are left unchanged.
			m_sRefQueryID = virtualDef.getQueryID();
			m_methodDef = virtualDef;
			m_returnType     = m_methodDef.getReturnType().copy();
			m_bIslist = m_methodDef.getReturnType().isArray();
		}
	}

	public String getReferencedQueryID()
	{
		return m_sRefQueryID;
	}

	/**
	 * Clone this object.  <p>
	 * Note that the cloned object contains references to the same method definition.<br>
	 * Only the actual parameters and sort arrays are copied to the new object.
	 *
	 *	@see java.lang.Object#clone()
	 */
	protected Object clone() throws CloneNotSupportedException
	{
		// super.clone already carries every field, including the query ID. The assignments below
		// keep the same references, and only the parameter and sort arrays are replaced.
		AAssignedDataElement retVal = (AAssignedDataElement) super.clone();

		// Deep copy on actual parameters array
		retVal.m_actualParameters = new AActualParameter[m_actualParameters.length];
		for(int i=0; i<m_actualParameters.length; i++)
		{
			retVal.m_actualParameters[i] = (AActualParameter) m_actualParameters[i].clone();
		}

		// Just copy references to definition objects
		retVal.m_methodDef           = m_methodDef;
		retVal.m_returnType          = m_returnType;
		retVal.m_sInterfaceForFieldName = m_sInterfaceForFieldName;
		retVal.m_sFieldname          = m_sFieldname;
		retVal.returntype          = returntype;
		retVal.m_aliasName         = m_aliasName;
		retVal.m_bIslist = m_bIslist;
		retVal.m_sort = new String[m_sort.length];
		System.arraycopy(m_sort, 0, retVal.m_sort, 0, m_sort.length);

		return retVal;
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
		else
		{
			return null;
		}
	}

	public String getHelpId()
	{
		if (m_methodDef != null)
		{
			return m_methodDef.getHelpId();
		}
		else
		{
			return "";
		}
	}

	public String getReadableName()
	{
                try
                {
                    // Only for a method named "Attribute" whose return type's CID is 50, that
                    // still has its original name and whose first parameter value is longer than
                    // three characters is the readable first parameter value shown instead of the
                    // method name.
                    if ( (m_methodDef.getReturnType().getOMTypeCID(m_methodDef.getParent().getOM()) == 50) &&
                            ("Attribute".equals(getTechnicalName()))&&
                            (m_actualParameters.length > 0) &&
                            (m_methodDef.getOriginalName().equals(m_methodDef.getName())) &&
                            (m_actualParameters[0].m_sParameterValue.length() > 3)
                       )
                    {
                        return(getReadableParameterValue(0));
                    } 
                }
                catch (Exception ex)
                {
                    // A failure in the check is logged with the first null link found along
                    // method, return type, parent and object model, and the method name is then
                    // returned.
                    if (m_methodDef == null)
                    {
                        ICSCommonLogger.Logger.severe(ex, "method def is null");
                    }
                    else if (m_methodDef.getReturnType() == null)
                    {
                        ICSCommonLogger.Logger.severe(ex, "return type is null");
                    }
                    else if (m_methodDef.getParent() == null)
                    {
                        ICSCommonLogger.Logger.severe(ex, "parent is null");
                    }
                    else if (m_methodDef.getParent().getOM() == null)
                    {
                        ICSCommonLogger.Logger.severe(ex, "om is null");
                    }
                    else
                    {
                        ICSCommonLogger.Logger.severe(ex, ex.getMessage());
                    }
                }
                
		return m_methodDef.getName();
	}

	public AOMType getReturnType()
	{
		return m_returnType;
	}

	public AInterfaceDefinition getInterfaceForSortingCriteria()
	{
		// Only an array return type of kind 1 yields an interface, namely the one named by its
		// value type in the method's object model. Every other type yields null.
		if (getReturnType().isArray() )
		{
		    	if(getReturnType().getTypeKind()== 1 )
		    	{
				return m_methodDef.getParent().getOM().getInterface(getReturnType().getValueType());
		    	}
		    	else 
		    	{
		    		return null;
		    	}
		} 
		else
		{
			return null;
		}
	}
	
	AAssignedDataElement getQueryForSortingCriteria()
	{
		// The same condition as getInterfaceForSortingCriteria, but the element itself is
		// returned.
		if (getReturnType().isArray() && getReturnType().getTypeKind() == 1)
		{
			return this;
		}
		else
		{
			return null;
		}
	}

	public String[] getSelectedSortingCriteria()
	{
		return m_sort;
	}

	public void setSelectedSortingCriteria(String [] aSort)
	{
		m_sort=aSort;
	}

	/**
	 * Returns the actual parameter value at position iIndex.
	 *
	 * @param	iIndex	Index of the parameter to return.
	 * @return			The value of the parameter at position iIndex.
	 */
	public AActualParameter getParameterValue(int iIndex)
	{
		// An index outside the stored parameters returns null instead of throwing.
		if( iIndex >= 0 && iIndex < m_actualParameters.length )
		{
			return m_actualParameters[iIndex];
		}
		else
		{
			return null;
		}
	}

	public AObjectModelDefinition getOM()
	{
		return m_methodDef.getParent().getOM();
	}

	public String getReadableParameterValue(int iIndex)
	{
		return m_methodDef.getReadableParameterValue(iIndex, m_actualParameters[iIndex], getCIDForParameter(iIndex));
	}

	/**
	 * Returns the CID of the formal parameter at position iIndex.
	 *
	 * @param	iIndex	Index of the parameter.
	 * @return			The CID of the formal parameter at position iIndex.
	 */
	public int getCIDForParameter(int iIndex)
	{
		// The formal parameter's type can depend on the value currently stored at the same index.
		AOMType parameterType = m_methodDef.getFormalParameters()[iIndex].getType(m_actualParameters[iIndex].m_sParameterValue);

		if (parameterType.getTypeKind() == 2)
		{
			// For a kind-2 parameter with value type "ATN", the CID comes from the return type
			// produced by the current actual parameters, not from the parameter itself.
			if ("ATN".equals(parameterType.getValueType()))
			{
				AOMType attributeValueDependentReturnType = m_methodDef.getParameterDependentReturnType(m_actualParameters);
				if (attributeValueDependentReturnType.getTypeKind() == 1)
				{
					// A resulting type whose name ends with "IAttr" maps to the CID of this
					// element's own interface.
					if (attributeValueDependentReturnType.getValueType().endsWith("IAttr") == true)
					{
						return m_methodDef.getParent().getOM().getInterface(m_sInterfaceForFieldName).getCID();
					}

					return (attributeValueDependentReturnType.getOMTypeCID(m_methodDef.getParent().getOM()));
				}
				else
				{
					assert(false);
				}
			}
			else
			{
				// Any other kind-2 parameter reports its metamodel type CID.
				return parameterType.getMetamodelTypeCID();
			}
		}

		// Every other parameter kind gives 0.
		return 0;
	}

	public AParameterDefinition[] getFormalParameters()
	{
		return m_methodDef.getFormalParameters();
	}


	public IParameterEditor getParameterEditor(AParameterDefinition parameterDef)
	{
	    return m_methodDef.getParameterEditor(parameterDef);
	}

	// --- Utilities --- //
	/**
	 * Dumps the structure into a XML document.
	 *
	 * @param	element				The parent element, where the element for the entire structure should be created.
	 */
	void writeToXML(org.jdom.Element element, boolean bSaveQueryResults, String sAliasname)
	{
		// Parameters are written as children first, then the identity attributes are set on the
		// same element.
		for (AActualParameter actualParameter : m_actualParameters)
		{
			actualParameter.writeToXML(element);
		}
		element.setAttribute("interfaceForFieldName", m_sInterfaceForFieldName);
		element.setAttribute("fieldname",m_sFieldname);
		// The alias comes from the argument, not from the stored alias, and is written only when
		// it is non-empty.
		if ( ( sAliasname != null) && ( sAliasname.length() >0 ))
		{
			element.setAttribute("aliasname",sAliasname);
		}
		// A virtual method definition's own query ID wins. The stored reference ID is used only
		// when the definition is not virtual.
		if (m_methodDef instanceof AVirtualMethodDefinition)
		{
			element.setAttribute("queryID", ((AVirtualMethodDefinition)m_methodDef).getQueryID());
		}
		else if (m_sRefQueryID.length() > 0)
		{
			element.setAttribute("queryID", m_sRefQueryID);
		}
		element.setAttribute("returntype", returntype);
		element.setAttribute("islist", (m_bIslist ? "TRUE" : "FALSE"));

		// At most three sort criteria are saved, under sort1 to sort3. Any further entries are
		// dropped.
		if (m_sort.length > 0)
			element.setAttribute("sort1", m_sort[0]);
		if (m_sort.length > 1)
			element.setAttribute("sort2", m_sort[1]);
		if (m_sort.length > 2)
			element.setAttribute("sort3", m_sort[2]);
	}

	/**
	 * Reads the class information from a XML element.
	 *
	 * @param	element				The XML element to read from.
	 */
	public void readFromXML(org.jdom.Element element)
	{
		// Only names and values are restored here and the method definition is left as it was.
		// initOM must run before any call that uses the definition.
		List aParameters = element.getChildren("parameter");
		if (aParameters == null)
		{
			m_actualParameters = new AActualParameter[0];
		}
		else
		{
			m_actualParameters = new AActualParameter[aParameters.size()];
			int i=0;
			for (Iterator iterator = aParameters.iterator(); iterator.hasNext();)
			{
				Element parameterElement = (Element) iterator.next();
		        m_actualParameters[i] = new AActualParameter();
		        m_actualParameters[i].readFromXML(parameterElement);
				i++;
			}
		}
		m_sInterfaceForFieldName = element.getAttributeValue("interfaceForFieldName", "");
		m_sFieldname = element.getAttributeValue("fieldname","");
		m_aliasName = element.getAttributeValue("aliasname","");
		m_sRefQueryID = element.getAttributeValue("queryID","");
		returntype = element.getAttributeValue("returntype", "");
		// The list flag is matched case-insensitively, and a missing attribute reads as false.
		m_bIslist = "TRUE".equalsIgnoreCase(element.getAttributeValue("islist", "FALSE"));

		// reading the sorting stuff
            String sSort1 = element.getAttributeValue("sort1","");
            String sSort2 = element.getAttributeValue("sort2","");
            String sSort3 = element.getAttributeValue("sort3","");
            // Empty sort attributes are skipped, so gaps close up. Example: sort1="" and sort2="x"
            // give ["x"].
            LinkedList llstSorts = new LinkedList();
            if (sSort1.length() != 0)
            {
                    llstSorts.add(sSort1);
            }
            if (sSort2.length() != 0)
            {
                    llstSorts.add(sSort2);
            }
            if (sSort3.length() != 0)
            {
                    llstSorts.add(sSort3);
            }
            m_sort = (String[]) llstSorts.toArray(new String[llstSorts.size()]);
	}

	public boolean equalsInName(AAssignedDataElement other)
	{
		// Two elements match by name when the interface is the same and either the field names
		// match or both are virtual queries with the same query ID.
		if (m_sInterfaceForFieldName.equals(other.m_sInterfaceForFieldName))
		{
			if (m_sFieldname.equals(other.m_sFieldname))
			{
				return true;
			}
			else if (m_methodDef instanceof AVirtualMethodDefinition && other.m_methodDef instanceof AVirtualMethodDefinition )
			{
				return ((AVirtualMethodDefinition)m_methodDef).getQueryID().equals(((AVirtualMethodDefinition)other.m_methodDef).getQueryID());
			}
			
			return false;
		}
		else
			return false;
	}

	/**
	 * equals
	 */
	public boolean equals(Object o)
	{
		if (!(o instanceof AAssignedDataElement))
			return false;

		AAssignedDataElement other = (AAssignedDataElement)o;

		// Besides the name match, equality also needs the same number of sort criteria and
		// parameters. Their values are not compared.
		if ( (m_sInterfaceForFieldName.equals(other.m_sInterfaceForFieldName)) &&
		     (m_sort.length == other.m_sort.length)&&
		     (m_actualParameters.length == other.m_actualParameters.length) )
		{
			if (m_sFieldname.equals(other.m_sFieldname))
			{
				return true;
			}
			else if (m_methodDef instanceof AVirtualMethodDefinition && other.m_methodDef instanceof AVirtualMethodDefinition )
			{
				return ((AVirtualMethodDefinition)m_methodDef).getQueryID().equals(((AVirtualMethodDefinition)other.m_methodDef).getQueryID());
			}
			
			return false;	
		}

		return false;
	}

	/**
	 * Kept in step with the formal parameters by index. initOM only ever adds to it.
	 */
	AActualParameter[] m_actualParameters  = new AActualParameter[0];

	String m_sInterfaceForFieldName    = "";
	String m_sFieldname    = "";
	/**
	 * Empty means the element is not tied to a virtual query, which picks the lookup path used in
	 * initOM and writeToXML.
	 */
	String m_sRefQueryID = "";
	String      returntype     = "";
	String  		m_aliasName  = "";
	AMethodDefinition m_methodDef    = null;
	AOMType       m_returnType = null;
	private boolean       m_bIslist    = false;
	/**
	 * Holds up to three entries that are persisted. The setter stores the caller's array without
	 * copying it.
	 */
	String []			 m_sort              ={};
}

/**********************************************************************************************************************/
