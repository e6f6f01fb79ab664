/*
 * Shows a control table in a modal dialog and lets the user step backward and forward through the
 * command interpreter's history. The table sits in a white scroll pane in the centre of the
 * content pane, with the Undo and Redo buttons above it and a close button below. Every undo or
 * redo is followed by a table refresh so the rows match the interpreter's state. The close button
 * and the window close box both dispose the dialog.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs;

import com.quadetro.aris.client.components.structureeditor.control.ASEAbstractControlTable;
import com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ASEControlShowDialog extends JDialog implements ActionListener
{
	ISECommandInterpreter m_commandInterpreter;
	ASEAbstractControlTable m_treeTable;

	public ASEControlShowDialog(Frame frame, ASEAbstractControlTable treeTable, String title, ISECommandInterpreter commandInterpreter)
	{
		super(frame,title,true);
		m_commandInterpreter = commandInterpreter;
		m_treeTable = treeTable;
		JScrollPane scrollPane = new JScrollPane(treeTable);
		scrollPane.getViewport().setBackground(Color.white);
		scrollPane.setPreferredSize(new Dimension(800,500));
		// Centres the scroll pane's preferred 800x500 size on the parent frame, e.g. a frame at
		// (100,50) of size 1000x700 gives x = 100+500-400 = 200 and y = 50+350-250 = 150; the
		// toolbar and button rows added later make the packed dialog a little taller than the
		// centred box.
		if(frame != null)
		{
			Dimension parentSize = frame.getSize();
			Point frameLoc = frame.getLocation();
			int x = frameLoc.x + (parentSize.width / 2)
										 - (int)scrollPane.getPreferredSize().getWidth() / 2;
			int y = frameLoc.y + (parentSize.height / 2)
										 - (int)scrollPane.getPreferredSize().getHeight() / 2;
			setLocation(x,y);
		}
		JPanel toolBar = new JPanel();
		JButton undo = new JButton("Undo");
		undo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Checked first so a click with an empty undo history does nothing; the refresh is
				// needed because the table does not redraw itself after the interpreter changes.
				if (m_commandInterpreter.isUndoPossible())
				{
					m_commandInterpreter.undo();
					m_treeTable.refresh();
				}
			}
		});
		toolBar.add(undo);
		JButton redo = new JButton("Redo");
		redo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (m_commandInterpreter.isRedoPossible())
				{
					m_commandInterpreter.redo();
					m_treeTable.refresh();
				}
			}
		});
		toolBar.add(redo);
		getContentPane().add(toolBar,BorderLayout.NORTH);
		// Added with no constraint, so it takes BorderLayout's centre and gets any extra space
		// when the dialog is resized.
		getContentPane().add(scrollPane);
		JPanel buttonPanel = new JPanel();
		JButton okButton = new JButton("Close Structure Editing");
		buttonPanel.add(okButton);
		okButton.addActionListener(this);
		getContentPane().add(buttonPanel,BorderLayout.SOUTH);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		pack();
	}

	/**
	 * Used only by the close button: hides the dialog and releases its window resources.
	 */
	public void actionPerformed(ActionEvent event)
	{
		setVisible(false);
		dispose();
	}
}
