/*
 * Script-visible API for BPEL export and import, WSDL object creation, partner link type lookup,
 * NCName conversion and process layout. It also defines the two profile ID constants used by the
 * options.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;

public interface IBPELScriptInterface {

    /**
     * ORA_ID is the default profile of both option classes when none is passed.
     */
    public final static short STD_ID = 1;
    public final static short ORA_ID = 2;

    IBPELExportOptions createDefaultExportOptions();

    IBPELExportOptions createDefaultExportOptions(
            boolean exportARISAttributes, short profileID);

    IBPELExportResult exportBPELModel(IModel model, IBPELExportOptions options);

    IBPELImportOptions createDefaultImportOptions();

    IBPELImportOptions createDefaultImportOptions(short profileID);

    IBPELImportResult importBPELModel(IDatabase database, byte[] importFile,
            IBPELImportOptions options);

    IWSDLCreatorResult createWSDL(IModel model);

    IObjDef getPartnerLinkType(IObjDef objectDef);

    String convertToValidNCName(String value);

    public void layoutBPELProcess(IModel model) throws Exception;

}
