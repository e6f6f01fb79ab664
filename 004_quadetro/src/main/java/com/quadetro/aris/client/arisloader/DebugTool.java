/*
 * Optional timing logger. The constructor treats the map's "logfile" value as a directory, creates
 * it and arislog.txt inside it, opens the file for appending, writes a header line and switches
 * debug mode on. Each printTime call then prints the elapsed time since the first call, the
 * calling method and line, and the gap since the previous call, both to stdout and to the file.
 * Without a usable logfile, debug stays off and printTime does nothing.
 */
package com.quadetro.aris.client.arisloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Map;

class DebugTool {
	private long m_start_time;
	private long m_last_call_time;
	private int m_count = 0;
	private boolean m_debug = false;
	private File m_logfile;
	private OutputStreamWriter m_logOut;
	
	public DebugTool(Map parameterMap){
		final Object logfile = parameterMap.get("logfile");
		// A missing, non-String or empty value leaves logging off.
		if (logfile instanceof String && ((String) logfile).length() > 0) {
			try {
				File file = new File((String) logfile);
				file.mkdirs();
				m_logfile = new File(file.getPath(), "arislog.txt");
				if (!m_logfile.exists()) {
					m_logfile.createNewFile();
					System.out.println("create logfile in: " + (String) logfile);
				}
				if (m_logfile.exists() && m_logfile.canWrite()) {
					FileOutputStream out = new FileOutputStream(m_logfile, true);
					m_logOut = new OutputStreamWriter(out);
					logLn("\n### ARIS @" 
							+ new Date().toString() +
							". ###");
					// Debug mode turns on only when the file exists, is writable and the header
					// was written.
					m_debug = true;
				}

			} catch (IOException e) {
				System.err.println("can't write logfile to: " + (String) logfile);
				System.err.println(e);
				m_logOut = null;
				m_debug = false;
			}
		}
	}
	
	public void log(String entry) {
		if(m_logOut!=null){
			try {
				m_logOut.write(entry);
				m_logOut.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void logLn(String entry) {
		log(entry+"\n");
	}
	
	/**
	 * Get Runtime for debugging
	 */
	public void printTime() {
		if(m_debug){
			// The first call sets the start time, so it reports 0 ms and "Start" instead of a
			// difference.
			if(m_count == 0){
				m_start_time = new Date().getTime();
			}
			StackTraceElement method = new Throwable().getStackTrace()[1];
			String name = method.getMethodName();
			int line = method.getLineNumber();
			long time = new Date().getTime();
			String logString = "";
			if(m_count != 0)
			{
				// For example, a call at start+350 ms after a call at start+200 ms logs "350 ms"
				// and "Diff: 150 ms".
				logString = "Call "+ m_count +": " +
				"\t" + (time-m_start_time) +" ms" +
				"\t@"+ name + ":" + line +
				" \tDiff: "+ (time - m_last_call_time) + " ms ";
			}
			else{
				logString = "Call "+ m_count +": " +
				"\t" + (time-m_start_time) +" ms" +
				"\t@"+ name + ":" + line +
				" \tStart ";
			}
			System.out.println(logString);
			m_last_call_time = time;
			m_count++;
			logLn(logString);
		}
		
	}
	/**
	 * Get Runtime for debugging
	 */
	public void printTime(String infotext) {
		if(m_debug){
			if(m_count == 0){
				m_start_time = new Date().getTime();
			}
			StackTraceElement method = new Throwable().getStackTrace()[1];
			String name = method.getMethodName();
			int line = method.getLineNumber();
			long time = new Date().getTime();
			String logString = "";
			if(m_count != 0)
			{
				logString = "Call "+ m_count +": " +
				"\t" + (time-m_start_time) +" ms" +
				"\t@"+ name + ":" + line +
				" \tDiff: "+ (time - m_last_call_time) + " ms ";
			}
			else{
				logString = "Call "+ m_count +": " +
				"\t" + (time-m_start_time) +" ms" +
				"\t@"+ name + ":" + line +
				" \tStart ";
			}
			// Info text is added only when it is non-null and non-empty.
			if(infotext != null && infotext.length() > 0){
				logString += " Info: "+infotext;
			}
			System.out.println(logString);
			m_last_call_time = time;
			m_count++;
			logLn(logString);
		}
		
	}
	
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		// The writer exists only when the file was opened, so a logger that stayed off has nothing
		// to close.
		if(m_logOut != null){
			m_logOut.close();
		}
	}
}
