/*
 * Converts VBOTreeSource objects between the core class and this package's CORBA value type, in
 * both directions and for arrays and matrices. The static overloads go through the shared instance
 * _CNV. Its instance methods first try a user-defined convertor from ARegistry keyed by the type
 * id. If there is none, they copy m_OIDs through VNodeIdConvertor and m_DBSessionId when the
 * object is exactly the base type, and otherwise defer to the registry's value-type convertor.
 * Reflection failures are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.corba.ARegistry;

public class VBOTreeSourceConvertor
implements IConvertor
{
public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource _JAVA_TYPE;
public static VBOTreeSource _CORBA_TYPE;

/**
 * A stateless instance through which the static entry points reach the IConvertor methods.
 */
static VBOTreeSourceConvertor _CNV = new VBOTreeSourceConvertor();

public static VBOTreeSource convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource javaObject)
{
 // The ICLObject cast selects the instance method instead of recursing into this static overload.
 return (VBOTreeSource)_CNV.convert((ICLObject)javaObject);
}

public ITLObject convert(ICLObject cl)
{
 com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource jt = (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource)cl;
 try
 {
     IConvertor con = null;
     if(jt == null)
     {
     	return null;
     }
     // A user-defined convertor registered for the CLID takes precedence over the built-in copy.
     con = ARegistry.getUserDefConvertor(jt._getCLID());
     if(con != null)
     {
         return con.convert(jt);
     }
     else if("IDL:bomerge/VBOTreeSource:1.0".equals(jt._getCLID()))
     {
     	// Reached only for the exact VBOTreeSource id; both the node id list and the inherited
     	// session id are copied, and the node ids are converted rather than shared.
     	VBOTreeSourceImpl ct = new VBOTreeSourceImpl();
     	ct.m_OIDs = VNodeIdConvertor.convert(jt.m_OIDs);
     	ct.m_DBSessionId = jt.m_DBSessionId;
         return ct;
     }
     // Objects with any other CLID are converted by whatever convertor the registry holds for that
     // id.
     con = ARegistry.getValueTypeConvertor(jt._getCLID());
		return con.convert(jt);
 }
 catch(IllegalAccessException iae)
 {
     throw new UnknownException(iae);
 }
 catch(InstantiationException ie)
 {
     throw new UnknownException(ie);
 }
 catch(ClassNotFoundException cne)
 {
     throw new UnknownException(cne);
 }
	
}

public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource convert(VBOTreeSource cl)
{
 // The ITLObject cast routes to the instance method for the same reason as above.
 return (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource)_CNV.convert((ITLObject)cl);
}

public ICLObject convert(ITLObject tl)
{
 VBOTreeSource ct = (VBOTreeSource)tl;
 try
 {
     IConvertor con = null;
     if(ct == null)
     {
     	return null;
     }
     
     // The first truncatable id, VBOTreeSourceHelper.id() for this class, is the registry key.
     con = ARegistry.getUserDefConvertor(ct._truncatable_ids()[0]);
     if(con != null)
     {
         return con.convert(tl);
     }
     else if(ct.getClass() == VBOTreeSourceImpl.class)
     {
         // An exact class match means subclasses of VBOTreeSourceImpl skip this copy. The core
         // class comes from the registry's implementor name and is instantiated reflectively,
         // which is the source of the caught exceptions.
         com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource jt = (com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource)Class.forName(ARegistry.getValueTypeImplementor(ct._truncatable_ids()[0])).newInstance();

		jt.m_OIDs = VNodeIdConvertor.convert(ct.m_OIDs);
		jt.m_DBSessionId = ct.m_DBSessionId;
         return jt;
     }
     con = ARegistry.getValueTypeConvertor(ct._truncatable_ids()[0]);
		return con.convert(tl);
     
 }
 catch(IllegalAccessException iae)
 {
     throw new UnknownException(iae);
 }
 catch(InstantiationException ie)
 {
     throw new UnknownException(ie);
 }
 catch(ClassNotFoundException cne)
 {
     throw new UnknownException(cne);
 }
}

public static VBOTreeSource[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[] jt)
{
 if(jt == null)
     return new VBOTreeSource[0];
 VBOTreeSource ct[] = new VBOTreeSource[jt.length];
 for(int i = 0; i < jt.length; i++)
     ct[i] = convert(jt[i]);

 return ct;
}

public static VBOTreeSource[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[][] jt)
{
 if(jt == null)
     return new VBOTreeSource[0][];
 VBOTreeSource ct[][] = new VBOTreeSource[jt.length][];
 // Each row is converted by the array overload, so a null row becomes an empty row.
 for(int i = 0; i < jt.length; i++)
     ct[i] = convert(jt[i]);

 return ct;
}

public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[] convert(VBOTreeSource[] ct)
{
 if(ct == null)
     return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[0];
 com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource jt[] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[ct.length];
 // Null elements stay null because the single-object conversion returns null for them.
 for(int i = 0; i < ct.length; i++)
     jt[i] = convert(ct[i]);

 return jt;
}

public static com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[][] convert(VBOTreeSource[][] ct)
{
 if(ct == null)
     return new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[0][];
 com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource jt[][] = new com.quadetro.aris.cltech.common.core.bomerge.VBOTreeSource[ct.length][];
 for(int i = 0; i < ct.length; i++)
     jt[i] = convert(ct[i]);

 return jt;
}

}
