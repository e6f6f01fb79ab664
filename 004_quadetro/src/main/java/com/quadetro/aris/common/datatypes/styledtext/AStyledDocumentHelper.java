/*
 * Reads and rewrites the element trees of AStyledDocument: it wraps or unwraps formatting nodes
 * such as bold, color, size, font, paragraph and enumeration, reports which formatting a whole
 * document shares, inserts plain text or search highlights, and builds documents from HTML through
 * a Swing HTMLDocument. The rewriting methods build new elements and return them rather than
 * altering the ones passed in. Most of them go through replaceChildren, whose visitor copies an
 * element's own settings onto new children, or through removeElements, which strips nodes matching
 * a filter while keeping their content. Query methods walk the tree recursively and return null
 * when children disagree, and getCommonCharacterAttr and getCommonParagraphAttr merge these
 * answers over several documents. A two-way map links alignment and enumeration types to
 * paragraph-attribute constants, and getCommonLeftIndent shares a static counter with its helper
 * that it resets at each call.
 */
package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement.AEnumerationType;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement.AAlignmentType;
import com.quadetro.aris.common.datatypes.styledtext.visitors.ASimplifier;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.framework.util.AParagraphAttributes;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;

public class AStyledDocumentHelper {
  /**
   * ArrayList of styled elements that collects children before toArray or createSingleElement
   * turns them into an array for an element constructor.
   */
  public static class AStyledElementList extends ArrayList<AStyledElement> {
    public AStyledElementList() {}

    public AStyledElementList(Collection<? extends AStyledElement> c) {
      super(c);
    }

    public AStyledElementList(int c) {
      super(c);
    }

    /**
     * Copies the array in order into a list presized to its length.
     */
    public AStyledElementList(AStyledElement[] elements) {
      this(elements.length);
      ACollectionHelper.addAll(this, elements);
    }
  }

  /**
   * One shared instance handed out by getEmptyDocument; isEmpty recognises it by identity before
   * looking at any plain text.
   */
  private static AStyledDocument g_sharedEmptyDocument = new AStyledDocument("");

  /**
   * Two-way lookup: paragraph-attribute alignment and enumeration constants map to AAlignmentType
   * or AEnumerationType values, and those values map back, so translateParagraphAttr works in both
   * directions with one map.
   */
  private static final Map<Object, Object> m_translationMap =
      new HashMap<Object, Object>();

  static {
    // Each pair is entered in both directions; a kind entered only one way would return null from
    // the reverse lookup.
    AStyledDocumentHelper.m_translationMap.put(AParagraphAttributes.ALIGN_CENTER,
        AAlignmentType.CENTER);
    AStyledDocumentHelper.m_translationMap.put(AParagraphAttributes.ALIGN_RIGHT,
        AAlignmentType.RIGHT);
    AStyledDocumentHelper.m_translationMap.put(AParagraphAttributes.ALIGN_LEFT,
        AAlignmentType.LEFT);
    AStyledDocumentHelper.m_translationMap.put(
        AParagraphAttributes.UNDEFINED_ALIGNMENT, AAlignmentType.UNDEFINED);
    AStyledDocumentHelper.m_translationMap.put(AAlignmentType.CENTER,
        AParagraphAttributes.ALIGN_CENTER);
    AStyledDocumentHelper.m_translationMap.put(AAlignmentType.RIGHT,
        AParagraphAttributes.ALIGN_RIGHT);
    AStyledDocumentHelper.m_translationMap.put(AAlignmentType.LEFT,
        AParagraphAttributes.ALIGN_LEFT);
    AStyledDocumentHelper.m_translationMap.put(AAlignmentType.UNDEFINED,
        AParagraphAttributes.UNDEFINED_ALIGNMENT);
    AStyledDocumentHelper.m_translationMap.put(AParagraphAttributes.ENUM_ORDERED,
        AEnumerationType.ORDERED);
    AStyledDocumentHelper.m_translationMap.put(
        AParagraphAttributes.ENUM_UNORDERED, AEnumerationType.UNORDERED);
    AStyledDocumentHelper.m_translationMap.put(AEnumerationType.ORDERED,
        AParagraphAttributes.ENUM_ORDERED);
    AStyledDocumentHelper.m_translationMap.put(AEnumerationType.UNORDERED,
        AParagraphAttributes.ENUM_UNORDERED);
  }

  /**
   * Visitor that rebuilds the visited element as a new element of the same type, copying its own
   * settings (color, font name, size, enumeration type, alignment and indent) and attaching
   * m_children instead of its old children. Leaf types (plain text, line break, soft hyphen)
   * ignore m_children. The result is left in m_newElement, where replaceChildren reads it after
   * visit returns.
   */
  private static class AChildReplacer implements IStyledDocumentVisitor {
    private final AStyledElement[] m_children;
    /**
     * Stays null until a visit method runs; replaceChildren returns whatever is stored here.
     */
    private AStyledElement m_newElement = null;

    /**
     *
     * @param children
     *          the children to use
     */
    public AChildReplacer(AStyledElementList children) {
      this.m_children = toArray(children);
    }

    @Override
    public void visit(ABackgroundColorElement backgroundColorElement) {
      m_newElement =
          new ABackgroundColorElement(backgroundColorElement.getColor(), m_children);
    }

    @Override
    public void visit(ABoldElement boldElement) {
      m_newElement = new ABoldElement(m_children);
    }

    @Override
    public void visit(AContainerElement containerElement) {
      m_newElement = new AContainerElement(m_children);
    }

    @Override
    public void visit(AEnumerationElement enumerationElement) {
      m_newElement =
          new AEnumerationElement(enumerationElement.getEnumerationType(), m_children);
    }

    @Override
    public void visit(AFontElement fontElement) {
      m_newElement = new AFontElement(fontElement.getName(), m_children);
    }

    @Override
    public void visit(AItalicsElement italicsElement) {
      m_newElement = new AItalicsElement(m_children);
    }

    /**
     * The text is copied from the old element and any children given are dropped, which is why
     * replaceChildren asserts an empty list for leaves.
     */
    @Override
    public void visit(APlainTextElement plainTextElement) {
      m_newElement = new APlainTextElement(plainTextElement.getText());
    }

    @Override
    public void visit(ALineBreakElement lineBreakElement) {
      m_newElement = new ALineBreakElement();
    }

    @Override
    public void visit(ASoftHyphenElement softHyphenElement) {
      m_newElement = new ASoftHyphenElement();
    }

    @Override
    public void visit(ASizeElement sizeElement) {
      m_newElement = new ASizeElement(sizeElement.getSize(), m_children);
    }

    @Override
    public void visit(AStrikeThroughElement strikeThroughElement) {
      m_newElement = new AStrikeThroughElement(m_children);
    }

    @Override
    public void visit(ATextColorElement textColorElement) {
      m_newElement =
          new ATextColorElement(textColorElement.getColor(), m_children);
    }

    @Override
    public void visit(AUnderlinedElement underlinedElement) {
      m_newElement = new AUnderlinedElement(m_children);
    }

    /**
     * Alignment and indent carry over unchanged; setCommonAlignment and setCommonIndent build the
     * changed paragraph themselves before calling this or instead of it.
     */
    @Override
    public void visit(AParagraphElement paragraphElement) {
      m_newElement = new AParagraphElement(paragraphElement.getAlignmentType(),
          paragraphElement.getIndent(),
          m_children);
    }
  }

  /**
   * Predicate used by removeElements: an element for which isAllowed is false is unwrapped, and
   * its processed children take its place.
   */
  private interface IElementFilter {
    /**
     * checks if the current element shall be kept.
     *
     * @param currentElement
     *          the current element
     * @return true to keep the element, false to remove it
     */
    boolean isAllowed(AStyledElement currentElement);
  }

  /**
   * Returns the counterpart from the two-way map, or null for any value not entered there,
   * including null.
   */
  public static Object translateParagraphAttr(Object attr) {
    return AStyledDocumentHelper.m_translationMap.get(attr);
  }

  /**
   *
   * @param oldElement
   *          the element
   * @param newChildren
   *          the new children (must be empty if {@link #mustHaveChildren(AStyledElement)} is false)
   *
   * @return the new element
   */
  public static AStyledElement replaceChildren(AStyledElement oldElement,
      AStyledElementList newChildren) {
    // Leaf elements cannot hold children, so passing children for one is flagged by ADebug.Assert;
    // the replacer would drop them anyway.
    if (!mustHaveChildren(oldElement)) {
      ADebug.Assert(newChildren.isEmpty());
    }

    // Double dispatch: visit calls the replacer's overload for the element's concrete type, and
    // that overload fills m_newElement.
    AChildReplacer replacer = new AChildReplacer(newChildren);
    oldElement.visit(replacer);

    return replacer.m_newElement;
  }

  /**
   * Varargs form, used where the new children are already an array or a single element, as in
   * highlight and setCommonEnumeration.
   */
  public static AStyledElement replaceChildren(AStyledElement element, AStyledElement... newChildren) {
    return replaceChildren(element, new AStyledElementList(newChildren));
  }

  /**
   * True when the subtree consists only of plain text, line breaks, containers and paragraphs
   * whose alignment is UNDEFINED, checked recursively for every descendant. Any other element
   * makes it false, including a soft hyphen, an enumeration or an aligned paragraph; the paragraph
   * indent is not looked at. Example: container(paragraph UNDEFINED(text)) gives true,
   * container(bold(text)) gives false.
   */
  public static boolean containsOnlyPlainText(AStyledElement element) {
    if ((element instanceof AParagraphElement && ((AParagraphElement) element).getAlignmentType().equals(AAlignmentType.UNDEFINED))
        || element instanceof APlainTextElement || element instanceof AContainerElement || element instanceof ALineBreakElement) {
      AStyledElement[] children = element.getChildren();
      boolean result = true;
      // The && short-circuits, so once a child fails the remaining children are not inspected,
      // though the loop still runs to the end.
      for (AStyledElement child : children) {
        result = result && containsOnlyPlainText(child);
      }
      return result;
    }

    return false;
  }
  /**
   * Classifies each known element type as a leaf (plain text, soft hyphen, line break) or as a
   * node that holds children; replaceChildren uses it to check its input. An unknown type trips
   * the assertion and is reported as a leaf.
   */
  public static boolean mustHaveChildren(AStyledElement element) {
    if (element instanceof APlainTextElement) {
      return false;
    } else if (element instanceof ASoftHyphenElement) {
      return false;
    } else if (element instanceof ALineBreakElement) {
      return false;
    }
    else if (element instanceof AEnumerationElement) {
      return true;
    }
    else if (element instanceof AContainerElement) {
      return true;
    }
    else if (element instanceof ABackgroundColorElement) {
      return true;
    }
    else if (element instanceof ABoldElement) {
      return true;
    }
    else if (element instanceof AFontElement) {
      return true;
    }
    else if (element instanceof AItalicsElement) {
      return true;
    }
    else if (element instanceof ASizeElement) {
      return true;
    }
    else if (element instanceof AStrikeThroughElement) {
      return true;
    }
    else if (element instanceof ATextColorElement) {
      return true;
    }
    else if (element instanceof AUnderlinedElement) {
      return true;
    }
    else if (element instanceof AParagraphElement) {
      return true;
    }

    ADebug.Assert(false, "Unexpected styled element: " + element.getClass());
    return false;
  }

  /**
   * Copies the list into a new array of exactly its size, the form that element constructors take.
   */
  public static AStyledElement[] toArray(AStyledElementList list) {
    return list.toArray(new AStyledElement[list.size()]);
  }

  /**
   * A one-element list yields that element itself, with no extra container. Zero or several
   * elements are wrapped in a new AContainerElement, so an empty list gives an empty container
   * rather than null.
   */
  public static AStyledElement createSingleElement(AStyledElementList list) {
    return (list.size() == 1) ? list.get(0) : new AContainerElement(toArray(list));
  }

  /**
   * Returns the same instance on every call, so all callers share it.
   */
  public static AStyledDocument getEmptyDocument() {
    return g_sharedEmptyDocument;
  }

  /**
   * Null, the shared empty document and any document whose plain text has length zero all count as
   * empty.
   */
  public static boolean isEmpty(AStyledDocument document) {
    if (document == null) {
      return true;
    }

    if (document == g_sharedEmptyDocument) {
      return true;
    }

    return document.getPlainText().length() == 0;
  }

  /**
   * An enumeration root is first wrapped in a container. That container has one child, an
   * enumeration, so prependOrAppendPlainText adds the prefix as a sibling in front of the list
   * instead of as a new first item inside it.
   */
  public static AStyledDocument prependPlainText(String prefix, AStyledDocument document) {
    if (document.getRootElement() instanceof AEnumerationElement) {
      document = new AStyledDocument(new AContainerElement(document.getRootElement()), false);
    }

    return prependOrAppendPlainText(document, prefix, true);
  }
  
  /**
   * Unlike prependPlainText, no container is added. An enumeration root with several children
   * receives the postfix as an extra last child of the enumeration, and one with a single
   * non-enumeration child passes it down into that child.
   */
  public static AStyledDocument appendPlainText(AStyledDocument document, String postfix) {
    return prependOrAppendPlainText(document, postfix, false);
  }

  /**
   * The parameter named prefix holds the postfix when prepend is false.
   */
  private static AStyledDocument prependOrAppendPlainText(AStyledDocument document, String prefix, boolean prepend) {
    AStyledElement root = prependOrAppendPlainText(document.getRootElement(), prefix, prepend);
    return new AStyledDocument(root, false);
  }

  /**
   * Descends through chains of single children so the text joins the innermost existing run and
   * takes on its formatting. Example: paragraph(bold("x")) with prefix "a: " and prepend true
   * becomes paragraph(bold("a: x")). With several children the text becomes a new unformatted
   * child at the start or the end instead.
   */
  private static AStyledElement prependOrAppendPlainText(AStyledElement element, String prefix, boolean prepend) {
    if (element instanceof APlainTextElement) {
      String text = ((APlainTextElement) element).getText();
      return new APlainTextElement(prepend ? prefix + text : text + prefix);
    }

    AStyledElementList children = new AStyledElementList();
    final AStyledElement[] oldChildren = element.getChildren();

    // element is empty, add text
    if (oldChildren.length == 0) {
      // A childless node such as an empty container gets the text as its only child.
      children.add(new APlainTextElement(prefix));
      return AStyledDocumentHelper.replaceChildren(element, children);
    }

    // element has exactly one child, not enumeration -> process children
    if (oldChildren.length == 1) {
      // A sole enumeration child is not entered, so the text is never inserted as a list item; it
      // falls through to the sibling case below.
      if (!(oldChildren[0] instanceof AEnumerationElement)) {
        AStyledElement child = oldChildren[0];
        children.add(prependOrAppendPlainText(child, prefix, prepend));
        return AStyledDocumentHelper.replaceChildren(element, children);
      }
    }

    // enumeration child or multiple children: add text as separate child
    ACollectionHelper.addAll(children, oldChildren);
    APlainTextElement textElement = new APlainTextElement(prefix);

    if(prepend) {
      children.add(0, textElement);
    }
    else {
      children.add(textElement);
    }

    return AStyledDocumentHelper.replaceChildren(element, children);
  }

  /**
   * Returns TRUE when every leaf (text, line break, soft hyphen) lies under bold, and null
   * otherwise. FALSE never comes back, because toBoolean maps a found property to TRUE and
   * anything else to null.
   */
  public static Boolean getBoldness(AStyledDocument document) {
    return toBoolean(getCommonProperty(document.getRootElement(), ABoldElement.class));
  }

  /**
   * Only null or Boolean.TRUE is returned, which lets getCommonCharacterAttr compare results with
   * ==.
   */
  private static Boolean toBoolean(AStyledElement property) {
    return (property == null) ? null : Boolean.TRUE;
  }

  public static Boolean getStrikeThrough(AStyledDocument document) {
    return toBoolean(getCommonProperty(document.getRootElement(), AStrikeThroughElement.class));
  }

  public static Boolean getItalics(AStyledDocument document) {
    return toBoolean(getCommonProperty(document.getRootElement(), AItalicsElement.class));
  }

  public static Boolean getUnderline(AStyledDocument document) {
    return toBoolean(getCommonProperty(document.getRootElement(), AUnderlinedElement.class));
  }

  /**
   * Same rule as the boolean getters: the color is returned only when every leaf lies under a text
   * color element and all such elements, including nested ones, match; otherwise the result is
   * null.
   */
  public static Color getCommonColor(AStyledDocument document) {
    ATextColorElement property = getCommonProperty(document.getRootElement(), ATextColorElement.class);
    return property == null ? null : property.getColor();
  }

  public static Integer getCommonSize(AStyledDocument document) {
    ASizeElement property = getCommonProperty(document.getRootElement(), ASizeElement.class);
    return property == null ? null : property.getSize();
  }

  public static String getCommonFamily(AStyledDocument document) {
    AFontElement property = getCommonProperty(document.getRootElement(), AFontElement.class);
    return property == null ? null : property.getName();
  }

  /**
   * Matches the exact class only, because it compares with getClass() ==, so subclasses of
   * elementClass are not found.
   */
  public static boolean containsElement(AStyledDocument document,
      Class<? extends AStyledElement> elementClass) {
    return containsElement(document.getRootElement(), elementClass);
  }

  private static boolean containsElement(AStyledElement element, Class<? extends AStyledElement> elementClass) {
    if (element.getClass() == elementClass) {
      return true;
    }

    AStyledElement[] children = element.getChildren();
    for (AStyledElement child : children) {
      if (containsElement(child, elementClass)) {
        return true;
      }
    }

    return false;
  }

  /**
   * True when any element anywhere in the tree is one of the eight character formats recognised by
   * isCharacterElement.
   */
  public static boolean containsCharacterFormattings(AStyledDocument document) {
    return containsCharacterFormattings(document.getRootElement());
  }

  private static boolean containsCharacterFormattings(AStyledElement element) {
    if (isCharacterElement(element)) {
      return true;
    }

    AStyledElement[] children = element.getChildren();
    for (AStyledElement child : children) {
      if (containsCharacterFormattings(child)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Finds the formatting element of propertyClass that the whole subtree shares, or null. An
   * element of exactly that class answers for itself, provided every nested element of the same
   * class matches it. Any other element needs all its children to report a matching property, so a
   * leaf outside such an element, or a node with no children, yields null. When children agree,
   * the first child's property object is returned. Example: container(bold(a), bold(b)) gives the
   * first bold; container(bold(a), b) gives null.
   */
  @SuppressWarnings("unchecked")
  private static <T extends AStyledElement> T getCommonProperty(
      AStyledElement element, Class<T> propertyClass) {
    if (element.getClass() == propertyClass) {
      return hasProperty(element, element) ? (T) element : null;
    }

    T result = null;

    for (AStyledElement child : element.getChildren()) {
      T childProperty = getCommonProperty(child, propertyClass);
      // One child without the property is enough for the whole subtree to lack it.
      if (childProperty == null) {
        return null;
      }

      if (result == null) {
        result = childProperty;
      }
      else {
        // Each child is compared against the first child's property, not against its neighbour.
        // Because sameProperty lets an UNDEFINED paragraph alignment match any alignment, order
        // matters: paragraphs LEFT then UNDEFINED report LEFT, while UNDEFINED then LEFT report
        // UNDEFINED.
        if (!sameProperty(result, childProperty)) {
          return null;
        }
      }
    }

    return result;
  }

  /**
   * Checks that element and all its descendants agree with property wherever an element of the
   * same class appears; elements of other classes only pass the check on to their children.
   */
  private static boolean hasProperty(AStyledElement property, AStyledElement element) {
    if (element.getClass() == property.getClass()) {
      if (!sameProperty(element, property)) {
        return false;
      }
    }

    for (AStyledElement child : element.getChildren()) {
      if (!hasProperty(property, child)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Delegates to sameElement first. Two paragraphs also match when either side's alignment is
   * UNDEFINED, whatever their indents.
   */
  private static boolean sameProperty(AStyledElement oldProperty, AStyledElement newProperty) {
    if (oldProperty.sameElement(newProperty)) {
      return true;
    }

    if (oldProperty instanceof AParagraphElement && newProperty instanceof AParagraphElement) {
      // at least aligment of old or new property is UNDEFINED_ALIGNMENT
      // which means here that they are the same
      if (            
      ((AParagraphElement)oldProperty).getAlignmentType() == AAlignmentType.UNDEFINED
      ||
      ((AParagraphElement)newProperty).getAlignmentType() == AAlignmentType.UNDEFINED
      ) {
        return true;
      }
    }

    return false;
  }

  /**
   * Every text color element is removed first, so the new color wraps the whole tree once at the
   * root and per-run colors inside are lost; a null color only removes.
   */
  public static AStyledDocument setColor(AStyledDocument document, Color color) {
    AStyledElement rootElement = removeProperty(document, ATextColorElement.class);
    if (color != null) {
      rootElement = new ATextColorElement(color, rootElement);
    }

    return new AStyledDocument(rootElement);
  }

  /**
   * Always wraps, since no value stands for having no size; existing elements of exactly class
   * ASizeElement are removed first.
   */
  public static AStyledDocument setSize(AStyledDocument document, int size) {
    AStyledElement rootElement = removeProperty(document, ASizeElement.class);
    rootElement = new ASizeElement(size, rootElement);
    return new AStyledDocument(rootElement);
  }

  public static AStyledDocument setFamily(AStyledDocument document,
      final String name) {
    AStyledElement rootElement = removeProperty(document, AFontElement.class);
    rootElement = new AFontElement(name, rootElement);
    return new AStyledDocument(rootElement);
  }

  /**
   * false removes every bold element rather than adding a marker, so the result has no bold
   * anywhere; the strike-through, underline and italics setters below follow the same pattern.
   */
  public static AStyledDocument setBoldness(AStyledDocument document, boolean bold) {
    AStyledElement rootElement = removeProperty(document, ABoldElement.class);
    if (bold) {
      rootElement = new ABoldElement(rootElement);
    }

    return new AStyledDocument(rootElement);
  }

  public static AStyledDocument setStrikeThrough(AStyledDocument document, boolean strikeThrough) {
    AStyledElement rootElement = removeProperty(document, AStrikeThroughElement.class);
    if (strikeThrough) {
      rootElement = new AStrikeThroughElement(rootElement);
    }

    return new AStyledDocument(rootElement);
  }

  public static AStyledDocument setUnderline(AStyledDocument document, boolean underline) {
    AStyledElement rootElement = removeProperty(document, AUnderlinedElement.class);
    if (underline) {
      rootElement = new AUnderlinedElement(rootElement);
    }

    return new AStyledDocument(rootElement);
  }

  public static AStyledDocument setItalics(AStyledDocument document, boolean italic) {
    AStyledElement rootElement = removeProperty(document, AItalicsElement.class);
    if (italic) {
      rootElement = new AItalicsElement(rootElement);
    }

    return new AStyledDocument(rootElement);
  }

  /**
   * Strips every element whose class is exactly property and keeps its content in place, through
   * removeElements.
   */
  private static AStyledElement removeProperty(AStyledDocument document,
      final Class<? extends AStyledElement> property) {
    return removeElements(document.getRootElement(), new IElementFilter() {
      @Override
      public boolean isAllowed(AStyledElement currentElement) {
        return currentElement.getClass() != property;
      }
    });
  }

  public static HTMLDocument createHTMLDocument(String text) throws IOException, BadLocationException {
    return createHTMLDocument(new StringReader(text));
  }

  /**
   * Parses HTML from the reader into a fresh HTMLDocument created by the editor kit, inserting at
   * offset 0.
   */
  public static HTMLDocument createHTMLDocument(Reader stringReader) throws IOException, BadLocationException {
    AHTMLEditorKit editorKit = new AHTMLEditorKit();
    HTMLDocument htmlDocument = (HTMLDocument) editorKit.createDefaultDocument();

    // IgnoreCharsetDirective makes the Swing HTML reader ignore charset declarations in meta tags,
    // which can otherwise abort a read from a Reader with ChangedCharSetException; it has to be
    // set before read is called.
    Dictionary<Object, Object> properties = htmlDocument.getDocumentProperties();
    properties.put("IgnoreCharsetDirective", true);
    htmlDocument.setDocumentProperties(properties);

    editorKit.read(stringReader, htmlDocument, 0);

    return htmlDocument;
  }

  public static AStyledDocument createStyledDocument(String text) throws IOException, BadLocationException {
    return createStyledDocument(text, null, true);
  }

  /**
   * Decides for highlight() what the text of an element is, where a search text matches and how a
   * match is marked.
   */
  public interface AHighlighter {
    /**
     * Receives the plain-text run cut out for one match and returns the element that takes its
     * place in the tree.
     */
    AStyledElement highlight(AStyledElement... elements);

    /**
     * highlight(document, ...) unwraps every element for which this is true before searching, so
     * earlier marks vanish and their text stays.
     */
    boolean isHighlightedElement(AStyledElement element);

    boolean contains(AStyledElement element, String text);

    boolean contains(String text, String searchText);

    boolean equals(String elemText, String itemText);

    String getText(AStyledElement element);

    /**
     * Must return -1 when nothing is found, because the search loop in highlight stops only on -1.
     */
    int indexOf(String text, String searchText);

    int indexOf(String text, String searchText, int startIndex);
  }

  /**
   * Removes every earlier highlight from the document and marks the match of searchText with the
   * 0-based number occurrence, counting matches in document order without overlaps. A match lies
   * within one run of plain text. Without such a match the document comes back unhighlighted.
   */
  public static AStyledDocument highlight(AStyledDocument document, String searchText, final AHighlighter highlighter, int occurrence) {
    // Earlier marks are unwrapped first, so no earlier highlight survives into the result.
    AStyledElement root = removeElements(document.getRootElement(), new IElementFilter() {
      @Override
      public boolean isAllowed(AStyledElement currentElement) {
        return !highlighter.isHighlightedElement(currentElement);
      }
    });
    // A null or empty search text and a negative occurrence return the unhighlighted tree, so the
    // search below always has a non-empty text and a non-negative counter.
    if (root == null || searchText == null || searchText.length() == 0 || occurrence < 0) {
      return new AStyledDocument(root);
    }
    // The count is boxed in a one-element array so that every recursive call shares and decrements
    // the same counter.
    return new AStyledDocument(highlight(root, searchText, highlighter, new int[] {occurrence}));
  }

  /**
   * remaining[0] counts down the matches still to skip; it is -1 once the match is marked.
   */
  private static AStyledElement highlight(AStyledElement element, String searchText, AHighlighter highlighter, int[] remaining) {
    // Matches are counted within this run, and the counter carries over to later runs. Example:
    // text "abcabc", searchText "bc", remaining 1: the match at 1 is skipped (remaining becomes 0)
    // and the next search from index 3 finds 4. The run becomes container("abca", highlight("bc"))
    // because nothing follows index 6.
    if (element instanceof APlainTextElement) {
      String text = highlighter.getText(element);
      int index = highlighter.indexOf(text, searchText);
      while (index != -1 && remaining[0] > 0) {
        remaining[0]--;
        // Restarting after the end of the match keeps matches from overlapping: in "aaa" searching
        // "aa", no second occurrence is found at index 1.
        index = highlighter.indexOf(text, searchText, index + searchText.length());
      }
      if (index == -1) {
        return element;
      }
      // -1 tells every later call, at any depth, to copy the rest of the tree unchanged.
      remaining[0] = -1;
      int end = index + searchText.length();
      AStyledElementList parts = new AStyledElementList();
      // Empty parts before and after the match are left out, so a match covering the whole run
      // yields just the highlight element.
      if (index > 0) {
        parts.add(new APlainTextElement(text.substring(0, index)));
      }
      parts.add(highlighter.highlight(new APlainTextElement(text.substring(index, end))));
      if (end < text.length()) {
        parts.add(new APlainTextElement(text.substring(end)));
      }
      return createSingleElement(parts);
    }
    AStyledElement[] children = element.getChildren();
    AStyledElement[] newChildren = new AStyledElement[children.length];
    boolean changed = false;
    for (int i = 0; i < children.length; i++) {
      // Once the match is placed, the remaining siblings are reused as they are without being
      // searched.
      newChildren[i] = (remaining[0] < 0) ? children[i] : highlight(children[i], searchText, highlighter, remaining);
      // Compares references: a subtree without the match comes back as the same object, so
      // unchanged nodes are not rebuilt.
      changed |= newChildren[i] != children[i];
    }
    return changed ? replaceChildren(element, newChildren) : element;
  }

  public static AStyledDocument createStyledDocument(String text, final Set<String> allowedFormats, boolean allowNewLines) throws IOException, BadLocationException {
    HTMLDocument htmlDocument = AStyledDocumentHelper.createHTMLDocument(text);
    return new AStyledDocument(htmlDocument, allowedFormats, allowNewLines);
  }

  /**
   * checks if the document or plain text has an undefined alignment
   *
   * @param document
   * @return true if the document or plain text have an undefined alignment
   */
  public static boolean isUndefinedAlignment(AStyledDocument document) {    
    // False only when the document contains a paragraph and its paragraphs share a defined
    // alignment. A document with no paragraph, with a common UNDEFINED alignment, or with no
    // common alignment gives true.
    return (containsElement(document, AParagraphElement.class) && 
        getCommonAlignment(document) == AAlignmentType.UNDEFINED) || 
          //no paragraph => no alignment
          !containsElement(document, AParagraphElement.class) ||
          //paragraphs without common alignment
          getCommonAlignment(document) == null;
  }

  /**
   * Applies the font's formatting to the root, removing existing character formats first if asked,
   * and passes the original document's plain text to the new document.
   */
  public static AStyledDocument prependFont(AStyledDocument document,
      AGraphicsFont font, boolean removeExisting) {
    AStyledElement rootElement = prependFont(document.getRootElement(),
        font, removeExisting);
    return new AStyledDocument(rootElement, document.getPlainText());
  }

  public static AEnumerationType getCommonEnumeration(AStyledDocument document) {
    return getCommonEnumeration(document.getRootElement());
  }

  /**
   * Follows only chains of single children from the top, and the first enumeration reached gives
   * the type. A node with zero or several children above any enumeration yields null, even if
   * every branch holds the same enumeration.
   */
  private static AEnumerationType getCommonEnumeration(AStyledElement element) {
    if (element instanceof AEnumerationElement) {
      AEnumerationElement enumeration = (AEnumerationElement) element;
      return enumeration.getEnumerationType();
    }

    AStyledElement[] children = element.getChildren();
    if (children.length == 1) {
      return getCommonEnumeration(children[0]);
    }

    return null;
  }

  public static AStyledDocument setCommonEnumeration(AStyledDocument document, AEnumerationType type) {
    return new AStyledDocument(setCommonEnumeration(document.getRootElement(), type));
  }

  /**
   * Sets or removes the enumeration nearest the top. An enumeration is re-typed, or turned into a
   * container when type is null; a container becomes an enumeration of the same children; a
   * paragraph is wrapped; an element with one child recurses into it. With several children and a
   * non-null type, children that are all paragraphs get one enumeration around them inside the
   * element, and anything else is wrapped whole.
   */
  private static AStyledElement setCommonEnumeration(AStyledElement element, AEnumerationType type) {
    AStyledElement[] children = element.getChildren();

    if (element instanceof AEnumerationElement) {
      if(type == null) {
        return new AContainerElement(children);
      }
      else {
        return new AEnumerationElement(type, children);
      }
    }
    
    if (element instanceof AContainerElement) {
      return new AEnumerationElement(type, children);
    }

    if(element instanceof AParagraphElement) {
      return new AEnumerationElement(type, element);
    }

    if (children.length == 1) {
      AStyledElement child = setCommonEnumeration(children[0], type);
      return replaceChildren(element, child);
    }
    
    // Zero or several children with a null type leave the element and any deeper enumerations
    // untouched.
    if(type==null)
    {
      return element;
    }

    // all children are paragraphs -> wrap them in one enumeration
    if(allAreParagraphs(children))
    {
      return replaceChildren(element, new AEnumerationElement(type, children));
    }
    
    // otherwise -> wrap the whole element in an enumeration
    return new AEnumerationElement(type, element);
  }

  /**
   * An empty array does not count as all paragraphs, so setCommonEnumeration wraps a childless
   * element whole when a type is given.
   */
  private static boolean allAreParagraphs(AStyledElement[] children) {    
    if(children.length == 0) {
      return false;
    }
    for(AStyledElement child : children) {
      if(!(child instanceof AParagraphElement)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Alignment of the paragraph that getCommonProperty reports, which is the first child's when
   * children agree; null when some leaf lies outside every paragraph or the alignments conflict.
   */
  public static AAlignmentType getCommonAlignment(AStyledDocument document) {
    AParagraphElement commonProperty = getCommonProperty(document.getRootElement(),
        AParagraphElement.class);
    return commonProperty == null ? null : commonProperty.getAlignmentType();
  }

  /**
   * Depth counter shared by getCommonLeftIndent and getIndentOfEnumeration; it is static, so it is
   * reset to 0 before each count.
   */
  private static int enumIndent = 0;
  
  /**
   * For an enumeration root the indent comes from nesting depth: enum(enum(enum(p))) has two
   * nested levels and gives 2 * INDENT_STEP, and a single enumeration gives 0. Otherwise it is the
   * indent of the common paragraph, or null when getCommonProperty finds none.
   */
  public static Integer getCommonLeftIndent(AStyledDocument document) { 
    AStyledElement rootElement = document.getRootElement();
    
    // special treatment for enumerations:
    // an enumeration in this case gets indent INDENT_STEP for each nested level
    if (rootElement instanceof AEnumerationElement) {
      enumIndent = 0;
      return getIndentOfEnumeration((AEnumerationElement)rootElement) * AParagraphAttributes.INDENT_STEP;
    }
    
    AParagraphElement commonProperty = getCommonProperty(rootElement, AParagraphElement.class);
    return commonProperty == null ? null : commonProperty.getIndent();
  }
  
  /**
   * Counts how many enumerations sit directly inside one another as only children, adding one per
   * level to enumIndent. The value returned by the recursive call is not used because the count
   * lives in the field.
   */
  private static int getIndentOfEnumeration(AEnumerationElement element) {
    AStyledElement[] children = element.getChildren();
    if(children.length==1 && children[0] instanceof AEnumerationElement) {
      enumIndent++;
      getIndentOfEnumeration((AEnumerationElement)children[0]);
    }
    return enumIndent;
  }

  public static AStyledDocument setCommonAlignment(AStyledDocument document,
      AAlignmentType alignment) {
    return new AStyledDocument(setCommonAlignment(document.getRootElement(), alignment));
  }

  public static AStyledDocument setCommonIndent(AStyledDocument document,
      Integer indent) {
    return new AStyledDocument(setCommonIndent(document.getRootElement(), indent));
  }

  /**
   * Rebuilds the whole tree bottom-up: every paragraph gets the new alignment and keeps its
   * indent, and every other element is copied with its new children.
   */
  private static AStyledElement setCommonAlignment(AStyledElement element,
      AAlignmentType alignment) {
    AStyledElement[] xChildren = element.getChildren();
    AStyledElement[] newChildren = new AStyledElement[xChildren.length];
    for (int i = 0; i < newChildren.length; i++) {
      newChildren[i] = setCommonAlignment(xChildren[i], alignment);
    }

    if (element instanceof AParagraphElement) {
      AParagraphElement paragraph = (AParagraphElement) element;
      // The old children placed here are replaced right after by replaceChildren, which copies the
      // new alignment and indent from this element.
      element = new AParagraphElement(alignment, paragraph.getIndent(), paragraph.getChildren());
    }

    return replaceChildren(element, new AStyledElementList(newChildren));
  }

  /**
   * Sets the indent on the paragraphs nearest the top. A paragraph keeps its alignment and
   * children, bare plain text is wrapped in a paragraph with UNDEFINED alignment, and other
   * elements recurse into their children. An enumeration instead changes its nesting depth by the
   * number of INDENT_STEPs between the requested and the current indent. indent must not be null
   * because it is unboxed in the subtraction.
   */
  private static AStyledElement setCommonIndent(AStyledElement element, Integer indent) {
    AStyledElement[] xChildren = element.getChildren();
       
    // Current indent of this subtree as getCommonLeftIndent reports it, with null taken as 0; it
    // is computed for every element but only used for enumerations.
    Integer currentIndent = AStyledDocumentHelper.getCommonLeftIndent(new AStyledDocument(element));
    if(currentIndent==null) {
      currentIndent = 0;
    }
    
    // indent diff must be a multiple of AParagraphAttributes.INDENT_STEP
    int steps = (indent-currentIndent)/ AParagraphAttributes.INDENT_STEP;
    
    // steps comes from integer division, which truncates toward zero: a difference of 2.5 *
    // INDENT_STEP gives 2, and -1.5 * INDENT_STEP gives -1.
    if(element instanceof AEnumerationElement) {
      AEnumerationElement enumeration = (AEnumerationElement) element;
      
      // Each positive step wraps the growing element in one more enumeration of the same type, so
      // 2 steps turn enum(p) into enum(enum(enum(p))).
      if (steps > 0) {
        for(int i=0; i<steps; i++) {
          element = new AEnumerationElement(enumeration.getEnumerationType(), element);
        }
      }
      if (steps < 0) {
        // For negative steps, the first pass rebuilds the enumeration as a container of its
        // children, and each later pass replaces a nested enumeration in it by its children.
        for(int i=0; i>steps; i--) {
          // Example: steps -2 on enum(enum(p)) gives container(enum(p)) on the first pass and
          // container(p) on the second.
          AStyledElement[] children = element.getChildren();          
          if (i < 0 && children.length == 1 && children[0] instanceof AEnumerationElement) {
            children = children[0].getChildren();
          }
          element = new AContainerElement(children);
        }
      }
      
      return element;
    }
    
    if (element instanceof AParagraphElement) {
      AParagraphElement paragraph = (AParagraphElement) element;
      // The paragraph's children are not visited, so nested paragraphs keep their own indent.
      return new AParagraphElement(paragraph.getAlignmentType(), indent, paragraph.getChildren());
    }
    
    if (element instanceof APlainTextElement) {
      // Plain text reached directly gets its own paragraph to carry the indent.
      return new AParagraphElement(AAlignmentType.UNDEFINED, indent, element);
    }

    AStyledElement[] newChildren = new AStyledElement[xChildren.length];
    for (int i = 0; i < newChildren.length; i++) {
      newChildren[i] = setCommonIndent(xChildren[i], indent);
    }

    return replaceChildren(element, new AStyledElementList(newChildren));
  }

  /**
   * With removeExisting, every character format is unwrapped first so the font's settings are not
   * mixed with old ones, while paragraphs and enumerations stay. ASimplifier.checkStructure then
   * runs on the result.
   */
  private static AStyledElement prependFont(AStyledElement element, AGraphicsFont font, boolean removeExisting) {
    if (removeExisting) {
      element = removeCharacterFormats(element);
    }

    element = prependFont(element, font);
    element = new ASimplifier().checkStructure(element);

    return element;
  }

  private static AStyledElement removeCharacterFormats(AStyledElement element) {
    return removeElements(element, new IElementFilter() {
      @Override
      public boolean isAllowed(AStyledElement currentElement) {
        return !isCharacterElement(currentElement);
      }
    });
  }

  /**
   * Applies the filter bottom-up: children are processed first, then an element the filter rejects
   * is replaced by its processed children, which createSingleElement collapses into the lone child
   * or a container. Example: removing bold from paragraph(bold(a, b)) gives paragraph(container(a,
   * b)), and from paragraph(bold(a)) gives paragraph(a).
   */
  private static AStyledElement removeElements(AStyledElement element,
      IElementFilter filter) {
    AStyledElementList children = removeFormats(element.getChildren(), filter);
    if (!filter.isAllowed(element)) {
      return AStyledDocumentHelper.createSingleElement(children);
    }

    return AStyledDocumentHelper.replaceChildren(element, children);
  }

  /**
   * Separates the eight character formats (bold, strike-through, underline, font, size, text
   * color, background color, italics) from structural and leaf elements. Unlike containsElement it
   * uses instanceof, so subclasses count too. An unknown type trips the assertion and is treated
   * as no character format.
   */
  private static boolean isCharacterElement(AStyledElement element) {
    if (element instanceof ABoldElement) {
      return true;
    } else if (element instanceof AStrikeThroughElement) {
      return true;
    } else if (element instanceof AUnderlinedElement) {
      return true;
    } else if (element instanceof AFontElement) {
      return true;
    } else if (element instanceof ASizeElement) {
      return true;
    } else if (element instanceof ATextColorElement) {
      return true;
    } else if (element instanceof ABackgroundColorElement) {
      return true;
    } else if (element instanceof AItalicsElement) {
      return true;
    } else if (element instanceof AEnumerationElement) {
      return false;
    } else if (element instanceof AParagraphElement) {
      return false;
    } else if (element instanceof APlainTextElement) {
      return false;
    }else if (element instanceof ALineBreakElement) {
      return false;
    }else if (element instanceof ASoftHyphenElement) {
      return false;
    }
    else if (element instanceof AContainerElement) {
      return false;
    }
    ADebug.Assert(false, "Unexpected styled element: " + element.getClass());
    return false;
  }

  /**
   * Collects the filtered children in order; a null result from removeElements is dropped rather
   * than stored.
   */
  private static AStyledElementList removeFormats(AStyledElement[] children,
      IElementFilter filter) {
    AStyledElementList newChildren = new AStyledElementList();
    for (AStyledElement child : children) {
      AStyledElement newChild = removeElements(child, filter);
      if (newChild != null) {
        newChildren.add(newChild);
      }
    }

    return newChildren;
  }

  /**
   * Wraps from the inside out: bold, italics, strike-through and underline as the font requests,
   * then the font name, the size from getHeight and the color, so the text color element becomes
   * the new root. Example: a bold font gives color(size(font(bold(element)))).
   */
  private static AStyledElement prependFont(AStyledElement element, AGraphicsFont font) {
    if (font.isBold()) {
      element = new ABoldElement(element);
    }
    if (font.isItalic()) {
      element = new AItalicsElement(element);
    }
    if (font.isStrikeOut()) {
      element = new AStrikeThroughElement(element);
    }
    if (font.isUnderline()) {
      element = new AUnderlinedElement(element);
    }

    AFontElement fontElement = new AFontElement(font.getFontname(), element);
    ASizeElement sizeElement = new ASizeElement(font.getHeight(), fontElement);
    return new ATextColorElement(font.getColor(), sizeElement);
  }

  public static AStyledDocument resetFormats(AStyledDocument document) {
    return new AStyledDocument(resetFormats(document.getRootElement()));
  }

  /**
   * Unlike removeElements, each character format becomes an AContainerElement holding its reset
   * children instead of being collapsed, so the tree keeps its shape; structural elements are
   * copied with their new children.
   */
  private static AStyledElement resetFormats(AStyledElement element) {
    AStyledElement[] children = resetFormats(element.getChildren());
    if (isCharacterElement(element)) {
      return new AContainerElement(children);
    }

    return replaceChildren(element, new AStyledElementList(children));
  }

  private static AStyledElement[] resetFormats(AStyledElement[] children) {
    AStyledElement[] newChildren = new AStyledElement[children.length];
    for (int i = 0; i < newChildren.length; i++) {
      newChildren[i] = resetFormats(children[i]);
    }

    return newChildren;
  }

  /**
   * Merges the character formatting of several documents into one ACharacterAttributes; infos must
   * not be empty, since get(0) is read first. Each value starts from the first document and is
   * replaced by an undefined marker as soon as a later document differs.
   */
  public static ACharacterAttributes getCommonCharacterAttr(
      List<AStyledDocument> infos) {
    AStyledDocument infoObj0 = infos.get(0);

    Boolean ibIsBold = AStyledDocumentHelper.getBoldness(infoObj0);
    Boolean ibIsItalic = AStyledDocumentHelper.getItalics(infoObj0);
    Boolean ibIsUnderline = AStyledDocumentHelper.getUnderline(infoObj0);
    Boolean ibIsStrikethrough = AStyledDocumentHelper.getStrikeThrough(infoObj0);
    Color ibTextColor = AStyledDocumentHelper.getCommonColor(infoObj0);
    String sTextFamily = AStyledDocumentHelper.getCommonFamily(infoObj0);
    Integer iTextSize = AStyledDocumentHelper.getCommonSize(infoObj0);

    for (int i = 1; i < infos.size(); i++) {
      AStyledDocument infoObj = infos.get(i);

      // The getters return only null or Boolean.TRUE, so == compares by value here. A mismatch
      // sets FALSE, which no later getter result equals, so the value stays FALSE and getStyle and
      // getEffect read it as undefined. Example: bold in the first document but not in the second
      // compares TRUE with null and gives FALSE.
      ibIsBold = (ibIsBold == AStyledDocumentHelper
          .getBoldness(infoObj)) ? ibIsBold : Boolean.FALSE;
      ibIsItalic = (ibIsItalic == AStyledDocumentHelper
          .getItalics(infoObj)) ? ibIsItalic : Boolean.FALSE;
      ibIsStrikethrough = (ibIsStrikethrough == AStyledDocumentHelper
          .getStrikeThrough(infoObj)) ? ibIsStrikethrough : Boolean.FALSE;
      ibIsUnderline = (ibIsUnderline == AStyledDocumentHelper
          .getUnderline(infoObj)) ? ibIsUnderline : Boolean.FALSE;

      iTextSize = AUtilsHelper.safeEquals(iTextSize,
          AStyledDocumentHelper.getCommonSize(infoObj)) ? iTextSize
          : ACharacterAttributes.UNDEFINED_FONTSIZE;
      // A family mismatch is marked by a string holding a single space rather than by null.
      sTextFamily = AUtilsHelper.safeEquals(sTextFamily,
          AStyledDocumentHelper.getCommonFamily(infoObj)) ? sTextFamily : " ";
      ibTextColor = AUtilsHelper.safeEquals(ibTextColor,
          AStyledDocumentHelper.getCommonColor(infoObj)) ? ibTextColor
          : ACharacterAttributes.UNDEFINED_FONTSCOLOR;
    }

    Integer iStyle = AStyledDocumentHelper.getStyle(ibIsItalic, ibIsBold);
    // The script is not derived from the documents and is always undefined.
    Integer iScript = ACharacterAttributes.UNDEFINED_FONTSCRIPT;
    Integer iEffect = AStyledDocumentHelper.getEffect(ibIsUnderline,
        ibIsStrikethrough);
    return new ACharacterAttributes(sTextFamily, iStyle, iTextSize, iScript,
        ibTextColor, iEffect);
  }

  /**
   * Merges the paragraph settings of several documents in the same way, and infos must not be
   * empty. An alignment mismatch becomes UNDEFINED, an enumeration mismatch UNDEFINED_ENUM and an
   * indent mismatch UNDEFINED_LEFT_INDENT; indents are compared after conversion by
   * javaToArisIndent.
   */
  public static AParagraphAttributes getCommonParagraphAttr(
      List<AStyledDocument> infos) {
    AStyledDocument infoObj0 = infos.get(0);

    AAlignmentType ibAlignment = 
      AStyledDocumentHelper.getCommonAlignment(infoObj0);
    // A document with no common enumeration counts as ENUM_NONE through getEnumerationType, so two
    // documents without lists agree.
    Integer ibEnum = AStyledDocumentHelper.getEnumerationType(
    AStyledDocumentHelper.getCommonEnumeration(infoObj0));
    Integer iLeftIndent = AParagraphAttributes.javaToArisIndent(AStyledDocumentHelper.getCommonLeftIndent(infoObj0));

    for (int i = 1; i < infos.size(); i++) {
      AStyledDocument infoObj = infos.get(i);
      Integer leftIndent = AStyledDocumentHelper.getCommonLeftIndent(infoObj);

      ibAlignment = 
          AUtilsHelper.safeEquals(ibAlignment,
              AStyledDocumentHelper.getCommonAlignment(infoObj)) ? ibAlignment :
                AAlignmentType.UNDEFINED;
      ibEnum = AUtilsHelper.safeEquals(ibEnum,
          AStyledDocumentHelper
            .getEnumerationType(AStyledDocumentHelper.getCommonEnumeration(infoObj))) ? ibEnum
              : AParagraphAttributes.UNDEFINED_ENUM;
      // A null indent from a later document stays null instead of being converted before the
      // comparison.
      iLeftIndent = AUtilsHelper.safeEquals(iLeftIndent,
          leftIndent == null ? null : AParagraphAttributes.javaToArisIndent(leftIndent)) ? iLeftIndent 
              : AParagraphAttributes.UNDEFINED_LEFT_INDENT;
    }

    // translate the alignment type to the AParagraphAttributes constant
    return new AParagraphAttributes(iLeftIndent,
        ibEnum,
        (Integer) translateParagraphAttr(ibAlignment));
  }

  /**
   * Maps an enumeration type to its paragraph-attribute constant; null or an unmapped value gives
   * ENUM_NONE.
   */
  public static Integer getEnumerationType(
      AEnumerationType commonEnumeration) {
    Integer type = (Integer) AStyledDocumentHelper
        .translateParagraphAttr(commonEnumeration);
    
    return (type!=null) ? type : AParagraphAttributes.ENUM_NONE;
  }

  /**
   * Both TRUE has no combined effect constant and gives UNDEFINED_FONTEFFECT. A single TRUE gives
   * that effect even if the other value is FALSE. Otherwise a FALSE on either side, which is a
   * mismatch in getCommonCharacterAttr, gives undefined, and both null gives EFFECT_NONE.
   */
  public static Integer getEffect(Boolean underline, Boolean strikethrough) {
    Integer iEffect;
    
    if ((underline==Boolean.TRUE) && (strikethrough==Boolean.TRUE)) {
      iEffect = ACharacterAttributes.UNDEFINED_FONTEFFECT;
    } else if (underline==Boolean.TRUE) {
      iEffect = ACharacterAttributes.EFFECT_UNDERLINED;
    } else if (strikethrough==Boolean.TRUE) {
      iEffect = ACharacterAttributes.EFFECT_STRIKETHROUGH;
    } else if ((underline==Boolean.FALSE) || (strikethrough==Boolean.FALSE)) {
      iEffect = ACharacterAttributes.UNDEFINED_FONTEFFECT;
    } else {
      iEffect = ACharacterAttributes.EFFECT_NONE;
    }
    return iEffect;
  }

  /**
   * Same order of tests as getEffect: both TRUE gives STYLE_BOLDITALIC, and a single TRUE gives
   * that style even if the other value is FALSE. Any FALSE then gives UNDEFINED_FONTSTYLE, and
   * both null gives STYLE_REGULAR. Example: italic TRUE with bold FALSE yields STYLE_ITALIC.
   */
  public static Integer getStyle(Boolean italic, Boolean bold) {
    Integer iStyle;
    
    if ((italic==Boolean.TRUE) && (bold==Boolean.TRUE)) {
      iStyle = ACharacterAttributes.STYLE_BOLDITALIC;
    } else if (italic==Boolean.TRUE) {
      iStyle = ACharacterAttributes.STYLE_ITALIC;
    } else if (bold==Boolean.TRUE) {
      iStyle = ACharacterAttributes.STYLE_BOLD;
    } else if ((bold==Boolean.FALSE) || (italic==Boolean.FALSE)) {
      iStyle = ACharacterAttributes.UNDEFINED_FONTSTYLE;
    } else {
      iStyle = ACharacterAttributes.STYLE_REGULAR;
    }

    return iStyle;
  }
}
