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
 * Diese Klasse stellt die Hauptsteuerung im Diagrammeditor dar. Sie besitzt das
 * DesignerFrame und die Default-Controller und handelt ebenfalls alle extern
 * gesteuerten Calls ab (public-Methoden).
 */
public final class DesignerComponent implements IDisposable
{
  /**
   * Konstruktor.
   */
  public DesignerComponent()
  {
    // Zuerst DesignerFrame erzeugen:
    m_designerFrame = new DesignerFrame(this);

    // Default-Controller registrieren
    registerDefaultController();

    // Registrierung der Default-ExtensionHandler !
    registerDefaultExtensionHandler();

    // Headercontrols erzeugen (mit Hilfe des LaneHeaderControllers kreiert):
    createHeaderControls();

    // Flag zunaechst auf FALSE setzen:
    m_disposeCalled = false;

    // Debug-Counter erhoehen:
    m_instanceNum++;
  }

  /**
   * Im nachfolgenden werden die eigenen Kontroller als Default-Kontroller
   * registriert.
   */
  private void registerDefaultController()
  {
    // INotificationController:
    registerController(new DefaultNotificationController(this));
    // ILaneHeaderController wird spaeter (nachdem dass DesignerDocument
    //  erzeugt wurde) kreiert !
  }

  /**
   * Im nachfolgenden werden die eigenen Extension-Handler als Default-
   * Handler registriert. Ein Default-Handler wird ersetzt, wenn unter
   * demselben Namen ein anderer Handler registriert wird.
   */
  private void registerDefaultExtensionHandler()
  {
    // IOrthogonalLinePointsDataHandler:
    registerExtensionHandler(
        "LineCalculator.IOrthogonalLinePointsDataHandler",
        new LineCalculator.DefaultOrthogonalLinePointsDataHandler());
    // IEdgeDialogHandler:
    registerExtensionHandler(
        "IEdgeDialogHandler",
        new DefaultEdgeDialogHandler(getDesignerDocument()));
    // IMiniBendOptimizationHandler:
    registerExtensionHandler(
        "LineCalculationUtilities.IMiniBendOptimizationHandler",
        new LineCalculationUtilities.DefaultMiniBendOptimizationHandler());

    // IEdgeReconnectionHandler:
    registerExtensionHandler(
        "IEdgeReconnectionHandler",
        new DefaultEdgeReconnectionHandler(getDesignerDocument()));
    // IMoveTrackerResizeHandler:
    registerExtensionHandler(
        "MoveTracker.IMoveTrackerResizeHandler",
        new MoveTracker.DefaultMoveTrackerResizeHandler(true));

    // IEdgeCrossingHandler:
    registerExtensionHandler(
        "IEdgeCrossingHandler",
        new DefaultEdgeCrossingHandler(getDesignerDocument()));
    // IArrangePresentationsHandler:
    registerExtensionHandler(
        "IArrangePresentationsHandler",
        new DefaultArrangePresentationsHandler(getDesignerDocument()));
  }

  /**
   * Mit diesem Call wird ein Controller am DesignerComponent registriert.
   */
  public final void registerController(IDesignerComponentController designerComponentController)
  {
    // Zuerst muss geprueft werden, um welchen Controller-Typ es sich handelt 
    // (um den Übergebenen richtig in das Attribut zuzuweisen):
    if(designerComponentController instanceof INotificationController &&
       m_notificationController != designerComponentController)
    {
      // Das uebergebene Objekt implementiert das Inteface-Objekt
      // INotificationController -> zuweisen:
      m_notificationController =
          (INotificationController)designerComponentController;
    }
  }

  /**
   * Im nachfolgenden werden die ControlPanel-Controls entsprechend den
   * Controllern erzeugt.
   */
  private void createHeaderControls()
  {
    // This is called after the frame exists, because getDesignerDocument() goes through
    // m_designerFrame. The extension handlers registered before it need that document as well.
    DesignerDocument designerDocument = getDesignerDocument();
    // ILaneHeaderController am DesignerDocument registrieren:
    designerDocument.registerController(
        new DefaultLaneHeaderController(designerDocument));

    // The frame reads the lane header controller from the document, so the registration above must
    // come first. Reversed, the frame would have no controller to ask for headers and corners.
    m_designerFrame.createHeaderControls();
  }

  /**
   * Mit diesem Call wird das JComponent vom DesignerFrame ermittelt. Dieses
   * kann dann anschliessend zu bliebigen Zwecken benutzt werden.
   */
  public final JComponent getJComponent()
  {
    // The frame is itself the Swing component. Null after dispose().
    return m_designerFrame;
  }

  /**
   * Dies muss vor dem Freigeben des DesignerComponent-Objektes aufgerufen
   * werden. Es wird dabei der DesignerFrame freigegeben und die registrierten
   * Handler und Controller entfernt.
   */
  public final void dispose()
  {
    // Only one call is allowed. A second call would also reach m_designerFrame.dispose() with that
    // field already null.
    ADebug.Assert(isObjectValid(), "Darf nur einmal aufgerufen werden!");

    // Set before teardown, so isObjectValid() already reports false while the frame is being
    // released.
    m_disposeCalled = true;

    m_designerFrame.dispose();
    m_designerFrame = null;

    // The map is dropped too, so after dispose() a register, unregister or get call with a valid
    // name ends in a NullPointerException. The same holds for every getter that goes through
    // m_designerFrame.
    m_extensionHandlers.clear();
    m_extensionHandlers = null;

    m_notificationController = null;
  }

  /**
   * Mit diesem Call kann ueberprueft werden, ob das aktuelle Objekt noch
   * gueltig ist oder eben nicht. Wird dispose() aufgerufen, so ist das Objekt
   * natuerlich nicht mehr valide (das Verhalten ist also undefiniert)!
   */
  public final boolean isObjectValid()
  {
    return !m_disposeCalled;
  }

  /**
   * Mit diesem Call wird der DesignerFrame ermittelt.
   */
  public final DesignerFrame getDesignerFrame()
  {
    return m_designerFrame;
  }

  /**
   * Mit diesem Call wird die DesignerPane ermittelt.
   */
  public final DesignerPane getDesignerPane()
  {
    return m_designerFrame.getDesignerPane();
  }

  /**
   * Mit diesem Call wird das DesignerDocument ermittelt.
   */
  public final DesignerDocument getDesignerDocument()
  {
    return m_designerFrame.getDesignerDocument();
  }

  /**
   * Mit diesem Call wird die DesignerPane aktiviert.
   */
  public final void activate()
  {
    getDesignerPane().activate();
  }

  /**
   * Mit diesem Call wird die DesignerPane deaktiviert.
   */
  public final void deactivate()
  {
    getDesignerPane().deactivate();
  }

  /**
   * Mit diesem Call kann aus externen Modulen ein Refresh des DesignerFrames
   * veranlasst werden.
   */
  public final void refresh()
  {
    getDesignerDocument().notifyDocumentChanged(true);
  }

  /**
   * Mit diesem Call wird der aktuelle NotificationController ermittelt.
   */
  public final INotificationController getNotificationController()
  {
    // The default controller is set during construction. Null after dispose().
    return m_notificationController;
  }

  /**
   * Mit diesem Call kann ein individueller Extension-Handler registriert
   * werden. Als Parameter dienen dabei der gewuenschte Name und der
   * Handler selbst.
   */
  public final void registerExtensionHandler(
      String                      name,
      IExtensionComponentHandler  extensionComponentHandler)
  {
    // An invalid name or a null handler is ignored without notice. A valid name that is already
    // taken replaces the earlier handler, which is how the defaults registered in the constructor
    // are overridden.
    if(ExtensionHandlerHelper.isExtensionHandlerNameValid(name) &&
        extensionComponentHandler != null)
    {
      m_extensionHandlers.put(name, extensionComponentHandler);
    }
  }

  /**
   * Mit diesem Call kann ein bereits registrierter Extension-Handler wieder
   * unregistriert werden.
   */
  public final void unregisterExtensionHandler(String name)
  {
    if(ExtensionHandlerHelper.isExtensionHandlerNameValid(name))
    {
      // Removing an unknown name does nothing. Once a default is removed, getExtensionHandler
      // returns null for that name.
      m_extensionHandlers.remove(name);
    }
  }

  /**
   * Mit diesem Call wird ein entsprechender Extension-Handler ermittelt.
   * Uebergeben wird dabei der Name vom gewuenschten Handler.
   */
  public final IExtensionComponentHandler getExtensionHandler(String name)
  {
    IExtensionComponentHandler extensionComponentHandler = null;

    // Returns null for an invalid name, for a name with nothing registered, and for a default that
    // was unregistered. Callers must handle null.
    if(ExtensionHandlerHelper.isExtensionHandlerNameValid(name))
    {
      extensionComponentHandler = (IExtensionComponentHandler)
          m_extensionHandlers.get(name);
    }
    return extensionComponentHandler;
  }

  /**
   * Mit diesem Call wird ermittelt, wie oft ein DesignerComponent-Objekt
   * bereits generiert wurde.
   */
  public static long getInstanceNum()
  {
    // Counts constructions since the class was loaded. dispose() never lowers it, so it is not the
    // number of live instances.
    return m_instanceNum;
  }

  /**
   * Attribut, welches den aktuellen Frame des Diagrammeditors repraesentiert.
   */
  private DesignerFrame m_designerFrame;
  /**
   * Der aktuelle NotificationController.
   */
  private INotificationController m_notificationController;
  /**
   * Die registrierten Extension Handler.
   */
  private HashMap m_extensionHandlers = new HashMap();
  /**
   * Flag, welches festlegt, ob die Dispose-Methode bereits aufgerufen wurde
   * oder eben noch nicht.
   */
  private boolean m_disposeCalled;
  /**
   * Static Debug-Member, welches die Anzahl der Instanzen dieses Objektes
   * enthaelt.
   */
  private static long m_instanceNum = 0;
}
