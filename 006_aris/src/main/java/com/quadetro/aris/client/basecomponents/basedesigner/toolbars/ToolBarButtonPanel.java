/*
 * Builds and runs the symbol-bar button area of a designer toolbar. An upper fixed segment holds
 * the optional customize button, and a scrollable lower area holds one grid sub-panel per item
 * iterator, plus a "model specific" label panel when more than one iterator is given. setSymbols
 * creates m_panels, so it must run before the methods that walk them. Mouse releases on registered
 * buttons go through ToolBarButtonActionListener, which keeps m_selectedButton and
 * m_lastPressedButton in step and reports selection changes to the owning ToolBar. An
 * easy-edge-drawing toggle mirrors a global mode through a property listener, and dispose detaches
 * listeners and drops the toolbar reference.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.EventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.basecomponents.testid.ABaseToolbarElementID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.utilities.DesignerColors;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;

final public class ToolBarButtonPanel extends APanel implements IDisposable {

	private CustomizeToolBarButton m_customizeButton;
	private EasyEdgeDrawingToolBarButton m_easyEdgeDrawingButton;
	private ToolBar m_toolBar;
	/**
	 * Every button passed through addToolBarButton, including the customize and easy-edge-drawing
	 * buttons; removeButton detaches buttons from the sub-panels only, not from this list.
	 */
	private ArrayList m_buttons;
	/**
	 * Set only by the mouse-release listener when the released button is enabled and selected;
	 * cleared by unselectCurrentToolBarItem.
	 */
	private ToolBarButton m_selectedButton;	
	/**
	 * Re-entry guard, because deselecting and notifying the toolbar can call back into
	 * unselectCurrentToolBarItem.
	 */
	private boolean m_unselecting;	
	private ToolBar.ToolBarButtonMouseListener m_mouseListener;
	/**
	 * Last button released on, used to tell a second click on the same button from a click on a
	 * different one.
	 */
	private ToolBarButton m_lastPressedButton;
	/**
	 * Length is the iterator count when there is one iterator, otherwise one more, for the label
	 * panel.
	 */
	private ToolBarButtonSubPanel[] m_panels;
	/**
	 * Kept so that setSymbols can apply a column count set before the panels existed.
	 */
	private int m_columns;
	private APanel m_symbolPanel;	
	private APanel m_modelSpecificPanel;
	private boolean m_disposeCalled;
	
	int getSpecialButtonsInSymbolPanel() {
		
		// Im Symbolpanel 1 Button für "Aktives Symbol hinzufügen" (-> Customize-Button)
		return 1;
	}	
	
	ToolBarButton getSelectedButton() {
		return m_selectedButton;
	}

	ToolBar getToolBar() {
		return m_toolBar;
	}
	
	ToolBar.ToolBarButtonMouseListener getToolBarMouseListener() {
		return m_mouseListener;
	}
	
	ArrayList getButtons() {
		return m_buttons;
	}
	
	/**
	 * Refreshes icon, disabled icon and text of every button in the sub-panels except the
	 * customize button, so the easy-edge-drawing button in the first panel is refreshed too; text
	 * is shown only for SMALL_ICONS_WITH_TEXT.
	 */
	void setButtonStyle(ToolBarStyle style) {
		
		if (style == null)
			return;
		
		Dimension iconDimension = getIconDimension(style);

		for ( int s = 0; s < m_panels.length; s++ ) {

			ToolBarButtonSubPanel panel = m_panels[s];

			int numComponents = panel.getComponentCount();
			for (int i = 0; i < numComponents; i++) {

				Component component = panel.getComponent(i);
				if ((component != m_customizeButton) && (component instanceof ToolBarButton)) {
					
					ToolBarButton button = (ToolBarButton) component; 
					IElementMetaInfo emi = button.getToolBarItem().getMetaInfo();
					
					button.setIcon(emi.getIcon(iconDimension));
					Icon icon = emi.getDisabledIcon(iconDimension);
					if (icon != null) {
						button.setDisabledIcon(icon);
					}
					
					if (style == ToolBarStyle.SMALL_ICONS_WITH_TEXT) {
						ToolBarButton.setText(button, button.getToolBarItem());
					} else {
						button.setText("");
					}

					button.adjustHorizontalAlignment(getToolBar().getToolBarHandler().getToolBarStyle(getDesignerDocument(), ToolBarStyle.SMALL_ICONS_WITH_TEXT));
					
				}
				
			}
			
		}
		
		// Visibility is reread from the document property, not taken from the style argument.
		setModelSpecificPanelVisibility();
	}
	
	/**
	 * Any style other than LARGE_ICONS, null included, yields the small size.
	 */
	public static Dimension getIconDimension(ToolBarStyle style) {
		return (style == ToolBarStyle.LARGE_ICONS) ? DefaultValues.SYMBOLBAR_LARGE_BUTTON_SIZE : DefaultValues.SYMBOLBAR_SMALL_BUTTON_SIZE;
	}

	/**
	 * The mouse listener may be null; addPopupMouseListener then attaches nothing.
	 */
	public ToolBarButtonPanel(ToolBar parent, ToolBar.ToolBarButtonMouseListener mouseListener) {
		super();

		ADebug.Assert(parent!=null, "Parameter \"parent\" darf nicht null sein!");
		
		setLayout(new BorderLayout());
		setBackground(DesignerColors.getSymbolbarBackgroundColor());
		m_toolBar = parent;
		m_mouseListener = mouseListener;
		m_buttons = new ArrayList();
		m_selectedButton = null;
		m_unselecting = false;
		m_modelSpecificPanel = null;
		m_disposeCalled = false;
		
	}

	/**
	 * When the toolbar is not customizable m_customizeButton stays null, which is why
	 * enableCustomizeButton and selectCustomizeButton check isToolBarCustomizable first.
	 */
	private void addCustomizeButton(APanel firstPanel) {
		
		if (isToolBarCustomizable()) {

			m_customizeButton = new CustomizeToolBarButton(getDesignerDocument(), new CustomizeButtonItem(), false);
			
			KeyEvent keyEvent = StandardKeyEvent.TOOLBAR_CUSTOMIZE.getKeyEvent();
			m_customizeButton.setToolTipText(getResourceString("SYMBOLBAR.CUSTOMIZE.TTP") + AKeyStrokeHelper.getKeyStrokeAsNiceText(KeyboardHelper.toKeyStroke(keyEvent)));
			
			m_customizeButton.setHorizontalAlignment(SwingConstants.CENTER);
			m_customizeButton.setName(ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_TOOLBARBUTTON_ID.toString());
			
			// Added without the selection listener, so clicking it never changes m_selectedButton;
			// its action listener reacts only when the click leaves it selected.
			addToolBarButton(m_customizeButton, -1, false, firstPanel);
			
			m_customizeButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					
					if (m_customizeButton.isSelected())
						m_toolBar.customizeButtonPressed();
				}
			});
		}
		
	}

	private void addEasyEdgeDrawingButton(APanel panel) {
		
		if (isSupportingEasyEdgeDrawing()) {
			
			setEasyEdgeDrawingButton(new EasyEdgeDrawingToolBarButton(new EasyEdgeDrawingButtonItem()));
			
			// Index 0 puts the button in front of the symbols already added to the first
			// sub-panel, since setSymbols calls this after filling the panels.
			addToolBarButton(m_easyEdgeDrawingButton, 0, false, panel);
			
			m_easyEdgeDrawingButton.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					
					toggleEasyEdgeDrawingMode(isEasyEdgeDrawingButtonSelected(), e);
					
				}
			});
		}
		
	}
	
	/**
	 * Unregisters the previous button's property listener before replacing it; dispose passes null
	 * to unregister without a new button.
	 */
	public void setEasyEdgeDrawingButton(EasyEdgeDrawingToolBarButton button) {
		
		if (m_easyEdgeDrawingButton != null) {
			BaseDesignerPropertyHelper.removeTransientPropertyListener(m_easyEdgeDrawingButton);
		}
		
		m_easyEdgeDrawingButton = button;
	}

	private Locale getEnvironmentLocale() {
		
		return getDesignerDocument().getEnvironmentController().getLocale();
		
	}

	boolean isEasyEdgeDrawingButtonSelected() {
		
		return m_easyEdgeDrawingButton.isSelected();
	}
	
	/**
	 * Read-only documents are left unchanged; otherwise the new state is the inverse of the global
	 * mode, and the button's selection is then set to match it.
	 */
	public void toggleEasyEdgeDrawingMode(EventObject actionEvent) {
		
		if (getDesignerDocument().isReadOnly())
			return;
		
		boolean newState = !EdgeHelper.isEasyEdgeDrawingModeEnabled();
		toggleEasyEdgeDrawingMode(newState, actionEvent);
		
		m_easyEdgeDrawingButton.setSelected(newState);
		
		redraw();
	}
	
	/**
	 * Passes the button and event on, so EdgeHelper can relate the mode change to its source.
	 */
	private void toggleEasyEdgeDrawingMode(boolean enableEasyEdgeDrawing, EventObject actionEvent) {
		
		EdgeHelper.setEasyEdgeDrawingMode(getDesignerDocument(), enableEasyEdgeDrawing, m_easyEdgeDrawingButton, actionEvent);
		
	}

	private void redraw() {
		
		revalidate();
		repaint();
		
	}
	
	public APanel getSymbolPanel() {

		return m_symbolPanel;
	}

	private String getResourceString(String key) {
		
		return getToolBar().getDesignerResourceBundle().getString(key);

	}
	
	void enableCustomizeButton(boolean trueFlag) {

		if (isToolBarCustomizable()) 
			m_customizeButton.setEnabled(getTrueEnableFlag(trueFlag));
	}	
	
	void selectCustomizeButton(boolean trueFlag) {
		
		if (isToolBarCustomizable()) 
			m_customizeButton.setSelected(trueFlag);
	}	
	
	IToolBarItem getSelectedToolBarItem() {
		
		if (m_selectedButton == null)
			return null;
		else
			return m_selectedButton.getToolBarItem();
	}
	
	public void unselectCurrentToolBarItem() {
		
		try {
			
			if ((!m_unselecting) && (m_selectedButton != null)) { // sicherstellen, dass wir nicht rekursiv reinlaufen
				m_unselecting = true;
				
				m_selectedButton.setSelected(false);
				m_toolBar.symbolButtonUnselected(m_selectedButton);
				m_selectedButton = null;
			}
		}
		finally {
			m_unselecting = false;
		}
	}	
	
	/**
	 * The loop applies the flag to every button, the customize button included; the last step then
	 * overrides the customize button with whether the toolbar has hidden symbols.
	 */
	public void setEnabled(boolean trueFlag) {
		boolean enabled = getTrueEnableFlag(trueFlag);
		super.setEnabled(enabled);
		
		Iterator iter = m_buttons.iterator();
		Object o;
		while (iter.hasNext()) {
			o = iter.next();
			if (o instanceof ToolBarButton) {
				((ToolBarButton)o).setEnabled(enabled);
			}
		}
		
		enableCustomizeButton(m_toolBar.hasHiddenSymbols());
	}

	private boolean getTrueEnableFlag(boolean incomingEnabledValue) {
		return incomingEnabledValue;
	}
	
	/**
	 * A second call returns at once because isObjectValid is false after the first.
	 */
	public final void dispose() {
		if (!isObjectValid()) {
			return;
		}			
		m_disposeCalled = true;

		Iterator iter = m_buttons.iterator();
		Object o;

		while (iter.hasNext()) {
			o = iter.next();
			
			if (o instanceof ToolBarButton) {				
				if(m_mouseListener != null) {
					ToolBarButton butt =(ToolBarButton) o;					
					butt.removeMouseListener(m_mouseListener);
					butt.dispose();
					remove(butt);
				}	
			}
		}
		m_buttons.clear();
		m_buttons =null;
		m_mouseListener = null;			
		m_selectedButton = null;					
		// After this getDesignerDocument and the customizable checks have no toolbar to read.
		m_toolBar = null;		
		removeAll();	
		
		EventHelper.removeListeners(this);		
		
		// Unregisters the easy-edge-drawing button's transient property listener.
		setEasyEdgeDrawingButton(null);
	}

	public final boolean isObjectValid() {
		return !m_disposeCalled;
	}
	
	/**
	 * Example with three iterators: m_panels gets four slots; i=0 and i=1 fill panels 0 and 1,
	 * each followed by a separator; at i=2 the label panel takes slot 2 and i is stepped back, so
	 * the next pass puts iterator 2's buttons into slot 3 with no separator after it.
	 */
	void setSymbols(Iterator[] initialIters, boolean enableCustomizeButton) {
		
		APanel firstPanel = new APanel(new GridLayout(1,1));
		firstPanel.setBorder(BorderFactory.createEmptyBorder());
		firstPanel.setBackground(DesignerColors.getSymbolbarFirstSegmentBackgroundColor());
		
		addCustomizeButton(firstPanel);
		
		ALayoutablePanel upperPanel = new ALayoutablePanel();
		ARow row = new ARow(firstPanel, AResizing.HORIZONTAL);
		upperPanel.add(row);
		
		// Separator immer anzeigen...
		addSeparator(upperPanel, true);
		
		ALayoutablePanel lowerPanel = new ALayoutablePanel();
		lowerPanel.setBorder(BorderFactory.createEmptyBorder());
		lowerPanel.setBackground(DesignerColors.getSymbolbarBackgroundColor());
		
		addPopupMouseListener(lowerPanel);

		AScrollPane scrollPane = new AScrollPane(lowerPanel, 
				AScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				AScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Keyboard-Scrollen für Unit aktiviert:
		scrollPane.getVerticalScrollBar().setUnitIncrement(10);

		Iterator placeHolder;
		ToolBarButton button;
		IToolBarItem item;
		int numPanels = initialIters.length;
		// One iterator gives one panel and no label; more iterators reserve an extra slot for the
		// label panel.
		m_panels = new ToolBarButtonSubPanel[numPanels + ((numPanels == 1) ? 0 : 1)];
		
		int index = 0;
		boolean modelAdded = false;
		ALabel label;
		
		for (int i = 0; i < initialIters.length; i++) {
			
			ToolBarButtonSubPanel panel = new ToolBarButtonSubPanel();
			m_panels[index++] = panel;
			
			// True only once, on reaching the last iterator with several present; that pass adds
			// the label panel instead of buttons.
			if ((numPanels > 1) && (!modelAdded) && (i == (initialIters.length - 1))) {
	
				// Label "Modellspezifisch"
				modelAdded = true;
				
				label = new ALabel(getResourceString("SYMBOLBAR.MODEL.STR"));
				label.setBorder(BorderFactory.createEmptyBorder(5, 3, 5, 0));
				panel.add(label);
				
				row = new ARow(panel);
				lowerPanel.add(row);
				
				m_modelSpecificPanel = panel;
				setModelSpecificPanelVisibility();
				
				// the last iterator still gets its own panel in the next pass
				i--;
				
			} else {
			
				placeHolder = initialIters[i];
				
				while (placeHolder.hasNext()) {
					item = (IToolBarItem) placeHolder.next();
					button = new ToolBarButton(m_toolBar,getDesignerDocument(), item, !m_toolBar.getToolBarHandler().isSupportingDisplayStyles());
					
					addToolBarButton(button, -1, true, panel);
				}
				
				// nur horizontal, nicht in Richtung Y!
				row = new ARow(panel, AResizing.HORIZONTAL);
				lowerPanel.add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE); 
	
				// Separatoren nicht hinter ein modellspezifisches Label...
				addSeparator(lowerPanel, !modelAdded && (i < initialIters.length - 1));
			}
		}
		
		// den enableCustomizeButton-Wert erst jetzt bestimmen, nachdem die ganzen
		// Symbolbuttons feststehen... 
		enableCustomizeButton(enableCustomizeButton);

		add(upperPanel, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		
		// Filler row that resizes in both directions so the extra height goes below the symbol
		// rows.
		APanel panelPlaceHolder = new APanel();
		panelPlaceHolder.setBackground(lowerPanel.getBackground()); 
		row = new ARow(panelPlaceHolder, AResizing.BOTH);
		lowerPanel.add(row);
		
		// defaultpanel
		m_symbolPanel = m_panels[0];
		// The first sub-panel is the default target of the package-level addToolBarButton and
		// receives the easy-edge-drawing button.
		addEasyEdgeDrawingButton(m_symbolPanel);

		// Applies a column count stored before the panels existed.
		setColumns(m_columns);
	}

	/**
	 * The label panel is shown only for SMALL_ICONS_WITH_TEXT.
	 */
	private void setModelSpecificPanelVisibility() {
		if (m_modelSpecificPanel != null)
			m_modelSpecificPanel.setVisible(BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument()) == ToolBarStyle.SMALL_ICONS_WITH_TEXT);
	}

	private void addSeparator(ALayoutablePanel panel, boolean trueFlag) {

		if (trueFlag) {

			// Separator vor dem Anhängen schmallern, ansonsten wird er bei
			// der Optimalgröße des Panels berücksichtigt und vergrößert
			// die Optimalgröße dadurch... 
			APanel separator = new APanel() {
				{
					setBorder(BorderFactory.createRaisedBevelBorder());
					// Width 0 and height 1 keep the separator from widening the panel's preferred
					// size; the horizontal row resizing stretches it.
					setPreferredSize(new Dimension(0, 1));
				}
			};

			panel.add(new ARow(separator, AResizing.HORIZONTAL), ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
			
		}
	}

	private boolean isToolBarCustomizable() {
		
		return m_toolBar.isCustomizable();
	}

	private boolean isSupportingEasyEdgeDrawing() {
		
		return m_toolBar.isSupportingEasyEdgeDrawing();
	}
	
	public boolean isRequestFocusEnabled() {

		return false;
	}

	/**
	 * Widest preferred child width among visible sub-panels, so a hidden model-specific panel is
	 * ignored; zero when none is visible.
	 */
	public int getMinimumWidth() {
		
		int maxWidth = 0;
		for ( int s = 0; s < m_panels.length; s++) {
			if (m_panels[s].isVisible())
				maxWidth = Math.max(maxWidth, m_panels[s].getMinimumWidth());
		}
		return maxWidth;
	}
	
	public int getColumns() {
		return m_columns;
	}
	
	/**
	 * Values of zero or less are stored but not applied. Each sub-panel's GridLayout has zero
	 * rows, so rows follow from the columns: three columns and seven buttons give three rows.
	 */
	public void setColumns(int columns) {
		
		m_columns = columns;
		if (m_panels != null)  {
			
			for ( int s = 0; s < m_panels.length; s++) {
				
				GridLayout gl = (GridLayout)m_panels[s].getLayout();
				
				if ((columns > 0) && (columns != gl.getColumns())) {
				
					gl.setColumns(columns);
					m_panels[s].revalidate();
				}
			}

		}
		
		revalidate();	// sicherstellen, daß validate() aufgerufen wird
	}

	/**
	 * Adds to the first sub-panel; an index of -1 appends.
	 */
	void addToolBarButton(ToolBarButton button, int index, boolean registerListener) {

		addToolBarButton(button, index, registerListener, m_symbolPanel);
	}

	private void addToolBarButton(ToolBarButton button, int index, boolean registerListener, APanel panel) {
		
		if (index == -1)
			panel.add(button);
		else
			panel.add(button, index);
		
		m_buttons.add(button);
		
		// Registered buttons get the popup listener and the selection tracking of
		// ToolBarButtonActionListener.
		if (registerListener) {
			addPopupMouseListener(button);
			button.addMouseListener(new ToolBarButtonActionListener());
		}
	}
	
	private void addPopupMouseListener(JComponent comp) {
		
		if (m_mouseListener != null) 
			comp.addMouseListener(m_mouseListener); 
	}

	/**
	 * Releasing on the button already pressed last only deselects when it now reports unselected.
	 * Releasing on another button first clears the current selection and the previous button, then
	 * makes the new one selected if it is enabled and selected, notifying the toolbar.
	 */
	private class ToolBarButtonActionListener extends MouseAdapter {

		public void mouseReleased(MouseEvent e) {

			ToolBarButton button = (ToolBarButton)e.getSource();

			if ((m_lastPressedButton != null) && (m_lastPressedButton.equals(button))) {

				if (!button.isSelected()) {
					unselectCurrentToolBarItem();
					return;
				}

			} else {
				
				unselectCurrentToolBarItem();	// zunächst einmal das bisherige Symbol deselektieren...
				
				if (m_lastPressedButton != null) 
					m_lastPressedButton.setSelected(false);
			}
				
			// Updated before the enabled check, so a release on a disabled button still counts as
			// the last pressed.
			m_lastPressedButton = button;
				
			if (button.isEnabled() && button.isSelected()) {

				m_selectedButton = button;
				m_toolBar.symbolButtonSelected(e);
			}
			
		}
		
	}

	/**
	 * Removes the button from every sub-panel's components.
	 */
	void removeButton(ToolBarButton button) {
		for ( int s = 0; s < m_panels.length; s++) {
			m_panels[s].remove(button);
		}
	}
	
	// Auf ein Symbol zeigte noch mindestens ein Toolbar-Button..
	void removeButton(IToolBarItem item)
	{
		for ( int s = 0; s < m_panels.length; s++) {
			
			ToolBarButtonSubPanel p = m_panels[s]; 

			for ( int i = 0; i< p.getComponentCount(); i++)
			{
				Component c = p.getComponent(i);
				if (c instanceof ToolBarButton)
				{
					ToolBarButton b = (ToolBarButton) c;
					if (b.getToolBarItem() == item)
					{
						p.remove(b);
						// Steps back so the component that moved into slot i after the removal is
						// checked too.
						i--;
					}
				}
			}
		}
	}
	/**
	 * Matches the panel by identity against m_panels; any other panel yields an empty array.
	 */
	public ToolBarButton[] getButtons(APanel panel) {
		
		ArrayList buttonList = new ArrayList();
		
		for ( int s = 0; s < m_panels.length; s++) {

			if (panel == m_panels[s]) { 
			
				int numComponents = panel.getComponentCount();
				Component component;
				
				for (int i = 0; i < numComponents; i++) {
					
					component = panel.getComponent(i);
					if (component instanceof ToolBarButton) {
						buttonList.add(component);
					}
				}
				
				break;
			}
		}
		
		return (ToolBarButton[])buttonList.toArray(new ToolBarButton[buttonList.size()]);
	}
	
	/**
	 * Single-column grid whose row count grows with its components.
	 */
	private class ToolBarButtonSubPanel extends APanel {
		
		public ToolBarButtonSubPanel() {

			setLayout(new GridLayout(0, 1, 0, 0));
			setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
			setBackground(DesignerColors.getSymbolbarBackgroundColor());
			
			addPopupMouseListener(this);
		}
		
		public boolean isRequestFocusEnabled() {

			return false;
		}

		/**
		 * Widest preferred width among all children, the model label included.
		 */
		public int getMinimumWidth() {
			
			int maxWidth = 0;
			int numComponents = getComponentCount();
			for (int i = 0; i < numComponents; i++) {
				maxWidth = Math.max(maxWidth, getComponent(i).getPreferredSize().width);
			}
			
			return maxWidth;
		}
	}
	
	private class CustomizeToolBarButton extends ToolBarButton {
		
		public CustomizeToolBarButton(DesignerDocument document, IToolBarItem item, boolean setText) {
			super(m_toolBar, document, item, setText);
		}
		
		/**
		 * Passes the requested enabled value through unchanged.
		 */
		protected boolean getEnabledValue(boolean incomingEnable) {
			return incomingEnable;
		}
	}
	
	/**
	 * Its execute does nothing; the customize action runs from the listener added in
	 * addCustomizeButton.
	 */
	private class CustomizeButtonItem extends ToolBarButtonBaseItem implements IToolBarButton {
		
		private CustomizeButtonItem() {
			super("CUSTOMIZE", getEnvironmentLocale(), AIconType.CUSTOMIZE, ToolBarItemVisibility.ALWAYS, true, 0, false);
		}
		
		public void execute(IToolBarButtonExecuteParameter param) {
			// do nothing...
		}
	}
	
	private class EasyEdgeDrawingButtonItem extends ToolBarButtonBaseItem implements IToolBarButton {

		private EasyEdgeDrawingButtonItem() {
			// Has no icon type; getIcon below supplies the icon instead.
			super("EASY_EDGE_DRAWING", getEnvironmentLocale(), null, ToolBarItemVisibility.ALWAYS, true, 0, true);
		}
		
		public Icon getIcon(Dimension dimension) {
			
			// A null dimension falls back to the size for the document's current toolbar style.
			Dimension theDimension = (dimension != null) ? dimension : getIconDimension(BaseDesignerPropertyHelper.getToolBarStyle(getDesignerDocument()));
			return AIconType.EASY_EDGE_DRAW.getIcon(theDimension);
		}
		
		public void execute(IToolBarButtonExecuteParameter param) {

			// nothing to do here
		}
	}
	
	/**
	 * Follows the global easy-edge-drawing mode through transient property changes and keeps its
	 * selection and tooltip in step.
	 */
	private class EasyEdgeDrawingToolBarButton extends ToolBarButton implements IPropertyChangeListener {
		
		private ToolBar m_nestedToolbarReference;
		
		private EasyEdgeDrawingToolBarButton(IToolBarItem item) {
			super(m_toolBar, getDesignerDocument(), item, !m_toolBar.getToolBarHandler().isSupportingDisplayStyles());
			
			// Copy of the outer toolbar reference, used by setToolTipTextImpl.
			m_nestedToolbarReference = m_toolBar;
			
			BaseDesignerPropertyHelper.addTransientPropertyListener(this);
			
			setToolTipTextImpl("SYMBOL.EASY_EDGE_DRAWING_ON");
			setSelected(EdgeHelper.isEasyEdgeDrawingModeEnabled());
		}
		
		public void propertyChanged(String key, String category, String value, Object setValue) {
			
			// nachziehen...
			if (key.equals("EASY_EDGE_DRAWING_MODE")) {
				// Selected only when the value equals "enabled"; a null value deselects.
				setSelected((value != null) && value.equals("enabled"));
			}
			
			// Button bei Änderungen updaten - unabhängig vom BaseDesignerEvent oder nicht.
			setToolTipTextImpl(EdgeHelper.isEasyEdgeDrawingModeEnabled() ? "SYMBOL.EASY_EDGE_DRAWING_OFF" : "SYMBOL.EASY_EDGE_DRAWING_ON");
		}

		private void setToolTipTextImpl(String key) {
			String keyStroke = AKeyStrokeHelper.getKeyStrokeAsNiceText(KeyboardHelper.toKeyStroke(StandardKeyEvent.EASY_EDGE_DRAWING.getKeyEvent()));
			// Writes the outer m_toolBar back from the copy taken at construction, so
			// getResourceString has a toolbar even after dispose cleared the field.
			m_toolBar = m_nestedToolbarReference; // für getResourceString()
			setToolTipText(getResourceString(key + StandardActionBase.TOOLTIP_SUFFIX) + keyStroke);
		}
	}

	/**
	 * Caches place-and-connect results keyed by a Pair of node presentation and meta info; nothing
	 * in this class clears it.
	 */
	private HashMap m_allowedPlaceAndConnect = new HashMap();

	/**
	 * Clears the forced-disabled flag on every button in m_buttons, the special buttons included;
	 * the cast assumes every entry is a ToolBarButton.
	 */
	public void resetForceDisabledButtons() {
		
		ToolBarButton button;
		
		Iterator iter = m_buttons.iterator();
		while (iter.hasNext()) {
			button = (ToolBarButton) iter.next();
			
			// heißt Enabled wird nicht überstyrt...
			button.setForceDisabled(false);
		}
		
	}

	/**
	 * Forces buttons disabled when their element cannot be placed and connected to the selected
	 * node; buttons without a toolbar item are always forced disabled, and the customize and
	 * easy-edge-drawing buttons are skipped.
	 */
	public void disableUnpossibleButtons(NodePresentation
									   selectedNP) {
		
		ToolBarButton button;
		
		Iterator iter = m_buttons.iterator();
		while (iter.hasNext()) {
			button = (ToolBarButton) iter.next();

			if ((button == m_customizeButton) || (button == m_easyEdgeDrawingButton)) 
				continue;
			
			IToolBarItem item = button.getToolBarItem();
			if ( item != null) {
				
				if (isPlaceAndConnectPossible(selectedNP, item.getMetaInfo()))
					button.setForceDisabled(false);
				else 
					button.setForceDisabled(true);
				
			} else
				button.setForceDisabled(true);
		}
	}

	/**
	 * The first query for a pair runs DefaultSymbolBarButtonPopupMenu.isConnectionPossible and
	 * stores TRUE or FALSE, so later queries for the same pair skip that check.
	 */
	private boolean isPlaceAndConnectPossible(NodePresentation selectedNP, IElementMetaInfo emi) {
		
		Pair pair = new Pair(selectedNP, emi);
		Boolean b;
		
		if ((b = (Boolean)m_allowedPlaceAndConnect.get(pair)) != null) {
			return b.booleanValue();
		} else {
			if (DefaultSymbolBarButtonPopupMenu.isConnectionPossible(selectedNP, emi)) {
				m_allowedPlaceAndConnect.put(pair, Boolean.TRUE);
				return true;
			} else
				m_allowedPlaceAndConnect.put(pair, Boolean.FALSE);
		}
		
		return false;
	}

	/**
	 * Reads through m_toolBar, so it cannot be used once dispose has cleared the toolbar.
	 */
	private DesignerDocument getDesignerDocument() {
		
		return m_toolBar.getDesignerDocument();
	}
	 
}
