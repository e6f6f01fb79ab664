package com.quadetro.aris.client.common.adf;

import com.quadetro.aris.client.common.express.model.AExpressModelType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads and writes the meta information of an ADF file as XML:
 * <code>&lt;metainfo adfversion=".." appversion=".." modeltype="express id"&gt;&lt;modelname/&gt;&lt;modeldescription/&gt;&lt;/metainfo&gt;</code>.
 */
public class AAdfMetaInfoFileManager
{
    private static final String ROOT = "metainfo";

    private static final String ADF_VERSION = "adfversion";

    private static final String APP_VERSION = "appversion";

    private static final String MODEL_TYPE = "modeltype";

    private static final String MODEL_NAME = "modelname";

    private static final String MODEL_DESCRIPTION = "modeldescription";

    public static IAdfMetaInfo loadFromXmlStream(byte[] xml) throws IOException
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
            Element root = doc.getDocumentElement();
            if (!ROOT.equals(root.getNodeName()))
            {
                throw new IOException("No ADF meta information");
            }
            IAdfMetaInfo info = new AAdfMetaInfo();
            info.setAdfVersion(root.getAttribute(ADF_VERSION));
            info.setAppVersion(root.getAttribute(APP_VERSION));
            String type = root.getAttribute(MODEL_TYPE);
            if (type.length() > 0)
            {
                info.setModelType(AExpressModelType.getById(Integer.parseInt(type)));
            }
            info.setModelName(getText(root, MODEL_NAME));
            info.setModelDescription(getText(root, MODEL_DESCRIPTION));
            return info;
        }
        catch (IOException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }

    public static void writeXmlToStream(IAdfMetaInfo info, OutputStream out) throws IOException
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement(ROOT);
            doc.appendChild(root);
            setAttribute(root, ADF_VERSION, info.getAdfVersion());
            setAttribute(root, APP_VERSION, info.getAppVersion());
            if (info.getModelType() != null)
            {
                root.setAttribute(MODEL_TYPE, String.valueOf(info.getModelType().getId()));
            }
            addText(root, MODEL_NAME, info.getModelName());
            addText(root, MODEL_DESCRIPTION, info.getModelDescription());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(out));
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }

    private static void setAttribute(Element element, String name, String value)
    {
        if (value != null)
        {
            element.setAttribute(name, value);
        }
    }

    private static void addText(Element parent, String name, String value)
    {
        if (value != null)
        {
            Element element = parent.getOwnerDocument().createElement(name);
            element.setTextContent(value);
            parent.appendChild(element);
        }
    }

    private static String getText(Element parent, String name)
    {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (name.equals(node.getNodeName()))
            {
                return node.getTextContent();
            }
        }
        return null;
    }
}
