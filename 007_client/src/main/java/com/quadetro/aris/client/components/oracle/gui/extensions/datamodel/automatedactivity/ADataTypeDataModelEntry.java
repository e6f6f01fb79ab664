/*
 * Holds the display data for one data-type object in the automated-activity list. The constructor
 * reads the path, description and name once. getXSD looks up the XSD schema lazily through an
 * outgoing connection and caches it. getLocation only reports the location of that cached schema,
 * so it returns an empty string until getXSD has found a schema.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.automatedactivity;

import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.SOAClientEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.AUIDataHelper;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDStructure;

public class ADataTypeDataModelEntry implements IAADataModelEntry
{

    private final IExtensionDialogInput m_input;

    private final IObjDef m_ttObject;

    private String m_description;

    private String m_path;

    private String m_name;

    private String m_location;

    private XSDSchema m_xsdSchema;

    public ADataTypeDataModelEntry(IExtensionDialogInput input, IObjDef objectDef)
    {
        m_input = input;
        m_ttObject = objectDef;
        IMacroExplorer explorer = m_input.getExplorer();
        IDesigner designer = m_input.getDesigner();

        // The path is read outside the try block, so an exception here leaves the constructor. A
        // failure reading the attributes below only leaves description or name null.
        m_path = AUIDataHelper.getParentGroupPath(designer, explorer, m_ttObject);
        try
        {
            // Attribute 9 becomes the description and attribute 1 the name. If reading attribute 9
            // throws, the name is never read and stays null.
            m_description = AUIDataHelper.getAttrValue(designer, m_ttObject,
                    9);
            m_name = AUIDataHelper.getAttrValue(designer, m_ttObject, 1);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public IObjDef getTTObject()
    {
        return m_ttObject;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getPath()
    {
        return m_path;
    }

    public String getName()
    {
        return m_name;
    }

    public String getLocation()
    {
        try
        {
            // Without a cached schema the location is empty. The value is also stored in
            // m_location, and any exception gives an empty string.
            m_location = (null != m_xsdSchema) ? m_xsdSchema.getLocation() : "";
            return m_location;
        } catch (Exception e)
        {
            return "";
        }
    }

    public String getXSD()
    {
        try
        {
            // A null result from lookupSchema is not cached, so each later call without a schema
            // searches the connections again.
            if (null == m_xsdSchema)
            {
                m_xsdSchema = lookupSchema();
            }
            // With no schema, the localized no-definition text is returned in place of XML; any
            // exception gives an empty string.
            return (null != m_xsdSchema)
                    ? XMLSOAPHelper.getXMLContentAsString(m_xsdSchema)
                    : m_input.getBundle()
                            .getString(
                                    "NO.XSDDEFIINTION.ASSIGNED.DBI");
        } catch (Exception e)
        {
            return "";
        }

    }

    private XSDSchema lookupSchema()
    {
        IDesigner designer = m_input.getDesigner();
        SOAClientEnvironment soaEnv = (SOAClientEnvironment) m_input.getSoaEnvironment()
                .getBaseEnvironment();
        try
        {
            // Returns the root element of the first target reached by a connection of type 113
            // whose object type is 90 and which loads as an XSDStructure. If nothing matches, or
            // any exception occurs, the result is null.
            for (IBaseCxnDef cxnDef : designer.getOutgoingCxns(getTTObject()))
            {
                IObjDef objDef = (IObjDef) designer.getTarget(cxnDef);
                if (cxnDef.getType() == 113
                        && objDef.getType() == 90)
                {
                    XMLSoapElement xmlObj = soaEnv.loadXMLSoapElement(objDef);
                    if (xmlObj instanceof XSDStructure)
                    {
                        XSDStructure xsdStruct = (XSDStructure) xmlObj;
                        return xsdStruct.getRootElement();
                    }
                }
            }
            return null;
        } catch (Exception e)
        {
            return null;
        }
    }

}
