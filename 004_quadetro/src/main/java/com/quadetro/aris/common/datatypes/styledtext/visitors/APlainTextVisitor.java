/*
 * Flattens a styled-text element tree into plain text by visiting each node. Each getPlainText
 * call resets the shared state, starts the walk at an element or a document root, and returns the
 * filled buffer. Formatting elements only pass the walk on to their children, so only text,
 * paragraphs, line breaks and enumerations write output. A pending-break flag holds back the
 * newline after a paragraph or outermost list until later output arrives, so a trailing paragraph
 * or outermost list writes no final newline. Enumerations indent items by nesting depth and prefix
 * them with numbers or bullets.
 */
package com.quadetro.aris.common.datatypes.styledtext.visitors;

import com.quadetro.aris.common.datatypes.styledtext.ABackgroundColorElement;
import com.quadetro.aris.common.datatypes.styledtext.ABoldElement;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AItalicsElement;
import com.quadetro.aris.common.datatypes.styledtext.ALineBreakElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.ASoftHyphenElement;
import com.quadetro.aris.common.datatypes.styledtext.AStrikeThroughElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.aris.common.datatypes.styledtext.ATextColorElement;
import com.quadetro.aris.common.datatypes.styledtext.AUnderlinedElement;
import com.quadetro.aris.common.datatypes.styledtext.IStyledDocumentVisitor;

public class APlainTextVisitor implements IStyledDocumentVisitor
{
    /**
     * Every line break written by this visitor uses CRLF, whatever the platform.
     */
    public static final String NEWLINE = "\r\n";

    public static final String BULLET_AS_PLAINTEXT = "* ";
    public static final String BULLET_AS_PLAINTEXT_DESIGNER = "\u25CF";
    /**
     * Regex form of the bullet prefix, with the asterisk escaped so it matches literally.
     */
    public static final String BULLET_AS_PLAINTEXT_REGEX = "\\* ";

    private StringBuffer m_buffer;
    /**
     * Enumeration nesting level; each level adds one leading space before list items, and before
     * paragraphs outside lists.
     */
    private int m_nDepth = 0;
    /**
     * True while inside an enumeration, where paragraphs leave indentation and line separation to
     * the enumeration.
     */
    private boolean m_bEnumeration = false;
    /**
     * Deferred newline, set when a paragraph or outermost enumeration ends and written by the next
     * text, paragraph or enumeration.
     */
    private boolean m_doLineBreak;

    public String getPlainText(AStyledElement element)
    {
        init();

        element.visit(this);

        return m_buffer.toString();
    }

    public String getPlainText(AStyledDocument doc)
    {
        init();

        doc.getRootElement().visit(this);

        return m_buffer.toString();
    }

    private void init()
    {
        // All four fields are reset here, so one instance can be reused for successive conversions
        // without carrying over state.
        m_buffer = new StringBuffer();
        m_nDepth = 0;
        m_bEnumeration = false;
        m_doLineBreak = false;
    }

    @Override
    public void visit(APlainTextElement plainTextElement)
    {
        if(m_doLineBreak)
        {
            m_buffer.append(NEWLINE);
            m_doLineBreak = false;
        }
        m_buffer.append(plainTextElement.getText());
    }

    @Override
    public void visit(AEnumerationElement enumerationElement)
    {
        if(m_doLineBreak)
        {
            m_buffer.append(NEWLINE);
            m_doLineBreak = false;
        }

        // Counts only non-enumeration children, so a nested list does not use up an ordinal of its
        // parent.
        int nCount = 1;
        // The outer value is saved and restored at the end, so leaving a nested list keeps the
        // parent in enumeration mode.
        boolean bOldEnumeration = m_bEnumeration;
        m_bEnumeration = true;
        m_nDepth++;

        for (int nIndexChild = 0; nIndexChild < enumerationElement.getChildren().length; nIndexChild++)
        {
            AStyledElement child = enumerationElement.getChildren()[nIndexChild];

            // A nested enumeration child gets no prefix, because it writes its own indented items
            // at depth plus one.
            if (child instanceof AEnumerationElement == false)
            {
                for (int nIndex = 0; nIndex < m_nDepth; nIndex++)
                {
                    m_buffer.append(" ");
                }

                // For example, the third item of an ordered list nested two deep gets the prefix "
                // 3. ".
                switch(enumerationElement.getEnumerationType())
                {
                    case ORDERED:
                        m_buffer.append(createPlaintextForNthChildOfEnumeration(nCount));
                        break;
                    case UNORDERED:
                        m_buffer.append(BULLET_AS_PLAINTEXT);
                        break;
                }
            }

            // A null child still gets its prefix and separator; only the visit is skipped.
            if(child != null)
                child.visit(this);

            // Children are separated by newlines with none after the last; only the outermost list
            // defers a break, while a nested list relies on its parent's separator.
            if (nIndexChild != enumerationElement.getChildren().length - 1)
            {
                m_buffer.append(NEWLINE);
            }
            else
            {
                if (bOldEnumeration == false)
                    m_doLineBreak = true;
            }
            if (child instanceof AEnumerationElement == false)
                nCount++;
        }
        m_nDepth--;
        m_bEnumeration = bOldEnumeration;
    }

    public static String createPlaintextForNthChildOfEnumeration(int nCount)
    {
        // Example: 3 yields "3. ".
        return Integer.toString(nCount) + ". ";
    }


    @Override
    public void visit(AContainerElement containerElement)
    {
        containerElement.visitChildren(this);
    }

    @Override
    public void visit(ABackgroundColorElement backgroundColorElement)
    {
        backgroundColorElement.visitChildren(this);
    }

    @Override
    public void visit(ABoldElement boldElement)
    {
        boldElement.visitChildren(this);
    }

    @Override
    public void visit(AFontElement colorElement)
    {
        colorElement.visitChildren(this);
    }

    @Override
    public void visit(AItalicsElement italicsElement)
    {
        italicsElement.visitChildren(this);
    }

    @Override
    public void visit(ASizeElement sizeElement)
    {
        sizeElement.visitChildren(this);
    }

    @Override
    public void visit(AStrikeThroughElement strikeThroughElement)
    {
        strikeThroughElement.visitChildren(this);
    }

    @Override
    public void visit(ATextColorElement textColorElement)
    {
        textColorElement.visitChildren(this);
    }

    @Override
    public void visit(AUnderlinedElement underlinedElement)
    {
        underlinedElement.visitChildren(this);
    }

    @Override
    public void visit(AParagraphElement paragraphElement)
    {
        if(m_doLineBreak)
        {
            m_buffer.append(NEWLINE);
            m_doLineBreak = false;
        }
        // Outside lists a paragraph is indented by depth plus one space per whole 10 indent units,
        // e.g. indent 25 gives two extra spaces.
        if(m_bEnumeration == false)
        {
            for (int nIndex = 0; nIndex < m_nDepth; nIndex++)
            {
                m_buffer.append(" ");
            }

            //convert the indent into spaces, one space per 10 indent units
            for(int indent = 0; indent < paragraphElement.getIndent() / 10; indent++)
                m_buffer.append(" ");

            paragraphElement.visitChildren(this);
            // The break is deferred rather than written, so a final paragraph ends without a
            // newline.
            m_doLineBreak = true;
        }
        else
        {
            // Inside a list item the paragraph adds no indent and no deferred break.
            paragraphElement.visitChildren(this);
        }
    }

    @Override
    public void visit(ALineBreakElement lineBreakElement)
    {
        // Written immediately; inside an enumeration the continuation line is indented by depth
        // only, not by the width of the prefix.
        m_buffer.append(NEWLINE);
        if(m_bEnumeration == true)
        {
            for (int nIndex = 0; nIndex < m_nDepth; nIndex++)
            {
                m_buffer.append(" ");
            }
        }
    }

    @Override
    public void visit(ASoftHyphenElement softHyphenElement)
    {
        // Soft hyphen is just an invisible Unicode character used as indicator for a
        // word to be broken if necessary. It has no purpose for plain text.
    }


}
