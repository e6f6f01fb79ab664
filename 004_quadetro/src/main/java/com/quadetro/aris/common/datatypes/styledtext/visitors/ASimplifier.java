/*
 * Restructures styled-text element trees. simplify runs bottom-up passes over a tree until a pass
 * no longer shrinks its node count. Each pass drops empty wrappers, flattens containers, joins
 * adjacent plain texts, hoists wrapping elements that neighbours share, and unwraps elements that
 * repeat an ancestor. checkStructure builds on simplify and makes sure loose plain text ends up
 * inside paragraphs, tracking this through the isCorrect field during its recursive check.
 * createParagraphsFromPt turns CRLF-separated text into paragraphs and line breaks, while
 * normalizeParagraphs and removeContainers pull nested paragraphs up into one flat sequence.
 */
package com.quadetro.aris.common.datatypes.styledtext.visitors;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.ALineBreakElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper.AStyledElementList;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;
import com.quadetro.framework.util.AParagraphAttributes;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

public class ASimplifier
{

  /**
   * Result of checkAndTransformPlainTextsToParagraphs: the rebuilt subtree plus a flag that is
   * false when the subtree is a plain text or has no correct child, telling the caller it still
   * needs wrapping in a paragraph.
   */
  private static final class AStyledDocumentState
  {

    private final boolean m_isCorrect;

    private final AStyledElement m_tree;

    private AStyledDocumentState( AStyledElement a_tree, boolean a_isCorrect )
    {
      m_tree  = a_tree;
      m_isCorrect = a_isCorrect;
    }

    @Override
    public String toString()
    {
      return "new tree is: " + m_tree.getSubTreeAsString() + " correct: " + m_isCorrect;
    }

  }

  /**
   * Set false when a plain text is met and set back to true when a node with a correct child wraps
   * its incorrect children, so after the recursive check it reflects the latest of these events;
   * checkStructure reads it to decide on a final wrap.
   */
  private boolean isCorrect;

  /**
   * A null input is replaced by an empty paragraph with undefined alignment, so the result is
   * never null. The node count strictly drops on every repetition, which guarantees the loop ends.
   */
  public AStyledElement simplify( AStyledElement a_element )
  {

    AStyledElement l_compressed = a_element;
    if ( l_compressed == null )
    {
      l_compressed = new AParagraphElement( AParagraphElement.AAlignmentType.UNDEFINED,
                                            0, null );
    }

    AStyledElement l_simplified;

    int l_old = getNumberOfNodes( l_compressed );
    l_simplified = simplifyOnce( l_compressed );

    int l_new = getNumberOfNodes( l_simplified );

    // repeat until a pass no longer reduces the number of nodes
    while ( l_old > l_new )
    {
      l_old = l_new;
      l_simplified = simplifyOnce( l_simplified );
      l_new        = getNumberOfNodes( l_simplified );
    }

    return l_simplified;
  }

  /**
   * A bare plain-text root is split into paragraphs directly. Otherwise the tree is simplified by
   * a fresh instance and then checked; if the flag ends false, the whole result is wrapped in one
   * default paragraph. The flag is reset to true on both paths so the next call starts from a
   * known state.
   */
  public AStyledElement checkStructure( AStyledElement a_root )
  {
    if ( a_root instanceof APlainTextElement )
      return createParagraphsFromPt( ((APlainTextElement) a_root).getText() );

    isCorrect = true;
    AStyledElement l_simplified = new ASimplifier().simplify( a_root );
    AStyledDocumentState l_new = checkAndTransformPlainTextsToParagraphs( l_simplified );
    if ( !isCorrect )
    {
      isCorrect = true;
      return getDefaultParagraphElement( l_new.m_tree );
    }
    else
      return l_new.m_tree;

  }

  /**
   * Text that has no CRLF after canonicalization stays a single plain text. For "\r\na\r\n\r\nb"
   * the split gives ["", "a", "", "", "b"], the leading empty entry becomes one opening line
   * break, and the result is break, paragraph a, break, paragraph b.
   */
  public static AStyledElement createParagraphsFromPt( String a_text )
  {
    String l_breakString = "\r\n";
    String l_canonicalText = ATextHelper.canonicalizeNewlines( a_text );

    if ( !l_canonicalText.contains( l_breakString ) )
      return ( new APlainTextElement( l_canonicalText ) );

    List<String> l_splittedList = splitText( l_canonicalText, l_breakString );

    // leading empty entries become line breaks before the content
    int l_openLinebreaksCount = 0;
    ListIterator<String> listIter = l_splittedList.listIterator();
    // next() runs inside the condition, so the first non-empty entry is read but not removed;
    // remove() deletes only an empty entry just returned.
    while ( listIter.hasNext() && listIter.next().length() == 0 )
    {
      l_openLinebreaksCount++;
      listIter.remove();
    }

    // trailing empty entries become line breaks after the content
    int l_trailingLineBreakCount = 0;
    // Starting the iterator at size() lets previous() walk from the end, removing trailing empty
    // entries the same way.
    ListIterator<String> listIter2 = l_splittedList.listIterator(
      l_splittedList.size() );
    while ( listIter2.hasPrevious() && listIter2.previous().length() == 0 )
    {
      l_trailingLineBreakCount++;
      listIter2.remove();
    }

    return ( createStyledDocument( l_splittedList, l_openLinebreaksCount,
                                   l_trailingLineBreakCount ) );
  }

  /**
   * Paragraphs built here use indent 0, not AParagraphAttributes.UNDEFINED_LEFT_INDENT as in
   * getDefaultParagraphElement.
   */
  private static AStyledElement createStyledDocument( List<String> a_splittedList,
                                                      int a_openLinebreaksCount,
                                                      int a_trailingLineBreakCount )
  {
    AStyledElementList l_newChildren = new AStyledElementList();

    for ( int i = 0; i < a_openLinebreaksCount; i++ )
      l_newChildren.add( new ALineBreakElement() );

    // the first empty entry after a paragraph only ends that paragraph
    boolean p = false;
    for ( String l_str : a_splittedList )
    {
      if ( l_str.length() == 0 )
      {
        if ( p == true )
          p = false;
        else
          l_newChildren.add( new ALineBreakElement() );
      }
      else
      {
        l_newChildren.add( new AParagraphElement( AParagraphElement.AAlignmentType.UNDEFINED,
                                                  0, new APlainTextElement( l_str ) ) );

        p = true;
      }
    }

    for ( int i = 0; i < a_trailingLineBreakCount; i++ )
      l_newChildren.add( new ALineBreakElement() );

    return ( AStyledDocumentHelper.replaceChildren( new AContainerElement( null ),
                                                    l_newChildren ) );
  }

  /**
   * Each break ends the text before it; a break right after non-empty text adds one extra empty
   * entry, a break at the start of the remaining text adds only its empty prefix. So "a\r\nb"
   * gives ["a", "", "b"], and each further blank line adds one more empty entry, which
   * createStyledDocument turns into a line break. An empty remainder is not added.
   */
  private static List<String> splitText( String a_text, String a_breakString )
  {
    List<String> l_newList = new ArrayList<String>();

    int l_position;

    while ( ( l_position = a_text.indexOf( a_breakString ) ) != -1 )
    {
      l_newList.add( a_text.substring( 0, l_position ) );

      // an empty entry marks the break following non-empty text
      if ( l_position != 0 )
        l_newList.add( "" );

      // Skipping two characters matches the CRLF break string passed in by createParagraphsFromPt.
      a_text = a_text.substring( l_position + 2 );
    }

    if ( a_text.length() != 0 )
      l_newList.add( a_text );

    return l_newList;
  }

  /**
   * Paragraphs and line breaks count as correct leaves; a plain text is incorrect and clears the
   * flag. Any other element is checked through its children: if at least one is correct, every
   * incorrect child is wrapped in a default paragraph and the flag is set true; otherwise the
   * element comes back unchanged and marked incorrect, so an ancestor or checkStructure wraps it.
   * An element with no children is marked incorrect without touching the flag.
   */
  private AStyledDocumentState checkAndTransformPlainTextsToParagraphs( AStyledElement a_element )
  {
    if ( a_element instanceof AParagraphElement )
      return new AStyledDocumentState( a_element, true );

    if ( a_element instanceof APlainTextElement )
    {
      String s = ( (APlainTextElement) a_element ).getText();
      isCorrect = false;
      return new AStyledDocumentState( new APlainTextElement( s ), isCorrect );
    }

    if ( a_element instanceof ALineBreakElement )
      return new AStyledDocumentState( a_element, true );

    AStyledElement[] l_children = a_element.getChildren();

    boolean[] childrenIsCorrect = new boolean[ l_children.length ];
    AStyledElementList l_newChildren = new AStyledElementList( l_children.length );
    boolean l_document_is_correct = false;
    for ( int i = 0; i < l_children.length; i++ )
    {
      AStyledDocumentState l_state = checkAndTransformPlainTextsToParagraphs( l_children[ i ]
          );
      childrenIsCorrect[ i ] = l_state.m_isCorrect;
      l_document_is_correct = l_document_is_correct || l_state.m_isCorrect;
      l_newChildren.add( l_state.m_tree );
    }

    if ( l_document_is_correct )
    {
      for ( int i = 0; i < childrenIsCorrect.length; i++ )
        if ( !childrenIsCorrect[ i ] )
          l_newChildren.set( i, getDefaultParagraphElement( l_newChildren.get( i ) ) );

      AStyledElement newDocument = AStyledDocumentHelper.replaceChildren( a_element, new AStyledElementList(
          l_newChildren ) );

      isCorrect = true;

      return new AStyledDocumentState( newDocument, l_document_is_correct );
    }
    else
      return new AStyledDocumentState( a_element, l_document_is_correct );

  }

  /**
   * Paragraph with undefined alignment and the undefined left indent, holding the given element as
   * its only child.
   */
  private AParagraphElement getDefaultParagraphElement( AStyledElement a_element )
  {
    return ( new AParagraphElement( AParagraphElement.AAlignmentType.UNDEFINED, AParagraphAttributes.UNDEFINED_LEFT_INDENT, a_element ) );
  }

  /**
   * Counts the element and all its descendants; simplify uses the count to detect progress.
   */
  private int getNumberOfNodes( AStyledElement a_elem )
  {
    int l_num = 1;

    for ( AStyledElement childElement : a_elem.getChildren() )
      l_num += getNumberOfNodes( childElement );

    return l_num;
  }

  /**
   * Starts a pass at the root with an empty ancestor stack; the pass may yield zero or several
   * elements, which createSingleElement folds back into one.
   */
  private AStyledElement simplifyOnce( AStyledElement a_element )
  {
    return AStyledDocumentHelper.createSingleElement( simplify( a_element,
                                                                new Stack<AStyledElement>() ) );
  }

  /**
   * An element that has no children but is of a kind that needs them is dropped, except a
   * paragraph, which may stay empty. Children are simplified first, so the later steps on this
   * element work on already simplified children.
   */
  private AStyledElementList simplify( AStyledElement a_element,
                                       Stack<AStyledElement> a_parentStack )
  {
    if ( ( a_element.getChildren().length == 0 )
        && AStyledDocumentHelper.mustHaveChildren( a_element ) && !( a_element instanceof AParagraphElement ) )
      return ( new AStyledElementList() );

    a_element = simplifyChildren( a_element, a_parentStack );
    a_element = expandContainers( a_element );
    a_element = mergePlainTexts( a_element );
    a_element = liftCommonElements( a_element );

    // an element already applied by an ancestor is dropped, keeping its children
    if ( contains( a_parentStack, a_element ) )
      return ( fromArray( a_element.getChildren() ) );
    else
      return ( createList( a_element ) );
  }

  /**
   * Pushes the element so descendants can compare against it, and asserts the same element is
   * popped back. A child can expand to zero or several elements, all spliced into the new child
   * list.
   */
  private AStyledElement simplifyChildren( AStyledElement a_element,
                                           Stack<AStyledElement> a_parentStack )
  {
    a_parentStack.push( a_element );

    AStyledElement[] l_children = a_element.getChildren();

    AStyledElementList l_newChildren = new AStyledElementList();
    for ( AStyledElement child : l_children )
      l_newChildren.addAll( simplify( child, a_parentStack ) );

    ADebug.Assert( a_parentStack.pop() == a_element );

    return ( AStyledDocumentHelper.replaceChildren( a_element, l_newChildren ) );
  }

  /**
   * For an enumeration, wrappers shared by the chains of all its items move outside, e.g.
   * enumeration[W[x], W[y]] becomes W[enumeration[x, y]]; paragraphs and enumerations found in the
   * shared chain stay in place.
   */
  private AStyledElement liftCommonElements( AStyledElement a_element )
  {
    AStyledElementList l_children = fromArray( a_element.getChildren() );

    if ( a_element instanceof AEnumerationElement )
    {
      AStyledElementList l_rootElements = getCommonElements( getRootElements( l_children ) );

      AStyledElementList l_paragraphList = new AStyledElementList();

      for ( AStyledElement el : l_rootElements )
        if ( el instanceof AParagraphElement || el instanceof AEnumerationElement )
          l_paragraphList.add( el );

      l_rootElements.removeAll( l_paragraphList );

      if ( !l_rootElements.isEmpty() )
        return ( prependElements( l_rootElements,
                                  createList( AStyledDocumentHelper.replaceChildren( a_element,
                                                                                     removeRootElements( l_children,
                                                                                                         l_rootElements ) ) ) ) );
    }
    else
    {
      // For other elements, neighbours whose chains share wrappers are combined, e.g. [W[a], W[b],
      // c] becomes [W[a, b], c]. The i-- makes the merged element be compared with its next
      // neighbour again. Texts a and b, now siblings, are joined only by mergePlainTexts in a
      // later pass, which is one reason simplify repeats.
      if ( l_children.size() <= 1 )
        return a_element;

      // merge neighbouring children that share the same wrapping elements
      for ( int i = 0; i < ( l_children.size() - 1 ); i++ )
      {
        AStyledElement l_leftElement = l_children.get( i );
        AStyledElement l_rightElement = l_children.get( i + 1 );
        AStyledElementList l_rootElements = getCommonElements( new AStyledElementList[] {
            getRootElements( l_leftElement ), getRootElements( l_rightElement ) } );

        if ( !l_rootElements.isEmpty() )
        {
          AStyledElementList l_newElement = removeRootElements( l_leftElement,
                                                                l_rootElements );

          l_newElement.addAll( removeRootElements( l_rightElement, l_rootElements
              ) );

          l_children.set( i, prependElements( l_rootElements, l_newElement ) );

          l_children.remove( i + 1 );

          i--;
        }
      }

      return ( AStyledDocumentHelper.replaceChildren( a_element, l_children ) );
    }

    // Reached for an enumeration whose items share no liftable wrapper, including one with no
    // items.
    return a_element;
  }

  /**
   * Builds one wrapper chain per element, at the same index as in the list.
   */
  private AStyledElementList[] getRootElements( AStyledElementList a_elements )
  {
    AStyledElementList[] rootElements = new AStyledElementList[ a_elements.size() ];
    for ( int i = 0; i < a_elements.size(); i++ )
      rootElements[ i ] = getRootElements( a_elements.get( i ) );
    return rootElements;
  }

  /**
   * The list must be non-empty; callers check this. The first root gets the content as children
   * and each later root wraps the previous result, so the first listed root ends up innermost:
   * roots [W, V] taken from W[V[x]] give V[W[x]].
   */
  private AStyledElement prependElements( AStyledElementList a_rootElements,
                                          AStyledElementList a_afterContent )
  {
    AStyledElement l_element = AStyledDocumentHelper.replaceChildren( a_rootElements.get( 0
        ), a_afterContent );
    for ( int i = 1; i < a_rootElements.size(); i++ )
      l_element = AStyledDocumentHelper.replaceChildren( a_rootElements.get( i
          ), createList( l_element ) );
    return l_element;
  }

  /**
   * Strips the given wrappers from each element and folds each stripped result into a single
   * element.
   */
  private AStyledElementList removeRootElements( AStyledElementList a_elements,
                                                 AStyledElementList a_rootElements )
  {
    AStyledElementList result = new AStyledElementList();
    for ( AStyledElement el : a_elements )
      result.add( AStyledDocumentHelper.createSingleElement( removeRootElements( el,
                                                                                 a_rootElements ) ) );
    return result;
  }

  /**
   * Follows only single-child chains, as getRootElements does. A matching wrapper is removed: a
   * lone child is stripped further, several children are returned as they are. A non-matching
   * wrapper with one child is kept around its stripped child, and any other element is kept
   * unchanged.
   */
  private AStyledElementList removeRootElements( AStyledElement a_parent,
                                                 AStyledElementList a_rootElements )
  {
    AStyledElement[] children = a_parent.getChildren();

    if ( contains( a_rootElements, a_parent ) )
    {
      if ( children.length == 1 )
        return removeRootElements( children[ 0 ], a_rootElements );
      else
        return fromArray( children );
    }
    else
      if ( children.length == 1 )
        return createList( AStyledDocumentHelper.replaceChildren( a_parent,
                                                                  removeRootElements( children[ 0 ],
                                                                                      a_rootElements ) ) );
      else
        return createList( a_parent );
  }

  private AStyledElementList createList( AStyledElement a_element )
  {
    AStyledElementList l_list = new AStyledElementList();
    l_list.add( a_element );

    return l_list;
  }

  /**
   * Returns the elements of the first list that every other list also contains under sameElement,
   * in the first list's order. With a single list every element qualifies; a null or empty array
   * gives an empty list.
   */
  private AStyledElementList getCommonElements( AStyledElementList[] a_elements )
  {

    AStyledElementList l_temp = new AStyledElementList();

    if ( ( a_elements == null ) || ( a_elements.length == 0 ) )
      return l_temp;

    for ( AStyledElement elem : a_elements[ 0 ] )
      if ( containsAll( 1, a_elements, elem ) )
        l_temp.add( elem );

    return l_temp;
  }

  private boolean containsAll( int a_start, AStyledElementList[] a_elements,
                               AStyledElement a_searchElement )
  {
    for ( int i = a_start; i < a_elements.length; i++ )
      if ( !contains( a_elements[ i ], a_searchElement ) )
        return false;

    return true;
  }

  /**
   * The list entry is passed as the first argument of sameElement, so an entry that is a
   * container, enumeration or paragraph never matches.
   */
  private boolean contains( List<AStyledElement> a_list, AStyledElement a_elem )
  {
    for ( AStyledElement el : a_list )
      if ( sameElement( el, a_elem ) )
        return true;

    return false;
  }

  /**
   * Containers, enumerations and paragraphs in the first position never count as the same element.
   * They are thus neither unwrapped under a matching ancestor nor treated as a shared wrapper
   * through that argument.
   */
  private boolean sameElement( AStyledElement a_element1, AStyledElement a_element2
      )
  {
    if ( !( a_element1 instanceof AEnumerationElement )
        && !( a_element1 instanceof AContainerElement )
        && !( a_element1 instanceof AParagraphElement ) )
      return a_element1.sameElement( a_element2 );
    else
      return false;
  }

  /**
   * Walks down from the element while the current node is of a kind that must have children,
   * adding each to the chain. It stops after a node with more or fewer than one child, or before a
   * node that need not have children. The result lists the outermost element first.
   */
  private AStyledElementList getRootElements( AStyledElement a_element )
  {
    AStyledElementList l_roots = new AStyledElementList();

    // collect the chain of single-child wrapping elements
    while ( true )
    {
      if ( !AStyledDocumentHelper.mustHaveChildren( a_element ) )
        break;

      l_roots.add( a_element );

      AStyledElement[] l_children = a_element.getChildren();

      if ( l_children.length != 1 )
        break;
      else
        a_element = l_children[ 0 ];
    }

    return l_roots;
  }

  /**
   * Enumerations and paragraphs keep their children untouched. A container with exactly one child
   * is replaced by that child, which is expanded in turn. Otherwise, container children are
   * spliced in one level, e.g. W[container[a, b], c] becomes W[a, b, c].
   */
  private AStyledElement expandContainers( AStyledElement a_element )
  {
    if ( ( a_element instanceof AEnumerationElement )
        || ( a_element instanceof AParagraphElement ) )
      return a_element;

    AStyledElement[] l_children = a_element.getChildren();

    if ( ( l_children.length == 1 ) && ( a_element instanceof AContainerElement ) )
      return expandContainers( l_children[ 0 ] );

    AStyledElementList l_newChildren = new AStyledElementList();
    for ( AStyledElement child : l_children )
    {
      if ( child instanceof AContainerElement )
        ACollectionHelper.addAll( l_newChildren, child.getChildren() );
      else
        l_newChildren.add( child );
    }

    return AStyledDocumentHelper.replaceChildren( a_element, l_newChildren );
  }

  /**
   * Adjacent plain texts are joined and the index steps back so the joined text is tested with the
   * next one, e.g. ["a", "b", X, "c"] becomes ["ab", X, "c"].
   */
  private AStyledElement mergePlainTexts( AStyledElement a_element )
  {
    AStyledElementList l_children = fromArray( a_element.getChildren() );

    for ( int i = 0; i < ( l_children.size() - 1 ); i++ )
    {
      AStyledElement l_leftElement = l_children.get( i );
      AStyledElement l_rightElement = l_children.get( i + 1 );

      if ( !( l_leftElement instanceof APlainTextElement )
          || !( l_rightElement instanceof APlainTextElement ) )
        continue;

      String l_text = ( (APlainTextElement) l_leftElement ).getText();
      String l_text2 = ( (APlainTextElement) l_rightElement ).getText();

      l_children.set( i, new APlainTextElement( l_text + l_text2 ) );
      l_children.remove( i + 1 );
      i--;
    }

    return AStyledDocumentHelper.replaceChildren( a_element, l_children );
  }

  /**
   * Copies the array into a list presized to its length.
   */
  private AStyledElementList fromArray( AStyledElement[] a_array )
  {
    AStyledElementList l_list = new AStyledElementList( a_array.length );
    ACollectionHelper.addAll( l_list, a_array );
    return l_list;
  }

  /**
   * Normalizes the paragraphs, flattens away every container, and wraps the remaining top-level
   * elements in one new container.
   */
  public static AContainerElement normalizeParagraphs( AStyledElement a_root )
  {
    AStyledElementList l_listOfRootParagraphs = removeContainers( normalizeParagraphsRecursiv( a_root ) );

    return new AContainerElement( l_listOfRootParagraphs.toArray( new AStyledElement[ l_listOfRootParagraphs.size() ] ) );

  }

  /**
   * A paragraph with no paragraph anywhere below it is returned as is. Otherwise it is dissolved:
   * for example, paragraph(center)[a, paragraph(undefined)[b]] becomes
   * container[paragraph(center)[a], paragraph(center)[b]].
   */
  private static AStyledElement normalizeParagraphsRecursiv( AStyledElement a_root )
  {
    if ( a_root instanceof AParagraphElement )
    {
      AParagraphElement l_parentParagraphElement = (AParagraphElement) a_root;
      AStyledElement[] l_children = a_root.getChildren();

      if ( !containsParagraph( l_children ) )
        return l_parentParagraphElement;
      else
      {
        AStyledElement[] l_newChildren = new AStyledElement[ l_children.length ];

        for ( int i = 0; i < l_newChildren.length; i++ )
        {
          AStyledElement l_markedTextElement = l_children[ i ];
          if ( containsParagraph( l_markedTextElement ) )
          {
            if ( l_markedTextElement instanceof AParagraphElement )
            {
              AParagraphElement l_childParagraphElement = (AParagraphElement) l_markedTextElement;
              // An inner paragraph with undefined alignment inherits the outer alignment; its own
              // indent and children are kept, and it is normalized again for deeper nesting.
              l_newChildren[ i ] = normalizeParagraphsRecursiv( new AParagraphElement(
                  l_childParagraphElement.getAlignmentType().equals( AParagraphElement.AAlignmentType.UNDEFINED ) ? l_parentParagraphElement.getAlignmentType()
                      : l_childParagraphElement.getAlignmentType(),
                  l_childParagraphElement.getIndent(),
                  l_markedTextElement.getChildren() ) );
            }
            else
            {
              // A non-paragraph child that holds paragraphs is turned inside out: a copy of the
              // outer paragraph takes the child's children and is normalized, and the child then
              // wraps that result, keeping its style outside the paragraphs.
              AStyledElement l_newParent = AStyledDocumentHelper.replaceChildren( l_parentParagraphElement,
                                                                                  l_markedTextElement.getChildren() );

              l_newChildren[ i ] = AStyledDocumentHelper.replaceChildren( l_markedTextElement,
                                                                          normalizeParagraphsRecursiv( l_newParent ) );
            }
          }
          else
          {
            // Each child with no paragraph inside gets its own paragraph with the outer alignment
            // and indent, so sibling texts become separate paragraphs.
            l_newChildren[ i ] = new AParagraphElement( l_parentParagraphElement.getAlignmentType(),
                                                        l_parentParagraphElement.getIndent(),
                                                        l_markedTextElement );
          }
        }

        // The outer paragraph is replaced by a container, which removeContainers later flattens.
        return ( new AContainerElement( l_newChildren ) );
      }
    }
    else
    {
      // Non-paragraph elements are rebuilt around their normalized children.
      return AStyledDocumentHelper.replaceChildren( a_root, normalizeParagraphsRecursiv( a_root.getChildren()
          ) );
    }
  }

  private static boolean containsParagraph( AStyledElement[] a_elements )
  {
    for ( AStyledElement el : a_elements )
      if ( containsParagraph( el ) )
        return true;

    return false;
  }

  /**
   * True if the element or any descendant is a paragraph; the search is depth-first and stops at
   * the first hit.
   */
  private static boolean containsParagraph( AStyledElement a_element )
  {
    if ( a_element instanceof AParagraphElement )
      return true;
    else
      if ( containsParagraph( a_element.getChildren() ) )
        return true;

    return false;
  }

  private static AStyledElementList normalizeParagraphsRecursiv( AStyledElement[] a_elements )
  {
    AStyledElement[] result = new AStyledElement[ a_elements.length ];

    for ( int i = 0; i < result.length; i++ )
      result[ i ] = normalizeParagraphsRecursiv( a_elements[ i ] );

    return new AStyledElementList( result );

  }

  /**
   * Works bottom-up: each container is replaced by its already flattened children, and other
   * elements are rebuilt around theirs. For example, container[P[container[x, y]]] gives [P[x,
   * y]], and a non-container root yields a one-element list.
   */
  public static AStyledElementList removeContainers( AStyledElement a_root )
  {
    AStyledElement[] children = a_root.getChildren();

    AStyledElementList l_children = new AStyledElementList();

    for ( int i = 0; i < a_root.getChildren().length; i++ )
      l_children.addAll( removeContainers( children[ i ] ) );

    if ( a_root instanceof AContainerElement )
      return l_children;
    else
    {
      AStyledElementList l_test = new AStyledElementList();
      l_test.add( AStyledDocumentHelper.replaceChildren( a_root, l_children ) );
      return l_test;
    }
  }

}
