package com.quadetro.framework.gui;

import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.plaf.ALinkButtonUI;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.testframework.ACommonDialogElementID;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * This panel contains a link-button to expand or collapse the content of the panel. Initially the content is hidden,
 * that means the link-button points down.
 */

public class AExpandablePanel extends APanel implements ActionListener {

	private JButton m_button; //Expand/Collapse button
	private ALabel m_label; //text -part of the button
	private JComponent m_content; //content which could be hidden of shown
	private Component m_parent; //parent of this element for revalidate/repaint
	private ALabel m_icon; //icon -part of the button
	private boolean m_isVisible; //flag, if  content is visible or hidden
	private boolean m_isEnabeld; //if button is enabled or not

	/**
	 * 
	 * @param defaultText
	 *            text of the link-button
	 * @param content
	 *            content which is shown or hidden
	 * @param parent
	 *            component which is revalidated and repainted on expand/collapse
	 * @param iconInFront
	 *            true, icon is followed by the text (if false, the icon displays after the text)
	 * @param startVisible
	 *            if true, the content is added to this panel
	 */

	public AExpandablePanel(String defaultText, JComponent content, Component parent, boolean iconInFront,
			boolean startVisible) {
		super(new BorderLayout());

		m_button = new AButton();
		m_button.setName(ACommonDialogElementID.EXPAND_BUTTON.toString());
		m_button.setLayout(new GridBagLayout());
		m_content = content;
		m_parent = parent;
		// The HTML wrapper underlines the text like a link, so any markup in defaultText is
		// rendered as HTML.
		m_label = new ALabel("<html><U>" + defaultText + "</html>");
		m_icon = new ALabel("");

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;

		// When startVisible is false, the content is never added to this panel, and expand() only
		// toggles the visibility of that component.
		if (startVisible)
			add(m_content, BorderLayout.CENTER);

		// content starts collapsed
		m_content.setVisible(false);

		// The same constraints object is reused and only gridx changes, so icon and label land in
		// columns 0 and 1 in the chosen order.
		if (iconInFront)
			c.gridx = 0; //icon first
		else
			c.gridx = 1; //text first
		m_button.add(m_icon, c);

		if (iconInFront)
			c.gridx = 1; // text second
		else
			c.gridx = 0; // icon second
		m_button.add(m_label, c);

		m_isEnabeld = true;
		// The down arrow matches the collapsed start, since m_isVisible defaults to false.
		setIcon(false, m_isEnabeld);
		m_button.setUI(new ALinkButtonUI());
		m_label.setForeground(ALookAndFeel.getLinkButtonColor());

		APanel buttonPanel = new APanel(new BorderLayout());
		buttonPanel.add(m_button, BorderLayout.WEST);
		add(buttonPanel, BorderLayout.NORTH);
		m_button.addActionListener(this);
	}

	/**
	 * Shows or hides the content and flips the arrow. It then validates and repaints the parent
	 * given to the constructor, which must not be null.
	 */
	public void expand(boolean isExpand) {
		m_isVisible = isExpand;
		m_content.setVisible(isExpand);
		m_content.setVisible(m_isVisible);
		setIcon(m_isVisible, this.m_isEnabeld);
		m_parent.validate();
		m_parent.repaint();
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// The flag is checked because setEnabled on this panel does not disable the child button,
		// so clicks still arrive while disabled.
		if (actionEvent.getSource() == m_button && m_isEnabeld) {
			expand(!m_isVisible);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		m_isEnabeld = enabled;
		// After any call, the label uses fixed blue or gray instead of the look-and-feel link
		// color set in the constructor.
		m_label.setForeground(enabled ? Color.blue : Color.gray);
		setIcon(m_isVisible, enabled);
		super.setEnabled(enabled);
	}

	/**
	 * Up arrow means expanded and down means collapsed. Gray variants are used when disabled.
	 */
	protected void setIcon(boolean isVisible, boolean isEnabled) {
		if (isVisible) {
			m_icon.setIcon(isEnabled ? AControlIcon.ARROW_UP : AControlIcon.ARROW_UP_GRAY);
		} else {
			m_icon.setIcon(isEnabled ? AControlIcon.ARROW_DOWN : AControlIcon.ARROW_DOWN_GRAY);
		}
	}

	@Override
	public void setToolTipText(String text) {
		m_button.setToolTipText(text);
	}

}
