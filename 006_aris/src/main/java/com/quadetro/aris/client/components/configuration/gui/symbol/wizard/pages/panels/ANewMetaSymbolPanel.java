/*
 * Lists the method's allowed symbols, minus the configuration method's user symbols, in a sorted
 * single-selection list box. That list box serves as the base-element control of the shared
 * method-object panel layout. Each item's text is its type name followed by the symbol number in
 * parentheses. setDataToModelFromLocale parses that number back out of the selected item and
 * stores it as the model's reference type number before handing on to the base class's version.
 * init must run before the panel is used, since it creates the list box the other methods read.
 */
package com.quadetro.aris.client.components.configuration.gui.symbol.wizard.pages.panels;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemFactory;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;
import com.quadetro.aris.client.common.gui.controls.aris.listbox.ATypeNameInfo;
import com.quadetro.aris.client.common.gui.controls.listbox.ASelectListBox;
import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ABaseMethodObjectPanel;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ANewMetaSymbolPanel extends ABaseMethodObjectPanel
{

    /** 
     * Listbox containing all possible symbols
     */
    private ASelectListBox m_baseSymbolsList;
    
    /**
     * The symbol input
     */
    private ASymbolInput m_symbolInput;
    
    /**
     * Supplies type-name info, tooltips and icons for list items; it is created in init before any
     * item is built.
     */
    private AListBoxItemFactory m_factory;

    /**
     * The config method
     */
    private IConfigMethod m_configMethod;
    
    public ANewMetaSymbolPanel (ASymbolInput symbolInput, IConfigMethod configMethod)
    {
        super(symbolInput);
        m_symbolInput = symbolInput;
        m_configMethod = configMethod; 
    }
    
    @Override
    public void init()
    {
        // The factory must exist before getSymbolListItems runs, because createListBoxItemType
        // reads it for every symbol number.
        m_factory = createListboxItemFactory();
        // Create a listbox containing all the symbols
        
        m_baseSymbolsList = new ASelectListBox(m_symbolInput.getInterfaceLocale());
        m_baseSymbolsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_baseSymbolsList.setItems(getSymbolListItems());
        // sort the list box
        m_baseSymbolsList.sort(m_symbolInput.getInterfaceLocale());
        // Selecting the first item makes a base symbol chosen by default whenever the list is not
        // empty.
        if (m_baseSymbolsList.getItems().length > 0)
        {
            m_baseSymbolsList.setSelectedIndex(0);
        }
            
        m_baseSymbolsList.addListSelectionListener(new ListSelectionListener()
        {
            // no need to update a preview
            public void valueChanged(ListSelectionEvent event)
            {

            }
        });        
        super.init();
        addGUIDRow();
    }
    

    private AListBoxItemFactory createListboxItemFactory()
    {
        return new AListBoxItemFactory(
                m_symbolInput.getIClientContainer(),
                m_symbolInput.getInterfaceLocale(),
                m_symbolInput.getMethod(),
                new AConfigStyleProvider());
    }

    
    /**
     * Return the symbol list items
     * 
     * @return symbol list items
     */
    private AListBoxItemType[] getSymbolListItems()
    {
        int[] symbolNums = getSymbolNums();
        // create strings for display
        String[] symbolStrings = new String[symbolNums.length];
        for (int i = 0; i < symbolStrings.length; i++)
            symbolStrings[i] = m_symbolInput.getMethod().getSymbolName(symbolNums[i]);

        // Items keep the order of the number array; the list box sorts them afterwards in init.
        AListBoxItemType result[] = new AListBoxItemType[symbolNums.length];

        for (int i = 0; i < symbolNums.length; i++)
        {
            result[i] = createListBoxItemType(symbolNums[i]);
        }
        return result;
    }

    private AListBoxItemType createListBoxItemType(int symbolNum)
    {
        // The same constant 30002 is passed here and to the icon lookup below, so an item's name
        // and icon come from the same kind.
        ATypeNameInfo typeNameInfo =
                m_factory.getTypeNameInfoFactory().getTypeNameInfo(
                        30002,
                        symbolNum);

        String toolTipText = AListBoxItemFactory.getToolTipText(
                typeNameInfo,
                symbolNum,
                getLocale());

        // The label has the form name (number); for example, symbol 17 named Task shows as "Task
        // (17)". setDataToModelFromLocale depends on this trailing parenthesised number.
        return new AListBoxItemType(
                typeNameInfo.getTypeName() + " (" + symbolNum + ")",
                symbolNum,
                m_factory.getItemTypeIconProvider().getIcon(30002, symbolNum),
                toolTipText);
    }
    
    private int[] getSymbolNums()
    {
        // Get all the possible symbol numbers without the user symbols
        java.util.Set allowedSymbolNums = m_symbolInput.getMethod().getAllowedSymbolNums();
        // User symbol numbers are dropped here, so only non-user symbols are offered as the base
        // symbol.
        allowedSymbolNums.removeAll(getUserSymbols());

        // convert symbolNums from Set to int[]
        int[] symbolNums = AArrayConverter.convertIntegerCollection(allowedSymbolNums);
        
        return symbolNums;       
    }
    
    private Collection getUserSymbols()
    {
        int[] userSymbolNums = m_configMethod.getUserSymbolNums();
        return AArrayConverter.convertIntArray(userSymbolNums);
    }
    
    @Override
    protected JComponent getBaseElementControl()
    {
        // The list box is wrapped in a scroll pane, so it must already have been created by init
        // before this control is requested.
        AScrollPane pane = new AScrollPane (m_baseSymbolsList);
        return pane;
    }

    @Override
    protected String getBaseElementControlLabel()
    {
        return getResourceString ("ID_NEWSYMBOL_WIZARD.CONTEXTFREE.BASESYMBOL.DBI");
    }

    @Override
    protected String getPanelLabel()
    {
        return getResourceString ("ID_NEWSYMBOL_WIZARD.CONTEXTFREE.PANEL.LABEL.DBI");
    }
    
    @Override
    protected String getGUIDString()
    {
        return null;
    }

    /**
     * Save the selected base element as a reference type.
     */
    public void setDataToModelFromLocale()
    {
        if (m_symbolInput == null)
            return;
        
        String baseSymbolName = m_baseSymbolsList.getSelectedItems()[0].toString();
        
        // lastIndexOf means parentheses inside the type name do not matter. For "Step (old) (42)"
        // the two indexes bracket 42.
        int firstIndex = baseSymbolName.lastIndexOf('(');
        int secondIndex = baseSymbolName.lastIndexOf(')');
        
        // If either parenthesis is missing, the stored number falls back to 0.
        String baseSymbolNumberString = "0";
        if (firstIndex != -1 && secondIndex != -1){
            baseSymbolNumberString = baseSymbolName.substring(firstIndex+1, secondIndex);
        }
        
        // new Integer throws NumberFormatException when the text between the parentheses is not a
        // whole number.
        m_symbolInput.getSymbolInformation().setRefTypeNum(new Integer (baseSymbolNumberString));
        
        super.setDataToModelFromLocale();
    }

}
