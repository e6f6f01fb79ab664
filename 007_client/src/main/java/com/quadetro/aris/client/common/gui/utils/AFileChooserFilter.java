package com.quadetro.aris.client.common.gui.utils;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

/**
 * A convenience implementation of FileFilter that filters out
 * all files except for those type extensions that it knows about.
 *
 * Extensions are of the type ".foo". Case is ignored.
 *
 */
public class AFileChooserFilter extends FileFilter
{
  private static String TYPE_UNKNOWN  = "Type Unknown";
  private static String HIDDEN_FILE = "Hidden File";

  /**
   * Keys are lower-case extensions. Values are only this filter and are never read.
   */
  private Hashtable m_filters = null;
  private String m_description = null;
  private String m_fullDescription = null;
  private boolean m_useExtensionsInDescription = true;

  public AFileChooserFilter()
  {
    m_filters = new Hashtable();
  }

  /**
   * Creates a file filter that accepts files with the given extension.
   * Example: new AFileChooserFilter("jpg");
   */
  public AFileChooserFilter(String extension)
	{
    this(extension,null);
	}

  /**
   * Creates a file filter that accepts the given file type.
   * Example: new AFileChooserFilter("jpg", "JPEG Image Images");
   *
   * The extension is given without the leading ".".
   */
  public AFileChooserFilter(String extension, String description)
  {
    this();

    if(extension!=null)
      addExtension(extension);
    if(description!=null)
      setDescription(description);
  }

  /**
   * Creates a file filter from the given string array.
   * Example: new AFileChooserFilter({"jpg","JPEG"});
   *
   * The extensions are given without the leading ".".
   */
  public AFileChooserFilter(String[] filters)
  {
    this(filters, null);
  }

  /**
   * Creates a file filter from the given string array and description.
   * Example: new AFileChooserFilter({"jpg","JPEG"});

   * The extensions are given without the leading ".".
   */
  public AFileChooserFilter(String[] filters, String description)
  {
    this();
    // A null array, or a null element passed to addExtension, throws NullPointerException.
    for(int i=0;i<filters.length;i++)
    {
      // add filters one by one
      addExtension(filters[i]);
    }
    if(description!=null)
      setDescription(description);
  }

  /**
   * Return true if this file should be shown in the directory pane,
   * false if it shouldn't.
   */
  public boolean accept(File f)
  {
    if(f != null)
    {
      if(f.isDirectory())
      {
        return true;
      }

      String extension = getExtension(f);
      // Both sides are lower case, so matching ignores case. Directories are always accepted so
      // the user can navigate; a null file is rejected.
      if(extension != null && m_filters.get(getExtension(f)) != null)
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Return the extension portion of the file's name .
   */
  public static String getExtension(File f)
  {
    if(f != null)
    {
      return getExtension(f.getName());
    }
    return null;
  }
  /**
   * Return the extension portion of the file's name
   */
  public static String getExtension(String fileName)
	{
		// fileName must not be null.
		int i = fileName.lastIndexOf('.');

		// i>0 rejects names that start with the only dot, and the upper bound rejects a trailing
		// dot. E.g. "a.JPG" gives "jpg", while ".profile" and "a." give null.
		if(i>0 && i<fileName.length()-1)
    {
			return fileName.substring(i+1).toLowerCase();
    }
		return null;
  }

  /**
   * Return the one and only supported extension
   * @return the extension of this file filter
   */
  public String getExtension()
  {
    // Hashtable key order is unspecified, so with several extensions any one of them may be
    // returned.
    if (m_filters.keys().hasMoreElements()) {
      Object o = m_filters.keys().nextElement();
      if (o instanceof String) {
        return (String)o;
      }
    }
    return null;
  }

  /**
   * Adds a filetype "dot" extension to filter against.
   *
   * For example: the following code will create a filter that filters
   * out all files except those that end in ".jpg" and ".jpeg":
   *
   *   AFileChooserFilter filter = new AFileChooserFilter();
   *   filter.addExtension("jpg");
   *   filter.addExtension("jpeg");
   *
   * The extension is given without the leading ".".
   */
  public void addExtension(String extension)
  {
    if (m_filters == null) {
      m_filters = new Hashtable(5);
    }
    // A null extension throws NullPointerException. The cached description is dropped so it is
    // rebuilt with the new extension.
    m_filters.put(extension.toLowerCase(), this);
    m_fullDescription = null;
  }

  /**
   * Returns the human readable description of this filter. For
   * example: "JPEG and GIF Image Images (*.jpg, *.gif)"
   */
  public String getDescription()
  {
    if(m_fullDescription == null)
    {
      // E.g. "Images" with jpg and gif gives "Images (*.jpg, *.gif)", in Hashtable key order. With
      // no description and no extensions the result is "()".
      if(m_description == null || isExtensionListInDescription())
      {
        m_fullDescription = m_description==null ? "(" : m_description + " (";
        // build the description from the extension list
        Enumeration extensions = m_filters.keys();
        if(extensions != null && extensions.hasMoreElements())
        {
          m_fullDescription += "*." + (String) extensions.nextElement();
          while (extensions.hasMoreElements()) {
            m_fullDescription += ", *." + (String) extensions.nextElement();
          }
        }
        m_fullDescription += ")";
      } else {
        m_fullDescription = m_description;
      }
    }
    return m_fullDescription;
  }

  /**
   * Sets the human readable description of this filter.
   * For example: filter.setDescription("Gif and JPG Images");
   *
   * @param description The new description for this filter.
   */
  public void setDescription(String description)
  {
    m_description = description;
    m_fullDescription = null;
  }

  /**
   * Determines whether the extension list (.jpg, .gif, etc) should
   * show up in the human readable description.
   *
   * Only relevant if a description was provided in the constructor
   * or using setDescription();
   */
  public void setExtensionListInDescription(boolean b)
  {
    m_useExtensionsInDescription = b;
    m_fullDescription = null;
  }

  /**
   * Returns whether the extension list (.jpg, .gif, etc) should
   * show up in the human readable description.
   *
   * Only relevant if a description was provided in the constructor
   * or using setDescription();
   */
  public boolean isExtensionListInDescription()
  {
    return m_useExtensionsInDescription;
  }
}
