/*
 * Converts VBODimensionNode objects between the core package and this package, one at a time or in
 * one- and two-dimensional arrays. Every static single-object convert casts its argument and hands
 * it to the shared instance _CNV, whose instance methods do the work. Each direction asks
 * ARegistry for a user-defined convertor first, then copies the fields itself only for the exact
 * base type, and otherwise passes the object to the registry's value-type convertor for its id.
 * Null input gives null for single objects and an empty array for arrays.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBODimensionNodeConvertor implements IConvertor
{
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode _JAVA_TYPE = null;
    public static VBODimensionNode _CORBA_TYPE = null;


    /** Converts  a Java VO into a Corba VO*/
 	public static VBODimensionNode convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode javaObj)
    {
        // The cast to ICLObject selects the instance overload taking ICLObject; the result is cast
        // back, so whatever convertor handles it must return a VBODimensionNode of this package.
        return (VBODimensionNode)_CNV.convert((ICLObject)javaObj);
     }

	public ITLObject convert(ICLObject clObj)
	{
		// A clObj of another type fails here with ClassCastException before any registry lookup.
		com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode javaObject =  (com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode)clObj;
		
        try
          {
            VBODimensionNode corbaObject = null;
            if(javaObject != null)
            {
                IConvertor userConvertor;
                //Check if there is an user defined convertor
                userConvertor =  ARegistry.getUserDefConvertor(javaObject._getCLID());
                if(userConvertor!=null)
                    return userConvertor.convert(javaObject);

                // Only an object whose id equals this string, the same one
                // VBODimensionNodeHelper.id() returns, gets the field-by-field copy; any other id
                // goes to the registry convertor below.
                if("IDL:boexplorer/VBODimensionNode:1.0"
                            .equals(javaObject._getCLID()))
                {
                    VBODimensionNodeImpl corbaObj = new VBODimensionNodeImpl();
			        corbaObj.m_isEnable = javaObject.m_isEnable;
			        corbaObj.m_iOrderNum = javaObject.m_iOrderNum;
				  // The node id needs its own convertor; m_iItemKind, m_sName and m_accessRights
				  // are inherited from the parent type and are assigned directly.
				  corbaObj.m_nodeId = VNodeIdConvertor.convert(javaObject.m_nodeId);
				  corbaObj.m_iItemKind = javaObject.m_iItemKind;
				  corbaObj.m_sName = javaObject.m_sName;
				  corbaObj.m_accessRights = javaObject.m_accessRights;
                    return corbaObj;
                }

                return ARegistry.getValueTypeConvertor(
                      javaObject._getCLID()).convert(javaObject);

            }
            // Reached only when javaObject is null, so a null input yields null.
            return (com.quadetro.aris.common.cl.framework.ITLObject) corbaObject;
        }
        catch (IllegalAccessException e)
        {
            // Reflection failures are wrapped in UnknownException, so callers see one exception
            // type and this method needs no throws clause.
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
        	throw new UnknownException(e);
        }
	}

	/** Converts  a Corba VO into Java VO*/
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode convert(VBODimensionNode corbaObj)
    {
        return (com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode)_CNV.convert((ITLObject)corbaObj);
    }

    /**
     * Reverse direction: turns this package's VBODimensionNode into the core type, following the
     * same three steps as the method above.
     */
    public ICLObject convert(ITLObject tsObj)
    {
    	VBODimensionNode corbaObject =  (VBODimensionNode)tsObj;
		
        try
          {
            com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode javaObject = null;
            if(corbaObject != null)
            {
                IConvertor userConvertor;
                //Check if there is an user defined convertor
                userConvertor =  ARegistry.getUserDefConvertor(corbaObject._truncatable_ids()[0]);
                if(userConvertor!=null)
                    return userConvertor.convert(tsObj);

                // An exact class test, so subclasses of VBODimensionNodeImpl or other
                // implementations go to the registry convertor below.
                if(corbaObject.getClass() == VBODimensionNodeImpl.class)
                {
                    // The registry names the core class to build for this id; Class.forName and
                    // newInstance raise the reflection exceptions caught below if it cannot be
                    // loaded or has no usable no-argument constructor.
                    Class javaClass = Class.forName(
                    ARegistry.getValueTypeImplementor(corbaObject._truncatable_ids()[0]));
                    // If the registry names a class that is not a core VBODimensionNode, this cast
                    // throws ClassCastException.
                    javaObject = (com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode)javaClass.newInstance();
			        javaObject.m_isEnable = corbaObject.m_isEnable;
			        javaObject.m_iOrderNum = corbaObject.m_iOrderNum;
				  javaObject.m_nodeId = VNodeIdConvertor.convert(corbaObject.m_nodeId);
				  javaObject.m_iItemKind = corbaObject.m_iItemKind;
				  javaObject.m_sName = corbaObject.m_sName;
				  javaObject.m_accessRights = corbaObject.m_accessRights;
                    return javaObject;
                }

                return ARegistry.getValueTypeConvertor(
                      corbaObject._truncatable_ids()[0]).convert(tsObj);
            }
            // Only reached for a null input, which therefore maps to null.
            return javaObject;
        }
        catch (IllegalAccessException e)
        {
            throw new UnknownException(e);
        }
        catch (InstantiationException e)
        {
            throw new UnknownException(e);
        }
        catch (ClassNotFoundException e)
        {
        	throw new UnknownException(e);
        }
    }
 /** Converts an array of Java DO into an array of Corba DO */
	public static VBODimensionNode[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[] javaObj)
	{
	  // A null array becomes an empty one; a null element passes through the static convert to the
	  // instance method, which returns null for it.
	  if(javaObj == null)
	      return new VBODimensionNode[0];

	  VBODimensionNode[] corbaObjs = new VBODimensionNode[javaObj.length];
	  for(int i=0; i<javaObj.length; i++)
	  {
	      corbaObjs[i] = convert(javaObj[i]);
	  }
	  return corbaObjs;
	}
	/** Converts 2 dimensonal array of Java DO into a 2 dimensional array of Corba DO */
	public static VBODimensionNode[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[][] javaObj)
	{
	  // Each row comes from the one-dimensional overload, so a null row turns into a zero-length
	  // row rather than null.
	  if(javaObj == null)
	      return new VBODimensionNode[0][];

	  VBODimensionNode[][] corbaObjs = new VBODimensionNode[javaObj.length][];
	  for(int i=0; i<javaObj.length; i++)
	  {
	      corbaObjs[i] = convert(javaObj[i]);
	  }
	  return corbaObjs;
	}
	/** Converts an array of Corba DO into an array of Java DO */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[] convert(VBODimensionNode[] corbaObj)
	{
	  // Mirrors the forward array overload: a null input yields an empty array, and null elements
	  // stay null.
	  if(corbaObj == null)
	      return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[0];

	  com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[] javaObjs = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[corbaObj.length];
	  for(int i=0; i<corbaObj.length; i++)
	  {
	      javaObjs[i] = convert(corbaObj[i]);
	  }
	  return javaObjs;
	}
	/** Converts 2 dimensional array of Corba DO into a 2 dimensional array of Java DO */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[][] convert(VBODimensionNode[][] corbaObj)
	{
	  // Rows are filled by the one-dimensional overload, which maps a null row to an empty row.
	  if(corbaObj == null)
	      return new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[0][];

	  com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[][] javaObjs = new com.quadetro.aris.cltech.common.core.boexplorer.VBODimensionNode[corbaObj.length][];
	  for(int i=0; i<corbaObj.length; i++)
	  {
	      javaObjs[i] = convert(corbaObj[i]);
	  }
	  return javaObjs;
	}



    //Static reference of the DataObject convertor class
    static VBODimensionNodeConvertor _CNV = new VBODimensionNodeConvertor();

}
