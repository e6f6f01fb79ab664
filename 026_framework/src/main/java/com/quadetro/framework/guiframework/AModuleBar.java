/*
 * Shows module bar buttons as a group where only one can be selected, inside a scroll pane whose
 * layout follows its shape. Buttons are kept in a list and re-added, followed by a filler, to an
 * inner panel. When the scroll pane is resized, reLayout switches the inner panel between a
 * horizontal and a vertical box layout, and it rebuilds the children only when the layout actually
 * changes. Button resize events are gathered and then forwarded to every scroll pane listener,
 * which includes the relayout listener and any listener added through addComponentListener.
 * Callers receive the scroll pane, not this panel, as the bar's component.
 */
package com.quadetro.framework.guiframework;

import com.quadetro.annotations.Internal;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.enumerations.guiframework.EScrollPaneTypes;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBar;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IModuleBarButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IPanel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IScrollPane;
import com.jidesoft.swing.JideBoxLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

/**
 * Component that contains {@link IModuleBarButton}s.
 *
 */
@Internal
final class AModuleBar extends com.quadetro.framework.gui.APanel implements IModuleBar {

	private ButtonGroup m_buttonGroup;
	private ArrayList<IModuleBarButton> m_moduleBarButtons;
	private ComponentListener m_buttonComponentListener;
	/**
	 * Both layouts are bound to the inner button panel, and reLayout compares them by identity to
	 * tell which one is installed.
	 */
	private JideBoxLayout m_horizontalLayout, m_verticalLayout;
	/**
	 * Wraps the button panel, is handed out by getJComponent and getAWTComponent, and is the
	 * source of the size changes that drive the layout.
	 */
	private IScrollPane m_scrollPane;
	private IPanel m_buttonPanel;

	AModuleBar() {

		this.m_moduleBarButtons = new java.util.ArrayList<IModuleBarButton>();
		m_buttonPanel = AGuiFramework.createPanel();
		this.m_horizontalLayout = new JideBoxLayout(
				m_buttonPanel.getJComponent(), BoxLayout.X_AXIS);
		this.m_verticalLayout = new JideBoxLayout(m_buttonPanel
				.getJComponent(), BoxLayout.Y_AXIS);
		// Starts as a column; the first resize of a scroll pane wider than it is tall switches it
		// to a row.
		m_buttonPanel.setLayout(m_verticalLayout);
		m_buttonPanel.setBackground(ALookAndFeel.getModuleBarBgColor());

		m_scrollPane = AGuiFramework.createScrollPane(m_buttonPanel,
				EScrollPaneTypes.SIMPLE);
		m_scrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Each resize of the scroll pane runs reLayout.
		m_scrollPane.addComponentListener(new AScrollPaneComponentListener());

		this.m_buttonGroup = new ButtonGroup();
		this.m_buttonComponentListener = new ButtonComponentListener();
	}

	@Override
	public void updateUI() {
		super.updateUI();
		setBackground(ALookAndFeel.getModuleBarBgColor());
		// The fields are null-checked because updateUI can run before the constructor has assigned
		// them.
		if (m_buttonPanel != null)
			m_buttonPanel.setBackground(ALookAndFeel.getModuleBarBgColor());
		if (m_scrollPane != null)
			m_scrollPane.getJComponent()
					.setBackground(ALookAndFeel.getModuleBarBgColor());
	}

	/**
	 * largest preferred width and height of all buttons
	 */
	@Override
	public Dimension getPreferredSize() {
		// Takes the widest width and the tallest height separately, so buttons of 84x40 and 50x70
		// give 84x70; with no buttons the result is 0x0.
		int prefWidth = 0;
		int prefHeight = 0;
		Iterator<IModuleBarButton> iterator = this.m_moduleBarButtons
				.iterator();
		while (iterator.hasNext()) {
			IModuleBarButton button = iterator.next();
			int width = button.getPreferredSize().width;
			int height = button.getPreferredSize().height;
			prefWidth = (prefWidth > width ? prefWidth : width);
			prefHeight = (prefHeight > height ? prefHeight : height);
		}
		return new Dimension(prefWidth, prefHeight);
	}

	/**
	 * listen to scrollpane
	 */
	@Override
	public synchronized void addComponentListener(ComponentListener l) {
		// Listeners go to the scroll pane rather than this panel, so they see its resizes and also
		// receive the events that ButtonComponentListener forwards.
		this.m_scrollPane.addComponentListener(l);
	}
	
	@Override
	public Component getAWTComponent() {
		return m_scrollPane.getJComponent();
	}

	@Override
	public JComponent getJComponent() {
		return m_scrollPane.getJComponent();
	}

	/**
	 * add ModuleBarButtons to internal list and to component
	 */
	public void addModuleBarButton(IModuleBarButton moduleBarButton) {
		this.m_moduleBarButtons.add(moduleBarButton);
		// Joining the group lets only one button be selected at a time.
		this.m_buttonGroup.add(moduleBarButton.getAbstractButton());
		moduleBarButton.addComponentListener(this.m_buttonComponentListener);
		// Rebuilds the whole panel so that the filler stays after the new button.
		this.reAddComponents();
	}

	/**
	 * add ModuleBarButtons from internal list to component fill remaining space
	 * with invisible component
	 * 
	 */
	private void reAddComponents() {
		// Clearing first keeps each button in the panel once and the filler last.
		m_buttonPanel.removeAllComponents();
		for (IModuleBarButton btn : m_moduleBarButtons) {
			// The "fix" constraint keeps each button at its preferred size along the layout axis,
			// while the "vary" filler below takes the remaining space.
			m_buttonPanel.addComponent(btn, "fix");
		}
		com.quadetro.framework.gui.APanel invisible = new com.quadetro.framework.gui.APanel() {
			@Override
			public void updateUI() {
				super.updateUI();
				// Gives the filler the module bar colour again after a look-and-feel change, so it
				// blends with the bar.
				this.setBackground(ALookAndFeel.getModuleBarBgColor());
			}
		};
		m_buttonPanel.addComponent(invisible, "vary");
	}

	/**
	 * adapt layout to avaliable space
	 */
	public void reLayout() {
		// A scroll pane wider than it is tall gets a row, and an equal or taller one gets a
		// column; for example, 400x60 goes horizontal and 60x60 goes vertical.
		if (m_scrollPane.getWidth() > m_scrollPane.getHeight()) {
			if (m_buttonPanel.getLayout() != m_horizontalLayout) {
				m_buttonPanel.setLayout(m_horizontalLayout);
				// Re-adding passes the fix and vary constraints to the newly installed layout.
				// Skipping it when the layout is unchanged avoids a rebuild on every resize.
				reAddComponents();
			}
		} else {
			if (m_buttonPanel.getLayout() != m_verticalLayout) {
				m_buttonPanel.setLayout(m_verticalLayout);
				reAddComponents();
			}
		}
	}

	/**
	 * listen to size changes of scrollpane
	 * 
	 */
	private class AScrollPaneComponentListener extends ComponentAdapter {

		public AScrollPaneComponentListener() {
			super();
		}

		@Override
		public void componentResized(ComponentEvent e) {
			reLayout();
		}
	}

	/**
	 * collect resize events of all buttons and forward an event to the
	 * scrollpane listeners once every button has been resized
	 * 
	 */
	private class ButtonComponentListener extends ComponentAdapter implements
			Serializable {

		ArrayList<Component> m_resizedButtons;

		public ButtonComponentListener() {
			super();
			this.m_resizedButtons = new java.util.ArrayList<Component>();
		}

		@Override
		public void componentResized(ComponentEvent e) {
			// Forwarding happens on the first resize event after the list already holds as many
			// distinct components as there are buttons. With three buttons, events from A, B and C
			// are recorded, the next event from any button is forwarded, and then the list is
			// cleared.
			if (this.m_resizedButtons.size() == m_moduleBarButtons.size()) {
				ComponentListener[] listeners = m_scrollPane
						.getComponentListeners();
				for (ComponentListener listener : listeners)
					listener.componentResized(e);
				this.m_resizedButtons.clear();
			} else {
				Component temp = e.getComponent();
				// A button resized again before the count is reached is recorded only once.
				if (!this.m_resizedButtons.contains(temp))
					this.m_resizedButtons.add(temp);
			}

		}
	}
}
