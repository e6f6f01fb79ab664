/*
 * Defines a callback for changes of sync direction, with an event that carries only a flag set at
 * construction. The two shared constants cover both directions, so senders can reuse them instead
 * of creating new events.
 */
package com.quadetro.aris.client.components.solar.gui.syncwizard;

public interface ISyncOptionListener
{
	public class ASyncDirectionChangedEvent
	{
		private boolean m_bSyncDirectionToSolar;
		
		public ASyncDirectionChangedEvent(boolean bSyncDirectionToSolar)
		{
			m_bSyncDirectionToSolar = bSyncDirectionToSolar;
		}
		
		public boolean isSyncDirectionToSolar()
		{
			return m_bSyncDirectionToSolar;
		}
	}
	
	ASyncDirectionChangedEvent SYNC_TO_SOLAR_EVENT = new ASyncDirectionChangedEvent(true);
	ASyncDirectionChangedEvent SYNC_TO_ARIS_EVENT = new ASyncDirectionChangedEvent(false);
	
	void syncDirectionChanged(ASyncDirectionChangedEvent event);
}
