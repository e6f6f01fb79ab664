package com.quadetro.aris.client.components.visioimport.gui.panels;

import com.quadetro.aris.client.components.visioimport.gui.pages.AModelMappingWizardHandler;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ADefaultTableValue;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.ATableHandler;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ATextIconListCellRenderer;
import com.quadetro.aris.client.components.visioimport.gui.panels.components.renderer.ATextIconTableRenderer;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbol;
import com.quadetro.aris.client.components.visioimport.model.AVisioShape;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;

/**
 * Panel die die Zuordnung von ARIS Objektarten zu Visio Objektarten anbietet.
 */
public class AObjectMappingPanel extends AVisioImportConfigPanel
{

    private ALabel m_visioShapesListPanelTitle;
    private AList m_visioShapesList;
    private ATextField m_visioShapesListTextField;
    private AButton m_visioShapeAddButton;
    private ALayoutablePanel m_visioShapesListPanel;
    private ALabel m_arisSymbolsListPanelTitle;
    private AList m_arisSymbolsList;
    private ALayoutablePanel m_arisSymbolsListPanel;
    private AButton m_addMappingButton;
    private ALabel m_mappedSymbolsPanelTitle;
    private ASelectionTable m_mappedSymbolsTable;
    private AButton m_removeMappingButton;
    private ALayoutablePanel m_mappedSymbolsPanel;
    private ALabel m_defaultMappingPanelTitle;
    private AComboBox m_defaultMappingComboBox;
    private ALayoutablePanel m_defaultMappingPanel;

    private ATableHandler<AVisioShape> m_handler;

    private IClientContainer m_container;

    /**
     * CTOR
     * @param container IClientContainer
     */
    public AObjectMappingPanel(IClientContainer container)
    {
        // The container must be stored before init() runs, because init() reads the interface
        // locale through it to load the labels.
        super();
        m_container = container;
        init();
    }

    /**
     * Initialisiert das Panel
     */
    private void init()
    {
        IResourceBundle resourceBundle = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());

        // Linkes Panel
        m_visioShapesListPanelTitle = new ALabel(resourceBundle.getString("ID_SYMBOL_MAPPING_VISIO_SHAPES.DBI"));
        m_visioShapesList = new AList();
        m_visioShapesList.setCellRenderer(ATextIconListCellRenderer.getInstance());
        // The Visio shapes list must keep a DefaultListModel: getVisioShapesListModel() casts to
        // it, so calling setListData or setModel on this list would break every add, remove and
        // clear.
        m_visioShapesList.setModel(new DefaultListModel());
        // Several adjacent entries can be selected, but getVisioShapesListSelection and
        // isElementSelectedOnVisioShapesList only look at the first selected value.
        m_visioShapesList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        m_visioShapesListTextField = new ATextField();
        m_visioShapeAddButton = new AButton(resourceBundle.getString("ID_SYMBOL_MAPPING_VISIO_SHAPES_ADD.BTN"));
        // The three buttons start disabled and this panel never enables them itself; their getters
        // expose them so that can be done elsewhere.
        m_visioShapeAddButton.setEnabled(false);

        m_visioShapesListPanel = new ALayoutablePanel();

        // Rechtes Panel
        m_arisSymbolsListPanelTitle = new ALabel(resourceBundle.getString("ID_SYMBOL_MAPPING_ARIS_SYMBOLS.DBI"));
        m_arisSymbolsList = new AList();
        m_arisSymbolsList.setCellRenderer(ATextIconListCellRenderer.getInstance());
        m_arisSymbolsList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);

        m_arisSymbolsListPanel = new ALayoutablePanel();

        m_addMappingButton = new AButton(resourceBundle.getString("ID_SYMBOL_MAPPING_ADD_MAPPING.BTN"));
        m_addMappingButton.setEnabled(false);

        // Panel der gemappten Symbole
        m_mappedSymbolsPanelTitle = new ALabel(resourceBundle.getString("ID_SYMBOL_MAPPING_MAPPED_SYMBOLS.DBI"));
        m_mappedSymbolsTable = new ASelectionTable("");
        m_removeMappingButton = new AButton(resourceBundle.getString("ID_SYMBOL_MAPPING_MAPPED_SYMBOLS_REMOVE.BTN"));
        m_removeMappingButton.setEnabled(false);

        m_mappedSymbolsPanel = new ALayoutablePanel();
        // The width is read before the panel has been laid out, so only the fixed height of 300 is
        // a dependable preference here.
        m_mappedSymbolsPanel.setPreferredSize(new Dimension(m_mappedSymbolsPanel.getWidth(), 300));

        // Untere Zeile
        m_defaultMappingPanelTitle = new ALabel(resourceBundle.getString("ID_SYMBOL_MAPPING_DEFAULT.DBI"));
        m_defaultMappingComboBox = new AComboBox();
        m_defaultMappingComboBox.setRenderer(ATextIconListCellRenderer.getInstance());

        m_defaultMappingPanel = new ALayoutablePanel();

        // One renderer instance is shared by every cell of both table columns.
        final ATextIconTableRenderer tableCellRenderer = ATextIconTableRenderer.newInstance();

        m_handler = new ATableHandler<AVisioShape>(new IColumnHeader[]{
                new ADefaultColumnHeader("vi", resourceBundle.getString("ID_SYMBOL_MAPPING_MAPPED_SYMBOLS_HEADER_VISIO.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
                new ADefaultColumnHeader("vi", resourceBundle.getString("ID_SYMBOL_MAPPING_MAPPED_SYMBOLS_HEADER_ARIS.DBI"), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true)
        })
        {
            @Override
            public ITableValue[][] getTableValues()
            {
                // One row per shape with exactly two columns: the Visio shape name, then the ARIS
                // symbol it is mapped to.
                ITableValue[][] tableValues = new ITableValue[m_data.size()][2];

                int i = 0;
                for (AVisioShape entry : m_data)
                {
                    ADefaultTableValue tmp = new ADefaultTableValue(entry.getName(), false, 0, "", true, (TableCellRenderer) tableCellRenderer);
                    tableValues[i][0] = tmp;

                    // Every shape handed to the handler must already have a mapped symbol; a null
                    // here throws a NullPointerException while the table is built.
                    AArisSymbol mappedSymbol = entry.getMappedSymbol();
                    // Only the ARIS column carries an icon; the Visio column shows plain text.
                    tmp = new ADefaultTableValue(mappedSymbol.getName(), false, 0, "", true, mappedSymbol.getIcon(), (TableCellRenderer) tableCellRenderer);
                    tableValues[i][1] = tmp;
                    i++;
                }

                return tableValues;
            }
        };
        // The handler is registered here, before any of the data methods below can call updateData
        // on the table.
        m_mappedSymbolsTable.registerHandler(m_handler);

        assembleVisioShapesListPanel();
        assembleArisSymbolsListPanel();
        assembleMappedSymbolsPanel();
        assembleDefaultMappingPanel();

        //
        // Zusammenbau
        //

        final ARow firstRow = new ARow();
        // The rows are added from top to bottom: the two lists, then the add button, the mapping
        // table, and finally the default mapping line.
        firstRow.add(m_visioShapesListPanel, AResizing.BOTH);
        firstRow.add(m_arisSymbolsListPanel, AResizing.BOTH);

        final ARow secondRow = new ARow();
        secondRow.add(m_addMappingButton, 0, 13);

        final ARow thirdRow = new ARow();
        thirdRow.add(m_mappedSymbolsPanel, AResizing.BOTH);

        final ARow fourthRow = new ARow();
        fourthRow.add(m_defaultMappingPanel, AResizing.HORIZONTAL);

        add(firstRow);
        add(secondRow);
        add(thirdRow);
        add(fourthRow);
    }

    /**
     * Fügt alle Controls in das linke Panel ein
     */
    private void assembleVisioShapesListPanel()
    {
        final ARow firstRow = new ARow();
        firstRow.add(m_visioShapesListPanelTitle, AResizing.NONE);

        final ARow secondRow = new ARow();
        secondRow.add(new JScrollPane(m_visioShapesList), AResizing.BOTH);

        final ARow thirdRow = new ARow();
        thirdRow.add(m_visioShapesListTextField, AResizing.HORIZONTAL);
        thirdRow.add(m_visioShapeAddButton, AResizing.NONE);

        m_visioShapesListPanel.add(firstRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
        m_visioShapesListPanel.add(secondRow, ASpace.NONE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE);
        m_visioShapesListPanel.add(thirdRow);
    }

    /**
     * Fügt alle Controls in das rechte Panel ein
     */
    private void assembleArisSymbolsListPanel()
    {
        final ARow firstRow = new ARow();
        firstRow.add(m_arisSymbolsListPanelTitle, AResizing.NONE);

        final ARow secondRow = new ARow();
        final JScrollPane sp = new JScrollPane(m_arisSymbolsList);

        secondRow.add(sp, AResizing.BOTH);
        // Only the width of 300 is a dependable preference; getHeight() is read before layout has
        // sized the scroll pane.
        sp.setPreferredSize(new Dimension(300, sp.getHeight()));

        m_arisSymbolsListPanel.add(firstRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
        m_arisSymbolsListPanel.add(secondRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
    }

    /**
     * Fügt alle Controls in das Panel der gemappten Symbole ein
     */
    private void assembleMappedSymbolsPanel()
    {
        final ARow firstRow = new ARow();
        firstRow.add(m_mappedSymbolsPanelTitle, AResizing.NONE);

        final ARow secondRow = new ARow();
        secondRow.add(m_mappedSymbolsTable, AResizing.BOTH);
        secondRow.add(m_removeMappingButton, 0, 15);

        m_mappedSymbolsPanel.add(firstRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);
        m_mappedSymbolsPanel.add(secondRow, ASpace.NONE, ASpace.LINESPACE, ASpace.NONE, ASpace.LINESPACE);

    }

    /**
     * Fügt alle Controls in untere Panel ein
     */
    private void assembleDefaultMappingPanel()
    {
        final ARow firstRow = new ARow();
        firstRow.add(m_defaultMappingPanelTitle, AResizing.NONE);
        firstRow.add(m_defaultMappingComboBox, AResizing.HORIZONTAL, AAnchor.EAST);

        m_defaultMappingPanel.add(firstRow);
    }

    /**
     * Nicht benutzt
     */
    @Override
    public void activate(AModelMappingWizardHandler mappingWizardHandler)
    {
        // Wird nicht benötigt
    }

    /**
     * Nicht benutzt
     */
    @Override
    public void transferData(AModelMappingWizardHandler pageDialog)
    {
        // Wird nicht benötigt
    }

    public void refreshVisioShapesList(Vector<AVisioShape> visioShapes)
    {
    }

    /**
     * Setzt alle Elemente im Liste von ARIS Symbols
     *
     * @param elements Vector[AArisSymbol]
     */
    public void refreshArisSymbolsList(Vector<AArisSymbol> elements)
    {
        // setListData replaces the list's model on every call, which also clears any current
        // selection in the ARIS list.
        m_arisSymbolsList.setListData(elements);
    }

    public void addElementInVisioShapeList(AVisioShape element)
    {
        // Duplicates are skipped by equals(), so adding the same shape twice leaves a single
        // entry.
        if (!getVisioShapesListModel().contains(element))
            getVisioShapesListModel().addElement(element);
    }

    /**
     * Fügt einen Eintrag in der Liste von ARIS Symbolen ein
     *
     * @param element ArisSymbol
     */
    public void addElementInDefaultMappingComboBox(AArisSymbol element)
    {
        // This assumes the combo box holds a DefaultComboBoxModel; any other model throws a
        // ClassCastException. Entries are not checked for duplicates here.
        DefaultComboBoxModel model = (DefaultComboBoxModel) m_defaultMappingComboBox.getModel();
        model.addElement(element);
    }

    /**
     * Leert die Liste von Visio Shapes
     */
    public void clearVisioShapesList()
    {
        getVisioShapesListModel().clear();
    }

    /**
     * Setzt die gemappten Visio Shapes in ihrer Tabelle
     *
     * @param mappedItems Liste von MappedVisioShapes
     */
    public void refreshMappedVisioShapesTable(List<AVisioShape> mappedItems)
    {
        // The new data only appears once updateData() redraws the table.
        m_handler.setData(mappedItems);
        m_mappedSymbolsTable.updateData();
    }

    /**
     * Setzt den gewählten Eintrag in der ComboBox für defaultmäßig AArisSymbols
     *
     * @param selected ArisSymbol
     */
    public void setDefaultMappingComboBoxSelection(AArisSymbol selected)
    {
        m_defaultMappingComboBox.setSelectedItem(selected);
    }

    /**
     * Holt die selektierte AArisSymbol zurück
     *
     * @return AArisSymbol, oder null
     */
    public AArisSymbol getDefaultMappingComboBoxSelection()
    {
        return (AArisSymbol) m_defaultMappingComboBox.getSelectedItem();
    }

    /**
     * Holt die ListSelectionModel der linken Liste
     *
     * @return ListSelectionModel
     */
    public ListSelectionModel getVisioShapesListSelectionModel()
    {
        return m_visioShapesList.getSelectionModel();
    }

    /**
     * Holt den Button um ein Mapping dazuzufühgen
     *
     * @return AButton
     */
    public AButton getAddMappingButton()
    {
        return m_addMappingButton;
    }

    /**
     * Gibt true zurück wenn ein Eintrag in der linken Liste ausgewählt ist
     *
     * @return true oder false
     */
    public boolean isElementSelectedOnVisioShapesList()
    {
        return m_visioShapesList.getSelectedValue() != null;
    }

    /**
     * Gibt true zurück wenn ein Eintrag in der rechten Liste ausgewählt ist
     *
     * @return true oder false
     */
    public boolean isElementSelectedOnArisSymbolsList()
    {
        return m_arisSymbolsList.getSelectedValue() != null;
    }

    /**
     * Holt das Eingabe Feld für die Suche von VisioShapes
     *
     * @return ATextField
     */
    public ATextField getVisioShapesListTextField()
    {
        return m_visioShapesListTextField;
    }

    /**
     * Holt den Button unter der Liste für das Hinzufügen von VisioShapes
     *
     * @return AButton
     */
    public AButton getVisioShapeAddButton()
    {
        return m_visioShapeAddButton;
    }

    /**
     * Holt das Suchbegriff für die linke Liste
     *
     * @return String
     */
    public String getVisioShapesListTextFieldValue()
    {
        return getVisioShapesListTextField().getText();
    }

    /**
     * Holt die linke Liste
     *
     * @return AList
     */
    public AList getVisioShapesList()
    {
        return m_visioShapesList;
    }

    public void setVisioShapesListSelection(AVisioShape item)
    {
        // Selects the item and scrolls it into view; a null item clears the selection.
        getVisioShapesList().setSelectedValue(item, true);
    }

    /**
     * Holt das ListSelectionModel vom ArisSymbolList
     *
     * @return ListSelectionModel
     */
    public ListSelectionModel getArisSymbolsListSelectionModel()
    {
        return getArisSymbolsList().getSelectionModel();
    }

    /**
     * Holt die Liste für ARIS Symbols.
     *
     * @return AList
     */
    public AList getArisSymbolsList()
    {
        return m_arisSymbolsList;
    }

    /**
     * Setzt den Suchbegriff für die Liste auf der linken Seite
     *
     * @param value Suchbegriff
     */
    public void setVisioShapesListTextFieldValue(String value)
    {
        m_visioShapesListTextField.setText(value);
    }

    /**
     * Holt das ausgewählte Element auf der linken Liste ab
     *
     * @return selektiertes Element, oder null
     */
    public AVisioShape getVisioShapesListSelection()
    {
        // The cast holds only as long as this list contains nothing but AVisioShape entries.
        return (AVisioShape) m_visioShapesList.getSelectedValue();
    }

    /**
     * Holt das ausgewählte Element auf der rechten Liste ab
     *
     * @return ArisSymbol, oder null
     */
    public AArisSymbol getArisSymbolsListSelection()
    {
        // The cast holds only as long as this list contains nothing but AArisSymbol entries.
        return (AArisSymbol) m_arisSymbolsList.getSelectedValue();
    }

    /**
     * Fügt einen MappedVisioShape ins Tabelle
     *
     * @param customData MappedVisioShape
     */
    public void addElementIntoMappingTable(AVisioShape customData)
    {
        m_handler.addCustomDataRow(customData);
        m_mappedSymbolsTable.updateData();
    }

    /**
     * Entfernt einen Element von der linken Liste
     *
     * @param element das zu entfernende Element AVisioShape
     */
    public void removeElementFromVisioShapeList(AVisioShape element)
    {
        getVisioShapesListModel().removeElement(element);
    }

    /**
     * Holt das Listen Modell der linken Liste ab
     *
     * @return DefaultListModel
     */
    private DefaultListModel getVisioShapesListModel()
    {
        return (DefaultListModel) getVisioShapesList().getModel();

    }

    /**
     * Leert die Selektion in der linken Liste
     */
    public void clearSelectionOnVisioShapesList()
    {
        m_visioShapesList.clearSelection();
    }

    /**
     * Leert die Selektion in der rechten Liste
     */
    public void clearArisSymbolsSelection()
    {
        m_arisSymbolsList.clearSelection();
    }

    /**
     * Holt das Tabelle Selektion Modell der gemappten AVisioShapes Tabelle
     *
     * @return ListSelectionModel
     */
    public ListSelectionModel getMappedSymbolsTableListSelectionListener()
    {
        // Despite the name, this returns the selection model of the underlying JTable, not a
        // listener.
        return m_mappedSymbolsTable.getTable().getSelectionModel();
    }

    /**
     * Holt den Button zum löschen eines Mappings
     *
     * @return AButton
     */
    public AButton getRemoveMappedButton()
    {
        return m_removeMappingButton;
    }

    /**
     * Gibt true zurück wenn es Zeilen in der Tabelle selektiert sind
     *
     * @return true oder false
     */
    public boolean isRowsSelectedInMappedSymbolsTable()
    {
        return m_mappedSymbolsTable.getSelectedRows().length > 0;
    }

    /**
     * Holt die selektierte Zeilennummer in der Tabelle
     *
     * @return int
     */
    public int getMappingTableSelectedRow()
    {
        // Returns the first selected row, or -1 when nothing is selected.
        return m_mappedSymbolsTable.getTable().getSelectedRow();
    }

    /**
     * Löscht die ausgewählte Zeile in der Mappingtabelle.
     *
     * @return AVisioShape das gelöscht wurde
     */
    public AVisioShape removeSelectedRowsInMappingTable()
    {
        // Only the first selected row is removed. With no selection the index is -1 and get()
        // throws, so callers must check isRowsSelectedInMappedSymbolsTable first.
        int selectedRow = getMappingTableSelectedRow();
        AVisioShape tmpVisioShape = m_handler.getCustomData().get(selectedRow);
        m_handler.removeRow(tmpVisioShape);

        // The table is redrawn only after the current event has finished, so the removed row stays
        // visible until then. By contrast, addElementIntoMappingTable redraws right away.
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                m_mappedSymbolsTable.updateData();
            }
        });

        // The caller gets back the shape that was taken out of the handler's data.
        return tmpVisioShape;
    }

    /**
     * Löscht die Zeilen selektion aus der Tabelle
     */
    public void clearSelectionOnMappedSymbolsTable()
    {
        m_mappedSymbolsTable.clearSelection();
    }
}
