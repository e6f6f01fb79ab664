/*
 * Configures the merge wizard and switches it between a simple three-page flow and an advanced
 * five-page flow. The constructor creates every page once and places the same instances into both
 * page arrays, so switching flows never recreates a page or loses its state.
 * setPagesForSimpleMerge and setPagesForAdvMerge hand one of the arrays to the base handler and
 * then signal a page state change. The constructor starts in simple mode and then initialises the
 * option page, and Finish is allowed on every page.
 */
package com.quadetro.aris.client.components.merge.gui.dialog;

import com.quadetro.aris.client.components.merge.datastructure.AMergeAssistentInput;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * WizardInstanz Merge-Assistent
 *
 */
public class AMergeWizardHandler extends ADefaultWizardHandler
{

   public static final boolean WIZARD_MODE_ADVANCED = true;
   public static final boolean WIZARD_MODE_SIMPLE = false;

   private IWizardPage pages[];
   private AMergeOptionPage m_optionPage;
   private AMergeConflictResolvePage m_conflictResolvePage;
   private AMergeProtocollPage m_protoPage;
   private AMergeLanguagePage m_languagePage;
   private AMergeAdvancedPage m_advancedPage;

   private IWizardPage m_pagesSimple[];
   private IWizardPage m_pagesAdv[];

   private AMergeAssistentInput m_mergeAssistentInput;

   public AMergeAdvancedPage getAdvancedPage()
   {
      return m_advancedPage;
   }

   /**
    * The setters replace only the field; the page arrays still hold the instances created in the
    * constructor, so a page set here is not placed in either flow.
    */
   public void setAdvancedPage( AMergeAdvancedPage advancedPage )
   {
      this.m_advancedPage = advancedPage;
   }

   public AMergeConflictResolvePage getConflictResolvePage()
   {
      return m_conflictResolvePage;
   }

   public void setConflictResolvePage( AMergeConflictResolvePage conflictResolvePage )
   {
      this.m_conflictResolvePage = conflictResolvePage;
   }

   public AMergeLanguagePage getLanguagePage()
   {
      return m_languagePage;
   }

   public void setLanguagePage( AMergeLanguagePage languagePage )
   {
      this.m_languagePage = languagePage;
   }

   public AMergeOptionPage getOptionPage()
   {
      return m_optionPage;
   }

   public void setOptionPage( AMergeOptionPage optionPage )
   {
      this.m_optionPage = optionPage;
   }

   public AMergeProtocollPage getProtoPage()
   {
      return m_protoPage;
   }

   public void setProtoPage( AMergeProtocollPage protoPage )
   {
      this.m_protoPage = protoPage;
   }

   public boolean isJumpingMode()
   {
      return true;
   }

   /**
    * Finish ist auf jeder Seite moeglich
    */
   @Override
   public boolean canFinish( IPage page )
   {
      return true;
   }

   /**
    * Wizard erstellt. Seiten werden direkt hinzugefuegt
    * 
    */
   public AMergeWizardHandler( AMergeAssistentInput mergeAssistentInput )
   {
      super( mergeAssistentInput.getString( "ID_MERGE_WIZARD.DBT" ), //$NON-NLS-1$
            "ID_Dialog_3",//$NON-NLS-1$ 
            "" );
      this.m_mergeAssistentInput = mergeAssistentInput;

      // The sizes match the flows: the simple flow holds the option, conflict resolution and
      // protocol pages, and the advanced flow adds the language and advanced pages after them, in
      // that order.
      m_pagesSimple = new IWizardPage[3];
      m_pagesAdv = new IWizardPage[5];

      m_optionPage = new AMergeOptionPage( this.m_mergeAssistentInput, this );
      m_conflictResolvePage = new AMergeConflictResolvePage( this.m_mergeAssistentInput );
      m_protoPage = new AMergeProtocollPage( this.m_mergeAssistentInput );
      m_languagePage = new AMergeLanguagePage( this.m_mergeAssistentInput );
      m_advancedPage = new AMergeAdvancedPage( this.m_mergeAssistentInput );

      /* Seiten fuer Einfachen MK Assistenten */
      m_pagesSimple[0] = m_optionPage;
      m_pagesSimple[1] = m_conflictResolvePage;
      m_pagesSimple[2] = m_protoPage;

      /* Seiten fuer Erweiterten MK Assistenten */
      m_pagesAdv[0] = m_optionPage;
      m_pagesAdv[1] = m_conflictResolvePage;
      m_pagesAdv[2] = m_protoPage;
      m_pagesAdv[3] = m_languagePage;
      m_pagesAdv[4] = m_advancedPage;

      // Simple mode is the default; the language and advanced pages appear only after
      // setPagesForAdvMerge is called.
      setPagesForSimpleMerge();

      initWizardPages();
   }

   /**
    * Initialisiert die Optionsseite
    * 
    */
   private void initWizardPages()
   {
      m_optionPage.init();
   }
   
   public void setPagesForSimpleMerge(){
      // pageStateHasChanged is called after setPages so that the notification already sees the new
      // page list.
      this.pages = m_pagesSimple;
      setPages( pages );
      pageStateHasChanged();
   }
   
   public void setPagesForAdvMerge(){
      this.pages = m_pagesAdv;
      setPages( pages );
      pageStateHasChanged();
   }

}
