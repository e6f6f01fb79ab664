package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.aris.common.datatypes.APair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stateful helper class that highlights the search pattern in a styled document.<br>
 * The leaves of the document are collected in pre-order; plain text elements containing the pattern (or a part of it
 * that continues in the following leaf) are marked with their replacement children, and the document is rebuilt
 * from these markings afterwards.
 */
public final class AStyledDocumentStringHighlighter
{

  /**
   * Collection (map) of all marked parents and their replacement children.
   */
  private Map<AHashMapStyledElement, AStyledDocumentHelper.AStyledElementList> m_marker;
  /**
   * Contains the pattern, this instance highlights.
   */
  private final String m_searchPattern;
  /**
   * The highlighter that can be invoked by this contains-highlight routine.
   */
  private final AStyledDocumentHelper.AHighlighter m_highlighter;

  /**
   * Per-run state: counts matches in pre-order and tracks a match that spans two leaves. Opening
   * and closing must alternate, otherwise IllegalStateException is thrown.
   */
  private static class AHighlightState
  {
    private int m_counter = 0;

    private boolean openHighlight = false;

    public void increase()
    {
      m_counter++;
    }

    public void openHighlight()
    {
      if (openHighlight)
      {
        throw new IllegalStateException();
      }
      openHighlight = true;
    }

    public void closeHighlight()
    {
      if (!openHighlight)
      {
        throw new IllegalStateException();
      }
      openHighlight = false;
    }

    public boolean equalsAndIncrease(int p_occurrence)
    {
      // Post-increment: tests the current count, then counts this match. With p_occurrence 1, the
      // second match (counter 1) is highlighted.
      return m_counter++ == p_occurrence;
    }

    public boolean equals(int p_occurrence)
    {
      // Tests without counting; an opened spanning match is counted when it closes.
      return m_counter == p_occurrence;
    }
  }

  private AHighlightState m_highlightState;

  /**
   * Initializes {@link #m_marker}, {@link #m_searchPattern} and {@link #m_highlighter}.
   *
   * @param p_searchPattern the pattern to highlight
   * @param p_contains the highlighter used for searching and highlighting
   */
  public AStyledDocumentStringHighlighter(final String p_searchPattern,
      final AStyledDocumentHelper.AHighlighter p_contains)
  {
    m_marker = new HashMap<AHashMapStyledElement, AStyledDocumentHelper.AStyledElementList>();
    m_searchPattern = p_searchPattern;
    m_highlighter = p_contains;
  }

  /**
   * Highlights the search pattern in {@code p_doc}. Returns the corresponding document, or {@code p_doc} itself if
   * highlighting fails.
   *
   * @param p_doc the document that should be checked for occurrences of the search pattern.
   * @param p_occurrence the index of the occurrence to highlight.
   * @return An {@link AStyledDocument} with the highlighted search pattern.
   */
  public AStyledDocument highlight(final AStyledDocument p_doc, final int p_occurrence)
  {
    // A fresh state makes counting start at 0 for each call. m_marker is cleared too, because
    // markings of a parent build on earlier ones.
    m_highlightState = new AHighlightState();
    m_marker.clear();
    try
    {
      // The rebuilt root goes through the normalizing constructor.
      return new AStyledDocument(highlight(p_doc.getRootElement(), p_occurrence));
    }
    catch (Throwable e)
    {
      // Any Throwable, including an IllegalStateException from the state, makes the method return
      // the unchanged input document.
      e.printStackTrace();
      return p_doc;
    }
  }

  /**
   * Highlights the search pattern in {@code p_element}. Returns the corresponding {@link AStyledElement}.
   *
   * @param p_element the {@link AStyledElement} to be highlighted
   * @param p_occurrence the index of the occurrence to highlight
   *
   * @return A highlighted {@link AStyledElement}
   */
  private AStyledElement highlight(AStyledElement p_element, int p_occurrence)
  {
    // All leaves must be marked before rebuilding, because the rebuild only reads m_marker.
    markLeafsForHighlighting(createLeafCollection(p_element), p_occurrence);
    return adaptDocumentRecursive(p_element);
  }

  /**
   * Uses the marking information build by
   * {@link AStyledDocumentStringHighlighter#markLeafsForHighlighting(List, int)} to transform the document beginning
   * with {@code p_element} and returns the new element.
   *
   * @param p_element the element to transform
   * @return the transformed element
   */
  private AStyledElement adaptDocumentRecursive(AStyledElement p_element)
  {
    // Looked up by identity. A marked parent gets its recorded replacement children, each adapted
    // again in turn.
    AStyledDocumentHelper.AStyledElementList alternateElements = m_marker.get(new AHashMapStyledElement(p_element));
    if (alternateElements != null)
    {
      final AStyledDocumentHelper.AStyledElementList replacementList = new AStyledDocumentHelper.AStyledElementList(
          alternateElements.size());
      for (AStyledElement replacement : alternateElements)
      {
        replacementList.add(adaptDocumentRecursive(replacement));
      }
      return AStyledDocumentHelper.replaceChildren(p_element, replacementList);
    }
    else
    {
      // Unmarked elements are rebuilt from their adapted children; a leaf gives an empty array.
      final AStyledElement[] children = new AStyledElement[p_element.getChildren().length];
      for (int i = 0; i < p_element.getChildren().length; i++)
      {
        AStyledElement element = p_element.getChildren()[i];
        children[i] = adaptDocumentRecursive(element);
      }
      return AStyledDocumentHelper.replaceChildren(p_element, children);
    }
  }

  /**
   * This is a wrapper for {@link AStyledElement} that offers an equals method that simply checks for identity.<br>
   * HashMap cannot be used directly with {@link AStyledElement} because {@link AStyledElement#equals(Object)} checks the
   * text values of the elements which might be identical for different elements. In our case it is not allowed, that an
   * element maps onto the corresponding value of an identical element.
   */
  private static class AHashMapStyledElement
  {
    private final AStyledElement m_delegate;

    private AHashMapStyledElement(final AStyledElement p_element)
    {
      if (p_element == null)
      {
        throw new IllegalArgumentException();
      }
      m_delegate = p_element;
    }

    public AStyledElement getDelegate()
    {
      return m_delegate;
    }

    @Override
    public boolean equals(final Object p_o)
    {
      if (this == p_o)
      {
        return true;
      }
      if (p_o == null || getClass() != p_o.getClass())
      {
        return false;
      }
      final AStyledDocumentStringHighlighter.AHashMapStyledElement that = (AStyledDocumentStringHighlighter.AHashMapStyledElement) p_o;
      // Identity, so two leaves with equal text under different parents keep separate markings.
      return m_delegate == that.m_delegate;
    }

    @Override
    public int hashCode()
    {
      // Identical delegates have equal hashes, so this stays consistent with identity equality.
      return m_delegate.hashCode();
    }
  }

  /**
   * Method that iterates all leaves and marks the matches for replacement. Furthermore this method handles matches
   * that span two consecutive leaves.
   *
   * @param p_leafCollection A document representation as sequence (pre-order) of leafes with their parents (empty leafes
   *          included).
   * @param p_occurrence the index of the occurrence to highlight.
   */
  private void markLeafsForHighlighting(final List<ATextParent> p_leafCollection, final int p_occurrence)
  {
    for (int i = 0; i < p_leafCollection.size(); i++)
    {
      final ATextParent node = p_leafCollection.get(i);
      // The last leaf has no successor; text() turns null into "".
      final ATextParent nodeNext = i == p_leafCollection.size() - 1 ? null : p_leafCollection.get(i + 1);

      final String text = text(node);
      if (m_highlighter.contains(text, m_searchPattern))
      {
        mark(node, m_searchPattern, false, false, p_occurrence);
      }
      // Checked for every leaf, also after a whole match, so that a match starting here and ending
      // in the next leaf is found.
      markBothLeafs(node, nodeNext, p_occurrence);

    }
  }

  private void markBothLeafs(final ATextParent p_node, final ATextParent p_nodeNext, final int p_occurrence)
  {
    if (p_node == null)
    {
      throw new IllegalArgumentException();
    }
    final String firstTextPlusSecondText = text(p_node) + text(p_nodeNext);

    // Taken only when neither leaf alone contains the pattern but the two texts joined do. For
    // example, pattern "abc" with texts "xab" and "cd" joins to "xabcd" with index 1. Then "ab"
    // opens the highlight in the first leaf, and "c" closes it in the next.
    if (!m_highlighter.contains(text(p_node), m_searchPattern)
        && m_highlighter.contains(firstTextPlusSecondText, m_searchPattern)
        && !m_highlighter.contains(text(p_nodeNext), m_searchPattern))
    {
      final int indexOfSSHighlight = m_highlighter.indexOf(firstTextPlusSecondText, m_searchPattern);
      // The part from the match index to the end of p_node's text; "xab" from index 1 gives "ab".
      final String startWithHighlight = text(p_node).substring(indexOfSSHighlight, text(p_node).length());
      // start with
      mark(p_node, startWithHighlight, false, true, p_occurrence);

      if (p_nodeNext != null)
      {
        // end with
        final String startWithHighlightToEnd = m_searchPattern.substring(startWithHighlight.length(),
            m_searchPattern.length());
        // The rest of the pattern after the opening part; "abc" minus "ab" leaves "c".
        mark(p_nodeNext, startWithHighlightToEnd, true, false, p_occurrence);
      }

    }
  }

  /**
   * @param p_node may be null
   * @return the text of the node, an empty string for null
   */
  private String text(final ATextParent p_node)
  {
    return p_node == null ? "" : p_node.getText();
  }

  /**
   * Rearranges the children of the parent of {@code p_parentOfTextElement}, to mark the part {@code p_pattern} of the
   * text element for highlighting.
   *
   * @param p_parentOfTextElement The parent containing the {@link APlainTextElement} with the pattern or a part of it.
   * @param p_pattern a string that {@code p_parentOfTextElement} contains and should be marked for highlighting.
   * @param p_closeHighlightWithoutSearchPattern the text starts with the end part of a pattern begun in the previous
   *          leaf
   * @param p_openHighlightWithoutSearchPattern the text ends with the start part of a pattern continued in the next
   *          leaf
   * @param p_occurrence the index of the occurrence to highlight
   */
  private void mark(final ATextParent p_parentOfTextElement, final String p_pattern,
      final boolean p_closeHighlightWithoutSearchPattern, final boolean p_openHighlightWithoutSearchPattern,
      final int p_occurrence)
  {
    // A leaf cannot both close and open a spanning match in one call.
    if (p_closeHighlightWithoutSearchPattern && p_openHighlightWithoutSearchPattern)
    {
      throw new IllegalArgumentException();
    }

    // A leaf without a parent is the root. Marking it fails in the AHashMapStyledElement
    // constructor, so highlight returns the input document.
    AStyledElement[] children = p_parentOfTextElement.getParent() == null ? new AStyledElement[0]
        : p_parentOfTextElement.getParent().getChildren();
    // An earlier marking of the same parent is the base, so its highlights are kept.
    final AStyledDocumentHelper.AStyledElementList marked = p_parentOfTextElement.getParent() == null ? null
        : m_marker.get(new AHashMapStyledElement(p_parentOfTextElement.getParent()));
    if (marked != null)
    {
      children = new AStyledElement[marked.size()];
      int k = 0;
      for (AStyledElement e : marked)
      {
        children[k++] = e;
      }
    }
    final AStyledDocumentHelper.AStyledElementList newChildren = new AStyledDocumentHelper.AStyledElementList(
        children.length);
    // Opened once per call, also when a closing highlight already replaced this leaf.
    if (p_openHighlightWithoutSearchPattern)
    {
      m_highlightState.openHighlight();
    }
    for (AStyledElement child : children)
    {
      // The target is picked by identity, so only this leaf is handled, not equal siblings.
      if (child != p_parentOfTextElement.getTextElement() || !(child instanceof APlainTextElement))
      {
        newChildren.add(child);
      }
      else
      {
        final String strippedText = p_parentOfTextElement.getText();
        if (p_closeHighlightWithoutSearchPattern)
        {
          // The closing part is counted here, so a spanning match counts once. It highlights the
          // first p_pattern.length() characters of the leaf.
          m_highlightState.closeHighlight();
          if (m_highlightState.equalsAndIncrease(p_occurrence))
          {
            newChildren.add(highlightPlaintextElement((APlainTextElement) child, 0, p_pattern.length()));
          }
          else
          {
            newChildren.add(child);
          }
        }
        if (p_openHighlightWithoutSearchPattern)
        {
          // The opening part only compares; counting waits for the close. It highlights the last
          // characters: "xab" with "ab" gives the range 1 to 3.
          if (m_highlightState.equals(p_occurrence))
          {
            newChildren.add(highlightPlaintextElement((APlainTextElement) child, strippedText.length() - p_pattern.length(), strippedText.length()));
          }
          else
          {
            newChildren.add(child);
          }
        }
        if (!p_closeHighlightWithoutSearchPattern
            && !p_openHighlightWithoutSearchPattern)
        {
          // Whole matches: each occurrence becomes its own part, and each one advances the
          // counter.
          final Collection<APlainTextElement> split = splitToPlainTexts(p_pattern, child);
          for (APlainTextElement element : split)
          {
            if (m_highlighter.equals(element.getText(), p_pattern))
            {
              if (m_highlightState.equalsAndIncrease(p_occurrence))
              {
                newChildren.add(highlightPlaintextElement(element, 0, p_pattern.length()));
              }
              else
              {
                newChildren.add(element);
              }
            }
            else
            {
              newChildren.add(element);
            }
          }
        }
      }
    }

    // Stores the marking, which builds on any earlier marking of the same parent object.
    final AHashMapStyledElement hashable = new AHashMapStyledElement(p_parentOfTextElement.getParent());

    m_marker.put(hashable, newChildren);
  }

  /**
   * Splits {@code p_child} into plain text parts, so that every occurrence of {@code p_pattern} is a part of its own.
   *
   * @param p_pattern the pattern caused the highlighting.
   * @param p_child contains the pattern {@code p_pattern}.
   *
   * @return the plain text parts
   */
  private Collection<APlainTextElement> splitToPlainTexts(final String p_pattern, final AStyledElement p_child)
  {
    return AStyledDocumentHelper.splitPlaintextElementList((APlainTextElement) p_child,
        new AStyledDocumentHelper.ATextSplitter()
    {
      @Override
      public List<String> split(String p_s)
      {
        final List<String> retval = new ArrayList<String>();
        int i;
        // Non-overlapping, left to right. "abXab" with "ab" gives "", "ab", "X", "ab": a leading
        // empty part is kept, and an empty rest is dropped.
        while ((i = m_highlighter.indexOf(p_s, p_pattern)) != -1)
        {
          retval.add(p_s.substring(0, i));
          retval.add(p_s.substring(i, i + p_pattern.length()));
          p_s = p_s.substring(i + p_pattern.length());
        }
        if (p_s.length() != 0)
        {
          retval.add(p_s);
        }
        return retval;
      }
    });

  }

  /**
   * Replaces {@code p_child} by a {@link AContainerElement} with three children:<br>
   * p_child from 0 to {@code fromIndex}<br>
   * from {@code fromIndex} to {@code toIndex}, which gets highlighted<br>
   * from {@code toIndex} to the end of p_child.
   *
   * @param p_child the element to split.
   * @param fromIndex start of the highlighted part
   * @param toIndex end of the highlighted part
   * @return the container with the three parts
   */
  private AStyledElement highlightPlaintextElement(final APlainTextElement p_child, final int fromIndex, final int toIndex)
  {
    final AStyledElement split = AStyledDocumentHelper.splitPlaintextElement(p_child,
        new AStyledDocumentHelper.ATextSplitter()
    {
      @Override
      public List<String> split(final String p_s)
      {
        final List<String> mergedResult = new ArrayList<String>();
        // Always three substrings, even if some are empty, so the highlighted part is the one at
        // index 1 below.
        mergedResult.add(p_s.substring(0, fromIndex));
        mergedResult.add(p_s.substring(fromIndex, toIndex));
        mergedResult.add(p_s.substring(toIndex, p_s.length()));
        return mergedResult;
      }
    });
    final AStyledDocumentHelper.AStyledElementList childs = new AStyledDocumentHelper.AStyledElementList(
        split.getChildren().length);
    for (int i = 0; i < split.getChildren().length; i++)
    {
      AStyledElement e = split.getChildren()[i];
      // Only the middle part is passed to the highlighter.
      if (i == 1)
      {
        childs.add(m_highlighter.highlight(e));
      }
      else
      {
        childs.add(e);
      }
    }
    // The three parts are wrapped in a new container that replaces the plain text element among
    // its siblings.
    return AStyledDocumentHelper.replaceChildren(new AContainerElement(), childs);
  }

  /**
   * A leaf with its direct parent. Not static, because getText uses the enclosing m_highlighter.
   */
  private class ATextParent extends APair<AStyledElement, AStyledElement>
  {
    public ATextParent(final AStyledElement p_parent, final AStyledElement p_textElement)
    {
      super(p_parent, p_textElement);
    }

    public AStyledElement getParent()
    {
      return getFirst();
    }

    public AStyledElement getTextElement()
    {
      return getSecond();
    }

    public String getText()
    {
      return m_highlighter.getText(getTextElement());
    }

    @Override
    public String toString()
    {
      return getTextElement().getSubTreeAsString();
    }
  }

  /**
   * Creates a sequence of leaves and their parents that represents the given {@link AStyledElement}.
   *
   * @param p_node root of the system
   */
  private List<ATextParent> createLeafCollection(final AStyledElement p_node)
  {
    final List<ATextParent> leafCollection = new ArrayList<ATextParent>();
    // The root is recorded with a null parent.
    createLeafCollectionRecursive(null, p_node, leafCollection);
    return leafCollection;

  }

  /**
   * Adds {@code p_child} with its parent if it is a leaf, then descends into its children.
   *
   * @param p_parent the parent of p_child
   * @param p_child the current element
   * @param p_leafCollection the collection the leaves are added to
   */
  private void createLeafCollectionRecursive(final AStyledElement p_parent, final AStyledElement p_child,
      final Collection<ATextParent> p_leafCollection)
  {
    // Pre-order: a leaf is added before descending. Empty leaves are included, so spanning matches
    // are only found between adjacent leaves in this order.
    if (isLeaf(p_child))
    {
      p_leafCollection.add(new ATextParent(p_parent, p_child));
    }
    for (AStyledElement c : p_child.getChildren())
    {
      createLeafCollectionRecursive(p_child, c, p_leafCollection);
    }
  }

  /**
   * Returns {@code true} if the {@link AStyledElement} has no children.
   *
   * @param p_child the element to check
   * @return {@code true} if it has no children
   */
  private boolean isLeaf(final AStyledElement p_child)
  {
    return p_child.getChildren().length == 0;
  }
}
