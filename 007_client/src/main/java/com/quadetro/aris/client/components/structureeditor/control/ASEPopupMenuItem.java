/*
 * Popup menu item for a structure editor action that paints a colour marker for its object type
 * and highlights itself while it is the shared helper's current popup selection. It listens to its
 * own button model and stores itself in the helper on each change, and paintComponent compares
 * itself with the stored item to pick the selected or the plain look.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.components.structureeditor.control.actions.ASEInsertNodeInStructureAction;
import com.quadetro.aris.client.components.structureeditor.control.renderers.AGradientHelper;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog.toolbar.actions.ASEBaseAction;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ASEPopupMenuItem extends AMenuItem implements ChangeListener {
	/**
	 * Its brush colour starts the marker gradient; with no brush the gradient starts from white.
	 */
	private final ISEObjectMetaInfo m_objMetaInfo;
	private final ASEBaseAction m_action;
	private final ASEControlTableHelper m_controlTableHelper;

	public ASEPopupMenuItem(ASEBaseAction action, ISEObjectMetaInfo objMetaInfo,
			ASEControlTableHelper controlTableHelper) {
		super();
		m_objMetaInfo = objMetaInfo;
		m_action = action;
		m_controlTableHelper = controlTableHelper;
		configurePropertiesFromAction(action);
		this.addChangeListener(this);

	}

	/**
	 * Runs on any model change, even one that clears a state, so the helper keeps the item that
	 * changed last.
	 */
	public void stateChanged(ChangeEvent e) {
		m_controlTableHelper.setCurrentPopupSelection((ASEPopupMenuItem) e
				.getSource());
	}

	public ASEBaseAction getAction() {
		return m_action;
	}

	protected void paintComponent(Graphics g) {
		Color startColor = Color.WHITE;
		AGraphicsBrush brush = m_objMetaInfo.getBrush();

		if (brush != null) {
			startColor = brush.getColor();
		}

		// highlight the currently selected popup item
		if (this == m_controlTableHelper.getCurrentPopupSelection()) {
			g.setColor(ALookAndFeel.getControlSelectionColor());
			g.fillRect(0, 0, getWidth(), getHeight());
			// The gradient fills a square at the left edge as wide as the item is tall, e.g. 22x22
			// for a 22-pixel item.
			AGradientHelper.paintGradient(g, new Rectangle(0, 0, this
					.getHeight(), this.getHeight()), startColor);
			g.setColor(ALookAndFeel.getMenuBarBackground());
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		} else {
			AGradientHelper.paintGradient(g, new Rectangle(0, 0, this
					.getHeight(), this.getHeight()), startColor);
			// Only unselected items whose action inserts as child get the dotted mark.
			if ((m_action instanceof ASEInsertNodeInStructureAction)
					&& ((ASEInsertNodeInStructureAction) m_action)
							.isInsertAsChild() == true) {
				drawLeg(g);
			}
		}
		g.setColor(ALookAndFeel.getBlack());
		super.paintComponent(g);
	}

	private void drawLeg(Graphics g) {
		Color oldColor = g.getColor();
		g.setColor(ALookAndFeel.getBlack());
		Graphics2D g2d = (Graphics2D) g;
		// One-pixel dashes draw a dotted L: down at x=8 from y=3 to 11, then a foot along y=11 to
		// x=17.
		float dash[] = { 1.0f, 1.0f, 1.0f };
		g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_ROUND, 1.0f, dash, 2.0f));
		g2d.drawLine(8, 3, 8, 11); // vertically
		g2d.drawLine(8, 11, 17, 11);// foot
		g.setColor(oldColor);
	}

}
