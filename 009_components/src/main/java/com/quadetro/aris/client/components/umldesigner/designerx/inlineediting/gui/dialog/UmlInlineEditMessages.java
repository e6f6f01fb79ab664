/*
 * Builds and shows the dialogs used during UML inline editing, with every title and text read from
 * a bundle for the given locale. Two of them take the first hint from the hint handler and show
 * the edited notation text in an info pane built by getNotationLabel. That pane is sized from the
 * first 80 characters and a counted number of lines, and the hint's span is highlighted in the
 * selection color. The confirm dialogs turn the option pane's return code into a result: TRUE,
 * FALSE or null for showDisplayOptionMsg, and a plain boolean for showOpenUmlProperties.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog;

import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHint;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.syntaxinfo.UmlNotationHintHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.properties.UmlNotationInlineEditBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Locale;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Has only static methods; each call builds its dialog from scratch and no state is kept between
 * calls.
 */
public class UmlInlineEditMessages {


   /**
    * Shows the message of the first level-2 hint above the highlighted notation, titled with the
    * finalisation error text; the assertion states that such a hint must exist when this is
    * called.
    */
   public static void showSyntaxMessageBox( final Frame parent, UmlNotationHintHandler hintHandler,
         JTextComponent textComponent,
         Locale loc ) {

      IResourceBundle bundle = UmlNotationInlineEditBundle.getBundle( loc );

      UmlNotationHint highHint = hintHandler.getFirstHint( 2 );
      ADebug.Assert( highHint != null,
            "showSyntaxMessageBox(..) wurde aufgerufen obwohl die Notation keine Syntaxfehler enthält!" );

      ALayoutablePanel pane = new ALayoutablePanel();

      AInfoPane infoPane = getNotationLabel( textComponent, highHint );

      ALabel hintLabel = new ALabel();
      hintLabel.setText( highHint.getMessage() );
      // The hint message row is added before the notation row, so it appears above the notation,
      // and both rows stretch horizontally.
      ARow row = new ARow( hintLabel, AResizing.HORIZONTAL );
      pane.add( row );
      ARow row2 = new ARow( infoPane, AResizing.HORIZONTAL );
      pane.add( row2 );

      AOptionPane.showMessageDialog( parent, pane,
            bundle.getString( "INLINEEDIT_FINIALISATION.Error.STR" ), 1 );

   }


   /**
    * Copies the component's text into a new info pane, estimates a preferred size for the pane,
    * and highlights the hint's span, moving that span to match any characters inserted into the
    * text.
    */
   private static AInfoPane getNotationLabel( JTextComponent textComponent, UmlNotationHint highHint ) {
      int linesnumber = 0;
      int lastfoundindex = 0;
      // The appended space keeps the string non-empty, so the line-counting loop runs at least
      // once and helprows is at least 1.
      String notationstring = textComponent.getText() + " ";

      // Only the first 80 characters are measured for the preferred width, so longer lines do not
      // widen the pane.
      String helpString = notationstring.substring( 0, Math.min( notationstring.length(), 80 ) );
      
      //Textlänge in dem kein /n vorkommt ermitteln (vereinfachung siehe unten)
      while ( lastfoundindex < notationstring.length() ) {

         linesnumber++;

         // Each pass counts one line and searches at most the next 80 characters for a '\n'. For
         // "ab\ncd " the first pass finds the '\n' at 2 and moves there; the second pass starts on
         // that '\n', so the index is 0, and it jumps 80 ahead, which ends the loop with 2 lines.
         int index = notationstring.substring( lastfoundindex, Math.min( notationstring.length(), lastfoundindex + 80 ) )
               .indexOf( '\n' );
         if ( index > 0 ) {
            //dies hier soll sichern das \n am ende des strings nicht dazu führen das die nextlineindex 
            //immer imdex ist                  
            lastfoundindex += index;
         } else {
            //Entspricht einfach der höchst möglichen Spaltenanzahl der Notation
            lastfoundindex += 80;
         }
      }

      // Copied into a final local so the anonymous pane subclass below can read it.
      final int helprows = linesnumber;

      AInfoPane infoPane = new AInfoPane( notationstring ) {
         public Dimension getPreferredSize() {
            Dimension dim = new Dimension();
            // The measured width has a floor of 200 before the insets are added, so a text 150
            // pixels wide still gets 200 plus the insets.
            dim.width = Math.max( ( int ) ATextHelper.getStringWidth( helpString, this.getFont() ), 200 )
                  + this.getInsets().left + this.getInsets().right;
            // A new Dimension starts at height 0, so the height is simply the line count times the
            // row height plus the vertical insets.
            dim.height = Math.max( dim.height, helprows * this.getRowHeight() + this.getInsets().top
                  + this.getInsets().bottom );
            return dim;
         }
      };

      int hightlightlength = highHint.getLength();
      int highlightcolumn = highHint.getColumn();
      // The '\n' position is taken from the text before the replacement, so it can be compared
      // with the hint column, which refers to that same unchanged text.
      int breakindex = notationstring.indexOf( '\n' );
      // Only the first '\n', and only if it is not at position 0, becomes " \n ". A highlight
      // after that '\n' moves by the two inserted characters, otherwise its length grows by them.
      if ( breakindex > 0 ) {
         //Wenn linebreak am anfang des Textes gehighlightet werden soll
         notationstring = notationstring.replaceFirst( "\n", " \n " );
         if ( highlightcolumn > breakindex ) {
            highlightcolumn += 2;
         } else {
            hightlightlength += 2;
         }
      }

      // The pane receives the text with the inserted spaces, so the adjusted column and length
      // above match its offsets.
      infoPane.setText( notationstring );

      Highlighter highlighter = infoPane.getHighlighter();

      // If the adjusted span falls outside the pane's text, the exception is printed and the pane
      // is returned without a highlight.
      try {
         highlighter.addHighlight( highlightcolumn, highlightcolumn + hightlightlength,
               new DefaultHighlighter.DefaultHighlightPainter( ALookAndFeel.getControlSelectionColor() ) );
      } catch ( BadLocationException e ) {

         e.printStackTrace();
      }
      return infoPane;
   }


   /**
    * Returns null for any return code other than 0 or 1, so callers must handle a null Boolean as
    * a third outcome.
    */
   public static Boolean showDisplayOptionMsg( Frame parent, Locale loc ) {

      IResourceBundle bundle = UmlNotationInlineEditBundle.getBundle( loc );

      int returnoption = AOptionPane.showConfirmDialog( parent,
            bundle.getString( "INLINEEDIT_DISPLAYOPTION_VISIBILITY_HINT.INF" ),
            bundle.getString( "INLINEEDIT_DISPLAYOPTION_HINT.DBT" ), 1,
            1 );

      if ( returnoption == 0 ) {
         return Boolean.TRUE;
      } else if ( returnoption == 1 ) {
         return Boolean.FALSE;
      } else {
         return null;
      }

   }

   /**
    * The given name is the whole message body; the title reuses the display-option hint key.
    */
   public static void showNoWriteAccessMsg( Frame parent, String name, Locale loc ) {

      IResourceBundle bundle = UmlNotationInlineEditBundle.getBundle( loc );

      AOptionPane.showMessageDialog( parent, name,
            bundle.getString( "INLINEEDIT_DISPLAYOPTION_HINT.DBT" ), 1 );
   }

   /**
    * Shows the notation with its first hint highlighted, followed by the explanatory text, and
    * returns true only when the confirm dialog returns 0.
    */
   public static boolean showOpenUmlProperties( Frame parent, UmlNotationHintHandler hintHandler,
         JTextComponent textComponent,
         Locale loc ) {

      IResourceBundle bundle = UmlNotationInlineEditBundle.getBundle( loc );

      // A level-2 hint is looked for first, and level 1 is used only when there is none.
      UmlNotationHint hint = hintHandler.getFirstHint( 2 );
      //Fehler haben Vorrang...
      if ( hint == null ) {
         hint = hintHandler.getFirstHint( 1 );
      }

      if ( hint == null ) {
         ADebug.println("showOpenUmlProperties(..) wurde aufgerufen obwohl die Notation keine Syntaxfehler/Hinweise enthält!" );
      }

      ALayoutablePanel pane = new ALayoutablePanel();

      AInfoPane infoPane = getNotationLabel( textComponent, hint );

      ARow row2 = new ARow( infoPane, AResizing.HORIZONTAL );
      pane.add( row2 );

      //Langen String aufbrechen
      String[] messages = ATextHelper.splitIntoLines( 
            bundle.getString( "INLINEEDIT_OPEN_UMLPROPERTIES_HINT.INF" ) );

      for ( int i = 0; i < messages.length; i++ ) {
         ALabel label = new ALabel( messages[i] );
         pane.add( new ARow( label, AResizing.HORIZONTAL ),
               ASpace.LINESPACE, ASpace.NONE );

      }

      int returnoption = AOptionPane.showConfirmDialog( parent, pane,
            bundle.getString( "INLINEEDIT_DISPLAYOPTION_HINT.DBT" ),
            0, 1 );

      if ( returnoption == 0 ) {
         return true;
      } else  {
         return false;
      }

   }

}
