package com.quadetro.dl.ls.core;

/** 
 * This interface is used for lock session destroy notification.
 */
public interface IDestroySessionNotify {
	
	/**
	 * called by session when it is destroyed
	 */
	public void onDestroy();
}
