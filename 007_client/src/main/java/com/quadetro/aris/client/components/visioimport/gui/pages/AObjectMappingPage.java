/*
 * Wires the object-mapping wizard page to its panel so that Visio shapes can be added and paired
 * with ARIS symbols. Listeners registered in the constructor enable the add-shape, add-mapping and
 * remove buttons only when their inputs are present. They also move shapes between the unmapped
 * list and the mapping table, setting or clearing each shape's mapped symbol on the way. On
 * activation the page fills the symbol list, the default-mapping combo box, the shape list and the
 * table from the wizard handler. On deactivation it writes the chosen default symbol back to the
 * handler's diagram.
 */
package com.quadetro.aris.client.components.visioimport.gui.pages;

import com.quadetro.aris.client.common.gui.ADocumentListenerHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.components.visioimport.gui.panels.AObjectMappingPanel;
import com.quadetro.aris.client.components.visioimport.model.AArisSymbol;
import com.quadetro.aris.client.components.visioimport.model.AVisioShape;
import com.quadetro.aris.client.components.visioimport.properties.AVisioImportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class AObjectMappingPage extends AVisioImportConfigPpWizPage {
	public AObjectMappingPage(String name, IClientContainer container, AModelMappingWizardHandler handler) {
		super(name, container, handler, new AObjectMappingPanel(container));
		// Runs after super so that the panel handed to the parent already exists when its widgets
		// get listeners.
		bindListenersToWidgets();
	}

	private void bindListenersToWidgets() {
		// Both list selection listeners apply one rule: Add Mapping is enabled only when a shape
		// and a symbol are both selected.
		getPanelAsObjectMappedPanel().getVisioShapesListSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				updateAddMappingButtonState();
			}
	
		});

		getPanelAsObjectMappedPanel().getArisSymbolsListSelectionModel().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				updateAddMappingButtonState();
			}
		});

		getPanelAsObjectMappedPanel().getVisioShapesListTextField().getDocument().addDocumentListener(new ADocumentListenerHelper(new IDocumentChanged() {

			public void documentChanged() {
				// Enables the add-shape button only for text that is non-blank after trimming; for
				// example, "  " leaves it disabled.
				String visioShapeName = getPanelAsObjectMappedPanel().getVisioShapesListTextFieldValue();
				getPanelAsObjectMappedPanel().getVisioShapeAddButton().setEnabled(visioShapeName != null && !"".equals(visioShapeName.trim()));
			}
		}));

		getPanelAsObjectMappedPanel().getVisioShapeAddButton().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				AVisioShape newVisioShape = new AVisioShape(getPanelAsObjectMappedPanel().getVisioShapesListTextFieldValue());
				
				// A duplicate is found by checking the diagram against a fresh shape built from
				// the typed name; on a hit nothing is added and a localized error is shown.
				if (m_handler.getVisioDiagram().contains(newVisioShape)) {
					String message = AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("ID_SYMBOL_MAPPING_VISIO_SHAPES_ADD.INF");
					AMessageDialog.showErrorDialog(m_container.getParentFrame(), message); 
				} else {
					// The shape goes into the diagram model first, then into the list, and is
					// selected there; clearing the text field afterwards disables the add button
					// again through the document listener.
					m_handler.getVisioDiagram().addVisioShape(newVisioShape);
					getPanelAsObjectMappedPanel().addElementInVisioShapeList(newVisioShape);
					getPanelAsObjectMappedPanel().setVisioShapesListSelection(newVisioShape);
					getPanelAsObjectMappedPanel().setVisioShapesListTextFieldValue("");
				}
			}
		});


		getPanelAsObjectMappedPanel().getAddMappingButton().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Relies on both lists having a selection, which the enabled state of Add Mapping
				// ensures; the shape gets the selected symbol before it moves into the table.
				AVisioShape selectedVisioShape = getPanelAsObjectMappedPanel().getVisioShapesListSelection();
				selectedVisioShape.setMappedSymbol(getPanelAsObjectMappedPanel().getArisSymbolsListSelection());
				
				getPanelAsObjectMappedPanel().addElementIntoMappingTable(selectedVisioShape);
				getPanelAsObjectMappedPanel().removeElementFromVisioShapeList(selectedVisioShape);
				
				// Clearing both selections fires the list listeners, which disables Add Mapping
				// until a new pair is chosen.
				getPanelAsObjectMappedPanel().clearSelectionOnVisioShapesList();
				getPanelAsObjectMappedPanel().clearArisSymbolsSelection();
			}
		});

		getPanelAsObjectMappedPanel().getMappedSymbolsTableListSelectionListener().addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				// Skips intermediate events while a selection is still being adjusted, so the
				// button state is computed once per finished change.
				if (!e.getValueIsAdjusting()) {
					updateRemoveButtonState();
				}
			}
		});

		getPanelAsObjectMappedPanel().getRemoveMappedButton().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// The shape from the removed row loses its symbol and returns to the unmapped
				// list; the table selection is then cleared.
				AVisioShape removedVisioShape = getPanelAsObjectMappedPanel().removeSelectedRowsInMappingTable();
				removedVisioShape.setMappedSymbol(null);
				
				getPanelAsObjectMappedPanel().addElementInVisioShapeList(removedVisioShape);
				getPanelAsObjectMappedPanel().clearSelectionOnMappedSymbolsTable();
			}
		});
	}
	
	private void updateRemoveButtonState() {
		getPanelAsObjectMappedPanel().getRemoveMappedButton().setEnabled(getPanelAsObjectMappedPanel().isRowsSelectedInMappedSymbolsTable());
		
	}

	private void updateAddMappingButtonState() {
		getPanelAsObjectMappedPanel().getAddMappingButton().setEnabled(getPanelAsObjectMappedPanel().isElementSelectedOnVisioShapesList() && getPanelAsObjectMappedPanel().isElementSelectedOnArisSymbolsList());
	}

	@Override
	public String getHelpId() {
		// Resolves the help id through the bundle for the current interface locale rather than
		// returning a fixed key.
		return AVisioImportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString("HID_VIS_IMPORTCONF_OBJECT.HLP");
	}

	@Override
	public String getPageId() {
		return "VIS_IMPORTCONF_OBJECT";
	}
	
	private AObjectMappingPanel getPanelAsObjectMappedPanel() {
		return (AObjectMappingPanel) getPanel();
	}

	@Override
	public void activate() {
		// The parent activation runs first and hands the handler to the panel before the lists
		// below are filled.
		super.activate();

		// register symbols
		Vector<AArisSymbol> symbolsVector = new Vector<AArisSymbol>();
		symbolsVector.addAll(m_handler.getArisSymbols());
		getPanelAsObjectMappedPanel().refreshArisSymbolsList(symbolsVector);
		
		// load aris symbols
		for (AArisSymbol arisSymbol : symbolsVector) {
			getPanelAsObjectMappedPanel().addElementInDefaultMappingComboBox(arisSymbol);
		}
		
		// load visio shapes
		List<AVisioShape> visioShapesLeft = new ArrayList<AVisioShape>();
		getPanelAsObjectMappedPanel().clearVisioShapesList();
		for (AVisioShape currentVisioShape : m_handler.getVisioDiagram().getVisioShapes()) {
			// Shapes flagged as default-mapped go to the selectable shape list; the others are
			// collected and shown in the mapping table.
			if (currentVisioShape.isDefaultMapped()) {
				getPanelAsObjectMappedPanel().addElementInVisioShapeList(currentVisioShape);
			} else {
				visioShapesLeft.add(currentVisioShape);
			}
			
			getPanelAsObjectMappedPanel().refreshMappedVisioShapesTable(visioShapesLeft);
			
			// set the stored default mapped symbol
			getPanelAsObjectMappedPanel().setDefaultMappingComboBoxSelection(m_handler.getVisioDiagram().getDefaultSymbol());
		}
		
		// clear selections
		getPanelAsObjectMappedPanel().clearSelectionOnVisioShapesList();
	}
	
	@Override
	public void deactivate() {
		// The parent transfers panel data unless the page is read-only; the default symbol is
		// stored afterwards in either case.
		super.deactivate();

		// update default mapped symbol
		m_handler.getVisioDiagram().setDefaultSymbol(getPanelAsObjectMappedPanel().getDefaultMappingComboBoxSelection());
	}
}
