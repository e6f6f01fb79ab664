package com.quadetro.aris.client.components.scripteditor.gui;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * GUI helpers of the script editor.
 */
public class AGUIUtilities
{
	/** showVFSFileDialog: choose files to open. */
	public static final int OPEN_DIALOG = 0;
	/** showVFSFileDialog: choose a file to save to. */
	public static final int SAVE_DIALOG = 1;

	private AGUIUtilities()
	{
	}

	/**
	 * True if the component is the other one or lies inside it.
	 */
	public static boolean isAncestorOf(Component ancestor, Component comp)
	{
		for (Component c = comp; c != null; c = c.getParent())
		{
			if (c == ancestor)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * A popup is asked for by the platform's trigger or by the right button.
	 */
	public static boolean isPopupTrigger(MouseEvent evt)
	{
		return evt.isPopupTrigger() || SwingUtilities.isRightMouseButton(evt);
	}

	/**
	 * Shows the message "&lt;name&gt;.message" of the editor's bundle, filled with the arguments,
	 * titled "&lt;name&gt;.title".
	 */
	public static void message(IScriptActionHandler handler, String name, String[] args)
	{
		String text = handler.getBundle().formatString(name + ".message", args);
		String title = handler.getBundle().getString(name + ".title");
		AOptionPane.showMessageDialog(handler.getParentFrame(), text, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Gives the component the focus once the window is opened.
	 */
	public static void requestFocus(Window window, final Component comp)
	{
		window.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowOpened(WindowEvent e)
			{
				comp.requestFocusInWindow();
			}

			@Override
			public void windowActivated(WindowEvent e)
			{
				comp.requestFocusInWindow();
				e.getWindow().removeWindowListener(this);
			}
		});
	}

	/**
	 * Lets the user choose files.
	 *
	 * @param path the folder or file to start with, may be null
	 * @param type OPEN_DIALOG or SAVE_DIALOG
	 * @param multipleSelection whether several files may be chosen
	 * @return the chosen paths, or null if cancelled
	 */
	public static String[] showVFSFileDialog(IScriptActionHandler handler, String path, int type, boolean multipleSelection)
	{
		JFileChooser chooser = new JFileChooser();
		if (path != null)
		{
			File file = new File(path);
			if (file.isDirectory())
			{
				chooser.setCurrentDirectory(file);
			}
			else
			{
				chooser.setSelectedFile(file);
			}
		}
		chooser.setMultiSelectionEnabled(multipleSelection && type == OPEN_DIALOG);
		int result = type == SAVE_DIALOG ? chooser.showSaveDialog(handler.getParentFrame()) : chooser.showOpenDialog(handler.getParentFrame());
		if (result != JFileChooser.APPROVE_OPTION)
		{
			return null;
		}
		File[] files = chooser.isMultiSelectionEnabled() ? chooser.getSelectedFiles() : new File[] { chooser.getSelectedFile() };
		String[] names = new String[files.length];
		for (int i = 0; i < files.length; i++)
		{
			names[i] = files[i].getPath();
		}
		return names;
	}
}
