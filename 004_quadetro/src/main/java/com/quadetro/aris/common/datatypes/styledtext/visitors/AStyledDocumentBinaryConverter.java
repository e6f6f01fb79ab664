/*
 * Serializes a styled-text element tree into a compact string and parses it back. Writing walks
 * the tree with a visitor that first appends a version character. For each element it then appends
 * a one-character tag, the element's own fields, a child count and the children in order. Reading
 * consumes the same layout recursively from a Reader, so the order of writes in each visit method
 * must match the order of reads in the matching case of readElement. Integers are decimal text
 * closed by a period, and strings are a length integer followed by the raw characters, so a bold
 * root holding the text Hi becomes @B1.p2.Hi0..
 */
package com.quadetro.aris.common.datatypes.styledtext.visitors;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ICommonLogger;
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

import java.awt.Color;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AStyledDocumentBinaryConverter
{
    /**
     * Leading character that marks the input as encoded; fromBinary treats input with any other
     * first character as plain text.
     */
    private static final char  VERSION = '@';
    /**
     * Closes every encoded integer, so readInt needs no fixed width; 42 is written as 42. and -7
     * as -7..
     */
    private static final char  INTEGER_DELIMITER = '.';

    /**
     * A fresh visitor is made for each call because the visitor keeps its output buffer in a
     * field.
     */
    public static String toBinaryFormat(final AStyledDocument document)
    {
        return new AToBinaryVisitor().getBinaryFormat(document);
    }

    /**
     * Returns null when encoded input is malformed or ends early, because the parser logs the
     * IOException instead of passing it on.
     */
    public static AStyledDocument fromBinaryFormat(final String text)
    {
        return AFromBinaryConverter.fromBinary(text);
    }

    /**
     * Appends each element in pre-order: tag, then the element's fields, then the child count,
     * then the children through visitChildren.
     */
    private static class AToBinaryVisitor implements IStyledDocumentVisitor
    {
        /**
         * Holds the output of the current getBinaryFormat call and is replaced at its start; every
         * visit method writes only into it.
         */
        private StringBuilder   m_buffer;

        public AToBinaryVisitor()
        {
            super();
        }

        public String getBinaryFormat(final AStyledDocument document)
        {
            m_buffer = new StringBuilder();
            m_buffer.append(VERSION);
            // Visiting the root recurses through every descendant via visitChildren, so the buffer
            // holds the whole tree when this returns.
            document.getRootElement().visit(this);
            return m_buffer.toString();
        }

        @Override
        public void visit(final APlainTextElement element)
        {
            appendTag(AElementTag.TAG_PLAINTEXT);
            // The text is written length-first, so it may contain periods, digits or tag
            // characters without confusing the reader.
            appendString(element.getText());
            visitChildren(element);
        }

        @Override
        public void visit(final AEnumerationElement element)
        {
            appendTag(AElementTag.TAG_ENUM);
            // Stored as the ordinal, so reordering the enumeration's constants changes the meaning
            // of already encoded data; getEnumerationType maps it back.
            appendInteger(element.getEnumerationType().ordinal());
            visitChildren(element);
        }

        @Override
        public void visit(final ABackgroundColorElement element)
        {
            appendTag(AElementTag.TAG_BG_COLOR);
            // getRGB packs alpha, red, green and blue into one int, so an opaque colour comes out
            // negative; opaque red is written as -65536..
            appendInteger(element.getColor().getRGB());
            visitChildren(element);
        }

        @Override
        public void visit(final ABoldElement element)
        {
            appendTag(AElementTag.TAG_BOLD);
            visitChildren(element);
        }

        @Override
        public void visit(final AFontElement element)
        {
            appendTag(AElementTag.TAG_FONT);
            appendString(element.getName());
            visitChildren(element);
        }

        @Override
        public void visit(final AItalicsElement element)
        {
            appendTag(AElementTag.TAG_ITALICS);
            visitChildren(element);
        }

        @Override
        public void visit(final ASizeElement element)
        {
            appendTag(AElementTag.TAG_SIZE);
            appendInteger(element.getSize());
            visitChildren(element);
        }

        @Override
        public void visit(final AStrikeThroughElement element)
        {
            appendTag(AElementTag.TAG_STRIKETHROUGH);
            visitChildren(element);
        }

        @Override
        public void visit(final ATextColorElement element)
        {
            appendTag(AElementTag.TAG_TEXT_COLOR);
            appendInteger(element.getColor().getRGB());
            visitChildren(element);
        }

        @Override
        public void visit(final AUnderlinedElement element)
        {
            appendTag(AElementTag.TAG_UNDERLINE);
            visitChildren(element);
        }

        @Override
        public void visit(final ALineBreakElement element)
        {
            appendTag(AElementTag.TAG_LINE_BREAK);
            visitChildren(element);
        }

        @Override
        public void visit(final ASoftHyphenElement element)
        {
            appendTag(AElementTag.TAG_SOFT_HYPHEN);
            visitChildren(element);
        }

        @Override
        public void visit(final AParagraphElement element)
        {
            appendTag(AElementTag.TAG_PARAGRAPH);
            // The alignment ordinal comes before the indent, and readElement reads them in this
            // same order.
            appendInteger(element.getAlignmentType().ordinal());
            appendInteger(element.getIndent());
            visitChildren(element);
        }

        @Override
        public void visit(final AContainerElement element)
        {
            appendTag(AElementTag.TAG_CONTAINER);
            visitChildren(element);
        }

        /**
         * Each visit method ends here, so every element carries a child count, including leaves
         * such as line breaks and soft hyphens, which are written with 0..
         */
        private void visitChildren(final AStyledElement element)
        {
            // The count comes before the children so that readChildren knows how many recursive
            // readElement calls to make.
            appendInteger(element.getChildren().length);
            element.visitChildren(this);
        }

        private void appendInteger(final int value)
        {
            m_buffer.append(integerToBinary(value));
        }

        private void appendString(final String value)
        {
            m_buffer.append(stringToBinary(value));
        }

        private void appendTag(final AElementTag tag)
        {
            m_buffer.append(tag.getTag());
        }
    }

    private static class AFromBinaryConverter
    {
        /**
         * Reads the first character to decide the format, then parses exactly one element as the
         * root.
         */
        public static AStyledDocument fromBinary(final String text)
        {
            final StringReader reader = new StringReader(text);

            try
            {
                // On empty input read returns -1, which casts to a character other than the
                // version marker, so an empty string becomes a plain-text document.
                final char version = (char) reader.read();

                if (version == VERSION)
                {
                    ADebug.SoftAssert(version == VERSION);
                    final AStyledElement element = readElement(reader);
                    return new AStyledDocument(element);
                }
                else
                {
                    // no version marker: treat the input as plain text
                    return new AStyledDocument(text);
                }

            }
            catch (final IOException e)
            {
                // EOFException from readChar also ends up here, so truncated input yields null
                // after logging.
                ICommonLogger.Logger.severe(e, null);
                return null;
            }
        }

        /**
         * Reads one tag and its payload, recursing through readChildren for nested elements; the
         * reads in each case mirror the matching visit method.
         */
        private static AStyledElement readElement(final Reader reader) throws IOException
        {
            final AElementTag tag = readTag(reader);
            // getTagFromChar returns null for a character that belongs to no tag.
            if (tag == null)
            {
                throw new IOException("Unknown tag");
            }

            AStyledElement element = null;
            switch (tag)
            {
                case TAG_BG_COLOR:
                    final int bgRgb = readInt(reader);
                    // The colour is read before the children, keeping the same stream order the
                    // writer used.
                    element = new ABackgroundColorElement(new Color(bgRgb), readChildren(reader));
                    break;
                case TAG_BOLD:
                    element = new ABoldElement(readChildren(reader));
                    break;
                case TAG_TEXT_COLOR:
                    final int textColorRgb = readInt(reader);
                    element = new ATextColorElement(new Color(textColorRgb), readChildren(reader));
                    break;
                case TAG_ENUM:
                    final AEnumerationElement.AEnumerationType enumType = getEnumerationType(readInt(reader));
                    element = new AEnumerationElement(enumType, readChildren(reader));
                    break;
                case TAG_FONT:
                    final String fontName = readString(reader);
                    element = new AFontElement(fontName, readChildren(reader));
                    break;
                case TAG_ITALICS:
                    element = new AItalicsElement(readChildren(reader));
                    break;
                case TAG_PARAGRAPH:
                    final AParagraphElement.AAlignmentType alignmentType = getAlignmentType(readInt(reader));
                    final int indent = readInt(reader);
                    final AStyledElement[] paragraphChildren = readChildren(reader);
                    element = new AParagraphElement(alignmentType, indent, paragraphChildren);
                    break;
                case TAG_LINE_BREAK:
                    // The child count is still consumed so the reader stays aligned with the
                    // stream, even though these elements take no children.
                    ADebug.Assert(readChildren(reader).length == 0);
                    element = new ALineBreakElement();
                    break;
                case TAG_SOFT_HYPHEN:
                    ADebug.Assert(readChildren(reader).length == 0);
                    element = new ASoftHyphenElement();
                    break;
                case TAG_CONTAINER:
                    final AStyledElement[] containerChildren = readChildren(reader);
                    // A container with one child is replaced by that child, so the decoded tree
                    // shape can differ from the encoded one; with no children neither branch runs
                    // and element stays null.
                    if (containerChildren.length > 1)
                    {
                        element = new AContainerElement(containerChildren);
                    }
                    else if (containerChildren.length == 1)
                    {
                        element = containerChildren[0];
                    }
                    break;
                case TAG_PLAINTEXT:
                    final String text = readString(reader);
                    ADebug.Assert(readChildren(reader).length == 0);
                    element = new APlainTextElement(text);
                    break;
                case TAG_SIZE:
                    final int fontSize = readInt(reader);
                    element = new ASizeElement(fontSize, readChildren(reader));
                    break;
                case TAG_STRIKETHROUGH:
                    element = new AStrikeThroughElement(readChildren(reader));
                    break;
                case TAG_UNDERLINE:
                    element = new AUnderlinedElement(readChildren(reader));
                    break;
                default:
                    // Reached by tags that have no case above, such as TAG_ALIGNMENT or
                    // TAG_INDENT; returns null after the debug assert.
                    ADebug.Assert(false, "Unknown tag: " + tag);
                    return null;
            }

            return element;
        }

        /**
         * Linear search over the alignment constants; an ordinal outside their range returns null
         * after the assert.
         */
        private static AParagraphElement.AAlignmentType getAlignmentType(final int ordinal)
        {
            for (final AParagraphElement.AAlignmentType type : AParagraphElement.AAlignmentType.values())
            {
                if (type.ordinal() == ordinal)
                {
                    return type;
                }
            }

            ADebug.Assert(false, "No AAlignmentType found for ordinal: " + ordinal);
            return null;
        }

        /**
         * Same lookup as getAlignmentType, but for enumeration types written by the TAG_ENUM
         * visit.
         */
        private static AEnumerationElement.AEnumerationType getEnumerationType(final int ordinal)
        {
            for (final AEnumerationElement.AEnumerationType type : AEnumerationElement.AEnumerationType.values())
            {
                if (type.ordinal() == ordinal)
                {
                    return type;
                }
            }

            ADebug.Assert(false, "No AEnumerationType found for ordinal: " + ordinal);
            return null;
        }

        private static AStyledElement[] readChildren(final Reader reader) throws IOException
        {
            // A negative count is rejected here; a very large one makes the loop read until the
            // input runs out and readChar throws EOFException.
            final int childCount = readInt(reader);
            if (childCount < 0)
            {
                throw new IOException("Invalid child count: " + childCount);
            }

            final List<AStyledElement> children = new ArrayList<AStyledElement>();
            for (int i = 0; i < childCount; i++)
            {
                children.add(readElement(reader));
            }

            return children.toArray(new AStyledElement[children.size()]);
        }

        private static AElementTag readTag(final Reader reader) throws IOException
        {
            return AElementTag.getTagFromChar(readChar(reader));
        }

        private static char readChar(final Reader reader) throws IOException
        {
            // read returns -1 at end of input, which is turned into EOFException instead of being
            // cast to a character.
            final int c = reader.read();
            if (c < 0)
            {
                throw new EOFException("Unexpected end of input");
            }
            return (char) c;
        }

        private static String readString(final Reader reader) throws IOException
        {
            // The length counts UTF-16 chars, matching String.length on the writing side, so 2.Hi
            // yields Hi.
            final int length = readInt(reader);
            if (length < 0)
            {
                throw new IOException("Invalid string length: " + length);
            }

            final StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < length; i++)
            {
                final char readChar = readChar(reader);
                buffer.append(readChar);
            }

            return buffer.toString();
        }

        private static int readInt(final Reader reader) throws IOException
        {
            // Collects characters up to the delimiter and lets Integer.parseInt do the final
            // validation.
            final StringBuffer buffer = new StringBuffer(10);
            while (true)
            {
                final char c = readChar(reader);

                if (c == INTEGER_DELIMITER)
                {
                    try
                    {
                        return Integer.parseInt(buffer.toString());
                    }
                    catch (final NumberFormatException e)
                    {
                        throw new IOException("Invalid integer: " + buffer, e);
                    }
                }

                // Only digits and minus signs are buffered. A misplaced minus such as 4-2. passes
                // this check but is rejected by parseInt, and so is an empty value like a bare
                // period.
                if (!Character.isDigit(c) && c != '-')
                {
                    throw new IOException("Invalid integer: " + buffer + c);
                }
                buffer.append(c);
            }
        }
    }

    private static String integerToBinary(final int value)
    {
        // For example 12 becomes 12. and -3 becomes -3..
        return Integer.toString(value) + INTEGER_DELIMITER;
    }

    private static String stringToBinary(final String value)
    {
        // Prefixes the length, so Hi becomes 2.Hi.
        return integerToBinary(value.length()) + value;
    }

    /**
     * Filled by the AElementTag constructor as each constant is built, letting the assert there
     * catch two tags sharing one character.
     */
    private final static Set<Character> g_usedTags = new HashSet<Character>();

    /**
     * Maps each element kind to the single character written before it; the characters are
     * case-sensitive, so s and S are different tags.
     */
    private static enum AElementTag
    {
        TAG_ALIGNMENT('A'),
        TAG_BG_COLOR('C'),
        TAG_BOLD('B'),
        TAG_FONT('F'),
        TAG_ITALICS('I'),
        TAG_SIZE('S'),
        TAG_PLAINTEXT('p'),
        TAG_ENUM('E'),
        TAG_STRIKETHROUGH('s'),
        TAG_TEXT_COLOR('c'),
        TAG_UNDERLINE('U'),
        TAG_PARAGRAPH('P'),
        TAG_LINE_BREAK('L'),
        TAG_CONTAINER('O'),
        TAG_INDENT('N'),
        TAG_SOFT_HYPHEN('H'),
        ;

        private final char  m_tag;

        private AElementTag(final char tag)
        {
            ADebug.Assert(!g_usedTags.contains(tag));
            g_usedTags.add(tag);
            m_tag = tag;
        }

        public char getTag()
        {
            return m_tag;
        }

        /**
         * Linear scan that returns null for an unknown character, which readElement turns into an
         * IOException.
         */
        public static AElementTag getTagFromChar(final char c)
        {
            for (final AElementTag tag : AElementTag.values())
            {
                if (tag.getTag() == c)
                {
                    return tag;
                }
            }

            return null;
        }
    }
}
