/*
 * Builds the merge wizard page where the user picks the protocol mode (errors and warnings only,
 * detailed, or preview), the protocol file path and whether an existing protocol may be
 * overwritten. The constructor creates the controls, groups the three radio buttons and then calls
 * init, which copies the current options into the controls. deactivate does the reverse and writes
 * the control state back into the options, so the object returned by getOptions is the only state
 * shared between the two. One inner listener is attached to every control but reacts only to the
 * browse button, opening a save dialog that fills the path field.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;

public class AMergeProtocollPanel extends AMergeBasePanel
{
   /**
    * Field initializers run after the superclass constructor, so m_mergeAssistentInput must
    * already be set by the AMergeBasePanel constructor when this button text is fetched.
    */
   private ARadioButton m_btOnlyErrorWarning = new ARadioButton(m_mergeAssistentInput.getString("ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.OnlyErrorAndWarning.DBI")); //$NON-NLS-1$
   private ARadioButton m_btDetailedInfo;
   private ARadioButton m_btMergePreview;
   private ATextBrowseButton m_fileChooser;
   private ATextField m_txPath;
   private ARow m_row1;
   private ACheckBox m_cmbOverrideProtocol;
   private ButtonGroup m_btgProtoFile;
   private AMergeProtocollPanelListener protocolPanelListener;
   private AFileChooser fileChooser;

   public AMergeProtocollPanel( AMergeAssistentInput mergeAssistentInput )
   {
      super( mergeAssistentInput );

      m_btOnlyErrorWarning.setMnemonic( m_mergeAssistentInput.getMnemonic( "ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.OnlyErrorAndWarning.DBI" ) ); //$NON-NLS-1$
      m_btDetailedInfo = new ARadioButton( m_mergeAssistentInput
            .getString( "ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.DetailedInfo.DBI" ) ); //$NON-NLS-1$
      m_btDetailedInfo.setMnemonic( m_mergeAssistentInput.getMnemonic( "ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.DetailedInfo.DBI" ) ); //$NON-NLS-1$
      m_btMergePreview = new ARadioButton( m_mergeAssistentInput
            .getString( "ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.MergePreview.DBI" ) ); //$NON-NLS-1$
      m_btMergePreview.setMnemonic( m_mergeAssistentInput.getMnemonic( "ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.MergePreview.DBI" ) ); //$NON-NLS-1$
      // Adding the three buttons to one ButtonGroup makes them mutually exclusive, so init and
      // deactivate can treat the group selection as the single protocol mode.
      m_btgProtoFile = new ButtonGroup();
      m_btgProtoFile.add( m_btOnlyErrorWarning );
      m_btgProtoFile.add( m_btDetailedInfo );
      m_btgProtoFile.add( m_btMergePreview );

      protocolPanelListener = new AMergeProtocollPanelListener();

      m_btOnlyErrorWarning.addActionListener( protocolPanelListener );
      m_btDetailedInfo.addActionListener( protocolPanelListener );
      m_btMergePreview.addActionListener( protocolPanelListener );

      this.add( new ALabel( m_mergeAssistentInput.getString( "ID_MERGE_WIZARD.ProtocollPage.MergeProtocoll.DBI" ) ) ); //$NON-NLS-1$
      add( m_btOnlyErrorWarning, ASpace.LINESPACE, ASpace.NONE );
      add( m_btDetailedInfo, ASpace.NONE, ASpace.NONE );
      add( m_btMergePreview, ASpace.NONE, ASpace.LINESPACE );
      this.add( new ALabel( m_mergeAssistentInput.getString( "ID_MERGE_WIZARD.ProtocollPage.ProtoLogFile.DBI" ) ) ); //$NON-NLS-1$

      // m_txPath wird vom m_fileChooser benutzt und muss fuer diesen
      // referenziert werden.
      m_txPath = new ATextField();
      m_txPath.setEditable( true );

      m_fileChooser = new ATextBrowseButton( m_txPath );
      m_fileChooser.getBrowseButton().addActionListener( protocolPanelListener );
      this.add( m_fileChooser );

      m_cmbOverrideProtocol = new ACheckBox( m_mergeAssistentInput
            .getString( "ID_MERGE_WIZARD.ProtocollPage.OverwriteFile.DBI" ) ); //$NON-NLS-1$
      m_cmbOverrideProtocol.setMnemonic( m_mergeAssistentInput.getMnemonic( "ID_MERGE_WIZARD.ProtocollPage.OverwriteFile.DBI" ) ); //$NON-NLS-1$
      m_cmbOverrideProtocol.addActionListener( protocolPanelListener );

      m_row1 = new ARow();
      m_row1.add( m_cmbOverrideProtocol, AResizing.NONE );
      this.add( m_row1 );

      fileChooser = new AFileChooser();

      // init runs once here, after every control it touches exists, so the controls show the
      // options as they were when the panel was built.
      init();
      fillGap();
   }

   /**
    * Setzt Radiobuttons, Protokollpfad und Ueberschreiben-Option aus den Optionen
    */
   private void init()
   {
      m_btOnlyErrorWarning.setSelected( false );
      m_btDetailedInfo.setSelected( false );
      m_btMergePreview.setSelected( false );

      // The three checks map the two option flags onto the buttons: neither flag selects errors
      // and warnings, detailed alone selects detailed info, and both select preview. Preview
      // without detailed matches no branch, so the group is left without a selection.
      if( ( !( getOptions().isPreviewOnly() ) ) && ( !( getOptions().isDetailedProtocol() ) ) )
      {
         m_btgProtoFile.setSelected( m_btOnlyErrorWarning.getModel(), true );
      }

      if( ( !( getOptions().isPreviewOnly() ) ) && ( getOptions().isDetailedProtocol() ) )
      {
         m_btgProtoFile.setSelected( m_btDetailedInfo.getModel(), true );
      }

      if( ( getOptions().isPreviewOnly() ) && ( getOptions().isDetailedProtocol() ) )
      {
         m_btgProtoFile.setSelected( m_btMergePreview.getModel(), true );
      }

      m_txPath.setText( getOptions().getProtocolFile() );

      if( getOptions().isOverwriteExistingProtocol() )
      {
         m_cmbOverrideProtocol.setSelected( true );
      }
      else
      {
         m_cmbOverrideProtocol.setSelected( false );
      }
   }

   public void deactivate()
   {
      /**
       * if no radio button is selected, the protocol mode stays unchanged
       */
      if( ( m_btgProtoFile.getSelection() == m_btOnlyErrorWarning.getModel() ) )
      {
         // Inverse of init: errors and warnings clears both flags, detailed sets only the detailed
         // flag, and preview sets both, so a value written here is read back by init as the same
         // button.
         getOptions().setDetailedProtocol( false );
         getOptions().setPreviewOnly( false );
      }

      if( ( m_btgProtoFile.getSelection() == m_btDetailedInfo.getModel() ) )
      {
         getOptions().setDetailedProtocol( true );
         getOptions().setPreviewOnly( false );
      }

      if( ( m_btgProtoFile.getSelection() == m_btMergePreview.getModel() ) )
      {
         getOptions().setPreviewOnly( true );
         getOptions().setDetailedProtocol( true );
      }

      // The path is read through the browse component's text field and stored whatever it
      // contains, even empty text; the overwrite flag is copied from the checkbox in every case.
      getOptions().setProtocolFile( m_fileChooser.getTextField().getText() );
      getOptions().setOverwriteExistingProtocol( m_cmbOverrideProtocol.isSelected() );

   }

   /**
    * Listener zum Behandeln von Aktionen; hier nur "Öffnen" in einem Dialog
    * wählen
    */
   private class AMergeProtocollPanelListener implements ActionListener
   {
      /**
       * Wenn eine Aktion stattfindet wird conditional behandelt
       */
      public void actionPerformed( ActionEvent ev )
      {
         // The radio buttons and the checkbox also deliver events here, but only the browse button
         // is matched by identity, so every other source falls through without effect.
         if( ev.getSource() == m_fileChooser.getBrowseButton() )
         {
            startFileBrowser();
         }
      }

      /**
       * Öffnet den Dateiauswahldialog und setzt den gewählten Pfad in
       * m_txPath
       */
      private void startFileBrowser()
      {
         // Configured on every click, so the single shared chooser always opens as a save dialog
         // that accepts only files.
         fileChooser.setDialogType( JFileChooser.SAVE_DIALOG );
         fileChooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
         // Only an approved choice writes the absolute path into the text field; cancelling leaves
         // the typed path untouched.
         if( fileChooser.showSaveDialog( getParent() ) == JFileChooser.APPROVE_OPTION )
         {
            String sPath = fileChooser.getSelectedFile().getAbsolutePath();
            m_txPath.setText( sPath );
         }
      }
   }
}
