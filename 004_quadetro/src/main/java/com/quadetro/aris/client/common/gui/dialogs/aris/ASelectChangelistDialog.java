package com.quadetro.aris.client.common.gui.dialogs.aris;

import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilter;
import com.quadetro.aris.client.common.gui.testid.ACommonDialogID;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IChangelist;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

/**
 * The constructors are private and each one opens the dialog itself, so callers use the static
 * factories. getSelectedChangelist is only meaningful once the dialog has closed.
 */
public class ASelectChangelistDialog
extends ADefaultActionDialogHandler
{
    public interface IChangelistDataProvider
    {
        List<IChangelist> getChangelists();
        IBaseFilter getFilter();
    }

    private ASelectChangelistPage m_page;

    /**
     * Create the ASelectChangelistDialog
     *
     * @param dialogParent The parent for this dialog
     * @param bundle The resource bundle to use
     * @param dataProvider The changelists and filter to show
     * @param container The client container
     * @param databaseContext The database context of the changelists
     */
    private ASelectChangelistDialog(Frame dialogParent,
                                    IResourceBundle bundle,
                                    IChangelistDataProvider dataProvider,
                                    IClientContainer container,
                                    IDatabaseContext databaseContext)
    {
        this(dialogParent, bundle, dataProvider, container, databaseContext, false);
    }

    /**
     * Create the ASelectChangelistDialog
     *
     * @param dialogParent The parent for this dialog
     * @param bundle The resource bundle to use
     * @param dataProvider The changelists and filter to show
     * @param container The client container
     * @param databaseContext The database context of the changelists
     * @param alwaysOnTop When true the dialog sets alwaysOnTop
     */
    private ASelectChangelistDialog(Frame dialogParent,
                                    IResourceBundle bundle,
                                    IChangelistDataProvider dataProvider,
                                    IClientContainer container,
                                    IDatabaseContext databaseContext,
                                    boolean alwaysOnTop)
    {
        // No page is passed here; the page is built below and installed with setPages.
        super(bundle.getString("ID_SELECT_CHANGELIST.DBT"), "ID_SELECT_CHANGELIST", null); //$NON-NLS-1$ //$NON-NLS-2$

        // A null dataProvider is rejected here, before the page calls getFilter and getChangelists
        // on it.
        if (dataProvider == null) {
            throw new IllegalArgumentException();
        }

        m_page = new ASelectChangelistPage(bundle,
                                           dataProvider,
                                           container,
                                           databaseContext);

        // The pages must be set before the AActionDialog is built from this handler.
        setPages(new IPage[] {m_page});

        AActionDialog createChangelistDialog =
            new AActionDialog(dialogParent, this);
        // alwaysOnTop is set before the dialog starts, so it applies when the dialog first
        // appears.
        createChangelistDialog.setAlwaysOnTop(alwaysOnTop);
        createChangelistDialog.startDialog(ACommonDialogID.CHANGELIST_SELECTION_DIALOG.toString());
    }

    /**
     * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isSingleAction()
     */
    public boolean isSingleAction()
    {
        return true;
    }

    /**
     * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#getMinimalDialogSize()
     */
    public Dimension getMinimalDialogSize()
    {
        // The dialog is never smaller than 650x400 pixels, which leaves room for the filter area
        // and the table.
        return new Dimension(650, 400);
    }

    /**
     *
     * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isResizeable()
     * @return true
     */
    public boolean isResizeable()
    {
        return true;
    }

    /**
     * Returns the selected changelist
     *
     * @return Returns the selected changelist
     */
    public IChangelist getSelectedChangelist()
    {
        // Returns null when the dialog was cancelled, or when no row was selected at OK or
        // double-click.
        return m_page.getSelectedChangelist();
    }

    /**
     * Get the selectchangelistdialog
     *
     * @param dialogParent The parent for this dialog
     * @param dataProvider The changelists and filter to show
     * @param container The client container
     * @param databaseContext The database context of the changelists
     */
    public static ASelectChangelistDialog getSelectChangelistDialog(
        Frame dialogParent,
        IChangelistDataProvider dataProvider,
        IClientContainer container,
        IDatabaseContext databaseContext)
    {
        // Strings come from the bundle for the client's interface locale.
        return new ASelectChangelistDialog(
            dialogParent,
            ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale()),
            dataProvider,
            container,
            databaseContext);
    }

    /**
     * Get the selectchangelistdialog
     *
     * @param dialogParent The parent for this dialog
     * @param dataProvider The changelists and filter to show
     * @param container The client container
     * @param databaseContext The database context of the changelists
     * @param alwaysOnTop When true the dialog sets alwaysOnTop
     */
    public static ASelectChangelistDialog getSelectChangelistDialog(
        Frame dialogParent,
        IChangelistDataProvider dataProvider,
        IClientContainer container,
        IDatabaseContext databaseContext,
        boolean alwaysOnTop)
    {
        return new ASelectChangelistDialog(
            dialogParent,
            ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale()),
            dataProvider,
            container,
            databaseContext,
            alwaysOnTop);
    }

}
