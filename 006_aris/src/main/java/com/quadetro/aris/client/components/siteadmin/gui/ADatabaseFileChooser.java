package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabase;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * This class is a specialization of the <em>Java</em>FileChooser that restricts the file selection to
 * certain file extensions. Furthermore it forces a single file selection.
 *
 */
final class ADatabaseFileChooser extends AFileChooser{

	/**
	 * Constructor
	 */
	public ADatabaseFileChooser(List exts) {

		// Only single files can be picked; directories are shown for navigation only.
		setFileSelectionMode(JFileChooser.FILES_ONLY);
		setMultiSelectionEnabled(false);
		addChoosableFileFilter(new DatabaseFileFilter(exts));
	}
	
	/**
	 * Constructor
	 */
	public ADatabaseFileChooser(String extension) {
		// Wraps a single extension in a list so both constructors share one filter.
		List extlist = new ArrayList();
		extlist.add(extension);

		setFileSelectionMode(JFileChooser.FILES_ONLY);
		setMultiSelectionEnabled(false);
		addChoosableFileFilter(new DatabaseFileFilter(extlist));
	}
	
	/**
	 * Sets the selected file. If the file's parent is not the current directory,
	 * it becomes the current directory.<br>
	 * @see javax.swing.JFileChooser#setSelectedFile(File)
	 */
	public void setSelectedFile(File diskfile) {
		
		// Moves to the file's parent directory first so ensureFileIsVisible can scroll to it.
		if (diskfile != null) {
			String sDir = diskfile.getParent();
			if (sDir != null) {
				File dir = getFileSystemView().createFileObject(sDir);
				if (!dir.equals(getCurrentDirectory()))
					setCurrentDirectory(dir);
			}
			ensureFileIsVisible(diskfile);	// move cursor to list entry
		}
		// A null file or a directory is never passed to super, so the previous selection stays.
		if (diskfile != null && !diskfile.isDirectory())
			super.setSelectedFile(diskfile);
		
	}
	
	/**
	 * This class implements a file filter that restricts the selectable files to the given file extensions.
	 */
	static class DatabaseFileFilter extends FileFilter {
		List exts = null;
		
		DatabaseFileFilter(List exts) {
			this.exts = exts;
		}

		/**
		 * Returns <em>true</em> if the filename ends with the file extension specified in the constructor.
		 * (Case is ignored.)
		 * @see javax.swing.filechooser.FileFilter#accept(File)
		 */
		public boolean accept(File f) {
			if(f == null)
				throw new IllegalArgumentException("The argument 'file' must not be null!"); //$NON-NLS-1$
			boolean result = false;
			if (f.isDirectory()) {	// always accept subdirectories
				result = true;
			} else if (f.isFile()) {
				// The compared ending includes the dot: "x.Adb" gives ".Adb". Entries in exts need
				// the leading dot to match, and names without a dot never match.
				int index = f.getName().lastIndexOf('.');
				if (index > -1){
					String ending = f.getName().substring(index);
					for(int i = 0; i < exts.size(); i++)
						if (ending.equalsIgnoreCase((String) exts.get(i)))
							result = true;
				}
			}
			return result;
		}

		/**
		 * Gets the descritption of the file extension.
		 * @see javax.swing.filechooser.FileFilter#getDescription()
		 */
		public String getDescription() {			
			// The description lists every extension from ADatabase.getAllExtensions(), not the
			// exts this filter was built with. Null entries are passed on as null.
			Object obj[] = ADatabase.getAllExtensions().toArray();
			String args[] = new String[obj.length];
			for(int i=0; i<obj.length; i++){
				Object o = obj[i];
				args[i] = (o != null)? o.toString(): null;
			}
			return AAdminToolBundle.getBundle().formatString( "DATABASE_FILE_CHOOSER.FILTER_DESCRIPTION.STR" , args); //$NON-NLS-$
		}
	}
}
