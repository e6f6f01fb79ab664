/*
 * Builds the model comparison options screen as two bordered groups of checkboxes: comparison
 * types and item kinds. Each checkbox starts from the value held in one shared AModelCompOptions
 * object and writes its state back to that object through its own item listener. The constructor
 * first hands that object to AModelComparisonComponent.loadSettings, so every checkbox is built
 * from whatever that call left in it. In the item kinds group, each occurrences box is linked to
 * its sub-options: checking a sub-option checks its occurrences box. Callers read the edited
 * settings from getOptions, which returns the same object the listeners change.
 */
package com.quadetro.aris.client.components.modelcomparison.gui;

import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.common.arisdesignerbase.modelcomparison.AModelCompOptions;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

public class AModelComparisonOptionPanel extends ALayoutablePanel {
	/**
	 * Created with the field, so it exists before the constructor body runs; the same instance is
	 * read at build time, changed by every listener and returned by getOptions.
	 */
	private AModelCompOptions m_options = new AModelCompOptions();
	/**
	 * Source of every label and border title; the panel-building methods read it through
	 * getBundle.
	 */
	private IResourceBundle m_bundle;
	
	/**
	 * The bundle must be stored before the two group panels are built, because both call getBundle
	 * for their labels. Settings are loaded before that, so the initial checkbox states reflect
	 * them.
	 */
	public AModelComparisonOptionPanel(IResourceBundle bundle) {
		AModelComparisonComponent.loadSettings(m_options);
		
		m_bundle = bundle;
        
        add(new ALayoutablePanel());        
		// The two groups are stacked after an empty panel and are added with horizontal resizing.
		add(createComparisonTypePanel(), AResizing.HORIZONTAL);
		add(createItemKindsPanel(), AResizing.HORIZONTAL);

	}

	/**
	 * Builds the comparison type group: four unlinked checkboxes, each mapped to exactly one
	 * boolean in m_options. Each box's initial state comes from the matching getter.
	 */
	private ALayoutablePanel createComparisonTypePanel() {
		ALayoutablePanel checkBoxPanel = new ALayoutablePanel();
		checkBoxPanel.add(new ALayoutablePanel());
		
		// The second constructor argument is the initial selection, taken from the loaded options.
		final ACheckBox modelPropertyCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ModelProperty.DBI"),m_options.isModelProperty());					
		final ACheckBox itemExistingFirstCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ItemExistingFirstCheckBox.DBI"),m_options.isItemExistingOnlyInFirstModel());
		final ACheckBox itemExistingSecondCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ItemExistingSecondCheckBox.DBI"),m_options.isItemExistingOnlyInSecondModel());
		
		// Both branches write the flag, so m_options always matches the box after any state
		// change. For example, unchecking it stores false through the else branch.
		modelPropertyCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setModelProperty(true);	
				}
				else {
					m_options.setModelProperty(false);									
				}	
			}
		});
		
		itemExistingFirstCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setItemExistingOnlyInFirstModel(true);	
				}
				else {
					m_options.setItemExistingOnlyInFirstModel(false);									
				}	
			}
		});
		
		itemExistingSecondCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setItemExistingOnlyInSecondModel(true);	
				}
				else {
					m_options.setItemExistingOnlyInSecondModel(false);									
				}	
			}
		});
		
		// Built after the listeners above, but it is still placed fourth in the group by the add
		// calls below.
		final ACheckBox modifiedItemCheckBox= new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ModifiedItemCheckBox.DBI"),m_options.isModifiedItemsExistingInBothModel());
		
		modifiedItemCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setModifiedItemsExistingInBothModel(true);	
				}
				else {
					m_options.setModifiedItemsExistingInBothModel(false);									
				}					
			}			
		});
			
		
		// The rows appear in the order they are added here; all four spacing values are
		// ASpace.NONE, so no row is indented.
		checkBoxPanel.add(createRow(modelPropertyCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(itemExistingFirstCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(itemExistingSecondCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(modifiedItemCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
		
		// The group title comes from the same bundle as the checkbox labels.
		checkBoxPanel.setBorder(BorderFactory.createTitledBorder(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ComparisonType.DBI")));		
		return checkBoxPanel;
	}

	/**
	 * Builds the item kinds group. It has twelve checkboxes: definitions, two occurrence boxes
	 * each with three dependent sub-options, plus graphic, OLE and free-form text boxes. Only the
	 * occurrence boxes and their sub-options affect each other; the rest write one flag each.
	 */
	private ALayoutablePanel createItemKindsPanel() {
		ALayoutablePanel checkBoxPanel = new ALayoutablePanel();
		checkBoxPanel.add(new ALayoutablePanel());
				
		
		// All boxes are created before any listener is attached, because the linked listeners
		// refer to sibling boxes that must already exist as final locals.
		final ACheckBox objectDefinitionCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ObjectDefinition.DBI"),m_options.isObjectDefinition());
		final ACheckBox objectOccurrencesCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ObjectOccurrences.DBI"),m_options.isObjectOccurrences());
		final ACheckBox objectAppearanceCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.Appearance.DBI"),m_options.isObjectAppearence());
		final ACheckBox positionSizeCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.PositionSize.DBI"),m_options.isObjectPositionSize());
		final ACheckBox ObjectAttributPlacementCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.AttributePlacement.DBI"),m_options.isObjectAttributePlacements());
		
		final ACheckBox conntectionOccurrencesCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ConnectionOccurrences.DBI"),m_options.isConnectionOccurrences());
		final ACheckBox conntectionAppearanceCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ConnectionAppearance.DBI"),m_options.isConnectionAppearences());
		final ACheckBox conntectionConnectionPointCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ConnectionConnectionPoint.DBI"),m_options.isConnectionPoints());
		final ACheckBox conntectionAttributePlacementsCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ConnectionAttributePlacement.DBI"),m_options.isConnectionAttributePlacements());
		
		final ACheckBox connectionDefinitionCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ConnectionDefinition.DBI"),m_options.isConnectionDefinition());
		final ACheckBox gfxObjectCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.GfxObject.DBI"),m_options.isGfxObjects());
		final ACheckBox oleObjectCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.OleObject.DBI"),m_options.isOleObject());
		final ACheckBox freeformTextCheckBox = new ACheckBox(getBundle().getString("ID_MODEL_COMPARISON_OPTION.FreeformText.DBI"),m_options.isFreeformtTexts());
	
		objectDefinitionCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setObjectDefinition(true);	
				}
				else {
					m_options.setObjectDefinition(false);									
				}				
			}			
		});
		
		// Deselecting the occurrences also deselects the dependent sub-options
		objectOccurrencesCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Checking the occurrences box sets only its own flag; it never re-checks
				// sub-options that were cleared earlier.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setObjectOccurrences(true);	
				}
				else {
					// The sub-boxes are cleared before the occurrences flag is set to false. Their
					// own listeners clear only their own flags in that branch, so this cannot loop
					// back to the occurrences box.
					objectAppearanceCheckBox.setSelected(false);
					positionSizeCheckBox.setSelected(false);
					ObjectAttributPlacementCheckBox.setSelected(false);
					m_options.setObjectOccurrences(false);									
				}				
			}			
		});
				
		// The dependency runs upward: checking a sub-option forces object occurrences on, but
		// unchecking it leaves the occurrences box alone.
		objectAppearanceCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					// Example: with occurrences unchecked, checking appearance first selects the
					// occurrences box, whose listener stores true; then appearance stores true.
					// Both flags end as true.
					objectOccurrencesCheckBox.setSelected(true);
					m_options.setObjectAppearence(true);	
				}
				else {
					m_options.setObjectAppearence(false);									
				}
			}			
		});
		
		
		// Same rule as appearance: checking position and size also turns object occurrences on.
		positionSizeCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					objectOccurrencesCheckBox.setSelected(true);
					m_options.setObjectPositionSize(true);	
				}
				else {
					m_options.setObjectPositionSize(false);
				}
			}
		});
		
		// Same rule as appearance: checking attribute placement also turns object occurrences on.
		ObjectAttributPlacementCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					objectOccurrencesCheckBox.setSelected(true);
					m_options.setObjectAttributePlacements(true);	
				}
				else {
					m_options.setObjectAttributePlacements(false);
				}					
			}			
		});
		
		// Same pattern as object occurrences, but for connections. Unchecking clears the
		// appearance, connection point and attribute placement boxes, and then stores false for
		// the connection occurrences flag.
		conntectionOccurrencesCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setConnectionOccurrences(true);	
				}
				else {
					conntectionAppearanceCheckBox.setSelected(false);
					conntectionConnectionPointCheckBox.setSelected(false);
					conntectionAttributePlacementsCheckBox.setSelected(false);
					m_options.setConnectionOccurrences(false);									
				}				
			}			
		});
		
		// Checking any of the three connection sub-options selects the connection occurrences box
		// before its own flag is stored.
		conntectionAppearanceCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					conntectionOccurrencesCheckBox.setSelected(true);
					m_options.setConnectionAppearences(true);	
				}
				else {
					m_options.setConnectionAppearences(false);									
				}
			}			
		});
		
		conntectionConnectionPointCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					conntectionOccurrencesCheckBox.setSelected(true);
					m_options.setConnectionPoints(true);	
				}
				else {
					m_options.setConnectionPoints(false);
				}
			}
		});
		
		conntectionAttributePlacementsCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					conntectionOccurrencesCheckBox.setSelected(true);
					m_options.setConnectionAttributePlacements(true);	
				}
				else {
					m_options.setConnectionAttributePlacements(false);
				}					
			}			
		});
		
		// Connection definition is not tied to connection occurrences. Either one can be on
		// without the other.
		connectionDefinitionCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setConnectionDefinition(true);	
				}
				else {
					m_options.setConnectionDefinition(false);	
				}			
			}			
		});
		
		gfxObjectCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setGfxObjects(true);	
				}
				else {
					m_options.setGfxObjects(false);	
				}			
				
			}			
		});
		
		oleObjectCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setOleObject(true);	
				}
				else {
					m_options.setOleObject(false);	
				}						
			}			
		});
		
		freeformTextCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					m_options.setFreeformtTexts(true);	
				}
				else {
					m_options.setFreeformtTexts(false);	
				}						
			}			
		});
		
			
		// Only the six sub-option rows use createIndentedRow with ASpace.ICONSPACE as the second
		// spacing value; that setting sets them apart from their occurrence box above.
		checkBoxPanel.add(createRow(objectDefinitionCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(objectOccurrencesCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createIndentedRow(objectAppearanceCheckBox), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createIndentedRow(positionSizeCheckBox), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createIndentedRow(ObjectAttributPlacementCheckBox), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
		
		// The connection definition row is placed before connection occurrences, following the
		// same order as the object block above.
		checkBoxPanel.add(createRow(connectionDefinitionCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(conntectionOccurrencesCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createIndentedRow(conntectionAppearanceCheckBox), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createIndentedRow(conntectionConnectionPointCheckBox), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createIndentedRow(conntectionAttributePlacementsCheckBox), ASpace.NONE, ASpace.ICONSPACE, ASpace.NONE, ASpace.NONE);
		
		// The graphic, OLE and free-form text rows come last and have no links to other boxes.
		checkBoxPanel.add(createRow(gfxObjectCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(oleObjectCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		checkBoxPanel.add(createRow(freeformTextCheckBox), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		
		checkBoxPanel.setBorder(BorderFactory.createTitledBorder(getBundle().getString("ID_MODEL_COMPARISON_OPTION.ItemKinds.DBI")));				
		return checkBoxPanel;
	}

	/**
	 * Wraps one checkbox in an ARow with AResizing.NONE; it is used for every top-level row.
	 */
	private ARow createRow(ACheckBox cb) {
		return new ARow(cb, AResizing.NONE);
	}
	
	/**
	 * Builds the row empty and adds the checkbox with AResizing.NONE afterwards. The indent itself
	 * comes from the spacing passed where the row is added to the panel.
	 */
	private ARow createIndentedRow(ACheckBox cb) {
		ARow row = new ARow();
		row.add(cb, AResizing.NONE);
		return row;
	}
	
	private ATextArea getTextArea(String text) {
		final ATextArea result = new ATextArea(text) {
			
			@Override
			public void updateUI() {
				super.updateUI();
				setBackground(AModelComparisonOptionPanel.this.getBackground());
			}

		};
		result.setEditable(false);
		return result;
	}
	
	/**
	 * Returns the bundle given to the constructor. The panel-building methods call it, so it must
	 * not return null before they run.
	 */
	public IResourceBundle getBundle() {
		return m_bundle;
	}
	
	/**
	 * Returns the live options object, not a snapshot. Checkbox changes made after this call still
	 * show up in the returned instance.
	 */
	public AModelCompOptions getOptions() {
		return m_options;
	}
	
}
