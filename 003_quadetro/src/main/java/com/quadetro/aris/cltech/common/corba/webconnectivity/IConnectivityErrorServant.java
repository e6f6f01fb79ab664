package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.core.webconnectivity.IConnectivityErrorBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Diese Klasse ist ein <b>CORBA</b>-Servant für IConnectivityError.<br>
 * <p>Ein Servant ist die Implementierung der darzustellenden Schnittstelle. Servants müssen von der
 * POA (Portable Object Adapter) erzeugt werden, damit die für CORBA notwendige Verbindung zwischen
 * der IDL-Schnittstelle und deren Implementierung zustande kommt.
 * <p>Darüber hinaus gewährleistet die Klasse, die Funktionsaufrufe zwischen den CORBA-Generierten Schichten
 * und eigenen Java Produktempfängern zu routen.
 * @see #_delegate
 * @see org.omg.CORBA.portable.ObjectImpl
 * @see org.omg.PortableServer.Servant
 */
public class IConnectivityErrorServant extends AServant implements IConnectivityErrorOperations {

  /**
   * Standardkonstruktor, der an die Superklasse weiterleitet.
   * @param receiver Der übergebene Operationsempfänger.
   */
  public IConnectivityErrorServant(IDelegate receiver) {
    // Hands the receiver to AServant unchanged; this class keeps no state of its own.
    super(receiver);
  }

  /**
    * gibt server-durchgeladene Schnittstelle zurück
    */
  public String _getInterface(){
    // Returns the fully qualified Java interface name. This is not the IDL repository id
    // "IDL:webconnectivity/IConnectivityError:1.0" that IConnectivityErrorPOA reports.
    return "com.quadetro.aris.cltech.common.corba.webconnectivity.IConnectivityError";
  }

  /**
    * typt Facade
    */
  private IConnectivityErrorBI _delegate(){
    return (IConnectivityErrorBI) _getDelegate();
  }

}
