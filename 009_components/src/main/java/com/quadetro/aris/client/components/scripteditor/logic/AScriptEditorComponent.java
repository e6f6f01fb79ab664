/*
 * Script editor client component. The constructor creates the action handler and then the tab
 * handler, links them with initInternal, and registers the pane, GUI access, event, profile and
 * dialog handlers. It also registers one command handler with the container's command controller
 * for several report- and script-type node kinds. Opening such a node goes through the nested
 * command handler to the event handler's openScript. A static icon cache, filled lazily by
 * loadIcon, serves the class-wide buffer icons and any other caller. The component identifies
 * itself with id 81, and getScriptEditorComponent looks it up by that id.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.scripteditor.images.AScriptEditorImage;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AComponentHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AComponentStateListener;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorCommonDialogsHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorEventHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorGuiAccessHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorMacroSyntaxSupport;
import com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler;
import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ICommandHandler;
import com.quadetro.aris.client.framework.handler.implementation.AComponentPaneHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.JComponent;

public class AScriptEditorComponent extends AClientComponent {
    private AScriptActionHandler m_actionHandler;

  private AScriptEditorMacroSyntaxSupport m_macroScriptEditorSyntaxSupport = null;
  
   /**
   * tab handler
   */
   protected IReportTabHandler m_tabHandler;
  
  /**
   * Icons used everywhere
   */
  public static final Icon NEW_BUFFER_ICON = loadIcon("logo.gif");
  public static final Icon DIRTY_BUFFER_ICON = loadIcon("logo.gif");
  public static final Icon READ_ONLY_BUFFER_ICON = loadIcon("logo.gif");
  public static final Icon NORMAL_BUFFER_ICON = loadIcon("logo.gif");
  public static final Icon WINDOW_ICON = loadIcon("window.gif");

  /**
   * Static initializers run in textual order, so the icon constants above already call loadIcon
   * before this line. Because this declaration has no initializer, the cache created during those
   * calls is kept. It maps icon names to loaded icons.
   */
  private static Hashtable icons; // Cache der bereits geladenen Icons
  
  /**
   * Command handler for this component
   */
  protected ACommandHandler m_handlerCommands = null;
  
  public AScriptEditorComponent(IClientContainer container) {
    super(container);
    // The bundle follows the container's interface locale and supplies the pane title and tooltip
    // below.
    IResourceBundle resources = AScriptEditorBundle.getBundle(container.getLocaleController().getInterfaceLocale());
    // Order matters: the action handler comes first, the tab handler is created from it, and only
    // then does initInternal link them. Every handler registered afterwards gets the finished
    // pair.
    m_actionHandler = new AScriptActionHandler(this, resources);
    m_tabHandler = createTabHandler(m_actionHandler); 
    m_actionHandler.initInternal(m_tabHandler);
    registerHandler(new AComponentHandler(this, m_tabHandler));
    // The pane handler takes the tabbed pane from getComponentPanelInternal, so m_tabHandler must
    // already be set here.
    registerHandler(new AScriptEditorComponentPaneHandler(this, getComponentPanelInternal(), resources.getString("SCRIPTEDITOR.Title.TAB"),//$NON-NLS-1$
        resources.getString("SCRIPTEDITOR.Title.TTP"), AIconType.MODULE_SCRIPTEDITOR.getIcon(),//$NON-NLS-1$
        AIconType.MODULE_SCRIPTEDITOR_SMALL.getIcon(), true));
    AScriptEditorGuiAccessHandler guiAccessHandler = new AScriptEditorGuiAccessHandler(m_actionHandler, m_tabHandler);
    registerHandler(guiAccessHandler);
    // The state listener shares the GUI access handler just registered, so component state changes
    // reach the same instance that updates buttons and menus.
    getComponentStateHandler().addChangeStateListener(new AComponentStateListener(m_tabHandler, guiAccessHandler));
    AScriptEditorEventHandler eventHandler = new AScriptEditorEventHandler(this, m_actionHandler, m_tabHandler);
    registerHandler(eventHandler);
    setProfile(new AScriptEditorProfile(this));
    registerHandler(new AScriptEditorCommonDialogsHandler(this));
    // Register node commands for opening scripts
    ICommandController commandController = container.getCommandController();
    // One command handler instance serves every node kind registered below. It forwards open
    // requests to the event handler created above.
    m_handlerCommands = new ACommandHandler(eventHandler);
    commandController.registerHandler(ANodeKind.REPORT, m_handlerCommands);
    commandController.registerHandler(ANodeKind.REPORTTEMPLATE, m_handlerCommands);
    commandController.registerHandler(ANodeKind.COMMONFILE, m_handlerCommands);
    
    commandController.registerHandler(ANodeKind.CLIENT_SCRIPT, m_handlerCommands);
    commandController.registerHandler(ANodeKind.SEMANTICCHECK, m_handlerCommands);

    commandController.registerHandler(ANodeKind.WEBPUBLISHER_SCRIPT, m_handlerCommands);
    commandController.registerHandler(ANodeKind.WEBPUBLISHER_HTML, m_handlerCommands);
    commandController.registerHandler(ANodeKind.WEBPUBLISHER_TREE_VIEW, m_handlerCommands);

  }

  protected JComponent getComponentPanelInternal() {
    return m_tabHandler.getTabbedPane();
  }

  public IReportTabHandler getTabHandler() {
    return m_tabHandler;
  }


  public ACommandHandler getHandlerCommands() {
    return m_handlerCommands;
  }

  /**
   * Erzeuge einen TabHandler
   */
  protected IReportTabHandler createTabHandler(final AScriptActionHandler actionHandler) {
    // Overridable factory called from the constructor. An override runs before any subclass field
    // initializers, so it must not rely on subclass fields.
    return new AScriptTabHandler(this,actionHandler);
  }
  
  public AScriptActionHandler getActionHandler() {
    return m_actionHandler;
  }

  @Override
  public int getComponentId() {
    // The same id is used by getScriptEditorComponent and by the focus test in
    // AScriptActionHandler.
    return 81;
  }
  
  public static AScriptEditorComponent getScriptEditorComponent(
      final IClientContainer container) {

    // The cast requires the component registered under id 81 to be this class.
    AScriptEditorComponent ret =
        (AScriptEditorComponent) container.getComponentController().getClientComponent(
            81);
    return ret;
  }
  
  public void setComponentVisible(final boolean visible) {
  }
  
  /**
   * Loads an icon and caches it.
   * 
   * Falls das Laden nicht erfolgreich ist, wird ein vorhandenes defaultBild verwendet.
   * 
   */

   public static Icon loadIcon(String iconName) {
    // Created lazily because this method already runs while the static icon constants are being
    // initialized.
    if (icons == null) {
      icons = new Hashtable();
    }

    // A null name is replaced by the fallback image name and is then cached under that name.
    if (iconName == null) {
      // Setze kleines fehlerfreies Icon
      iconName = "BrokenImage.png";
    }

    Icon icon = (Icon) icons.get(iconName);

    // Abbruch wenn bereits ein icon existiert
    if (icon != null) {
      return icon;
    }

    // On an IOException the fallback image is loaded instead. If that also fails, the error is
    // logged and null is returned. A fallback icon is cached under the requested name, so that
    // name is not tried again.
    try {
      AScriptEditorImage img = new AScriptEditorImage(iconName);
      if (img != null) {
        icon = img.getImageIcon();
      } else {
        AScriptEditorImage imgIo = new AScriptEditorImage("BrokenImage.png");
        if (imgIo != null) {
          icon = imgIo.getImageIcon();
        }
      }
    } catch (IOException e) {
      try {
        AScriptEditorImage imgIo = new AScriptEditorImage("BrokenImage.png");
        if (imgIo != null) {
          icon = imgIo.getImageIcon();
        }
      } catch (IOException e1) {
        ADebug.printStackTrace(e1);
      }
    }

    // A null result is not cached, so a later call for the same name tries again.
    if (icon != null) {
      icons.put(iconName, icon);
    }

    return icon;
  }
  

  /**
   * Removes the first '$' from a string.
   * 
   * @param s   String to prettify.
   * @return    prettified string.
   */
  public static String prettifyMenuLabel(String s) {
    int iChar;
    // Example: "Sa$ve" becomes "Save". Only the first '$' is removed, so "a$b$c" becomes "ab$c". A
    // null argument throws a NullPointerException.
    iChar = s.indexOf('$');
    if (iChar != -1) {
      s = s.substring(0, iChar).concat(s.substring(iChar + 1));
    }
    return s;
  }
  
  public void setMacroClassCollection(AScriptEditorMacroSyntaxSupport syntaxSupport) {
    m_macroScriptEditorSyntaxSupport = syntaxSupport;
  }
  
  public AScriptEditorMacroSyntaxSupport getMacroScriptEditorSyntaxSupport() {
    // Returns whatever setMacroClassCollection stored last, or null if it was never called.
    if (m_macroScriptEditorSyntaxSupport != null) {
      return m_macroScriptEditorSyntaxSupport;
    }

    return null;
  }
  
  private static class ACommandHandler implements ICommandHandler {
    private AScriptEditorEventHandler m_handlerEvents;

    ACommandHandler(final AScriptEditorEventHandler handlerEvents) {
      m_handlerEvents = handlerEvents;
    }
    
    @Override
    public boolean openNode(final INodeId nodeId, final boolean bOpenInNewWindow, final boolean bReadOnly,
        final boolean bLockNode, final AOpenNodeReason reason) {
        // Success means openScript returned non-null. The open reason is not passed on, and the
        // fourth argument is fixed to false.
        return null != m_handlerEvents.openScript(nodeId, bReadOnly, false, bOpenInNewWindow, bLockNode);
      }

    @Override
    public boolean gotoNode(final INodeId chapterID, final boolean bOpenReadOnly) {
      // Jumping to a chapter node is not handled here, so it always reports false.
      return false;
    }
  }

  private class AScriptEditorComponentPaneHandler extends AComponentPaneHandler {
    private final APanel m_panel;

    public AScriptEditorComponentPaneHandler(final IClientComponent component, final JComponent javaComponent, final String strTitle, final String toolTip, final Icon titleIcon, final Icon collapsedIcon,
        final boolean bCloseable) {
      super(component, javaComponent, strTitle, toolTip, titleIcon, collapsedIcon, bCloseable);

      // Wraps the tabbed pane in a border-layout panel so the look-and-feel pane border sits on
      // the wrapper, not on the tabbed pane. getPanel returns this wrapper.
      m_panel = new APanel(new BorderLayout());
      m_panel.add(javaComponent, BorderLayout.CENTER);

      m_panel.setBorder(ALookAndFeel.createPaneBorder());
    }

    public JComponent getPanel() {
      return m_panel;
    }
  }

}
