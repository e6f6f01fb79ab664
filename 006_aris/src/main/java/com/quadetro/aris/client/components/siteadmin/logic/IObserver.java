package com.quadetro.aris.client.components.siteadmin.logic;

/**
 * An observer of an {@link AServerSubject}: told through update() that the subject's state changed.
 */
public interface IObserver
{
	public void update();
}
