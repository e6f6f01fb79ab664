/*
 * Builds dialog templates, turns a template into an IDialog and shows it, and offers standard
 * prompts: file and folder pickers, input and message boxes, item browsing and a shell command.
 * The createNewDialogTemplate overloads differ only in whether position, title and motif are
 * given.
 */
package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTemplate;

@Arishelp(toclocation = TOCLocation.OM,
		  tocpath = "DIALOGS",
		  alias = "Dialogs")
public interface IDialogs {
	
	/**
	 * Takes an IDialog, such as one from createUserDialog, and returns an int result.
	 */
	public int show(IDialog dialog);
	
	public Object showDialog(Object base, int what, String templatename) throws AArisReportObjectException;
	
	public IDialog createUserDialog(IDialogTemplate template);
	
	public IDialogTemplate createNewDialogTemplate(int width, int height);
	
	public IDialogTemplate createNewDialogTemplate(int width, int height, String title);
	
	public IDialogTemplate createNewDialogTemplate(int x, int y, int width, int height);

	public IDialogTemplate createNewDialogTemplate(int x, int y, int width, int height, String title);

	public IDialogTemplate createNewDialogTemplate(int x, int y, int width, int height, String title, String motif);

	/**
	 * getFilePath and getFolder return ISelectedFile entries, each with a name and byte content,
	 * while getClientFilePath and getClientFolder return only String arrays.
	 */
	public ISelectedFile[] getFilePath(String path, String templates, String title, String filename, int flags);
	
	public String[] getClientFilePath(String path, String templates, String title, String filename, int flags);
	
	public ISelectedFile[] getFolder(String path, String title, int flags);
	
	/**
	 * Unlike getFolder, which takes int flags, this takes a boolean multi.
	 */
	public String[] getClientFolder(String path, String title, boolean multi);
	
	public String InputBox(String question1, String question2, String start);
	
	public int MsgBox(String text, int type, String title);
	
	public int MsgBox(String text);
	
	public void shell(String cmd);
	
	/**
	 * All four BrowseArisItems overloads return a String; two take item types as int arguments,
	 * and two take an articletypes String plus an int.
	 */
	public String BrowseArisItems(String title, String rootGuid, String aritype, int type,
									int[] typeItems, String selGuid);

	public String BrowseArisItems(String title, String rootGuid, String aritype, int type);
	 
	public String BrowseArisItems(String title, String rootGuid, String aritype, 
								  String articletypes, int articletypes_found);
	
	public String BrowseArisItems(String title, String rootGuid, String aritype,
			  					  String articletypes, int articletypes_found,
			  					  int[] defaultsearchtypes, String name);
}
