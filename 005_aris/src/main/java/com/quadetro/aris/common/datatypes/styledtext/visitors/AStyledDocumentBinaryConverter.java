/*
 * Converts a styled document tree into a compact string and back again. AToBinaryVisitor walks the
 * tree depth first and writes the marker '@'. For each element it then writes a one-character tag,
 * the element's attributes, the child count and the children in order. Integers are decimal text
 * ended by '.', and strings are a length integer followed by the raw characters.
 * AFromBinaryConverter reads the same sequence back recursively, so the attribute order in each
 * visit method must match the order readElement reads them; input without the marker becomes plain
 * text, and read errors are logged and yield null.
 */
package com.quadetro.aris.common.datatypes.styledtext.visitors;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.datatypes.styledtext.ABackgroundColorElement;
import com.quadetro.aris.common.datatypes.styledtext.ABoldElement;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement.AEnumerationType;
import com.quadetro.aris.common.datatypes.styledtext.AFontElement;
import com.quadetro.aris.common.datatypes.styledtext.AItalicsElement;
import com.quadetro.aris.common.datatypes.styledtext.ALineBreakElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASizeElement;
import com.quadetro.aris.common.datatypes.styledtext.ASoftHyphenElement;
import com.quadetro.aris.common.datatypes.styledtext.AStrikeThroughElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentImpl;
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
   * Leading marker of the binary format. Input that does not start with it
   * is read as plain text.
   */
  private static final char VERSION = '@';

  /**
   * Ends every integer, so integers need no fixed width; for example 42 is written "42." and -1 is
   * written "-1.".
   */
  private static final char INTEGER_DELIMITER = '.';

  /**
   * Use this set to guarantee that tags are unique. Reading the binary format
   * happens without any knowledge of the underlying type, so each tag is
   * read sequentially and must identify its element type. Additionally,
   * the tags should not use the INTEGER_DELIMITER.
   */
  private static final Set<Character> g_usedTags = new HashSet<Character>();


  /**
   * Converts the given styled document into binary format. The result is packed into a
   * string.
   */
  public static String toBinaryFormat(AStyledDocument doc)
  {
    // A new visitor per call gives each conversion its own output buffer.
    return new AToBinaryVisitor().getBinaryFormat(doc);
  }

  /**
   * Converts the given binary format back into a styled document.
   */
  public static AStyledDocument fromBinaryFormat(String binaryFormat)
  {
    return AFromBinaryConverter.fromBinary(binaryFormat);
  }

  /**
   * Converts the given binary format into an modifiable implementation.
   */
  public static AStyledDocumentImpl fromBinaryFormatToImpl(String binaryFormat)
  {
    return AFromBinaryConverter.fromBinaryToImpl(binaryFormat);
  }


  /**
   * Example: 255 becomes "255.", which readInt turns back into 255 when it reaches the '.'.
   */
  private static String integerToBinary(int value)
  {
    return Integer.toString(value) + INTEGER_DELIMITER;
  }

  /**
   * The length prefix lets readString take exactly that many characters, so the text may contain
   * '.', digits or tag characters; "Hi." becomes "3.Hi.".
   */
  private static String stringToBinary(String str)
  {
    return integerToBinary(str.length()) + str;
  }



  /**
   * Each AStyledElement has an associated tag. There should be a one-to-one
   * mapping between tags and classes, so that a tag encodes the type of an
   * element.
   */
  enum AElementTag
  {
    /**
     * Tag characters are case sensitive, so 'S' and 's', 'C' and 'c', and 'P' and 'p' are distinct
     * tags.
     */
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
    TAG_SOFT_HYPHEN('H');

    private final char m_tag;

    /**
     * Enum constants are built in declaration order when the enum is initialized, so a second
     * constant with an already registered character fails the assertion.
     */
    private AElementTag(char tag)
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
     * An unknown character returns null, which readElement rejects as an IOException.
     */
    public static AElementTag getTagFromChar(char tag)
    {
      // Linear search over all constants; the first one whose character matches wins.
      for (AElementTag val : values())
        if (val.getTag() == tag)
          return val;
      return null;
    }
  }




  /**
   * Parses the string format by recursive descent over one shared Reader, so every read advances
   * the position that the next read depends on.
   */
  private static class AFromBinaryConverter
  {

    /**
     * Reads a styled document from the binary format.
     */
    public static AStyledDocument fromBinary(String str)
    {
      StringReader reader = new StringReader(str);
      try
      {
        // Empty input makes read() return -1, and that cast is not the marker, so such input is
        // treated as plain text.
        char version = (char)reader.read();
        // The whole original string, including its first character, becomes the text, because str
        // is used rather than the rest of the reader.
        if (version != VERSION)
          return new AStyledDocument(str);
        ADebug.SoftAssert(version == VERSION);

        // Only one root element is read; any characters after it are ignored.
        AStyledElement element = readElement(reader);
        AStyledDocument result = new AStyledDocument(element);
        return result;
      }
      catch( IOException e )
      {
        // Covers EOFException from truncated input as well as the IOExceptions for malformed
        // integers, lengths and tags, so callers must handle a null result.
        ICommonLogger.Logger.severe(e, null);
        return null;
      }
    }

    /**
     * Reads a modifiable styled document implementation from the binary format.
     */
    public static AStyledDocumentImpl fromBinaryToImpl(String str)
    {
      StringReader reader = new StringReader(str);
      try
      {
        char version = (char)reader.read();
        if (version != VERSION)
          return new AStyledDocumentImpl(new APlainTextElement(str), true);
        ADebug.SoftAssert(version == VERSION);

        AStyledElement element = readElement(reader);
        AStyledDocumentImpl result = new AStyledDocumentImpl(element, true);
        return result;
      }
      catch( IOException e )
      {
        ICommonLogger.Logger.severe(e, null);
        return null;
      }
    }


    /**
     * Reads one tag, then that element's attributes, then its children through readChildren. For
     * example, "B1.p2.Hi0." gives a bold element with one plain-text child "Hi": 'B', count 1,
     * then 'p', length 2, "Hi", count 0.
     */
    private static AStyledElement readElement(Reader reader) throws IOException
    {
      int type;
      AStyledElement element = null;
      AElementTag tag = readTag(reader);
      if (tag == null)
        throw new IOException("Unknown tag");
      switch (tag)
      {
        case TAG_BG_COLOR:
          // The value is the packed int from Color.getRGB and can be negative; opaque red is
          // -65536, which is why readInt accepts '-'.
          type = readInt(reader);
          element = new ABackgroundColorElement(new Color(type),
                                                readChildren(reader));
          break;
        case TAG_BOLD:
          element = new ABoldElement(readChildren(reader));
          break;
        case TAG_TEXT_COLOR:
          type = readInt(reader);
          element = new ATextColorElement(new Color(type),
                                          readChildren(reader));
          break;
        case TAG_ENUM:
          // Types are stored by ordinal, so reordering the constants of AEnumerationType or
          // AAlignmentType changes what already stored strings mean.
          AEnumerationType eType = getEnumerationType(readInt(reader));
          element = new AEnumerationElement(eType,
                                            readChildren(reader));
          break;
        case TAG_FONT:
          String name = readString(reader);
          element = new AFontElement(name, readChildren(reader));
          break;
        case TAG_ITALICS:
          element = new AItalicsElement(readChildren(reader));
          break;
        case TAG_PARAGRAPH:
          AAlignmentType aType = getAlignmentType(readInt(reader));
          int indent = readInt(reader);
          AStyledElement[] children = readChildren(reader);
          element = new AParagraphElement(aType, indent, children);
          break;
        case TAG_LINE_BREAK:
          // readChildren is called as a method argument, so it always runs and consumes the child
          // count even though the result is only checked; this keeps the reader aligned.
          ADebug.Assert(readChildren(reader).length == 0);
          element = new ALineBreakElement();
          break;
        case TAG_SOFT_HYPHEN:
          ADebug.Assert(readChildren(reader).length == 0);
          element = new ASoftHyphenElement();
          break;
        case TAG_CONTAINER:
          AStyledElement[] containerChildren = readChildren(reader);
          // A container with one child collapses to that child, and one with zero children leaves
          // element null, so null is returned for it.
          if (containerChildren.length > 1)
            element = new AContainerElement(containerChildren);
          else if (containerChildren.length == 1)
            element = containerChildren[0];
          break;
        case TAG_PLAINTEXT:
          String text = readString(reader);
          // The writer emits a child count even for plain text, so it must be consumed here.
          ADebug.Assert(readChildren(reader).length == 0);
          element = new APlainTextElement(text);
          break;
        case TAG_SIZE:
          int size = readInt(reader);
          element = new ASizeElement(size, readChildren(reader));
          break;
        case TAG_STRIKETHROUGH:
          element = new AStrikeThroughElement(readChildren(reader));
          break;
        case TAG_UNDERLINE:
          element = new AUnderlinedElement(readChildren(reader));
          break;
        default:
          // Tags that have no case here end in the assertion and a null element.
          ADebug.Assert(false, "Unknown tag: " + tag);
          return null;
      }
      return element;
    }


    /**
     * Maps a stored ordinal back to its constant; an out-of-range ordinal such as 99 triggers the
     * assertion and returns null.
     */
    private static AAlignmentType getAlignmentType(int ordinal)
    {
      for (AAlignmentType t : AAlignmentType.values())
        if (t.ordinal() == ordinal)
          return t;
      ADebug.Assert(false, "No AAlignmentType found for ordinal: " + ordinal);
      return null;
    }

    private static AEnumerationType getEnumerationType(int ordinal)
    {
      for (AEnumerationType t : AEnumerationType.values())
        if (t.ordinal() == ordinal)
          return t;
      ADebug.Assert(false, "No AEnumerationType found for ordinal: " + ordinal);
      return null;
    }


    private static AStyledElement[] readChildren(Reader reader) throws IOException
    {
      // A negative count is rejected, and zero yields an empty array without reading further.
      int numChildren = readInt(reader);
      if (numChildren < 0)
        throw new IOException("Invalid number of children: " + numChildren);
      List<AStyledElement> result = new ArrayList<AStyledElement>();
      for (int i = 0; i < numChildren; ++i)
        result.add(readElement(reader));
      return result.toArray(new AStyledElement[result.size()]);
    }

    private static AElementTag readTag(Reader reader) throws IOException
    {
      return AElementTag.getTagFromChar(readChar(reader));
    }

    /**
     * The end of input becomes an EOFException, so truncated data surfaces as an IOException in
     * the top-level methods.
     */
    private static char readChar(Reader reader) throws IOException
    {
      int readChar = reader.read();
      if (readChar < 0)
        throw new EOFException();
      return (char)readChar;
    }

    private static String readString(Reader reader) throws IOException
    {
      // The length counts characters, and exactly that many are read whatever they are.
      int len = readInt(reader);
      if (len < 0)
        throw new IOException("Invalid string length: " + len);

      StringBuffer result = new StringBuffer();
      for (int i = 0; i < len; ++i)
        result.append(readChar(reader));

      return result.toString();
    }

    private static int readInt(Reader reader) throws IOException
    {
      // Reads characters up to INTEGER_DELIMITER. Other characters than sign and digits, an empty
      // or an out-of-range value are rejected as an IOException.
      StringBuffer tmp = new StringBuffer(10);
      // Example: "-12." collects "-12" and returns -12. A bare "." leaves an empty buffer, and
      // "1-2." passes the character check, but both fail parseInt and become IOExceptions.
      while (true)
      {
        char c = readChar(reader);
        if (c == INTEGER_DELIMITER)
        {
          try
          {
            return Integer.parseInt(tmp.toString());
          }
          catch (NumberFormatException e)
          {
            throw new IOException("Invalid integer: " + tmp, e);
          }
        }

        // Any other character fails at once; for "4x" the message shows the partial value plus the
        // offending character.
        if (!Character.isDigit(c) && c != '-')
          throw new IOException("Invalid integer: " + tmp + c);

        tmp.append(c);
      }
    }
  }


  /**
   * Serializes by double dispatch: each element calls back the visit overload for its class, which
   * writes its tag, attributes and children.
   */
  private static class AToBinaryVisitor implements IStyledDocumentVisitor
  {
    private StringBuilder m_buffer;

    public AToBinaryVisitor()
    {
    }

    /**
     * Writes the version marker and visits the root element of the document.
     */
    public String getBinaryFormat(AStyledDocument doc)
    {
      // The buffer is reset per call, so an instance can be reused only one conversion at a time.
      m_buffer = new StringBuilder();
      m_buffer.append(VERSION);
      // The root's visit call recursively writes the whole tree into m_buffer.
      doc.getRootElement().visit(this);
      return m_buffer.toString();
    }



    public void visit(APlainTextElement e)
    {
      appendTag(AElementTag.TAG_PLAINTEXT);
      appendString(e.getText());
      // Plain text still writes a child count, which readElement reads and checks to be zero.
      visitChildren(e);
    }

    public void visit(AEnumerationElement e)
    {
      appendTag(AElementTag.TAG_ENUM);
      // Written as an ordinal, which getEnumerationType maps back.
      appendInteger(e.getEnumerationType().ordinal());
      visitChildren(e);
    }

    public void visit(ABackgroundColorElement e)
    {
      appendTag(AElementTag.TAG_BG_COLOR);
      // Writes the packed ARGB int from getRGB, which is negative for opaque colors.
      appendInteger(e.getColor().getRGB());
      visitChildren(e);
    }

    public void visit(ABoldElement e)
    {
      appendTag(AElementTag.TAG_BOLD);
      visitChildren(e);
    }

    public void visit(AFontElement e)
    {
      appendTag(AElementTag.TAG_FONT);
      // The font name is length-prefixed, so any characters in it survive the round trip.
      appendString(e.getName());
      visitChildren(e);
    }

    public void visit(AItalicsElement e)
    {
      appendTag(AElementTag.TAG_ITALICS);
      visitChildren(e);
    }

    public void visit(ASizeElement e)
    {
      appendTag(AElementTag.TAG_SIZE);
      appendInteger(e.getSize());
      visitChildren(e);
    }

    public void visit(AStrikeThroughElement e)
    {
      appendTag(AElementTag.TAG_STRIKETHROUGH);
      visitChildren(e);
    }

    public void visit(ATextColorElement e)
    {
      appendTag(AElementTag.TAG_TEXT_COLOR);
      appendInteger(e.getColor().getRGB());
      visitChildren(e);
    }

    public void visit(AUnderlinedElement e)
    {
      appendTag(AElementTag.TAG_UNDERLINE);
      visitChildren(e);
    }

    public void visit(ALineBreakElement e)
    {
      appendTag(AElementTag.TAG_LINE_BREAK);
      visitChildren(e);
    }

    public void visit(ASoftHyphenElement e)
    {
      appendTag(AElementTag.TAG_SOFT_HYPHEN);
      visitChildren(e);
    }

    public void visit(AParagraphElement e)
    {
      appendTag(AElementTag.TAG_PARAGRAPH);
      // Alignment ordinal first, then indent: the same order readElement reads them for
      // TAG_PARAGRAPH.
      appendInteger(e.getAlignmentType().ordinal());
      appendInteger(e.getIndent());
      visitChildren(e);
    }

    public void visit(AContainerElement e)
    {
      appendTag(AElementTag.TAG_CONTAINER);
      visitChildren(e);
    }


    /**
     * The count is written before the children, so the reader knows how many readElement calls
     * follow; it must equal what e.visitChildren actually writes.
     */
    private void visitChildren(AStyledElement e)
    {
      appendInteger(e.getChildren().length);
      e.visitChildren(this);
    }

    private void appendInteger(int i)
    {
      m_buffer.append(integerToBinary(i));
    }

    private void appendString(String str)
    {
      m_buffer.append(stringToBinary(str));
    }

    private void appendTag(AElementTag tag)
    {
      // One character per tag; readTag reads exactly one character to identify the element type.
      m_buffer.append(tag.getTag());
    }

  }

}
