/*
 * Converts VBONodeRef values in both directions between the core boanalysis type and this
 * package's serializable type, including one- and two-dimensional arrays. The typed static
 * overloads all funnel through the shared instance _CNV. Its two interface methods first hand the
 * object to a user-defined convertor registered for its CLID, if there is one. Failing that, they
 * copy the node id, op code and kind by hand when the object is exactly the base type, and
 * otherwise pass it to the registry's value-type convertor. Reflection failures while creating the
 * core object are rethrown as UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectIdConvertor;
import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBONodeRefConvertor
implements IConvertor {

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef _JAVA_TYPE;

  public static VBONodeRef _CORBA_TYPE;

  /**
   * Shared instance through which the static overloads reach the IConvertor methods; the class
   * declares no instance fields.
   */
  static VBONodeRefConvertor _CNV = new VBONodeRefConvertor();

  public static VBONodeRef convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef obj) {
      // The cast to ICLObject selects the instance interface method; without it the call would
      // resolve back to this static overload and recurse forever.
      return (VBONodeRef) _CNV.convert((ICLObject) obj);
  }

  public ITLObject convert(ICLObject obj) {
    // This cast sits outside the try block, so an argument of another class fails with
    // ClassCastException rather than UnknownException, while null passes through.
    com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef o = (com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef) obj;
	try {
	    if (o == null)
	        return null;
	    // A convertor registered for the CLID takes precedence over the built-in copy below, even
	    // for the base CLID.
	    IConvertor uc = ARegistry.getUserDefConvertor(o._getCLID());
	    if (uc != null)
	        return uc.convert(o);
	    // Exact string match: a subtype reporting a different CLID skips the field copy and falls
	    // through to the registry lookup at the end.
	    if ("IDL:boanalysis/VBONodeRef:1.0".equals(o._getCLID())) {
	        VBONodeRefImpl vres = new VBONodeRefImpl();
	        // The nested id goes through its own convertor, so the result holds a converted id
	        // rather than the core instance.
	        vres.m_NodeId = VActionObjectIdConvertor.convert( o.m_NodeId);
	        // The op code and kind are not declared in VBONodeRef, so they are copied here
	        // explicitly alongside the node id.
	        vres.m_iOpCode = o.m_iOpCode;
	        vres.m_iKind = o.m_iKind;
	        return vres;
	    }
	    return ARegistry.getValueTypeConvertor(o._getCLID()).convert(o);
	    
	} catch (IllegalAccessException iae) {
	    throw new UnknownException(iae);
	} catch (InstantiationException ie) {
	    throw new UnknownException(ie);
	} catch (ClassNotFoundException cnf) {
	    throw new UnknownException(cnf);
	}
    }

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef convert(VBONodeRef obj) {
    // The ITLObject cast likewise picks the instance method instead of this static overload.
    return (com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef) _CNV.convert((ITLObject) obj);
  }

  public ICLObject convert(ITLObject obj) {
    VBONodeRef o = (VBONodeRef) obj;
	try {
	    if (o == null)
	        return null;
	    IConvertor uc = ARegistry.getUserDefConvertor(o._getCLID());
	    if (uc != null)
	        return uc.convert(obj);
	    // Class identity rather than instanceof, so subclasses of VBONodeRefImpl are left to the
	    // registry convertor.
	    if (o.getClass() == VBONodeRefImpl.class) {
	        // The registry names the core class for this CLID and it is created by reflection,
	        // which can raise the three checked exceptions caught below.
	        com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef result = (com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef) Class.forName(ARegistry.getValueTypeImplementor(o._getCLID())).newInstance();
	        result.m_NodeId = VActionObjectIdConvertor.convert( o.m_NodeId);
	        result.m_iOpCode = o.m_iOpCode;
	        result.m_iKind = o.m_iKind;
	        return result;
	    }
	    return ARegistry.getValueTypeConvertor(o._getCLID()).convert(obj);
	    
	} catch (IllegalAccessException iae) {
	    throw new UnknownException(iae);
	} catch (InstantiationException ie) {
	    throw new UnknownException(ie);
	} catch (ClassNotFoundException cnf) {
	    throw new UnknownException(cnf);
	}
  }

  /**
   * A null array becomes an empty array, never null, while null elements stay null: {a, null, b}
   * gives {a', null, b'} of length 3.
   */
  public static VBONodeRef[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[] l) {
      if (l == null)
          return new VBONodeRef[0];
      VBONodeRef[] result = new VBONodeRef[l.length];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes back empty: {{a},
   * null} becomes {{a'}, {}}.
   */
  public static VBONodeRef[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[][] l) {
      if (l == null)
          return new VBONodeRef[0][];
      VBONodeRef[][] result = new VBONodeRef[l.length][];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }

  /**
   * Reverse direction with the same rules: length kept, null elements kept, null array turned into
   * length 0.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[] convert(VBONodeRef[] l) {
      if (l == null)
          return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[0];
      com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[l.length];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }

  /**
   * Reverse of the two-dimensional form; null rows again become empty rows.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[][] convert(VBONodeRef[][] l) {
      if (l == null)
          return new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[0][];
      com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBONodeRef[l.length][];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }
}
