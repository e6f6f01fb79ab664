package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * <p>
 * CORBA-Helperklasse f&uuml;r den Typ IGraphicsProviderComp.
 * </p>
 * 
 */
public final class IGraphicsProviderCompHelper {
  /**
   * CORBA-typecode.
   */
  private static TypeCode typeCode_;

  /**
   * Hilfsmethode, um eine java-Instanz von IGraphicsProviderComp in eine CORBA-Any einzuf&uuml;gen.
   * @param a CORBA-Any, in das die java-Instanz eingef&uuml;gt werden soll
   * @param value java-IGraphicsProviderComp-Instanz
   */
  public static void insert(final Any a, final IGraphicsProviderComp value) {
    // The reference is stored with the interface TypeCode, which extract compares against.
    a.insert_Object(value, type());
  }

  /**
   * Hilfsmethode, um die java-Instanz von IGraphicsProviderComp aus einer CORBA-Any zu ziehen
   * bzw. zu lesen.
   * @param a CORBA-Any, aus dem java-Instanz gezogen werden soll
   * @return java-Instanz des IGraphicsProviderComp
   */
  public static IGraphicsProviderComp extract(final Any a) {
    // An Any holding another type is rejected with BAD_OPERATION. narrow then checks the reference
    // itself and may raise BAD_PARAM.
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return narrow(a.extract_Object());
  }

  /**
   * Typcode des Interface IGraphicsProviderComp.
   * @return Typcode des IGraphicsProviderComp
   */
  public static TypeCode type() {
    // The TypeCode is created on the first call and cached. The argument-less ORB.init() returns
    // the singleton ORB, used only as a TypeCode factory.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ =
          orb.create_interface_tc(id(), "IGraphicsProviderComp");
    }
    return typeCode_;
  }

  /**
   * Repository ID des Interface IGraphicsProviderComp.
   * @return Repository ID des IGraphicsProviderComp
   */
  public static String id() {
    return "IDL:graphicsprovider/IGraphicsProviderComp:1.0";
  }

  /**
   * Hilfsmethode zum Dekodieren von IGraphicsProviderComp.
   * @param in InputStream, aus dem ein IGraphicsProviderComp gelesen werden soll
   * @return dekodierter IGraphicsProviderComp
   */
  public static IGraphicsProviderComp read(final InputStream in) {
    org.omg.CORBA.Object obj = in.read_Object();
    if (obj != null) {
      // A reference that already implements the interface is returned unchanged. Otherwise a new
      // stub takes over its delegate, which requires an ObjectImpl, and a nil reference yields
      // null.
      if (obj instanceof IGraphicsProviderComp) {
        return (IGraphicsProviderComp) obj;
      } else {
        ObjectImpl impl = (ObjectImpl) obj;
        _IGraphicsProviderCompStub stub = new _IGraphicsProviderCompStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
      }
    }
    else {
      return null;
    }
  }

  /**
   * Hilfsmethode zum Encodieren von IGraphicsProviderComp.
   * @param out OutputStream, in den ein IGraphicsProviderComp geschrieben werden soll
   * @param val IGraphicsProviderComp, der encodiert und in <code>out</code> geschrieben werden
   * soll
   */
  public static void write(final OutputStream out,
      final IGraphicsProviderComp val) {
    out.write_Object(val);
  }

  /**
   * Hilfsmethode zum Narrowing einer CORBA-Objektreferenz auf den Typ IGraphicsProviderComp,
   * mit Pr&uuml;fung des Typs.
   * @param obj CORBA-Objektreferenz
   * @return entpackter IGraphicsProviderComp-Typ
   */
  public static IGraphicsProviderComp narrow(final org.omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    }
    else if (obj instanceof IGraphicsProviderComp) {
        return (IGraphicsProviderComp) obj;
    }
    else if (obj._is_a(id())) {
      // _is_a confirms the type, which may involve a remote call. A reference that fails the check
      // raises BAD_PARAM.
      _IGraphicsProviderCompStub stub = new _IGraphicsProviderCompStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
          ._get_delegate());
      return stub;
    }
    else {
      throw new BAD_PARAM();
    }
  }

  /**
   * Hilfsmethode zum Down-Casting eines Supertyps eines IGraphicsProviderComp oder einer CORBA-
   * Objektreferenz eben diesen komplexen CORBA-Typs.
   * @param obj CORBA-Objektreferenz
   * @return entpackter IGraphicsProviderComp-Typ
   */
  public static IGraphicsProviderComp unchecked_narrow(final org
      .omg.CORBA.Object obj) {
    if (obj == null) {
      return null;
    }
    else if (obj instanceof IGraphicsProviderComp) {
        return (IGraphicsProviderComp) obj;
    } else {
      // No _is_a check is made here, so every non-null reference is wrapped in a stub without
      // confirming its type.
      _IGraphicsProviderCompStub stub = new _IGraphicsProviderCompStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)
          ._get_delegate());
      return stub;
    }
  }

}
