/*
 * Rewrites a styled-text tree so that its plain text becomes a given new string, keeping as much
 * of the old formatting, paragraph and enumeration structure as can be matched. The entry points
 * replaceByPlainText and trimToSize set a group of mode switches, then the private
 * replaceByPlainText runs a fixed pipeline. Preprocessing splits plaintext leaves into word leaves
 * and adds helper marker and line-break leaves, replaceByPlainTextAux matches the new text against
 * the old leaves from left to right, and postprocessing places leftover text, removes the helpers
 * and restores paragraphs and line breaks. Per-call state lives in instance fields that init()
 * resets, while the switches are set by the public methods instead. When the rebuilt tree's plain
 * text does not match the requested text, or any Throwable occurs, the result falls back to a tree
 * that holds the new text in a single plaintext leaf.
 */
package com.quadetro.aris.common.datatypes.styledtext.visitors;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.AContainerElement;
import com.quadetro.aris.common.datatypes.styledtext.AEnumerationElement;
import com.quadetro.aris.common.datatypes.styledtext.ALineBreakElement;
import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.aris.common.datatypes.styledtext.APlainTextElement;
import com.quadetro.aris.common.datatypes.styledtext.ASoftHyphenElement;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.AStyledElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

/**
 * Replaces the plaintext in a tree by another plaintext without breaking the
 * paragraph/textstyle structure. Following switches are not supposed to be set from outside:
 * - switch_blanks, switch_enum_helper, switch_paragraph_helper, switch_lower_final_check
 *   m_trim
 */
public final class APlaintextReplacer {

  /**
   * The requested new text of the current call; compareNewAndOriginText compares against it and
   * every fallback tree is built from it.
   */
  private String m_originplainText;

  /**
   * The single child left without matched text; it keeps its formatting and later gets the text
   * stored for it in m_plaintextsToReplace.
   */
  private AStyledElement m_invalidElem;
  /** contains the invalid node and the text to replace */
  private final Map<AStyledElement, String> m_plaintextsToReplace = new HashMap<AStyledElement, String>();

  /**
   * m_numberOfParagraphs is the paragraph count of the unprocessed tree; m_countHelper counts
   * paragraphs in document order during addParagraphHelperElements and checkParagraphs so the last
   * paragraph can be recognised, and is reset to 0 around each of those passes.
   */
  private int m_numberOfParagraphs, m_countHelper;
  /**
   * Set while checkParagraphs walks below an enumeration, where paragraphs are kept even when they
   * are not the last one; init() does not reset it, checkParagraphs restores it after each
   * enumeration it enters.
   */
  private boolean m_belowEnum = false;
  /**
   * Type of the enumeration whose entries checkEnumerations and handleEnumChildren are processing;
   * recursive calls into formatted entries pass this field on instead of their own argument.
   */
  private AEnumerationElement.AEnumerationType m_currentEnumerationType;
  /** true, if there is an invalid leaf to repair */
  private boolean m_invalid;
  /**
   * Char 160; together with the ordinary space (32) it is what isBlank treats as a blank, a word
   * delimiter in m_delimiter, and a character removed by removeBlanksAndNewLines.
   */
  private static final String BLANK_V_1 = new String(new char[] { (char) 160 });
  private static final String BLANK_V_2 = new String(new char[] { (char) 32 });
  /**
   * Marks the no-match candidate in AMatchQuality and, in findInvalidLeafIndex, a tree that is
   * itself the invalid element; kept apart from -1, which means not found.
   */
  private static final int NOMATCH_INDEX = -2;

  // switches for optimizing algorithms
  /** if true, blanks are kept as separate words when splitting */
  private boolean switch_blanks = false;
  /**
   * Always true, so preProcessing always splits plaintext leaves into word leaves.
   */
  private static final boolean SWITCH_SPLIT = true;
  /** split plaintexts with a StringTokenizer */
  private static final boolean SWITCH_SPLIT_BY_TOKENIZER = SWITCH_SPLIT;
  /**
   * When true, preProcessing inserts bullet or number marker leaves before enumeration entries;
   * trimToSize turns it off.
   */
  private boolean switch_enum_helper = true;
  /**
   * When true, preProcessing appends a "\r\n" leaf to every paragraph but the last; both public
   * entry points leave it on.
   */
  private boolean switch_paragraph_helper = true;
  /**
   * When true, compareNewAndOriginText ignores all whitespace and blanks; trimToSize turns it off,
   * so a trimmed result must match after trim() alone.
   */
  private boolean switch_lower_final_check = true;
  /**
   * Fixed to false and only reported by getSwitches.
   */
  private static final boolean SWITCH_DELETE_MATCHED_TEXT = false;

  /**
   * The tree as passed in, before any preprocessing; compareNewAndOriginText builds its fallback
   * from it, so helper leaves never reach that result.
   */
  private AStyledElement m_originTree;

  /**
   * Trim mode from trimToSize: leaves are matched character by character as a prefix, the walk
   * over children stops at the first unmatched child, and postprocessing skips the repair,
   * leftover-text, structure and newline steps.
   */
  private boolean m_trim = false;

  /**
   used to split plaintexts into words
   */
  private static final String m_delimiter = BLANK_V_1 + "\t.,;!?\n" +
      BLANK_V_2 + "\r\n";

  /**
   * Replaces plaintext in the Tree of the {@link AStyledDocument} by passed text and undoes the splitting.
   *
   * @param plainText new plaintext
   * @return new {@link AStyledDocument}
   */
  public AStyledDocument replaceByPlainText(AStyledDocument doc, String plainText) {
    // A document that holds only plain text becomes a single plaintext leaf, with no tree matching
    // at all.
    AStyledElement rootElement;
    if (doc.containsOnlyPlainText()) {
      rootElement = createSimpleTree(plainText);
    }
    else {
      // Switches set by trimToSize are reset to their defaults here.
      switch_lower_final_check = true;
      switch_blanks = false;
      switch_enum_helper = true;
      switch_paragraph_helper = true;
      m_trim = false;
      // Failures inside the matching pipeline are caught there and yield a single plaintext tree
      // instead of propagating.
      rootElement = replaceByPlainText(doc.getRootElement(), plainText);
    }

    return new AStyledDocument(rootElement);
  }

  /**
   * Cuts a document down to the first size characters of its plain text while keeping the
   * formatting of what remains; for example, size 5 on a document reading "Hello world" matches
   * the leaves against "Hello". A document that is already short enough is returned as it is, and
   * a size of 0 or less, or a prefix made only of whitespace, gives an empty document. The
   * switches set here stay on the instance until replaceByPlainText resets them.
   */
  public AStyledDocument trimToSize(int size, AStyledDocument asd) {
    if (asd.getPlainText().length() <= size) {
      return asd;
    }
    if (size <= 0) {
      return new AStyledDocument("");
    }
    final AStyledElement rootElement = asd.getRootElement();
    final String substring = getPlainText(rootElement).substring(0, size);
    if (isEmpty(substring.trim())) {
      return new AStyledDocument("");
    }
    // Trim settings: exact comparison after trim(), blanks split into word leaves of their own, no
    // enumeration markers, paragraph helpers kept.
    switch_lower_final_check = false;
    switch_blanks = true;
    switch_enum_helper = false;
    switch_paragraph_helper = true;
    m_trim = true;
    final AStyledElement newTree = replaceByPlainText(rootElement, substring);
    return new AStyledDocument(newTree);
  }

  /**
   * Resets the per-call matching state; the switches and m_belowEnum are not touched here.
   */
  private void init() {
    // init variables
    m_invalidElem = null;
    m_invalid = false;
    m_countHelper = 0;
    m_currentEnumerationType = null;

    // init
    m_invalidElem = null;
    m_numberOfParagraphs = 0;
    m_originplainText = null;
    m_originTree = null;
    m_plaintextsToReplace.clear();
  }

  /**
   * The order matters: the paragraph count and origin fields are set before preProcessing, which
   * reads m_numberOfParagraphs. The whole pipeline runs inside one try, so any Throwable, such as
   * an index error, turns into a single plaintext leaf that holds the new text.
   */
  private AStyledElement replaceByPlainText(AStyledElement oldTree, String newPlainText) {
    // Identical text needs no matching, so the old tree itself is returned.
    if (getPlainText(oldTree).equals(newPlainText)) {
      return oldTree;
    }
    init();

    AStyledElement result;
    m_numberOfParagraphs = countParagraphs(oldTree);
    m_originplainText = newPlainText;
    m_originTree = oldTree;
    try {
      AStyledElement tmp = preProcessing(oldTree);

      // Matching starts with the whole new text, and with the preprocessed tree's own plain text
      // as the old text, so helper leaves take part in the match.
      APlaintextInfo info = replaceByPlainTextAux(tmp, newPlainText, getPlainText(tmp));

      result = postProcessing(tmp, info);

      //compare the new plaintext and the plaintext of the new tree
      result = compareNewAndOriginText(result);
    }
    catch (Throwable ex) {
      ex.printStackTrace();
      result = createSimpleTree(m_originplainText);
    }

    return result;
  }

  /**
   * Accepts the rebuilt tree only if its plain text equals the requested text after the whitespace
   * and trim normalisation chosen by the switches. On a mismatch the requested text replaces the
   * children at the first fork of the original tree, so formatting on the single-child path above
   * that fork is kept; an enumeration root or a root leaf gives a single plaintext leaf instead.
   */
  private AStyledElement compareNewAndOriginText(AStyledElement newElem) {
    String newText = getPlainText(newElem);
    String originText = m_originplainText;
    if (switch_lower_final_check) {
      // to remove blanks and newlines, because the simplifier connects texts with line breaks.
      // these texts in a paragraph will be splitted into two separated paragraphs and the
      // comparison will lose, cause of one line break per paragraph
      newText = removeBlanksAndNewLines(newText);
      originText = removeBlanksAndNewLines(originText);
    }
    if (m_trim) {
      newText = newText.trim();
      originText = originText.trim();
    }
    if (!newText.equals(originText)) {
      if (m_originTree instanceof AEnumerationElement) {
        return createSimpleTree(m_originplainText);
      }
      AStyledElement elem = replaceChildrenOfFirstFork(m_originTree,
                                         createList(new APlainTextElement(m_originplainText)));
      if (elem == null) {
        elem = createSimpleTree(m_originplainText);
      }
      return elem;
    }
    return newElem;
  }

  private static AStyledElement createSimpleTree(String plainText) {
    return new APlainTextElement(plainText);
  }

  /**
   * Removes char 160, spaces and then every other whitespace character; "\\s*" also matches empty
   * strings, which are replaced by nothing, so only whitespace is lost. Example: "a \r\nb" becomes
   * "ab".
   */
  private static String removeBlanksAndNewLines(String oldString) {
    return oldString.replaceAll(BLANK_V_1, "")
        .replaceAll(BLANK_V_2, "")
        .replaceAll("\\s*", "");
  }

  /**
   * Plaintext leaves are split into word leaves first, so the marker and "\r\n" helper leaves
   * added afterwards stay separate leaves that can be matched or dropped on their own.
   * m_countHelper is zeroed on both sides of the paragraph pass because addParagraphHelperElements
   * counts in it.
   */
  private AStyledElement preProcessing(AStyledElement tmp) {
    // split plaintexts in the tree
    if (SWITCH_SPLIT) {
      tmp = splitPlaintextElements(tmp);
    }

    // add helper-elements for special elements in the tree (enumeration,enumerationentry)
    if (switch_enum_helper) {
      tmp = addEnumerationHelperElements(tmp);
    }
    if (switch_paragraph_helper) {
      m_countHelper = 0;
      tmp = addParagraphHelperElements(tmp);
      m_countHelper = 0;
    }
    return tmp;
  }

  /**
   * Undoes preprocessing in a fixed order: leftover text is placed first, paragraphs then lose
   * their helper breaks in checkParagraphs, empty leaves are removed, enumeration markers are
   * stripped in checkEnumerations, and the tree is simplified; outside trim mode the structure
   * check and newline handling follow. In trim mode the matched tree is used directly, so any left
   * or right leftover in info is dropped.
   */
  private AStyledElement postProcessing(AStyledElement tmp, APlaintextInfo info) {
    // repair invalid leaves
    if (m_invalid && !m_trim) {
      repairInvalidLeaf(tmp, info);
    }

    // check if the plaintext in the aux-method contains plaintext, which was not added to the tree
    if (!m_trim) {
      tmp = replacePlaintextNodes(checkForRemainingPlainText(tmp, info));
    }
    else {
      tmp = info.m_newTree;
    }

    // check if paragraphs are corrects in the tree
    m_countHelper = 0;
    // A paragraph root is wrapped in a container before checkParagraphs, so the root handed on
    // from here is never a paragraph itself.
    if (tmp instanceof AParagraphElement) {
      tmp = new AContainerElement(tmp);
    }
    tmp = checkParagraphs(tmp);

    // check if enumerations are corrects in the tree
    m_countHelper = 0;
    tmp = removeDeadNodes(tmp);

    tmp = checkEnumerations(tmp);

    tmp = new ASimplifier().simplify(tmp);

    // check if the new tree contains only correct paragraph or plaintext elements
    if (!m_trim) {
      // Outside trim mode, stray plaintext is wrapped in paragraphs or joined into neighbouring
      // ones by checkStructure.
      tmp = checkStructure(tmp);

      tmp = new ASimplifier().simplify(tmp);
    }

    // check the final structure and removes final line breaks if there are unnessecarry. replaces
    // possible line breaks in the plaintexts by APlainText-Leaves and line-breaks
    if (!m_trim) {
      tmp = handleNewLines(tmp);
    }

    return tmp;
  }

  /**
   * Strips a leading "\r\n" (and the whitespace before it) from the leftmost leaf of the first
   * child, and a trailing "\r\n" with the whitespace after it from the rightmost leaf of the last
   * child. It then turns the remaining "\r\n" inside plaintexts into line-break elements. With one
   * child, both ends are taken from that child; with none, only the newline split runs.
   */
  private static AStyledElement handleNewLines(AStyledElement tmp) {
    AStyledElement[] childs = tmp.getChildren();
    AStyledDocumentHelper.AStyledElementList children = new AStyledDocumentHelper.AStyledElementList(Arrays.asList(childs));
    if (childs.length >= 2) {
      children.set(0, removeLeadingNewline(childs[0]));
      children.set(children.size() - 1, removeTrailingNewLine(childs[childs.length - 1]));
    }
    else if (childs.length != 0) {
      children.set(0, removeTrailingNewLine(removeLeadingNewline(childs[0])));
    }
    tmp = createNewChildren(tmp, children);
    return replaceNewLinesInPlaintext(tmp);
  }

  /**
   * Each plaintext leaf is split at "\r\n" into leaves with an ALineBreakElement between
   * neighbours, all wrapped in a container; other nodes are rebuilt with processed children, and
   * breaks and soft hyphens stay as they are. Example: "a\r\nb" becomes container("a", break,
   * "b"); because String.split drops trailing empty parts, "a\r\n" becomes just container("a").
   */
  private static AStyledElement replaceNewLinesInPlaintext(AStyledElement tmp) {
    AStyledElement[] childs = tmp.getChildren();
    AStyledDocumentHelper.AStyledElementList newChildren = new AStyledDocumentHelper.AStyledElementList();
    if (isNoCharacterFormatting(tmp)) {
      return tmp;
    }
    if (tmp instanceof APlainTextElement) {
      String text = ((APlainTextElement) tmp).getText();
      String[] paragraphs = getParagraphs(text);
      for (int i = 0; i < paragraphs.length; i++) {
        String paragraph = paragraphs[i];
        newChildren.add(new APlainTextElement(paragraph));
        if (i != paragraphs.length - 1) {
          newChildren.add(new ALineBreakElement());
        }
      }

      tmp = new AContainerElement(newChildren.toArray(new AStyledElement[0]));

    }
    for (AStyledElement child : childs) {
      newChildren.add(replaceNewLinesInPlaintext(child));
    }

    tmp = createNewChildren(tmp, newChildren);

    return tmp;
  }

  /**
   * Descends through first children to the leftmost plaintext leaf and rebuilds only that path; it
   * stops unchanged at a break, a soft hyphen or a childless node.
   */
  private static AStyledElement removeLeadingNewline(AStyledElement firstNode) {
    if (firstNode instanceof APlainTextElement) {
      APlainTextElement firstLeaf = (APlainTextElement) firstNode;
      // replace the plaintext of the leftmost leaf
      return new APlainTextElement(removeLeadingNewline(firstLeaf.getText()));
    }
    if (isNoCharacterFormatting(firstNode)) {
      return firstNode;
    }
    if (firstNode.getChildren() == null) {
      return firstNode;
    }
    if (firstNode.getChildren().length == 0) {
      return firstNode;
    }
    AStyledElement[] oldChildren = firstNode.getChildren();
    AStyledElement[] newChildren = new AStyledElement[oldChildren.length];
    newChildren[0] = removeLeadingNewline(firstNode.getChildren()[0]);
    System.arraycopy(oldChildren, 1, newChildren, 1, oldChildren.length - 1);
    return createNewChildren(firstNode, createList(newChildren));
  }

  /**
   * Mirror of removeLeadingNewline along last children, rebuilding only the path to the rightmost
   * plaintext leaf.
   */
  private static AStyledElement removeTrailingNewLine(AStyledElement lastNode) {
    if (lastNode instanceof APlainTextElement) {
      APlainTextElement lastLeaf = (APlainTextElement) lastNode;
      // replace the plaintext of the rightmost leaf
      return new APlainTextElement(removeTrailingNewLine(lastLeaf.getText()));
    }
    if (isNoCharacterFormatting(lastNode)) {
      return lastNode;
    }
    if (lastNode.getChildren() == null) {
      return lastNode;
    }
    if (lastNode.getChildren().length == 0) {
      return lastNode;
    }
    AStyledElement[] oldChildren = lastNode.getChildren();
    AStyledElement[] newChildren = new AStyledElement[oldChildren.length];
    System.arraycopy(oldChildren, 0, newChildren, 0, oldChildren.length - 1);
    newChildren[newChildren.length - 1] = removeTrailingNewLine(oldChildren[oldChildren.length - 1]);
    return createNewChildren(lastNode, createList(newChildren));
  }

  /**
   * A root plaintext leaf becomes one paragraph with UNDEFINED alignment and value 0; any other
   * root goes through checkandtransformPlainTextsToParagraphs, whose correctness flag is not
   * needed here.
   */
  private static AStyledElement checkStructure(AStyledElement tmp) {
    if (tmp instanceof APlainTextElement) {
      tmp = new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0, tmp);
    }
    else {
      AStyledDocumentState checkedValue = checkandtransformPlainTextsToParagraphs(tmp);
      tmp = checkedValue.m_tree;
    }
    return tmp;
  }

  /**
   * Result of checkandtransformPlainTextsToParagraphs: the rebuilt subtree, and whether it counts
   * as paragraph-level content.
   */
  private static final class AStyledDocumentState {
    /** the new tree */
    private final AStyledElement m_tree;
    /** true, if the tree contains paragraphs, otherwise false */
    private final boolean m_isCorrect;

    private AStyledDocumentState(AStyledElement tree, final boolean isCorrect) {
      m_tree = tree;
      m_isCorrect = isCorrect;
    }

    public String toString() {
      return "new tree is: " + m_tree.getSubTreeAsString() + " correct: " + m_isCorrect;
    }
  }

  /**
   * Classifies each subtree: paragraphs, breaks and soft hyphens count as correct; a plaintext
   * without "\r\n" is incorrect, while one with "\r\n" is turned into paragraphs by
   * ASimplifier.createParagraphsFromPt and counts as correct. A node is correct when any of its
   * children is, and then its incorrect children are joined into neighbouring paragraphs by
   * joinAllToRightParagraph. A node with no correct child is returned unchanged and marked
   * incorrect, which leaves the joining to its parent.
   */
  private static AStyledDocumentState checkandtransformPlainTextsToParagraphs(AStyledElement tree) {
    AStyledElement resultTree = tree;
    boolean isCorrect = false;
    boolean[] hasParagraphs;
    if (tree instanceof AParagraphElement) {
      return new AStyledDocumentState(tree, true);
    }
    else if (tree instanceof APlainTextElement) {
      String plainText = ( (APlainTextElement) tree).getText();
      // plaintextElement is incorrect
      if (!plainText.contains("\r\n")) {
        // create new plaintext != null
        APlainTextElement newPlainText = new APlainTextElement(plainText);
        return new AStyledDocumentState(newPlainText, false);
      }
      // plaintextElement is correct
      // build paragraphs of the plaintext, which contains a linebreak
      isCorrect = true;
      AStyledElement newParagraphs = ASimplifier.createParagraphsFromPt(plainText);
      return new AStyledDocumentState(newParagraphs, isCorrect);
    }
    else {
      // Breaks and soft hyphens count as correct, so they are never moved into a paragraph.
      if (isNoCharacterFormatting(tree)) {
        return new AStyledDocumentState(tree, true);
      }
      AStyledElement[] children = tree.getChildren();
      hasParagraphs = new boolean[children.length];
      // create a new child list
      AStyledDocumentHelper.AStyledElementList newchildren = new AStyledDocumentHelper.AStyledElementList(children.length);
      for (int i = 0; i < children.length; i++) {
        AStyledElement child = children[i];
        AStyledDocumentState doc = checkandtransformPlainTextsToParagraphs(child);
        hasParagraphs[i] = doc.m_isCorrect;
        isCorrect = isCorrect || doc.m_isCorrect;
        newchildren.add(doc.m_tree);
      }
      // Joining happens only when correct and incorrect children are mixed; when every child is
      // correct the list is used as it is.
      if (isCorrect) {
        for (boolean flag : hasParagraphs) {
          if (!flag) {
            newchildren = joinAllToRightParagraph(hasParagraphs, newchildren);
            break;
          }
        }
        resultTree = AStyledDocumentHelper.replaceChildren(tree, new AStyledDocumentHelper.AStyledElementList(newchildren));
      }
    }
    return new AStyledDocumentState(resultTree, isCorrect);
  }

  /**
   * Incorrect children lying before a correct child are moved, in order, to the front of that
   * child's first paragraph; incorrect children after the last correct child are appended to that
   * child's last paragraph. Correct children keep their relative order.
   */
  private static AStyledDocumentHelper.AStyledElementList joinAllToRightParagraph(boolean[] hasParagraphs,
                                               AStyledDocumentHelper.AStyledElementList newchildren) {
    AStyledDocumentHelper.AStyledElementList newnewChildren = new AStyledDocumentHelper.AStyledElementList();
    int i = 0;
    int firstCorrectParagraph = findFirstValidPath(hasParagraphs, i);
    int indexOfFirstParagraph = firstCorrectParagraph;
    AStyledElement theParagraph = null;
    while (firstCorrectParagraph != -1) {
      AStyledDocumentHelper.AStyledElementList buffer = new AStyledDocumentHelper.AStyledElementList();
      for (int x = i; x < firstCorrectParagraph; x++) {
        buffer.add(newchildren.get(x));
      }
      theParagraph = newchildren.get(firstCorrectParagraph);
      indexOfFirstParagraph = firstCorrectParagraph;
      newnewChildren.add(moveInvalidPathUnderFirstParagraph(theParagraph, buffer));
      // continue search with firstCorrectParagraph +1
      i = firstCorrectParagraph + 1;
      firstCorrectParagraph = findFirstValidPath(hasParagraphs, i);

    }

    for (int x = i; x < newchildren.size(); x++) {
      AStyledElement child = newchildren.get(x);

      if (!hasParagraphs[x]) {
        // join buffer and child
        AStyledDocumentHelper.AStyledElementList buffer = new AStyledDocumentHelper.AStyledElementList();
        buffer.add(child);
        // join with element of newnewChildren, the last paragraph on the same level
        if (theParagraph != null) {
          AStyledElement movedPath = moveInvalidPathUnderLastParagraph(theParagraph, buffer);
          newnewChildren.set(indexOfFirstParagraph, movedPath);
        }
        // no previous paragraph, create the paragraph as first child
        else {
          newnewChildren.add(new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0, child));
        }
      }
      else {
        newnewChildren.add(child);
      }
    }
    return newnewChildren;
  }

  /**
   * Appends buffer to a paragraph's children; other nodes are walked from their last child
   * backwards, and the buffer is replaced by an empty list once a direct paragraph child has been
   * handled, so paragraphs to its left receive nothing. Breaks and soft hyphens are returned
   * unchanged.
   */
  private static AStyledElement moveInvalidPathUnderLastParagraph(AStyledElement oldPath, AStyledDocumentHelper.AStyledElementList buffer) {
    ADebug.Assert(!(oldPath instanceof APlainTextElement));
    AStyledElement[] newChildren = new AStyledElement[oldPath.getChildren().length];
    if (isNoCharacterFormatting(oldPath)) {
      return oldPath;
    }
    if (oldPath instanceof AParagraphElement) {
      AStyledDocumentHelper.AStyledElementList childList = new AStyledDocumentHelper.AStyledElementList();
      for (AStyledElement child : oldPath.getChildren()) {
        childList.add(child);
      }
      for (AStyledElement child : buffer) {
        childList.add(child);
      }
      return createNewChildren(oldPath, childList);
    }

    for (int i = oldPath.getChildren().length - 1; i >= 0; i--) {
      AStyledElement child = oldPath.getChildren()[i];
      AStyledElement newchild = moveInvalidPathUnderLastParagraph(child, buffer);
      newChildren[i] = newchild;
      if (child instanceof AParagraphElement) {
        buffer = new AStyledDocumentHelper.AStyledElementList();
      }

    }
    return createNewChildren(oldPath, Arrays.asList(newChildren));
  }

  /**
   * Prepends buffer before a paragraph's own children; other nodes are walked from their first
   * child, and the buffer is emptied once a direct paragraph child has been handled, so later
   * paragraphs receive nothing.
   */
  private static AStyledElement moveInvalidPathUnderFirstParagraph(AStyledElement invalidPath, AStyledDocumentHelper.AStyledElementList buffer) {
    ADebug.Assert(!(invalidPath instanceof APlainTextElement));
    AStyledDocumentHelper.AStyledElementList newchildren = new AStyledDocumentHelper.AStyledElementList();
    if (isNoCharacterFormatting(invalidPath)) {
      return invalidPath;
    }
    if (invalidPath instanceof AParagraphElement) {
      for (AStyledElement aStyledElement : buffer) {
        newchildren.add(aStyledElement);
      }
      for (AStyledElement child : invalidPath.getChildren()) {
        newchildren.add(child);
      }
      return createNewChildren(invalidPath, newchildren);
    }

    for (AStyledElement child : invalidPath.getChildren()) {
      AStyledElement newchild = moveInvalidPathUnderFirstParagraph(child, buffer);

      newchildren.add(newchild);
      if (child instanceof AParagraphElement) {
        buffer = new AStyledDocumentHelper.AStyledElementList();
      }
    }
    return createNewChildren(invalidPath, newchildren);
  }

  /**
   * Returns the first index from offset onwards whose flag is true, or -1 if there is none.
   */
  private static int findFirstValidPath(boolean[] hasParagraphs, int offset) {
    for (int k = offset; k < hasParagraphs.length; k++) {
      if (hasParagraphs[k]) {
        return k;
      }
    }
    return -1;
  }

  /**
   * Removes a final "\r\n" together with any whitespace after it; because \\s* also covers further
   * newlines, "a\r\n\r\n" becomes "a".
   */
  private static String removeTrailingNewLine(String rightSide) {
    return rightSide.replaceAll("\r\n" + "\\s*" + "$", "");
  }

  /**
   * Removes leading whitespace up to and including a "\r\n"; " \r\nabc" becomes "abc", while "
   * abc" is unchanged because the pattern needs a "\r\n".
   */
  private static String removeLeadingNewline(String leftSide) {
    return leftSide.replaceAll("^" + "\\s*" + "\r\n", "");
  }

  /**
   * True only when the text starts with exactly "\r\n"; whitespace in front of it does not count.
   */
  private static boolean hasLeadingNewLine(String leftSide) {
    return (leftSide.length() >= 2) && leftSide.substring(0, 2).equals("\r\n");
  }

  /**
   * Drops empty plaintext leaves anywhere below tmp, and returns null when tmp itself is one;
   * nodes emptied this way stay as childless nodes. Breaks and soft hyphens are returned as they
   * are.
   */
  private static AStyledElement removeDeadNodes(AStyledElement tmp) {

    if ( (tmp instanceof APlainTextElement)
        && isEmpty( ( (APlainTextElement) tmp).getText())) {
      return null;
    }
    if (isNoCharacterFormatting(tmp)) {
      return tmp;
    }

    // check children
    AStyledElement[] children = tmp.getChildren();
    List<AStyledElement> newChildren = new ArrayList<AStyledElement>(children.length);
    for (AStyledElement child : children) {
      if ( (child instanceof APlainTextElement) && isLinebreak(child)) {
        newChildren.add(child);
      }
      // keep non-empty plaintexts
      else if ( (child instanceof APlainTextElement)
          && !isEmpty( ( (APlainTextElement) child).getText())) {
        newChildren.add( (APlainTextElement) child);
      }
      else if (child != null) {
        AStyledElement newElem = removeDeadNodes(child);
        if (newElem != null) {
          newChildren.add(newElem);
        }
      }
    }
    return createNewChildren(tmp, newChildren);

  }

  /**
   * Line breaks and soft hyphens carry no text formatting; the matching and rebuild steps pass
   * them through without descending into them.
   */
  private static boolean isNoCharacterFormatting(AStyledElement tmp) {
    return (tmp instanceof ALineBreakElement) || (tmp instanceof ASoftHyphenElement);
  }

  /**
   * Counts paragraph nodes at every depth, nested ones included.
   */
  private static int countParagraphs(AStyledElement tree) {
    int number = 0;

    if (tree instanceof AParagraphElement) {
      number = number + 1;
    }

    // check children
    for (AStyledElement child : tree.getChildren()) {
      number += countParagraphs(child);
    }

    return number;
  }

  /**
   * Appends a "\r\n" plaintext leaf to each paragraph except the one counted last, which gives a
   * separating "\r\n" in the new text a leaf it can match. Paragraphs are counted in document
   * order in m_countHelper; with three paragraphs, for example, the first two get the leaf. The
   * last paragraph is returned before its children are visited.
   */
  private AStyledElement addParagraphHelperElements(AStyledElement tmp) {

    AStyledElement[] children = tmp.getChildren();

    AStyledDocumentHelper.AStyledElementList newChildren = new AStyledDocumentHelper.AStyledElementList();

    if (tmp instanceof AParagraphElement) {
      // count paragraphs
      m_countHelper++;
      // the last paragraph gets no additional helper line break
      if (m_countHelper == m_numberOfParagraphs) {
        m_countHelper = 0;
        return tmp;
      }
      // add a line break at the end of the child list of the paragraph
      AStyledElement[] newchildren = new AStyledElement[children.length + 1];
      System.arraycopy(children, 0, newchildren, 0, children.length);
      newchildren[newchildren.length - 1] = new APlainTextElement("\r\n");
      tmp = createNewChildren(tmp, createList(newchildren));
      // get new children
      children = tmp.getChildren();
    }

    if (isLeaf(tmp)) {
      return tmp;
    }

    for (AStyledElement child : children) {
      newChildren.add(addParagraphHelperElements(child));
    }
    return createNewChildren(tmp, newChildren);
  }

  /**
   * Inside an enumeration, puts a marker leaf before every entry that is not itself an
   * enumeration: " * " for unordered lists, and for ordered ones a space plus
   * createPlaintextForNthChildOfEnumeration of the running entry number, starting at 1. Nested
   * enumerations are handled recursively with their own numbering, but entries are not searched
   * for enumerations deeper inside. Outside enumerations, the tree is walked until one is found.
   */
  private AStyledElement addEnumerationHelperElements(AStyledElement tmp) {
    AStyledElement[] children = tmp.getChildren();

    AStyledDocumentHelper.AStyledElementList newChildrenList = new AStyledDocumentHelper.AStyledElementList(children.length * 2);
    if (tmp instanceof AEnumerationElement) {
      AEnumerationElement enumTmp = (AEnumerationElement) tmp;

      // look up all children of the enumerationelement and add necessary entries for later
      // comparison
      int count = 1;
      for (AStyledElement child : children) {
        if (child instanceof AEnumerationElement) {
          newChildrenList.add(addEnumerationHelperElements(child));
        }
        else {
          String enumString;
          if (enumTmp.getEnumerationType() == AEnumerationElement.AEnumerationType.UNORDERED) {
            enumString = " * ";
          }
          else {
            enumString = " " + APlainTextVisitor.createPlaintextForNthChildOfEnumeration(
                count++);
          }
          newChildrenList.add(new APlainTextElement(enumString));
          newChildrenList.add(child);
        }
      }
      // replace children
      return createNewChildren(tmp, newChildrenList);
    }

    // if it is a leaf stop processing, otherwise search for further enumerations
    if (isLeaf(tmp)) {
      return tmp;
    }

    for (AStyledElement child : children) {
      newChildrenList.add(addEnumerationHelperElements(child));
    }
    return createNewChildren(tmp, newChildrenList);
  }

  /**
   * Removes the helper breaks again: a paragraph whose last child is a line break (a "\r\n" leaf
   * or a break element) loses that child and stays a paragraph. A paragraph without one stays a
   * paragraph if it is the last one counted or lies below an enumeration; otherwise it becomes a
   * container with the same children. Children of paragraphs are not visited.
   */
  private AStyledElement checkParagraphs(AStyledElement tmp) {
    AStyledElement[] children = tmp.getChildren();
    AStyledDocumentHelper.AStyledElementList newChildren = new AStyledDocumentHelper.AStyledElementList();
    if ( (tmp instanceof AParagraphElement) && (children.length > 0)) {
      AStyledElement lastPlaintext = children[children.length - 1];
      m_countHelper++;
      if (isLinebreak(lastPlaintext)) {

        AStyledElement[] newchildren = new AStyledElement[children.length - 1];
        System.arraycopy(children, 0, newchildren, 0, children.length - 1);
        return createNewChildren(tmp, createList(newchildren));
      }
      // last flow element
      if (m_belowEnum || (m_countHelper == m_numberOfParagraphs)) {
        return tmp;
      }

      // paragraph is not the last one
      tmp = new AContainerElement(tmp.getChildren());
      return tmp;
    }

    if (isLeaf(tmp)) {
      return tmp;
    }
    // show children
    for (AStyledElement child : children) {
      if (child instanceof AEnumerationElement) {
        if (!m_belowEnum) {
          m_belowEnum = true;
          newChildren.add(checkParagraphs(child));
          m_belowEnum = false;
        }
        else {
          newChildren.add(checkParagraphs(child));
        }
      }
      else if (child instanceof AParagraphElement) {
        AStyledElement newChild = checkParagraphs(child);
        if (newChild instanceof AParagraphElement) {
          newChildren.add(newChild);
        }
        else {
          newChildren.add(newChild);
        }
      }
      else {
        newChildren.add(checkParagraphs(child));
      }
    }
    return createNewChildren(tmp, newChildren);
  }

  /**
   * A plaintext counts only when its text is exactly "\r\n"; "\r\n " does not.
   */
  private static boolean isLinebreak(AStyledElement tmp) {
    if (tmp instanceof APlainTextElement) {
      return ((APlainTextElement) tmp).getText().equals("\r\n");
    }
    else {
      return tmp instanceof ALineBreakElement;
    }
  }

  /**
   * Removes the marker leaves from enumerations: plaintext children that are bullets per isBullet,
   * or that hold only whitespace, are dropped, every other child is rebuilt by handleEnumChildren,
   * and the returned lists are flattened back into the enumeration. A plaintext piece starting
   * with "\r\n" becomes a paragraph of its own with trimmed text; null results are filtered out.
   */
  private AStyledElement checkEnumerations(AStyledElement tmp) {
    AStyledElement[] children = tmp.getChildren();
    List<AStyledDocumentHelper.AStyledElementList> enumStrings = new ArrayList<AStyledDocumentHelper.AStyledElementList>();
    AStyledDocumentHelper.AStyledElementList newChildren = new AStyledDocumentHelper.AStyledElementList();

    if (tmp instanceof AEnumerationElement) {
      AEnumerationElement enumTmp = (AEnumerationElement) tmp;

      // look up all children of the enumerationelement, skipping bullets and empty plaintexts
      for (AStyledElement child : children) {
        m_currentEnumerationType = enumTmp.getEnumerationType();
        if ( !(child instanceof APlainTextElement)
            || (!isBullet( (APlainTextElement) child, m_currentEnumerationType)
                && !isEmpty( ( (APlainTextElement) child).getText().trim()))) {
          enumStrings.add(handleEnumChildren(child, m_currentEnumerationType));
        }
      }

      for (AStyledDocumentHelper.AStyledElementList stat : enumStrings) {
        // handle Paragraphs in the enumeration
        if (stat != null) {
          for (AStyledElement elem : stat) {
            if (elem instanceof APlainTextElement) {
              String text = ( (APlainTextElement) elem).getText();
              if (hasLeadingNewLine(text)) {
                newChildren.add(new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0,
                    new APlainTextElement(text.trim())));
              }
              else {
                newChildren.add(elem);
              }
            }
            else {
              newChildren.add(elem);
            }
          }
        }
      }
      // enumerationelement
      return createNewChildren(tmp, filterNullElems(newChildren));
    }

    // if it is a leaf stop processing, otherwise search for further enumerations
    if (isLeaf(tmp)) {
      return tmp;
    }

    for (AStyledElement child : children) {
      newChildren.add(checkEnumerations(child));
    }
    return createNewChildren(tmp, newChildren);
  }

  /**
   * Ordered: the trimmed text is digits followed by one dot, such as "12.", and a lone "." also
   * counts; unordered: the trimmed text is exactly "*". Other types throw. The soft assertions
   * check that a bullet holds no "\r\n".
   */
  private static boolean isBullet(APlainTextElement pt,
                                  AEnumerationElement.AEnumerationType enumerationType) {
    if (enumerationType == AEnumerationElement.AEnumerationType.ORDERED) {
      String text = pt.getText();
      final boolean matches = text.trim().matches("\\d*" + "\\.");
      ADebug.SoftAssert(!matches || !text.contains("\r\n"));
      return matches;
    }
    else if (enumerationType == AEnumerationElement.AEnumerationType.UNORDERED) {
      String text = pt.getText();
      final boolean equals = text.trim().equals("* ".trim());
      ADebug.SoftAssert(!equals || !text.contains("\r\n"));
      return equals;
    }
    else {
      throw new IllegalArgumentException("no such enumerationtype");
    }
  }

  /**
   * Marker shapes used inside the regexes of handleEnumChildren through Pattern.toString(), which
   * returns the source: optional whitespace and then "* ", or optional whitespace, digits, a dot
   * and optional whitespace.
   */
  private static final Pattern UNORDERED_PATTERN = Pattern.compile("\\s*" + "\\* ",
      Pattern.DOTALL);
  private static final Pattern ORDERED_PATTERN = Pattern.compile("\\s*" + "\\d*" +
      "\\." + "\\s*",
      Pattern.DOTALL);

  // takes children (first), second find elems and lower then, third returns
  // the list
  private AStyledDocumentHelper.AStyledElementList handleEnumChildren(AStyledElement child,
                                        AEnumerationElement.AEnumerationType enumerationType) {
    // Returns the replacement pieces for one entry: a nested enumeration is rebuilt with its
    // entries handled the same way and every plaintext piece wrapped in a paragraph; a line break
    // is kept; other formatted nodes are rebuilt around their processed children; a plaintext leaf
    // is split at marker text into several plaintext pieces. An empty plaintext gives null, which
    // the callers skip.
    AStyledDocumentHelper.AStyledElementList enumList = new AStyledDocumentHelper.AStyledElementList();
    if (child instanceof AEnumerationElement) {
      List<AStyledDocumentHelper.AStyledElementList> nestedElements = new ArrayList<AStyledDocumentHelper.AStyledElementList>();
      AEnumerationElement enumTmp = (AEnumerationElement) child;
      for (AStyledElement elem : child.getChildren()) {
        m_currentEnumerationType = enumTmp.getEnumerationType();
        if ( !(elem instanceof APlainTextElement)
            || (!isBullet((APlainTextElement) elem, m_currentEnumerationType) &&
                !isEmpty(((APlainTextElement) elem).getText().trim()))) {
          nestedElements.add(handleEnumChildren(elem, m_currentEnumerationType));
        }
      }

      for (AStyledDocumentHelper.AStyledElementList stat : nestedElements) {
        // handle Paragraphs in the enumeration
        if (stat != null) {
          for (AStyledElement elem : stat) {
            if (elem instanceof APlainTextElement) {
              enumList.add(new AParagraphElement(AParagraphElement.AAlignmentType.UNDEFINED, 0, elem));
            }
            else {
              enumList.add(elem);
            }
          }
        }
      }

      enumList = filterNullElems(enumList);
      AStyledElement test2 = createNewChildren(child, (List<AStyledElement>) enumList);
      AStyledDocumentHelper.AStyledElementList test = new AStyledDocumentHelper.AStyledElementList();
      test.add(test2);
      return test;
    }
    else if (isLinebreak(child)) {
      AStyledDocumentHelper.AStyledElementList test = new AStyledDocumentHelper.AStyledElementList();
      test.add(child);
      return test;
    }

    if (!(child instanceof APlainTextElement) && !isNoCharacterFormatting(child)) {
      AStyledElement[] children = child.getChildren();
      for (AStyledElement elem : children) {
        AStyledDocumentHelper.AStyledElementList stat = handleEnumChildren(
            elem, m_currentEnumerationType);
        if (stat != null) {
          for (AStyledElement elem2 : stat) {
            enumList.add(elem2);
          }
        }
      }
      AStyledDocumentHelper.AStyledElementList filtered = filterNullElems(enumList);
      AStyledDocumentHelper.AStyledElementList test = new AStyledDocumentHelper.AStyledElementList();
      test.add(createNewChildren(child, filtered));
      return test;
    }
    // plaintext or leaf
    else {
      // check the plaintext
      if (child instanceof APlainTextElement) {
        APlainTextElement pt = (APlainTextElement) child;
        String enumEntry = pt.getText();

        if (isEmpty(enumEntry)) {
          return null;
        }

        //split the enums
        String[] split;
        Pattern pattern = null;
        if (enumerationType == AEnumerationElement.AEnumerationType.UNORDERED) {
          pattern = UNORDERED_PATTERN;
        }
        else if (enumerationType == AEnumerationElement.AEnumerationType.ORDERED) {
          pattern = ORDERED_PATTERN;
          // e. g. 1. , 2. ,, 2. 3. 4. 5.
        }
        if (pattern != null) {
          String regex;
          // Text that starts with optional whitespace and "\r\n" and holds a marker on that line:
          // everything up to and including the marker is cut away, and each remaining part gets a
          // leading "\r\n", which checkEnumerations turns into a paragraph. Example (unordered):
          // "\r\n * Item" gives the one piece "\r\nItem". Without DOTALL, ".*" does not cross line
          // ends.
          if (enumEntry.matches("\\s*" + "\r\n" + ".*" + pattern +
              ".*")) {
            regex = "\\s*" + "\r\n" + ".*" + pattern;
            split = enumEntry.split(regex);
            split = removeEmptyStrings(split);
            for (String sp : split) {
              enumList.add(new APlainTextElement("\r\n" + sp));
            }
          }
          else if (enumEntry.matches(".*" + "\r\n" +
              "\\s*" + pattern)) {
            split = enumEntry.split("\r\n" + "\\s*" + pattern);
            split = removeEmptyStrings(split);
            for (String sp : split) {
              enumList.add(new APlainTextElement(sp + "\r\n"));
            }
          }
          else {
            // Otherwise the text is split at each asterisk, for either enumeration type, and each
            // part loses a leading or trailing "\r\n"; for example, "a*b" gives "a" and "b".
            split = enumEntry.split("\\* ".trim());
            split = removeEmptyStrings(split);
            for (String sp : split) {
              sp = removeTrailingNewLine(removeLeadingNewline(sp));
              enumList.add(new APlainTextElement(sp));
            }
          }

        }
        else {
          throw new IllegalArgumentException("wrong AEnumerationType");
        }
      }
    }
    return enumList;
  }

  /**
   * Drops null and zero-length strings, such as the leading "" that String.split yields when the
   * text starts with a separator.
   */
  private static String[] removeEmptyStrings(String[] split) {
    List<String> strings = new ArrayList<String>(split.length);
    for (String string : split) {
      if (string != null && string.length() != 0) {
        strings.add(string);
      }
    }
    return strings.toArray(new String[0]);
  }

  /**
   * Returns a new list without null entries; the order of the rest is kept.
   */
  private static AStyledDocumentHelper.AStyledElementList filterNullElems(AStyledDocumentHelper.AStyledElementList list) {
    AStyledDocumentHelper.AStyledElementList newAList = new AStyledDocumentHelper.AStyledElementList(list.size());
    for (AStyledElement next : list) {
      if (next == null) {
        continue;
      }
      newAList.add(next);
    }
    return newAList;
  }

  /**
   * Places the new text that matching left unplaced. If the match collapsed to one plaintext leaf,
   * the left text, the leaf and the right text are joined and placed at the deepest node on the
   * last-child path (see setDeepestInnerNode), and the leftover fields of result are cleared. If
   * nothing matched, the leftovers replace the children at the tree's first fork, or become a lone
   * plaintext leaf for a leaf tree; otherwise any leftovers are added around the children at the
   * first fork of the new tree.
   */
  private static AStyledElement checkForRemainingPlainText(AStyledElement originTree,
      APlaintextInfo result) {
    if (result.m_newTree instanceof APlainTextElement) {
      APlainTextElement plaintext = (APlainTextElement) result.m_newTree;
      // add leftover first&last
      result.m_newTree = setDeepestInnerNode(
          new APlainTextElement(result.m_notUsedTextLeft + plaintext.getText() +
                                result.m_remainingTextRight),
          originTree);
      result.m_notUsedTextLeft = "";
      result.m_remainingTextRight = "";
      return result.m_newTree;
    }
    // the intersection contains no text
    else if (result.m_newTree == null) {
      result.m_newTree = replaceChildrenOfFirstFork(originTree, createList(new APlainTextElement(
          result.m_notUsedTextLeft + result.m_remainingTextRight)));
      if (result.m_newTree == null) {
        result.m_newTree = createSimpleTree(result.m_notUsedTextLeft + result.m_remainingTextRight);
      }
      return result.m_newTree;
    }
    if (isEmpty(result.m_notUsedTextLeft) && isEmpty(result.m_remainingTextRight)) {
      return result.m_newTree;
    }
    else {
      return addNewChildrenToFirstFork(result.m_newTree, result);
    }
  }

  /**
   The main algorithm for comparison of two
   plaintext nodes and building the new tree

   return the number of elements, which are contained in the new tree
   */
  private APlaintextInfo replaceByPlainTextAux(AStyledElement element, final String newText,
      final String oldText) {
    // Matches newText, the part of the new text not yet placed, against element, with oldText
    // being the old plain text from this element onwards. The result's quality sums the matched
    // characters; its tree is the rebuilt element, or null when nothing matched; its left text is
    // new text before the match, and its right text is what later siblings must still place. A
    // subtree whose whole text occurs in newText is kept as it is; otherwise its children are
    // matched left to right, each receiving the right text of the child before.
    int index = -1;
    String leftSide = "";
    String rightSide = "";
    int quality = 0;
    // The default result means no match: no tree, quality 0, and the whole newText handed on to
    // the right.
    APlaintextInfo result = new APlaintextInfo(quality, null, leftSide, newText);
    String intersection = getPlainText(element);

    // no change for non-character-formatting elements
    if (isNoCharacterFormatting(element)) {
      // Breaks and soft hyphens match nothing but are kept, and they pass the whole newText on.
      result = new APlaintextInfo(0, element, leftSide, newText);
      return result;
    }

    // -200 tells the parent loop that the new text ran out before this element; the parent stops
    // there and drops this sibling and every later one.
    if (isEmpty(newText)) {
      result = new APlaintextInfo(-200, null, "", "");
    }
    // the intersection is the whole new text
    else if (intersection.equals(newText)) {
      // Both leftovers are empty here, since leftSide and rightSide still hold "".
      result = new APlaintextInfo(intersection.length(), element, rightSide, leftSide);
    }
    else {
      // Trim mode with a leaf longer than what is left: each of the leaf's characters found in the
      // remaining new text is appended and the text after it kept, stopping at the first one not
      // found; the soft assertion expects each character at index 0. Example: leaf "Hello" with
      // newText "Hel": H, e and l are found and cut off, the second l is not found in "", so the
      // leaf becomes "Hel" with quality 3 and no leftovers.
      if (m_trim && element instanceof APlainTextElement) {
        final String text = ((APlainTextElement) element).getText();
        if (text.length() > newText.length() && newText.length() != 0) {
          final String[] splitted = toStringArray(text);
          final StringBuilder builder = new StringBuilder();
          String rightSide1 = newText;
          for (String s : splitted) {
            index = findSubstring(rightSide1, s, index);
            if (index < 0) {
              break;
            }
            ADebug.SoftAssert(index == 0, String.valueOf(index));
            builder.append(s);
            rightSide1 = rightSide1.substring(index + 1);
          }
          result = new APlaintextInfo(builder.length(), new APlainTextElement(builder.toString()), "", "");
          return result;
        }
      }
      // findHighestQuality picks an occurrence of this element's text in newText; the match is
      // used when the quality is non-negative and the index is real. Example: newText "xab",
      // element text "ab", old text "ab cd": the match at 1 scores 3 and the no-match candidate
      // scores 4, so index is 1, quality 2, leftSide "x" and rightSide "".
      AMatchQuality intermediateResult = findHighestQuality(newText, intersection, oldText);
      if (intermediateResult.m_quality >= 0 && (intermediateResult.m_index != NOMATCH_INDEX)) {
        ADebug.Assert(intermediateResult.m_index >= 0);

        index = intermediateResult.m_index;
        quality = intersection.length();
        rightSide = newText.substring(index + intersection.length());
        leftSide = newText.substring(0, index);
      }

      // intersection != inputstring
      if (isLeaf(element)) {
        if (index >= 0) {
          ADebug.Assert(quality >= 0);
          result = new APlaintextInfo(quality, element, leftSide, rightSide);
        }

        return result;
      }

      if (index < 0) {
        String remainingNewText = newText;
        String remainingOldText = oldText;

        AStyledElement[] children = element.getChildren();
        APlaintextInfo[] children_metrics = new APlaintextInfo[children.length];
        AStyledElement child;
        for (int i = 0; i < children.length; i++) {
          child = children[i];

          if (isNoCharacterFormatting(child) && (i + 1 < children.length)) {
            APlaintextInfo childResult = replaceByPlainTextAux(children[i + 1], remainingNewText,
                remainingOldText);
            // The break's own text, left of the sibling, is kept by the break itself; a break
            // whose text is gone from there is dropped.
            String leftText = childResult.m_notUsedTextLeft;
            boolean keepBreak = leftText != null && leftText.endsWith(getPlainText(child));
            if (keepBreak) {
              leftText = leftText.substring(0, leftText.length() - getPlainText(child).length());
            }
            children_metrics[i] = new APlaintextInfo(
                childResult.m_quality,
                keepBreak ? new AContainerElement(child, childResult.m_newTree) : childResult.m_newTree,
                leftText,
                childResult.m_remainingTextRight
                );
            // The pair is then stored as one child at i, with an empty container at i+1, so
            // computeNewChildren sees the break and its sibling as one original child and the i+1
            // slot as an already matched empty container.
            children[i] = new AContainerElement(children[i], children[i + 1]);
            children[i + 1] = new AContainerElement();
            children_metrics[i + 1] = new APlaintextInfo(0, new AContainerElement(), "", "");
          }
          else {
            children_metrics[i] = replaceByPlainTextAux(child, remainingNewText,
                remainingOldText);
          }
          if (children_metrics[i].m_quality == -200) { // correct the incorrect intersection
            // Only the children handled before the new text ran out stay in the metrics, so
            // computeNewChildren drops this child and every child after it.
            APlaintextInfo[] t = new APlaintextInfo[i];
            System.arraycopy(children_metrics, 0, t, 0, i);
            children_metrics = t;
            break;
          }

          // search for the next substring
          remainingNewText = children_metrics[i].m_remainingTextRight;
          // The old text is advanced past this child's text, searched from its start, so the next
          // child's match is scored against the old text that follows it.
          String childText = getPlainText(child);
          if (!childText.equals(intersection)) {
            int intersectIndex = findSubstring(remainingOldText, childText, 0);
            remainingOldText = remainingOldText.substring(
                intersectIndex + childText.length());
          }
          else {
            // only the first element should match!
            ADebug.Assert(children.length == 1);
          }
          quality += children_metrics[i].m_quality;
          // Skips the sibling that was matched together with the break above.
          if (isNoCharacterFormatting(child) && (i + 1 < children.length)) {
            i++;
          }
        }
        // Only a node with at least one matched character is rebuilt; otherwise it reports no
        // match and passes newText on unchanged. The left text of the first child and the right
        // text of the last are read after computeNewChildren, which may clear them while repairing
        // an invalid element.
        if (quality > 0) {
          AStyledElement newnode = createNewChildren(element, computeNewChildren(children,
              children_metrics, element));
          String rightsideNotUsed = children_metrics[children_metrics.length - 1].
              m_remainingTextRight;
          result = new APlaintextInfo(quality, newnode, children_metrics[0].m_notUsedTextLeft,
                                      rightsideNotUsed);
        }
        return result;
      }
      else {
        // The whole subtree's text occurs in newText, so the subtree is kept unchanged, with the
        // text around the match as leftovers.
        ADebug.Assert(quality >= 0);
        result = new APlaintextInfo(quality, element, leftSide, rightSide);
        return result;
      }
    }
    return result;
  }

  /**
   * One string per char for the trim-mode prefix walk; a surrogate pair yields two strings.
   */
  private static String[] toStringArray(String text) {
    final char[] chars = text.toCharArray();
    String[] result = new String[chars.length];
    for (int i = 0; i < chars.length; i++) {
      char aChar = chars[i];
      result[i] = Character.toString(aChar);
    }
    return result;
  }

  /**
   Remember that first matches are used
   */
  private static AMatchQuality findHighestQuality(String newText, String intersection, String oldText) {
    // Scores every non-overlapping occurrence of intersection in newText, where lower is better:
    // the score is the Levenshtein distance between the old text after the element's text and the
    // new text after the occurrence, or 0 when they are equal. A first occurrence after which the
    // old text is used up but new text remains scores 0 and ends the search. After the last
    // occurrence, a NOMATCH_INDEX candidate scored on the whole texts is added, so the caller may
    // descend into children instead. No occurrence, or an empty intersection, gives index -1 and
    // quality -1.
    if (isEmpty(intersection)) {
      return new AMatchQuality(-1, -1);
    }
    boolean test = true;

    int offset = -1;
    boolean once = false;
    List<AMatchQuality> matches = new ArrayList<AMatchQuality>();
    boolean first = true;
    while (test) {
      offset = findSubstring(newText, intersection, offset);
      if (offset >= 0) {
        once = true;
        int index = offset + intersection.length();
        String finalRightSide = newText.substring(index);
        // The old-text position is always the first occurrence, so finalLeftSide is the same for
        // every candidate.
        int pos = findSubstring(oldText, intersection, 0);
        String finalLeftSide = oldText.substring( pos + intersection.length());
        int newQuality;
        if (isEmpty(finalLeftSide) && !isEmpty(finalRightSide) && first) {
          // first match ends the old text: take it and stop searching
          newQuality = AMatchQuality.BEST_QUALITY;
          test = false;
        }
        else {
          newQuality = getQualityForRemainingStyledtext(finalLeftSide, finalRightSide);
        }
        matches.add(new AMatchQuality(offset, newQuality));
        offset = index;
        first = false;
      }
      else {
        test = false;
        if (once) {
          matches.add(new AMatchQuality(NOMATCH_INDEX,
                                        getQualityForRemainingStyledtext(newText, oldText)));
        }
      }
    }

    AMatchQuality s = getBestMatch(matches);
    if (s == null) {
      s = new AMatchQuality(-1, -1);
    }
    return s;
  }

  /**
   * The lowest quality wins; on a tie the earlier candidate stays, so earlier occurrences are
   * preferred.
   */
  private static AMatchQuality getBestMatch(List<AMatchQuality> matches) {
    if (matches == null || matches.isEmpty()) {
      return null;
    }
    AMatchQuality result = matches.get(0);
    for (int i = 1; i < matches.size(); i++) {
      AMatchQuality m = matches.get(i);
      if (m.m_quality < result.m_quality) {
        result = m;
      }
    }
    return result;
  }

  /**
   * A candidate position in the new text (or NOMATCH_INDEX, or -1 for none) with its score, where
   * 0 is best and larger values are worse.
   */
  private static final class AMatchQuality {
    final int m_index;
    final int m_quality;
    private static final int BEST_QUALITY = 0;
    private static final int WORST_QUALITY = -200;

    public AMatchQuality(int index, int quality) {
      super();
      m_index = index;
      m_quality = quality;
    }

    public String toString() {
      return "index: " + m_index + " quality: " + m_quality;
    }
  }

  /**
   The less levenshtein distance, the better is the quality
   */
  private static int getQualityForRemainingStyledtext(String leftSide, String rightSide) {
    // Equal strings score 0 without building the distance table.
    if (leftSide.equals(rightSide)) {
      return AMatchQuality.BEST_QUALITY;
    }
    return getLevenshteinDistance(leftSide, rightSide);
  }

  /**
   * Computes the Levenshtein distance of two strings.
   * @param word_1 String 1
   * @param word_2 String 2
   * @return the minimal number of edit operations, which transform word_1 into word_2
   */
  private static int getLevenshteinDistance(String word_1, String word_2) {

    int n = word_1.length();
    int m = word_2.length();

    if (n == 0) {
      return m;
    }
    if (m == 0) {
      return n;
    }

    // Full table of (n+1) by (m+1) cells, so memory grows with the product of both lengths; cell
    // d[i][j] is the distance between the first i chars of word_1 and the first j chars of word_2.
    // Example: "ab" and "ac" give 1.
    int[][] d = new int[n + 1][m + 1];
    for (int i = 0; i <= n; i++) {
      d[i][0] = i;
    }

    for (int j = 0; j <= m; j++) {
      d[0][j] = j;
    }

    for (int i = 1; i <= n; i++) {
      char s_i = word_1.charAt(i - 1);

      for (int j = 1; j <= m; j++) {

        char t_j = word_2.charAt(j - 1);

        int cost;
        if (s_i == t_j) {
          cost = 0;
        }
        else {
          cost = 1;
        }

        // Takes the cheapest of a deletion, an insertion, or a substitution or match from the
        // three neighbouring cells.
        d[i][j] = min(d[i - 1][j] + 1, d[i][j - 1] + 1, d[i - 1][j - 1] + cost);

      }

    }

    return d[n][m];

  }

  private static int min(int a, int b, int c) {
    int tmp = a;

    if (b < tmp) {
      tmp = b;
    }

    if (c < tmp) {
      tmp = c;
    }

    return tmp;
  }

  /**
   * Builds the new child list from the per-child match results. A matched child is added with its
   * new tree, preceded by its left text as a plain leaf when it is not the first child. An
   * unmatched child between others is replaced by the left text of the next child, kept in the
   * unmatched child's formatting; an unmatched last child is kept and marked invalid so it can
   * receive text later. Example: children "Hello " and "world" with new text "Hi world": "Hello "
   * matches nothing and "world" matches with left text "Hi ", so the result is the plain leaf "Hi
   * " and then "world".
   */
  private List<AStyledElement> computeNewChildren(AStyledElement[] originChildren,
                                                               APlaintextInfo[] children_metrics, AStyledElement element) {
    ArrayList<AStyledElement> childs = new ArrayList<AStyledElement>();
    for (int i = 0; i < children_metrics.length; i++) {
      APlaintextInfo metrics = children_metrics[i];
      if (metrics == null) {
        return childs;
      }
      // child has not changed
      if (metrics.m_newTree == null) {
        // In trim mode the first unmatched child ends the list, which is where the trimmed tree is
        // cut.
        if (m_trim) {
          return childs;
        }
        // paragraphelement or empty plaintext or leaf without any text
        if ((i == children_metrics.length - 1) && (i != 0)) {
          if (!m_invalid) {
            // The helper "\r\n" leaf of a paragraph is dropped instead; any other last child is
            // kept with "" registered as its replacement text until a repair supplies real text.
            if (!isParamHelper(element, originChildren, i)) {
              setInvalid(originChildren[i]);
              setTextForReplace(m_invalidElem, "");
              childs.add(originChildren[i]);
            }
          }
          else {
            ADebug.SoftAssert(false,
            "an invalid elem has not cleaned up before!");
          }
        }
        else if ( (i == children_metrics.length - 1) && (i == 0)) {
          // maybe invalid
          // scenario: <flowelem><paragraph>missing</paragraph><paragraph>so far missing</paragraph></flowelements>
          if (m_invalid) {
            // A previously marked element first takes its text from these metrics; the newly
            // marked only child is left without text until a later repairInvalidLeaf call.
            repairInvalidLeaf(element, children_metrics);

            clearInvalidElem();
            setInvalid(originChildren[i]);
            childs.add(originChildren[i]);
          }
          else {
            setInvalid(originChildren[i]);
            setTextForReplace(m_invalidElem, "");
            childs.add(originChildren[i]);
          }
        }
        else {
          // add the new text in the next intersection
          APlaintextInfo childMetrics = children_metrics[i + 1];
          String leftChildNotUsed = childMetrics.m_notUsedTextLeft;
          // Cleared so the next child does not emit the same text again.
          childMetrics.m_notUsedTextLeft = "";
          if (!isEmpty(leftChildNotUsed)) {
            // make it peristent
            if (originChildren[i] instanceof APlainTextElement) {
              childs.add(new APlainTextElement(leftChildNotUsed));
            }
            else {
              // A formatted child keeps its formatting path, with the text put at its first fork
              // by createDeepNewNode.
              childs.add(createDeepNewNode(originChildren[i], createList(
                  new APlainTextElement(leftChildNotUsed))));
            }
          }
        }
      }
      // child has changed
      else if (isEmpty(metrics.m_notUsedTextLeft)) {
        // no leftside, just add the child without changing text
        // repair it, because we have a new intersection
        if (i == 0 && repairInvalidLeaf(element, children_metrics)) {
          ADebug.Assert(!m_trim);
          childs.add(metrics.m_newTree);
          clearInvalidElem();
        }
        // or just add the old child with the new text
        else {
          childs.add(metrics.m_newTree);
        }
      }
      else { // child has changed and has a leftside
        // The left text of a later child goes in front of it as a plain leaf, except in trim mode;
        // the first child's left text is instead reported upwards by replaceByPlainTextAux.
        if (i != 0) {
          if (!m_trim) {
          childs.add(new APlainTextElement(metrics.m_notUsedTextLeft));}
          // plaintext or paragraph or APlainTextChild or character-format stuff
          childs.add(metrics.m_newTree);
        }
        // repair it, because we have a new intersection
        else if (repairInvalidLeaf(element, children_metrics)) {
          childs.add(metrics.m_newTree);
          clearInvalidElem();
        }
        else {
          // or just add the old child with the new text
          childs.add(metrics.m_newTree);
        }
      }
    }
    return childs;
  }

  /**
   * Recognises the "\r\n" leaf that addParagraphHelperElements appends to a paragraph.
   */
  private static boolean isParamHelper(AStyledElement parent, AStyledElement[] originChildren, int i) {
    return parent instanceof AParagraphElement
        && originChildren[i] instanceof APlainTextElement
        && ( (APlainTextElement) originChildren[i]).getText().equals("\r\n");
  }

  /**
   * Empty text, or text made only of "\r\n" pairs, yields a single "\r\n"; otherwise split drops
   * trailing empty parts, so "\r\na" gives "" and "a", but "a\r\n" gives only "a".
   */
  private static String[] getParagraphs(String text) {
    if (isEmpty(text.replaceAll("\r\n", ""))) {
      return new String[] {"\r\n"};
    }
    return text.split("\r\n");
  }

  /**
   for nodes with no children or removed first or last
   REMEMBER that the oldTree has changed
   but not the old plaintext!
   plaintextToReplace(leaf) = intersection of plaintext and searchString
   */
  private void setTextForReplace(AStyledElement leaf, String plaintextToReplace) {
    // A later call for the same element replaces the earlier text.
    m_plaintextsToReplace.put(leaf, plaintextToReplace);
  }

  /**
   * Applies the replacement texts gathered in m_plaintextsToReplace: a registered plaintext leaf
   * or break becomes a plaintext leaf with the stored text, and any other registered node keeps
   * its formatting path with that text at its first fork. Each entry is removed once used, and the
   * walk does not descend below a replaced node.
   */
  private AStyledElement replacePlaintextNodes(AStyledElement element) {
    if (m_plaintextsToReplace.containsKey(element)) {
      APlainTextElement plaintext = new APlainTextElement(m_plaintextsToReplace.
          get(element));
      m_plaintextsToReplace.remove(element);
      if (element instanceof APlainTextElement) {
        return plaintext;
      }
      else if (isNoCharacterFormatting(element)) {
        return plaintext;
      }
      else {
        return createDeepNewNode(element, createList(plaintext));
      }
    }
    AStyledElement[] children = element.getChildren();
    if (children.length == 0) {
      return element;
    }
    List<AStyledElement> newChildren = new ArrayList<AStyledElement>(children.length);
    for (AStyledElement child : children) {
      newChildren.add(replacePlaintextNodes(child));
    }
    return createNewChildren(element, newChildren);
  }

  /**
   * Replaces every plaintext leaf with a container holding one leaf per word from splitIntoWords,
   * so matching can keep or drop single words; an empty leaf becomes an empty container.
   */
  private AStyledElement splitPlaintextElements(AStyledElement tmp) {
    AStyledElement[] children = tmp.getChildren();

    AStyledDocumentHelper.AStyledElementList newChildren = new AStyledDocumentHelper.AStyledElementList();
    if (tmp instanceof APlainTextElement) {
      // split plaintext node
      final String text = ((APlainTextElement) tmp).getText();

      final AStyledDocumentHelper.AStyledElementList list = new AStyledDocumentHelper.AStyledElementList();
      List<String> strings = splitIntoWords(text);

      for (String str : strings) {
        list.add(new APlainTextElement(str));
      }

      tmp = createNewChildren(new AContainerElement(), list);
      return tmp;
    }

    for (AStyledElement child : children) {
      newChildren.add(splitPlaintextElements(child));
    }
    return createNewChildren(tmp, newChildren);
  }

  /**
   * Tokens are words and single delimiter characters; a blank token is joined onto the token
   * before it, unless switch_blanks is set or it is the first token. Example: "Hi there." gives
   * "Hi ", "there", "." normally, and "Hi", " ", "there", "." with switch_blanks.
   */
  private List<String> splitIntoWords(String text) {
    List<String> strings = new ArrayList<String>();

    int index = 0;
    StringTokenizer st = new StringTokenizer(text, m_delimiter, true); // return delimiters too
    while (st.hasMoreElements()) {
      String nextToken = st.nextToken();
      if (isBlank(nextToken) && !switch_blanks && (index > 0)) {
        String lastToken = strings.get(index - 1);
        strings.set(index - 1, lastToken + nextToken);
      }
      else {
        strings.add(nextToken);
        index++;
      }
    }
    return strings;
  }

  private static boolean isBlank(String nextToken) {
    return nextToken.equals(BLANK_V_1) || nextToken.equals(BLANK_V_2);
  }

  private static String cleanText(AStyledElement nearestElem, String text) {
    String leadingBackSlash = "";
    String trim = getPlainText(nearestElem);
    Pattern pattern = Pattern.compile("^" + "\\W" + ".*", Pattern.DOTALL);
    if (pattern.matcher(trim).matches()) {
      leadingBackSlash = "\\";
    }
    return text.replaceFirst(leadingBackSlash + trim, "");
  }

  /**
   * @return true, if invalid leaf can be repaired
   */
  private boolean repairInvalidLeaf(AStyledElement newTree, APlaintextInfo... remaining) {
    // Gives the pending invalid element the new text around it: if the child holding it in newTree
    // has a right sibling in remaining, that sibling's left text is used, otherwise the last
    // entry's right text; the used text is cleared in remaining so it is not placed twice.
    // Example: an invalid element in child 1, with remaining[2] holding left text "new ", stores
    // "new " for it.
    if (m_invalidElem == null) {
      return false;
    }
    int invalidLeafIndex = findInvalidLeafIndex(newTree);
    // has right brother
    if (invalidLeafIndex + 1 < remaining.length) {
      String rightNotUsed = remaining[invalidLeafIndex + 1].
          m_notUsedTextLeft;
      setTextForReplace(m_invalidElem, rightNotUsed);
      remaining[invalidLeafIndex + 1].m_notUsedTextLeft = "";
      return true;
    }
    // has right pedant
    else{
      String remainingTextRight = remaining[remaining.length - 1].m_remainingTextRight;
      setTextForReplace(m_invalidElem, remainingTextRight);
      remaining[remaining.length - 1].m_remainingTextRight = "";
    }
    return true;
  }

  /**
   Returns the index of the child containing the invalid element, NOMATCH_INDEX if the
   tree itself is the invalid element, otherwise -1.
   */
  private int findInvalidLeafIndex(AStyledElement tree) {
    final AStyledElement[] children = tree.getChildren();
    int result = -1;

    if (m_invalidElem == null) {
      return -1;
    }
    else if (isInvalid(tree)) {
      return NOMATCH_INDEX;
    }
    else if (isLeaf(tree)) {
      return -1; 
    }
    else {

      // Only the index of the direct child is returned; the search is depth-first, using identity
      // comparison through isInvalid.
      for (int i = 0; i < children.length; i++) {
        AStyledElement child = children[i];
        int invalidLeafIndex = findInvalidLeafIndex(child);

        if ((invalidLeafIndex == NOMATCH_INDEX) ||
            (invalidLeafIndex > -1)) {
          return i;
        }
      }
    }
    return result;
  }

  /**
   * Creates a copy of the baseElement and adds/replaces the children
   */
  private static AStyledElement createNewChildren(final AStyledElement baseElement, List<AStyledElement> newChildren) {
    return AStyledDocumentHelper.replaceChildren(baseElement, new AStyledDocumentHelper.AStyledElementList(newChildren));
  }

  /**
   * Same as replaceChildrenOfFirstFork, so a leaf node gives null.
   */
  private static AStyledElement createDeepNewNode(AStyledElement node,
                                                 AStyledDocumentHelper.AStyledElementList elems) {
    return replaceChildrenOfFirstFork(node, elems);
  }

  /**
   * Follows first children through single-child nodes to the first fork or leaf. A plaintext leaf
   * there becomes left text + its own text + right text; otherwise the left text, when not empty,
   * is put before the existing children and the right text after them, with the right leaf added
   * even when it is empty. Each node on the path above is rebuilt with just that one child.
   */
  private static AStyledElement addNewChildrenToFirstFork(AStyledElement node,
                                                         APlaintextInfo intersectResult) {
    AStyledElement[] children = node.getChildren();
    AStyledDocumentHelper.AStyledElementList newchildren = new AStyledDocumentHelper.AStyledElementList();
    if (isFork(node) || isLeaf(node)) {
      if (node instanceof APlainTextElement) {
        APlainTextElement leaf = (APlainTextElement) node;
        String newLeafText = "";
        if (!isEmpty(intersectResult.m_notUsedTextLeft)) {
          newLeafText = intersectResult.m_notUsedTextLeft;
        }
        newLeafText += leaf.getText();
        if (!isEmpty(intersectResult.m_remainingTextRight)) {
          newLeafText = newLeafText + intersectResult.m_remainingTextRight;
        }
        return new APlainTextElement(newLeafText);
      }
      else {
        // create new children, where a new plaintext is added to the plaintext nodes
        if (!isEmpty(intersectResult.m_notUsedTextLeft)) {
          newchildren.add(new APlainTextElement(intersectResult.m_notUsedTextLeft));
        }
        for (AStyledElement aStyledElement : children) {
          newchildren.add(aStyledElement);
        }
        newchildren.add(new APlainTextElement(intersectResult.m_remainingTextRight));

        node = AStyledDocumentHelper.replaceChildren(node, newchildren);
        return node;
      }
    }
    else {
      // not fork, not leaf
      AStyledElement child = addNewChildrenToFirstFork(children[0], intersectResult);
      return AStyledDocumentHelper.replaceChildren(node, createList(child));
    }
  }

  /**
   * Puts newMiddle as the children of the first node with two or more children, reached through
   * single children; when the single-child path ends at a leaf, newMiddle replaces the children of
   * the node just above it. A leaf passed in directly yields null. Example: Bold("x") with
   * newMiddle ["y"] gives Bold("y").
   */
  private static AStyledElement replaceChildrenOfFirstFork(AStyledElement newTree,
                                                          AStyledDocumentHelper.AStyledElementList newMiddle) {
    AStyledElement[] children = newTree.getChildren();

    if (isLeaf(newTree)) {
      return null;
    }
    if (isFork(newTree)) {
      return AStyledDocumentHelper.replaceChildren(newTree, newMiddle);
    }
    // not fork, not leaf
    AStyledElement child = replaceChildrenOfFirstFork(children[0], newMiddle);
    if (child == null) {
      return AStyledDocumentHelper.replaceChildren(newTree, newMiddle);
    }
    
    AStyledDocumentHelper.AStyledElementList newnewnewMiddle = new AStyledDocumentHelper.AStyledElementList();

    final AStyledElement[] grandchildren = child.getChildren();
    newnewnewMiddle.addAll(Arrays.asList(grandchildren));
    newnewnewMiddle.set(grandchildren.length - 1, child); // child has changed
    
    return AStyledDocumentHelper.replaceChildren(newTree, newnewnewMiddle);
  }

  /**
   * Follows last children down to the lowest inner node, makes node its only child, and rebuilds
   * every ancestor with just that one path, so all other siblings are dropped. Example:
   * P(Bold("a"), Italic("b")) with node "xyz" gives P(Italic("xyz")); a leaf oldTree returns node
   * itself.
   */
  private static AStyledElement setDeepestInnerNode(AStyledElement node,
                                               AStyledElement oldTree) {
    AStyledElement[] children = oldTree.getChildren();

    if (isLeaf(oldTree)) {
      return node;
    }
    // not fork, not leaf
    AStyledElement child = setDeepestInnerNode(node, children[children.length - 1]);
    // difference paragraph and plaintext
    if (child == node) { // true, if fork or leaf
      AStyledDocumentHelper.AStyledElementList newMiddle = new AStyledDocumentHelper.AStyledElementList();
      newMiddle.add(node);

      return AStyledDocumentHelper.replaceChildren(oldTree, newMiddle);
    }
    else {
      AStyledDocumentHelper.AStyledElementList newMiddle = new AStyledDocumentHelper.AStyledElementList();
      newMiddle.add(child);
      return AStyledDocumentHelper.replaceChildren(oldTree, newMiddle);
    }
  }

  private static AStyledDocumentHelper.AStyledElementList createList(AStyledElement... newchildren) {
    AStyledDocumentHelper.AStyledElementList children = new AStyledDocumentHelper.AStyledElementList();
    for (AStyledElement aStyledElement : newchildren) {
      children.add(aStyledElement);
    }
    return children;
  }

  /**
   * indexOf treats a negative offset as 0, so the searches that start from -1 begin at index 0.
   */
  private static int findSubstring(String intersection, String searchString,
                                  int offset) {
    return intersection.indexOf(searchString, offset);
  }

  private static boolean isLeaf(AStyledElement node) {
    return node.getChildren().length == 0;
  }

  /**
   * A fork has two or more children; the first-fork helpers pass through nodes that have exactly
   * one child.
   */
  private static boolean isFork(AStyledElement node) {
    return node.getChildren().length > 1;
  }

  /**
   * Compares by identity, not by equals.
   */
  private boolean isInvalid(AStyledElement node) {
    return m_invalidElem == node;
  }

  /**
   * Whitespace counts as non-empty; callers trim first where blank text should count as empty.
   */
  private static boolean isEmpty(String plainText) {
    return plainText == null || plainText.length() == 0 ;
  }

  private static String getPlainText(AStyledElement node) {
    return node.getSubTreeAsString();
  }

  /**
   * Only the first element is kept until clearInvalidElem runs; later calls are ignored.
   */
  private void setInvalid(AStyledElement invalidElem) {
    if (m_invalid) {
      return;
    }
    m_invalid = true;
    m_invalidElem = invalidElem;
  }

  private void clearInvalidElem() {
    m_invalid = false;
    m_invalidElem = null;
  }

  /**
   * Outcome of matching one subtree: m_quality is the number of matched characters (-200 when the
   * new text was already used up), and m_newTree is the rebuilt subtree, or null if nothing
   * matched. m_notUsedTextLeft is new text before the match that is still to be placed, and
   * m_remainingTextRight is the new text after it, left for later siblings. The two text fields
   * are mutable because computeNewChildren and repairInvalidLeaf hand text on by clearing them.
   */
  private static final class APlaintextInfo {
    final int m_quality;
    AStyledElement m_newTree;
    String m_notUsedTextLeft;
    String m_remainingTextRight;

    private APlaintextInfo(final int quality, AStyledElement newTree, String leftSideNew,
                           String rightSideNew) {
      m_quality = quality;
      m_newTree = newTree;
      m_notUsedTextLeft = leftSideNew;
      m_remainingTextRight = rightSideNew;
    }

    public String toString() {
      return m_newTree != null ? m_newTree.getSubTreeAsString() : "null";
    }
  }

  /**
   * Package-visible summary of the current switch values as an HTML fragment.
   */
  String getSwitches() {
    StringBuilder sb = new StringBuilder();
    sb.append("<h2>SWITCHES:</h2>").
      append("<h3><br>").append("blanks: ").append(switch_blanks).
        append("<br>").append("split: ").append(SWITCH_SPLIT).
        append("<br>").append("enumerationHelper: ").append(switch_enum_helper).
        append("<br>").append("paragraphHelper: ").append(switch_paragraph_helper).
        append("<br>").append("deleteMatchedText: ").append(SWITCH_DELETE_MATCHED_TEXT).
        append("<br>").append("lowerFinalCheck: ").append(switch_lower_final_check).
      append("</h3>");
    return sb.toString();
  }

}
