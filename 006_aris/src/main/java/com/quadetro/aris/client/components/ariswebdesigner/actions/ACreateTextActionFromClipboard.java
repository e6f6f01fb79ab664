/*
 * Fills a newly created text occurrence with the clipboard's contents. HTML on the clipboard is
 * cleaned up, turned into a styled document and applied with rename. Plain text becomes the
 * occurrence's initial name as it stands. An empty clipboard, or HTML that fails to read or parse,
 * falls back to a localized default name.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.datatypes.styledtext.visitors.ASimplifier;
import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.utils.text.ATextHelper;

import java.io.IOException;

import javax.swing.text.BadLocationException;

public class ACreateTextActionFromClipboard extends ACreateTextAction {

  public ACreateTextActionFromClipboard(AWebDesignerTabItem tabItem) {
    super(tabItem);
  }


  @Override
  protected void setInitialText(ATextOcc textOcc) {

    String textFromClipboard = APasteAction.getClipboardTextContent(true);
    if (textFromClipboard != null) {
      textFromClipboard = AHTMLEditorKit.AInsertHTMLTextAction.reduceHTMLImportString(textFromClipboard);
    }

    // The HTML branch is taken even when the first read returned null; in that case the clipboard
    // is read again with the flag set to false.
    if (APasteAction.isHTMLTextInClipboard()) {
      try {
        if (textFromClipboard == null) {
          textFromClipboard = APasteAction.getClipboardTextContent(false);
        }
        // Any "\r\n" pairs left after canonicalization are replaced by spaces before font tags are
        // converted to span tags.
        textFromClipboard = AHTMLEditorKit.AInsertHTMLTextAction.convertFontTagsToSpanTags(ATextHelper.canonicalizeNewlines(textFromClipboard)
            .replace("\r\n", " "));
        textFromClipboard = AHTMLEditorKit.AInsertHTMLTextAction.getHTMLTextWithLIFormattings(textFromClipboard);
        AStyledDocument styledDocument = AStyledDocumentHelper.createStyledDocument(textFromClipboard, null, false);
        // The paragraphs of the parsed document are normalized, and a new styled document is built
        // from its root element.
        textOcc.rename(new AStyledDocument(ASimplifier.normalizeParagraphs(styledDocument.getRootElement())));
      } catch (IOException e) {
        e.printStackTrace();
        // On a read failure the occurrence gets the localized default name.
        textOcc.setInitialName(getBundle().getString("MAINWND.DESIGNER.FreeformtextInitialName"));
      } catch (BadLocationException e) {
        e.printStackTrace();
        textOcc.setInitialName(getBundle().getString("MAINWND.DESIGNER.FreeformtextInitialName"));
      }

    } else if (textFromClipboard != null) {
      // Non-HTML text skips all HTML processing and is used as the name.
      textOcc.setInitialName(textFromClipboard);
    } else {
      textOcc.setInitialName(getBundle().getString("MAINWND.DESIGNER.FreeformtextInitialName"));
    }
  }

}
