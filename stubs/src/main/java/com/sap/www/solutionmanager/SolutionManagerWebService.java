/*
 * Stand-in for the Solution Manager's business process repository web service, on the stand-in SAP
 * system (com.sap.mw.jco.SapSystemStandIn) that the endpoint's host and HTTP port name; it lives in
 * this JVM. The binding stubs' four operations are answered here from the <bpr> part of the
 * system's Solution Manager content (its products with their releases, its logical components, the
 * repository's folders, business processes and process steps with their transactions, the scenario
 * pool's solution folders with their scenarios and their references to business processes; see README):
 * each answer is the SOAP envelope the service writes, which the call's response message holds as an
 * Axis call's does, and the typed answer is read from it (a generated bean's field m_X for each
 * element or attribute X). A user the system doesn't know is refused (401), an endpoint where no
 * system listens fails like a refused connection.
 */
package com.sap.www.solutionmanager;

import com.sap.mw.jco.JCO;
import com.sap.mw.jco.SapSystemStandIn;

import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.types.Language;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SolutionManagerWebService
{
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    private SolutionManagerWebService()
    {
    }

    /** Sends the request to the endpoint's service and returns its answer, read as the answer type. */
    public static <T> T invoke(Service service, URL endpoint, String user, String password, Object request, Class<T> answerType)
        throws java.rmi.RemoteException
    {
        SapSystemStandIn system;
        try
        {
            system = SapSystemStandIn.atHttp(endpoint, user, password);
        }
        catch (JCO.Exception e)
        {
            throw new AxisFault("(401)Unauthorized");
        }
        if (system == null)
            throw AxisFault.makeFault(new java.net.ConnectException("Connection refused: " + endpoint));
        try
        {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element envelope = (Element) document.appendChild(document.createElementNS(SOAP, "soapenv:Envelope"));
            Element body = (Element) envelope.appendChild(document.createElementNS(SOAP, "soapenv:Body"));
            String pkg = answerType.getPackage().getName();
            Element answer = (Element) body.appendChild(document.createElementNS(
                "http://www.sap.com/solutionmanager/" + pkg.substring(pkg.lastIndexOf('.') + 1), "sm:" + answerType.getSimpleName()));
            new Answer(bpr(system), answer, String.valueOf(field(request, "language"))).write(request);
            StringWriter text = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(text));
            Call call = (Call) service.createCall();
            call.getMessageContext().setResponseMessage(new Message(text.toString()));
            return answerType.cast(read(answer, answerType));
        }
        catch (java.rmi.RemoteException e)
        {
            throw e;
        }
        catch (java.lang.Exception e)
        {
            throw AxisFault.makeFault(e);
        }
    }

    private static Element bpr(SapSystemStandIn system)
    {
        Node bpr = system.content().getElementsByTagName("bpr").item(0);
        if (bpr == null)
            throw new IllegalStateException("The SAP system has no business process repository");
        return (Element) bpr;
    }

    /** An answer element written from the repository's content. */
    private static final class Answer
    {
        private final Element m_bpr;

        private final Element m_answer;

        private final String m_language;

        Answer(Element bpr, Element answer, String language)
        {
            m_bpr = bpr;
            m_answer = answer;
            m_language = language;
        }

        void write(Object request) throws AxisFault
        {
            String operation = request.getClass().getSimpleName();
            if (operation.equals("GetProducts"))
                for (Element product : children(m_bpr, "product"))
                {
                    Element written = add(m_answer, "Product", null, "ID", product.getAttribute("id"));
                    add(written, "Title", product.getAttribute("title"), "language", m_language);
                    for (Element release : children(product, "release"))
                        add(add(written, "ProductRelease", null, "ID", release.getAttribute("id")), "Title", release.getAttribute("title"), "language", m_language);
                }
            else if (operation.equals("GetLogicalComponents"))
                for (Element component : children(m_bpr, "logicalcomponent"))
                    add(m_answer, "LogicalComponent", null, "ID", component.getAttribute("id"), "ProductID", component.getAttribute("product"), "Instance", component.getAttribute("instance"));
            else if (operation.equals("GetBprElements"))
            {
                int depth = Integer.parseInt(String.valueOf(field(field(request, "depth"), "value")));
                List<Element> steps = new ArrayList<Element>();
                for (Object root : (Object[]) field(request, "rootElement"))
                {
                    Element element = element(String.valueOf(field(root, "value")));
                    if (element.getNodeName().equals("folder"))
                        folder(m_answer, element, depth);
                    else if (element.getNodeName().equals("scenario"))
                        scenario(m_answer, element, true);
                    else if (element.getNodeName().equals("processref"))
                        add(m_answer, "BusinessProcessRef", null, "ID", element.getAttribute("id"), "ReferenceID", element.getAttribute("ref"));
                    else
                        process(element, steps);
                }
                if (!steps.isEmpty())
                {
                    Element referenced = add(m_answer, "ReferencedObjects", null);
                    for (Element step : steps)
                    {
                        Element written = add(referenced, "ProcessStep", null, "ID", step.getAttribute("id"));
                        add(written, "ProductStartReleaseValue", step.getAttribute("release"));
                        add(written, "MainInstanceValue", null, "ReferenceID", step.getAttribute("instance"));
                    }
                }
            }
            else if (operation.equals("GetBprElementContent"))
                for (Object id : (Object[]) field(request, "elementID"))
                {
                    Element element = element(String.valueOf(field(id, "value")));
                    Element content = add(m_answer, element.getNodeName().equals("process") ? "BusinessProcess" : "ProcessStep", null);
                    if (!children(element, "transaction").isEmpty())
                    {
                        Element applications = add(content, "Applications", null);
                        String release = element.getAttribute("release");
                        for (Element transaction : children(element, "transaction"))
                        {
                            Element written = add(applications, "Transaction", null);
                            add(written, "MainInstanceValue", transaction.hasAttribute("instance") ? transaction.getAttribute("instance") : element.getAttribute("instance"));
                            add(written, "ProductValue", product(transaction.hasAttribute("release") ? transaction.getAttribute("release") : release));
                            add(written, "Title", transaction.getAttribute("title"), "language", m_language);
                            add(written, "TechnicalName", transaction.getAttribute("code"));
                        }
                    }
                }
            else
                throw new AxisFault("Operation " + operation + " unknown");
        }

        /** A folder with its children and, below the depth's first level, their folders likewise. */
        private void folder(Element parent, Element folder, int depth)
        {
            Element written = add(parent, "Folder", null, "ID", folder.getAttribute("id"));
            add(written, "Title", folder.getAttribute("title"), "language", m_language);
            List<Element> children = new ArrayList<Element>(children(folder, "folder"));
            children.addAll(children(folder, "process"));
            if (!children.isEmpty())
                add(written, "ChildType", children.get(0).getNodeName().equals("folder") ? "sm:Folder" : "sm:BusinessProcess");
            for (Element child : children)
                add(add(written, "AvailableChild", null, "ID", child.getAttribute("id"), "Type", child.getNodeName().equals("folder") ? "sm:Folder" : "sm:BusinessProcess"),
                    "Title", child.getAttribute("title"), "language", m_language);
            if (depth > 1)
                for (Element child : children(folder, "folder"))
                    folder(written, child, depth - 1);
            for (Element scenario : children(folder, "scenario"))
                scenario(written, scenario, false);
        }

        /** A scenario with its start release and, asked for itself, its folder of business process references. */
        private void scenario(Element parent, Element scenario, boolean withProcesses)
        {
            Element written = add(parent, "Scenario", null, "ID", scenario.getAttribute("id"), "SolutionBuilderID", scenario.getAttribute("builder"));
            add(written, "Title", scenario.getAttribute("title"), "language", m_language);
            add(written, "ProductStartReleaseValue", scenario.getAttribute("release"));
            if (withProcesses)
            {
                Element processes = add(written, "BusinessProcessFolder", null);
                for (Element reference : children(scenario, "processref"))
                    add(add(processes, "AvailableChild", null, "ID", reference.getAttribute("id"), "Type", "sm:BusinessProcess"),
                        "Title", reference.getAttribute("title"), "language", m_language);
            }
        }

        /** A business process with its steps' references and free elements in their order; the steps it refers to are collected. */
        private void process(Element process, List<Element> referenced) throws AxisFault
        {
            Element written = add(m_answer, "BusinessProcess", null, "ID", process.getAttribute("id"));
            add(written, "Title", process.getAttribute("title"), "language", m_language);
            for (Node node = process.getFirstChild(); node != null; node = node.getNextSibling())
                if (node.getNodeName().equals("step"))
                {
                    Element step = (Element) node;
                    add(add(written, "ProcessStep-ref", null, "ID", step.getAttribute("id"), "ReferenceID", step.getAttribute("ref")), "Title", step.getAttribute("title"), "language", m_language);
                    if (!referenced.contains(element(step.getAttribute("ref"))))
                        referenced.add(element(step.getAttribute("ref")));
                }
                else if (node.getNodeName().equals("free"))
                    add(add(written, "FreeElement", null, "ID", ((Element) node).getAttribute("id")), "Title", ((Element) node).getAttribute("title"), "language", m_language);
        }

        private String product(String release)
        {
            for (Element product : children(m_bpr, "product"))
                for (Element written : children(product, "release"))
                    if (written.getAttribute("id").equals(release))
                        return product.getAttribute("id");
            return "";
        }

        /** The repository's element with that ID; an unknown ID is refused as the service refuses it. */
        private Element element(String id) throws AxisFault
        {
            org.w3c.dom.NodeList nodes = m_bpr.getElementsByTagName("*");
            for (int i = 0; i < nodes.getLength(); i++)
                if (!nodes.item(i).getNodeName().equals("step") && id.equals(((Element) nodes.item(i)).getAttribute("id")))
                    return (Element) nodes.item(i);
            throw new AxisFault("Element " + id + " does not exist in the business process repository");
        }

        /** A new child in the answer's namespace with its text (or none) and attributes (names and values alternate). */
        private Element add(Node parent, String name, String text, String... attributes)
        {
            Element child = parent.getOwnerDocument().createElementNS(m_answer.getNamespaceURI(), "sm:" + name);
            if (text != null)
                child.setTextContent(text);
            for (int i = 0; i < attributes.length; i += 2)
                child.setAttribute(attributes[i], attributes[i + 1]);
            parent.appendChild(child);
            return child;
        }
    }

    private static List<Element> children(Element parent, String tag)
    {
        List<Element> children = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
            if (node instanceof Element && node.getNodeName().equals(tag))
                children.add((Element) node);
        return children;
    }

    /** A request's field m_name. */
    private static Object field(Object bean, String name)
    {
        try
        {
            Field field = bean.getClass().getDeclaredField("m_" + name);
            field.setAccessible(true);
            return field.get(bean);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /** The answer element read as a bean of that type: each attribute and child element into its field. */
    private static Object read(Element element, Class<?> type) throws ReflectiveOperationException
    {
        if (type == String.class)
            return element.getTextContent();
        Object bean = type.getDeclaredConstructor().newInstance();
        for (int i = 0; i < element.getAttributes().getLength(); i++)
        {
            Node attribute = element.getAttributes().item(i);
            Field field = beanField(type, attribute.getNodeName());
            if (field != null)
                field.set(bean, field.getType() == Language.class ? new Language(attribute.getNodeValue()) : attribute.getNodeValue());
        }
        Map<Field, List<Object>> arrays = new LinkedHashMap<Field, List<Object>>();
        boolean hasChildren = false;
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
            if (node instanceof Element)
            {
                hasChildren = true;
                Field field = beanField(type, node.getLocalName());
                if (field != null && field.getType().isArray())
                    arrays.computeIfAbsent(field, f -> new ArrayList<Object>()).add(read((Element) node, field.getType().getComponentType()));
                else if (field != null)
                    field.set(bean, read((Element) node, field.getType()));
            }
        for (Map.Entry<Field, List<Object>> array : arrays.entrySet())
        {
            Object values = Array.newInstance(array.getKey().getType().getComponentType(), array.getValue().size());
            for (int i = 0; i < array.getValue().size(); i++)
                Array.set(values, i, array.getValue().get(i));
            array.getKey().set(bean, values);
        }
        Field value = beanField(type, "value");
        if (value != null && !hasChildren)
            value.set(bean, element.getTextContent());
        return bean;
    }

    /** The bean's field for an element or attribute name (ProcessStep-ref: m_ProcessStepRef; language: m_Language); null for none. */
    private static Field beanField(Class<?> type, String name)
    {
        StringBuilder field = new StringBuilder("m_");
        for (String part : name.split("-"))
            field.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        for (String candidate : new String[] { "m_" + name, field.toString() })
            try
            {
                Field found = type.getDeclaredField(candidate);
                found.setAccessible(true);
                return found;
            }
            catch (NoSuchFieldException e)
            {
                // try the next form
            }
        return null;
    }
}
