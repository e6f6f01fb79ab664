/*
 * Shared icon constants, each built once when this class is initialised, by loading an image file
 * found next to this class in its package. Callers use the static fields directly; the private
 * constructor means only these constants create instances, so every use of one field shares the
 * same ImageIcon object.
 */
package com.quadetro.framework.gui.icons;

import javax.swing.ImageIcon;

public class AControlIcon extends ImageIcon
{

	/**
	 * Table sorting icons; the string argument alone picks the file, so renaming a constant leaves
	 * its image unchanged.
	 */
	public static final ImageIcon SORT_UP_TABLE = new AControlIcon("sort_up_table.gif");
	public static final ImageIcon SORT_DOWN_TABLE = new AControlIcon("sort_down_table.gif");
    
    public static final ImageIcon SORT_METHOD_TABLE = new AControlIcon("sort_method_table.gif");	
	
	public static final ImageIcon TASKBAR_LOGO = new AControlIcon("taskbar_logo.gif");
	public static final ImageIcon TOOLBAR_SCROLLBUTTON = new AControlIcon("customize.gif");
	
	public static final ImageIcon CLOSABLE_PANEL_CLOSED = new AControlIcon("closed_arrow.gif");
	public static final ImageIcon CLOSABLE_PANEL_OPEND = new AControlIcon("opend_arrow.gif");
	
	public static final ImageIcon ARROW_DOWN = new AControlIcon("arrow_down.gif");
    public static final ImageIcon ARROW_DOWN_GRAY = new AControlIcon("arrow_down_gray.gif");
	public static final ImageIcon ARROW_RIGHT_GRAY = new AControlIcon("arrow_right_gray.gif");
    public static final ImageIcon ARROW_RIGHT = new AControlIcon("arrow_right.gif");
	public static final ImageIcon ARROW_UP_GRAY = new AControlIcon("arrow_up_gray.gif");
    public static final ImageIcon ARROW_UP = new AControlIcon("arrow_up.gif");
	
	public static final ImageIcon COPY = new AControlIcon("copy.gif");
	public static final ImageIcon CUT = new AControlIcon("cut.gif");
	public static final ImageIcon PASTE = new AControlIcon("paste.gif");	
	public static final ImageIcon CLOSE_UNCHANGED = new AControlIcon("close_unchanged.gif");
	
	public static final ImageIcon AUTOMATIC_HIDE_ON = new AControlIcon("size_symbol.gif");
	public static final ImageIcon AUTOMATIC_HIDE_OFF = new AControlIcon("empty_pages.gif");
	
	public static final ImageIcon USER = new AControlIcon("user.gif");
	public static final ImageIcon OBJECT = new AControlIcon("object.gif");

	public static final ImageIcon MODEL = new AControlIcon("model.gif");

    public static final ImageIcon FILTER = new AControlIcon("filter.gif");
    	
	public static final ImageIcon FOLDER_CLOSED = new AControlIcon("folder_closed.gif");

	/**
	 * The three balloon icons are the only PNG files here; all the others load GIF files.
	 */
	public static final ImageIcon BALLOON_INFO = new AControlIcon("info_16x16.png");
	public static final ImageIcon BALLOON_WARNING = new AControlIcon("ausr_16x16.png");
	public static final ImageIcon BALLOON_ERROR = new AControlIcon("error_16x16.png");


	/**
	 * Only the constants above call this, each with a file name relative to this class's package.
	 */
	private AControlIcon(final String fileName)
	{
		// A missing file makes getResource return null, which the ImageIcon URL constructor cannot
		// accept, so class initialisation fails.
		super(AControlIcon.class.getResource(fileName));
	}
}
