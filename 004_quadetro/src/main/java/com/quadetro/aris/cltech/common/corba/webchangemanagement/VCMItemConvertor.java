/*
 * Translates VCMItem values both ways between the core package's VCMItem and this package's CORBA
 * value type, field by field, with the two node ids passed through VNodeIdConvertor. Each
 * direction first asks ARegistry for a user-defined converter keyed by the object's type id. It
 * copies fields itself only for the default type and otherwise hands off to the registry's
 * value-type converter. Static overloads route through one shared instance, and the array
 * overloads build on the single-object ones, so their null handling follows from them.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VCMItemConvertor implements IConvertor
{
	/**
	 * Shared by every static overload; the class has no instance fields, so sharing it carries no
	 * state.
	 */
	static VCMItemConvertor _CNV = new VCMItemConvertor();
    /**
     * The cast to ICLObject steers overload resolution to the instance method; without it the call
     * would resolve to this same static overload and recurse forever.
     */
    public static VCMItem convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem obj ) { return (VCMItem)_CNV.convert((ICLObject)obj); }
    public ITLObject convert(ICLObject arg)
    {
	  com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem obj = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem)arg;
	  try
	  {
	    if (obj == null) return null;
	    IConvertor allConvertor;
	    // A user-defined converter registered for this CLID wins over the built-in copy below.
	    allConvertor = ARegistry.getUserDefConvertor(obj._getCLID());
	    if (allConvertor != null) return allConvertor.convert(obj);
	    // Only an object whose CLID is exactly the VCMItem repository id is copied here; any other
	    // id falls through to the registry's value-type converter.
	    if ("IDL:webchangemanagement/VCMItem:1.0".equals(obj._getCLID()))
	    {
	      VCMItemImpl res = new VCMItemImpl();
		  res.m_Id = VNodeIdConvertor.convert(obj.m_Id);
		  res.m_NameId = VNodeIdConvertor.convert(obj.m_NameId);
		  res.m_lClassId = obj.m_lClassId;
		  res.m_lTypeNum = obj.m_lTypeNum;
		  res.m_sName = obj.m_sName;
		  res.m_sIdentifier = obj.m_sIdentifier;
		  res.m_sTypeName = obj.m_sTypeName;
		  res.m_sState = obj.m_sState;
		  res.m_sDeadLine = obj.m_sDeadLine;
		  res.m_sPriority = obj.m_sPriority;
		  res.m_sResponsible = obj.m_sResponsible;
		  return res;
	    }
		allConvertor = ARegistry.getValueTypeConvertor(obj._getCLID());
		return allConvertor.convert(obj);
	  }
	  catch( IllegalAccessException ex) { throw new UnknownException(ex); }
	  catch( InstantiationException ex) { throw new UnknownException(ex); }
	  catch( ClassNotFoundException ex) { throw new UnknownException(ex); }
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem convert( VCMItem obj ) { return (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem)_CNV.convert((ITLObject)obj); }
    public ICLObject convert(ITLObject arg)
    {
	  VCMItem obj = (VCMItem)arg;
	  try
  	  {
	    if (obj == null) return null;
	    IConvertor allConvertor;
	    // The first truncatable id serves as the registry key in this direction, where the other
	    // overload uses the CLID.
	    allConvertor = ARegistry.getUserDefConvertor(obj._truncatable_ids()[0]);
	    if (allConvertor != null) return allConvertor.convert(arg);
	    // Exact class comparison, so a subclass of VCMItemImpl is not copied here but goes to the
	    // registry converter.
	    if (obj.getClass() == VCMItemImpl.class)
	    {
	      // The target class name comes from the registry and is instantiated reflectively, so it
	      // needs an accessible no-argument constructor and must be a core VCMItem; reflection
	      // failures surface as UnknownException.
	      com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem res = (com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem)Class.forName(ARegistry.getValueTypeImplementor(obj._truncatable_ids()[0])).newInstance();
		  	  res.m_Id = VNodeIdConvertor.convert(obj.m_Id);
		  	  res.m_NameId = VNodeIdConvertor.convert(obj.m_NameId);
		  	  res.m_lClassId = obj.m_lClassId;
			  res.m_lTypeNum = obj.m_lTypeNum;
			  res.m_sName = obj.m_sName;
			  res.m_sIdentifier = obj.m_sIdentifier;
			  res.m_sTypeName = obj.m_sTypeName;
			  res.m_sState = obj.m_sState;
			  res.m_sDeadLine = obj.m_sDeadLine;
			  res.m_sPriority = obj.m_sPriority;
			  res.m_sResponsible = obj.m_sResponsible;
			  return res;
	    }
		allConvertor = ARegistry.getValueTypeConvertor(obj._truncatable_ids()[0]);
  	    return allConvertor.convert(arg);
	  }
	  catch( IllegalAccessException ex) { throw new UnknownException(ex); }
	  catch( InstantiationException ex) { throw new UnknownException(ex); }
	  catch( ClassNotFoundException ex) { throw new UnknownException(ex); }
    }
    /**
     * A null array yields an empty array, not null, while null elements stay null because the
     * single-object converter returns null for them.
     */
    public static VCMItem[] convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] items )
    {
    	if (items == null) return new VCMItem[0];
    	VCMItem[] res = new VCMItem[items.length];
    	for (int i = 0; i < items.length; i++)
    		res[i] = VCMItemConvertor.convert(items[i]);
    	return res;
    }
    /**
     * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{a},
     * null} becomes {{a'}, {}}.
     */
    public static VCMItem[][] convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[][] items )
    {
    	if (items == null) return new VCMItem[0][];
    	VCMItem[][] res = new VCMItem[items.length][];
    	for (int i = 0; i < items.length; i++)
    		res[i] = VCMItemConvertor.convert(items[i]);
    	return res;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] convert( VCMItem[] items )
    {
    	if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[0];
    	com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[] res = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[items.length];
    	for (int i = 0; i < items.length; i++)
    		res[i] = VCMItemConvertor.convert(items[i]);
    	return res;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[][] convert( VCMItem[][] items )
    {
    	if (items == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[0][];
    	com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[][] res = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem[items.length][];
    	for (int i = 0; i < items.length; i++)
			res[i] = VCMItemConvertor.convert(items[i]);
    	return res;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItem _JAVA_TYPE;
    public static VCMItem _CORBA_TYPE;
}
