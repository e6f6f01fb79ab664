package com.quadetro.aris.server.tl.wsdlimport.scripting.iface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

/**
 * Export API offered to report scripts. It writes XML Schema or WSDL definitions into a zip
 * archive returned as bytes. Option values are copied into the export environment when an export
 * starts, so changing an options object during or after a run does not affect that run. Both
 * export methods return a result instead of throwing.
 */
public interface IWsdlXsdScriptInterface {

   /**
    * <p>Creates a new {@link IXsdExportOptions} object. The object holds the options that can be used when
    * calling the exportXsd method.</p>
    *
    * @return
    *    Returns the new object.
    */
   IXsdExportOptions createXsdExportOptions();

   /**
    * <p>This method starts the export operation with a given list of XML Schema definitions and options.</p>
    *
    * @param objDefs
    *    Specifies the XML Schema definitions that are to be exported.
    * @param options
    *    Specifies the options for the export operation.
    * @return
    *    The result of the export operation is returned with the method. An {@link IXsdExportResult}
    *    object will always be returned, even if the export operation failed.
    */
   IXsdExportResult exportXsd(IObjDef[] objDefs, IXsdExportOptions options);

   /**
    * <p>Creates a new {@link IWsdlExportOptions} object. The object holds the options that can be used when
    * calling the exportWsdl method.</p>
    *
    * @return
    *    Returns the new object.
    */
   IWsdlExportOptions createWsdlExportOptions();

   /**
    * <p>This method starts the export operation with a given list of WSDL definitions and options.</p>
    *
    * @param objDefs
    *    Specifies the WSDL definitions that are to be exported.
    * @param options
    *    Specifies the options for the export operation.
    * @return
    *    The result of the export operation is returned with the method. An {@link IWsdlExportResult}
    *    object will always be returned, even if the export operation failed.
    */
   IWsdlExportResult exportWsdl(IObjDef[] objDefs, IWsdlExportOptions options);

}
