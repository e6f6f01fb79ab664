package com.quadetro.aris.cscommon.scriptrunner;

import java.util.TimerTask;

/*
 * Kapselt den Timer in einer eigenen Klasse
 */
public interface ITimerAdapter {

	/**
	 * Methoden vom Timer
	 */
	public void schedule(TimerTask task, long delay, long period);
	/**
	 * Stops all scheduled tasks; AServerConnector calls this on disconnect.
	 */
	public void cancel();
}
