package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.ISolarTypesBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Diese Klasse ist ein <b>CORBA</b>-Servant für ISolarTypes.<br>
 * <p>Ein Servant ist die Implementierung der darzustellenden Schnittstelle. Servants müssen von der
 * POA (Portable Object Adapter) erzeugt werden, damit die für CORBA notwendige Verbindung zwischen
 * der IDL-Schnittstelle und deren Implementierung zustande kommt.
 * <p>Darüber hinaus gewährleistet die Klasse, die Funktionsaufrufe zwischen den CORBA-Generierten Schichten
 * und eigenen Java Produktempfängern zu routen.
 * @see #_delegate
 * @see org.omg.CORBA.portable.ObjectImpl
 * @see org.omg.PortableServer.Servant
 */
public class ISolarTypesServant extends AServant implements ISolarTypesOperations {

  /**
   * Standardkonstruktor, der an die Superklasse weiterleitet.
   * @param receiver Der übergebene Operationsempfänger.
   */
  public ISolarTypesServant(IDelegate receiver) {
    // Hands the receiver to AServant unchanged; this class keeps no state of its own.
    super(receiver);
  }

  /**
    * gibt server-durchgeladene Schnittstelle zurück
    */
  public String _getInterface(){
    // Returns the fully qualified Java interface name, not the IDL repository id
    // "IDL:webconnectivity/ISolarTypes:1.0" reported by ISolarTypesPOA.
    return "com.quadetro.aris.cltech.common.corba.webconnectivity.ISolarTypes";
  }

  /**
    * typt Facade
    */
  private ISolarTypesBI _delegate(){
    return (ISolarTypesBI) _getDelegate();
  }

}
