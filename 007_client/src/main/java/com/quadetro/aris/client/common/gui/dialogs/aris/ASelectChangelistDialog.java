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
 * Both the handler and the owner of the single page. The dialog is shown from inside the
 * constructor.
 */
public class ASelectChangelistDialog extends ADefaultActionDialogHandler
{
    public interface IChangelistDataProvider
    {
        List<IChangelist> getChangelists();

        IBaseFilter getFilter();
    }

    private ASelectChangelistPage m_page;

    private ASelectChangelistDialog(Frame frame, IResourceBundle bundle, IChangelistDataProvider changelistDataProvider, IClientContainer parent, IDatabaseContext context)
    {
        // This shortcut leaves alwaysOnTop and withCurrent false.
        this(frame, bundle, changelistDataProvider, parent, context, false, false);
    }
    
    public ASelectChangelistDialog(Frame frame, IResourceBundle bundle, IChangelistDataProvider changelistDataProvider, IClientContainer parent, IDatabaseContext context, boolean alwaysOnTop, boolean withCurrent)
    {
        // No pages are passed here; the single page is attached through setPages below.
        super(bundle.getString("ID_SELECT_CHANGELIST.DBT"), "ID_SELECT_CHANGELIST", null);

        // The provider is checked only after super(...), which Java requires to come first. A null
        // provider is rejected with IllegalArgumentException.
        if (changelistDataProvider == null)
        {
            throw new IllegalArgumentException();
        }

        m_page = new ASelectChangelistPage(bundle, changelistDataProvider, parent, context, withCurrent);
        setPages(new IPage[] { m_page });

        AActionDialog dialog = new AActionDialog(frame, this);
        // This has to be set before startDialog, which is what shows the dialog.
        dialog.setAlwaysOnTop(alwaysOnTop);
        // The dialog is started in the constructor, so by the time a factory method returns,
        // getSelectedChangelist can be read.
        dialog.startDialog(ACommonDialogID.CHANGELIST_SELECTION_DIALOG.toString());
    }

    public IChangelist getSelectedChangelist()
    {
        return m_page.getSelectedChangelist();
    }

    public boolean isSingleAction()
    {
        return true;
    }

    public Dimension getMinimalDialogSize()
    {
        // The dialog is resizable but never smaller than 650 by 400 pixels.
        return new Dimension(650, 400);
    }

    public boolean isResizeable()
    {
        return true;
    }

    /**
     * Creates the ASelectChangelistDialog for the given frame and changelist data provider
     * 
     * @param frame
     *            the frame to display the dialog
     * @param changelistDataProvider
     *            the data provider
     * @param container
     *            the client container
     * @param context
     *            the database context
     * @return returns the created ASelectChangelistDialog
     */
    public static ASelectChangelistDialog getSelectChangelistDialog(Frame frame, IChangelistDataProvider changelistDataProvider, IClientContainer container, IDatabaseContext context)
    {
        // The bundle follows the container's interface locale. alwaysOnTop and withCurrent stay
        // false.
        return new ASelectChangelistDialog(frame, ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale()), changelistDataProvider, container, context);
    }

    /**
     * Creates the ASelectChangelistDialog for the given frame and changelist data provider
     * 
     * @param frame
     *            the frame to display the dialog
     * @param changelistDataProvider
     *            the data provider
     * @param container
     *            the client container
     * @param context
     *            the database context
     * @param alwaysOnTop
     *            whether the dialog stays on top
     * @param withCurrent
     *            passed on to the page
     * @return returns the created ASelectChangelistDialog
     */
    public static ASelectChangelistDialog getSelectChangelistDialog(Frame frame, IChangelistDataProvider changelistDataProvider, IClientContainer container, IDatabaseContext context, boolean alwaysOnTop, boolean withCurrent)
    {
        return new ASelectChangelistDialog(frame, ACommonBundle.getBundle(container.getLocaleController().getInterfaceLocale()), changelistDataProvider, container, context, alwaysOnTop, withCurrent);
    }

    /**
     * Creates the ASelectChangelistDialog for the given frame and changelist data provider
     * 
     * @param frame
     *            the frame to display the dialog
     * @param changelistDataProvider
     *            the data provider
     * @param container
     *            the client container
     * @param context
     *            the database context
     * @param alwaysOnTop
     *            whether the dialog stays on top
     * @return returns the created ASelectChangelistDialog
     */
    public static ASelectChangelistDialog getSelectChangelistDialog(Frame frame, IChangelistDataProvider changelistDataProvider, IClientContainer container, IDatabaseContext context, boolean alwaysOnTop)
    {
        // withCurrent is always false on this path.
        return getSelectChangelistDialog(frame, changelistDataProvider, container, context, alwaysOnTop, false);
    }
}
