/*
 * Maps a short export kind to a new exporter bound to the given component, with one fresh instance
 * per call.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.modelexport;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;

public class ABizTalkOdxgenExporterFactory {
    public static final short AML = 1;
    public static final short WSDL = 2;
    public static final short XSD = 3;

    /**
     * Kinds AML, WSDL and XSD give the matching exporter; any other value returns null, so callers
     * must pass one of the three constants.
     */
    public static IBizTalkOdxgenExporter getInstance(ABizTalkOdxgenComponent component, short kindOfExport) {
        ABizTalkOdxgenExporter result = null;
        switch (kindOfExport) {
            case AML:
                result = new ABizTalkOdxgenAMLExporter(component);
                break;

            case WSDL:
                result = new ABizTalkOdxgenWSDLExporter(component);
                break;

            case XSD:
                result = new ABizTalkOdxgenXSDExporter(component);
                break;

            default:
                break;
        }
        return result;
    }

}
