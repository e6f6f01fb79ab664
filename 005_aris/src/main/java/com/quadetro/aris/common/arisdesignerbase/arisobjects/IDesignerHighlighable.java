package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

/**
 * Implemented by IDesignerTextOcc. Highlighting maps one AStyledDocument to another rather than to
 * plain text.
 */
public interface IDesignerHighlighable {
  /**
   * The highlighter does NOT depend on the numbers, searches for the whole expression at first and if not found for its
   * sub expressions. If the last char is a * the beginning of the word will be complete and and the last word will be
   * complete until the next whitespace (then the * will be removed ).
   */
  AStyledDocument highlight(AStyledDocument input);
}
