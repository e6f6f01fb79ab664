/*
 * Appends timestamped text and timing lines to arislog.txt in the directory named by the "logfile"
 * parameter. The constructor opens the file in append mode and enables timing only when the file
 * is writable. log and logLn write and flush whenever the writer exists. printTime writes to
 * standard output and the log: elapsed time since the first timed call, the caller's method and
 * line, and the gap since the previous call. The counters are unsynchronized instance state.
 */
package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Map;

class DebugTool
{
	private int m_count = 0;
	private long m_start_time; 
	private long m_last_call_time;
	private boolean m_debug = false;
	private OutputStreamWriter m_logOut;
	
	public DebugTool(Map parameters)
	{
		Object obj = parameters.get("logfile");
		// Only a non-empty String turns logging on; otherwise m_logOut stays null and every method
		// does nothing.
		if( obj instanceof String && ((String)obj).length() > 0 )
		{
			try
			{
				File logfiledir = new File((String)obj);
				logfiledir.mkdirs();
				
				File logfile = new File(logfiledir.getPath(), "arislog.txt");
				if(!logfile.exists())
				{
					logfile.createNewFile();
					System.out.println("create logfile in: " + obj);
				}
					
				if(logfile.exists() && logfile.canWrite())
				{
					FileOutputStream out = new FileOutputStream(logfile,true);//true disable override previous cont.
					m_logOut = new OutputStreamWriter(out);
					// The header is written before m_debug is set, which works because log checks
					// only m_logOut.
					logLn("\n### ARIS @" + (new Date()).toString() + ". ###");
					m_debug = true;
				}
			}
			catch(IOException e)
			{
			    System.err.println("can't write logfile to: " + obj);
				System.err.println(e);
				m_logOut = null;
				m_debug = false;
			}	
		}
	}
	
	public void log(String text)
	{
		if(m_logOut != null)
		{
			try
			{
				m_logOut.write(text);
				m_logOut.flush();
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public void logLn(String text)
	{
		log(text + "\n");
	}
	
	public void printTime()
	{
		if(m_debug)
		{
			// The first call sets the start time to now, so its elapsed time is 0.
			if( 0 == m_count )
			{
				m_start_time = (new Date()).getTime();
			}
			StackTraceElement stack[] = Thread.currentThread().getStackTrace();
			// Index 2 skips getStackTrace and printTime itself, naming the direct caller.
			StackTraceElement info = stack[2];
			String infostr = info.getMethodName();
			int line = info.getLineNumber();
			long last_time = m_last_call_time;
			long this_time = (new Date()).getTime();
			String text = "";
			// m_last_call_time is still 0 on the first call, so "Start" replaces the difference.
			// For calls at 1000 and 1250 ms, this prints "Call 0: 0 ms … Start" then "Call 1: 250
			// ms … Diff: 250 ms".
			if( 0 != m_count )
			{
				text = "Call " + m_count + ": \t" + (this_time - m_start_time) + " ms" + "\t@" + infostr + ":" + line + " \tDiff: " + (this_time - last_time) + " ms ";
			}
			else
			{
				text = "Call " + m_count + ": \t" + (this_time - m_start_time) + " ms" + "\t@" + infostr + ":" + line + " \tStart ";
			}
			System.out.println(text);
			m_last_call_time = this_time;
			m_count++;
			
			logLn(text);
		}
	}
	
	public void printTime(String timestamp)
	{
		if( m_debug )
		{
			if( 0 == m_count ){
				m_start_time = (new Date()).getTime();
			}
			StackTraceElement stack[] = Thread.currentThread().getStackTrace();
			StackTraceElement info = stack[2];
			String infostr = info.getMethodName();
			int line = info.getLineNumber();
			long last_time = m_last_call_time;
			long this_time = (new Date()).getTime();
			String text = "";
			if( 0 != m_count ){
				text = "Call " + m_count + ": \t" + (this_time - m_start_time) + " ms" + "\t@" + infostr + ":" + line + " \tDiff: " + (this_time - last_time) + " ms ";
			}else{
				text = "Call " + m_count + ": \t" + (this_time - m_start_time) + " ms" + "\t@" + infostr + ":" + line + " \tStart ";
			}
			// A null or empty info string adds no suffix.
			if( null != timestamp && timestamp.length() > 0 )
			{
				text += " Info: " + timestamp;
			}
			System.out.println(text);
			m_last_call_time = this_time;
			m_count++;
			logLn(text);
		}
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
		if(m_logOut != null)
		{
			// This runs only if the object is garbage collected.
			m_logOut.close();
		}
	}
}
