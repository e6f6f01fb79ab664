package com.quadetro.utils.logging;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Configures java.util.logging from an XML document:
 *
 * <pre>
 * &lt;logging&gt;
 *   &lt;handler name="file" class="java.util.logging.FileHandler" level="ALL"
 *            pattern="${logfilepath}/client%g.log" limit="1048576" count="5" append="true"
 *            formatter="java.util.logging.SimpleFormatter" encoding="UTF-8"/&gt;
 *   &lt;handler name="console" class="java.util.logging.ConsoleHandler" level="WARNING"/&gt;
 *   &lt;logger name="" level="INFO" handlers="file,console"/&gt;
 *   &lt;logger name="com.quadetro.aris.client" level="FINE" useParentHandlers="true"/&gt;
 * &lt;/logging&gt;
 * </pre>
 *
 * A handler is a FileHandler (pattern, limit, count, append), a ConsoleHandler, or any Handler
 * class with a public constructor without arguments. A logger named "" is the root logger; its
 * "handlers" replace the ones it had. In every attribute "${name}" stands for the property of that
 * name given to configure, or else the system property.
 */
public class AXMLConfigurator
{
    /** Loggers are held only weakly by java.util.logging: keep the configured ones. */
    private static final List<Logger> g_configuredLoggers = new ArrayList<Logger>();

    private final Document m_document;

    public AXMLConfigurator(Document document)
    {
        m_document = document;
    }

    public void configure(Properties properties) throws Exception
    {
        Map<String, Handler> handlers = new HashMap<String, Handler>();
        NodeList handlerElements = m_document.getElementsByTagName("handler");
        for (int i = 0; i < handlerElements.getLength(); i++)
        {
            Element element = (Element) handlerElements.item(i);
            handlers.put(element.getAttribute("name"), createHandler(element, properties));
        }

        NodeList loggerElements = m_document.getElementsByTagName("logger");
        for (int i = 0; i < loggerElements.getLength(); i++)
        {
            Element element = (Element) loggerElements.item(i);
            Logger logger = Logger.getLogger(value(element, "name", properties));
            String level = value(element, "level", properties);
            if (level.length() > 0)
            {
                logger.setLevel(Level.parse(level));
            }
            String useParentHandlers = value(element, "useParentHandlers", properties);
            if (useParentHandlers.length() > 0)
            {
                logger.setUseParentHandlers(Boolean.parseBoolean(useParentHandlers));
            }
            if (element.hasAttribute("handlers"))
            {
                for (Handler old : logger.getHandlers())
                {
                    logger.removeHandler(old);
                }
                for (String name : value(element, "handlers", properties).split(","))
                {
                    Handler handler = handlers.get(name.trim());
                    if (handler == null)
                    {
                        throw new IllegalArgumentException("logging: no handler named " + name.trim());
                    }
                    logger.addHandler(handler);
                }
            }
            synchronized (g_configuredLoggers)
            {
                g_configuredLoggers.add(logger);
            }
        }
    }

    private static Handler createHandler(Element element, Properties properties) throws Exception
    {
        String className = value(element, "class", properties);
        Handler handler;
        if (FileHandler.class.getName().equals(className))
        {
            String limit = value(element, "limit", properties);
            String count = value(element, "count", properties);
            handler = new FileHandler(value(element, "pattern", properties),
                limit.length() > 0 ? Integer.parseInt(limit) : 0,
                count.length() > 0 ? Integer.parseInt(count) : 1,
                Boolean.parseBoolean(value(element, "append", properties)));
        }
        else if (ConsoleHandler.class.getName().equals(className))
        {
            handler = new ConsoleHandler();
        }
        else
        {
            handler = (Handler) Class.forName(className).getConstructor().newInstance();
        }
        String level = value(element, "level", properties);
        if (level.length() > 0)
        {
            handler.setLevel(Level.parse(level));
        }
        String formatter = value(element, "formatter", properties);
        if (formatter.length() > 0)
        {
            handler.setFormatter((Formatter) Class.forName(formatter).getConstructor().newInstance());
        }
        String encoding = value(element, "encoding", properties);
        if (encoding.length() > 0)
        {
            handler.setEncoding(encoding);
        }
        return handler;
    }

    /**
     * The attribute with every ${name} replaced; "" if the element has no such attribute.
     */
    private static String value(Element element, String attribute, Properties properties)
    {
        String text = element.getAttribute(attribute);
        StringBuilder result = new StringBuilder(text.length());
        int pos = 0;
        int start;
        while ((start = text.indexOf("${", pos)) >= 0)
        {
            int end = text.indexOf('}', start + 2);
            if (end < 0)
            {
                break;
            }
            String name = text.substring(start + 2, end);
            String replacement = properties != null ? properties.getProperty(name) : null;
            if (replacement == null)
            {
                replacement = System.getProperty(name, "");
            }
            result.append(text, pos, start).append(replacement);
            pos = end + 1;
        }
        result.append(text.substring(pos));
        return result.toString();
    }
}
