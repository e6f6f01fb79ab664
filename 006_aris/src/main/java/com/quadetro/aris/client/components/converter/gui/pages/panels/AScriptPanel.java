/*
 * Script page listing script component kinds as check boxes. On activation it builds one item per
 * kind that the model does not force to be converted, ticking those whose bit is set in the
 * model's script settings mask. On save it ORs the identifiers of the ticked items into a fresh
 * mask. Each item carries its kind so the mask can be rebuilt from the list alone.
 */
package com.quadetro.aris.client.components.converter.gui.pages.panels;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckListBox;
import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.converter.gui.IConverterActionInput;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.AResizing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Icon;

public class AScriptPanel extends AConverterPanel
{

    private ACheckListBox m_componentLB;


    public AScriptPanel( IConverterActionInput actionInput )
    {
        super( actionInput );
    }


    /**
     * Creates the controls displayed on the page.
     */
    protected void createControls()
    {
        m_componentLB = new ACheckListBox( getActionInput().getInterfaceLocale() );
    }


    /**
     * Creates the panel with all created controls.
     */
    protected void createPanel()
    {
        addMultilineLabels( "SCRIPTPAGE.INSTRUCTION.DBI" );
        add( new AScrollPane( m_componentLB ), AResizing.BOTH );
        fillGap();
    }


    public void activatePage()
    {
        super.activatePage();

        int scriptSettings = getDataModel().getScriptSettings();
        // Rebuilt from the model on every activation, so the ticks reflect the saved mask and not
        // earlier on-screen changes.
        ACheckableItem[] listItems = createScriptComponentItems( getDataModel().getScriptComponents().values(),
                scriptSettings );
        m_componentLB.setItems( listItems );
        m_componentLB.activate( true );
    }


    /**
     * The method creates a list of checkable items by filtering out
     * the script components that cannot be converted.
     *
     * @param scriptComponents all known script components.
     * @param scriptSettings   the bit mask of the selected script components
     */
    private ACheckableItem[] createScriptComponentItems( Collection scriptComponents, int scriptSettings )
    {
        Collection checkableItems = new ArrayList( scriptComponents.size() );
        Iterator iter = scriptComponents.iterator();
        while ( iter.hasNext() )
        {
            IEvaluationKind kind = ( IEvaluationKind ) iter.next();
            // Kinds for which mustConvertScripts is true are left out of the list entirely.
            if ( !getDataModel().mustConvertScripts( kind ) )
            {
                String displayString = kind.getName( getBundle() );
                ACheckableItem item = new ACheckableItemWithInfo( kind, displayString, kind.getIcon() );
                // Bit test against the mask: with settings 5, METACOMMON (1) and METAMACRO (4) are
                // ticked and METAREPORT (2) is not.
                boolean isChecked = ( 0 != ( scriptSettings & kind.getComponentIdentifier() ) );
                item.setChecked( isChecked );
                checkableItems.add( item );
            }
        }
        return ( ACheckableItem[] ) checkableItems.toArray( new ACheckableItem[ checkableItems.size() ] );
    }


    /**
     * List item that keeps the kind it was built from, which saveDataToModel reads back.
     */
    private static class ACheckableItemWithInfo extends ACheckableItem
    {
        private final IEvaluationKind m_evalKind;


        public ACheckableItemWithInfo( IEvaluationKind kind, String displayString, Icon icon )
        {
            super( displayString, icon );
            m_evalKind = kind;
        }


        public IEvaluationKind getEvalKind()
        {
            return m_evalKind;
        }
    }

    public boolean saveDataToModel()
    {
        // Starting from zero means the bits of kinds not shown in the list are cleared on save.
        int scriptSettings = 0;
        ACheckableItem[] checkedItems = m_componentLB.getCheckedItems();
        for ( int i = 0; i < checkedItems.length; i++ )
        {
            // The cast holds because every item in the list is built by
            // createScriptComponentItems.
            IEvaluationKind evalKind = ( ( ACheckableItemWithInfo ) checkedItems[ i ] ).getEvalKind();
            // For example, ticking METAREPORT (2) and METASEMANTICCHECKS (16) saves 18.
            scriptSettings |= evalKind.getComponentIdentifier();
        }
        getDataModel().setScriptSettings( scriptSettings );
        return true;
    }
}
