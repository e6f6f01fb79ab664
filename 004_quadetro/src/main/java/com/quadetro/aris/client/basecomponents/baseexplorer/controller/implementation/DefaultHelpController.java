/*
 * Connects F1 help to explorer controls. registerHelp binds F1 and Ctrl+F1 on a control's pane,
 * and the bound actions ask a per-control wrapper which help type and ID apply. The wrapper takes
 * them from the first selected node's help handler and falls back to the default handler stored
 * for that control by registerHandlerFor. unregisterHelp removes both key bindings and the default
 * handler.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IHelpController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IHelpHandler;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class DefaultHelpController implements IHelpController {

	/**
	 * Maps each explorer control to its default help handler. It is read at help time, so the
	 * handler can be registered before or after registerHelp.
	 */
	private HashMap m_controls = new HashMap();

	public void registerHandlerFor(IExplorerControl control, IHelpHandler handler) {
		m_controls.put(control, handler);
	}
  
  public void registerHelp(IExplorerControl control) {
  	final AHelpWrapper wrapper = new AHelpWrapper(control);
    
    // F1 uses the help type resolved from the selection or the default handler, and does nothing
    // when neither gives one.
    control.getPane().registerKeyboardAction(
      new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          AHelpSetType type = wrapper.getHelpType();
          if (type != null) {
          	AHelp.getInstance().callHelp(type, wrapper);
          }
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
    );

    // Control plus F1 always asks for method help, using the platform's control mask from
    // OperatingSystemHelper.
    control.getPane().registerKeyboardAction(
      new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          AHelp.getInstance().callHelp(AHelpSetType.METHOD, wrapper);
        }
      }, KeyStroke.getKeyStroke(KeyEvent.VK_F1, OperatingSystemHelper.getEventCtrlMask()), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
    );
  }
  
  public void unregisterHelp(IExplorerControl control) {
    // The KeyStrokes use the same codes and modifiers as in registerHelp, so the same bindings are
    // removed.
    control.getPane().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
    control.getPane().unregisterKeyboardAction(KeyStroke.getKeyStroke(KeyEvent.VK_F1, OperatingSystemHelper.getEventCtrlMask()));
    m_controls.remove(control);
  }
  
  private class AHelpWrapper implements IHelp {
  	private final IExplorerControl m_control;
  	
  	public AHelpWrapper(IExplorerControl control) {
  		m_control = control;
  	}
  	
    public Component getComponent() {
      return m_control.getPane();
    }

    /**
     * A null ID from the node's handler also leads to the fallback, not only a missing handler.
     */
    public String getHelpId(int modus) {
      AHelpSetType type = AHelpSetType.getHelpSetTypeFromInt(modus);
      IHelpHandler handler = getHelpHandler();
      String helpId = null;
      if (handler != null) {
        helpId = handler.getHelpId(type);
        if (helpId != null) return helpId;
      }
      handler = getDefaultHandler();
      return handler != null ? handler.getHelpId(type) : null;
    }

    public AHelpSetType getHelpType() {
      IHelpHandler handler = getHelpHandler();
      AHelpSetType helpType = null;
      if (handler != null) {
				helpType = handler.getHelpType();
				if (helpType != null) return helpType;
      }
      handler = getDefaultHandler();
      return handler != null ? handler.getHelpType() : null;
    }

    private IHelpHandler getHelpHandler() {
      AExplorerNode[] selArr = m_control.getSelectionController().getSelectedNodes();
      // Only the first selected node counts. With an empty selection this returns null, and the
      // callers fall back to the control's default handler.
      return selArr.length != 0 ? selArr[0].getHelpHandler() : null;
    }
    
    private IHelpHandler getDefaultHandler() {
    	return (IHelpHandler)m_controls.get(m_control);
    }
  }
}
