/*
 * Builds a side bar of toggle buttons, one for each container and component type the active editor
 * profile allows for the current dialog type, and optionally an empty panel-drafts area. These are
 * shown in one scroll pane or, when the profile lists several sections, as one tab per section.
 * The inner selection model mirrors each click: selecting a button clears the others and records
 * its type in the editor status manager, and deselecting records null. In action dialogs, clicking
 * the handler button type also creates or removes a listener in the preview panel.
 * modifyColumnCount reflows both grids into as many columns as fit the widest button.
 */
package com.quadetro.aris.client.components.dialogeditor.componentbar.gui;

import com.quadetro.aris.client.components.dialogeditor.componentbar.helpers.ComponentBarToggleButton;
import com.quadetro.aris.client.components.dialogeditor.componentbar.properties.AComponentBarBundle;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorProfile;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.APreviewPanel;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.ADialogEditorPreviewComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITabbedPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Component panel showing all dialog components from where they can be drawn on
 * the dialog.
 */
public class AComponentBarPanel extends ALayoutablePanel {

	/**
	 * Created only when the profile lists COMPONENTS, so it stays null otherwise.
	 */
	private ALayoutablePanel				m_componentPanel;
	/**
	 * Built empty by initPanelDraftsPanel; this class never adds buttons to it.
	 */
	private ALayoutablePanel				m_panelDraftsPanel;

	private IDialogEditorProfile			m_editorProfil;
	private MySelectionModel				m_selectionModel;

	private AEditorStatusManager			m_editorStatusManager;

	private IClientContainer				m_container;

	public AComponentBarPanel(IClientContainer container) {
		m_container = container;
		// Negative insets let the content extend 4 pixels past each edge of the panel.
		setBorder(new EmptyBorder(-4, -4, -4, -4));

		m_editorProfil = EditorDataManager.getInstance().getActiveProfile();
		IResourceBundle bundle = AComponentBarBundle.getBundle(ALocale.getInterfaceLocale(this));

		m_selectionModel = new MySelectionModel();
		m_editorStatusManager = AEditorStatusManager.getInstance();

		setBackground(UIManager.getColor("Tree.background"));

		// initPanels must run before getInnerPanel, which reads the two panel fields it fills.
		ComponentBarPanels[] usedcomponentBarPanels = m_editorProfil.getUsedComponentBarPanels();

		initPanels(usedcomponentBarPanels);

		// No sections gives a warning pane. One section is shown in a plain vertical scroll pane.
		// More sections give one tab each, in the profile's order.
		if (usedcomponentBarPanels.length < 1) {
			add(AGuiFramework.createInfoPane(bundle.getString("NO_COMPONENTS.Warning.WRG")), 2,
					ASpace.ICONSPACE.getValue(), ASpace.ICONSPACE.getValue(), ASpace.ICONSPACE.getValue(),
					ASpace.ICONSPACE.getValue());
		}

		else if (usedcomponentBarPanels.length == 1) {
			add(new AScrollPane(getInnerPanel(usedcomponentBarPanels[0]), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER));
		} else {
			ITabbedPane tabbedPane = AGuiFramework.createTabbedPane(true);
			for (ComponentBarPanels panels : usedcomponentBarPanels) {
				tabbedPane.addTab(panels.getTitleString(), new AScrollPane(getInnerPanel(panels),
						ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER));
			}

			add(tabbedPane.getJComponent());

		}

	}

	/**
	 * A new wrapper around the shared component grid is built on each call, with the grid
	 * stretched horizontally. The drafts panel is returned unwrapped, and any other value gives
	 * null.
	 */
	private ALayoutablePanel getInnerPanel(ComponentBarPanels panel) {

		if (panel.equals(ComponentBarPanels.COMPONENTS)) {
			ALayoutablePanel tmpComponentPanel = new ALayoutablePanel();
			tmpComponentPanel.add(new ARow(m_componentPanel, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE,
					ASpace.NONE, ASpace.NONE);
			tmpComponentPanel.setBackground(UIManager.getColor("Tree.background"));
			tmpComponentPanel.fillGap();

			return tmpComponentPanel;

		}

		if (panel.equals(ComponentBarPanels.PANEL_DRAFTS)) {
			return m_panelDraftsPanel;
		}

		return null;

	}

	/**
	 * initializes the component Bar Panel
	 * 
	 * @param componentBarPanelArray
	 */
	private void initPanels(ComponentBarPanels[] componentBarPanelArray) {

		// Each listed section is initialised in array order; unlisted sections keep their null
		// fields.
		for (ComponentBarPanels panel : componentBarPanelArray) {

			if (panel.equals(ComponentBarPanels.COMPONENTS))
				initComponentsPanel();

			if (panel.equals(ComponentBarPanels.PANEL_DRAFTS))
				initPanelDraftsPanel();
		}
	}

	private void initComponentsPanel() {
		m_componentPanel = new ALayoutablePanel();
		// Zero rows lets GridLayout add rows as buttons arrive, starting with a single column that
		// setColumns changes later.
		GridLayout layout = new GridLayout(0, 1, 0, 0);
		m_componentPanel.setLayout(layout);

		m_componentPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		m_componentPanel.setBackground(UIManager.getColor("Tree.background"));

		// The dialog type is read once, so the button list reflects the type current at
		// construction.
		DialogTypes baseType = AEditorStatusManager.getInstance().getDialogType();

		List<ComponentTypes> listOfComponents = m_editorProfil.getComponentsHandler().getAllComponentsForInsert(
				baseType);

		List<ContainerTypes> listOfContainer = m_editorProfil.getComponentsHandler().getAllContainersForInsert(baseType);

		// Containers are added first, so they fill the top of the grid ahead of plain components.
		for (ContainerTypes type : listOfContainer) {
			createButton(type, m_componentPanel);
		}

		for (ComponentTypes type : listOfComponents) {
			createButton(type, m_componentPanel);
		}
	}

	private void initPanelDraftsPanel() {
		m_panelDraftsPanel = new ALayoutablePanel();
		GridLayout layout = new GridLayout(0, 1, 0, 0);
		layout.setHgap(5);
		layout.setVgap(5);
		m_panelDraftsPanel.setLayout(layout);

		m_panelDraftsPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		m_panelDraftsPanel.fillGap();
	}

	public void modifyColumnCount() {

		// This is 0 when no buttons exist. Buttons are only made for the components grid, so a
		// positive width also means m_componentPanel exists.
		int minimumWidth = getMinimumWidth();

		if (minimumWidth > 0) {

			// Subtracts the 5-pixel empty border on the left and right of the grids.
			int widthWithoutBorder = getWidth() - 10;

			int columns;

			// Example: a width of 330 gives 320 usable pixels, and a widest button of 100 gives
			// 320 / 100 = 3 columns.
			if (widthWithoutBorder <= minimumWidth)
				columns = 1;
			else
				columns = widthWithoutBorder / minimumWidth;

			// Allows for 5-pixel gaps between columns. With 300 usable pixels and 100-wide
			// buttons, 3 columns need 2*5 + 300 = 310 > 300, so the count drops to 2; at 320
			// usable, 310 fits and 3 stays.
			if (((columns - 1) * 5) + (minimumWidth * columns) > widthWithoutBorder && columns != 1) {
				--columns;
			}

			setColumns(columns);
		}
	}

	/**
	 * Scans every registered button for the widest preferred width, which depends on the current
	 * text and icon.
	 */
	private int getMinimumWidth() {
		int minimumWidth = 0;
		Iterator<AbstractButton> buttonIterator = m_selectionModel.m_buttons.iterator();
		while (buttonIterator.hasNext()) {
			AbstractButton button = buttonIterator.next();
			minimumWidth = Math.max(minimumWidth, button.getPreferredSize().width);
		}
		return minimumWidth;
	}

	private void setColumns(int columns) {
		GridLayout layout = (GridLayout) m_componentPanel.getLayout();
		// Changes the layout and revalidates only when the count is positive and actually differs.
		if (columns > 0 && columns != layout.getColumns()) {
			layout.setColumns(columns);
			m_componentPanel.revalidate();
		}

		// The drafts panel exists only when the profile lists PANEL_DRAFTS.
		if (m_panelDraftsPanel != null) {
			GridLayout draftsPanelLayout = (GridLayout) m_panelDraftsPanel.getLayout();
			if (columns > 0 && columns != draftsPanelLayout.getColumns()) {
				draftsPanelLayout.setColumns(columns);
				m_panelDraftsPanel.revalidate();
			}
		}

		revalidate();
	}

	/**
	 * Label, tooltip and icon all come from the node type. The selection model hides the button's
	 * border, and each button gets its own listener instance.
	 */
	private void createButton(INodeType componentType, ALayoutablePanel compBarPanel) {

		String text = componentType.getLabel();
		String tooltip = componentType.getShortDescription();
		ImageIcon icon = componentType.getIcon();

		ComponentBarToggleButton button = new ComponentBarToggleButton(componentType, icon);

		button.setText(text);
		button.setToolTipText(tooltip);
		button.setHorizontalAlignment(SwingConstants.LEFT);
		button.setFocusPainted(false);

		this.m_selectionModel.addButton(button);

		button.addActionListener(new MyActionListener());

		compBarPanel.add(button, AResizing.HORIZONTAL);

	}

	/**
	 * Goes through the selection model, so the status manager is also reset to null.
	 */
	public final void deselectComponents() {
		ComponentBarToggleButton button = m_selectionModel.getSelected();
		if (button != null) {
			m_selectionModel.setSelected(button, false);
		}
	}

	/**
	 * changes the size of the buttons in dependence on the checkbox "smallIcons"
	 * 
	 * @param smallIcons
	 */
	public void showSmallIcons(boolean smallIcons) {
		// Every button comes from createButton, so the cast to ComponentBarToggleButton holds, and
		// the label can be restored from its component type.
		for (AbstractButton button : m_selectionModel.m_buttons) {
			if (smallIcons == true) {
				button.setText("");
				button.setHorizontalAlignment(SwingConstants.CENTER);
			} else {
				button.setText(((ComponentBarToggleButton) button).getComponentType().getLabel());
				button.setHorizontalAlignment(SwingConstants.LEFT);
			}
		}
		// The preferred widths have just changed, so the column count is recomputed.
		this.modifyColumnCount();
	}

	/**
	 * is true, if the given button is a handler button.
	 * 
	 * @param button
	 *            button to be checked
	 */
	private Boolean isHandlerButton(ComponentBarToggleButton button) {
		// Identity comparison against the single handler component type.
		if (button.getComponentType() == ComponentTypes.button) {
			return true;
		}
		return false;
	}

	/**
	 * Listener for all "normal" Buttons (=Elements of the Componentbar except of Panel-title)
	 * 
	 */
	class MyActionListener implements java.awt.event.ActionListener {

		/**
		 * selects or deselects the pressed button in the selection model
		 * 
		 * @param actionEvent
		 *            action Event of the Button
		 */
		public void actionPerformed(ActionEvent actionEvent) {

			// Within this class the listener is only attached in createButton, so the source is a
			// ComponentBarToggleButton.
			ComponentBarToggleButton button = (ComponentBarToggleButton) actionEvent.getSource();

			// The preview listener is updated from the button's current selected state before the
			// model mirrors that state.
			if (isActionDialog()) {
				handleHandlerButtons(button);
			}
			// Selecting clears every other button and records this type; deselecting records null.
			if (button.isSelected()) {
				m_selectionModel.setSelected(button, true);
			} else {
				m_selectionModel.setSelected(button, false);
			}
		}

		/**
		 * creates and removes Listeners for handlerButtons
		 * 
		 * @param button
		 *            button to be checked
		 */
		private void handleHandlerButtons(ComponentBarToggleButton button) {
			// Only a selected handler button creates the listener. Deselecting it, or clicking any
			// other type, removes it.
			if (isHandlerButton(button)) {
				if (button.isSelected() == false) {
					getPreviewPanel().removeHandlerButtonListener();
				} else {
					getPreviewPanel().createHandlerButtonListener();
				}
			} else {
				getPreviewPanel().removeHandlerButtonListener();
			}
		}

		/**
		 * @return the preview panel object of the preview component
		 */
		private APreviewPanel getPreviewPanel() {
			// Looks the preview component up by numeric id in the container's component controller
			// and casts it.
			ADialogEditorPreviewComponent previewComponent = (ADialogEditorPreviewComponent) m_container.getComponentController()
					.getClientComponent(190);
			APreviewPanel previewPanel = previewComponent.getPreviewPanel();
			return previewPanel;
		}

		/**
		 * @return true if the base type of the current dialog type is an action dialog
		 */
		private Boolean isActionDialog() {
			// Compares the base type, so every dialog type derived from actionDialog counts.
			return m_editorStatusManager.getDialogType().getBaseType() == DialogTypes.actionDialog;
		}
	} // End of MyActionListener

	/**
	 * Helper class which "simulates" a selection model for the buttons in the compBarPanel Panel.
	 * 
	 */
	class MySelectionModel {

		/**
		 * Every button built by createButton, in insertion order; the outer class also reads this
		 * list directly for widths and icon mode.
		 */
		private LinkedList<AbstractButton>	m_buttons;

		public MySelectionModel() {

			m_buttons = new LinkedList<AbstractButton>();
		}

		public void addButton(AbstractButton button) {
			button.setBorderPainted(false);
			m_buttons.add(button);
		}// End of addButton

		/**
		 * Only one Button can be selected. The selected button is marked in the EditorStatusManager.
		 * 
		 * @param activeButton
		 *            the active button
		 */
		public void setSelected(ComponentBarToggleButton activeButton, boolean select) {
			// With select true, only the active button ends up selected. With select false, only
			// the active button is cleared and the others are left untouched. An active button
			// missing from the list clears all buttons when selecting, and leaves the status
			// manager unchanged.
			for (AbstractButton button : m_buttons) {
				ComponentBarToggleButton uibutton = (ComponentBarToggleButton) button;
				if (select == true) {
					if (activeButton == uibutton) {
						uibutton.setSelected(true);
						m_editorStatusManager.setSelectedComponentInComponentBar(uibutton.getComponentType());
					} else {
						uibutton.setSelected(false);
					}
				} // End of : select == true
				else { // select == false
					if (activeButton == uibutton) {
						uibutton.setSelected(false);
						m_editorStatusManager.setSelectedComponentInComponentBar(null);
					}
				}
			}
		}

		/**
		 * Returns the first selected button in list order, or null when none is selected.
		 */
		public ComponentBarToggleButton getSelected() {
			for (AbstractButton button : m_buttons) {
				ComponentBarToggleButton uibutton = (ComponentBarToggleButton) button;
				if (uibutton.isSelected()) {
					return uibutton;
				}
			}
			return null;
		}
	}

}// End of AComponentBarPanel
