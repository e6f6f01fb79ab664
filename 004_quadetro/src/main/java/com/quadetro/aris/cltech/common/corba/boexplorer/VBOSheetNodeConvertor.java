/*
 * Converts VBOSheetNode values between the core boexplorer class and this package's CORBA class in
 * both directions, including one- and two-dimensional arrays. Each instance conversion first asks
 * ARegistry for a user-defined convertor keyed by the object's id. Without one, it copies the
 * fields itself only for the base sheet-node type and hands any other object to the registry's
 * value-type convertor for that id. The static single-object overloads go through the shared _CNV
 * instance, and the array overloads call them element by element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOSheetNodeConvertor implements IConvertor {
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode _JAVA_TYPE;
    public static VBOSheetNode _CORBA_TYPE;

    //Java <-> Corba
    static VBOSheetNodeConvertor _CNV = new VBOSheetNodeConvertor();

	/**
	 * Core-to-CORBA direction, keyed by the core object's _getCLID().
	 */
	public ITLObject convert(ICLObject p_clObj) {
		com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode clObj; 
		// The cast comes before the null check; casting null succeeds, so a null argument is
		// returned as null just below.
		clObj = (com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode)p_clObj;
		try{
			if( clObj == null )
				return null;

	        // A user-defined convertor registered for the id takes priority over the built-in
	        // field copy.
	        IConvertor factory = ARegistry.getUserDefConvertor(clObj._getCLID());
	        if(factory != null){
	        	return factory.convert((ICLObject)clObj);
	        }
	        else if ( ("IDL:boexplorer/VBOSheetNode:1.0").equals(clObj._getCLID())) {
				VBOSheetNodeImpl tlObj;
				tlObj = new VBOSheetNodeImpl();
				tlObj.m_iCategOrderNum_1 = clObj.m_iCategOrderNum_1;		
				tlObj.m_iCategOrderNum_2 = clObj.m_iCategOrderNum_2;		
				tlObj.m_isEnable = clObj.m_isEnable;		
				// Among the copied fields, only m_nodeId goes through its own convertor. The
				// others, including those inherited from the node base class, are plain
				// assignments.
				tlObj.m_nodeId = VNodeIdConvertor.convert(clObj.m_nodeId);
				tlObj.m_iItemKind = clObj.m_iItemKind;		
				tlObj.m_sName = clObj.m_sName;		
				tlObj.m_accessRights = clObj.m_accessRights;		
				return tlObj;
			}
			else
				return ARegistry.getValueTypeConvertor(clObj._getCLID()).convert(clObj);
		} catch(IllegalAccessException iae){
            throw new UnknownException(iae);        	
		} catch(InstantiationException ie){
            throw new UnknownException(ie);     
		} catch(ClassNotFoundException cnfe){
            throw new UnknownException(cnfe);  
		}
	}

	/**
	 * CORBA-to-core direction, keyed by the first truncatable id instead of a class id.
	 */
	public ICLObject convert(ITLObject p_tlObj) {
		VBOSheetNode tlObj;
		tlObj = (VBOSheetNode)p_tlObj;
		try{
			if( tlObj == null )
	                return null;

	        // For VBOSheetNode and subclasses that do not override _truncatable_ids, this key is
	        // the VBOSheetNode repository id.
	        IConvertor factory = ARegistry.getUserDefConvertor(tlObj._truncatable_ids()[0]);
	        if(factory != null){
	        	return factory.convert(p_tlObj);
	        }
	        // This is an exact class comparison. Only VBOSheetNodeImpl itself gets the built-in
	        // copy; its subclasses and other VBOSheetNode implementations go to the registry
	        // below.
	        if(tlObj.getClass() == VBOSheetNodeImpl.class) {
				com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode clObj;
				// The core class is not constructed directly. ARegistry.getValueTypeImplementor
				// supplies its class name and reflection instantiates it, which is where the three
				// caught exceptions can arise.
				clObj = (com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode)Class.forName(ARegistry.getValueTypeImplementor(tlObj._truncatable_ids()[0])).newInstance();
				clObj.m_iCategOrderNum_1 = tlObj.m_iCategOrderNum_1;		
				clObj.m_iCategOrderNum_2 = tlObj.m_iCategOrderNum_2;		
				clObj.m_isEnable = tlObj.m_isEnable;		
				clObj.m_nodeId = VNodeIdConvertor.convert(tlObj.m_nodeId);
				clObj.m_iItemKind = tlObj.m_iItemKind;		
				clObj.m_sName = tlObj.m_sName;		
				clObj.m_accessRights = tlObj.m_accessRights;		
				return clObj;
			}
			else
				return ARegistry.getValueTypeConvertor(tlObj._truncatable_ids()[0]).convert(p_tlObj);
		} catch(IllegalAccessException iae){
            throw new UnknownException(iae);        	
		} catch(InstantiationException ie){
            throw new UnknownException(ie);     
		} catch(ClassNotFoundException cnfe){
            throw new UnknownException(cnfe);  
		}
	}

   	/**
   	 * A null array becomes an empty array. Each element goes through the static single-object
   	 * overload, so null elements stay null.
   	 */
   	public static VBOSheetNode[] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[] struct ) {
    	VBOSheetNode[] dst;
    	if (struct == null) return new VBOSheetNode[0];
    	dst = new VBOSheetNode[struct.length];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}

  	/**
  	 * Only the outer array is allocated; each row is converted by the one-dimensional overload, so
  	 * a null row becomes an empty row.
  	 */
  	public static VBOSheetNode[][] convert( com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[][] struct ) {
    	VBOSheetNode[][] dst;
    	if (struct == null) return new VBOSheetNode[0][];
    	dst = new VBOSheetNode[struct.length][];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}

  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[] convert( VBOSheetNode[] struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[] dst;
    	if (struct == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[0];
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[struct.length];
    
    	for ( int i = 0; i < struct.length; i ++)
      	dst[i] = convert( struct[i] );

    	return dst;
  	}

  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[][] convert( VBOSheetNode[][] struct ) {
    	com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[][] dst;
    	if (struct == null) return new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[0][];
    	dst = new com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode[struct.length][];
    
	    for ( int i = 0; i < struct.length; i ++)
      		dst[i] = convert( struct[i] );

    	return dst;
  	}

  	/**
  	 * Casting to ITLObject picks the CORBA-to-core instance method. Casting the result back throws
  	 * ClassCastException if a user-defined or registry convertor returns some other type.
  	 */
  	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode convert(
		VBOSheetNode struct
	) {
 		return (com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode) _CNV.convert( (ITLObject) struct );
 	}

  	/**
  	 * The ICLObject cast selects the core-to-CORBA instance method, and the same result-cast rule
  	 * applies.
  	 */
  	public static VBOSheetNode convert(
		com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode struct
	) {
 		return (VBOSheetNode) _CNV.convert( (ICLObject) struct );
 	}
}
