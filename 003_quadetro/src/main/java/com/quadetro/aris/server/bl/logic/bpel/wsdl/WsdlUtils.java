/*
 * Derives a file name for writing out a UML element's document. It first reads a text attribute of
 * the element's object definition in the database maintenance language. It falls back to the
 * element name and then to "unknown", strips any directory part, appends the default extension
 * when there is no dot, and then converts the result to a valid file name.
 */
package com.quadetro.aris.server.bl.logic.bpel.wsdl;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;

public final class WsdlUtils
{
    public static final String EXTENSION_XSD = ".xsd";
    public static final String EXTENSION_WSDL = ".wsdl";

    private WsdlUtils()
    {
    }

    public static String getDocumentName(BPELContext context, IUmlModelElement element, String defaultExtension)
    {
        IObjDef objDef = UMLArisUtil.getObjDef(element);
        ILanguage dbMaintainanceLanguage = context.getContext().getDbMaintainanceLanguage();
        String strFilename = "";
        // Only a text attribute is used; any other attribute kind leaves the name empty, so the
        // element name is tried next.
        IAttrDef attr = objDef.getAttr(2458, dbMaintainanceLanguage);
        if(attr instanceof IAttrTextDef)
        {
            strFilename = ((IAttrTextDef)attr).getText();
        }
        if (strFilename == null || strFilename.length() == 0)
        {
            strFilename = element.getName();
        }
        if (strFilename == null || strFilename.length() == 0)
        {
            strFilename = "unknown";
        }

        //remove path name from file
        int lastIndexOf = strFilename.lastIndexOf("\\");
        if (lastIndexOf >= 0)
        {
            strFilename = strFilename.substring(lastIndexOf + 1);
        }
        // Stripping runs for backslash first, then forward slash, so mixed separators work, e.g.
        // "dir\\sub/orders" becomes "sub/orders" and then "orders".
        lastIndexOf = strFilename.lastIndexOf("/");
        if (lastIndexOf >= 0)
        {
            strFilename = strFilename.substring(lastIndexOf + 1);
        }

        // The dot test covers the whole remaining name, so "orders" becomes "orders.wsdl" with
        // ".wsdl" as default, while "v1.2" counts as already having an extension and is left
        // unchanged.
        if (strFilename.lastIndexOf(".") < 0)
        {
            strFilename = strFilename + defaultExtension; // append default extension if no extension specified
        }
        return AFileHelper.convertToValidFileName(strFilename);
    }
}
