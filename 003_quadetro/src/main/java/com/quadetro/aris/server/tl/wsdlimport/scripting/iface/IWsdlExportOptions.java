package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

/**
 * WSDL export options. The WSDL export reads the referenced-WSDL and concrete-part switches as
 * well as the shared schema switch. All three default to on in the implementation.
 */
public interface IWsdlExportOptions extends IExportOptionsBase {

   /**
    * <p>Is the export of referenced WSDLs turned on?</p>
    *
    * @return
    *    Returns a boolean value.
    */
   boolean getExportReferencedWSDLs();

   /**
    * <p>Turns the export of referenced WSDLs on or off</p>
    *
    * @param exportReferencedWSDLs
    *    Should the export of referenced WSDLs be turned on?
    */
   void setExportReferencedWSDLs(boolean exportReferencedWSDLs);

   /**
    * <p>Is the export of concrete WSDL parts turned on?</p>
    *
    * @return
    *    Returns a boolean value.
    */
   boolean getExportConcreteParts();

   /**
    * <p>Turns the export of concrete WSDL parts on or off</p>
    *
    * @param exportConcreteParts
    *    Should the export of concrete WSDL parts be turned on?
    */
   void setExportConcreteParts(boolean exportConcreteParts);

}
