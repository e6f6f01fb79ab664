/*
 * Property page that shows an association's ends in a UMLAssociationEndsTable and hands the table,
 * an info label text and the dialog handler to the base table page. The add, browse and remove
 * buttons are switched off once after the base init and again after every selection change, so
 * ends can be edited and moved here but never added or removed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTablePP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;

import javax.swing.event.ListSelectionEvent;

public class UMLAssociationEndsPP extends UMLBaseTablePP {

    public UMLAssociationEndsPP(UmlDesignerContext context, IUmlAssociation association, UMLBasePropertyDialogHandler handler) {
    
        super(context, context.getResourceBundle().getString("ID_ASSOCIATIONENDS_DIALOG_INFOTEXT_LABEL.DBI"), new UMLAssociationEndsTable(context, association, handler), handler);
    
        setHelpId(context.getResourceBundle().getString("HID_UMLDES_TAB_CLASSIFIER_ASSOEND.HLP"));
    }
    
    protected void init() {
        
        super.init();
        
        // These run after super.init(), so they override whatever state the base set up for these
        // buttons.
        getButtonAdd().setEnabled(false);
        getButtonBrowse().setEnabled(false);
        getButtonRemove().setEnabled(false);
    }
    
    public String getTabTitle() {
        return m_Res.getString("UMLASSOCIATIONENDSDIALOG.Tabtitle.TAB");
    }
    
    public void valueChanged(ListSelectionEvent event) {
        // The base handling runs first and may change the buttons; disabling them afterwards keeps
        // them off for every selection.
        super.valueChanged(event);
        getButtonAdd().setEnabled(false);
        getButtonBrowse().setEnabled(false);
        getButtonRemove().setEnabled(false);
    }
}
