/*
 * Panel for edge options with a right-angles checkbox and two sliders, one for the arc size and
 * one for the curve size. Each slider has a small live drawing of the resulting edge. The getters
 * and setters pass values straight to these controls. When the panel runs in a property dialog,
 * addAsStandard() is called last, after the checkbox and the gap.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.common.gui.ASliderWithSpinbox;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AOptionsPanel;
import com.quadetro.aris.common.graphics.edgemanager.AEdgeManager;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class AEdgeOptionsPanel extends AOptionsPanel implements IConstants {

	
	private ASliderWithLabel m_arcSizeSlider;
	private ASliderWithLabel m_curveSizeSlider;
	private ACheckBox m_RightAngelsCheckBox;
	
	public AEdgeOptionsPanel(IResourceBundle bundle, boolean runsInPropertyDialog) {
		super(bundle);
		final ALabelPanel labelPanelPanel = getPanel(runsInPropertyDialog);
				

		FontMetrics fm = getFontMetrics(getFont());
		int w = fm.charWidth('_');
		int h = fm.getHeight();
		Locale locale = bundle.getLocale();
		
		// Both sliders span 0 to 100; the first draws an arc preview and the second a curve
		// preview.
		m_arcSizeSlider   = new ASliderWithLabel(bundle.getString("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_ARC.DBI"),    bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_ARC.DBI"),    0, 100, 0, h, w, true, bundle, locale);
		m_curveSizeSlider = new ASliderWithLabel(bundle.getString("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_CURVE.DBI"),  bundle.getMnemonic("ID_APROPERTY_DIALOG_MODEL_CXN_GROUPING_CURVE.DBI"),  0, 100, 0, h, w, false, bundle, locale);

		labelPanelPanel.add(m_arcSizeSlider, AResizing.HORIZONTAL);
		labelPanelPanel.add(m_curveSizeSlider, AResizing.HORIZONTAL);
		
		m_RightAngelsCheckBox = new ACheckBox(bundle.getString("ID_APROPERTY_DIALAOG_MODEL_RIGTH_ANGELS.DBI"));
		AGuiHelper.setMnemonic(m_RightAngelsCheckBox, bundle.getMnemonic("ID_APROPERTY_DIALAOG_MODEL_RIGTH_ANGELS.DBI"));
		m_RightAngelsCheckBox.setName(ABaseComponentsDialogElementID.NEW_CONNECTIONS_ONLY_RIGHT_ANGLED_CHECKBOX.toString());
		m_RightAngelsCheckBox.setBorderPainted(false);
		labelPanelPanel.add(m_RightAngelsCheckBox, AResizing.NONE);
		labelPanelPanel.fillGap();
		
		// The standard choice is added only in the property dialog, where the page has standard
		// options to write.
		if (runsInPropertyDialog) {
			addAsStandard();
		}
	}

	public boolean getRightAngles() {
		return m_RightAngelsCheckBox.isSelected();
	}

	public int getArcRadius() {
		return m_arcSizeSlider.getValue();
	}

	public int getCurveRadius() {
		return m_curveSizeSlider.getValue();
	}

	public void setRightAngles(boolean value) {
		m_RightAngelsCheckBox.setSelected(value);
	}

	public void setArcRadius(int value) {
		m_arcSizeSlider.setValue(value);
	}

	public void setCurveRadius(int value) {
		m_curveSizeSlider.setValue(value);
	}

	public void setRightAnglesEnabled(boolean value) {
		m_RightAngelsCheckBox.setEnabled(value);
	}

	public void setArcRadiusEnabled(boolean value) {
		m_arcSizeSlider.setEnabled(value);
	}

	public void setCurveRadiusEnabled(boolean value) {
		m_curveSizeSlider.setEnabled(value);
	}

	/** Slider mit Label und Vorschau des Kantenverlaufs */
	private static class ASliderWithLabel extends ALabelPanel implements ASliderWithSpinbox.ISliderWithSpinboxChangeListener {


		
		private ASliderWithSpinbox m_slider;
		/**
		 * Panel that paints the preview; it is repainted on every slider change.
		 */
		private JPanel m_preview;

		ASliderWithLabel(String title, char titleMnemonic, int min, int max, int val, int h, int w, final boolean showArcPath, IResourceBundle aBundle, Locale aLocale) {
			super(aBundle);

			//title label
			ARow row = new ARow();
			ALabel label = new ALabel(title);
			row.add(label, AResizing.NONE);
			
			//preview
			final int BASE_LINE = 30;
			// The preview box is 40 pixels high, leaving room below the 30-pixel base line the
			// drawings use.
			final int PREVIEW_HEIGHT = 40;
			// The arc preview is wider, 70 pixels against 40 for the curve.
			final int previewW = showArcPath?70:40;
			m_preview = new JPanel() {
				public void paint(Graphics g) {
					Graphics2D g2d = (Graphics2D) g;
					// Clears the clip with the parent background before each stroke, because
					// paint() is overridden and nothing else erases the last drawing.
					g2d.setColor(getParent().getBackground());
					g2d.fill(g2d.getClip());
					g2d.setStroke(new BasicStroke(1.0F));
					g2d.setColor(ALookAndFeel.getBlack());
					if(showArcPath){
						// The slider value of 0 to 100 is scaled to 0 to 30 with integer division:
						// 50 gives 50*30/100 = 15, and values below 4 give 0.
						g2d.draw(AEdgeManager.getArcPath(new Point(0, BASE_LINE), new Point(previewW, BASE_LINE), getValue() * BASE_LINE / 100));						
					} else {
						// The curve runs from the top-left corner down to y = 38, eight pixels
						// below the base line, then right along that line to the panel's width,
						// using the same scaled value of 0 to 30.
						g2d.draw(AEdgeManager.getCurvePath(new Point(0, 0), new Point(0,BASE_LINE+8), new Point(previewW, BASE_LINE+8), getValue() * BASE_LINE / 100));
					}
				}
			};
			// Size, preferred, minimum and maximum size are all set to the same box so the layout
			// cannot stretch the drawing.
			m_preview.setSize(previewW, PREVIEW_HEIGHT);
			m_preview.setPreferredSize(new Dimension(previewW, PREVIEW_HEIGHT));
			m_preview.setMaximumSize(new Dimension(previewW, PREVIEW_HEIGHT));
			m_preview.setMinimumSize(new Dimension(previewW, PREVIEW_HEIGHT));
			row.add(m_preview, AResizing.BOTH);
			add(row, ASpace.NONE, ASpace.NONE);
			
			
			m_slider = new ASliderWithSpinbox(min, max, aLocale);
			m_slider.setPaintTicks(true);
			// This object listens for changes, and both callbacks below only repaint the preview.
			m_slider.addChangeListener(this);
			add(m_slider, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
			// Ties the title label to the slider so that its mnemonic moves focus there.
			label.setLabelFor(m_slider);

			AGuiHelper.setDisplayedMnemonic(label, titleMnemonic);
		}

		public int getValue() {
			return m_slider.getValue();
		}

		public void setValue(int val) {
			m_slider.setValue(val);
		}

		public void stateChanged(ChangeEvent e) {
			m_preview.repaint();
		}
		
		/**
		 * Passes the state to the inner slider too, so disabling the row disables the slider
		 * itself.
		 */
		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);
			m_slider.setEnabled(enabled);
		}

		public void valueChanged(int newValue, boolean valueIsAdjusting) {
			m_preview.repaint();
		}

	}
}
