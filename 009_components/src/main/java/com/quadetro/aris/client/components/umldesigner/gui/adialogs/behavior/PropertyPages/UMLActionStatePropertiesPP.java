/*
 * Shows and edits an action state's dynamic-arguments expression, its dynamic flag and its dynamic
 * multiplicity, on top of the state page it extends. createElements builds the widgets,
 * addElements adds an expression row, a check row and a combo row, update loads the model and
 * disables the inputs when read-only, and saveData writes the changes back. The multiplicity combo
 * is parsed by an action listener each time it fires. The last value that parsed, or the one
 * loaded from the model, is held in m_multiplicity for saveData.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityFactory;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicityRangeFormatException;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

public class UMLActionStatePropertiesPP extends UMLStatePropertiesPP
{

	/**
    *
    * Beschreibung der Actionstate
    *
    * DynamicArguments,
    * Dynamischer Aufruf
    * Anzahl Multiplikation
    *
    */

   // the actionState
   private UmlActionState m_actionState;

   // own gui elements
   private ALabel    m_labelDynamicArguments;
   private ATextField m_editDynamicArguments;
   private ALabel    m_labelLanguage;
   private AComboBox m_comboLanguage;
   private ACheckBox m_checkDynamic;

   // multiplicity
   private UmlMultiplicity m_multiplicity;
   /**
    * True while the combo editor is painted red after a parse failure. It tells the listener to
    * restore the background on the next successful parse.
    */
   private boolean m_bWrongMultiplicity;
   /**
    * Editor background captured in createElements before any error colouring. It is used to undo
    * the red marking.
    */
   private Color m_colorOrgBgCombo;

   private ALabel    m_labelMultiplicity;
   private AComboBox m_comboMultiplicity;

   /**
    * Constructor.
    *
    * @param ctx
    * @param actionState
    * @param bInitGui
    * @param baseHandler
    */
   public UMLActionStatePropertiesPP( UmlDesignerContext ctx, UmlActionState actionState, boolean bInitGui,
           UMLBasePropertyDialogHandler baseHandler )
   {
       super(ctx, actionState, true, baseHandler);
       m_actionState = actionState;
       // The inherited flag is cleared before init() so it is already false when the page is
       // built.
       m_bHasDoAndExitAction= false;
       if (!bInitGui)
       {
           this.init();
       }
   }

   protected void createElements()
   {
       super.createElements();

       m_labelDynamicArguments = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DYNAMIC_ARGUMENT_LABEL.DBI"));
       AGuiHelper.setDisplayedMnemonic(m_labelDynamicArguments, m_Res.getMnemonic("ID_PROPERTY_DLG_DYNAMIC_ARGUMENT_LABEL.DBI"));
       m_editDynamicArguments = new ATextField();
       m_labelDynamicArguments.setLabelFor(m_editDynamicArguments);

       m_labelLanguage = new ALabel(m_Res.getString("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
       AGuiHelper.setDisplayedMnemonic(m_labelLanguage, m_Res.getMnemonic("ID_PROPERTY_DLG_LANGUAGE_LABEL.DBI"));
       m_comboLanguage = new AComboBox();
       m_labelLanguage.setLabelFor(m_comboLanguage);
       m_comboLanguage.setRenderer(new AComboBoxRenderer());
       m_comboLanguage.setEditable(true);
       Iterator it = UmlExpression.getLanguages(m_context.getLocale()).iterator();
       while (it.hasNext())
       {
           m_comboLanguage.addItem(it.next());
       }

       m_checkDynamic = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_DYNAMIC.DBI"));
       m_checkDynamic.setSelected(m_actionState.isDynamic());
       AGuiHelper.setMnemonic(m_checkDynamic,m_Res.getMnemonic("ID_PROPERTY_DLG_DYNAMIC.DBI"));

       m_labelMultiplicity = new ALabel(m_Res.getString("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
       AGuiHelper.setDisplayedMnemonic(m_labelMultiplicity, m_Res.getMnemonic("ID_PROPERTY_DLG_MULTIPLICITY_LABEL.DBI"));
       m_comboMultiplicity = new AComboBox();
       // Prefills the combo with the factory's standard range strings. Because the combo is
       // editable, other ranges can be typed.
       Iterator it2 = new UmlMultiplicityFactory(m_context.getLocale()).getStandardMultiplicityRangesAsStrings().iterator();
       while (it2.hasNext())
       {
           m_comboMultiplicity.addItem(it2.next());
       }
       m_labelMultiplicity.setLabelFor(m_comboMultiplicity);
       m_comboMultiplicity.setRenderer(new AComboBoxRenderer());
       m_comboMultiplicity.setEditable(true);
       // save beside illegal inputs the original style
       m_colorOrgBgCombo = m_comboMultiplicity.getEditor().getEditorComponent().getBackground();

   }

   protected void addElements(){
       super.addElements();

       addExpressionRow(m_labelDynamicArguments, m_editDynamicArguments, m_labelLanguage, m_comboLanguage);
       addCheckRow(m_checkDynamic);
       addComboRow(m_labelMultiplicity, m_comboMultiplicity);
   }

   protected void addListeners()
   {
       super.addListeners();

       m_comboMultiplicity.addActionListener(new ActionListener() {
           public void actionPerformed(ActionEvent e) {
               // Non-empty text is parsed. Empty text is replaced by the null multiplicity's range
               // string.
               if(((String)m_comboMultiplicity.getSelectedItem()).length() > 0){
                   // Parsen und Überprüfen der neuen Multiplicity
                   try{
                       UmlMultiplicityFactory multiplicityFactory = new UmlMultiplicityFactory(m_context.getLocale());
                       m_multiplicity = multiplicityFactory.createMultiplicity((String)m_comboMultiplicity.getSelectedItem(), false);
                   }catch (UmlMultiplicityRangeFormatException ex){
                       m_comboMultiplicity.requestFocus();
                       m_comboMultiplicity.getEditor().selectAll();
                       m_comboMultiplicity.getEditor().getEditorComponent().setBackground(Color.red);
                       m_bWrongMultiplicity = true;
                       return;
                   }
                   if(m_bWrongMultiplicity){
                       m_bWrongMultiplicity= false;
                       m_comboMultiplicity.getEditor().getEditorComponent().setBackground(m_colorOrgBgCombo);
                   }
               }else{
                   // Empty input maps to UmlMultiplicity.createNull, and its range string is
                   // written back into the combo.
                   m_multiplicity = UmlMultiplicity.createNull(m_context.getLocale());
                   m_comboMultiplicity.setSelectedItem(m_multiplicity.rangesToString());
                   m_bWrongMultiplicity = false;
               }
           }
       });

   }

   public void computeSizes( ArrayList vec )
   {
       // A null list is replaced locally so the labels still reach the superclass. The caller then
       // sees none of them.
       if (vec==null)
           vec = new ArrayList();

       vec.add(m_labelDynamicArguments);
       vec.add(m_labelMultiplicity);

       super.computeSizes(vec);
   }

   public void saveData()
   {
       super.saveData();

       // is DynamicArguments changed?
       UmlExpression expr = UmlExpression.create(m_editDynamicArguments.getText(), (String)m_comboLanguage.getSelectedItem());
       if(!expr.equals(m_actionState.getDynamicArguments()))
           m_actionState.setDynamicArguments(expr);

       // is m_checkDynamic changed
       if (m_checkDynamic.isSelected() != m_actionState.isDynamic())
           m_actionState.setDynamic(m_checkDynamic.isSelected());

       // is multiplicity changed?
       if(m_multiplicity != m_actionState.getDynamicMultiplicity()){
           m_actionState.setDynamicMultiplicity(m_multiplicity);
       }

   }

   protected void update()
   {
       super.update();
       if (m_baseHandler.getAdditionalData().m_bReadOnly)
       {
           m_comboLanguage.setEnabled(false);
           m_comboMultiplicity.setEnabled(false);
           m_checkDynamic.setEnabled(false);
           m_editDynamicArguments.setEnabled(false);
       }

       m_editDynamicArguments.setText(m_actionState.getDynamicArguments().getBody());
       String language = m_actionState.getDynamicArguments().getLanguage();
       // If the language is missing from the list, the selected index is below zero. The language
       // is then appended and reselected.
       m_comboLanguage.setSelectedItem(language);
       if (m_comboLanguage.getSelectedIndex()<0)
       {
           m_comboLanguage.addItem(language);
           m_comboLanguage.setSelectedItem(language);
       }

       m_checkDynamic.setSelected(m_actionState.isDynamic());

	   // A null model multiplicity or an empty range string leaves the combo as it is. Otherwise a
	   // range that is not among the standard strings is appended and selected.
	   m_multiplicity = m_actionState.getDynamicMultiplicity();
       if(m_multiplicity != null){
           String strMultiplicity = m_multiplicity.rangesToString();
           if(strMultiplicity.length() > 0){
               m_comboMultiplicity.setSelectedItem(strMultiplicity);
               if(m_comboMultiplicity.getSelectedIndex() == -1){
                   m_comboMultiplicity.addItem(strMultiplicity);
                   m_comboMultiplicity.setSelectedItem(strMultiplicity);

               }
           }
       }
   }

}
