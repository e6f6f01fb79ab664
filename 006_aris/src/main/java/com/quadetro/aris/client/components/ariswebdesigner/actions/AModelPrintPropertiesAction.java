/*
 * Opens the global property dialog on its print-options page for the model of the owning tab item,
 * then refreshes the toolbar of the tab item's designer frame. The action is enabled only while no
 * presentation is selected. The nested settings class puts a PrintPreviewModel behind the
 * IDocumentPrintSettings interface. It forwards every scale, page-format and orientation query,
 * and the orientation setter, to that model, and pairs it with a resource bundle.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewModel;
import com.quadetro.aris.client.common.printing.IDocumentPrintSettings;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

/**
 * <code>Action</code> showing the print properties dialog for
 * a single model. The action cannot be executed, if a graphic has
 * been selected in the active presentation.
 */

public class AModelPrintPropertiesAction extends AActionBase {

  public AModelPrintPropertiesAction(AWebDesignerTabItem tabItem) {
    super(tabItem);
  }

  public ActionState getState() {
    // Enabled only when nothing is selected in the active presentation; selecting any presentation
    // disables the action.
    return booleanToState(getSelectedPresentationCount() == 0);
  }

  // action is designed to be executed from within the active presentation (models tab page).
  // hence we do not work on the active IDesignerDocument.
  public void actionPerformed(ActionEvent theEvent) {
    String pageName = PageId.PrintOptionsPage.getId();
    AModel model = getTabItem().getModel();
    
    // The model goes in as a one-element array, so the dialog covers exactly this model, opened
    // directly on the print-options page named by pageName.
    APropertyDialogHelper.startGlobalPropertyDialog(new AArisObject[] {model}, getADesignerComponent(), theEvent, pageName);

    // Reached once the dialog call returns; the toolbar refreshed is the one of the tab item's own
    // designer frame.
    getTabItem().getDesignerComponent().getDesignerFrame().refreshToolBar();
  }
  
  /**
   * An adapter with no logic of its own: each getter and the orientation setter delegate to the
   * PrintPreviewModel given at construction. Values therefore reflect that model's current state,
   * and changing orientation here changes the preview model itself.
   */
  public static class ADocumentPrintSettings implements IDocumentPrintSettings {
    private final PrintPreviewModel m_ppm;
    private final IResourceBundle m_bundle;
    
    /**
     * Neither argument is checked; a null ppm makes every delegating method except getBundle throw
     * NullPointerException.
     */
    public ADocumentPrintSettings(IResourceBundle bundle, PrintPreviewModel ppm){
      m_bundle = bundle;
      m_ppm = ppm;
    }
    
    public IResourceBundle getBundle() {
      return m_bundle;
    }

    public short getMaxPrintScale() {
      return m_ppm.getMaxPrintScale();
    }

    public short getMinPrintScale() {
      return m_ppm.getMinPrintScale();
    }

    public APageFormat getPageFormat() {
      return m_ppm.getPageFormat();
    }

    public boolean getPrintOrientationLandscape() {
      return m_ppm.getPrintOrientationLandscape();
    }

    public short getPrintScale() {
      return m_ppm.getPrintScale();
    }

    public short getPrintScaleToFitPage(APageFormat pf) {
      return m_ppm.getPrintScaleToFitPage(pf);
    }

    public short getPrintZoomForCols(int m_cols, APageFormat pf) {
      return m_ppm.getPrintZoomForCols(m_cols, pf);
    }

    public short getPrintZoomForRows(int m_rows, APageFormat pf) {
      return m_ppm.getPrintZoomForRows(m_rows, pf);
    }

    public void setPrintOrientationLandscape(boolean b) {
      m_ppm.setPrintOrientationLandscape(b);
    }

    public Dimension getPrintColsRows(short scale, APageFormat pf){
      return m_ppm.getPrintColsRows(scale, pf);
    }
    
  }
}
