/*
 * Defines a dialog page that shows the edited element's notation as an HTML label, a scrollable
 * table of the notation's elements, and a checkbox for reusing new elements. The notation tokens
 * are fetched once in the constructor. The reuse check reads them while the page is built, and
 * apply hands them to the element creator. The notation label is passed to the table, so both work
 * on the same component.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.gui.dialog.table.UmlNotationElementsTable;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlAttributeInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlModelElementInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.UmlOperationInlineEdit;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationElementCreater;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.notation.base.UmlNotationStringHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.IUmlNotationToken;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.parser.base.token.UmlNotationModelElementToken;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.List;

/**
 * Lays out its rows in m_Panel, which comes from ADefaultPage.
 */
public class UmlInlineEditPage
   extends ADefaultPage {


   private IResourceBundle m_bundle;
   private UmlModelElementInlineEdit m_umlModelElementInlineEdit;
   private UmlDesignerContext m_umlDesignerContext;
   private ALabel  m_UmlNotationLabel;
   /**
    * Enabled only when at least one unresolved token repeats an earlier token string; apply passes
    * its selection to the element creator.
    */
   private ACheckBox m_reuseNewElementsCheckBox;

   private UmlNotationElementsTable m_umlNotationElementsTable;

   /**
    * Raw list whose entries are read as IUmlNotationToken; the same list is used by the reuse
    * check and by element creation.
    */
   private List m_notationTokens;


   public UmlInlineEditPage( UmlModelElementInlineEdit umlModelElementInlineEdit,
         UmlDesignerContext umlDesignerContext) {


      m_bundle = umlModelElementInlineEdit.getBundle();
      m_umlModelElementInlineEdit = umlModelElementInlineEdit;
      m_umlDesignerContext = umlDesignerContext;
      
      // The tokens must be loaded before initGui runs, because initGui calls hasElementsToReuse,
      // which reads this list.
      m_notationTokens =  m_umlModelElementInlineEdit.getNotationTokensForFinalDialog();
      
      // Swing calls updateUI from the label's constructor and on every look-and-feel change. A
      // throwaway text field supplies the current border and background each time, so the label
      // keeps looking like a text field.
      m_UmlNotationLabel = new ALabel(){
         public void updateUI() {
            super.updateUI();
            //Farben und Border eines Textfelds übernehmen
            ATextField textfield = new ATextField("_");
            this.setBorder(textfield.getBorder());
            this.setBackground(textfield.getBackground());
         };
      };

      initGui();
    
      // Größe nach dem Aufbau festhalten
      m_UmlNotationLabel.setPreferredSize( m_UmlNotationLabel.getPreferredSize() );

   }


   /**
    * Adds the rows from top to bottom: intro label, notation label, table description, scrollable
    * table, and reuse checkbox.
    */
   private void  initGui() {

       m_Panel.add( new ARow( new ALabel( 
               m_bundle.getString( "INLINEEDIT_FINIALISATIONDIALOG.Label.Text.DBI" ) ), 
               AResizing.HORIZONTAL ) );


      // The element's UML string is wrapped in HTML tags before being set as the label text.
      m_UmlNotationLabel.setText( UmlNotationStringHelper.surroundWithHtmlTags( m_umlModelElementInlineEdit.toUmlString( ) ) );    
      
      m_Panel.add( new ARow( m_UmlNotationLabel, AResizing.HORIZONTAL ), ASpace.NONE, ASpace.LINESPACE );

      // The table receives the notation label, so the table and the page refer to the same label.
      m_umlNotationElementsTable = new UmlNotationElementsTable( m_umlModelElementInlineEdit,
            m_umlDesignerContext,
            m_UmlNotationLabel );


      // Attribute edits and operation edits each get their own description key for the table; for
      // any other edit type the key stays empty.
      String addtivaltableinfotext = "";
      if ( m_umlModelElementInlineEdit instanceof UmlAttributeInlineEdit ) {
         addtivaltableinfotext = "INLINEEDIT_FINIALISATIONDIALOG.Table.Attibut.DBI";
      } else if ( m_umlModelElementInlineEdit instanceof UmlOperationInlineEdit ) {
         addtivaltableinfotext = "INLINEEDIT_FINIALISATIONDIALOG.Table.Parameter.DBI";
      }


      m_Panel.add( new ARow( new ALabel( 
            m_bundle.getString( addtivaltableinfotext ) ), 
            AResizing.HORIZONTAL ), ASpace.LINESPACE, ASpace.NONE );


      AScrollPane scrollpane = new AScrollPane( m_umlNotationElementsTable );
      // Only this row resizes in both directions, so the table takes up the extra height of the
      // page.
      m_Panel.add( new ARow( scrollpane, AResizing.BOTH) );

      m_reuseNewElementsCheckBox = new ACheckBox( 
            m_bundle.getString( "INLINEEDIT_FINIALISATIONDIALOG.reuseNew.DBI" ),
            true );
      AGuiHelper.setMnemonic( m_reuseNewElementsCheckBox,
                              m_bundle.getMnemonic( "INLINEEDIT_FINIALISATIONDIALOG.reuseNew.DBI" ) );
      m_reuseNewElementsCheckBox.setEnabled( hasElementsToReuse() );
      m_Panel.add( new ARow( m_reuseNewElementsCheckBox, AResizing.HORIZONTAL ) );

   }

   
   /**
    * Returns true as soon as a model-element token that has no selected model element repeats the
    * token string of an earlier model-element token. The earlier token may or may not have a
    * selection. For example, a selected "A" followed by an unselected "A" gives true. An
    * unselected "A" followed by a selected "A" gives false, because only the later token is
    * checked.
    */
   private boolean hasElementsToReuse(){
      // Sized to the token count, which is the most strings it can hold.
      HashSet toTokenStringHM = new HashSet( m_notationTokens.size() );
      for(int i = 0; i < m_notationTokens.size(); i++){
         IUmlNotationToken token = ( IUmlNotationToken ) m_notationTokens.get( i );
         if ( token instanceof UmlNotationModelElementToken ){
            UmlNotationModelElementToken ueToken = ( UmlNotationModelElementToken ) token;
            String tokenToReplace = ueToken.getTokenString();
            if ( !ueToken.hasSelectedIUmlModelElement()
                && toTokenStringHM.contains( tokenToReplace )){
               return true;
            }
            // Every model-element token string is recorded, including those with a selection, so a
            // later unresolved duplicate of any of them is found.
            toTokenStringHM.add(tokenToReplace);
         }
      }
      
      return false;
   }


   public ADialogPageSize getPreferredSize() {

      return ADialogPageSize.BASE;
   }


   /**
    * Fixed help id of the finalisation page.
    */
   public String getHelpId() {

      return "HID_UML_INLINEDIT_FINAL.HLP";
   }

 
   /**
    * Creates the model elements from the notation tokens before delegating to the base page's
    * apply and returning its result.
    */
   public boolean apply() {
       //Wenn gerade editiert wird , das editieren beenden bevor übernommen wird
      if ( m_umlNotationElementsTable.isEditing() ) {
         // Stops any active cell edit so the value typed in the table is stored before elements
         // are created from the tokens.
         m_umlNotationElementsTable.editingStopped( null );
      }

      UmlNotationElementCreater elementCreater = new UmlNotationElementCreater( m_umlModelElementInlineEdit );
      // The reuse flag comes from the checkbox, whether or not it is enabled.
      elementCreater.createUmlModelElements( m_notationTokens, m_reuseNewElementsCheckBox.isSelected() );
      return super.apply();
   }


}
