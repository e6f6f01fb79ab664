package com.quadetro.aris.client.components.converter.dma;

import java.util.Timer;
import java.util.TimerTask;

public class	AHeartbeat
{
		/**
		 * 50,000 ms, that is, one keep-alive every 50 seconds.
		 */
		private static final int	m_iHeartBeatInterval	= 50000;	// ms
		private final IKeepAlive m_keepAlive;
		/**
		 * <CODE>HeartBeat</CODE> timer. Runs a task that calls <CODE>doKeepAlive</CODE> of
		 * the keep-alive object in the defined interval.
		 */
		private Timer m_oHeartBeatTimer;

		public AHeartbeat(
				IKeepAlive keepAlive)
		{
			m_oHeartBeatTimer = null;
			m_keepAlive	= keepAlive;
		}

		/**
		 * Starts the <CODE>HeartBeat</CODE> timer task.
		 */
		public void	startHeartBeat()
		{
			// Any exception from doKeepAlive cancels this task for good. The heartbeat is not
			// restarted on its own.
			TimerTask	oHeartBeatTask =
				new TimerTask()
				{
					@Override
					public void run()
					{
						try
						{
							m_keepAlive.doKeepAlive();
						}
						catch(Exception e)
						{
							cancel();
						}
					}
				};
			// A daemon timer does not keep the JVM alive. Each call creates a new timer, and
			// stopHeartBeat reaches only the most recent one.
			m_oHeartBeatTimer =
					new Timer(
							true);
			m_oHeartBeatTimer.schedule(
					oHeartBeatTask,
					0,	// first check right now
					m_iHeartBeatInterval);
		}

		/**
		 * Stops the <CODE>HeartBeat</CODE> timer task.
		 */
		public void	stopHeartBeat()
		{
			if(null != m_oHeartBeatTimer)
			{
				m_oHeartBeatTimer.cancel();
				m_oHeartBeatTimer = null;
			}
		}
	}
