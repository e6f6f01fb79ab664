package com.quadetro.aris.common.basedesigner.filter.implementation;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * General-purpose filter for files. Based on a regular expression, the filename can either be accepted
 * or declined. You may also choose wether directories are accepted or not.
 */
public final class FilenameRegexFilter implements FileFilter, FilenameFilter
{
    private final String m_regex;
    /**
     * When true, matching names are accepted. When false, matching names are rejected and all
     * other names accepted.
     */
    private final boolean m_match;
    private final Pattern m_pattern;
    private final boolean m_acceptDirectories;

    /**
     * @param regex the regular expression that will be matched
     * @param match accepts the file if true, denies the file if false
     * @param acceptDirectories false: directories will always be denied
     */
    public FilenameRegexFilter(String regex, boolean match, boolean acceptDirectories)
    {
        this(regex, 0, match, acceptDirectories);
    }

    /**
     * @param regex the regular expression that will be matched
     * @param flags see {@link Pattern#compile(String, int)}
     * @param match accepts the file if true, denies the file if false
     * @param acceptDirectories false: directories will always be denied
     */
    public FilenameRegexFilter(String regex, int flags, boolean match, boolean acceptDirectories)
    {
        ADebug.Assert(StringHelper.isValidString(regex), "Parameter \"regex\" mustn't be null or empty!");

        this.m_regex = regex;
        this.m_match = match;
        // Compiled once here, so an invalid regex fails at construction, not during filtering.
        this.m_pattern = Pattern.compile(regex, flags);
        this.m_acceptDirectories = acceptDirectories;
    }

    public final String getRegex()
    {
        return this.m_regex;
    }

    public final boolean mustMatch()
    {
        return this.m_match;
    }

    public final boolean acceptDirectories()
    {
        return this.m_acceptDirectories;
    }

    /**
     * Files are accepted or denied depending on <code>name</code> matching the
     * regular expression.
     *
     * @param dir the dir containing the file
     * @param name the name of the file, not including the directory path (see {@link FileFilter#accept(File)} otherwise)
     * @return true, if accepting <code>name</code> as required
     */
    public final boolean accept(File dir, String name)
    {
        // Null dir or name yields false. The name is joined to the directory path, and only its
        // last component is matched later.
        return dir != null && name != null
                ? this.acceptFile(new File(dir + File.separator + name))
                : false;
    }

    /**
     * Files are accepted or denied depending on <code>pathname</code> matching the
     * regular expression.
     *
     * @param pathname the path to the file
     * @return true, if accepting <code>pathname</code> as required
     */
    public final boolean accept(File pathname)
    {
        return pathname != null
                ? this.acceptFile(pathname)
                : false;
    }

    private boolean acceptFile(File file)
    {
        // The directory check runs first, and no regex can override it. When directories are
        // allowed, they go through the regex like files.
        if (!this.m_acceptDirectories && file.isDirectory())
        {
            return false;
        }
        else
        {
            // matches() requires the whole name to match, not a substring. For example,
            // "[^.]*\\.xml" accepts "a.xml" but not "a.xml.bak".
            final boolean matches = this.m_pattern.matcher(file.getName()).matches();
            // Accept exactly when matches equals m_match. With m_match false, "a.xml" is rejected
            // and "a.txt" accepted.
            return this.m_match && matches || !this.m_match && !matches;
        }
    }
}
