/*
 * Metal file chooser whose approve action checks the typed name before approving.
 * getApproveSelectionAction returns one instance of the inner action, created with the UI.
 * Directory modes and multi-selection pass straight to the inherited approval. In single-file
 * mode, the name and then the parent path are searched for forbidden characters; a hit shows a
 * warning with that character and stops approval. Messages come from the control bundle in the
 * interface locale.
 */
package com.quadetro.framework.gui.plaf;

import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

public class AFileChooserUI extends MetalFileChooserUI {
  private Action approveSelectionAction = new ApproveSelectionAction();

  public static ComponentUI createUI( JComponent c ) {
    return new AFileChooserUI( (JFileChooser) c );
  }

  public AFileChooserUI( JFileChooser b ) {
    super( b );
  }

  public Action getApproveSelectionAction() {
    return approveSelectionAction;
  }

  protected class ApproveSelectionAction extends BasicFileChooserUI.ApproveSelectionAction {
    /**
     * The path list leaves out ':' and both slashes, since those appear in paths as separators and
     * drive markers.
     */
    final char[] illegalCharsInName = new char[] { ':', '\\', '/', '?', '*', '<', '>', '|', '\"' };
    final char[] illegalCharsInPath = new char[] { '?', '*', '<', '>', '|' };

    protected ApproveSelectionAction() {
      super();
    }

    public void actionPerformed( ActionEvent event ) {

      if( getFileChooser().getFileSelectionMode() != JFileChooser.FILES_ONLY ) {
        super.actionPerformed( event );
      }
      else if( getFileChooser().isMultiSelectionEnabled() ) {
        super.actionPerformed( event );
      }
      else {
        File fileSelected = new File( getFileName() );
        String onlyFileName = fileSelected.getName();
        String filePath = fileSelected.getParent();
        char illegalChar = '\0';

        if( null != onlyFileName ) {
          // The empty-name warning does not stop the checks below; approval can still follow when
          // no illegal character is found.
          if( isEmpty( onlyFileName ) ) {
            AOptionPane.showMessageDialog( null, getResourceString( "ID_FILECHOOSER_FILENAME_EMPTY.WRG" ), getResourceString( "ID_FILECHOOSER_INVALIDCHARACTER_IN_FILENAME.DBT" ), JOptionPane.WARNING_MESSAGE );
          }
          illegalChar = searchForChar( onlyFileName, illegalCharsInName );
        }
        // The path is searched only when the name had no illegal character, so at most one
        // character is reported.
        if( ( null != filePath ) && ( '\0' == illegalChar ) ) {
          illegalChar = searchForChar( filePath, illegalCharsInPath );
        }

        if( '\0' != illegalChar ) {
          AOptionPane.showMessageDialog( null, ATextHelper.FormatString( getResourceString( "ID_FILECHOOSER_INVALIDCHARACTER_IN_FILENAME.ERR" ), "" + illegalChar ), getResourceString( "ID_FILECHOOSER_INVALIDCHARACTER_IN_FILENAME.DBT" ), JOptionPane.WARNING_MESSAGE );
        } else {
          super.actionPerformed( event );
        }
      }

    }

    private boolean isEmpty( String name ) {
      return !AFileChooserUI.this.isDirectorySelected() && name.equals( "" );
    }

    /**
     * Returns the first character in array order that occurs, not the first one in the string. For
     * "a<b:c" with the name list it returns ':', because ':' comes before '<' in the array. It
     * returns '\0' when none occurs.
     */
    private char searchForChar( String fileName, char[] illegalChars ) {
      for( int i = 0; i < illegalChars.length; i++ ) {
        if( -1 != fileName.indexOf( illegalChars[ i ] ) ) {
          return( illegalChars[ i ] );
        }
      }
      return '\0';
    }
  }

  private String getResourceString( String key ) {
    return AControlBundle.getBundle( ALocale.getInterfaceLocale( null ) ).getString( key );
  }
}
