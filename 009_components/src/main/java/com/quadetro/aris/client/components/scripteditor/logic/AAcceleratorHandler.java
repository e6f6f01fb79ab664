/*
 * Maps numeric operation ids to Swing keystrokes and turns those keystrokes into key bindings and
 * display text. getAccelerators is the only table. getStringAccelerator, getPrimaryAcclerator and
 * registerAccelerators all read it, and each of them uses the first keystroke of an id as that
 * id's main shortcut. registerAccelerators binds every keystroke of ids 0 to 161 on one component
 * to an AActionListener. When that key is pressed while the component has focus, the listener runs
 * the operation only if the script action handler reports it as ACTIVE. The only shared state is a
 * lazily filled cache of KeyEvent fields, used to name key codes.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.actions.AOperationPool;
import com.quadetro.aris.client.components.scripteditor.actions.ActionFactory;
import com.quadetro.aris.client.components.scripteditor.actions.IOperations;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp.RE;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp.REException;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorGuiAccessHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * Everything here is static except the nested listener, so the class keeps no per-instance state.
 */
public class AAcceleratorHandler implements IOperations
{
	/**
	 * Holds the public fields of KeyEvent. It stays null until the first getVKCode call fills it,
	 * and is reused after that.
	 */
	private static Field[] ms_aKeyCodes = null;

	/**
	 * Builds a new array on each call, in which the first element is the main shortcut and any
	 * later ones are alternatives. Ids with no case (for example 5, 9 or 11) fall through to null.
	 * Combined modifiers are written as sums such as nCtrl + nShift, which acts as a bitwise OR as
	 * long as the masks are separate bits.
	 */
	public static KeyStroke[] getAccelerators( int idOperation )
	{
		// The Ctrl mask comes from OperatingSystemHelper, so the shortcuts written here with Ctrl
		// can use a different modifier on some platforms.
		int nCtrl = OperatingSystemHelper.getEventCtrlMask();
		int nShift = KeyEvent.SHIFT_MASK;
		int nAlt = KeyEvent.ALT_MASK;
		
		switch( idOperation )
		{
			// Order matters here: for id 0 the text shown and getPrimaryAcclerator both give
			// Ctrl+X, and Shift+Delete is only an extra binding.
			case 0:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_X, nCtrl),
				                         KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, nShift)
				};
			case 1:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_C, nCtrl),
				                         KeyStroke.getKeyStroke( KeyEvent.VK_INSERT, nCtrl)
				};
			case 2:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ) };
			case 3:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_V, nCtrl),
				                         KeyStroke.getKeyStroke( KeyEvent.VK_INSERT, nShift)
				};
			case 4:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F11, nCtrl) };
			case 6:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F11, 0 ) };
			case 7:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F11, nShift ) };
			case 8:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F11, nAlt ) };
			case 10:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_INSERT, nAlt ) };
			case 12:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F5, 0 ) };
			case 13:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F4, nCtrl ) };
			case 14:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F4, nCtrl + nShift ) };
			case 15:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_S, nCtrl ) };
			case 19:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_P, nCtrl ) };
			case 21:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_Z, nCtrl ) };
			case 22:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_Y, nCtrl ) };
			case 23:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_A, nCtrl ) };
			case 24:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_B, nCtrl ) };
			case 30:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_W, nCtrl ) };
			case 31:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_HOME, nCtrl + nShift ) };
			case 32:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_END, nCtrl + nShift ) };
			case 33:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_HOME, nShift ) };
			case 34:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_END, nShift ) };
			case 35:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_8, nCtrl + nShift ) };
			case 36:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_9, nCtrl + nShift ) };
			case 37:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_RIGHT, nShift)
							};
			case 38:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_LEFT, nShift)
							};
			case 39:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, nShift)
							};
			case 40:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_UP, nShift)
							};
			case 42:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_RIGHT, nCtrl + nShift)
							};
			case 44:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_LEFT, nCtrl + nShift)
							};
			case 45:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_DOWN, nShift)
							};
			case 46:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_UP, nShift)
							};
			case 47:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_UP, nCtrl + nShift)
							};
			case 48:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_DOWN, nCtrl + nShift)
							};
			case 51:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_I, nCtrl + nShift)
							};
			case 52:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0 ) };
			case 53:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, nCtrl ) };
			case 54:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_G, nCtrl ) };
			case 55:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_M, nCtrl ) };
			case 56:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_END, nCtrl)
							};
			case 57:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_HOME, nCtrl)
							};
			case 60:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_END, 0 ) };
			case 61:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_HOME, 0 ) };
			case 62:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_0, nCtrl ) };
			case 63:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_8, nCtrl ) };
			case 64:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_9, nCtrl ) };
			case 65:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_LEFT, 0)
				};
			case 66:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_RIGHT, 0)
				};
			case 70:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_UP, 0)
				};
			case 71:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, 0)
				};
			case 72:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_UP, 0)
				};
			case 73:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_DOWN, 0)
				};
			case 77:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_RIGHT, nCtrl)
							};
			case 81:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_LEFT, nCtrl)
							};
			case 82:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_BACK_SPACE, 0)
							};
			case 83:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_BACK_SPACE, nCtrl)
							};
			case 88:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, nCtrl)
							};
			case 89:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_L, nCtrl + nAlt), };
			case 90:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_I, nCtrl)
							};
			case 91:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_U, nCtrl),
										KeyStroke.getKeyStroke( KeyEvent.VK_TAB, nShift)
				};
			case 92:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_TAB, nCtrl)
				};
			case 94:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_TAB, 0)
				};
			case 95:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0),
							};
			case 96:
				// This is the same keystroke as id 92. registerAccelerators walks the ids upward,
				// and registerKeyboardAction stores bindings keyed by keystroke, so this later
				// entry is the binding left on the component.
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_TAB, nCtrl)
				};
			case 97:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_J, nCtrl + nShift)
				};
			case 98:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_L, nCtrl)
				};
			case 99:
				// VK_MINUS is the minus key on the main keyboard and VK_SUBTRACT is the one on the
				// numeric keypad, so Alt with either key triggers id 99.
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_MINUS, nAlt),
										KeyStroke.getKeyStroke( KeyEvent.VK_SUBTRACT, nAlt),
										};
			case 104:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_L, nCtrl + nShift)
				};
			case 105:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_U, nCtrl + nShift)
				};
			case 112:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F, nCtrl)
							};
			case 113:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0)
							};
			case 114:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F3, nShift)
							};
			case 122:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, nCtrl)
							};
			case 123:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_DOWN, nCtrl)
							};
			case 125:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_UP, nCtrl)
							};
			case 126:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_PAGE_UP, nCtrl)
							};
			case 131:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_INSERT, 0)
							};
			case 136:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0), };
			case 137:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F6, nCtrl + nShift), };
			case 138:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F6, nCtrl), };
			case 139:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, nAlt)
							};
			case 140:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F9, 0 ) };
			case 141:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F9, nAlt ) };
			case 142:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F7, nAlt ) };
			case 143:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F7, nCtrl ) };
			case 144:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F7, 0 ) };
			case 145:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F8, 0 ) };
			case 146:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F8, nShift ) };
			case 147:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F8, nAlt ) };
			case 148:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_F8, nCtrl ) };
			case 150:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_D, nCtrl), };
			case 153:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_R, nCtrl), };
			case 154:
				return new KeyStroke[] { KeyStroke.getKeyStroke( KeyEvent.VK_T, nCtrl), };
		}

		// Every caller checks for this null, which marks an id that has no shortcut.
		return null;
	}

	/**
	 * Turns a key code into its VK_ constant name without the prefix, e.g. KeyEvent.VK_F4 gives
	 * "F4". The first VK_ field whose int value matches wins, and field order from getFields is
	 * not specified by Java.
	 */
	private static String getVKCode( int keyCode)
	{    		
		// Reflection runs only once. Every later lookup scans the cached array again from the
		// start, so each call costs a linear walk over the fields.
		if( ms_aKeyCodes == null)
			ms_aKeyCodes = KeyEvent.class.getFields();

		for( int i = 0; i < ms_aKeyCodes.length; i ++)
		{
			try
			{
				// Only VK_ fields are compared, so inherited masks and other constants with the same
				// value are skipped.
				if( ms_aKeyCodes[i].getName().startsWith( "VK_") && ms_aKeyCodes[i].getInt( KeyEvent.class) == keyCode)
					return ms_aKeyCodes[i].getName().substring( 3);   //-- skip VK_ --//
			}
			catch( IllegalArgumentException e)
			{
				AClientDebug.printStackTrace( e);
			}
			catch( IllegalAccessException e)
			{
				AClientDebug.printStackTrace( e);
			}
		}
		// If no VK_ field matches, the decimal number is returned, so any int still yields a
		// string.
		return String.valueOf( keyCode);
	}

	/**
	 * Returns the first keystroke as "modifiers key" with the modifier names rewritten to
	 * lower-case words. For id 14 with Ctrl as the control mask, getKeyModifiersText gives
	 * "Ctrl+Shift", the key part gives "F4", and the result is "control+shift F4". A key with no
	 * modifiers, such as id 12, gives a leading space: " F5". An id with no shortcut gives "".
	 */
	public static String getStringAccelerator( int idOperation)
	{
		KeyStroke[] aAccelerators = getAccelerators( idOperation);
		if(aAccelerators != null && aAccelerators.length > 0)
		{
			String txt = KeyEvent.getKeyModifiersText(aAccelerators[0].getModifiers())
				+ ' ' + getVKCode(aAccelerators[0].getKeyCode());
			// The names come from the Toolkit properties, with the English words as defaults. This
			// lets a localized modifier label still be mapped to the fixed words control, alt and
			// shift.
			txt = replaceAll( txt, Toolkit.getProperty("AWT.control","Ctrl"),"control");
			txt = replaceAll( txt, Toolkit.getProperty("AWT.alt","Alt"),"alt");
			return replaceAll( txt, Toolkit.getProperty("AWT.shift","Shift"),"shift");
		}

		return "";
	}

	/**
	 * sReplace is compiled as a regular expression, not used as literal text, so any regex
	 * metacharacters in it act as syntax. Every match is substituted. If the pattern does not
	 * compile, the input is returned unchanged.
	 */
	public static String replaceAll( String sInput, String sReplace, String sWith)
	{
		try
		{
			RE regex = new RE( sReplace);
			return regex.substituteAll( sInput, sWith);
		}
		catch( REException e)
		{
		}
		return sInput;
	}

	/**
	 * Each keystroke is registered with WHEN_FOCUSED, so it fires only while comp itself has
	 * focus. The loop bound 162 covers every id that getAccelerators knows, since the highest is
	 * 154.
	 */
	public static void registerAccelerators( JComponent comp, AScriptActionHandler scriptActionHandler,
	                                         IReportTabHandler reportTabHandler, IGuiAccessHandler guiAccesshandler)
	{
		for( int i = 0; i < 162; ++i)
		{
			KeyStroke[] accelerators = getAccelerators( i);
			
			// in embedded mode operations 13 and 14 get no shortcut
			if( (scriptActionHandler.getIContainer().getEnvironmentController()).getRuntimeMode() == ARuntimeMode.EMBEDDED &&
			   (13 == i || 14 == i))
				continue;
			
			if( accelerators != null)
			{
				for( int a =0; a < accelerators.length; a ++)
				{
					// A separate listener is made for each keystroke, so id 0 gets two listeners,
					// one for Ctrl+X and one for Shift+Delete. Both refer to the operation that
					// AOperationPool returns for the same id.
					comp.registerKeyboardAction( new AActionListener( AOperationPool.getOperation( i), scriptActionHandler
					    , reportTabHandler, guiAccesshandler),
					    accelerators[a], JComponent.WHEN_FOCUSED);
				}
			}
		}
	}

	/**
	 * Returns the primary accelerator for an operation. Returns null if there
	 * is no accelerator.
	 */
	public static KeyStroke getPrimaryAcclerator( AOperation operation)
	{
		KeyStroke[] aStrokes = getAccelerators( operation.getId());
		// A key code of 0, which is KeyEvent.VK_UNDEFINED, counts as no shortcut, just like a null
		// or empty array.
		if( aStrokes == null || aStrokes.length == 0 || aStrokes[0].getKeyCode() == 0)
			return null;
		return aStrokes[0];
	}    

	/**
	 * Ties one operation to the handlers it needs at key-press time. The enabled state is checked
	 * on every event rather than when the listener is registered, so the same binding works or
	 * does nothing as the editor state changes.
	 */
	private static class AActionListener implements ActionListener
	{
		private AOperation m_operation;
		private AScriptActionHandler m_actionHandler;
		private IReportTabHandler m_tabHandler;
		private IGuiAccessHandler m_guiAccesshandler;              

		AActionListener( AOperation operation, AScriptActionHandler actionHandler, IReportTabHandler tabHandler,
							IGuiAccessHandler guiAccesshandler)
		{
			m_operation = operation;
			m_actionHandler = actionHandler;
			m_tabHandler = tabHandler;
			m_guiAccesshandler = guiAccesshandler;
		}

		public void actionPerformed( ActionEvent e)
		{
			// Only an ACTIVE operation runs. Otherwise, if the GUI access handler is the script
			// editor's, its buttons and menus are refreshed instead, and nothing runs.
			if( operationEnabled( m_operation))
			{
				executeOperation( m_operation, null);
			}
			else if( m_guiAccesshandler instanceof AScriptEditorGuiAccessHandler)
				((AScriptEditorGuiAccessHandler)m_guiAccesshandler).updateButtonsAndMenus();
		}

		/**
		 * Runs three steps in order: switch the selected tab back to standard mode, execute the
		 * handler of the action that ActionFactory supplies for the operation, then send a general
		 * change event so the rest of the editor sees the result.
		 */
		public void executeOperation( AOperation operation, Object[] parameters)
		{
			// When no panel is selected, tab is null and the mode reset is skipped, but the
			// operation still runs.
			IScriptTabItem tab = m_tabHandler.getSelectedPanel();
			if(tab != null)
				tab.setStandardMode();
			((AGuiAction)ActionFactory.getAction( operation, m_actionHandler, false)).getHandler().execute();
			m_actionHandler.sendGeneralChangeEvent();
		}


		private boolean operationEnabled( AOperation operation)
		{
			// Any state other than ACTIVE counts as disabled.
			return (m_actionHandler.getOperationState( operation, null) == AGuiActionState.ACTIVE);
		}
	}
}
