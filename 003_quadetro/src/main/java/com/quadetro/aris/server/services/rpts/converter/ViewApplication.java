package com.quadetro.aris.server.services.rpts.converter;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Shows a window of the converter's debugging aids, such as the syntax tree frame, on the event
 * dispatch thread. Closing the window only disposes it.
 */
public class ViewApplication
{
	public static void show(final JFrame frame)
	{
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				frame.setVisible(true);
			}
		});
	}
}
