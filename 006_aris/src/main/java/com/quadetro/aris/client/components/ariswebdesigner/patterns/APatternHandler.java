/*
 * Connects one web designer tab's pattern bar to the shared APatternManager. It lists the
 * designer-type patterns that fit the tab's model, each wrapped as an APattern. It deletes a
 * pattern, and it renames a pattern or switches its template flag through a dialog. The selected
 * pattern is shared state held here: setSelectedPattern must be called with an APattern before
 * maintainPattern, because the dialog reads it back. Every removal or maintenance call ends with a
 * refresh of the pattern bar panel, so the bar shows what the manager now stores.
 */
package com.quadetro.aris.client.components.ariswebdesigner.patterns;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPatternHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.IPattern;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.patterns.APatternManager;
import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.patterns.PatternType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.patterns.logic.ADesignerPattern;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides callbacks for pattern handling.
 */
public class APatternHandler implements IPatternHandler {
	private final AWebDesignerTabItem m_tabItem;
	/**
	 * Stays null until setSelectedPattern is called; showMaintainDialog relies on it holding an
	 * APattern.
	 */
	private IPattern m_selectedPattern;


	public APatternHandler(AWebDesignerTabItem p_tabItem) {
		m_tabItem = p_tabItem;
	}


	/**
	 * Only APattern instances are deleted, through the designer pattern they wrap; a null or any
	 * other IPattern just triggers the refresh.
	 */
	public void removePattern(IPattern p_pattern) {
		ADebug.Assert(p_pattern != null, "Parameter \"p_pattern\" can't be NULL!");

		if(p_pattern != null && p_pattern instanceof APattern) {
			APattern gaPattern = (APattern) p_pattern;

			APatternManager.getInstance().deletePattern(gaPattern.getDesignerPattern());
		}

		refresh();
	}


	/**
	 * The refresh runs whether the dialog was confirmed or cancelled.
	 */
	public void maintainPattern(IResourceBundle p_resourceBundle) {
		showMaintainDialog(p_resourceBundle);
		refresh();
	}


	/**
	 * Shows the "Maintain Pattern" dialog.
	 * @param	p_resourceBundle	resource bundle
	 */
	protected void showMaintainDialog(IResourceBundle p_resourceBundle) {
		// Precondition: the selected pattern must be a non-null APattern, since its designer
		// pattern and document are used right away.
		APattern gaPattern = (APattern) getSelectedPattern();
		AMaintainPatternDialogPage gaDialogPage = new AMaintainPatternDialogPage(p_resourceBundle, m_tabItem.getDocument(), gaPattern);
		AInputDialog gaDialog;
		// The anonymous handler fixes the page size at 200 by 80 and returns false from
		// hideHelpButton, so the help button is shown.
		ADefaultInputDialogHandler gaDialogHandler = new ADefaultInputDialogHandler(p_resourceBundle.getString("PATTERN.DESIGNER_MAINTAIN_PATTERN_DIALOG.Title.DBT"), "ID_INPUT_DIALOG.RENAME_PATTERNS", gaDialogPage) {
			public ADialogPageSize getPreferredPageSize() {
				return new ADialogPageSize(200, 80);
			}

			public boolean hideHelpButton() {
				return false;
			}
		};


		gaDialog = new AInputDialog(m_tabItem.getDocument().getDesignerFrame(), gaDialogHandler);
		// The pattern is changed only when startDialog returns true; otherwise nothing is written
		// to the manager.
		if(gaDialog.startDialog()) {
			// Looks up the stored pattern again by the GUID of the selected one, so the edits go
			// to the instance the manager returns.
			ADesignerPattern gaDesignerPattern = (ADesignerPattern) APatternManager.getInstance().getPattern(gaPattern.getDesignerPattern().getGuid());

			// The name is stored under the model's pattern locale, so names in other locales are
			// left as they are.
			gaDesignerPattern.setName(m_tabItem.getModel().getPatternLocale(), gaDialogPage.getName());
			gaDesignerPattern.setUseTemplate(gaDialogPage.useTemplate());

			APatternManager.getInstance().maintainPattern(gaDesignerPattern);

			refresh();
		}
	}


	public void refresh() {
		m_tabItem.getDesignerComponent().getDesignerFrame().getPatternBarPanel().refresh();
	}


	public void setSelectedPattern(IPattern m_selectedPattern) {
		this.m_selectedPattern = m_selectedPattern;
	}


	public IPattern getSelectedPattern() {
		return m_selectedPattern;
	}


	/**
	 * Builds new APattern wrappers on every call, so the wrappers from one call are not the same
	 * objects as those from the next.
	 */
	public List<IPattern> getPatterns() {
		List gaStoredPatterns = filterAndApplyTemplate(APatternManager.getInstance().getPatterns(PatternType.DESIGNER));
		List<IPattern> gaPatterns = new ArrayList<IPattern>();


		for(ADesignerPattern gaPattern : (List<ADesignerPattern>) gaStoredPatterns) {
			gaPatterns.add(new APattern(gaPattern, m_tabItem));
		}

		return gaPatterns;
	}


	/**
	 * Filters the stored patterns for the current model and applies the template where necessary.
	 * @param	p_storedPatterns	stored patterns
	 * @return	all patterns which can be placed in the current model
	 */
	private List<ADesignerPattern> filterAndApplyTemplate(ICommonPattern[] p_storedPatterns) {
		AModel gaModel = m_tabItem.getModel();
		ArrayList<ADesignerPattern> gaPatterns = new ArrayList<ADesignerPattern>();

		// Each stored pattern is cast to ADesignerPattern; a null from its own
		// filterAndApplyTemplate means it can't be placed in this model, so it is dropped. The
		// order of the rest is kept.
		for(ICommonPattern gaStoredPattern : p_storedPatterns) {
			ADesignerPattern gaPattern = ((ADesignerPattern) gaStoredPattern).filterAndApplyTemplate(gaModel);

			if(gaPattern != null) {
				gaPatterns.add(gaPattern);
			}
		}

		return gaPatterns;
	}
}
