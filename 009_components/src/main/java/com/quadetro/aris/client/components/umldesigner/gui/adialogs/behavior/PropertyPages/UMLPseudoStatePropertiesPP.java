/*
 * Builds the property page for a pseudo state, adding one row to the base model-element page with
 * a combo box listing every pseudo state kind. The combo is always disabled, and update selects
 * the model's current kind. saveData writes nothing beyond what the base class saves, so the kind
 * cannot be changed from this page.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public class UMLPseudoStatePropertiesPP
   extends UMLModelElementPropertiesPP
{

   /**
    * Create the property page for PseudoState uml elements
    *
    * @param context the Designer context
    * @param pseudoState the pseudostate uml element
    * @param initPage if false, the page is initialized in the constructor
    * @param baseHandler the dialog handler
    */
   public UMLPseudoStatePropertiesPP(UmlDesignerContext context,
                                     UmlPseudoState pseudoState,
                                     boolean initPage,
                                     UMLBasePropertyDialogHandler baseHandler)
   {
      // The base class is always given true so it does not initialize before m_pseudoState is set,
      // since update reads it; init runs here only when initPage is false.
      super(context, pseudoState, true, baseHandler);
      m_pseudoState = pseudoState;
      if(!initPage)
         init();
   }

   protected void createElements()
   {
      super.createElements();

      m_labelKind = new ALabel(m_Res.getString("ID_PROPERTY_DLG_PSEUDOSTATEKIND_LABEL.DBI"));
      AGuiHelper.setDisplayedMnemonic(m_labelKind,
                                        m_Res.getMnemonic("ID_PROPERTY_DLG_PSEUDOSTATEKIND_LABEL.DBI"));
      m_comboKind = new AComboBox();
      // Binds the label's mnemonic to the combo box.
      m_labelKind.setLabelFor(m_comboKind);
      m_comboKind.setRenderer(new AComboBoxRenderer());

      // Fills the combo with locale-specific wrappers for all kinds, so update must select a
      // wrapper for the same locale.
      for(Iterator itStateKinds = UmlPseudoStateKind.getWrappedInstances(m_context.getLocale()).iterator(); itStateKinds.hasNext();)
      {
         m_comboKind.addItem(itStateKinds.next());
      }

      // the kind of a pseudo state is shown read-only
      m_comboKind.setEnabled(false);
   }

   protected void update()
   {
      super.update();

      // The combo is already disabled in createElements, so this only keeps it disabled in
      // read-only mode.
      if(m_baseHandler.getAdditionalData().m_bReadOnly)
         m_comboKind.setEnabled(false);
      // Looks up the kind's wrapper for the context locale so the selection matches one of the
      // items added in createElements.
      m_comboKind.setSelectedItem(m_pseudoState.getKind().getWrapper(m_context.getLocale()));
   }

   protected void addElements()
   {
      super.addElements();

      addComboRow(m_labelKind, m_comboKind);
   }

   public void computeSizes(ArrayList columns)
   {
      // A null list is replaced so the kind label still joins the label column the base class
      // measures.
      if(columns == null)
         columns = new ArrayList();
      columns.add(m_labelKind);
      super.computeSizes(columns);
   }

   public void saveData()
   {
      // Only base data is saved; the kind shown in the disabled combo is never written back.
      super.saveData();
   }

   /////////////
   // members //
   /////////////

   /** The pseudo state */
   private UmlPseudoState m_pseudoState;

   ///////////////////////
   // GUI elements      //
   ///////////////////////

   private ALabel m_labelKind;
   /**
    * Always disabled; it only displays the current kind.
    */
   private AComboBox m_comboKind;
}
