package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.common.logic.AClientDebug;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

/**
 * Runs editor work on the Swing event thread or on the editor's worker thread, which executes
 * debugger commands one after the other.
 */
public class AThreadManager
{
	private static final ExecutorService s_worker = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "Script editor worker");
		thread.setDaemon(true);
		return thread;
	});

	private AThreadManager()
	{
	}

	/**
	 * Runs at once on the event thread, otherwise later on it.
	 */
	public static void runInAWTThread(Runnable runnable)
	{
		if (SwingUtilities.isEventDispatchThread())
		{
			runnable.run();
		}
		else
		{
			SwingUtilities.invokeLater(runnable);
		}
	}

	/**
	 * Runs on the event thread and waits for it to finish.
	 *
	 * @return false if the runnable could not be run to its end
	 */
	public static boolean runInAWTimmediately(Runnable runnable)
	{
		try
		{
			if (SwingUtilities.isEventDispatchThread())
			{
				runnable.run();
			}
			else
			{
				SwingUtilities.invokeAndWait(runnable);
			}
			return true;
		}
		catch (Exception e)
		{
			AClientDebug.printStackTrace(e);
			return false;
		}
	}

	public static void runInWorkThread(Runnable runnable)
	{
		s_worker.execute(runnable);
	}
}
