/*
 * Macro interface with two import calls, one for a WSDL file and one for an XML schema. Each takes
 * a file name, a target group and a boolean option, and each returns its own result type.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;

public interface IWSDLImportMacro
extends IMacroInterface {
    public IWSDLImportMacroResult importWsdlFile(String fileName, IGroup targetGroup, boolean option);

    public IXMLSchemaImportMacroResult importXMLSchema(String fileName, IGroup targetGroup, boolean option);
}
