/*
 * Outcome of an XML schema import: a success flag, an untyped message list, the duration as a
 * string and the UML classes that were created.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

import java.util.ArrayList;

public interface IXMLSchemaImportMacroResult {
    public boolean getImportSuccessful();

    public ArrayList getMessages();

    public String getDuration();

    public IObjDef[] getCreatedUMLClasses();
}
