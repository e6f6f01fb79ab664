/*
 * Shows one scrolling, read-only HTML log for a single monitored process instance. Each public
 * append wraps text in a style tag, then in a font tag using the look-and-feel TextArea font at
 * size 1. The pane's editor kit then parses it into the HTMLDocument just before its end.
 * Appending a live message escapes it, writes an italic prefixed title, the body and a rule, and
 * raises a popup alert. Panels are equal when their instances are equal, so a set holds one panel
 * per instance.
 */
package com.quadetro.aris.client.components.agebase.livemessages.gui;

import com.quadetro.aris.client.components.agebase.common.data.livemessage.ALiveMessage;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.livemessages.ALiveMessagesComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.age.common.dao.ADefaultGUID;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Font;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.html.HTMLDocument;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

public class ALiveConsolePanel extends ALayoutablePanel
{
    /**
     * Each constant pairs an opening and closing HTML tag; REGULAR has empty tags, so enclose
     * returns the value unchanged.
     */
    public static enum StyleType
    {
        REGULAR("", ""),
        ITALIC("<i>", "</i>"),
        SEPARATOR("<hr>", "<hr>"),
        BOLD("<b>", "</b>");

        public String getOpenTag()
        {
            return m_openTag;
        }

        public String getCloseTag()
        {
            return m_closeTag;
        }

        /**
         * Example: BOLD.enclose("x") gives "<b>x</b>", ITALIC gives "<i>x</i>".
         */
        public String enclose(String value)
        {
            StringBuilder result = new StringBuilder();
            result.append(m_openTag).append(value).append(m_closeTag);
            return result.toString();
        }

        private final String m_openTag;
        private final String m_closeTag;

        private StyleType(String openTag, String closeTag)
        {
            m_openTag = openTag;
            m_closeTag = closeTag;
        }
    }


    /**
     * Throws IllegalArgumentException when instance is null; the title is fixed here from the
     * initiator name and the creation time and never changes later.
     */
    public ALiveConsolePanel(ALiveMessagesComponent component, AProcessInstance instance, IResourceBundle bundle)
    {
        m_pane = new AHtmlTextPane();
        m_doc = AHtmlTextPane.createHTMLDocument("");
        if (instance == null)
        {
            throw new IllegalArgumentException("Process instance can't be null.");
        } else
        {
            m_instance = instance;
            m_component = component;
            m_formatter = ALiveFormatter.getInstance(bundle);
            m_title = formatTitle(instance);
            m_pane.setDocument(m_doc);
            m_pane.setEditable(false);
            add(new AScrollPane(m_pane), AResizing.BOTH);
            return;
        }
    }

    public AProcessInstance getInstance()
    {
        return m_instance;
    }

    /**
     * Blank content, a null style and SEPARATOR are dropped silently; separators go through
     * appendSeparator, which writes a single "<hr>" instead of the doubled tags enclose would
     * produce.
     */
    public void append(String content, StyleType styleType)
    {
        if (StringUtils.isBlank(content) || styleType == null || styleType == StyleType.SEPARATOR)
        {
            return;
        } else
        {
            String nbContent = (new StringBuilder()).append(styleType.enclose(content)).toString();
            append(nbContent);
            return;
        }
    }

    public void appendSeparator()
    {
        append(StyleType.SEPARATOR.getOpenTag());
    }

    public void appendSystemMsg(String content)
    {
        content = m_formatter.systemMessage(content);
        append(content, StyleType.REGULAR);
    }

    /**
     * Inserts at length minus one so each fragment lands before the document's last position; read
     * failures are printed through ADebug and the fragment is lost, with no exception reaching the
     * caller.
     */
    private void append(String content)
    {
        EditorKit kit = m_pane.getEditorKit();
        Reader reader = new StringReader(prepareToOutput(content));
        try
        {
            kit.read(reader, m_doc, m_doc.getLength() - 1);
        } catch(IOException e)
        {
            ADebug.printStackTrace(e);
        } catch(BadLocationException e)
        {
            ADebug.printStackTrace(e);
        }
    }

    private String prepareToOutput(String content)
    {
        // Reads the font name from the current look and feel on every call; the size written is
        // the literal 1 on the HTML font-size scale.
        Font font = (Font)UIManager.get("TextArea.font");
        StringBuilder builder = new StringBuilder();
        builder.append("<font face=\"").append(font.getName()).append("\" size=\"").append(1).append("\">");
        builder.append(content);
        builder.append("</font>");
        return builder.toString();
    }

    /**
     * Title and body are HTML-escaped first, so markup in a message shows as text; the formatter
     * prefix is added after escaping and is not escaped. Every message also triggers a popup
     * through ALiveAlerter.
     */
    public void append(ALiveMessage message)
    {
        String title = StringEscapeUtils.escapeHtml(message.getTitle());
        String body = StringEscapeUtils.escapeHtml(message.getBody());
        title = m_formatter.liveMessage(title);
        append(title, StyleType.ITALIC);
        append(body, StyleType.REGULAR);
        appendSeparator();
        ALiveAlerter.alertPromptMessage(message, m_component);
    }

    private static String formatTitle(AProcessInstance instance)
    {
        StringBuilder title = new StringBuilder();
        // Produces the initiator name, a space, and the current time as day.month.year
        // hour:minute:second with two-digit fields.
        title.append(instance.getInitiatorName()).append(" ").append(DATE_FORMATTER.format(new Date()));
        return title.toString();
    }

    public String getTitle()
    {
        return m_title;
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ALiveConsolePanel that = (ALiveConsolePanel)o;
        // Equality rests only on the process instance, matching hashCode, so the model's set and
        // contains checks treat two panels for one instance as the same.
        return m_instance == null ? that.m_instance == null : m_instance.equals(that.m_instance);
    }

    public int hashCode()
    {
        return m_instance == null ? 0 : m_instance.hashCode();
    }

    public static void main(String as[])
    {
        IGUID anotherGUID = (new AArisGUIDFactory()).createGUID("fa107f75-5620-52f1-aece-46fe2bf90009");
        System.out.println(ADefaultGUID.valueOf(anotherGUID.toBytes()).toExtendedString());
    }

    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    private static final int FONT_SIZE = 1;
    private final AHtmlTextPane m_pane;
    private final HTMLDocument m_doc;
    private final AProcessInstance m_instance;
    private final String m_title;
    private final ALiveFormatter m_formatter;
    private final ALiveMessagesComponent m_component;

}
