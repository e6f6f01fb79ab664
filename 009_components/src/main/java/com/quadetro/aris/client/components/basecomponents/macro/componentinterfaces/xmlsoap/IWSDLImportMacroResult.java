/*
 * Outcome of a WSDL import: a success flag, the duration as a string, an untyped message list and
 * arrays of the created object definitions by kind. It does not extend the generic macro action
 * result.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import java.util.ArrayList;

public interface IWSDLImportMacroResult {
    public boolean getImportSuccessful();

    public String getDuration();

    public ArrayList getMessages();

    public IObjDef[] getApplicationSystemTypes();

    public IObjDef[] getWsdlMessages();

    public IObjDef[] getWsdlPortTypes();

    public IObjDef[] getWsdlServices();

    public IObjDef[] getBpelPartnerLinkTypes();
}
