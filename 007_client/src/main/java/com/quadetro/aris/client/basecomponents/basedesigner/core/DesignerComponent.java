package com.quadetro.aris.client.basecomponents.basedesigner.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDesignerComponentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultLaneHeaderController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultNotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IExtensionComponentHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.ExtensionHandlerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultArrangePresentationsHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeCrossingHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeReconnectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IDisposable;

import java.util.HashMap;

import javax.swing.JComponent;

/**
 * Owns the designer frame, the notification controller and the extension handler map. dispose may
 * be called only once, and afterwards most accessors return null or throw.
 */
public final class DesignerComponent implements IDisposable {
    /**
     * Counts constructions only. dispose never decrements it.
     */
    private static long m_instanceNum = 0;
    private DesignerFrame m_designerFrame;
    private INotificationController m_notificationController;
    private HashMap m_extensionHandlers;
    private boolean m_disposeCalled;

    public DesignerComponent() {

        // The frame must exist first. The handler registration and header creation below reach the
        // document through m_designerFrame.
        m_designerFrame = new DesignerFrame(this);

        // The map must exist before registerDefaultExtensionHandler puts entries into it.
        m_extensionHandlers = new HashMap();

        registerDefaultController();
        registerDefaultExtensionHandler();
        createHeaderControls();

        m_disposeCalled = false;
        // Incremented last, so a constructor that throws earlier is not counted.
        m_instanceNum++;

    }

    private void registerDefaultController() {

        INotificationController notificationController = new DefaultNotificationController(this);

        registerController(notificationController);

    }

    /**
     * Each ID must pass isExtensionHandlerNameValid or the default is silently dropped.
     * Registering the same ID later replaces the default.
     */
    private void registerDefaultExtensionHandler() {

        // register the default orthogonal line points data handler
        registerExtensionHandler("LineCalculator.IOrthogonalLinePointsDataHandler",
                                 new LineCalculator.DefaultOrthogonalLinePointsDataHandler());

        // register the default edge dialog handler
        registerExtensionHandler("IEdgeDialogHandler",
                                 new DefaultEdgeDialogHandler(getDesignerDocument()));

        // register the default mini bend optimization handler
        registerExtensionHandler("LineCalculationUtilities.IMiniBendOptimizationHandler",
                                 new LineCalculationUtilities.DefaultMiniBendOptimizationHandler());

        // register the default edge reconnection handler
        registerExtensionHandler("IEdgeReconnectionHandler",
                                 new DefaultEdgeReconnectionHandler(getDesignerDocument()));

        // register the default move tracker resize handler
        registerExtensionHandler("MoveTracker.IMoveTrackerResizeHandler",
                                 new MoveTracker.DefaultMoveTrackerResizeHandler(true));

        // register the default edge crossing handler
        registerExtensionHandler("IEdgeCrossingHandler",
                                 new DefaultEdgeCrossingHandler(getDesignerDocument()));

        // register the default arrange presentations handler
        registerExtensionHandler("IArrangePresentationsHandler",
                                 new DefaultArrangePresentationsHandler(getDesignerDocument()));
    }

    /**
     * Only an INotificationController is kept, and a later one replaces the earlier one. Any other
     * controller type is ignored.
     */
    public final void registerController(IDesignerComponentController designerComponentController) {

        if(designerComponentController instanceof INotificationController && m_notificationController != designerComponentController) {
            m_notificationController = (INotificationController) designerComponentController;
        }

    }

    private void createHeaderControls() {

        final DesignerDocument designerDocument = getDesignerDocument();

        // The lane header controller is registered on the document before the frame builds its
        // header controls.
        designerDocument.registerController(new DefaultLaneHeaderController(designerDocument));

        m_designerFrame.createHeaderControls();
    }

    /**
     * returns this objects Java swing component
     * @return this objects Java swing component
     */
    public final JComponent getJComponent() {

        return m_designerFrame;
    }

    /* (s. Javadoc in IDisposable)
     *
     * @see com.quadetro.aris.common.basedesigner.core.IDisposable#dispose()
     */
    public final void dispose() {

        // A second call asserts and then fails at m_designerFrame, which is null by then.
        ADebug.Assert(isObjectValid(), "Darf nur einmal aufgerufen werden!");
        // Set before teardown, so isObjectValid already reports false while the frame is being
        // disposed.
        m_disposeCalled = true;
        
        // Diagramm zerstören
        m_designerFrame.dispose();
        m_designerFrame = null;
        
        // Meta-Inhalte dieser Klasse zerstören
        m_extensionHandlers.clear();
        // After this, the extension handler methods and the pane and document getters throw
        // NullPointerException. getJComponent and getDesignerFrame return null.
        m_extensionHandlers = null;
        m_notificationController = null;
    }

    /* (Javadoc in IDisposable)
     *
     * @see com.quadetro.aris.common.basedesigner.core.IDisposable#isObjectValid()
     */
    public final boolean isObjectValid() {
        return !m_disposeCalled;
    }

    /**
     * returns this objects designer frame
     * @return this objects designer frame
     */
    public final DesignerFrame getDesignerFrame() {

        return m_designerFrame;
    }

    /**
     * returns this objects designer pane
     * @return this objects designer pane
     */
    public final DesignerPane getDesignerPane() {

        return m_designerFrame.getDesignerPane();
    }

    /**
     * returns this objects designer document
     * @return this objects designer document
     */
    public final DesignerDocument getDesignerDocument() {

        return m_designerFrame.getDesignerDocument();
    }

    /**
     * activate the designer (for the moment only activates the pane)
     */
    public final void activate() {

        getDesignerPane().activate();
    }

    /**
     * deactivate the designer (for the moment only deactivates the pane)
     */
    public final void deactivate() {

        getDesignerPane().deactivate();
    }

    /**
     *
     * refresh the designer document, the presentation view of the document will be notified, the view
     * will be refreshed accordingly
     */
    public final void refresh() {

        getDesignerDocument().notifyDocumentChanged(true);
    }


    /**
     * returns the notification controller for this designer (null after dispose)
     * @return the notification controller for this designer
     */
    public final INotificationController getNotificationController() {

        return m_notificationController;
    }

    /**
     * Reggister a Extension Handler for this Designer Instance
     * Currently, the handlerID has to begin with a format prefix
     * (for new Handler derived from IExtensionComponentHandler like:
     * "IToolBarConfigHandler.MyToolBarHandler")
     *
     * @param handlerID the unique handler id, non <code>null</code>, should obey the Format rules: Interface|Class.HandlerName
     * @param extensionHandler the handler instance, non <code>null</code> - if <code>null</code> will be ignored
     */
    public final void registerExtensionHandler(String handlerID, IExtensionComponentHandler extensionHandler) {

        // An invalid ID or a null handler is ignored without notice. A valid ID that is already
        // present is overwritten.
        if (ExtensionHandlerHelper.isExtensionHandlerNameValid(handlerID) && extensionHandler != null)
            m_extensionHandlers.put(handlerID, extensionHandler);
    }

    /**
     * Unregister a Extension Handler for this Designer Instance
     * Currently, the handlerID has to begin with a format prefix
     *
     * @param handlerID the unique handler id, non <code>null</code>, should obey the Format rules: Interface|Class.HandlerName
     */
    public final void unregisterExtensionHandler(String handlerID) {

        // An invalid or unknown ID leaves the map unchanged.
        if (ExtensionHandlerHelper.isExtensionHandlerNameValid(handlerID))
            m_extensionHandlers.remove(handlerID);
    }

    /**
     * returns the Extension Handler for this Designer instance which is registered with the given handlerID
     * Currently, the handlerID has to begin with a formal prefix and an ID
     * (e.g. "IToolBarConfigHandler.MyToolBarHandler")
     * The method currently should be used like that:
     * <code>
     * Customizable someObject = ...;
     * IExtensionComponentHandler componentHandler = designer.getExtensionHandler(someObject == null ? null : someObject.getExtensionHandlerName());
     * if (componentHandler != null)
     * {
     *   // we have a proper handler...
     * }
     * </code>
     *
     * @param handlerID the unique handlerID, non <code>null</code> - and should obey the format rules.
     * @return the IExtensionComponentHandler implementation instance
     */
    public final IExtensionComponentHandler getExtensionHandler(String handlerID) {

        // Returns null for an invalid ID or an ID with no registration. The cast holds because
        // registerExtensionHandler stores only IExtensionComponentHandler values.
        if (ExtensionHandlerHelper.isExtensionHandlerNameValid(handlerID))
            return (IExtensionComponentHandler) m_extensionHandlers.get(handlerID);
        else
            return null;
    }

    /**
     * returns the number of DesignerComponent instances that have been created
     * @return the number of DesignerComponent instances that have been created
     */
    public static long getInstanceNum() {

        // The count includes instances that have already been disposed.
        return m_instanceNum;
    }


}
