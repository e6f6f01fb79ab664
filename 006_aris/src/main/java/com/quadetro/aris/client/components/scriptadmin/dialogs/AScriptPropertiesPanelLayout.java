/*
 * Shows a script's page layout (format, orientation, borders, header and footer distances) in a
 * report page property panel and writes edits back. The constructors and activate turn the
 * script's page format into report page attributes and load them into the panel, keeping the
 * change flag as it was before loading. transferData copies the edited values back into the
 * script's page format, and the two-argument form also into a separate attribute object. Whether
 * controls are editable depends on the script's output formats and on a stored read-only flag,
 * which activate applies again after each load.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.APageFormat;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.reportdesigner.client.common.AReportPagePropertyPanel;
import com.quadetro.reportdesigner.common.settings.APageAttributes;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

public class AScriptPropertiesPanelLayout extends AReportPagePropertyPanel implements IContextPanel {

	/**
	 * Stored so that activate can apply read-only again after enableControls has set editability
	 * from the output formats.
	 */
	protected boolean m_bReadOnly = false;

	AScriptPropertiesPanelLayout(IClientContainer container, AReportPageAttributes pageAttrib) {
			super(pageAttrib, container.getLocaleController().getInterfaceLocale());
			m_bSomethingChanged = false;
	}

	AScriptPropertiesPanelLayout(IClientContainer container, AScriptInfo si) {
		super(getPageAttributes(si), container.getLocaleController().getInterfaceLocale());
		m_bSomethingChanged = false;
	}
		
	/**
	 * Both first-page settings are switched off in the attributes built from a script.
	 */
	private static AReportPageAttributes getPageAttributes(AScriptInfo si) {
		AReportPageAttributes pa = getPageAttributes(si.getPageFormat());
		pa.setHasFirstPage(false);
		pa.setIsFistPageVisible(false);
		return pa;
	}
	
	/**
	 * In the landscape branch the borders are passed in the order top, right, bottom, left, where
	 * the portrait branch passes left, top, right, bottom. Header and footer distances are
	 * converted from millimetres to points here, and transferData converts them back with ptsToMM.
	 */
	private static AReportPageAttributes getPageAttributes(APageFormat pf) {
		AReportPageAttributes dsd;
		if (pf.isPortraitOrientation()) {
			dsd = new AReportPageAttributes(pf.getName(), pf.getWidth(), pf.getHeight(),
					pf.isPortraitOrientation(), pf.getBorderLeft(),
					pf.getBorderTop(), pf.getBorderRight(), pf.getBorderBottom());
		} else {
			dsd = new AReportPageAttributes(pf.getName(), pf.getWidth(), pf.getHeight(),
					pf.isPortraitOrientation(), pf.getBorderTop(),
					pf.getBorderRight(), pf.getBorderBottom(), pf.getBorderLeft());
		}

		dsd.setDistHeaderFooter(APageAttributes.mmToPts(pf.getDistHeader()), APageAttributes
				.mmToPts(pf.getDistFooter()));
		return dsd;
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
		return super.getReadOnlyComponents();
	}

	void enableReportDesignerSpecificControls(boolean enable) {
		m_HasFirstPageBox.setEnabled(enable);
	}

	void showReportDesignerSpecificControls(boolean show) {
		m_HasFirstPageBox.setVisible(show);
		m_AutomaticTocNumbering.setVisible(show);
	}

	public void activate(AScriptInfo si) {
		showReportDesignerSpecificControls(false);
		// Restores the flag after setData, so the value from before loading is kept.
		boolean bCurrentChangeFlag = m_bSomethingChanged;
		setData(getPageAttributes(si));
		m_bSomethingChanged = bCurrentChangeFlag;
		// A script with an empty version is marked as changed, so its page format is written back
		// even if the user edits nothing.
		if(si.getVersion().length() == 0) {
			m_bSomethingChanged = true;
		}
		enableControls(checkOutputFormats(si.getOutputFormats()));
		if(m_bReadOnly)
			setReadOnly(m_bReadOnly);
	}

	public void activate(AScriptInfo si, AReportPageAttributes pageAttrib) {
		// The report-designer controls are shown and pageAttrib is loaded only when the script has
		// a report definition template ID.
		if(si.getReportDefinitionTemplateID().length() > 0) {
			showReportDesignerSpecificControls(true);
			boolean bCurrentChangeFlag = m_bSomethingChanged;
			setData(pageAttrib);
			m_bSomethingChanged = bCurrentChangeFlag;
		} else {
			showReportDesignerSpecificControls(false);
		}
		
		enableControls(checkOutputFormats(si.getOutputFormats()));
		if(m_bReadOnly)
			setReadOnly(m_bReadOnly);
	}

	/**
	 * The first -1 or relevant format in the array decides the result, and other values are
	 * skipped. For example, {2, 4} gives true at 4, {-1, 4} gives false at -1, {2} gives false,
	 * and an empty array gives true.
	 */
	private boolean checkOutputFormats(int[] formats) {
		if(formats.length == 0) {
			// all enabled
			return true;
		}
		
		for(int format: formats) {
			switch (format) {
			// unknown formats? => FEATURE not enabled
			case -1:
				return false;
			// relevant format? => FEATURE enabled
			case 9:
			case 0:
			case 4:
				return true;
			}
		}
		return false;
	}
	
	public boolean isDataChangedByUser() {
		return isChanged();
	}
	
	public void transferData(AScriptInfo si) {
		if (isDataChangedByUser() || si.getVersion().length() == 0) {
			AReportPageAttributes pa = getPageAttributes();
			APageFormat pf = si.getPageFormat();

			pf.setFormat(pa.getFormatName(), pa.getWidth(), pa.getHeight());

			// Width and height are ordered by orientation, so a page of 297 by 210 in portrait is
			// stored as 210 by 297.
			double min_mm = Math.min(pa.getWidth(), pa.getHeight());
			double max_mm = Math.max(pa.getWidth(), pa.getHeight());

			if (pa.isPortrait()) {
				pf.setFormat(pa.getFormatName(), min_mm, max_mm);
				pf.setBorders(pa.getBorderTop(), pa.getBorderLeft(),
						pa.getBorderBottom(), pa.getBorderRight());
				pf.setPortrait();
			} else {
				pf.setFormat(pa.getFormatName(), max_mm, min_mm);
				pf.setBorders(pa.getBorderTop(), pa.getBorderLeft(),
						pa.getBorderBottom(), pa.getBorderRight());
				pf.setLandscape();
			}

			pf.setDistHeader(APageAttributes.ptsToMM(pa.getDistHeader()));
			pf.setDistFooter(APageAttributes.ptsToMM(pa.getDistFooter()));

			si.setPageFormat(pf);
		}
	}

	/**
	 * pageAttrib keeps the header and footer distances in points, while the script's page format
	 * gets them in millimetres.
	 */
	public void transferData(AScriptInfo si, AReportPageAttributes pageAttrib) {
		if (isDataChangedByUser() || si.getVersion().length() == 0) {
			AReportPageAttributes pa = getPageAttributes();

			pageAttrib.setDistHeaderFooter(pa.getDistHeader(), pa
					.getDistFooter());
			pageAttrib.setFormatName(pa.getFormatName());
			pageAttrib.setHasFirstPage(pa.hasFirstPage());
			// First-page visibility follows the has-first-page setting.
			pageAttrib.setIsFistPageVisible(pa.hasFirstPage());
			pageAttrib.setPageFormat(pa.getPageFormat());
			pageAttrib.setNumberTOCAutomatically(pa.isNumberingTOCAutomatically());

			APageFormat pf = si.getPageFormat();

			double min_mm = Math.min(pa.getWidth(), pa.getHeight());
			double max_mm = Math.max(pa.getWidth(), pa.getHeight());

			if (pa.isPortrait()) {
				pf.setFormat(pa.getFormatName(), min_mm, max_mm);
				pf.setPortrait();
			} else {
				pf.setFormat(pa.getFormatName(), max_mm, min_mm);
				pf.setLandscape();
			}

			pf.setBorders(pa.getBorderTop(), pa.getBorderLeft(), pa
					.getBorderBottom(), pa.getBorderRight());
			
			pf.setDistHeader(APageAttributes.ptsToMM(pa.getDistHeader()));
			pf.setDistFooter(APageAttributes.ptsToMM(pa.getDistFooter()));

			si.setPageFormat(pf);
		}
	}

	
	public void setPageNotify(IPageNotify notify) {
	}

	public boolean isInValidState() {
		return true;
	}
	
	private void enableControls(boolean bEnable) {
		// Every read-only component gets the opposite of bEnable.
		IHasReadOnlyState [] ahs = getReadOnlyComponents();
		for(IHasReadOnlyState hs: ahs) {
			hs.setReadOnly(!bEnable);
		}
	}

	/**
	 * setReadOnly(false) makes all controls editable, whatever the script's output formats are.
	 */
	public void setReadOnly(boolean bReadOnly) {
		m_bReadOnly = bReadOnly;
		enableControls(!bReadOnly);
	}

	public String getHelpId() {
		// The help ID is looked up in the bundle for the panel's locale.
		return AScriptAdminBundle.getBundle(m_Locale).getString("HID_REPORT_PROPERTIES_LAYOUT.HLP");
	}
}
