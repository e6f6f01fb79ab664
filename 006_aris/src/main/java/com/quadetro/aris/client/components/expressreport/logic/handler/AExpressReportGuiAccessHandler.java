/*
 * Builds the express report entries for the main menu, the toolbar and the context menu.
 * createGuiBarAccess adds four menu actions (image PDF export, model info as PDF and as RTF, and
 * VDX import) and three hidden toolbar buttons for the exports. createPopupAccess adds the three
 * export actions only when the selection holds at least one model. Labels come from the express
 * report bundle for the container's interface locale. Every action gets its own new handler: popup
 * handlers also receive the selected nodes, while menu and toolbar handlers receive only the
 * container.
 */
package com.quadetro.aris.client.components.expressreport.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.components.expressreport.actions.AExportAsPdfHandler;
import com.quadetro.aris.client.components.expressreport.actions.AExportModelInfoHandler;
import com.quadetro.aris.client.components.expressreport.actions.AVisioImportHandler;
import com.quadetro.aris.client.components.expressreport.properties.AExpressReportBundle;
import com.quadetro.aris.client.components.expressreport.testid.AExpressReportMenuID;
import com.quadetro.aris.client.components.expressreport.testid.AExpressReportPopupMenuItemID;
import com.quadetro.aris.client.components.expressreport.testid.AExpressReportToolbarID;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The ARIS express GuiAccess handler.
 * This handler creates the component specific gui elements for the Toolbar, Menu and popup menu.
 */
public class AExpressReportGuiAccessHandler implements IGuiAccessHandler
{
	/**
	 * Set once in the constructor; used for the locale lookup and handed to every action handler.
	 */
	IClientContainer m_container = null;

	/**
	 * Creates an expressreport specific guiaccess handler.
	 * @param container The client container to use.
	 */
	public AExpressReportGuiAccessHandler(IClientContainer container)
	{
		super();
		m_container = container;
	}

	public void createGuiBarAccess(IGuiBarAccess toolbarAccess, IGuiBarAccess menuAccess)
	{
		// The bundle is looked up on each call, so labels follow the interface locale in effect
		// when the bars are built.
		IResourceBundle bundle = AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());

		// menubar
		menuAccess.addGuiAction(null, AGuiActionType. EXPRESS_REPORT_EXPORT_PDF.createMenuAction(bundle, new AExportAsPdfHandler(m_container), AExpressReportMenuID.FILE_PDF_IMAGEEXPORT_ID));
		// The model info handler gets true next to the PDF action type and false next to the RTF
		// one; the same pairing is repeated for the toolbar and popup, so keep them matched when
		// editing.
		menuAccess.addGuiAction(null, AGuiActionType. EXPRESS_REPORT_MODELINFO_PDF.createMenuAction(bundle, new AExportModelInfoHandler(m_container,true), AExpressReportMenuID.FILE_REPORT_MODEL_PDF_ID));
		menuAccess.addGuiAction(null, AGuiActionType. EXPRESS_REPORT_MODELINFO_RTF.createMenuAction(bundle, new AExportModelInfoHandler(m_container,false), AExpressReportMenuID.FILE_REPORT_MODEL_RTF_ID));
		AGuiAction menuFileImport = AGuiActionType.VISIO_IMPORT_VDX.createMenuAction(bundle, new AVisioImportHandler(m_container), AExpressReportMenuID.FILE_REPORT_IMPORT_VDX_ID);
	    // Only the import menu action is set ACTIVE here; the three export menu actions keep
	    // whatever state createMenuAction gave them.
	    menuFileImport.setState(AGuiActionState.ACTIVE);
		menuAccess.addGuiAction(null, menuFileImport);

		// toolbar
		AGuiAction btnPdfImages = AGuiActionType.EXPRESS_REPORT_EXPORT_PDF.createToolBarAction(bundle, new AExportAsPdfHandler(m_container), AExpressReportToolbarID.FILE_PDF_IMAGEEXPORT_ID);
		// The toolbar buttons are registered but set INVISIBLE, so on the bars the exports show
		// only through the menu unless another part of the code changes their state.
		btnPdfImages.setState(AGuiActionState.INVISIBLE);
		toolbarAccess.addGuiAction(null, btnPdfImages);

		AGuiAction btnModelInfoPdf = AGuiActionType.EXPRESS_REPORT_MODELINFO_PDF.createToolBarAction(bundle, new AExportModelInfoHandler(m_container,true), AExpressReportToolbarID.FILE_REPORT_MODEL_PDF_ID);
		btnModelInfoPdf.setState(AGuiActionState.INVISIBLE);
		toolbarAccess.addGuiAction(null, btnModelInfoPdf);

		AGuiAction btnModelInfoRtf = AGuiActionType.EXPRESS_REPORT_MODELINFO_RTF.createToolBarAction(bundle, new AExportModelInfoHandler(m_container,false), AExpressReportToolbarID.FILE_REPORT_MODEL_RTF_ID);
		btnModelInfoRtf.setState(AGuiActionState.INVISIBLE);
		toolbarAccess.addGuiAction(null, btnModelInfoRtf);

	}

	public void createPopupAccess(IPopupAccess access, IClientEvent event)
	{
		// If the selection holds no model, the popup gets no express report entries at all.
		if (hasSelection(event))
		{

			IResourceBundle bundle = AExpressReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
			// The whole selection is passed on, including any non-model nodes, because
			// hasSelection only asks for one model among them.
			AGuiAction exportPdf = AGuiActionType.EXPRESS_REPORT_EXPORT_PDF.createPopupMenuAction(  
					bundle, new AExportAsPdfHandler(m_container, event.getSelectedNodes()), 
					AExpressReportPopupMenuItemID.FILE_PDF_IMAGEEXPORT_ID);
			// All three actions go under the same export path, in the order they are added.
			access.addPopupAction(APathItemType.EXPORT.getPath(), exportPdf);

			AGuiAction exportModelInfoPdf = AGuiActionType.EXPRESS_REPORT_MODELINFO_PDF.createPopupMenuAction(bundle, 
					new AExportModelInfoHandler(m_container, true, event.getSelectedNodes()),
					AExpressReportPopupMenuItemID.FILE_REPORT_MODEL_PDF_ID);
			access.addPopupAction(APathItemType.EXPORT.getPath(), exportModelInfoPdf);

			AGuiAction exportModelInfoRtf = AGuiActionType.EXPRESS_REPORT_MODELINFO_RTF.createPopupMenuAction(bundle, 
					new AExportModelInfoHandler(m_container, false, event.getSelectedNodes()),
					AExpressReportPopupMenuItemID.FILE_REPORT_MODEL_RTF_ID);
			access.addPopupAction(APathItemType.EXPORT.getPath(), exportModelInfoRtf);
		}
	}

	/**
	 * Method to check if a MODEL is selected.
	 */
	private boolean hasSelection(IClientEvent event)
	{
		// A null selection counts as nothing selected.
		if (event.getSelectedNodes()==null)
			return false;

		// The loop stops at the first MODEL node: for a selection of [object, model] it returns
		// true at index 1; an empty array skips the loop.
		if (event.getSelectedNodes().length!=0)
			for (int i=0; i<event.getSelectedNodes().length;i++)
				if (event.getSelectedNodes()[i].getKind() == ANodeKind.MODEL)
					return true;

		// Reached when the selection is empty or holds no MODEL node.
		return false;
	}
}
