/*
 * Converts VBOOperation values in both directions between the core boanalysis type and this
 * package's serializable type, plus one- and two-dimensional arrays. Every static overload
 * delegates to the shared instance _CNV. Its interface methods give a CLID-registered user
 * convertor first refusal. Failing that, they copy the operand array, op code and kind for the
 * exact base type, and otherwise defer to the registry's value-type convertor. Checked reflection
 * failures are wrapped in UnknownException.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ITLObject;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VBOOperationConvertor
implements IConvertor {

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation _JAVA_TYPE;

  public static VBOOperation _CORBA_TYPE;

  /**
   * Single shared instance behind the static overloads; the class has no instance fields.
   */
  static VBOOperationConvertor _CNV = new VBOOperationConvertor();

  public static VBOOperation convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation obj) {
      // Casting to ICLObject is what routes this to the instance method; an uncast call would pick
      // this same static overload again and never return.
      return (VBOOperation) _CNV.convert((ICLObject) obj);
  }

  public ITLObject convert(ICLObject obj) {
    // Cast before the try, so a wrong argument type escapes as ClassCastException; null is let
    // through to the check below.
    com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation o = (com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation) obj;
	try {
	    if (o == null)
	        return null;
	    // A registered user convertor wins over the built-in copy, including for the base CLID.
	    IConvertor uc = ARegistry.getUserDefConvertor(o._getCLID());
	    if (uc != null)
	        return uc.convert(o);
	    // Only the exact base CLID string takes the hand copy; subtypes with their own CLID fall
	    // through to the registry at the end.
	    if ("IDL:boanalysis/VBOOperation:1.0".equals(o._getCLID())) {
	        VBOOperationImpl vres = new VBOOperationImpl();
	        // The whole operand array is handed to VBOCalcNodeConvertor rather than copied by
	        // reference.
	        vres.m_Operands = VBOCalcNodeConvertor.convert( o.m_Operands);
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

  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation convert(VBOOperation obj) {
    // The ITLObject cast selects the instance method for the reverse direction.
    return (com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation) _CNV.convert((ITLObject) obj);
  }

  public ICLObject convert(ITLObject obj) {
    VBOOperation o = (VBOOperation) obj;
	try {
	    if (o == null)
	        return null;
	    IConvertor uc = ARegistry.getUserDefConvertor(o._getCLID());
	    if (uc != null)
	        return uc.convert(obj);
	    // Exact class comparison, so subclasses of VBOOperationImpl go to the registry convertor
	    // instead.
	    if (o.getClass() == VBOOperationImpl.class) {
	        // The implementing core class is looked up by CLID and instantiated reflectively, the
	        // source of the checked exceptions handled below.
	        com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation result = (com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation) Class.forName(ARegistry.getValueTypeImplementor(o._getCLID())).newInstance();
	        result.m_Operands = VBOCalcNodeConvertor.convert( o.m_Operands);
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
   * Null array gives an empty array; elements keep their positions and null elements stay null, so
   * {x, null} becomes {x', null}.
   */
  public static VBOOperation[] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[] l) {
      if (l == null)
          return new VBOOperation[0];
      VBOOperation[] result = new VBOOperation[l.length];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }

  /**
   * Rows are converted one by one, so a null row turns into an empty row: {null} gives {{}}.
   */
  public static VBOOperation[][] convert(com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[][] l) {
      if (l == null)
          return new VBOOperation[0][];
      VBOOperation[][] result = new VBOOperation[l.length][];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }

  /**
   * Reverse direction, same rules: length kept, nulls kept, null array becomes length 0.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[] convert(VBOOperation[] l) {
      if (l == null)
          return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[0];
      com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[l.length];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }

  /**
   * Reverse two-dimensional form; a null row again comes back empty rather than null.
   */
  public static com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[][] convert(VBOOperation[][] l) {
      if (l == null)
          return new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[0][];
      com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[][] result = new com.quadetro.aris.cltech.common.core.boanalysis.VBOOperation[l.length][];
      for (int i = 0; i < l.length; i++) {
          result[i] = convert(l[i]);
      }
      return result;
  }
}
